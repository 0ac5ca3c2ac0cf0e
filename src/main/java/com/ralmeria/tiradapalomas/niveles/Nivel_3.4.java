package com.ralmeria.tiradapalomas.niveles;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;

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

public class Nivel_3 extends AbstractScreen implements IScreen, VideoEventListener {

    private FaseActor fase;
    private BalasActor balas;
    EmptyAbstractActor zona0, cartucho, cartucho2, run, cartucho3;
    Tren mira, tirador;
    EmptyAbstractActor negro;
    Sound cargar2, carga3, cargar;

    @Override
    public void setUpInfoPanel() {


        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Positions are scaled world coordinates minus half the size, so the actor is centred on
        // the point; at ratio 1 a 130-wide shell centred on 600 gets x = 535.
        cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio()) - cartucho.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The phase stays at 2 for the whole reload and only goes back to 1 in the delayed
                // run below.
                fase.fase = 2L;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // The sight is parked off screen while reloading
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // One shell reloads for 1.3 seconds before one bullet is added and the sight comes
                // back.
                tirador.addAction(Actions.sequence(delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1L;
                        fase.fase = 1L;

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
        cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio()) - cartucho2.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2L;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                // mira is swapped for an invisible off-stage placeholder instead of being left
                // removed, so later mira.remove() calls always have an object to act on.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                // Two shells take 2.1 seconds and add two bullets at once.
                tirador.addAction(Actions.sequence(delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 2L;

                        fase.fase = 1L;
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
        // cartucho3 is centred on the same point as cartucho2, so the two overlap.
        cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio()) - cartucho3.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2L;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                // Three shells add their bullets after 1.9 seconds, but the sight only returns
                // after another 1.1 seconds, about 3.0 seconds in all.
                tirador.addAction(Actions.sequence(delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1L;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // This path puts the sight back 20 units lower than the other
                                // reloads, at 205 instead of 225.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                            }
                        })));
                    }


                })));

            }
        });


        // A 1300 by 190 strip at the origin that takes shooting touches along the bottom of the
        // screen.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Multiplying zero by the ratio still gives zero, so the strip always starts at (0, 0).
        zona0.setPosition((0 * AppSettings.getWorldPositionXRatio() / 2), (0 * AppSettings.getWorldPositionYRatio() / 2));

        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Shooting never changes balas or fase here; it only plays the shot and flickers
                // the sight.
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                // The sight is hidden for 0.02 seconds and then rebuilt, which gives a short blink
                // on each shot.
                negro.addAction(Actions.sequence(delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads the mira field when it runs, so it replaces whatever
                        // sight is current at that moment.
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
