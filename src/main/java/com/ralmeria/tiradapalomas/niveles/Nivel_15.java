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
 * Screen for level 15; it listens for video events from the GoogleServices it is given.
 */
public class Nivel_15 extends AbstractScreen implements IScreen, VideoEventListener {
	public GoogleServices googleServices;

	private BitmapFont font;
	private BitmapFont font2;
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

}
