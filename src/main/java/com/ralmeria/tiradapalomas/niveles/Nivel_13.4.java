package com.ralmeria.tiradapalomas.niveles;

import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;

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
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FallosActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

// Level 13 screen: touch input for firing shots, the scoring and ammunition updates after
// each shot, and the end-of-level outcomes (failure or success).
public class Nivel_13 extends AbstractScreen implements IScreen, VideoEventListener {
    private PuntuacionActor puntuacion;
    EmptyAbstractActor cartucho, cartucho2, cartucho3, run, run2, pantalla, tronco, encina1,
            enci5cen, enci3de, enci2iz, encifonde, encifoniz, matapa;
    /**
     * These fields are replaced with new instances while the level runs. Runnables read them
     * through the field at run time, not through a reference captured earlier.
     */
    Tren tirador, mira;
    Sound golpe, burro, disparo, cargar, cargar2;
    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallos;
    private PuntuacionActor mega;
    private Text text;
    private BitmapFont font;
    Tren bala;
    AlphaAction alpha;
    EmptyAbstractActor tapa;
    EmptyAbstractActor negro;
    Sound carga3;
    private Preferences prefes;
    Sound chillido;
    EmptyAbstractActor publi;
    private BalasActor balas;
    public GoogleServices googleServices;


    /**
     * Registers a single gesture listener on the stage. A press fires and schedules the ammo and
     * bonus update at 0.8s, and a release schedules the win or lose check at 1.2s.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only one shot runs at a time. Firing needs 1 and immediately sets 2, so further
                // touches are ignored until the runnable scheduled 0.8s later sets 1 again. A
                // value of 0 blocks firing for good once the level has ended.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // The crosshair is centred 6 units right of and 2 units above the touch point.
                    // A 0.01s move makes it appear effectively instantly.
                    mira.addAction(Actions.moveTo(x + 6 * getWorldPositionXRatio() - mira.getWidth() / 2 , y + 2 * getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only one shot mark exists at a time. The previous
                                            // one is removed before a new 5x5 mark is centred 25
                                            // ratio units in from the crosshair's corner.
                                            bala.remove();
                                            bala = new Tren(5, 5, true);
                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala.setY(mira.getY() + 25 * getWorldPositionYRatio() - bala.getHeight() / 2);
                                            bala.setX(mira.getX() + 25 * getWorldPositionXRatio() - bala.getWidth() / 2);
                                            getStage().addActor(bala);
                                            fase.fase = 2;
                                        }
                                    })
                            ));
                            tirador.addAction(Actions.sequence(Actions.delay(0.8f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            fase.fase = 1;
                                            // Removing and re-adding puts the crosshair last in
                                            // the stage's actor list, so it is drawn over
                                            // everything added since.
                                            mira.remove();
                                            getStage().addActor(mira);
                                            // Which cartridge actor is shown follows the count
                                            // left in balas: 2 adds cartucho, 1 adds cartucho2,
                                            // and 0 adds cartucho3 and removes cartucho2.
                                            if (balas.balas == 0) {
                                                getStage().addActor(cartucho3);
                                                cartucho2.remove();
                                                mira.remove();
                                                // Out of ammo: park the crosshair off screen
                                                mira = new Tren(0, 0, false);
                                                // The offsets are 191*300 = 57300 and -51*300 =
                                                // -15300 ratio units. The fresh crosshair is never
                                                // added to the stage.
                                                mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                            }
                                            if (balas.balas == 2) {
                                                getStage().addActor(cartucho);
                                            }
                                            if (balas.balas == 1) {
                                                getStage().addActor(cartucho2);
                                            }
                                            // Bonus points depend on how many targets were hit at once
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
                                                    chillido.play(1f);
                                                    burro.play(1f);
                                                    // Seven hits also lower the miss count by one. This
                                                    // moves the 2 and 4 thresholds checked in touchUp
                                                    // one miss further away.
                                                    fallos.falladas = fallos.falladas - 1;
                                                    suma.fase = 0;
                                                }
                                            }
                                        }
                                    })
                            ));

                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Every release schedules a check 1.2s later, whether or not a shot was fired.
                // Because 1.2s is later than the 0.8s re-arm in touchDown, the bonus and cartridge
                // updates for that shot have already run, and a 0 written here is not overwritten
                // by that re-arm.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // From two misses on, publi is added again on every check. Each
                                // addition moves it to the top of the draw order.
                                if (fallos.falladas >= 2) {
                                    getStage().addActor(publi);
                                }
                                if (fallos.falladas >= 4) {
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    // Setting 0 stops all further shooting, because touchDown only
                                    // fires when the value is 1.
                                    fase.fase = 0;
                                    mira.remove();
                                    negro.remove();
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    tirador.setAnimation(Assets.anim_para2, true, false);
                                    // A 1300x900 black overlay starts fully transparent and fades
                                    // in over 1.5s before the scenery is cleared.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);
                                    pantalla.setPosition(getWorldPositionXRatio() * 0, getWorldPositionYRatio() * 0);
                                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f),
                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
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
                                                    // Each field is pointed at a 2x2 placeholder that is
                                                    // never added to the stage. Later calls on these
                                                    // fields therefore act on off-stage actors.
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
                                                    text = new Text(font, 0, 0, false);
                                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 400 * getWorldPositionYRatio() - text.getHeight() / 2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);
                                                    // Re-adding the score and miss counters puts them
                                                    // above the black overlay so they stay visible with
                                                    // the message.
                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallos);
                                                    // The action is attached before negro is added back
                                                    // to the stage. It starts running only once the
                                                    // stage acts on negro, that is, after 2s delay, 0.5s
                                                    // fade-in and then the screen switch.
                                                    negro.addAction(Actions.sequence(Actions.delay(2),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
                                                                    // The sounds are disposed after the new screen is
                                                                    // set. Nothing in this screen may play them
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
                                // This is not an else-branch of the miss check, so reaching 420
                                // points is tested on every check even when the failure sequence
                                // was started in the same call.
                                if (puntuacion.puntos >= 420) {
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    fase.fase = 0;
                                    mira.remove();
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 405 * getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);
                                    tirador.remove();
                                    // The shooter is replaced rather than reanimated. The old
                                    // instance is removed first so that two shooters are never
                                    // drawn, and later releases schedule their checks on this new
                                    // instance.
                                    tirador = new Tren(110, 118, true);
                                    tirador.setAnimation(Assets.anim_para2, true, true);
                                    tirador.setPosition(470 * getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * getWorldPositionYRatio() - tirador.getHeight() / 2);
                                    tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                    getStage().addActor(tirador);
                                    // Removing and re-adding matapa and then tapa keeps both drawn
                                    // over the new shooter, with tapa on top.
                                    tapa.remove();
                                    matapa.remove();
                                    getStage().addActor(matapa);
                                    getStage().addActor(tapa);
                                    tirador.addAction(Actions.sequence(Actions.delay(2.6f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                                    // Remember the highest level reached
                                                    prefes.putLong("tirapaloma", 13);
                                                    // Without flush the stored value is not guaranteed
                                                    // to be written to storage before the screen
                                                    // changes.
                                                    prefes.flush();
                                                    // The fade to black starts 3s after the final
                                                    // animation is set, runs for 0.9s, and only then
                                                    // returns to the welcome screen.
                                                    negro.addAction(Actions.sequence(Actions.delay(3),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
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
                        }
                )));
            }
        });
    }

    private MoveToAction MoveTo(float castX, float castY, float v) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // A reward lowers the miss count by 2 whatever type or amount is passed. For example, 3
        // becomes 1, so later checks stop adding publi until misses reach 2 again.
        fallos.falladas = fallos.falladas - 2;

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

}
