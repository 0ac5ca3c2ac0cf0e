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
 * Screen for level 6. It builds its scenery and shooter in setUpActors and chains the opening
 * reload on the shooter's own actions.
 */
public class Nivel_6 extends AbstractScreen implements IScreen,VideoEventListener{
    EmptyAbstractActor pantalla,polvo,puesto,encifon,encinade,encinacen06,encina01de,encina011de,encina03iz,encina033iz,encina05de,encina05iz,encina055iz,encina5iz,encinacen6,encina5de,encina3iz,tapa;
    EmptyAbstractActor zona0,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,run,matapa,run2,run3,run4;
    EmptyAbstractActor caecu,mucu,caecu2,mucu2,caef,muf,caefiz,mufiz,caef2iz,muf2iz;
    EmptyAbstractActor cae1,cae2,cae22,cae3,cae33,cae5,cae6,cae7;
    EmptyAbstractActor mu1,mu2,mu22,mu3,mu33,mu5,mu6,mu7;
    EmptyAbstractActor cae1iz,cae2iz,cae22iz,cae3iz,cae5iz,cae6iz,cae7iz;
    EmptyAbstractActor mu1iz,mu2iz,mu22iz,mu3iz,mu5iz,mu6iz,mu7iz;
    EmptyAbstractActor caecu2iz,mucu2iz;
    EmptyAbstractActor publi;


    Tren bala;
    Tren tirador;
    Tren pfren,pfren2,pfren2iz,pfreniz;
    Tren p1,p22,p33, p33bis,p2iz,p3iz,p22iz,p33iz,p1iz,p5iz;
    Tren p3,p2,p5,p5izbis;
    Tren mira,mirota,pcu,pcu2,pcu2iz;
    Tren p7,p7iz,p6,p6iz;

    private Text text;
    private MarcadorActor marcador;

    private BalasActor balas;

    private FaseActor fase;


    Sound carga3;

    // Creates and places the level's actors and starts the shooter's reload sequence.
    private void setUpActors() {

        // These 35x35 actors are only constructed here; none of them is added to the stage in this
        // method.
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
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);
        caef = new EmptyAbstractActor(35,35,false);
        muf = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        mufiz = new EmptyAbstractActor(35,35,false);

