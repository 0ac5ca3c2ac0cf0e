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
 * Screen for this level. Scene2d draws actors in the order they were added to the stage, so the
 * order of the addActor calls below sets the layering.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;

    private MarcadorActor marcador;

    private FaseActor fase;

    private Text text;

    /**
     * Played from the first timed callback, so it must be assigned before four seconds of stage
     * time have passed after setUpActors.
     */
    Sound carga3;

    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

    /**
     * These fields are only sized 35 by 35 in setUpActors and are never added to the stage there,
     * so they are not drawn.
     */
    EmptyAbstractActor run, run2, run3, run4, run5, polvo, pantalla, publi, cae1, cae2, cae3, cae4, cae5, cae6, cae1iz, cae2iz, cae3iz, cae4iz, cae5iz, cae6iz, cae22, cae22iz, cae33;
    EmptyAbstractActor caecu, mucu, caecu2, mucu2, caecuiz, mucuiz, caecu2iz, mucu2iz, caef, caef3, caefiz, caef2iz, caef3iz;

    Tren bala, mira, mirota, p1, p4, p6;
    Tren tirador;
    /**
     * Created with zero size and parked at large scaled coordinates such as (5300, 5500), far from
     * the roughly 960 by 400 area where the visible actors of this level sit.
     */
    Tren pcu, pcu2, pcuiz, pcu2iz, pfren, pfren3, pfren3iz, p1iz, p2, p22, p2iz, p22iz, p3, p33, p3iz, p33iz, p4iz, p5, p5bis, p5iz, p5izbis, p6iz, pfreniz, pfren2iz;

    EmptyAbstractActor encifon, enci4cen, encide2, enci1iz, enci01iz, enci011iz, enci04cen, encide02, encide022, encide023, puesto, girasoles, matapa, tapa;

    @Override
    public void render(float delta) {
        // Collision checking runs every frame, after the base render.
        super.render(delta);
        // Y mi algoritmo de colisiones
        checkCollision();
    }

    /**
     * Precondition: marcador, text, balas, fase, carga3 and zona0 to zona12 must already be set,
     * because they are added to the stage or used from the timed callbacks without null checks.
     */
    private void setUpActors() {

        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        run4 = new EmptyAbstractActor(35f, 35f, false);
        run5 = new EmptyAbstractActor(35f, 35f, false);
        caecu = new EmptyAbstractActor(35f, 35f, false);
        mucu = new EmptyAbstractActor(35f, 35f, false);
        caecu2 = new EmptyAbstractActor(35f, 35f, false);
        mucu2 = new EmptyAbstractActor(35f, 35f, false);
        caecuiz = new EmptyAbstractActor(35f, 35f, false);
        mucuiz = new EmptyAbstractActor(35f, 35f, false);
        caecu2iz = new EmptyAbstractActor(35f, 35f, false);
        mucu2iz = new EmptyAbstractActor(35f, 35f, false);
        caef = new EmptyAbstractActor(35f, 35f, false);
        caef3 = new EmptyAbstractActor(35f, 35f, false);
        caefiz = new EmptyAbstractActor(35f, 35f, false);
        caef2iz = new EmptyAbstractActor(35f, 35f, false);
        caef3iz = new EmptyAbstractActor(35f, 35f, false);
        cae1 = new EmptyAbstractActor(35f, 35f, false);
        cae2 = new EmptyAbstractActor(35f, 35f, false);
        cae22 = new EmptyAbstractActor(35f, 35f, false);
        cae3 = new EmptyAbstractActor(35f, 35f, false);
        cae33 = new EmptyAbstractActor(35f, 35f, false);
        cae4 = new EmptyAbstractActor(35f, 35f, false);
        cae5 = new EmptyAbstractActor(35f, 35f, false);
        cae6 = new EmptyAbstractActor(35f, 35f, false);
        cae1iz = new EmptyAbstractActor(35f, 35f, false);
        cae2iz = new EmptyAbstractActor(35f, 35f, false);
        cae22iz = new EmptyAbstractActor(35f, 35f, false);
        cae3iz = new EmptyAbstractActor(35f, 35f, false);
        cae4iz = new EmptyAbstractActor(35f, 35f, false);
        cae5iz = new EmptyAbstractActor(35f, 35f, false);
        cae6iz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);

        bala = new Tren(0, 0, false);
        // The first mira is never added to the stage. The last callback assigns a new, visible
        // mira to this field.
        bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(),9790f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5300f * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0, 0, false);
        p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0, 0, false);
        p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0, 0, false);
        p5bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());



        // Most actors are centred on a design coordinate: scaled x minus half the width. With a
        // ratio of 1, puesto (180 wide at 470) gets its left edge at 380. encifon and girasoles
        // use x = 0 instead, so they are aligned to the left edge and only centred vertically.
        encifon = new EmptyAbstractActor(940f, 160f, true);
        encifon.setTextureRegion(Assets.img_enci4fon, true);
        encifon.setPosition(0f,
                305f * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);
        enci4cen = new EmptyAbstractActor(235f, 180f, true);
        enci4cen.setTextureRegion(Assets.img_enci4cen, true);
        enci4cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
        getStage().addActor(enci4cen);
        encide2 = new EmptyAbstractActor(320f, 214f, true);
        encide2.setTextureRegion(Assets.img_enci4de, true);
        encide2.setPosition(184f * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2,
                365f * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
        getStage().addActor(encide2);
        enci1iz = new EmptyAbstractActor(170f, 180f, true);
        enci1iz.setTextureRegion(Assets.img_enci4iz, true);
        enci1iz.setPosition(885f * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
        getStage().addActor(enci1iz);
        // The img_negro patches are added after the enci textures so they are drawn over them.
        // enci04cen shares enci4cen's centre (530, 320) but is smaller, 200 by 140 against 235 by
        // 180, so it covers only the middle.
        enci01iz = new EmptyAbstractActor(90f, 140f, true);
        enci01iz.setTextureRegion(Assets.img_negro, false);
        enci01iz.setPosition(935f * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2,
                276f * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
        getStage().addActor(enci01iz);
        enci011iz = new EmptyAbstractActor(100f, 100f, true);
        enci011iz.setTextureRegion(Assets.img_negro, false);
        enci011iz.setPosition(880f * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2,
                250f * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
        getStage().addActor(enci011iz);
        enci04cen = new EmptyAbstractActor(200f, 140f, true);
        enci04cen.setTextureRegion(Assets.img_negro, false);
        enci04cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
        getStage().addActor(enci04cen);
        encide02 = new EmptyAbstractActor(70f, 100f, true);
        encide02.setTextureRegion(Assets.img_negro, false);
        encide02.setPosition(210f * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2,
                310f * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
        getStage().addActor(encide02);
        encide022 = new EmptyAbstractActor(230f, 110f, true);
        encide022.setTextureRegion(Assets.img_negro, false);
        encide022.setPosition(190f * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2,
                400f * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
        getStage().addActor(encide022);
        encide023 = new EmptyAbstractActor(70f, 80f, true);
        encide023.setTextureRegion(Assets.img_negro, false);
        encide023.setPosition(170f * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2,
                345f * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
        getStage().addActor(encide023);
        puesto = new EmptyAbstractActor(180f, 165f, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470f * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2,
                70f * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);
        girasoles = new EmptyAbstractActor(960f, 60f, true);
        girasoles.setTextureRegion(Assets.img_girasoles, true);
        girasoles.setPosition(0f,
                180f * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
        getStage().addActor(girasoles);


        // marcador and text go below tirador because they are added before it. Both are taken off
        // the stage during the reload sequence.
        getStage().addActor(marcador);
        getStage().addActor(text);


        tirador = new Tren(170f, 195f, true);
        tirador.setPosition(475f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Timeline measured from the first time the stage acts on tirador. At 4 s carga3 plays and
        // text is removed. At 6.1 s marcador is removed. At 7.6 s balas, fase, mira and the zones
        // are set up. The delays only advance while tirador is on the stage and being acted on.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // balas and fase are given their values only at the end of the
                                // sequence, not when the screen is built.
                                balas.balas = 3;
                                fase.fase = 1;

                                // Centred on the same x as tirador, 475, at height 220. Because it
                                // is added after matapa and tapa, it is drawn above them.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(
                                        475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                        220f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // The zones are added last, so they sit on top of everything else
                                // on the stage.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run2 is replaced here, and its coordinates are not scaled. It
                                // starts off the left edge, spanning x from -100 to -50. It jumps
                                // to (300, 300) the first time its action runs, because a
                                // zero-duration moveTo finishes in a single step.
                                run2 = new EmptyAbstractActor(50f, 50f, true);
                                run2.setTextureRegion(Assets.img_negro, false);
                                run2.setPosition(-100f, 0f);
                                run2.addAction(Actions.moveTo(300f, 300f, 0f));
                                getStage().addActor(run2);
                            }
                        })));
                    }
                })));
            }
        })));
        getStage().addActor(tirador);
        // Added after tirador so it hides his lower part. With a ratio of 1, tirador spans y from
        // 27.5 to 222.5 and matapa spans y from -2 to 112.
        matapa = new EmptyAbstractActor(100f, 114f, true);
        matapa.setTextureRegion(Assets.img_girasol, true);
        matapa.setPosition(489f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                55f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        // A 1300-wide strip along the bottom 45 units, wider than girasoles' 960, added after
        // tirador so it is drawn over it. Its size and position are not scaled.
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0f, 0f);
        getStage().addActor(tapa);

    }

}
