/*
 * Runs the second level of a shooting game as a libGDX scene2d screen. The constructor builds the
 * counters, scenery, hit boxes, reload buttons and touch listeners, and render calls
 * checkCollision after super.render on every frame. Bird waves are scripted as nested action
 * sequences; each wave starts when a runner actor meets megaraya or when a timer on negro fires,
 * and the last wave rebuilds the first runner, so the waves cycle. A tap moves the crosshair and
 * drops a small probe beside it, and checkCollision resolves that probe against tree boxes, birds
 * and finally the crosshair. Plain int fields on the counter actors serve as shared state for all
 * of this: fase.fase gates input, balas.balas picks the reload button, and mega.puntos with
 * suma.fase drive wave bonuses.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 2. It registers itself with the Google services object to receive video events.
 *
 * Pantalla del nivel 2.
 *
 * A scripted level screen. Birds held in Tren fields follow timed paths, and each frame bala is
 * tested against trees, birds and mira. Hits, misses and landings update the counter actors.
 * Fields are rebound, never nulled, and every field checkCollision touches must hold an actor
 * before the first render.
 *
 * Level screen where tapping a cartridge reloads the shooter and adds rounds to balas, and tapping
 * zona0 plays the shot animation and briefly swaps out the crosshair.
 *
 * Second shooting level. A tap fires one shot, and released touches are checked for the end of the
 * level; four or more misses lose it, and 170 or more points win it. It also receives
 * rewarded-video events.
 */
public class Nivel_2 extends AbstractScreen implements  IScreen, VideoEventListener {

	/**
	 * Zero-duration fade that makes negro fully transparent on its first act, so negro can carry
	 * timers unseen and later fade back in from alpha 0.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	/**
	 * Shot probe. While no shot is pending it is a zero-size Tren parked at (-7370, 9790) scaled,
	 * and checkCollision parks it again after every resolution, so one tap is resolved once.
	 */
	Tren bala;
	/**
	 * Round counter; only its balas field is read and written, by the intro, the reload buttons
	 * and each resolved shot.
	 */
	private BalasActor balas;
	Sound burro;
	/**
	 * The cae fields hold birds falling after a hit. When one meets linea it is replaced by the
	 * matching mu field and rebound to an unstaged 2-by-2 actor.
	 */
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
    /** Sonido. */
	Sound carga3;
	Sound cargar;
	Sound cargar2;
	/**
	 * Reload buttons for one, two and three rounds; the post-shot runnable chooses which one to
	 * stage from the rounds left.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	Sound chillido;
	Sound disparo;
	/**
	 * Visible tree images. Waves remove and re-add them after new birds so that, in the stage's
	 * draw order, they cover birds flying behind them.
	 */
	EmptyAbstractActor encifon;
	/**
	 * The encina0 fields and encinacen06 are the shot hit boxes for the tree crowns; a probe
	 * inside one counts as a miss.
	 */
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
	/**
	 * Miss counter; its falladas field decides when the ad button appears and when the level is
	 * lost.
	 */
	private FallosActor fallos;
	/**
	 * Input state shared by every listener and runnable in this screen: 0 closed, 1 ready to
	 * shoot, 2 a shot or reload in progress.
	 */
	private FaseActor fase;
	private BitmapFont font;
	private BitmapFont font2;
	Sound golpe;
	/**
	 * Ground strip: falling birds that meet it turn into landed birds.
	 */
	EmptyAbstractActor linea;
	/**
	 * Level badge showing nivel 2 during the intro.
	 */
	private MarcadorActor marcador;
	EmptyAbstractActor matapa;
	/**
	 * Per-wave hit counter that feeds the bonus table in the post-shot runnable.
	 */
	private PuntuacionActor mega;
	/**
	 * Trigger area for the wave runners run, run2 and run3.
	 */
	EmptyAbstractActor megaraya;
    /** Mira. */
	Tren mira;
	/**
	 * Marker left where a shot hit nothing; rebound on each mid-air miss.
	 */
	Tren mirota;
	/**
	 * The mu fields hold landed birds; each wave start removes the current ones.
	 */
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
	/**
	 * Full-scene black actor used as a timer carrier for waves and as the final fade cover.
	 */
	EmptyAbstractActor negro;
	/**
	 * Bird Trens. Each begins as a parked placeholder, is rebound by the wave scripts to a live
	 * bird, and is parked again when shot or when its path hands over to another field. Fields
	 * whose names start with p0 are approach phases that checkCollision never tests.
	 */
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
	/**
	 * Black cover that fades in over the scene when the level is lost.
	 */
	EmptyAbstractActor pantalla;
	Tren pcu;
	Tren pcu2;
	Tren pcu2iz;
	Tren pcuizbis;
	Tren pfren;
	Tren pfren2;
	Tren pfren2iz;
	Tren pfreniz;
	/**
	 * Feather effects spawned at a bird that was hit; plumas and plumasiz are reused by several
	 * hit branches.
	 */
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	/**
	 * Dust effect for a shot that struck a tree box; the next mid-air miss removes it.
	 */
	EmptyAbstractActor polvo;
	/**
	 * Preferences store in which the win path records the level reached.
	 */
	private Preferences prefes;
	/**
	 * Rewarded-video button. Until a mid-air miss builds the real button it is a placeholder, and
	 * the release check stages whatever it holds once misses reach 2.
	 */
	EmptyAbstractActor publi;
    /** Puesto. */
	EmptyAbstractActor puesto;
	private PuntuacionActor puntuacion;
	/**
	 * Wave runners: an actor moving into megaraya starts the next wave, and each is rebound to an
	 * unstaged actor with no action once it has done so.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	/**
	 * Bonus-pending flag in its fase field: set to 1 on each hit and wave start, cleared to 0 when
	 * a bonus is paid.
	 */
	private FaseActor suma;
	/**
	 * Black strip over the bottom 45 units, kept in front of the shooter.
	 */
	EmptyAbstractActor tapa;
	private Text text;
	/**
	 * Set once by whichever end condition the release check meets first; the post-shot and release
	 * runnables and the final reload steps test it before changing state.
	 */
	private boolean finNivel;
	/**
	 * Every default font made by counterFont, kept so disposeFonts can free them together.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * Shooter figure. Besides its animations it carries the intro timeline, the post-shot
	 * bookkeeping and the release check, which run only while it is on the stage.
	 */
	Tren tirador;
	/**
	 * Once-per-screen flag in its video field: 0 lets a mid-air miss build the ad button, and the
	 * button's tap sets 1.
	 */
	private VideoActor video;
    /** Zona. */
	EmptyAbstractActor zona0;
	/**
	 * Aiming sectors: a fresh probe inside one of them picks tirador's matching shooting pose.
	 */
	EmptyAbstractActor zona1;
    /** Zona. */
	EmptyAbstractActor zona10;
    /** Zona. */
	EmptyAbstractActor zona11;
    /** Zona. */
	EmptyAbstractActor zona12;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
    /** Zona. */
	EmptyAbstractActor zona5;
    /** Zona. */
	EmptyAbstractActor zona6;
    /** Zona. */
	EmptyAbstractActor zona7;
    /** Zona. */
	EmptyAbstractActor zona8;
    /** Zona. */
	EmptyAbstractActor zona9;
	/**
	 * Public so the anonymous listeners and the screen switch can reach it; it supplies video
	 * availability, ad display and the welcome screen's services.
	 */
	public GoogleServices googleServices;

	/**
	 * Setup order matters: setUpScreenElements loads font before setUpMenu builds text with it;
	 * setUpMenu creates fase, balas and marcador before the intro in setUpActors writes them;
	 * setUpInfoPanel builds zona0 and the reload buttons that the intro and the listeners later
	 * stage. googleServices is stored last, which is enough because nothing during construction
	 * reads it; the listeners and checkCollision only use it once frames and touches arrive.
	 */
	public Nivel_2(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices;
		// Registering here routes the reward and video callbacks at the bottom of this class to
		// this screen.
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {

		// Added before everything else, negro draws behind all later actors until it is removed
		// and re-added at the level end. Wave B and wave D are queued on it, so while it is off
		// the stage those timers do not advance, because removed actors are not acted.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		// The background is drawn by the screen base, beneath every actor on the stage.
		setBackgroundTexture(Assets.img_fondo2);

		// Both level fonts read the same font3 files and scale with the world size ratio: at a
		// ratio of 2, font draws at 1.3 times its native size and font2 at 1.0. They are freed in
		// disposeFonts after the level ends.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		// Sounds are loaded once here and released only in the two end-of-level runnables, after
		// the screen has been switched. disparo accompanies each shot resolution, golpe each
		// landing, cargar, cargar2 and carga3 the reloads, and burro the six-hit bonus.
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

		// The goal message is taken off 5 s into the intro; text is only rebound at the end of the
		// level for the result message.
		text = new Text(font, 0, 0, false);
		text.setPosition((470 * AppSettings.getWorldPositionXRatio())
						- (text.getWidth() / 2), (515 * AppSettings
						.getWorldPositionYRatio()) - (text.getHeight() / 2));
		text.setText("Superar nivel 170Ptos");
		getStage().addActor(text);

		// megaraya spans 1300 by 850 from design point (100, 100), so at a ratio of 1 a runner
		// meets it once its box passes x = 100 and y = 100. The runners are moved from below the
		// view, so the y crossing is the one that sets the timing.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
				100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		// A 10-unit strip centred on design y = 170. Falling actors drop 400 to 500 units from
		// flying heights of 300 to 700, which carries them through this line.
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
				(170 * AppSettings.getWorldPositionYRatio())
						- (linea.getHeight() / 2));
		getStage().addActor(linea);

		// Each zone is centred on a design point by subtracting half its size: zona1 at x = 890
		// with width 650 gets a left edge of 890 - 325 = 565 at a ratio of 1, assuming getWidth
		// returns the constructor width.
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(
				(890 * AppSettings.getWorldPositionXRatio())
						- (zona1.getWidth() / 2),
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona1.getHeight() / 2));
		// zona2 and zona3 are narrow 125-unit columns beside each other at x = 505 and x = 380.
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

		// zona4, zona10 and zona12 are pinned to x = 0 instead of being centred, so they start at
		// the left edge whatever the ratio.
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(
				0,
				(481 * AppSettings.getWorldPositionYRatio())
						- (zona4.getHeight() / 2));
		// zona5 to zona12 and zona0 are the zones put on the stage by the intro runnable; zona1 to
		// zona4 are tested against the probe in checkCollision but are not staged anywhere in this
		// class.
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

		// video, mega and suma are never added to the stage; only their int fields are used, as
		// state.
		video = new VideoActor(counterFont());
		video.setPosition(1650, 1490);
		video.video = 0;

