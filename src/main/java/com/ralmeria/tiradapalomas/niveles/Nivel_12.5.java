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
 * Level 12 screen. Touches fire shots. Each touch-up triggers a check for the end of the level:
 * four or more misses loses, and 410 points or more wins. A rewarded video takes back two misses.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener {
	public GoogleServices googleServices;
	private Preferences prefes;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private BalasActor balas;
	private FaseActor fase;
	private BitmapFont font;
	private PuntuacionActor mega;
	private FaseActor suma;
	private Text text;
	Sound disparo;
	Sound cargar;
	Sound golpe;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound carga3;
	AlphaAction alpha;
	Tren tirador;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor tapa;
	EmptyAbstractActor matapa;
	EmptyAbstractActor publi;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor negro;
	EmptyAbstractActor enci1iz;
	EmptyAbstractActor enci4cen;
	EmptyAbstractActor encide2;
	EmptyAbstractActor encifon;
	Tren mira;
	Tren bala;
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase.fase gates firing. 1 means ready, 2 means a shot is in flight, and 0 means
				// the level has ended. Only 1 accepts a shot, so further touches are ignored until
				// the callback 0.8 s later sets it back to 1.
				if (fase.fase == 1) {
					fase.fase = 2;
					// The returned action is discarded, and MoveTo builds nothing.
					MoveTo(x, y, 0f);
					// Centres the sight on the touch point, shifted by 6 and 2 world-ratio units.
					mira.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*6f + x - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2f + y - mira.getHeight() / 2, 0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						public void run () {
							bala.remove();
							bala = new Tren(5f,5f, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// Places the shot mark at the sight position plus 25 ratio units,
							// centred on its own size.
							bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
							bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
							getStage().addActor(bala);
							fase.fase = 2;
						}
					})));
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						public void run () {
							fase.fase = 1;
							// Removing and re-adding the sight puts it last in the stage, so it
							// draws above actors added since.
							mira.remove();
							getStage().addActor(mira);
							// With no shells left, the sight is replaced by one at the fixed
							// position also used when the level ends. The replacement is only
							// added to the stage by the next shot's callback.
							if (balas.balas == 0) {
								getStage().addActor(cartucho3);
								cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*-15300f);
							}
							if(balas.balas == 2){
								getStage().addActor(cartucho);
							}
							if(balas.balas == 1){
								getStage().addActor(cartucho2);
							}
							// The bonus is paid once per suma.fase == 1. The mega.puntos values 2
							// to 7 add 1, 3, 7, 9, 14 and 19 points. Other values add nothing and
							// leave suma.fase at 1.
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
								}
								if (mega.puntos == 7) {
									puntuacion.puntos = puntuacion.puntos + 19;
									chillido.play(1);
									burro.play(1);
                                    // The top bonus also cancels one miss.
                                    fallos.falladas = fallos.falladas - 1;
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



				// Every touch-up schedules its own check 1.2 s later, even when no shot was fired.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					public void run () {
						// Two or more misses show the publi actor, which is shown again on each
						// later check.
						if (fallos.falladas >= 2) {
                            getStage().addActor(publi);
						}
						// The loss and win branches are not exclusive. If both conditions hold,
						// both run.
						if (fallos.falladas >= 4 ) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase = 0;
							mira.remove();
							negro.remove();
							mira = new Tren(0,0,false);
							mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  -15300f* AppSettings.getWorldPositionYRatio());
							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
        					// tapa and matapa are re-added so they draw above the tirador just
        					// added.
        					getStage().addActor(tapa);
        					getStage().addActor(matapa);
        					pantalla = new EmptyAbstractActor(1300f, 900f, true);
        					pantalla.setTextureRegion(Assets.img_negro, true);
        					pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        					// alpha(0) before fadeIn makes the fade always start from fully
        					// transparent.
        					pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
        						public void run () {
        							encide2.remove();
        							enci4cen.remove();
        							encifon.remove();
        							enci1iz.remove();

        							enci1iz.setTextureRegion(Assets.img_negro,false);
        							enci1iz = new EmptyAbstractActor(2.0f, 2.0f, false);
        							encifon.setTextureRegion(Assets.img_negro,false);
        							encifon = new EmptyAbstractActor(2.0f, 2.0f, false);
        							enci4cen.setTextureRegion(Assets.img_negro,false);
        							enci4cen = new EmptyAbstractActor(2.0f, 2.0f, false);
        							encide2.setTextureRegion(Assets.img_negro,false);
        							encide2 = new EmptyAbstractActor(2.0f, 2.0f, false);
        							text = new Text(font, 0, 0, false);
        							text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        							text.setText("No lo has conseguido");
        							getStage().addActor(text);
        							// Re-adding the score and miss markers puts them on top of the
        							// black overlay.
        							getStage().addActor(puntuacion);
        							getStage().addActor(fallos);
        							negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
        								public void run () {
        									// The sounds are stopped before being disposed, and
        									// only after the screen switch.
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
        						}
        					}))));
        					getStage().addActor(pantalla);
						}
        				
        				// 410 points wins the level.
        				if (puntuacion.puntos >= 410) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase = 0;
        					mira.remove();
        					mira =  new Tren(0,0,false);
							mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  -15300f* AppSettings.getWorldPositionYRatio());
							text = new Text(font, 0, 0, false);
							text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        					text.setText("Nivel superado");
        					getStage().addActor(text);
        					tirador.remove();
        					tirador = new Tren(110f,118f, true);
        					tirador.setAnimation(Assets.anim_para2, true, true);
        					tirador.setPosition(470f* AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100f* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        					tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                			getStage().addActor(tirador);
                			tapa.remove();
                			matapa.remove();
                			getStage().addActor(matapa);
        					getStage().addActor(tapa);
        					tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
        						public void run () {
        							tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
        							// Stores 12 under "tirapaloma". flush() writes it out, so it
        							// lasts after the app closes.
        							prefes.putLong("tirapaloma", 12);
        							prefes.flush();
        							negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                    					public void run () {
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
        						}
        					})));
						}
					}
					
				
				})));
			}

		});
	}

	// No move action is built; always returns null.
	private MoveToAction MoveTo(float destX, float destY, float duration) {


		return null;
	}

	public void onRewardedEvent(String rewardType, int rewardAmount) {
		// rewardType and rewardAmount are ignored. Every reward removes exactly two misses, which
		// can bring the count back under the thresholds of 2 and 4.
		fallos.falladas = fallos.falladas - 2;
	}
	public void onRewardedVideoAdLoadedEvent() {
	}
	public void onRewardedVideoAdClosedEvent() {
	}
}
