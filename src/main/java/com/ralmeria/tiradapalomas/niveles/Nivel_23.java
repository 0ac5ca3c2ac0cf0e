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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.tiradapalomas.assets.Assets.*;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 23. Sets up the scene's background, sounds, fonts,
 * zone actors, and the score, ammo and level markers.
 *
 * Level screen that builds its scenery and runs a timed intro on the shooter (tirador) before any
 * aiming actors appear.
 *
 * Level screen where cartridge buttons reload the shooter and a bottom strip fires. The sight
 * field mira is replaced by a new actor each time rather than hidden.
 *
 * Level screen driven by timed stage actions: touch down fires a shot when fase.fase is 1, a
 * callback 0.8 s later re-arms and updates the cartridge display, and every touch up checks for
 * loss (4 misses) or a win (640 points) 1.2 s later.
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

	
	
	
	/**
	 * Builds every actor for the level. Stage draw order follows add order, so later actors draw
	 * over earlier ones; keep the addActor calls in this sequence.
	 */
	private void setUpActors() {
	
		
	
		// These 35x35 actors are created but not added to the stage here, so they draw nothing
		// until something adds them.
		pantalla = new EmptyAbstractActor(35, 35, false);
		
		polvo = new EmptyAbstractActor(35, 35, false);
		
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		run5 = new EmptyAbstractActor(35, 35, false);
		
		caecu = new EmptyAbstractActor(35, 35, false);
		mucu = new EmptyAbstractActor(35, 35, false);
		caecu2 = new EmptyAbstractActor(35, 35, false);
		mucu2 = new EmptyAbstractActor(35, 35, false);
		caecuiz = new EmptyAbstractActor(35, 35, false);
		mucuiz = new EmptyAbstractActor(35, 35, false);
		caecu2iz = new EmptyAbstractActor(35, 35, false);
		mucu2iz = new EmptyAbstractActor(35, 35, false);
		
		caef = new EmptyAbstractActor(35, 35, false);
		muf = new EmptyAbstractActor(35, 35, false);
		caef3 = new EmptyAbstractActor(35, 35, false);
		muf3 = new EmptyAbstractActor(35, 35, false);
		caefiz = new EmptyAbstractActor(35, 35, false);
		mufiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);
		caef3iz = new EmptyAbstractActor(35, 35, false);
		muf3iz = new EmptyAbstractActor(35, 35, false);
		
		cae1 = new EmptyAbstractActor(35, 35, false);
		mu1 = new EmptyAbstractActor(35, 35, false);
		cae2 = new EmptyAbstractActor(35, 35, false);
		mu2 = new EmptyAbstractActor(35, 35, false);
		cae22 = new EmptyAbstractActor(35, 35, false);
		mu22 = new EmptyAbstractActor(35, 35, false);
		cae3 = new EmptyAbstractActor(35, 35, false);
		mu3 = new EmptyAbstractActor(35, 35, false);
		cae33 = new EmptyAbstractActor(35, 35, false);
		mu33 = new EmptyAbstractActor(35, 35, false);
		cae4 = new EmptyAbstractActor(35, 35, false);
		mu4 = new EmptyAbstractActor(35, 35, false);
		cae5 = new EmptyAbstractActor(35, 35, false);
		mu5 = new EmptyAbstractActor(35, 35, false);
		cae6 = new EmptyAbstractActor(35, 35, false);
		mu6 = new EmptyAbstractActor(35, 35, false);
		cae1iz = new EmptyAbstractActor(35, 35, false);
		mu1iz = new EmptyAbstractActor(35, 35, false);
		cae2iz = new EmptyAbstractActor(35, 35, false);
		mu2iz = new EmptyAbstractActor(35, 35, false);
		cae22iz = new EmptyAbstractActor(35, 35, false);
		mu22iz = new EmptyAbstractActor(35, 35, false);
		cae3iz = new EmptyAbstractActor(35, 35, false);
		mu3iz = new EmptyAbstractActor(35, 35, false);
		cae4iz = new EmptyAbstractActor(35, 35, false);
		mu4iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);
		
		publi = new EmptyAbstractActor(35, 35, false);
		
		// bala and this first mira are positioned but never added to the stage in this method;
		// mira is replaced by a new actor once the intro ends.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300*getWorldPositionXRatio(), -15300*getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		
		// All of these Tren placeholders share the same scaled position and none of them is added
		// to the stage here.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2bis = new Tren(0, 0, false);
		p2bis.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300*getWorldPositionXRatio(), 5500*getWorldPositionYRatio());
		
	
		// Scaled point minus half the size centres the actor on that point. Example: width 480 and
		// ratio 1 put the left edge at 720 - 240 = 480.
		matorrales = new EmptyAbstractActor(480, 75, true);
		matorrales.setTextureRegion(img_matorral, true);
		matorrales.setPosition(720*getWorldPositionXRatio() - matorrales.getWidth() / 2, 188*getWorldPositionYRatio() - matorrales.getHeight() / 2);
		getStage().addActor(matorrales);
		
		olivofon = new EmptyAbstractActor(230*1, 160*1, true);
		olivofon.setTextureRegion(img_olivo3, true);
		olivofon.setPosition(411*getWorldPositionXRatio() - olivofon.getWidth() / 2, 309*getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);
		
		olivo1 = new EmptyAbstractActor(300*1, 365*1, true);
		olivo1.setTextureRegion(img_olivo1, true);
		// Pinned to the left edge at x 0 rather than centred like the others.
		olivo1.setPosition(0, 355*getWorldPositionYRatio() - olivo1.getHeight() / 2);
		getStage().addActor(olivo1);
		
		olivo4 = new EmptyAbstractActor(350*1, 245*1, true);
		olivo4.setTextureRegion(img_olivo2, true);
		olivo4.setPosition(711*getWorldPositionXRatio() - olivo4.getWidth() / 2, 289*getWorldPositionYRatio() - olivo4.getHeight() / 2);
		getStage().addActor(olivo4);
		
		olivo2 = new EmptyAbstractActor(180*1, 222*1, true);
		olivo2.setTextureRegion(img_olivo22, true);
		olivo2.setPosition(780*getWorldPositionXRatio() - olivo2.getWidth() / 2, 300*getWorldPositionYRatio() - olivo2.getHeight() / 2);
		getStage().addActor(olivo2);
		
		// The img_negro patches are added after the olive trees, so they draw over them.
		olivo01 = new EmptyAbstractActor(260, 210, true);
		olivo01.setTextureRegion(img_negro, false);
		olivo01.setPosition(0, 350*getWorldPositionYRatio() - olivo01.getHeight() / 2);
		getStage().addActor(olivo01);
		
		olivo04 = new EmptyAbstractActor(290, 110, true);
		olivo04.setTextureRegion(img_negro, false);
		olivo04.setPosition(700*getWorldPositionXRatio() - olivo04.getWidth() / 2, 300*getWorldPositionYRatio() - olivo04.getHeight() / 2);
		getStage().addActor(olivo04);
		
		olivo044 = new EmptyAbstractActor(65, 60, true);
		olivo044.setTextureRegion(img_negro, false);
		olivo044.setPosition(790*getWorldPositionXRatio() - olivo044.getWidth() / 2, 370*getWorldPositionYRatio() - olivo044.getHeight() / 2);
		getStage().addActor(olivo044);
		
		olivo02 = new EmptyAbstractActor(140, 140, true);
		olivo02.setTextureRegion(img_negro, false);
		olivo02.setPosition(775*getWorldPositionXRatio() - olivo02.getWidth() / 2, 270*getWorldPositionYRatio() - olivo02.getHeight() / 2);
		getStage().addActor(olivo02);
		
		
		tirador = new Tren(170*1, 195*1, true);
		tirador.setPosition(475*getWorldPositionXRatio() - tirador.getWidth() / 2, 125*getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(anim_para2, true, true);
		// Intro chain: 4 s after the stage starts acting the load sound plays and the text is
		// removed. After 2.1 s more, the phase, marker and bullets change. After 1.5 s more, the
		// sight appears, 7.6 s in all. Each step queues the next from inside its callback, so a
		// step only starts once the one before it has fired.
		tirador.addAction(sequence(delay(4), run(new Runnable() {
		public void run() {
			// carga3 and text are not assigned in this method; both must be set before the 4 s
			// delay runs out or this callback throws a NullPointerException.
			carga3.play();
			text.remove();
		tirador.setAnimationMomentary(anim_cargare2, true, anim_cargare3, true, false);
		tirador.addAction(sequence(delay(2.1f), Actions.run(new Runnable() {
		public void run() {
			// fase, marcador and balas must also be assigned by this point. The bullet count is
			// written straight to the field as 3.
			fase.fase = 1;
			marcador.remove();
			balas.balas = 3;
		tirador.setAnimationMomentary(anim_cargare22, true, anim_para2, true, false);
		tirador.addAction(sequence(delay(1.5f), Actions.run(new Runnable() {
		public void run() {
			
			// Reassigns the field, so from here on mira refers to this 45x45 animated sight and no
			// longer to the Tren made at the top of the method.
			mira = new Tren(45, 45, true);
			mira.setAnimation(anim_mira, true, true);
			mira.setPosition(475*getWorldPositionXRatio() - mira.getWidth() / 2, 205*getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);
			
			// The zones are added after the sight, so they draw above it. Each must be non-null by
			// 7.6 s, because addActor is called on every one of them.
			getStage().addActor(zona0);
			getStage().addActor(zona5);
			getStage().addActor(zona6);
			getStage().addActor(zona7);
			getStage().addActor(zona8);
			getStage().addActor(zona9);
			getStage().addActor(zona10);
			getStage().addActor(zona11);
			getStage().addActor(zona12);
			
			// Replaces the earlier run field. The coordinates here are raw stage units, not scaled
			// by the world ratios.
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(img_negro, false);
			run.setPosition(-100, 0);
			// A duration of 0 makes the move jump straight to (300, 300) on the next act.
			run.addAction(moveTo(300, 300, 0));
			getStage().addActor(run);
			
			
		}})));
		}})));
		}})));
	
		// Added after the trees, so the shooter draws over them; the chain above starts counting
		// once the stage acts.
		getStage().addActor(tirador);
				
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(img_matapa, true);
		matapa.setPosition(489*getWorldPositionXRatio() - matapa.getWidth() / 2, 65*getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// Added last in this method, so this 1300x45 bar at the origin draws over everything
		// before it, including the shooter. Actors added later by the intro, such as the sight,
		// still draw over it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
			
	}
	
	
/**
 * Collision is checked once per frame, after the base screen's render.
 */
@Override
	public void render(float delta) {
	
		
	super.render(delta);
	
	checkCollision();
	
	
	
	}


	// Builds the cartridge buttons that reload the shooter and the zone that fires.
	@Override
	public void setUpInfoPanel() {
        // Each cartridge is 130x140, centred on a design point scaled by the world ratios (600,120
        // here), so it keeps its place at any resolution.
        cartucho=new EmptyAbstractActor(130,140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						// Phase 2 marks a reload in progress. Every reload path sets it back to 1
						// only when its delayed action runs.
						fase.fase=2;
						// mira is always reassigned right after removal, so the next tap's
						// mira.remove() never meets null.
						mira.remove();
						cartucho.remove();
						cartucho2.remove();
						cartucho3.remove();
						cargar.play();

						// the sight is parked off screen while reloading
					    mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
						// Rounds are added only after the delay, in step with the reload
						// animation: one round after 1.3 s.
						tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=1;
										fase.fase=1;
										mira=new Tren(45f,45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);

										mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
										getStage().addActor(mira);
										tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
									}
								}
						)));
					}
				}
		);

		cartucho2=new EmptyAbstractActor(130,140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho2.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho2.getHeight()/2);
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

					      mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
						// Two rounds are added after 2.1 s.
						tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=2;
										fase.fase=1;
										mira=new Tren(45f,45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);

										mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
										getStage().addActor(mira);
										tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
									}
								}
						)));
					}
				}
		);

		cartucho3=new EmptyAbstractActor(130,140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho3.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho3.getHeight()/2);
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

						mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
						// Three rounds are added after 1.9 s. The nested action then waits a
						// further 1.1 s before restoring phase 1 and the sight, 3.0 s in all.
						tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=3;
										tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
										// This second delay starts only when the first run
										// executes, because it is queued from inside it.
										tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;
												mira=new Tren(45f,45f, true);
												mira.setAnimation(Assets.anim_mira, true, true);

												mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*205 - mira.getHeight()/2);
												getStage().addActor(mira);
											}
										}
										)));
									}
								}
						)));
					}
				}
		);

		// A 1300x190 strip anchored at the origin. Any touch on it plays the shot.
		zona0=new EmptyAbstractActor(1300, 190,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2, AppSettings.getWorldPositionYRatio()*0/2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Firing here changes neither fase nor balas.
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();

				// hide the sight briefly while the shot plays
			    mira=new Tren(0,0, false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300 , AppSettings.getWorldPositionYRatio()*5300);
				// The delay runs as an action on negro, so negro has to be on the stage and
				// acting, or the sight never comes back.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
							@Override
							public void run() {
								mira=new Tren(45f,45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);

								mira.setPosition(AppSettings.getWorldPositionXRatio()*475 - mira.getWidth()/2, AppSettings.getWorldPositionYRatio()*225 - mira.getHeight()/2);
								getStage().addActor(mira);
							}
						}
				)));

			}
		});
	}


    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Check that the next shot can be made
                if (fase.fase == 1) {
                    // Set to 2 at once so touches during the 0.8 s shot cycle are ignored; only
                    // the delayed callback below sets it back to 1.
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // Centres the crosshair on the touch point, nudged by 6 and 2 scaled world
                    // units, over 0.01 s.
                    mira.addAction(Actions.moveTo(x + 6f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, y + 2f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f, 0.01f));


                    // After 0.1 s a 5x5 black mark replaces the previous one, centred 25 scaled
                    // units from the crosshair's corner, so only one mark is on stage at a time.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + 25f * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2f);
                            bala.setX(mira.getX() + 25f * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2f);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // After 0.8 s shooting is allowed again; the crosshair is removed and re-added
                    // so it sits last among the stage children and draws on top.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase = 1;
                            mira.remove();
                            getStage().addActor(mira);
                            // Cartridge display by remaining ammo: 2 shows cartucho, 1 shows
                            // cartucho2, 0 shows cartucho3 and swaps the crosshair for a detached
                            // off-screen one.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                // Park the crosshair far off screen
                                mira = new Tren(0f, 0f, false);
                                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());

                            }
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // Bonus by mega.puntos: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives
                            // +9, 6 gives +14, 7 gives +19, 8 gives +29; for example 5 raises
                            // puntuacion by 9. Clearing suma.fase applies the bonus once; a value
                            // outside 2..8 leaves it pending for the next cycle.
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
                                    puntuacion.puntos += 29;
                                    chillido.play(1f);
                                    burro.play(1f);
                                    // The top bonus also forgives one miss; nothing here keeps the
                                    // count from going below zero.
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
                // Check the result of the shot and decide what happens next


                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on every touch up, whether or not the touch fired a shot; from 2
                        // misses on, publi is put on stage.
                        if (fallos.falladas >= 2) {
                            getStage().addActor(publi);
                        }
                        // Loss at 4 misses; this check and the win check below are independent, so
                        // both may run in the same callback.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            // 0 blocks touch down for good, since shots only fire from 1.
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            // Removing and re-adding tapa and matapa keeps them drawn above the
                            // shooter just added.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            // A 1300x900 black overlay starts at alpha 0 and fades in over 1.5 s;
                            // the text and scores added after it draw above it.
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    olivo4.remove();
                                    olivo1.remove();
                                    olivo2.remove();
                                    olivofon.remove();
                                    olivo4.remove();
                                    matorrales.remove();
                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2f, 2f, false);
                                    olivofon.setTextureRegion(Assets.img_negro, false);
                                    olivofon = new EmptyAbstractActor(2f, 2f, false);
                                    olivo2.setTextureRegion(Assets.img_negro, false);
                                    olivo2 = new EmptyAbstractActor(2f, 2f, false);
                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2f, 2f, false);
                                    olivo1.setTextureRegion(Assets.img_negro, false);
                                    olivo1 = new EmptyAbstractActor(2f, 2f, false);
                                    matorrales.setTextureRegion(Assets.img_negro, false);
                                    matorrales = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    // Loss timeline from touch up: 1.2 s wait, 1.5 s overlay fade,
                                    // 2 s delay, 0.5 s fade, so the screen changes about 5.2 s
                                    // later.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen is switched before the sounds are
                                            // disposed; none of these Sound objects may be played
                                            // after this.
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


                        // Win threshold is 640 points, checked only in this touch up callback, so
                        // reaching it shows no result until the next touch up.
                        if (puntuacion.puntos >= 640) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            // A fresh 110x118 shooter centred at (470, 100) scaled world units
                            // replaces the old one.
                            tirador = new Tren(110f, 118f, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    // Stores 23 under "tirapaloma"; flush writes it to persistent
                                    // storage so it survives leaving the app.
                                    prefes.putLong("tirapaloma", 23);
                                    prefes.flush();
                                    // Win timeline from touch up: 1.2 s, 2.6 s, 5 s and a 0.9 s
                                    // fade, so the screen changes about 9.7 s later.
                                    negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

    // Placeholder: builds no action
    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video removes 2 misses; there is no floor, so a count of 1 becomes -1.
        fallos.falladas -= 2;
    }
}
