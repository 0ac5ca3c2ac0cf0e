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
 * Screen whose setUpInfoPanel builds three cartucho reload buttons and the zona0 touch strip. All
 * of them swap the mira actor out and later create a new one.
 */
public class
Nivel_4 extends AbstractScreen
        implements IScreen, VideoEventListener
{

    // Elements
    private BalasActor
            balas;
    private FaseActor
            fase;
    Tren
            tirador, mira;
    EmptyAbstractActor
            cartucho, cartucho2, cartucho3, zona0, negro, run;
    Sound
            cargar, cargar2, carga3;


    @Override
    public void
    setUpInfoPanel()
    {
        cartucho = new EmptyAbstractActor(130,
                140, true);
        cartucho.setAnimation(
                Assets.anim_cartucho, true, true);
        // Centres the actor on design point (600, 120) scaled to the world. With ratio 1 and width
        // 130, x = 600 - 65 = 535.
        cartucho.setPosition(
                600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        super.touchDown(event, x, y, pointer, button);
                        // fase stays 2 while the reload animation plays. The delayed run below
                        // puts it back to 1.
                        fase.fase = 2;
                        // Removing the buttons means no second reload can start before this one
                        // finishes. This one removes all three.
                        mira.remove();
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        cargar.play();
                        // Placeholder kept off the stage and far off-screen. It keeps mira
                        // non-null, so a zona0 touch during the reload can call mira.remove()
                        // without a NullPointerException.
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                        tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                        // The action belongs to tirador, so the 1.3 s countdown only advances
                        // while tirador is being acted on the stage.
                        tirador.addAction(Actions.sequence(Actions.delay(1.3f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                // One cartucho adds one bala. The 2 and 3 handlers
                                                // add 2 and 3.
                                                balas.balas = balas.balas + 1;
                                                fase.fase = 1;
                                                // A fresh mira replaces the placeholder, which was
                                                // never on the stage and needs no removal.
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                                            }
                                        })));
                    }
                });
        cartucho2 = new EmptyAbstractActor(130,
                140, true);
        cartucho2.setAnimation(
                Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(
                740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        super.touchDown(event, x, y, pointer, button);
                        fase.fase = 2;
                        mira.remove();
                        // Only cartucho2 and cartucho are removed here; cartucho3 stays on the
                        // stage.
                        cartucho2.remove();
                        cartucho.remove();
                        // Both load sounds start together.
                        cargar2.play();
                        cargar.play();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                        tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                        // A longer wait than cartucho's 1.3 s, matching the double load.
                        tirador.addAction(Actions.sequence(Actions.delay(2.1f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                balas.balas = balas.balas + 2;
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                                            }
                                        })));
                    }
                });
        cartucho3 = new EmptyAbstractActor(130,
                140, true);
        cartucho3.setAnimation(
                Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2. If both are on the stage, the one added later is hit first,
        // because scene2d hit-tests children in reverse order.
        cartucho3.setPosition(
                740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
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
                        // Two chained delays: bullets arrive at 1.9 s, and fase returns to 1 only
                        // after a further 1.1 s, 3.0 s in all.
                        tirador.addAction(Actions.sequence(Actions.delay(1.9f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                // Bullets are credited before the second animation,
                                                // so the counter changes while fase is still 2.
                                                balas.balas = balas.balas + 3;
                                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                                tirador.addAction(Actions.sequence(Actions.delay(1.1f),
                                                        Actions.run(
                                                                new Runnable()
                                                                {
                                                                    @Override
                                                                    public void
                                                                    run()
                                                                    {
                                                                        fase.fase = 1;
                                                                        mira = new Tren(45, 45, true);
                                                                        mira.setAnimation(
                                                                                Assets.anim_mira, true, true);
                                                                        // This mira sits at y 205, not the 225 used by the
                                                                        // other handlers.
                                                                        mira.setPosition(
                                                                                475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                                                205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                                        getStage().addActor(
                                                                                mira);
                                                                    }
                                                                })));
                                            }
                                        })));
                    }
                });
        // Strip 1300 by 190 at the world origin. Touching it plays the tira0 animation.
        zona0 = new EmptyAbstractActor(1300,
                190, true);
        zona0.setTextureRegion(
                Assets.img_negro, false);
        // 0 times any ratio is 0, so the strip is always at (0, 0).
        zona0.setPosition(
                0 * AppSettings.getWorldPositionXRatio() / 2,
                0 * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        // This handler leaves balas and fase unchanged.
                        tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                        mira.remove();
                        // Same off-stage placeholder trick as in the reload handlers, at a
                        // different far-off position.
                        mira = new Tren(0, 0, false);
                        mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                        // The 0.02 s delay runs on negro, so mira comes back only while negro is
                        // being acted on the stage.
                        negro.addAction(Actions.sequence(Actions.delay(0.02f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                            }
                                        })));
                    }
                });

    }

}
