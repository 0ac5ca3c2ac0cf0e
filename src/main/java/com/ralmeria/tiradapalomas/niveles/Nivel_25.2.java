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

// Level 25 screen: holds the level's actors and places them on the stage, including the
// shooter's scripted loading animations and the firing setup.
public class Nivel_25 extends AbstractScreen implements IScreen,VideoEventListener{

    private BalasActor balas;
    private MarcadorActor marcador;
    private Text text;
    private FaseActor fase;
    Tren bala,mira,p1,p1iz,p2,p2iz,p22,p22iz,p3,p3iz,p4,p4iz,p5,p5iz,p6,p6iz,p6izbis,mirota,tirador;
    Tren pfren,pfreniz,pfren2iz,pfren3iz,pfren3,pcu,pcu2,pcu3,pcu2iz,pcuiz,pcuizbis;
    EmptyAbstractActor pantalla,matapa,tronco,encifoniz,encifonde,enci033de,enci03de,enci02iz,enci022iz,enci2iz,enci5cen,zona5,zona6,zona7,zona8,zona9,zona10,zona11;
    EmptyAbstractActor enci3de,encicen05,encicen055,zona12,encina1,encina01,zona0;
    EmptyAbstractActor sol,sol2,cae1,cae1iz,cae2,cae2iz,cae22,cae22iz,cae3,cae3iz,cae4,cae4iz,cae5,cae5iz,cae6,cae6iz,caecu,caecuiz,tapa,caefiz,caef,caef2iz;
    EmptyAbstractActor caef3iz,caef3,caecu2,caecu2iz,cae33,polvo,run,run2,run3,run4,run5,mu1,mu1iz,mu2,mu2iz,mu22,mu22iz,mu3,mu3iz,mu33,muf,mufiz,muf2iz;
    EmptyAbstractActor muf3iz,muf3,mu4,mu4iz,mu5,mu5iz,mu6,mu6iz,mucu,mucuiz,mucu2,mucu2iz,publi;
    Sound carga3;

private void setUpActors()
{
    // This method constructs these placeholder actors but never adds them to the stage, so none is
    // drawn or acted on unless it is added to the stage.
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
    // From here to pfreniz, each Tren starts with zero size, is placed with scaled world
    // coordinates and is not added to the stage in this method. bala, mira and mirota have their
    // own coordinates; the rest share (5300, 5500).
    bala = new Tren(0, 0, false);
    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
    mira = new Tren(0, 0, false);
    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
    mirota = new Tren(0, 0, false);
    mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
    pcu= new Tren(0,0,false);
    pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu2= new Tren(0,0,false);
    pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu3= new Tren(0,0,false);
    pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcuiz = new Tren(0, 0, false);
    pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcuizbis = new Tren(0, 0, false);
    pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu2iz = new Tren(0, 0, false);
    pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren= new Tren(0,0,false);
    pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p1 = new Tren(0, 0, false);
    p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p4= new Tren(0,0,false);
    p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6= new Tren(0,0,false);
    p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p3iz = new Tren(0, 0, false);
    p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p4iz = new Tren(0, 0, false);
    p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren2iz = new Tren(0, 0, false);
    pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren3iz = new Tren(0, 0, false);
    pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren3= new Tren(0,0,false);
    pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p5iz = new Tren(0, 0, false);
    p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6iz = new Tren(0, 0, false);
    p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6izbis = new Tren(0, 0, false);
    p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p3= new Tren(0,0,false);
    p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p2= new Tren(0,0,false);
    p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p22= new Tren(0,0,false);
    p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p1iz = new Tren(0, 0, false);
    p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p2iz = new Tren(0, 0, false);
    p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p22iz = new Tren(0, 0, false);
    p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p5= new Tren(0,0,false);
    p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfreniz = new Tren(0, 0, false);
    pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    encifoniz= new EmptyAbstractActor(100, 106, true);
    encifoniz.setTextureRegion(Assets.img_encifoniz, true);
    // Positions are given as centre points scaled by the AppSettings ratios. Subtracting half the
    // actor's size turns the centre into the bottom-left corner that setPosition expects. For
    // example, with an x ratio of 1 and a width of 100, a centre of 910 puts the left edge at 860.
    encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2, 362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
    getStage().addActor(encifoniz);
    encifonde= new EmptyAbstractActor(112, 117, true);
    encifonde.setTextureRegion(Assets.img_encifonde, true);
    // Only the vertical centre is applied. x stays at 0, so this actor hugs the left edge at any
    // ratio.
    encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
    getStage().addActor(encifonde);
    enci2iz= new EmptyAbstractActor(370, 340, true);
    enci2iz.setTextureRegion(Assets.img_arbol1, true);
    enci2iz.setPosition(695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
    getStage().addActor(enci2iz);
    encina1= new EmptyAbstractActor(215, 263, true);
    encina1.setTextureRegion(Assets.img_olivo11, true);
    encina1.setPosition(765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
    getStage().addActor(encina1);
    enci3de= new EmptyAbstractActor(270, 233, true);
    enci3de.setTextureRegion(Assets.img_arbol2, true);
    enci3de.setPosition(216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2, 313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
    getStage().addActor(enci3de);
    enci5cen= new EmptyAbstractActor(176, 127, true);
    enci5cen.setTextureRegion(Assets.img_arbcen, true);
    enci5cen.setPosition(430 * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2, 326 * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
    getStage().addActor(enci5cen);
    tronco = new EmptyAbstractActor(65, 98, true);
    tronco.setTextureRegion(Assets.img_tronco, true);
    tronco.setPosition(657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
    getStage().addActor(tronco);
    encicen05= new EmptyAbstractActor(250, 90, true);
    // The img_negro actors are added right after the trees, so they cover parts of them. sol,
    // tirador and everything added later draw over them.
    encicen05.setTextureRegion(Assets.img_negro, false);
    encicen05.setPosition(420 * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
    getStage().addActor(encicen05);
    encicen055= new EmptyAbstractActor(110, 90, true);
    encicen055.setTextureRegion(Assets.img_negro, false);
    encicen055.setPosition(490 * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
    getStage().addActor(encicen055);
    enci033de= new EmptyAbstractActor(90, 90, true);
    enci033de.setTextureRegion(Assets.img_negro, false);
    enci033de.setPosition(300 * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
    getStage().addActor(enci033de);
    enci03de= new EmptyAbstractActor(190, 130, true);
    enci03de.setTextureRegion(Assets.img_negro, false);
    enci03de.setPosition(210 * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
    getStage().addActor(enci03de);
    enci02iz= new EmptyAbstractActor(130, 120, true);
    enci02iz.setTextureRegion(Assets.img_negro, false);
    enci02iz.setPosition(590 * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
    getStage().addActor(enci02iz);
    enci022iz= new EmptyAbstractActor(65, 100, true);
    enci022iz.setTextureRegion(Assets.img_negro, false);
    enci022iz.setPosition(613 * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
    getStage().addActor(enci022iz);
    encina01= new EmptyAbstractActor(170, 180, true);
    encina01.setTextureRegion(Assets.img_negro, false);
    encina01.setPosition(762 * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
    getStage().addActor(encina01);
    sol= new EmptyAbstractActor(120, 130, true);
    sol.setTextureRegion(Assets.img_sol, true);
    sol.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
    getStage().addActor(sol);
    // sol2 has the same size and centre as sol and is added after it, so it is drawn on top of
    // sol.
    sol2= new EmptyAbstractActor(120, 130, true);
    sol2.setTextureRegion(Assets.img_sol2, true);
    sol2.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
    getStage().addActor(sol2);
    tirador = new Tren(170, 195, true);
    tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
    tirador.setAnimation(Assets.anim_para2, true, true);
    // Three chained delays form the loading script, timed from when the stage first acts on
    // tirador: 4 s to the first reload, 4 + 2.1 = 6.1 s to the ammo reset, and 6.1 + 1.5 = 7.6 s
    // to the aiming phase. Each step schedules the next from inside its own callback, so changing
    // one delay shifts every later step.
    tirador.addAction(Actions.sequence(
            Actions.delay(4),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    // carga3, text, marcador, balas and fase are only read when this callback
                    // fires, so they must be assigned before the 4 s delay runs out; this method
                    // does not set any of them.
                    carga3.play();
                    text.remove();
                    // The second animation is the one that follows the momentary one. The next
                    // step returns to anim_para2, the animation tirador started with.
                    tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(2.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    marcador.remove();
                                    // The ammo count becomes three in the same callback that
                                    // removes the marker, 6.1 s in.
                                    balas.balas=3;
                                    tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // fase switches to 1 in the same frame that the aim
                                                    // and the zones appear.
                                                    fase.fase=1;
                                                    // This replaces the mira field with a new, visible
                                                    // 45x45 actor. The zero-size mira created during
                                                    // setup is never added to the stage here and is
                                                    // simply dropped.
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                    getStage().addActor(mira);
                                                    // The zones are added after mira, so scene2d draws
                                                    // them over it and checks them first when
                                                    // hit-testing, because later children sit on top.
                                                    getStage().addActor(zona0);
                                                    getStage().addActor(zona5);
                                                    getStage().addActor(zona6);
                                                    getStage().addActor(zona7);
                                                    getStage().addActor(zona8);
                                                    getStage().addActor(zona9);
                                                    getStage().addActor(zona10);
                                                    getStage().addActor(zona11);
                                                    getStage().addActor(zona12);
                                                    // run is replaced the same way as mira. Its
                                                    // coordinates are raw values and are not scaled by
                                                    // the world ratios, unlike the other placements
                                                    // here.
                                                    run = new EmptyAbstractActor(50, 50, true);
                                                    run.setTextureRegion(Assets.img_negro, false);
                                                    run.setPosition(-100, 0);
                                                    // A moveTo with duration 0 completes on the first
                                                    // act, so run is at (-100, 0) for at most one frame
                                                    // and then stays at (300, 300).
                                                    run.addAction(Actions.moveTo(300, 300, 0));
                                                    getStage().addActor(run);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));

                }
            })
    ));
    // Actions only advance while the stage acts on tirador, so the 4 s countdown starts once the
    // stage begins updating, not when the action is attached.
    getStage().addActor(tirador);
    // Added after tirador, so matapa is drawn over the shooter.
    matapa = new EmptyAbstractActor(131, 50, true);
    matapa.setTextureRegion(Assets.img_matapa, true);
    matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
    getStage().addActor(matapa);
    // Because it is added last in this method, this 1300x45 strip at the origin is drawn over
    // every actor placed before it, including matapa and tirador. mira and the zones are added 7.6
    // s later and end up above it.
    tapa= new EmptyAbstractActor(1300, 45, true);
    tapa.setTextureRegion(Assets.img_negro, true);
    tapa.setPosition(0, 0);
    getStage().addActor(tapa);
}

}
