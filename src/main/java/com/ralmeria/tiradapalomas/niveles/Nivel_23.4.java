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
 * Level screen driven by timed stage actions: touch down fires a shot when fase.fase is 1, a
 * callback 0.8 s later re-arms and updates the cartridge display, and every touch up checks for
 * loss (4 misses) or a win (640 points) 1.2 s later.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {
    private BitmapFont font;
    Tren tirador;
    Tren mira;
    Tren bala;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor negro;
    Sound cargar;
    Sound disparo;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound carga3;
    Sound golpe;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FallosActor fallos;
    EmptyAbstractActor olivo4;
    EmptyAbstractActor olivofon;
    EmptyAbstractActor olivo2;
    EmptyAbstractActor olivo1;
    EmptyAbstractActor matorrales;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    private BalasActor balas;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tapa;
    private FaseActor fase;
    private Preferences prefes;
    AlphaAction alpha;
    EmptyAbstractActor publi;
    private FaseActor suma;
    private Text text;
    public GoogleServices googleServices;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Check that the next shot can be made
                if (fase.fase == 1) {
                    // Set to 2 at once so touches during the 0.8 s shot cycle are ignored; only
                    // the delayed callback below sets it back to 1.
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // Centres the crosshair on the touch point, nudged by 6 and 2 scaled world
                    // units, over 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, y + 2f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f, 0.01f));


                    // After 0.1 s a 5x5 black mark replaces the previous one, centred 25 scaled
                    // units from the crosshair's corner, so only one mark is on stage at a time.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25f * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2f);
                            bala.setX(mira.getX() + 25f * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2f);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // After 0.8 s shooting is allowed again; the crosshair is removed and re-added
                    // so it sits last among the stage children and draws on top.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase = 1;
                            mira.remove();
                            getStage().addActor(mira);
                            // Cartridge display by remaining ammo: 2 shows cartucho, 1 shows
                            // cartucho2, 0 shows cartucho3 and swaps the crosshair for a detached
                            // off-screen one.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                // Park the crosshair far off screen
                                mira = new Tren(0f, 0f, false);
                                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

                            }
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // Bonus by mega.puntos: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives
                            // +9, 6 gives +14, 7 gives +19, 8 gives +29; for example 5 raises
                            // puntuacion by 9. Clearing suma.fase applies the bonus once; a value
                            // outside 2..8 leaves it pending for the next cycle.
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
                                    chillido.play(1f);
                                    burro.play(1f);
                                    // The top bonus also forgives one miss; nothing here keeps the
                                    // count from going below zero.
                                    fallos.falladas -= 1;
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
                // Check the result of the shot and decide what happens next


                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on every touch up, whether or not the touch fired a shot; from 2
                        // misses on, publi is put on stage.
                        if (fallos.falladas >= 2) {
                            getStage().addActor(publi);
                        }
                        // Loss at 4 misses; this check and the win check below are independent, so
                        // both may run in the same callback.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            // 0 blocks touch down for good, since shots only fire from 1.
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            // Removing and re-adding tapa and matapa keeps them drawn above the
                            // shooter just added.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            // A 1300x900 black overlay starts at alpha 0 and fades in over 1.5 s;
                            // the text and scores added after it draw above it.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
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
                                    olivo4 = new EmptyAbstractActor(2f, 2f, false);
                                    olivofon.setTextureRegion(Assets.img_negro, false);
                                    olivofon = new EmptyAbstractActor(2f, 2f, false);
                                    olivo2.setTextureRegion(Assets.img_negro, false);
                                    olivo2 = new EmptyAbstractActor(2f, 2f, false);
                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2f, 2f, false);
                                    olivo1.setTextureRegion(Assets.img_negro, false);
                                    olivo1 = new EmptyAbstractActor(2f, 2f, false);
                                    matorrales.setTextureRegion(Assets.img_negro, false);
                                    matorrales = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    // Loss timeline from touch up: 1.2 s wait, 1.5 s overlay fade,
                                    // 2 s delay, 0.5 s fade, so the screen changes about 5.2 s
                                    // later.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen is switched before the sounds are
                                            // disposed; none of these Sound objects may be played
                                            // after this.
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


                        // Win threshold is 640 points, checked only in this touch up callback, so
                        // reaching it shows no result until the next touch up.
                        if (puntuacion.puntos >= 640) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            // A fresh 110x118 shooter centred at (470, 100) scaled world units
                            // replaces the old one.
                            tirador = new Tren(110f, 118f, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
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
                                    // Stores 23 under "tirapaloma"; flush writes it to persistent
                                    // storage so it survives leaving the app.
                                    prefes.putLong("tirapaloma", 23);
                                    prefes.flush();
                                    // Win timeline from touch up: 1.2 s, 2.6 s, 5 s and a 0.9 s
                                    // fade, so the screen changes about 9.7 s later.
                                    negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    // Placeholder: builds no action
    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video removes 2 misses; there is no floor, so a count of 1 becomes -1.
        fallos.falladas -= 2;
    }
}
