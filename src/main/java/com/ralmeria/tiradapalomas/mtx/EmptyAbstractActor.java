package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws a texture region or an animation at its position, size, scale, rotation and
 * colour alpha. A region or animation set with active false is kept but not drawn.
 */
public class EmptyAbstractActor extends Actor {

    private TextureRegion textureRegion;
    private boolean textureRegionActive;
    private Animation animation;
    private boolean animationActive;
    private boolean animationLooping;
    private Animation animationAfter;
    private boolean animationAfterActive;
    private float stateTime;

    /**
     * With dipActive the size is scaled by the world size ratio.
     */
    public EmptyAbstractActor(float width, float height, boolean dipActive) {
        float ratio = dipActive ? AppSettings.getWorldSizeRatio() : 1f;
        setSize(width * ratio, height * ratio);
    }

    public void setTextureRegion(TextureRegion textureRegion, boolean active) {
        this.textureRegion = textureRegion;
        this.textureRegionActive = active;
    }

    public void setAnimation(Animation animation, boolean active, boolean looping) {
        this.animation = animation;
        this.animationActive = active;
        this.animationLooping = looping;
        this.animationAfter = null;
        this.stateTime = 0;
    }

    /**
     * Plays momentary once, then goes on with after, looping.
     */
    public void setAnimationMomentary(Animation momentary, boolean momentaryActive, Animation after,
            boolean afterActive, boolean looping) {
        setAnimation(momentary, momentaryActive, looping);
        this.animationAfter = after;
        this.animationAfterActive = afterActive;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        stateTime += delta;
        if (animationAfter != null && animation != null && animation.isAnimationFinished(stateTime)) {
            setAnimation(animationAfter, animationAfterActive, true);
        }
    }

    /**
     * Only an actor that listens for touches takes them; the others, drawn over it or not, let
     * them through to the actors below.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return getListeners().size == 0 ? null : super.hit(x, y, touchable);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        TextureRegion region = null;
        if (animation != null && animationActive) {
            region = (TextureRegion) animation.getKeyFrame(stateTime, animationLooping);
        } else if (textureRegion != null && textureRegionActive) {
            region = textureRegion;
        }
        if (region == null) {
            return;
        }
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
        batch.setColor(Color.WHITE);
    }
}
