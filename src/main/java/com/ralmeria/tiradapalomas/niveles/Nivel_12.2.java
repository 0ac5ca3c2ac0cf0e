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
 * Screen for level 12. It lays out the scenery, runs a timed intro on the shooter, then hands
 * control to the aiming marker and the hit zones.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor pantalla, mucu, caecu, mucuiz, caecuiz, mucu2, caecu2, mucu2iz, caecu2iz, caefiz, caef3iz, caef3, caef, caef2iz;
    EmptyAbstractActor cae1, cae2, cae22, cae22iz, cae3, cae33, cae3iz, cae4, cae5, cae6, cae5iz, cae6iz, encifon, enci4cen, encide2, enci1iz, enci01iz;
    EmptyAbstractActor enci011iz, enci04cen, encide02, encide022, encide023, puesto, girasoles, polvo, cae4iz, cae1iz, cae2iz, run, run2, run3, run4, publi;
    Tren bala, mirota, pcu, pcu2, pcuiz, pcu2iz, pfren, pfren3iz, p1, p4, p6, p3iz, p4iz, pfren3, pfreniz, pfren2iz, p6iz, p5iz, p1iz;
    private MarcadorActor marcador;
    private Text text;
    private BalasActor balas;

    Tren tirador, mira, p3, p33, p33iz, p2, p22, p22iz, p2iz, p5, p5bis, p5izbis;
    EmptyAbstractActor matapa, tapa;
    private FaseActor fase;


    EmptyAbstractActor zona0;

    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;

    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;


    Sound carga3;



    /**
     * Stage draws actors in the order they are added, so the call order below is the layering
     * order: background first, the bottom strip last and on top. marcador, text, carga3, balas,
     * fase and every zona field must already be set before this runs, and the zonas must still be
     * set when the timed callback fires.
     */
    private void setUpActors() {

        // These 35x35 actors are only created here and never added to the stage in this method, so
        // they are not drawn until something else adds them.
        pantalla = new EmptyAbstractActor(35,35,false);
        polvo = new EmptyAbstractActor(35,35,false);
        run = new EmptyAbstractActor(35,35,false);
        run2 = new EmptyAbstractActor(35,35,false);
        run3 = new EmptyAbstractActor(35,35,false);
        run4 = new EmptyAbstractActor(35,35,false);

        caecu = new EmptyAbstractActor(35,35,false);
        mucu = new EmptyAbstractActor(35,35,false);
        caecu2 = new EmptyAbstractActor(35,35,false);
        mucu2 = new EmptyAbstractActor(35,35,false);
        caecuiz = new EmptyAbstractActor(35,35,false);
        mucuiz = new EmptyAbstractActor(35,35,false);
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);

        caef = new EmptyAbstractActor(35,35,false);
        caef3 = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        caef2iz = new EmptyAbstractActor(35,35,false);
        caef3iz = new EmptyAbstractActor(35,35,false);

        cae1 = new EmptyAbstractActor(35,35,false);
        cae2 = new EmptyAbstractActor(35,35,false);
        cae22 = new EmptyAbstractActor(35,35,false);
        cae3 = new EmptyAbstractActor(35,35,false);
        cae33 = new EmptyAbstractActor(35,35,false);
        cae4 = new EmptyAbstractActor(35,35,false);
        cae5 = new EmptyAbstractActor(35,35,false);
        cae6 = new EmptyAbstractActor(35,35,false);

        cae1iz = new EmptyAbstractActor(35,35,false);
        cae2iz = new EmptyAbstractActor(35,35,false);
        cae22iz = new EmptyAbstractActor(35,35,false);
        cae3iz = new EmptyAbstractActor(35,35,false);
        cae4iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);

        publi = new EmptyAbstractActor(35,35,false);

        bala = new Tren(0,0,false);
        // Placed far outside the 0 to 960 range used by the visible scenery below, so it starts
        // off screen.
        bala.setPosition(-7370 *AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());
        mira = new Tren(0,0,false);
        // This placeholder is replaced by a new Tren inside the timed callback. From then on the
        // field points at the new actor, not this one.
        mira.setPosition(57300 *AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300 *AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p5izbis = new Tren(0,0,false);
        p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p2 = new Tren(0,0,false);
        p2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0,0,false);
        p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0,0,false);
        p5.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0,0,false);
        p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        encifon = new EmptyAbstractActor(960-20,180-20,true);
        encifon.setTextureRegion(Assets.img_enci4fon, true);
        // Every placement subtracts half the actor's size, so the scaled coordinates give the
        // actor's centre rather than its corner.
        encifon.setPosition(0, 305*AppSettings.getWorldPositionYRatio() - (encifon.getHeight()/2));
        getStage().addActor(encifon);

        enci4cen = new EmptyAbstractActor(255-20,200-20,true);
        enci4cen.setTextureRegion(Assets.img_enci4cen, true);
        enci4cen.setPosition(530*AppSettings.getWorldPositionXRatio() - (enci4cen.getWidth()/2), 320*AppSettings.getWorldPositionYRatio() - (enci4cen.getHeight()/2));
        getStage().addActor(enci4cen);



        encide2 = new EmptyAbstractActor(300+20,200+14,true);
        encide2.setTextureRegion(Assets.img_enci4de, true);
        encide2.setPosition(184*AppSettings.getWorldPositionXRatio() - (encide2.getWidth()/2), 365*AppSettings.getWorldPositionYRatio() - (encide2.getHeight()/2));
        getStage().addActor(encide2);

        enci1iz = new EmptyAbstractActor(150+20,160+20,true);
        enci1iz.setTextureRegion(Assets.img_enci4iz, true);
        enci1iz.setPosition(885*AppSettings.getWorldPositionXRatio() - (enci1iz.getWidth()/2), 260*AppSettings.getWorldPositionYRatio() - (enci1iz.getHeight()/2));
        getStage().addActor(enci1iz);

        // The img_negro actors below are added after the enci images and overlap them, so they are
        // drawn over parts of those images. This one and enci011iz sit around enci1iz, which is
        // centred at 885,260.
        enci01iz = new EmptyAbstractActor(70+20,120+20,true);
        enci01iz.setTextureRegion(Assets.img_negro, false);
        enci01iz.setPosition(935*AppSettings.getWorldPositionXRatio() - (enci01iz.getWidth()/2), 276*AppSettings.getWorldPositionYRatio() - (enci01iz.getHeight()/2));
        getStage().addActor(enci01iz);

        enci011iz = new EmptyAbstractActor(80+20,80+20,true);
        enci011iz.setTextureRegion(Assets.img_negro, false);
        enci011iz.setPosition(880*AppSettings.getWorldPositionXRatio() - (enci011iz.getWidth()/2), 250*AppSettings.getWorldPositionYRatio() - (enci011iz.getHeight()/2));
        getStage().addActor(enci011iz);

        // Same centre as enci4cen (530,320), but smaller, so it covers only the middle of that
        // image.
        enci04cen = new EmptyAbstractActor(180+20,120+20,true);
        enci04cen.setTextureRegion(Assets.img_negro, false);
        enci04cen.setPosition(530*AppSettings.getWorldPositionXRatio() - (enci04cen.getWidth()/2), 320*AppSettings.getWorldPositionYRatio() - (enci04cen.getHeight()/2));
        getStage().addActor(enci04cen);

        // This patch and the next two cluster around encide2, which is centred at 184,365.
        encide02 = new EmptyAbstractActor(50+20,80+20,true);
        encide02.setTextureRegion(Assets.img_negro, false);
        encide02.setPosition(210*AppSettings.getWorldPositionXRatio() - (encide02.getWidth()/2), 310*AppSettings.getWorldPositionYRatio() - (encide02.getHeight()/2));
        getStage().addActor(encide02);

        encide022 = new EmptyAbstractActor(210+20,90+20,true);
        encide022.setTextureRegion(Assets.img_negro, false);
        encide022.setPosition(190*AppSettings.getWorldPositionXRatio() - (encide022.getWidth()/2), 400*AppSettings.getWorldPositionYRatio() - (encide022.getHeight()/2));
        getStage().addActor(encide022);

        encide023 = new EmptyAbstractActor(50+20,60+20,true);
        encide023.setTextureRegion(Assets.img_negro, false);
        encide023.setPosition(170*AppSettings.getWorldPositionXRatio() - (encide023.getWidth()/2), 345*AppSettings.getWorldPositionYRatio() - (encide023.getHeight()/2));
        getStage().addActor(encide023);

        puesto = new EmptyAbstractActor(160+20,145+20,true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470*AppSettings.getWorldPositionXRatio() - (puesto.getWidth()/2), 70*AppSettings.getWorldPositionYRatio() - (puesto.getHeight()/2));
        getStage().addActor(puesto);

        girasoles = new EmptyAbstractActor(960,40+20,true);
        girasoles.setTextureRegion(Assets.img_girasoles, true);
        girasoles.setPosition(0, 180*AppSettings.getWorldPositionYRatio() - (girasoles.getHeight()/2));
        getStage().addActor(girasoles);

        // marcador and text go above the scenery but below the shooter, flower and bottom strip
        // added later. Both are removed again during the intro sequence.
        getStage().addActor(marcador);
        getStage().addActor(text);

        tirador = new Tren(150+20,175+20,true);
        tirador.setPosition(475*AppSettings.getWorldPositionXRatio() - (tirador.getWidth()/2), 125*AppSettings.getWorldPositionYRatio() - (tirador.getHeight()/2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The timed intro uses three nested stages: 4 s, then 2.1 s, then 1.5 s. Shooting is set
        // up 4 + 2.1 + 1.5 = 7.6 s after the stage starts acting on tirador. The delays only count
        // down while the stage acts, so adding the actor after attaching the action is fine.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();
                // Plays the reload animation once, then switches to the follow-up loop.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Second stage, 2.1 s later: the score display leaves and the shooter
                        // returns to its idle loop.
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {


                                // Third stage, at 7.6 s: the ammo counter is set to three and the
                                // phase to 1.
                                balas.balas = 3;
                                fase.fase = 1;

                                // A fresh, visible mira replaces the field's earlier off-screen
                                // instance. Anything still holding the old reference will not see
                                // this one.
                                mira = new Tren(25+20,25+20,true);
                                mira.setAnimation(Assets.anim_mira, true,true);
                                mira.setPosition(475*AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2), 220*AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2));
                                getStage().addActor(mira);

                                // The hit zones are added only now, so nothing can be hit during
                                // the intro. They are also added after mira, so they are layered
                                // above it.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // The zero-duration moveTo takes effect on the first stage act
                                // after the actor is added. The -100,0 position therefore lasts at
                                // most until that frame, and run then sits at 300,300.
                                run = new EmptyAbstractActor(30+20,30+20,true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100,0);
                                run.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run);



                            }
                        })));
                    }
                })));
            }
        })));
        // Added after its action chain is attached. Everything added later draws over the shooter.
        getStage().addActor(tirador);

        // Added after tirador, so this flower is drawn in front of the shooter's lower part.
        matapa = new EmptyAbstractActor(80+20,94+20,true);
        matapa.setTextureRegion(Assets.img_girasol, true);
        matapa.setPosition(489*AppSettings.getWorldPositionXRatio() - (matapa.getWidth()/2), 55*AppSettings.getWorldPositionYRatio() - (matapa.getHeight()/2));
        getStage().addActor(matapa);

        // Added last, so this black strip along the bottom edge covers everything beneath it. At
        // 1300 wide it spans the whole 960-wide scene.
        tapa = new EmptyAbstractActor(1280+20,25+20,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);
    }

    @Override
    public void render(float delta) {





        // The base render runs first. The collision check then runs once per frame, after it.
        super.render(delta);
        checkCollision();
    }

}
