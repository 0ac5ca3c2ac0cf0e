/*
 * Builds each actor's rectangle from its x and y, with width and height multiplied by scale, so
 * scaling grows the box from the bottom-left corner; origin and rotation are ignored.
 */
package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tells whether two actors touch, by their rectangles.
 */
public class CollisionDetector {

    public static boolean getActorsCollisionFromRectangles(Actor a, Actor b) {
        Rectangle first = new Rectangle(a.getX(), a.getY(), a.getWidth() * a.getScaleX(), a.getHeight() * a.getScaleY());
        Rectangle second = new Rectangle(b.getX(), b.getY(), b.getWidth() * b.getScaleX(), b.getHeight() * b.getScaleY());
        return first.overlaps(second);
    }
}
