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
 * Screen for one level of the game. The part shown builds its scenery and a timed intro that
 * reloads the shooter and then enables aiming.
 */
public class Nivel_17 extends AbstractScreen implements IScreen, VideoEventListener {

    // Actores
    EmptyAbstractActor pantalla, polvo;
    EmptyAbstractActor run, run2, run3, run4, run5;
    EmptyAbstractActor caecu,caecu2,caecuiz,caecu2iz, mucu, mucu2, mucuiz,mucu2iz;
    EmptyAbstractActor caef, muf, caef3, muf3;
    EmptyAbstractActor caefiz, mufiz, caef2iz,muf2iz, caef3iz, muf3iz;
    EmptyAbstractActor cae1,cae2,cae22,cae3,cae33,cae4,cae5,cae6,cae1iz,cae2iz,cae22iz,cae3iz,cae4iz,cae5iz,cae6iz;
    EmptyAbstractActor mu1,mu2,mu22,mu3,mu33,mu4,mu5,mu6,mu1iz,mu2iz,mu22iz,mu3iz,mu4iz,mu5iz,mu6iz;
    EmptyAbstractActor publi, tronco;
    EmptyAbstractActor encifoniz,encifonde,encicen05,encicen055,enci033de, enci02iz, enci03de, enci022iz, enci3de, enci2iz, enci5cen, encina1, encina01;
    EmptyAbstractActor sol, sol2;
    Tren bala, mira, mirota;
    Tren pcu, pcu2, pcu3, p33bis, pcuiz, pcuizbis, pcu2iz, pfren, pfren2iz, pfren3, pfren3iz, pfreniz;
    Tren p1,p4,p6, p1iz,p4iz,p6iz;
    Tren p3, p33, p2,p22, p3iz, p33iz,  p2iz,p22iz;
    Tren p5, p5bis, p5iz, p6izbis;
    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    private BalasActor balas;
    private Text text;
    private FaseActor fase;
    private MarcadorActor marcador;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    Tren tirador;
    
 // Sonidos
    Sound carga3;
    
    // Creates the level's actors and decorations and schedules the shooter's reload sequence.
    private void setUpActors() {

        // None of these 35x35 actors is added to the stage in this method, so they are neither
        // drawn nor hit-tested from here.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        run4 = new EmptyAbstractActor(35, 35, false);
        run5 = new EmptyAbstractActor(35, 35, false);

        caecu = new EmptyAbstractActor(35, 35, false);
        mucu= new EmptyAbstractActor(35, 35, false);
        caecu2= new EmptyAbstractActor(35, 35, false);
        mucu2= new EmptyAbstractActor(35, 35, false);
        
        caecuiz= new EmptyAbstractActor(35, 35, false);
        mucuiz= new EmptyAbstractActor(35, 35, false);
        caecu2iz= new EmptyAbstractActor(35, 35, false);
        mucu2iz= new EmptyAbstractActor(35, 35, false);

        caef= new EmptyAbstractActor(35, 35, false);
        muf= new EmptyAbstractActor(35, 35, false);
        caef3= new EmptyAbstractActor(35, 35, false);
        muf3= new EmptyAbstractActor(35, 35, false);

        caefiz= new EmptyAbstractActor(35, 35, false);
        mufiz= new EmptyAbstractActor(35, 35, false);
        caef2iz= new EmptyAbstractActor(35, 35, false);
        muf2iz= new EmptyAbstractActor(35, 35, false);
        caef3iz= new EmptyAbstractActor(35, 35, false);
        muf3iz= new EmptyAbstractActor(35, 35, false);

        cae1= new EmptyAbstractActor(35, 35, false);
        mu1= new EmptyAbstractActor(35, 35, false);
        cae2= new EmptyAbstractActor(35, 35, false);
        mu2= new EmptyAbstractActor(35, 35, false);
        cae22= new EmptyAbstractActor(35, 35, false);
        mu22= new EmptyAbstractActor(35, 35, false);
        cae3= new EmptyAbstractActor(35, 35, false);
        mu3= new EmptyAbstractActor(35, 35, false);
        cae33= new EmptyAbstractActor(35, 35, false);
        mu33= new EmptyAbstractActor(35, 35, false);
        cae4= new EmptyAbstractActor(35, 35, false);
        mu4= new EmptyAbstractActor(35, 35, false);
        cae5= new EmptyAbstractActor(35, 35, false);
        mu5= new EmptyAbstractActor(35, 35, false);
        cae6= new EmptyAbstractActor(35, 35, false);
        mu6= new EmptyAbstractActor(35, 35, false);
        
        cae1iz= new EmptyAbstractActor(35, 35, false);
        mu1iz= new EmptyAbstractActor(35, 35, false);
        cae2iz= new EmptyAbstractActor(35, 35, false);
        mu2iz= new EmptyAbstractActor(35, 35, false);
        cae22iz= new EmptyAbstractActor(35, 35, false);
        mu22iz= new EmptyAbstractActor(35, 35, false);
        cae3iz= new EmptyAbstractActor(35, 35, false);
        mu3iz= new EmptyAbstractActor(35, 35, false);
        cae4iz= new EmptyAbstractActor(35, 35, false);
        mu4iz= new EmptyAbstractActor(35, 35, false);
        cae5iz= new EmptyAbstractActor(35, 35, false);
        mu5iz= new EmptyAbstractActor(35, 35, false);
        cae6iz= new EmptyAbstractActor(35, 35, false);
        mu6iz= new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);    
        
