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
 * Level 1 screen. The information panel holds the three cartridge actors that
 * load ammunition, and the black zone actor that fires a shot and puts the
 * sight back, each with its touch handling and delayed animations.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

    Sound carga3;
    EmptyAbstractActor run;
    Sound cargar;
    EmptyAbstractActor negro;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho3;
    private BalasActor balas;
    EmptyAbstractActor zona0;
    Sound cargar2;
    private FaseActor fase;
    Tren mira;
    Tren tirador;

    /**
     * Builds the actors and attaches their touch handlers. The handlers read mira, tirador, fase,
     * balas, negro and the sounds when touched, so those must be set before any touch arrives.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centres the cartridge on world point (600, 120) scaled by the world ratios. Every sight
        // placement below uses the same pattern.
        cartucho.setPosition(600*  AppSettings.getWorldPositionXRatio() -cartucho.getWidth() / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase stays 2 while the reload plays and goes back to 1 only in the delayed
                // callback.
                fase.fase = 2;

                // The old sight is removed before mira is reassigned. Otherwise it would stay on
                // the stage with nothing left referring to it.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();

                cargar.play();
                // move the sight off screen while reloading
                mira = new Tren(0,0,false);
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1, true, false);


                // The reload finishes on tirador's action queue, so the rounds and the sight come
                // back only while tirador is being acted on.
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 1;
                              fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });


        cartucho2 = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740*  AppSettings.getWorldPositionXRatio() -cartucho2.getWidth() / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);




        // This handler removes cartucho2 and cartucho but leaves cartucho3 in place.
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase=2;

                mira.remove();
                cartucho2.remove();
                cartucho.remove();



                // Both load sounds play together for the two-round reload.
                cargar2.play();
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);


                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 2;
                                fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });


        cartucho3 = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same centre as cartucho2, so the two actors overlap at (740, 120).
        cartucho3.setPosition(740*  AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth()) / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);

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
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);


                tirador.addAction(Actions.sequence(
                        Actions.delay(1.9f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                // The three-round reload is chained. Rounds are added after 1.9 s
                                // and the sight returns 1.1 s later, 3.0 s after the touch.
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                fase.fase=1;

                                                mira = new Tren(45,45,true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // The sight reappears at height 205 here, compared
                                                // with 225 after the other reloads.
                                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,205 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(mira);
                                            }})));


                            }})));
            }
        });


        // Spans 1300 by 190 from the origin. The zero coordinates make both position terms 0
        // whatever the ratios are.
        zona0 = new EmptyAbstractActor(1300.0F, 190.0F, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 *  AppSettings.getWorldPositionXRatio()/2, 0*  AppSettings.getWorldPositionYRatio()/2);


        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Unlike the cartridge handlers, this one does not call super.touchDown and
                // changes neither balas nor fase.
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0,0,false);
                // This placeholder is never added to the stage. It keeps mira non-null, so the
                // next remove() call still has an actor to act on.
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 5300*  AppSettings.getWorldPositionYRatio() );


                // The sight comes back after 0.02 s through negro's action queue, so negro must be
                // acted on each frame for the sight to reappear.
                negro.addAction(Actions.sequence(
                        Actions.delay(0.02f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                            }})));

            }
        });


    }


}
