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
 * Screen for level 6. Touches fire shots, misses and score decide the end, and a rewarded video
 * takes two misses off the count.
 */
public class Nivel_6 extends AbstractScreen implements IScreen, VideoEventListener {

    private Text text;
    private BitmapFont font;
    public GoogleServices googleServices;
    private PuntuacionActor puntuacion;
    private FaseActor fase;
    EmptyAbstractActor run, cartucho, cartucho2, cartucho3, encinade, encina3iz, encinacen6, encina5de ;
    EmptyAbstractActor matapa, encifon, negro, pantalla, run2, publi, tapa;
    private FallosActor fallos;
    private BalasActor balas;
    private FaseActor suma;
    private PuntuacionActor mega;
    private Preferences prefes ;
    AlphaAction alpha;
    Tren bala, mira, tirador;
    Sound burro, carga3, cargar, cargar2, chillido, disparo, golpe;

    /**
     * One stage-wide listener drives the level. A press fires a shot when fase.fase is 1, and
     * every release schedules the end-of-level checks.
     */
    private void setUpTouchListeners(){
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase is the input gate: 1 accepts a shot, 2 means a shot is in progress,
                // and 0 ends play for this screen.
                if(fase.fase == 1){
                    fase.fase = 2;

                    MoveTo(x, y, 0);

                    // Centres the crosshair a little right of and above the touch. With both
                    // ratios at 1, a touch at x 100 and a crosshair width of 50 gives 100 + 6 - 25
                    // = 81.
                    float destinationXMira = x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f;
                    float destinationYMira = y + AppSettings.getWorldPositionYRatio() * 2f - mira.getHeight() / 2f;
                    MoveToAction moveToMira = Actions.moveTo(destinationXMira, destinationYMira, 0.01f);
                    mira.addAction(moveToMira);
                    // The 0.1 s delay comes after the 0.01 s move, so the bullet is placed from
                    // the crosshair's final position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            //BALA
                            bala.remove();
                            // The previous bullet is removed first, so only one bullet actor is
                            // ever on the stage.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            // Centres the bullet 25 scaled units right of and above the
                            // crosshair's lower-left corner.
                            float Y = mira.getY() + AppSettings.getWorldPositionYRatio() * 25f - bala.getHeight() / 2f;
                            float X = mira.getX() + AppSettings.getWorldPositionXRatio() * 25f - bala.getWidth() / 2f;

                            bala.setY(Y);
                            bala.setX(X);
                            getStage().addActor(bala);
                            // Keeps the gate closed until the 0.8 s reset below.
                            fase.fase = 2;
                        }
                    })));


                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Reopens input 0.8 s after the press, so any press inside
                                    // that window is ignored.
                                    fase.fase = 1;

                                    // Removing and re-adding puts the crosshair last in the
                                    // stage's draw order, so it draws above everything added
                                    // since.
                                    mira.remove();

                                    getStage().addActor(mira);

                                    // With no bullets left, the empty cartridge shows and the
                                    // crosshair is swapped for a zero-size actor far outside the
                                    // 1300 by 900 overlay area.
                                    if(balas.balas == 0){
                                        getStage().addActor(cartucho3);
                                        cartucho2.remove();
                                        mira.remove();
                                        mira = new Tren(0,0, false);
                                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                                    }
                                    if(balas.balas == 2){
                                        getStage().addActor(cartucho);
                                    }
                                    if(balas.balas == 1){
                                        getStage().addActor(cartucho2);
                                    }

                                    // suma.fase 1 marks a pending bonus, paid once by tier of
                                    // mega.puntos: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives +9,
                                    // 6 gives +14. Each payout clears the flag. A tier outside 2
                                    // to 6 leaves it pending.
                                    if(suma.fase == 1) {
                                        if(mega.puntos == 2){
                                            puntuacion.puntos = puntuacion.puntos + 1;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos = puntuacion.puntos + 3;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 4){
                                            puntuacion.puntos = puntuacion.puntos + 7;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos = puntuacion.puntos + 9;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos = puntuacion.puntos + 14;
                                            suma.fase = 0;
                                            burro.play(1);
                                            // The top tier also forgives one miss.
                                            fallos.falladas -= 1;
                                        }
                                    }

                                }
                            })
                    ));
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Because 1.2 s is longer than the 0.8 s press callback, any bonus from the same
                // gesture is already added when these checks run. For example, 250 points plus a
                // tier-6 bonus gives 264, which passes the 260 check.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Two or more misses offer the rewarded video. Four or more lose
                                // the level.
                                if(fallos.falladas >= 2){
                                    getStage().addActor(publi);
                                }
                                if(fallos.falladas >= 4){
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    // With the gate at 0, no further press fires.
                                    fase.fase = 0;
                                    mira.remove();
                                    negro.remove();
                                    mira = new Tren(0,0, false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                    tirador.setAnimation(Assets.anim_para2, true, false);

                                    // This full-screen black overlay fades in over 1.5 s. Setting
                                    // alpha to 0 first makes the fade start from transparent.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);

                                    pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

                                    pantalla.addAction(Actions.sequence(Actions.delay(0f),
                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // The trees are taken down only once the overlay is
                                                    // fully opaque, so the player never sees them
                                                    // vanish.
                                                    encifon.remove();
                                                    encina5de.remove();
                                                    encina3iz.remove();
                                                    encinacen6.remove();
                                                    encifon.remove();
                                                    encinade.remove();

                                                    encifon.setTextureRegion(Assets.img_negro, false);
                                                    encifon = new EmptyAbstractActor(2,2, false);

                                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                                    encinacen6 = new EmptyAbstractActor(2,2, false);

                                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                                    encina3iz = new EmptyAbstractActor(2,2, false);

                                                    encifon.setTextureRegion(Assets.img_negro, false);
                                                    encifon = new EmptyAbstractActor(2,2, false);

                                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                                    encina5de = new EmptyAbstractActor(2,2, false);

                                                    encinade.setTextureRegion(Assets.img_negro, false);
                                                    encinade = new EmptyAbstractActor(2,2, false);

                                                    text = new Text(font,0,0,false);
                                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);

                                                    // Re-adding the score and misses moves them above
                                                    // the overlay, so they stay visible on the lose
                                                    // screen.
                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallos);

                                                    // Waits 2 s on the message, then fades to black in
                                                    // 0.5 s before leaving the screen.
                                                    negro.addAction(Actions.sequence(Actions.delay(2f),
                                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    // The sounds are stopped and freed only after the
                                                                    // switch. libGDX sounds are not released unless
                                                                    // disposed.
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

                                                    // Actions advance only for actors on the stage, so
                                                    // adding the actor here is what starts its 2 s
                                                    // timer.
                                                    getStage().addActor(negro);

                                                }
                                            }))));

                                    // Adding the overlay to the stage starts its fade.
                                    getStage().addActor(pantalla);
                                }

                                // Reaching 260 points wins the level.
                                if(puntuacion.puntos >= 260){
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    fase.fase = 0;
                                    mira.remove();
                                    mira = new Tren(0,0, false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                    text = new Text(font,0,0,false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);

                                    // Delayed checks still queued on the old shooter stop once it
                                    // leaves the stage. Only this running one finishes.
                                    tirador.remove();
                                    tirador = new Tren(110,118, true);
                                    tirador.setAnimation(Assets.anim_para2, true, true);
                                    tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
                                    tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                    getStage().addActor(tirador);
                                    // Re-adding matapa and then tapa keeps both drawn above the
                                    // new shooter, with tapa on top.
                                    tapa.remove();
                                    matapa.remove();
                                    getStage().addActor(matapa);
                                    getStage().addActor(tapa);

                                    tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                                    // Written 2.6 s into the win sequence, before the
                                                    // fade. The flush makes it persist even if the app
                                                    // closes during the fade.
                                                    prefes.putLong("tirapaloma", 6);
                                                    prefes.flush();
                                                    negro.addAction(Actions.sequence(Actions.delay(3f),
                                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

                                                    // Adding the actor to the stage starts the 3 s wait
                                                    // and the 0.9 s fade.
                                                    getStage().addActor(negro);

                                                }
                                            }))
                                    );

                                }
                            }
                        }))
                );
            }
        });

    }

    // Placeholder: builds no action and always returns null
    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // Any reward takes two misses off, whatever its type or amount. For example, 3 misses
        // become 1, which is below the threshold of 2 for offering the video.
        fallos.falladas -= 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
