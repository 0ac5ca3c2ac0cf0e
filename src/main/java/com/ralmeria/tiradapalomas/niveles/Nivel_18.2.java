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
 * Level screen whose scene is built from stage actors. Draw order follows the order in which
 * setUpActors adds them.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {

	private Text text;
	private FaseActor fase;
	private MarcadorActor marcador;
	private BalasActor balas;

	Sound carga3;

	////////////////////////// TRENES NORMALES
	Tren mira;
	Tren bala;
	Tren tirador;
	Tren mirota;

	Tren pfren;
	Tren pfren2;
	Tren pfren3;
	Tren p5;
	Tren p1;
	Tren p2;
	Tren p22;
	Tren p3;
	Tren p33;
	Tren p33bis;
	Tren p6;
	Tren p7;
	Tren pcu;
	Tren pcu2;

	Tren pfreniz;
	Tren p5izbis;
	Tren p5iz;
	Tren p6iz;
	Tren p3iz;
	Tren p2iz;
	Tren p22iz;
	Tren p33iz;
	Tren p1iz;
	Tren p7iz;
	Tren pcuiz;
	Tren pcu2iz;
	Tren pfren2iz;
	Tren pfren3iz;


	///////////////////////////////IMAGENES NORMALES

	EmptyAbstractActor encifon;
	EmptyAbstractActor encina5de;
	EmptyAbstractActor encinade;
	EmptyAbstractActor encinacen6;
	EmptyAbstractActor encinacen06;
	EmptyAbstractActor encina3iz;
	EmptyAbstractActor encina5iz;
	EmptyAbstractActor puesto;
	EmptyAbstractActor encina01de;
	EmptyAbstractActor encina011de;
	EmptyAbstractActor encina05iz;
	EmptyAbstractActor encina055iz;
	EmptyAbstractActor encina05de;
	EmptyAbstractActor encina033iz;
	EmptyAbstractActor encina03iz;
	EmptyAbstractActor polvo;

	EmptyAbstractActor caef;
	EmptyAbstractActor caef3;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;

	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor caef3iz;

	EmptyAbstractActor cae1;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae7;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae5;

	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae7iz;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor pantalla;

	EmptyAbstractActor mucu;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor muf;
	EmptyAbstractActor muf3;

	EmptyAbstractActor mucuiz;
	EmptyAbstractActor mucu2iz;
	EmptyAbstractActor mufiz;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor muf3iz;

	EmptyAbstractActor mu1;
	EmptyAbstractActor mu2;
	EmptyAbstractActor mu22;
	EmptyAbstractActor mu3;
	EmptyAbstractActor mu33;
	EmptyAbstractActor mu5;
	EmptyAbstractActor mu6;
	EmptyAbstractActor mu7;

	EmptyAbstractActor mu1iz;
	EmptyAbstractActor mu2iz;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor mu3iz;
	EmptyAbstractActor mu7iz;
	EmptyAbstractActor mu6iz;
	EmptyAbstractActor mu5iz;

	EmptyAbstractActor matapa;
	EmptyAbstractActor tapa;
	EmptyAbstractActor publi;

	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;

	EmptyAbstractActor zona0;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;





	/**
	 * Builds every actor for the level. Actors created without addActor are not on the stage after
	 * this method: the 35x35 placeholders and every Tren except tirador. The rest are added back
	 * to front, so each later one draws over the earlier ones.
	 */
	private void setUpActors() {

		// All these placeholders share the same constructor arguments. They stay off the stage
		// here, so nothing draws them or hit-tests them until something adds them.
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
		mufiz= new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);
		caef3iz = new EmptyAbstractActor(35, 35, false);
		muf3iz = new EmptyAbstractActor(35, 35, false);

		//ACTORES 2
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

		// Positions are design units times the world ratio. With a ratio of 0.5, the point (-7370,
		// 9790) becomes (-3685, 4895).
		bala = new Tren(0f, 0f, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0f, 0f, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0f, 0f, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		// From here on, every Tren gets the same constructor arguments and the same scaled point
		// (5300, 5500). None of them is added to the stage in this method.
		pcu = new Tren(0f, 0f, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcu2= new Tren(0f, 0f, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33bis = new Tren(0f, 0f, false);
		p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcuiz = new Tren(0f, 0f, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pcu2iz = new Tren(0f, 0f, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0f, 0f, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren2 = new Tren(0f, 0f, false);
		pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren3 = new Tren(0f, 0f, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p1 = new Tren(0f, 0f, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
	

		p7= new Tren(0f, 0f, false);
		p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6= new Tren(0f, 0f, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p3iz = new Tren(0f, 0f, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7iz= new Tren(0f, 0f, false);
		p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz= new Tren(0f, 0f, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3iz= new Tren(0f, 0f, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0f, 0f, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p6iz = new Tren(0f, 0f, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p5izbis = new Tren(0f, 0f, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p3 = new Tren(0f, 0f, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p33 = new Tren(0f, 0f, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p2 = new Tren(0f, 0f, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p22 = new Tren(0f, 0f, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p1iz = new Tren(0f, 0f, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p2iz = new Tren(0f, 0f, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p22iz = new Tren(0f, 0f, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33iz = new Tren(0f, 0f, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p5 = new Tren(0f, 0f, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfreniz = new Tren(0f, 0f, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());



		// From here on, the order of addActor calls is the draw order. encifon goes first and sits
		// behind every later actor. Only y is centred here; x stays at the left edge, 0.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// The given x and y are centres, so half the size is subtracted. With a ratio of 1 and a
		// width of 255, the left edge lands at 470 - 127.5 = 342.5.
		encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2,
				400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
		getStage().addActor(encinacen6);

		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417
				* AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
		getStage().addActor(encina5iz);

		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
		getStage().addActor(encina5de);

		encina3iz = new EmptyAbstractActor(200, 190, true);
		encina3iz.setTextureRegion(Assets.img_enci2iz, true);
		encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
		getStage().addActor(encina3iz);

		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
		getStage().addActor(encinade);

		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65
				* AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);

		encina01de = new EmptyAbstractActor(250, 120, true);
		// The img_negro patches are added after the tree images, so they draw over whatever parts
		// of those images they overlap.
		encina01de.setTextureRegion(Assets.img_negro, false);
		encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
		getStage().addActor(encina01de);

		encina011de = new EmptyAbstractActor(110, 100, true);
		encina011de.setTextureRegion(Assets.img_negro, false);
		encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2,
				390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
		getStage().addActor(encina011de);

		encina03iz = new EmptyAbstractActor(120, 180, true);
		encina03iz.setTextureRegion(Assets.img_negro, false);
		encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
		getStage().addActor(encina03iz);

		encina033iz = new EmptyAbstractActor(60, 90, true);
		encina033iz.setTextureRegion(Assets.img_negro, false);
		encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2,
				333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
		getStage().addActor(encina033iz);

		encina05de = new EmptyAbstractActor(120, 130, true);
		encina05de.setTextureRegion(Assets.img_negro, false);
		encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
		getStage().addActor(encina05de);

		encina05iz = new EmptyAbstractActor(120, 150, true);
		encina05iz.setTextureRegion(Assets.img_negro, false);
		encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
		getStage().addActor(encina05iz);

		encina055iz = new EmptyAbstractActor(140, 70, true);
		encina055iz.setTextureRegion(Assets.img_negro, false);
		encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2,
				435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
		getStage().addActor(encina055iz);

		encinacen06 = new EmptyAbstractActor(170, 130, true);
		encinacen06.setTextureRegion(Assets.img_negro, false);
		encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2,
				395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
		getStage().addActor(encinacen06);

		// tirador is added after the black patches but before matapa and tapa, so those two draw
		// over it.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Loading sequence: reload, refill to 3 bullets, then show the sight and the zones
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						marcador.remove();
						// This assigns rather than adds, so whatever count was left becomes
						// exactly 3.
						balas.balas = 3;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase = 1;
								// A new Tren replaces the field's earlier value. Only this one
								// goes onto the stage in this method, centred at the scaled point
								// (475, 205).
								mira = new Tren(45f, 45f, true); // mira
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								// The sight is added before the zones, so the zones draw over it.
								// Scene2d hit-tests children from last to first, so the zones also
								// get touches before the sight does. Only zona0 and zona5 to
								// zona12 are added.
								getStage().addActor(mira);

								///////// AQUI AÑADO LAS ZONAS FAKE
								getStage().addActor(zona0);

								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								///////////HASTA AQUI AÑADO LAS ZONAS FAKE
								run4 = new EmptyAbstractActor(50, 50, true);
								run4.setTextureRegion(Assets.img_negro, false);
								run4.setPosition(-100,0);
								// A zero-duration moveTo completes on run4's first act. run4 is
								// added during this frame's act, so that first act comes on a
								// later frame. It can therefore be drawn once at (-100, 0) before
								// it jumps to (300, 300). Neither point is scaled by the world
								// ratio.
								run4.addAction(Actions.moveTo(300,300, 0));
								getStage().addActor(run4);
							}
						})));

					}
				})));
			}
		})));
		getStage().addActor(tirador);

		matapa = new EmptyAbstractActor(100, 90, true);
		matapa.setTextureRegion(Assets.img_espiga, true);
		matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// tapa is added last and draws over everything else. It spans 1300 wide from (0, 0), so it
		// covers the bottom 45 units. With a ratio of 1 and unscaled sizes, that includes the
		// lower part of matapa, whose bottom edge sits at 50 - 90 / 2 = 5.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}
}
