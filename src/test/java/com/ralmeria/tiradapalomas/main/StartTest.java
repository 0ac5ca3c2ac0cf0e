/*
 * Starts the game headless with a saved level of 5, taps the welcome screen at its start point and
 * checks that level 6 follows.
 */
package com.ralmeria.tiradapalomas.main;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.ralmeria.tiradapalomas.Headless;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.niveles.Nivel_6;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

import org.junit.Test;

public class StartTest {

    @Test
    public void theWelcomeScreenOpensTheLevelAfterTheSavedOne() {
        Headless.start();
        Preferences prefes = Gdx.app.getPreferences("tirapaloma");
        // Written before create so the welcome screen reads it; the screen opens the level after
        // the saved one.
        prefes.putLong("tirapaloma", 5);
        prefes.flush();
        TiradaPalomas game = new TiradaPalomas(new GoogleServicesStandIn());
        game.create();
        assertTrue(game.getScreen() instanceof Pantalla_bienvenida);
        // Stage coordinates with y up; tap turns them into window coordinates.
        Headless.tap((AbstractScreen) game.getScreen(), 150, 465);
        // Gives the welcome screen 1.5 s of frames to switch to the level.
        Headless.play(game.getScreen(), 1.5f);
        assertTrue(game.getScreen() instanceof Nivel_6);
    }
}
