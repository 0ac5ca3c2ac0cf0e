package com.ralmeria.tiradapalomas.niveles;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Game;
import com.ralmeria.tiradapalomas.Headless;
import com.ralmeria.tiradapalomas.main.GoogleServices;
import com.ralmeria.tiradapalomas.main.GoogleServicesStandIn;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * A level played headless as a person would: built as the program builds it, frames stepped,
 * touches on the stage.
 */
class LevelPlay {

    final Game game = new Game() {
        @Override
        public void create() {
        }
    };
    final AbstractScreen level;

    LevelPlay(int number) throws ReflectiveOperationException {
        Headless.start();
        level = (AbstractScreen) Class.forName(LevelPlay.class.getPackage().getName() + ".Nivel_" + number)
                .getConstructor(Game.class, String.class, GoogleServices.class)
                .newInstance(game, "", new GoogleServicesStandIn());
        game.setScreen(level);
    }

    long count(String counter, String value) {
        return Headless.count(level, counter, value);
    }

    boolean armed() {
        Tren mira = Headless.field(level, "mira");
        return count("fase", "fase") == 1 && mira.getStage() != null;
    }

    /** Plays until the condition holds, at most the given seconds; tells whether it held. */
    boolean playUntil(float seconds, java.util.function.BooleanSupplier condition) {
        for (float t = 0; t < seconds; t += Headless.FRAME) {
            if (condition.getAsBoolean()) {
                return true;
            }
            level.render(Headless.FRAME);
        }
        return condition.getAsBoolean();
    }

    /**
     * The level's birds now flying in the open sky, over the treetops. A bird named p0.. flies the leg
     * before its hittable one and is left out.
     */
    List<Tren> flyers() {
        List<Tren> flyers = new ArrayList<>();
        for (Field field : level.getClass().getDeclaredFields()) {
            if (field.getType() != Tren.class || field.getName().matches("mira|mirota|tirador|bala|p0.*")) {
                continue;
            }
            Tren flyer = Headless.field(level, field.getName());
            if (flyer != null && flyer.getStage() != null && flyer.getWidth() > 0
                    && flyer.getX() > 150 && flyer.getX() < AppSettings.BASE_WIDTH - 150
                    && flyer.getY() > 430 && flyer.getY() < AppSettings.BASE_HEIGHT - 50) {
                flyers.add(flyer);
            }
        }
        return flyers;
    }

    /**
     * Shoots the slowest of the birds flying now where it will be when the bullet mark drops,
     * 0.1 s after the touch, 8.5 and 4.5 units right of and above the touch.
     */
    void shootABird() {
        List<Tren> birds = flyers();
        float[][] from = new float[birds.size()][];
        for (int i = 0; i < birds.size(); i++) {
            from[i] = new float[] {birds.get(i).getX(), birds.get(i).getY()};
        }
        level.render(Headless.FRAME);
        Tren bird = null;
        float vx = 0, vy = 0;
        for (int i = 0; i < birds.size(); i++) {
            float x = (birds.get(i).getX() - from[i][0]) / Headless.FRAME;
            float y = (birds.get(i).getY() - from[i][1]) / Headless.FRAME;
            if (bird == null || x * x + y * y < vx * vx + vy * vy) {
                bird = birds.get(i);
                vx = x;
                vy = y;
            }
        }
        shoot(bird.getX() + bird.getWidth() * bird.getScaleX() / 2 + vx * 0.11f - 8.5f,
                bird.getY() + bird.getHeight() * bird.getScaleY() / 2 + vy * 0.11f - 4.5f);
    }

    void shoot(float x, float y) {
        Headless.tap(level, x, y);
        Headless.play(level, 0.3f);
    }
}
