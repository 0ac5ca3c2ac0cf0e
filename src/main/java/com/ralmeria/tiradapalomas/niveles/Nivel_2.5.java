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
 * Second shooting level. A tap fires one shot, and released touches are checked for the end of the
 * level; four or more misses lose it, and 170 or more points win it. It also receives
 * rewarded-video events.
 */
public class Nivel_2 extends AbstractScreen implements IScreen, VideoEventListener {
	Tren tirador;
	Tren mira;
	Tren bala;
	private Preferences prefes;
	private BalasActor balas;
	EmptyAbstractActor cartucho, cartucho2, cartucho3;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private FaseActor fase;
	private FaseActor suma;
	private FallosActor fallos;
	Sound golpe, chillido, burro, disparo, carga3, cargar, cargar2;
	private Text text;
	private BitmapFont font;
	EmptyAbstractActor pantalla, negro, encifon, encinade, encina5de, encinacen6, encina3iz, matapa, run, run2, publi, tapa;
	AlphaAction alpha;
	public GoogleServices googleServices;

	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {

			                       @Override
			                       public void touchDown(final InputEvent event, float x, float y, int pointer, int button) {
				                       super.touchDown(event, x, y, pointer, button);

				                       // fase.fase gates firing. Only 1 accepts a tap, 2 means a
				                       // shot is in progress, and 0 ends the level and blocks
				                       // further shots.
				                       if (fase.fase == 1) {
					                       fase.fase = 2;
					                       MoveTo(x, y, 0);
					                       // Centres the crosshair on the touch point, nudged by 6
					                       // and 2 world units scaled to the screen ratio.
					                       mira.addAction(Actions.moveTo(6 * AppSettings.getWorldPositionXRatio() + x - mira.getWidth() / 2, 2 * AppSettings.getWorldPositionYRatio() + y - mira.getHeight() / 2, 0.01f));


					                       // After 0.1 s, so the crosshair has reached the touch
					                       // point, the previous bullet mark is replaced by a new
					                       // one.
					                       mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

						                       @Override
						                       public void run() {
							                       bala.remove();
							                       bala = new Tren(5, 5, true);
							                       bala.setTextureRegion(Assets.img_negro, false);
							                       // Centres the 5x5 mark on the point 25 scaled units
							                       // into the crosshair from its corner.
							                       bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							                       bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
							                       getStage().addActor(bala);
							                       fase.fase = 2;
						                       }
					                       })));
					                       // At 0.8 s the shot ends and tapping is allowed again.
					                       // This must come before the 1.2 s end-of-level check
					                       // scheduled on touch release, so that the score and
					                       // misses are already updated.
					                       tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

						                       @Override
						                       public void run() {
							                       fase.fase = 1;
							                       // Removing and re-adding the crosshair moves it to
							                       // the end of the stage's actor list, so it is drawn
							                       // above anything added during the shot.
							                       mira.remove();
							                       getStage().addActor(mira);
							                       if (balas.balas == 0) {
								                       getStage().addActor(cartucho3);
								                       cartucho2.remove();
								                       mira.remove();
								                       // With no bullets left, the crosshair is swapped for
								                       // a new actor placed far outside the visible world.
								                       mira = new Tren(0, 0, false);
								                       mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
							                       }
							                       if (balas.balas == 2) {
								                       getStage().addActor(cartucho);
							                       }
							                       if (balas.balas == 1) {
								                       getStage().addActor(cartucho2);
							                       }
							                       // The combo bonus is applied once per shot by
							                       // clearing suma.fase. mega.puntos of 2, 3, 4, 5 and
							                       // 6 give +1, +3, +7, +9 and +14. Six also forgives
							                       // one miss. Any other count leaves suma.fase at 1.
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
									                       burro.play(1);
									                       fallos.falladas -= 1;


								                       }
							                       }

						                       }


					                       })));

				                       }

			                       }


			                       @Override
			                       public void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
				                       super.touchUp(event, x, y, pointer, button);


				                       // This runs 1.2 s after every release, whatever fase.fase
				                       // is. The three checks are independent, so more than one
				                       // can apply in the same callback.
				                       tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

					                       @Override
					                       public void run() {
						                       if (fallos.falladas >= 2) {
							                       //Publi 2 fallos o mas
							                       getStage().addActor(publi);

						                       }

						                       // Loss sequence. A full-screen black layer of
						                       // 1300x900 fades in over 1.5 s and hides the scene
						                       // while it is torn down.
						                       if (fallos.falladas >= 4) {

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
							                       pantalla = new EmptyAbstractActor(1300, 900, true);
							                       pantalla.setTextureRegion(Assets.img_negro, true);
							                       pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

							                       pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
								                       @Override
								                       public void run() {
									                       encifon.remove();
									                       encina5de.remove();
									                       encina3iz.remove();
									                       encinacen6.remove();
									                       encifon.remove();
									                       encinade.remove();
									                       encifon.setTextureRegion(Assets.img_negro, false);
									                       // Each tree is replaced by a 2x2 actor that is never
									                       // added to the stage, so the trees stay hidden.
									                       encifon = new EmptyAbstractActor(2, 2, false);
									                       encinacen6.setTextureRegion(Assets.img_negro, false);
									                       encinacen6 = new EmptyAbstractActor(2, 2, false);


									                       encina3iz.setTextureRegion(Assets.img_negro, false);
									                       encina3iz = new EmptyAbstractActor(2, 2, false);

									                       encifon.setTextureRegion(Assets.img_negro, false);
									                       encifon = new EmptyAbstractActor(2, 2, false);

									                       encina5de.setTextureRegion(Assets.img_negro, false);
									                       encina5de = new EmptyAbstractActor(2, 2, false);
									                       encinade.setTextureRegion(Assets.img_negro, false);
									                       encinade = new EmptyAbstractActor(2, 2, false);
									                       text = new Text(font, 0, 0, false);
									                       text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
									                       text.setText("No lo has conseguido");
									                       getStage().addActor(text);


									                       // Re-adding the score and miss counters puts them
									                       // above the black layer, so they stay visible with
									                       // the message.
									                       getStage().addActor(puntuacion);
									                       getStage().addActor(fallos);
									                       negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
										                       @Override
										                       public void run() {
											                       // The screen is switched before the sounds are
											                       // released. Each sound is stopped before it is
											                       // disposed, and none of them may be played after
											                       // this point.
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
						                       // Win sequence. It mirrors the loss path, but the
						                       // shooter is rebuilt to play the celebration
						                       // animation.
						                       if (puntuacion.puntos >= 170) {

							                       cartucho.remove();
							                       cartucho2.remove();
							                       cartucho3.remove();
							                       run.remove();
							                       run2.remove();
							                       fase.fase = 0;
							                       mira.remove();
							                       mira = new Tren(0, 0, false);
							                       mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							                       text = new Text(font, 0, 0, false);
							                       text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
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
							                       // tapa and matapa are re-added after the new shooter
							                       // so that they are drawn over it.
							                       getStage().addActor(matapa);
							                       getStage().addActor(tapa);
							                       tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								                       @Override
								                       public void run() {
									                       tirador.setAnimation(Assets.anim_para33, true, true);
									                       // Stores 2 under "tirapaloma". The flush writes it
									                       // to persistent storage right away, so it survives
									                       // the app closing before the screen changes.
									                       prefes.putLong("tirapaloma", 2);
									                       prefes.flush();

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
								                       }


							                       })));

						                       }
					                       }
				                       })));
			                       }


		                       }

		);


	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}

	@Override
	public void onRewardedEvent(String s, int amount) {
		// A completed rewarded video removes two misses, whatever amount is reported. Nothing here
		// stops falladas from going below zero.
		fallos.falladas -= 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}

}
