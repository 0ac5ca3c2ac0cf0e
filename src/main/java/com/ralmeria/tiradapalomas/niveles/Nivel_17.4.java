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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para2;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para3;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para32;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para33;
import static com.ralmeria.tiradapalomas.assets.Assets.img_negro;

/**
 * Level 17 of the shooting game. Each tap fires one shot and updates the shell and score markers.
 * Releasing the tap schedules the checks that end the level.
 */
public class Nivel_17  extends AbstractScreen implements IScreen, VideoEventListener {
    /* generic */
    private BitmapFont font;
    public GoogleServices googleServices;

    private Preferences prefes;
    EmptyAbstractActor pantalla, negro,
            publi,
            matapa, tapa, cartucho, cartucho2, cartucho3, run, run2;
    // sonido
    Sound disparo, cargar, cargar2,
            chillido, golpe, burro, carga3;

    AlphaAction alpha;
    Tren tirador, mira, bala;
    private Text  text;
    private PuntuacionActor puntuacion, mega;
    private BalasActor balas;
    private FaseActor fase, suma;
    private FallosActor fallos;
    // mapa
    EmptyAbstractActor encina1, encifonde, encifoniz,
            tronco, enci2iz, enci3de, enci5cen;

    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase acts as the shot lock: only 1 accepts a tap, and setting it to 2 here
                // blocks further shots until the 0.8 s callback below sets it back to 1.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    final float i = x;
                    final float c = y;
                    MoveTo(i, c, 0);
                    // The crosshair is centred on the touch point, offset by 6 and 2 scaled units,
                    // and moves there almost at once.
                    mira.addAction(Actions.moveTo(i + 6 * AppSettings.getWorldPositionXRatio()  - mira.getWidth()/2, c + 2 * AppSettings.getWorldPositionYRatio()  - mira.getHeight()/2, 0.01f));
                    mira.addAction(sequence(delay(0.1f), Actions.run(new Runnable() {  // borrar cuadrado negro y poner uno más pequeño
                        @Override
                        public void run() {
                            bala.remove();
                            // The hit marker is rebuilt as a 5 x 5 black square centred 25 scaled
                            // units right of and above mira's lower-left corner.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    tirador.addAction(sequence(delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase = 1;
                            // Removing and re-adding mira moves it to the end of the stage's actor
                            // list, so it is drawn above everything added since.
                            mira.remove();
                            getStage().addActor(mira);
                            // With no shells left, mira is swapped for an empty Tren parked at
                            // 57300, -15300 scaled units, well away from the playing area, so no
                            // crosshair shows.
                            if (balas.balas == 0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            }
                            if (balas.balas == 2){
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1){
                                getStage().addActor(cartucho2);
                            }
                            // suma.fase set to 1 marks a pending combo bonus, paid once from
                            // mega.puntos: 2 adds 1, 3 adds 3, 4 adds 7, 5 adds 9, 6 adds 14, 7
                            // adds 19. Any other count leaves suma.fase at 1, so it is checked
                            // again after the next shot.
                            if (suma.fase == 1) {
                                if (mega.puntos == 2) {
                                    puntuacion.puntos += 1;
                                    suma.fase = 0;}
                                if (mega.puntos == 3) {
                                    puntuacion.puntos += 3;
                                    suma.fase = 0;}
                                if (mega.puntos == 4) {
                                    puntuacion.puntos += 7;
                                    suma.fase = 0;}
                                if (mega.puntos == 5) {
                                    puntuacion.puntos += 9;
                                    suma.fase = 0;}
                                if (mega.puntos == 6) {
                                    puntuacion.puntos += 14;
                                    suma.fase = 0;}
                                // The top bonus also takes one miss off fallos.falladas.
                                if (mega.puntos == 7) {
                                    puntuacion.puntos += 19;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas -= 1;
                                    suma.fase = 0;}
                            }
                        }
                    })));
                }
            }

            @Override
            public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every release schedules its own check 1.2 s later, whatever fase is, so quick
                // taps queue several checks. The miss and score checks below are independent, and
                // both can run in one pass.
                tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Two or more misses show publi. A rewarded video then calls
                        // onRewardedEvent, which lowers the miss count.
                        if (fallos.falladas >= 2){
                            getStage().addActor(publi); }
                        // Four or more misses end the level.
                        if (fallos.falladas >= 4){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            tirador.setAnimation(anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 0 * AppSettings.getWorldPositionYRatio() );
                            // The 1300 x 900 black cover starts fully transparent and fades in
                            // over 1.5 s. The scenery is only torn down once it is opaque.
                            pantalla.addAction(sequence(delay(0), sequence(alpha(0), fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tronco.remove();
                                    enci2iz.remove();
                                    enci3de.remove();
                                    encina1.remove();
                                    enci5cen.remove();
                                    encifoniz.remove();
                                    encifonde.remove();
                                    // Each scenery actor is blanked and its field replaced by a 2
                                    // x 2 actor that is not on the stage. Later code that touches
                                    // these fields then finds an object rather than the removed
                                    // one.
                                    tronco.setTextureRegion(img_negro, false);
                                    tronco = new EmptyAbstractActor(2, 2, false);
                                    encina1.setTextureRegion(img_negro, false);
                                    encina1 = new EmptyAbstractActor(2, 2, false);
                                    enci3de.setTextureRegion(img_negro, false);
                                    enci3de = new EmptyAbstractActor(2, 2, false);
                                    enci5cen.setTextureRegion(img_negro, false);
                                    enci5cen = new EmptyAbstractActor(2, 2, false);
                                    enci2iz.setTextureRegion(img_negro, false);
                                    enci2iz = new EmptyAbstractActor(2, 2, false);
                                    encifonde.setTextureRegion(img_negro, false);
                                    encifonde = new EmptyAbstractActor(2, 2, false);
                                    encifoniz.setTextureRegion(img_negro, false);
                                    encifoniz = new EmptyAbstractActor(2, 2, false);
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio()  - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio()  - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and misses are re-added so they draw above the black
                                    // cover, next to the message.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // After 2 s, negro fades in over 0.5 s and then leaves for the
                                    // welcome screen.
                                    negro.addAction(sequence(delay(2), sequence(alpha(0), fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            // The sounds are disposed only after the screen
                                            // switch. No callback of this screen may play them
                                            // afterwards.
                                            disparo.stop(); disparo.dispose();
                                            cargar2.stop(); cargar2.dispose();
                                            golpe.stop(); golpe.dispose();
                                            chillido.stop(); chillido.dispose();
                                            burro.stop(); burro.dispose();
                                            carga3.stop(); carga3.dispose();
                                            cargar.stop(); cargar.dispose();
                                        }
                                    }))));
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Reaching 480 points clears the level.
                        if (puntuacion.puntos >= 480) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio()  - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio()  - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio()  - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()  - tirador.getHeight() / 2);
                            // A new tirador is built for the victory animation. Removing and
                            // re-adding tapa and matapa afterwards keeps them drawn in front of
                            // it.
                            tirador.setAnimationMomentary(anim_para3, true, anim_para32, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(anim_para33, true, true);

                                    // Level progress is stored under "tirapaloma" as 17. flush
                                    // writes it to storage before the screen changes.
                                    prefes.putLong("tirapaloma", 17L);
                                    prefes.flush();

                                    // After 3 s, negro fades in over 0.9 s and then leaves for the
                                    // welcome screen, as on failure.
                                    negro.addAction(sequence(delay(3), sequence(alpha(0), fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disparo.stop(); disparo.dispose();
                                            cargar2.stop(); cargar2.dispose();
                                            golpe.stop(); golpe.dispose();
                                            chillido.stop(); chillido.dispose();
                                            burro.stop(); burro.dispose();
                                            carga3.stop(); carga3.dispose();
                                            cargar.stop(); cargar.dispose();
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

    private MoveToAction MoveTo(float i, float v, float v1) {
        return null;
    }

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {
        // Every reward removes two misses. rewardType and rewardAmount are not read.
        fallos.falladas -=2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
