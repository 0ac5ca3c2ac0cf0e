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
 * Level 19 screen. This part creates the stage actors (scenery, olive trees,
 * the shooter and the delayed sequence that reloads and shows the sight) and
 * places them at their world positions.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener {

    private Text text;
    private FaseActor fase;
    private MarcadorActor marcador;
    private BalasActor balas;

    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;

    EmptyAbstractActor publi;

    EmptyAbstractActor tapa;

    EmptyAbstractActor run, run2, run3, run4, run5;

    EmptyAbstractActor caecu, mucu, caefiz, mufiz, cae22, mu22, cae22iz, mu22iz;
    EmptyAbstractActor caecu2, mucu2, caecuiz, mucuiz, caecu2iz, mucu2iz, caef, muf, caef2iz, muf2iz;
    EmptyAbstractActor caef3, muf3, caef3iz, muf3iz;

    EmptyAbstractActor cae4, mu4, cae4iz, mu4iz;
    EmptyAbstractActor cae5, mu5, cae5iz, mu5iz;
    EmptyAbstractActor cae6, mu6, cae6iz, mu6iz;

    EmptyAbstractActor cae3, mu3, cae3iz, mu3iz;
    EmptyAbstractActor cae33, mu33;
    EmptyAbstractActor cae2, mu2, cae2iz, mu2iz;
    EmptyAbstractActor cae1, mu1, cae1iz, mu1iz; 

    Sound carga3;

    Tren bala;

    Tren tirador, mira, mirota;

    Tren p1, p2, p3, p4, p5, p6;
    Tren p1iz, p2iz, p3iz, p4iz, p5iz, p6iz;

    Tren p6izbis, p33bis, p33, p33iz;

    Tren p22, p22iz;

    Tren pfren, pfreniz, pfren2iz, pfren3iz;

    Tren pcu, pcuiz, pcu2, pcu2iz, pfren3;

    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

    EmptyAbstractActor olivofon, olivo1, olivo2, olivo02, olivo4, olivo044, olivo01, olivo04;
    EmptyAbstractActor matorrales, matapa;

    /**
     * Builds every actor for the level. Stage actors are drawn in the order they are added, so the
     * scenery goes first, then the dark patches, the shooter, matapa, and finally the tapa strip
     * on top. Reordering the addActor calls changes what covers what.
     */
    private void setUpActors() {
        // The 35x35 actors below are only created here and are never added to the stage in this
        // method.
        pantalla = new EmptyAbstractActor(35, 35, false);

        polvo = new EmptyAbstractActor(35, 35, false);

        run = new EmptyAbstractActor(35, 35, false);

        run2 = new EmptyAbstractActor(35, 35, false);

        run3 = new EmptyAbstractActor(35, 35, false);

        run4 = new EmptyAbstractActor(35, 35, false);

        run5 = new EmptyAbstractActor(35, 35, false);

        caecu = new EmptyAbstractActor(35, 35, false);

        mucu = new EmptyAbstractActor(35, 35, false);

        caecu2 = new EmptyAbstractActor(35, 35, false);

        mucu2 = new EmptyAbstractActor(35, 35, false);

        caecuiz = new EmptyAbstractActor(35, 35, false);

        mucuiz = new EmptyAbstractActor(35, 35, false);

        caecu2iz = new EmptyAbstractActor(35, 35, false);

        mucu2iz = new EmptyAbstractActor(35, 35, false);

        caef = new EmptyAbstractActor(35, 35, false);

        muf = new EmptyAbstractActor(35, 35, false);

        caef3 = new EmptyAbstractActor(35, 35, false);

        muf3 = new EmptyAbstractActor(35, 35, false);

        caefiz = new EmptyAbstractActor(35, 35, false);

        mufiz = new EmptyAbstractActor(35, 35, false);

        caef2iz = new EmptyAbstractActor(35, 35, false);

        muf2iz = new EmptyAbstractActor(35, 35, false);

        caef3iz = new EmptyAbstractActor(35, 35, false);

        muf3iz = new EmptyAbstractActor(35, 35, false);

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

        mu4 = new EmptyAbstractActor(35, 35, false);

        cae5 = new EmptyAbstractActor(35, 35, false);

        mu5 = new EmptyAbstractActor(35, 35, false);

        cae6 = new EmptyAbstractActor(35, 35, false);

        mu6 = new EmptyAbstractActor(35, 35, false);

        cae1iz = new EmptyAbstractActor(35, 35, false);

        mu1iz = new EmptyAbstractActor(35, 35, false);

        cae2iz = new EmptyAbstractActor(35, 35, false);

        mu2iz = new EmptyAbstractActor(35, 35, false);

        cae22iz = new EmptyAbstractActor(35, 35, false);

        mu22iz = new EmptyAbstractActor(35, 35, false);

        cae3iz = new EmptyAbstractActor(35, 35, false);

        mu3iz = new EmptyAbstractActor(35, 35, false);

        cae4iz = new EmptyAbstractActor(35, 35, false);

        mu4iz = new EmptyAbstractActor(35, 35, false);

        cae5iz = new EmptyAbstractActor(35, 35, false);

        mu5iz = new EmptyAbstractActor(35, 35, false);

        cae6iz = new EmptyAbstractActor(35, 35, false);

        mu6iz = new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);

        // The zero-sized Tren objects below are scaled by the world ratios and are not added to
        // the stage here. With both ratios at 1, pcu sits at (5300, 5500), far beyond the 0 to
        // 1300 range the scenery below uses.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        // Overwritten when the sight is created inside the shooter's timeline.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33bis = new Tren(0, 0, false);
        p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p4 = new Tren(0, 0, false);
        p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6izbis = new Tren(0, 0, false);
        p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p2 = new Tren(0, 0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p22 = new Tren(0, 0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0, 0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        // Subtracting half the size centres the actor on the scaled point. With both ratios at 1,
        // the 480x75 bushes get their corner at (720 - 240, 188 - 37.5) = (480, 150.5).
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
        getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
        getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        // Only y is centred here; x = 0 keeps the tree's left edge on the screen edge whatever the
        // x ratio is.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - olivo1.getHeight() / 2);
        getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - olivo4.getWidth() / 2, 289 * AppSettings.getWorldPositionYRatio() - olivo4.getHeight() / 2);
        getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - olivo2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo2.getHeight() / 2);
        getStage().addActor(olivo2);

        olivo01 = new EmptyAbstractActor(260, 210, true);
        // The dark patches pass false as the second setTextureRegion argument, unlike the tree
        // textures, which pass true.
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2);
        getStage().addActor(olivo01);

        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2);
        getStage().addActor(olivo04);

        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2);
        getStage().addActor(olivo044);

        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2);
        getStage().addActor(olivo02);

        // The shooter's timeline runs only while the stage acts. The loading sequence starts 4 s
        // after the action is added, sets the round state 2.1 s later, and shows the sight 1.5 s
        // after that, so the sight appears 4 + 2.1 + 1.5 = 7.6 s in. Fields such as carga3, text,
        // fase, marcador, balas and the zona actors are not assigned in this method, so they must
        // be set before the matching step fires.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                // Removing an actor that has no parent does nothing, so this step does not require
                // text to still be on the stage.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Phase, marker and ammo are changed in one step, so nothing runs between
                        // them.
                        fase.fase = 1;
                        marcador.remove();
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                // This replaces the mira created near the top of the method. That
                                // earlier instance is never added to the stage here, so only this
                                // one is ever drawn.
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                // These actors are added after the sight and after tapa, so they
                                // are drawn above everything this method created. An actor that
                                // already has a parent is moved to the end of the stage's children
                                // and is not duplicated.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // This replaces the run3 field created earlier. Its coordinates
                                // are raw, without the world ratios used elsewhere. moveTo with
                                // duration 0 finishes on the first act, so the actor starts at
                                // (-100, 0) and then jumps straight to (300, 300).
                                run3 = new EmptyAbstractActor(50, 50, true);
                                run3.setTextureRegion(Assets.img_negro, false);
                                run3.setPosition(-100, 0);
                                run3.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run3);

                            }
                        })));
                    }

                })));
            }

        })));
        // Added after the trees, so the shooter is drawn over them. matapa is added next and
        // covers its lower part. With both ratios at 1, the shooter spans y 27.5 to 222.5 and
        // matapa spans y 40 to 90.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // The 1300x45 strip is anchored at the origin without scaling and is added last. It covers
        // everything this method placed, but not the actors the timeline adds later.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }

}
