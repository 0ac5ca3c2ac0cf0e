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
 * Level screen where touching one of three cartridges adds 1, 2 or 3 to balas after a reload
 * animation, and touching the bottom strip zona0 plays a shot and respawns the sight.
 */
public class Nivel_19 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor run;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    private FaseActor fase;
    private BalasActor balas;
    EmptyAbstractActor zona0;
    EmptyAbstractActor negro;
    Tren mira;
    Tren tirador;
    Sound cargar;
    Sound cargar2;
    Sound carga3;

    /**
     * Builds the cartridge actors and the touch zone, each with its own listener; the listeners
     * rely on fase, balas, mira and tirador being set before any touch arrives.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(130, 140,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Subtracting half the width and height makes the scaled design point (600, 120) the
        // actor's centre rather than its corner.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * (600) - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase stays at 2 for the whole reload and only goes back to 1 in the delayed step
                // below.
                fase.fase = 2;
                mira.remove();
                // All cartridge actors are removed, so only one choice can be made and it cannot
                // be repeated.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // The bullets, fase and the new sight are applied only after 1.3 s, once the
                // loading animation has had time to play.
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 1;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The sight is centred on the scaled design point (475, 225) and
                                // added to the stage again, so it takes touches once more.
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }
                        })
                ));

            }
        });

        cartucho2 = new EmptyAbstractActor(130, 140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * (740) - cartucho2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Same flow as the first cartridge, but with two reload sounds, a 2.1 s wait and
                // +2 bullets.
                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 2;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }
                        })
                ));
            }
        });

        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(AppSettings.getWorldPositionXRatio() * (740) - cartucho3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho3.getHeight() / 2);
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
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                // This reload runs in two timed steps: bullets are added after 1.9 s, and the
                // sight returns 1.1 s later, 3.0 s after the touch in all.
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.9f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // This sight sits at design y 205, lower than the
                                                // 225 used by the other paths.
                                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (205) - mira.getHeight() / 2);
                                                getStage().addActor(mira);
                                            }
                                        })
                                ));
                            }
                        })
                ));
            }
        });

        // A 1300 x 190 strip at the scaled origin, drawn with img_negro; touches on it count as
        // shots.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both products are zero, so the strip's corner is always at (0, 0).
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0) / 2, AppSettings.getWorldPositionYRatio() * (0) / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (5300), AppSettings.getWorldPositionYRatio() * (5300));
                // The respawn delay runs as an action on negro, so it fires only while the stage
                // is calling act() on negro.
                negro.addAction(Actions.sequence(
                                Actions.delay(0.02f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                        getStage().addActor(mira);
                                    }
                                })
                        )
                );

            }
        });

    }
}
