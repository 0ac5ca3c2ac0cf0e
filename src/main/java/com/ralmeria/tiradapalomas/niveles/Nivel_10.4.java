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

// Setup of the info panel: the cartridge actors, the shooting zone actor, and their touch
// handlers that drive the reload animations, ammunition count and the sight placement.
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener {

    Sound carga3;
    private BalasActor balas;
    private FaseActor fase;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor zona0;
    EmptyAbstractActor negro;
    EmptyAbstractActor run;
    Sound cargar;
    Sound cargar2;
    Tren mira;
    Tren tirador;


    /**
     * Builds the cartridge and shooting-zone actors with their touch handlers. Only this method
     * assigns the cartridges and zona0. fase, mira, tirador, negro, balas and the sounds must
     * already be set before any of these listeners fire.
     */
    @Override
    public void setUpInfoPanel() {


        cartucho = new EmptyAbstractActor(130, 140, true);


        cartucho.setAnimation(Assets.anim_cartucho,true,true);

        // Centres the actor on a point scaled by the world ratio. With a ratio of 1 and a width of
        // 130, x = 600 - 130 / 2 = 535.
        cartucho.setPosition(
                AppSettings.getWorldPositionXRatio() * 600 - cartucho.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho.getHeight() / 2f);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase is 2 while a reload is in progress and goes back to 1 only when the visible
                // sight is restored.
                fase.fase=2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // Hidden sight placed far off screen while reloading
                mira = new Tren(0,0,false);
                // This sight is never added to the stage. It keeps mira non-null, so a later
                // mira.remove() in any handler has something to call on while the real sight is
                // away.
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);

                // Actions run only while tirador is acting on a stage. After 1.3 s, one round is
                // added and the sight returns, so fase stays 2 for that whole time.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                       // The reload credit is added only after the animation delay, so touches
                       // during the delay do not see the new count yet.
                       balas.balas = balas.balas + 1L;
                        fase.fase=1;
                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);
                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
                    }
                })));
            }
        });



        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);

        cartucho2.setPosition(
                AppSettings.getWorldPositionXRatio() * 740 - cartucho2.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho2.getHeight() / 2f);

        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);

                // The two-shell reload waits 2.1 s and then adds 2 rounds.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas = balas.balas + 2L;
                        fase.fase=1;
                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);
                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });



        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);

        cartucho3.setPosition(
                AppSettings.getWorldPositionXRatio() * 740 - cartucho3.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho3.getHeight() / 2f);

        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0,0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);

                // The three-shell reload runs in two stages. After 1.9 s it adds 3 rounds. After
                // another 1.1 s (3.0 s in all) it restores the sight and sets fase back to 1.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas = balas.balas + 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase=1;
                                mira = new Tren(45, 45,true);
                                mira.setAnimation(Assets.anim_mira, true,true);
                                mira.setPosition(
                                        AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                        AppSettings.getWorldPositionYRatio() * 205 - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })));
                    }
                })));
            }
        });

        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro,false);
        // Both terms are multiplied by 0, so zona0 always sits at (0, 0) whatever the ratios are.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2f, 0 * AppSettings.getWorldPositionYRatio() / 2f);
        // This handler does not call super.touchDown and does not change fase or balas. It only
        // plays the shot animation and briefly hides the sight.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {


                tirador.setAnimationMomentary(Assets.anim_tira0, true,Assets.anim_para2,true,false);
                mira.remove();
                mira = new Tren(0, 0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 5300,
                        AppSettings.getWorldPositionYRatio() * 5300);


                // The sight comes back 0.02 s later. The delay runs on negro's action queue, so
                // negro must be on a stage for it to fire.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);

                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);

                    }
                })));



            }


        });


    }
}
