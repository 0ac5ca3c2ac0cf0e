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
 * Level 5 screen: touch handling for the shooting sequence, the end-of-level
 * checks and the move helper.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener {
    public GoogleServices googleServices;
    Tren tirador;
    Tren bala;
    Tren mira;
    AlphaAction alpha;

    Sound burro;
    Sound carga3;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound disparo;
    Sound golpe;

    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor enci5cen;
    EmptyAbstractActor enci2iz;
    EmptyAbstractActor enci3de;
    EmptyAbstractActor encina1;
    EmptyAbstractActor tronco;
    EmptyAbstractActor encifonde;
    EmptyAbstractActor encifoniz;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor publi;

    private BitmapFont font;
    private Preferences prefes;

    private Text text;
    private FallosActor fallos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private FaseActor fase;
    private FaseActor suma;
    private MoveToAction MoveTo(float x, float y, float Duration)
    {
        return null;
    }
    private void setUpTouchListeners()
    {
        getStage().addListener(new ActorGestureListener()
        {
            @Override public void touchDown (InputEvent event, float x, float y, int pointer,
                                             int button)
            {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting: a touch starts a shot only while it is 1. Setting it
                // to 2 at once ignores further touches until the 0.8 s action below sets it back
                // to 1. While it is 0 (level over), touches never start a shot.
                if( fase.fase == 1)
                {
                    fase.fase = 2;

                    float velocidad = 0.01f;
                    MoveTo(x, y, 0f);
                    // Centres mira 6 x-units and 2 y-units from the touch point, scaled by the
                    // world ratios, in 0.01 s.
                    mira.addAction(Actions.moveTo(x+6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, y+2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2, velocidad));

                    // After 0.1 s, bala is replaced by a new 5x5 actor centred 25 scaled units
                    // right and up from mira's lower-left corner.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable()
                    {
                        @Override public void run()
                        {
                            bala.remove();
                            bala = new Tren(5, 5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY() + 25*AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25*AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);


                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // Runs 0.8 s after the touch, after the 0.1 s bala step on mira, so the gate
                    // reopens only once the shot has been placed.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable()
                    {
                        @Override public void run()
                        {
                            fase.fase = 1;
                            // Removing and re-adding mira moves it to the end of the stage's child
                            // list, so it is drawn above actors added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // With no bullets left, mira is replaced by a fresh actor placed far
                            // outside the world (x 57300, y -85*180 = -15300, both scaled), so no
                            // aiming marker stays in view.
                            if( balas.balas == 0)
                            {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0,false);
                                mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                        -85*180f*AppSettings.getWorldPositionYRatio());


                            }

                            // The bullet count picks the cartridge actor to show: 2 shows
                            // cartucho, 1 shows cartucho2, 0 shows cartucho3 (handled above).
                            if( balas.balas == 2)
                            {
                                getStage().addActor(cartucho);
                            }
                            if( balas.balas ==1)
                            {
                                getStage().addActor(cartucho2);
                            }
                            // suma.fase == 1 marks a pending bonus. The bonus depends on
                            // mega.puntos: 2 gives 1, 3 gives 3, 4 gives 7, 5 gives 9 and 6 gives
                            // 14. Clearing the flag applies it once. Any other mega.puntos value
                            // leaves the flag set and adds nothing.
                            if( suma.fase ==1)
                            {
                                if( mega.puntos == 2)
                                {
                                    puntuacion.puntos += 1;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 3)
                                {
                                    puntuacion.puntos += 3;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 4)
                                {
                                    puntuacion.puntos += 7;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 5)
                                {
                                    puntuacion.puntos += 9;
                                    suma.fase = 0;
                                }
                                // The top bonus also plays burro and removes one miss.
                                if( mega.puntos == 6)
                                {
                                    puntuacion.puntos += 14;
                                    suma.fase = 0;
                                    burro.play(1f);
                                    fallos.falladas -= 1;
                                }

                            }
                        }
                    })));
                }
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer,
                                          int button)
            {
                super.touchUp(event, x, y, pointer, button);

                // Every touch-up, with or without a shot, schedules these end checks 1.2 s later,
                // after the 0.8 s reset of the shot gate. The lose and win checks are separate
                // ifs, so both can run in one callback.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable()
                {
                    @Override public void run()
                    {
                        // From two misses on, publi is added on each check. Adding an actor
                        // already on the stage moves it to the top.
                        if ( fallos.falladas >= 2)
                        {
                            getStage().addActor(publi);
                        }

                        // Four or more misses end the level as lost. fase.fase = 0 closes the
                        // touch gate for good on this screen.
                        if ( fallos.falladas >= 4)
                        {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();

                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0,false);
                            mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                    -85*180f*AppSettings.getWorldPositionYRatio());

                            tirador.setAnimation(Assets.anim_para2,true,false);

                            // A 1300x900 black cover starts transparent and fades in over 1.5 s.
                            // The scenery is swapped only once it is fully opaque.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f),
                                    Actions.sequence(Actions.alpha(0f),
                                            Actions.fadeIn(1.5f), Actions.run(new Runnable()
                                    {
                                        @Override public void run()
                                        {
                                            tronco.remove();
                                            enci2iz.remove();
                                            enci3de.remove();
                                            encina1.remove();
                                            enci5cen.remove();
                                            encifoniz.remove();
                                            encifonde.remove();

                                            // The old scenery actors are already off the stage.
                                            // The fields now point at new 2x2 actors.
                                            tronco.setTextureRegion(Assets.img_negro,false);
                                            tronco = new EmptyAbstractActor(2,2,false);
                                            encina1.setTextureRegion(Assets.img_negro,false);
                                            encina1 = new EmptyAbstractActor(2,2,false);
                                            enci3de.setTextureRegion(Assets.img_negro,false);
                                            enci3de = new EmptyAbstractActor(2,2,false);
                                            enci5cen.setTextureRegion(Assets.img_negro,false);
                                            enci5cen = new EmptyAbstractActor(2,2,false);
                                            enci2iz.setTextureRegion(Assets.img_negro,false);
                                            enci2iz = new EmptyAbstractActor(2,2,false);
                                            encifonde.setTextureRegion(Assets.img_negro,false);
                                            encifonde = new EmptyAbstractActor(2,2,false);
                                            encifoniz.setTextureRegion(Assets.img_negro,false);
                                            encifoniz = new EmptyAbstractActor(2,2,false);

                                            text = new Text(font,0,0,false);
                                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                                                    400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                            text.setText("No lo has conseguido");
                                            getStage().addActor(text);
                                            // Adding puntuacion and fallos after the black cover
                                            // draws the score and misses on top of it.
                                            getStage().addActor(puntuacion);
                                            getStage().addActor(fallos);

                                            // Timing of the lost ending: the cover finishes 1.2 +
                                            // 1.5 s after touch-up. negro then waits 2 s and fades
                                            // in over 0.5 s, and only then the welcome screen is
                                            // set and the sounds are stopped and disposed.
                                            float duracion = 2f;
                                            float duracion2 = 0.5f;
                                            negro.addAction(Actions.sequence(Actions.delay(duracion),
                                                    Actions.sequence(Actions.alpha(0f),
                                                            Actions.fadeIn(duracion2), Actions.run(new Runnable()
                                                    {
                                                        @Override public void run()
                                                        {
                                                            // googleServices is passed on to the welcome screen.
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
                                            // negro was removed above; adding it here puts it on
                                            // top, with its fade already queued.
                                            getStage().addActor(negro);
                                        }
                                    }))));
                            getStage().addActor(pantalla);
                        }

                        // 240 points wins the level.
                        if ( puntuacion.puntos >= 240)
                        {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();

                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0,false);
                            mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                    -85*180f*AppSettings.getWorldPositionYRatio());


                            text = new Text(font,0,0,false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                                    405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.remove();
                            // A new 110x118 actor is centred at (470, 100) world units.
                            tirador = new Tren(110, 118,true);
                            tirador.setAnimation(Assets.anim_para2,true,true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                                    100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                            getStage().addActor(tirador);

                            // tapa and matapa are re-added after the new tirador so they draw over
                            // it, matapa first and tapa topmost.
                            tapa.remove();
                            matapa.remove();

                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // 2.6 s after the win, the shooter animation changes and progress is
                            // saved.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable()
                            {
                                @Override public void run()
                                {
                                    tirador.setAnimation(Assets.anim_para33,true,true);

                                    // Stores 5 under "tirapaloma". flush() writes it to storage so
                                    // it survives the app closing.
                                    prefes.putLong("tirapaloma", 5);
                                    prefes.flush();

                                    // Timing of the won ending: 3 s wait, then a 0.9 s fade, then
                                    // the welcome screen.
                                    float duracion = 3f;
                                    float duracion2 = 0.9f;
                                    negro.addAction(Actions.sequence(Actions.delay(duracion),
                                            Actions.sequence(Actions.alpha(0f),
                                                    Actions.fadeIn(duracion2), Actions.run(new Runnable()
                                            {
                                                @Override public void run()
                                                {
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
    public void onRewardedEvent(String s, int i) {
        // A rewarded event removes two misses whatever its arguments. No lower bound is applied
        // here.
        fallos.falladas -= 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
