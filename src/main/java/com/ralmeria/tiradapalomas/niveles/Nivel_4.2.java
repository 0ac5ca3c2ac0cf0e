package com.ralmeria.tiradapalomas.niveles;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
 * Level screen that lays out its scenery back to front and runs a timed intro on the shooter;
 * shooting is only enabled once that intro ends.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener {

	private MarcadorActor marcador;
	private FaseActor fase;
	private BalasActor balas;
	private Text text;
	
	Tren tirador, pcu, pfren, p1, pcu2, p2, p3, p4, p5, p6, p3iz, p4iz, pfren2iz, p5iz, p6iz, p33iz, p1iz, p22, p33, p5bis;
	Tren bala, mira, mirota, pfreniz;
	EmptyAbstractActor pantalla, polvo, run, run2, run3, puesto, enci4cen, encide2, enci1iz, enci01iz, enci011iz, enci04cen, encide02, encide022, encide023, encifon, girasoles, caecu, mucu, caecuiz, mucuiz, caefiz, caef2iz, cae2, cae22, cae22iz, cae1, cae1iz, cae33, cae6, cae5, cae3, cae3iz, cae4, cae5iz, cae4iz, cae6iz, caef, publi;
	EmptyAbstractActor caecu2, mucu2, tapa, matapa;
	EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	
	Sound carga3;


	@Override
	public void render(float delta) {

		// The stage update and draw in super.render come first, so checkCollision sees this
		// frame's actor positions.
		super.render(delta);

		// Check collision
		checkCollision();
		
		
	}
	
	/**
	 * Stage draws actors in the order they are added, so the order of addActor calls below is the
	 * layering: scenery first, then the texts, the shooter, and the covers that overlap him last.
	 */
	private void setUpActors() {
				
		// These placeholders are built but never added to the stage, so their fields are non-null
		// from the start without being drawn.
		pantalla=new EmptyAbstractActor(35, 35, false);
   	 	polvo=new EmptyAbstractActor(35, 35, false);

   	 	run=new EmptyAbstractActor(35, 35, false);
   	 	run2=new EmptyAbstractActor(35, 35, false);
   	 	caecu=new EmptyAbstractActor(35, 35, false);
   	 	mucu=new EmptyAbstractActor(35, 35, false);
   	 	caecu2=new EmptyAbstractActor(35, 35, false);
   	 	mucu2=new EmptyAbstractActor(35, 35, false);
   	 	caecuiz=new EmptyAbstractActor(35, 35, false);
   	 	mucuiz=new EmptyAbstractActor(35, 35, false);
   	 	caef=new EmptyAbstractActor(35, 35, false);
   	 	run3=new EmptyAbstractActor(35, 35, false);
   	 	caefiz=new EmptyAbstractActor(35, 35, false);
   	 	caef2iz=new EmptyAbstractActor(35, 35, false);


   	 	cae1=new EmptyAbstractActor(35, 35, false);
   	 	cae2=new EmptyAbstractActor(35, 35, false);
   	 	cae22=new EmptyAbstractActor(35, 35, false);
   	 	cae3=new EmptyAbstractActor(35, 35, false);  
   	 	cae33=new EmptyAbstractActor(35, 35, false);
   	 	cae4=new EmptyAbstractActor(35, 35, false);
   	 	cae5=new EmptyAbstractActor(35, 35, false);
   	 	cae6=new EmptyAbstractActor(35, 35, false);
   	 	cae1iz=new EmptyAbstractActor(35, 35, false);
   	 	cae22iz=new EmptyAbstractActor(35, 35, false);
   	 	cae3iz=new EmptyAbstractActor(35, 35, false);
   	 	cae4iz=new EmptyAbstractActor(35, 35, false);
   	 	cae5iz=new EmptyAbstractActor(35, 35, false);
   	 	cae6iz=new EmptyAbstractActor(35, 35, false);
   	 	publi=new EmptyAbstractActor(35, 35, false);


    	bala = new Tren(0, 0, false);
	    // Parked far outside the visible scene (about -7370 by 9790 scaled units, while the
	    // scenery spans roughly 0 to 960), so these stay out of play until repositioned.
	    bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(), 9790f * AppSettings.getWorldPositionYRatio());
   	 	mira = new Tren(0, 0, false);
   	 	// This off-screen instance is never added to the stage; the intro replaces the field with
   	 	// the visible crosshair.
   	 	mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
   	 	mirota = new Tren(0, 0, false);
   	 	mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

	   

   	 	
   	 	
   	 	pcu = new Tren(0, 0, false);
	    // 5300 by 5500 scaled units is far past the scene edge, so every Tren parked here is out
	    // of reach until moved.
	    pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    pcu2 = new Tren(0, 0, false);
	    pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    pfren = new Tren(0, 0, false);
	    pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    

   
	    
	 	p1 = new Tren(0, 0, false);
	    p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p4 = new Tren(0, 0, false);
	    p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p6 = new Tren(0, 0, false);
	    p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p3iz = new Tren(0, 0, false);
	    p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p4iz = new Tren(0, 0, false);
	    p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    pfren2iz = new Tren(0, 0, false);
	    pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5iz = new Tren(0, 0, false);
	    p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p6iz = new Tren(0, 0, false);
	    p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

	    
	    p3 = new Tren(0, 0, false);
	    p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p33 = new Tren(0, 0, false);
	    p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p2 = new Tren(0, 0, false);
	    p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p22 = new Tren(0, 0, false);
	    p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());	    

	    p1iz = new Tren(0, 0, false);
	    p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p33iz = new Tren(0, 0, false);
	    p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5 = new Tren(0, 0, false);
	    p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5bis = new Tren(0, 0, false);
	    p5bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());


	    
	    pfreniz = new Tren(0, 0, false);
	    pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
 
	    //fondo2enci4
		encifon = new EmptyAbstractActor(940, 160, true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		// Positions below are centres: subtracting half the size puts the actor's middle on the
		// point, e.g. puesto at 470 with width 180 gets its left edge at 470 * ratio - 90.
		encifon.setPosition(0, 305f * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);
	    //fondo0enci4
		enci4cen = new EmptyAbstractActor(235, 180, true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320f * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);
		
	    //fondo2enci4
		encide2 = new EmptyAbstractActor(320, 214, true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184f * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2, 365f * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);
		enci1iz = new EmptyAbstractActor(170, 180, true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885f * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260f * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
		enci01iz = new EmptyAbstractActor(90, 140, true);
		enci01iz.setTextureRegion(Assets.img_negro,false);
		enci01iz.setPosition(935f * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276f * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
		enci011iz = new EmptyAbstractActor(100, 100, true);
		enci011iz.setTextureRegion(Assets.img_negro,false);
		enci011iz.setPosition(880f * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);
		//fondo1enci4
		enci04cen = new EmptyAbstractActor(200, 140, true);
		enci04cen.setTextureRegion(Assets.img_negro,false);
		// Same centre as enci4cen and added after it, so this patch draws over part of it.
		enci04cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320f * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);
		//fondo0.2enci4
		encide02 = new EmptyAbstractActor(70, 100, true);
		encide02.setTextureRegion(Assets.img_negro,false);
		encide02.setPosition(210f * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2, 310f * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
		//fondo0.2ienci4
		encide022 = new EmptyAbstractActor(230, 110, true);
		encide022.setTextureRegion(Assets.img_negro,false);
		encide022.setPosition(190f * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
		//fondo0.2iienci4
		encide023 = new EmptyAbstractActor(70, 80, true);
		encide023.setTextureRegion(Assets.img_negro,false);
		encide023.setPosition(170f * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2, 345f * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);

		
		//puesto
		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470f * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 70f * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		//girasoles
		girasoles = new EmptyAbstractActor(960, 60, true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180f * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);
		
		// textos niveles
		getStage().addActor(marcador);
		
		getStage().addActor(text);	
		
		//tirador
		
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timeline: 5 s, then 2.1 s, then 1.5 s, so play starts 8.6 s after setup. Each
		// later step is queued from inside the previous callback, so the delays add up rather than
		// run side by side.
		tirador.addAction(
				sequence(
						delay(5),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// carga3 must be loaded by the 5 s mark, or this call fails.
								carga3.play();			
								text.remove();
								tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
								tirador.addAction(
										sequence(
												delay((float) 2.1),
												Actions.run(new Runnable() {
													@Override
													public void run() {

														marcador.remove();
														tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
														tirador.addAction(
																sequence(
																		delay(1.5f),
																		Actions.run(new Runnable() {
																			@Override
																			public void run() {

																					// Turning on play: 3 rounds and phase 1 are set
																					// before the crosshair and hit zones appear.
																					balas.balas = 3;
																					fase.fase = 1;
																					// Reassigning mira drops the off-screen placeholder;
																					// only this instance is ever on the stage.
																					mira = new Tren(45, 45, true);
																					mira.setAnimation(Assets.anim_mira, true, true);
																					mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 215f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
																					getStage().addActor(mira);
																					// All zona fields must be assigned before the 8.6 s
																					// mark, or adding them fails.
																					getStage().addActor(zona0);
																					getStage().addActor(zona5);
																					getStage().addActor(zona6);
																					getStage().addActor(zona7);
																					getStage().addActor(zona8);
																					getStage().addActor(zona9);
																					getStage().addActor(zona10);
																					getStage().addActor(zona11);
																					getStage().addActor(zona12);

																			    	 	// Unlike the rest of the layout, these coordinates
																			    	 	// are not scaled by the world ratios.
																			    	 	run=new EmptyAbstractActor(50, 50, true);
																			    	 	run.setTextureRegion(Assets.img_negro, false);
																			   			run.setPosition(-100, 0);
																			   			// A zero-duration moveTo moves the actor to 300,300
																			   			// on the stage's next act.
																			   			run.addAction(moveTo(300, 300, 0)); 
																			   			getStage().addActor(run);

																			}
																		})));
													}
												})));
							}
						})));


		// Added after the texts and before matapa and tapa, so those two draw in front of the
		// shooter.
		getStage().addActor(tirador);
		
		
		matapa = new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 55f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);


		//tapa al iniciar
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}
    
}
