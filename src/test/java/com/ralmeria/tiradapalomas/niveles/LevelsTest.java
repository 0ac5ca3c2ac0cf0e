/*
 * Runs the same play check once for each level number from 1 to 27, each time on a new LevelPlay
 * started at that level. The test plays until armed, checks the count of 3, and waits for flyers.
 * It then shoots a bird, expecting one score point, one mega point and no miss. After it is armed
 * again, it fires at 900, 520 and expects exactly one miss.
 */
package com.ralmeria.tiradapalomas.niveles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Every level, from its start: the intro ends armed, a series flies in, a shot on one of its
 * birds scores and a shot at nothing is a miss.
 */
@RunWith(Parameterized.class)
public class LevelsTest {

    @Parameters(name = "Nivel_{0}")
    public static Collection<Object[]> levels() {
        List<Object[]> levels = new ArrayList<>();
        // The bounds are inclusive, giving 27 cases. Each one-element array becomes the
        // constructor argument, so {0} names a case, for example Nivel_5.
        for (int number = 1; number <= 27; number++) {
            levels.add(new Object[] {number});
        }
        return levels;
    }

    private final int number;

    public LevelsTest(int number) {
        this.number = number;
    }

    @Test
    public void aSeriesFliesInAndShotsScoreOrMiss() throws ReflectiveOperationException {
        LevelPlay play = new LevelPlay(number);
        assertTrue("armed after the intro", play.playUntil(15, play::armed));
        assertEquals(3, play.count("balas", "balas"));
        assertTrue("a series flies in", play.playUntil(40, () -> !play.flyers().isEmpty()));

        play.shootABird();
        assertEquals("a shot on a bird", 1, play.count("puntuacion", "puntos"));
        assertEquals(1, play.count("mega", "puntos"));
        assertEquals(0, play.count("fallos", "falladas"));

        // A second shot is checked only once play is armed again.
        assertTrue(play.playUntil(2, play::armed));
        play.shoot(900, 520);
        assertEquals("a shot at nothing", 1, play.count("fallos", "falladas"));
        // The score still being 1 shows that the miss added no points.
        assertEquals(1, play.count("puntuacion", "puntos"));
    }
}
