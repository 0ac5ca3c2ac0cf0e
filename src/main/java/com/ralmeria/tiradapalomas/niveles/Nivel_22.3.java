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
 * Level screen where tapping one of three cartridges reloads the shooter and tapping the bottom
 * band fires. fase.fase is 2 while a reload runs and goes back to 1 when the sight returns.
 */
public class Nivel_22 extends    AbstractScreen 
                      implements IScreen, VideoEventListener                {
    
    Tren mira;
    Tren tirador;    
    Sound cargar;
    Sound cargar2;
    Sound carga3;
    EmptyAbstractActor run;
    EmptyAbstractActor negro;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor zona0;
    
    private BalasActor balas;
    private FaseActor  fase;    
    
    @Override
    public void setUpInfoPanel() 
    {      
        
        // Each cartridge is 130x140 and centred on its world point. With ratio 1, x = 600 - 130/2
        // = 535 and y = 120 - 140/2 = 50.
        cartucho=new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                             120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // This listener reads cartucho2 and cartucho3, which are assigned later in this method, so
        // the whole method must run before any touch reaches it.
        cartucho.addListener (new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
               
               
               fase.fase=2;
               mira.remove();
               cartucho.remove();
               cartucho2.remove();
               cartucho3.remove();
               cargar.play();
               // Mover la mira fuera de la pantalla mientras se recarga
               mira = new Tren(0, 0, false);
                 mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                 -15300 * AppSettings.getWorldPositionYRatio());    
               tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1, true, false);
               // After 1.3 seconds one bullet is added, fase returns to 1 and a new sight is added
               // to the stage at (475, 225).
               tirador.addAction(Actions.sequence (Actions.delay(1.3f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                 		 
                     balas.balas=balas.balas+1;
                     fase.fase=1;
                     mira = new Tren(45, 45, true);
                 mira.setAnimation(Assets.anim_mira, true,true);
                 mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                 getStage().addActor(mira);    
                 tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                     }

          })));
                              
               
            }
        });
        
        cartucho2=new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
                              120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener()
        {
           @Override
           public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
            
               // Only cartucho and cartucho2 are removed here; cartucho3 is left in place.
               fase.fase=2;
               mira.remove();
               cartucho2.remove();
               cartucho.remove();
               cargar2.play();
               // Both load sounds start together for the two-bullet reload.
               cargar.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                -15300 * AppSettings.getWorldPositionYRatio());         
               tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare22, true, false);
               // Two bullets are added after 2.1 seconds.
               tirador.addAction(Actions.sequence (Actions.delay(2.1f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                        
                         balas.balas=balas.balas+2;
                         fase.fase=1;
                         tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                         mira = new Tren(45, 45, true);
                         mira.setAnimation(Assets.anim_mira, true,true);
                         mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                         getStage().addActor(mira);     
                     }

          })));
            }
        });
        
        cartucho3=new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same centre as cartucho2, so the two cartridges overlap at (740, 120).
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
                              120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener()
        {
           @Override
           public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
            
               fase.fase=2;
               mira.remove();
               cartucho3.remove();
               cartucho2.remove();
               cartucho.remove();
               carga3.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                -15300 * AppSettings.getWorldPositionYRatio());         
               tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3, true, false);
               // Three bullets are added at 1.9 seconds, but fase stays 2 until a further 1.1
               // seconds pass. The sight comes back after 3.0 seconds in total, at y=205 instead
               // of 225.
               tirador.addAction(Actions.sequence (Actions.delay(1.9f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                        
                         balas.balas=balas.balas+3;		 
                         tirador.setAnimationMomentary(Assets.anim_cargare1, true,Assets.anim_para2, true, false);
                         tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run (new Runnable()
                        		 	{
                 									@Override
                 								public void run() 
                 								{                 									
                 								fase.fase=1;
                 								mira = new Tren(45, 45, true);
                 								mira.setAnimation(Assets.anim_mira, true,true);
                 								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                 								205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                 								getStage().addActor(mira);   
                 								
                 								}           
                 		})));
                     }

               })));
            }
        });
        
 
              
        zona0=new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Multiplying by 0 puts the band at the origin whatever the ratio. At 1300x190 it covers
        // the bottom strip, which includes the cartridge centres at y=120.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
                          0 * AppSettings.getWorldPositionYRatio() / 2);
         zona0.addListener(new ActorGestureListener()
        {   
           @Override
            public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
         // Firing changes neither balas nor fase in this handler.
         tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2, true, false);
         mira.remove();    
         // The detached placeholder keeps mira non-null until the real sight is rebuilt, so a tap
         // in between can still call mira.remove().
         mira = new Tren(0, 0, false);
         mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                          5300 * AppSettings.getWorldPositionYRatio());         
         // The 0.02 second delay is queued on negro, so it only elapses while negro is being acted
         // by a stage. negro is not assigned in this method.
         negro.addAction(Actions.sequence(Actions.delay(0.02f),Actions.run (new Runnable()
                 	{
                     	@Override
                     	public void run() 
                     	{
                     	mira = new Tren(45, 45, true);
                         mira.setAnimation(Assets.anim_mira, true,true);
                         mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                     	getStage().addActor(mira);}
                 	})));
            }
         });
                
    }
    
}
