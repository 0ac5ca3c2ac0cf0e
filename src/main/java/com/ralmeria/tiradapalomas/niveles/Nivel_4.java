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
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;

/**
 * Level 4 screen. The constructor builds the background, fonts, sounds, score actors and hit
 * zones, then subscribes to video events through GoogleServices.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener {

	public GoogleServices googleServices;

	private PuntuacionActor puntuacion;

	private PuntuacionActor mega;

	private MarcadorActor marcador;

	private FaseActor fase;

	private FaseActor suma;

	private FallosActor fallos;

	private VideoActor video;

	private BalasActor balas;
	private Text text;


	EmptyAbstractActor pantalla;
	Tren tirador;

	Tren bala;
	Tren p0cu;
	Tren p0fren;
	Tren p0fren2iz;
	Tren p0freniz;
	Tren p1;
	Tren p1iz;
	Tren p2;
	Tren p22;
	Tren p02;
	Tren p02cu;
	Tren p02iz;
	Tren p033iz;
	Tren p03iz;
	Tren p05;
	Tren p06iz;
	Tren p3;
	Tren p33;
	Tren p33iz;
	Tren p3iz;
	Tren pcu;
	Tren pcu2;

	Tren p4;

	Tren p4iz;
	Tren p5;

	Tren p5bis;
	Tren p5iz;
	Tren p6iz;
	Tren p6;
	Tren mira;
	Tren mirota;
	Tren pfren;
	Tren pfreniz;
	Tren pfren2iz;
	EmptyAbstractActor girasoles;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor caef;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor enci1iz;

	EmptyAbstractActor enci4cen;
	EmptyAbstractActor enci04cen;
	EmptyAbstractActor encifon;
	EmptyAbstractActor enci01iz;
	EmptyAbstractActor enci011iz;
	EmptyAbstractActor cae1;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae4iz;
	EmptyAbstractActor cae4;
	EmptyAbstractActor encide2;
	EmptyAbstractActor encide02;
	EmptyAbstractActor encide022;
	EmptyAbstractActor encide023;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucuiz;

	EmptyAbstractActor tapa;
	EmptyAbstractActor negro;
	EmptyAbstractActor linea;
	EmptyAbstractActor linea2;
	EmptyAbstractActor puesto;

	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;

	AlphaAction alpha;
	AlphaAction alpha2;


	private Preferences prefes;

	private BitmapFont font;
	private BitmapFont font2;
	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;
	EmptyAbstractActor matapa;
	EmptyAbstractActor megaraya;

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

	/**
	 * Every setUp step runs before googleServices is stored, so none of them may touch that field.
	 * A null googleServices only fails afterwards, on line 181, once the whole screen has been
	 * built.
	 */
	public Nivel_4(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices;
		// Registers this screen as the video listener, which is why the class implements
		// VideoEventListener. The call comes last, so callbacks can only reach a fully built
		// screen.
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {

		negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (AppSettings.getWorldPositionYRatio() * (0.0f)));
		// An alpha of 0 with a duration of 0 makes negro fully transparent on the first stage act.
		// It stays on the stage and can be faded in later by another alpha action.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		// The stage draws actors in the order they were added, so negro, added first, sits beneath
		// every actor added after it.
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo4);

		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// This line sets the font scale to fit different screen profiles.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

		// Loaded from the same files as font, but as a separate instance, so the two can keep
		// different scales, 0.65 and 0.5 of the world size ratio.
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// This line sets the font scale to fit different screen profiles.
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

	@Override
	public void setUpMenu() {

		text = new Text(font, 0.0f, 0.0f, false);
		text.setPosition((470.0f * AppSettings.getWorldPositionXRatio()) - (text.getWidth() / 2), (515.0f * AppSettings.getWorldPositionYRatio()) - (text.getHeight() / 2));
		text.setText("Superar nivel 220Ptos");

		megaraya = new EmptyAbstractActor(1300.0f, 850.0f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition((100.00f * AppSettings.getWorldPositionXRatio()), (100.00f * AppSettings.getWorldPositionYRatio()));


		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (160.0f * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));


		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (210.0f * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));

		getStage().addActor(linea2);

		// Each zone is centred on a scaled point, minus half its unscaled size. With both ratios
		// at 1, zona1 spans x 565 to 1215 and y 281 to 681.
		zona1 = new EmptyAbstractActor(650.0f, 400.0f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition((890.00f * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

		zona2 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition((505.00f * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

		zona3 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((380.00f * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

		zona4 = new EmptyAbstractActor(320.0f, 400.0f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// X is pinned to 0 rather than centred, so zona4 covers x 0 to 320, and y 281 to 681 with
		// a ratio of 1.
		zona4.setPosition((0.00f), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona4.getHeight() / 2));

		zona5 = new EmptyAbstractActor(450.0f, 140.0f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition((860.00f * AppSettings.getWorldPositionXRatio()) - (zona5.getWidth() / 2), (255.00f * AppSettings.getWorldPositionYRatio()) - (zona5.getHeight() / 2));

		zona6 = new EmptyAbstractActor(100.0f, 130.0f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition((590.00f * AppSettings.getWorldPositionXRatio()) - (zona6.getWidth() / 2), (250.00f * AppSettings.getWorldPositionYRatio()) - (zona6.getHeight() / 2));

		zona7 = new EmptyAbstractActor(40.0f, 95.0f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition((520.00f * AppSettings.getWorldPositionXRatio()) - (zona7.getWidth() / 2), (235.00f * AppSettings.getWorldPositionYRatio()) - (zona7.getHeight() / 2));

		zona8 = new EmptyAbstractActor(40.0f, 95.0f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition((480.00f * AppSettings.getWorldPositionXRatio()) - (zona8.getWidth() / 2), (235.00f * AppSettings.getWorldPositionYRatio()) - (zona8.getHeight() / 2));

		zona9 = new EmptyAbstractActor(80.0f, 140.0f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition((420.00f * AppSettings.getWorldPositionXRatio()) - (zona9.getWidth() / 2), (257.00f * AppSettings.getWorldPositionYRatio()) - (zona9.getHeight() / 2));

		zona10 = new EmptyAbstractActor(385.0f, 170.0f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		// Pinned to the left edge like zona4. With a ratio of 1 it covers x 0 to 385 and y 185 to
		// 355.
		zona10.setPosition((0.00f), (270.00f * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

		zona11 = new EmptyAbstractActor(430.0f, 30.0f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900.00f * AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (190.00f * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

		zona12 = new EmptyAbstractActor(300.0f, 160.0f, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		// Pinned to the left edge. With a ratio of 1 it covers x 0 to 300 and y 35 to 195.
		zona12.setPosition((0.00f), (115.00f * AppSettings.getWorldPositionYRatio()) - (zona12.getHeight() / 2));

		video = new VideoActor(new BitmapFont());
		// Unlike the other actors, this position uses raw coordinates that are not multiplied by
		// the world ratios.
		video.setPosition(1650, 1490);
		video.video = 0;

		// Every counter below starts at 0 each time the screen is built. The only exception is
		// marcador.nivel, which is fixed at 4 for this level.
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition((780.00f * AppSettings.getWorldPositionXRatio()) - (mega.getWidth() / 2), (200.00f * AppSettings.getWorldPositionYRatio()) - (mega.getHeight() / 2));
		mega.puntos = 0;


		suma = new FaseActor(new BitmapFont());
		// A y of 2540 scaled units is far beyond the 690 height given to negro. The same point is
		// used for fase.
		suma.setPosition((1110.00f * AppSettings.getWorldPositionXRatio()) - (suma.getWidth() / 2), (2540.00f * AppSettings.getWorldPositionYRatio()) - (suma.getHeight() / 2));
		suma.fase = 0;

		fase = new FaseActor(new BitmapFont());
		fase.setPosition((1110.00f * AppSettings.getWorldPositionXRatio()) - (fase.getWidth() / 2), (2540.00f * AppSettings.getWorldPositionYRatio()) - (fase.getHeight() / 2));
		fase.fase = 0;
		// Of the score actors, only fase, fallos, puntuacion and balas are added to the stage
		// here. Mega, suma, video and marcador are only created and positioned.
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition((10.00f * AppSettings.getWorldPositionXRatio()) - (fallos.getWidth() / 2), (540.00f * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition((190.00f * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2), (540.00f * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition((10.00f * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2), (80.00f * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition((20.00f * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2), (505.00f * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
		marcador.nivel = 4;

		// libGDX looks up Preferences by name, so any code using "tirapaloma" reads and writes the
		// same store.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}

}
