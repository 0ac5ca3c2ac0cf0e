/*
 * Plays levels headless through LevelPlay and sets their counters directly by reflection, so an
 * ending comes after one shot. The cases are winning level 5, losing on the fifth miss, taps and
 * reloads around the loss, the hunter's strip touched during a reload, and the video offer that
 * takes misses off. Results are read from the stage's Text actors, the saved preference and the
 * Game's current screen.
 */
package com.ralmeria.tiradapalomas.niveles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralmeria.tiradapalomas.Headless;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * How a level ends, and the video that takes misses off.
 */
public class LevelEndsTest {

    @BeforeClass
    public static void start() {
        Headless.start();
    }

    /**
     * The same preferences name the game reads, where the key "tirapaloma" holds the last level
     * passed.
     */
    private static Preferences saved() {
        return Gdx.app.getPreferences("tirapaloma");
    }

    private static void set(LevelPlay play, String counter, String value, long to) throws ReflectiveOperationException {
        // The counter is the level's private marcador field; its value is a public long, so
        // getField finds it.
        Object actor = Headless.field(play.level, counter);
        actor.getClass().getField(value).setLong(actor, to);
    }

    /** Level 1, armed, with one counter set, after a shot at the empty sky. */
    private static LevelPlay afterAMiss(String counter, String value, long to) throws ReflectiveOperationException {
        // Waits up to 15 s for phase 1 with the sight on stage, the state in which a shot counts.
        LevelPlay play = new LevelPlay(1);
        assertTrue(play.playUntil(15, play::armed));
        set(play, counter, value, to);
        // The test treats this point near the top-right corner as empty sky; shoot taps there and
        // plays 0.3 s.
        play.shoot(900, 520);
        return play;
    }

    private static String shown(AbstractScreen screen) {
        StringBuilder texts = new StringBuilder();
        // All Text actors are joined, so a message can be found whichever one shows it.
        for (Actor actor : screen.getStage().getActors()) {
            if (actor instanceof Text) {
                texts.append(Headless.<String>field(actor, "text"));
            }
        }
        return texts.toString();
    }

    @Test
    public void theThresholdWinsSavesTheLevelAndTheWelcomeScreenOpensTheNext() throws ReflectiveOperationException {
        // Reset first, so the saved 5 can only come from this win.
        saved().putLong("tirapaloma", 0).flush();
        LevelPlay play = new LevelPlay(5);
        assertTrue(play.playUntil(15, play::armed));
        set(play, "puntuacion", "puntos", 239);
        // Up to 40 s for a bird in the open sky, so shootABird has a target.
        assertTrue(play.playUntil(40, () -> !play.flyers().isEmpty()));
        play.shootABird();
        assertTrue(play.playUntil(2, () -> shown(play.level).contains("Nivel superado")));
        assertTrue(play.playUntil(10, () -> play.game.getScreen() != play.level));
        // The win saves the number of the level passed.
        assertEquals(5, saved().getLong("tirapaloma"));
        Pantalla_bienvenida welcome = (Pantalla_bienvenida) play.game.getScreen();
        // The welcome screen's start point; with 5 saved it must open level 6.
        Headless.tap(welcome, 150, 465);
        Headless.play(welcome, 1.5f);
        assertTrue(play.game.getScreen() instanceof Nivel_6);
    }

    @Test
    public void theFifthMissLosesAndGoesBackToTheWelcomeScreen() throws ReflectiveOperationException {
        saved().putLong("tirapaloma", 0).flush();
        // Four misses set before the shot make the shot the fifth.
        LevelPlay play = afterAMiss("fallos", "falladas", 4);
        assertTrue(play.playUntil(4, () -> shown(play.level).contains("No lo has conseguido")));
        assertTrue(play.playUntil(6, () -> play.game.getScreen() instanceof Pantalla_bienvenida));
        // The loss leaves the saved level at 0.
        assertEquals(0, saved().getLong("tirapaloma"));
    }

