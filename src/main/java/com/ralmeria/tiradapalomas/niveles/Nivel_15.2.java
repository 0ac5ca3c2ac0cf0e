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

// The screen of level 15. It declares the level's actors and sets them up: their sizes,
// textures, positions, animations and the timed sequence that brings in the sights and
// the target zones.
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener {
	private Text text;
	private MarcadorActor marcador;
	private FaseActor fase;
	private BalasActor balas;
	EmptyAbstractActor pantalla, publi;
	Tren tirador, mira, mirota;
    EmptyAbstractActor tapa, matapa,caecu, cae4, cae1, cae2, cae3, cae5, cae6, cae22, cae33,  caef3, caef2iz,  caef3iz, caefiz, caef, cae1iz, cae2iz, cae22iz, cae3iz, cae4iz, cae5iz, cae6iz, 
    caecuiz, caecu2iz, caecu2;
    EmptyAbstractActor run, run2, run3, run4, run5, polvo, muf,muf3, mu1 ,mu2 ,mu22 ,mu3 ,mu33, mu4, mu5, mu6, mu1iz ,mu2iz, mu22iz ,mu3iz, mu4iz , mu5iz, mu6iz;
	EmptyAbstractActor mufiz, muf2iz, muf3iz, mucu, mucuiz, mucu2, mucu2iz;
	EmptyAbstractActor olivo1, olivo01, olivo4,olivo04,olivo044,olivo02,  olivo2, olivofon, matorrales;
    EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	Tren p1, p2, p3, p4,  p5, p6, p22,p33, pfren, pcu, pcu2  ;
	Tren p1iz, p2iz, p3iz, p4iz,  p5iz, p6iz, p22iz,p33iz, pfreniz, pfren2iz, pfren3iz, pcuiz, pcu2iz ;
	Tren p6izbis,p33bis, pfren3, bala;
    Sound carga3;

	/**
	 * Back-to-front draw order comes from the order of addActor calls, since later stage children
	 * draw on top: bushes, the back olive tree, the olive trees, the black patches, the shooter,
	 * matapa and finally tapa. The sight, zones and run4 are added by the timer later, so they
	 * land above all of these.
	 */
	private void setUpActors() { 

		 // These 35x35 actors are only allocated here; this method neither positions them nor adds
		 // them to the stage.
		 pantalla = new EmptyAbstractActor(35, 35, false);
		 polvo = new EmptyAbstractActor(35, 35, false);
		run= new EmptyAbstractActor(35, 35, false);
		run2= new EmptyAbstractActor(35, 35, false);
		run3= new EmptyAbstractActor(35, 35, false);
		run4= new EmptyAbstractActor(35, 35, false);
		run5= new EmptyAbstractActor(35, 35, false);
		caecu= new EmptyAbstractActor(35, 35, false);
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

		 publi= new EmptyAbstractActor(35, 35, false);
		
	    bala = new Tren(0, 0, false);
		// Zero-size placeholders are parked at scaled points far outside the visible area. For
		// example, bala sits at x = -7370 times the x ratio.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
	    mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

		 mirota= new Tren(0, 0, false);
		 mirota.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		 pcu= new Tren(0, 0, false);
		 // Every Tren placeholder from here on shares the same scaled point (5300, 5500).
		 pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 
		 pcu2= new Tren(0, 0, false);
		 pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	

		 p33bis= new Tren(0, 0, false);
		 p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 pcuiz= new Tren(0, 0, false);
		 pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 
		 pcu2iz= new Tren(0, 0, false);
		 pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 

		 pfren= new Tren(0, 0, false);
		 pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p1= new Tren(0, 0, false);
		 p1.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p4= new Tren(0, 0, false);
		 p4.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p6= new Tren(0, 0, false);
		 p6.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
		 p3iz= new Tren(0, 0, false);
		 p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p4iz= new Tren(0, 0, false);
		 p4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		 pfren2iz= new Tren(0, 0, false);
		 pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p5iz= new Tren(0, 0, false);
		 p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p6iz= new Tren(0, 0, false);
		 p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
		 p6izbis= new Tren(0, 0, false);
		 p6izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p3= new Tren(0, 0, false);
		 p3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p33= new Tren(0, 0, false);
		 p33.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p2= new Tren(0, 0, false);
		 p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p22= new Tren(0, 0, false);
		 p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		 p1iz= new Tren(0, 0, false);
		 p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p2iz= new Tren(0, 0, false);
		 p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p22iz= new Tren(0, 0, false);
		 p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p33iz= new Tren(0, 0, false);
		 p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p5= new Tren(0, 0, false);
		 p5.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfreniz= new Tren(0, 0, false);
		 pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfren3iz= new Tren(0, 0, false);
		 pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfren3= new Tren(0, 0, false);
		  pfren3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
    	matorrales = new EmptyAbstractActor(480, 75, true);
    	matorrales.setTextureRegion(Assets.img_matorral, true);
    	// Subtracting half the width and height puts the actor's centre, not its corner, on the
    	// scaled point. With a width of 480, x becomes 720 times the x ratio minus 240.
    	matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio()- matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
        getStage().addActor(matorrales);

		olivofon = new EmptyAbstractActor(230, 160, true);
		olivofon.setTextureRegion(Assets.img_olivo3, true);
		olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio()- olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);

		olivo1 = new EmptyAbstractActor(300, 365, true);
    	olivo1.setTextureRegion(Assets.img_olivo1, true);
        // x is 0 rather than scaled, so this tree stays flush with the left edge at any ratio.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio()- olivo1.getHeight() / 2);
        getStage().addActor(olivo1);

		olivo4 = new EmptyAbstractActor(350, 245, true);
    	olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio()- olivo4.getWidth() / 2, 289 * AppSettings.getWorldPositionYRatio()- olivo4.getHeight() / 2);
        getStage().addActor(olivo4);

		olivo2 = new EmptyAbstractActor(180, 222, true);
    	olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio()- olivo2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio()- olivo2.getHeight() / 2);
        getStage().addActor(olivo2);
        
		// The black patches are added after the olive trees, so they draw over them.
		olivo01 = new EmptyAbstractActor(260, 210, true);
    	olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio()- olivo01.getHeight() / 2);
        getStage().addActor(olivo01);

		olivo04 = new EmptyAbstractActor(290, 110, true);
    	olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio()- olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio()- olivo04.getHeight() / 2);
        getStage().addActor(olivo04);
        
        
		olivo044 = new EmptyAbstractActor(65, 60, true);
    	olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio()- olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio()- olivo044.getHeight() / 2);
        getStage().addActor(olivo044);

		olivo02 = new EmptyAbstractActor(140, 140, true);
    	olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio()- olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio()- olivo02.getHeight() / 2);
        getStage().addActor(olivo02);
        
        tirador = new Tren(170,195, true);
    	tirador.setPosition(475 * AppSettings.getWorldPositionXRatio()- tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio()- tirador.getHeight() / 2);
         
    	tirador.setAnimation(Assets.anim_para2, true,true);
		// Timed chain on the shooter. Each delay counts from when its own sequence is added, so
		// the steps fall at 4.0 s, 6.1 s (4.0 + 2.1) and 7.6 s (6.1 + 1.5) after the shooter
		// starts acting on the stage.
		tirador.addAction(Actions.sequence(Actions.delay(4.0F),Actions.run(new Runnable() {
			@Override
			public void run() {
 
				// carga3, text, fase, marcador and balas are used only inside this callback, so
				// each must be assigned before the 4.0 s delay runs out.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
			            true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1F),Actions.run(new Runnable() {
					@Override
					public void run() {
						
						// Phase 1 and three bullets are set only once the loading animation has
						// started, 6.1 s in, not when the screen opens.
						fase.fase= 1;
				    	marcador.remove();  
				    	balas.balas= 3;
				    	
				    	tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2,
					            true, false);
				    	tirador.addAction(Actions.sequence(Actions.delay(1.5F),Actions.run(new Runnable() {
							@Override
							public void run() {
 								
								
								 // The mira field now points to this 45x45 animated sight,
								 // replacing the zero-size Tren made earlier in this method.
								 mira = new Tren(45, 45, true);
							    	mira.setAnimation(Assets.anim_mira, true, true);
									// Centred on the shooter's scaled x of 475 and 80 units above
									// the shooter's scaled centre of 125.
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio()- mira.getHeight() / 2);
							        getStage().addActor(mira); 
							        
							        // The zones are added after the sight, so they draw above it
							        // and are hit-tested before it.
							        getStage().addActor(zona0);
							        getStage().addActor(zona5);
							        getStage().addActor(zona6);
							        getStage().addActor(zona7);
							        getStage().addActor(zona8);
							        getStage().addActor(zona9);
							        getStage().addActor(zona10);
							        getStage().addActor(zona11);
							        getStage().addActor(zona12);
								        // This replaces the earlier run4 instance. Its coordinates
								        // are raw, not multiplied by the world ratios.
								        run4 = new EmptyAbstractActor(50, 50, true);
								        run4.setTextureRegion(Assets.img_negro, false);
							        	run4.setPosition(-100, 0);
							        	// A moveTo with zero duration jumps to (300, 300) on the
							        	// actor's first act, overriding the setPosition just above
							        	// it.
							        	run4.addAction(Actions.moveTo(300, 300, 0));
								        getStage().addActor(run4);
							}
				    	})));	
						
					}
		    	})));	
						
		}
    	})));		

   // The shooter is added after the trees so it stands in front of them. Its timed actions only
   // advance once it is on the stage.
   getStage().addActor(tirador); 
       
    	// Added after the shooter, so it covers the shooter's lower part.
    	matapa = new EmptyAbstractActor(131, 50, true);
    	matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio()- matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        
        // A 1300x45 strip anchored at the origin and added last in this method, so it covers the
        // bottom of everything added before it.
        tapa = new EmptyAbstractActor(1300, 45, true);
         tapa.setTextureRegion(Assets.img_negro, true);
         tapa.setPosition(0, 0);
         getStage().addActor(tapa);

	}

	
}
