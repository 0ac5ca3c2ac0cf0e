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
 * Level-one screen: touch handling that fires the shot, the win and loss checks,
 * and the video reward callbacks.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

	// ------ Actores
	private BalasActor balas;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private PuntuacionActor mega;
	private FaseActor fase;
	private FaseActor suma;
	private Preferences prefes;//archivo con datos
	private BitmapFont font;// fuente que se usa
	EmptyAbstractActor negro;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Tren tirador;
	Tren mira;
	Tren bala;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor tronco;
	EmptyAbstractActor encina1;
	EmptyAbstractActor enci3de;
	EmptyAbstractActor enci5cen;
	EmptyAbstractActor enci2iz;
	EmptyAbstractActor encifonde;
	EmptyAbstractActor encifoniz;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor tapa;
	EmptyAbstractActor matapa;
	// texto para mostrar
	private Text text;
	// Music
	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound carga3;
	Sound burro;
	Sound golpe;
	Sound chillido;
	//google
	public GoogleServices googleServices;
	//Anuncios
	EmptyAbstractActor publi;
	AlphaAction alpha;
	
	//touchdown
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				//disparo
				
				if (fase.fase==1) {//acaba animacion
					
					fase.fase=2;//se inicia animacion
					MoveTo(x, y, 0f);
					
					// Centres the sight on the touch point, shifted by 6 x-units and 2 y-units
					// scaled to the world ratio.
					mira.addAction(
							Actions.moveTo(x+(6f*AppSettings
									.getWorldPositionXRatio())-(mira.getWidth()/2)
									,y+(2f*AppSettings
									.getWorldPositionYRatio())-(mira.getHeight()/2)
									,0.01f));
					
					mira.addAction(Actions.sequence(
							Actions.delay(0.1f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											bala.remove();
											 // Each shot replaces the previous bullet mark with a
											 // new 5x5 actor centred 25 world units (scaled) right
											 // of and above the sight's corner.
											 bala = new Tren(5.0f, 5.0f, true);
											 bala.setTextureRegion(Assets.img_negro,false);
											 
											 bala.setY(mira.getY()+(25f*AppSettings.getWorldPositionYRatio())-bala.getHeight()/2);
											 bala.setX(mira.getX()+(25f*AppSettings.getWorldPositionXRatio())-bala.getWidth()/2);
											 
											 getStage().addActor(bala);
											fase.fase=2;
										}
									}))
					);
					tirador.addAction(Actions.sequence(Actions.delay(0.8f),
							Actions.run(new Runnable() {
								
								@Override
								public void run() {
									// Re-arms the shot 0.8 s after the press. Removing and
									// re-adding mira moves it to the top of the stage draw order.
									fase.fase=1;
									mira.remove();
								    
									getStage().addActor(mira);
									
									 // balas.balas picks which cartridge image is shown. At 0 the
									 // sight is replaced by a new Tren that is never added to the
									 // stage, so later shots move an actor that is not drawn.
									 if (balas.balas==0){
										 getStage().addActor(cartucho3);
										 cartucho2.remove();
										 mira.remove();
										 
										 mira = new Tren(0f, 0f, false);
										 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									}
									if (balas.balas==2){
										getStage().addActor(cartucho);
								   	}
									if (balas.balas==1){
										getStage().addActor(cartucho2);
								   	}
									// The bonus is paid once per pending suma and is scaled by
									// mega.puntos: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives +9,
									// and 6 gives +14 plus one miss removed. Any other mega.puntos
									// leaves suma.fase at 1, so the bonus stays pending for the
									// next shot.
									if (suma.fase==1) {
										if (mega.puntos==2) {
											puntuacion.puntos+=1l;
											suma.fase=0l;
											
										}
										if (mega.puntos==3) {
											puntuacion.puntos+=3l;
											suma.fase=0l;
										}
										if (mega.puntos==4) {
											puntuacion.puntos+=7l;
											suma.fase=0l;
										}
										if (mega.puntos==5) {
											puntuacion.puntos+=9l;
											suma.fase=0l;
										}
										if (mega.puntos==6) {
											puntuacion.puntos+=14l;
											suma.fase=0l;
											burro.play(1f);
											fallos.falladas-=1l;
										}
								}
								
							}
							}))
							);
					

					}
				}
			

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				// These checks run on every release, even when touchDown ignored the press. The
				// 1.2 s delay is longer than the 0.8 s reset in touchDown, so after a short tap
				// they see the score with any bonus already added.
				tirador.addAction(Actions.sequence(
						
						Actions.delay(1.2f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// Three or more misses show the ad actor. Five or more end the
								// level as lost.
								if (fallos.falladas>=3){
									getStage().addActor(publi);
								}
								if (fallos.falladas>=5){
									cartucho.remove();
									 cartucho2.remove();
									 cartucho3.remove();
									 run.remove();
									 run2.remove();
									 fase.fase=0;
									 mira.remove();
									 negro.remove();
									 mira = new Tren(0f, 0f, false);
									 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									 tirador.setAnimation(Assets.anim_para2, true, false);
									 pantalla = new EmptyAbstractActor(1300f, 900f, true);
									 pantalla.setTextureRegion(Assets.img_negro,true);
									 pantalla.setPosition(
											 0.0f * AppSettings.getWorldPositionXRatio(),
												0.0f * AppSettings.getWorldPositionYRatio());
									 // The screen fades to black over 1.5 s before the scenery is
									 // swapped out, so the swap is hidden.
									 pantalla.addAction(Actions.sequence(Actions.delay(0.0f),
												Actions.sequence(Actions.alpha(0.0f),
														Actions.fadeIn(1.5f), Actions.run(new Runnable() {
															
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
																tronco = new EmptyAbstractActor(2f, 2f, false);
																
																encina1.setTextureRegion(Assets.img_negro, false);
																encina1 = new EmptyAbstractActor(2f, 2f, false);
																
																enci3de.setTextureRegion(Assets.img_negro, false);
																enci3de = new EmptyAbstractActor(2f, 2f, false);
																enci5cen.setTextureRegion(Assets.img_negro, false);
																enci5cen = new EmptyAbstractActor(2f, 2f, false);
																enci2iz.setTextureRegion(Assets.img_negro, false);
																enci2iz = new EmptyAbstractActor(2f, 2f, false);
																encifonde.setTextureRegion(Assets.img_negro, false);
																encifonde = new EmptyAbstractActor(2f, 2f, false);
																encifoniz.setTextureRegion(Assets.img_negro, false);
																encifoniz = new EmptyAbstractActor(2f, 2f, false);
																text = new Text(font, 0f, 0f, false);
																text.setPosition(270f * AppSettings
																		.getWorldPositionXRatio()
																		- text.getWidth() / 2, 400f * AppSettings
																		.getWorldPositionYRatio()- text.getHeight() / 2);
																text.setText("No lo has conseguido");
																getStage().addActor(text);
																// Re-adding score and misses puts them above the
																// black overlay.
																getStage().addActor(puntuacion);
																getStage().addActor(fallos);
																negro.addAction(Actions.sequence(Actions.delay(2.0f),
																		Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f),
																				Actions.run(new Runnable() {
																	
																	@Override
																	public void run() {
																		
																		// - - - - - - - - Fija la pantalla del men?  - - - - - - - -
																		getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
																		// Every Sound of this screen is stopped and disposed
																		// right after the welcome screen is set, so none may
																		// be played after this point.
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
																		// - - - - - - - - - - - - - - - - - - - - - - - - - - - -
																	}
																}))));
																getStage().addActor(negro);													
															}
														}))));
									 getStage().addActor(pantalla);
								}
								// This check does not depend on the loss check above. A score of
								// 160 or more wins the level.
								if (puntuacion.puntos>=160){
									 cartucho.remove();
									 cartucho2.remove();
									 cartucho3.remove();
									 run.remove();
									 run2.remove();
									 fase.fase=0;
									 mira.remove();
									
									 mira = new Tren(0f, 0f, false);
									 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									 
									 
									 text = new Text(font, 0f, 0f, false);
										text.setPosition(270f * AppSettings
												.getWorldPositionXRatio()
												- text.getWidth() / 2, 405f * AppSettings
												.getWorldPositionYRatio()- text.getHeight() / 2);
										text.setText("Nivel superado");
										getStage().addActor(text);
										tirador.remove();
										tirador = new Tren(110.0f, 118f, true);
										tirador.setAnimation(Assets.anim_para2, true, true);
										tirador.setPosition(470f * AppSettings
												.getWorldPositionXRatio()
												- tirador.getWidth() / 2, 100f * AppSettings
												.getWorldPositionYRatio()- tirador.getHeight() / 2);
										tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
										getStage().addActor(tirador);
										// Removing and re-adding matapa and then tapa keeps them
										// drawn above the new tirador, with tapa on top.
										tapa.remove();
										matapa.remove();
										getStage().addActor(matapa);
										getStage().addActor(tapa);
										tirador.addAction(Actions.sequence(Actions.delay(2.6f),
												Actions.run(new Runnable() {
													
													@Override
													public void run() {
														tirador.setAnimation(Assets.anim_para33, true, true);
														// Stores the constant 1 whatever the score is.
														// flush() writes it to storage at once.
														prefes.putLong("tirapaloma", 1l);//1l porque es un long, puntuacion
														prefes.flush();
														
														negro.addAction(Actions.sequence(Actions.delay(3.0f),
																Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f),
																		Actions.run(new Runnable() {
															
															@Override
															public void run() {
																
																// - - - - - - - - Fija la pantalla del men?  - - - - - - - -
																getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
																// - - - - - - - - - - - - - - - - - - - - - - - - - - - -
															}
														}))));
														getStage().addActor(negro);													
													}
												})));
								 }
								
							}
						})
						)
					);
			
			}});
	}
	
	@Override
	public void onRewardedEvent(String type, int amount){
	// Every reward takes two misses off, whatever its type and amount. No lower limit is applied,
	// so falladas can go below zero.
	fallos.falladas-=2l;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
		  }

	@Override
	public void onRewardedVideoAdClosedEvent() {
		  }
	private MoveToAction MoveTo(float x, float y, float f) {
		return null;
	}
	
}
