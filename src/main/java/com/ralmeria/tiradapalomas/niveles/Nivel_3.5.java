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
 * Level 3 screen. fase.fase gates input: 1 lets a touch fire, 2 means a shot is in progress and 0
 * means the level has ended; touches do nothing unless it is 1.
 */
public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor olivo2;
    EmptyAbstractActor olivo4;
    EmptyAbstractActor olivofon;
    EmptyAbstractActor olivo1;
    EmptyAbstractActor negro;
    EmptyAbstractActor matorrales;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;


    Tren bala;


    public GoogleServices googleServices;
    private Preferences prefes;
    private BitmapFont font;
    private Text text;
    AlphaAction alpha;


    private FallosActor fallos;
    private FaseActor fase;
    private FaseActor suma;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    Tren mira;
    Tren tirador;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor publi;


    EmptyAbstractActor pantalla;
    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound carga3;
    Sound golpe;
    Sound chillido;
    Sound burro;


    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                //IR A
                if (fase.fase == 1) {

                    // Setting fase to 2 at once makes every touch ignored until the 0.8 s callback
                    // on tirador sets it back to 1, so only one shot can be in flight.
                    fase.fase = 2;
                    MoveTo(x, y, 0f);



                    // The crosshair is centred on the touch, nudged 6 units right and 2 up in
                    // scaled world units, and arrives almost instantly (0.01 s).
                    mira.addAction(Actions.moveTo(x + (6*AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2,y + 2* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2  , 0.01f));
                    // After 0.1 s the old bullet mark is replaced by a 5x5 black Tren centred 25
                    // scaled units right and up from the crosshair's corner.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                            bala.remove();
                            bala = new Tren (5,5,true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            fase.fase = 2;

                        }
                    })));


                    // 0.8 s after the shot, input reopens and the ammo, bonus and crosshair state
                    // are updated.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            fase.fase = 1;

                            // Removing and re-adding mira moves it to the end of the stage's actor
                            // list, so it draws above anything added since.
                            mira.remove();
                            getStage().addActor(mira);



                            // With no shells left the crosshair is swapped for a 0x0 Tren far off
                            // screen and not added to the stage, so later shots move an invisible
                            // actor.
                            if(balas.balas == 0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();

                                mira = new Tren (0, 0,false);
                                mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );

                            }

                            if(balas.balas == 2){
                                getStage().addActor(cartucho);
                            }

                            if(balas.balas == 1){
                                getStage().addActor(cartucho2);
                            }

                            // suma.fase == 1 marks a pending bonus. mega.puntos picks it: 2 gives
                            // +1, 3 gives +3, 4 gives +7, 5 gives +9 and 6 gives +14 and forgives
                            // one miss. Any other value leaves the bonus pending.
                            if(suma.fase == 1) {
                                if (mega.puntos == 2) {
                                    puntuacion.puntos += 1;
                                    // Clearing suma.fase makes each bonus count only once.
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
                                    burro.play(1f);
                                    fallos.falladas -= 1;
                                }}
                        }
                    })));


                }


            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


                // This runs on every release, whatever the value of fase. The win and lose checks
                // run 1.2 s later.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {


                        // From two misses on, the publi actor is shown.
                        if(fallos.falladas >= 2){
                            getStage().addActor(publi);

                        }


                       // Four or more misses ends the level as lost. This check comes before the
                       // score check, in the same callback.
                       if(fallos.falladas >= 4){


                           cartucho.remove();
                           cartucho2.remove();
                           cartucho3.remove();

                            run.remove();
                            run2.remove();

                            fase.fase = 0;

                            mira.remove();
                            negro.remove();


                            mira = new Tren (0, 0,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            // Re-adding matapa and then tapa keeps them above the re-added
                            // tirador, with tapa on top.
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // A full-size black overlay fades in from alpha 0 over 1.5 s, and the
                            // scenery is swapped out only once it is opaque.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0   ,AppSettings.getWorldPositionYRatio()*0   );

                            pantalla.addAction(Actions.sequence(Actions.delay(0f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
                                @Override
                                public void run() {


                                    olivo4.remove();
                                    olivo1.remove();
                                    olivo2.remove();
                                    olivofon.remove();
                                    olivo4.remove();
                                    matorrales.remove();

                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    // Each scenery field now points to a 2x2 actor that is not on
                                    // the stage, so later remove() calls on these fields affect
                                    // nothing visible.
                                    olivo4 = new EmptyAbstractActor(2,2,false);
                                    olivofon.setTextureRegion(Assets.img_negro, false);
                                    olivofon = new EmptyAbstractActor(2,2,false);
                                    olivo2.setTextureRegion(Assets.img_negro, false);
                                    olivo2 = new EmptyAbstractActor(2,2,false);
                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2,2,false);
                                    olivo1.setTextureRegion(Assets.img_negro, false);
                                    olivo1 = new EmptyAbstractActor(2,2,false);
                                    matorrales.setTextureRegion(Assets.img_negro, false);
                                    matorrales = new EmptyAbstractActor(2,2,false);

                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);

                                    // Re-adding the score and miss counters puts them above the
                                    // black overlay so they stay readable.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);


                                    // After another 2 s, negro fades in over 0.5 s. Only then does
                                    // the screen change.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {


                                            // Both exit paths end the same way: switch to the
                                            // welcome screen, then stop and dispose every sound
                                            // field.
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


                        // Reaching 200 points wins the level. The fase, ammo and crosshair are
                        // cleared just as on a loss, so no more shots count.
                        if (puntuacion.puntos >= 200) {


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();

                            run.remove();
                            run2.remove();

                            fase.fase = 0;

                            mira.remove();
                            mira = new Tren (0, 0,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );

                            text = new Text(font, 0, 0, false);
                            text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);



                            tirador.remove();
                            // The shooter is rebuilt at 110x118, centred on scaled (470, 100), to
                            // play the win animation.
                            tirador = new Tren (110, 118,true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(AppSettings.getWorldPositionXRatio()*470  - tirador.getWidth()/2 ,AppSettings.getWorldPositionYRatio()*100- tirador.getHeight()/2    );
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);



                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);


                            // 2.6 s into the win sequence the final animation starts and the
                            // progress is saved.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);

                                    // Stores 3 under "tirapaloma". flush() writes it to storage,
                                    // because Preferences only persist values put before a flush.
                                    prefes.putLong("tirapaloma" , 3);
                                    prefes.flush();


                                    // The screen changes 5 s later plus a 0.9 s fade, about 8.5 s
                                    // after the win check.
                                    negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float x, float y, float f) {
        return null;
    }


    @Override
    public void onRewardedEvent(String type, int amount) {
        // A completed rewarded video removes two recorded misses, which can bring the count back
        // under the 2 and 4 thresholds.
        fallos.falladas -= 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
