package com.ralmeria.tiradapalomas.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralmeria.tiradapalomas.main.GoogleServicesStandIn;
import com.ralmeria.tiradapalomas.main.TiradaPalomas;
import com.ralmeria.tiradapalomas.mtx.AppSettings;

/**
 * Starts the game in a desktop window, with the stand-in for the phone's video ad service.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tirada de palomas");
        config.setWindowedMode((int) AppSettings.BASE_WIDTH, (int) AppSettings.BASE_HEIGHT);
        new Lwjgl3Application(new TiradaPalomas(new GoogleServicesStandIn()), config);
    }
}
