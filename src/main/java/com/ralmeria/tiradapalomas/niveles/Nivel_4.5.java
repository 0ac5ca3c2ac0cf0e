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
 * Level 4 screen. A touch fires a shot, and each release schedules checks for the win and loss
 * conditions.
 */
public class Nivel_4 extends AbstractScreen implements IScreen,VideoEventListener {

    AlphaAction alpha;
    private Text text;
    Tren tirador,mira,bala;
    EmptyAbstractActor tapa, matapa,pantalla,publi,encide2,enci4cen,encifon,enci1iz,cartucho,cartucho2,negro,run,run2,cartucho3;
    private FaseActor fase,suma;
    private PuntuacionActor puntuacion, mega;
    private BalasActor balas;
    private FallosActor fallos;
    private BitmapFont font;
    private Preferences prefes;
    Sound chillido,disparo, carga3,cargar2,golpe,cargar,burro;
    public GoogleServices googleServices;

    /**
     * Registers on the whole stage, so a touch anywhere counts as a shot.
     */
    private void setUpTouchListeners () {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, final float x, final float y,int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);

                    // fase.fase gates shooting. Only 1 accepts a shot, and it is set to 2 at once
                    // so further touches are ignored until the 0.8 s callback below sets it back
                    // to 1. 0 is set when the level ends, which blocks touches for good.
                    if (fase.fase==1){
                        fase.fase=2;
                        MoveTo(x,y,0);
                        // The reticle is offset from the touch by (6, 2) ratio units and centred
                        // on that point. The 0.01 s move finishes before the 0.1 s delayed step
                        // reads mira's position.
                        mira.addAction(Actions.moveTo(x+AppSettings.getWorldPositionXRatio()*6-mira.getWidth()/2,y+AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2,0.01f));
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                bala.remove();
                                bala = new Tren(5, 5, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                // The bullet mark is centred 25 ratio units right of and above the
                                // reticle's corner.
                                bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                                bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                                getStage().addActor(bala);
                                fase.fase=2;

                            }
                        })));
                        tirador.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                fase.fase=1;
                                // Re-adding the reticle moves it to the top of the draw order,
                                // above the bullet mark.
                                mira.remove();
                                getStage().addActor(mira);

                                // The remaining bullet count picks the cartridge image: 2 shows
                                // cartucho, 1 shows cartucho2, and 0 shows cartucho3 and swaps in
                                // a fresh reticle that is not on the stage.
                                if (balas.balas==0){
                                    getStage().addActor(cartucho3);
                                    cartucho2.remove();
                                    mira.remove();
                                    mira = new Tren(0,0,false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                }
                                if (balas.balas==2){getStage().addActor(cartucho);}
                                if (balas.balas==1){getStage().addActor(cartucho2);}

                                // suma.fase == 1 marks a pending bonus, and mega.puntos picks its
                                // size: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives +9, and 6
                                // gives +14 and forgives one miss. With puntuacion at 100 and mega
                                // at 4, the score becomes 107. Any other mega value leaves
                                // suma.fase at 1, so the check repeats after the next shot.
                                if (suma.fase==1){
                                    if (mega.puntos==2){puntuacion.puntos=puntuacion.puntos+1;suma.fase=0;}
                                    if (mega.puntos==3){puntuacion.puntos=puntuacion.puntos+3;suma.fase=0;}
                                    if (mega.puntos==4){puntuacion.puntos=puntuacion.puntos+7;suma.fase=0;}
                                    if (mega.puntos==5){puntuacion.puntos=puntuacion.puntos+9;suma.fase=0;}
                                    if (mega.puntos==6){puntuacion.puntos=puntuacion.puntos+14;suma.fase=0; burro.play(1f);fallos.falladas=fallos.falladas-1;}

                                }

                            }
                        })));


                    }


            }


            @Override
            public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


            // Runs 1.2 s after every release, even when the touch was ignored. Because the release
            // follows the touch, this runs after the 0.8 s reset and bonus step have applied.
            tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                @Override
                public void run() {


                    // Added again on each release while there are two or more misses.
                    if (fallos.falladas>=2) { getStage().addActor(publi); }


                    // Four or more misses ends the level as lost. Setting fase to 0 stops all
                    // further shots. The two checks below are independent, so neither one skips
                    // the other.
                    if (fallos.falladas>=4) { cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        negro.remove();
                        mira = new Tren(0,0,false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        tirador.setAnimation(Assets.anim_para2,true,false);
                        getStage().addActor(tirador);
                        // The actors are removed and added again so they sit at the end of the
                        // stage's actor list and draw on top of the re-added tirador.
                        tapa.remove();
                        matapa.remove();
                        getStage().addActor(tapa);
                        getStage().addActor(matapa);
                        pantalla = new EmptyAbstractActor(1300,900,true);
                        pantalla.setTextureRegion(Assets.img_negro,true);
                        pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                        // A full black overlay fades in from alpha 0 over 1.5 s. The HUD is
                        // cleared only once it is fully opaque.
                        pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                encide2.remove();
                                enci4cen.remove();
                                encifon.remove();
                                enci1iz.remove();
                                enci1iz.setTextureRegion(Assets.img_negro,false);
                                // Each field gets a fresh 2x2 actor that is never added to the
                                // stage, so later calls on these fields draw nothing.
                                enci1iz = new EmptyAbstractActor(2,2,false);
                                encifon.setTextureRegion(Assets.img_negro,false);
                                encifon = new EmptyAbstractActor(2,2,false);
                                enci4cen.setTextureRegion(Assets.img_negro,false);
                                enci4cen = new EmptyAbstractActor(2,2,false);
                                encide2.setTextureRegion(Assets.img_negro,false);
                                encide2 = new EmptyAbstractActor(2,2,false);

                                text = new Text(font, 0, 0, false);
                                text.setPosition((270 * AppSettings.getWorldPositionXRatio()) - text.getWidth() / 2,
                                        (400 * AppSettings.getWorldPositionYRatio()) - text.getHeight() / 2);
                                text.setText("No lo has conseguido");
                                getStage().addActor(text);

                                getStage().addActor(puntuacion);
                                getStage().addActor(fallos);


                                // After a further 2 s, negro fades in over 0.5 s and the level
                                // leaves for the welcome screen.
                                negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Each sound is stopped before it is disposed. After these
                                        // calls the Sound fields must not be played again.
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
                        getStage().addActor(pantalla); }



                    // Reaching 220 points wins the level. With fase at 0, no more shots are taken.
                    if (puntuacion.puntos>=220) { cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        mira = new Tren(0,0,false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                        text = new Text(font, 0, 0, false);
                        text.setPosition((270 * AppSettings.getWorldPositionXRatio()) - text.getWidth() / 2,
                                (405 * AppSettings.getWorldPositionYRatio()) - text.getHeight() / 2);
                        text.setText("Nivel superado");
                        getStage().addActor(text);

                        tirador.remove();
                        // The new 110x118 actor is centred on (470, 100) in world units by
                        // subtracting half its size.
                        tirador = new Tren(110,118,true);
                        tirador.setAnimation(Assets.anim_para2,true,true);
                        tirador.setPosition((470 * AppSettings.getWorldPositionXRatio()) - tirador.getWidth() / 2,
                                (100 * AppSettings.getWorldPositionYRatio()) - tirador.getHeight() / 2);
                        tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        getStage().addActor(matapa);
                        getStage().addActor(tapa);


                        tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                tirador.setAnimationMomentary(Assets.anim_para33,true,Assets.anim_para33,true,false);
                                // Persists 4 under "tirapaloma". flush() is needed for the value
                                // to survive a restart.
                                prefes.putLong("tirapaloma", 4);
                                prefes.flush();
                                negro.addAction(Actions.sequence(Actions.delay(3f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float x, float y, float t) {
        return null;
    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // type and amount are ignored. Each reward removes two misses, which moves the count away
        // from the four-miss end.
        fallos.falladas=fallos.falladas-2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }


}
