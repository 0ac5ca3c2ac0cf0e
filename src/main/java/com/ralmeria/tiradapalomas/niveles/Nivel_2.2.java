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
 * Pantalla del nivel 2.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Most Tren and EmptyAbstractActor fields below only get placeholder instances in setUpActors.
     * Those placeholders are never added to the stage there, so they are neither drawn nor acted
     * on unless added elsewhere.
     */
    Tren p5;
    Tren p5izbis;
    Tren p1;
    Tren p3;
    Tren p6;
    Tren p7;
    Tren p3iz;
    Tren p7iz;
    Tren p5iz;
    Tren p6iz;
    Tren p33;
    Tren p1iz;
    Tren p2iz;
    Tren p22iz;
    Tren p33iz;

    Tren pfren;
    Tren pfren2;
    Tren pfren2iz;
    Tren pfreniz;


    Tren pcu;
    Tren pcuizbis;
    Tren pcu2;
    Tren pcu2iz;

    EmptyAbstractActor encifon;
    EmptyAbstractActor encinade;
    EmptyAbstractActor encina01de;
    EmptyAbstractActor encina011de;

    EmptyAbstractActor encinacen6;
    EmptyAbstractActor encinacen06;
    EmptyAbstractActor encina03iz;
    EmptyAbstractActor encina033iz;
    EmptyAbstractActor encina5iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina05iz;
    EmptyAbstractActor encina05de;
    EmptyAbstractActor encina055iz;
    EmptyAbstractActor tapa;

    EmptyAbstractActor pantalla;
    private Text text;
    /** Sonido. */
    Sound carga3;

    EmptyAbstractActor caecu;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor caef;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor cae1;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor cae7;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor cae22iz;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor cae7iz;
    EmptyAbstractActor cae5iz;
    EmptyAbstractActor cae6iz;

    EmptyAbstractActor mucu;
    EmptyAbstractActor mufiz;
    EmptyAbstractActor mucu2iz;
    EmptyAbstractActor mucu2;
    EmptyAbstractActor muf;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor mu1;
    EmptyAbstractActor mu3;
    EmptyAbstractActor mu33;
    EmptyAbstractActor mu7;
    EmptyAbstractActor mu5;
    EmptyAbstractActor mu6;
    EmptyAbstractActor mu1iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor mu22iz;
    EmptyAbstractActor mu3iz;
    EmptyAbstractActor mu7iz;
    EmptyAbstractActor mu5iz;
    EmptyAbstractActor mu6iz;

    /** Zona. */
    EmptyAbstractActor zona5;
    /** Zona. */
    EmptyAbstractActor zona6;
    /** Zona. */
    EmptyAbstractActor zona7;
    /** Zona. */
    EmptyAbstractActor zona8;
    /** Zona. */
    EmptyAbstractActor zona9;
    /** Zona. */
    EmptyAbstractActor zona10;
    /** Zona. */
    EmptyAbstractActor zona11;
    /** Zona. */
    EmptyAbstractActor zona12;
    /** Zona. */
    EmptyAbstractActor zona0;
    EmptyAbstractActor publi;
    EmptyAbstractActor run3;
    EmptyAbstractActor run2;
    EmptyAbstractActor run;
    /** Mira. */
    Tren mira;
    EmptyAbstractActor matapa;
    /** Puesto. */
    EmptyAbstractActor puesto;

    Tren bala;

    EmptyAbstractActor polvo;

    private BalasActor balas;

    Tren mirota;

    private FaseActor fase;
    private MarcadorActor marcador;

    Tren tirador;

    /**
     * Inicia los actores para esta escena.
     */
    private void setUpActors() {
        // These 35x35 placeholders are never passed to getStage().addActor in this method. After
        // it runs the fields are non-null, but the actors stay off the stage.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        caecu = new EmptyAbstractActor(35, 35, false);
        mucu = new EmptyAbstractActor(35, 35, false);
        caecu2 = new EmptyAbstractActor(35, 35, false);
        mucu2 = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);
        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
        caef2iz = new EmptyAbstractActor(35, 35, false);
        muf2iz = new EmptyAbstractActor(35, 35, false);

        cae1 = new EmptyAbstractActor(35, 35, false);
        mu1 = new EmptyAbstractActor(35, 35, false);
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

        // Zero-size placeholders are parked at scaled points such as (-7370, 9790) and (57300,
        // -15300). These lie far outside the 0 to 900 by 0 to 450 span the scenery below is placed
        // in.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        // Every Tren from here down to pfreniz shares the scaled point (5300, 5500) and has zero
        // size. None of them is added to the stage here.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0, 0, false);
        pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2 = new Tren(0, 0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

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
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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

        // The order of addActor calls is the draw order. encifon goes first so every later actor
        // draws over it. Its x is pinned to 0 rather than centred, and only its y is centred: 310
        // * ratio - 192 / 2.
        encifon = new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        encifon.setPosition(0, (310 * AppSettings.getWorldPositionYRatio()) - (encifon.getHeight() / 2));
        getStage().addActor(encifon);

        encinacen6 = new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        // Actors are centred on a scaled point by subtracting half their size. At a ratio of 1,
        // encinacen6 (255x185) at (470, 400) ends up at (342.5, 307.5).
        encinacen6.setPosition((470 * AppSettings.getWorldPositionXRatio()) - (encinacen6.getWidth() / 2), (400 * AppSettings.getWorldPositionYRatio()) - (encinacen6.getHeight() / 2));
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition((838 * AppSettings.getWorldPositionXRatio()) - (encina5iz.getWidth() / 2), (417 * AppSettings.getWorldPositionYRatio()) - (encina5iz.getHeight() / 2));
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0, (418 * AppSettings.getWorldPositionYRatio()) - (encina5de.getHeight() / 2));
        getStage().addActor(encina5de);

        encina3iz = new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition((860 * AppSettings.getWorldPositionXRatio()) - (encina3iz.getWidth() / 2), (350 * AppSettings.getWorldPositionYRatio()) - (encina3iz.getHeight() / 2));
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, (320 * AppSettings.getWorldPositionYRatio()) - (encinade.getHeight() / 2));
        getStage().addActor(encinade);

        puesto = new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        // Centring can push an actor below y = 0. At a ratio of 1, the 165-high puesto at y 65
        // sits at 65 - 82.5 = -17.5.
        puesto.setPosition((470 * AppSettings.getWorldPositionXRatio()) - (puesto.getWidth() / 2), (65 * AppSettings.getWorldPositionYRatio()) - (puesto.getHeight() / 2));
        getStage().addActor(puesto);

        // The img_negro patches are added after the tree textures, so they draw on top of them.
        encina01de = new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, (345 * AppSettings.getWorldPositionYRatio()) - (encina01de.getHeight() / 2));
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition((180 * AppSettings.getWorldPositionXRatio()) - (encina011de.getWidth() / 2), (390 * AppSettings.getWorldPositionYRatio()) - (encina011de.getHeight() / 2));
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition((900 * AppSettings.getWorldPositionXRatio()) - (encina03iz.getWidth() / 2), (340 * AppSettings.getWorldPositionYRatio()) - (encina03iz.getHeight() / 2));
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition((817 * AppSettings.getWorldPositionXRatio()) - (encina033iz.getWidth() / 2), (333 * AppSettings.getWorldPositionYRatio()) - (encina033iz.getHeight() / 2));
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, (410 * AppSettings.getWorldPositionYRatio()) - (encina05de.getHeight() / 2));
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition((790 * AppSettings.getWorldPositionXRatio()) - (encina05iz.getWidth() / 2), (350 * AppSettings.getWorldPositionYRatio()) - (encina05iz.getHeight() / 2));
        getStage().addActor(encina05iz);

        encina055iz = new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition((890 * AppSettings.getWorldPositionXRatio()) - (encina055iz.getWidth() / 2), (435 * AppSettings.getWorldPositionYRatio()) - (encina055iz.getHeight() / 2));
        getStage().addActor(encina055iz);

        encinacen06 = new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition((447 * AppSettings.getWorldPositionXRatio()) - (encinacen06.getWidth() / 2), (395 * AppSettings.getWorldPositionYRatio()) - (encinacen06.getHeight() / 2));
        getStage().addActor(encinacen06);

        // The shooter is centred on (475, 125). The aim actor later appears 80 units above it at
        // (475, 205).
        tirador = new Tren(170, 195, true);
        tirador.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (tirador.getWidth() / 2), (125 * AppSettings.getWorldPositionYRatio()) - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Three nested delays chain the reload sequence: 5 s, then 2.1 s, then 1.5 s. The aim and
        // zones therefore appear 8.6 s after tirador starts acting. The timers only advance while
        // tirador is on the stage and the stage acts.
        tirador.addAction(Actions.sequence(Actions.delay(5),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // carga3 and text are not assigned in this method. They must be non-null
                        // by the time this runs, 5 s in, or the runnable throws.
                        carga3.play();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(2.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // marcador and balas must also be assigned before this
                                        // runs, 7.1 s in. The bullet count is set to exactly 3,
                                        // whatever it held before.
                                        marcador.remove();
                                        balas.balas = 3;
                                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                                        tirador.addAction(Actions.sequence(Actions.delay(1.5f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The fase field is set directly to 1 here, 8.6 s
                                                        // in.
                                                        fase.fase = 1;
                                                        // The field is replaced with a new 45x45 animated
                                                        // actor. The zero-size placeholder created above is
                                                        // dropped, and any code that read mira earlier still
                                                        // holds the placeholder.
                                                        mira = new Tren(45, 45, true);
                                                        mira.setAnimation(Assets.anim_mira, true, true);
                                                        mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (205 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));
                                                        getStage().addActor(mira);
                                                        // The zone actors are not created in this method and
                                                        // must be assigned before this point. Because they
                                                        // are added last, they draw above tapa and
                                                        // everything else added in setUpActors.
                                                        getStage().addActor(zona0);
                                                        getStage().addActor(zona5);
                                                        getStage().addActor(zona6);
                                                        getStage().addActor(zona7);
                                                        getStage().addActor(zona8);
                                                        getStage().addActor(zona9);
                                                        getStage().addActor(zona10);
                                                        getStage().addActor(zona11);
                                                        getStage().addActor(zona12);
                                                        // run is replaced by a new 50x50 actor, and the
                                                        // earlier placeholder is dropped. Its coordinates
                                                        // are not scaled by the world ratios. The moveTo
                                                        // with a duration of 0 takes it from (-100, 0) to
                                                        // (300, 300) on its first act.
                                                        run = new EmptyAbstractActor(50, 50, true);
                                                        run.setTextureRegion(Assets.img_negro, false);
                                                        run.setPosition(-100, 0);
                                                        run.addAction(Actions.moveTo(300, 300, 0));
                                                        getStage().addActor(run);
                                                    }})));

                                    }})));
                    }})));

        // tirador is added after its action chain is queued. The queued delays count from the
        // first stage act after this call.
        getStage().addActor(tirador);

        // matapa is added after tirador, so it draws over the shooter's lower part.
        matapa = new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition((465 * AppSettings.getWorldPositionXRatio()) - (matapa.getWidth() / 2), (50 * AppSettings.getWorldPositionYRatio()) - (matapa.getHeight() / 2));
        getStage().addActor(matapa);

        // tapa is added last, so it draws above every actor added here before it. Its width of
        // 1300 and its position (0, 0) are not scaled by the world ratios.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }

}
