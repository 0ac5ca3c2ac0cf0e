package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.MarcadorActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * Screen of level 1. Builds the scene's actors, places them on the stage and starts
 * the timed sequence of the shooter; render also runs the collision check.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

    private MarcadorActor marcador;
    private FaseActor fase;
    private BalasActor balas;
    private Text text;

    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;

    EmptyAbstractActor sol;
    EmptyAbstractActor sol2;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tronco;
    EmptyAbstractActor enci5cen;
    EmptyAbstractActor enci3de;
    EmptyAbstractActor enci2iz;
    EmptyAbstractActor encifoniz;
    EmptyAbstractActor encifonde;
    EmptyAbstractActor encicen05;
    EmptyAbstractActor encicen055;
    EmptyAbstractActor enci033de;
    EmptyAbstractActor enci03de;
    EmptyAbstractActor enci02iz;
    EmptyAbstractActor enci022iz;
    EmptyAbstractActor encina01;
    EmptyAbstractActor encina1;

    Tren bala;
    Tren pfren;
    Tren pfren2iz;
    Tren pfreniz;

    Tren pcuiz;
    Tren pcuizbis;
    Tren pcu2iz;

    Tren p1;
    Tren p2;
    Tren p3;
    Tren p22;
    Tren p33;
    Tren p1iz;
    Tren p2iz;
    Tren p3iz;

    Tren p4;
    Tren p5;
    Tren p6;
    Tren p6iz;

    Tren mirota;
    Tren mira;
    Tren tirador;
    EmptyAbstractActor publi;


    EmptyAbstractActor caecuiz;
    EmptyAbstractActor mucuiz;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor mucu2iz;

    EmptyAbstractActor caef;
    EmptyAbstractActor muf;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor mufiz;

    EmptyAbstractActor cae1;
    EmptyAbstractActor mu1;
    EmptyAbstractActor cae2;
    EmptyAbstractActor mu2;
    EmptyAbstractActor cae22;
    EmptyAbstractActor mu22;
    EmptyAbstractActor cae3;
    EmptyAbstractActor mu3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor mu33;
    EmptyAbstractActor cae4;
    EmptyAbstractActor mu4;
    EmptyAbstractActor cae5;
    EmptyAbstractActor mu5;
    EmptyAbstractActor cae6;
    EmptyAbstractActor mu6;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;

    EmptyAbstractActor cae1iz;
    EmptyAbstractActor mu1iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor mu3iz;

    EmptyAbstractActor cae5iz;
    EmptyAbstractActor mu5iz;
    EmptyAbstractActor cae6iz;
    EmptyAbstractActor mu6iz;

    Sound carga3;

    EmptyAbstractActor tapa;

    EmptyAbstractActor zona0;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;

    /**
     * Builds every actor of the level. Actors added to the stage are drawn in insertion order,
     * later over earlier, so the order of the addActor calls sets the layering. The 35x35 actors
     * created first are never added to the stage here; creating them only makes those fields
     * non-null.
     */
    private void setUpActors() {
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);

        caecuiz = new EmptyAbstractActor(35, 35, false);
        mucuiz = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);

        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
        caef2iz = new EmptyAbstractActor(35, 35, false);
        muf2iz = new EmptyAbstractActor(35, 35, false);

        cae1 = new EmptyAbstractActor(35, 35, false);
        mu1 = new EmptyAbstractActor(35, 35, false);
        cae2 = new EmptyAbstractActor(35, 35, false);
        mu2 = new EmptyAbstractActor(35, 35, false);
        cae22 = new EmptyAbstractActor(35, 35, false);
        mu22 = new EmptyAbstractActor(35, 35, false);
        cae3 = new EmptyAbstractActor(35, 35, false);
        mu3 = new EmptyAbstractActor(35, 35, false);
        cae33 = new EmptyAbstractActor(35, 35, false);
        mu33 = new EmptyAbstractActor(35, 35, false);
        cae4 = new EmptyAbstractActor(35, 35, false);
        mu4  = new EmptyAbstractActor(35, 35, false);
        cae5 = new EmptyAbstractActor(35, 35, false);
        mu5 = new EmptyAbstractActor(35, 35, false);
        cae6 = new EmptyAbstractActor(35, 35, false);
        mu6  = new EmptyAbstractActor(35, 35, false);

        cae1iz = new EmptyAbstractActor(35, 35, false);
        mu1iz = new EmptyAbstractActor(35, 35, false);
        cae2iz = new EmptyAbstractActor(35, 35, false);
        mu2iz = new EmptyAbstractActor(35, 35, false);
        cae3iz = new EmptyAbstractActor(35, 35, false);
        mu3iz  = new EmptyAbstractActor(35, 35, false);

        cae5iz = new EmptyAbstractActor(35, 35, false);
        mu5iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz  = new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);

        // Each Tren here is only created and positioned, never added to the stage in this method.
        // Every position is multiplied by the world ratios, as the placed actors below are.
        bala = new Tren(0,0,false);
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());

        // This instance is replaced by a new Tren when the aim appears in the timed sequence. Any
        // reference taken before that keeps pointing at this first instance.
        mira = new Tren(0,0,false);
        mira.setPosition((float) 57300 * AppSettings.getWorldPositionXRatio(),
               (float) -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5300 * AppSettings.getWorldPositionYRatio());

        pcuiz = new Tren(0,0,false);
        pcuiz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0,0,false);
        pcuizbis.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0,0,false);
        pfren.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0,0,false);
        p4.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0,0,false);
        p6.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0,0,false);
        p3iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0,0,false);
        p3.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0,0,false);
        p33.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0,0,false);
        p5.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());



