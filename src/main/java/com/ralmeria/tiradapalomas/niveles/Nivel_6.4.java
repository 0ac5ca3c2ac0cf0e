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

public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {
	private BalasActor balas;
	private FaseActor fase;
	Sound carga3, cargar, cargar2;
	Tren mira;
	EmptyAbstractActor run;
	EmptyAbstractActor negro;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor zona0;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Tren tirador;

	/**
	 * Builds the cartridge and zone actors and their touch listeners, which
	 * reload the shooter and reset the sight.
	 */
	@Override
	public void setUpInfoPanel() {
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Centres the cartridge on (600, 120) scaled by the world ratios. With ratio 1 and a width
		// of 130, x = 600 - 65 = 535.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120
				* AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{
					// Phase 2 while reloading. It returns to 1 only when the delayed runnable puts
					// a new sight on stage.
					fase.fase = 2;
					mira.remove();
					cartucho.remove();
					cartucho2.remove();
					cartucho3.remove();
					cargar.play();
					// Placeholder sight that is never added to the stage. It keeps mira non-null
					// during the reload delay, so a zona0 touch can still call mira.remove()
					// without failing.
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
							true, false);

					// Ammo is added only after the 1.3 s load animation, not at touch time.
					tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas++;
							fase.fase = 1;

							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);

							tirador.setAnimationMomentary(Assets.anim_para2, true,
									Assets.anim_para2, true, false);
						}
					})));
				}
			}
		});

		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{

					fase.fase = 2;
					mira.remove();
					cartucho2.remove();
					cartucho.remove();
					cargar2.play();
					cargar.play();
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
							true, false);

					// This cartridge adds two rounds after 2.1 s. Both load sounds play together
					// here.
					tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 2;
							fase.fase = 1;
							tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
									true, false);
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);

						}
					})));
				}
			}
		});

		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// Same spot as cartucho2, so the two overlap on screen.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{

					fase.fase = 2;
					mira.remove();
					cartucho3.remove();
					cartucho2.remove();
					cartucho.remove();
					carga3.play();
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
							true, false);

					// Two chained delays: three rounds are added at 1.9 s, and the sight and phase
					// 1 return at 3.0 s.
					tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
						@Override
						public void run() {
							balas.balas = balas.balas + 3;

							tirador.setAnimationMomentary(Assets.anim_cargare1, true,
									Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
								@Override
								public void run() {
									fase.fase = 1;
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									// The sight comes back at y 205, not the 225 used by the other
									// paths.
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio()
											- mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));

						}
					})));
				}
			}
		});

		// Wide strip along the bottom edge. Unlike the cartridge listeners, this one does not call
		// super.touchDown.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Multiplying by 0 always gives 0, so the strip sits at the origin whatever the ratios
		// are.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				{
					tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);

					mira.remove();
					// Parks a placeholder far off-screen, so the sight vanishes for the short
					// delay below.
					mira = new Tren(0, 0, false);
					mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
							* AppSettings.getWorldPositionYRatio());

					
					// The action is queued on negro. It runs only while negro is on a stage being
					// acted on, and negro must be set before this touch fires.
					negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

						
						@Override
						public void run() {

							mira = new Tren(45, 45, true);

							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
			}
		});
	}
}
