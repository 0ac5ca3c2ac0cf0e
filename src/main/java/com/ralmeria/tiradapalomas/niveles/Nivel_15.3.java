package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * Level 15 screen. The mira field switches between a visible 45x45 crosshair and a Tren that is
 * never added to the stage. Every handler calls mira.remove() first, so mira must never be left
 * null.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener {
    //marcadores
    Tren tirador;
    EmptyAbstractActor run;
    Tren mira;
    EmptyAbstractActor negro;
    private FaseActor fase;

    //cartuchos
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    //sonidos
    Sound cargar;
    Sound cargar2;
    Sound carga3;

    private BalasActor balas;

    EmptyAbstractActor zona0;

    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centres the 130x140 actor on design point (600, 120). At ratio 1 that is x = 600 - 65 =
        // 535 and y = 120 - 70 = 50.
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight() / 2));
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase stays 2 for the whole reload and returns to 1 only when the crosshair is
                // restored.
                fase.fase = 2;
                // All cartridges are removed so a second reload cannot start while one is pending.
                // None is added again here.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // mira provisional fuera de pantalla mientras se recarga
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // The timer is an action on tirador, so it only advances while tirador is on a
                // stage being acted. After 1.3 s one round is added, fase goes back to 1 and a
                // visible crosshair is put back.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

                    }
                })));
            }
        });

        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho2.getHeight() / 2));
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                // Never added to the stage. It only keeps mira non-null for the next remove().
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                // Same pattern as the single cartridge, but two rounds are added after 2.1 s.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 2;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2, so the two actors overlap.
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho3.getHeight() / 2));
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase = 2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                        // Second delay: the rounds are added at 1.9 s, but fase stays 2 and the
                        // crosshair only comes back at 1.9 + 1.1 = 3.0 s.
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }
                        })));


                    }
                })));

            }
        });


        // A 1300x190 strip at the origin, since 0 * ratio / 2 is always 0. Tapping it plays the
        // shot.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                // Parked far off-screen and never added. It only gives the next remove() a target.
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                // The crosshair returns 0.02 s after the shot. The delay runs on negro, so negro
                // has to be on the stage for it to fire.
                negro.addAction(Actions.sequence(Actions.delay(.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);

                    }
                })));
            }
        });
    }
}