        caef2iz = new EmptyAbstractActor(35,35,false);
        muf2iz = new EmptyAbstractActor(35,35,false);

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
        cae7 = new EmptyAbstractActor(35,35,false);
        mu7 = new EmptyAbstractActor(35,35,false);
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
        cae7iz = new EmptyAbstractActor(35,35,false);
        mu7iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        mu5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);
        mu6iz = new EmptyAbstractActor(35,35,false);
        publi = new EmptyAbstractActor(35,35,false);


        bala = new Tren(0,0,false);
        // Design coordinates are multiplied by the world ratios, so -7370 on x lands far outside
        // the 0–900 band used by the visible scenery below.
        bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());

        mira = new Tren(0,0,false);
        // This mira is never added to the stage. The delayed callback later assigns a new 45x45
        // mira, which is the one shown.
        mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0,0,false);
        pcu.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0,0,false);
        pcu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0,0,false);
        p33bis.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0,0,false);
        pfren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());


        pfren2 = new Tren(0,0,false);
        pfren2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p7 = new Tren(0,0,false);
        p7.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p6 = new Tren(0,0,false);
        p6.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0,0,false);
        p3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p7iz = new Tren(0,0,false);
        p7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0,0,false);
        p5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0,0,false);
        p5izbis.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0,0,false);
        p3.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0,0,false);
        p33.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p22 = new Tren(0,0,false);
        p22.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0,0,false);
        p33iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0,0,false);
        p5.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        encifon = new EmptyAbstractActor(750,192,true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        // Subtracting half the size makes the design point the actor's centre rather than its
        // lower-left corner. With a ratio of 1, puesto (180 wide, at x 470) gets a left edge of
        // 470 - 90 = 380.
        encifon.setPosition(0f,(310*AppSettings.getWorldPositionYRatio())-(encifon.getHeight()/2));
        // Scene2D draws stage actors in the order they are added. Each addActor call here
        // therefore paints over everything added before it, so reordering these blocks changes
        // what hides what.
        getStage().addActor(encifon);

        encinacen6 = new EmptyAbstractActor(255,185,true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition((470*AppSettings.getWorldPositionXRatio())-(encinacen6.getWidth()/2),(400*AppSettings.getWorldPositionYRatio())-(encinacen6.getHeight()/2));
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240,223,true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition((838*AppSettings.getWorldPositionXRatio())-(encina5iz.getWidth()/2),(417*AppSettings.getWorldPositionYRatio())-(encina5iz.getHeight()/2));
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140,150,true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0f,(418*AppSettings.getWorldPositionYRatio())-(encina5de.getHeight()/2));
        getStage().addActor(encina5de);



        encina3iz = new EmptyAbstractActor(200,190,true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition((860*AppSettings.getWorldPositionXRatio())-(encina3iz.getWidth()/2),(350*AppSettings.getWorldPositionYRatio())-(encina3iz.getHeight()/2));
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295,330,true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0f,(320*AppSettings.getWorldPositionYRatio())-(encinade.getHeight()/2));
        getStage().addActor(encinade);

        puesto = new EmptyAbstractActor(180,165,true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition((470*AppSettings.getWorldPositionXRatio())-(puesto.getWidth()/2),(65*AppSettings.getWorldPositionYRatio())-(puesto.getHeight()/2));
        getStage().addActor(puesto);

        encina01de = new EmptyAbstractActor(250,120,true);
        // The img_negro patches are added after the tree images, so they are drawn on top of them.
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0f,(345*AppSettings.getWorldPositionYRatio())-(encina01de.getHeight()/2));
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110,100,true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition((180*AppSettings.getWorldPositionXRatio())-(encina011de.getWidth()/2),(390*AppSettings.getWorldPositionYRatio())-(encina011de.getHeight()/2));
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120,180,true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition((900*AppSettings.getWorldPositionXRatio())-(encina03iz.getWidth()/2),(340*AppSettings.getWorldPositionYRatio())-(encina03iz.getHeight()/2));
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60,90,true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition((817*AppSettings.getWorldPositionXRatio())-(encina033iz.getWidth()/2),(333*AppSettings.getWorldPositionYRatio())-(encina033iz.getHeight()/2));
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120,130,true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0f,(410*AppSettings.getWorldPositionYRatio())-(encina05de.getHeight()/2));
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120,150,true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition((790*AppSettings.getWorldPositionXRatio())-(encina05iz.getWidth()/2),(350*AppSettings.getWorldPositionYRatio())-(encina05iz.getHeight()/2));
        getStage().addActor(encina05iz);


        encina055iz = new EmptyAbstractActor(140,70,true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition((890*AppSettings.getWorldPositionXRatio())-(encina055iz.getWidth()/2),(435*AppSettings.getWorldPositionYRatio())-(encina055iz.getHeight()/2));
        getStage().addActor(encina055iz);


        encinacen06 = new EmptyAbstractActor(170,130,true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition((447*AppSettings.getWorldPositionXRatio())-(encinacen06.getWidth()/2),(395*AppSettings.getWorldPositionYRatio())-(encinacen06.getHeight()/2));
        getStage().addActor(encinacen06);




        // The shooter is added after puesto, so it is drawn over it, and matapa (added next) is
        // drawn over the shooter.
        tirador = new Tren(170,195,true);
        tirador.setPosition((475*AppSettings.getWorldPositionXRatio())-(tirador.getWidth()/2),(125*AppSettings.getWorldPositionYRatio())-(tirador.getHeight()/2));
        tirador.setAnimation(Assets.anim_para2,true,true);
        // Opening timeline, measured from the shooter's first act: reload starts at 5 s, ammo is
        // set at 7.1 s and aiming is enabled at 8.6 s. Each step is queued from inside the
        // previous one, so changing one delay shifts every later step.
        tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
            @Override
            public void run() {

                // carga3, text, marcador, balas, fase and zona0–zona12 are not assigned in this
                // method. They must be set before this fires 5 s after the first act, or these
                // calls throw NullPointerException.
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        // The ammo counter is set only after the second reload animation has had
                        // 2.1 s to play.
                        balas.balas=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // fase is set before the crosshair and zones appear, so anything
                                // reading it sees phase 1 by the time aiming is possible.
                                fase.fase=1;
                                mira= new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition((475*AppSettings.getWorldPositionXRatio())-(mira.getWidth()/2),(205*AppSettings.getWorldPositionYRatio())-(mira.getHeight()/2));
                                // This runs inside the delayed callback, so the crosshair is added
                                // after tapa and is drawn above it.
                                getStage().addActor(mira);

                                // The zones are added after the crosshair. Scene2D hit-testing
                                // walks children from last added to first, so the zones receive
                                // touches ahead of mira where they overlap.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run is replaced here. The earlier 35x35 instance is no longer
                                // referenced by this field.
                                run = new EmptyAbstractActor(50,50,true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100, 0);
                                // A moveTo with duration 0 jumps on the actor's first act, so the
                                // -100,0 placement above lasts at most one frame. These 300,300
                                // values are raw coordinates, not multiplied by the world ratios.
                                run.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run);


                            }
                        })));
                    }
                })));

            }
        })));
        // The shooter is added after its action chain is attached. Actions only advance while the
        // stage calls act on it, so the 5 s delay starts counting once it is on the stage.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(100,90,true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition((465*AppSettings.getWorldPositionXRatio())-(matapa.getWidth()/2),(50*AppSettings.getWorldPositionYRatio())-(matapa.getHeight()/2));
        getStage().addActor(matapa);

        // A 1300x45 black strip at the bottom edge. It is added last in this method so it covers
        // all scenery added above, though not the actors added later by the delayed callback.
        tapa = new EmptyAbstractActor(1300,45,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0f,0f);

        getStage().addActor(tapa);





    }


}
