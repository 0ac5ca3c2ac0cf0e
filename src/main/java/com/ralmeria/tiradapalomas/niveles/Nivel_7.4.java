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
 * Level 7 screen.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener
{
	EmptyAbstractActor run;
	// Cartucho de balas

	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	private BalasActor balas;
	private FaseActor fase;
	EmptyAbstractActor negro;
	EmptyAbstractActor zona0;
	Tren mira;
	Tren tirador;

	//Sounds
	Sound cargar;
	Sound cargar2;
	Sound carga3;

    /**
     * Builds the cartridge actors that reload the shooter and the touch zone that fires.
     */
    @Override
    public void setUpInfoPanel() {


cartucho = new EmptyAbstractActor(130,140,true);
cartucho.setAnimation(Assets.anim_cartucho,true,true);
// Scaled world position minus half the size, so 600,120 is the cartridge's centre rather than its
// corner.
cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
cartucho.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);

		// Stays 2 for the whole reload and goes back to 1 only when the new sight is added.
		fase.fase = 2;
		mira.remove();
		cartucho.remove();
		cartucho2.remove();
		cartucho3.remove();
		cargar.play();
		// Placeholder sight kept off-screen and never added to the stage while reloading. It keeps
		// mira non-null, so the next remove() call still has an object to act on.
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
		// One bullet is added only after the 1.30 s delay, once the loading animation has played.
		tirador.addAction(Actions.sequence(Actions.delay(1.30f), Actions.run(new Runnable() {
			@Override public void run() {
				balas.balas += 1;
				fase.fase = 1;
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);}
		})));
	}});

cartucho2 = new EmptyAbstractActor(130,140,true);
cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
cartucho2.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
		fase.fase = 2;
		mira.remove();
		cartucho2.remove();
		cartucho.remove();
		cargar2.play();
		cargar.play();
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
		// Two bullets after 2.10 s. This listener removes itself and cartucho but leaves
		// cartucho3, which is drawn at the same spot.
		tirador.addAction(Actions.sequence(Actions.delay(2.10f), Actions.run(new Runnable() {
			@Override public void run() {
				balas.balas += 2;
				fase.fase = 1;
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);}
		})));
		}});

cartucho3 = new EmptyAbstractActor(130,140,true);
cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
cartucho3.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
		fase.fase = 2;
		mira.remove();
		cartucho3.remove();
		cartucho2.remove();
		cartucho.remove();
		carga3.play();
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
		// Three bullets after 1.90 s, then a further 1.1 s before the sight returns, 3.0 s in all.
		tirador.addAction(Actions.sequence(Actions.delay(1.90f), Actions.run(new Runnable() {
			@Override public void run() {
				balas.balas += 3;
				tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
					@Override public void run() {
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						// The sight comes back at 205 here, 20 units lower than the 225 used after
						// the other reloads.
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));}
		})));
	}});

// Touch strip 1300 by 190 from the origin; any touch on it counts as a shot.
zona0 = new EmptyAbstractActor(1300,190,true);
zona0.setTextureRegion(Assets.img_negro,false);
zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
zona0.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
		mira.remove();
		mira = new Tren(0,0,false);
		mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		// The sight is gone for 0.02 s after each shot, then a fresh one is added. The timer runs
		// on negro, so negro must be acting on the stage for it to fire.
		negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
			@Override public void run() {
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
			}
		})));
	}
});


    }



}
