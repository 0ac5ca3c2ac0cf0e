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
 * Level 11 screen: touch handling and the end-of-level outcome
 * (win, lose and score updates).
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener {

	AlphaAction alpha;
	Tren bala, mira, tirador;
	private BalasActor balas;
	Sound burro;
	Sound carga3;
	Sound cargar;
	Sound cargar2;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Sound chillido;
	Sound disparo;
	private FallosActor fallos;
	private FaseActor fase;
	private com.badlogic.gdx.graphics.g2d.BitmapFont font;
	Sound golpe;
	EmptyAbstractActor matapa;
	EmptyAbstractActor matorrales;
	private PuntuacionActor mega;
	EmptyAbstractActor negro;
	EmptyAbstractActor olivo1;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo4;
	EmptyAbstractActor olivofon;
	EmptyAbstractActor pantalla;
	private Preferences prefes;
	EmptyAbstractActor publi;
	private PuntuacionActor puntuacion;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	private FaseActor suma;
	EmptyAbstractActor tapa;
	private Text text;
	public GoogleServices googleServices;

	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only one shot at a time: moving to phase 2 makes further touches do nothing
				// until the delayed reset below sets phase 1 again.
				if(fase.fase==1){
					fase.fase=2;
					float toX=x;
					float toY=y;
					MoveTo(toX, toY, 0.f);
					// The crosshair is moved to the touch point plus a small offset (6 X units, 2
					// Y units), centred on its own size.
					mira.addAction(Actions.moveTo((toX+AppSettings.getWorldPositionXRatio()*6)-mira.getWidth()/2
							,(toY+AppSettings.getWorldPositionYRatio()*2)-mira.getHeight()/2,0.01f));

					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.remove();
							bala=new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The shot marker is placed 25 world units from the crosshair's
							// corner, minus half its own size, so it sits over the aim point.
							bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25 - bala.getHeight()/2);
							bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25 - bala.getWidth()/2);
							getStage().addActor(bala);

							fase.fase=2;
						}
					})));
					// After 0.8 s the shot is considered finished; this runs before the 1.2 s
					// outcome check queued on touch-up.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						@Override
						public void run() {
							fase.fase=1;
							// Removing and re-adding the crosshair puts it last in the stage, so
							// it is drawn above the other actors.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0){
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								// With no bullets left, the crosshair is replaced by a new one at
								// a fixed far coordinate that is not added to the stage.
								mira=new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
							}
							if(balas.balas==2) {
								getStage().addActor(cartucho);
							}
							if(balas.balas==1) {
								getStage().addActor(cartucho2);
							}
							// The bonus is added once per scoring event: each matching branch
							// clears the suma flag. Values outside 2 to 7 leave the flag set, so
							// it is checked again after the next shot.
							if(suma.fase==1){
								// Bonus table by mega count: 2 gives +1, 3 gives +3, 4 gives +7, 5
								// gives +9, 6 gives +14, 7 gives +19.
								if(mega.puntos==2) {
									puntuacion.puntos +=1;

									suma.fase=0;
								}
								if(mega.puntos==3) {
									puntuacion.puntos +=3;

									suma.fase=0;
								}
								if(mega.puntos==4) {
									puntuacion.puntos +=7;

									suma.fase=0;
								}
								if(mega.puntos==5) {
									puntuacion.puntos +=9;

									suma.fase=0;
								}
								if(mega.puntos==6) {
									puntuacion.puntos +=14;

									suma.fase=0;
								}
								if(mega.puntos==7) {
									puntuacion.puntos +=19;
									chillido.play(1);
									burro.play(1);
									// A count of 7 also cancels one miss.
									fallos.falladas-=1;
									suma.fase=0;
								}
							}
						}
					})));

				}
			}

			@Override
			public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Every touch-up queues its own outcome check, whatever phase the touch-down was
				// in.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if(fallos.falladas >= 2) {

							getStage().addActor(publi);
						}

						// Four or more misses lose the level. This check does not exclude the win
						// check below, so both can run in the same pass.
						if(fallos.falladas >= 4) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							negro.remove();
							mira=new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							// Removing and re-adding these covers keeps them drawn above the
							// shooter.
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);


							pantalla=new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);

							// alpha(0) before fadeIn makes the fade always start from fully
							// transparent, even if the actor was already visible.
							pantalla.addAction(Actions.sequence(
									Actions.delay(0),
									Actions.sequence(Actions.alpha(0),  Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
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

											text=new Text(font, 0,0, false);
											text.setPosition((270*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(400*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallos);
											negro.addAction(
													Actions.sequence(
															Actions.delay(2f),
															Actions.sequence(Actions.alpha(0),  Actions.fadeIn(0.5f), Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
																	// Sounds are released only after the screen change
																	// is requested. Each one is stopped first so it does
																	// not keep playing.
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

						// A score of 400 or more wins the level.
						if(puntuacion.puntos >=400) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							mira=new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
							text=new Text(font, 0,0, false);
							text.setPosition((270*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(405*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.remove();
							tirador= new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true, true);
							tirador.setPosition((470*AppSettings.getWorldPositionXRatio())-(tirador.getWidth()/2),((100*AppSettings.getWorldPositionYRatio())-(tirador.getHeight()/2)));
							tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);
							tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
								@Override
								public void run() {
									tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
									// Stores 11 under "tirapaloma" and flushes it, so it is
									// written to persistent storage right away.
									prefes.putLong("tirapaloma", 11);
									prefes.flush();

									negro.addAction(
											Actions.sequence(
													Actions.delay(3f),
													Actions.sequence(Actions.alpha(0),  Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

								}
							})));
						}

					}
				})));

			}
		});

	}

	private MoveToAction MoveTo(float x, float y, float alpha) {
		return null;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedEvent(String s, int i) {
		// A completed rewarded video removes two misses. No lower bound is applied here.
		fallos.falladas -= 2;
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
