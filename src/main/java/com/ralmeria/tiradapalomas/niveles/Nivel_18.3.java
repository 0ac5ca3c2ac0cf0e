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

public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {

    Tren mira;
    Tren tirador;
    EmptyAbstractActor zona0;
    private BalasActor balas;
    private FaseActor fase;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor negro;
    EmptyAbstractActor run;
    Sound cargar;
    Sound cargar2;
    Sound carga3;

    /**
     * This builds the three reload cartridges, which add 1, 2 or 3 bullets, and the firing strip.
     * None of them is added to the stage here.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho 1
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Subtracting half the size centres the actor on the design point. For example, with a
        // ratio of 1 and width 130, x = 600 - 65 = 535.
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio()  - cartucho.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2f);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                // Removing all three cartridges stops another reload from being started during
                // this one.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // This zero-size Tren is never added to the stage and sits far outside the world.
                // It keeps mira non-null so a later mira.remove() still has an object to call.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
                        true, false);

                // The crosshair returns and the bullets are added only after 1.3 s, which matches
                // this reload animation; fase stays 2 until then.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1l;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                    }
                })));

            }
        });


        // cartucho 2
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho2.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2f);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                // Both load sounds are played together for the two-shell reload.
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
                        true, false);
                // This reload takes 2.1 s before it adds 2 bullets and puts the crosshair back.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 2l;
                        fase.fase = 1;
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        // cartucho 3
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // The same centre as cartucho2 is used, so the two cartridges overlap.
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho3.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2f);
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
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
                        true, false);

                // This reload runs in two stages: 3 bullets are added at 1.9 s, then the crosshair
                // returns 1.1 s later, 3.0 s in total.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3l;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2,
                                true, false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The crosshair is centred at a design height of 205 here, not the
                                // 225 used by the other branches.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })));

                    }
                })));

            }
        });

        // This 1300x190 strip at the origin is the firing area. A tap here changes neither fase
        // nor balas.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2f,
                0 * AppSettings.getWorldPositionYRatio() / 2f);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                // The crosshair is swapped for an off-stage placeholder, so it disappears for the
                // length of the shot.
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

                // This 0.02 s delay is attached to negro's actions, so it only advances while
                // negro is acted on by a stage.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));


            }
        });

    }
}
