package com.ralmeria.tiradapalomas.niveles;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.GoogleServices;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FallosActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level screen driven by one stage gesture listener: a touch fires a shot, and delayed callbacks
 * on tirador reload, score and check for loss (falladas >= 4) or win (puntos >= 700).
 */
public class Nivel_26 extends AbstractScreen implements IScreen, VideoEventListener {

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {
        // Takes two off falladas, which pulls it back under the >= 2 and >= 4 thresholds tested
        // 1.2 s after each touch release.
        fallos.falladas -= 2;
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
    public GoogleServices googleServices;
    private BitmapFont font;
	Tren bala;
    private FallosActor fallos;
    Tren mira,tirador;
    private FaseActor fase;
    AlphaAction alpha;
    private PuntuacionActor puntuacion;
    private FaseActor suma;
    private BalasActor balas;
    private PuntuacionActor mega;
    private Preferences prefes;
    private Text text;
    Sound golpe;
    EmptyAbstractActor negro;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tapa;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor publi; EmptyAbstractActor encifon, encina5de, encina3iz, encinade, encinacen6;
    Sound disparo,chillido,burro,cargar,carga3,cargar2;
    private void setUpTouchListeners() {

        // The listener sits on the stage, so a touch anywhere in the world counts as a shot.
        getStage().addListener(new ActorGestureListener() {
               public void touchDown (InputEvent event, final float x, final float y, int pointer, int button) {
                   super.touchDown(event, x, y, pointer, button);

				   // fase.fase is the shot gate: 1 accepts a shot, 2 means a shot is in flight and
				   // further touches are ignored until the 0.8 s callback sets it back to 1, and 0
				   // locks input once the level ends.
				   if (fase.fase==1) {

                       fase.fase = 2;


                       float targetX = x;
                       float targetY = y;

                       MoveTo(targetX,targetY,0);
	                   // Centres the mira on the touch, nudged by 6 and 2 world units scaled to
	                   // the screen ratio.
	                   mira.addAction(moveTo(targetX+ (6*AppSettings.getWorldPositionXRatio())-mira.getWidth()/2,targetY+(2*AppSettings.getWorldPositionYRatio())-mira.getHeight()/2,0.01F));

                       // Waits 0.1 s, after the 0.01 s move has finished, so the new bala is
                       // placed from the mira's final position; the previous bala is removed first
                       // so only one exists at a time.
                       mira.addAction(sequence(delay(0.1F),Actions.run( new Runnable() {
                           @Override
                           public void run() {
                          bala.remove();

                              bala=new Tren(5,5,true);

                              bala.setTextureRegion(Assets.img_negro,false);
                              bala.setY((mira.getY()+(25*AppSettings.getWorldPositionYRatio())-bala.getHeight()/2));
                              bala.setX((mira.getX()+(25*AppSettings.getWorldPositionXRatio())-bala.getWidth()/2));
                              getStage().addActor(bala);
                               fase.fase =2;

                           }
                       })));
					   // 0.8 s after touchDown the gate reopens; removing and re-adding the mira
					   // puts it last on the stage so it draws above actors added since.
					   tirador.addAction(sequence(delay(0.8F),Actions.run( new Runnable() {
						   @Override
						   public void run() {

							   fase.fase =1;
							   mira.remove();

							   getStage().addActor(mira);
                               // With no balas left, the mira is replaced by a new one that is
                               // never added to the stage and sits far outside the world (57300,
                               // -15300 before scaling), so later shots show no crosshair there.
                               if (balas.balas==0){
                                   getStage().addActor(cartucho3);
                                   cartucho2.remove();
                                   mira.remove();
                                   mira=new Tren(0,0,false);

                                   mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                               }

                               // The cartucho actors show how many balas remain.
                               if (balas.balas==2) {
                                   getStage().addActor(cartucho);

                               }
                               if (balas.balas==1) {
                                   getStage().addActor(cartucho2);

                               }
                               // suma.fase == 1 marks a pending bonus paid from mega.puntos: 2→1,
                               // 3→3, 4→7, 5→9, 6→14, 7→19, 8→29 plus sounds and one falladas
                               // forgiven. Values outside 2..8 leave the bonus pending.
                               if (suma.fase==1){
                                   if (mega.puntos==2){
                                       puntuacion.puntos+=1;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==3){
                                       puntuacion.puntos+=3;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==4){
                                       puntuacion.puntos+=7;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==5){
                                       puntuacion.puntos+=9;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==6){
                                       puntuacion.puntos+=14;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==7){
                                       puntuacion.puntos+=19;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==8){
                                    puntuacion.puntos+=29;chillido.play(1);burro.play(1);
                                       fallos.falladas-=1;
                                       suma.fase=0;
                                   }

                               }

						   }
					   })));
				   }
               }
            // Runs after every release, even when the gate ignored the touch; 1.2 s after touchUp
            // falls after the 0.8 s scoring callback of the same shot, so these checks see the
            // updated score.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


				tirador.addAction(sequence(delay(1.2F),Actions.run( new Runnable() {
					@Override
					public void run() {


                        // From two falladas on, the publi actor is shown; its reward path
                        // subtracts two.
                        if (fallos.falladas>=2) {
							getStage().addActor(publi);

                        }
                        // The loss test runs before the win test, and the two are not exclusive.
                        if (fallos.falladas>=4) {
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();
                            fase.fase=0;mira.remove();negro.remove();mira=new Tren(0,0,false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true,false);

                            // A 1300x900 black layer fades in over 1.5 s before the loss text
                            // appears.
                            pantalla =new EmptyAbstractActor(1300F,900F,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(sequence(delay(0),sequence(alpha(0), fadeIn(1.5F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The background tree actors leave the stage; their fields
                                    // then point to new 2x2 actors that are never added, so
                                    // nothing of them is drawn.
                                    encifon.remove();encina5de.remove();encina3iz.remove();encinacen6.remove();
                                    encifon.remove();encinade.remove();
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encinacen6.setTextureRegion(Assets.img_negro,false);
                                    encinacen6 =new EmptyAbstractActor(2,2,false);
                                    encina3iz.setTextureRegion(Assets.img_negro,false);
                                    encina3iz =new EmptyAbstractActor(2,2,false);
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encina5de.setTextureRegion(Assets.img_negro,false);
                                    encina5de =new EmptyAbstractActor(2,2,false);
                                    encinade.setTextureRegion(Assets.img_negro,false);
                                    encinade=new EmptyAbstractActor(2,2,false);
                                    text=new Text(font,0,0,false);
                                    text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(400)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    // puntuacion and fallos are re-added so they draw above the
                                    // black layer.
                                    text.setText("No lo has conseguido");getStage().addActor(text);getStage().addActor(puntuacion);getStage().addActor(fallos);

                                    // After 2 s plus a 0.5 s fade the screen is switched, then
                                    // each sound is stopped before being disposed, since this
                                    // screen will not play them again.
                                    negro.addAction(sequence(delay(2),sequence(alpha(0), fadeIn(.5F),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
                                            disparo.stop();
                                            disparo.dispose(); cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();burro.stop();
                                            burro.dispose();carga3.stop();carga3.dispose();cargar.stop();cargar.dispose();
                                        }
                                    }))));


                                    // negro is added last so its fade covers everything else.
                                    getStage().addActor(negro);
                                }
                            }))));

                            getStage().addActor(pantalla);
				 		  }
                        // 700 points clears the level.
                        if (puntuacion.puntos>=700){
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();
                            fase.fase=0;mira.remove();mira=new Tren(0,0,false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            text=new Text(font,0,0,false);
                            text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(405)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");getStage().addActor(text);tirador.remove();
                            // tirador is rebuilt at 110x118 and centred on (470, 100) in world
                            // units, scaled by the screen ratio.
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true,true);
                            tirador.setPosition(470* AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                            getStage().addActor(tirador);
                            // matapa and then tapa are re-added so they stay above the new
                            // tirador, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(sequence(delay(2.6F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Stores this level's number under "tirapaloma"; flush writes
                                    // it at once, before the screen changes.
                                    prefes.putLong( "tirapaloma", 26);
                                    prefes.flush();
                                    negro.addAction(sequence(delay(3),sequence(alpha(0), fadeIn(.9F), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
                                            disparo.stop();
                                            disparo.dispose();
                                            cargar2.stop();
                                            cargar2.dispose();
                                            golpe.stop();
                                            golpe.dispose();
                                            chillido.stop();
                                            chillido.dispose();
                                            burro.stop();
                                            burro.dispose();
                                            carga3.stop();
                                            carga3.dispose();
                                            cargar.stop();
                                            cargar.dispose();
                                        }
                                    }))));

                                    getStage().addActor(negro);
                                }
                            })));
                        }



					}
				})));
            }
        });
    }

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }
}
