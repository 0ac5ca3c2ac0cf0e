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
 * Screen for level 8. Taps fire shots, the counters track bullets, misses and score, and the level
 * ends at 4 or more misses (loss) or 300 or more points (win). Rewarded-video callbacks arrive
 * through VideoEventListener.
 */
public class Nivel_8 extends AbstractScreen implements IScreen,VideoEventListener {

    private BitmapFont font;
    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound carga3;
    Sound burro;
    Sound golpe;
    Sound chillido;
    AlphaAction alpha;
    Tren tirador;
    Tren mira;
    EmptyAbstractActor negro;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private BalasActor balas;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor tapa;
    EmptyAbstractActor matapa;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor enci1iz;
    EmptyAbstractActor encifon;
    EmptyAbstractActor encide2;
    EmptyAbstractActor enci4cen;
    private Preferences prefes;
    private Text text;
    Tren bala;
    EmptyAbstractActor publi;
    public GoogleServices googleServices;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase acts as the shot gate: 1 means ready, 2 means a shot is in progress,
                // and 0 means the level is over. It is set to 2 at once, so taps during the 0.8 s
                // wait are ignored.
                if (fase.fase==1) {
                    fase.fase = 2;

                    MoveTo(x, y, 0);
                    // Centres the sight on the touch point, shifted by 6 and 2 world units scaled
                    // to the screen.
                    mira.addAction(Actions.moveTo(6*AppSettings.getWorldPositionXRatio() + x - mira.getWidth()/2,2*AppSettings.getWorldPositionYRatio() + y - mira.getHeight()/2,0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous bullet mark is removed before the new one is made, so
                            // only one stays on stage.
                            bala.remove();
                            bala=new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            // The 5x5 mark sits 25 scaled units from the sight's corner, centred
                            // on itself.
                            bala.setY(mira.getY() + 25*AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25*AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));
                    // The shooter's 0.8 s delay ends the shot. Removing and re-adding the sight
                    // moves it to the end of the stage list, so it draws above actors added since.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase = 1;
                            mira.remove();
                            getStage().addActor(mira);

                            // With no bullets left, the sight is swapped for an unstaged
                            // placeholder at 300*191 = 57300 and -300*51 = -15300 world units,
                            // scaled. That is far off screen, and later remove() and getX() calls
                            // still have an object to work on.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                            }

                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // A pending bonus is paid once per value of mega.puntos: 2→+1, 3→+3,
                            // 4→+7, 5→+9, 6→+14. For example, 120 points with mega at 4 gives 127.
                            // Any other value leaves suma.fase at 1, so the check repeats after
                            // the next shot.
                            if (suma.fase==1) {
                                if (mega.puntos==2) {puntuacion.puntos=puntuacion.puntos+1;  suma.fase=0;}
                                if (mega.puntos==3) {puntuacion.puntos=puntuacion.puntos+3;  suma.fase=0;}
                                if (mega.puntos==4) {puntuacion.puntos=puntuacion.puntos+7;  suma.fase=0;}
                                if (mega.puntos==5) {puntuacion.puntos=puntuacion.puntos+9;  suma.fase=0;}
                                // The top bonus also takes one miss off the count and plays the
                                // bray sound.
                                if (mega.puntos==6) {puntuacion.puntos=puntuacion.puntos+14; suma.fase=0;
                                    burro.play(1f);fallos.falladas=fallos.falladas-1;}
                            }



                        }
                    })));




                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // touchUp runs on every release, even when touchDown ignored the tap. The
                // end-of-level checks therefore run 1.2 s after each release.
                super.touchUp(event, x, y, pointer, button);

                    tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                           // From 2 misses on, the ad offer actor is put on stage. Re-adding it
                           // only moves it to the top.
                           if (fallos.falladas>=2) {
                               getStage().addActor(publi);
                            }
                            // Loss path. fase 0 stops further shots, and tapa and matapa are
                            // re-added so they draw above the re-added shooter.
                            if (fallos.falladas>=4) {
                                cartucho.remove();
                                cartucho2.remove();
                                cartucho3.remove();
                                run.remove();
                                run2.remove();
                                fase.fase=0;
                                mira.remove();
                                negro.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition(300*191*AppSettings.getWorldPositionXRatio(),-300*51*AppSettings.getWorldPositionYRatio());
                                tirador.setAnimation(Assets.anim_para2,true,false);
                                getStage().addActor(tirador);
                                tapa.remove();
                                matapa.remove();
                                getStage().addActor(tapa);
                                getStage().addActor(matapa);
                                // This is a 1300x900 black overlay that fades in from transparent
                                // over 1.5 s.
                                pantalla = new EmptyAbstractActor(1300, 900, true);
                                pantalla.setTextureRegion(Assets.img_negro, true);
                                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                                pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The four actors are taken off stage and replaced with
                                        // unstaged 2x2 ones, so later references still point to
                                        // valid objects.
                                        encide2.remove();
                                        enci4cen.remove();
                                        encifon.remove();
                                        enci1iz.remove();
                                        enci1iz.setTextureRegion(Assets.img_negro,false);
                                        enci1iz=new EmptyAbstractActor(2,2,false);
                                        encifon.setTextureRegion(Assets.img_negro,false);
                                        encifon=new EmptyAbstractActor(2,2,false);

                                        enci4cen.setTextureRegion(Assets.img_negro,false);
                                        enci4cen=new EmptyAbstractActor(2,2,false);

                                        encide2.setTextureRegion(Assets.img_negro,false);
                                        encide2=new EmptyAbstractActor(2,2,false);


                                        text = new Text(font, 0, 0, false);
                                        text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                        text.setText("No lo has conseguido");
                                        getStage().addActor(text);
                                        getStage().addActor(puntuacion);
                                        getStage().addActor(fallos);
                                        // After 2 s, negro fades in over 0.5 s before the screen
                                        // switch. It is added after its action is set, so it draws
                                        // on top of everything.
                                        negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both end paths release the same seven sounds after
                                                // switching screens. A new sound field must be added
                                                // to both lists.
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

                            // Win path. It is checked separately from the loss path, so both
                            // sequences start in the same pass when both limits are reached.
                            if (puntuacion.puntos>=300) {
                                cartucho.remove();
                                cartucho2.remove();
                                cartucho3.remove();
                                run.remove();
                                run2.remove();
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition(300*191*AppSettings.getWorldPositionXRatio(),-300*51*AppSettings.getWorldPositionYRatio());
                                text = new Text(font, 0, 0, false);
                                text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);
                                tirador.remove();
                                // A new 110x118 shooter is centred at 470,100 in scaled world
                                // units.
                                tirador = new Tren(110, 118, true);
                                tirador.setAnimation(Assets.anim_para2, true, true);
                                tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                                tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                getStage().addActor(tirador);
                                tapa.remove();
                                matapa.remove();
                                getStage().addActor(matapa);
                                getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    // Progress is stored under "tirapaloma" as 8, overwriting any
                                    // earlier value. The flush writes it before the screen is left
                                    // 3.9 s later.
                                    prefes.putLong("tirapaloma", 8);
                                    prefes.flush();
                                    // negro waits 3 s and fades in over 0.9 s, then the game
                                    // returns to the welcome screen.
                                    negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }


    @Override
    public void onRewardedEvent(String type, int amount) {
        // Every reward takes 2 misses off, whatever the type or amount. No lower bound is applied
        // here, so 1 miss becomes -1.
        fallos.falladas=fallos.falladas-2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

}
