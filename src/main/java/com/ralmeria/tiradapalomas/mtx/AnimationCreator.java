package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Builds animations from the atlases' strips.
 */
public class AnimationCreator {

    /**
     * Cuts the named region into the given number of equal frames, side by side.
     */
    public static Animation<TextureRegion> getAnimationFromSingleTexture(TextureAtlas atlas, String regionName,
            int frames, float frameDuration) {
        TextureRegion region = atlas.findRegion(regionName);
        TextureRegion[] keyFrames = region.split(region.getRegionWidth() / frames, region.getRegionHeight())[0];
        return new Animation<TextureRegion>(frameDuration, keyFrames);
    }
}
