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
 * Level 21 screen: touch input handling and the end-of-level checks that decide
 * what happens after a shot.
 */
public class Nivel_21  extends AbstractScreen implements IScreen, VideoEventListener{

    private BitmapFont font;
    private Text text;
    private Preferences prefes;
    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallos;
    AlphaAction alpha;
    Tren bala;
    Tren mira;
    EmptyAbstractActor negro;
    EmptyAbstractActor publi;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor tronco;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor encina1;
    EmptyAbstractActor enci3de;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor enci5cen;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor encifoniz;
    EmptyAbstractActor enci2iz;
    EmptyAbstractActor encifonde;
    Tren tirador;
    public GoogleServices googleServices;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    Sound cargar;
    Sound cargar2;
    Sound carga3;
    Sound disparo;
    Sound chillido;
    Sound burro;
    Sound golpe;
    /**
     * Registers a single gesture listener on the stage. touchDown fires a shot, and touchUp
     * schedules the end-of-level checks 1.2 s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting. 1 means ready, 2 means a shot is in progress, and 0
                // means the level has ended. Setting it to 2 here makes further touches ignored
                // until the 0.8 s action below sets it back to 1.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    final float destX = x;
                    final float destY = y;

                    MoveTo(destX, destY, 0f);
                    // The crosshair is centred on the touch point plus a small scaled offset of 6
                    // in x and 2 in y.
                    mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio() * 6 - mira.getWidth() / 2, destY + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2,0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            // The previous bala is dropped and a new 5x5 one is placed 25 scaled
                            // units right of and above mira's corner, centred on that point.
                            bala = new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 -bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase=1;
                            // Removing and re-adding mira moves it to the end of the stage's actor
                            // list, so it is drawn above actors added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // With no shells left, mira is replaced by a new Tren placed far
                            // outside the 1300x900 area that pantalla covers. The new Tren is not
                            // added to the stage.
                            if(balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0,0,false);
                                // The 57300 and -15300 offsets are scaled by the world ratios like
                                // every other position here.
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if(balas.balas==2){
                                getStage().addActor(cartucho);
                            }
                            if(balas.balas==1){
                                getStage().addActor(cartucho2);
                            }
                            // suma.fase works as a one-shot flag: a bonus is added only while it
                            // is 1, and each matching branch resets it to 0 so the same bonus is
                            // never added twice. A mega.puntos value outside 2..8 adds nothing and
                            // leaves the flag at 1.
                            if(suma.fase == 1){
                                // Bonus by mega.puntos: 2→+1, 3→+3, 4→+7, 5→+9, 6→+14, 7→+19,
                                // 8→+29. For example, with mega.puntos 5 and puntuacion 590, the
                                // score becomes 599, which is still below the 600 threshold
                                // checked on touch release.
                                if(mega.puntos==2){
                                    puntuacion.puntos=puntuacion.puntos + 1;
                                    suma.fase=0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos=puntuacion.puntos + 3;
                                    suma.fase=0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos=puntuacion.puntos + 7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos=puntuacion.puntos + 9;
                                    suma.fase=0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos=puntuacion.puntos + 14;
                                    suma.fase=0;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos=puntuacion.puntos +19;
                                    suma.fase=0;
                                }
                                // The top bonus also plays both sounds and takes one miss off
                                // fallos.falladas.
                                if(mega.puntos==8){
                                    puntuacion.puntos=puntuacion.puntos + 29;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas=fallos.falladas - 1;
                                    suma.fase=0;
                                }
                            }
                        }
                    })));
                }
                                  }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This check is scheduled on every touch release, even when touchDown
                        // ignored the touch, so it can run more than once for one level end.
                        if(fallos.falladas >= 2){
                            // Two or more misses show the publi actor. A rewarded video then takes
                            // 2 misses off through onRewardedEvent.
                            getStage().addActor(publi);
                        }
                        // Four or more misses end the level as failed, and fase.fase 0 stops any
                        // further shots.
                        if(fallos.falladas >= 4){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            // This full-screen 1300x900 black actor fades in over 1.5 s before the
                            // scenery is cleared, so the removal happens behind it.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tronco.remove();
                                    enci2iz.remove();
                                    enci3de.remove();
                                    encina1.remove();
                                    enci5cen.remove();
                                    encifoniz.remove();
                                    encifonde.remove();
                                    // Each scenery field gets a fresh 2x2 actor that is never
                                    // added to the stage, so these fields stay non-null after the
                                    // originals are removed.
                                    tronco.setTextureRegion(Assets.img_negro, false);
                                    tronco = new EmptyAbstractActor(2,2,false);
                                    encina1.setTextureRegion(Assets.img_negro, false);
                                    encina1 = new EmptyAbstractActor(2,2,false);
                                    enci3de.setTextureRegion(Assets.img_negro, false);
                                    enci3de = new EmptyAbstractActor(2,2,false);
                                    enci5cen.setTextureRegion(Assets.img_negro, false);
                                    enci5cen = new EmptyAbstractActor(2,2,false);
                                    enci2iz.setTextureRegion(Assets.img_negro, false);
                                    enci2iz = new EmptyAbstractActor(2,2,false);
                                    encifonde.setTextureRegion(Assets.img_negro, false);
                                    encifonde = new EmptyAbstractActor(2,2,false);
                                    encifoniz.setTextureRegion(Assets.img_negro, false);
                                    encifoniz = new EmptyAbstractActor(2,2,false);
                                    text = new Text(font, 0,0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and misses are re-added after pantalla so they are
                                    // drawn on top of the black overlay.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen switch comes first. Then each sound is
                                            // stopped before it is disposed, and none of these
                                            // Sound objects may be played after this.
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
                        // A score of 600 or more completes the level.
                        if(puntuacion.puntos >= 600){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0,0,false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new  Tren(110,118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true,false );
                            getStage().addActor(tirador);
                            // tapa and matapa are re-added after the new tirador so they are drawn
                            // over it, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Progress is recorded as level 21. flush() writes the
                                    // preference to storage so it outlasts the app being closed.
                                    prefes.putLong("tirapaloma",21);
                                    prefes.flush();
                                    // negro fades in over 0.9 s after a 3 s wait, and the screen
                                    // switch only happens once the fade has finished.
                                    negro.addAction(Actions.sequence(Actions.delay(3),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
    public void onRewardedEvent(String type, int amount) {
        // type and amount are ignored, and every reward takes off exactly 2 misses, e.g. 4 → 2.
        // Nothing clamps the count, so from 1 it becomes -1.
        fallos.falladas=fallos.falladas - 2;
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }


}
