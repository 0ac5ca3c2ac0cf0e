package com.ralmeria.tiradapalomas.mtx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws a line of text with a font at its position.
 */
public class Text extends Actor {

    private final BitmapFont font;
    private String text = "";

    /**
     * With dipActive the size is scaled by the world size ratio.
     */
    public Text(BitmapFont font, float width, float height, boolean dipActive) {
        this.font = font;
        float ratio = dipActive ? AppSettings.getWorldSizeRatio() : 1f;
        setSize(width * ratio, height * ratio);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        font.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        font.draw(batch, text, getX(), getY());
    }
}
