package com.ralmeria.tiradapalomas.mtx.marcadores;

import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;

/**
 * A moving actor of the scene: a flyer, the sight, the shooter or the bullet mark.
 */
public class Tren extends EmptyAbstractActor {

    public Tren(float width, float height, boolean dipActive) {
        super(width, height, dipActive);
    }
}
