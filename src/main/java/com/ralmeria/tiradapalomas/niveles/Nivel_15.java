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
 * Screen for level 15; it listens for video events from the GoogleServices it is given.
 *
 * The screen of level 15. It declares the level's actors and sets them up: their sizes,
 * textures, positions, animations and the timed sequence that brings in the sights and
 * the target zones.
 *
 * Level 15 screen. The mira field switches between a visible 45x45 crosshair and a Tren that is
 * never added to the stage. Every handler calls mira.remove() first, so mira must never be left
 * null.
 *
 * Level 15: touch handling, the shooting sequence, the end-of-level checks
 * and the rewarded video callbacks.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener {
	public GoogleServices googleServices;

	private BitmapFont font;
	private BitmapFont font2;
    //marcadores
	Tren tirador;
	private BalasActor balas;
	private SerieActor serie;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private MarcadorActor marcador;
	private FaseActor suma;
	private FaseActor fase;
	private VideoActor video;
	private Text text;
	EmptyAbstractActor negro;
	EmptyAbstractActor pantalla;

	EmptyAbstractActor linea;
	EmptyAbstractActor linea2;
	
	Tren p1;
	Tren p2;
	Tren p3;
	Tren p4;
	Tren p5;
	Tren p6;
	Tren p02iz;
	Tren p22;
	Tren p22iz;
	Tren p2iz;
	Tren p33;
	Tren p33bis;
	Tren p33iz;
	Tren p3iz;
	Tren p4iz;
	Tren p5iz;
	Tren p6iz;
	Tren p6izbis;
	Tren p1iz;
	Tren p03iz;
	Tren p05;
	Tren p06;
	Tren p06iz;

	Tren pfren;
	Tren pfreniz;
	Tren pfren2iz;
	Tren pfren3;
	Tren pfren3iz;

	Tren pcu;
	Tren pcuiz;
	Tren p0cu;
	Tren p0cuiz;
	Tren p02cu;
	Tren p02cuiz;
	Tren pcu2;
	Tren pcu2iz;
	Tren p0fren;
	Tren p0freniz;
	Tren p0fren2iz;
	Tren p0fren3;
	Tren p0fren3iz;
	Tren p01;
	Tren p04;

	Tren bala;
	Tren mira;
	Tren mirota;
	Sound disparo;
    //sonidos
	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona12;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona0;

	EmptyAbstractActor megaraya;
	EmptyAbstractActor matapa;
	EmptyAbstractActor matorrales;
	EmptyAbstractActor olivo01;
	EmptyAbstractActor olivo02;
	EmptyAbstractActor olivo04;
	EmptyAbstractActor olivo044;
	EmptyAbstractActor tapa;
	EmptyAbstractActor publi;
    //cartuchos
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor olivo1;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo4;
	EmptyAbstractActor olivofon;
	EmptyAbstractActor polvo;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor plumas;

	EmptyAbstractActor cae1;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae4;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae6;
	EmptyAbstractActor caef;
	EmptyAbstractActor caef3;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef3iz;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor caecu2iz;

	EmptyAbstractActor mu1;
	EmptyAbstractActor mu2;
	EmptyAbstractActor mu22;
	EmptyAbstractActor mu3;
	EmptyAbstractActor mu33;
	EmptyAbstractActor mu4;
	EmptyAbstractActor mu5;
	EmptyAbstractActor mu6;
	EmptyAbstractActor muf;
	EmptyAbstractActor muf3;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mu1iz;
	EmptyAbstractActor mu2iz;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor mu3iz;
	EmptyAbstractActor mu4iz;
	EmptyAbstractActor mu5iz;
	EmptyAbstractActor mu6iz;
	EmptyAbstractActor mufiz;
	EmptyAbstractActor muf3iz;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor mucuiz;
	EmptyAbstractActor mucu2iz;

	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;

	AlphaAction alpha;
	AlphaAction alpha2;

	private Preferences prefes;

	/**
	 * setUpScreenElements must run before setUpMenu, because setUpMenu builds its Text with the
	 * font created there.
	 */
	public Nivel_15(Game game, String name, GoogleServices googleServices) {
		// El constructor recibe el "game" y un "name" y se los pasa al constructor de la
		// superclase.
		super(game, name);
		// Método propio en el que organizas los elementos de tu pantalla.
		setUpScreenElements();
		// Método propio en el que se crea el menú.
		setUpMenu();
		// Método propio en el que se crean los paneles con información.
		setUpInfoPanel();
		// Método propio en el que se crean los actores.
		setUpActors();
		// Método propio en el que preparas la reaccion de los actores a tus pulsaciones.
		setUpTouchListeners();

		// googleServices is stored only after every setUp call, so none of those methods can use
		// it.
		this.googleServices = googleServices;

		// A null googleServices throws a NullPointerException here, after the whole stage has been
		// built.
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {
		// Full-size black overlay, added first so every later actor draws on top of it.
		negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(),
				0.0f * AppSettings.getWorldPositionYRatio());
		// A zero-duration AlphaAction to 0 makes the overlay fully transparent on the first stage
		// update, while it stays on the stage.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo3);
		// Both fonts load the same files but are separate instances, so each can keep its own
		// scale (0.65 and 0.5 times the world size ratio).
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


		// efectos de sonido
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0L, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0L, true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0L, true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0L, true);
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0L, true);
		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0L, true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0L, true);

	}

	@Override
	public void setUpMenu() {
		text = new Text(font, 0.0f, 0.0f, false);
		// The point (470, 515) scales with the screen ratios; the text size is subtracted to
		// centre it.
		text.setPosition(470.0f * AppSettings.getWorldPositionXRatio() - text.getWidth()
				/ 2.0f,515.0f * AppSettings.getWorldPositionYRatio() - text.getHeight()
				/ 2.0f);
		text.setText("Superar nivel 440Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300.0f,850.0f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100.0f * AppSettings.getWorldPositionXRatio()
				, 100.0f * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// Centres the 10-high line on y = 170 (165 to 175 at ratio 1).
		linea.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 170.0f
				* AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2.0f);
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		// The offset uses linea's height, which matches only while both lines are 10 high; at
		// ratio 1 this covers 205 to 215.
		linea2.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 210.0f
				* AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2.0f);
		getStage().addActor(linea2);

		
		// zonas: se crean aquí pero no se añaden al escenario
		zona1 = new EmptyAbstractActor(650.0f, 400.0f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// Zones are centred on a scaled point but keep unscaled sizes. At ratio 1, zona1 spans x
		// 565 to 1215 and y 281 to 681.
		zona1.setPosition(890.0f * AppSettings.getWorldPositionXRatio() - zona1.getWidth()
				/ 2.0f, 481.0f * AppSettings.getWorldPositionYRatio()
				- zona1.getHeight() / 2.0f);

		zona2 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		// At ratio 1, zona2 spans x 442.5 to 567.5 and zona3 spans 317.5 to 442.5, so the two meet
		// edge to edge.
		zona2.setPosition(505.0f * AppSettings.getWorldPositionXRatio() - zona2.getWidth()
				/ 2.0f, 481.0f * AppSettings.getWorldPositionYRatio()
				- zona2.getHeight() / 2.0f);

		zona3 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(380.0f * AppSettings.getWorldPositionXRatio() - zona3.getWidth()
				/ 2.0f, 481.0f * AppSettings.getWorldPositionYRatio()
				- zona3.getHeight() / 2.0f);

		zona4 = new EmptyAbstractActor(320.0f, 400.0f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4 is anchored at x = 0, not centred, and spans 0 to 320 at any ratio.
		zona4.setPosition(0.0f, 481.0f * AppSettings.getWorldPositionYRatio()
				- zona4.getHeight() / 2.0f);

		zona5 = new EmptyAbstractActor(450.0f, 140.0f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(860.0f * AppSettings.getWorldPositionXRatio() - zona5.getWidth()
				/ 2.0f, 255.0f * AppSettings.getWorldPositionYRatio()
				- zona5.getHeight() / 2.0f);

		zona6 = new EmptyAbstractActor(100.0f, 130.0f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(590.0f * AppSettings.getWorldPositionXRatio() - zona6.getWidth()
				/ 2.0f, 250.0f * AppSettings.getWorldPositionYRatio()
				- zona6.getHeight() / 2.0f);

		zona7 = new EmptyAbstractActor(40.0f, 95.0f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		// At ratio 1, zona9, zona8, zona7 and zona6 form a row with no gaps: 380 to 460, 460 to
		// 500, 500 to 540 and 540 to 640.
		zona7.setPosition(520.0f * AppSettings.getWorldPositionXRatio() - zona7.getWidth()
				/ 2.0f, 235.0f * AppSettings.getWorldPositionYRatio()
				- zona7.getHeight() / 2.0f);
		zona8 = new EmptyAbstractActor(40.0f, 95.0f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(480.0f * AppSettings.getWorldPositionXRatio() - zona8.getWidth()
				/ 2.0f, 235.0f * AppSettings.getWorldPositionYRatio()
				- zona8.getHeight() / 2.0f);

		zona9 = new EmptyAbstractActor(80.0f, 140.0f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(420.0f * AppSettings.getWorldPositionXRatio() - zona9.getWidth()
				/ 2.0f, 257.0f * AppSettings.getWorldPositionYRatio()
				- zona9.getHeight() / 2.0f);

		zona10 = new EmptyAbstractActor(385.0f,170.0f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		// zona10 and zona12 are also anchored at x = 0. At ratio 1, zona10 covers y 185 to 355 and
		// zona12 covers y 35 to 195.
		zona10.setPosition(0.0f
				, 270.0f * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2.0f);
		
		zona11 = new EmptyAbstractActor(430.0f,30.0f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(900.0f * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2.0f
				, 190.0f * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2.0f);

		zona12 = new EmptyAbstractActor(300.0f,160.0f, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0.0f
				, 115.0f * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2.0f);
		
		
		// textos
		video = new VideoActor(new BitmapFont());
		// This position is not scaled, and video is never added to the stage in this method, so
		// only its counter field is used here.
		video.setPosition(1650.0f, 1490.0f);
		video.video = 0;

		serie = new SerieActor(new BitmapFont());
		serie.setPosition(640.0f * AppSettings.getWorldPositionXRatio() - serie.getWidth()
				/ 2.0f, 90.0f * AppSettings.getWorldPositionYRatio()
				- serie.getHeight() / 2.0f);
		serie.serie = 0;
		getStage().addActor(serie);

		// mega and suma are created and reset here but not added to the stage, so they are not
		// drawn by it.
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - mega.getWidth()
				/ 2.0f, 200.0f * AppSettings.getWorldPositionYRatio()
				- mega.getHeight() / 2.0f);
		mega.puntos = 0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - suma.getWidth()
				/ 2.0f, 2540.0f * AppSettings.getWorldPositionYRatio()
				- suma.getHeight() / 2.0f);
		suma.fase = 0;

		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - fase.getWidth()
				/ 2.0f, 2540.0f * AppSettings.getWorldPositionYRatio()
				- fase.getHeight() / 2.0f);
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10.0f * AppSettings.getWorldPositionXRatio()
				- fallos.getWidth() / 2.0f, 540.0f * AppSettings.getWorldPositionYRatio()
				- fallos.getHeight() / 2.0f);
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190.0f * AppSettings.getWorldPositionXRatio()
				- puntuacion.getWidth() / 2.0f, 540.0f
				* AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2.0f);
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio()
				- balas.getWidth() / 2.0f, 80.0f * AppSettings.getWorldPositionYRatio()
				- balas.getHeight() / 2.0f);		
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20.0f * AppSettings.getWorldPositionXRatio()
				- marcador.getWidth() / 2.0f, 505.0f
				* AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2.0f);
		// Fixed at 15 to match this screen.
		marcador.nivel = 15;
		getStage().addActor(marcador);

		// libGDX keys stored preferences by this name, so changing it reads and writes a different
		// store.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}


	/**
	 * Back-to-front draw order comes from the order of addActor calls, since later stage children
	 * draw on top: bushes, the back olive tree, the olive trees, the black patches, the shooter,
	 * matapa and finally tapa. The sight, zones and run4 are added by the timer later, so they
	 * land above all of these.
	 */
	private void setUpActors() { 

		 // These 35x35 actors are only allocated here; this method neither positions them nor adds
		 // them to the stage.
		 pantalla = new EmptyAbstractActor(35, 35, false);
		 polvo = new EmptyAbstractActor(35, 35, false);
		run= new EmptyAbstractActor(35, 35, false);
		run2= new EmptyAbstractActor(35, 35, false);
		run3= new EmptyAbstractActor(35, 35, false);
		run4= new EmptyAbstractActor(35, 35, false);
		run5= new EmptyAbstractActor(35, 35, false);
		caecu= new EmptyAbstractActor(35, 35, false);
		mucu= new EmptyAbstractActor(35, 35, false);
		caecu2= new EmptyAbstractActor(35, 35, false);
		mucu2= new EmptyAbstractActor(35, 35, false);
		caecuiz= new EmptyAbstractActor(35, 35, false);
		mucuiz= new EmptyAbstractActor(35, 35, false);
		caecu2iz= new EmptyAbstractActor(35, 35, false);
		mucu2iz= new EmptyAbstractActor(35, 35, false);

     	caef= new EmptyAbstractActor(35, 35, false);
		muf= new EmptyAbstractActor(35, 35, false);
		caef3= new EmptyAbstractActor(35, 35, false);
		muf3= new EmptyAbstractActor(35, 35, false);
		caefiz= new EmptyAbstractActor(35, 35, false);
		mufiz= new EmptyAbstractActor(35, 35, false);
		caef2iz= new EmptyAbstractActor(35, 35, false);
		muf2iz= new EmptyAbstractActor(35, 35, false);
		caef3iz= new EmptyAbstractActor(35, 35, false);
		muf3iz= new EmptyAbstractActor(35, 35, false);
		
		cae1= new EmptyAbstractActor(35, 35, false);
		mu1= new EmptyAbstractActor(35, 35, false);
		cae2= new EmptyAbstractActor(35, 35, false);
		mu2= new EmptyAbstractActor(35, 35, false);
		cae22= new EmptyAbstractActor(35, 35, false);
		mu22= new EmptyAbstractActor(35, 35, false);
		cae3= new EmptyAbstractActor(35, 35, false);
		mu3= new EmptyAbstractActor(35, 35, false);
		cae33= new EmptyAbstractActor(35, 35, false);
		mu33= new EmptyAbstractActor(35, 35, false);
		
		cae4= new EmptyAbstractActor(35, 35, false);
		mu4= new EmptyAbstractActor(35, 35, false);
		cae5= new EmptyAbstractActor(35, 35, false);
		mu5= new EmptyAbstractActor(35, 35, false);
		cae6= new EmptyAbstractActor(35, 35, false);
		mu6= new EmptyAbstractActor(35, 35, false);
		
		cae1iz= new EmptyAbstractActor(35, 35, false);
		mu1iz= new EmptyAbstractActor(35, 35, false);
		cae2iz= new EmptyAbstractActor(35, 35, false);
		mu2iz= new EmptyAbstractActor(35, 35, false);
		cae22iz= new EmptyAbstractActor(35, 35, false);
		mu22iz= new EmptyAbstractActor(35, 35, false);
		cae3iz= new EmptyAbstractActor(35, 35, false);
		mu3iz= new EmptyAbstractActor(35, 35, false);
		cae4iz= new EmptyAbstractActor(35, 35, false);
		mu4iz= new EmptyAbstractActor(35, 35, false);
		cae5iz= new EmptyAbstractActor(35, 35, false);
		mu5iz= new EmptyAbstractActor(35, 35, false);
		cae6iz= new EmptyAbstractActor(35, 35, false);
		mu6iz= new EmptyAbstractActor(35, 35, false);

		 publi= new EmptyAbstractActor(35, 35, false);
		
	    bala = new Tren(0, 0, false);
		// Zero-size placeholders are parked at scaled points far outside the visible area. For
		// example, bala sits at x = -7370 times the x ratio.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
	    mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

		 mirota= new Tren(0, 0, false);
		 mirota.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		 pcu= new Tren(0, 0, false);
		 // Every Tren placeholder from here on shares the same scaled point (5300, 5500).
		 pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 
		 pcu2= new Tren(0, 0, false);
		 pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	

		 p33bis= new Tren(0, 0, false);
		 p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 pcuiz= new Tren(0, 0, false);
		 pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 
		 pcu2iz= new Tren(0, 0, false);
		 pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 

		 pfren= new Tren(0, 0, false);
		 pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p1= new Tren(0, 0, false);
		 p1.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p4= new Tren(0, 0, false);
		 p4.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p6= new Tren(0, 0, false);
		 p6.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
		 p3iz= new Tren(0, 0, false);
		 p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p4iz= new Tren(0, 0, false);
		 p4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		 pfren2iz= new Tren(0, 0, false);
		 pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p5iz= new Tren(0, 0, false);
		 p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p6iz= new Tren(0, 0, false);
		 p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
		 p6izbis= new Tren(0, 0, false);
		 p6izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p3= new Tren(0, 0, false);
		 p3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p33= new Tren(0, 0, false);
		 p33.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p2= new Tren(0, 0, false);
		 p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		 p22= new Tren(0, 0, false);
		 p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		 p1iz= new Tren(0, 0, false);
		 p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p2iz= new Tren(0, 0, false);
		 p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p22iz= new Tren(0, 0, false);
		 p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p33iz= new Tren(0, 0, false);
		 p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 p5= new Tren(0, 0, false);
		 p5.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfreniz= new Tren(0, 0, false);
		 pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfren3iz= new Tren(0, 0, false);
		 pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 pfren3= new Tren(0, 0, false);
		  pfren3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		 
    	matorrales = new EmptyAbstractActor(480, 75, true);
    	matorrales.setTextureRegion(Assets.img_matorral, true);
    	// Subtracting half the width and height puts the actor's centre, not its corner, on the
    	// scaled point. With a width of 480, x becomes 720 times the x ratio minus 240.
    	matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio()- matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
        getStage().addActor(matorrales);

		olivofon = new EmptyAbstractActor(230, 160, true);
		olivofon.setTextureRegion(Assets.img_olivo3, true);
		olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio()- olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);

		olivo1 = new EmptyAbstractActor(300, 365, true);
    	olivo1.setTextureRegion(Assets.img_olivo1, true);
        // x is 0 rather than scaled, so this tree stays flush with the left edge at any ratio.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio()- olivo1.getHeight() / 2);
        getStage().addActor(olivo1);

		olivo4 = new EmptyAbstractActor(350, 245, true);
    	olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio()- olivo4.getWidth() / 2, 289 * AppSettings.getWorldPositionYRatio()- olivo4.getHeight() / 2);
        getStage().addActor(olivo4);

		olivo2 = new EmptyAbstractActor(180, 222, true);
    	olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio()- olivo2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio()- olivo2.getHeight() / 2);
        getStage().addActor(olivo2);
        
		// The black patches are added after the olive trees, so they draw over them.
		olivo01 = new EmptyAbstractActor(260, 210, true);
    	olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio()- olivo01.getHeight() / 2);
        getStage().addActor(olivo01);

		olivo04 = new EmptyAbstractActor(290, 110, true);
    	olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio()- olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio()- olivo04.getHeight() / 2);
        getStage().addActor(olivo04);
        
        
		olivo044 = new EmptyAbstractActor(65, 60, true);
    	olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio()- olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio()- olivo044.getHeight() / 2);
        getStage().addActor(olivo044);

		olivo02 = new EmptyAbstractActor(140, 140, true);
    	olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio()- olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio()- olivo02.getHeight() / 2);
        getStage().addActor(olivo02);
        
        tirador = new Tren(170,195, true);
    	tirador.setPosition(475 * AppSettings.getWorldPositionXRatio()- tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio()- tirador.getHeight() / 2);
         
    	tirador.setAnimation(Assets.anim_para2, true,true);
		// Timed chain on the shooter. Each delay counts from when its own sequence is added, so
		// the steps fall at 4.0 s, 6.1 s (4.0 + 2.1) and 7.6 s (6.1 + 1.5) after the shooter
		// starts acting on the stage.
		tirador.addAction(Actions.sequence(Actions.delay(4.0F),Actions.run(new Runnable() {
			@Override
			public void run() {
 
				// carga3, text, fase, marcador and balas are used only inside this callback, so
				// each must be assigned before the 4.0 s delay runs out.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
			            true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1F),Actions.run(new Runnable() {
					@Override
					public void run() {
						
						// Phase 1 and three bullets are set only once the loading animation has
						// started, 6.1 s in, not when the screen opens.
						fase.fase= 1;
				    	marcador.remove();  
				    	balas.balas= 3;
				    	
				    	tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2,
					            true, false);
				    	tirador.addAction(Actions.sequence(Actions.delay(1.5F),Actions.run(new Runnable() {
							@Override
							public void run() {
 								
								
								 // The mira field now points to this 45x45 animated sight,
								 // replacing the zero-size Tren made earlier in this method.
								 mira = new Tren(45, 45, true);
							    	mira.setAnimation(Assets.anim_mira, true, true);
									// Centred on the shooter's scaled x of 475 and 80 units above
									// the shooter's scaled centre of 125.
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()- mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio()- mira.getHeight() / 2);
							        getStage().addActor(mira); 
							        
							        // The zones are added after the sight, so they draw above it
							        // and are hit-tested before it.
							        getStage().addActor(zona0);
							        getStage().addActor(zona5);
							        getStage().addActor(zona6);
							        getStage().addActor(zona7);
							        getStage().addActor(zona8);
							        getStage().addActor(zona9);
							        getStage().addActor(zona10);
							        getStage().addActor(zona11);
							        getStage().addActor(zona12);
								        // This replaces the earlier run4 instance. Its coordinates
								        // are raw, not multiplied by the world ratios.
								        run4 = new EmptyAbstractActor(50, 50, true);
								        run4.setTextureRegion(Assets.img_negro, false);
							        	run4.setPosition(-100, 0);
							        	// A moveTo with zero duration jumps to (300, 300) on the
							        	// actor's first act, overriding the setPosition just above
							        	// it.
							        	run4.addAction(Actions.moveTo(300, 300, 0));
								        getStage().addActor(run4);
							}
				    	})));	
						
					}
		    	})));	
						
		}
    	})));		

   // The shooter is added after the trees so it stands in front of them. Its timed actions only
   // advance once it is on the stage.
   getStage().addActor(tirador); 
       
    	// Added after the shooter, so it covers the shooter's lower part.
    	matapa = new EmptyAbstractActor(131, 50, true);
    	matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio()- matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        
        // A 1300x45 strip anchored at the origin and added last in this method, so it covers the
        // bottom of everything added before it.
        tapa = new EmptyAbstractActor(1300, 45, true);
         tapa.setTextureRegion(Assets.img_negro, true);
         tapa.setPosition(0, 0);
         getStage().addActor(tapa);

	}


    @Override
    public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centres the 130x140 actor on design point (600, 120). At ratio 1 that is x = 600 - 65 =
        // 535 and y = 120 - 70 = 50.
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho.getHeight() / 2));
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase stays 2 for the whole reload and returns to 1 only when the crosshair is
                // restored.
                fase.fase = 2;
                // All cartridges are removed so a second reload cannot start while one is pending.
                // None is added again here.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // mira provisional fuera de pantalla mientras se recarga
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // The timer is an action on tirador, so it only advances while tirador is on a
                // stage being acted. After 1.3 s one round is added, fase goes back to 1 and a
                // visible crosshair is put back.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

                    }
                })));
            }
        });

        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho2.getHeight() / 2));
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
                // Never added to the stage. It only keeps mira non-null for the next remove().
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                // Same pattern as the single cartridge, but two rounds are added after 2.1 s.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 2;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2, so the two actors overlap.
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio() - (cartucho3.getHeight() / 2));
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
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                        // Second delay: the rounds are added at 1.9 s, but fase stays 2 and the
                        // crosshair only comes back at 1.9 + 1.1 = 3.0 s.
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }
                        })));


                    }
                })));

            }
        });


        // A 1300x190 strip at the origin, since 0 * ratio / 2 is always 0. Tapping it plays the
        // shot.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                // Parked far off-screen and never added. It only gives the next remove() a target.
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                // The crosshair returns 0.02 s after the shot. The delay runs on negro, so negro
                // has to be on the stage for it to fire.
                negro.addAction(Actions.sequence(Actions.delay(.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);

                    }
                })));
            }
        });
    }


			/**
			 * Registers on the whole stage, so touches anywhere fire, not only touches on an
			 * actor.
			 */
			private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown (InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Only phase 1 accepts a shot. Moving to 2 at once blocks further touches until
				// the 0.8 s callback sets phase 1 again. Phase 0, set when the level ends, blocks
				// shooting for good.
				if(fase.fase==1) {
					fase.fase = 2;
					MoveTo(x, y, 0.00f);
					// Centres the crosshair on the touch, nudged by 6 and 2 world units scaled by
					// the screen ratios.
					mira.addAction(Actions.moveTo(x+6*AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y+2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01f));
					mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {
						public void run() {
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The 5x5 shot actor is centred 25 scaled units right and up from the
							// crosshair's corner.
							bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
							getStage().addActor(bala);
							fase.fase = 2;
						}
					})));
					// Removing and re-adding the crosshair puts it last in the stage's draw order,
					// so it is drawn above the actors added since.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						public void run() {
							fase.fase = 1;
							mira.remove();
							getStage().addActor(mira);
							// With no shells left, the crosshair is replaced by a new Tren parked
							// far away at (57300, -15300) scaled. The old one leaves the stage, so
							// it can no longer be seen.
							if (balas.balas == 0) {
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								mira = new Tren(0, 0,false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
							}

							if (balas.balas == 2) {
								getStage().addActor(cartucho);
							}

							if (balas.balas == 1) {
								getStage().addActor(cartucho2);
							}
							// Bonus table keyed on mega.puntos: 2→+1, 3→+3, 4→+7, 5→+9, 6→+14,
							// 7→+19, and 7 also plays two sounds and takes back one miss. Clearing
							// suma.fase applies the bonus once. Any other value leaves it pending
							// for the next shot.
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
					public void touchUp(final InputEvent event, final float x, final float y, int pointer, int button) {
						super.touchUp(event, x, y, pointer, button);


						// This runs 1.2 s after every touch up, even an ignored one. The end
						// checks below are independent, so one callback may run both the failure
						// and the success branch.
						tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
							public void run() {
								// From two misses on, the rewarded-video offer is shown.
								if (fallos.falladas >= 2) {
									getStage().addActor(publi);
								}
								// Four or more misses end the level as failed.
								if (fallos.falladas >= 4) {
									cartucho.remove();
									cartucho2.remove();
									cartucho3.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();


									negro.remove();
									 mira = new Tren(0, 0,false);
									 mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									tirador.setAnimation(Assets.anim_para2,true,false);
									getStage().addActor(tirador);
									// Remove then add puts matapa and then tapa last in the draw
									// order, above the shooter just added.
									tapa.remove();
									matapa.remove();
									getStage().addActor(matapa);
									getStage().addActor(tapa);
									// A 1300x900 black overlay starts transparent and fades in
									// over 1.5 s, and only then is the scene torn down.
									pantalla = new EmptyAbstractActor(1300, 900, true);
									pantalla.setTextureRegion(Assets.img_negro, true);
									pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
									pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(
											Actions.alpha(0.0f),
											Actions.fadeIn(1.5f), Actions.run(new Runnable() {
												public void run() {
													olivo4.remove();
													olivo1.remove();
													olivo2.remove();
													olivofon.remove();
													olivo4.remove();
													matorrales.remove();
													olivo4.setTextureRegion(Assets.img_negro, false);
													olivo4 = new EmptyAbstractActor(2, 2, false);
													olivofon.setTextureRegion(Assets.img_negro, false);
													olivofon = new EmptyAbstractActor(2, 2, false);
													olivo2.setTextureRegion(Assets.img_negro, false);
													olivo2 = new EmptyAbstractActor(2, 2, false);
													olivo4.setTextureRegion(Assets.img_negro, false);
													olivo4 = new EmptyAbstractActor(2, 2, false);
													olivo1.setTextureRegion(Assets.img_negro, false);
													olivo1 = new EmptyAbstractActor(2, 2, false);
													matorrales.setTextureRegion(Assets.img_negro, false);
													matorrales = new EmptyAbstractActor(2, 2, false);

													text = new Text(font, 0, 0, false);
													text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
													text.setText("No lo has conseguido");
													getStage().addActor(text);
													getStage().addActor(puntuacion);
													getStage().addActor(fallos);


													 negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(
															Actions.alpha(0.0f),
															Actions.fadeIn(.5f), Actions.run(new Runnable() {
														public void run() {
															// The screen switch comes first, then this level's
															// sounds are stopped and disposed. The success path
															// does the same.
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
											}))));
									getStage().addActor(pantalla);
								}
								// 440 points clear the level.
								if (puntuacion.puntos >= 440) {
									cartucho.remove();
									cartucho2.remove();
									cartucho3.remove();
									run.remove();
									run2.remove();
									fase.fase = 0;
									mira.remove();
									mira = new Tren(0, 0,false);
									mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
									text = new Text(font, 0, 0, false);
									text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
									text.setText("Nivel superado");
									getStage().addActor(text);
 									tirador.remove();
									tirador = new Tren(110, 118,true);
									tirador.setAnimation(Assets.anim_para2, true, true);

									tirador.setPosition(470 * AppSettings.getWorldPositionXRatio()  - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()  - tirador.getHeight() / 2);
									tirador.setAnimationMomentary(Assets.anim_para3, true ,Assets.anim_para32, true, false);

									getStage().addActor(tirador);
									tapa.remove();
									matapa.remove();
									getStage().addActor(matapa);
									getStage().addActor(tapa);
									// The final animation starts 2.6 s after the win. Five more
									// seconds pass before the 0.9 s fade to the welcome screen.
									tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
										public void run() {
											tirador.setAnimationMomentary(Assets.anim_para33, true ,Assets.anim_para33, true, false);
											// Stores 15 under "tirapaloma". flush() writes it out
											// at once.
											prefes.putLong("tirapaloma", 15);
											prefes.flush();

											negro.addAction(Actions.sequence(Actions.delay(5.0f), Actions.sequence(
													Actions.alpha(0.0f),
													Actions.fadeIn(.9f), Actions.run(new Runnable() {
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

	// Always returns null.
	private MoveToAction MoveTo(final float x, final float y, float v) {
		return null;
	}

	// A watched rewarded video takes back two misses.
	@Override
	public void onRewardedEvent(String type, int amount) {
		// Always two misses, whatever the type and amount passed in.
		fallos.falladas -= 2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {
	}
}
