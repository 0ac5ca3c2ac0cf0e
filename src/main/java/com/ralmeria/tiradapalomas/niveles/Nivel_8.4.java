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
 * Level screen where tapping a cartridge reloads the shooter and tapping the bottom strip fires.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {

    Tren mira,tirador;
    Sound carga3,cargar, cargar2;

    EmptyAbstractActor negro;
    EmptyAbstractActor zona0,cartucho,cartucho2,cartucho3;
    EmptyAbstractActor run;



    private FaseActor fase;
    private BalasActor balas;


    @Override
    public void setUpInfoPanel() {


        cartucho = new EmptyAbstractActor(130f, 140f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Subtracting half the size centres the actor on the scaled point: with a ratio of 1, x =
        // 600 - 130/2 = 535.
        cartucho.setPosition(600f * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                // fase.fase is 2 for the whole reload and returns to 1 only when the sight comes
                // back.
                fase.fase = 2;
                mira.remove();
                // Taking every cartridge off the stage means only one reload can start per tap.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // the sight is parked far off-screen while reloading
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1,true,false);
                // mira is rebuilt only after the 1.3 s delay, so it is not on the stage during the
                // reload animation.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The bullet count rises when the delay ends, not when the cartridge is
                        // tapped. This cartridge adds 1, the second adds 2 and the third adds 3.
                        balas.balas +=1;
                        fase.fase = 1;
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        // The new 45x45 sight is centred on (475, 225) in scaled world units.
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true,Assets.anim_para2,true,false);
                    }
                })));

            }
        });

        cartucho2 = new EmptyAbstractActor(130f, 140f, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        // This uses the same position as cartucho3, so the two overlap at (740, 120).
        cartucho2.setPosition(740f * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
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
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare22,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas +=2;
                        fase.fase = 1;
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true,Assets.anim_para2,true,false);
                    }
                })));

            }
        });

        cartucho3 = new EmptyAbstractActor(130f, 140f, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(740f * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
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
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3,true,false);
                // The three-shell reload runs in two stages: 1.9 s, then another 1.1 s. The sight
                // returns after 3.0 s in total.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas +=3;
                        // The bullets are already counted here, before the second stage starts.
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true,Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1;
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The sight returns at y 205 here, not at the 225 used by the
                                // other reloads.
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }
                        })));
                    }
                })));

            }
        });


        // A 1300x190 strip anchored at the origin, since 0 times any ratio is 0. Touching it
        // fires.
        zona0 = new EmptyAbstractActor(1300f, 190f, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0f * AppSettings.getWorldPositionXRatio() / 2, 0f * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {




                tirador.setAnimationMomentary(Assets.anim_tira0, true,Assets.anim_para2,true,false);
                mira.remove();
                // mira is given a Tren that is never added to the stage. This keeps the field
                // non-null, so a later mira.remove() from any listener has an object to call.
                mira = new Tren(0f, 0f, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
                // The sight is restored through negro's action queue 0.02 s after the shot.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);

                    }
                })));
            }
        });
    }
}
