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
 * Level 24 screen. The touch listeners drive the shooting, scoring and
 * end-of-level logic; the rewarded-video callbacks remove misses.
 */
public class Nivel_24 extends AbstractScreen implements IScreen, VideoEventListener {

    Tren mira, tirador, bala;
    EmptyAbstractActor run, run2, pantalla, negro, publi, tapa, matapa, cartucho, cartucho2, cartucho3, enci1iz, encide2, enci4cen, encifon;
    private PuntuacionActor puntuacion, mega;
    private FaseActor fase, suma;
    private Text text;
    private BitmapFont font;
    private Preferences prefes;
    private BalasActor balas;
    private FallosActor fallos;
    Sound disparo, cargar2, golpe, carga3, cargar, chillido, burro;
    AlphaAction alpha;
    public GoogleServices googleServices;

    // Stub: builds no action and always returns null.
    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * Registers one stage-wide gesture listener. A press fires a shot only when fase.fase is 1,
     * but every release schedules the win and lose checks, whether or not a shot was fired.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting: 1 means ready, 2 means a shot is in progress, and 0
                // means the level has ended. Only 1 accepts a press, so touches during a shot or
                // after the end are ignored here.
                if (fase.fase == 1) {

                    fase.fase = 2;

                    // MoveTo builds nothing, so this call has no effect. The next line moves the
                    // crosshair.
                    MoveTo(x, y, 0);

                    // Centres the crosshair on the touch, nudged by 6 and 2 world units. The 0.01
                    // s duration makes the move practically instant.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01f));
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            // The previous mark is removed before the new one is made, so only one
                            // 5x5 shot mark is on stage at a time.
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // The 0.8 s delay is the lockout between shots; fase.fase returns to 1 only
                    // here.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            fase.fase = 1;
                            // Removing and re-adding puts the crosshair last in the stage, so it
                            // draws above the shot mark just added.
                            mira.remove();
                            getStage().addActor(mira);
                            // With no bullets left, the cartridge display switches to cartucho3.
                            // The crosshair is replaced by one placed far outside the play area
                            // and never added to the stage, so it no longer shows.
                            if (balas.balas == 0) {

                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            }
                            // Two bullets left shows cartucho, one shows cartucho2.
                            if (balas.balas == 2)
                                getStage().addActor(cartucho);
                            if (balas.balas == 1)
                                getStage().addActor(cartucho2);
                            // suma.fase at 1 arms a one-time bonus keyed on mega.puntos. Each
                            // matched count pays out and disarms it. A count outside 2..8 matches
                            // nothing and leaves the bonus armed.
                            if (suma.fase == 1) {

                                // Bonus by count: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. No branch
                                // changes mega.puntos, so at most one of them fires.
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
                                // The top count also plays both sounds and takes one miss off the
                                // counter.
                                if (mega.puntos == 8) {

                                    puntuacion.puntos += 29;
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

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // 1.2 s is longer than the 0.8 s shot callback, so the checks below see the score,
                // bonus and misses of the shot just taken.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Two or more misses add publi to the stage. onRewardedEvent can lower the
                        // count again.
                        if (fallos.falladas >= 2)
                            getStage().addActor(publi);

                        // Four or more misses end the level as lost. The two end checks are
                        // independent, so one release can run either or both.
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
                            getStage().addActor(tirador);
                            // Removing and re-adding tapa and matapa draws them above the re-added
                            // shooter.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(tapa);
                            getStage().addActor(matapa);
                            // A 1300x900 black overlay fades in over 1.5 s. alpha(0) comes first
                            // so the fade always starts from fully transparent.
                            pantalla = new EmptyAbstractActor(1300F, 900F, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    encide2.remove();
                                    enci4cen.remove();
                                    encifon.remove();
                                    enci1iz.remove();
                                    enci1iz.setTextureRegion(Assets.img_negro, false);
                                    enci1iz = new EmptyAbstractActor(2f, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    enci4cen.setTextureRegion(Assets.img_negro, false);
                                    enci4cen = new EmptyAbstractActor(2f, 2f, false);
                                    encide2.setTextureRegion(Assets.img_negro, false);
                                    encide2 = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and misses are re-added so they draw above the
                                    // overlay, next to the result text.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // After 2 s the second black layer fades in. Only then does
                                    // the screen change and this level's sounds get disposed.
                                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.5f), Actions.run(new Runnable() {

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
                            }))));
                            getStage().addActor(pantalla);

                        }
                        // 660 points or more wins the level. Setting fase.fase to 0 blocks further
                        // shots.
                        if (puntuacion.puntos >= 660) {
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
                            // This order puts tapa above matapa, the same final order as the lost
                            // branch.
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    // Stores 24 under "tirapaloma" once the 2.6 s delay has
                                    // passed. flush writes it to storage before the screen change.
                                    prefes.putLong("tirapaloma", 24);
                                    prefes.flush();

                                    negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.9f), Actions.run(new Runnable() {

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


    /**
     * coins and amount are ignored: every reward removes two misses, with no lower bound applied
     * here.
     */
    @Override
    public void onRewardedEvent(String coins, int amount) {
        fallos.falladas = fallos.falladas - 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
