package com.ralmeria.tiradapalomas.mtx;

/**
 * The three setup steps that every screen runs from its constructor.
 */
public interface IScreen {

    void setUpScreenElements();

    void setUpMenu();

    void setUpInfoPanel();
}
