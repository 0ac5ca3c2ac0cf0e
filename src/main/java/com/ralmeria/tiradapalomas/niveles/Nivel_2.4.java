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
 * Level screen where tapping a cartridge reloads the shooter and adds rounds to balas, and tapping
 * zona0 plays the shot animation and briefly swaps out the crosshair.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {
	
	EmptyAbstractActor negro;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor zona0;
	EmptyAbstractActor run;
	Tren tirador;
	Tren mira;
	private BalasActor balas;
	Sound cargar;
	Sound cargar2;
	Sound carga3;
	private FaseActor fase;
	@Override
	public void setUpInfoPanel() {

		cartucho= new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the size makes (600, 120), scaled by the world ratios, the actor's
		// center.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase stays 2 until the delayed callback below sets it back to 1.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				// While reloading, mira points to a zero-sized Tren placed far off-screen and
				// never added to the stage. So mira is never null, and a later remove() on it has
				// no parent to leave.
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// Rounds are added only after the 1.3 s delay, and only while
								// tirador keeps acting on a stage.
								balas.balas +=1;
								fase.fase=1;
								mira= new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true,false);
							}
						})));
				
				
				
				

			}

		
			
		});
		
		
		
		////////////////cartuchos 2
		cartucho2= new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				// This handler leaves cartucho3 in place, while the other two remove all three
				// cartridges.
				cartucho2.remove();
				cartucho.remove();
				// Both loading sounds play together.
				cargar2.play();
				cargar.play();
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);

				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// Two rounds are added after 2.1 s.
								balas.balas +=2;
								fase.fase=1;
								mira= new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true,false);
							}
						})));
				

			}});
		
		
		
		
		
		
		
		
		
		
		cartucho3= new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// This is the same position as cartucho2, so the two overlap.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// The three rounds arrive at 1.9 s, but the crosshair only returns
								// 1.1 s later, 3.0 s after the tap. fase stays 2 until then.
								balas.balas +=3;
								
								
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true,false);
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f),
										Actions.run(new Runnable() {
											
											@Override
											public void run() {
												fase.fase=1;
												mira= new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												// The crosshair is centered at y 205 here, versus
												// 225 in the other callbacks.
												mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
												getStage().addActor(mira);
											}
										})));
								
							}
						})));
				
				
				

			}

		
			
		});
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		zona0= new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Both products are zero, so zona0 sits at the origin.
		zona0.setPosition(0* AppSettings.getWorldPositionXRatio()/2, 0* AppSettings.getWorldPositionYRatio()/2);
		zona0.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// There is no check of fase here, so this runs on every tap of zona0, even during
				// a reload.
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true,false);
				mira.remove();
				mira= new Tren (0,0,false);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 5300 , AppSettings.getWorldPositionYRatio() * 5300);			
				// The 0.02 s delay is queued on negro, so the crosshair only comes back while
				// negro is on a stage and acting.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								mira = new Tren (45,45,true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
							}
						})));
			};
		});
	}
	
	
	
}
