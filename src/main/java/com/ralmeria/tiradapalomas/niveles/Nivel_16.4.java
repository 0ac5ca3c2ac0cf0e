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
 * Level 16 screen: touch handling that fires the shot and updates the score,
 * the end-of-level checks, and the reward callbacks.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FallosActor fallos;
    private BalasActor balas;
    /**
     * fase.fase gates shooting: 1 accepts a shot, 2 means a shot is in progress, and 0 ends the
     * level so touches are ignored from then on.
     */
    private FaseActor fase;
    private FaseActor suma;
    private BitmapFont font;
    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound carga3;
    Sound burro;
    Sound chillido;
    Sound golpe;
    Tren tirador;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor encide2;
    EmptyAbstractActor enci4cen;
    EmptyAbstractActor encifon;
    EmptyAbstractActor enci1iz;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor negro;
    Tren mira;
    Tren bala;
    EmptyAbstractActor run;
    private Text text;
    private Preferences prefes;
    AlphaAction alpha;
    EmptyAbstractActor publi;
    EmptyAbstractActor run2;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    public GoogleServices googleServices;

    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Setting 2 at once makes further touches do nothing until the 0.8 s callback
                // below sets it back to 1.
                if(fase.fase==1) {
                    fase.fase=2;
                    MoveTo(x, y, 0);
                    // Centres the crosshair on the touch point, shifted 6 ratio units right and 2
                    // up, almost instantly (0.01 s).
                    mira.addAction(Actions.moveTo((x + AppSettings.getWorldPositionXRatio()*6) - mira.getWidth()/2, (y + AppSettings.getWorldPositionYRatio()*2) - mira.getHeight()/2, 0.01f));
                    // After 0.1 s the previous bullet mark is dropped and a new 5x5 mark is placed
                    // 25 ratio units right of and above the crosshair's corner.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() { public void run(){
                        bala.remove();
                        bala = new Tren(5, 5, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY((mira.getY() + AppSettings.getWorldPositionYRatio()*25) - bala.getHeight()/2);
                        bala.setX((mira.getX() + AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);
                        getStage().addActor(bala);
                        fase.fase=2;
                    }})));
                    // Re-arms the shot after 0.8 s. Removing and re-adding mira moves it to the
                    // end of the stage's actor list, so it draws above everything else.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() { public void run(){
                        fase.fase=1;
                        mira.remove();
                        getStage().addActor(mira);
                        // With no shells left, mira is swapped for a new Tren at 57300 and -15300
                        // ratio units, a point far outside the coordinates the other actors use.
                        // The new Tren is not added to the stage here.
                        if(balas.balas==0) {
                            getStage().addActor(cartucho3);
                            cartucho2.remove();
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        }
                        if(balas.balas==2) {
                            getStage().addActor(cartucho);
                        }
                        if(balas.balas==1) {
                            getStage().addActor(cartucho2);
                        }
                        // suma.fase 1 means a combo bonus is pending. mega.puntos picks the bonus:
                        // 2 gives 1, 3 gives 3, 4 gives 7, 5 gives 9, 6 gives 14, and 7 gives 19.
                        // Each branch clears suma.fase, so a bonus is paid only once. Any other
                        // count pays nothing and leaves the bonus pending.
                        if(suma.fase==1) {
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
                            // The top combo also plays both sounds and forgives one miss.
                            if(mega.puntos==7){
                                puntuacion.puntos+=19;
                                chillido.play(1);
                                burro.play(1);
                                fallos.falladas-=1;
                                suma.fase=0;
                            }
                        }
                    }})));

                }
            };
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Runs on every touch release, whether or not a shot fired. The 1.2 s delay puts
                // the checks after the 0.8 s re-arm of the same shot.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() { public void run(){
                    // From two misses on, the publi actor is added again on every check.
                    if(fallos.falladas>=2) {
                        getStage().addActor(publi);
                    }
                    // Four or more misses fail the level. fase 0 blocks touches while the fade-out
                    // runs.
                    if(fallos.falladas>=4) {
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        negro.remove();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        tirador.setAnimation(Assets.anim_para2, true, false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        // Re-adding tapa and matapa after tirador keeps them drawn in front of the
                        // shooter.
                        getStage().addActor(tapa);
                        getStage().addActor(matapa);
                        // A 1300x900 black cover fades from alpha 0 to fully opaque over 1.5 s
                        // before the failure message appears.
                        pantalla = new EmptyAbstractActor(1300, 900, true);
                        pantalla.setTextureRegion(Assets.img_negro, true);
                        pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                        pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable(){ public void run(){
                            encide2.remove();
                            enci4cen.remove();
                            encifon.remove();
                            enci1iz.remove();
                            enci1iz.setTextureRegion(Assets.img_negro, false);
                            enci1iz=new EmptyAbstractActor(2, 2, false);
                            encifon.setTextureRegion(Assets.img_negro, false);
                            encifon=new EmptyAbstractActor(2, 2, false);
                            enci4cen.setTextureRegion(Assets.img_negro, false);
                            enci4cen=new EmptyAbstractActor(2, 2, false);
                            encide2.setTextureRegion(Assets.img_negro, false);
                            encide2=new EmptyAbstractActor(2, 2, false);
                            text = new Text(font, 0,0, false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("No lo has conseguido");
                            getStage().addActor(text);
                            getStage().addActor(puntuacion);
                            getStage().addActor(fallos);
                            // After 2 s, negro fades in over 0.5 s, then control returns to the
                            // welcome screen.
                            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable(){ public void run(){
                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                // Each sound is stopped before being disposed. These sounds are
                                // not usable after this point.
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
                            }}))));
                            getStage().addActor(negro);
                        }}))));
                        getStage().addActor(pantalla);
                    }

                    // 460 points or more clear the level. This check is independent of the miss
                    // check above, so both run if both conditions hold.
                    if(puntuacion.puntos>=460) {
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        text = new Text(font, 0,0, false);
                        text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                        text.setText("Nivel superado");
                        getStage().addActor(text);
                        tirador.remove();
                        tirador = new Tren(110, 118, true);
                        tirador.setAnimation(Assets.anim_para2, true, true);
                        tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
                        tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        // Here matapa is added before tapa, the reverse of the failure path, so
                        // tapa draws on top.
                        getStage().addActor(matapa);
                        getStage().addActor(tapa);
                        // The win sequence waits 2.6 s for the celebration animation, saves
                        // progress, then waits 3 s and fades over 0.9 s. The screen changes about
                        // 6.5 s after the check.
                        tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() { public void run() {
                            tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                            // Stores 16 under "tirapaloma". flush() writes it out before the
                            // screen is left.
                            prefes.putLong("tirapaloma", 16);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
                        }})));

                    }
                }})));
            };
        });
    }

    private MoveToAction MoveTo(float x, float y, float velocidad) {
        return null;
    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A reward removes two misses, with no lower bound, so the count can go below zero.
        fallos.falladas -= 2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
