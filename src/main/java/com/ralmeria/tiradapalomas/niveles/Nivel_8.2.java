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
 * Level 8 screen. setUpActors builds the scene in draw order and schedules the shooter's reload
 * sequence that enables aiming.
 */
public class Nivel_8 extends AbstractScreen implements IScreen,
		VideoEventListener {

	Tren bala;
	private BalasActor balas;
	EmptyAbstractActor cae1;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae4;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor caef;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caefiz;
	Sound carga3;
	EmptyAbstractActor enci011iz;
	EmptyAbstractActor enci01iz;
	EmptyAbstractActor enci04cen;
	EmptyAbstractActor enci1iz;
	EmptyAbstractActor enci4cen;
	EmptyAbstractActor encide02;
	EmptyAbstractActor encide022;
	EmptyAbstractActor encide023;
	EmptyAbstractActor encide2;
	EmptyAbstractActor encifon;
	private FaseActor fase;
	EmptyAbstractActor girasoles;
	private MarcadorActor marcador;
	EmptyAbstractActor matapa;
	Tren mira;
	Tren mirota;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mucu2iz;
	EmptyAbstractActor mucuiz;
	Tren p1;
	Tren p1iz;
	Tren p2;
	Tren p22;
	Tren p22iz;
	Tren p2iz;
	Tren p3;
	Tren p33;
	Tren p33iz;
	Tren p3iz;
	Tren p4;
	Tren p4iz;
	Tren p5;
	Tren p5bis;
	Tren p5iz;
	Tren p5izbis;
	Tren p6;
	Tren p6iz;
	EmptyAbstractActor pantalla;
	Tren pcu;
	Tren pcu2;
	Tren pcu2iz;
	Tren pcuiz;
	Tren pfren;
	Tren pfren2iz;
	Tren pfreniz;
	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor puesto;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor tapa;
	private Text text;
	Tren tirador;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;

	private void setUpActors() {
		
		// These 35x35 actors are only instantiated. This method never adds them to the stage or
		// gives them a texture.
		pantalla = new EmptyAbstractActor(35, 35, false);
		
		
		//EXPLOSIÓN
		polvo = new EmptyAbstractActor(35, 35, false);
		
		//POLVAZO y BALA
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		
		
		//CAE CUERPO
		caecu = new EmptyAbstractActor(35, 35, false);
		mucu = new EmptyAbstractActor(35, 35, false);
		caecu2 = new EmptyAbstractActor(35, 35, false);
		mucu2 = new EmptyAbstractActor(35, 35, false);
		
		caecuiz = new EmptyAbstractActor(35, 35, false);
		mucuiz = new EmptyAbstractActor(35, 35, false);
		caecu2iz = new EmptyAbstractActor(35, 35, false);
		mucu2iz = new EmptyAbstractActor(35, 35, false);
		
		//CAE FRENTE
		caef = new EmptyAbstractActor(35, 35, false);
		caefiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		
		// Off-screen start positions. With a ratio of 1, bala sits at (-7370, 9790), far outside
		// the 960-wide layout used below.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
		
		//Scroll de fragmentos que caen
		cae1 = new EmptyAbstractActor(35, 35, false);
		cae2 = new EmptyAbstractActor(35, 35, false);
		cae22 = new EmptyAbstractActor(35, 35, false);
		cae3 = new EmptyAbstractActor(35, 35, false);
		cae33 = new EmptyAbstractActor(35, 35, false);
		cae4 = new EmptyAbstractActor(35, 35, false);
		cae5 = new EmptyAbstractActor(35, 35, false);
		cae6 = new EmptyAbstractActor(35, 35, false);
		
		cae1iz = new EmptyAbstractActor(35, 35, false);
		cae2iz = new EmptyAbstractActor(35, 35, false);
		cae22iz = new EmptyAbstractActor(35, 35, false);
		cae3iz = new EmptyAbstractActor(35, 35, false);
		cae4iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		//Cuerpos palomas
		pcu = new Tren(0, 0, false);
		// All body, front and wing pieces start at (5300, 5500) scaled, outside the visible
		// layout. setUpActors never adds them to the stage.
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		
		//Frente palomas
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		//Alas palomas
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
		p5bis = new Tren(0, 0, false);
		p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		//Background
		encifon = new EmptyAbstractActor(960 - (2 * 10), 160, true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		encifon.setPosition(0, 305 * AppSettings
				.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

		enci4cen = new EmptyAbstractActor(245 - (2 * 5), 180,
				true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		// Subtracting half the actor size from the scaled anchor centers the actor on that anchor.
		// With ratio 1: x = 530 - 235/2 = 412.5, y = 320 - 180/2 = 230.
		enci4cen.setPosition(530 * AppSettings
				.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);

		encide2 = new EmptyAbstractActor(320, 214,
				true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184 * AppSettings
				.getWorldPositionXRatio() - encide2.getWidth() / 2, 365 * AppSettings
				.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);

		enci1iz = new EmptyAbstractActor(180 - (2 * 5), 180,
				true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885 * AppSettings
				.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260 * AppSettings
				.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
		
		enci01iz = new EmptyAbstractActor(100 - (2 * 5), 140,
				true);
		// Like the overlay below it, this one falls over enci1iz, centered at (885, 260), and is
		// drawn after it.
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935 * AppSettings
				.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276 * AppSettings
				.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
		
		enci011iz = new EmptyAbstractActor(110 - (2 * 5), 100,
				true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880 * AppSettings
				.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250 * AppSettings
				.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);

		enci04cen = new EmptyAbstractActor(210 - (2 * 5), 140,
				true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		// Same center as enci4cen but smaller (200x140 against 235x180). It is added after it, so
		// this region covers the middle of that texture.
		enci04cen.setPosition(530 * AppSettings
				.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);

		encide02 = new EmptyAbstractActor(80 - (2 * 5), 100,
				true);
		// encide02, encide022 and encide023 sit inside the area of encide2 (center 184, 365, size
		// 320x214) and are drawn over it.
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210 * AppSettings
				.getWorldPositionXRatio() - encide02.getWidth() / 2, 310 * AppSettings
				.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
		
		encide022 = new EmptyAbstractActor(230, 110,
				true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190 * AppSettings
				.getWorldPositionXRatio() - encide022.getWidth() / 2, 400 * AppSettings
				.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
		
		encide023 = new EmptyAbstractActor(80 - (2 * 5), 80,
				true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170 * AppSettings
				.getWorldPositionXRatio() - encide023.getWidth() / 2, 345 * AppSettings
				.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);
		
		puesto = new EmptyAbstractActor(180, 175 - (2 * 5),
				true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings
				.getWorldPositionXRatio() - puesto.getWidth() / 2, 70 * AppSettings
				.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		
		girasoles = new EmptyAbstractActor(960, 70 - (2 * 5),
				true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180 * AppSettings
				.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);
		
		

		// The stage draws actors in add order, so the score and text sit above the background and
		// below the shooter, matapa and tapa. Both must be assigned before setUpActors runs. text
		// is removed at 5.0 s and marcador at 7.1 s.
		getStage().addActor(marcador);
		getStage().addActor(text);

		// 170x195, centered on (475, 125) scaled. It starts on anim_para2 and returns to it after
		// the reload sequence.
		tirador = new Tren(170, 195,
				true);
		tirador.setPosition(475 * AppSettings
				.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings
				.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);

		// Loading sequence: reload animation, then aim and shooting zones appear
		tirador.addAction(Actions.sequence(Actions.delay(5.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						// Fires 5.0 s after tirador starts acting, which needs it on the stage (it
						// is added below). The nested delays put the next steps at 7.1 s and 8.6
						// s. carga3 and text must be non-null by then.
						carga3.play();
						text.remove();
						
						tirador.setAnimationMomentary(
								Assets.anim_cargare2,
								true, 
								Assets.anim_cargare3, 
								true,
								false);

						// Each later step is queued from inside the previous Runnable, so the 2.1
						// s and 1.5 s delays count from when that Runnable runs, not from setup.
						tirador.addAction(Actions.sequence(Actions.delay(2.1f),
								Actions.run(new Runnable() {

									@Override
									public void run() {

										marcador.remove();
										
										tirador.setAnimationMomentary(
												Assets.anim_cargare22,
												true, 
												Assets.anim_para2, 
												true,
												false);
										
										tirador.addAction(Actions.sequence(Actions.delay(1.5f),
												Actions.run(new Runnable() {

													@Override
													public void run() {
														// Ammo and phase are only set here, 8.6 s in. Until
														// then they keep whatever values they had before.
														balas.balas = 3;
														fase.fase = 1;
														
														// Replaces the off-screen mira built in setUpActors,
														// which setUpActors never adds to the stage.
														// Anything still holding the earlier reference keeps
														// that old actor. It is centered at (475, 220)
														// scaled, straight above the shooter's center x.
														mira = new Tren(45, 45, true);
														mira.setAnimation(Assets.anim_mira, true, true);
														mira.setPosition(475 * AppSettings
																.getWorldPositionXRatio() - mira.getWidth() / 2, 220 * AppSettings
																.getWorldPositionYRatio() - mira.getHeight() / 2);
														getStage().addActor(mira);
														
														// zona0 and zona5 through zona12 must be assigned
														// before this fires. They are added in this order,
														// so zona12 draws on top. addActor moves an actor
														// already on the stage to the top.
														getStage().addActor(zona0);
														getStage().addActor(zona5);
														getStage().addActor(zona6);
														getStage().addActor(zona7);
														getStage().addActor(zona8);
														getStage().addActor(zona9);
														getStage().addActor(zona10);
														getStage().addActor(zona11);
														getStage().addActor(zona12);
														
														// Replaces the run placeholder made at the start of
														// setUpActors. The zero-duration moveTo places it at
														// (300, 300) on its first act, so the (-100, 0)
														// position only holds until then.
														run = new EmptyAbstractActor(50, 50, true);
														run.setTextureRegion(Assets.img_negro, false);
														run.setPosition(-100, 0);
														run.addAction(Actions.moveTo(300, 300, 0));
														getStage().addActor(run);
														
													}
												})));
										
										
									}
								})));
					}
				})));

		getStage().addActor(tirador);
		
		
		// Added after tirador, so matapa draws in front of the shooter. Its center (489, 55) is
		// below the shooter's (475, 125).
		matapa = new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489 * AppSettings
				.getWorldPositionXRatio() - matapa.getWidth() / 2, 55 * AppSettings
				.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// Added last, so it draws over everything set up here. It is a 1300x45 strip along the
		// bottom edge, starting at (0, 0).
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}


	@Override
	public void render(float delta) {
		super.render(delta);

		// Runs every frame after super.render, so it sees the state that call leaves.
		checkCollision();
	}

}
