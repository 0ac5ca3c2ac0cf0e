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
 * Level screen where the player taps one of three cartridges to reload. Cartridge N adds N bullets
 * to balas after its reload animation, and the sight comes back when that delay ends.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {
    private BalasActor balas;
    private FaseActor fase;
    EmptyAbstractActor cartucho, cartucho2, cartucho3, negro, zona0, run;
    Tren mira;
    Tren tirador;
    Sound cargar;
    Sound cargar2;
    Sound carga3;

    @Override
    public void setUpInfoPanel() {
        //CARTUCHO 1
        cartucho = new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
        cartucho.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 2 lasts for the whole reload and goes back to 1 only when the new sight is
                // added to the stage.
                fase.fase=2;

                mira.remove();
                // Removing the cartridge actors allows one reload per round of cartridges, because
                // a touched cartridge cannot be tapped again.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0,0,false);
                // Park the placeholder far off screen and leave it off the stage, so mira is never
                // null and a later mira.remove() still has a target while the reload runs.
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());



                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
                // The 1.3 s delay sets when the bullet is credited and the sight returns. Until
                // then the player has no sight to aim with.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Cartridge 1 adds a single bullet.
                        balas.balas = balas.balas + 1;
                        fase.fase=1;
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 2
        cartucho2 = new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho2.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho2.getHeight()/2);
        cartucho2.addListener(new ActorGestureListener(){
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
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
                // The cartridge 2 reload is longer, at 2.1 s, and it credits two bullets.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas + 2;
                        fase.fase=1;
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 3
        cartucho3 = new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho3.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho3.getHeight()/2);
        cartucho3.addListener(new ActorGestureListener(){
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
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
                // Cartridge 3 has two steps: 1.9 s until the three bullets are credited, then 1.1
                // s more before the sight returns. Phase 2 therefore lasts 3.0 s in total.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas + 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
                        // The action is queued on tirador, so it runs only while tirador is being
                        // acted on by the stage.
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                                getStage().addActor(mira);

                            }
                        })));
                    }
                })));
            }
        });

        // A 1300x190 touch strip drawn with img_negro. A tap plays the shot animation and briefly
        // hides the sight.
        zona0 = new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        // The multiplier is 0, so the strip sits at (0,0) whatever the ratios are.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2,AppSettings.getWorldPositionYRatio()*0/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio()* 5300, AppSettings.getWorldPositionYRatio()* 5300);

                // The delay runs on negro's actions, so negro must already exist and be on the
                // stage, or the sight never comes back.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });
    }

}
