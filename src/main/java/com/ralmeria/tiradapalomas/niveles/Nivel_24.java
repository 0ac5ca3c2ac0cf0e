/*
 * Runs one timed shooting level on a scene2d stage. The constructor builds fonts, sounds,
 * counters, invisible hit rectangles, reload buttons and scenery, and a timed intro on tirador
 * arms three shells and starts the first series of flyers. Each frame checkCollision launches the
 * next series when its trigger actor reaches megaraya, and scores a hit or counts a miss when bala
 * overlaps a flyer, a cover patch or the sight. The stage-wide touch listener aims and fires, then
 * reopens the turn, offers reloads and pays the streak bonus, and touch release runs the loss and
 * win checks. fase.fase gates input, and nivelTerminado lets only one ending run.
 */
package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Array;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.GoogleServices;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 24 screen: builds the background, sounds, fixed zones, score and
 * counter actors and preferences.
 *
 * Level 24 screen. The scenery, the shooter and a timed intro are built in setUpActors; collisions
 * are checked every frame in render.
 *
 * Level 24 screen. The touch listeners drive the shooting, scoring and
 * end-of-level logic; the rewarded-video callbacks remove misses.
 */
public class Nivel_24 extends AbstractScreen implements IScreen,
        VideoEventListener {

  /**
   * Shells left. It stays 0 until the intro sets 3; each shot resolved in checkCollision takes
   * one, the reload buttons add 1, 2 or 3, and the delayed turn handler reads it to decide which
   * reload button to stage.
   */
  private BalasActor balas;
  /**
   * Miss counter. Cover patches and plain misses add one, a rewarded video takes two, and an
   * eight-hit streak takes one. The touch-release check stages publi from 2 misses and ends the
   * level as lost from 4.
   */
  private FallosActor fallos;
  /**
   * Never added to the stage; only its video field is used, as a once-only flag: 0 until the ad
   * button is tapped, 1 afterwards, and the plain-miss branch builds the button only while it is
   * 0.
   */
  private VideoActor video;
  /**
   * Score shown on screen. Each hit adds 1, the streak bonus adds more, and 660 or more at a
   * touch-release check wins the level. mega is never staged; its puntos field counts hits in the
   * current series.
   */
  private PuntuacionActor puntuacion;
  /**
   * Every series start resets mega.puntos to 0 and every hit adds 1, so the streak never carries
   * from one series into the next; the delayed turn handler turns this count into bonus points.
   */
  private PuntuacionActor mega;
  /**
   * Shows the number of the series in progress, 1 to 5, written when each series starts in
   * checkCollision.
   */
  private SerieActor serie;
  /**
   * suma is never staged; suma.fase is a bonus-pending flag set to 1 by hits and series starts and
   * cleared to 0 once a bonus is paid. fase.fase is the input state: 1 lets a touch fire, 2 means
   * a shot or reload is under way, 0 blocks input before the intro ends, while the ad is shown and
   * after an ending.
   */
  private FaseActor suma, fase;
  /**
   * Shows level 24 during the intro; the second intro step removes it.
   */
  private MarcadorActor marcador;
  /**
   * Preference store opened in setUpMenu; only the win sequence writes to it.
   */
  private Preferences prefes;
  /**
   * Caption; first the intro message with the 660 target, later a new Text built by each ending.
   */
  private Text text;

	//DECLARACIONES
  Tren p0fren, pfren, pfren2iz, mira, mirota;

  /**
   * Sound effects loaded in setUpScreenElements and played with play(); both endings stop and
   * dispose all seven after switching screens.
   */
  Sound disparo, cargar, cargar2, carga3, burro, chillido, golpe;
  /**
   * Falling bodies spawned by hits (cae, caef, caecu) and ground actors left by caecu bodies
   * (mucu). Each starts as an unstaged 35x35 actor so checkCollision can test it against linea or
   * linea2 before any hit has created a real one.
   */
  EmptyAbstractActor caecu, cae22, cae2, cae1, cae3, cae4, cae5, caecu2,
          cae6, cae33, cae22iz, cae2iz, cae1iz, cae3iz, cae4iz, cae5iz,
          caecuiz, mucu2, mucu, mucu2iz, mucuiz, cae6iz, caecu2iz;

  /**
   * alpha makes negro transparent from its first act.
   */
  AlphaAction alpha, alpha2;

  Tren pfren3iz, pfren3;
  Tren p033iz, p03iz;
  Tren p02iz;

  /**
   * Scenery layers, reload buttons, end-screen cover, dust and series triggers. run to run5 are
   * the triggers that must reach megaraya; linea and linea2 stop falling bodies; enci01iz,
   * enci011iz, enci04cen, encide02, encide022 and encide023 are cover rectangles whose hits count
   * as misses.
   */
  EmptyAbstractActor matapa, tapa, negro, cartucho, cartucho2, cartucho3,
          pantalla, polvo, run, run4, run5, encide023, encide022, linea,
          linea2, megaraya;
  /**
   * bala is the 5x5 shot rectangle dropped onto the sight; between shots it is a zero-size actor
   * parked at (-7370, 9790) times the world ratios, away from every rectangle it is tested
   * against. tirador is the animated shooter.
   */
  Tren bala, tirador;

  EmptyAbstractActor caef, caef2iz, caef3, caef3iz;
  /**
   * Flyers. Only those tested in the hit chain of checkCollision can be shot. The approach actors
   * p0fren, p0freniz, p0fren2iz, p0fren3, p0fren3iz, p01, p04, p05, p05iz, p06iz and p03iz are
   * never tested, nor are the landing actors p0cu, p0cuiz, p02cu and p02cuiz, so a flyer is a
   * target only while a tested field holds it.
   */
  Tren p1iz, p3iz, p5iz, p6iz, p2iz, p4iz, pfreniz, p6, p5, p4, p1, p3,
          p01, pcu, p02, p22iz, p22, p2, p5izbis, p0fren2iz, p0fren3iz,
          p0fren3, p5bis, pcuiz, p0cu, p0cuiz, p02cu, p02cuiz, p0freniz,
          pcu2iz, pcu2, p33iz, p04, p04iz, p05, p05iz, p06, p06iz;
  /**
   * zona0 is the firing strip built in setUpInfoPanel; zona1 to zona12 only choose the shooter's
   * shot animation; publi holds the ad button once the plain-miss branch builds one; plumas and
   * plumasiz hold feather effects spawned by hits.
   */
  EmptyAbstractActor caefiz, run2, run3, encide2, encide02, enci04cen,
          enci4cen, enci01iz, enci1iz, enci011iz, encifon, girasoles,
          plumasiz, plumas, zona0, zona1, zona2, zona3, zona4, zona5, zona6,
          zona7, zona8, zona9, zona10, zona11, zona12, publi, puesto;

  /**
   * font draws both the intro and ending captions; font2 is loaded from the same files at a
   * smaller scale and released with it in disposeFonts.
   */
  private BitmapFont font, font2;
  /**
   * Every default font handed to a counter actor, kept so disposeFonts can release them all when
   * the level ends.
   */
  private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

  /**
   * Set by whichever ending starts first. The delayed reload, turn and touch-release callbacks
   * return early once it is true, so nothing reopens play or starts the second ending.
   */
  private boolean nivelTerminado;

  /**
   * Ad service. Assigned after the setup methods, which works because only touch and collision
   * callbacks that run later use it.
   */
  public GoogleServices googleServices;

  /**
   * Builds the screen in a fixed order: setUpScreenElements creates font, which setUpMenu needs
   * for its caption; setUpMenu creates text and marcador, which setUpActors stages; setUpInfoPanel
   * creates zona0, which the intro stages later; setUpTouchListeners comes last, once mira,
   * tirador and the buttons exist.
   */
  public Nivel_24(Game game, String screenName, GoogleServices googleServices) {
    super(game, screenName);
    setUpScreenElements();
    setUpMenu();
    setUpInfoPanel();
    setUpActors();
    setUpTouchListeners();
    this.googleServices = googleServices;
    // Registers this screen so onRewardedEvent receives rewards earned through the ad button.
    this.googleServices.setVideoEventListener(this);
  }

  /**
   * Creates negro, the background, the caption fonts and the sound effects. It runs first so font
   * exists when setUpMenu builds the caption.
   */
  @Override
  public void setUpScreenElements() {

    // negro is a 1300x690 black actor kept transparent during play. Because it stays on the stage,
    // later code hangs short timers on it, and both endings fade it in over everything before
    // switching screens.
    negro = new EmptyAbstractActor(1300, 690, true);
    negro.setTextureRegion(Assets.img_negro, true);
    negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      0 * AppSettings.getWorldPositionYRatio());
    // A zero-duration alpha action sets negro fully transparent on its first act, so it never
    // shows during play.
    alpha = new AlphaAction();
    alpha.setAlpha(0.0f);
    alpha.setDuration(0.0f);
    negro.addAction(alpha);
    getStage().addActor(negro);

    setBackgroundTexture(Assets.img_fondo4);

    // Both fonts read the same font files; only the scale differs, 0.65 and 0.5 times the world
    // size ratio.
    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);
    font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
    font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
            Gdx.files.internal("data/font3.png"), false);
    font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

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

  /**
   * Builds the caption, the invisible rectangles that checkCollision tests and the counter actors,
   * each counter with its own font from counterFont. Positions subtract half the actor's size, so
   * the given point is the centre: zona2, 125 wide at x 505, spans 442.5 to 567.5 when the ratio
   * is 1.
   */
  @Override
  public void setUpMenu() {

    text = new Text(font, 0.0f, 0.0f, false);
    text.setPosition(
      470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
      515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
    // Intro caption; the first intro step removes it after 4 s.
    text.setText("Superar nivel 660Ptos");

    // megaraya is the target rectangle for the series triggers: a trigger starts its series on the
    // first frame its rectangle overlaps this one.
    megaraya = new EmptyAbstractActor(1300, 850, true);
    megaraya.setTextureRegion(Assets.img_negro, false);
    megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
      100 * AppSettings.getWorldPositionYRatio());
    getStage().addActor(megaraya);

    // linea is the ground line at height 160; checkCollision removes cae and caef bodies with a
    // thud when they reach it.
    linea = new EmptyAbstractActor(1300, 10, true);
    linea.setTextureRegion(Assets.img_negro, false);
    linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      160 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
    getStage().addActor(linea);

    // linea2 at height 210 catches the caecu bodies and leaves a mucu ground actor in their place.
    // Its offset uses linea's height, which equals its own 10.
    linea2 = new EmptyAbstractActor(1300, 10, true);
    linea2.setTextureRegion(Assets.img_negro, false);
    linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(),
      210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
    getStage().addActor(linea2);

    // zona limite
    zona1 = new EmptyAbstractActor(650, 400, true);
    // zona1 to zona12 tile the sky and scenery; checkCollision uses them only to pick the tirador
    // animation for where bala lands. The intro stages zona5 to zona12; zona1 to zona4 stay
    // unstaged and serve only as rectangles.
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
    zona10.setPosition(0,
      270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

    zona11 = new EmptyAbstractActor(430, 30, true);
    zona11.setTextureRegion(Assets.img_negro, false);
    zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() -
      zona11.getWidth() / 2,
      190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

    zona12 = new EmptyAbstractActor(300, 160, true);
    zona12.setTextureRegion(Assets.img_negro, false);
    zona12.setPosition(0,
      115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

    // video is positioned but never staged; only its flag is used.
    video = new VideoActor(counterFont());
    video.setPosition(1650, 1490);
    video.video = 0;

    // serie
    serie = new SerieActor(counterFont());
    // The serie counter is centred at (640, 90).
    serie.setPosition(
      640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
      90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
    serie.serie = 0;
    getStage().addActor(serie);

    // mega puntuación
    mega = new PuntuacionActor(counterFont());
    // mega is positioned but never staged; only its count is read.
    mega.setPosition(
      780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
      200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
    mega.puntos = 0;
    // fase indicator
    suma = new FaseActor(counterFont());
    // suma and fase share a spot at y 2540 times the ratio, above the play area; only fase is
    // staged.
    suma.setPosition(
      1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
      2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
    suma.fase = 0;
    fase = new FaseActor(counterFont());
    fase.setPosition(
      1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
      2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
    // Input stays blocked until the third intro step sets it to 1.
    fase.fase = 0;
    getStage().addActor(fase);
    // fallos indicator
    fallos = new FallosActor(counterFont());
    fallos.setPosition(
      10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
      540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
    fallos.falladas = 0;
    getStage().addActor(fallos);
    // puntuacion indicator
    puntuacion = new PuntuacionActor(counterFont());
    puntuacion.setPosition(
      190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
      540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
    puntuacion.puntos = 0;
    getStage().addActor(puntuacion);

    // balas restantes
    balas = new BalasActor(counterFont());
    balas.setPosition(
      10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
      80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
    // No shells until the third intro step sets 3, so a reload button cannot appear before play
    // starts.
    balas.balas = 0;
    getStage().addActor(balas);

    marcador = new MarcadorActor(counterFont());
    marcador.setPosition(
      20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
      505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
    // Level number shown during the intro; the win sequence stores the same 24.
    marcador.nivel = 24;
    // Opened here so the win sequence only has to write and flush.
    prefes = Gdx.app.getPreferences("tirapaloma");

  }


	/**
	 * Creates the blank actors the per-frame tests rely on, stages the scenery in draw order, adds
	 * the shooter with its timed intro, and finally adds matapa and tapa on top. Actors added
	 * later draw over earlier ones, which is why checkCollision keeps removing and re-adding the
	 * scenery layers.
	 */
	private void setUpActors(){
		// Unstaged 35x35 actors for every falling body, ground actor and effect field, so
		// checkCollision can test these fields every frame before any hit or series fills them.
		pantalla =  new EmptyAbstractActor(35.0f, 35.0f, false);
		polvo =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run2 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run4 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		run5 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu =  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu2=  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu2=  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecuiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucuiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caecu2iz=  new EmptyAbstractActor(35.0f, 35.0f, false);
		mucu2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caefiz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		caef3iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae1 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae2 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae22 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae3 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae33 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae4 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae5 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae6 =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae1iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae2iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae22iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae3iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae4iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae5iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		cae6iz =  new EmptyAbstractActor(35.0f, 35.0f, false);
		// publi starts as a blank actor. The touch-release check stages it from two misses, and it
		// becomes a tappable ad button only after the plain-miss branch builds one.
		publi =  new EmptyAbstractActor(35.0f, 35.0f, false);


		//actores
			bala = new Tren(0, 0, false);
		// bala starts parked far from the play area, so no branch of checkCollision matches until
		// a real shot replaces it.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			mira = new Tren(0, 0, false);
		// mira waits at (57300, -15300) times the ratios until the intro builds the real sight;
		// the same spot is reused wherever the sight must be hidden.
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
			mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			// The shootable flyers start as zero-size actors at (5300, 5500) times the ratios, so
			// the hit chain can test every field before its series creates a real flyer.
			pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

			p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			p5bis = new Tren(0, 0, false);
		p5bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
			pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		//colocar cosas
			encifon = new EmptyAbstractActor(940, 160, true);
		// Scenery layers, staged back to front. checkCollision removes and re-adds them around new
		// flyers so they keep drawing in front of birds passing behind them.
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		encifon.setPosition(0, 305 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

			enci4cen = new EmptyAbstractActor(235, 180, true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530 * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);

			encide2 = new EmptyAbstractActor(320, 214, true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184 * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);

			enci1iz = new EmptyAbstractActor(170, 180, true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885 * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
			// The cover rectangles: bala landing on one counts as a miss with a dust puff rather
			// than a hit on a flyer behind it.
			enci01iz = new EmptyAbstractActor(90, 140, true);
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935 * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276 * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
			enci011iz = new EmptyAbstractActor(100, 100, true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880 * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);
			enci04cen = new EmptyAbstractActor(200, 140, true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		enci04cen.setPosition(530 * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);
			encide02 = new EmptyAbstractActor(70, 100, true);
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210 * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
			encide022 = new EmptyAbstractActor(230, 110, true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190 * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
			encide023 = new EmptyAbstractActor(70, 80, true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170 * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2, 345 * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);



		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);

			girasoles = new EmptyAbstractActor(960, 60, true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180 * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);

		// Counter and caption go above the scenery but below tirador, which is added after them.
		getStage().addActor(marcador);
		getStage().addActor(text);

		// The shooter is 170x195, centred at (475, 125), idling on anim_para2.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro chain of tirador actions: after 4 s a loading sound and animation start and the
		// caption goes; 2.1 s later marcador goes; 1.5 s after that, 7.6 s in all, play begins.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run( new Runnable() {
					@Override
					public void run() {
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run( new Runnable() {
							@Override
							public void run() {
								// Arms three shells and opens input.
								balas.balas = 3;
								fase.fase = 1;


								// The real 45x45 sight replaces the parked one, centred at (475,
								// 220).
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// Staging zona0 makes the firing strip touchable; zona5 to zona12
								// are staged with it.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);

								// run is rebuilt as a staged 50x50 trigger and moved at once to
								// (300, 300), onto megaraya, so the next checkCollision starts
								// series 1.
								run= new EmptyAbstractActor(50,50,true);
								run.setTextureRegion(Assets.img_negro,false);
								run.setPosition(-100,0);
								run.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run);

							}
						})));
					}
				})));
			}
		})));
		// Staged after the scenery so the shooter draws in front of it.
		getStage().addActor(tirador);


			// matapa and tapa are staged last so they draw over the shooter along the bottom edge;
			// both endings remove and re-add them for the same reason.
			matapa= new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 55 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);


			tapa= new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}

	@Override
	public void render(float delta) {
		super.render(delta);
		// Every series start, hit, miss and fall is detected here once per frame rather than in
		// listeners.
		checkCollision();
	}


	/**
	 * Resolves each frame of play. run to run5 start series 1 to 5 when they overlap megaraya, and
	 * each series sets the next trigger moving (run5 sets run again), so the series repeat until the
	 * level is won or lost. The zona tests pick the shooter's shot animation. One else-if chain
	 * then handles at most one thing per call: a shot on cover, a hit on a flyer, a fall reaching
	 * linea or linea2, or a plain miss when bala reaches mira.
	 */
	private void checkCollision() {
		// Series 1, started by the run that the intro sets moving.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// A new series restarts the streak, so the bonus counts hits within this series only.
			mega.puntos=0;
			suma.fase=1;
			serie.serie=1;
			// Clears the ground actors of the last series and pulls the scenery layers; they are
			// re-added between and after the new flyers so they draw in front of the right ones.
			mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

			// p0fren3iz is an approach actor the hit chain does not test. It grows in over 2.5 s
			// and 1.5 s, then is swapped for the shootable pfren3iz.
			p0fren3iz=new Tren(33,16,true);
			p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(200)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p0fren3iz.getHeight()/2);
			p0fren3iz.setAnimation(Assets.anim_fren6iz, true, true);
			p0fren3iz.addAction(sequence(delay(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren3iz.getHeight()/2,2.5f),Actions.scaleTo(1.7f,1.7f,2.5f)),Actions.run(new Runnable() {
				public void run() {
					p0fren3iz.setAnimationMomentary(Assets.anim_fren61iz, true, Assets.anim_fren61iz, true, false);
					p0fren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3iz.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
						public void run() {
							p0fren3iz.remove();
							// The field is parked rather than left pointing at the removed actor;
							// every swapped or hit actor follows this pattern so the next frame's
							// tests see an actor far from bala.
							p0fren3iz=new Tren(0,0,false); p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							// pfren3iz is the shootable form, 59x59 at (416, 370) where the
							// approach ended, then climbing off to the upper left.
							pfren3iz=new Tren(59,59,true);
							pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(416)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3iz.getHeight()/2);
							pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
							pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
							getStage().addActor(pfren3iz);
							pfren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(395)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.16f,1.16f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.24f,1.24f,1)),Actions.run(new Runnable() {
								public void run() {
									pfren3iz.setAnimationMomentary(Assets.anim_fren64iz, true, Assets.anim_fren65iz, true, false);
									pfren3iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(100)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3iz.getHeight()/2,3.9f)));
								}})));
						}})));
				}})));
			// Staged with its action chain already queued; its delay of 0 lets it start moving on
			// the next act.
			getStage().addActor(p0fren3iz);

			// p0freniz waits 0.7 s, grows to 3.5 times its size over 3.8 s, then becomes the
			// shootable pfreniz.
			p0freniz=new Tren(22,8,true);
			p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(300)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0freniz.getHeight()/2);
			p0freniz.setAnimation(Assets.anim_fren4, true, true);
			p0freniz.addAction(sequence(delay(0.7f),Actions.rotateTo(6),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p0freniz.getHeight()/2,3.8f),Actions.scaleTo(3.5f,3.5f,3.8f)),Actions.run(new Runnable() {
				public void run() {
					p0freniz.remove();
					p0freniz=new Tren(0,0,false); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

					pfreniz=new Tren(63,53,true);
					pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(350)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(335)-pfreniz.getHeight()/2);
					pfreniz.setAnimation(Assets.anim_fren41iz, true, true);
					pfreniz.setAnimationMomentary(Assets.anim_fren41iz, true, Assets.anim_fren42iz, true, false);
					getStage().addActor(pfreniz);
					pfreniz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(355)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.08f,1.08f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(295)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.12f,1.12f,1)),Actions.run(new Runnable() {
						public void run() {
							pfreniz.setAnimationMomentary(Assets.anim_fren43iz, true, Assets.anim_fren44iz, true, false);
							pfreniz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(250)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-pfreniz.getHeight()/2,0.9f)
									,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-30)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfreniz.getHeight()/2,3.9f)));
						}})));
				}})));
			getStage().addActor(p0freniz);

			// pcuiz is shootable from the start: after 1.9 s it glides in from the top right. If
			// it lands unharmed it is swapped for p0cuiz, which the hit chain does not test.
			pcuiz=new Tren(60,60,true);
			pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(1100)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pcuiz.getHeight()/2);
			pcuiz.setAnimation(Assets.anim_pcu3iz, true, true);
			pcuiz.addAction(sequence(delay(1.9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcuiz.getHeight()/2,2.2f),Actions.run(new Runnable() {
				public void run() {
					pcuiz.setAnimationMomentary(Assets.anim_pcu31iz, true, Assets.anim_pcu32iz, true, false);
					pcuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-pcuiz.getHeight()/2,1.4f),Actions.scaleTo(0.95f,0.95f,1.4f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pcuiz.getHeight()/2,0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-pcuiz.getHeight()/2,0.9f),Actions.scaleTo(0.8f,0.8f,0.9f)),Actions.run(new Runnable() {
						public void run() {
							pcuiz.remove();
							pcuiz=new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p0cuiz=new Tren(46,52,true);
							p0cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(385)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(357)-p0cuiz.getHeight()/2);
							p0cuiz.setAnimation(Assets.anim_fren12, true, true);
							p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
							getStage().addActor(p0cuiz);
							// The final zero-duration moveTo drops p0cuiz far outside the world
							// once its landing move ends.
							p0cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0cuiz.getHeight()/2,1.3f),Actions.scaleTo(0.7f,0.7f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cuiz.getHeight()/2,0f)));
						}})));
				}})));
			getStage().addActor(pcuiz);

			// p01 waits 15.6 s, the latest start in this series, then becomes the shootable p1.
			p01=new Tren(30,30,true); p01.setPosition(AppSettings.getWorldPositionXRatio()*(390)-p01.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p01.getHeight()/2);
			p01.setAnimation(Assets.anim_impac14, true, true);
			p01.addAction(sequence(delay(15.6f),Actions.rotateTo(20),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p01.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p01.getHeight()/2,2f),Actions.scaleTo(1.8f,1.8f,2)),Actions.run(new Runnable() {
				public void run() {
					p01.remove();
					// encide2 is pulled here and re-added after p1 is staged, so it stays in front
					// of the new flyer.
					encide2.remove();
					p01=new Tren(0,0,false); p01.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

					p1=new Tren(51,51,true);
					p1.setPosition(AppSettings.getWorldPositionXRatio()*(320)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p1.getHeight()/2);
					p1.setAnimation(Assets.anim_p53iz, true, true);
					p1.setAnimationMomentary(Assets.anim_impac11, true, Assets.anim_impac12, true, false);
					getStage().addActor(p1);
					getStage().addActor(encide2);
					p1.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-p1.getHeight()/2,0.4f),Actions.scaleTo(1.1f,1.1f,0.4f))
							,parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p1.getHeight()/2,1.9f),Actions.scaleTo(1.2f,1.22f,1.9f))
							,Actions.run(new Runnable() {
						public void run() {
							p1.setAnimationMomentary(Assets.anim_impac13, true, Assets.anim_impac15, true, false);
							p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(680)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p1.getHeight()/2,1.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1.getHeight()/2,3f)));
						}})));
				}})));
			getStage().addActor(p01);

			// p04 waits 13.5 s, approaches, holds 0.2 s, then becomes the shootable p4.
			p04=new Tren(36,36,true);
			p04.setPosition(AppSettings.getWorldPositionXRatio()*(280)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p04.getHeight()/2);
			p04.setAnimation(Assets.anim_fren27iz, true, true);
			p04.addAction(sequence(delay(13.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p04.getHeight()/2,2.1f),Actions.scaleTo(1.45f,1.45f,2.1f)),Actions.run(new Runnable() {
				public void run() {
					p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
					p04.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p04.getHeight()/2,0.6f),Actions.scaleTo(1.65f,1.65f,0.6f)),delay(0.2f),Actions.run(new Runnable() {
						public void run() {
							p04.remove();
							p04=new Tren(0,0,false); p04.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
							p4=new Tren(69,69,true);
							p4.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p4.getHeight()/2);
							p4.setAnimation(Assets.anim_freniz, true, true);
							p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
							getStage().addActor(p4);
							p4.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p4.getHeight()/2,0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(590)-p4.getHeight()/2,4.6f)));
						}})));
				}})));
			getStage().addActor(p04);

			// Re-adding these two layers after p04 and before p22 and p2 puts them in front of the
			// earlier flyers and behind the later ones.
			getStage().addActor(encifon);   getStage().addActor(enci4cen);

			// p22 and p2 are shootable throughout: they enter from the left edge after 13 s and
			// 13.4 s and leave at the right edge.
			p22=new Tren(47,59,true);
			p22.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p22.getHeight()/2);
			p22.setAnimation(Assets.anim_p9, true, true);
			p22.addAction(sequence(delay(13f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(240)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p22.getHeight()/2,2.3f),Actions.run(new Runnable() {
				public void run() {
					p22.setAnimationMomentary(Assets.anim_p91, true, Assets.anim_p92, true, false);
					p22.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p22.getHeight()/2,0.7f),Actions.scaleTo(0.95f,0.95f,0.7f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p22.getHeight()/2,5f)));
				}})));
			getStage().addActor(p22);

			p2=new Tren(48,71,true);
			p2.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p2.getHeight()/2);
			p2.setAnimation(Assets.anim_p2, true, true);
			p2.addAction(sequence(delay(13.4f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(250)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p2.getHeight()/2,2.3f),Actions.run(new Runnable() {
				public void run() {
					p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
					p2.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2.getHeight()/2,0.7f),Actions.scaleTo(0.95f,0.95f,0.6f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p2.getHeight()/2,4.9f)));
				}})));
			getStage().addActor(p2);

			// The remaining layers go back in front of every flyer of this series.
			getStage().addActor(encide2);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);

			// The spent trigger is swapped for an unstaged 2x2 actor at the origin with no
			// actions, so this series does not restart until series 5 builds a new run.
			run.setTextureRegion(Assets.img_negro, false); run=new EmptyAbstractActor(2,2,false);
			// Series 2 starts when run2 reaches megaraya.
			run2=new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro, false); run2.setPosition(0,-1300);
			// run2 starts 1300 units below the origin and travels to (300, 300) over 30 s; series
			// 2 starts once it overlaps megaraya, before it arrives.
			run2.addAction(Actions.moveTo(300,300,30.0f));    getStage().addActor(run2);
		}
		// Series 2.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			// Same series-start resets as series 1: streak cleared, bonus flag set and series
			// number shown.
			mega.puntos=0;
			suma.fase=1;
			serie.serie=2;
			mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

			// p0fren2iz sits at (430, 310) for 11 s, moves up, then becomes the shootable
			// pfren2iz.
			p0fren2iz=new Tren(48,40,true);
			p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(430)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0fren2iz.getHeight()/2);
			p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
			p0fren2iz.addAction(sequence(delay(11f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren2iz.getHeight()/2,2f),Actions.run(new Runnable() {
				public void run() {
					p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
					p0fren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p0fren2iz.getHeight()/2,0.9f),Actions.scaleTo(1.15f,1.15f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren2iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),Actions.run(new Runnable() {
						public void run() {
							p0fren2iz.remove();
							p0fren2iz=new Tren(0,0,false); p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							pfren2iz=new Tren(59,48,true);
							pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(383)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-pfren2iz.getHeight()/2);
							pfren2iz.setAnimation(Assets.anim_freniz, true, true);
							pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
							getStage().addActor(pfren2iz);
							pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(415)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pfren2iz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(425)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(465)-pfren2iz.getHeight()/2,0.7f),Actions.run(new Runnable() {
								public void run() {
									pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
									pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(735)-pfren2iz.getHeight()/2,3.7f),Actions.scaleTo(0.9f,0.9f,0.9f))));
								}})));
						}})));
				}})));
			getStage().addActor(p0fren2iz);

			p0fren=new Tren(34,34,true);
			p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p0fren.getHeight()/2);
			p0fren.setAnimation(Assets.anim_p6, true, true);
			p0fren.addAction(sequence(delay(10f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(335)-p0fren.getHeight()/2,5.5f),Actions.scaleTo(1.8f,1.8f,5.5f)),Actions.run(new Runnable() {
				public void run() {
					// enci4cen is pulled and re-added after pfren is staged, keeping it in front
					// of the new flyer.
					p0fren.remove(); enci4cen.remove();
					p0fren=new Tren(0,0,false); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

					pfren=new Tren(56,56,true);
					pfren.setPosition(AppSettings.getWorldPositionXRatio()*(370)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(353)-pfren.getHeight()/2);
					pfren.setAnimation(Assets.anim_p53, true, true);
					pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
					getStage().addActor(pfren);
					getStage().addActor(enci4cen);
					pfren.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-pfren.getHeight()/2,1),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-pfren.getHeight()/2,1.2f)),Actions.run(new Runnable() {
						public void run() {
							pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
							pfren.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(620)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.05f,1.05f,0.7f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1100)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren.getHeight()/2,2.9f),Actions.scaleTo(1.13f,1.13f,0.8f))));
						}})));
				}})));
			getStage().addActor(p0fren);

			// The p05 field is reused in series 4 for a different approach; here it ends as the
			// shootable p5.
			p05=new Tren(30,36,true);
			p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(230)-p05.getHeight()/2);
			p05.setAnimation(Assets.anim_p53, true, true);
			p05.addAction(sequence(delay(10.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p05.getHeight()/2,4.1f),Actions.scaleTo(1.25f,1.25f,4.1f)),Actions.run(new Runnable() {
				public void run() {
					p05.remove();  encide2.remove();
					p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

					p5=new Tren(50,53,true);
					p5.setPosition(AppSettings.getWorldPositionXRatio()*(300)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(345)-p5.getHeight()/2);
					p5.setAnimation(Assets.anim_p53iz, true, true);
					p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
					getStage().addActor(p5);  getStage().addActor(encide2);
					p5.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p5.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),Actions.run(new Runnable() {
						public void run() {
							p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
							p5.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(150)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p5.getHeight()/2,2.5f)));
						}})));
				}})));
			getStage().addActor(p05);
			getStage().addActor(encifon); getStage().addActor(enci4cen);

			// p3 enters with no delay from the left and stays shootable until it leaves at the
			// right edge.
			p3=new Tren(52,61,true); p3.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(290)-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p7, true, true);
			p3.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p3.getHeight()/2,3.7f),Actions.run(new Runnable() {
				public void run() {
					p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
					p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(420)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-p3.getHeight()/2,1f),Actions.run(new Runnable() {
						public void run() {
							p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
							p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(750)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p3.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p3.getHeight()/2,4.6f)));
						}})));
				}})));
			getStage().addActor(p3);

			getStage().addActor(encide2);

			// p33iz waits 15.5 s before entering from the right; it stays shootable throughout.
			p33iz=new Tren(61,51,true); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p33iz.getHeight()/2);
			p33iz.setAnimation(Assets.anim_p4iz, true, true);
			p33iz.addAction(sequence(delay(15.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(700)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-p33iz.getHeight()/2,3.5f),Actions.run(new Runnable() {
				public void run() {
					p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
					p33iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p33iz.getHeight()/2,0.9f)
							,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p33iz.getHeight()/2,2.9f)));
				}})));
			getStage().addActor(p33iz);
			getStage().addActor(enci1iz); getStage().addActor(girasoles);

			run2.setTextureRegion(Assets.img_negro, false); run2=new EmptyAbstractActor(2,2,false);
			// Series 3 starts when run3 reaches megaraya.
			run3=new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro, false); run3.setPosition(0,-1300);
			// run3 repeats the trigger pattern with a 30 s trip.
			run3.addAction(Actions.moveTo(300,300,30.0f));    getStage().addActor(run3);
		}
		// Series 3.
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
			mega.puntos=0;
			suma.fase=1;
			serie.serie=3;
			mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

			// p0fren3 waits 3.5 s, approaches from the top, then becomes the shootable pfren3.
			p0fren3=new Tren(30,16,true); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(500)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p0fren3.getHeight()/2);
			p0fren3.setAnimation(Assets.anim_fren6, true, true);
			p0fren3.addAction(sequence(delay(3.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p0fren3.getHeight()/2,3.5f),Actions.scaleTo(1.9f,1.9f,3.5f)),Actions.run(new Runnable() {
				public void run() {
					p0fren3.setAnimationMomentary(Assets.anim_fren61, true, Assets.anim_fren61, true, false);
					p0fren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
						public void run() {
							p0fren3.remove();
							p0fren3=new Tren(0,0,false); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							pfren3=new Tren(55,55,true);
							pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(421)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3.getHeight()/2);
							pfren3.setAnimation(Assets.anim_fren41iz, true, true);
							pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
							getStage().addActor(pfren3);
							pfren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-pfren3.getHeight()/2,1),Actions.scaleTo(1.18f,1.18f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-pfren3.getHeight()/2,1.2f),Actions.scaleTo(1.3f,1.3f,1)),Actions.run(new Runnable() {
								public void run() {
									pfren3.setAnimationMomentary(Assets.anim_fren64, true, Assets.anim_fren64, true, false);
									pfren3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(840)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3.getHeight()/2,3.9f)));
								}})));
						}})));
				}})));
			getStage().addActor(p0fren3);

			// pcu is shootable on its way down; landing unharmed swaps it for p0cu, which drops
			// out of the world when its last move ends.
			pcu=new Tren(66,72,true); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(300)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu.getHeight()/2);
			pcu.setAnimation(Assets.anim_pcu1, true, true);
			pcu.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(570)-pcu.getHeight()/2,3.9f),Actions.run(new Runnable() {
				public void run() {
					pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
					pcu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(670)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-pcu.getHeight()/2,1.6f),Actions.scaleTo(0.8f,0.8f,1.6f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(730)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu.getHeight()/2,1.1f),Actions.scaleTo(0.7f,0.7f,1.1f)),Actions.run(new Runnable() {
						public void run() {
							pcu.remove();
							pcu=new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p0cu=new Tren(46,52,true);
							p0cu.setPosition(AppSettings.getWorldPositionXRatio()*(723)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(435)-p0cu.getHeight()/2);
							p0cu.setAnimation(Assets.anim_fren12, true, true);
							p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
							getStage().addActor(p0cu);
							p0cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(710)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(330)-p0cu.getHeight()/2,2.1f),Actions.scaleTo(0.6f,0.6f,2.1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(122500)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-22250)-p0cu.getHeight()/2,0f)));
						}})));
				}})));
			getStage().addActor(pcu);

			// p06iz grows in after 1.9 s and becomes p6iz, which flies off to the upper right.
			p06iz=new Tren(36,38,true); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(400)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p06iz.getHeight()/2);
			p06iz.setAnimation(Assets.anim_fren22iz, true, true); p06iz.addAction(sequence(delay(1.9f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-p06iz.getHeight()/2,2.5f),Actions.scaleTo(1.5f,1.5f,2.5f)),Actions.run(new Runnable() {
				public void run() {
					p06iz.remove();
					p06iz=new Tren(0,0,false); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

					p6iz=new Tren(53,53,true);
					p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(459)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(413)-p6iz.getHeight()/2);
					p6iz.setAnimation(Assets.anim_p53iz, true, true);
					p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
					getStage().addActor(p6iz);
					p6iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p6iz.getHeight()/2,0.7f),Actions.scaleTo(1.17f,1.17f,0.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p6iz.getHeight()/2,1.2f),Actions.scaleTo(1.2f,1.2f,1.1f)),Actions.run(new Runnable() {
						public void run() {
							p6iz.setAnimation(Assets.anim_fren27iz, true, true);
							p6iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p6iz.getHeight()/2,1.9f)));
						}})));
				}})));
			getStage().addActor(p06iz);

			// p03iz waits 4.5 s, crosses from the right over 5.1 s, then becomes the shootable
			// p3iz.
			p03iz=new Tren(35,35,true); p03iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p03iz.getHeight()/2);
			p03iz.setAnimation(Assets.anim_p3iz, true, true); p03iz.addAction(sequence(delay(4.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p03iz.getHeight()/2,5.1f),Actions.scaleTo(1.4f,1.4f,5.1f)),Actions.run(new Runnable() {
				public void run() {
					p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
					p03iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(620)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p03iz.getHeight()/2,0.9f),Actions.scaleTo(1.5f,1.5f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(560)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p03iz.getHeight()/2,1.2f),Actions.scaleTo(1.6f,1.6f,1.2f)),Actions.run(new Runnable() {
						public void run() {
							p03iz.remove();
							p03iz=new Tren(0,0,false); p03iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p3iz=new Tren(52,52,true);
							p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(570)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p3iz.getHeight()/2);
							p3iz.setAnimation(Assets.anim_freniz, true, true);
							p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
							getStage().addActor(p3iz);
							p3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p3iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-10)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p3iz.getHeight()/2,4.5f)));
						}})));
				}})));
			getStage().addActor(p03iz);

			// p4iz enters from the right after 10 s and stays shootable throughout.
			p4iz=new Tren(46,67,true); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p4iz.getHeight()/2);
			p4iz.setAnimation(Assets.anim_p15iz, true, true); p4iz.addAction(sequence(delay(10f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p4iz.getHeight()/2,5f),Actions.run(new Runnable() {
				public void run() {
					p4iz.setAnimation(Assets.anim_p14iz, true, true);
					p4iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p4iz.getHeight()/2,1.6f),Actions.scaleTo(0.9f,0.9f,1.6f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p4iz.getHeight()/2,2.8f)));
				}})));
			getStage().addActor(p4iz);
			getStage().addActor(encifon);getStage().addActor(enci4cen);getStage().addActor(encide2);

			// p1iz enters from the right after 10.4 s and stays shootable until it leaves at the
			// left edge.
			p1iz=new Tren(44,62,true); p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p1iz.getHeight()/2);
			p1iz.setAnimation(Assets.anim_p7iz, true, true); p1iz.addAction(sequence(delay(10.4f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,4.1f),Actions.scaleTo(1.2f,1.2f,4.1f)),Actions.run(new Runnable() {
				public void run() {
					p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
					p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(760)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(510)-p1iz.getHeight()/2,0.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(660)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,1f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p1iz.getHeight()/2,0.8f),Actions.scaleTo(1.1f,1.1f,0.8f)),Actions.run(new Runnable() {
						public void run() {
							p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
							p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p1iz.getHeight()/2,3.9f)));
						}})));
				}})));
			getStage().addActor(p1iz);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);

			run3.setTextureRegion(Assets.img_negro, false); run3=new EmptyAbstractActor(2,2,false);
			// Series 4 starts when run4 reaches megaraya.
			run4=new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro, false); run4.setPosition(0,-1300);
			// run4 makes a shorter 28 s trip.
			run4.addAction(Actions.moveTo(300,300,28.0f));    getStage().addActor(run4);
		}
		// Series 4.
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			mega.puntos=0;
			suma.fase=1;
			serie.serie=4;
			mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

			// p6 starts at once from the left, tilted by rotateTo, and stays shootable throughout.
			p6=new Tren(42,55,true);
			p6.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p6.getHeight()/2);
			p6.setAnimation(Assets.anim_p206, true, true);
			p6.addAction(sequence(delay(0),Actions.rotateTo(-5),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(345)-p6.getHeight()/2,2.9f),Actions.scaleTo(0.95f,0.95f,2.9f)),Actions.rotateTo(-7),Actions.run(new Runnable() {
				public void run() {
					p6.setAnimationMomentary(Assets.anim_p205, true, Assets.anim_p205, true, false);
					p6.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p6.getHeight()/2,1.1f),Actions.scaleTo(0.9f,0.9f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-p6.getHeight()/2,4f)));
				}})));
			getStage().addActor(p6);

			// p05 is reused for a new approach that ends as the shootable p5bis; enci4cen is
			// pulled and re-added around the swap.
			p05=new Tren(41,39,true);
			p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(280)-p05.getHeight()/2);
			p05.setAnimation(Assets.anim_fren5, true, true);
			p05.addAction(sequence(delay(0.3f),Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(355)-p05.getHeight()/2,4.5f),Actions.scaleTo(1.55f,1.55f,4.5f)),Actions.run(new Runnable() {
				public void run() {
					p05.remove();
					enci4cen.remove();
					p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
					// p5bis can be hit twice: a hit turns it into a wounded p5 that keeps flying
					// and can be shot again.
					p5bis=new Tren(55,52,true); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(365)-p5bis.getHeight()/2);
					p5bis.setAnimation(Assets.anim_p53iz, true, true);
					p5bis.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
					getStage().addActor(p5bis);
					getStage().addActor(enci4cen);
					p5bis.addAction(sequence(Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p5bis.getHeight()/2,7.9f),Actions.scaleTo(1.15f,1.15f,4f))));
				}})));
			getStage().addActor(p05);

			// pcu2 is shootable on its way down and becomes the untested p02cu if it lands.
			pcu2=new Tren(50,50,true);
			pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(-10)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2.getHeight()/2);
			pcu2.setAnimation(Assets.anim_pcu2, true, true); pcu2.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(280)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcu2.getHeight()/2,3.9f),Actions.run(new Runnable() {
				public void run() {
					pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
					pcu2.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(395)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pcu2.getHeight()/2,1.3f),Actions.scaleTo(0.79f,0.79f,1.3f)),Actions.run(new Runnable() {
						public void run() {
							pcu2.remove();
							pcu2=new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p02cu=new Tren(44,44,true);
							p02cu.setPosition(AppSettings.getWorldPositionXRatio()*(395)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p02cu.getHeight()/2);
							p02cu.setAnimation(Assets.anim_pcu2, true, true);
							p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
							getStage().addActor(p02cu);
							p02cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p02cu.getHeight()/2,1.5f),Actions.scaleTo(0.8f,0.8f,1.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cu.getHeight()/2,0f)));
						}})));
				}})));
			getStage().addActor(pcu2);

			getStage().addActor(encifon); getStage().addActor(enci4cen);

			// p5izbis enters from the right after 2.7 s; like p5bis, a hit leaves a wounded p5iz
			// that can be shot again.
			p5izbis=new Tren(40,53,true); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(270)-p5izbis.getHeight()/2);
			p5izbis.setAnimation(Assets.anim_p10iz, true, true);
			p5izbis.addAction(sequence(delay(2.7f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p5izbis.getHeight()/2,4.1f),Actions.run(new Runnable() {
				public void run() {
					p5izbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
					p5izbis.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p5izbis.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-p5izbis.getHeight()/2,2.5f)));
				}})));
			getStage().addActor(p5izbis);
			getStage().addActor(enci4cen);
			getStage().addActor(encide2);
			getStage().addActor(enci1iz); getStage().addActor(girasoles);

			run4.setTextureRegion(Assets.img_negro, false); run4=new EmptyAbstractActor(2,2,false);
			// Series 5 starts when run5 reaches megaraya.
			run5=new EmptyAbstractActor(50,50,true); run5.setTextureRegion(Assets.img_negro, false); run5.setPosition(0,-1300);
			// run5 makes a 22 s trip.
			run5.addAction(Actions.moveTo(300,300,22.0f));    getStage().addActor(run5);
		}
		// Series 5, the last: it sets run moving again, so series 1 follows.
		if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
			mega.puntos=0;
			suma.fase=1;
			serie.serie=5;
			mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

			// encifon goes back at once, so every flyer of this series draws in front of it.
			getStage().addActor(encifon);

			// pcu2iz lands like pcu2 and becomes the untested p02cuiz.
			pcu2iz=new Tren(52,52,true); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(790)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2iz.getHeight()/2);
			pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
			pcu2iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-pcu2iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
				public void run() {
					pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
					pcu2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2iz.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-pcu2iz.getHeight()/2,1.3f),Actions.scaleTo(0.75f,0.75f,1.3f)),Actions.run(new Runnable() {
						public void run() {
							pcu2iz.remove();
							pcu2iz=new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p02cuiz=new Tren(46,46,true);
							p02cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(397)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p02cuiz.getHeight()/2);
							p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
							p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
							getStage().addActor(p02cuiz);
							p02cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p02cuiz.getHeight()/2,2.3f),Actions.scaleTo(0.7f,0.7f,2.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cuiz.getHeight()/2,0f)));
						}})));
				}})));
			getStage().addActor(pcu2iz);

			// p05iz enters from the right after 1.2 s and becomes p5iz; enci4cen and encide2 are
			// pulled and re-added around the swap.
			p05iz=new Tren(30,52,true); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p05iz.getHeight()/2);
			p05iz.setAnimation(Assets.anim_p2iz, true, true);
			p05iz.addAction(sequence(delay(1.2f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(780)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(397)-p05iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
				public void run() {
					p05iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
					p05iz.addAction(sequence(Actions.rotateTo(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(680)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.05f,1.05f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.17f,1.17f,0.9f)),Actions.run(new Runnable() {
						public void run() {
							p05iz.remove();
							enci4cen.remove();
							encide2.remove();
							p05iz=new Tren(0,0,false); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

							p5iz=new Tren(38,60,true);
							p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(540)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p5iz.getHeight()/2);
							p5iz.setAnimation(Assets.anim_p2iz, true, true);
							p5iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
							getStage().addActor(p5iz);
							getStage().addActor(enci4cen);
							getStage().addActor(encide2);
							p5iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p5iz.getHeight()/2,0.6f),
									parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p5iz.getHeight()/2,3.9f),Actions.scaleTo(1.1f,1.1f,1.9f))));
						}})));
				}})));
			getStage().addActor(p05iz);

			getStage().addActor(enci4cen);

			// p22iz and p2iz cross from right to left with no approach actor; hitting p2iz also
			// turns p22iz into p33iz.
			p22iz=new Tren(42,54,true); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p22iz.getHeight()/2);
			p22iz.setAnimation(Assets.anim_p92iz, true, true);
			p22iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(565)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p22iz.getHeight()/2,4.2f)
				,Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(485)-p22iz.getHeight()/2,3.9f)
			));
			getStage().addActor(p22iz);

			p2iz=new Tren(46,58,true); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p2iz.getHeight()/2);
			p2iz.setAnimation(Assets.anim_p91iz, true, true);
			p2iz.addAction(sequence(delay(0f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(565)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2iz.getHeight()/2,4.1f)
				,Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p2iz.getHeight()/2,3.9f)
			));
			getStage().addActor(p2iz);
			getStage().addActor(encide2);
			getStage().addActor(enci1iz); getStage().addActor(girasoles);

			run5.setTextureRegion(Assets.img_negro, false); run5=new EmptyAbstractActor(2,2,false);
			// Back to series 1 when run reaches megaraya again.
			run=new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro, false); run.setPosition(0,-1300);
			// Restarting run with a 22 s trip makes the five series repeat until an ending
			// unstages the triggers.
			run.addAction(Actions.moveTo(300,300,22.0f));    getStage().addActor(run);
		}

		// The zona tests only pick the shooter's shot animation; they never count as a shot.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) { tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) { tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) { tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) { tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) { tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) { tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) { tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) { tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) { tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) { tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);       }
		if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) { tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);       }
		// Where zones overlap, each match calls setAnimationMomentary in turn, so the zona1 call
		// comes last.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) { tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);       }

		// One else-if chain: cover patches, flyers, falls reaching linea or linea2, then mira.
		if (CollisionDetector.getActorsCollisionFromRectangles(enci01iz, bala)) {

			// Cover hit: the shell is spent and counted as a miss. Because the chain stops at its
			// first match, a shot overlapping this patch and a flyer tested further down counts
			// only as this miss.
			balas.balas-=1;
			// Two instances of the shot sound play at once at full volume.
			disparo.play(1);
			disparo.play(1);
			// mira leaves the stage, but its position is still read below to place the dust; the
			// delayed turn handler stages it again.
			mira.remove();
			// Parking bala ends the shot, so later frames cannot match it again.
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			// The 60x65 dust is placed from the sight's corner, shifted down by half the sight's
			// height and across by 10 units minus half its width, then drifts 1 unit right and 10
			// up over 1.5 s.
			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(enci011iz, bala)) {
			// Same miss handling for the second patch; both are tested before pfreniz, p1 and
			// p1iz.
			balas.balas-=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else

		if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {

			// Flyer hit: one shell spent, flyer, sight and bala removed, a falling body spawned
			// where the flyer was, and one point added to the score and to the streak.
			balas.balas-=1;

			pfreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			// girasoles is pulled here and re-added after caefiz is staged, so it draws in front
			// of the falling body.
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			// caefiz is 71x71, placed 5 up and 8 left of pfreniz; it rises a little, then falls
			// 500 units over 4.7 s until linea stops it.
			caefiz=new EmptyAbstractActor(71,71,true); caefiz.setY(pfreniz.getY()+5); caefiz.setX(pfreniz.getX()-8);caefiz.setAnimation(Assets.anim_caefreniz, true, true); caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
			caefiz.addAction(sequence(  (moveBy(-9, 15, 0.7f)), (moveBy(-100,-500,4.7f  ))         ));

			getStage().addActor(caefiz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			// Sets the bonus flag that the delayed turn handler reads 0.8 s after the shot.
			suma.fase=1;

			// Parked at (5300, 5300) so the same flyer cannot be scored twice.
			pfreniz  =new Tren(0,0,false); pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {

			// p1 hit: spawns feathers and a falling cae1; enci1iz is pulled and re-added after the
			// body so it draws in front.
			balas.balas-=1;

			p1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(45,55,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(  (moveBy(-60, -10, 4.1f))         ));
			getStage().addActor(plumasiz);
			cae1=new EmptyAbstractActor(40,49,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());cae1.setAnimation(Assets.anim_cae1, true, false);
			cae1.addAction(sequence(  (moveBy(60, -15, 0.7f)), (moveBy(250,-400,3.9f  ))         ));
			getStage().addActor(cae1);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p1  =new Tren(0,0,false); p1.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}else
		if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {

			// p1iz hit: cae1iz first rises 40 units over 1.7 s, then falls 400 over 2.3 s.
			balas.balas-=1;

			p1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			cae1iz=new EmptyAbstractActor(47,51,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
			cae1iz.addAction(sequence(  (moveBy(-20, 30, 1f)),(moveBy(-20, 10, 0.7f)), (moveBy(-180,-400,2.3f  ))         )  );
			getStage().addActor(cae1iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p1iz  =new Tren(0,0,false); p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(encide02, bala)) {
			// The three encide0 patches guard p2, p22 and every flyer tested after them in the
			// same way as the first two patches.
			balas.balas-=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(encide022, bala)) {
			balas.balas-=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(encide023, bala)) {
			balas.balas-=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
			// p2 hit; its parked copy goes to y 59300 times the ratio instead of 5300, still far
			// outside the world.
			balas.balas-=1;

			p2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2.getY()); plumasiz.setX(p2.getX());       plumasiz.setAnimation(Assets.anim_plumasde, true, false);

			plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);
			cae2=new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);cae2.setAnimation(Assets.anim_cae2, true, false);
			cae2.addAction(sequence(  (moveBy(25, -5, 0.5f)), (moveBy(300,-400,4.9f  ))         ));
			getStage().addActor(cae2);

			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p2  =new Tren(0,0,false); p2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(59300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
			// p22 hit: cae22 drops 5 units, then falls 400 over 3.9 s.
			balas.balas-=1;

			p22.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			cae22=new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8); cae22.setAnimation(Assets.anim_cae22, true, true);
			cae22.addAction(sequence(  (moveBy(50, -5, 0.7f)), (moveBy(100,-400,3.9f  ))         ));
			getStage().addActor(cae22);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p22  =new Tren(0,0,false); p22.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			// Hitting p2iz also ends its partner p22iz: a new p33iz takes over from p22iz's
			// position, flies off to the left and stays shootable because p33iz is tested further
			// down.
			balas.balas-=1;

			p2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p22iz.remove();
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2iz.getY()+47*AppSettings.getWorldPositionYRatio()-p2iz.getHeight() /2); plumasiz.setX(p2iz.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae2iz=new EmptyAbstractActor(40,40,true); cae2iz.setY(p2iz.getY()); cae2iz.setX(p2iz.getX());cae2iz.setAnimation(Assets.anim_cae2iz, true, true); cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
			cae2iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-200,-400,3.9f  ))         ));
			getStage().addActor(cae2iz);

			// p33iz reuses the series 2 field; any flyer still held there is replaced and no
			// longer tested.
			p33iz=new Tren(49,61,true);
			p33iz.setY(p22iz.getY());
			p33iz.setX(p22iz.getX());
			p33iz.setAnimation(Assets.anim_p22, true, true);
			p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);

			p33iz.addAction(sequence( moveBy(-30*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,35*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  0.3f),
					moveBy(-120*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,90*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  1.5f),parallel( moveBy(-2000*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,120*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  11f),  Actions.scaleTo( 0.85f, 0.85f,1.8f))));
			getStage().addActor(p33iz);

			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;

			p2iz  =new Tren(0,0,false); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
			// Both partners are parked so neither can be scored again.
			p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}    else
		if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
			// p22iz hit on its own: feathers and a falling cae22iz, without touching p2iz.
			balas.balas-=1;

			p22iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

			plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
			getStage().addActor(cae22iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
			// p3iz hit: cae3iz plays anim_cae3iz then anim_cae31iz as it falls 400 units over 3.7
			// s.
			balas.balas-=1;

			p3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			cae3iz=new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7); cae3iz.setAnimation(Assets.anim_cae3, true, true); cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
			cae3iz.addAction(sequence(  (moveBy(-40, 10, 0.9f))  , (moveBy(-300,-400,3.7f  ))         ));

			getStage().addActor(cae3iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p3iz  =new Tren(0,0,false); p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
			// p3 hit: enci1iz is pulled and re-added after cae3, so it draws in front of the body.
			balas.balas-=1;

			p3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			cae3=new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);cae3.setAnimation(Assets.anim_cae3, true, true);  cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
			cae3.addAction(sequence(  (moveBy(20, -10, 0.8f)), (moveBy(300,-400,2.7f  ))         ));
			getStage().addActor(cae3);

			getStage().addActor(enci1iz);getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p3  =new Tren(0,0,false); p3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
			// p33iz hit uses the same feathers and cae22iz body as a p22iz hit.
			balas.balas-=1;

			p33iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

			plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
			getStage().addActor(cae22iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p33iz =new Tren(0,0,false); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(enci04cen, bala)) {
			// enci04cen is the last cover patch tested; it guards p4 and every flyer after it.
			balas.balas-=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
			polvo.addAction(  (moveBy(1, 10, 1.5f)));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		} else

		if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
			// p4 hit: feathers drift left while cae4 rises 10 units and falls 500 over 3.5 s.
			balas.balas-=1;

			p4.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumasiz=new EmptyAbstractActor(55,49,true); plumasiz.setY(p4.getY()); plumasiz.setX(p4.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);

			plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae4=new EmptyAbstractActor(59,53,true); cae4.setY(p4.getY()+4); cae4.setX(p4.getX());     cae4.setAnimation(Assets.anim_cae4, true, false);
			cae4.addAction(sequence(moveBy(10  , 10, 0.7f) ,   (moveBy(100,-500,3.5f  ))       ));
			getStage().addActor(cae4);

			getStage().addActor(enci1iz);getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p4  =new Tren(0,0,false); p4.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
			// p4iz hit: the body plays anim_cae4iz then anim_cae41iz on its way down.
			balas.balas-=1;

			p4iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz =new EmptyAbstractActor(48,41,true); plumasiz.setY(p4iz.getY()+  10  ); plumasiz.setX(p4iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

			plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae4iz=new EmptyAbstractActor(59,62,true); cae4iz.setY(p4iz.getY()+4); cae4iz.setX(p4iz.getX()-4);  cae4iz.setAnimation(Assets.anim_cae4iz, true, true); cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
			cae4iz.addAction(sequence(moveBy(-10  , -10, 0.7f) ,   moveBy(-350,-400,3f  )    )    ); getStage().addActor(cae4iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p4iz  =new Tren(0,0,false); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
			// p5 hit: feathers and cae5, with enci1iz and girasoles re-added in front.
			balas.balas-=1;

			p5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumas=new EmptyAbstractActor(45,50,true); plumas.setY(p5.getY()); plumas.setX(p5.getX());      plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.addAction(sequence( (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));
			getStage().addActor(plumas);

			cae5=new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8); cae5.setAnimation(Assets.anim_cae5, true, false);
			cae5.addAction(sequence(
					moveBy(9  , -5, 0.7f), (moveBy(150,-500,3.7f  ))         ));
			getStage().addActor(cae5);
			getStage().addActor(enci1iz);getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p5  =new Tren(0,0,false); p5.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else

		if (CollisionDetector.getActorsCollisionFromRectangles(p5bis, bala)) {
			// p5bis hit: no falling body. The wounded flyer continues as a new p5 from the same
			// spot, so the bird can be hit a second time, and each hit scores.
			balas.balas-=1;
			p5bis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			// encide2 and enci4cen are pulled and re-added after p5, so they stay in front of it.
			encide2.remove(); enci4cen.remove();

			bala   =new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5bis.getX() + 30 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.addAction(sequence( Actions.rotateTo(40), (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));

			p5=new Tren(54,54,true);
			p5.setY(p5bis.getY()); p5.setX(p5bis.getX()); p5.setAnimation(Assets.anim_p53iz, true, true); p5.setAnimationMomentary(Assets.anim_impac1, true, Assets.anim_impac11, true, false);

			// Each moveBy offset also subtracts half of p5's size; the last step heads for (1500,
			// 650) over 14.5 s.
			p5.addAction(sequence(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ),parallel(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ), Actions.scaleTo(1.05f, 1.05f,0.9f)),
					(  moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.5f ) )
					,Actions.run(new Runnable() {
						public void run() {
							p5.setAnimationMomentary(Assets.anim_impac12, true, Assets.anim_impac13, true, false);
							p5.addAction(sequence( moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 40 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.6f ),
									Actions.moveTo( 1500 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 14.5f )));
						}})
			));
			getStage().addActor(p5);
			getStage().addActor(encide2);
			getStage().addActor(enci4cen);
			getStage().addActor(plumas);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p5bis  =new Tren(0,0,false); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
			// p5iz hit: cae5iz falls 500 units over 5.1 s, the slowest fall of the chain.
			balas.balas-=1;

			p5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(47,40,true); plumasiz.setY(p5iz.getY()+5); plumasiz.setX(p5iz.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence( (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);
			cae5iz=new EmptyAbstractActor(49,47,true); cae5iz.setY(p5iz.getY()); cae5iz.setX(p5iz.getX());      cae5iz.setAnimation(Assets.anim_cae5iz, true, true);  cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
			cae5iz.addAction(sequence(  (moveBy(-40, -5, 0.7f))  ,   (moveBy(-350,-500,5.1f  ))         ));
			getStage().addActor(cae5iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p5iz  =new Tren(0,0,false); p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else

		if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
			// p5izbis hit works like p5bis: a wounded p5iz continues to the left and can be shot
			// again.
			balas.balas-=1;
			p5izbis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			encide2.remove(); enci4cen.remove();

			bala   =new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);   plumas.setAnimation(Assets.anim_plumasde, true, false);
			plumas.addAction(sequence(  Actions.rotateTo(-50),(moveBy(10, 0, 1.2f))  ,   (moveBy(-10, 5, 3.1f)) ));

			p5iz=new Tren(39,49,true);
			p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX()); p5iz.setAnimation(Assets.anim_p53iz, true, true); p5iz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);

			p5iz.addAction(sequence(  moveBy(-40 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 0.9f ),
					moveBy(-1500 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, -120 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 7.9f )
			));
			getStage().addActor(p5iz);
			getStage().addActor(encide2);getStage().addActor(enci4cen);
			getStage().addActor(plumas);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p5izbis =new Tren(0,0,false); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
			// p6 hit: enci1iz and girasoles are re-added after cae6 so they draw in front.
			balas.balas-=1;

			p6.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			enci1iz.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6.getY()+5); plumasiz.setX(p6.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence( (moveBy(-60, -10, 2.1f))         )); getStage().addActor(plumasiz);
			cae6=new EmptyAbstractActor(49,45,true); cae6.setY(p6.getY()+4); cae6.setX(p6.getX()-4);    cae6.setAnimation(Assets.anim_cae6iz, true, true);cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
			cae6.addAction(sequence(moveBy(40  , -5, 0.7f) ,   (moveBy(350,-500,5.5f  ))       ));
			getStage().addActor(cae6);
			getStage().addActor(enci1iz);getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p6  =new Tren(0,0,false); p6.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
			// p6iz hit: cae6iz is 68x64 and falls 500 units over 3.5 s.
			balas.balas-=1;

			p6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6iz.getY()+  10  ); plumasiz.setX(p6iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

			plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
			getStage().addActor(plumasiz);

			cae6iz=new EmptyAbstractActor(68,64,true); cae6iz.setY(p6iz.getY()+4); cae6iz.setX(p6iz.getX()-4); cae6iz.setAnimation(Assets.anim_cae6iz, true, true); cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(sequence(moveBy(-5 , -5, 0.9f)   ,   moveBy(-100,-500,3.5f  )        ));
			getStage().addActor(cae6iz); getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			p6iz  =new Tren(0,0,false); p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		} else
		if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
			// pfren hit: caef rises 3 units and falls 500 over 4.1 s.
			balas.balas-=1;

			pfren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			caef=new EmptyAbstractActor(47,47,true); caef.setY(pfren.getY()+3); caef.setX(pfren.getX()+7);caef.setAnimation(Assets.anim_caefren, true, false);
			caef.addAction(sequence(  (moveBy(10, 3, 0.7f)), (moveBy(250,-500,4.1f  ))         ));
			getStage().addActor(caef);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pfren  =new Tren(0,0,false); pfren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
			// pfren2iz hit: caef2iz also shrinks to 0.8 of its size while it falls.
			balas.balas-=1;

			pfren2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			caef2iz=new EmptyAbstractActor(69,67,true); caef2iz.setY(pfren2iz.getY()); caef2iz.setX(pfren2iz.getX()-4);caef2iz.setAnimation(Assets.anim_caefren, true, true);
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
			caef2iz.addAction(sequence(  moveBy(3, 3, 0.9f), parallel(  (moveBy(-100,-500,4.2f  )), Actions.scaleTo( 0.8f, 0.8f,3.5f))          ));

			getStage().addActor(caef2iz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pfren2iz =new Tren(0,0,false); pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else

		if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
			// pfren3 hit: caef3 and feathers are staged before girasoles is re-added in front.
			balas.balas-=1;

			pfren3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3.getY()+0  ); plumasiz.setX(pfren3.getX()+18);                      plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(  (moveBy(-10, -10, 2.1f))  ));

			caef3=new EmptyAbstractActor(36,36,true); caef3.setY(pfren3.getY()+10); caef3.setX(pfren3.getX()+18);                             caef3.setAnimation(Assets.anim_caefren3, true, false);
			caef3.addAction(sequence(  (moveBy(15, 15, 1.1f)),  (moveBy(80, -30, 1.1f) ) ,(moveBy(190,-500,3f  ))         ));
			getStage().addActor(caef3); getStage().addActor(plumasiz);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pfren3  =new Tren(0,0,false); pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
			// pfren3iz hit also pulls pfreniz and encide2 and re-adds them after the falling body,
			// keeping them in front of it.
			balas.balas-=1;

			pfren3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove(); encide2.remove(); pfreniz.remove();
			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3iz.getY()+0  ); plumasiz.setX(pfren3iz.getX()+18);            plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(  (moveBy(10, -10, 2.1f))         ));

			getStage().addActor(plumasiz);

			caef3iz=new EmptyAbstractActor(39,39,true); caef3iz.setY(pfren3iz.getY()+10); caef3iz.setX(pfren3iz.getX()+18);               caef3iz.setAnimation(Assets.anim_cae6iz, true, true);          caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
			caef3iz.addAction(sequence(  (moveBy(-10, 15, 0.9f)),  (moveBy(-150,-50, 2.1f)) ,  (moveBy(-190,-500,3f  ))         ));
			getStage().addActor(caef3iz); getStage().addActor(girasoles);
			getStage().addActor(encide2);
			getStage().addActor(pfreniz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pfren3iz  =new Tren(0,0,false); pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
			// pcu hit: caecu falls 500 units over 4.1 s until linea2 stops it.
			balas.balas-=1;

			pcu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			caecu=new EmptyAbstractActor(55,50,true); caecu.setY(pcu.getY()+5); caecu.setX(pcu.getX()+5);caecu.setAnimation(Assets.anim_caecu, true, false);
			caecu.addAction(sequence(  (moveBy(10, 5, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
			getStage().addActor(caecu);
			getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pcu  =new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
			// pcu2 hit: caecu2 is also stopped by linea2.
			balas.balas-=1;

			pcu2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			caecu2=new EmptyAbstractActor(42,35,true); caecu2.setY(pcu2.getY()+5); caecu2.setX(pcu2.getX()+5);caecu2.setAnimation(Assets.anim_caecu2, true, false);
			caecu2.addAction(sequence(  (moveBy(-10, -3, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
			getStage().addActor(caecu2); getStage().addActor(girasoles);
			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pcu2  =new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}

		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
			// The pcuiz and pcu2iz hits leave girasoles where it is.
			balas.balas-=1;
			pcuiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
			caecuiz=new EmptyAbstractActor(42,35,true); caecuiz.setY(pcuiz.getY()+5); caecuiz.setX(pcuiz.getX()+5);caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
			caecuiz.addAction(sequence(  (moveBy(-10, 3, 0.5f)), (moveBy(-150,-500,4.1f  ))         ));
			getStage().addActor(caecuiz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pcuiz  =new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
			// pcu2iz hit: caecu2iz is the last body linea2 stops.
			balas.balas-=1;

			pcu2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			caecu2iz =new EmptyAbstractActor(49,44,true); caecu2iz.setY(pcu2iz.getY()); caecu2iz.setX(pcu2iz.getX()+3); caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
			caecu2iz.addAction(sequence(  (moveBy(-10, 7, 0.6f)), (moveBy(-150,-500,4.9f  ))         ));
			getStage().addActor(caecu2iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase=1;
			pcu2iz  =new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
			// A fall reaching linea: the body is removed with a thud and its field swapped for an
			// unstaged 2x2 actor so this test does not fire again. Only one fall is handled per
			// frame, and only on frames where no shot was resolved.
			cae1.remove();
			golpe.play(1);
			cae1.setTextureRegion(Assets.img_negro, false);  cae1=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
			cae1iz.remove();
			golpe.play(1);
			cae1iz.setTextureRegion(Assets.img_negro, false);  cae1iz=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
			cae2iz.remove();
			golpe.play(1);
			cae2iz.setTextureRegion(Assets.img_negro, false);  cae2iz=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
			cae22iz.remove();
			golpe.play(1);
			cae22iz.setTextureRegion(Assets.img_negro, false);  cae22iz=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
			cae2.remove();
			golpe.play(1);
			cae2.setTextureRegion(Assets.img_negro, false);  cae2=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
			cae22.remove();
			golpe.play(1);
			cae22.setTextureRegion(Assets.img_negro, false);  cae22=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
			cae3.remove();
			golpe.play(1);
			cae3.setTextureRegion(Assets.img_negro, false);  cae3=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
			cae3iz.remove();
			golpe.play(1);
			cae3iz.setTextureRegion(Assets.img_negro, false);  cae3iz=new EmptyAbstractActor(2,2,false);
		}
		else

		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
			cae5.remove();
			golpe.play(1);
			cae5.setTextureRegion(Assets.img_negro, false);  cae5=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
			cae4.remove();
			golpe.play(1);
			cae4.setTextureRegion(Assets.img_negro, false);  cae4=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
			cae4iz.remove();
			golpe.play(1);
			cae4iz.setTextureRegion(Assets.img_negro, false);  cae4iz=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
			cae5iz.remove();
			golpe.play(1);
			cae5iz.setTextureRegion(Assets.img_negro, false);  cae5iz=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
			cae6.remove();
			golpe.play(1);
			cae6.setTextureRegion(Assets.img_negro, false);  cae6=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
			cae6iz.remove();
			golpe.play(1);
			cae6iz.setTextureRegion(Assets.img_negro, false);  cae6iz=new EmptyAbstractActor(2,2,false);
		}

		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
			// The caef bodies end on linea the same way as the cae bodies.
			caef.remove();
			golpe.play(1);
			caef.setTextureRegion(Assets.img_negro, false); caef=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
			caef3.remove();
			golpe.play(1);
			caef3.setTextureRegion(Assets.img_negro, false); caef3=new EmptyAbstractActor(2,2,false);
		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
			caefiz.remove();
			golpe.play(1);
			caefiz.setTextureRegion(Assets.img_negro, false); caefiz=new EmptyAbstractActor(2,2,false);
		} else

		if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
			caef2iz.remove();
			golpe.play(1);
			caef2iz.setTextureRegion(Assets.img_negro, false); caef2iz=new EmptyAbstractActor(2,2,false);
		}   else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
			caef3iz.remove();
			golpe.play(1);
			caef3iz.setTextureRegion(Assets.img_negro, false); caef3iz=new EmptyAbstractActor(2,2,false);
		}            else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
			// caecu bodies are stopped by linea2, higher up, and leave a mucu ground actor that
			// the next series start removes.
			caecu.remove();
			golpe.play(1);
			mucu=new EmptyAbstractActor(45,45,true); mucu.setY(caecu.getY()); mucu.setX(caecu.getX());      mucu.setAnimation(Assets.anim_mu5iz, true, false);
			mucu.addAction(sequence(   (moveBy( 10, 5, 0.5f)), (moveBy( 10, -9, 0.5f))         ));     getStage().addActor(mucu);

			caecu.setTextureRegion(Assets.img_negro, false); caecu=new EmptyAbstractActor(2,2,false);

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
			caecu2.remove();
			golpe.play(1);
			mucu2=new EmptyAbstractActor(43,36,true); mucu2.setY(caecu2.getY()); mucu2.setX(caecu2.getX());      mucu2.setAnimation(Assets.anim_mufren, true, false);
			mucu2.addAction(sequence(   (moveBy( 5, 3, 0.2f)), (moveBy( 30, 9, 0.7f))         ));     getStage().addActor(mucu2);

			caecu2.setTextureRegion(Assets.img_negro, false); caecu2=new EmptyAbstractActor(2,2,false);

		}
		else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
			caecuiz.remove();
			golpe.play(1);
			mucuiz=new EmptyAbstractActor(41,31,true); mucuiz.setY(caecuiz.getY()); mucuiz.setX(caecuiz.getX());   mucuiz.setAnimation(Assets.anim_mufren, true, false);
			mucuiz.addAction(sequence(   (moveBy( 5, 3, 0.2f)),   parallel(      (moveBy( 10, 9, 0.7f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        )   ));
			getStage().addActor(mucuiz);

			caecuiz.setTextureRegion(Assets.img_negro, false); caecuiz=new EmptyAbstractActor(2,2,false);

		}   else
		if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
			caecu2iz.remove();
			golpe.play(1);
			mucu2iz =new EmptyAbstractActor(43,43,true); mucu2iz.setY(caecu2iz.getY()); mucu2iz.setX(caecu2iz.getX());      mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
			mucu2iz.addAction(sequence(   (parallel(      (moveBy( 10, 5, 0.5f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        ))  ,  (moveBy( 10, -9, 0.5f))      ));

			getStage().addActor(mucu2iz);

			caecu2iz.setTextureRegion(Assets.img_negro, false); caecu2iz=new EmptyAbstractActor(2,2,false);

		}

		else

		if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Plain miss: bala landed on the sight and nothing earlier in the chain matched. A
			// shell is spent, the miss counted and a mirota mark shown where the sight was.
			balas.balas-=1;

			// Takes off the most recent dust puff.
			polvo.remove();

			mira.remove();
			bala.remove();
			disparo.play(1);

			bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

			mirota=new Tren(45,45,true); mirota.setAnimation(Assets.anim_mirota, true, false); mirota.setY(mira.getY()); mirota.setX(mira.getX()); getStage().addActor(mirota);

			fallos.falladas+=1;
			// The ad offer needs a loaded rewarded video and, through video.video, is made at most
			// once per level.
			if(googleServices.hasVideoLoaded()) {

				// Any earlier button is taken off first.
				publi.remove();

				if(video.video==0) {
					// The 130x110 ad button is centred at (270, 115); the touch-release check
					// stages it from two misses.
					publi = new EmptyAbstractActor(130,110,true); publi.setTextureRegion(Assets.img_publi,true);publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,115*AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
					publi.addListener(new ActorGestureListener() {
						public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

							// The reward itself arrives later through onRewardedEvent.
							googleServices.showRewardedVideoAd();

							// Input is blocked, the offer used up and the button swapped for a
							// blank 0x0 actor, so from then on the touch-release check only stages
							// an empty actor.
							fase.fase = 0; video.video=1; publi.remove();publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);

							// Sight and bala are parked while the ad is shown.
							mira.remove(); bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
							mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

							// negro stays on the stage, so actions added to it run; here it hosts
							// the 0.2 s timer.
							negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {
								public void run() {

									fase.fase = 1; publi.remove(); video.video=1; publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);
									// The sight returns at (450, 260) and input reopens.
									mira=new Tren(45,45,true);  mira.setAnimation(Assets.anim_mira, true, true);   mira.setPosition(AppSettings.getWorldPositionXRatio()*(450)-mira.getWidth() / 2,AppSettings.getWorldPositionYRatio()*(260) - mira.getHeight()/2);getStage().addActor(mira);
									// With no shells left the sight is parked again, so only
									// cartucho3 brings it back.
									if (balas.balas==0) { mira.remove(); mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(57300),AppSettings.getWorldPositionYRatio()*(-15300));    }
								}}))
							);

						}});}
			}
		}
	}


	/**
	 * Builds the three reload buttons and the firing strip zona0. None is staged here: the delayed
	 * turn handler stages the buttons by shell count and the intro stages zona0.
	 */
	@Override
	public void setUpInfoPanel() {

		// Reload by one shell, centred at (600, 120); the turn handler stages it when two shells
		// are left.
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation((Assets.anim_cartucho), true, true);
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - (cartucho.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho.getHeight())/2);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Setting fase to 2 first blocks shooting during the reload, and because this
				// listener hears the touch before the stage-wide one, that listener then sees 2
				// and does not fire.
				fase.fase = 2;
				mira.remove();
				cartucho.remove();
				// All three buttons go, so reloads cannot stack.
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// Sight parked off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// 1.3 s later the shell is added, input reopens and the sight returns at (475,
				// 225), unless an ending has started. From two shells this tops back up to three.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if (nivelTerminado) return;
						balas.balas = balas.balas + 1;
						fase.fase = 1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true , true);
						mira.setPosition( 475*AppSettings.getWorldPositionXRatio() - (mira.getWidth())/2,  225*AppSettings.getWorldPositionYRatio() - (mira.getHeight())/2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));

			}
		});

		// Reload by two shells, offered when one is left; same flow with a 2.1 s wait, after which
		// one plus two gives three.
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation((Assets.anim_cartucho2), true, true);
		cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho2.getHeight())/2);

		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				// Both loading sounds play together.
				cargar2.play();
				cargar.play();

				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if (nivelTerminado) return;
						balas.balas = balas.balas + 2;
						fase.fase = 1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true , true);
						mira.setPosition( 475*AppSettings.getWorldPositionXRatio() - (mira.getWidth())/2,  225*AppSettings.getWorldPositionYRatio() - (mira.getHeight())/2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));

			}
		});

		// Reload by three, offered at zero. It sits where cartucho2 does, which is why the turn
		// handler removes cartucho2 when it stages this one.
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation((Assets.anim_cartucho3), true, true);
		cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho3.getHeight())/2);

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

				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				// Two stages: shells are added after 1.9 s, input and the sight at (475, 205)
				// return after another 1.1 s. The nivelTerminado check sits in the second stage,
				// so the shells are added either way.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 3;
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								if (nivelTerminado) return;
								fase.fase = 1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth()) / 2, 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight()) / 2);
								getStage().addActor(mira);
							}
						})));
					}
				})));

			}
		});

		// zona0 is a 1300x190 strip across the bottom of the screen. Touching it while ready and
		// armed plays anim_tira0 and puts a fresh sight at (475, 225) 0.02 s later.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Does nothing unless input is open and at least one shell is left.
				if (fase.fase != 1 || balas.balas <= 0) return;
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
				// The short delay runs on negro because it stays on the stage.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth()) / 2, 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight()) / 2);
						getStage().addActor(mira);

					}
				})));

			}
		});
	}


    /**
     * Gives each counter its own default font and records it so disposeFonts can release it;
     * setUpMenu calls this nine times.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases the two caption fonts and every counter font, then clears the list.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    // Stub: builds no action and always returns null.
    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * A single stage-wide listener fires shots on touch down and runs the end checks after each
     * touch up.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Only a ready turn fires; with fase 2 or 0 the touch down does nothing.
                if (fase.fase == 1) {

                    // Input closes at once so a second touch cannot fire before this shot
                    // resolves.
                    fase.fase = 2;

                    // Its return value is not used; the sight moves through the moveTo action
                    // below.
                    MoveTo(x, y, 0);

                    // Centres the 45-unit sight on the touch point, nudged 6 units right and 2 up,
                    // in 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01f));
                    // After 0.1 s, once the move is over, bala is dropped 25 units into the sight;
                    // checkCollision then resolves it against cover, flyers or the sight itself.
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // 0.8 s after the touch, by when checkCollision has resolved the shot, the
                    // turn reopens: the sight is staged again on top, the reload button matching
                    // the shells left is shown, and any pending streak bonus is paid.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            // Skips all of this once an ending has started.
                            if (nivelTerminado) return;
                            fase.fase = 1;
                            mira.remove();
                            getStage().addActor(mira);
                            // Out of shells: stage the three-shell reload and park the sight so
                            // nothing can be aimed until it is taken.
                            if (balas.balas == 0) {

                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            }
                            // Two shells left offers the one-shell reload and one left offers the
                            // two-shell reload, so taking the offer at once tops back up to three:
                            // 3 shots down to 2, cartucho adds 1, back to 3.
                            if (balas.balas == 2)
                                getStage().addActor(cartucho);
                            if (balas.balas == 1)
                                getStage().addActor(cartucho2);
                            // Bonus by streak length in the series: 2 hits +1, 3 +3, 4 +7, 5 +9, 6
                            // +14, 7 +19, 8 +29. Hits 1 to 4 in one series earn 1, 2, 4 and 8
                            // points, 15 in all; eight hits earn 8 plus 82 in bonuses, 90. A paid
                            // bonus clears the flag until the next hit.
                            if (suma.fase == 1) {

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
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 8) {

                                    // Eight in a row also plays two sounds and forgives one miss.
                                    puntuacion.puntos += 29;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas -= 1;
                                    suma.fase = 0;
                                }


                            }

                        }
                    })));
                }
            }

            @Override

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Each release schedules one end check 1.2 s later, after the 0.8 s turn handler
                // of the same touch, so the counters already include that shot.
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (nivelTerminado)
                            return;
                        // From two misses the current publi actor is staged; it is a working ad
                        // button only if the plain-miss branch built one.
                        if (fallos.falladas >= 2)
                            getStage().addActor(publi);

                        // Four or more misses end the level as lost. nivelTerminado makes the two
                        // end checks exclusive, so only one end sequence ever starts.
                        if (fallos.falladas >= 4) {
                            nivelTerminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            // Unstaging the triggers stops their movement, so no further series
                            // starts.
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            fase.fase = 0;
                            mira.remove();
                            // negro is pulled now so that re-adding it later puts its fade in
                            // front of everything.
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // tirador idles and is re-added in front of the flyers, with tapa and
                            // matapa re-added in front of it.
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(tapa);
                            getStage().addActor(matapa);
                            // A 1300x900 black cover fades in over 1.5 s; then the scenery is
                            // cleared and the loss message, score and misses are drawn over it.
                            pantalla = new EmptyAbstractActor(1300F, 900F, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    // The scenery fields get unstaged 2x2 blank actors, so later
                                    // references to these fields find a blank actor instead of the
                                    // removed scenery.
                                    encide2.remove();
                                    enci4cen.remove();
                                    encifon.remove();
                                    enci1iz.remove();
                                    enci1iz.setTextureRegion(Assets.img_negro, false);
                                    enci1iz = new EmptyAbstractActor(2f, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    enci4cen.setTextureRegion(Assets.img_negro, false);
                                    enci4cen = new EmptyAbstractActor(2f, 2f, false);
                                    encide2.setTextureRegion(Assets.img_negro, false);
                                    encide2 = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Counters are re-added so they draw over the black cover.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // 2 s later negro fades in over 0.5 s; then the welcome screen
                                    // takes over, and the fonts and sounds are released only after
                                    // the switch.
                                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.5f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disposeFonts();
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
                            }))));
                            getStage().addActor(pantalla);

                        }
                        // Win check: 660 points or more, and only if the loss block above did not
                        // start an ending in this same callback.
                        if (!nivelTerminado && puntuacion.puntos >= 660) {
                            nivelTerminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // The win caption replaces the intro caption object, centred at (270,
                            // 405).
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            // The shooter is rebuilt at 110x118, centred at (470, 100), playing
                            // anim_para3 then anim_para32; tapa and matapa are re-added in front
                            // of it.
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // 2.6 s later the final pose plays and progress is saved; 3 s after
                            // that negro fades in over 0.9 s and the welcome screen takes over.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    // Stores 24 under the key tirapaloma; flush writes it to
                                    // storage.
                                    prefes.putLong("tirapaloma", 24);
                                    prefes.flush();

                                    negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.9f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disposeFonts();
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


    /**
     * Each reward removes two misses, ignoring both arguments.
     */
    @Override
    public void onRewardedEvent(String coins, int amount) {
        fallos.falladas = fallos.falladas - 2;
    }

    /**
     * No action on load; the plain-miss branch checks hasVideoLoaded itself.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * No action on close; input reopens from the 0.2 s timer set when the button was tapped.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
