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

// Info panel: the cartridge actors that load ammunition and the zone actor that
// resets the aim and shooter state.
public class Nivel_21 extends AbstractScreen implements IScreen, VideoEventListener {
    Sound cargar,carga3,cargar2;
    private FaseActor fase;
    private BalasActor balas;
    EmptyAbstractActor run,cartucho,cartucho2,cartucho3,negro,zona0;
    Tren tirador,mira;

    /**
     * Builds three cartridge buttons that load one, two or three shots. Also builds a bottom strip
     * that replays the shooter's throw and puts the aim back. Each loading sequence sets fase.fase
     * to 2 and returns it to 1 only when the aim is shown again.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho= new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        // Subtracting half the size centres the actor on the scaled point. With ratio 1 and width
        // 130, x is 600 - 65 = 535.
        cartucho.setPosition(600* AppSettings.getWorldPositionXRatio()- cartucho.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho.getHeight()/2);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 2 marks the loading state until the delayed action sets it back to 1.
                fase.fase=2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
                // The 1.3 s delay paces the ammo gain and the returning aim to the loading
                // animation.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Ammo grows only when the delay ends, not at the touch.
                        balas.balas+=1;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho2= new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        // cartucho2 and cartucho3 share this position.
        cartucho2.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho2.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho2.getHeight()/2);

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

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
                // The wait is 2.1 s here, for the two-shell animation.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas+=2;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho3= new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho3.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho3.getHeight()/2);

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

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
                // Loading three takes two steps, 1.9 s and then 1.1 s.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The three shots are credited after the first step, but the aim only
                        // returns after the second.
                        balas.balas+=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true, Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                fase.fase=1;
                                mira= new Tren(45,45, true);
                                mira.setAnimation(Assets.anim_mira,true, true);
                                // The aim reappears 20 units lower here than in the other
                                // handlers.
                                mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                getStage().addActor(mira);
                            }
                        })));
                    }
                })));
            }
        });

        // A full-width strip at the world origin takes touches along the bottom of the screen.
        zona0= new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition((0* AppSettings.getWorldPositionXRatio())/2,(0* AppSettings.getWorldPositionYRatio())/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);

                mira.remove();
                // An unattached, off-screen placeholder holds the mira reference during the short
                // gap before the new aim appears.
                mira= new Tren(0,0, false);
                mira.setPosition((5300* AppSettings.getWorldPositionXRatio()),(5300* AppSettings.getWorldPositionYRatio()));
                // The negro actor only hosts the timer. The actions on an actor run only while it
                // is on a stage, so negro must be on the stage for the aim to return.
                negro.addAction(Actions.sequence(Actions.delay(.02f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

    }
}
