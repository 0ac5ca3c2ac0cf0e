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

public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener {
    EmptyAbstractActor pantalla, polvo, run, run2, caecu2, mucu2, caecuiz, mucuiz, caecu2iz, mucu2iz,
            caef, caefiz, muf, mufiz, run3;
    EmptyAbstractActor cae1, cae2, cae22, cae3, cae33, tapa, matapa,
            cae4, cae5, cae6, cae22iz, cae3iz, cae6iz,
            mu1, mu2, mu22, mu3, mu33, mu4, mu5, mu6, mu22iz, mu3iz, mu6iz,
            olivo1, olivo4, olivo2, olivofon, publi, matorrales;
    EmptyAbstractActor olivo044;
    EmptyAbstractActor olivo01;
    EmptyAbstractActor olivo04;
    EmptyAbstractActor olivo02;
    Tren mirota, mira, bala, p1, p2, p3, p4, p5, p6, p22, p33, p33bis,
            p6iz, p3iz, p33iz, pcu2, pcu2iz, pcuiz, pfren, pfreniz;
    Tren tirador;
    Sound carga3;
    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    private Text text;
    private MarcadorActor marcador;
    private BalasActor balas;
    private FaseActor fase;

    /**
     * Creates and positions the level's actors and starts the scripted shooter sequence.
     */
    private void setUpActors() {

        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        caecu2 = new EmptyAbstractActor(35, 35, false);
        mucu2 = new EmptyAbstractActor(35, 35, false);
        caecuiz = new EmptyAbstractActor(35, 35, false);
        mucuiz = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);
        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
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
        cae22iz = new EmptyAbstractActor(35, 35, false);
        mu22iz = new EmptyAbstractActor(35, 35, false);
        cae3iz = new EmptyAbstractActor(35, 35, false);
        mu3iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz = new EmptyAbstractActor(35, 35, false);
        publi = new EmptyAbstractActor(35, 35, false);

        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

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

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p2 = new Tren(0, 0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p22 = new Tren(0, 0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0, 0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        // x * ratio - width / 2 centres an actor on a scaled design point. With both ratios at 1,
        // matorrales (480x75) spans x 480 to 960 and y 150.5 to 225.5.
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2f, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2f);
        getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2f, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2f);
        getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        // olivo1 is pinned to the left edge at x = 0, and only its y is centred.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - olivo1.getHeight() / 2f);
        getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - olivo4.getWidth() / 2f, 289 * AppSettings.getWorldPositionYRatio() - olivo4.getHeight() / 2f);
        getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - olivo2.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - olivo2.getHeight() / 2f);
        getStage().addActor(olivo2);

        // The black olivo0x patches are added after the olive trees, so the stage draws them on
        // top. Moving these adds earlier would put them behind the trees.
        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2f);
        getStage().addActor(olivo01);

        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2f);
        getStage().addActor(olivo04);

        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2f, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2f);
        getStage().addActor(olivo044);

        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2f, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2f);
        getStage().addActor(olivo02);

        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, (125 * AppSettings.getWorldPositionYRatio()) - tirador.getHeight() / 2f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The three nested delays chain: the reload starts 3.9 s after setup, the score change
        // follows 2.1 s later, and the sight and zones appear 1.5 s after that, 7.5 s in total.
        // Each step schedules the next only when it runs, so changing one delay shifts every later
        // step.
        tirador.addAction(Actions.sequence(Actions.delay(3.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // carga3, text, fase, marcador and balas are dereferenced here, so all of them
                // must be assigned before this action fires 3.9 s after setup.
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Reloading sets the level to phase 1 with three rounds.
                                fase.fase = 1;
                                marcador.remove();
                                balas.balas = 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true,
                                        false);
                                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This replaces the far-off mira created above with
                                                // a 45x45 animated sight. The earlier instance is
                                                // not added to the stage in this method.
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // The sight shares the shooter's design x of 475 and
                                                // starts 80 units above its centre (205 against
                                                // 125), both scaled by the world ratios.
                                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                getStage().addActor(mira);

                                                // zona0 and zona5 to zona12 are not created in this
                                                // method, so they must be assigned before this
                                                // point, 7.5 s after setup.
                                                getStage().addActor(zona0);

                                                getStage().addActor(zona5);
                                                getStage().addActor(zona6);
                                                getStage().addActor(zona7);
                                                getStage().addActor(zona8);
                                                getStage().addActor(zona9);
                                                getStage().addActor(zona10);
                                                getStage().addActor(zona11);
                                                getStage().addActor(zona12);

                                                run = new EmptyAbstractActor(50, 50, true);
                                                run.setTextureRegion(Assets.img_negro, false);
                                                run.setPosition(-100, 0);
                                                // A zero-duration moveTo completes on the actor's
                                                // first act, so run shows at (-100, 0) until the
                                                // stage next updates, then stays at (300, 300).
                                                run.addAction(Actions.moveTo(300, 300, 0));
                                                getStage().addActor(run);

                                            }
                                        }
                                )));
                            }
                        }
                )));
            }
        }
        )));

        // tirador is added after the trees and patches, so it draws in front of them. matapa,
        // added next, draws in front of tirador's lower part.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);

        // tapa is added last in setup, so this 1300x45 black strip draws over the bottom of every
        // actor added so far. mira, the zones and run are added later by the timed callback, so
        // they draw above it.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

    }

    @Override
    public void render(float delta) {
        super.render(delta);

        checkCollision();
    }

}
