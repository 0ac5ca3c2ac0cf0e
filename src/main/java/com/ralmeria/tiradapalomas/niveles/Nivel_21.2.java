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
 * Level 21 screen. Holds the actor fields and the setup method that creates,
 * positions and adds the scenery, the train and the shooter actors to the
 * stage.
 */
public class Nivel_21 extends AbstractScreen implements IScreen,
		VideoEventListener {
	Tren mira;

	EmptyAbstractActor enci2iz;
	EmptyAbstractActor enci3de;
	EmptyAbstractActor enci5cen;
	EmptyAbstractActor enci033de;
	EmptyAbstractActor enci03de;
	EmptyAbstractActor encicen05;
	EmptyAbstractActor encicen055;
	EmptyAbstractActor enci02iz;
	EmptyAbstractActor enci022iz;
	EmptyAbstractActor encina01;

	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;

	EmptyAbstractActor cae1;
	EmptyAbstractActor mu1;
	EmptyAbstractActor cae2;
	EmptyAbstractActor mu2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor mu22;
	EmptyAbstractActor cae3;
	EmptyAbstractActor mu3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor mu33;
	EmptyAbstractActor cae4;
	EmptyAbstractActor mu4;
	EmptyAbstractActor cae5;
	EmptyAbstractActor mu5;
	EmptyAbstractActor cae6;
	EmptyAbstractActor mu6;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor mu1iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor mu2iz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor mu3iz;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor mu4iz;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor mu5iz;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor mu6iz;

	Tren bala;

	EmptyAbstractActor caecu;
	EmptyAbstractActor mucu;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor mucuiz;
	EmptyAbstractActor caef;
	EmptyAbstractActor muf;
	EmptyAbstractActor caef3;
	EmptyAbstractActor muf3;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor mufiz;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor caef3iz;
	EmptyAbstractActor muf3iz;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor mucu2iz;

	private Text text;
	private MarcadorActor marcador;
	private BalasActor balas;
	private FaseActor fase;

	Tren pcu;
	Tren pcu2;
	Tren pcu3;
	Tren pcuiz;
	Tren pcuizbis;
	Tren pcu2iz;
	Tren pfren;
	Tren p1;
	Tren p1iz;
	Tren p2;
	Tren p22;
	Tren p22iz;
	Tren p2iz;
	Tren p3;
	Tren p3iz;
	Tren p4;
	Tren p4iz;
	Tren p5;
	Tren p5iz;
	Tren p6;
	Tren p6iz;
	Tren p6izbis;
	Tren pfreniz;
	Tren pfren3;
	Tren pfren2iz;
	Tren pfren3iz;

	Tren mirota;

	EmptyAbstractActor zona0;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	Tren tirador;
	EmptyAbstractActor tronco;
	EmptyAbstractActor sol;
	EmptyAbstractActor sol2;
	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	EmptyAbstractActor encifoniz;
	EmptyAbstractActor encifonde;
	EmptyAbstractActor publi;
	EmptyAbstractActor encina1;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;

	Sound carga3;

	/**
	 * Builds the level's actors. Stage draw order follows addActor order, so later actors cover
	 * earlier ones: trees first, then the img_negro patches, the suns, the shooter, its cover, and
	 * last the bottom strip. Only actors passed to addActor are drawn. The rest are created so
	 * their fields are not null.
	 */
	private void setUpActors() {

		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		// These 35x35 actors, publi included, are not added to the stage here.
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

		// These Tren actors are 0 by 0 and are not added to the stage in this method. Their
		// positions lie far outside the 0–910 by 0–470 range used to place the scenery below.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());

		// All the pcu and p placeholders share the same scaled point (5300, 5500).
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		encifoniz = new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		// Positions in this method are a centre in layout units times the world ratio, minus half
		// the actor's size, so the actor is centred on that point. With ratios of 1 and a width of
		// 100, x is 910 - 50 = 860.
		encifoniz.setPosition(
				910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is 0 rather than a centre, so this actor's left edge sits on the stage's left edge.
		encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio()
				- encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(
				695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(
				765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(
				216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(
				430 * AppSettings.getWorldPositionXRatio()
						- enci5cen.getWidth() / 2,
				326 * AppSettings.getWorldPositionYRatio()
						- enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(
				657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		// The img_negro patches are added after the trees, so they are drawn on top of them. They
		// pass false to setTextureRegion, where the other scenery passes true.
		encicen05 = new EmptyAbstractActor(250, 90, true);
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(
				420 * AppSettings.getWorldPositionXRatio()
						- encicen05.getWidth() / 2,
				295 * AppSettings.getWorldPositionYRatio()
						- encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(
				490 * AppSettings.getWorldPositionXRatio()
						- encicen055.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio()
						- encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(
				300 * AppSettings.getWorldPositionXRatio()
						- enci033de.getWidth() / 2,
				360 * AppSettings.getWorldPositionYRatio()
						- enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(
				210 * AppSettings.getWorldPositionXRatio()
						- enci03de.getWidth() / 2,
				320 * AppSettings.getWorldPositionYRatio()
						- enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(
				590 * AppSettings.getWorldPositionXRatio()
						- enci02iz.getWidth() / 2,
				300 * AppSettings.getWorldPositionYRatio()
						- enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(
				613 * AppSettings.getWorldPositionXRatio()
						- enci022iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio()
						- enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(
				762 * AppSettings.getWorldPositionXRatio()
						- encina01.getWidth() / 2,
				330 * AppSettings.getWorldPositionYRatio()
						- encina01.getHeight() / 2);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120, 130, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		// sol2 has the same size and centre as sol and is added after it, so it is drawn over sol.
		sol2 = new EmptyAbstractActor(120, 130, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth()
						/ 2,
				470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight()
						/ 2);
		getStage().addActor(sol2);

		tirador = new Tren(170, 195, true);
		tirador.setPosition(
				475 * AppSettings.getWorldPositionXRatio()
						- tirador.getWidth() / 2,
				125 * AppSettings.getWorldPositionYRatio()
						- tirador.getHeight() / 2);
		// This animation stays until the reload step at 4.0 s.
		tirador.setAnimation(Assets.anim_para2, true, true);

		// The three steps are chained by adding each next sequence from inside the previous
		// runnable, so every delay counts from when the step before it fired, not from setup. The
		// reload starts at 4.0 s, the counters change at 4.0 + 2.1 = 6.1 s, and aiming opens at
		// 6.1 + 1.5 = 7.6 s.
		tirador.addAction(Actions.sequence(Actions.delay(4.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						// carga3 and text are not assigned in this method. Both must be set before
						// this step fires at 4.0 s, or the call throws NullPointerException.
						carga3.play();

						text.remove();

						tirador.setAnimationMomentary(Assets.anim_cargare2,
								true, Assets.anim_cargare3, true, false);

						tirador.addAction(Actions.sequence(Actions.delay(2.1f),
								Actions.run(new Runnable() {

									@Override
									public void run() {

										// marcador and balas are not assigned here either and must
										// be set within 6.1 s of tirador starting to act.
										marcador.remove();

										// The bullet counter is set to 3 when the first reload
										// animation hands over to the second.
										balas.balas = 3;

										tirador.setAnimationMomentary(
												Assets.anim_cargare22, true,
												Assets.anim_para2, true, false);

										tirador.addAction(Actions
												.sequence(
														Actions.delay(1.5f),
														Actions.run(new Runnable() {

															@Override
															public void run() {

																// fase becomes 1 in the same step that adds the aim
																// and the zones.
																fase.fase = 1;

																// This replaces the mira placed at the scaled point
																// (57300, -15300). That earlier instance is never
																// added to the stage here, and any reference taken
																// before this point still points to it.
																mira = new Tren(
																		45,
																		45,
																		true);
																mira.setAnimation(
																		Assets.anim_mira,
																		true,
																		true);
																mira.setPosition(
																		475 * AppSettings
																				.getWorldPositionXRatio()
																				- mira.getWidth()
																				/ 2,
																		205 * AppSettings
																				.getWorldPositionYRatio()
																				- mira.getHeight()
																				/ 2);
																getStage().addActor(
																		mira);

																// The zona fields are not created in this method.
																// Each must be assigned before 7.6 s, because adding
																// a null actor to the stage throws. They are added
																// after mira, so they are drawn above it.
																getStage()
																		.addActor(
																				zona0);
																getStage()
																		.addActor(
																				zona5);
																getStage()
																		.addActor(
																				zona6);
																getStage()
																		.addActor(
																				zona7);
																getStage()
																		.addActor(
																				zona8);
																getStage()
																		.addActor(
																				zona9);
																getStage()
																		.addActor(
																				zona10);
																getStage()
																		.addActor(
																				zona11);
																getStage()
																		.addActor(
																				zona12);

																// This also replaces the 35x35 run built at the top
																// of setup. The (-100, 0) position lasts only until
																// the next stage act, because a zero-duration moveTo
																// completes on its first update and leaves the actor
																// at (300, 300). Unlike the rest of the layout,
																// these coordinates are not multiplied by the world
																// ratios.
																run = new EmptyAbstractActor(
																		50, 50,
																		true);
																run.setTextureRegion(
																		Assets.img_negro,
																		false);
																run.setPosition(
																		-100,
																		0);
																run.addAction(Actions
																		.moveTo(300,
																				300,
																				0));
																getStage()
																		.addActor(
																				run);

															}
														})));

									}
								})));

					}
				})));
		// The actions were queued before this call, but their delays only advance while the stage
		// acts on tirador, so the timeline starts once it is on the stage.
		getStage().addActor(tirador);

		// Added after tirador, so it is drawn over the shooter wherever the two overlap.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(
				489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth()
						/ 2,
				65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight()
						/ 2);
		getStage().addActor(matapa);

		// Added last, so this 1300 by 45 strip at the origin covers every earlier actor along the
		// bottom edge. Its size and position are not multiplied by the world ratios here.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}

}
