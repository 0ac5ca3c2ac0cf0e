package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * Level 26 screen; its info panel offers three cartridges that reload one, two or three bullets,
 * and a strip that fires.
 */
public class Nivel_26 extends AbstractScreen implements IScreen,
		VideoEventListener {

	/** Marcadores */
	private BalasActor balas;
	/** Sonidos */
	Sound cargar,cargar2,carga3;
	/** Actores vacíos */
	EmptyAbstractActor run,zona0, cartucho, negro, cartucho2,cartucho3;
	Tren mira, tirador;
	private FaseActor fase;

	@Override
	public void setUpInfoPanel() {

		// Each position scales a design point by the world ratio and subtracts half the actor's
		// size, so the actor is centred there; at ratio 1.0 and width w, x = 600 - w/2.
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio())
				- cartucho.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase stays 2 from the tap until the new crosshair is added, when it goes back
				// to 1.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				// This placeholder sits far off screen and is never added to the stage, so mira is
				// not null during the reload and a later remove() on it does nothing.
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
				// The 1.3 s delay covers the reload animation; only then is the bullet added and
				// the crosshair shown again.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
							}
						})));

			}
		});

		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho2.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
				// Two bullets arrive after 2.1 s.
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 2;
								fase.fase=1;
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
							}
						})));
			}
		});

		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// This uses the same spot as cartucho2, so the two overlap.
		cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho3.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
				// Three bullets are added after 1.9 s, but the crosshair only returns 1.1 s later,
				// 3.0 s after the tap.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 3;
								tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
								tirador.addAction(Actions.sequence(Actions.delay(1.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;
												mira = new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												// This crosshair sits at y 205, not 225 as after the
												// other reloads.
												mira.setPosition(
														(475 * AppSettings
																.getWorldPositionXRatio())
																- (mira.getWidth() / 2),
														(205 * AppSettings
																.getWorldPositionYRatio())
																- (mira.getHeight() / 2));
												getStage().addActor(mira);
											}
										})));

							}
						})));

			}
		});
		
		// This is a 1300 x 190 strip at the origin; a touch on it plays the firing animation and
		// briefly hides the crosshair.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition((0 * AppSettings.getWorldPositionXRatio()) / 2,
				(0 * AppSettings.getWorldPositionYRatio()) / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				// This is an off-screen placeholder, as during reloads, so the crosshair is gone
				// for the 0.02 s before it is rebuilt.
				mira.setPosition((5300*AppSettings.getWorldPositionXRatio()),(5300*AppSettings.getWorldPositionYRatio()));

				// The rebuild is queued on negro, so it runs only when negro acts.
				negro.addAction(Actions.sequence(Actions.delay(0.02f),Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(
								(475 * AppSettings
										.getWorldPositionXRatio())
										- (mira.getWidth() / 2),
								(225 * AppSettings
										.getWorldPositionYRatio())
										- (mira.getHeight() / 2));
						getStage().addActor(mira);

					}
				}
						)));
			}
		});

	}
}