    @Test
    public void aTapAfterTheLossDoesNotEndTheLevelAgain() throws ReflectiveOperationException {
        LevelPlay play = afterAMiss("fallos", "falladas", 4);
        assertTrue(play.playUntil(4, () -> shown(play.level).contains("No lo has conseguido")));
        // A tap while the loss message shows must not start a second ending.
        Headless.tap(play.level, 900, 520);
        assertTrue(play.playUntil(6, () -> play.game.getScreen() instanceof Pantalla_bienvenida));
        Object welcome = play.game.getScreen();
        // The old level keeps running its pending actions for 8 s; the current screen must stay
        // the same welcome screen instance.
        Headless.play(play.level, 8);
        assertSame("one welcome screen", welcome, play.game.getScreen());
    }

    @Test
    public void aReloadStartedBeforeTheLossDoesNotArmTheSightAfterIt() throws ReflectiveOperationException {
        LevelPlay play = afterAMiss("fallos", "falladas", 4);
        // The reload is tapped at 600, 120 only once the cartridge actor is on stage.
        assertTrue(play.playUntil(1, () -> Headless.<Actor>field(play.level, "cartucho").getStage() != null));
        Headless.tap(play.level, 600, 120);
        assertTrue(play.playUntil(4, () -> shown(play.level).contains("No lo has conseguido")));
        // After the loss the sight must not come back, not even from the reload started before it.
        assertFalse(play.playUntil(3, play::armed));
    }

    @Test
    public void theHuntersStripTouchedDuringAReloadLeavesOneSight() throws ReflectiveOperationException {
        // With one bullet, the miss shot leaves none, and the cartridge strip for a reload
        // appears.
        LevelPlay play = afterAMiss("balas", "balas", 1);
        assertTrue(play.playUntil(1, () -> Headless.<Actor>field(play.level, "cartucho3").getStage() != null));
        // A reload is started, then the hunter's strip at 100, 50 is touched before it ends.
        Headless.tap(play.level, 740, 120);
        Headless.tap(play.level, 100, 50);
        assertTrue(play.playUntil(4, play::armed));
        Actor missMark = Headless.field(play.level, "mirota");
        int sights = 0;
        for (Actor actor : play.level.getStage().getActors()) {
            // Sights are the 45 by 45 Tren actors, leaving out the miss mark.
            if (actor instanceof Tren && actor != missMark && actor.getWidth() == 45 && actor.getHeight() == 45) {
                sights++;
            }
        }
        assertEquals(1, sights);
    }

    @Test
    public void theHuntersStripTouchedWithNoBulletLeftBringsNoSightBack() throws ReflectiveOperationException {
        LevelPlay play = afterAMiss("balas", "balas", 1);
        // 0.6 s lets the miss shot finish and empty the bullets.
        Headless.play(play.level, 0.6f);
        assertEquals(0, play.count("balas", "balas"));
        Headless.tap(play.level, 100, 50);
        Headless.play(play.level, 0.5f);
        // With no bullet left, the touch must leave the sight off the stage.
        assertNull(Headless.<Actor>field(play.level, "mira").getStage());
    }

    @Test
    public void theVideoOfferedAfterThreeMissesTakesTwoOff() throws ReflectiveOperationException {
        // Two misses preset, the shot makes the third and the offer must show within 2 s.
        LevelPlay play = afterAMiss("fallos", "falladas", 2);
        assertTrue("the offer shows", play.playUntil(2, () -> Headless.<Actor>field(play.level, "publi").getStage() != null));
        // The checks follow the tap with no frame between, so the count must drop from 3 to 1 and
        // the offer go within the touch handling.
        Headless.tap(play.level, 270, 115);
        assertEquals(1, play.count("fallos", "falladas"));
        assertNull(Headless.<Actor>field(play.level, "publi").getStage());
        assertTrue("the sight comes back", play.playUntil(1, play::armed));
    }
}
