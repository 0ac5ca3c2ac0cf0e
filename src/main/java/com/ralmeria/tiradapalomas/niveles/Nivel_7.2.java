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
 * Level 7 screen. It builds the scenery and the shooter, then runs a timed intro that shows the
 * sight and the target zones. Collisions are checked once per frame.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {

	EmptyAbstractActor
			pantalla,
			run, run2, run3, run4, polvo,
			cae1, mu1, mu1iz, cae1iz,
			cae2, mu2, mu2iz, cae2iz,
			cae22, mu22, mu22iz, cae22iz,
			cae3, mu3, mu3iz, cae3iz,
			cae33, mu33,
			cae4, mu4,
			cae5, mu5, mu5iz, cae5iz,
			cae6, mu6, mu6iz, cae6iz, caecu, mucu, caecuiz, mucuiz, caecu2, mucu2, caecu2iz, mucu2iz, caef, muf, caefiz, mufiz, caef2iz, muf2iz,
			zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12,
			olivo1, olivo2, olivo4, matorrales, tapa, olivofon, olivo01, olivo02, olivo04, olivo044,
			matapa, publi;
	Tren tirador, bala, mira, mirota,
			pfren, pcu, pcu2, pcuiz, pcu2iz, p33bis,
			p1, p1iz, p2, p2iz, p22, p22iz, p33, p33iz, p3iz, p3, p4, p5, p5iz, pfreniz, pfren2iz, p6, p6iz;
	private Text text;
	Sound carga3;
	private BalasActor balas;
	private MarcadorActor marcador;
	private FaseActor fase;

	/**
	 * Builds every actor for the level. Only the scenery, tirador, matapa and tapa are added to
	 * the stage here, in back-to-front order. The rest are created for later use, or are replaced
	 * inside the intro.
	 */
	private void setUpActors() {

		// These 35x35 actors are created but not added to the stage in this method.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);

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
		caefiz = new EmptyAbstractActor(35, 35, false);
		mufiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);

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


		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);

		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);


		publi = new EmptyAbstractActor(35, 35, false);

		// Placeholder actors parked far off screen
		bala = new Tren(0, 0, false);
		// The design coordinates are scaled like those of the visible actors, so the ratios apply
		// here too.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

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
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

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


		matorrales = new EmptyAbstractActor(480, 75, true);
		matorrales.setTextureRegion(Assets.img_matorral, true);
		// Positions are design coordinates times the world ratio, minus half the actor's size, so
		// the numbers give the centre. For matorrales at ratio 1: 720 - 480/2 = 480 for the left
		// edge, and 188 - 75/2 = 150.5 for the bottom.
		matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
		getStage().addActor(matorrales);

		olivofon = new EmptyAbstractActor(230, 160, true);
		olivofon.setTextureRegion(Assets.img_olivo3, true);
		olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);
		olivo1 = new EmptyAbstractActor(300, 365, true);
		olivo1.setTextureRegion(Assets.img_olivo1, true);
		// olivo1 is pinned to the left edge rather than centred, so only its y is offset by half
		// its height.
		olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - olivo1.getHeight() / 2);
		getStage().addActor(olivo1);
		olivo4 = new EmptyAbstractActor(350, 245, true);
		olivo4.setTextureRegion(Assets.img_olivo2, true);
		olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - olivo4.getWidth() / 2, 289 * AppSettings.getWorldPositionYRatio() - olivo4.getHeight() / 2);
		getStage().addActor(olivo4);
		olivo2 = new EmptyAbstractActor(180, 222, true);
		olivo2.setTextureRegion(Assets.img_olivo22, true);
		olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - olivo2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo2.getHeight() / 2);
		getStage().addActor(olivo2);

		olivo01 = new EmptyAbstractActor(260, 210, true);
		// These img_negro actors are added after the olive trees, so they draw over parts of them.
		olivo01.setTextureRegion(Assets.img_negro, false);
		olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2);
		getStage().addActor(olivo01);

		olivo04 = new EmptyAbstractActor(290, 110, true);
		olivo04.setTextureRegion(Assets.img_negro, false);
		olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2);
		getStage().addActor(olivo04);

		olivo044 = new EmptyAbstractActor(65, 60, true);
		olivo044.setTextureRegion(Assets.img_negro, false);
		olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2);
		getStage().addActor(olivo044);

		olivo02 = new EmptyAbstractActor(140, 140, true);
		olivo02.setTextureRegion(Assets.img_negro, false);
		olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2);
		getStage().addActor(olivo02);


		// tirador is centred at (475, 125) in design coordinates and starts on the idle anim_para2
		// animation.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);

		// Intro: reload animation, reset counters, then show the sight and the target zones
		tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			@Override
			public void run() {
				// carga3, text, fase, marcador and balas are used here without checks, so they
				// must be assigned before the 5 s delay runs out.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Each pass through this chain sets the phase back to 1 and the rounds
						// back to 3.
						fase.fase = 1;
						marcador.remove();
						balas.balas = 3;

						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {


								// This replaces the parked mira with a new 45x45 animated one, and
								// any reference taken earlier still points at the off-screen
								// instance. It fires 8.6 s after tirador starts acting (5 + 2.1 +
								// 1.5).
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// These are added after tapa, so they draw above it. zona0 to
								// zona12 must be assigned before this runnable fires, or addActor
								// receives null.
								getStage().addActor(zona0);

								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);

								run = new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								// A zero-duration moveTo jumps run to (300, 300) on its next act,
								// so the (-100, 0) position lasts at most one frame. Unlike the
								// other positions, these coordinates are not scaled by the world
								// ratios.
								run.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run);

							}
						})));


					}
				})));
			}
		})));

		// The stage draws actors in insertion order, so tirador sits above the trees and bushes
		// and below matapa and tapa. Its queued actions only advance once it is on the stage and
		// acting.
		getStage().addActor(tirador);


		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// Added last during setup, this 1300x45 strip along the bottom edge covers everything
		// added before it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}

	@Override
	public void render(float delta) {
		// checkCollision always runs after the base screen's render, once per frame.
		super.render(delta);

		checkCollision();
	}

}
