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

public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {

	private FaseActor fase;
	EmptyAbstractActor cartucho;
	Tren mira;
	EmptyAbstractActor run;
	EmptyAbstractActor zona0;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor negro;
	EmptyAbstractActor cartucho3;
	Sound carga3;
	private BalasActor balas;
	Tren tirador;
	Sound cargar;
	Sound cargar2;

	// Builds the info panel: the three cartridge actors and the ground zone actor, each with
	// its touch handling that reloads the shooter, adds ammunition and places the sight.
	@Override
	public void setUpInfoPanel() {
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the actor size makes the scaled point the centre of the actor. Here
		// that point is 600,120.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase 2 marks a reload in progress. Each delayed action below sets it back to 1
				// after the rounds are added.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				///////////AQUI SE RECOGE EL CARTUCHO
				mira = new Tren(0, 0, false);
				// The new sight is parked far outside the world and never added to the stage. This
				// keeps mira non-null for the next remove() until the delayed action builds the
				// visible sight.
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Rounds are added only when the 1.3 s reload finishes. This
								// cartridge gives 1, cartucho2 gives 2 and cartucho3 gives 3.
								balas.balas+=1;
								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
							}
						})
				));

			}
		});
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas+=2;
								fase.fase=1;
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})
				));

			}
		});
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// cartucho3 is centred on the same point as cartucho2, 740,120.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas+=3;
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
								// The three-round reload restores the sight in two steps, 1.9 s
								// and then 1.1 s, so the sight returns 3.0 s after the tap.
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;

												mira = new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												// This sight is centred at y 205, 20 lower than in
												// the other handlers.
												mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
												getStage().addActor(mira);
											}
										})
								));
							}
						})
				));

			}
		});

		// zona0 is a 1300x190 strip at the origin. Touching it plays the shot and hides the sight
		// for 0.02 s.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro,false);
		// Zero times any ratio keeps the strip at 0,0.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// The sight is rebuilt through negro's action queue, so negro must be set and on
				// an acting stage before zona0 is touched. Otherwise the sight never comes back.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

							}
						})
				));

			}
		});

	}

}