        // These Tren instances are only positioned, never added to the stage here. Several
        // coordinates lie far outside the decorations' range of about 0 to 910. For example, mira
        // at (57300, -15300) is far off screen when the ratio is 1.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        
        
        // Most of these share the same scaled point of (5300, 5500), so overlapping them here has
        // no visible effect.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcu3 = new Tren(0, 0, false);
        pcu3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0, 0, false);
        p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz= new Tren(0, 0, false);
        pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis= new Tren(0, 0, false);
        pcuizbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz= new Tren(0, 0, false);
        pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());        
        p1= new Tren(0, 0, false);
        p1.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio()); 
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0, 0, false);
        p6izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5= new Tren(0, 0, false);
        p5.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5bis= new Tren(0, 0, false);
        p5bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz= new Tren(0, 0, false);
        pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        encifoniz = new EmptyAbstractActor(100, 106, true);
        encifoniz.setTextureRegion(Assets.img_encifoniz, true);
        // Each decoration is centred on its scaled point by subtracting half its own size. The
        // shooter uses the same rule: 170 wide at 475 gives a left edge of 475 - 85 = 390 when the
        // ratio is 1.
        encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2, 362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
        getStage().addActor(encifoniz);
        
        encifonde = new EmptyAbstractActor(112, 117, true);
        encifonde.setTextureRegion(Assets.img_encifonde, true);
        // This tree is pinned to x = 0 by its left edge, not centred, so it always touches the
        // left side whatever the ratio.
        encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
        getStage().addActor(encifonde);
        
        enci2iz = new EmptyAbstractActor(370, 340, true);
        enci2iz.setTextureRegion(Assets.img_arbol1, true);
        enci2iz.setPosition(695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
        getStage().addActor(enci2iz);
        
        encina1 = new EmptyAbstractActor(215, 263, true);
        encina1.setTextureRegion(Assets.img_olivo11, true);
        encina1.setPosition(765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
        getStage().addActor(encina1);
        
        enci3de = new EmptyAbstractActor(270, 233, true);
        enci3de.setTextureRegion(Assets.img_arbol2, true);
        enci3de.setPosition(216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2, 313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
        getStage().addActor(enci3de);
        
        enci5cen = new EmptyAbstractActor(176, 127, true);
        enci5cen.setTextureRegion(Assets.img_arbcen, true);
        enci5cen.setPosition(430 * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2, 326 * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
        getStage().addActor(enci5cen);
        
        tronco = new EmptyAbstractActor(65, 98, true);
        tronco.setTextureRegion(Assets.img_tronco, true);
        tronco.setPosition(657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
        getStage().addActor(tronco);
        
       // These black blocks are added after the trees, so they are drawn over them. Each sits on
       // or near a tree position, for example encina01 at (762, 330) over encina1 at (765, 340).
       // Moving one of them above the trees in this method would hide it behind them.
       encicen05 = new EmptyAbstractActor(250, 90, true);
        encicen05.setTextureRegion(Assets.img_negro, false);
        encicen05.setPosition(420 * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
        getStage().addActor(encicen05);
        
        encicen055 = new EmptyAbstractActor(110, 90, true);
        encicen055.setTextureRegion(Assets.img_negro, false);
        encicen055.setPosition(490 * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
        getStage().addActor(encicen055);
        
        enci033de = new EmptyAbstractActor(90, 90, true);
        enci033de.setTextureRegion(Assets.img_negro, false);
        enci033de.setPosition(300 * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
        getStage().addActor(enci033de);
        
        
        enci03de = new EmptyAbstractActor(190, 130, true);
        enci03de.setTextureRegion(Assets.img_negro, false);
        enci03de.setPosition(210 * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
        getStage().addActor(enci03de);
        
        enci02iz = new EmptyAbstractActor(130, 120, true);
        enci02iz.setTextureRegion(Assets.img_negro, false);
        enci02iz.setPosition(590 * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
        getStage().addActor(enci02iz);
        
        enci022iz = new EmptyAbstractActor(65, 100, true);
        enci022iz.setTextureRegion(Assets.img_negro, false);
        enci022iz.setPosition(613 * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
        getStage().addActor(enci022iz);
        
        
        encina01 = new EmptyAbstractActor(170, 180, true);
        encina01.setTextureRegion(Assets.img_negro, false);
        encina01.setPosition(762 * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
        getStage().addActor(encina01);
        
        sol = new EmptyAbstractActor(120, 130, true);
        sol.setTextureRegion(Assets.img_sol, true);
        sol.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
        getStage().addActor(sol);
        
        // sol2 has the same size and centre as sol and is added after it, so it fully covers sol
        // while both are visible.
        sol2= new EmptyAbstractActor(120, 130, true);
        sol2.setTextureRegion(Assets.img_sol2, true);
        sol2.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
        getStage().addActor(sol2);
        
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The start runs as three chained timed steps, each scheduled only when the one before
        // fires: 4 s until the reload, 2.1 s more until the ammo refill, then 1.5 s more until
        // play is enabled. The sight and zones therefore appear 4 + 2.1 + 1.5 = 7.6 s after the
        // stage starts acting on this actor. Changing one delay shifts every later step.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            public void run() {
                // The fields carga3, text, marcador, balas, fase and zona0 to zona12 are read only
                // when these callbacks fire, not now. Each must be assigned before its step runs,
                // or that step throws a NullPointerException partway through the sequence.
                carga3.play();
                text.remove();
                
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3, true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    public void run() {
                        
                        marcador.remove();
                        // The three bullets are restored 1.5 s before fase is set to 1, so the
                        // count is already full when play is enabled.
                        balas.balas=3;
                        
                         // The second momentary animation ends in anim_para2, the same animation
                         // set when the shooter is created.
                         tirador.setAnimationMomentary(Assets.anim_cargare22, true,Assets.anim_para2, true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                        public void run() {
                            fase.fase=1;
                              // This replaces the off-screen mira created near the top of the
                              // method. Only this new instance is put on the stage, so anything
                              // still holding the old reference is not holding the visible sight.
                              mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                        
                             // The sight starts at the shooter's x of 475 and 80 units above the
                             // shooter's centre at y 125.
                             mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                             getStage().addActor(mira);
                    
                            // The hit zones join the stage only after fase is set to 1, so nothing
                            // can hit them during the intro. They are added after the sight, and
                            // scene2d draws later children on top and tests them first for
                            // touches.
                            getStage().addActor(zona0);
                            getStage().addActor(zona5);
                            getStage().addActor(zona6);
                            getStage().addActor(zona7);
                            getStage().addActor(zona8);
                            getStage().addActor(zona9);
                            getStage().addActor(zona10);
                            getStage().addActor(zona11);
                            getStage().addActor(zona12);
                    
                        run3 = new EmptyAbstractActor(50, 50, true);
                        run3.setTextureRegion(Assets.img_negro,false);
                        run3.setPosition(-100, 0);
                        // A zero-duration moveTo takes effect on the next stage act, not
                        // immediately. For that first frame the actor still sits at (-100, 0), off
                        // the left edge.
                        run3.addAction(Actions.moveTo(300, 300, 0));
                        getStage().addActor(run3);
                        
                        }
                         })));
                        
                    }
                })));
                
            }
        })));
        // The shooter's action sequence is attached before it joins the stage, and it counts time
        // only once the stage acts.
        getStage().addActor(tirador);
        
        
        
        // The strip is added after the shooter, so it is drawn over the shooter's lower part. With
        // a ratio of 1 it spans y 40 to 90, and the shooter spans 27.5 to 222.5.
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        
        
         // The strip is placed at the raw origin with a fixed 1300 width, with no world ratio
         // applied. Added last, it is drawn over the bottom 45 units of everything added before
         // it.
         tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        
    }
    
    
}