		// mega.puntos counts the hits in the current wave: each wave start sets it to 0 and each
		// bird hit adds 1. The post-shot runnable turns counts 2 to 6 into bonus points.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition(
				(780 * AppSettings.getWorldPositionXRatio())
						- (mega.getWidth() / 2),
				(200 * AppSettings.getWorldPositionYRatio())
						- (mega.getHeight() / 2));
		mega.puntos = 0;

		// suma.fase is set to 1 by every hit and every wave start and cleared by a paid bonus, so
		// each bonus tier is paid at most once per wave.
		suma = new FaseActor(counterFont());
		suma.setPosition(
				(1110 * AppSettings.getWorldPositionXRatio())
						- (suma.getWidth() / 2),
				(2540 * AppSettings.getWorldPositionYRatio())
						- (suma.getHeight() / 2));
		suma.fase = 0;

		// fase.fase starts at 0, so every tap is ignored until the intro runnable sets it to 1 at
		// 8.6 s. It is staged, unlike suma, which shares its class.
		fase = new FaseActor(counterFont());
		fase.setPosition(
				(1110 * AppSettings.getWorldPositionXRatio())
						- (fase.getWidth() / 2),
				(2540 * AppSettings.getWorldPositionYRatio())
						- (fase.getHeight() / 2));
		fase.fase = 0;
		getStage().addActor(fase);

		// falladas grows by 1 for each tree-box or mid-air miss, drops by 1 at a six-hit wave and
		// by 2 per rewarded video. Nothing clamps it, so rewards can take it below zero; the
		// release check only compares it with 2 and 4.
		fallos = new FallosActor(counterFont());
		fallos.setPosition(
				(10 * AppSettings.getWorldPositionXRatio())
						- (fallos.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio())
						- (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);

		// The score: 1 per bird hit plus the wave bonuses. A release check that finds 170 or more
		// ends the level as won.
		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(
				(190 * AppSettings.getWorldPositionXRatio())
						- (puntuacion.getWidth() / 2),
				(540 * AppSettings.getWorldPositionYRatio())
						- (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Rounds start at 0 and become 3 at 7.1 s in the intro. Each shot resolution takes 1, and
		// the values 2, 1 and 0 decide which reload button the post-shot runnable stages.
		balas = new BalasActor(counterFont());
		balas.setPosition(
				(10 * AppSettings.getWorldPositionXRatio())
						- (balas.getWidth() / 2),
				(80 * AppSettings.getWorldPositionYRatio())
						- (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);

		// The badge stays until the intro removes it at 7.1 s.
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition(
				(20 * AppSettings.getWorldPositionXRatio())
						- (marcador.getWidth() / 2),
				(505 * AppSettings.getWorldPositionYRatio())
						- (marcador.getHeight() / 2));
		marcador.nivel = 2;
		getStage().addActor(marcador);

		// The store is opened here but written only on a win, which puts 2 under the key of the
		// same name.
		prefes = Gdx.app.getPreferences ("tirapaloma");

	}


    /**
     * Inicia los actores para esta escena.
     */
    private void setUpActors() {
        // Every field that checkCollision tests or removes gets a placeholder before the first
        // frame: invisible 35-unit actors for the effect, fall and landing slots, and Trens parked
        // far from the scene for the birds. Tests against them find nothing, and remove on an
        // actor with no parent returns without effect, so the wave and collision code never needs
        // a null check.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        caecu = new EmptyAbstractActor(35, 35, false);
        mucu = new EmptyAbstractActor(35, 35, false);
        caecu2 = new EmptyAbstractActor(35, 35, false);
        mucu2 = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);
        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
        caef2iz = new EmptyAbstractActor(35, 35, false);
        muf2iz = new EmptyAbstractActor(35, 35, false);

        cae1 = new EmptyAbstractActor(35, 35, false);
        mu1 = new EmptyAbstractActor(35, 35, false);
        cae3 = new EmptyAbstractActor(35, 35, false);
        mu3 = new EmptyAbstractActor(35, 35, false);
        cae33 = new EmptyAbstractActor(35, 35, false);
        mu33 = new EmptyAbstractActor(35, 35, false);
        cae7 = new EmptyAbstractActor(35, 35, false);
        mu7 = new EmptyAbstractActor(35, 35, false);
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
        cae7iz = new EmptyAbstractActor(35, 35, false);
        mu7iz = new EmptyAbstractActor(35, 35, false);
        cae5iz = new EmptyAbstractActor(35, 35, false);
        mu5iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz = new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);

        // The probe's parking spot lies far left and above the scene, away from mira's parking
        // spot at (57300, -15300), so the mira-versus-probe catch-all cannot match while both are
        // parked.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        // The crosshair stays parked until the intro shows a real one at 8.6 s; the same
        // coordinates are reused whenever it must be hidden with no rounds or at the end.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        // mirota is parked until a mid-air miss rebinds it to a visible marker.
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        // Bird placeholders are parked at (5300, 5500) scaled, and birds that were shot are parked
        // at (5300, 5300). Both lie far beyond the 0 to 1300 design width, so no probe can reach
        // them.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0, 0, false);
        pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2 = new Tren(0, 0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7 = new Tren(0, 0, false);
        p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7iz = new Tren(0, 0, false);
        p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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
        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        // The visible trees are staged here after the background and before the shooter. Birds
        // added later by the waves would draw in front of them, which is why each wave removes and
        // re-adds the trees.
        encifon = new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        encifon.setPosition(0, (310 * AppSettings.getWorldPositionYRatio()) - (encifon.getHeight() / 2));
        getStage().addActor(encifon);

        // encinacen6 is the central tree that several handovers in the waves draw birds behind.
        encinacen6 = new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition((470 * AppSettings.getWorldPositionXRatio()) - (encinacen6.getWidth() / 2), (400 * AppSettings.getWorldPositionYRatio()) - (encinacen6.getHeight() / 2));
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition((838 * AppSettings.getWorldPositionXRatio()) - (encina5iz.getWidth() / 2), (417 * AppSettings.getWorldPositionYRatio()) - (encina5iz.getHeight() / 2));
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0, (418 * AppSettings.getWorldPositionYRatio()) - (encina5de.getHeight() / 2));
        getStage().addActor(encina5de);

        encina3iz = new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition((860 * AppSettings.getWorldPositionXRatio()) - (encina3iz.getWidth() / 2), (350 * AppSettings.getWorldPositionYRatio()) - (encina3iz.getHeight() / 2));
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, (320 * AppSettings.getWorldPositionYRatio()) - (encinade.getHeight() / 2));
        getStage().addActor(encinade);

        puesto = new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition((470 * AppSettings.getWorldPositionXRatio()) - (puesto.getWidth() / 2), (65 * AppSettings.getWorldPositionYRatio()) - (puesto.getHeight() / 2));
        getStage().addActor(puesto);

        // The hit boxes are staged but carry no moving actions and are never removed, so they stay
        // fixed for the whole level. They sit roughly over the tree crowns: for example encina03iz
        // is centred at (900, 340), near encina3iz at (860, 350).
        encina01de = new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, (345 * AppSettings.getWorldPositionYRatio()) - (encina01de.getHeight() / 2));
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition((180 * AppSettings.getWorldPositionXRatio()) - (encina011de.getWidth() / 2), (390 * AppSettings.getWorldPositionYRatio()) - (encina011de.getHeight() / 2));
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition((900 * AppSettings.getWorldPositionXRatio()) - (encina03iz.getWidth() / 2), (340 * AppSettings.getWorldPositionYRatio()) - (encina03iz.getHeight() / 2));
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition((817 * AppSettings.getWorldPositionXRatio()) - (encina033iz.getWidth() / 2), (333 * AppSettings.getWorldPositionYRatio()) - (encina033iz.getHeight() / 2));
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, (410 * AppSettings.getWorldPositionYRatio()) - (encina05de.getHeight() / 2));
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition((790 * AppSettings.getWorldPositionXRatio()) - (encina05iz.getWidth() / 2), (350 * AppSettings.getWorldPositionYRatio()) - (encina05iz.getHeight() / 2));
        getStage().addActor(encina05iz);

        encina055iz = new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition((890 * AppSettings.getWorldPositionXRatio()) - (encina055iz.getWidth() / 2), (435 * AppSettings.getWorldPositionYRatio()) - (encina055iz.getHeight() / 2));
        getStage().addActor(encina055iz);

        encinacen06 = new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition((447 * AppSettings.getWorldPositionXRatio()) - (encinacen06.getWidth() / 2), (395 * AppSettings.getWorldPositionYRatio()) - (encinacen06.getHeight() / 2));
        getStage().addActor(encinacen06);

        // Added after the trees and hit boxes, tirador draws in front of them; matapa and tapa,
        // added after it, draw in front of tirador.
        tirador = new Tren(170, 195, true);
        tirador.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (tirador.getWidth() / 2), (125 * AppSettings.getWorldPositionYRatio()) - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Intro timeline, each step queued from the previous runnable so the delays add up: at 5 s
        // the reload sound plays and the goal text goes, at 5 + 2.1 = 7.1 s the badge goes and 3
        // rounds are loaded, and at 7.1 + 1.5 = 8.6 s shooting opens.
        tirador.addAction(Actions.sequence(Actions.delay(5),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        carga3.play();
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(2.1f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        marcador.remove();
                                        // Loading the first 3 rounds here is what lets the first
                                        // cartucho appear when two are left.
                                        balas.balas = 3;
                                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                                        tirador.addAction(Actions.sequence(Actions.delay(1.5f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Setting 1 here is what first lets the stage
                                                        // listener fire a shot.
                                                        fase.fase = 1;
                                                        // The parked placeholder is replaced by a real
                                                        // 45-unit crosshair centred on design point (475,
                                                        // 205).
                                                        mira = new Tren(45, 45, true);
                                                        mira.setAnimation(Assets.anim_mira, true, true);
                                                        mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth() / 2), (205 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight() / 2));
                                                        getStage().addActor(mira);
                                                        // zona0 and the lower sectors are staged only now,
                                                        // so a tap on zona0 cannot reach its listener during
                                                        // the intro.
                                                        getStage().addActor(zona0);
                                                        getStage().addActor(zona5);
                                                        getStage().addActor(zona6);
                                                        getStage().addActor(zona7);
                                                        getStage().addActor(zona8);
                                                        getStage().addActor(zona9);
                                                        getStage().addActor(zona10);
                                                        getStage().addActor(zona11);
                                                        getStage().addActor(zona12);
                                                        // run is rebuilt as a 50-unit actor and sent to
                                                        // (300, 300) by a zero-duration moveTo, which puts
                                                        // it inside megaraya at a ratio of 1 on its first
                                                        // act; checkCollision then starts wave A at once.
                                                        run = new EmptyAbstractActor(50, 50, true);
                                                        run.setTextureRegion(Assets.img_negro, false);
                                                        run.setPosition(-100, 0);
                                                        run.addAction(Actions.moveTo(300, 300, 0));
                                                        getStage().addActor(run);
                                                    }})));

                                    }})));
                    }})));

        // The shooter is staged after the intro sequence has been queued on it; its actions start
        // with the first stage update.
        getStage().addActor(tirador);

        // matapa is re-added with tapa after a new tirador is created on a win, so both keep
        // drawing in front of the shooter.
        matapa = new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition((465 * AppSettings.getWorldPositionXRatio()) - (matapa.getWidth() / 2), (50 * AppSettings.getWorldPositionYRatio()) - (matapa.getHeight() / 2));
        getStage().addActor(matapa);

        // tapa is added last in setup and so draws over everything staged so far.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }


    @Override
    public void render(float delta) {
        // Actions, runnables and listener effects from super.render come first, so the collision
        // pass reads the state they left.
        super.render(delta);

        // Any wave start, aiming pose, shot or landing found this frame is applied before the next
        // frame.
        checkCollision();
    }

    // Called every frame: starts each scripted wave when its runner reaches megaraya,
    // then resolves shots, misses and falling birds.
    private void checkCollision() {

        // Wave A. Its birds begin moving between 0 and 13 s after this, and a timer queued on
        // negro further down starts wave B 26 s after this point. run is rebound further down so
        // this block fires once per arrival.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            mega.puntos=0;
            suma.fase = 1;

            // Landed birds from the last wave are cleared. Fields that still hold their setup
            // placeholders are unstaged, and remove on them does nothing.
            mu1.remove();
            mu3.remove();
            mu33.remove();
            mu7.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu7iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucu2iz.remove();

            // The visible trees are taken off here and added back after the new birds, so the
            // birds appear behind the trees. Each later wave starts the same way.
            encina5iz.remove();
            encina3iz.remove();
            encinade.remove();
            encinacen6.remove();
            encifon.remove();
            encina5de.remove();

            // p07iz waits 12 s, climbs while growing to 1.1 times, then hands over to p7iz at the
            // tree line. As a p0 field it is never tested, so this bird becomes shootable only
            // after the handover, at 12 + 2.5 + 1.9 + 0.7 = 17.1 s into the wave.
            p07iz = new Tren(27, 30, true);
            p07iz.setPosition((420) * AppSettings.getWorldPositionXRatio() - p07iz.getWidth() / 2, (260) * AppSettings.getWorldPositionYRatio() - p07iz.getHeight() / 2);
            p07iz.setAnimation(Assets.anim_fren24, true, true);
            p07iz.addAction(sequence(delay(12),
                    parallel(
                            moveTo((390) * AppSettings.getWorldPositionXRatio() - p07iz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p07iz.getHeight() / 2, 2.5f),
                            scaleTo(1.1f, 1.1f, 2.5f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p07iz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren25, true,false);
                            p07iz.addAction(sequence(parallel(moveTo((360) * AppSettings.getWorldPositionXRatio() - p07iz.getWidth() / 2, (435) * AppSettings.getWorldPositionYRatio() - p07iz.getHeight() / 2, 1.9f), scaleTo(1.5f, 1.5f, 1.9f)), parallel(moveTo((350) * AppSettings.getWorldPositionXRatio() - p07iz.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - p07iz.getHeight() / 2, 0.7f), scaleTo(1.7f, 1.7f, 0.7f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Handover: the approach actor is removed and parked, and p7iz
                                    // appears where it ended. encinacen6 and then pfren2iz are
                                    // added after p7iz, so the tree draws over p7iz and pfren2iz
                                    // over the tree.
                                    p07iz.remove();
                                    encinacen6.remove();
                                    pfren2iz.remove();
                                    // Later waves rebind the same fields, so each handover leaves
                                    // a parked placeholder in the approach field instead of the
                                    // removed actor.
                                    p07iz = new Tren(0, 0, false);
                                    p07iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    p7iz = new Tren(55, 58, true);
                                    p7iz.setPosition((335) * AppSettings.getWorldPositionXRatio() - p7iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - p7iz.getHeight() / 2);
                                    p7iz.setAnimation(Assets.anim_freniz, true, true);
                                    p7iz.setAnimationMomentary(Assets.anim_fren26, true, Assets.anim_fren27, true,false);

                                    getStage().addActor(p7iz);
                                    getStage().addActor(encinacen6);

                                    getStage().addActor(pfren2iz);
                                    // p7iz makes a 0.3 s rise and then flies off the left edge to
                                    // x = -100 over 2.6 s; it is tested along the whole path.
                                    p7iz.addAction(sequence(parallel(moveTo(325 * AppSettings.getWorldPositionXRatio() - p7iz.getWidth() / 2, (465) * AppSettings.getWorldPositionYRatio() - p7iz.getHeight() / 2, 0.3f), scaleTo(1.06f, 1.06f, 0.3f)),
                                            moveTo(-100 * AppSettings.getWorldPositionXRatio() - p7iz.getWidth() / 2, (560) * AppSettings.getWorldPositionYRatio() - p7iz.getHeight() / 2, 2.6f)
                                    ));
                                }
                            })));
                        }
                    })));
            getStage().addActor(p07iz);

            // p0fren2iz waits 12 s, climbs for 2.7 s, then grows in two steps; it hands over to
            // the tested pfren2iz at 12 + 2.7 + 0.9 + 1.1 = 16.7 s.
            p0fren2iz = new Tren(46, 38, true);
            p0fren2iz.setPosition((440) * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, (250) * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2);
            p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
            p0fren2iz.addAction(sequence(delay(12),
                    moveTo((350) * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, (330) * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 2.7f),
                    run(new Runnable() {
                @Override
                public void run() {

                    p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true,false);
                    p0fren2iz.addAction(sequence(parallel(
                            moveTo((330) * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 0.9f),
                            scaleTo(1.15f, 1.15f, 0.9f)),
                            parallel(
                                    moveTo((340) * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 1.1f),
                                    scaleTo(1.2f, 1.2f, 1.1f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p0fren2iz.remove();
                                    p0fren2iz = new Tren(0, 0, false);
                                    p0fren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    // pfren2iz starts at (343, 405), where the approach ended,
                                    // makes two short steps and then climbs out of the top to y =
                                    // 735 over 3.7 s.
                                    pfren2iz = new Tren(59, 48, true);
                                    pfren2iz.setPosition((343) * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, (405) * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
                                    pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true,false);


                                    getStage().addActor(pfren2iz);
                                    pfren2iz.addAction(sequence(
                                            moveTo((375) * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1.0f),
                                            parallel(moveTo((385) * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, (465) * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.7f), scaleTo(0.85f, 0.85f, 0.7f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true,false);
                                                    pfren2iz.addAction(sequence(moveTo((390) * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, (735) * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f)
                                                    ));
                                                }
                                            })));
                                }
                            })));
                }
            })));

            getStage().addActor(p0fren2iz);
            // p0freniz enters from x = -100 at 13 s. rotateTo with no duration tilts it to -25
            // degrees at once, and it grows to 1.25 times over 4.2 s before pfreniz replaces it at
            // 17.2 s.
            p0freniz = new Tren(28, 38, true);
            p0freniz.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, (420) * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2);
            p0freniz.setAnimation(Assets.anim_p53, true, true);

            p0freniz.addAction(sequence(delay(13), rotateTo(-25),

                    parallel(
                            moveTo((320) * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2, 4.2f),
                            scaleTo(1.25f, 1.25f, 4.2f)), run(new Runnable() {
                        @Override
                        public void run() {
                            // encinade is removed here and added again right after pfreniz, so the
                            // new bird starts behind that tree.
                            p0freniz.remove();
                            encinade.remove();
                            p0freniz = new Tren(0, 0, false);
                            p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfreniz = new Tren(50, 53, true);
                            pfreniz.setPosition((320) * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, (365) * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
                            pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                            pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true,false);
                            getStage().addActor(pfreniz);
                            getStage().addActor(encinade);

                            pfreniz.addAction(sequence(parallel(moveTo((360) * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.0f), scaleTo(1.05f, 1.05f, 1.0f)),
                                    parallel(moveTo((340) * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, (465) * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.6f), scaleTo(1.1f, 1.1f, 1.5f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true,false);

                                            pfreniz.addAction(sequence(

                                                    moveTo((280) * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3f)

                                            ));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p0freniz);
            // p0fren moves at once and grows to 1.8 times over 5.5 s; the tested pfren takes over
            // at 5.5 s and finally flies to (1000, 700).
            p0fren = new Tren(34, 34, true);
            p0fren.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_p6, true, true);

            p0fren.addAction(sequence(delay(0),

                    parallel(
                            moveTo((290) * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, (365) * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 5.5f),
                            scaleTo(1.8f, 1.8f, 5.5f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();
                            p0fren = new Tren(0, 0, false);
                            p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            // pfren's three moves carry it from (300, 385) past (450, 450) and
                            // (520, 480) out to the upper right over 1.0 + 1.2 + 0.7 + 2.9 = 5.8
                            // s.
                            pfren = new Tren(56, 56, true);
                            pfren.setPosition((300) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (385) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true,false);

                            getStage().addActor(pfren);

                            pfren.addAction(sequence(parallel(moveTo((370) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (410) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.0f), scaleTo(1.06f, 1.06f, 1.0f)),
                                    parallel(moveTo((450) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.2f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true,false);

                                            pfren.addAction(sequence(


                                                    moveTo((520) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (480) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
                                                    moveTo((1000) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (700) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)

                                            ));
                                        }
                                    })));
                        }
                    })));
            // These trees are added back now, after the approach birds, so encifon, encinacen6,
            // encina5de and encina5iz draw over them; encina3iz and encinade follow p3 and p02.
            getStage().addActor(p0fren);
            getStage().addActor(encifon);
            getStage().addActor(encinacen6);
            getStage().addActor(encina5de);
            getStage().addActor(encina5iz);
            // p3 is tested from its first frame. It leaves the left edge after 0.8 s and crosses
            // the whole view to x = 1300, switching animation twice; the path takes 0.8 + 3.7 +
            // 1.2 + 1.0 + 1.2 + 5.1 = 13 s.
            p3 = new Tren(52, 61, true);
            p3.setPosition((-100) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (370) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p7, true, true);
            p3.addAction(sequence(delay(0.8f), moveTo((280) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.7f), run(new Runnable() {
                @Override
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true,false);

                    p3.addAction(sequence(

                            moveTo((370) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.2f),
                            moveTo((470) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (445) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.0f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true,false);

                                    p3.addAction(sequence(

                                            moveTo((640) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.2f),
                                            moveTo((1300) * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, (420) * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 5.1f)

                                    ));
                                }
                            })

                    ));
                }
            })));
            getStage().addActor(p3);
            // p02 starts inside the view at (100, 300) and is never tested. After 1 + 1.5 + 2.1 +
            // 0.5 = 5.1 s it is replaced by p33, which is.
            p02 = new Tren( 35,53, true);
            p02.setPosition((100) * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, (300) * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2);
            p02.setAnimation(Assets.anim_p8, true, true);
            p02.addAction(sequence(delay(1), moveTo((140) * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, (320) * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 1.5f), run(new Runnable() {
                @Override
                public void run() {
                    p02.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true,false);

                    p02.addAction(sequence(


                            scaleTo(0.9f, 0.9f, 0),
                            parallel(
                                    moveTo((310) * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, (375) * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 2.1f),
                                    scaleTo(1.1f, 1.1f, 2.1f)), parallel(
                                    moveTo((330) * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, (385) * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 0.5f),
                                    scaleTo(1.2f, 1.2f, 0.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // encina3iz is removed here and re-added right after p33, so
                                    // p33 starts behind that tree.
                                    p02.remove();
                                    encina3iz.remove();
                                    p02 = new Tren(0, 0, false);
                                    p02.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    p33 = new Tren(50, 67, true);
                                    p33.setPosition((335) * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, (392) * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2);
                                    getStage().addActor(p33);
                                    getStage().addActor(encina3iz);

                                    p33.setAnimation(Assets.anim_p53iz, true, true);
                                    p33.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true,false);
                                    // p33 flies right to x = 1300, shrinking to 0.9 times on the
                                    // way.
                                    p33.addAction(sequence(

                                            moveTo((550) * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, (385) * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.9f),
                                            parallel(moveTo((680) * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, (370) * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.1f), scaleTo(.9f, 0.9f, 1.1f)), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p33.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true,false);

                                                    p33.addAction(sequence(

                                                            moveTo((1300) * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 3.9f)
                                                    ));
                                                }})));}})));
                }})));


            // p02 is staged after the handover actions were queued on it; those actions only begin
            // once it is on the stage.
            getStage().addActor(p02);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);


            // run is rebound to an unstaged 2-by-2 actor with no action, so it cannot meet
            // megaraya again; wave A does not return until wave E rebuilds run.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);

            // Wave B is not started by a runner: it is a timer on negro that fires 26 s after wave
            // A began and repeats the same reset of the wave count, landed birds and trees.
            negro.addAction(sequence(delay(26), run(new Runnable() {
                @Override
                public void run() {

                    // mega.puntos back at 0 starts a new bonus count. The flag is set too, but no
                    // tier is paid until two hits are counted.
                    mega.puntos=0;
                    suma.fase = 1;

                    mu1.remove();
                    mu3.remove();
                    mu33.remove();
                    mu7.remove();
                    mu5.remove();
                    mu6.remove();
                    mu1iz.remove();
                    mu2iz.remove();
                    mu22iz.remove();
                    mu3iz.remove();
                    mu7iz.remove();
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();
                    mucu2iz.remove();

                    encina5iz.remove();
                    encina3iz.remove();
                    encinade.remove();
                    encinacen6.remove();
                    encifon.remove();
                    encina5de.remove();

                    // pcu2iz enters from the top at design y = 710 after 13.5 s and is tested all
                    // the way. At 13.5 + 3.6 + 1.8 + 1.3 = 20.2 s it drops behind encinacen6 and
                    // becomes the untested p02cuiz.
                    pcu2iz = new Tren(54, 54, true);
                    pcu2iz.setPosition((690) * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, (710) * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
                    pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
                    pcu2iz.addAction(sequence(delay(13.5f), moveTo((500) * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, (520) * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.6f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true,false);

                            pcu2iz.addAction(sequence(


                                    parallel(
                                            moveTo((340) * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f),
                                            scaleTo(.9f, 0.9f, 1.8f)), parallel(
                                            moveTo((310) * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, (380) * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.3f),
                                            scaleTo(0.75f, 0.75f, 1.3f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            pcu2iz.remove();
                                            encinacen6.remove();
                                            pcu2iz = new Tren(0, 0, false);
                                            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p02cuiz = new Tren(46, 46, true);
                                            p02cuiz.setPosition((297) * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, (375) * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2);
                                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);

                                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true,false);
                                            getStage().addActor(p02cuiz);
                                            getStage().addActor(encinacen6);

                                            // After settling for 2.7 s, p02cuiz is thrown by a
                                            // zero-duration moveTo to a point far outside the
                                            // scene, where it stays on the stage but out of sight.
                                            p02cuiz.addAction(sequence(parallel(
                                                    moveTo((290) * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, (290) * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 2.7f),
                                                    scaleTo(.7f, 0.7f, 2.5f)),
                                                    moveTo((221500) * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, (-11250) * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 0)

                                            ));
                                        }
                                    })));
                        }
                    })));
                    getStage().addActor(pcu2iz);



                    // pcu enters from the top left after 11.5 s and is tested until 11.5 + 3.9 +
                    // 1.6 + 1.1 = 18.1 s, when the untested p0cu replaces it behind encinacen6 and
                    // is later thrown out of the scene the same way.
                    pcu = new Tren(69, 75, true);
                    pcu.setPosition((-100) * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, (710) * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
                    pcu.setAnimation(Assets.anim_pcu1, true, true);
                    pcu.addAction(sequence(delay(11.5f), moveTo((120) * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, (570) * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true,false);

                            pcu.addAction(sequence(

                                    parallel(
                                            moveTo((315) * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, (500) * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.6f),
                                            scaleTo(.8f, 0.8f, 1.6f)), parallel(
                                            moveTo((373) * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.1f),
                                            scaleTo(0.7f, 0.7f, 1.1f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            pcu.remove();
                                            encinacen6.remove();
                                            pcu = new Tren(0, 0, false);
                                            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p0cu = new Tren(46, 52, true);
                                            p0cu.setPosition((365) * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, (425) * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2);
                                            p0cu.setAnimation(Assets.anim_fren12, true, true);
                                            p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true,false);

                                            getStage().addActor(p0cu);
                                            getStage().addActor(encinacen6);

                                            // As with p02cuiz, the last moveTo has zero duration,
                                            // so the bird leaves the view in a single frame.
                                            p0cu.addAction(sequence(parallel(
                                                    moveTo((357) * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, (310) * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 2.3f),
                                                    scaleTo(.6f, 0.6f, 2.1f)),
                                                    moveTo((122500) * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, (-22250) * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 0)

                                            ));
                                        }
                                    })));
                        }
                    })));
                    getStage().addActor(pcu);



                    //Cu 2

                    pcu2 = new Tren(50, 50, true);
                    // pcu2 starts at 11 s from just left of the view; the handover to the untested
                    // p02cu happens at 11 + 3.9 + 1.8 + 1.3 = 18 s.
                    pcu2.setPosition((-80) * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, (710) * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
                    pcu2.setAnimation(Assets.anim_pcu2, true, true);
                    pcu2.addAction(sequence(delay(11), moveTo((200) * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, (540) * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true,false);

                            pcu2.addAction(sequence(

                                    parallel(
                                            moveTo((300) * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.8f),
                                            scaleTo(.9f, 0.9f, 1.8f)), parallel(
                                            moveTo((322) * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, (350) * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.3f),
                                            scaleTo(0.79f, 0.79f, 1.3f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            pcu2.remove();
                                            encinacen6.remove();
                                            pcu2 = new Tren(0, 0, false);
                                            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p02cu = new Tren(44, 44, true);
                                            p02cu.setPosition((325) * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, (345) * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2);
                                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true,false);
                                            getStage().addActor(p02cu);
                                            getStage().addActor(encinacen6);

                                            p02cu.addAction(sequence(parallel(
                                                    moveTo((330) * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, (290) * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 1.2f),
                                                    scaleTo(.7f, 0.7f, 1.2f)),
                                                    moveTo((221500) * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, (-11250) * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 0)

                                            ));
                                        }
                                    })));
                        }
                    })));
                    getStage().addActor(pcu2);



                    // p03iz enters from the right at 1 s, tilted 15 degrees, and is untested.
                    // rotateTo(0) levels it during its last step, and it hands over to p3iz at 1 +
                    // 4.1 + 0.7 + 1.4 = 7.2 s.
                    p03iz = new Tren(35, 35, true);
                    p03iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2);
                    p03iz.setAnimation(Assets.anim_p3iz, true, true);
                    p03iz.addAction(sequence(delay(1), rotateTo(15),
                            parallel(
                                    moveTo((500) * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, (310) * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 4.1f),
                                    scaleTo(1.2f, 1.2f, 4.1f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true,false);

                                    p03iz.addAction(sequence(

                                            parallel(moveTo((450) * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, (310) * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 0.7f), scaleTo(1.25f, 1.25f, 0.7f)),
                                            parallel(moveTo((330) * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, (355) * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 1.4f), scaleTo(1.35f, 1.4f, 1.35f),  rotateTo(0)), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p03iz.remove();
                                                    encinade.remove();
                                                    p03iz = new Tren(0, 0, false);
                                                    p03iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                                    // p3iz starts behind encinade, which is re-added
                                                    // right after it, and leaves over the top left to
                                                    // (-100, 650).
                                                    p3iz = new Tren(47, 47, true);
                                                    p3iz.setPosition((340) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
                                                    p3iz.setAnimation(Assets.anim_freniz, true, true);

                                                    p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true,false);
                                                    getStage().addActor(p3iz);
                                                    getStage().addActor(encinade);
                                                    p3iz.addAction(sequence(

                                                            parallel(moveTo((300) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (410) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 1.1f), scaleTo(1.2f, 1.2f, 0.9f)),
                                                            moveTo((-100) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.1f)

                                                    ));}})));}})));


                    // After p03iz, the background trees and encina5iz, encina5de and encina3iz are
                    // added, so they draw over the wave's birds added so far.
                    getStage().addActor(p03iz);
                    getStage().addActor(encifon);
                    getStage().addActor(encinacen6);

                    getStage().addActor(encina5iz);
                    getStage().addActor(encina5de);
                    getStage().addActor(encina3iz);

                    // p2iz crosses from the top right and is tested until its third stage ends at
                    // 0 + 4.2 + 1.3 + 2 + 0.8 = 8.3 s. Then the untested p02iz carries it off to
                    // the left, with encifon and encinade re-added after it to stay in front.
                    p2iz = new Tren(57, 64, true);
                    p2iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (680) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
                    p2iz.setAnimation(Assets.anim_p6iz, true, true);
                    p2iz.addAction(sequence(delay(0), moveTo((765) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (525) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p2iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true,false);

                            p2iz.addAction(sequence(
                                    moveTo((640) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (490) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 1.3f),


                                    moveTo((370) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (455) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p2iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true,false);

                                            p2iz.addAction(sequence(
                                                    parallel(moveTo((280) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (425) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 0.8f), scaleTo(0.9f, 0.9f, 0.8f)),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p2iz.remove();
                                                            encinade.remove();
                                                            encifon.remove();
                                                            p2iz = new Tren(0, 0, false);
                                                            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                                            p02iz = new Tren(47, 57, true);
                                                            p02iz.setPosition((280) * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2, (425) * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2);
                                                            p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                                            getStage().addActor(p02iz);
                                                            getStage().addActor(encifon);
                                                            getStage().addActor(encinade);
                                                            p02iz.addAction(sequence(parallel(moveTo((-100) * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2,2.9f),    scaleTo(0.8f, 0.8f, 1.9f)

                                                                    )));

                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                        }
                    })));
                    getStage().addActor(p2iz);
                    //P1IZ
                    p1iz = new Tren(44, 62, true);
                    // p1iz crosses from right to left, tested the whole way, starting after 0.4 s
                    // and ending at x = -100.
                    p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
                    p1iz.setAnimation(Assets.anim_p7iz, true, true);
                    p1iz.addAction(sequence(delay(0.4f), parallel(moveTo((800) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (500) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.1f), scaleTo(1.2f, 1.2f, 4.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true,false);

                            p1iz.addAction(sequence(
                                    moveTo((760) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (510) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.5f),
                                    moveTo((660) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (500) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1f),
                                    parallel(moveTo((540) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (490) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.8f), scaleTo(1.1f, 1.1f, 0.8f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true,false);

                                            p1iz.addAction(sequence(moveTo((-100) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.9f)
                                            ));
                                        }
                                    })
                            ));
                        }
                    })));
                    getStage().addActor(p1iz);
                    getStage().addActor(encinade);
                    // run2 starts below the view and crawls toward (300, 300) over 30 s, rising
                    // 1600 units at 53.3 per second. At a ratio of 1, and if the detector tests
                    // rectangle overlap, its top reaches y = 100 when -1300 + 53.3 t + 50 = 100,
                    // about 25.3 s after wave B begins.
                    run2 = new EmptyAbstractActor(50, 50, true);
                    run2.setTextureRegion(Assets.img_negro, false);
                    run2.setPosition(0, -1300);
                    run2.addAction(moveTo(300, 300, 30f));
                    getStage().addActor(run2);


                }
            })));

        }
        // Wave C, started by run2, opens with the same reset of the wave count, landed birds and
        // trees as wave A.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            mega.puntos=0;
            suma.fase = 1;

            mu1.remove();
            mu3.remove();
            mu33.remove();
            mu7.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu7iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucu2iz.remove();

            encina5iz.remove();
            encina3iz.remove();
            encinade.remove();
            encinacen6.remove();
            encifon.remove();
            encina5de.remove();

            // p7 waits 9.2 s and then crosses from left to right over 3.6 + 6.2 = 9.8 s, tested
            // for the whole path.
            p7 = new Tren(43, 61, true);
            p7.setPosition((-100) * AppSettings.getWorldPositionXRatio() - p7.getWidth() / 2, (480) * AppSettings.getWorldPositionYRatio() - p7.getHeight() / 2);
            p7.setAnimation(Assets.anim_p34, true, true);
            p7.addAction(sequence(delay(9.2f), moveTo((320) * AppSettings.getWorldPositionXRatio() - p7.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - p7.getHeight() / 2, 3.6f),
                    moveTo((1300) * AppSettings.getWorldPositionXRatio() - p7.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - p7.getHeight() / 2, 6.2f)));
            getStage().addActor(p7);




            // p6 starts low on the left at 9 s and flies right, switching animation when it
            // reaches (260, 400) at 12.5 s and again at 14.4 s; it is tested throughout.
            p6 = new Tren(46, 63, true);
            p6.setPosition((-100) * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, (240) * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
            p6.setAnimation(Assets.anim_p3, true, true);
            p6.addAction(sequence(delay(9), moveTo((260) * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 3.5f), run(new Runnable() {
                @Override
                public void run() {
                    p6.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true,false);

                    p6.addAction(sequence(

                            moveTo((350) * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.0f),

                            moveTo((480) * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 0.9f),

                            Actions.run(new Runnable() {
                                @Override
                                public void run() {


                                    // setAnimation replaces p6's loop outright here, unlike the
                                    // momentary switches used at its earlier stages.
                                    p6.setAnimation(Assets.anim_p33, true, true);

                                    p6.addAction(sequence(parallel(moveTo((1300) * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, (460) * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 4.2f), scaleTo(0.9f, 0.9f, 2.0f)
                                            )));
                                }
                            })

                    ));
                }
            })));
            getStage().addActor(p6);
            // The untested p06iz hands over to p6iz after 1 s. p6iz climbs in two steps and then
            // leaves over the top to y = 680.
            p06iz = new Tren(34, 40, true);
            p06iz.setPosition((700) * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, (350) * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p53iz, true, true);

            p06iz.addAction(sequence(delay(0), parallel(moveTo((600) * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, (380) * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2,1.0f), scaleTo(1.1f,1.1f,1.0f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p06iz.remove();
                            p06iz = new Tren(0, 0, false);
                            p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p6iz = new Tren(46, 49, true);
                            p6iz.setPosition((605) * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, (380) * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true,false);

                            getStage().addActor(p6iz);


                            p6iz.addAction(sequence(parallel(moveTo((570) * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, (420) * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2,1), scaleTo(1.1f,1.1f,1)),
                                                            parallel(moveTo((600) * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, (480) * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2,1.5f), scaleTo(1.23f,1.23f,1.5f)),
                                                            Actions.run(new Runnable() {
                                    @Override
                                    public void run() {





                                        p6iz.setAnimation(Assets.anim_fren22iz, true, true);

                                        p6iz.addAction(sequence(moveTo((690) * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, (680) * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 2.5f)

                                        ));}})));
                        }
                    })));
            getStage().addActor(p06iz);
            getStage().addActor(encifon);

            getStage().addActor(encinacen6);
            // p02fren starts tiny, 22 by 8, near the tree line, tilted -6 degrees, and grows 3.5
            // times over 4.2 s. pfren2 takes over at 0.1 + 4.2 = 4.3 s and flies to (900, 700).
            p02fren = new Tren(22, 8, true);
            p02fren.setPosition((300) * AppSettings.getWorldPositionXRatio() - p02fren.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p02fren.getHeight() / 2);
            p02fren.setAnimation(Assets.anim_fren4, true, true);
            p02fren.addAction(sequence(delay(0.1f),  rotateTo(-6),
                    parallel(
                            moveTo((320) * AppSettings.getWorldPositionXRatio() - p02fren.getWidth() / 2, (320) * AppSettings.getWorldPositionYRatio() - p02fren.getHeight() / 2, 4.2f),
                            scaleTo(3.5f, 3.5f, 4.2f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p02fren.remove();
                            p02fren = new Tren(0, 0, false);
                            p02fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfren2 = new Tren(63, 53, true);
                            pfren2.setPosition((345) * AppSettings.getWorldPositionXRatio() - pfren2.getWidth() / 2, (334) * AppSettings.getWorldPositionYRatio() - pfren2.getHeight() / 2);
                            pfren2.setAnimation(Assets.anim_fren41, true, true);
                            pfren2.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true,false);

                            getStage().addActor(pfren2);
                            pfren2.addAction(sequence(parallel(moveTo((360) * AppSettings.getWorldPositionXRatio() - pfren2.getWidth() / 2, (340) * AppSettings.getWorldPositionYRatio() - pfren2.getHeight() / 2, 1.0f), scaleTo(1.13f, 1.13f, 1.0f)),
                                    parallel(moveTo((400) * AppSettings.getWorldPositionXRatio() - pfren2.getWidth() / 2, (375) * AppSettings.getWorldPositionYRatio() - pfren2.getHeight() / 2, 1.0f), scaleTo(1.14f, 1.14f, 1.0f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren2.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true,false);

                                            pfren2.addAction(sequence(


                                                    moveTo((450) * AppSettings.getWorldPositionXRatio() - pfren2.getWidth() / 2, (420) * AppSettings.getWorldPositionYRatio() - pfren2.getHeight() / 2, 0.9f),
                                                    moveTo((900) * AppSettings.getWorldPositionXRatio() - pfren2.getWidth() / 2, (700) * AppSettings.getWorldPositionYRatio() - pfren2.getHeight() / 2, 3.9f)


                                            ));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p02fren);
            // p0fren grows 3.5 times over 4 s in place before pfren replaces it behind encinade,
            // which is re-added right after the new bird.
            p0fren = new Tren(24, 10, true);
            p0fren.setPosition((270) * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);

            p0fren.addAction(sequence(delay(0),

                    parallel(
                            moveTo((270) * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, (320) * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 4),
                            scaleTo(3.5f, 3.5f, 4.0f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();
                            encinade.remove();
                            p0fren = new Tren(0, 0, false);
                            p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfren = new Tren(62, 50, true);
                            pfren.setPosition((297) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (335) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true,false);
                            getStage().addActor(pfren);
                            getStage().addActor(encinade);
                            pfren.addAction(sequence(parallel(moveTo((285) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (350) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f), scaleTo(1.11f, 1.11f, 0.7f)),
                                    parallel(moveTo((330) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.3f), scaleTo(1.19f, 1.19f, 1.2f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true,false);

                                            pfren.addAction(sequence(

                                                    moveTo((360) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),

                                                    moveTo((550) * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, (700) * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)

                                            ));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p0fren);




            // p05 enters from the left after 0.9 s and becomes p5 at 0.9 + 3.9 = 4.8 s, behind
            // encinade.
            p05 = new Tren(30, 36, true);
            p05.setPosition((-100) * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, (250) * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_p53, true, true);
            p05.addAction(sequence(delay(0.9f),
                    parallel(moveTo((280) * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, (330) * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 3.9f), scaleTo(1.25f, 1.25f, 3.9f)), run(new Runnable() {
                        @Override
                        public void run() {
                            p05.remove();
                            encinade.remove();
                            p05 = new Tren(0, 0, false);
                            p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p5 = new Tren(50, 53, true);
                            p5.setPosition((280) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (330) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true,false);
                            getStage().addActor(p5);
                            getStage().addActor(encinade);
                            p5.addAction(sequence(parallel(moveTo((320) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (370) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.0f), scaleTo(1.05f, 1.05f, 1.0f)),
                                    parallel(moveTo((300) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (460) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f), scaleTo(1.1f, 1.1f, 1.6f)), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true,false);


                                            p5.addAction(sequence(

                                                    moveTo((150) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.1f)

                                            ));
                                        }
                                    })));
                        }
                    })));
            // encinade, removed when p5 appeared, is staged here once more after the other trees;
            // the wave code adds it again at several points so that it ends up drawn above this
            // wave's birds.
            getStage().addActor(p05);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);

            // run2 is rebound the same way as run in wave A, so wave C starts once per arrival.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);

            // Wave D follows 24 s after wave C on a timer queued on negro and ends by starting
            // run3.
            negro.addAction(sequence(delay(24), run(new Runnable() {
                @Override
                public void run() {
                    mega.puntos=0;
                    suma.fase = 1;

                    mu1.remove();
                    mu3.remove();
                    mu33.remove();
                    mu7.remove();
                    mu5.remove();
                    mu6.remove();
                    mu1iz.remove();
                    mu2iz.remove();
                    mu22iz.remove();
                    mu3iz.remove();
                    mu7iz.remove();
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();
                    mucu2iz.remove();

                    encina5iz.remove();
                    encina3iz.remove();
                    encinade.remove();
                    encinacen6.remove();
                    encifon.remove();
                    encina5de.remove();

                    // p06iz rises for 1.4 + 2.5 = 3.9 s, untested, and then becomes p6iz, which
                    // climbs out over the top right to (770, 690).
                    p06iz = new Tren(34, 35, true);
                    p06iz.setPosition((620) * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
                    p06iz.setAnimation(Assets.anim_fren22iz, true, true);


                    p06iz.addAction(sequence(delay(1.4f),parallel(moveTo((650) * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2,2.5f), scaleTo(1.5f,1.5f,2.5f)),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p06iz.remove();
                            p06iz = new Tren(0, 0, false);
                            p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p6iz = new Tren(52, 52, true);
                            p6iz.setPosition((660) * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, (405) * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true,false);
                            getStage().addActor(p6iz);


                            p6iz.addAction(sequence(
                                    parallel(moveTo(660 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.7f), scaleTo(1.12f, 1.12f, 0.7f)),
                                    parallel(moveTo(680* AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,520 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.2f), scaleTo(1.25f, 1.25f, 1.1f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            p6iz.setAnimation(Assets.anim_fren27iz, true, true);

                                            p6iz.addAction(sequence(moveTo(770 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 690 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.8f)

                                            ));

                                        }})));

                        }})));
                    getStage().addActor(p06iz);
                    getStage().addActor(encifon);

                    getStage().addActor(encinacen6);
                    // In this wave p05 is quicker: it becomes p5 after 1.1 + 1.1 = 2.2 s and p5
                    // then leaves to (220, 650).
                    p05 = new Tren(30, 36, true);
                    p05.setPosition((-100) * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, (300) * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_p53, true, true);
                    p05.addAction(sequence(delay(1.1f),
                            parallel(moveTo((280) * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, (330) * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 1.1f), scaleTo(1.25f, 1.25f, 1.1f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p05.remove();
                                    encinade.remove();
                                    p05 = new Tren(0, 0, false);
                                    p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                    p5 = new Tren(48, 51, true);
                                    p5.setPosition((280) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (330) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                                    p5.setAnimation(Assets.anim_p53iz, true, true);
                                    p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true,false);
                                    getStage().addActor(p5);
                                    getStage().addActor(encinade);
                                    p5.addAction(sequence(parallel(moveTo((320) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.0f), scaleTo(1.05f, 1.05f, 1.0f)),
                                            parallel(moveTo((300) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (490) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f), scaleTo(1.1f, 1.1f, 1.5f)), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true,false);


                                                    p5.addAction(sequence(

                                                            moveTo((220) * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.5f)

                                                    ));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p05);

                    // p5izbis waits 10.1 s, tilts to 15 degrees, approaches over 4.5 s and tilts
                    // to 10 degrees before its last stage. It is tested, and its hit branch turns
                    // it into a wounded p5iz.
                    p5izbis = new Tren(52, 54, true);
                    p5izbis.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2, (360) * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2);
                    p5izbis.setAnimation(Assets.anim_fren3iz, true, true);
                    p5izbis.addAction(sequence(delay(10.1f), rotateTo(15),
                            parallel( moveTo(690 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2, (370) * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 4.5f), scaleTo(1.15f, 1.15f, 4.5f)),
                            rotateTo(10),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {


                            p5izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true,false);

                            p5izbis.addAction(sequence(
                                    parallel( moveTo((500) * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 2.1f),
                                            scaleTo(0.95f,0.95f,1.1f),
                                            moveTo((-100) * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2, 550 * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 4.6f))
                            ));
                        }
                    })));
                    getStage().addActor(p5izbis);
                    getStage().addActor(encina5iz);
                    getStage().addActor(encina5de);

                    // p3iz starts moving at once from the right and is tested along its whole
                    // path, leaving over the top left to (-10, 650) after 3.1 + 0.9 + 1.2 + 1.1 +
                    // 4.9 = 11.2 s.
                    p3iz = new Tren(52, 52, true);
                    p3iz.setPosition((1100) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
                    p3iz.setAnimation(Assets.anim_p3iz, true, true);
                    p3iz.addAction(sequence(delay(0),
                            moveTo((800) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (380) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 3.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true,false);

                                    p3iz.addAction(sequence(parallel(moveTo((700) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.9f),
                                            scaleTo(1.1f,1.1f,0.9f)),
                                            parallel(moveTo((540) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (430) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 1.2f),
                                                    scaleTo(1.15f,1.15f,1.2f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true,false);

                                                    p3iz.addAction(sequence(parallel(moveTo((470) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (500) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 1.1f),
                                                            scaleTo(1.1f,1.1f,1.1f)),

                                                            moveTo((-10) * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.9f)
                                                    ));
                                                }})));
                                }})));
                    getStage().addActor(p3iz);
                    getStage().addActor(encina3iz);

                    //P1IZ
                    p1iz = new Tren(43, 64, true);
                    // This p1iz waits 10 s, crosses to (580, 380) over 5 s, then leaves to the
                    // left.
                    p1iz.setPosition((1300) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (460) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
                    p1iz.setAnimation(Assets.anim_p15iz, true, true);

                    p1iz.addAction(sequence(delay(10), moveTo((580) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (380) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1iz.setAnimation(Assets.anim_p14iz, true, true);

                            p1iz.addAction(sequence(parallel(moveTo((300) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1.6f),
                                    scaleTo(.9f, 0.9f, 1.6f)),
                                    moveTo((-100) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, (450) * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.8f)));
                        }})));
                    getStage().addActor(p1iz);
                    getStage().addActor(encinade);
                    // run3 plays run2's part over 26 s, rising 1600 units at about 61.5 per
                    // second; at a ratio of 1 its top reaches megaraya after about (1300 - 50 +
                    // 100) / 61.5 = 21.9 s.
                    run3 = new EmptyAbstractActor(50, 50, true);
                    run3.setTextureRegion(Assets.img_negro, false);
                    run3.setPosition(0, -1300);
                    run3.addAction(moveTo(300, 300, 26f));
                    getStage().addActor(run3);
                }

            })));
        }
        // Wave E, started by run3, is the last of the cycle: it ends by rebuilding run, so wave A
        // follows and the waves repeat until the level ends.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            mega.puntos=0;
            suma.fase = 1;

            mu1.remove();
            mu3.remove();
            mu33.remove();
            mu7.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu7iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucu2iz.remove();

            encina3iz.remove();
            encina5iz.remove();
            encinade.remove();
            encinacen6.remove();
            encifon.remove();
            encina5de.remove();

            // In this wave encifon and encinacen6 go back before the birds and so draw behind
            // them. encina5iz, encina5de and encina3iz are added after p5iz, and encinade after
            // p2iz.
            getStage().addActor(encifon);
            getStage().addActor(encinacen6);

            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);

            // p5iz enters from the right after 1.1 s and is tested all the way, ending at (100,
            // 700).
            p5iz = new Tren(46, 49, true);
            p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (520) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
            p5iz.setAnimation(Assets.anim_p20iz, true, true);

            p5iz.addAction(sequence(delay(1.1f), moveTo((940) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (490) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2f), run(new Runnable() {
                @Override
                public void run() {
                    p5iz.setAnimationMomentary(Assets.anim_p201iz, true, Assets.anim_p202iz, true,false);

                    p5iz.addAction(sequence(parallel(moveTo((855) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (466) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                            scaleTo(1.18f, 1.18f, 0.9f)),
                            moveTo((770) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (440) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                            moveTo((680) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (460) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),

                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5iz.setAnimation(Assets.anim_p203iz, true, true);

                                    p5iz.addAction(sequence(moveTo((100) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (700) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.6f)));
                                }})

                    ));
                }})));
            getStage().addActor(p5iz);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);

            // p22iz and p2iz fly the same route from right to left as a pair: p2iz starts 0.3 s
            // earlier and 20 units lower. A hit on p2iz removes p22iz as well and sends p33iz off
            // from p22iz's spot.
            p22iz = new Tren(46, 58, true);
            p22iz.setPosition((1300) * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, (490) * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
            p22iz.setAnimation(Assets.anim_p92iz, true, true);
            p22iz.addAction(sequence(delay(.3f), moveTo((565) * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, (390) * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.6f),
                    moveTo((-100) * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, (485) * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p22iz);
            p2iz = new Tren(50, 62, true);
            p2iz.setPosition((1300) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (470) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            p2iz.setAnimation(Assets.anim_p91iz, true, true);
            p2iz.addAction(sequence(delay(0), moveTo((565) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (400) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.5f),
                    moveTo((-100) * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, (500) * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p2iz);
            getStage().addActor(encinade);
            // At a ratio of 1 run meets megaraya about 13.5 s after this, when -1300 + 100 t + 50
            // reaches 100, and wave A starts again.
            run = new EmptyAbstractActor(50, 50, true);
            run.setTextureRegion(Assets.img_negro, false);
            run.setPosition(0, -1300);
            run.addAction(moveTo(300, 300, 16f));
            getStage().addActor(run);
        }

        // Aiming poses. These tests are separate ifs placed before the shot chain, because the
        // chain parks the probe in the same frame it resolves a shot. Any zone the fresh probe
        // overlaps restarts tirador's matching anim_tira pose, which then returns to anim_para2.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
        }

        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);
        }

        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);
        }

        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // At most one shot or landing is resolved per frame, in this order: tree boxes and birds
        // in the listed order, then falling actors meeting linea, then the probe meeting mira as
        // the catch-all. Because the probe is placed inside mira, a shot that touches no box or
        // bird ends in the catch-all. Each tree-box branch spends a round, counts a miss and
        // leaves dust at mira.
        if (CollisionDetector.getActorsCollisionFromRectangles(encina01de, bala)) {
            balas.balas = balas.balas - 1;
            disparo.play(1.0f);
            disparo.play(1.0f);
            // mira is removed, but its position is still read below to place the dust; a removed
            // actor keeps its coordinates.
            mira.remove();
            bala.remove();
            // Parking the probe is what stops this branch from matching again on the next frame.
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            // The dust is offset from mira's corner by 10 units right minus half of mira's size:
            // for a 45-unit mira at a ratio of 1, x = mira.x + 10 - 22.5.
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            // The spent round is read about 0.7 s later by the post-shot runnable, which then
            // picks the reload button.
            fallos.falladas++;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina011de, bala)) {
            balas.balas = balas.balas - 1;
            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            balas.balas = balas.balas - 1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(41, 51, true);
            // Positions are read from p1 after its remove call; the removed actor keeps its
            // coordinates, so the effects start where the bird was.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence( moveBy(-60, -10, 4.1f)));
            getStage().addActor(plumasiz);

            cae1 = new EmptyAbstractActor(36, 37, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);

            cae1.addAction(sequence( moveBy(60, -15, 0.7f), moveBy(250, -400, 3.9f)));
            getStage().addActor(cae1);

            // The score and the wave count rise by 1 together; the post-shot runnable later reads
            // the wave count to pay bonuses.
            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p1 = new Tren(0, 0, false);
            p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
            balas.balas = balas.balas - 1;
            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            // cae1iz rises 30 and 10 units before falling 400, about 360 units down in all, which
            // carries it from flying height through linea.
            cae1iz = new EmptyAbstractActor(45, 49, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX()-9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);

            cae1iz.addAction(sequence(moveBy(-20, 30, 1), moveBy(-20, 10, 0.7f), moveBy(-180, -400, 2.3f)));
            getStage().addActor(cae1iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p1iz = new Tren(0, 0, false);
            p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            balas.balas = balas.balas - 1;
            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            p22iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2iz.getY() + 47*AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            plumasiz.setX(p2iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae2iz = new EmptyAbstractActor(42, 42, true);
            cae2iz.setY(p2iz.getY());
            cae2iz.setX(p2iz.getX());
            cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);

            cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-200, -400, 3.9f)));
            getStage().addActor(cae2iz);

            p33iz = new Tren(49, 61, true);
            // p22iz's coordinates are still readable here because the removed actor keeps its
            // position until the field is rebound below.
            p33iz.setY(p22iz.getY());
            p33iz.setX(p22iz.getX());
            p33iz.setAnimation(Assets.anim_p22, true, true);
            p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);

            // Each moveBy amount is a scaled offset minus half of p33iz's size; if p33iz is 49 by
            // 61, the first step at a ratio of 1 moves by -30 - 24.5 = -54.5 and 35 - 30.5 = 4.5.
            p33iz.addAction(sequence(moveBy(-30 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.3f),
                    moveBy(-120 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1.5f),

                    parallel(moveBy(-2000 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 11),
                    scaleTo(0.85f, 0.85f, 1.8f)
            )));
            getStage().addActor(p33iz);
            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p2iz = new Tren(0, 0, false);
            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            balas.balas = balas.balas - 1;
            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p22iz.getY() );
            plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p22iz.getY());
            cae22iz.setX(p22iz.getX());

            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);

            cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
            getStage().addActor(cae22iz);


            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina03iz, bala)) {


            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina033iz, bala)) {


            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            balas.balas = balas.balas - 1;
            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);

            cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -400, 3.7f)));
            getStage().addActor(cae3iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            balas.balas = balas.balas - 1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);

            cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -400, 2.7f)));
            getStage().addActor(cae3);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p3 = new Tren(0, 0, false);
            p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
            balas.balas = balas.balas - 1;
            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33.getY());
            plumasiz.setX(p33.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence( moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae33 = new EmptyAbstractActor(40, 51, true);
            cae33.setY(p33.getY() + 10);
            cae33.setX(p33.getX() + 8);
            cae33.setAnimation(Assets.anim_cae2, true, false);

            cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -400, 4.9f)));
            getStage().addActor(cae33);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p33 = new Tren(0, 0, false);
            p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            balas.balas = balas.balas - 1;
            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33iz.getY());
            plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p33iz.getY());
            cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);

            cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
            getStage().addActor(cae22iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p33iz = new Tren(0, 0, false);
            p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina05iz, bala)) {


            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina055iz, bala)) {


            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);

            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(encina05de, bala)) {


            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            balas.balas = balas.balas - 1;
            p5.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumas = new EmptyAbstractActor(43, 48, true);
            plumas.setY(p5.getY());
            plumas.setX(p5.getX());
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence(moveBy(-10, -5, 0.5f), moveBy(-20, 5, 4.1f)));
            getStage().addActor(plumas);

            cae5 = new EmptyAbstractActor(54, 48, true);

            cae5.setY(p5.getY() + 5);
            cae5.setX(p5.getX() + 8);
            cae5.setAnimation(Assets.anim_cae5, true, false);


            // The fall runs a 3.7 s drop in parallel with a shrink to 0.85 times over 3.9 s, so
            // the bird is still shrinking for 0.2 s after it stops moving.
            cae5.addAction(sequence(moveBy(9, -5, 0.7f),
                    parallel(moveBy(150, -500, 3.7f),
                            scaleTo(0.85f, 0.85f, 3.9f))));
            getStage().addActor(cae5);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;

            p5 = new Tren(0, 0, false);
            p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            balas.balas = balas.balas - 1;
            p5iz.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p5iz.getY() + 5);
            plumasiz.setX(p5iz.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae5iz = new EmptyAbstractActor(46, 44, true);
            cae5iz.setY(p5iz.getY());
            cae5iz.setX(p5iz.getX());
            cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
            cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);

            cae5iz.addAction(sequence(moveBy(-40, -5, 0.7f), moveBy(-350, -500, 5.1f)));
            getStage().addActor(cae5iz);


            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p5iz = new Tren(0, 0, false);
            p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            balas.balas = balas.balas - 1;
            pfren.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caef = new EmptyAbstractActor(47, 47, true);
            caef.setY(pfren.getY() + 3);
            caef.setX(pfren.getX() + 7);
            caef.setAnimation(Assets.anim_caefren, true, false);


            caef.addAction(sequence(moveBy(10, 3, 0.7f), moveBy(250, -500, 4.1f)));
            getStage().addActor(caef);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            pfren = new Tren(0, 0, false);
            pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2, bala)) {
            balas.balas = balas.balas - 1;
            pfren2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);

            cae6iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(pfren2.getY() + 10 );
            plumasiz.setX(pfren2.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6iz = new EmptyAbstractActor(68, 64, true);
            cae6iz.setY(pfren2.getY()+4);
            cae6iz.setX(pfren2.getX()-4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            pfren2 = new Tren(0, 0, false);
            pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
            balas.balas = balas.balas - 1;
            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            // caefiz rises 15 units, then falls 500 while shrinking to 0.9 times in the first 0.9
            // s of that drop.
            caefiz = new EmptyAbstractActor(64, 64, true);
            caefiz.setY(pfreniz.getY() + 5);
            caefiz.setX(pfreniz.getX() - 8);
            caefiz.setAnimation(Assets.anim_caefreniz, true, true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            caefiz.addAction(sequence(moveBy(-9, 15, 0.7f),
                    parallel(moveBy(-100, -500, 4.7f),
                           scaleTo(0.9f, 0.9f, 0.9f)
                    )));
            getStage().addActor(caefiz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            pfreniz = new Tren(0, 0, false);
            pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            balas.balas = balas.balas - 1;
            pfren2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caef2iz = new EmptyAbstractActor(67, 66, true);
            caef2iz.setY(pfren2iz.getY() - 5);
            caef2iz.setX(pfren2iz.getX() - 4);
            caef2iz.setAnimation(Assets.anim_caefren, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            caef2iz.addAction(sequence(moveBy(3, 3, 0.9f),
                    parallel(moveBy(-100, -500, 4.2f),
                            scaleTo(0.9f, 0.9f, 3.9f)
                    )));
            getStage().addActor(caef2iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            pfren2iz = new Tren(0, 0, false);
            pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            balas.balas = balas.balas - 1;
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caecu2iz = new EmptyAbstractActor(46, 43, true);
            caecu2iz.setY(pcu2iz.getY());
            caecu2iz.setX(pcu2iz.getX()+3);
            caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);

            caecu2iz.addAction(sequence(moveBy(-10, 7, 0.6f), moveBy(-150, -500, 4.9f)));
            getStage().addActor(caecu2iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            pcu2iz = new Tren(0, 0, false);
            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
            balas.balas = balas.balas - 1;
            p5izbis.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumas = new EmptyAbstractActor(35, 40, true);
            // The feathers are centred on a point 26 units right of and 35 above the bird's
            // corner, and rotateTo with no duration tilts them to -50 degrees before they drift.
            plumas.setY(p5izbis.getY()+35*AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(p5izbis.getX()+26*AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(rotateTo(- 50),moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));

            p5iz = new Tren(52, 52, true);
            p5iz.setY(p5izbis.getY() );
            p5iz.setX(p5izbis.getX() );
            p5iz.setAnimation(Assets.anim_p53iz, true, true);
            p5iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
            p5iz.addAction(sequence(moveBy(-10 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                    moveBy(-40 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 60* AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                    moveBy(-90 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.1f),
                    run(new Runnable() {
                        @Override
                        public void run() {

                            p5iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true,false);

                            p5iz.addAction(sequence(

                                    moveTo((-1500) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, (650) * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 9.5f)

                            ));
                        }
                    })

            ));
            getStage().addActor(p5iz);

            getStage().addActor(plumas);
            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p5izbis = new Tren(0, 0, false);
            p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encinacen06, bala)) {
            balas.balas = balas.balas - 1;

            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();

            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas++;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            balas.balas = balas.balas - 1;
            p6.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6.getY() + 5);
            plumasiz.setX(p6.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae6 = new EmptyAbstractActor(49, 45, true);
            cae6.setY(p6.getY() + 4);
            cae6.setX(p6.getX() - 4);
            cae6.setAnimation(Assets.anim_cae6iz, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(sequence(moveBy(40, -5, 0.7f),
                    moveBy(350, -500, 5.5f)));
            getStage().addActor(cae6);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;

            p6 = new Tren(0, 0, false);
            p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p7, bala)) {
            balas.balas = balas.balas - 1;
            p7.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(53, 47, true);
            plumasiz.setY(p7.getY());
            plumasiz.setX(p7.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae7 = new EmptyAbstractActor(59, 53, true);
            cae7.setY(p7.getY() + 4);
            cae7.setX(p7.getX());
            cae7.setAnimation(Assets.anim_cae4, true, false);

            cae7.addAction(sequence(moveBy(10, 10, 0.7f), moveBy(100, -500, 3.5f)));
            getStage().addActor(cae7);
            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;
            p7 = new Tren(0, 0, false);
            p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            balas.balas = balas.balas - 1;
            p6iz.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);

            cae6iz.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6iz.getY() + 10 );
            plumasiz.setX(p6iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6iz = new EmptyAbstractActor(68, 64, true);
            cae6iz.setY(p6iz.getY()+4);
            cae6iz.setX(p6iz.getX()-4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;





            p6iz = new Tren(0, 0, false);
            p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p7iz, bala)) {
            balas.balas = balas.balas - 1;
            p7iz.remove();
            mira.remove();
            bala.remove();

            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(52, 45, true);
            plumasiz.setY(p7iz.getY() + 10 );
            plumasiz.setX(p7iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence( moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae7iz = new EmptyAbstractActor(55, 58, true);
            cae7iz.setY(p7iz.getY() + 4);
            cae7iz.setX(p7iz.getX() -4);
            cae7iz.setAnimation(Assets.anim_cae4iz, true, true);
            cae7iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
            cae7iz.addAction(sequence(moveBy(-10, -10, 0.7f), moveBy(-350, -400, 3f)));
            getStage().addActor(cae7iz);



            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;





            p7iz = new Tren(0, 0, false);
            p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            balas.balas = balas.balas - 1;
            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu2.getY() + 5);
            caecu2.setX(pcu2.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);

            caecu2.addAction(sequence(moveBy(-10, -3, 0.5f), moveBy(150, -500, 4.1f)
            ));
            getStage().addActor(caecu2);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;

            pcu2 = new Tren(0, 0, false);
            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            balas.balas = balas.balas - 1;
            pcu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            caecu = new EmptyAbstractActor(52, 47, true);
            caecu.setY(pcu.getY() + 5);
            caecu.setX(pcu.getX() + 5);
            caecu.setAnimation(Assets.anim_caecu, true, false);

            caecu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(150, -500, 4.1f)
            ));
            getStage().addActor(caecu);

            puntuacion.puntos = puntuacion.puntos + 1;
            mega.puntos = mega.puntos + 1;
            suma.fase = 1;

            pcu = new Tren(0, 0, false);
            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            cae1.remove();
            golpe.play(1.0f);
            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);

            mu1.addAction(sequence(moveBy(25, 19, 0.6f),
                            moveBy(15, -9, 0.6f)));
                            getStage().addActor(mu1);
                            cae1.setTextureRegion(Assets.img_negro, false);
                            cae1 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
                            cae1iz.remove();
                            golpe.play(1.0f);
            mu1iz = new EmptyAbstractActor(49, 49, true);
            mu1iz.setY(cae1iz.getY());
            mu1iz.setX(cae1iz.getX());
            mu1iz.setAnimation(Assets.anim_mu2iz, true, false);


            mu1iz.addAction(sequence(moveBy(-15, 19, 0.4f),
                            moveBy(-10, -9, 0.4f)));
                            getStage().addActor(mu1iz);
                            cae1iz.setTextureRegion(Assets.img_negro, false);
                            cae1iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
                            cae2iz.remove();
            golpe.play(1.0f);
            mu2iz = new EmptyAbstractActor(45, 45, true);
            mu2iz.setY(cae2iz.getY());
            mu2iz.setX(cae2iz.getX());
            mu2iz.setAnimation(Assets.anim_mu2iz, true, false);

            mu2iz.addAction(sequence(moveBy(-15, 19, 0.4f),
                            moveBy(-10, -9, 0.4f)));
                            getStage().addActor(mu2iz);
                            cae2iz.setTextureRegion(Assets.img_negro, false);
                            cae2iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
                            cae22iz.remove();
            golpe.play(1.0f);
            mu22iz = new EmptyAbstractActor(45, 45, true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu2iz, true, false);

            mu22iz.addAction(sequence(moveBy(-15, 19, 0.4f),
                            moveBy(-10, -9, 0.4f)));
                            getStage().addActor(mu22iz);
                            cae22iz.setTextureRegion(Assets.img_negro, false);
                            cae22iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
                            cae3.remove();
            golpe.play(1.0f);
            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            mu3.setX(cae3.getX() + 8);
            mu3.setAnimation(Assets.anim_mu2iz, true, false);


            mu3.addAction(sequence(moveBy(15, 5, 0.5f),
                            moveBy(10, -5, 0.3f)));
                            getStage().addActor(mu3);
                            cae3.setTextureRegion(Assets.img_negro, false);
                            cae3 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
                            cae3iz.remove();
            golpe.play(1.0f);
            mu3iz = new EmptyAbstractActor(49, 49, true);
            mu3iz.setY(cae3iz.getY());
            mu3iz.setX(cae3iz.getX());
            mu3iz.setAnimation(Assets.anim_mu2iz, true, false);


            mu3iz.addAction(sequence(moveBy(-15, 19, 0.4f),
                            moveBy(-10, -9, 0.4f)));
                            getStage().addActor(mu3iz);
                            cae3iz.setTextureRegion(Assets.img_negro, false);
                            cae3iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
                            cae33.remove();
            golpe.play(1.0f);
            mu33 = new EmptyAbstractActor(43, 37, true);
            mu33.setY(cae33.getY());
            mu33.setX(cae33.getX());
            mu33.setAnimation(Assets.anim_mu4, true, false);


            mu33.addAction(sequence(moveBy(5, 3, 0.2f),
                            moveBy(30, 9, 0.7f)));
                            getStage().addActor(mu33);
                            cae33.setTextureRegion(Assets.img_negro, false);
                            cae33 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
                            cae5.remove();
            golpe.play(1.0f);
            // mu5 is removed before being rebound, so a second p5 landing in the same wave
            // replaces the earlier one on screen; the mu6iz branch below does the same.
            mu5.remove();
            mu5 = new EmptyAbstractActor(45, 45, true);
            mu5.setY(cae5.getY());
            mu5.setX(cae5.getX());
            mu5.setAnimation(Assets.anim_mu5, true, false);

            mu5.addAction(sequence(moveBy(5, 5, 0.3f),
                            moveBy(5, -5, 0.300f)));
                            getStage().addActor(mu5);
                            cae5.setTextureRegion(Assets.img_negro, false);
                            cae5 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
                            cae5iz.remove();
            golpe.play(1.0f);
            mu5iz = new EmptyAbstractActor(45, 46, true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu6iz, true, false);


            mu5iz.addAction(sequence(moveBy(-40, 10, 0.9f),
                            moveBy(-30, -15, 0.900f)));
                            getStage().addActor(mu5iz);
                            cae5iz.setTextureRegion(Assets.img_negro, false);
                            cae5iz = new EmptyAbstractActor(2, 2, false);

                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
                            cae6.remove();
            golpe.play(1.0f);
            mu6 = new EmptyAbstractActor(50, 47, true);
            mu6.setY(cae6.getY());
            mu6.setX(cae6.getX());
            mu6.setAnimation(Assets.anim_mu6, true, false);


            mu6.addAction(sequence(moveBy(-4, 0, 0.9f),
                            moveBy(-3, -2, 0.200f)));
                            getStage().addActor(mu6);
                            cae6.setTextureRegion(Assets.img_negro, false);
                            cae6 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
                            cae6iz.remove();
            golpe.play(1.0f);
            mu6iz.remove();
            mu6iz = new EmptyAbstractActor(44, 45, true);
            mu6iz.setY(cae6iz.getY());
            mu6iz.setX(cae6iz.getX());
            mu6iz.setAnimation(Assets.anim_mu6iz, true, false);


            mu6iz.addAction(sequence(moveBy(-40, 10, 0.9f),
                            moveBy(-30, -15, 0.900f)));
                            getStage().addActor(mu6iz);
                            cae6iz.setTextureRegion(Assets.img_negro, false);
                            cae6iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae7)) {
                            cae7.remove();
            golpe.play(1.0f);
            mu7 = new EmptyAbstractActor(45, 38, true);
            mu7.setY(cae7.getY());
            mu7.setX(cae7.getX());
            mu7.setAnimation(Assets.anim_mu4, true, false);


            mu7.addAction(sequence(moveBy(5, 3, 0.2f),
                            moveBy(30, 9, 0.7f)));
                            getStage().addActor(mu7);
                            cae7.setTextureRegion(Assets.img_negro, false);
                            cae7 = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae7iz)) {
                            cae7iz.remove();
            golpe.play(1.0f);
            mu7iz = new EmptyAbstractActor(41, 33, true);
            mu7iz.setY(cae7iz.getY());
            mu7iz.setX(cae7iz.getX());
            mu7iz.setAnimation(Assets.anim_mu4iz, true, false);

            mu7iz.addAction(sequence(moveBy(-5, 3, 0.2f),
                            moveBy(-30, 9, 0.7f)));
                            getStage().addActor(mu7iz);
                            cae7iz.setTextureRegion(Assets.img_negro, false);
                            cae7iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
                            caef.remove();
            golpe.play(1.0f);
            muf = new EmptyAbstractActor(40, 33, true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
            muf.setAnimation(Assets.anim_mufren, true, false);

            muf.addAction(sequence(moveBy(5, 3, 0.2f),
                            moveBy(30, 9, 0.7f)));
                            getStage().addActor(muf);
                            caef.setTextureRegion(Assets.img_negro, false);
                            caef = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
                            caefiz.remove();
            golpe.play(1.0f);
            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            mufiz.setAnimation(Assets.anim_mu6, true, false);

            mufiz.addAction(sequence(moveBy(-4, 0, 0.9f),
                            moveBy(-3, -2, 0.200f)));
                            getStage().addActor(mufiz);
                            caefiz.setTextureRegion(Assets.img_negro, false);
                            caefiz = new EmptyAbstractActor(2, 2, false);

                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
                            caef2iz.remove();
            golpe.play(1.0f);
            muf2iz = new EmptyAbstractActor(46, 46, true);
            muf2iz.setY(caef2iz.getY());
            muf2iz.setX(caef2iz.getX());
            muf2iz.setAnimation(Assets.anim_mu5iz, true, false);

            muf2iz.addAction(sequence(moveBy(10, 5, 0.5f),
                            moveBy(10, -9, 0.5f)));
                            getStage().addActor(muf2iz);
                            caef2iz.setTextureRegion(Assets.img_negro, false);
                            caef2iz = new EmptyAbstractActor(2, 2, false);
                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu)) {
                            caecu.remove();
            golpe.play(1.0f);
            mucu = new EmptyAbstractActor(40, 40, true);
            mucu.setY(caecu.getY());
            mucu.setX(caecu.getX());
            mucu.setAnimation(Assets.anim_mu5iz, true, false);

            mucu.addAction(sequence(moveBy(10, 5, 0.5f),
                            moveBy(10, -9, 0.5f)));
                            getStage().addActor(mucu);
                            caecu.setTextureRegion(Assets.img_negro, false);
                            caecu = new EmptyAbstractActor(2, 2, false);

                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2)) {
                            caecu2.remove();
            golpe.play(1.0f);
            mucu2 = new EmptyAbstractActor(39, 31, true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren, true, false);

            mucu2.addAction(sequence(moveBy(5, 3, 0.2f),
                            moveBy(30, 9, 0.7f)));
                            getStage().addActor(mucu2);
                            caecu2.setTextureRegion(Assets.img_negro, false);
                            caecu2 = new EmptyAbstractActor(2, 2, false);

                            } else  if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2iz)) {
                            caecu2iz.remove();
            golpe.play(1.0f);
            mucu2iz = new EmptyAbstractActor(45, 45, true);
            mucu2iz.setY(caecu2iz.getY());
            mucu2iz.setX(caecu2iz.getX());
            mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);

            mucu2iz.addAction(sequence(moveBy(10, 5, 0.5f),
                            moveBy(10, -9, 0.5f)));
                            getStage().addActor(mucu2iz);
                            caecu2iz.setTextureRegion(Assets.img_negro, false);
                            caecu2iz = new EmptyAbstractActor(2, 2, false);
                            } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
                            balas.balas = balas.balas - 1;


                            // Any dust from an earlier tree miss is taken off here.
                            polvo.remove();
                            mira.remove();
                            bala.remove();
            disparo.play(1.0f);


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            // The miss marker plays anim_mirota at mira's corner, which mira keeps after being
            // removed.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);

            fallos.falladas++;
            // When a video is ready, a publi button is prepared here, but it only appears when the
            // release check finds two or more misses. video.video == 0 limits this to one offer
            // per screen, because the button's tap sets it to 1.
            if (googleServices.hasVideoLoaded()) {
                publi.remove();
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);

                    publi.setTextureRegion(Assets.img_publi, true);
                    // The button is centred on design point (270, 115), left of the shooter.
                    publi.setPosition((270) * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, (115) * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Order on tap: the video is requested, shooting is closed with fase
                            // 0, the button is discarded, and both mira and the probe are parked.
                            // The stage listener receives the same touch after this handler and
                            // sees fase 0, so the tap does not fire a shot.
                            super.touchDown(event, x, y, pointer, button);
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            publi = new EmptyAbstractActor(0, 0, false);

                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // Queued on negro because mira and the probe have just been replaced;
                            // 0.2 s later shooting reopens and a new crosshair appears at (450,
                            // 260).
                            negro.addAction(sequence(delay(0.2f), run(new Runnable() {
                                @Override
                                public void run() {
                                    fase.fase = 1;
                                    publi.remove();
                                    video.video = 1;
                                    publi.setTextureRegion(Assets.img_negro, false);
                                    publi = new EmptyAbstractActor(0, 0, false);
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition((450) * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, (260) * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                    // With no rounds the new crosshair is parked again at once,
                                    // leaving a reload button as the way to continue.
                                    if (  balas.balas==0){
                                        mira.remove();
                                        mira = new Tren(0, 0, false);
                                        mira.setPosition((57300) * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
                                    }
                                }
                            })));
                        }
                    });
                }
            }
        }
    }

	@Override
	public void setUpInfoPanel() {

		// cartucho loads one round. The post-shot runnable stages it when 2 rounds remain, so it
		// tops the count back to 3; cartucho2 is staged at 1 round and adds 2, cartucho3 at 0 and
		// adds 3, each giving 3 again.
		cartucho= new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// fase is set to 2 first. The touch then bubbles to the stage listener, which
				// fires only when fase is 1, so tapping a button does not also shoot.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				// The crosshair is hidden for the reload; 573 * 100 and -153 * 100 are the usual
				// (57300, -15300) parking spot.
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// After 1.3 s the round is added and a new crosshair shown at (475, 225). The
				// finNivel check keeps a reload that finishes after the end from reopening input.
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								if (finNivel) return;
								balas.balas +=1;
								fase.fase=1;
								mira= new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true,false);
							}
						})));
				
				
				
				

			}

		
			
		});
		
		
		
		////////////////cartuchos 2
		cartucho2= new EmptyAbstractActor(130, 140, true);
		// cartucho2 loads two rounds over 2.1 s.
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				// cartucho is removed too, because it may still be on the stage from the point
				// where two rounds were left.
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);

				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								if (finNivel) return;
								balas.balas +=2;
								fase.fase=1;
								mira= new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true,false);
							}
						})));
				

			}});
		
		
		
		
		
		
		
		
		
		
		// cartucho3 sits at the same spot as cartucho2; the post-shot runnable removes cartucho2
		// when it stages cartucho3.
		cartucho3= new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira= new Tren(0, 0, false);
				mira.setPosition(573*100* AppSettings.getWorldPositionXRatio(), -153 * 100 * AppSettings.getWorldPositionYRatio());
				// Two-stage reload: the rounds are added at 1.9 s and the crosshair returns 1.1 s
				// later, 3 s after the tap. The finNivel check sits in the second stage, after the
				// rounds are already added.
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								balas.balas +=3;
								
								
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true,false);
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f),
										Actions.run(new Runnable() {
											
											@Override
											public void run() {
												if (finNivel) return;
												fase.fase=1;
												mira= new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
												getStage().addActor(mira);
											}
										})));
								
							}
						})));
				
				
				

			}

		
			
		});
		
		
		
		
		
		
		
		
		
		
		
		
		
		
		// A 1300-by-190 strip along the bottom edge, starting at the origin; it is staged by the
		// intro at 8.6 s.
		zona0= new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0* AppSettings.getWorldPositionXRatio()/2, 0* AppSettings.getWorldPositionYRatio()/2);
		zona0.addListener(new ActorGestureListener(){

			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Ignored unless a shot may be fired and rounds are left, so never during a reload.
				if (fase.fase != 1 || balas.balas <= 0) return;
				// The shooting pose anim_tira0 plays and then returns to anim_para2.
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true,false);
				mira.remove();
				mira= new Tren (0,0,false);
				mira.setPosition(AppSettings.getWorldPositionXRatio() * 5300 , AppSettings.getWorldPositionYRatio() * 5300);			
				// The new crosshair is queued on negro, which stays on the stage, and appears 0.02
				// s after the tap at (475, 225) scaled.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								mira = new Tren (45,45,true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 *  AppSettings.getWorldPositionXRatio() - mira.getWidth()/2 , 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
								getStage().addActor(mira);
							}
						})));
			};
		});
	}


	/**
	 * A single listener on the stage root receives every touch after the touched actor's own
	 * listeners have run: touchDown fires a shot and queues the post-shot bookkeeping, and touchUp
	 * queues the end-of-level check.
	 */
	private void setUpTouchListeners() {

		getStage().addListener(new ActorGestureListener() {

			                       @Override
			                       public void touchDown(final InputEvent event, float x, float y, int pointer, int button) {
				                       super.touchDown(event, x, y, pointer, button);

				                       // One shot at a time: fase moves to 2 here and back to 1
				                       // only in the runnable 0.8 s later, so taps in between are
				                       // ignored.
				                       if (fase.fase == 1) {
					                       fase.fase = 2;
					                       MoveTo(x, y, 0);
					                       // mira is sent to the touch point within 0.01 s,
					                       // centred on it with an extra (6, 2) scaled offset; x
					                       // and y are in the root group's coordinates.
					                       mira.addAction(Actions.moveTo(6 * AppSettings.getWorldPositionXRatio() + x - mira.getWidth() / 2, 2 * AppSettings.getWorldPositionYRatio() + y - mira.getHeight() / 2, 0.01f));


					                       // The probe is placed 0.1 s later, once mira has
					                       // reached the tap point: 25 scaled units in from mira's
					                       // corner and centred on its own 5-unit size. At a ratio
					                       // of 1 with a 45-unit mira that spans 22.5 to 27.5,
					                       // inside mira, so the catch-all branch can resolve a
					                       // shot that hits nothing.
					                       mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

						                       @Override
						                       public void run() {
							                       bala.remove();
							                       // A new 5-unit probe replaces the parked one;
							                       // removing the old probe first keeps only one probe
							                       // on the stage.
							                       bala = new Tren(5, 5, true);
							                       bala.setTextureRegion(Assets.img_negro, false);
							                       bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
							                       bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
							                       getStage().addActor(bala);
							                       fase.fase = 2;
						                       }
					                       })));
					                       // The bookkeeping runs on tirador 0.8 s after the tap,
					                       // after checkCollision has resolved the shot and
					                       // updated the rounds and bonus state.
					                       tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

						                       @Override
						                       public void run() {
							                       if (finNivel) return;
							                       fase.fase = 1;
							                       // mira is removed and added again so that it moves
							                       // to the end of the stage's draw order, above any
							                       // birds and trees added since.
							                       mira.remove();
							                       getStage().addActor(mira);
							                       // With no rounds left the crosshair is parked and
							                       // cartucho3 offered, and cartucho2 is taken off
							                       // because cartucho3 takes its place.
							                       if (balas.balas == 0) {
								                       getStage().addActor(cartucho3);
								                       cartucho2.remove();
								                       mira.remove();
								                       mira = new Tren(0, 0, false);
								                       mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
							                       }
							                       // The buttons match the top-up rule: cartucho adds 1
							                       // when 2 remain, and cartucho2 adds 2 when 1
							                       // remains.
							                       if (balas.balas == 2) {
								                       getStage().addActor(cartucho);
							                       }
							                       if (balas.balas == 1) {
								                       getStage().addActor(cartucho2);
							                       }
							                       // Bonus tiers by the wave's hit count: 2 pays +1, 3
							                       // pays +3, 4 pays +7, 5 pays +9 and 6 pays +14. For
							                       // example, three hits in one wave give 1 + 1 + 1
							                       // base points, +1 after the second and +3 after the
							                       // third, 7 in all; a full six gives 6 + 1 + 3 + 7 +
							                       // 9 + 14 = 40.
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
								                       // The six-hit tier also plays burro and forgives one
								                       // miss.
								                       if (mega.puntos == 6) {
									                       puntuacion.puntos += 14;
									                       suma.fase = 0;
									                       burro.play(1);
									                       fallos.falladas -= 1;


								                       }
							                       }

						                       }


					                       })));

				                       }

			                       }


			                       @Override
			                       public void touchUp(final InputEvent event, float x, float y, int pointer, int button) {
				                       super.touchUp(event, x, y, pointer, button);


				                       // This runs 1.2 s after every release, whatever fase.fase
				                       // is. The publi check is independent; the level ends only
				                       // once, on the first of loss or win that applies.
				                       tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

					                       @Override
					                       public void run() {
						                       // A release whose timer was queued before the end
						                       // finds finNivel set and does nothing.
						                       if (finNivel) return;
						                       // publi is staged whenever misses reach 2; until a
						                       // mid-air miss with a ready video builds the real
						                       // button, it holds a placeholder.
						                       if (fallos.falladas >= 2) {
							                       //Publi 2 fallos o mas
							                       getStage().addActor(publi);

						                       }

						                       // Loss at 4 misses. finNivel is set before anything
						                       // else, so neither the win test below nor a later
						                       // post-shot, release or reload runnable reopens
						                       // input.
						                       if (fallos.falladas >= 4 && !finNivel) {
							                       finNivel = true;

							                       // Buttons and runners are taken off the stage; a
							                       // removed runner is no longer acted, so it stops
							                       // short of megaraya if it has not reached it yet.
							                       cartucho.remove();
							                       cartucho2.remove();
							                       cartucho3.remove();
							                       run.remove();
							                       run2.remove();
							                       publi.remove();
							                       run3.remove();
							                       fase.fase = 0;
							                       mira.remove();
							                       // Taking negro off pauses the wave timers queued on
							                       // it; it is added back further down, above the
							                       // cover, for the final fade.
							                       negro.remove();
							                       mira = new Tren(0, 0, false);
							                       mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
							                       tirador.setAnimation(Assets.anim_para2, true, false);
							                       // pantalla is a black cover over the whole scene;
							                       // its first action sets alpha 0 and it then fades in
							                       // over 1.5 s.
							                       pantalla = new EmptyAbstractActor(1300, 900, true);
							                       pantalla.setTextureRegion(Assets.img_negro, true);
							                       pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

							                       pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
								                       @Override
								                       public void run() {
									                       // Once the cover is opaque, the visible trees are
									                       // removed and their fields rebound to small
									                       // placeholder actors built without a texture, so any
									                       // later code that re-adds a tree field stages only a
									                       // placeholder.
									                       encifon.remove();
									                       encina5de.remove();
									                       encina3iz.remove();
									                       encinacen6.remove();
									                       encifon.remove();
									                       encinade.remove();
									                       encifon.setTextureRegion(Assets.img_negro, false);
									                       encifon = new EmptyAbstractActor(2, 2, false);
									                       encinacen6.setTextureRegion(Assets.img_negro, false);
									                       encinacen6 = new EmptyAbstractActor(2, 2, false);


									                       encina3iz.setTextureRegion(Assets.img_negro, false);
									                       encina3iz = new EmptyAbstractActor(2, 2, false);

									                       encifon.setTextureRegion(Assets.img_negro, false);
									                       encifon = new EmptyAbstractActor(2, 2, false);

									                       encina5de.setTextureRegion(Assets.img_negro, false);
									                       encina5de = new EmptyAbstractActor(2, 2, false);
									                       encinade.setTextureRegion(Assets.img_negro, false);
									                       encinade = new EmptyAbstractActor(2, 2, false);
									                       // The loss message is created now, after the cover
									                       // has been staged, so it draws above it.
									                       text = new Text(font, 0, 0, false);
									                       text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
									                       text.setText("No lo has conseguido");
									                       getStage().addActor(text);


									                       getStage().addActor(puntuacion);
									                       getStage().addActor(fallos);
									                       // Two seconds after the message, negro fades to
									                       // black over 0.5 s and then this screen is replaced:
									                       // 1.5 + 2 + 0.5 = 4 s after the release check.
									                       negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
										                       @Override
										                       public void run() {
											                       // The welcome screen is set first, then this
											                       // screen's fonts and sounds are released, each sound
											                       // stopped before it is disposed.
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

									                       // negro was removed above, so adding it now puts it
									                       // last in the draw order, over the cover and the
									                       // message, for the fade.
									                       getStage().addActor(negro);

								                       }
							                       }))));

							                       // The cover is staged after its fade actions were
							                       // queued, so the fade starts on the next stage
							                       // update.
							                       getStage().addActor(pantalla);
						                       }
						                       // The win test follows the loss test, so a release
						                       // meeting both conditions ends in a loss, because
						                       // finNivel is already true by then.
						                       if (puntuacion.puntos >= 170 && !finNivel) {
							                       finNivel = true;

							                       cartucho.remove();
							                       cartucho2.remove();
							                       cartucho3.remove();
							                       run.remove();
							                       run2.remove();
							                       publi.remove();
							                       run3.remove();
							                       fase.fase = 0;
							                       mira.remove();
							                       mira = new Tren(0, 0, false);
							                       mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							                       // The win message uses the same font as the goal
							                       // message shown during the intro.
							                       text = new Text(font, 0, 0, false);
							                       text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							                       text.setText("Nivel superado");
							                       getStage().addActor(text);
							                       // tirador is replaced rather than re-animated.
							                       // Removing the old actor stops the rest of its
							                       // queue, including this runnable's own sequence, and
							                       // the new 110-by-118 figure plays the celebration.
							                       tirador.remove();
							                       tirador = new Tren(110, 118, true);
							                       tirador.setAnimation(Assets.anim_para2, true, true);
							                       tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
							                       tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
							                       getStage().addActor(tirador);
							                       // tapa and matapa are removed and re-added after the
							                       // new tirador so that they still draw in front of
							                       // it, matapa first.
							                       tapa.remove();
							                       matapa.remove();
							                       getStage().addActor(matapa);
							                       getStage().addActor(tapa);
							                       // 2.6 s into the celebration the pose settles and
							                       // the result is saved; 3 s later negro fades in over
							                       // 0.9 s before the screen switch, 2.6 + 3 + 0.9 =
							                       // 6.5 s after the release check.
							                       tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {

								                       @Override
								                       public void run() {
									                       tirador.setAnimation(Assets.anim_para33, true, true);
									                       // putLong writes 2 under the tirapaloma key, and
									                       // flush commits it straight away, before the fade
									                       // starts.
									                       prefes.putLong("tirapaloma", 2);
									                       prefes.flush();

									                       negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
										                       @Override
										                       public void run() {
											                       // As on a loss, the screen switches first and the
											                       // fonts and sounds are released afterwards.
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


		                       }

		);


	}

	/**
	 * Each counter actor gets its own default font, recorded in counterFonts; setUpMenu makes
	 * eight of them, one per counter actor.
	 */
	private BitmapFont counterFont() {
		BitmapFont f = new BitmapFont();
		counterFonts.add(f);
		return f;
	}

	/**
	 * Frees both level fonts and every counter font, then empties the list. It is called only
	 * after the screen switch at the end of the level, since the counters draw with these fonts
	 * until then.
	 */
	private void disposeFonts() {
		font.dispose();
		font2.dispose();
		for (BitmapFont f : counterFonts) {
			f.dispose();
		}
		counterFonts.clear();
	}

	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}

	/**
	 * The reward removes two misses whatever name and amount are reported: at 3 misses, a watched
	 * video brings the count to 1, below the point where publi is staged.
	 */
	@Override
	public void onRewardedEvent(String s, int amount) {
		fallos.falladas -= 2;
	}

	/**
	 * Nothing happens on load; whether a video is ready is polled through hasVideoLoaded when a
	 * mid-air miss resolves.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	/**
	 * Closing the video changes nothing here; the crosshair and input come back through the 0.2 s
	 * timer queued when publi was tapped.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
