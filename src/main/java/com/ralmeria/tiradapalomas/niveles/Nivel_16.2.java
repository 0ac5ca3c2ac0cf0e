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
 * Level screen: builds its scenery and the shooter, then runs a timed intro before the crosshair
 * and the hit zones appear.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

	private MarcadorActor marcador;
	private BalasActor balas;
	private FaseActor fase;
	private Text text;
	Tren mira;
	Sound carga3;
	
	Tren p1;
	Tren p2;
	Tren p3;
	Tren p33;
	Tren p22;
	Tren p4;
	Tren p5;
	Tren p6;
	Tren p1iz;
	Tren p2iz;
	Tren p3iz;
	Tren p22iz;
	Tren p33iz;
	Tren p4iz;
	Tren p5iz;
	Tren p5izbis;
	Tren p6iz;
	Tren p5bis; 
	Tren pcu2; 
	Tren pcuiz;
	Tren pcu2iz;
	Tren pfren; 
	Tren pfren2iz; 
	Tren pfren3; 
	Tren pfren3iz;
	Tren pfreniz;
	Tren pcu;
	
	EmptyAbstractActor zona0;
	EmptyAbstractActor girasoles;
	EmptyAbstractActor puesto;
	EmptyAbstractActor enci4cen;
	EmptyAbstractActor encide2;
	EmptyAbstractActor encifon;
	EmptyAbstractActor enci1iz;
	EmptyAbstractActor enci01iz;
	EmptyAbstractActor enci011iz;
	EmptyAbstractActor enci04cen;
	EmptyAbstractActor encide02;
	EmptyAbstractActor encide022;
	EmptyAbstractActor encide023;
	EmptyAbstractActor publi;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;
	EmptyAbstractActor tapa;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	EmptyAbstractActor matapa;
	EmptyAbstractActor caecu;
	EmptyAbstractActor mucu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor mucuiz;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor mucu2iz;
	EmptyAbstractActor caef;
	EmptyAbstractActor caef3;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caef3iz;
	EmptyAbstractActor cae1;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae4;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae6iz;
	
	Tren tirador;
	Tren bala;
	Tren mirota;
	
	/**
	 * Stage draw order follows the order of addActor calls, so later actors cover earlier ones.
	 * Keep the background first and tapa last when reordering.
	 */
	private void setUpActors() {

		// These actors and the Tren objects below are created but not added to the stage here. The
		// Tren objects are parked at coordinates far outside the 0 to 960 range used by the
		// scenery.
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
		cae3iz= new EmptyAbstractActor(35,35,false);
		cae4iz = new EmptyAbstractActor(35,35,false);
		cae5iz = new EmptyAbstractActor(35,35,false);
		cae6iz = new EmptyAbstractActor(35,35,false);
		publi = new EmptyAbstractActor(35,35,false);

		bala = new Tren(0,0,false);
		// Each offset is scaled by the world ratio in the same way as on-stage actors, so it stays
		// off to the side at any resolution.
		bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0,0,false);
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0,0,false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

		pcu = new Tren(0,0,false);
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0,0,false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0,0,false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0,0,false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0,0,false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0,0,false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0,0,false);
		pfren3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0,0,false);
		pfren3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		p1 = new Tren(0,0,false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0,0,false);
		p4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0,0,false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0,0,false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0,0,false);
		p4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0,0,false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0,0,false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0,0,false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		p3 = new Tren(0,0,false);
		p3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0,0,false);
		p33.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0,0,false);
		p2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0,0,false);
		p22.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0,0,false);
		p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0,0,false);
		p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0,0,false);
		p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0,0,false);
		p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0,0,false);
		p5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5bis = new Tren(0,0,false);
		p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0,0,false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		encifon = new EmptyAbstractActor(940,160,true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		// Each visible actor is placed by subtracting half its size from a scaled point, which
		// centres it on that point. For example, encifon is centred at y = 305 times the ratio.
		encifon.setPosition(0, 305*AppSettings.getWorldPositionYRatio()-encifon.getHeight()/2);
		getStage().addActor(encifon);		
		enci4cen = new EmptyAbstractActor(235,180,true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530*AppSettings.getWorldPositionXRatio()-enci4cen.getWidth()/2, 320*AppSettings.getWorldPositionYRatio()-enci4cen.getHeight()/2);
		getStage().addActor(enci4cen);		
		encide2 = new EmptyAbstractActor(320,214,true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184*AppSettings.getWorldPositionXRatio()-encide2.getWidth()/2, 365*AppSettings.getWorldPositionYRatio()-encide2.getHeight()/2);
		getStage().addActor(encide2);	
		enci1iz = new EmptyAbstractActor(170,180,true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885*AppSettings.getWorldPositionXRatio()-enci1iz.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-enci1iz.getHeight()/2);
		getStage().addActor(enci1iz);		
		enci01iz = new EmptyAbstractActor(90,140,true);
		// These img_negro patches are added after the textured pieces they overlap, so they draw
		// on top of them.
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935*AppSettings.getWorldPositionXRatio()-enci01iz.getWidth()/2, 276*AppSettings.getWorldPositionYRatio()-enci01iz.getHeight()/2);
		getStage().addActor(enci01iz);
		enci011iz = new EmptyAbstractActor(100,100,true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880*AppSettings.getWorldPositionXRatio()-enci011iz.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()-enci011iz.getHeight()/2);
		getStage().addActor(enci011iz);
		enci04cen = new EmptyAbstractActor(200,140,true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		enci04cen.setPosition(530*AppSettings.getWorldPositionXRatio()-enci04cen.getWidth()/2, 320*AppSettings.getWorldPositionYRatio()-enci04cen.getHeight()/2);
		getStage().addActor(enci04cen);
		encide02 = new EmptyAbstractActor(70,100,true);
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210*AppSettings.getWorldPositionXRatio()-encide02.getWidth()/2, 310*AppSettings.getWorldPositionYRatio()-encide02.getHeight()/2);
		getStage().addActor(encide02);	
		encide022 = new EmptyAbstractActor(230,110,true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190*AppSettings.getWorldPositionXRatio()-encide022.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-encide022.getHeight()/2);
		getStage().addActor(encide022);	
		encide023 = new EmptyAbstractActor(70,80,true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170*AppSettings.getWorldPositionXRatio()-encide023.getWidth()/2, 345*AppSettings.getWorldPositionYRatio()-encide023.getHeight()/2);
		getStage().addActor(encide023);				
		// puesto is added before tirador, so the shooter draws in front of it.
		puesto = new EmptyAbstractActor(180,165,true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470*AppSettings.getWorldPositionXRatio()-puesto.getWidth()/2, 70*AppSettings.getWorldPositionYRatio()-puesto.getHeight()/2);
		getStage().addActor(puesto);		
		girasoles = new EmptyAbstractActor(960,60,true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180*AppSettings.getWorldPositionYRatio()-girasoles.getHeight()/2);
		getStage().addActor(girasoles);	

		// marcador and text must already be assigned when this runs, and the later timed steps
		// remove both of them.
		this.getStage().addActor(marcador);
		this.getStage().addActor(text);
		
		// Intro sequence: wait, load the gun, then show the crosshair and the hit zones
		tirador = new Tren(170,195,true);
		// The shooter is centred at (475, 125) in scaled coordinates, and the crosshair later
		// starts just above it at (475, 220).
		tirador.setPosition(475*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// The three delays chain, so the crosshair and zones appear 4 + 2.1 + 1.5 = 7.6 seconds
		// after this action starts running. The runnables read the fields when they fire, not now,
		// so any field reassigned before then is the one used.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			public void run() {
				carga3.play();
				// Removing the text when loading starts clears it from the stage for the rest of
				// the intro.
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					public void run() {
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							public void run() {
								// Each time the intro finishes, it starts phase 1 with three
								// shots.
								balas.balas = 3;
								fase.fase = 1;
								// This replaces the mira built at the top of setUpActors. Anything
								// still holding the old object holds an actor that is never added
								// to the stage.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 220*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								// Added after tapa, so the crosshair draws above every actor added
								// during setup.
								getStage().addActor(mira);			
								// zona0 and zona5 to zona12 are not assigned in this method, so
								// they must be assigned before the timer fires.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								run2 = new EmptyAbstractActor(50,50,true);
								run2.setTextureRegion(Assets.img_negro, false);
								run2.setPosition(-100, 0);
								// A zero-duration moveTo completes on the next stage update, so
								// run2 ends at (300, 300) and the setPosition above is overridden.
								run2.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run2);
							}
						})));
					}
				})));
			}
			})));
		// tirador is added after its action is attached. The delay only counts while the actor is
		// on a stage that is being updated.
		this.getStage().addActor(tirador);
		
		// matapa is added after tirador, so it covers the lower part of the shooter.
		matapa = new EmptyAbstractActor(100,114,true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 55*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
		getStage().addActor(matapa);	
		// tapa is 1300 wide at an unscaled (0, 0), which is wider than the 960-wide scenery row.
		// As the last actor added in setup, it draws over everything before it.
		tapa = new EmptyAbstractActor(1300,45,true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);			
	}
	@Override
	public void render(float delta) {
		// The base render runs first and checkCollision runs after it, once per frame.
		super.render(delta);
		checkCollision();
		
	}
}
