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
 * Touch handling for the level and the logic that ends the level, either by winning or
 * by failing.
 */
public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor cartucho, cartucho2, cartucho3, matorrales, olivo1, olivo2, olivofon, olivo4, negro, pantalla, publi, run, matapa, tapa, run2;
    Tren tirador, mira, bala;
    private FaseActor fase, suma;
    private PuntuacionActor puntuacion, mega;
    private FallosActor fallos;
    private BalasActor balas;
    Sound disparo, burro, cargar, cargar2, carga3, chillido, golpe;
    private BitmapFont font;
    AlphaAction alpha;
    private Text text;

    private Preferences prefes;
    public GoogleServices googleServices;


    private void setUpTouchListeners() {

        // adds gesture listener
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Shots only register while fase.fase is 1. Setting it to 2 ignores further
                // touches until the 0.8 s callback below sets it back to 1, and the end sequences
                // set it to 0, which stops shooting for good.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    MoveTo(x, y, 0);

                    // Centres mira on the touch point shifted by 6 and 2 world-ratio units. The
                    // 0.01 s duration makes the move effectively instant.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01F));

                    // The 0.1 s delay lets the mira move finish, so bala is placed from mira's
                    // final position.
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {
                        public void run() {

                            bala.remove();

                            // Each shot replaces bala with a fresh 5x5 actor textured with
                            // img_negro. It is centred 25 ratio units from mira's lower-left
                            // corner in each axis.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));


                    // Shot cooldown is 0.8 s, after which touchDown accepts the next shot.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {
                        public void run() {

                            fase.fase = 1;
                            // Removing and re-adding mira puts it last in the stage, so it draws
                            // above bala and anything added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // Once balas.balas is 0, mira is replaced by an actor at a far-off
                            // position and the current instance is not put back on the stage, so
                            // aiming has no visible marker.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                        -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // Bonus table for mega.puntos of 2 to 8: 2→+1, 3→+3, 4→+7, 5→+9,
                            // 6→+14, 7→+19, 8→+29. Resetting suma.fase to 0 applies a bonus once.
                            // Any other value leaves suma.fase at 1, so the check runs again after
                            // the next shot.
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
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 8) {
                                    puntuacion.puntos += 29;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    // A value of 8 also takes one miss off fallos.falladas. This
                                    // can delay or undo the loss thresholds checked in touchUp.
                                    fallos.falladas -= 1;
                                    suma.fase = 0;
                                }
                            }
                        }
                    })));

                }
            }

            @Override
            public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // This check is not gated by fase, so every touch-up schedules its own check 1.2 s
                // later. Several quick taps queue several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    public void run() {

                        // Two or more misses put publi on the stage.
                        if (fallos.falladas >= 2) getStage().addActor(publi);
                        // Four or more misses start the losing sequence.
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
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            // tirador, tapa and matapa are removed and re-added in this order so
                            // they stack above the scenery.
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // A 1300x900 black cover fades in from alpha 0 over 1.5 s before the
                            // scenery is torn down.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
                                    Actions.run(new Runnable() {
                                        public void run() {

                                            olivo4.remove();
                                            olivo1.remove();
                                            olivo2.remove();
                                            olivofon.remove();
                                            olivo4.remove();
                                            matorrales.remove();

                                            // Each scenery actor is already off the stage. It is
                                            // given the black texture, then its field is pointed
                                            // at a new 2x2 actor that is never added.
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
                                            // puntuacion and fallos are re-added so they draw
                                            // above the black cover next to the message.
                                            getStage().addActor(puntuacion);
                                            getStage().addActor(fallos);
                                            // After 2 s negro fades in over 0.5 s, then the game
                                            // returns to Pantalla_bienvenida.
                                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                                            // The sounds are disposed only after the screen
                                                            // switch. Nothing in this level may play them
                                                            // afterwards.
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

                        // 720 points wins the level. This is checked after the loss check, on the
                        // same delayed tick.
                        if (puntuacion.puntos >= 720) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();

                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.remove();
                            // A new 110x118 tirador is centred at (470, 100) ratio units and plays
                            // the win animations.
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);

                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);


                            // The progress save and the final fade wait 2.6 s so the win animation
                            // can play first.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                public void run() {

                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);

                                    // Writes 27 under the key "tirapaloma". flush() persists it
                                    // immediately instead of relying on a later save.
                                    prefes.putLong("tirapaloma", 27);
                                    prefes.flush();

                                    // After 5 s negro fades in over 0.9 s, then the same screen
                                    // switch and sound disposal as the losing path run.
                                    negro.addAction(Actions.sequence(Actions.delay(5), Actions.sequence(Actions.alpha(0),
                                            Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
        }
        );
    }

    private MoveToAction MoveTo(float x, float y, float tiempo) {
        return null;
    }


    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video takes two misses off fallos.falladas. No lower bound is applied, so the
        // count can go below zero and push back both the publi and losing thresholds.
        fallos.falladas -=2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

}
