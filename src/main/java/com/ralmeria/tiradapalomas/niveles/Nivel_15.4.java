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
 * Level 15: touch handling, the shooting sequence, the end-of-level checks
 * and the rewarded video callbacks.
 */
public class Nivel_15 extends AbstractScreen implements IScreen,
		VideoEventListener {
	public GoogleServices googleServices;

	private Text text;
	EmptyAbstractActor pantalla,olivo4,olivo1,olivo2,tapa;

	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	EmptyAbstractActor olivofon,matapa,matorrales;
	EmptyAbstractActor cartucho, cartucho2, cartucho3, run, run2,negro,publi;
	Tren tirador, bala, mira;
	private BalasActor balas;
	private FaseActor fase;
	private FaseActor suma;
	private FallosActor fallos;
	Sound burro,golpe, disparo, cargar, chillido, cargar2, carga3;
	private BitmapFont font;
	AlphaAction alpha;

	private Preferences prefes;

			/**
			 * Registers on the whole stage, so touches anywhere fire, not only touches on an
			 * actor.
			 */
			private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown (InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Only phase 1 accepts a shot. Moving to 2 at once blocks further touches until
				// the 0.8 s callback sets phase 1 again. Phase 0, set when the level ends, blocks
				// shooting for good.
				if(fase.fase==1) {
					fase.fase = 2;
					MoveTo(x, y, 0.00f);
					// Centres the crosshair on the touch, nudged by 6 and 2 world units scaled by
					// the screen ratios.
					mira.addAction(Actions.moveTo(x+6*AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y+2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01f));
					mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {
						public void run() {
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The 5x5 shot actor is centred 25 scaled units right and up from the
							// crosshair's corner.
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
							getStage().addActor(bala);
							fase.fase = 2;
						}
					})));
					// Removing and re-adding the crosshair puts it last in the stage's draw order,
					// so it is drawn above the actors added since.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						public void run() {
							fase.fase = 1;
							mira.remove();
							getStage().addActor(mira);
							// With no shells left, the crosshair is replaced by a new Tren parked
							// far away at (57300, -15300) scaled. The old one leaves the stage, so
							// it can no longer be seen.
							if (balas.balas == 0) {
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								mira = new Tren(0, 0,false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
							}

							if (balas.balas == 2) {
								getStage().addActor(cartucho);
							}

							if (balas.balas == 1) {
								getStage().addActor(cartucho2);
							}
							// Bonus table keyed on mega.puntos: 2→+1, 3→+3, 4→+7, 5→+9, 6→+14,
							// 7→+19, and 7 also plays two sounds and takes back one miss. Clearing
							// suma.fase applies the bonus once. Any other value leaves it pending
							// for the next shot.
							if (suma.fase == 1) {
								if (mega.puntos == 2) {
									puntuacion.puntos += 1;
									suma.fase = 0;
								}
								if (mega.puntos == 3) {
									puntuacion.puntos += 3;
									suma.fase = 0;
								}
								if (mega.puntos == 4) {
									puntuacion.puntos += 7;
									suma.fase = 0;
								}
								if (mega.puntos == 5) {
									puntuacion.puntos += 9;
									suma.fase = 0;
								}
								if (mega.puntos == 6) {
									puntuacion.puntos += 14;
									suma.fase = 0;
								}
								if (mega.puntos == 7) {
									puntuacion.puntos += 19;
									chillido.play(1);
									burro.play(1);
									fallos.falladas -= 1;
									suma.fase = 0;
								}
							}

						}
					})));

				}


			}

					@Override
					public void touchUp(final InputEvent event, final float x, final float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);


						// This runs 1.2 s after every touch up, even an ignored one. The end
						// checks below are independent, so one callback may run both the failure
						// and the success branch.
						tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
							public void run() {
								// From two misses on, the rewarded-video offer is shown.
								if (fallos.falladas >= 2) {
									getStage().addActor(publi);
								}
								// Four or more misses end the level as failed.
								if (fallos.falladas >= 4) {
									cartucho.remove();
									cartucho2.remove();
									cartucho3.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();


									negro.remove();
									 mira = new Tren(0, 0,false);
									 mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									tirador.setAnimation(Assets.anim_para2,true,false);
									getStage().addActor(tirador);
									// Remove then add puts matapa and then tapa last in the draw
									// order, above the shooter just added.
									tapa.remove();
									matapa.remove();
									getStage().addActor(matapa);
									getStage().addActor(tapa);
									// A 1300x900 black overlay starts transparent and fades in
									// over 1.5 s, and only then is the scene torn down.
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro, true);
									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
									pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(
											Actions.alpha(0.0f),
											Actions.fadeIn(1.5f), Actions.run(new Runnable() {
												public void run() {
													olivo4.remove();
													olivo1.remove();
													olivo2.remove();
													olivofon.remove();
													olivo4.remove();
													matorrales.remove();
													olivo4.setTextureRegion(Assets.img_negro, false);
													olivo4 = new EmptyAbstractActor(2, 2, false);
													olivofon.setTextureRegion(Assets.img_negro, false);
													olivofon = new EmptyAbstractActor(2, 2, false);
													olivo2.setTextureRegion(Assets.img_negro, false);
													olivo2 = new EmptyAbstractActor(2, 2, false);
													olivo4.setTextureRegion(Assets.img_negro, false);
													olivo4 = new EmptyAbstractActor(2, 2, false);
													olivo1.setTextureRegion(Assets.img_negro, false);
													olivo1 = new EmptyAbstractActor(2, 2, false);
													matorrales.setTextureRegion(Assets.img_negro, false);
													matorrales = new EmptyAbstractActor(2, 2, false);

													text = new Text(font, 0, 0, false);
													text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
													text.setText("No lo has conseguido");
													getStage().addActor(text);
													getStage().addActor(puntuacion);
													getStage().addActor(fallos);


													 negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(
															Actions.alpha(0.0f),
															Actions.fadeIn(.5f), Actions.run(new Runnable() {
														public void run() {
															// The screen switch comes first, then this level's
															// sounds are stopped and disposed. The success path
															// does the same.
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
														}
													}))));
													 getStage().addActor(negro);


												}
											}))));
									getStage().addActor(pantalla);
								}
								// 440 points clear the level.
								if (puntuacion.puntos >= 440) {
									cartucho.remove();
									cartucho2.remove();
									cartucho3.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();
									mira = new Tren(0, 0,false);
									mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									text = new Text(font, 0, 0, false);
									text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
 									tirador.remove();
									tirador = new Tren(110, 118,true);
									tirador.setAnimation(Assets.anim_para2, true, true);

									tirador.setPosition(470 * AppSettings.getWorldPositionXRatio()  - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()  - tirador.getHeight() / 2);
									tirador.setAnimationMomentary(Assets.anim_para3, true ,Assets.anim_para32, true, false);

									getStage().addActor(tirador);
									tapa.remove();
									matapa.remove();
									getStage().addActor(matapa);
									getStage().addActor(tapa);
									// The final animation starts 2.6 s after the win. Five more
									// seconds pass before the 0.9 s fade to the welcome screen.
									tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
										public void run() {
											tirador.setAnimationMomentary(Assets.anim_para33, true ,Assets.anim_para33, true, false);
											// Stores 15 under "tirapaloma". flush() writes it out
											// at once.
											prefes.putLong("tirapaloma", 15);
											prefes.flush();

											negro.addAction(Actions.sequence(Actions.delay(5.0f), Actions.sequence(
													Actions.alpha(0.0f),
													Actions.fadeIn(.9f), Actions.run(new Runnable() {
												public void run() {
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

	// Always returns null.
	private MoveToAction MoveTo(final float x, final float y, float v) {
		return null;
	}

	// A watched rewarded video takes back two misses.
	@Override
	public void onRewardedEvent(String type, int amount) {
		// Always two misses, whatever the type and amount passed in.
		fallos.falladas -= 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
	}
}
