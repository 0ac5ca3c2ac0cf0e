package com.ralmeria.tiradapalomas.main;

import com.badlogic.gdx.Game;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * The game: sets the screen ratios, loads the art and opens the welcome screen.
 */
public class TiradaPalomas extends Game {

    private final GoogleServices googleServices;

    public TiradaPalomas(GoogleServices googleServices) {
        this.googleServices = googleServices;
    }

    @Override
    public void create() {
        AppSettings.setUp();
        Assets.loadAll();
        setScreen(new Pantalla_bienvenida(this, "", googleServices));
    }
}