//------------------- ENCINAS---------------------//
        encifoniz = new EmptyAbstractActor(100,106,true);
        encifoniz.setTextureRegion(Assets.img_encifoniz, true);
        // Centres the actor on (910, 362) in reference coordinates scaled by the world ratios. For
        // example, with a ratio of 1 and a width of 100, x = 910 - 50 = 860.
        encifoniz.setPosition((float) 910.0f * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
                               (float) 362.0f * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
        getStage().addActor(encifoniz);

        encifonde = new EmptyAbstractActor(112,117,true);
        encifonde.setTextureRegion(Assets.img_encifonde, true);
        // The x is pinned at 0 and is neither scaled nor centred, so this actor's left edge stays
        // at the screen's left edge.
        encifonde.setPosition((float) 0,
                (float) 340.0f * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
        getStage().addActor(encifonde);

        enci2iz = new EmptyAbstractActor(370,340,true);
        enci2iz.setTextureRegion(Assets.img_arbol1, true);
        enci2iz.setPosition((float) 695.0f * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
                (float) 315.0f * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
        getStage().addActor(enci2iz);

        encina1 = new EmptyAbstractActor(215,263,true);
        encina1.setTextureRegion(Assets.img_olivo11, true);
        encina1.setPosition((float) 765.0f * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
                (float) 340.0f * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
        getStage().addActor(encina1);

        enci3de = new EmptyAbstractActor(270,233,true);
        enci3de.setTextureRegion(Assets.img_arbol2, true);
        enci3de.setPosition((float) 216.0f * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
                (float) 313.0f * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
        getStage().addActor(enci3de);

        enci5cen = new EmptyAbstractActor(176,127,true);
        enci5cen.setTextureRegion(Assets.img_arbcen, true);
        enci5cen.setPosition((float) 430.0f * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2,
                (float) 326.0f * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
        getStage().addActor(enci5cen);

        tronco = new EmptyAbstractActor(65,98,true);
        tronco.setTextureRegion(Assets.img_tronco, true);
        tronco.setPosition((float) 657.0f * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
                (float) 200.0f * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
        getStage().addActor(tronco);




//-------------- ENCINAS ZONAS-----------------//

        encicen05 = new EmptyAbstractActor(250,90,true);
        // These actors use img_negro and are added after the trees, so they are drawn over them.
        encicen05.setTextureRegion(Assets.img_negro, false);
        encicen05.setPosition((float) 420.0f * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2,
                (float) 295.0f * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
        getStage().addActor(encicen05);

        encicen055 = new EmptyAbstractActor(110,90,true);
        encicen055.setTextureRegion(Assets.img_negro, false);
        encicen055.setPosition((float) 490.0f * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2,
                (float) 315.0f * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
        getStage().addActor(encicen055);

        enci033de = new EmptyAbstractActor(90,90,true);
        enci033de.setTextureRegion(Assets.img_negro, false);
        enci033de.setPosition((float) 300.0f * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2,
                (float) 360.0f * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
        getStage().addActor(enci033de);

        enci03de = new EmptyAbstractActor(190,130,true);
        enci03de.setTextureRegion(Assets.img_negro, false);
        enci03de.setPosition((float) 210.0f * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2,
                (float) 320.0f * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
        getStage().addActor(enci03de);

        enci02iz = new EmptyAbstractActor(130,120,true);
        enci02iz.setTextureRegion(Assets.img_negro, false);
        enci02iz.setPosition((float) 590.0f * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2,
                (float) 300.0f * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
        getStage().addActor(enci02iz);

        enci022iz = new EmptyAbstractActor(65,100,true);
        enci022iz.setTextureRegion(Assets.img_negro, false);
        enci022iz.setPosition((float) 613.0f * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2,
                (float) 350.0f * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
        getStage().addActor(enci022iz);

        encina01 = new EmptyAbstractActor(170,180,true);
        encina01.setTextureRegion(Assets.img_negro, false);
        encina01.setPosition((float) 762.0f * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2,
                (float) 330.0f * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
        getStage().addActor(encina01);




        sol = new EmptyAbstractActor(120, 130,true);
        sol.setTextureRegion(Assets.img_sol, true);
        sol.setPosition((float) 410.0f * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
                (float) 470.0f * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
        getStage().addActor(sol);
        // Same size and centre as sol. Being added later, sol2 is drawn on top of it.
        sol2 = new EmptyAbstractActor(120, 130,true);
        sol2.setTextureRegion(Assets.img_sol2, true);
        sol2.setPosition((float) 410.0f * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2,
                (float) 470.0f * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
        getStage().addActor(sol2);

        // The shooter is added after the trees and zones, so it is drawn over them. matapa and
        // tapa are added after it and so cover it.
        tirador = new Tren(170, 195,true);
        tirador.setPosition((float) 475.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                (float) 125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // After a pause the shooter reloads, then the aim and the target zones appear
        tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
            @Override
            public void run() {
                // carga3 is not assigned in this class, so it must be set before the first 5
                // seconds pass, or this call throws a NullPointerException.
                carga3.play();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // marcador, balas, text and fase are not assigned in this class either.
                        // All of them must be non-null by the time this step runs, 7.1 seconds in.
                        marcador.remove();
                        // The bullet count is reset to 3 here, at the end of the reload, and not
                        // when the level is set up.
                        balas.balas = 3;
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Setting fase to 1 marks the start of shooting, at the same
                                // moment the aim and the zones reach the stage.
                                fase.fase = 1;
                                // This replaces the earlier mira, so the field now holds the actor
                                // that is on the stage.
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition((float) 475.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                (float) 205.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                // zona0 and zona5 to zona12 are never created in this class. They
                                // must be assigned before this step runs, because adding a null
                                // actor to a Stage throws. They are added only now, so they are
                                // drawn over every actor added during setup.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // This replaces the run field assigned at the top of setUpActors.
                                // Unlike the other positions, its coordinates are not scaled by
                                // the world ratios.
                                run = new EmptyAbstractActor(50,50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition((float) -100, (float) 0);
                                // moveTo with a duration of 0 finishes the first time the stage
                                // acts on it. The (-100, 0) position therefore lasts at most until
                                // that act.
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));
            }
        })));
        // The action sequence is attached before the actor is added. Nothing runs until the stage
        // acts on tirador.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(131, 50,true);
        matapa.setTextureRegion(Assets.img_matapa, true);

        matapa.setPosition((float) 489.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                (float) 65.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // tapa is 1300x45 at the origin, with no ratio applied. Added after tirador and matapa, it
        // is drawn over their lowest 45 units.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);



    }

    @Override
    public void render(float delta) {
        // checkCollision runs after super.render, so it sees whatever state that call leaves for
        // this frame.
        super.render(delta);
        checkCollision();


    }

}
