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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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

	//DECLARACIONES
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


	/**
	 * Stage draw order follows addActor order, so actors added later are drawn over earlier ones.
	 * Reordering these calls changes what covers what.
	 */
	private void setUpActors(){
		// These actors start at 35 x 35 with no texture and are not added to the stage here.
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
		publi =  new EmptyAbstractActor(35.0f, 35.0f, false);


		//actores
			bala = new Tren(0, 0, false);
		// All positions are scaled by the world ratios. Values like 5300 or 57300 lie far outside
		// the 0 to 960 range the visible scenery uses, so these actors start away from the play
		// area.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
			mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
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
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		// The actor is centred on the scaled y only; x stays at the left edge because encifon
		// spans the width.
		encifon.setPosition(0, 305 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

			enci4cen = new EmptyAbstractActor(235, 180, true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		// Subtracting half the size centres the actor on the scaled point. For example, with a
		// ratio of 1, width 235 at x 530 gives a left edge of 412.5.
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
			enci01iz = new EmptyAbstractActor(90, 140, true);
		// The black patches are added after the scenery images so they draw over parts of them.
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935 * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276 * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
			enci011iz = new EmptyAbstractActor(100, 100, true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880 * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);
			enci04cen = new EmptyAbstractActor(200, 140, true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		// This shares enci4cen's centre, and at 200 x 140 inside 235 x 180 it covers the middle
		// and leaves a 17.5 by 20 border visible.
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

		// marcador and text are added after the scenery so they draw over it but under tirador and
		// the pieces added after it.
		getStage().addActor(marcador);
		getStage().addActor(text);

		// tirador is added only after its action chain is queued. The chain starts counting on the
		// first stage act after that.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Three chained steps run 4 s, then 2.1 s, then 1.5 s apart, so the aim appears about 7.6
		// s after setup. Every step is queued on tirador, so the chain only advances while tirador
		// is on the stage.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				// carga3, text and marcador are not created here and must already be set when this
				// fires, 4 s in.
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
								// Ammo and phase are only set here, at the end of the intro, not
								// when the actors are built.
								balas.balas = 3;
								fase.fase = 1;


								// This replaces the Tren made at the start of setUpActors, which
								// is never added to the stage. Code holding the old reference
								// keeps the off-stage one.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 220 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// None of the zona actors are created in this method; all nine
								// must be non-null before this step runs.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);

								run= new EmptyAbstractActor(50,50,true);
								run.setTextureRegion(Assets.img_negro,false);
								run.setPosition(-100,0);
								// A zero-duration moveTo jumps run to (300, 300) on its first act,
								// overriding the (-100, 0) set just above. These coordinates are
								// raw and not scaled by the world ratios.
								run.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run);

							}
						})));
					}
				})));
			}
		})));
		getStage().addActor(tirador);


			// matapa is added after tirador so it draws over the lower part of the shooter.
			matapa= new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 55 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);


			// Added last so this black strip, 45 high and wider than the 960-wide scenery, covers
			// the bottom edge above everything else.
			tapa= new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}

	@Override
	public void render(float delta) {
		// The collision check runs every frame, after the base class render.
		super.render(delta);
		checkCollision();
	}


	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation((Assets.anim_cartucho), true, true);
		// The position is the actor's centre: with a ratio of 1 and a 130-wide actor, x = 600 - 65
		// = 535.
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - (cartucho.getWidth())/2, 120*AppSettings.getWorldPositionYRatio() - (cartucho.getHeight())/2);

		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase stays 2 for the whole reload and goes back to 1 only when the delayed
				// callback brings mira back.
				fase.fase = 2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// Sight parked off-screen while reloading
				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// The callback runs from tirador's action queue, so the reload ends only while
				// tirador is still being acted on; 1.3 s here, 2.1 s and 1.9 + 1.1 s in the other
				// cartridges.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Each cartridge adds its own amount: 1 here, 2 for cartucho2 and 3 for
						// cartucho3.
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
				cargar2.play();
				cargar.play();

				mira = new Tren(0, 0, false);
				mira.setPosition( 57300*AppSettings.getWorldPositionXRatio(),  -15300*AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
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
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						balas.balas = balas.balas + 3;
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// This cartridge adds its 3 balas after 1.9 s but keeps fase at 2 for
						// another 1.1 s, so the sight only comes back 3.0 s after the tap.
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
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

		// This 1300 by 190 strip at the origin takes the taps that fire; 0 times any ratio keeps
		// it at (0, 0).
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
				// The 0.02 s delay runs on negro's actions, so mira reappears only if negro is on
				// a stage that acts.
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


    // Stub: builds no action and always returns null.
    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }

    /**
     * Registers one stage-wide gesture listener. A press fires a shot only when fase.fase is 1,
     * but every release schedules the win and lose checks, whether or not a shot was fired.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting: 1 means ready, 2 means a shot is in progress, and 0
                // means the level has ended. Only 1 accepts a press, so touches during a shot or
                // after the end are ignored here.
                if (fase.fase == 1) {

                    fase.fase = 2;

                    // MoveTo builds nothing, so this call has no effect. The next line moves the
                    // crosshair.
                    MoveTo(x, y, 0);

                    // Centres the crosshair on the touch, nudged by 6 and 2 world units. The 0.01
                    // s duration makes the move practically instant.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01f));
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            // The previous mark is removed before the new one is made, so only one
                            // 5x5 shot mark is on stage at a time.
                            bala.remove();
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // The 0.8 s delay is the lockout between shots; fase.fase returns to 1 only
                    // here.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {

                        @Override
                        public void run() {
                            fase.fase = 1;
                            // Removing and re-adding puts the crosshair last in the stage, so it
                            // draws above the shot mark just added.
                            mira.remove();
                            getStage().addActor(mira);
                            // With no bullets left, the cartridge display switches to cartucho3.
                            // The crosshair is replaced by one placed far outside the play area
                            // and never added to the stage, so it no longer shows.
                            if (balas.balas == 0) {

                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                            }
                            // Two bullets left shows cartucho, one shows cartucho2.
                            if (balas.balas == 2)
                                getStage().addActor(cartucho);
                            if (balas.balas == 1)
                                getStage().addActor(cartucho2);
                            // suma.fase at 1 arms a one-time bonus keyed on mega.puntos. Each
                            // matched count pays out and disarms it. A count outside 2..8 matches
                            // nothing and leaves the bonus armed.
                            if (suma.fase == 1) {

                                // Bonus by count: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. No branch
                                // changes mega.puntos, so at most one of them fires.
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
                                // The top count also plays both sounds and takes one miss off the
                                // counter.
                                if (mega.puntos == 8) {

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
                super.touchUp(event, x, y, pointer, button);

                // 1.2 s is longer than the 0.8 s shot callback, so the checks below see the score,
                // bonus and misses of the shot just taken.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Two or more misses add publi to the stage. onRewardedEvent can lower the
                        // count again.
                        if (fallos.falladas >= 2)
                            getStage().addActor(publi);

                        // Four or more misses end the level as lost. The two end checks are
                        // independent, so one release can run either or both.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            // Removing and re-adding tapa and matapa draws them above the re-added
                            // shooter.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(tapa);
                            getStage().addActor(matapa);
                            // A 1300x900 black overlay fades in over 1.5 s. alpha(0) comes first
                            // so the fade always starts from fully transparent.
                            pantalla = new EmptyAbstractActor(1300F, 900F, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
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
                                    // Score and misses are re-added so they draw above the
                                    // overlay, next to the result text.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // After 2 s the second black layer fades in. Only then does
                                    // the screen change and this level's sounds get disposed.
                                    negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.5f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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
                        // 660 points or more wins the level. Setting fase.fase to 0 blocks further
                        // shots.
                        if (puntuacion.puntos >= 660) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            // This order puts tapa above matapa, the same final order as the lost
                            // branch.
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    // Stores 24 under "tirapaloma" once the 2.6 s delay has
                                    // passed. flush writes it to storage before the screen change.
                                    prefes.putLong("tirapaloma", 24);
                                    prefes.flush();

                                    negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.9f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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
     * coins and amount are ignored: every reward removes two misses, with no lower bound applied
     * here.
     */
    @Override
    public void onRewardedEvent(String coins, int amount) {
        fallos.falladas = fallos.falladas - 2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
