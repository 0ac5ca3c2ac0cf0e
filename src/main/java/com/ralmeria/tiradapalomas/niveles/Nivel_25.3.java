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
 * Level screen where tapping one of three cartridges reloads the shooter with 1, 2 or 3 bullets,
 * and tapping the lower strip fires.
 */
public class Nivel_25 extends AbstractScreen implements IScreen, VideoEventListener {
	Sound carga3,cargar,cargar2;
	EmptyAbstractActor cartucho,cartucho2,cartucho3,zona0,run,negro;
	private BalasActor balas;
	private FaseActor fase;
	Tren tirador,mira;

	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130.0f,140,true);
		cartucho.setAnimation(Assets.anim_cartucho,true,true);
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio()- cartucho.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho.getHeight() / 2 );
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Phase 2 lasts for the whole load. The delayed action below sets it back to 1.
				fase.fase=2;

				// The old sight leaves the stage, and the replacement below is never added to it,
				// so no sight is drawn or touchable until the load finishes.
				mira.remove();//elimino
				// Removing the other cartridges means only one load can be chosen per setup.
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();

				cargar.play();

				// la mira queda fuera de pantalla mientras se carga
				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				// The 1.3 s delay is the wait before the bullet is added and a visible sight is
				// put back on the stage.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=1;
						fase.fase=1;
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						// The sight is centred on world point (475, 225), scaled by the world
						// ratios.
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

					}
				})));

			}
		});

		cartucho2 = new EmptyAbstractActor(130.0f,140,true);
		cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
		// Each setPosition centres the actor on a scaled point by subtracting half its size.
		cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio()- cartucho2.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho2.getHeight() / 2 );
		cartucho2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase=2;

				mira.remove();//elimino
				cartucho2.remove();
				cartucho.remove();

				cargar2.play();
				cargar.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());


				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=2;
						fase.fase=1;
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);


					}
				})));

			}
		});

		cartucho3 = new EmptyAbstractActor(130.0f,140,true);
		cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
		// This cartridge sits at the same point as cartucho2, so the two overlap.
		cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio()- cartucho3.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho3.getHeight() / 2 );
		cartucho3.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase=2;

				mira.remove();//elimino
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();

				carga3.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());



				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				// The two delays chain, so the sight returns 1.9 + 1.1 = 3.0 s after the tap, and
				// the bullets are added at 1.9 s.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase=1;
								mira = new Tren(45.0f,45.0f,true);
								mira.setAnimation(Assets.anim_mira,true,true);
								// This sight sits at y 205 rather than the 225 used by the other
								// loads.
								mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 205*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})));
					}
				})));

			}
		});



		// This 1300x190 strip sits at the origin, because 0 times any ratio is 0.
		zona0 = new EmptyAbstractActor(1300,190,true);
		zona0.setTextureRegion(Assets.img_negro,false);
		zona0.setPosition((0*AppSettings.getWorldPositionXRatio()/2) , (0*AppSettings.getWorldPositionYRatio()/2));
		zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0,0,false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300,    AppSettings.getWorldPositionYRatio()*5300);
				// The action is queued on negro, so it only runs while negro is on a stage and
				// acting.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));
			}
		});

	}


}
