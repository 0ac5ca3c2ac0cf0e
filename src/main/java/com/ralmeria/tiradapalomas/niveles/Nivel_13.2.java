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
 * Screen for level 13. It builds the scenery and the shooter, then runs a timed reload intro that
 * ends by showing the sight and the zones.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {

	Tren bala, mira, mirota, pcu, pcu2, pcu3, pcuiz, pcuizbis, pcu2iz, pfren, pfren2iz, pfren3, pfren3iz, pfreniz,
			p1, p1iz, p4, p4iz, p6, p6iz, p6izbis, p3iz, p5iz, p3, p2, p2iz, p22, p22iz, p33, p33iz, p5;

	EmptyAbstractActor sol, sol2, encifoniz, encifonde, enci2iz, encina1, enci3de, enci5cen,
			tronco, tapa, zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12, run, run2, run3, run4,
			caecu, mucu, caecu2, mucu2, caecuiz, caecu2iz, mucu2iz, mucuiz, publi, caef, muf, caef3, muf3, caefiz,
			mufiz, caef2iz, muf2iz, caef3iz, muf3iz, cae1, mu1, cae2, mu2, cae22, mu22, cae3, mu3, cae33, mu33, cae4,
			mu4, cae5, mu5, cae6, mu6, cae1iz, mu1iz, cae2iz, mu2iz, cae22iz, mu22iz, cae3iz, mu3iz, cae4iz, mu4iz,
			cae5iz, mu5iz, cae6iz, mu6iz, matapa, encicen05, encicen055, enci033de,
			enci03de, enci02iz, enci022iz, encina01, pantalla, polvo;

	Tren tirador;

	// Varios
	private BalasActor balas;
	private MarcadorActor marcador;
	private FaseActor fase;
	private Text text;

	// SONIDOS
	Sound carga3;

	/**
	 * Builds the level's actors. The stage draws them in the order they are added here, so moving
	 * an addActor call changes what covers what.
	 */
	private void setUpActors() {

		// These actors are created but not added to the stage here. Reading them elsewhere relies
		// on this method having run first.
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

		// //////
		// tiradores
		// //////

		bala = new Tren(0, 0, false);
		// These Tren have zero size, and their coordinates lie far outside the range the scenery
		// below uses. None is added to the stage in this method.
		bala.setPosition((-7370) * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition((57300) * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5300) * AppSettings.getWorldPositionYRatio());

		// Most of these trains share the same start point. Code that moves them must set their own
		// positions.
		pcu = new Tren(0, 0, false);
		pcu.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0, 0, false);
		pfren.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		p3iz = new Tren(0, 0, false);
		p3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		// //////
		// objetos
		// //////
		encifoniz = new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		// Placement rule used throughout: scale the world point by the ratio, then subtract half
		// the actor's size so the point is its centre. Example: with ratio 1 and a width of 100, x
		// = 910 - 50 = 860.
		encifoniz.setPosition((910) * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				(362) * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is a plain 0, not scaled or centred, so this image's left edge stays at the screen
		// edge at any ratio.
		encifonde.setPosition(0,
				(340) * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition((695) * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition((765) * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				(340) * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition((216) * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				(313) * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition((430) * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2,
				(326) * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition((657) * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				(200) * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		encicen05 = new EmptyAbstractActor(250, 90, true);
		// The black patches use false where the scenery images pass true. The stage draws actors
		// in the order they are added, so these patches cover the trees added before them.
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition((420) * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2,
				(295) * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition((490) * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition((300) * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2,
				(360) * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition((210) * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2,
				(320) * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition((590) * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2,
				(300) * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition((613) * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2,
				(350) * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition((762) * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2,
				(330) * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120, 130, true); // SOL
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		// sol2 shares sol's size and centre and is added after it, so it is drawn over sol.
		sol2 = new EmptyAbstractActor(120, 130, true); // SOL
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
		getStage().addActor(sol2);

		// //////
		// personaje que dispara
		// //////

		tirador = new Tren(170, 195, true);
		// Centred at (475, 125). If getWidth() returns 170, x = 475 - 85 = 390 at ratio 1.
		tirador.setPosition((475) * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
				(125) * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timeline. Each step queues the next one from inside its Runnable, so the delays
		// add up: 4 s to the reload, 2.1 s more to the ammo reset, 1.5 s more to phase 1, 7.6 s in
		// all. They count from the first stage update after tirador is added below.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {

				// carga3, text, marcador, balas and fase are not assigned in this method. They
				// must be non-null before the first 4 s run out, or this callback throws.
				carga3.play();
				text.remove();

				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						marcador.remove();
						// Phase 1 starts with three shots. This is set before the sight appears,
						// so the count is ready when aiming begins.
						balas.balas = 3L;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase = 1L;
								
								// MIRA
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The sight starts at x 475, like tirador, and 80 units above his
								// centre of 125.
								mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										(205) * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// The zones are added after the sight, so they are drawn over it.
								// Each zona field must already hold an actor here, because the
								// stage cannot add a null actor.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								
								// This replaces the run2 built in setUpActors with a new 50x50
								// actor.
								run2 = new EmptyAbstractActor(50, 50, true);
								run2.setTextureRegion(Assets.img_negro, false);
								run2.setPosition(-100, 0);
								// A moveTo with duration 0 finishes on its first update, so the
								// (-100, 0) position only lasts until the next stage update.
								run2.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run2);
							}
						})));
					}
				})));

			}
		})));
		// tirador is added after the scenery so he is drawn in front of it. His intro actions only
		// advance once he is on the stage.
		getStage().addActor(tirador);

		// Added after tirador, so matapa is drawn over the lower part of the shooter.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition((489) * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
				(65) * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// tapa is added last, so this strip is drawn over everything else. Its size and (0, 0)
		// position are not scaled by the ratio.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true); // tapar abajo
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
	}

}
