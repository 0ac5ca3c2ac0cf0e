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

public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener{

	private FaseActor fase;
	private MarcadorActor marcador;
	private Text text;
	
	EmptyAbstractActor pantalla,polvo,run,run2,run3,run4,run5,caecu,mucu,caecu2,mucu2,encifon, tapa,encinacen6,
	encina5iz,encina3iz,encinade,puesto,encina01de,encina011de,encina033iz,encina03iz,encinacen06,encina05de,encina05iz,encina055iz,cae1,mu1,cae2,mu2,
	cae3,mu3,mufiz,
	mucuiz,caecuiz,caecu2iz,mu1iz,mu2iz,mu3iz,cae1iz,cae2iz,cae3iz,caef2iz,muf2iz,caef3iz,muf3iz,
	caef,muf,caef3,muf3,caefiz,cae22,mu22,cae22iz,mu22iz,mu33,
	encina5de,cae33,cae5,mu5,cae6,mu6,cae7,mu7,cae5iz,mu5iz,cae6iz,mu6iz,cae7iz,mu7iz,
	matapa, publi;
	
	Tren tirador,mira,mirota,bala,pcu,p1,pcu2,pfren,pfren2,
	p33,p2,p22,pcuiz,p1iz,pcu2iz,pfreniz,pfren2iz,pfren3iz,
	pfren3,p33bis,p3,p6,p7,p33iz,p2iz,p22iz,p3iz,p6iz,
	p5iz,p5izbis,p5,p7iz;
	
	private BalasActor balas;
	
	Sound carga3;
	
	EmptyAbstractActor	zona0,zona5,zona6,zona7,
	zona8,zona9,zona10,zona11,zona12;

	
	/**
	 * Builds the scene. Scene2d draws a stage's actors in the order they are added, so the order
	 * of the addActor calls is the back-to-front layering. Moving a call changes which sprite
	 * covers which.
	 */
	private void setUpActors(){
		
		// These 35x35 placeholders are only constructed here. None of them is added to the stage
		// in this method.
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
		
		// The Tren placeholders have zero size and are placed far outside the coordinate range
		// used for the scenery below (roughly 0 to 900 before scaling). None is added to the stage
		// here.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			
		// All of these share one off-screen point, so their starting position does not tell them
		// apart.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		p33bis = new Tren(0, 0, false);
		p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());		
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2 = new Tren(0, 0, false);
		pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7 = new Tren(0, 0, false);
		p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7iz = new Tren(0, 0, false);
		p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		// The background goes on the stage first so that every later actor is drawn over it.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		// Actors with x = 0 keep their left edge on the stage edge instead of being centred, so
		// their X does not follow the world ratio.
		encifon.setPosition(0, 310*AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);
		
		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// The design point is scaled, then half the size is subtracted so the actor is centred on
		// it. With a ratio of 1 and a width of 255, x = 470 - 127.5 = 342.5.
		encinacen6.setPosition(470*AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400*AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
		getStage().addActor(encinacen6);
		
		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition(838*AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417*AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
		getStage().addActor(encina5iz);	
		
		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, 418*AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
		getStage().addActor(encina5de);
		
		encina3iz = new EmptyAbstractActor(200, 190, true);
		encina3iz.setTextureRegion(Assets.img_enci2iz, true);
		encina3iz.setPosition(860*AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
		getStage().addActor(encina3iz);		
		
		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, 320*AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
		getStage().addActor(encinade);
		
		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470*AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65*AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		
		// These img_negro blocks are added after the tree sprites, so they are drawn over them.
		// Each block's rectangle decides what it covers.
		encina01de = new EmptyAbstractActor(250, 120, true);
		encina01de.setTextureRegion(Assets.img_negro, false);
		encina01de.setPosition(0, 345*AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
		getStage().addActor(encina01de);
		
		encina011de = new EmptyAbstractActor(110, 100, true);
		encina011de.setTextureRegion(Assets.img_negro, false);
		encina011de.setPosition(180*AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390*AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
		getStage().addActor(encina011de);
		
		encina03iz = new EmptyAbstractActor(120, 180, true);
		encina03iz.setTextureRegion(Assets.img_negro, false);
		encina03iz.setPosition(900*AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340*AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
		getStage().addActor(encina03iz);
		
		encina033iz = new EmptyAbstractActor(60, 90, true);
		encina033iz.setTextureRegion(Assets.img_negro, false);
		encina033iz.setPosition(817*AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333*AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
		getStage().addActor(encina033iz);	
		
		encina05de = new EmptyAbstractActor(120, 130, true);
		encina05de.setTextureRegion(Assets.img_negro, false);
		encina05de.setPosition(0, 410*AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
		getStage().addActor(encina05de);	

		encina05iz = new EmptyAbstractActor(120, 150, true);
		encina05iz.setTextureRegion(Assets.img_negro, false);
		encina05iz.setPosition(790*AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
		getStage().addActor(encina05iz);	
		
		encina055iz = new EmptyAbstractActor(140, 70, true);
		encina055iz.setTextureRegion(Assets.img_negro, false);
		encina055iz.setPosition(890*AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435*AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
		getStage().addActor(encina055iz);
		
		encinacen06 = new EmptyAbstractActor(170, 130, true);
		encinacen06.setTextureRegion(Assets.img_negro,false);
		encinacen06.setPosition(447*AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395*AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
		getStage().addActor(encinacen06);
		
		// tirador is added after the trees and masks, so it is drawn over them, and before matapa
		// and tapa, so those two cover it.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475*AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125*AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Timeline from when the stage starts acting tirador: the first callback runs at 4 s, the
		// second at 6.1 s and the third at 7.6 s. The delays count only while tirador is on an
		// acting stage, so none of them starts before the addActor call below.
		tirador.addAction(Actions.sequence(Actions.delay(4),Actions.run(new Runnable(){public void run(){
			// carga3, text, marcador, balas, fase and the zona actors are not assigned in this
			// method. They must be non-null by the time each callback runs, or that callback
			// throws a NullPointerException.
			carga3.play();
			text.remove();
			tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
			// This inner sequence is added to tirador only once the first callback has run. Its
			// 2.1 s delay counts from that moment, not from screen start.
			tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){public void run(){
				marcador.remove();
				// balas.balas is set to 3 only after the 2.1 s reload delay.
				balas.balas = 3;				
					tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
					// The 1.5 s delay starts after the second setAnimationMomentary call.
					tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable(){public void run(){
						fase.fase = 1;
						// This replaces the off-screen placeholder mira created earlier with a new
						// 45x45 animated one. The earlier instance is never added to the stage
						// here.
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
						// The zones go onto the stage only in the last step, after fase.fase is
						// already 1, so they sit above every actor added in this method.
						getStage().addActor(zona0);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona8);
						getStage().addActor(zona9);
						getStage().addActor(zona10);
						getStage().addActor(zona11);
						getStage().addActor(zona12);						
						run2 = new EmptyAbstractActor(50, 50, true);
						run2.setTextureRegion(Assets.img_negro,false);
						run2.setPosition(-100, 0);
						// A zero-duration moveTo moves run2 to (300, 300) the next time the stage
						// acts, so the (-100, 0) position lasts at most until then. Neither value
						// is scaled by AppSettings, unlike the other positions.
						run2.addAction(Actions.moveTo(300, 300, 0));
						getStage().addActor(run2);
					}})));
			}})));			
		}})));
		getStage().addActor(tirador);
		
		// matapa is added after tirador, so it is drawn in front of it.
		matapa = new EmptyAbstractActor(100, 90, true);
		matapa.setTextureRegion(Assets.img_espiga, true);
		matapa.setPosition(465*AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50*AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);		
		
		// tapa is added last, so this 1300x45 strip at the origin covers everything added in this
		// method along the bottom edge.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
	}

	
}
