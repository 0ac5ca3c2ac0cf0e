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
 * Level 10 screen. setUpActors creates the level's actors, places them on
 * the stage and wires the shooter's animated sequence of actions.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener{


	private Text text;
    /**
     * Played by the 4 s callback. It must be assigned before then.
     */
    Sound carga3;
    Tren bala;
    /**
     * The zona fields are added to the stage only in the 7.6 s callback and must be assigned
     * before it runs.
     */
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;
    EmptyAbstractActor zona0;


    /**
     * Reassigned inside the shooter's timeline. The instance held here changes at 7.6 s.
     */
    Tren mira;
    Tren tirador;
    EmptyAbstractActor run4;
    EmptyAbstractActor matapa;
    EmptyAbstractActor puesto;
    EmptyAbstractActor encifon;
    EmptyAbstractActor encinade;
    EmptyAbstractActor encinacen6;
    EmptyAbstractActor encina5iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina01de;
    EmptyAbstractActor encina011de;
    EmptyAbstractActor encina03iz;
    EmptyAbstractActor encina033iz;
    EmptyAbstractActor encina05de;
    EmptyAbstractActor encina05iz;
    EmptyAbstractActor encinacen06;
    EmptyAbstractActor encina055iz;
    Tren mirota;
    Tren pcu;
    Tren pcu2;
    Tren p33bis;
    Tren pcuiz;
    Tren pcu2iz;
    Tren pfren;
    Tren pfren2;
    Tren pfren2iz;
    Tren pfreniz;
    Tren p1;
    Tren p1iz;
    Tren p7;
    Tren p7iz;
    Tren p2;
    Tren p2iz;
    Tren p22;
    Tren p22iz;
    Tren p6;
    Tren p6iz;
    Tren p5izbis;
    Tren p5iz;
    Tren p3;
    Tren p3iz;
    Tren p33;
    Tren p33iz;
    Tren p5;

EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    /**
     * Fields in this block are created in setUpActors, but that method adds none of them to the
     * stage.
     */
    EmptyAbstractActor caecu;
    EmptyAbstractActor mucu;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor mucu2;
    EmptyAbstractActor caecuiz;
    EmptyAbstractActor mucuiz;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor mucu2iz;
    EmptyAbstractActor caef;
    EmptyAbstractActor muf;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor mufiz;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor muf2iz;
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
    EmptyAbstractActor cae7;
    EmptyAbstractActor mu7;
    EmptyAbstractActor cae5;
    EmptyAbstractActor mu5;
    EmptyAbstractActor cae6;
    EmptyAbstractActor mu6;
    EmptyAbstractActor cae1iz;
    EmptyAbstractActor mu1iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor cae22iz;
    EmptyAbstractActor mu22iz;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor mu3iz;
    EmptyAbstractActor cae7iz;
    EmptyAbstractActor mu7iz;
    EmptyAbstractActor cae5iz;
    EmptyAbstractActor mu5iz;
    EmptyAbstractActor cae6iz;
    EmptyAbstractActor mu6iz;
    EmptyAbstractActor polvo;
    private MarcadorActor marcador;
    private FaseActor fase;
    private BalasActor balas;
    EmptyAbstractActor tapa;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor publi;


    /**
     * Builds the level's scenery and the shooter, then schedules the shooter's timeline. Stage
     * draw order follows insertion order, so each addActor call here stacks above the ones before
     * it. Nothing but tirador's actions reads carga3, text, marcador, balas, fase or the zona
     * fields, and none of these is assigned in this method. They must be set before the timed
     * callbacks fire, or those callbacks throw NullPointerException.
     */
    private void setUpActors()
    {
        pantalla= new EmptyAbstractActor(35,35,false);
        polvo= new EmptyAbstractActor(35,35,false);
        run= new EmptyAbstractActor(35,35,false);
        run2= new EmptyAbstractActor(35,35,false);
        run3= new EmptyAbstractActor(35,35,false);
        run4= new EmptyAbstractActor(35,35,false);
        caecu= new EmptyAbstractActor(35,35,false);
        mucu= new EmptyAbstractActor(35,35,false);
        caecu2= new EmptyAbstractActor(35,35,false);
        mucu2= new EmptyAbstractActor(35,35,false);
        caecuiz= new EmptyAbstractActor(35,35,false);
        mucuiz= new EmptyAbstractActor(35,35,false);
        caecu2iz= new EmptyAbstractActor(35,35,false);
        mucu2iz= new EmptyAbstractActor(35,35,false);
        caef= new EmptyAbstractActor(35,35,false);
        muf= new EmptyAbstractActor(35,35,false);
        caefiz= new EmptyAbstractActor(35,35,false);
        mufiz= new EmptyAbstractActor(35,35,false);
        caef2iz= new EmptyAbstractActor(35,35,false);
        muf2iz= new EmptyAbstractActor(35,35,false);
        cae1= new EmptyAbstractActor(35,35,false);
        mu1= new EmptyAbstractActor(35,35,false);
        cae2= new EmptyAbstractActor(35,35,false);
        mu2= new EmptyAbstractActor(35,35,false);
        cae22= new EmptyAbstractActor(35,35,false);
        mu22= new EmptyAbstractActor(35,35,false);
        cae3= new EmptyAbstractActor(35,35,false);
        mu3= new EmptyAbstractActor(35,35,false);
        cae33= new EmptyAbstractActor(35,35,false);
        mu33= new EmptyAbstractActor(35,35,false);
        cae7= new EmptyAbstractActor(35,35,false);
        mu7= new EmptyAbstractActor(35,35,false);
        cae5= new EmptyAbstractActor(35,35,false);
        mu5= new EmptyAbstractActor(35,35,false);
        cae6= new EmptyAbstractActor(35,35,false);
        mu6= new EmptyAbstractActor(35,35,false);
        cae1iz= new EmptyAbstractActor(35,35,false);
        mu1iz= new EmptyAbstractActor(35,35,false);
        cae2iz= new EmptyAbstractActor(35,35,false);
        mu2iz= new EmptyAbstractActor(35,35,false);
        cae22iz= new EmptyAbstractActor(35,35,false);
        mu22iz= new EmptyAbstractActor(35,35,false);
        cae3iz= new EmptyAbstractActor(35,35,false);
        mu3iz= new EmptyAbstractActor(35,35,false);
        cae7iz= new EmptyAbstractActor(35,35,false);
        mu7iz= new EmptyAbstractActor(35,35,false);
        cae5iz= new EmptyAbstractActor(35,35,false);
        mu5iz= new EmptyAbstractActor(35,35,false);
        cae6iz= new EmptyAbstractActor(35,35,false);
        mu6iz= new EmptyAbstractActor(35,35,false);
        publi= new EmptyAbstractActor(35,35,false);

        bala=new Tren(0,0, false);
        // Scaled by the same world ratios as the scenery, so the point moves with the screen size.
        // The values lie far outside the 0 to 900 range used to lay out the trees.
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),9790 * AppSettings.getWorldPositionYRatio());

        mira=new Tren(0,0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

        mirota=new Tren(0,0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());




        // All of these Tren share one scaled position, so any of them that are shown overlap
        // exactly.
        pcu=new Tren(0,0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pcu2=new Tren(0,0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p33bis=new Tren(0,0, false);
        p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());


        pcuiz=new Tren(0,0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz=new Tren(0,0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        pfren=new Tren(0,0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfren2=new Tren(0,0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p1=new Tren(0,0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p7=new Tren(0,0, false);
        p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p6=new Tren(0,0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p3iz=new Tren(0,0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p7iz=new Tren(0,0, false);
        p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz=new Tren(0,0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5iz=new Tren(0,0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p6iz=new Tren(0,0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5izbis=new Tren(0,0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p3=new Tren(0,0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p33=new Tren(0,0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p2=new Tren(0,0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p22=new Tren(0,0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p1iz=new Tren(0,0, false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p2iz=new Tren(0,0, false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p22iz=new Tren(0,0, false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p33iz=new Tren(0,0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5=new Tren(0,0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfreniz=new Tren(0,0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        encifon =new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        // Actors placed at x 0 are left-aligned. Only their Y is centred on the design value.
        encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);

        encinacen6=new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        // Subtracting half the size centres the actor on the scaled design point. With both ratios
        // 1 and a width of 255, the left edge lands at 470 - 127.5 = 342.5.
        encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
        getStage().addActor(encinacen6);

        encina5iz=new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417 * AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
        getStage().addActor(encina5iz);

        encina5de=new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
        getStage().addActor(encina5de);

        encina3iz=new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
        getStage().addActor(encina3iz);

        encinade=new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
        getStage().addActor(encinade);

        puesto=new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);

        encina01de=new EmptyAbstractActor(250, 120, true);
        // These img_negro blocks are added after the textured trees and puesto, so they draw over
        // any part of those that they overlap.
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
        getStage().addActor(encina01de);

        encina011de=new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
        getStage().addActor(encina011de);

        encina03iz=new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
        getStage().addActor(encina03iz);

        encina033iz=new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
        getStage().addActor(encina033iz);

        encina05de=new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
        getStage().addActor(encina05de);

        encina05iz=new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
        getStage().addActor(encina05iz);

        encina055iz=new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
        getStage().addActor(encina055iz);

        encinacen06=new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
        getStage().addActor(encinacen06);

        tirador = new Tren(170,195, true);
        // With ratio 1 and a height of 195, the shooter spans y 27.5 to 222.5. Matapa, added
        // later, spans y 5 to 95 and so draws over the shooter's lower part.
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true,true);
        // Timeline from when the stage first acts on tirador: at 4 s the load sound plays and text
        // is removed. At 6.1 s (4 + 2.1) marcador is removed and balas is reset. At 7.6 s (6.1 +
        // 1.5) the sight and zones appear. Each delay counts from the previous callback, because
        // each callback adds the next sequence only when it runs.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {

                carga3.play();
                // Removed 4 s in. Text must already be on the stage or assigned by then.
                text.remove();

                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Removed at 6.1 s, after the first reload animation has started.
                        marcador.remove();
                        // Runs at 6.1 s, so the counter reads 3 from then on, whatever it held
                        // before.
                        balas.balas=3;




                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Set at 7.6 s, in the same callback that adds the sight and
                                // zones.
                                fase.fase=1;


                                // Replaces the field set near the top of this method. Any code
                                // that reads mira before the 7.6 s callback sees that earlier
                                // off-position Tren, not this one.
                                mira=new Tren(45,45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);

                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                                // The sight is added before the zones, so zona0 and zona5 to
                                // zona12 draw above it. All of these come after tapa, so they also
                                // draw above that strip.
                                getStage().addActor(mira);getStage().addActor(zona0);




                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);


                                run4= new EmptyAbstractActor(50,50, true);
                                run4.setTextureRegion(Assets.img_negro, false);
                                run4.setPosition(-100, 0);
                                // A zero-duration moveTo completes on its first act, so the (-100,
                                // 0) position holds only until the next stage update. These
                                // coordinates are raw and not scaled by the world ratios.
                                run4.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run4);
                            }
                        })));
                    }
                })));
            }
        })));
        // Added after the trees and puesto, so it draws above them but below matapa and tapa.
        getStage().addActor(tirador);

        matapa=new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // Width and position are not scaled. This strip covers the bottom 45 units and, being
        // added last in this method, sits above every actor added before it.
        tapa=new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }
}
