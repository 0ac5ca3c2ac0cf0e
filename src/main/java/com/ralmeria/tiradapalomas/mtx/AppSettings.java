package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.Gdx;

/**
 * Ratios of the screen size to the base size that the screens' layout is drawn for. Set once at
 * start by setUp; until then they are 1, the base size.
 */
public class AppSettings {

    public static final float BASE_WIDTH = 960f;
    public static final float BASE_HEIGHT = 540f;

    private static float worldPositionXRatio = 1f;
    private static float worldPositionYRatio = 1f;
    private static float worldSizeRatio = 1f;

    public static void setUp() {
        worldPositionXRatio = Gdx.graphics.getWidth() / BASE_WIDTH;
        worldPositionYRatio = Gdx.graphics.getHeight() / BASE_HEIGHT;
        worldSizeRatio = Math.min(worldPositionXRatio, worldPositionYRatio);
    }

    public static float getWorldPositionXRatio() {
        return worldPositionXRatio;
    }

    public static float getWorldPositionYRatio() {
        return worldPositionYRatio;
    }

    public static float getWorldSizeRatio() {
        return worldSizeRatio;
    }
}
