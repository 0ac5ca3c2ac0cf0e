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
 * Level screen where the shooter reloads by tapping one of three cartridge actors. Each tap
 * removes the sight and the cartridges, and the sight is rebuilt after a timed delay.
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener {

	Tren tirador;
	Tren mira;
	private BalasActor balas;
	private FaseActor fase;
	EmptyAbstractActor cartucho,cartucho2,cartucho3,zona0,negro,run;
	Sound carga3,cargar, cargar2;



	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Positions are scaled to the world and centred. With both ratios 1 and a 130x140 actor, x
		// = 600 - 65 = 535 and y = 120 - 70 = 50.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho.getHeight() / 2));
		cartucho.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				// fase stays 2 until the delayed action below sets it back to 1, 1.3 s later.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// This placeholder is never added to the stage, so a remove() on mira before the
				// delay ends takes down nothing visible.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

					@Override
					public void run() {

						// The cartridge actors are not put back after reloading.
						balas.balas+=1;
						fase.fase=1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

					}
				})));
			}
		});


		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho2.getHeight() / 2));
		cartucho2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				fase.fase=2;
				mira.remove();
				// cartucho3 is not removed here and stays on the stage at the same spot as
				// cartucho2.
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();


				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {

						balas.balas+=2;
						fase.fase=1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);


					}
				})));

			}
		});

		cartucho3= new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho3.getHeight() / 2));
		cartucho3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();




				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Three cartridges are added after 1.9 s, but fase returns to 1 and the
						// sight reappears only after a further 1.1 s, which is 3.0 s after the
						// tap.
						balas.balas+=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The sight is centred at y 205 here, not at 225 as after the
								// other reloads.
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
								getStage().addActor(mira);

							}
						})));



					}

				})));

			}
		});


		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Multiplying by 0 puts zona0 at the origin whatever the ratios, covering a 1300x190
		// strip.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {

				tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// The sight is rebuilt 0.02 s later through an action on negro, so negro must be
				// acted on by the stage for this to run.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);

					}
				})));



			}
		});
	}
}
