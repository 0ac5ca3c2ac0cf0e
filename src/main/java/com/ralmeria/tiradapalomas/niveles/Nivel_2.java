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
 * Screen for level 2. It registers itself with the Google services object to receive video events.
 */
public class Nivel_2 extends AbstractScreen implements  IScreen, VideoEventListener {

	AlphaAction alpha;
	AlphaAction alpha2;
	Tren bala;
	private BalasActor balas;
	Sound burro;
	EmptyAbstractActor cae1;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor cae7;
	EmptyAbstractActor cae7iz;
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor caef;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caefiz;
	Sound carga3;
	Sound cargar;
	Sound cargar2;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Sound chillido;
	Sound disparo;
	EmptyAbstractActor encifon;
	EmptyAbstractActor encina011de;
	EmptyAbstractActor encina01de;
	EmptyAbstractActor encina033iz;
	EmptyAbstractActor encina03iz;
	EmptyAbstractActor encina055iz;
	EmptyAbstractActor encina05de;
	EmptyAbstractActor encina05iz;
	EmptyAbstractActor encina3iz;
	EmptyAbstractActor encina5de;
	EmptyAbstractActor encina5iz;
	EmptyAbstractActor encinacen06;
	EmptyAbstractActor encinacen6;
	EmptyAbstractActor encinade;
	private FallosActor fallos;
	private FaseActor fase;
	private BitmapFont font;
	private BitmapFont font2;
	Sound golpe;
	EmptyAbstractActor linea;
	private MarcadorActor marcador;
	EmptyAbstractActor matapa;
	private PuntuacionActor mega;
	EmptyAbstractActor megaraya;
	Tren mira;
	Tren mirota;
	EmptyAbstractActor mu1;
	EmptyAbstractActor mu1iz;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor mu2iz;
	EmptyAbstractActor mu3;
	EmptyAbstractActor mu33;
	EmptyAbstractActor mu3iz;
	EmptyAbstractActor mu5;
	EmptyAbstractActor mu5iz;
	EmptyAbstractActor mu6;
	EmptyAbstractActor mu6iz;
	EmptyAbstractActor mu7;
	EmptyAbstractActor mu7iz;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mucu2iz;
	EmptyAbstractActor muf;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor mufiz;
	EmptyAbstractActor negro;
	Tren p02;
	Tren p02cu;
	Tren p02cuiz;
	Tren p02fren;
	Tren p02iz;
	Tren p03iz;
	Tren p05;
	Tren p06iz;
	Tren p07iz;
	Tren p0cu;
	Tren p0fren;
	Tren p0fren2iz;
	Tren p0freniz;
	Tren p1;
	Tren p1iz;
	Tren p22iz;
	Tren p2iz;
	Tren p3;
	Tren p33;
	Tren p33iz;
	Tren p3iz;
	Tren p5;
	Tren p5iz;
	Tren p5izbis;
	Tren p6;
	Tren p6iz;
	Tren p7;
	Tren p7iz;
	EmptyAbstractActor pantalla;
	Tren pcu;
	Tren pcu2;
	Tren pcu2iz;
	Tren pcuizbis;
	Tren pfren;
	Tren pfren2;
	Tren pfren2iz;
	Tren pfreniz;
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor polvo;
	private Preferences prefes;
	EmptyAbstractActor publi;
	EmptyAbstractActor puesto;
	private PuntuacionActor puntuacion;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	private FaseActor suma;
	EmptyAbstractActor tapa;
	private Text text;
	Tren tirador;
	private VideoActor video;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona1;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	public GoogleServices googleServices;

