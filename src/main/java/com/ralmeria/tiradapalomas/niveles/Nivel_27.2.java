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
 * Level screen. setUpActors builds the scene and starts a timed intro on the shooter. render then
 * checks collisions on every frame.
 */
public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener {

    //Animations
    Tren bala, mira, tirador, pcu, pcuiz, p5, p5iz, p6, p6iz, p6izbis, p3iz, pfren3iz, pfren3, p1iz, p1, pfren, pfreniz, p4, p4iz, p2, p2iz, p2bis, pfren2iz,p22,p22iz, mirota, pcu2, pcu2iz, p3;
    //Actors Animated
    EmptyAbstractActor matapa, pantalla, caecu, caecuiz, mucu, mucuiz, caecu2, caecu2iz, mucu2, mucu2iz, caef3iz, caefiz, caef, muf, mufiz, muf3iz, caef3, muf3;
    //Actores Estáticos
    EmptyAbstractActor cae1, cae2, cae22, cae3, cae33, cae4, cae5, cae6, cae1iz, cae2iz, cae22iz, cae3iz, cae4iz, cae5iz, cae6iz, caef2iz;
    EmptyAbstractActor mu1, mu2, mu22, mu3, mu33, mu4, mu5, mu6, mu1iz, muf2iz, mu2iz, mu22iz, mu3iz, mu4iz, mu5iz, mu6iz;
    EmptyAbstractActor polvo, tapa, olivo1, olivo4, olivo2, olivofon, olivo01, olivo02, olivo044, matorrales;
    //Música
    Sound carga3;
    //Sensores
    EmptyAbstractActor publi, run, run2, run3, run4, run5, zona0;
    EmptyAbstractActor zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    //Textos Relleno
    private Text text;
    //Marcadores
    private MarcadorActor marcador;
    private BalasActor balas;
    private FaseActor fase;

    /**
     * Stage draw order follows addActor order. Backgrounds go first, then the black patches,
     * tirador, matapa and finally tapa, which draws over everything added before it. Moving a
     * block changes what covers what.
     */
    private void setUpActors() {
        //Sensores
        pantalla = new EmptyAbstractActor(35,35,false);
        polvo = new EmptyAbstractActor(35,35,false);
        run = new EmptyAbstractActor(35,35,false);
        run2 = new EmptyAbstractActor(35,35,false);
        run3 = new EmptyAbstractActor(35,35,false);
        run4 = new EmptyAbstractActor(35,35,false);
        run5 = new EmptyAbstractActor(35,35,false);
        caecu = new EmptyAbstractActor(35,35,false);
        mucu = new EmptyAbstractActor(35,35,false);
        caecu2 = new EmptyAbstractActor(35,35,false);
        mucu2 = new EmptyAbstractActor(35,35,false);
        caecuiz = new EmptyAbstractActor(35,35,false);
        mucuiz = new EmptyAbstractActor(35,35,false);
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);
        caef = new EmptyAbstractActor(35,35,false);
        muf = new EmptyAbstractActor(35,35,false);
        caef3 = new EmptyAbstractActor(35,35,false);
        muf3 = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        mufiz = new EmptyAbstractActor(35,35,false);
        caef2iz = new EmptyAbstractActor(35,35,false);
        muf2iz = new EmptyAbstractActor(35,35,false);
        caef3iz = new EmptyAbstractActor(35,35,false);
        muf3iz = new EmptyAbstractActor(35,35,false);
        cae1 = new EmptyAbstractActor(35,35,false);
        mu1 = new EmptyAbstractActor(35,35,false);
        cae2 = new EmptyAbstractActor(35,35,false);
        mu2 = new EmptyAbstractActor(35,35,false);
        cae22 = new EmptyAbstractActor(35,35,false);
        mu22 = new EmptyAbstractActor(35,35,false);
        cae3 = new EmptyAbstractActor(35,35,false);
        mu3 = new EmptyAbstractActor(35,35,false);
        cae33 = new EmptyAbstractActor(35,35,false);
        mu33 = new EmptyAbstractActor(35,35,false);
        cae4 = new EmptyAbstractActor(35,35,false);
        mu4 = new EmptyAbstractActor(35,35,false);
        cae5 = new EmptyAbstractActor(35,35,false);
        mu5 = new EmptyAbstractActor(35,35,false);
        cae6 = new EmptyAbstractActor(35,35,false);
        mu6 = new EmptyAbstractActor(35,35,false);
        cae1iz = new EmptyAbstractActor(35,35,false);
        mu1iz = new EmptyAbstractActor(35,35,false);
        cae2iz = new EmptyAbstractActor(35,35,false);
        mu2iz = new EmptyAbstractActor(35,35,false);
        cae22iz = new EmptyAbstractActor(35,35,false);
        mu22iz = new EmptyAbstractActor(35,35,false);
        cae3iz = new EmptyAbstractActor(35,35,false);
        mu3iz = new EmptyAbstractActor(35,35,false);
        cae4iz = new EmptyAbstractActor(35,35,false);
        mu4iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        mu5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);
        mu6iz = new EmptyAbstractActor(35,35,false);
        publi = new EmptyAbstractActor(35,35,false);
        //Animaciones
        bala = new Tren(0,0,false);
        // Positions are scaled by the world ratios, while the 0x0 size is not. These Tren objects
        // are never added to the stage in this method.
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        // mira is reassigned at the last intro step, so this zero-size instance is what the field
        // holds only until then.
        mira = new Tren(0,0,false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0,0,false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0,0,false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2bis = new Tren(0,0,false);
        p2bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0,0,false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0,0,false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0,0,false);
        p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0,0,false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0,0,false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0,0,false);
        p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0,0,false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0,0,false);
        p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0,0,false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0,0,false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0,0,false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0,0,false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        //Añadir Fondos

        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        // Subtracting half the size centres the actor on the scaled point. Only the position is
        // scaled, not the width. Example: with ratio 1, the 480-wide bush centred at 720 gets its
        // left edge at 480.
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - (matorrales.getWidth() / 2), 188 * AppSettings.getWorldPositionYRatio() - (matorrales.getHeight() / 2));
        this.getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - (olivofon.getWidth() / 2), 309 * AppSettings.getWorldPositionYRatio() - (olivofon.getHeight() / 2));
        this.getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        // x is fixed at 0 instead of centred, which pins this tree to the left border at any
        // ratio.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - (olivo1.getHeight() / 2));
        this.getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - (olivo4.getWidth() / 2), 289 * AppSettings.getWorldPositionYRatio() - (olivo4.getHeight() / 2));
        this.getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - (olivo2.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo2.getHeight() / 2));
        this.getStage().addActor(olivo2);

        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - (olivo01.getHeight() / 2));

        // The img_negro patches are added after the olive trees so they draw on top of them.
        // Adding them earlier would hide them behind the trees.
        this.getStage().addActor(olivo01);
        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - (olivo04.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo04.getHeight() / 2));
        this.getStage().addActor(olivo04);
        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - (olivo044.getWidth() / 2), 370 * AppSettings.getWorldPositionYRatio() - (olivo044.getHeight() / 2));
        this.getStage().addActor(olivo044);
        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - (olivo02.getWidth() / 2), 270 * AppSettings.getWorldPositionYRatio() - (olivo02.getHeight() / 2));
        this.getStage().addActor(olivo02);

        //Añadir Actores

        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - (tirador.getWidth() / 2), 125 * AppSettings.getWorldPositionYRatio() - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Intro timeline, with each delay starting when the previous step runs: at 4 s, load sound
        // and animation; at 6.1 s, counters reset; at 7.6 s, the sight and zones appear. carga3,
        // text, fase, marcador, balas and zona0 to zona12 must be assigned before their step runs,
        // or that step throws on null.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();
                // Plays the cargare2 animation once and then switches to cargare3.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // fase and balas are long fields, hence the L suffix. The level starts at
                        // phase 1 with 3 bullets.
                        fase.fase = 1L;
                        marcador.remove();
                        balas.balas = 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The sight is centred 80 scaled units above the shooter's centre:
                                // 205 against 125 on the y axis, with the same x of 475.
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                // Being added at 7.6 s, after everything in setUpActors, the sight
                                // and zones sit above all of them in draw order, including tapa.
                                getStage().addActor(mira);
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // Replaces the earlier run actor in the field. This new one is
                                // drawn, since it is added to the stage.
                                run = new EmptyAbstractActor(50, 50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                // This setPosition is overridden on the next act. moveTo with
                                // duration 0 jumps straight to (300, 300). These coordinates are
                                // not scaled, unlike the rest.
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));
            }
        })));
        // The intro actions were queued before the add. They only advance once tirador is on the
        // stage and acted, so the 4 s count starts from there.
        this.getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - (matapa.getWidth() / 2), 65 * AppSettings.getWorldPositionYRatio() - (matapa.getHeight() / 2));
        this.getStage().addActor(matapa);
        // A 1300x45 black strip at the origin, not scaled. It is added last among the setup
        // actors, so it covers the bottom 45 units over them.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        this.getStage().addActor(tapa);
    }

    @Override
    public void render(float delta) {
        // Collisions are checked after super.render, so each check sees the state that frame left.
        super.render(delta);
        this.checkCollision();
    }
}
