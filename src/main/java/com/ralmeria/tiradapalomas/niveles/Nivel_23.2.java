package com.ralmeria.tiradapalomas.niveles;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.tiradapalomas.assets.Assets.*;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.MarcadorActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * Level screen that builds its scenery and runs a timed intro on the shooter (tirador) before any
 * aiming actors appear.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
  
	
	
	private Text text;
	private BalasActor balas;
	private FaseActor fase;
	private MarcadorActor marcador;
	
	
	Sound carga3;
	EmptyAbstractActor pantalla, run, run2, run3, run4, run5, polvo;
				
	EmptyAbstractActor matorrales, olivofon, olivo1, olivo4, olivo2, olivo01, olivo04, olivo044, olivo02, publi;
	
	EmptyAbstractActor caecu, mucu, caecu2, mucu2,
	caecuiz, mucuiz, caecu2iz, mucu2iz;
	
	EmptyAbstractActor caef, muf, caef3, muf3,
	caefiz, mufiz, caef2iz, muf2iz, caef3iz, muf3iz;
	
	EmptyAbstractActor cae1, mu1, cae2, mu2, cae22, mu22,
	cae3, mu3, cae33, mu33, cae4, mu4, cae5, mu5, cae6, mu6;
	
	EmptyAbstractActor cae1iz, mu1iz, cae2iz, mu2iz, cae22iz, mu22iz,
	cae3iz, mu3iz, cae4iz, mu4iz, cae5iz, mu5iz, cae6iz, mu6iz;
	
	Tren tirador, bala, pcu, pcu2, pcuiz, pcu2iz,
	pfren, pfreniz, pfren3, pfren3iz, mirota, pfren2iz, p5iz, p6iz, p6izbis;
	
	Tren p22iz;
	
	Tren p1, p2, p2bis, p3, p4, p5, p6, p22,
	p1iz, p2iz, p4iz, p3iz;

	Tren mira;
	
	EmptyAbstractActor tapa, matapa;
				
	EmptyAbstractActor zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
	
	
	
	/**
	 * Builds every actor for the level. Stage draw order follows add order, so later actors draw
	 * over earlier ones; keep the addActor calls in this sequence.
	 */
	private void setUpActors() {
	
		
	
		// These 35x35 actors are created but not added to the stage here, so they draw nothing
		// until something adds them.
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
		
		// bala and this first mira are positioned but never added to the stage in this method;
		// mira is replaced by a new actor once the intro ends.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300*getWorldPositionXRatio(), -15300*getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		
		// All of these Tren placeholders share the same scaled position and none of them is added
		// to the stage here.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2bis = new Tren(0, 0, false);
		p2bis.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
	
		// Scaled point minus half the size centres the actor on that point. Example: width 480 and
		// ratio 1 put the left edge at 720 - 240 = 480.
		matorrales = new EmptyAbstractActor(480, 75, true);
		matorrales.setTextureRegion(img_matorral, true);
		matorrales.setPosition(720*getWorldPositionXRatio() - matorrales.getWidth() / 2, 188*getWorldPositionYRatio() - matorrales.getHeight() / 2);
		getStage().addActor(matorrales);
		
		olivofon = new EmptyAbstractActor(230*1, 160*1, true);
		olivofon.setTextureRegion(img_olivo3, true);
		olivofon.setPosition(411*getWorldPositionXRatio() - olivofon.getWidth() / 2, 309*getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);
		
		olivo1 = new EmptyAbstractActor(300*1, 365*1, true);
		olivo1.setTextureRegion(img_olivo1, true);
		// Pinned to the left edge at x 0 rather than centred like the others.
		olivo1.setPosition(0, 355*getWorldPositionYRatio() - olivo1.getHeight() / 2);
		getStage().addActor(olivo1);
		
		olivo4 = new EmptyAbstractActor(350*1, 245*1, true);
		olivo4.setTextureRegion(img_olivo2, true);
		olivo4.setPosition(711*getWorldPositionXRatio() - olivo4.getWidth() / 2, 289*getWorldPositionYRatio() - olivo4.getHeight() / 2);
		getStage().addActor(olivo4);
		
		olivo2 = new EmptyAbstractActor(180*1, 222*1, true);
		olivo2.setTextureRegion(img_olivo22, true);
		olivo2.setPosition(780*getWorldPositionXRatio() - olivo2.getWidth() / 2, 300*getWorldPositionYRatio() - olivo2.getHeight() / 2);
		getStage().addActor(olivo2);
		
		// The img_negro patches are added after the olive trees, so they draw over them.
		olivo01 = new EmptyAbstractActor(260, 210, true);
		olivo01.setTextureRegion(img_negro, false);
		olivo01.setPosition(0, 350*getWorldPositionYRatio() - olivo01.getHeight() / 2);
		getStage().addActor(olivo01);
		
		olivo04 = new EmptyAbstractActor(290, 110, true);
		olivo04.setTextureRegion(img_negro, false);
		olivo04.setPosition(700*getWorldPositionXRatio() - olivo04.getWidth() / 2, 300*getWorldPositionYRatio() - olivo04.getHeight() / 2);
		getStage().addActor(olivo04);
		
		olivo044 = new EmptyAbstractActor(65, 60, true);
		olivo044.setTextureRegion(img_negro, false);
		olivo044.setPosition(790*getWorldPositionXRatio() - olivo044.getWidth() / 2, 370*getWorldPositionYRatio() - olivo044.getHeight() / 2);
		getStage().addActor(olivo044);
		
		olivo02 = new EmptyAbstractActor(140, 140, true);
		olivo02.setTextureRegion(img_negro, false);
		olivo02.setPosition(775*getWorldPositionXRatio() - olivo02.getWidth() / 2, 270*getWorldPositionYRatio() - olivo02.getHeight() / 2);
		getStage().addActor(olivo02);
		
		
		tirador = new Tren(170*1, 195*1, true);
		tirador.setPosition(475*getWorldPositionXRatio() - tirador.getWidth() / 2, 125*getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(anim_para2, true, true);
		// Intro chain: 4 s after the stage starts acting the load sound plays and the text is
		// removed. After 2.1 s more, the phase, marker and bullets change. After 1.5 s more, the
		// sight appears, 7.6 s in all. Each step queues the next from inside its callback, so a
		// step only starts once the one before it has fired.
		tirador.addAction(sequence(delay(4), run(new Runnable() {
		public void run() {
			// carga3 and text are not assigned in this method; both must be set before the 4 s
			// delay runs out or this callback throws a NullPointerException.
			carga3.play();
			text.remove();
		tirador.setAnimationMomentary(anim_cargare2, true, anim_cargare3, true, false);
		tirador.addAction(sequence(delay(2.1f), Actions.run(new Runnable() {
		public void run() {
			// fase, marcador and balas must also be assigned by this point. The bullet count is
			// written straight to the field as 3.
			fase.fase = 1;
			marcador.remove();
			balas.balas = 3;
		tirador.setAnimationMomentary(anim_cargare22, true, anim_para2, true, false);
		tirador.addAction(sequence(delay(1.5f), Actions.run(new Runnable() {
		public void run() {
			
			// Reassigns the field, so from here on mira refers to this 45x45 animated sight and no
			// longer to the Tren made at the top of the method.
			mira = new Tren(45, 45, true);
			mira.setAnimation(anim_mira, true, true);
			mira.setPosition(475*getWorldPositionXRatio() - mira.getWidth() / 2, 205*getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);
			
			// The zones are added after the sight, so they draw above it. Each must be non-null by
			// 7.6 s, because addActor is called on every one of them.
			getStage().addActor(zona0);
			getStage().addActor(zona5);
			getStage().addActor(zona6);
			getStage().addActor(zona7);
			getStage().addActor(zona8);
			getStage().addActor(zona9);
			getStage().addActor(zona10);
			getStage().addActor(zona11);
			getStage().addActor(zona12);
			
			// Replaces the earlier run field. The coordinates here are raw stage units, not scaled
			// by the world ratios.
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(img_negro, false);
			run.setPosition(-100, 0);
			// A duration of 0 makes the move jump straight to (300, 300) on the next act.
			run.addAction(moveTo(300, 300, 0));
			getStage().addActor(run);
			
			
		}})));
		}})));
		}})));
	
		// Added after the trees, so the shooter draws over them; the chain above starts counting
		// once the stage acts.
		getStage().addActor(tirador);
				
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(img_matapa, true);
		matapa.setPosition(489*getWorldPositionXRatio() - matapa.getWidth() / 2, 65*getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// Added last in this method, so this 1300x45 bar at the origin draws over everything
		// before it, including the shooter. Actors added later by the intro, such as the sight,
		// still draw over it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
			
	}
	
	
/**
 * Collision is checked once per frame, after the base screen's render.
 */
@Override
	public void render(float delta) {
	
		
	super.render(delta);
	
	checkCollision();
	
	
	
	}

}
