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

/**
 * Screen for level 25. Rewarded-video callbacks feed back into the miss count through
 * onRewardedEvent.
 */
public class Nivel_25 extends AbstractScreen implements IScreen, VideoEventListener{


	EmptyAbstractActor run2;
	EmptyAbstractActor run;
	EmptyAbstractActor pantalla;

	private PuntuacionActor puntuacion;

	private BalasActor balas;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	private FaseActor suma;

	private FallosActor fallos;
	EmptyAbstractActor negro;
	private PuntuacionActor mega;
	
	private BitmapFont font;
	private Text text;

	Tren bala;

	private FaseActor fase;

	private Preferences prefes;

	EmptyAbstractActor cartucho;

	EmptyAbstractActor matapa;

	EmptyAbstractActor tapa;

	EmptyAbstractActor encifoniz;

	EmptyAbstractActor encifonde;

	EmptyAbstractActor enci2iz;

	EmptyAbstractActor enci3de;

	EmptyAbstractActor encina1;

	EmptyAbstractActor enci5cen;

	EmptyAbstractActor tronco;

	AlphaAction alpha;

	EmptyAbstractActor publi;

	Tren tirador;

	Sound cargar;

	Sound disparo;

	Sound cargar2;

	Sound golpe;

	Sound carga3;

	Sound chillido;

	Sound burro;

	Tren mira;

	public GoogleServices googleServices;

	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Shots are taken only while fase.fase is 1. Setting it to 2 ignores further
				// touches until the reload step 0.8 s later sets it back to 1.
				if(fase.fase==1){
					fase.fase = 2;
					final float destX = x;
					final float destY = y;

					MoveTo(destX,destY,0);

					// Centres the sight on the touch point, nudged by 6 and 2 world units scaled
					// to the screen.
					mira.addAction(Actions.moveTo(destX + 6*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2, destY + 2*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2,0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
						public void run() {
							// Each shot replaces the previous bala, so only one stays on the
							// stage.
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The new bala is placed 25 scaled units into the sight, centred on
							// its own size.
							bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
							bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
							getStage().addActor(bala);
							fase.fase = 2;
						}
					})));

					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

						@Override
						public void run() {
							fase.fase = 1;
							// Removing and re-adding the sight moves it to the end of the stage's
							// actor list, so it draws above actors added since.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0){
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								// With no bullets left, the sight is replaced by a Tren parked at
								// 57300, -15300 scaled units and not added to the stage here.
								mira = new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							}
							if(balas.balas==2){
								getStage().addActor(cartucho);
							}
							if(balas.balas==1){
								getStage().addActor(cartucho2);
							}  

							// The bonus is paid once per shot: suma.fase drops to 0 only when
							// mega.puntos is 2 to 8, so any other count leaves it armed. For
							// example, mega.puntos 4 adds 7 points.
							if(suma.fase==1){
								if(mega.puntos==2){
									puntuacion.puntos += 1;
									suma.fase = 0;
								}
								if(mega.puntos==3){
									puntuacion.puntos += 3;
									suma.fase = 0;
								}
								if(mega.puntos==4){
									puntuacion.puntos += 7;
									suma.fase = 0;
								}
								if(mega.puntos==5){
									puntuacion.puntos += 9;
									suma.fase = 0;
								}
								if(mega.puntos==6){
									puntuacion.puntos += 14;
									suma.fase = 0;
								}
								if(mega.puntos==7){
									puntuacion.puntos += 19;
									suma.fase = 0;
								}
								// The eight-count bonus also plays both sounds and forgives one
								// miss.
								if(mega.puntos==8){
									puntuacion.puntos += 29;    
									chillido.play(1);
									burro.play(1);
									fallos.falladas = fallos.falladas -1;
									suma.fase = 0;
								}
							}
						}
					})));
				}
			}

			@Override					
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// The 1.2 s delay is longer than the 0.8 s reload step, so these checks see the
				// score and misses after that step.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						//Final del juego
						if(fallos.falladas>=2){
							// From two misses the publi actor is shown; a reward from it takes 2
							// off falladas in onRewardedEvent.
							getStage().addActor(publi);
						}
						// Four or more misses end the level: controls are cleared and fase.fase 0
						// blocks further shots.
						if(fallos.falladas>=4){
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

							tirador.setAnimation(Assets.anim_para2, true,false);
							pantalla = new EmptyAbstractActor(1300,900,true);
							pantalla.setTextureRegion(Assets.img_negro,true);
							pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
							// Starting at alpha 0 makes the overlay fade in from fully transparent
							// over 1.5 s.
							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {

								@Override
								public void run() {
									tronco.remove();
									enci2iz.remove(); 
									enci3de.remove();  
									encina1.remove();   		
									enci5cen.remove(); 
									encifoniz.remove(); 
									encifonde.remove(); 
									tronco .setTextureRegion(Assets.img_negro, false);
									// The fields point to fresh actors after the originals leave
									// the stage, so later remove() calls act on detached actors.
									tronco  = new EmptyAbstractActor(2, 2, false);	 
									encina1 .setTextureRegion(Assets.img_negro, false);
									encina1  = new EmptyAbstractActor(2, 2, false);	 
									enci3de .setTextureRegion(Assets.img_negro, false);
									enci3de  = new EmptyAbstractActor(2, 2, false);    	 
									enci5cen .setTextureRegion(Assets.img_negro, false);
									enci5cen  = new EmptyAbstractActor(2, 2, false);    	 
									enci2iz .setTextureRegion(Assets.img_negro, false);
									enci2iz  = new EmptyAbstractActor(2, 2, false);    	 
									encifonde .setTextureRegion(Assets.img_negro, false);
									encifonde  = new EmptyAbstractActor(2, 2, false);  
									encifoniz .setTextureRegion(Assets.img_negro, false);
									encifoniz  = new EmptyAbstractActor(2, 2, false);    	 

									text = new Text(font,0,0,false);
									text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);

									// Re-added so the score and miss counters draw above the black
									// overlay.
									getStage().addActor(puntuacion);
									getStage().addActor(fallos);
									negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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
											cargar.dispose();}

									}))));
									getStage().addActor(negro);
								}

							}))));
							getStage().addActor(pantalla);
						}		    	


						// Reaching 680 points clears the level, whatever the miss count.
						if(puntuacion.puntos>=680){
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							text = new Text(font,0,0,false);
							text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.remove();
							tirador = new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true,true);
							tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);    	    					  
							tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);    	     
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
							// Re-adding tapa and matapa after the new tirador keeps them drawn on
							// top of it.
							getStage().addActor(matapa);
							getStage().addActor(tapa);
							tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
								public void run() {
									tirador.setAnimation(Assets.anim_para33, true,true);
									// Stores 25 under "tirapaloma"; flush() writes it to storage
									// so it survives a restart.
									prefes.putLong("tirapaloma",25);
									prefes.flush();	
									negro.addAction(Actions.sequence(Actions.delay(3f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.9f),Actions.run(new Runnable() {

										@Override
										public void run() {
											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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
											cargar.dispose();}

									}))));
									getStage().addActor(negro);
								}})));

						}	
					}



				})));
			}
		}
		);
	}

	private MoveToAction MoveTo(final float destX,
	        final float destY, float f) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// A completed rewarded video takes 2 misses off the count.
		fallos.falladas = fallos.falladas-2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {}

	@Override
	public void onRewardedVideoAdClosedEvent() {}
}
