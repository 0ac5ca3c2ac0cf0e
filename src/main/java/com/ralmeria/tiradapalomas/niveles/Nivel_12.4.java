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
 * Level screen where tapping a cartridge reloads the shooter and tapping the bottom strip fires;
 * fase is 2 while a reload plays and 1 once the sight is back.
 */
public class Nivel_12 extends AbstractScreen implements IScreen, VideoEventListener {

    private BalasActor balas;
    Tren tirador;
    private FaseActor fase;

    Tren mira;

    EmptyAbstractActor cartucho;

    EmptyAbstractActor cartucho2;

    EmptyAbstractActor cartucho3;

    EmptyAbstractActor run;

    EmptyAbstractActor negro;

    EmptyAbstractActor zona0;

    Sound cargar;
    Sound cargar2;
    Sound carga3;


    @Override
    public void setUpInfoPanel() {

        // Single cartridge: adds 1 to balas after 1.3 s.
        cartucho = new EmptyAbstractActor(130 , 140 ,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        // Subtracting half the size centres the actor on the scaled point; with ratios of 1 the
        // 130-wide cartridge gets x = 600 - 65 = 535.
        cartucho.setPosition(600 *  AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Set before the delayed callback, which sets it back to 1 when the reload ends.
                fase.fase = 2;

                // All cartridges are removed, so only one reload can be taken from this set.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();

                cargar.play();

                // Keep the sight off screen while reloading
                mira = new Tren(0 , 0 , false);
                // This Tren is never added to the stage here; it only replaces the reference until
                // the delayed callback builds the visible sight.
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1, true, false);

                // The delay runs as an action on tirador, so it only advances while tirador is
                // acting on the stage.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        balas.balas += 1;

                        fase.fase = 1;

                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        // A 45-wide sight centred on (475, 225) sits at x = 452.5 with ratios of
                        // 1.
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);


                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        // Double cartridge: adds 2 to balas after 2.1 s and plays both reload sounds.
        cartucho2 = new EmptyAbstractActor(130 , 140 ,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(740 *  AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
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

                mira = new Tren(0 , 0 , false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22, true, false);

                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        balas.balas += 2;

                        fase.fase = 1;

                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);


                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        cartucho3 = new EmptyAbstractActor(130 , 140 ,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        // Same position as cartucho2, so the two overlap.
        cartucho3.setPosition(740 *  AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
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

                mira = new Tren(0 , 0 , false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3, true, false);

                // Two stages: bullets are added after 1.9 s, but fase and the sight return only
                // after a further 1.1 s, 3.0 s in all.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        balas.balas += 3;

                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2, true, false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

                            @Override
                            public void run() {

                                fase.fase = 1;

                                mira = new Tren(45 , 45 , true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                // This sight is centred at y 205, not the 225 used elsewhere.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 205* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                                getStage().addActor(mira);

                            }
                        })));

                    }
                })));

            }
        });

        // A 1300 x 190 strip at the origin; any touch on it plays the firing animation.
        zona0 = new EmptyAbstractActor(1300F, 190F, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both coordinates come out as 0 whatever the ratios.
        zona0.setPosition((0 * AppSettings.getWorldPositionXRatio() / 2), (0 * AppSettings.getWorldPositionYRatio() / 2));
        zona0.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2, true, false);

                mira.remove();
                mira = new Tren(0 , 0 , false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300  * AppSettings.getWorldPositionYRatio());

                // The sight is rebuilt 0.02 s later through an action on negro, so that callback
                // only runs while negro is acting on the stage.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);

                    }
                })));

            }
        });


    }

}
