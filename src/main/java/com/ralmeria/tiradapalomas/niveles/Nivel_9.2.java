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
 * Level 9 screen: it declares its actors and builds the scenery, the shooter
 * and the cover actors when the level is set up.
 */
public class Nivel_9 extends AbstractScreen implements IScreen,
		VideoEventListener {

	private MarcadorActor marcador;
	private FaseActor fase;
	private Text text;
	private BalasActor balas;

	// Actores chachis
	Tren mira, mirota;
	Tren tirador;
	Tren pcu, pcu2, pcuiz, pcuizbis, pcu2iz;
	Tren p1, p1iz, p2, p3, p22, p33, p2iz, p3iz, p6iz, p4;
	Tren p5, pfren, pfreniz, p6, p5iz, pfren2iz, p22iz, p33iz, p6izbis;
	Tren bala;
	EmptyAbstractActor run, run2, run3, run4;
	EmptyAbstractActor encifoniz, encifonde, encina1;
	EmptyAbstractActor enci2iz, enci3de, enci5cen;
	EmptyAbstractActor tronco;
	EmptyAbstractActor matapa, tapa, publi;
	EmptyAbstractActor sol, sol2;
	EmptyAbstractActor pantalla, polvo;
	EmptyAbstractActor cae1, mu1;
	EmptyAbstractActor cae2, mu2, cae22, mu22, cae3, mu3, cae33, mu33, cae4, mu4, cae5, mu5, cae6,
			mu6;
	EmptyAbstractActor enci022iz, enci02iz, enci033de, enci03de;
	EmptyAbstractActor encina01, encicen05, encicen055;
	EmptyAbstractActor cae1iz, mu1iz, cae2iz, mu2iz, cae22iz, mu22iz, cae3iz, mu3iz, cae5iz, mu5iz, cae6iz,
			mu6iz;
	EmptyAbstractActor caefiz, mufiz, caef2iz, muf2iz, caecuiz, mucuiz, caecu2iz, mucu2iz;
	EmptyAbstractActor caef, muf, caecu, mucu, caecu2, mucu2;
	EmptyAbstractActor zona5,zona6,zona7,zona8,zona9,zona10, zona0,zona11,zona12;
	Sound carga3;

	// Metodo para inicializar actores
	private void setUpActors() {
		// These placeholders are 35 by 35 but are never added to the stage in this method, so they
		// draw nothing until other code adds them.
		pantalla = new EmptyAbstractActor(35f, 35f, false);
		polvo = new EmptyAbstractActor(35f, 35f, false);
		run = new EmptyAbstractActor(35f, 35f, false);
		run2 = new EmptyAbstractActor(35f, 35f, false);
		run3 = new EmptyAbstractActor(35f, 35f, false);
		run4 = new EmptyAbstractActor(35f, 35f, false);
		caecu = new EmptyAbstractActor(35f, 35f, false);
		mucu = new EmptyAbstractActor(35f, 35f, false);
		caecu2 = new EmptyAbstractActor(35f, 35f, false);
		mucu2 = new EmptyAbstractActor(35f, 35f, false);
		caecuiz = new EmptyAbstractActor(35f, 35f, false);
		mucuiz = new EmptyAbstractActor(35f, 35f, false);
		caecu2iz = new EmptyAbstractActor(35f, 35f, false);
		mucu2iz = new EmptyAbstractActor(35f, 35f, false);
		caef = new EmptyAbstractActor(35f, 35f, false);
		muf = new EmptyAbstractActor(35f, 35f, false);
		caefiz = new EmptyAbstractActor(35f, 35f, false);
		mufiz = new EmptyAbstractActor(35f, 35f, false);
		caef2iz = new EmptyAbstractActor(35f, 35f, false);
		muf2iz = new EmptyAbstractActor(35f, 35f, false);
		cae1 = new EmptyAbstractActor(35f, 35f, false);
		mu1 = new EmptyAbstractActor(35f, 35f, false);
		cae2 = new EmptyAbstractActor(35f, 35f, false);
		mu2 = new EmptyAbstractActor(35f, 35f, false);
		cae22 = new EmptyAbstractActor(35f, 35f, false);
		mu22 = new EmptyAbstractActor(35f, 35f, false);
		cae3 = new EmptyAbstractActor(35f, 35f, false);
		mu3 = new EmptyAbstractActor(35f, 35f, false);
		cae33 = new EmptyAbstractActor(35f, 35f, false);
		mu33 = new EmptyAbstractActor(35f, 35f, false);
		cae4 = new EmptyAbstractActor(35f, 35f, false);
		mu4 = new EmptyAbstractActor(35f, 35f, false);
		cae5 = new EmptyAbstractActor(35f, 35f, false);
		mu5 = new EmptyAbstractActor(35f, 35f, false);
		cae6 = new EmptyAbstractActor(35f, 35f, false);
		mu6 = new EmptyAbstractActor(35f, 35f, false);
		cae1iz = new EmptyAbstractActor(35f, 35f, false);
		mu1iz = new EmptyAbstractActor(35f, 35f, false);
		cae2iz = new EmptyAbstractActor(35f, 35f, false);
		mu2iz = new EmptyAbstractActor(35f, 35f, false);
		cae22iz = new EmptyAbstractActor(35f, 35f, false);
		mu22iz = new EmptyAbstractActor(35f, 35f, false);
		cae3iz = new EmptyAbstractActor(35f, 35f, false);
		mu3iz = new EmptyAbstractActor(35f, 35f, false);
		cae5iz = new EmptyAbstractActor(35f, 35f, false);
		mu5iz = new EmptyAbstractActor(35f, 35f, false);
		cae6iz = new EmptyAbstractActor(35f, 35f, false);
		mu6iz = new EmptyAbstractActor(35f, 35f, false);
		publi = new EmptyAbstractActor(35f, 35f, false);

		// The Tren fields follow the same pattern: they are created and positioned but not added
		// to the stage, so they are never null once setUpActors has run.
		bala = new Tren(0, 0, false);
		bala.setPosition(
				-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		// This placeholder is far outside the scenery's coordinates, which stay within about 0 to
		// 1300. It is not added to the stage, and it keeps mira non-null until the real one is
		// built at 8.6 s.
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		// Positions are world coordinates scaled by the ratios, minus half the size, so the
		// numbers give the actor's center. With both ratios at 1, encifoniz ends up at x = 910 -
		// 100/2 = 860 and y = 362 - 106/2 = 309.
		encifoniz = new EmptyAbstractActor(100f, 106f, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio()
				- encifoniz.getWidth() / 2f,
				362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight()/2f);
		// Actors draw in the order they are added: the trees, then the img_negro patches, then the
		// suns, the shooter and the covers. Reordering these calls changes what overlaps what.
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112f, 117f, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is 0, unscaled and not centered, so this actor sits against the left edge.
		encifonde.setPosition(
				0,
				340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2f);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370f, 340f, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(
				695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth()
						/ 2f,
				315 * AppSettings.getWorldPositionYRatio()
						- enci2iz.getHeight() / 2f);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215f, 263f, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(
				765 * AppSettings.getWorldPositionXRatio()
						- encina1.getWidth() / 2f,
				340 * AppSettings.getWorldPositionYRatio()
						- encina1.getHeight() / 2f);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270f, 233f, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(
				216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth()
						/ 2f,
				313 * AppSettings.getWorldPositionYRatio()
						- enci3de.getHeight() / 2f);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176f, 127f, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(
				430 * AppSettings.getWorldPositionXRatio()
						- enci5cen.getWidth() / 2f,
				326 * AppSettings.getWorldPositionYRatio()
						- enci5cen.getHeight() / 2f);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65f, 98f, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(
				657 * AppSettings.getWorldPositionXRatio()
						- tronco.getWidth() / 2f,
				200 * AppSettings.getWorldPositionYRatio()
						- tronco.getHeight() / 2f);
		getStage().addActor(tronco);

		encicen05 = new EmptyAbstractActor(250f, 90f, true);
		// These img_negro patches are added after the trees, so they draw over parts of them.
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(
				420 * AppSettings.getWorldPositionXRatio()
						- encicen05.getWidth() / 2f,
				295 * AppSettings.getWorldPositionYRatio()
						- encicen05.getHeight() / 2f);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110f, 90f, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(
				490 * AppSettings.getWorldPositionXRatio()
						- encicen055.getWidth() / 2f,
				315 * AppSettings.getWorldPositionYRatio()
						- encicen055.getHeight() / 2f);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90f, 90f, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(
				300 * AppSettings.getWorldPositionXRatio()
						- enci033de.getWidth() / 2f,
				360 * AppSettings.getWorldPositionYRatio()
						- enci033de.getHeight() / 2f);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190f, 130f, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(
				210 * AppSettings.getWorldPositionXRatio()
						- enci03de.getWidth() / 2f,
				320 * AppSettings.getWorldPositionYRatio()
						- enci03de.getHeight() / 2f);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130f, 120f, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(
				590 * AppSettings.getWorldPositionXRatio()
						- enci02iz.getWidth() / 2f,
				300 * AppSettings.getWorldPositionYRatio()
						- enci02iz.getHeight() / 2f);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65f, 100f, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(
				613 * AppSettings.getWorldPositionXRatio()
						- enci022iz.getWidth() / 2f,
				350 * AppSettings.getWorldPositionYRatio()
						- enci022iz.getHeight() / 2f);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170f, 180f, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(
				762 * AppSettings.getWorldPositionXRatio()
						- encina01.getWidth() / 2f,
				330 * AppSettings.getWorldPositionYRatio()
						- encina01.getHeight() / 2f);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120f, 130f, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2f,
				470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2f);
		getStage().addActor(sol);

		// sol2 has the same size and position as sol and is added after it, so it covers sol.
		sol2 = new EmptyAbstractActor(120f, 130f, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2f,
				470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2f);
		getStage().addActor(sol2);

		tirador = new Tren(170f, 195f, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio()
				- tirador.getWidth() / 2f, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight()
				/ 2f);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// The three callbacks are chained: each one schedules the next on tirador only when it
		// fires, so the steps run 5 s, 7.1 s and 8.6 s after the stage starts acting on tirador.
		// carga3, text, marcador, balas and fase are used without null checks, so they must be
		// assigned before the first step.
		tirador.addAction(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {

			@Override
			public void run() {

				carga3.play();

				text.remove();

				tirador.setAnimationMomentary(
						Assets.anim_cargare2, true, Assets.anim_cargare3,
						true, false);
				// This is scheduled from inside the first callback, so the 2.1 s delay counts from
				// the 5 s mark.
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions
						.run(new Runnable() {

							@Override
							public void run() {
								marcador.remove();
								// The ammo count is set at 7.1 s, right after marcador leaves the
								// stage.
								balas.balas = 3;
								tirador.setAnimationMomentary(
										Assets.anim_cargare22, true,
										Assets.anim_para2, true, false);
								tirador.addAction(Actions.sequence(Actions
										.delay(1.5f), Actions.run(new Runnable() {

									@Override
									public void run() {

										// The phase becomes 1 only after both reload animations,
										// at 8.6 s, just before the crosshair appears.
										fase.fase = 1;
										// This replaces the placeholder assigned above with a
										// visible 45 by 45 crosshair. Any code that kept the old
										// reference still points at the placeholder, which was
										// never added to the stage.
										mira = new Tren(45f, 45f,
												true);
										mira.setAnimation(Assets.anim_mira,
												true, true);
										mira.setPosition(
												475 * AppSettings
														.getWorldPositionXRatio()
														- mira.getWidth()
														/ 2f,
												205 * AppSettings
														.getWorldPositionYRatio()
														- mira.getHeight()
														/ 2f);
										getStage().addActor(mira);

										// zona0 to zona12 are not created in setUpActors, so they
										// must be assigned before this step runs, 8.6 s in. They
										// are added after tapa, so they draw above every actor set
										// up in this method.
										getStage().addActor(zona0);
										getStage().addActor(zona5);
										getStage().addActor(zona6);
										getStage().addActor(zona7);
										getStage().addActor(zona8);
										getStage().addActor(zona9);
										getStage().addActor(zona10);
										getStage().addActor(zona11);
										getStage().addActor(zona12);

										run3 = new EmptyAbstractActor(50f, 50f,
												true);
										run3.setTextureRegion(Assets.img_negro,
												false);
										// Unlike the rest, these coordinates are not scaled by the
										// ratios. The zero-duration moveTo replaces -100, 0 with
										// 300, 300 on the stage's next act.
										run3.setPosition(-100, 0);
										run3.addAction(Actions.moveTo(300, 300, 0));
										getStage().addActor(run3);

									}
								})));
							}
						})));
			}
		})));
		// tirador goes on the stage now, but its action chain only advances while the stage acts.
		getStage().addActor(tirador);

		// matapa is added after tirador, so it draws over the shooter's lower part.
		matapa = new EmptyAbstractActor(131f, 50f, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio()
				- matapa.getWidth() / 2f, 65
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
		getStage().addActor(matapa);

		// This 1300 by 45 strip sits at the unscaled origin and is added last here, so it covers
		// the bottom of every actor above. mira, the zonas and run3 are added later and draw over
		// it.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}
}
