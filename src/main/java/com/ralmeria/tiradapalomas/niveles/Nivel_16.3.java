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

public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener{
	private BalasActor balas;
	private FaseActor fase;
	EmptyAbstractActor cartucho, cartucho2, cartucho3, run, zona0, negro;
    Tren tirador, mira;
    Sound cargar, carga3, cargar2;
    
	
    
	@Override
	public void setUpInfoPanel() {
		
		
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centred on (600, 120) in world units. With ratio 1 and width 130 the x is 600 - 65 =
        // 535, and y is 120 - 70 = 50.
        cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio()) - (cartucho.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho.getHeight()/2));
        cartucho.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               // Each new crosshair must be removed before mira is reassigned, or the old one
               // stays on the stage with nothing pointing at it.
               mira.remove();
               cartucho.remove();
               cartucho2.remove();
               cartucho3.remove();   
               cargar.play();
               // Crosshair is parked off-screen while reloading
               mira = new Tren(0, 0, false);
               // With ratio 1 this gives (57300, -15300). The actor is never added to the stage.
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
               // The reload lasts 1.3 s. Only after it does the gun get +1 round, fase return to 1
               // and a fresh crosshair go back on the stage. balas has no upper bound here, so
               // repeated taps keep adding.
               tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 1;
                   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira);
                   tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });

        
        
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio()) - (cartucho2.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho2.getHeight()/2));
        
        cartucho2.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               mira.remove();
               cartucho2.remove();            
               cartucho.remove(); 
               
               // Both sounds start on the same tap.
               cargar2.play(); cargar.play();
               // mira is replaced rather than nulled, so later mira.remove() calls still have an
               // object to act on.
               mira = new Tren(0, 0, false);
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
               tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 2;
                   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira); 
                   tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));            
            }
        });

          
        
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2 (740, 120), so the two overlap.
        cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio()) - (cartucho3.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho3.getHeight()/2));
        
        cartucho3.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               mira.remove();
               cartucho3.remove();
               cartucho2.remove();
               cartucho.remove();       
               carga3.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
               // This is a two-step reload: after 1.9 s it adds +3 rounds, and after 1.1 s more
               // the crosshair returns, 3.0 s from the tap.
               tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 3;
            	   tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
            	   tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {public void run() {
               	   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   // The crosshair comes back at y 205 here, while the other paths use 225.
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (205 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira); 
                   
            	   }})));
            	            
                            }})));            
            }
        });      
        
        zona0 = new EmptyAbstractActor(1300,190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both terms are multiplied by 0, so the zone always sits at (0, 0).
        zona0.setPosition(1300 * 0 * AppSettings.getWorldPositionXRatio() / 2, 100 * 0 * AppSettings.getWorldPositionYRatio() / 2); 
        
        
        zona0.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
            mira.remove();
            mira = new Tren(0, 0, false);
            // Parked far outside the view until the 0.02 s delay below recreates the visible
            // crosshair.
            mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
            // The delayed restore runs as an action on negro. That only happens if negro exists
            // and is acted on by the stage; otherwise no crosshair is added back.
            negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {public void run() {
            mira = new Tren(45, 45, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
            getStage().addActor(mira); 
            }})));
           }
       });      
	}	
}
