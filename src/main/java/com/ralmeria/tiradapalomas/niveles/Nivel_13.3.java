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
 * Level 13 screen.
 */
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {

	Tren mira;

	// Fases del nivel
	private FaseActor fase;

	// Balas del nivel
	private BalasActor balas;

	// Personajes
	Tren tirador;

	// Cartucho
	EmptyAbstractActor cartucho;

	// Cartucho2
	EmptyAbstractActor cartucho2;

	// Cartucho3
	EmptyAbstractActor cartucho3;

	Sound cargar;
	Sound cargar2;
	Sound carga3;

	EmptyAbstractActor zona0;

	EmptyAbstractActor negro;
	EmptyAbstractActor run;

	/**
	 * Builds the three cartridge buttons and the firing zone. The fields mira, fase, balas,
	 * tirador and negro must be set before any touch, since every handler uses them without a null
	 * check.
	 */
	@Override
	public void setUpInfoPanel() {
		// CARTUCHO
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// The design point is scaled by the world ratio, then half the size is taken off to center
		// the actor. With a ratio of 1, x = 600 - 130 / 2 = 535.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho.getHeight() / 2);
		// Reload with one bullet. fase stays 2 for the 1.3 s delay, then goes back to 1 with a
		// fresh crosshair.
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				// Sonido
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				// Placeholder crosshair that is never added to the stage, so mira is not null
				// during loading and a later mira.remove() has no visible effect.
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

					// Runs only if tirador is still on the stage and acting. Otherwise balas is
					// never increased and fase stays 2.
					@Override
					public void run() {
						// Sumamos 1 bala
						balas.balas = balas.balas + 1;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO2
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho2.remove();
				cartucho.remove();
				// Sonido
				cargar2.play();
				// Both load sounds play together for the two-bullet reload.
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Sumamos 2 balas
						balas.balas = balas.balas + 2;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO3
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// Same spot as cartucho2, so the two overlap.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				// Sonido
				carga3.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Sumamos 3 balas
						balas.balas = balas.balas + 3;

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// Programamos la nueva mira
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								// ponemos en fase 1
								fase.fase = 1;

								// Creamos una nueva mira
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// y is 205 here, while the other reloads place the crosshair at
								// 225.
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

								getStage().addActor(mira);
							}
						})));
					}
				})));
			}
		});


		// A 1300 x 190 band at the origin that takes shots. The multiplied zeros keep it at (0, 0)
		// for any ratio.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
				0 * AppSettings.getWorldPositionYRatio() / 2);
		// Unlike the cartridge listeners, this one does not call super.touchDown.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event,	final float x, final float y, int pointer, int button) {
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				// Borramos la mira actuial
				mira.remove();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				// Moves the crosshair away only for the 0.02 s until the callback below replaces
				// it. That callback is attached to negro, so it runs only while negro is on the
				// stage.
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// Programamos la nueva mira
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

						getStage().addActor(mira);
					}
				})));
			}
		});
	}


}