	/**
	 * The setUp methods run before googleServices is assigned, so none of them may use that field;
	 * it is still null at that point.
	 */
	public Nivel_2(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices;
		// The listener is registered only after every actor exists, so a video callback never sees
		// this screen half built.
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {

		// This is the first actor added to the stage, so every actor added later is drawn over it.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		// An alpha of 0 over a duration of 0 makes the black overlay fully transparent on its
		// first act.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo2);

		// The same font files are loaded twice so that font and font2 can each keep their own
		// scale.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		// The scale follows the world size ratio; with a ratio of 2 it becomes 1.3 here and 1.0
		// for font2.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0L, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0L, true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0L, true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0L, true);
		// The burro sound is loaded from zorzal.mp3.
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0L, true);
		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0L, true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0L, true);
	}

	@Override
	public void setUpMenu() {

		text = new Text(font, 0, 0, false);
		// Design coordinates are multiplied by the world ratios and then reduced by half the
		// actor's size, which centres the actor on that point. The width and height are read
		// before setText, so they are the size of the still empty text.
		text.setPosition((470 * AppSettings.getWorldPositionXRatio())
						- (text.getWidth() / 2), (515 * AppSettings
						.getWorldPositionYRatio()) - (text.getHeight() / 2));
		text.setText("Superar nivel 170Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
				100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				(170 * AppSettings.getWorldPositionYRatio())
						- (linea.getHeight() / 2));
		getStage().addActor(linea);

		// The zone sizes are not scaled, but their centres are. With ratios of 1, zona1 spans x
		// 565 to 1215 and y 281 to 681.
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(
				(890 * AppSettings.getWorldPositionXRatio())
						- (zona1.getWidth() / 2),
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona1.getHeight() / 2));
		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(
				(505 * AppSettings.getWorldPositionXRatio())
						- (zona2.getWidth() / 2),
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona2.getHeight() / 2));
		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(
				(380 * AppSettings.getWorldPositionXRatio())
						- (zona3.getWidth() / 2),
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona3.getHeight() / 2));

		// zona4, zona10 and zona12 are pinned to x = 0 instead of being centred, so their left
		// edge sits on the screen edge.
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(
				0,
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona4.getHeight() / 2));
		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(
				(860 * AppSettings.getWorldPositionXRatio())
						- (zona5.getWidth() / 2),
				(255 * AppSettings.getWorldPositionYRatio())
						- (zona5.getHeight() / 2));
		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(
				(590 * AppSettings.getWorldPositionXRatio())
						- (zona6.getWidth() / 2),
				(250 * AppSettings.getWorldPositionYRatio())
						- (zona6.getHeight() / 2));
		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(
				(520 * AppSettings.getWorldPositionXRatio())
						- (zona7.getWidth() / 2),
				(235 * AppSettings.getWorldPositionYRatio())
						- (zona7.getHeight() / 2));
		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(
				(480 * AppSettings.getWorldPositionXRatio())
						- (zona8.getWidth() / 2),
				(235 * AppSettings.getWorldPositionYRatio())
						- (zona8.getHeight() / 2));
		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(
				(420 * AppSettings.getWorldPositionXRatio())
						- (zona9.getWidth() / 2),
				(257 * AppSettings.getWorldPositionYRatio())
						- (zona9.getHeight() / 2));
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(
				0,
				(270 * AppSettings.getWorldPositionYRatio())
						- (zona10.getHeight() / 2));
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(
				(900 * AppSettings.getWorldPositionXRatio())
						- (zona11.getWidth() / 2),
				(190 * AppSettings.getWorldPositionYRatio())
						- (zona11.getHeight() / 2));
		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(
				0,
				(115 * AppSettings.getWorldPositionYRatio())
						- (zona12.getHeight() / 2));

		// video, mega and suma are only built and reset here; none of them is added to the stage
		// in this method.
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		video.video = 0;

		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(
				(780 * AppSettings.getWorldPositionXRatio())
						- (mega.getWidth() / 2),
				(200 * AppSettings.getWorldPositionYRatio())
						- (mega.getHeight() / 2));
		mega.puntos = 0;

		// suma uses the same position as fase, but only fase is added to the stage.
		suma = new FaseActor(new BitmapFont());
		suma.setPosition(
				(1110 * AppSettings.getWorldPositionXRatio())
						- (suma.getWidth() / 2),
				(2540 * AppSettings.getWorldPositionYRatio())
						- (suma.getHeight() / 2));
		suma.fase = 0;

		fase = new FaseActor(new BitmapFont());
		fase.setPosition(
				(1110 * AppSettings.getWorldPositionXRatio())
						- (fase.getWidth() / 2),
				(2540 * AppSettings.getWorldPositionYRatio())
						- (fase.getHeight() / 2));
		// The counters start at zero each time the screen is constructed. Starting this level
		// again through a new instance therefore resets the score, misses and bullets.
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(
				(10 * AppSettings.getWorldPositionXRatio())
						- (fallos.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio())
						- (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(
				(190 * AppSettings.getWorldPositionXRatio())
						- (puntuacion.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio())
						- (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(
				(10 * AppSettings.getWorldPositionXRatio())
						- (balas.getWidth() / 2),
				(80 * AppSettings.getWorldPositionYRatio())
						- (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(
				(20 * AppSettings.getWorldPositionXRatio())
						- (marcador.getWidth() / 2),
				(505 * AppSettings.getWorldPositionYRatio())
						- (marcador.getHeight() / 2));
		// The level shown on the scoreboard matches this screen, level 2.
		marcador.nivel = 2;
		getStage().addActor(marcador);

		// Preferences opened under the same name share one store, so this name must match wherever
		// these values are read or written.
		prefes = Gdx.app.getPreferences ("tirapaloma");

	}

}
