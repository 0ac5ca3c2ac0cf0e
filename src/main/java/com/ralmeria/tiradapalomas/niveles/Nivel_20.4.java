package com.ralmeria.tiradapalomas.niveles;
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
 * Level 20: touch handling for shooting and the end-of-level logic.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {

  private Text text;
  private PuntuacionActor puntuacion;
  private PuntuacionActor mega;
  private FaseActor fase;
  private FaseActor suma;
  private FallosActor fallos;
  private BalasActor balas;
  private BitmapFont font;
  private Preferences prefes;

  Tren tirador;

  Tren mira;

  Tren bala;

  Sound disparo;
  Sound chillido;
  Sound golpe;
  Sound cargar;
  Sound cargar2;

  Sound carga3;

  Sound burro;

  AlphaAction alpha;

  EmptyAbstractActor encide2;
  EmptyAbstractActor enci1iz;
  EmptyAbstractActor enci4cen;
  EmptyAbstractActor encifon;

  EmptyAbstractActor cartucho;
  EmptyAbstractActor cartucho2;
  EmptyAbstractActor cartucho3;

  EmptyAbstractActor run;
  EmptyAbstractActor run2;

  EmptyAbstractActor negro;
  EmptyAbstractActor pantalla;
  EmptyAbstractActor tapa;
  EmptyAbstractActor matapa;
  EmptyAbstractActor publi;

  public GoogleServices googleServices;

  private void setUpTouchListeners() {
    getStage().addListener(new ActorGestureListener() {
      @Override
      public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);

        // Only shoot when the shooter is ready
        if (fase.fase == 1) {
          // Setting fase to 2 at once makes every further touch fall through the check above until
          // the 0.8 s step below sets it back to 1, so only one shot is in flight at a time. The
          // value 0 blocks shooting for good once the level ends.
          fase.fase = 2;
          float tx = x;
          float ty = y;
          MoveTo(tx, ty, 0);
          // The sight's centre lands 6 units right of and 2 units above the touch point. The 0.01
          // s move keeps it ahead of the 0.1 s bullet step.
          mira.addAction(Actions.moveTo(tx + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
              ty + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
          mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

                public void run() {
                    // The previous bullet is removed first, so only one bullet is ever on stage.
                    bala.remove();
                    bala = new Tren(5.0F, 5.0F, true);
                    bala.setTextureRegion(Assets.img_negro, false);
                    // The bullet is centred 25 world units right of and above the sight's corner.
                    bala.setY(mira.getY()+ 25*AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                    bala.setX(mira.getX()+ 25*AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                    getStage().addActor(bala);
                    fase.fase = 2;
                }
            })
          ));

          tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
              public void run(){
                fase.fase = 1;
                mira.remove();
                // Removing and re-adding puts the sight last among the stage's actors, so it is
                // drawn above everything added since.
                getStage().addActor(mira);
      if(balas.balas == 0){
        getStage().addActor(cartucho3);
        cartucho2.remove();

        // Out of ammo: move the sight off screen
        mira.remove();
        mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
      }
      if(balas.balas == 2){
        getStage().addActor(cartucho);
      }
      if(balas.balas == 1){
        getStage().addActor(cartucho2);
      }
                  // Bonus points depending on how many targets were hit with one shot
                  if (suma.fase == 1){
                    if (mega.puntos == 2) {
                      puntuacion.puntos += 1;
                      suma.fase = 0;
                    }
                      if (mega.puntos == 3) {
                        puntuacion.puntos += 3;
                        suma.fase = 0;
                          }
                    if (mega.puntos == 4) {
                      puntuacion.puntos += 7;
                      suma.fase = 0;
                    }
                    if (mega.puntos == 5) {
                      puntuacion.puntos += 9;
                      suma.fase = 0;
                      }
                      if (mega.puntos == 6) {
                        puntuacion.puntos += 14;
                            suma.fase = 0;
                            }
                      if (mega.puntos == 7) {
                        puntuacion.puntos += 19;
                        chillido.play(1.0F);
                                burro.play(1.0F);
                                // Seven targets at once also forgive one miss.
                                fallos.falladas -= 1;
                                suma.fase = 0;
                           }
                      if (mega.puntos == 8) {
                        puntuacion.puntos += 29;
                            suma.fase = 0;
                            }
                  }
              }
            })
    ));

}

          }

