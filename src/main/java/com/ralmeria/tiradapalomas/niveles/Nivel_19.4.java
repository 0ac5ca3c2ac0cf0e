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
 * Game screen for one shooting level. A level is lost at 4 misses and won at 540 points; a
 * rewarded video takes back two misses.
 */
public class Nivel_19 extends com.ralmeria.tiradapalomas.mtx.AbstractScreen implements IScreen, VideoEventListener {

	private Preferences prefes;
	public GoogleServices googleServices;


	private com.ralmeria.tiradapalomas.mtx.Text text;

	private BitmapFont font;
	Sound cargar;
	Sound disparo;
	Sound golpe;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound carga3;
	Tren tirador;
	Tren mira;
	Tren bala;
	AlphaAction alpha;


	private com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor balas;
	private com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor puntuacion;
	private com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor mega;
	private com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor fase;
	private com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor suma;
	private com.ralmeria.tiradapalomas.mtx.marcadores.FallosActor fallos;
	EmptyAbstractActor tapa;
	EmptyAbstractActor matapa;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor matorrales;
	EmptyAbstractActor olivofon;
	EmptyAbstractActor olivo1;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo4;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor publi;
	EmptyAbstractActor negro;



	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x,   float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);




				// fase.fase gates shooting: only 1 accepts a shot. It is set to 2 at once, so
				// further touches are ignored until the 0.8 s callback sets it back to 1. Setting
				// it to 0 ends shooting for good.
				if (fase.fase == 1) {


					fase.fase = 2;



					MoveTo(x, y, 0f);
					// Moves the sight to the touch point plus a small offset of 6 by 2 world
					// units, centred on the sight's own size.
					mira.addAction(Actions.moveTo(x+ (AppSettings.getWorldPositionXRatio()*6) - mira.getWidth()/2,y  +(AppSettings.getWorldPositionYRatio()*2)- mira.getHeight()/2,0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.remove();
							// A fresh 5x5 marker replaces the previous one each shot, placed 25
							// units right and up from the sight's corner.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() +  (AppSettings.getWorldPositionYRatio()*25)  - bala.getHeight()/2);
							bala.setX(mira.getX() +   (AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);

							getStage().addActor(bala);

							fase.fase = 2;

						}

					})));


					// The 0.8 s delay must stay shorter than the 1.2 s check in touchUp, so the
					// bonus below is added before the score is tested.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						@Override
						public void run() {

							fase.fase = 1;
							// Removing and re-adding puts the sight back on top of the stage's
							// draw order.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0)
							{
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();

								// With no bullets left, the sight is replaced by one parked at
								// 57300, -15300 world units and never added to the stage.
								mira = new Tren(0, 0, false);
								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							}
							if(balas.balas==2)
							{
								getStage().addActor(cartucho);
							}
							if(balas.balas==1)
							{
								getStage().addActor(cartucho2);
							}

							// Bonus paid once per suma flag, by mega.puntos: 2→1, 3→3, 4→7, 5→9,
							// 6→14, 7→19, 8→29. Value 7 also takes back one miss. Any other value
							// leaves suma.fase at 1.
							if(suma.fase==1)
							{
								if(mega.puntos==2){puntuacion.puntos+=1;suma.fase=0;}
								if(mega.puntos==3){puntuacion.puntos+=3;suma.fase=0;}
								if(mega.puntos==4){puntuacion.puntos+=7;suma.fase=0;}
								if(mega.puntos==5){puntuacion.puntos+=9;suma.fase=0;}
								if(mega.puntos==6){puntuacion.puntos+=14;suma.fase=0;}

								if(mega.puntos==7){puntuacion.puntos+=19;chillido.play(1.0f);burro.play(1.0f);fallos.falladas-=1;suma.fase=0;}
								if(mega.puntos==8){puntuacion.puntos+=29;suma.fase=0;}

							}


						}

					})));



				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// This runs on every touch release, whatever fase is. It checks the lose and win
				// thresholds after 1.2 s.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// From 2 misses the rewarded-ad actor is shown. A reward of 2 misses can
						// bring the count back below this.
						if(fallos.falladas>=2) {getStage().addActor(publi);}

						if(fallos.falladas>=4) {


							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();


							run2.remove();

							fase.fase = 0;

							mira.remove();
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							// Re-adding matapa and then tapa draws both over the shooter, with
							// tapa on top.
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);




							pantalla = new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());


							// Fades a 1300x900 black overlay in from alpha 0 over 1.5 s. The
							// scenery is cleared only once the overlay fully covers it.
							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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


											text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallos);


											negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
												@Override
												public void run() {

													// The screen is switched before the sounds are
													// disposed. None of these Sound fields may be played
													// after this point.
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
									}))
							));

							getStage().addActor(pantalla);


						}

						// The win threshold is checked even when the lose branch above has also
						// run. Neither check returns early.
						if (puntuacion.puntos >= 540) {


							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();


							run2.remove();

							fase.fase = 0;

							mira.remove();

							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);


							tirador.remove();
							tirador = new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true, true);
							tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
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

									// Stores 19 under "tirapaloma". flush writes it at once, so
									// the value survives if the app closes during the 5 s fade.
									prefes.putLong("tirapaloma", 19);
									prefes.flush();



									negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
										@Override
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
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}








	@Override
	public void onRewardedEvent(String s, int i) {

		// Gives back two misses. For example, 3 becomes 1, which drops below the 2-miss ad
		// threshold.
		fallos.falladas -=2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}


	@Override
	public void onRewardedVideoAdClosedEvent() {

	}


}
