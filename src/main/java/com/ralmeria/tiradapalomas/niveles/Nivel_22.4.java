package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.GoogleServices;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FallosActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

// Level 22 screen: touch handling for firing the shot, the end-of-level checks,
// and the fail and success sequences that follow them.
public class Nivel_22 extends AbstractScreen implements IScreen,VideoEventListener {

    private FaseActor fase;
    private BitmapFont font;
    Sound burro;
    Sound disparo;
    Sound carga3;
    Sound cargar;
    Sound golpe;
    Sound cargar2;
    Sound chillido;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private BalasActor balas;
    private Preferences prefes;
    private PuntuacionActor mega;
    private Text text;
    private FaseActor suma;

	private void setUpTouchListeners() {
    	getStage().addListener(new ActorGestureListener() {
		    public void touchDown(InputEvent event, float x_origen, float y_origen, int pointer, int button) {
				super.touchDown(event, x_origen, y_origen, pointer, button);

				// fase.fase gates firing. 1 accepts a shot, 2 blocks touches until the 0.8 s
				// callback below sets it back to 1, and 0 (set at level end) stops all further
				// shots.
				if(fase.fase==1)
				{
					fase.fase=2;
					MoveTo(x_origen,y_origen,0f);
		      
					// Centres the sight on the touch point, shifted 6 units right and 2 up. The
					// shift is scaled by the world ratios like every other position here.
					mira.addAction(Actions.moveTo(x_origen+6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y_origen+2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2,0.01f));

					// After 0.1 s, the previous bala marker is replaced by a fresh 5x5 one. It is
					// centred 25 scaled units from the sight's corner, so the marker follows where
					// the sight ended up.
					mira.addAction(sequence(delay(0.1f),
							Actions.run(new Runnable() {
				   			public void run() {

				   				bala.remove();
				   				bala= new Tren(5f,5f,true);
				   				bala.setTextureRegion(Assets.img_negro,false);
				   				bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
				   				bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
				   				getStage().addActor(bala);

				   				//cuando termina salimos del modo disparo
				   				fase.fase=2;
				   		}
				   		})));

					// The 0.8 s delay sets how long the shot lasts. Until it runs, fase stays 2
					// and touches are ignored.
					tirador.addAction(sequence(delay(0.8f),
							Actions.run(new Runnable() {
				   			public void run() {
				   				fase.fase=1;
				   				mira.remove();
				   				// Removing and re-adding mira moves it to the end of the stage's
				   				// children, so it draws above actors added since.
				   				getStage().addActor(mira);
				   	    		
				   	    		// With no bullets left, the sight is replaced by a new Tren placed
				   	    		// far outside the scaled world and not added to the stage. Later
				   	    		// code touching mira acts on that off-stage actor.
				   	    		if(balas.balas==0){
				   	    			getStage().addActor(cartucho3);
				   	    			cartucho2.remove();
				   	    			
				   	    			mira.remove();
				   	    	    	mira= new Tren(0f,0f,false);
				   	    	        mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
				   	    			
				   	    		}
				   	    		if(balas.balas==2){
				   	    			getStage().addActor(cartucho);
				   	    		}
				   	    		if(balas.balas==1){
				   	    			getStage().addActor(cartucho2);
				   	    		}
				   	    		
				   	    		// The pending bonus depends on mega.puntos: 2→+1, 3→+3, 4→+7,
				   	    		// 5→+9, 6→+14, 7→+19, 8→+29. For any other value suma.fase stays
				   	    		// 1, so the bonus stays pending for the next shot.
				   	    		if(suma.fase==1){
				   	    			if(mega.puntos==2){
				   		    			puntuacion.puntos=puntuacion.puntos+1;
				   	    				suma.fase=0 ;
				   	    			}
				   	    			if(mega.puntos==3){
				   		    			puntuacion.puntos=puntuacion.puntos+3;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==4){
				   		    			puntuacion.puntos=puntuacion.puntos+7;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==5){
				   		    			puntuacion.puntos=puntuacion.puntos+9 ;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==6){
				   		    			puntuacion.puntos=puntuacion.puntos+14 ;
				   	    				suma.fase=0 ;
				   	   
				   	    			}if(mega.puntos==7){
				   		    			puntuacion.puntos=puntuacion.puntos+19 ;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==8){
				   		    			// The top bonus also plays both sounds and takes one miss
				   		    			// off the count.
				   		    			puntuacion.puntos=puntuacion.puntos+29 ;
				   			    		chillido.play(1f);
				   	    				burro.play(1f);
				   			    		fallos.falladas=fallos.falladas-1;
				   	    				suma.fase=0 ;
				   	    			}}
				   	     		
				   	    		
				   	    		
				   				}
				   		})));
				   			
				   			}
				   		
			    		}

			    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    		super.touchUp(event, x, y, pointer, button);
			    		// Every touch-up queues its own end-of-level check 1.2 s later. Repeated
			    		// touches queue repeated checks. The three checks are independent ifs, so
			    		// more than one can run in the same callback.
			    		tirador.addAction(sequence(delay(1.2f),
								Actions.run(new Runnable() {
					   			 public void run() {
					   		  if(fallos.falladas>=2){
					   			    // From two misses on, the publi actor is shown.
					   			    getStage().addActor(publi);
					   		  }
					   		  // Four or more misses run the fail sequence. Shooting stops, the
					   		  // screen fades to black over 1.5 s, and the result text is shown
					   		  // before the return to the welcome screen.
					   		  if(fallos.falladas>=4){
					   			    cartucho.remove();
	 	    		   							cartucho2.remove();
	 	    		   							cartucho3.remove();
	 	    		   							
	 	    		   							run.remove();
	 	    		   							run2.remove();
	 	    		   							
	 	    		   							fase.fase=0;
			    		   							mira.remove();
  				    			    		negro.remove();
  				    		   		    	   mira= new Tren(0f,0f,false);
  				    		               mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
  				    		               tirador.setAnimation(Assets.anim_para2,true,false);
  				    		 		  	 		pantalla=new EmptyAbstractActor(1300,900f,true);
  				    		 		  	 	pantalla.setTextureRegion(Assets.img_negro, true);
  				    		 		  	 	pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);
  				    		 		  	 	pantalla.addAction(sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),
  				    					      		Actions.run(new Runnable() { public void run() {
  				    					      			// The tree actors are dropped from the stage and
  				    					      			// their fields pointed at 2x2 placeholders. Any
  				    					      			// later reference therefore hits an inert actor.
  				    					      			encifon.remove();encina5de.remove();encina3iz.remove();encinacen6.remove();
  				    			    		   	encifon.remove();
  				    			    		   	encinade.remove();
  				    	    		   		encifon.setTextureRegion(Assets.img_negro,false);encifon= new EmptyAbstractActor(2f,2f,false);
  				    	       				encinacen6.setTextureRegion(Assets.img_negro,false);encinacen6= new EmptyAbstractActor(2f,2f,false);
  				    	       				encina3iz.setTextureRegion(Assets.img_negro,false);encina3iz= new EmptyAbstractActor(2f,2f,false);
  				    	    		   		encifon.setTextureRegion(Assets.img_negro,false);encifon= new EmptyAbstractActor(2f,2f,false);encina5de.setTextureRegion(Assets.img_negro,false);encina5de= new EmptyAbstractActor(2f,2f,false);
  				    	       				encinade.setTextureRegion(Assets.img_negro,false);encinade= new EmptyAbstractActor(2f,2f,false);
  				    	    		   		text= new Text(font,0f,0f,false);
				    						text.setPosition(270f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
				    		   			    text.setText("No lo has conseguido");
				    		   			    getStage().addActor(text);
				    		   			    // puntuacion and fallos are re-added after the fade so
				    		   			    // they draw above the black overlay.
				    		   			    getStage().addActor(puntuacion);
				    		   			    getStage().addActor(fallos);
					    		   			negro.addAction(sequence(delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),
												Actions.run(new Runnable() { public void run() {
												// The screen is switched first and the sounds
												// disposed afterwards. Each is stopped before
												// dispose so no playing instance is still using it.
												getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
												disparo.stop();disparo.dispose();
												cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();
												burro.stop();burro.dispose();
												carga3.stop();carga3.dispose();
												cargar.stop();cargar.dispose();
												}
											  	}))));
										  	getStage().addActor(negro);
										   		}
												}))));								
  				    			    		getStage().addActor(pantalla);
					   		  }
					   		
					   		  // Reaching 620 points clears the level. The sight is moved
					   		  // off-stage, and a new shooter actor plays the success animations.
					   		  if(puntuacion.puntos>=620){
					   			 cartucho.remove();
    		   							cartucho2.remove();
    		   							cartucho3.remove();
    		   				
    		   							run.remove();
    		   							run2.remove();
    		   				
    		   							fase.fase=0;
		    		   							mira.remove();
		    		   			    	   mira= new Tren(0f,0f,false);
		    		               mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
		    		   							
		    		text=new Text(font,0f,0f,false);
		    		text.setPosition(270f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
	   			    text.setText("Nivel superado");
	   			    getStage().addActor(text);//Nivel superado
					  			
					  			tirador.remove();
		  						tirador=new Tren(110f,118f,true);
		  						tirador.setAnimation(Assets.anim_para2,true, true);
		  						tirador.setPosition(470f*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100f*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		  						tirador.setAnimationMomentary(Assets.anim_para3, true,Assets.anim_para32, true,false);
		  						getStage().addActor(tirador);
		  						tapa.remove();
		  						matapa.remove();
		  						// Re-adding matapa then tapa keeps both drawn above the new
		  						// tirador, with tapa on top.
		  						getStage().addActor(matapa);
		  						getStage().addActor(tapa);
		  			 			tirador.addAction(sequence(delay(2.6f), Actions.run(new Runnable() { public void run() {
		  			 				tirador.setAnimation(Assets.anim_para33,true, true);
		  			 				// Stores 22 under "tirapaloma". The flush writes it out now
		  			 				// instead of waiting for the preferences to be saved
		  			 				// elsewhere.
		  			 				prefes.putLong("tirapaloma", 22);
				  					  prefes.flush();
		  			 				negro.addAction(sequence(delay(3f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),
											Actions.run(new Runnable() { public void run() {
											getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
											disparo.stop();disparo.dispose();
											cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();
											burro.stop();burro.dispose();
											carga3.stop();carga3.dispose();
											cargar.stop();cargar.dispose();
											}
										  	}))));
									  	getStage().addActor(negro);
		  			 				
		  			 				
		  			 				
		  			 			}
		  			 			})));
					  			
					  			
					  			 

					   	}
								}
								})));
					}
				});
    	}

    private MoveToAction MoveTo(float x, float y, float intensity){
		 MoveToAction action = null;
		 return action;
	 }
    
    
    
	@Override
	public void onRewardedEvent(String type, int amount) {
		// Any reward removes two misses whatever its type or amount. This can bring the count back
		// under the publi and fail thresholds of the next check.
		fallos.falladas=fallos.falladas-2;
	}
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}
	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}
	

	
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Tren tirador;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	Tren mira;
	Tren bala;
	EmptyAbstractActor encifon;
	EmptyAbstractActor encinacen6;
	EmptyAbstractActor encina5de;
	EmptyAbstractActor encina3iz;
	EmptyAbstractActor encinade;
	EmptyAbstractActor tapa;
	EmptyAbstractActor publi;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor matapa;
	public GoogleServices googleServices;
	EmptyAbstractActor negro;
	AlphaAction alpha;


}
