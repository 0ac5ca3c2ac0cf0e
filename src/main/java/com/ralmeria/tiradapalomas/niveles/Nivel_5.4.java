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
 * Level screen whose info panel offers three cartridge buttons that reload the shooter, plus a
 * bottom strip that fires.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener
{
	private BalasActor balas;
	Sound carga3;
	Sound cargar;
	Sound cargar2;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	private FaseActor fase;
	Tren mira;
	EmptyAbstractActor negro;
	EmptyAbstractActor run;
	Tren tirador;
	EmptyAbstractActor zona0;

	@Override
	public void setUpInfoPanel() {
		this.cartucho = new EmptyAbstractActor(130f, 140f, true);

		this.cartucho.setAnimation(Assets.anim_cartucho, true, true);

		// Centres the cartridge on (600, 120) in reference coordinates, scaled by the world
		// ratios.
		this.cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - this.cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho.getHeight() / 2);

		this.cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase is 2 while reloading and goes back to 1 when the delayed step finishes.
				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				// This button removes all three cartridges, so a reload can only be started once
				// from here.
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho3.remove();
				Nivel_5.this.cargar.play();
				// Invisible placeholder at a far off-screen point, never added to the stage. It
				// keeps mira non-null so later remove() calls have a target while there is no
				// visible crosshair.
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);

				// Bullets are only added and the crosshair only returns after the delay, here 1.3
				// s.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// One cartridge adds one bullet; the other buttons add two and three.
						Nivel_5.this.balas.balas += 1L;
						Nivel_5.this.fase.fase = 1L;

						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
		});
		this.cartucho2 = new EmptyAbstractActor(130.0f, 140.0f, true);

		this.cartucho2.setAnimation(Assets.anim_cartucho2, true, true);

		this.cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - this.cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho2.getHeight() / 2);

		this.cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.cargar2.play();
				Nivel_5.this.cargar.play();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);

				// Two bullets are added after 2.1 s.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						Nivel_5.this.balas.balas += 2L;
						Nivel_5.this.fase.fase = 1L;

						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
		});
		this.cartucho3 = new EmptyAbstractActor(130.0f, 140.0f, true);

		this.cartucho3.setAnimation(Assets.anim_cartucho3, true, true);

		this.cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - this.cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho3.getHeight() / 2);

		this.cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				Nivel_5.this.cartucho3.remove();
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.carga3.play();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);

				// Reloading in two steps: three bullets at 1.9 s, then the crosshair and fase 1
				// only after another 1.1 s, 3.0 s in all.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						Nivel_5.this.balas.balas += 3L;

						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								Nivel_5.this.fase.fase = 1L;

								Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
								Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
								// This crosshair is placed at y 205.
								Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
								Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
							}
						})));
					}
				})));
			}
		});
		// 1300×190 touch strip anchored at the origin; both products below are zero.
		this.zona0 = new EmptyAbstractActor(1300.0f, 190.0f, true);

		this.zona0.setTextureRegion(Assets.img_negro, false);

		this.zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);

		this.zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(final InputEvent event, float x, float y, int pointer, int button) {
				// A shot hides the crosshair for one brief delay, then puts a fresh one back at
				// the aim point.
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				Nivel_5.this.mira.remove();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

				// The action is scheduled on negro, so it runs as that actor is updated.
				Nivel_5.this.negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
					}
				})));
			}
		});
	};

}
