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

// Level 22 screen. Holds the level's actors; setUpActors builds them, places them on the
// stage and runs the shooter's timed reload before the crosshair and hit zones appear.
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;
    private FaseActor fase;
    private MarcadorActor marcador;
    private Text text;
    Tren bala, mira, tirador, mirota, pcu, pcu2, pcuiz, pcu2iz, pfren, pfren2, pfren3, p1;
    Tren p2, p3, p5, p6, p7, p22, p33, p33bis, p33iz;
    Tren p1iz, p2iz, p22iz, p3iz, p7iz, p5iz, p5izbis, p6iz, pfreniz, pfren2iz, pfren3iz;
    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    EmptyAbstractActor caecu, caecuiz, caecu2, caecu2iz, caef, caefiz, caef3, caef3iz, caef2iz;
    EmptyAbstractActor tapa, matapa, encinade, encina01de, encina011de, encina3iz;
    EmptyAbstractActor encina033iz, encina03iz, encina05de, encina05iz, encina055iz, encinacen06;
    EmptyAbstractActor encinacen6, encina5iz, encina5de, encifon, pantalla, polvo;
    EmptyAbstractActor mu1, mu1iz, mu2, mu2iz, mu3, mu33, mu3iz, mu5, mu5iz, mu6, mu6iz, mu22, mu22iz;
    EmptyAbstractActor mu7, mu7iz, cae1, cae1iz, cae2, cae2iz, cae22, cae22iz, cae3, cae33, cae3iz;
    EmptyAbstractActor cae5, cae5iz, cae6, cae6iz, cae7, cae7iz, mucu, mucuiz, mucu2, mucu2iz, muf;
    EmptyAbstractActor mufiz, muf3, muf3iz, muf2iz;
    EmptyAbstractActor puesto;
    EmptyAbstractActor run, run2, run3, run4, run5;
    EmptyAbstractActor publi;
    Sound carga3;
    
    /**
     * This builds the scene in draw order and starts the shooter's timed reload. Calling it again
     * would add a second copy of every actor to the stage.
     */
    private void setUpActors(){
    	
    	// These Trens are created with a size of 0x0 and are not added to the stage in this
    	// method. Their positions scale by the world position ratios.
    	bala = new Tren(0, 0, false);
    	bala.setPosition((-7370*AppSettings.getWorldPositionXRatio()), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33bis = new Tren(0, 0, false);
		p33bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2 = new Tren(0, 0, false);
		pfren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p7 = new Tren(0, 0, false);
		p7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p7iz = new Tren(0, 0, false);
		p7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		// These 35x35 actors are constructed but not added to the stage here.
		polvo = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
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

		// The stage draws actors in the order they are added, so later ones cover earlier ones.
		// The back layer goes first, then the trees, the post, the black patches, the shooter,
		// matapa and finally tapa.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		// Only y is centred here. x stays at 0, so the left edge sits against the left border.
		encifon.setPosition(0, (310*AppSettings.getWorldPositionYRatio() - encifon.getHeight()/2));
		getStage().addActor(encifon);
		
		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// Positions take a point in world coordinates scaled by the ratio and subtract half the
		// size, so the actor is centred on that point. With a ratio of 1, this actor's left edge
		// is 470 - 255/2 = 342.5.
		encinacen6.setPosition((470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth()/2), (400*AppSettings.getWorldPositionYRatio() - encinacen6.getHeight()/2));
		getStage().addActor(encinacen6);

		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition((838*AppSettings.getWorldPositionXRatio() - encina5iz.getWidth()/2), (417*AppSettings.getWorldPositionYRatio() - encina5iz.getHeight()/2));
		getStage().addActor(encina5iz);

		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, (418*AppSettings.getWorldPositionYRatio() - encina5de.getHeight()/2));
		getStage().addActor(encina5de);
	    
	    encina3iz  = new EmptyAbstractActor(200, 190, true);
	    encina3iz.setTextureRegion(Assets.img_enci2iz, true);
	    encina3iz.setPosition((860*AppSettings.getWorldPositionXRatio()-encina3iz.getWidth()/2), (350*AppSettings.getWorldPositionYRatio()-encina3iz.getHeight()/2));
	    getStage().addActor(encina3iz);

		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, (320*AppSettings.getWorldPositionYRatio() - encinade.getHeight()/2));
		getStage().addActor(encinade);

		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition((470*AppSettings.getWorldPositionXRatio()-puesto.getWidth()/2), (65*AppSettings.getWorldPositionYRatio() - puesto.getHeight()/2));
		getStage().addActor(puesto);

	    encina01de  = new EmptyAbstractActor(250, 120, true);
	    // The black patches are added after the tree images and before the shooter, so they cover
	    // the trees but not tirador.
	    encina01de.setTextureRegion(Assets.img_negro, false);
	    encina01de.setPosition(0, (345*AppSettings.getWorldPositionYRatio()-encina01de.getHeight()/2));
	    getStage().addActor(encina01de);

	    encina011de  = new EmptyAbstractActor(110, 100, true);
	    encina011de.setTextureRegion(Assets.img_negro, false);
	    encina011de.setPosition((180*AppSettings.getWorldPositionXRatio()-encina011de.getWidth()/2), (390*AppSettings.getWorldPositionYRatio()-encina011de.getHeight()/2));
	    getStage().addActor(encina011de);

	    encina03iz  = new EmptyAbstractActor(120, 180, true);
	    encina03iz.setTextureRegion(Assets.img_negro, false);
	    encina03iz.setPosition((900*AppSettings.getWorldPositionXRatio()-encina03iz.getWidth()/2), (340*AppSettings.getWorldPositionYRatio()-encina03iz.getHeight()/2));
	    getStage().addActor(encina03iz);

	    encina033iz  = new EmptyAbstractActor(60, 90, true);
	    encina033iz.setTextureRegion(Assets.img_negro, false);
	    encina033iz.setPosition((817*AppSettings.getWorldPositionXRatio()-encina033iz.getWidth()/2), (333*AppSettings.getWorldPositionYRatio()-encina033iz.getHeight()/2));
	    getStage().addActor(encina033iz);

	    encina05de  = new EmptyAbstractActor(120, 130, true);
	    encina05de.setTextureRegion(Assets.img_negro, false);
	    encina05de.setPosition(0, (410*AppSettings.getWorldPositionYRatio()-encina05de.getHeight()/2));
	    getStage().addActor(encina05de);

	    encina05iz  = new EmptyAbstractActor(120, 150, true);
	    encina05iz.setTextureRegion(Assets.img_negro, false);
	    encina05iz.setPosition((790*AppSettings.getWorldPositionXRatio()-encina05iz.getWidth()/2), (350*AppSettings.getWorldPositionYRatio()-encina05iz.getHeight()/2));
	    getStage().addActor(encina05iz);

	    encina055iz  = new EmptyAbstractActor(140, 70, true);
	    encina055iz.setTextureRegion(Assets.img_negro, false);
	    encina055iz.setPosition((890*AppSettings.getWorldPositionXRatio()-encina055iz.getWidth()/2), (435*AppSettings.getWorldPositionYRatio()-encina055iz.getHeight()/2));
	    getStage().addActor(encina055iz);

	    encinacen06  = new EmptyAbstractActor(170, 130, true);
	    encinacen06.setTextureRegion(Assets.img_negro, false);
	    encinacen06.setPosition((447*AppSettings.getWorldPositionXRatio()-encinacen06.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()-encinacen06.getHeight()/2));
	    getStage().addActor(encinacen06);
	    
	    tirador = new Tren(170, 195, true);
	    tirador.setPosition((475*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2), (125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2));
	    tirador.setAnimation(Assets.anim_para2, true, true);

	    // The reload runs as three nested delays on the shooter: 4.0 s, then 2.10 s, then 1.5 s.
	    // The crosshair and hit zones therefore appear 7.6 s after the actions start. Stage
	    // actions only advance while the actor is on a stage that is acting, so the clock starts
	    // once tirador is added below.
	    tirador.addAction(Actions.sequence(Actions.delay(4.0f), Actions.run(new Runnable() {
			
			@Override
			public void run() {

			    // carga3, text, marcador and balas must all be assigned before this callback
			    // fires, 4.0 s in. If any of them is null at that point, the callback throws.
			    carga3.play();
			    text.remove();
			    tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
			    tirador.addAction(Actions.sequence(Actions.delay(2.10f), Actions.run(new Runnable() {
					
					@Override
					public void run() {
						
						marcador.remove();
						// Ammo becomes 3 only at the end of the second step, 6.1 s in. This
						// happens after marcador is taken off the stage.
						balas.balas = 3;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							
							@Override
							public void run() {
								
								// The phase moves to 1 in the same step that shows the crosshair.
								// Both happen together, 7.6 s after start.
								fase.fase = 1;
								// mira is replaced by a new 45x45 animated actor here. The Tren
								// created at the start of setUpActors is not the one that goes on
								// the stage.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The crosshair is centred at x 475, the same as the shooter, and
								// at y 205, 80 units above the shooter's centre at 125. With a
								// ratio of 1, its left edge is at 475 - 45/2 = 452.5.
								mira.setPosition((475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2), (205*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2));
					    	    getStage().addActor(mira);
					    	    // Only zona0 and zona5 through zona12 are added, and all nine must
					    	    // be non-null by now. They are added after tapa, so they sit above
					    	    // every actor placed in setUpActors.
					    	    getStage().addActor(zona0);
					    	    getStage().addActor(zona5);
					    	    getStage().addActor(zona6);
					    	    getStage().addActor(zona7);
					    	    getStage().addActor(zona8);
					    	    getStage().addActor(zona9);
					    	    getStage().addActor(zona10);
					    	    getStage().addActor(zona11);
					    	    getStage().addActor(zona12);
								// This replaces the run built earlier in setUpActors with a new
								// 50x50 actor. That new actor is the one added to the stage.
								run = new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								// A zero-duration moveTo takes effect on the first act, so run
								// ends up at (300, 300) and the setPosition(-100, 0) above is
								// overridden.
								run.addAction(Actions.moveTo(300, 300, 0.0f));
								getStage().addActor(run);
								
							}
							
						})));
						
					}
					
				})));

			}

		})));
	    // tirador is added after its action chain is attached. It goes in before matapa and tapa,
	    // so both are drawn over the shooter.
	    getStage().addActor(tirador);

	    matapa = new EmptyAbstractActor(100, 90, true);
	    matapa.setTextureRegion(Assets.img_espiga, true);
	    matapa.setPosition((465*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2), (50*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2));
	    getStage().addActor(matapa);

		// tapa is 1300 wide, starts at the origin and is added last in this method. It covers the
		// bottom strip above everything except the actors added later in the reload callback.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}
	
}
