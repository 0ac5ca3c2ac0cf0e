/*
 * Checks three helpers headless: rectangle collisions with scale and with a parked actor, cutting
 * an atlas strip into equal frames, and a momentary animation handing over to a looping one. The
 * animation result is read by passing the actor a proxy batch that records the region it draws.
 */
package com.ralmeria.tiradapalomas.mtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralmeria.tiradapalomas.Headless;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

import org.junit.BeforeClass;
import org.junit.Test;

public class MtxTest {

    @BeforeClass
    public static void start() {
        Headless.start();
    }

    /**
     * dipActive false keeps the sizes exactly as given, whatever the world size ratio.
     */
    private static Tren actor(float x, float y, float width, float height) {
        Tren actor = new Tren(width, height, false);
        actor.setPosition(x, y);
        return actor;
    }

    @Test
    public void collisionsFollowTheActorsRectangles() {
        Tren bird = actor(400, 300, 44, 55);
        // The bird spans x 400 to 444 and y 300 to 355, so a box at 420, 320 lies inside it.
        assertTrue(CollisionDetector.getActorsCollisionFromRectangles(bird, actor(420, 320, 5, 5)));
        // x 460 is past the bird's right edge at 444.
        assertFalse(CollisionDetector.getActorsCollisionFromRectangles(bird, actor(460, 300, 5, 5)));
        // A bird that grows with scaleTo is hit over its drawn size.
        bird.setScale(1.5f);
        // Scale 1.5 widens the bird to 66, so it spans 400 to 466 and reaches 460.
        assertTrue(CollisionDetector.getActorsCollisionFromRectangles(bird, actor(460, 300, 5, 5)));
        // A parked actor, size 0 far off-screen, touches nothing, not even the 1300 x 850 megaraya.
        Tren parked = actor(5300, 5500, 0, 0);
        // At x 5300 the parked actor lies beyond the big box's right edge at 100 + 1300 = 1400.
        assertFalse(CollisionDetector.getActorsCollisionFromRectangles(parked, actor(100, 100, 1300, 850)));
    }

    @Test
    public void aStripIsCutIntoItsFrames() {
        TextureAtlas atlas = new TextureAtlas();
        Pixmap pixmap = new Pixmap(60, 10, Pixmap.Format.RGBA8888);
        // A 60-wide region cut into 3 frames gives frames 60 / 3 = 20 wide, at x 0, 20 and 40.
        atlas.addRegion("anim_p1", new TextureRegion(new Texture(pixmap), 0, 0, 60, 10));
        Animation<TextureRegion> animation = AnimationCreator.getAnimationFromSingleTexture(atlas, "anim_p1", 3, 0.1f);
        assertEquals(3, animation.getKeyFrames().length);
        // With 0.1 s frames, time 0.15 s picks frame (int)(0.15 / 0.1) = 1, which starts at x 20.
        assertEquals(20, animation.getKeyFrame(0.15f).getRegionX());
        assertEquals(20, animation.getKeyFrame(0.15f).getRegionWidth());
        assertEquals(10, animation.getKeyFrame(0.15f).getRegionHeight());
    }

    @Test
    public void aMomentaryAnimationGoesOnWithTheOneAfter() {
        TextureRegion reload = new TextureRegion();
        TextureRegion reloadEnd = new TextureRegion();
        TextureRegion stand = new TextureRegion();
        TextureRegion standNext = new TextureRegion();
        Tren shooter = new Tren(10, 10, false);
        // Two frames of 0.1 s make the momentary animation finish after 0.2 s; its looping flag is
        // false, while act always loops the one after.
        shooter.setAnimationMomentary(new Animation<>(0.1f, reload, reloadEnd), true,
                new Animation<>(0.1f, stand, standNext), true, false);
        // At 0.15 s the momentary animation shows its second frame.
        shooter.act(0.15f);
        assertSame(reloadEnd, drawn(shooter));
        // Past its 0.2 s the momentary one is done: the one after starts from its first frame.
        shooter.act(0.1f);
        assertSame(stand, drawn(shooter));
        // and loops.
        shooter.act(0.35f);
        assertSame(standNext, drawn(shooter));
    }

    private static TextureRegion drawn(Tren actor) {
        TextureRegion[] drawn = new TextureRegion[1];
        // Keeps the region of any draw call whose first argument is a region; every other batch
        // call does nothing.
        Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("draw") && args[0] instanceof TextureRegion) {
                        drawn[0] = (TextureRegion) args[0];
                    }
                    return null;
                });
        // Parent alpha 1 leaves the actor's own colour.
        actor.draw(batch, 1);
        // Stays null when the actor drew nothing.
        return drawn[0];
    }
}
