package com.ralmeria.tiradapalomas.niveles;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
 * Level 18 screen: touch handling for aiming and firing, the end-of-level checks
 * for failed shots and score, and the reward callbacks.
 */
public class Nivel_18 extends AbstractScreen implements IScreen,  VideoEventListener {
    private BalasActor balas;
    private FaseActor suma;
    private FaseActor fase;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FallosActor fallos;

    Tren mira;

    Tren bala;

    Tren tirador;

    private Preferences prefes;


    AlphaAction alpha;

    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    private BitmapFont font;
    private Text text;

    EmptyAbstractActor encifon;
    EmptyAbstractActor encinade;
    EmptyAbstractActor encinacen6;
    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tapa;
    EmptyAbstractActor publi;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound golpe;
    Sound chillido;
    Sound burro;
    Sound carga3;

    public GoogleServices googleServices;

    private void setUpTouchListeners() {



        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Touches only fire while fase.fase is 1. Setting it to 2 at once makes further
                // touches do nothing until the 0.8 s callback below sets it back to 1. Setting it
                // to 0 at level end stops firing, because only that callback restores 1.
                if(fase.fase==1){

                    fase.fase=2;
                    MoveTo(x, y , 0);
                    // Centres mira on the touch point, shifted by 6 and 2 world units scaled by
                    // the screen ratios.
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
                            y+2* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2, 0.01f));

                    mira.addAction(Actions.sequence(Actions.delay((0.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            bala.remove();
                            // The previous bala is removed before the new one is built, so only
                            // one is on the stage at a time. The new one is 5 × 5, centred 25
                            // units right and above mira's corner, after the 0.1 s delay.
                            bala = new Tren(5.0f, 5, true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY()+ AppSettings.getWorldPositionYRatio()*25
                                    -bala.getHeight()/2);
                            bala.setX(mira.getX()+ AppSettings.getWorldPositionXRatio()*25
                                    -bala.getWidth()/2);

                            getStage().addActor(bala);
                            fase.fase=2;

                        }
                    })));

                    tirador.addAction(Actions.sequence(Actions.delay((0.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase=1;

                            mira.remove();
                            // Removing and re-adding mira moves it to the end of the stage's
                            // children, so it is drawn above actors added since.
                            getStage().addActor(mira);

                            // The cartridge icons follow balas.balas: 2 adds cartucho, 1 adds
                            // cartucho2, 0 swaps cartucho2 for cartucho3 and also replaces mira.
                            if(balas.balas == 0) {


                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();

                                mira = new Tren(0, 0, false);
                                // Places the new mira at 150 × 382 = 57300 times the X ratio and
                                // -15300 times the Y ratio.
                                mira.setPosition(150 * 382* AppSettings.getWorldPositionXRatio(),
                                        -15300* AppSettings.getWorldPositionYRatio());
                            }

                            if(balas.balas == 2)
                                getStage().addActor(cartucho);

                            if(balas.balas == 1)
                                getStage().addActor(cartucho2);


                            // The bonus is paid only while suma.fase is 1, and it is keyed on
                            // mega.puntos: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. Any other value
                            // adds nothing and leaves suma.fase at 1, so the check repeats after
                            // the next shot.
                            if(suma.fase==1){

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
                                if(mega.puntos==6){
                                    puntuacion.puntos+=14;
                                    suma.fase=0;
                                }

                                if(mega.puntos==7){
                                    puntuacion.puntos+=19;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    // A mega.puntos of 7 also takes one failed shot off the
                                    // counter, on top of the 19 points.
                                    fallos.falladas-=1;

                                    suma.fase=0;
                                }
                                if(mega.puntos==8){
                                    puntuacion.puntos+=29;
                                    suma.fase=0;
                                }

                            }

                        }
                    })));


                }


            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay((1.2f)), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Every touch release queues its own check 1.2 s later, even when
                        // touchDown did nothing, so several checks can be pending at once.
                        if (fallos.falladas >= 2){

                            // From two failures on, the publi actor is added on every check. A
                            // reward takes the count back under the losing limit of 4 checked
                            // below, for example 3 becomes 1.
                            getStage().addActor(publi);


                        }



                        // Four failures end the level. The HUD is cleared, firing is stopped and a
                        // 1300 × 900 black overlay fades in from alpha 0 over 1.5 s.
                        if (fallos.falladas >= 4){


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);

                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {


                                    // Runs only once the overlay has fully faded in, so the trees
                                    // leave the stage behind an opaque screen.
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();


                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                    encinacen6 = new EmptyAbstractActor(2, 2f, false);
                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                    encina3iz = new EmptyAbstractActor(2, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                    encina5de = new EmptyAbstractActor(2, 2f, false);
                                    encinade.setTextureRegion(Assets.img_negro, false);
                                    encinade = new EmptyAbstractActor(2, 2f, false);


                                    text = new Text(font, 0 ,0, false);
                                    text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                            400* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                                    text.setText("No lo has conseguido");

                                    getStage().addActor(text);
                                    // puntuacion and fallos are added again so they move to the
                                    // end of the children and are drawn above the opaque pantalla
                                    // overlay.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // negro starts fading in 2 s after the losing message appears.
                                    // It takes 0.5 s and then leaves the level.
                                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {


                                            // The screen is switched first and the level's sounds
                                            // are stopped and disposed after. Once disposed they
                                            // must not be played again.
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

                        // Reaching 510 points wins the level. The HUD is cleared, firing is
                        // stopped and tirador is rebuilt at 110 × 118, centred on (470, 100)
                        // scaled.
                        if (puntuacion.puntos>= 510){


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());

                            text = new Text(font, 0 ,0, false);
                            text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                    405* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                            text.setText("Nivel superado");

                            getStage().addActor(text);

                            tirador.remove();
                            tirador = new Tren (110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 100*AppSettings.getWorldPositionYRatio() -tirador.getHeight()/2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32,true , false);

                            getStage().addActor(tirador);

                           // tapa and matapa are removed and re-added after the new tirador, so
                           // they stay drawn in front of it, with tapa on top.
                           tapa.remove();
                           matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Stores 18 under "tirapaloma". flush() is what writes the
                                    // preferences to storage, and without it the value can be lost
                                    // when the app closes.
                                    prefes.putLong("tirapaloma", 18);
                                    prefes.flush();


                                    // negro fades in 3 s after the final animation starts. It
                                    // takes 0.9 s and then the same screen switch and sound
                                    // disposal as on a loss follow.
                                    negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float x, float y, float i) {

        return null;
    }

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmt) {


        // Any reward takes two failed shots off, whatever rewardType or rewardAmt say. No lower
        // bound is applied, so a count of 1 becomes -1.
        fallos.falladas -= 2;

        // Reward the user.
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }


}
