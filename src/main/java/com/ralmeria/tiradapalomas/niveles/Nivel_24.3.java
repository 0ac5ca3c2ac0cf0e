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

public class Nivel_24 extends AbstractScreen implements IScreen, VideoEventListener {

	private BalasActor balas;
	private FaseActor fase;
	Sound carga3;
	Sound cargar;
	Sound cargar2;
	EmptyAbstractActor negro;
	EmptyAbstractActor zona0;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor run;
	Tren mira;
	Tren tirador;

	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation((Assets.anim_cartucho), true, true);
		// The position is the actor's centre: with a ratio of 1 and a 130-wide actor, x = 600 - 65
		// = 535.
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - (cartucho.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho.getHeight())/2);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase stays 2 for the whole reload and goes back to 1 only when the delayed
				// callback brings mira back.
				fase.fase = 2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// Sight parked off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// The callback runs from tirador's action queue, so the reload ends only while
				// tirador is still being acted on; 1.3 s here, 2.1 s and 1.9 + 1.1 s in the other
				// cartridges.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Each cartridge adds its own amount: 1 here, 2 for cartucho2 and 3 for
						// cartucho3.
						balas.balas = balas.balas + 1;
						fase.fase = 1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true , true);
						mira.setPosition( 475*AppSettings.getWorldPositionXRatio() - (mira.getWidth())/2,  225*AppSettings.getWorldPositionYRatio() - (mira.getHeight())/2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));

			}
		});

		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation((Assets.anim_cartucho2), true, true);
		cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho2.getHeight())/2);

		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();

				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 2;
						fase.fase = 1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true , true);
						mira.setPosition( 475*AppSettings.getWorldPositionXRatio() - (mira.getWidth())/2,  225*AppSettings.getWorldPositionYRatio() - (mira.getHeight())/2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));

			}
		});

		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation((Assets.anim_cartucho3), true, true);
		cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho3.getHeight())/2);

		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();

				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 3;
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// This cartridge adds its 3 balas after 1.9 s but keeps fase at 2 for
						// another 1.1 s, so the sight only comes back 3.0 s after the tap.
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase = 1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth()) / 2, 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight()) / 2);
								getStage().addActor(mira);
							}
						})));
					}
				})));

			}
		});

		// This 1300 by 190 strip at the origin takes the taps that fire; 0 times any ratio keeps
		// it at (0, 0).
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
				// The 0.02 s delay runs on negro's actions, so mira reappears only if negro is on
				// a stage that acts.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth()) / 2, 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight()) / 2);
						getStage().addActor(mira);

					}
				})));

			}
		});
	}

}
