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
 * Level 24 screen. The scenery, the shooter and a timed intro are built in setUpActors; collisions
 * are checked every frame in render.
 */
public class Nivel_24 extends AbstractScreen implements IScreen, VideoEventListener{

	//DECLARACIONES

	Tren mira;
	private Text text;
	private BalasActor balas;
	private FaseActor fase;
	Sound carga3;
	EmptyAbstractActor run, run2, run3, run4, run5, polvo;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor caecu, caecu2, caecu2iz, caecuiz, caefiz;
	EmptyAbstractActor mucuiz, mucu2, mucu2iz, mucu, caef3, caef3iz, caef2iz;
	EmptyAbstractActor caef;
	EmptyAbstractActor  tapa, matapa, girasoles;
	EmptyAbstractActor publi;
	Tren  bala, p1, p1iz, p2, p2iz, p22, p22iz, pfren, p3, p3iz, pfren3iz, pfren2iz;
	Tren p5, pcu2iz, pcuiz, p5iz, p5bis, mirota, p33iz, p6, p6iz, p5izbis,p4, p4iz;
	Tren pcu, pcu2;
	EmptyAbstractActor puesto, cae1, cae1iz, cae2, cae2iz, cae22, cae22iz, cae3, cae3iz, cae33, cae4, cae4iz,cae5iz,cae5,enci1iz, encide2, cae6, cae6iz;
	EmptyAbstractActor  zona0, zona5, zona6, zona7, zona8, zona9, zona10, zona11,zona12;
	EmptyAbstractActor encifon, enci4cen, enci04cen, encide023, encide022, encide02, enci011iz, enci01iz;

	Tren pfren3, pfreniz;
	Tren tirador;

	private MarcadorActor marcador;

	/**
	 * Stage draw order follows addActor order, so actors added later are drawn over earlier ones.
	 * Reordering these calls changes what covers what.
	 */
	private void setUpActors(){
		// These actors start at 35 x 35 with no texture and are not added to the stage here.
		pantalla =  new EmptyAbstractActor(35.0f, 35.0f, false);
		polvo =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run2 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run4 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run5 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu =  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu2=  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu2=  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecuiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucuiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu2iz=  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caefiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef3iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae1 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae2 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae22 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae33 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae4 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae5 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae6 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae1iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae22iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae3iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae4iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae5iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae6iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		publi =  new EmptyAbstractActor(35.0f, 35.0f, false);


		//actores
			bala = new Tren(0, 0, false);
		// All positions are scaled by the world ratios. Values like 5300 or 57300 lie far outside
		// the 0 to 960 range the visible scenery uses, so these actors start away from the play
		// area.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
			mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

			p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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
			p5bis = new Tren(0, 0, false);
		p5bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		//colocar cosas
			encifon = new EmptyAbstractActor(940, 160, true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		// The actor is centred on the scaled y only; x stays at the left edge because encifon
		// spans the width.
		encifon.setPosition(0, 305 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

			enci4cen = new EmptyAbstractActor(235, 180, true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		// Subtracting half the size centres the actor on the scaled point. For example, with a
		// ratio of 1, width 235 at x 530 gives a left edge of 412.5.
		enci4cen.setPosition(530 * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);

			encide2 = new EmptyAbstractActor(320, 214, true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184 * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);

			enci1iz = new EmptyAbstractActor(170, 180, true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885 * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
			enci01iz = new EmptyAbstractActor(90, 140, true);
		// The black patches are added after the scenery images so they draw over parts of them.
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935 * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276 * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
			enci011iz = new EmptyAbstractActor(100, 100, true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880 * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);
			enci04cen = new EmptyAbstractActor(200, 140, true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		// This shares enci4cen's centre, and at 200 x 140 inside 235 x 180 it covers the middle
		// and leaves a 17.5 by 20 border visible.
		enci04cen.setPosition(530 * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);
			encide02 = new EmptyAbstractActor(70, 100, true);
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210 * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
			encide022 = new EmptyAbstractActor(230, 110, true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190 * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
			encide023 = new EmptyAbstractActor(70, 80, true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170 * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);



		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);

			girasoles = new EmptyAbstractActor(960, 60, true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180 * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);

		// marcador and text are added after the scenery so they draw over it but under tirador and
		// the pieces added after it.
		getStage().addActor(marcador);
		getStage().addActor(text);

		// tirador is added only after its action chain is queued. The chain starts counting on the
		// first stage act after that.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Three chained steps run 4 s, then 2.1 s, then 1.5 s apart, so the aim appears about 7.6
		// s after setup. Every step is queued on tirador, so the chain only advances while tirador
		// is on the stage.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				// carga3, text and marcador are not created here and must already be set when this
				// fires, 4 s in.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run( new Runnable() {
					@Override
					public void run() {
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run( new Runnable() {
							@Override
							public void run() {
								// Ammo and phase are only set here, at the end of the intro, not
								// when the actors are built.
								balas.balas = 3;
								fase.fase = 1;


								// This replaces the Tren made at the start of setUpActors, which
								// is never added to the stage. Code holding the old reference
								// keeps the off-stage one.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// None of the zona actors are created in this method; all nine
								// must be non-null before this step runs.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);

								run= new EmptyAbstractActor(50,50,true);
								run.setTextureRegion(Assets.img_negro,false);
								run.setPosition(-100,0);
								// A zero-duration moveTo jumps run to (300, 300) on its first act,
								// overriding the (-100, 0) set just above. These coordinates are
								// raw and not scaled by the world ratios.
								run.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run);

							}
						})));
					}
				})));
			}
		})));
		getStage().addActor(tirador);


			// matapa is added after tirador so it draws over the lower part of the shooter.
			matapa= new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 55 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);


			// Added last so this black strip, 45 high and wider than the 960-wide scenery, covers
			// the bottom edge above everything else.
			tapa= new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}

	@Override
	public void render(float delta) {
		// The collision check runs every frame, after the base class render.
		super.render(delta);
		checkCollision();
	}

}
