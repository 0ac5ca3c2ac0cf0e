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
 * Level screen. setUpActors creates and places the stage actors, trains and
 * scenery pieces, and sets up the scripted sequence of the shooter's actions.
 */
public class Nivel_11 extends AbstractScreen implements IScreen,
        VideoEventListener {
    Tren tirador,
            mira,
            mirota;
    EmptyAbstractActor caecu, mucu, caecu2,
            mucu2,
            caecuiz, mucuiz, caecu2iz,
            mucu2iz, caef, muf, caef3, muf3,
            caefiz, mufiz, caef2iz, muf2iz, caef3iz,
            muf3iz, cae1,
            mu1, cae2, mu2, cae22, mu22, cae3, mu3, cae33,
            mu33, cae4, mu4, cae5, mu5, cae6, mu6,
            // palomas y mu
            cae1iz,
            mu1iz, cae2iz, mu2iz, cae22iz, mu22iz, cae3iz,
            mu3iz, cae4iz, mu4iz, cae5iz, mu5iz, cae6iz,
            mu6iz;
    Tren pcu,
            pcu2, pcu2iz, pcuiz, pcuizbis,
            pfren, pfren2iz,
            pfren3,
            pfren3iz, pfreniz;
    Tren p1, p1iz, p2, p2iz, p3, p3iz, p33,
            p33iz;
    Tren p4, p4iz, p22, p22iz,
            p6, p5, p5iz, p6iz, p6izbis, p5bis, p33bis;
    EmptyAbstractActor pantalla,
            run, run2, run3,
            run4,
            polvo,
            matorrales, olivofon, olivo4,
            olivo01, olivo02, olivo04, olivo044, olivo2, olivo1,
            tapa,
            zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12,
            matapa;
    EmptyAbstractActor publi;
    private MarcadorActor marcador;
    private FaseActor fase;
    private BalasActor balas;
    private Text text;
    Sound carga3;
    Tren bala;

    /**
     * Builds the level scene. Stage draw order follows addActor order, so later actors here cover
     * earlier ones.
     */
    private void setUpActors() {
        // These 35x35 actors are created but never added to the stage within this method.
        pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);
        polvo = new EmptyAbstractActor(35.0F, 35.0F, false);
        run = new EmptyAbstractActor(35.0F, 35.0F, false);
        run2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        run3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        run4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecuiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucuiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caefiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mufiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae1 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu1 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae22 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu22 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae33 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu33 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae5 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu5 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae6 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu6 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae1iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu1iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae22iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu22iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae4iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu4iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae5iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu5iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae6iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu6iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        publi = new EmptyAbstractActor(35.0F, 35.0F, false);
        // Zero-sized trains placed at fixed coordinates scaled by the world ratios. None of them
        // is added to the stage here.
        bala = new Tren(0.0F, 0.0F, false);
        bala.setPosition(-7370.0F * AppSettings.getWorldPositionXRatio(),
                9790.0F * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0.0F, 0.0F, false);
        mira.setPosition(57300.0F * AppSettings.getWorldPositionXRatio(),
                -15300.0F * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0.0F, 0.0F, false);
        mirota.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5300.0F * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0.0F, 0.0F, false);
        pcu.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());

        pcu2 = new Tren(0.0F, 0.0F, false);
        pcu2.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0.0F, 0.0F, false);
        p33bis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0.0F, 0.0F, false);
        pcuiz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0.0F, 0.0F, false);
        pcuizbis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0.0F, 0.0F, false);
        pcu2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0.0F, 0.0F, false);
        pfren.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0.0F, 0.0F, false);
        p1.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0.0F, 0.0F, false);
        p4.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0.0F, 0.0F, false);
        p6.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0.0F, 0.0F, false);
        p3iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0.0F, 0.0F, false);
        p4iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0.0F, 0.0F, false);
        pfren2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0.0F, 0.0F, false);
        p5iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0.0F, 0.0F, false);
        p6iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0.0F, 0.0F, false);
        p6izbis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0.0F, 0.0F, false);
        p3.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0.0F, 0.0F, false);
        p33.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0.0F, 0.0F, false);
        p2.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0.0F, 0.0F, false);
        p22.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0.0F, 0.0F, false);
        p1iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0.0F, 0.0F, false);
        p2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0.0F, 0.0F, false);
        p22iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0.0F, 0.0F, false);
        p33iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0.0F, 0.0F, false);
        p5.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0.0F, 0.0F, false);
        p5bis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0.0F, 0.0F, false);
        pfreniz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0.0F, 0.0F, false);
        pfren3iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0.0F, 0.0F, false);
        pfren3.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());

        // Scenery is centred on a scaled point by subtracting half its size. With both ratios at 1
        // this bush spans x 480 to 960 and y 150.5 to 225.5.
        matorrales = new EmptyAbstractActor(480.0F, 75.0F, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        matorrales.setPosition(720.0F * AppSettings.getWorldPositionXRatio()
                - matorrales.getWidth() / 2.0F, 188.0F * AppSettings.getWorldPositionYRatio()
                - matorrales.getHeight() / 2.0F);
        getStage().addActor(matorrales);
        olivofon = new EmptyAbstractActor(230.0F, 160.0F, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411.0F * AppSettings.getWorldPositionXRatio()
                - olivofon.getWidth() / 2.0F, 309.0F * AppSettings.getWorldPositionYRatio()
                - olivofon.getHeight() / 2.0F);
        getStage().addActor(olivofon);

        // x is 0 unscaled, so this tree's left edge stays at the left border for any world ratio;
        // only its y is centred.
        olivo1 = new EmptyAbstractActor(300.0F, 365.0F, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        olivo1.setPosition(0.0F, 355.0F * AppSettings.getWorldPositionYRatio()
                - olivo1.getHeight() / 2.0F);
        getStage().addActor(olivo1);
        olivo4 = new EmptyAbstractActor(350.0F, 245.0F, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711.0F * AppSettings.getWorldPositionXRatio()
                - olivo4.getWidth() / 2.0F, 289.0F * AppSettings.getWorldPositionYRatio()
                - olivo4.getHeight() / 2.0F);
        getStage().addActor(olivo4);
        olivo2 = new EmptyAbstractActor(180.0F, 222.0F, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780.0F * AppSettings.getWorldPositionXRatio()
                - olivo2.getWidth() / 2.0F, 300.0F * AppSettings.getWorldPositionYRatio()
                - olivo2.getHeight() / 2.0F);
        getStage().addActor(olivo2);
        olivo01 = new EmptyAbstractActor(260.0F, 210.0F, true);
        // The img_negro pieces are added after the trees, so they draw over the areas they
        // overlap.
        olivo01.setTextureRegion(Assets.img_negro, false);
        // Like olivo1, this piece keeps its left edge at x 0 regardless of the ratio.
        olivo01.setPosition(0.0F, 350.0F * AppSettings.getWorldPositionYRatio()
                - olivo01.getHeight() / 2.0F);
        getStage().addActor(olivo01);
        olivo04 = new EmptyAbstractActor(290.0F, 110.0F, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700.0F * AppSettings.getWorldPositionXRatio()
                - olivo04.getWidth() / 2.0F, 300.0F * AppSettings.getWorldPositionYRatio()
                - olivo04.getHeight() / 2.0F);
        getStage().addActor(olivo04);
        olivo044 = new EmptyAbstractActor(65.0F, 60.0F, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790.0F * AppSettings.getWorldPositionXRatio()
                - olivo044.getWidth() / 2.0F, 370.0F * AppSettings.getWorldPositionYRatio()
                - olivo044.getHeight() / 2.0F);
        getStage().addActor(olivo044);
        olivo02 = new EmptyAbstractActor(140.0F, 140.0F, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775.0F * AppSettings.getWorldPositionXRatio()
                - olivo02.getWidth() / 2.0F, 270.0F * AppSettings.getWorldPositionYRatio()
                - olivo02.getHeight() / 2.0F);
        getStage().addActor(olivo02);
        // tirador is centred on (475, 125) scaled. With ratios at 1 its 170x195 box starts at
        // (390, 27.5).
        tirador = new Tren(170.0F, 195.0F, true);
        tirador.setPosition(475.0F * AppSettings.getWorldPositionXRatio()
                - tirador.getWidth() / 2.0F, 125.0F
                * AppSettings.getWorldPositionYRatio()
                - tirador.getHeight() / 2.0F);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The script is chained on tirador, so it only advances while tirador is on a stage that
        // is acting. Steps fire about 4 s, 6.1 s (4 + 2.1) and 7.6 s (6.1 + 1.5) after the stage
        // first acts.
        tirador.addAction(Actions.sequence(Actions.delay(4.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                // carga3, text, fase, marcador, balas and the zona fields are not assigned in this
                // method. They must be set before the matching step fires, or these calls fail
                // with a NullPointerException.
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,
                        Assets.anim_cargare3, true, false);
                // This nested sequence is added from inside the running one, so its 2.1 s delay
                // counts from this moment, not from when the screen starts.
                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The counters are written directly as long values: the phase
                                // becomes 1 and three bullets become available.
                                fase.fase = 1L;
                                marcador.remove();
                                balas.balas = 3L;
                                tirador.setAnimationMomentary(Assets.anim_cargare22, true,
                                        Assets.anim_para2, true, false);
                                // Same chaining: the 1.5 s delay starts only once the previous
                                // step has run.
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.5F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This replaces the mira built earlier in
                                                // setUpActors, so later code that reads the field
                                                // sees this 45x45 actor.
                                                mira = new Tren(45.0F, 45.0F, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // It shares tirador's x centre (475) and sits 80
                                                // units above tirador's y centre (205 vs 125), both
                                                // scaled by the world ratios.
                                                mira.setPosition(
                                                        475.0F
                                                                * AppSettings
                                                                .getWorldPositionXRatio()
                                                                - mira.getWidth()
                                                                / 2.0F,
                                                        205.0F
                                                                * AppSettings
                                                                .getWorldPositionYRatio()
                                                                - mira.getHeight()
                                                                / 2.0F);
                                                // It is added after every scenery piece already on
                                                // the stage, so it draws above them. tapa and matapa
                                                // were added after tirador, so they still draw over
                                                // this actor.
                                                getStage().addActor(mira);
                                                // The zone actors are added only at this step, so
                                                // they are not on the stage during the first 7.6 s.
                                                getStage().addActor(zona0);
                                                getStage().addActor(zona5);
                                                getStage().addActor(zona6);
                                                getStage().addActor(zona7);
                                                getStage().addActor(zona8);
                                                getStage().addActor(zona9);
                                                getStage().addActor(zona10);
                                                getStage().addActor(zona11);
                                                getStage().addActor(zona12);
                                                // run is also reassigned, so the placeholder created
                                                // at the top of setUpActors is no longer referenced
                                                // by the field.
                                                run = new EmptyAbstractActor(50.0F, 50.0F, true);
                                                run.setTextureRegion(
                                                        Assets.img_negro, false);
                                                run.setPosition(-100.0F, 0.0F);
                                                // A zero-duration moveTo completes on the first act,
                                                // so the (-100, 0) position holds for at most that
                                                // one update. These coordinates are not multiplied
                                                // by the world ratios.
                                                run.addAction(Actions.moveTo(300.0F, 300.0F,0.0F));
                                                getStage().addActor(run);
                                            }

                                        })));
                            }
                        })));
            }
        })));
        // tirador is added after the scenery, so it draws over the trees and bushes. matapa and
        // tapa, added next, draw over it.
        getStage().addActor(tirador);

        // Added after tirador, so it draws in front of the shooter's lower part.
        matapa = new EmptyAbstractActor(131.0F, 50.0F, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489.0F * AppSettings.getWorldPositionXRatio()
                - matapa.getWidth() / 2.0F, 65.0F * AppSettings.getWorldPositionYRatio()
                - matapa.getHeight() / 2.0F);
        getStage().addActor(matapa);
        // Last actor added, so this 1300x45 strip at the origin covers everything beneath it. Its
        // size and position are not scaled by the world ratios.
        tapa = new EmptyAbstractActor(1300.0F, 45.0F, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0.0F, 0.0F);
        getStage().addActor(tapa);

    }
}
