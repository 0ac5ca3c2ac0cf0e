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
 * Screen where tapping a cartridge adds 1, 2 or 3 to balas after a delay, and tapping the bottom
 * strip plays anim_tira0 and rebuilds the crosshair.
 */
public class Nivel_17 extends AbstractScreen implements IScreen, VideoEventListener
{
	EmptyAbstractActor cartucho,cartucho2,cartucho3,negro,zona0, run;
	Tren tirador,mira;
	Sound cargar,cargar2,carga3;

	private BalasActor balas;
	private FaseActor fase;

	/**
	 * Creates the cartridge and ground actors and their touch handlers.
	 */
	@Override
	public void setUpInfoPanel() {
		// Positions are centred, so the scaled point minus half the size. With ratios of 1,
		// cartucho's lower-left corner lands at (535, 50).
		cartucho = new EmptyAbstractActor(130f, 140f,true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(600f * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2f, 120f * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2f);
		cartucho.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				// fase stays 2 until the delayed runnable runs. Actions advance only while tirador
				// is on the stage, so if it is not, the level stays in phase 2.
				fase.fase = 2;
				// mira must already be assigned before any tap, because every handler calls
				// mira.remove() first.
				mira.remove();
				cartucho.remove();cartucho2.remove();cartucho3.remove();
				cargar.play();
				// The crosshair is replaced by an unstaged Tren far outside the world, so mira
				// stays non-null for later remove() calls while none is shown.
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true,false);
				
				// Ammo is granted only after the 1.3 s delay, not on the tap itself.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=1;
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
			
		});
		
		
		cartucho2 = new EmptyAbstractActor(130f, 140f,true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740f* AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2f, 120f* AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2f);
		cartucho2.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true,false);
				
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=2;
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
			
		});
									
		
		
		cartucho3 = new EmptyAbstractActor(130f, 140f,true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// cartucho3 sits at the same point as cartucho2, and its handler removes all three
		// cartridges.
		cartucho3.setPosition(740f* AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2f, 120f* AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2f);
		cartucho3.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				fase.fase = 2;
				mira.remove();
				cartucho3.remove();cartucho2.remove();cartucho.remove();
				carga3.play();
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true,false);
				
				// Two chained delays: ammo +3 after 1.9 s, then the crosshair returns after
				// another 1.1 s, 3.0 s in all. Here it comes back at y 205 rather than 225.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable(){
							@Override
							public void run() {
								fase.fase = 1;
								mira = new Tren(45,45,true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
								getStage().addActor(mira);
							}
						})));
					}
				})));
			}
			
		});
		
		
		zona0 = new EmptyAbstractActor(1300f, 190f,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Both products are zero, so the strip sits at the world origin whatever the ratios are.
		zona0.setPosition(0f * AppSettings.getWorldPositionXRatio() / 2f, 0f * AppSettings.getWorldPositionYRatio() / 2f);
		zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {				
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true,false);
				mira.remove();
					
					mira = new Tren(0,0,false);
					mira.setPosition(5300f* AppSettings.getWorldPositionXRatio(),5300f* AppSettings.getWorldPositionYRatio());
				
				// negro only serves as a timer here. It must be on the stage for this 0.02 s
				// action to fire and restore the crosshair.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable(){

					@Override
					public void run() {
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
					}
				})));
			
			}
		});
		
		
		
		
	}
}
