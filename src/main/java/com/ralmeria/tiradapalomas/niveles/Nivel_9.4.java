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

public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

	EmptyAbstractActor run;
	EmptyAbstractActor zona0, negro, cartucho, cartucho2, cartucho3;
	Sound cargar, carga3, cargar2;

	private BalasActor balas;
	private FaseActor fase;

	Tren mira, tirador;

	/**
	 * Every handler replaces mira with a new Tren rather than moving the existing one.
	 */
	@Override
	public void setUpInfoPanel() {

		// BOTONES APILADOS
		cartucho = new EmptyAbstractActor(130f, 140f, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Design coordinates are scaled by the world ratios and shifted by half the actor size, so
		// (600, 120) is the centre. With ratio 1 the 130x140 cartridge sits at (535, 50).
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase 2 covers the whole reload. The delayed callback sets it back to 1 when the
				// sight returns.
				fase.fase = 2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// The sight is parked off screen while reloading
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
						true, false);
				// After 1.3 s one bullet is added and a new 45x45 sight is put on the stage. The
				// action is queued on tirador, so it only runs while tirador is acting on the
				// stage.
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								fase.fase = 1;						
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
										true, false);
							}
						})));

			}

		});

		cartucho2 = new EmptyAbstractActor(130f, 140f, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		// cartucho2 and cartucho3 share the same centre at (740, 120).
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
						true, false);
				// Two bullets are loaded after 2.1 s.
				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 2;
								fase.fase = 1;
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
										true, false);
							}
						})));
			}

		});

		cartucho3 = new EmptyAbstractActor(130f, 140f, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
						true, false);
				// Two chained delays: three bullets are added after 1.9 s, but the sight and phase
				// 1 only come back after another 1.1 s, 3.0 s in total.
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 3;
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2,
										true, false);
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										fase.fase = 1;
										mira = new Tren(45f, 45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);
										mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
										getStage().addActor(mira);
									}
								})));
								
							}
						})));
			}

		});

		// A 1300x190 touch area at the origin. Touching it plays the shot animation.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2,
						true, false);
				mira.remove();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
				// The sight is hidden for 0.02 s and then recreated at its resting point. The
				// delay runs on negro's actions, so negro must be on the stage for the sight to
				// reappear.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f), Actions.run(new Runnable() {
							@Override
							public void run() {
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})));
			}
		});

	}

}
