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

public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener  {
    EmptyAbstractActor cartucho; 
    EmptyAbstractActor cartucho2; 
    EmptyAbstractActor cartucho3; 
    
    private BalasActor balas;
    private FaseActor fase;
    
    EmptyAbstractActor zona0; 
    EmptyAbstractActor run;
    EmptyAbstractActor negro;
    Tren mira;
    Tren tirador;
   
    Sound carga3;
	Sound cargar; 
												
	   Sound cargar2;   

	   // Sets up the three cartridge actors and the shooting zone, with their position and touch handling.
	   @Override
	   public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(130,140,true); 
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {	
       	@Override
       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            super.touchDown(event, x, y, pointer, button);
            // Phase 2 marks reloading; it returns to 1 only when the delayed callback below runs,
            // 1.3 s later.
            fase.fase = 2;
            mira.remove();
            // Touching the first cartridge removes all three cartridge actors.
            cartucho.remove();
            cartucho2.remove();
            cartucho3.remove();
            cargar.play();
            mira = new Tren(0, 0, false);
    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
    		tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
    		tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                public void run () {
     		// Bullets are granted only after the reload animation's delay, not at the touch.
     		balas.balas = balas.balas + 1;
     		fase.fase = 1;		
    		mira = new Tren(45, 45, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);	 
            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                }
            })));    
       		 
       	}
        });

        cartucho2 = new EmptyAbstractActor(130,140,true); 
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {	
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		           super.touchDown(event, x, y, pointer, button);
		           // Phase 2 here lasts 2.1 s before the callback restores phase 1.
		           fase.fase = 2;
		           mira.remove();
		           // This touch removes cartucho and cartucho2, but not cartucho3.
		           cartucho2.remove();
		           cartucho.remove();
		           cargar2.play();
		           cargar.play();
		           mira = new Tren(0, 0, false);
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
		    		tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
		                public void run () {
		   		     		// Two cartridges add 2 bullets.
		   		     		balas.balas = balas.balas + 2;
		   		     		fase.fase = 1;		
		   		    		mira = new Tren(45, 45, true);
		   		            mira.setAnimation(Assets.anim_mira, true, true);
		   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
		   		            getStage().addActor(mira);	 
		   		            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
		                }
		            })));    
	       		 
	       	}
        });
        
        cartucho3 = new EmptyAbstractActor(130,140,true); 
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2, at world (740, 120) scaled and centred.
        cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {	
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		           super.touchDown(event, x, y, pointer, button);
		           // Phase 2 lasts 3.0 s on this path: the 1.9 s delay plus the nested 1.1 s
		           // delay.
		           fase.fase = 2;
		           mira.remove();
		           cartucho3.remove();
		           cartucho2.remove();
		           cartucho.remove();
		           carga3.play();
		           mira = new Tren(0, 0, false);
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
		    		tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
		                public void run () {
		   		     		balas.balas = balas.balas + 3;
		   		     	    // Bullets (+3) are added after 1.9 s, but the crosshair and phase 1
		   		     	    // only return after a further 1.1 s.
		   		     	    tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
		   		    		tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
				                public void run () {
				   		     		fase.fase = 1;		
				   		    		mira = new Tren(45, 45, true);
				   		            mira.setAnimation(Assets.anim_mira, true, true);
				   		            // This crosshair sits at y 205, where the other paths use 225.
				   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				   		            getStage().addActor(mira);	   		            
				                }
				            })));    		   		     		
		                }
		            })));    
	       		 
	       	}
        });
        
        zona0 = new EmptyAbstractActor(1300,190,true); 
        zona0.setTextureRegion(Assets.img_negro, false);
        // 0 * ratio / 2 is 0, so the zone sits at the world origin, 1300 x 190 units.
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio() / 2, 0*AppSettings.getWorldPositionYRatio() / 2); 
        zona0.addListener(new ActorGestureListener() {   
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	       		tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
	       		mira.remove();	       		
	       		mira = new Tren(0, 0, false);
	       		mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
	       	    // The delayed action is hosted on negro, so it fires only while negro is being
	       	    // acted.
	       	    negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
	                public void run () {
	     		      		    		mira = new Tren(45, 45, true);
	     		            mira.setAnimation(Assets.anim_mira, true, true);
	     		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
	     		            getStage().addActor(mira);	
	                }
	            })));     
	       	}
        });          
	   }

}