@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

  super.touchUp(event, x, y, pointer, button);


  // The 1.2 s delay counts from release, which always follows the press, so this check runs after
  // the 0.8 s bonus step of the same shot and sees its points and misses.
  tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){
        public void run(){
          // From two misses on, the ad actor is shown.
          if(fallos.falladas >= 2){
            getStage().addActor(publi);
          }
      // Too many misses: level lost
      if(fallos.falladas >= 4){
        cartucho.remove();
        cartucho2.remove();
        cartucho3.remove();
        run.remove();
        run2.remove();

        // Clearing fase stops any further shot for the rest of the level.
        fase.fase = 0;
        mira.remove();

              negro.remove();
      mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
        tirador.setAnimation(Assets.anim_para2, true, false);
        getStage().addActor(tirador);

        // Re-adding tapa and matapa brings them above the stopped shooter. Their order here
        // differs from the win branch, so the stacking differs too.
        tapa.remove();
        matapa.remove();
            getStage().addActor(tapa);
            getStage().addActor(matapa);

            // This full-screen black layer fades in over 1.5 s. Only when the fade ends are the
            // decorations cleared and the text, score and misses added above it.
            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                    pantalla.setTextureRegion(Assets.img_negro, true);
                    pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f),Actions.run(new Runnable(){
                        public void run(){

                                                     encide2.remove();
            enci4cen.remove();
            encifon.remove();
            enci1iz.remove();
            enci1iz.setTextureRegion(Assets.img_negro, false);
            enci1iz = new EmptyAbstractActor(2.0f, 2.0f, false);
            encifon.setTextureRegion(Assets.img_negro, false);
            encifon = new EmptyAbstractActor(2.0f, 2.0f, false);
            enci4cen.setTextureRegion(Assets.img_negro, false);
            enci4cen = new EmptyAbstractActor(2.0f, 2.0f, false);
            encide2.setTextureRegion(Assets.img_negro, false);
            encide2 = new EmptyAbstractActor(2.0f, 2.0f, false);
                               text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,400*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("No lo has conseguido");
              getStage().addActor(text);

              // Score and misses are re-added so they draw above the black layer.
              getStage().addActor(puntuacion);
              getStage().addActor(fallos);
      negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f),Actions.run(new Runnable(){
                            public void run(){
                              // The screen is switched before the sounds are disposed. None of
                              // these Sound fields may be played after this point.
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
                  })
                )));
              getStage().addActor(negro);


                        }
                    }))));

                  getStage().addActor(pantalla);
        }
        // Enough points: level passed
        if(puntuacion.puntos >= 570){
          cartucho.remove();
          cartucho2.remove();
          cartucho3.remove();
          run.remove();
          run2.remove();
          fase.fase = 0;
          mira.remove();
          mira = new Tren(0, 0, false);
          mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
 text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,405*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("Nivel superado");
              getStage().addActor(text);
          tirador.remove();
              // A fresh shooter replaces the old one, centred at (470, 100) in world units.
              tirador = new Tren(110f, 118f, true);
                      tirador.setAnimation(Assets.anim_para2, true, true);
                      tirador.setPosition(470* AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100* AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
                      tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                      getStage().addActor(tirador);

            tapa.remove();
            matapa.remove();
            getStage().addActor(matapa);
            getStage().addActor(tapa);
        // The sequence waits 2.6 s for the win animation, then 3 s more before the 0.9 s fade, and
        // only then leaves the screen.
        tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable(){
                      public void run(){
                        tirador.setAnimationMomentary(Assets.anim_para33,true,Assets.anim_para33,true,false);
     // Stores 20 under "tirapaloma". In libGDX, changes to Preferences are only persisted by
     // flush().
     prefes.putLong("tirapaloma", 20L);
     prefes.flush();
                      negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f),Actions.run(new Runnable(){
                            public void run(){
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
                  })
                )));
              getStage().addActor(negro);
                   }
              })
          ));
        }
    }

})
));

}
    });
  }

// Builds no action; always returns null
private MoveToAction MoveTo(float destX, float destY, float duration) {
return null;
}

           /**
            * Nothing to do when the video closes or loads. Only the reward changes state.
            */
           @Override public void onRewardedVideoAdClosedEvent() { }

           @Override public void onRewardedEvent(String rewardType, int amount) {
               // A rewarded video takes back two misses. No lower bound is applied here, so the
               // count can drop below zero.
               fallos.falladas -= 2;
           }

           @Override public void onRewardedVideoAdLoadedEvent() { }
}
