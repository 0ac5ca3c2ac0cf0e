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
 * Level screen where cartridge buttons reload the shooter and a bottom strip fires. The sight
 * field mira is replaced by a new actor each time rather than hidden.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
	private FaseActor fase;
	Sound carga3;
	Tren tirador;
	Tren mira;
	private BalasActor balas;
	EmptyAbstractActor negro;
	EmptyAbstractActor cartucho,run;
	Sound cargar,cargar2;
	EmptyAbstractActor cartucho2,zona0;
	EmptyAbstractActor cartucho3;

	// Builds the cartridge buttons that reload the shooter and the zone that fires.
	@Override
	public void setUpInfoPanel() {
        // Each cartridge is 130x140, centred on a design point scaled by the world ratios (600,120
        // here), so it keeps its place at any resolution.
        cartucho=new EmptyAbstractActor(130,140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						// Phase 2 marks a reload in progress. Every reload path sets it back to 1
						// only when its delayed action runs.
						fase.fase=2;
						// mira is always reassigned right after removal, so the next tap's
						// mira.remove() never meets null.
						mira.remove();
						cartucho.remove();
						cartucho2.remove();
						cartucho3.remove();
						cargar.play();

						// the sight is parked off screen while reloading
					    mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
						// Rounds are added only after the delay, in step with the reload
						// animation: one round after 1.3 s.
						tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=1;
										fase.fase=1;
										mira=new Tren(45f,45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);

										mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
										getStage().addActor(mira);
										tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
									}
								}
						)));
					}
				}
		);

		cartucho2=new EmptyAbstractActor(130,140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho2.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho2.getHeight()/2);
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

					      mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
						// Two rounds are added after 2.1 s.
						tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=2;
										fase.fase=1;
										mira=new Tren(45f,45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);

										mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
										getStage().addActor(mira);
										tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
									}
								}
						)));
					}
				}
		);

		cartucho3=new EmptyAbstractActor(130,140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho3.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho3.getHeight()/2);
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

						mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
						// Three rounds are added after 1.9 s. The nested action then waits a
						// further 1.1 s before restoring phase 1 and the sight, 3.0 s in all.
						tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=3;
										tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
										// This second delay starts only when the first run
										// executes, because it is queued from inside it.
										tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;
												mira=new Tren(45f,45f, true);
												mira.setAnimation(Assets.anim_mira, true, true);

												mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*205 - mira.getHeight()/2);
												getStage().addActor(mira);
											}
										}
										)));
									}
								}
						)));
					}
				}
		);

		// A 1300x190 strip anchored at the origin. Any touch on it plays the shot.
		zona0=new EmptyAbstractActor(1300, 190,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2, AppSettings.getWorldPositionYRatio()*0/2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Firing here changes neither fase nor balas.
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();

				// hide the sight briefly while the shot plays
			    mira=new Tren(0,0, false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300 , AppSettings.getWorldPositionYRatio()*5300);
				// The delay runs as an action on negro, so negro has to be on the stage and
				// acting, or the sight never comes back.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
							@Override
							public void run() {
								mira=new Tren(45f,45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);

								mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
								getStage().addActor(mira);
							}
						}
				)));

			}
		});
	}
}
