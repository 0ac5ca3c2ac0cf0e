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
 * Level 10 screen. A tap fires one shot, and the shot's points are added 0.8 s later. Every
 * release schedules an end-of-level check 1.2 s later. The level is lost at 4 misses and won at
 * 360 points. It also implements VideoEventListener so a rewarded video can take misses off the
 * count.
 */
public class Nivel_10 extends AbstractScreen implements IScreen , VideoEventListener {
    private BitmapFont font;
    private BalasActor balas;
    private PuntuacionActor mega;
    private PuntuacionActor puntuacion;
    private Text text;
    private  FaseActor fase;
    private FaseActor suma;
    AlphaAction alpha;
    private FallosActor fallos;
    private Preferences prefes;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    Tren tirador;
    Tren bala;
    Tren mira;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor encinade;
    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encifon;
    EmptyAbstractActor encinacen6;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor negro;
    EmptyAbstractActor publi;
    public GoogleServices googleServices;
    Sound disparo;
    Sound cargar2;
    Sound golpe;
    Sound chillido;
    Sound burro;
    Sound cargar;
    Sound carga3;



    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    /**
     * Registers one gesture listener on the whole stage. Touch coordinates therefore arrive in
     * stage space and are used directly to place the sight.
     */
    private void setUpTouchListeners () {

        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, 	float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                /***********************************************************animacion pulsacion*******************/
                if(fase.fase==1){
                    fase.fase=2;

                     MoveTo(x, y, 0);
                    // Centres the sight on the touch point, shifted by 6 and 2 world units scaled
                    // by the screen ratio. For example, a 50-wide sight tapped at x=200 with ratio
                    // 1 goes to x = 200+6-25 = 181.
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y+2*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2,0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run (new Runnable() {
                        @Override
                        public void run () {
                            // Replaces the previous impact marker rather than stacking one per
                            // shot. The new 5x5 marker is centred 25 scaled units in from the
                            // sight's lower-left corner.
                            bala.remove();
                            bala = new Tren(5 , 5 , true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY()+25 * AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));

                    /******************************************animacion tirada y recogido***********************/
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run (new Runnable() {
                        @Override
                        public void run () {
                            fase.fase=1;
                            mira.remove();
                            // Removing and re-adding puts the sight last in the stage's draw
                            // order, so it is drawn above anything added since.
                            getStage().addActor(mira);
                            if(balas.balas==0){
                                // With no shells left, the last cartridge graphic is shown. The
                                // sight is swapped for a new one parked far outside the visible
                                // world, so nothing can be aimed until reload.
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0 , 0 , false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());

                            }

                            if (balas.balas==2){
                                getStage().addActor(cartucho);
                            }

                            if(balas.balas==1){
                                getStage().addActor(cartucho2);
                            }

                            // suma.fase == 1 marks an unpaid hit. Each branch that pays resets it
                            // to 0, so one hit is counted once. A mega.puntos value outside 2..7
                            // leaves it at 1.
                            if(suma.fase==1){
                                // Points per mega.puntos value: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19.
                                if(mega.puntos==2){
                                    puntuacion.puntos+=1;
                                    suma.fase=0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos+=3;
                                    suma.fase=0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos+=7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos+=9;
                                    suma.fase=0;
                                }
                                // Value 6 also plays the donkey sound and forgives one miss, so
                                // falladas drops by 1 here.
                                if(mega.puntos==6){
                                    puntuacion.puntos+=14;
                                    suma.fase=0;
                                    burro.play(1);
                                    fallos.falladas--;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos+=19;
                                    chillido.play(1);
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

                // This is queued on every release, whether or not the tap fired, so the end checks
                // run 1.2 s after each touch.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run () {
                        // From 2 misses on, the ad actor is shown.
                        if(fallos.falladas>=2){
                            getStage().addActor(publi);
                        }
                        if(fallos.falladas>=4){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            // Setting fase to 0 stops touchDown from firing again once the level
                            // has ended.
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0 , 0 , false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2,true,false);
                            // A 1300x900 black overlay fades in from alpha 0 over 1.5 s. The trees
                            // are only cleared once it is fully opaque.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(1.5f) , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    // Each tree field is pointed at a fresh 2x2 actor that is
                                    // never added to the stage, so later remove() calls on these
                                    // fields stay harmless.
                                    encifon = new EmptyAbstractActor(2 , 2 , false);
                                    encinacen6.setTextureRegion(Assets.img_negro,false);
                                    encinacen6 = new EmptyAbstractActor(2 , 2 , false);
                                    encina3iz.setTextureRegion(Assets.img_negro,false);
                                    encina3iz = new EmptyAbstractActor(2 , 2 , false);
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon = new EmptyAbstractActor(2 , 2 , false);
                                    encina5de.setTextureRegion(Assets.img_negro,false);
                                    encina5de = new EmptyAbstractActor(2 , 2 , false);
                                    encinade.setTextureRegion(Assets.img_negro,false);
                                    encinade = new EmptyAbstractActor(2 , 2 , false);

                                    text = new Text(font , 0 , 0 , false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-adding the score and miss counters puts them above the
                                    // black overlay so they stay visible on the failure message.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    // Two seconds after the message, negro fades in over 0.5 s.
                                    // Only then does the game switch to the welcome screen and
                                    // release this level's sounds.
                                    negro.addAction(Actions.sequence(Actions.delay(2) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(0.5f) , Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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

                        // Win threshold. Once the score reaches 360, the level ends and the
                        // shooter plays the closing animation.
                        if(puntuacion.puntos>=360 ){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0 , 0 , false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font , 0 , 0 , false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);



                            tirador.remove();
                            // The shooter is rebuilt at 110x118, centred on scaled (470, 100),
                            // with a one-off animation before the final loop.
                            tirador = new Tren(110 , 118 , true);
                            tirador.setAnimation(Assets.anim_para2,true,true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2,100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);

                            getStage().addActor(tirador);
                            // matapa and then tapa are re-added after the new shooter, so both are
                            // drawn over it with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            tirador.addAction(Actions.sequence(Actions.delay(2.6f) , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33,true,true);

                                    // Stores 10 under "tirapaloma". Preferences only write to
                                    // storage on flush(), so without it the value can be lost when
                                    // the app exits.
                                    prefes.putLong("tirapaloma" , 10);
                                    prefes.flush();
                                    // After a 3 s hold, negro fades in over 0.9 s before the
                                    // welcome screen is set and the sounds are disposed.
                                    negro.addAction(Actions.sequence(Actions.delay(3) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(0.9f) , Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // Every reward takes 2 misses off, whatever type and amount are passed.
        fallos.falladas -= 2 ;
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
