package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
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
import com.ralmeria.tiradapalomas.mtx.marcadores.MarcadorActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.SerieActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;

/**
 * Level 24 screen: builds the background, sounds, fixed zones, score and
 * counter actors and preferences.
 */
public class Nivel_24 extends AbstractScreen implements IScreen,
        VideoEventListener {

  private BalasActor balas;
  private FallosActor fallos;
  private VideoActor video;
  private PuntuacionActor puntuacion;
  private PuntuacionActor mega;
  private SerieActor serie;
  private FaseActor suma, fase;
  private MarcadorActor marcador;
  private Preferences prefes;
  private Text text;

  Tren p0fren, pfren, pfren2iz, mira, mirota;

  Sound disparo, cargar, cargar2, carga3, burro, chillido, golpe;
  EmptyAbstractActor caecu, cae22, cae2, cae1, cae3, cae4, cae5, caecu2,
          cae6, cae33, cae22iz, cae2iz, cae1iz, cae3iz, cae4iz, cae5iz,
          caecuiz, mucu2, mucu, mucu2iz, mucuiz, cae6iz, caecu2iz;

  AlphaAction alpha, alpha2;

  Tren pfren3iz, pfren3;
  Tren p033iz, p03iz;
  Tren p02iz;

  EmptyAbstractActor matapa, tapa, negro, cartucho, cartucho2, cartucho3,
          pantalla, polvo, run, run4, run5, encide023, encide022, linea,
          linea2, megaraya;
  Tren bala, tirador;

  EmptyAbstractActor caef, caef2iz, caef3, caef3iz;
  Tren p1iz, p3iz, p5iz, p6iz, p2iz, p4iz, pfreniz, p6, p5, p4, p1, p3,
          p01, pcu, p02, p22iz, p22, p2, p5izbis, p0fren2iz, p0fren3iz,
          p0fren3, p5bis, pcuiz, p0cu, p0cuiz, p02cu, p02cuiz, p0freniz,
          pcu2iz, pcu2, p33iz, p04, p04iz, p05, p05iz, p06, p06iz;
  EmptyAbstractActor caefiz, run2, run3, encide2, encide02, enci04cen,
          enci4cen, enci01iz, enci1iz, enci011iz, encifon, girasoles,
          plumasiz, plumas, zona0, zona1, zona2, zona3, zona4, zona5, zona6,
          zona7, zona8, zona9, zona10, zona11, zona12, publi, puesto;

  private BitmapFont font, font2;

  public GoogleServices googleServices;

  /**
   * Runs every setup step before storing googleServices, so the field is still null while those
   * steps run. The googleServices argument must be non-null, or the listener registration throws a
   * NullPointerException.
   */
  public Nivel_24(Game game, String screenName, GoogleServices googleServices) {
    super(game, screenName);
    setUpScreenElements();
    setUpMenu();
    setUpInfoPanel();
    setUpActors();
    setUpTouchListeners();
    this.googleServices = googleServices;
    // Registers this screen to receive video events.
    this.googleServices.setVideoEventListener(this);
  }

  @Override
  public void setUpScreenElements() {

    // A 1300x690 black layer drawn from the world origin. An AlphaAction with alpha 0 and duration
    // 0 finishes on its first act, so the layer becomes fully transparent as soon as the stage
    // acts.
    negro = new EmptyAbstractActor(1300, 690, true);
    negro.setTextureRegion(Assets.img_negro, true);
    // Zero times any ratio is 0, so the origin stays fixed at every screen size.
    negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      0 * AppSettings.getWorldPositionYRatio());
    alpha = new AlphaAction();
    alpha.setAlpha(0.0f);
    alpha.setDuration(0.0f);
    negro.addAction(alpha);
    getStage().addActor(negro);

    setBackgroundTexture(Assets.img_fondo4);

    // Loads two separate fonts from the same files because the scale lives in each font's data.
    // Sharing one instance would give both texts the last scale set.
    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);
    // The scale grows with the world size ratio, so a ratio of 2 gives 0.65 × 2 = 1.3.
    font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
    font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);
    font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

    // The sounds are created here and kept in fields so that playback elsewhere does not reload
    // the files.
    disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
    disparo.setLooping(0, true);

    cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
    cargar.setLooping(0, true);

    cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
    cargar2.setLooping(0, true);

    chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
    chillido.setLooping(0, true);

    burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
    burro.setLooping(0, true);

    golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
    golpe.setLooping(0, true);

    carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
    carga3.setLooping(0, true);
  }

  @Override
  public void setUpMenu() {

    text = new Text(font, 0.0f, 0.0f, false);
    // Subtracting half the width and height centres the text on the scaled point (470, 515) rather
    // than placing its corner there.
    text.setPosition(
      470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
      515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
    // The text is set only after it has been positioned.
    text.setText("Superar nivel 660Ptos");

    megaraya = new EmptyAbstractActor(1300, 850, true);
    megaraya.setTextureRegion(Assets.img_negro, false);
    megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
      100 * AppSettings.getWorldPositionYRatio());
    getStage().addActor(megaraya);

    linea = new EmptyAbstractActor(1300, 10, true);
    linea.setTextureRegion(Assets.img_negro, false);
    linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      160 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
    getStage().addActor(linea);

    linea2 = new EmptyAbstractActor(1300, 10, true);
    linea2.setTextureRegion(Assets.img_negro, false);
    linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
    getStage().addActor(linea2);

    // zona limite
    zona1 = new EmptyAbstractActor(650, 400, true);
    zona1.setTextureRegion(Assets.img_negro, false);
    zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() -
      zona1.getWidth() / 2,
      481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

    zona2 = new EmptyAbstractActor(125, 400, true);
    zona2.setTextureRegion(Assets.img_negro, false);
    zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() -
      zona2.getWidth() / 2,
      481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

    zona3 = new EmptyAbstractActor(125, 400, true);
    zona3.setTextureRegion(Assets.img_negro, false);
    zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() -
      zona3.getWidth() / 2,
      481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

    zona4 = new EmptyAbstractActor(320, 400, true);
    zona4.setTextureRegion(Assets.img_negro, false);
    // zona4 keeps its left edge at x = 0 at any screen size. Only its y is centred on the scaled
    // 481.
    zona4.setPosition(0,
      481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

    zona5 = new EmptyAbstractActor(450, 140, true);
    zona5.setTextureRegion(Assets.img_negro, false);
    zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() -
      zona5.getWidth() / 2,
      255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

    zona6 = new EmptyAbstractActor(100, 130, true);
    zona6.setTextureRegion(Assets.img_negro, false);
    zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() -
      zona6.getWidth() / 2,
      250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

    zona7 = new EmptyAbstractActor(40, 95, true);
    zona7.setTextureRegion(Assets.img_negro, false);
    zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() -
      zona7.getWidth() / 2,
      235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

    zona8 = new EmptyAbstractActor(40, 95, true);
    zona8.setTextureRegion(Assets.img_negro, false);
    zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() -
      zona8.getWidth() / 2,
      235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

    zona9 = new EmptyAbstractActor(80, 140, true);
    zona9.setTextureRegion(Assets.img_negro, false);
    zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() -
      zona9.getWidth() / 2,
      257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

    zona10 = new EmptyAbstractActor(385, 170, true);
    zona10.setTextureRegion(Assets.img_negro, false);
    // zona10 also keeps its left edge at x = 0 and is centred vertically on the scaled 270.
    zona10.setPosition(0,
      270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

    zona11 = new EmptyAbstractActor(430, 30, true);
    zona11.setTextureRegion(Assets.img_negro, false);
    zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() -
      zona11.getWidth() / 2,
      190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

    zona12 = new EmptyAbstractActor(300, 160, true);
    zona12.setTextureRegion(Assets.img_negro, false);
    // zona12 keeps its left edge at x = 0 as well and is centred vertically on the scaled 115.
    zona12.setPosition(0,
      115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

    video = new VideoActor(new BitmapFont());
    // These are raw coordinates, not multiplied by the position ratios, so this position does not
    // scale with the screen.
    video.setPosition(1650, 1490);
    // The video counter starts at zero, like the other counters below.
    video.video = 0;

    // serie
    serie = new SerieActor(new BitmapFont());
    serie.setPosition(
      640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
      90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
    serie.serie = 0;
    getStage().addActor(serie);

    // mega puntuación
    mega = new PuntuacionActor(new BitmapFont());
    mega.setPosition(
      780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
      200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
    mega.puntos = 0;
    // fase indicator
    suma = new FaseActor(new BitmapFont());
    // Placed at a scaled y of 2540, the same point used for fase.
    suma.setPosition(
      1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
      2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
    suma.fase = 0;
    fase = new FaseActor(new BitmapFont());
    fase.setPosition(
      1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
      2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
    fase.fase = 0;
    getStage().addActor(fase);
    // fallos indicator
    fallos = new FallosActor(new BitmapFont());
    fallos.setPosition(
      10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
      540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
    // The miss count starts at zero for this level.
    fallos.falladas = 0;
    getStage().addActor(fallos);
    // puntuacion indicator
    puntuacion = new PuntuacionActor(new BitmapFont());
    puntuacion.setPosition(
      190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
      540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
    // The score starts at zero for this level.
    puntuacion.puntos = 0;
    getStage().addActor(puntuacion);

    // balas restantes
    balas = new BalasActor(new BitmapFont());
    balas.setPosition(
      10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
      80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
    // The bullet count starts at zero for this level.
    balas.balas = 0;
    getStage().addActor(balas);

    marcador = new MarcadorActor(new BitmapFont());
    marcador.setPosition(
      20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
      505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
    marcador.nivel = 23;
    // Loads the preferences store named "tirapaloma".
    prefes = Gdx.app.getPreferences("tirapaloma");

  }

}
