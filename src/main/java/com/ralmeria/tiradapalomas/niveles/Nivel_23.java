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
 * Screen for level 23. Sets up the scene's background, sounds, fonts,
 * zone actors, and the score, ammo and level markers.
 */
public class Nivel_23 extends AbstractScreen implements IScreen, VideoEventListener {

	private FaseActor suma;
	private FaseActor fase;

	private SerieActor serie;
	private PuntuacionActor mega;

	Sound disparo;

	private Text text;

	private BitmapFont font;
	private BitmapFont font2;

	private MarcadorActor marcador;
	private PuntuacionActor puntuacion;
	private FallosActor fallos;
	private BalasActor balas;
	private Preferences prefes;
	/*VideoEventListener*/
	public GoogleServices googleServices;
	private VideoActor video;

	EmptyAbstractActor tapa;
	EmptyAbstractActor negro;
	EmptyAbstractActor matapa;
	EmptyAbstractActor publi;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor pantalla;
	AlphaAction alpha;
	AlphaAction alpha2;

	EmptyAbstractActor linea;
	EmptyAbstractActor linea2;
	/*zonas*/
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;

	EmptyAbstractActor matorrales;
	EmptyAbstractActor olivo1;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo4;
	EmptyAbstractActor olivo04;
	EmptyAbstractActor olivo044;
	EmptyAbstractActor olivo02;
	EmptyAbstractActor olivo01;
	EmptyAbstractActor olivofon;

	EmptyAbstractActor mufiz;
	EmptyAbstractActor muf3;
	EmptyAbstractActor muf3iz;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor muf;

	EmptyAbstractActor mucuiz;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucu2iz;
	EmptyAbstractActor mucu2;

	EmptyAbstractActor mu6iz;
	EmptyAbstractActor mu6;

	EmptyAbstractActor mu5iz;
	EmptyAbstractActor mu5;

	EmptyAbstractActor mu4iz;
	EmptyAbstractActor mu4;

	EmptyAbstractActor mu3iz;
	EmptyAbstractActor mu33;
	EmptyAbstractActor mu3;

	EmptyAbstractActor mu2iz;
	EmptyAbstractActor mu22;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor mu2;

	EmptyAbstractActor mu1;
	EmptyAbstractActor mu1iz;

	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caef3;
	EmptyAbstractActor caef3iz;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor cae4;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae1;

	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;

	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;

	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;

	EmptyAbstractActor polvo;

	Tren tirador;
	Tren bala;
	Tren mira;
	Tren mirota;

	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;

	Tren pfren;
	Tren pfren2iz;
	Tren pfren3;
	Tren pfren3iz;
	Tren pfreniz;

	Tren pcu;
	Tren pcu2;
	Tren pcu2iz;
	Tren pcuiz;

	Tren p0fren;
	Tren p0fren2iz;
	Tren p0fren3;
	Tren p0fren3iz;
	Tren p0freniz;

	Tren p0cu;
	Tren p0cuiz;

	Tren p01;

	Tren p1;
	Tren p1iz;

	Tren p2;
	Tren p2bis;
	Tren p2iz;
	Tren p22;
	Tren p22iz;
	Tren p02iz;

	Tren p02cu;
	Tren p02cuiz;

	Tren p3;
	Tren p03iz;
	Tren p3iz;

	Tren p4;
	Tren p04;
	Tren p4iz;
	Tren p04iz;

	Tren p5;
	Tren p5iz;
	Tren p05;
	Tren p05iz;

	Tren p6izbis;
	Tren p6;
	Tren p6iz;
	Tren p06;
	Tren p06iz;

	/**
	 * Builds the whole level at construction time. googleServices must be non-null, because a
	 * listener is registered on it straight away.
	 */
	public Nivel_23(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		// setUpScreenElements runs first because it creates font, which setUpMenu passes to the
		// Text actor.
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();

		// This is assigned only after every setUp call, so those methods see googleServices as
		// null and must not use it.
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);

	}

	/**
	 * Adds the black overlay and loads the background, both fonts and the sounds for this level.
	 * Each newSound and BitmapFont holds native resources that this screen owns.
	 */
	@Override
	public void setUpScreenElements() {

		// negro is added before any other actor, so the stage draws it beneath everything added
		// later.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		// With a duration of 0, the action sets alpha to 0 on the stage's first act. The overlay
		// therefore starts fully transparent instead of fading out.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo3);

		// Each BitmapFont gets its own font data, so font and font2 keep separate scales: 0.65 and
		// 0.5 of the world size ratio.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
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
	 * Creates the level text, the zone rectangles and the series, score, miss, ammo and level
	 * markers. Every counter starts from zero for this level.
	 */
	@Override
	public void setUpMenu() {

		/*El texto de conseguir 640*/
		text = new Text(font, 0, 0, false);
		// Subtracting half the width and height centres the text on the point (470, 515) before
		// scaling.
		text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
				515 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		text.setText("Superar nivel 640Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea2);

		/*zonas, no se añaden al escenario*/
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);

		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);

		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);

		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4 is anchored at x 0 rather than centred. At a ratio of 1 it spans 0 to 320,
		// overlapping zona3 by 2.5.
		zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);

		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);

		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);

		// At a ratio of 1, zona7 (500 to 540) and zona8 (460 to 500) meet at 500. zona9 (380 to
		// 460) and zona6 (540 to 640) continue the same row.
		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);

		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);

		// At a ratio of 1, zona10 reaches 385 and overlaps zona9 from 380. zona5 (635 to 1085)
		// overlaps zona6 from 635, so the lower row has no gap from 0 to 1085.
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2);
		/*MAS ZONAS*/
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2);

		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0, 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight()/2);

		/*actor publi*/
		video = new VideoActor(new BitmapFont());
		// Unlike the other positions, this one is not multiplied by the world ratios. video is not
		// added to the stage here.
		video.setPosition(1650, 1490);
		video.video = 0;

		serie = new SerieActor(new BitmapFont());
		serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
		// Inicio variable a 0 según nivel
		serie.serie = 0;

		getStage().addActor(serie);

		// mega and suma are set up but not added to the stage, so the stage neither draws nor acts
		// on them.
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		// Inicio variable a 0 según nivel
		mega.puntos = 0;


		//suma
		suma = new FaseActor(new BitmapFont());
		// suma and fase share the same scaled position.
		suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		// Inicio variable a 0 según nivel
		suma.fase = 0;

		//fase
		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		// Inicio variable a 0 según nivel
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		// Inicio variable a 0 según nivel
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		// Inicio variable a 0 según nivel
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		// Inicio variable a 0 según nivel
		balas.balas = 0;
		getStage().addActor(balas);

		// Text marcador
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		// Must match this screen's level number, 23.
		marcador.nivel = 23;
		getStage().addActor(marcador);

		// Preferencias de la app
		prefes = Gdx.app.getPreferences("tirapaloma");

	}

}
