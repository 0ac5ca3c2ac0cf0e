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
 * Screen for this level. It builds the scenery, the shooter and the actors that take part in play,
 * and it starts play through a timed loading sequence on the shooter.
 */
public class Nivel_26 extends AbstractScreen implements IScreen, VideoEventListener {

    private MarcadorActor marcador;
    private FaseActor fase;
    private Text text;
    private BalasActor balas;
    /**
     * Played at the 4 s mark of the shooter's sequence, so it must be assigned before then.
     */
    Sound carga3;
    EmptyAbstractActor encina01de;
    EmptyAbstractActor encina011de;
    EmptyAbstractActor encina05de;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encinade;
    EmptyAbstractActor encina5iz;
    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina033iz;
    EmptyAbstractActor encina055iz;
    EmptyAbstractActor encina05iz;
    EmptyAbstractActor encina03iz;
    EmptyAbstractActor encinacen06;
    Tren bala, p1, p2, p22, p3, p33, p5, p6, p7, p2iz, p22iz, p3iz, p33iz, p5izbis, p5iz, p6iz, p7iz, pfren3iz, pfren2iz, pfren3, pfren2,
            pfren, pfreniz, p1iz, p1bis, mira, pcu, pcu2, pcuiz, pcu2iz, mirota;
    Tren tirador;
    EmptyAbstractActor cae1, cae2, cae22, cae3, cae33, cae7, cae5, cae6, caecu, caecu2, caecuiz, caecu2iz, caef, caef2iz, caef3iz, caefiz, caef3;
    EmptyAbstractActor tapa, puesto, run, run2, run3, run4, run5;
    EmptyAbstractActor mu1, mu2, mu22, mu3, mu33, mu7, mu5, mu6, mucu, mucu2, mucuiz, mucu2iz, muf, muf2iz, muf3iz, mufiz, muf3;
    EmptyAbstractActor cae1iz, cae2iz, cae22iz, cae3iz, cae7iz, cae5iz, cae6iz;
    EmptyAbstractActor mu1iz, mu2iz, mu22iz, mu3iz, mu7iz, mu5iz, mu6iz;
    EmptyAbstractActor encifon, encinacen6, matapa, publi, polvo, pantalla;
    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

    /**
     * Creates the level's actors, places them in the world and adds them to the stage,
     * including the shooter's loading sequence that runs on timed actions.
     */
    private void setUpActors() {

        // These actors are only created here, not added to the stage. The fields are therefore
        // non-null but take no part in drawing until something else adds them.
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
        cae7 = new EmptyAbstractActor(35, 35, false);
        mu7 = new EmptyAbstractActor(35, 35, false);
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
        cae7iz = new EmptyAbstractActor(35, 35, false);
        mu7iz = new EmptyAbstractActor(35, 35, false);
        cae5iz = new EmptyAbstractActor(35, 35, false);
        mu5iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz = new EmptyAbstractActor(35, 35, false);
        publi = new EmptyAbstractActor(35, 35, false);
        // The Tren actors from here to pfreniz get a position but are not added to the stage in
        // this method. Every raw coordinate is multiplied by the AppSettings ratio for its axis,
        // like the rest of the layout.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1bis = new Tren(0, 0, false);
        p1bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2 = new Tren(0, 0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7 = new Tren(0, 0, false);
        p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7iz = new Tren(0, 0, false);
        p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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

        // Stage draw order follows addActor order: this background strip is drawn first, behind
        // everything else. Moving any addActor call changes which actor covers which.
        encifon = new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        // Subtracting half the height makes 310 (scaled) the vertical centre of the actor instead
        // of its bottom edge. The same pattern with width centres the actors below on the scaled
        // x.
        encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);

        encinacen6 = new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417 * AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        // x is 0, so this actor is pinned to the left edge instead of being centred on a
        // coordinate.
        encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
        getStage().addActor(encina5de);

        encina3iz = new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
        getStage().addActor(encinade);

        // The post is added after all the tree images, so it is drawn over any of them it
        // overlaps.
        puesto = new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);

        // The img_negro actors from here to encinacen06 are added after the tree images they sit
        // near, so they are drawn on top of them. Adding them earlier would put them behind.
        encina01de = new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
        getStage().addActor(encina05iz);

        encina055iz = new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
        getStage().addActor(encina055iz);

        encinacen06 = new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
        getStage().addActor(encinacen06);

        // The shooter is centred at (475, 125), 5 units right of the post's centre at 470.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The chain fires at 4 s, 6.1 s (4 + 2.1) and 7.6 s (6.1 + 1.5) of stage time. Each step
        // is queued only when the step before it runs. carga3, text, marcador, balas, fase and
        // zona0 to zona12 are not assigned in this method, so they must be set before the first
        // step runs or it throws a NullPointerException.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();

                // From here on the shooter shows the loading animations. The next step is timed to
                // follow them 2.1 s later.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        // The bullet counter is set to 3 only after the loading animation, so the
                        // count cannot change before 6.1 s.
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Phase 1 starts only after the full 7.6 s sequence, which is when
                                // the sight and the zones reach the stage.
                                fase.fase = 1;

                                // The mira field now points to this new 45 x 45 actor, and the
                                // Tren built near the top of the method is no longer referenced
                                // from here. Its centre sits at y 205, 80 units above the
                                // shooter's centre at 125 (before scaling).
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // The zones are added after the sight, so they are drawn above it.
                                // Because this runs seconds after setUpActors returns, everything
                                // added here is also drawn above tapa and matapa.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // run is replaced in the same way as mira. The moveTo has a
                                // duration of 0, so on its first act it jumps from (-100, 0) to
                                // (300, 300), in unscaled stage units.
                                run = new EmptyAbstractActor(50, 50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));

            }
        })));

        // The shooter is added only after its actions are queued. The delays count from the first
        // stage act after this call, not from when the actions were built.
        getStage().addActor(tirador);

        // Added after the shooter, so this actor is drawn in front of the shooter's lower part.
        matapa = new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // The 1300 x 45 strip sits at the origin and is added last in this method, so it covers
        // the bottom band of everything set up here. Only the actors added later by the timed
        // sequence are drawn above it.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);

        getStage().addActor(tapa);

    }

}
