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

public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

	private BalasActor balas;
	private PuntuacionActor puntuacion;
	   private FaseActor fase;
	   private FaseActor suma;
	   private FallosActor fallos;
	   private PuntuacionActor mega;
	   Tren tirador;
	   public GoogleServices googleServices;
	   /** Escena */
	   Tren mira;
	   Tren bala;
	   EmptyAbstractActor negro;
	   EmptyAbstractActor tapa;
	   EmptyAbstractActor matapa;
	   EmptyAbstractActor cartucho;
	   EmptyAbstractActor cartucho2;
	   EmptyAbstractActor cartucho3;
	   EmptyAbstractActor publi;
	   EmptyAbstractActor pantalla;
	   EmptyAbstractActor tronco;
	   EmptyAbstractActor run;
	   EmptyAbstractActor run2;
	   EmptyAbstractActor enci2iz;
	   EmptyAbstractActor enci3de;
	   EmptyAbstractActor enci5cen;
	   EmptyAbstractActor encina1;
	   EmptyAbstractActor encifoniz;
	   EmptyAbstractActor encifonde;
	   private Text text;
	   private BitmapFont font;
	   Sound disparo;
	   Sound golpe;
	   Sound chillido;
	   Sound burro;
	   Sound carga3;
	   Sound cargar;
	   Sound cargar2;
	   AlphaAction alpha;
	   private Preferences prefes;
	   
	   
	   /** Manejadores de eventos */
  private void setUpTouchListeners() {
	   
		   getStage().addListener(new ActorGestureListener() {
	    	   
	    	   public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		super.touchDown(event, x, y, pointer, button);
	    		 // fase.fase gates firing: only 1 accepts a shot, it is set to 2 at once so
	    		 // further taps are ignored until the 0.8 s callback puts it back to 1, and 0 (set
	    		 // when the level ends) blocks shots for good.
	    		 if (fase.fase == 1) {
	 				fase.fase = 2;
	 				MoveTo(x,y,0);
	 					// Centres the sight on the tap, nudged 6 units right and 2 up in world
	 					// scale.
	 					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2, 0.01f));
	 					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
	 		   			   @Override
	 		    	       			public void run() {
	 		    	       		bala.remove();
	 	 						bala = new Tren(5, 5, true);
	 	 						bala.setTextureRegion(Assets.img_negro, false);
	 	 						// The bullet is a 5x5 actor centred 25 scaled units right of and
	 	 						// above the sight's corner.
	 	 						bala.setY(mira.getY() + (25 * AppSettings.getWorldPositionYRatio()) - bala.getHeight()/2);
	 	 						bala.setX(mira.getX() + (25  * AppSettings.getWorldPositionXRatio()) - bala.getWidth()/2);
	 	 						getStage().addActor(bala);
	 		    	       		fase.fase = 2;
	 		    	       		
	 		    	       		}
	 					})));
	 						tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
	 				   			   @Override
	 			    	       			public void run() {
	 			    	       		fase.fase = 1;
	 				    	       	// Removing and re-adding the sight moves it to the end of the
	 				    	       	// stage's actor list, so it draws on top of anything added
	 				    	       	// since.
	 				    	       	mira.remove();
	 								getStage().addActor(mira);
	 								  if (balas.balas == 0) {
	 	 								  getStage().addActor(cartucho3);
	 	 								  cartucho2.remove();
	 	 								mira.remove();
	 	 								mira = new Tren(0, 0, false);
	 	 								// Replacing the sight with an empty actor at 57300 by -85
	 	 								// * 180 = -15300 world units, times the ratios, puts it
	 	 								// far off screen so no sight shows once the shells run
	 	 								// out.
	 	 								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
	 								  }
	 								  if (balas.balas == 2) {
	 	 								  getStage().addActor(cartucho);
	 								  }
	 								  if (balas.balas == 1) {
	 	 								  getStage().addActor(cartucho2);
	 								  }
	 								  // A bonus is paid only while suma.fase is 1, and paying it
	 								  // sets suma.fase to 0 so it is added once. mega.puntos 2, 3,
	 								  // 4, 5 and 6 add 1, 3, 7, 9 and 14 points; any other value
	 								  // pays nothing and leaves suma.fase at 1.
	 								  if (suma.fase == 1) {
	 	 								  if (mega.puntos == 2) {
	 			 	 	 	    	       puntuacion.puntos = puntuacion.puntos + 1;
	 			 	 	 	    	    suma.fase = 0;
	 									}
	 					    	    	   if (mega.puntos == 3) {
	 			 	 	 	    	       puntuacion.puntos = puntuacion.puntos + 3;
	 			 	 	 	    	    suma.fase = 0;
	 					    	    	   }
	 								  if (mega.puntos == 4) {
	 									puntuacion.puntos = puntuacion.puntos + 7;
	 									suma.fase = 0;
	 								  }
	 								  if (mega.puntos == 5) {
	 									puntuacion.puntos = puntuacion.puntos + 9;
	 									suma.fase = 0;
	 								  }
	 								  if (mega.puntos == 6) {
	 									puntuacion.puntos = puntuacion.puntos + 14;
	 									suma.fase = 0;
	 									burro.play(1f);
	 									// The top bonus also forgives one miss, e.g. falladas 3
	 									// becomes 2.
	 									fallos.falladas = fallos.falladas - 1;
	 								  }
	 								}}
	 						})));
	 				}
	    	   }
	    	   
	    	   
	    	   public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
	    		super.touchUp(event, x, y, pointer, button);
	    		// Every release schedules this check 1.2 s later, after the 0.8 s shot callback
	    		// has reset fase and paid any bonus.
	    		tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
		   			   @Override
		    	       			public void run() {
		    	       			
		    	       		if (fallos.falladas>=2){
		    	       			
		    	       			getStage().addActor(publi);
		    	       		}
		    	       		
		    	       		
		    	       		// Game over. fase.fase = 0 stops touchDown from firing again.
		    	       		if (fallos.falladas>=4){

			    	       			cartucho.remove();
			    	       	    	cartucho2.remove();
			    	       	    	cartucho3.remove();
			    	       	    	run.remove();
			    	       	    	run2.remove();
			    	       	    	fase.fase = 0;
			    	       	    	mira.remove();
			    	       	    	negro.remove();
			    	       	    	mira = new Tren(0, 0, false);
			    	       	    	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
			    	       	    	tirador.setAnimation(Assets.anim_para2, true, false);
			    	       	    	pantalla = new EmptyAbstractActor(1300, 900, true);
			    	       			pantalla.setTextureRegion(Assets.img_negro, true);
			    	       			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			    	       			
			    	       			
			    	       			// Alpha is forced to 0 before fadeIn so the black cover always
			    	       			// fades in from clear over 1.5 s.
			    	       			pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
			    	           			   @Override
			    	            	       			public void run() {
			    	            		   
			    	            		  tronco.remove();
			    	                   			enci2iz.remove();
			    	                   			enci3de.remove();
			    	                   			encina1.remove();
			    	                   			enci5cen.remove();
			    	                   			encifoniz.remove();
			    	                   			encifonde.remove();
			    	            		  tronco.setTextureRegion(Assets.img_negro, false);
			    	            		  tronco = new EmptyAbstractActor(2, 2, false);
			    	            		  encina1.setTextureRegion(Assets.img_negro, false);
			    	            		  encina1 = new EmptyAbstractActor(2, 2, false);
			    	            		  enci3de.setTextureRegion(Assets.img_negro, false);
			    	            		  enci3de = new EmptyAbstractActor(2, 2, false);
			    	            		  enci5cen.setTextureRegion(Assets.img_negro, false);
			    	            		  enci5cen = new EmptyAbstractActor(2, 2, false);
			    	            		  enci2iz.setTextureRegion(Assets.img_negro, false);
			    	            		  enci2iz = new EmptyAbstractActor(2, 2, false);
			    	            		  encifonde.setTextureRegion(Assets.img_negro, false);
			    	            		  encifonde = new EmptyAbstractActor(2, 2, false);
			    	            		  encifoniz.setTextureRegion(Assets.img_negro, false);
			    	            		  encifoniz = new EmptyAbstractActor(2, 2, false);
			    	            		  text = new Text(font, 0f, 0f, false);
			       		       			text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
			       		       			text.setText("No lo has conseguido");
			       		       			getStage().addActor(text);
			    	           			// Score and misses are added again so they draw above the
			    	           			// black cover.
			    	           			getStage().addActor(puntuacion);
			    	           			getStage().addActor(fallos);
			    	           			
			    	           			
			    	           			negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
			    	           			   @Override
			    	            	       			public void run() {
			    	           				// The sounds belong to this screen and are released as
			    	           				// it is left. Each is stopped before it is disposed.
			    	           				getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
			    	           			disparo.stop();
			    	           			disparo.dispose();
			    	           			cargar2.stop();
			    	           			cargar2.dispose();	
			    	           		golpe.stop();
			    	           		golpe.dispose();
			    	           		chillido.stop();
			    	           		chillido.dispose();
			    	           		burro.stop();
			    	           		burro.dispose();
			    	           		carga3.stop();
			    	           		carga3.dispose();
			    	           		cargar.stop();
			    	           		cargar.dispose();
			    	           				
			    	           			}
			    	           		}))));
			    	           			// The actions set on negro only advance once it is on the
			    	           			// stage, so adding it here starts its 2 s delay.
			    	           			getStage().addActor(negro);
			    	            		   
			    	            	       			}
			    	        	}))));
			    	   			getStage().addActor(pantalla);
		    	       		
		
		    	       			}
		    	       		// Level passed at 330 points or more. Shooting is blocked and the
		    	       		// sight is sent off screen as on game over.
		    	       		if (puntuacion.puntos >= 330) {

		 	       			cartucho.remove();
		 	       	    	cartucho2.remove();
		 	       	    	cartucho3.remove();
		 	       	    	run.remove();
		 	       	    	run2.remove();
		 	       	    	fase.fase = 0;
		 	       	    	mira.remove();
		 	       	    	mira = new Tren(0, 0, false);
		 	       	    	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
		 	       	    	text = new Text(font, 0f, 0f, false);
		        			text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		        			text.setText("Nivel superado");
		        			getStage().addActor(text);
		 	       	    	tirador.remove();
		 	       	    	// The shooter is rebuilt as a 110x118 animated actor centred at (470,
		 	       	    	// 100) in world scale.
		 	       	    	tirador = new Tren(110, 118, true);
		 	       	    	tirador.setAnimation(Assets.anim_para2, true, true);
		 	       	    	tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		 	       	 	     tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
		 	       	 	    getStage().addActor(tirador);
		 	       	 	   tapa.remove();
		 	       	    matapa.remove();
			 	       	 	   	// matapa and tapa are added again after the new shooter so they
			 	       	 	   	// draw over it.
			 	       	 	   	getStage().addActor(matapa);
			 	       	 	   	getStage().addActor(tapa);
			 	       	 	   	tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
			 	       	       			   @Override
			 	        	       			public void run() {
			 	        		   	   tirador.setAnimation(Assets.anim_para33, true, true);
			 	        		   	   // flush writes the stored 9 to storage so it survives the
			 	        		   	   // app closing.
			 	        		   	   prefes.putLong("tirapaloma",9);
			 	        		   	   prefes.flush();
			 	        		   	 
			 	           			// After the 2.6 s pose, wait 3 s and fade to black over 0.9 s
			 	           			// before leaving.
			 	           			negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
			 	           			   @Override
			 	            	       			public void run() {
			 	           				getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
			 	           			disparo.stop();
			 	           			disparo.dispose();
			 	           			cargar2.stop();
			 	           			cargar2.dispose();	
			 	           		golpe.stop();
			 	           		golpe.dispose();
			 	           		chillido.stop();
			 	           		chillido.dispose();
			 	           		burro.stop();
			 	           		burro.dispose();
			 	           		carga3.stop();
			 	           		carga3.dispose();
			 	           		cargar.stop();
			 	           		cargar.dispose();
			 	           				
			 	           			}
			 	           		}))));
			 	           			getStage().addActor(negro);
			 	        		   	   } })));

		 	
		    	       			}
		    	       		
		    	       		}
		    	       		})));	
	    	   	    	   
	    	   	    	   }});
	   
	  }

	private MoveToAction MoveTo(float x, float y, final float d) {
		return null;
	}

@Override
public void onRewardedEvent(String type, int amount) {	
	// Type and amount are ignored; each reward takes two misses off, e.g. falladas 3 becomes 1,
	// under both the 2 and the 4 limits checked after each release.
	fallos.falladas = fallos.falladas - 2;		
}

	
	@Override
	public void onRewardedVideoAdLoadedEvent() {  
		
	}
	
	@Override
	public void onRewardedVideoAdClosedEvent() {	
		
	}
  
  
}
