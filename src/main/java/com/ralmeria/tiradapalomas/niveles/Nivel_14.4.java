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
 * Level 14 screen: each accepted touch fires one shot, and the level is lost at 4 or more misses
 * or won at 430 or more points.
 */
public class Nivel_14 extends AbstractScreen implements IScreen, VideoEventListener {
    Tren mira;
    Tren tirador;
    Tren bala;
    Sound disparo;
    private FaseActor fase, suma;
    private FallosActor fallos;
    private PuntuacionActor puntuacion, mega;
    private BalasActor balas;
    private BitmapFont font;
    public GoogleServices googleServices;
    private Text text;
    EmptyAbstractActor negro, run2, run, encifon, encinacen6, encinade, encina3iz, encina5de, publi, pantalla;
    EmptyAbstractActor cartucho, cartucho2, cartucho3, tapa, matapa;
    private Preferences prefes;
    AlphaAction alpha;
    Sound cargar, cargar2, golpe, chillido, burro, carga3;

    private void setUpTouchListeners(){
        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A touch only fires while fase.fase is 1. Setting it to 2 at once ignores further
                // touches until the 0.8 s reset below. Setting it to 0 when the level ends stops
                // shooting for good.
                if (fase.fase==1 ) {
                    fase.fase = 2;
                    MoveTo(x, y, 0f);
                    // Places the crosshair so its centre sits 6 x-ratio units right of and 2
                    // y-ratio units above the touch, in 0.01 s.
                    mira.addAction(Actions.moveTo(x + AppSettings.getWorldPositionXRatio() * 6 - mira.getWidth() / 2, y + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2, .010f));
                    mira.addAction(Actions.sequence(Actions.delay(.100f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous bala is removed first, so only one shot mark is ever on
                            // stage. The new one is centred 25 ratio units right of and above the
                            // crosshair's corner.
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio() * 25 - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase=2;

                        }
                    })));
                    // After 0.8 s shooting is re-enabled. Removing and re-adding mira puts it last
                    // in the stage, so it draws on top of everything added since.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase= 1;
                            mira.remove();
                            getStage().addActor(mira);
                            // Shows the cartridge matching the shots left. With 0 left, mira is
                            // replaced by an actor that is never added to the stage and sits at
                            // 57300, -15300 ratio units, so no crosshair remains.
                            if (balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0f, 0f, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if (balas.balas==2){
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas==1){
                                getStage().addActor(cartucho2);
                            }
                            // A pending bonus is paid according to mega.puntos: 2 gives 1, 3 gives
                            // 3, 4 gives 7, 5 gives 9, 6 gives 14 and 7 gives 19. Any other value
                            // leaves suma.fase at 1, so the bonus stays pending for the next shot.
                            if (suma.fase == 1){
                                if(mega.puntos==2){
                                    puntuacion.puntos +=1;
                                    suma.fase = 0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos +=3;
                                    suma.fase =0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos +=7;
                                    suma.fase= 0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos +=9;
                                    suma.fase =0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos +=14;
                                    suma.fase= 0;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos +=19;
                                    chillido.play(1);
                                    burro.play(1);
                                    // Seven also forgives one miss. With no misses recorded this
                                    // takes falladas below zero.
                                    fallos.falladas -=1;
                                    suma.fase= 0;
                                }
                            }
                        }
                    })));
                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every touch-up schedules this check 1.2 s later, whether or not a shot fired, so
                // several checks can be pending at once. The lose and win branches are
                // independent, and both run if both conditions hold.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // From 2 misses publi is added again on every check, which keeps it above
                        // later actors.
                        if (fallos.falladas >= 2){
                            getStage().addActor(publi);
                        }
                        // Losing sequence: fade a full-screen black layer in over 1.5 s, hide the
                        // trees, show the message, then after 2 s more fade negro in and leave for
                        // the welcome screen.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            // alpha(0) before fadeIn makes the fade always start from fully
                            // transparent.
                            pantalla.addAction(Actions.sequence(Actions.delay(.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();
                                    // The tree fields are swapped for new 2x2 actors that are
                                    // never added to the stage, so the trees stay hidden.
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                    encinacen6 = new EmptyAbstractActor(2f, 2f, false);
                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                    encina3iz = new EmptyAbstractActor(2f, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                    encina5de = new EmptyAbstractActor(2f, 2f, false);
                                    encinade.setTextureRegion(Assets.img_negro, false);
                                    encinade = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-adding puntuacion and fallos puts them above the black
                                    // layer so the final score stays visible.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen is switched before the sounds are
                                            // disposed. Each sound is stopped before disposal.
                                            // After this runs none of this screen's sounds can be
                                            // played again.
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
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Reaching 430 points wins the level, for example 420 plus a bonus of 14.
                        if (puntuacion.puntos >= 430) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);
                            // tapa and matapa are re-added after the new tirador so they draw over
                            // it, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Records 14 under "tirapaloma" and flushes at once, so
                                    // progress is kept even if the app closes during the final
                                    // fade.
                                    prefes.putLong("tirapaloma", 14);
                                    prefes.flush();
                                    negro.addAction(Actions.sequence(Actions.delay(3f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.9f), Actions.run(new Runnable() {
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
                })));
            }

        });
    }
    private MoveToAction MoveTo (float v1, float v2, float v3) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {}

    @Override
    public void onRewardedVideoAdClosedEvent() {}

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video takes back two misses, for example 3 becomes 1, below both the publi
        // and losing thresholds for later checks.
        fallos.falladas -=2;
    }
}
