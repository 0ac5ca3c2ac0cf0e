/*
 * Runs one shooting level as a libGDX scene2d screen. The constructor builds scenery, counters,
 * reload buttons and listeners in a fixed order, and render runs checkCollision on every frame.
 * Bird waves repeat in a loop: a marker actor (run, run2 or run3) reaching megaraya starts one
 * wave and queues a second wave on negro, and that second wave launches the next marker. A touch
 * moves mira and drops a small bala probe, which checkCollision then resolves against aim zones,
 * scenery hit areas and shootable birds. The shared counters fase, balas, fallos, mega and suma
 * carry state between listeners and frames, and a release later checks the end conditions, guarded
 * by terminado.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 4 screen. The constructor builds the background, fonts, sounds, score actors and hit
 * zones, then subscribes to video events through GoogleServices.
 *
 * Level screen that lays out its scenery back to front and runs a timed intro on the shooter;
 * shooting is only enabled once that intro ends.
 *
 * Level screen. Birds cross in timed waves, each shot (bala) is tested against aiming zones,
 * scenery and every bird field, and birds that are hit fall until they touch a ground line. It
 * also takes video events through VideoEventListener.
 *
 * Screen whose setUpInfoPanel builds three cartucho reload buttons and the zona0 touch strip. All
 * of them swap the mira actor out and later create a new one.
 *
 * Level 4 screen. A touch fires a shot, and each release schedules checks for the win and loss
 * conditions.
 */
public class Nivel_4 extends AbstractScreen implements IScreen, VideoEventListener {

	/**
	 * Assigned only after every setUp method has run, so no setup step can use it; only listeners
	 * and callbacks that run after construction read it. It registers this screen for
	 * rewarded-video callbacks. The plain-miss branch of checkCollision asks it whether a video is
	 * loaded and shows the video, and both endings hand it on to the new welcome screen.
	 */
	public GoogleServices googleServices;

	/**
	 * Visible level score. Each hit on a shootable bird adds 1, and the combo step in the touch
	 * listener adds bonus points on top. The release check ends the level as won once it reaches
	 * 220. On the losing screen it is added again above the dark overlay, so the final score stays
	 * readable.
	 */
	private PuntuacionActor puntuacion;

	/**
	 * Counts the birds hit since the current wave began. Every wave start sets it to 0 and every
	 * bird hit adds 1. It is never added to the stage; only the combo step in the touch listener
	 * reads it.
	 */
	private PuntuacionActor mega;

	/**
	 * Shows the level number, which setUpMenu sets to 4. setUpActors stages it, and the intro
	 * removes it about 7.1 seconds in (5 s plus 2.1 s), just before shooting is allowed.
	 */
	private MarcadorActor marcador;

	/**
	 * Shooting gate shared by every listener. 0 blocks shots: it is the value before the intro
	 * ends, while the rewarded video plays and after either ending. 1 lets the next touch fire. 2
	 * means a shot or a reload is still running. The stage listener fires only on 1, and zona0
	 * checks it as well.
	 */
	private FaseActor fase;

	/**
	 * Used as a flag rather than a phase. 1 means a combo bonus may still be paid for the current
	 * mega count. Wave starts and bird hits set it to 1, and paying any bonus sets it back to 0,
	 * so one count is not paid twice. It is never added to the stage.
	 */
	private FaseActor suma;

	/**
	 * Miss counter. Each shot that ends on a scenery hit area or on nothing adds 1. The rewarded
	 * video takes 2 away and a six-bird combo takes 1 away. At 2 or more the release check puts
	 * publi on the stage, and at 4 or more it ends the level as lost.
	 */
	private FallosActor fallos;

	/**
	 * Holds 0 while the rewarded-video offer is still open and 1 once the player has taken it. The
	 * plain-miss branch builds the publi button only while it is 0. It is created but never added
	 * to the stage, so it works only as a flag.
	 */
	private VideoActor video;

    // Elements
	private BalasActor balas;
	/**
	 * Starts as the goal message shown during the intro, which removes it 5 seconds in. Each
	 * ending assigns a new Text with the result message to this field.
	 */
	private Text text;


	/**
	 * Stays an unstaged 35x35 placeholder until the loss sequence assigns a 1300x900 dark overlay
	 * here, which fades in over the whole scene.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * The shooter figure. Besides its poses, its action queue is the timer for the intro, the
	 * reloads, the step that closes a shot and the end checks. The win sequence replaces it with a
	 * 110x118 copy.
	 */
	Tren tirador;

	/**
	 * The shot probe. After a touch it is a 5x5 actor placed inside mira, waiting for
	 * checkCollision. Every branch that uses it up swaps in an unstaged 0x0 actor parked at
	 * (-7370, 9790) times the ratios, far from every zone, bird and hit area, so a shot that has
	 * been used stops matching.
	 */
	Tren bala;
	/**
	 * Bird actors. The shootable ones start in setUpActors as unstaged 0x0 Tren objects parked far
	 * off the scene. Wave code swaps in visible ones, and after a hit or a hand-off the field gets
	 * a fresh parked placeholder, so checkCollision and remove always find an object. Only the
	 * fields tested in checkCollision's hit chain can be shot. p0cu, p02, p02cu, p02iz, p03iz,
	 * p033iz, p05, p06iz, p0fren, p0fren2iz and p0freniz are not tested, so those birds become
	 * shootable only when a tested field takes over from them.
	 */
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
	/**
	 * The crosshair. It alternates between a visible 45x45 animated Tren and unstaged 0x0
	 * placeholders. One placeholder is parked at (57300, -15300) times the ratios while aiming is
	 * not allowed, and another at (5300, 5300) during short swaps. A removed copy keeps its
	 * coordinates, and the miss branches read them to place dust or mirota.
	 */
	Tren mira;
	/**
	 * Miss marker. A mirota animation that plays once, placed where mira stood when a shot hit
	 * nothing.
	 */
	Tren mirota;
	Tren pfren;
	Tren pfreniz;
	Tren pfren2iz;
	/**
	 * Front strip of flowers. Hit branches and wave starts remove it and add it back after their
	 * new actors. That moves it to the end of the stage's child list, so it keeps drawing over
	 * falling birds.
	 */
	EmptyAbstractActor girasoles;
	/**
	 * Falling-body actors for birds that were hit. A hit creates one at the bird's last position
	 * with a short hop and a long drop. When it touches a ground line, checkCollision removes it
	 * and swaps in an unstaged 2x2 placeholder at the origin, which lies below both lines, so each
	 * landing is handled once.
	 */
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor caef;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor caef2iz;
	/**
	 * Visible scenery layers: enci1iz, enci4cen and encifon here, and encide2 below. Wave code and
	 * some hit branches remove them and add them back after birds, so that birds added earlier
	 * appear to pass behind them.
	 */
	EmptyAbstractActor enci1iz;

	EmptyAbstractActor enci4cen;
	/**
	 * Scenery hit areas: enci04cen, enci01iz and enci011iz here, and encide02, encide022 and
	 * encide023 below. They are built from img_negro like the aim zones and are never replaced. A
	 * shot that lands on one counts as a miss and raises a dust puff. Because they come early in
	 * the hit chain, they can shield birds that fly behind them.
	 */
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
	/**
	 * Feather puffs left where a bird was hit. They drift a short way, and each hit assigns a new
	 * one to the field.
	 */
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae33;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor cae3iz;
	/**
	 * Reload buttons. None is on the stage at first. The step that closes a shot adds cartucho at
	 * 2 shells left, cartucho2 at 1 and cartucho3 at 0. A tap adds 1, 2 or 3 shells respectively,
	 * so each button refills to 3 from the count at which it was first offered.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	/**
	 * Bodies that have landed on linea2 after a fall from pcu or pcu2. They stay visible until the
	 * next wave start removes them. They start as unstaged placeholders, so those removals have a
	 * target before any landing happens.
	 */
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucuiz;

	/**
	 * Bottom strip, 1300x45 at the origin, added after the shooter and matapa so it draws over
	 * their lower edges. Both endings remove it and add it again together with matapa, so they
	 * stay above the re-added shooter.
	 */
	EmptyAbstractActor tapa;
	/**
	 * Dark full-screen layer, made fully transparent at once by alpha. It stays on the stage, so
	 * its action queue works as a timer for wave changes and for the return from the video. At
	 * either ending it is added again and fades in to cover the screen before the screen changes.
	 */
	EmptyAbstractActor negro;
	/**
	 * Ground line near y 160 times the ratio, 1300 wide from x 0. Most falling bodies land on it.
	 * linea2 sits near y 210 and catches only the caecu bodies.
	 */
	EmptyAbstractActor linea;
	EmptyAbstractActor linea2;
	EmptyAbstractActor puesto;

	/**
	 * Wave triggers. Whichever of run, run2 and run3 touches megaraya starts its wave. Each is
	 * launched by the wave step before it, and once it fires the field is pointed at an unstaged
	 * 2x2 actor at the origin.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	/**
	 * Dust puff for shots that land on a scenery hit area. The plain-miss branch removes whichever
	 * puff the field holds at that moment.
	 */
	EmptyAbstractActor polvo;
	/**
	 * Rewarded-video button. It starts as an unstaged placeholder. The plain-miss branch rebuilds
	 * it while a video is loaded and the offer is still open, and the release check stages it once
	 * fallos reaches 2.
	 */
	EmptyAbstractActor publi;

	/**
	 * Fade to alpha 0 with zero duration, so negro is transparent from the first frame it is
	 * acted.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;


	/**
	 * Preferences store named tirapaloma. The win sequence writes 4 under a key of the same name
	 * and flushes it.
	 */
	private Preferences prefes;

	/**
	 * Set once, by whichever ending runs first. Delayed callbacks return early when it is set, so
	 * a reload, a shot cycle or an end check that finishes later cannot reopen aiming or start the
	 * other ending.
	 */
	private boolean terminado;
	/**
	 * Default fonts built by counterFont, one for each counter actor. They are kept here so
	 * disposeFonts can free them together with font and font2.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

	/**
	 * Both use the font3 bitmap font. font is scaled to 0.65 and font2 to 0.5 of the world size
	 * ratio. The goal and result texts use font.
	 */
	private BitmapFont font;
	private BitmapFont font2;
	/**
	 * Sounds loaded in setUpScreenElements. disparo plays on shots, cargar, cargar2 and carga3 on
	 * reloads and in the intro, golpe when a body lands, and burro on a six-bird combo. Both
	 * endings stop and dispose all seven after the screen switch.
	 */
	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;
	/**
	 * Front image placed just below the shooter's feet and added after him. Both endings remove it
	 * and add it again with tapa, so the re-added shooter stays behind both.
	 */
	EmptyAbstractActor matapa;
	/**
	 * Target area for the wave triggers, 1300x850 placed at (100, 100) times the ratios. With
	 * ratios of 1 it spans x from 100 to 1400 and y from 100 to 950, so a run actor placed at
	 * (300, 300) lies inside it.
	 */
	EmptyAbstractActor megaraya;

	/**
	 * Bottom touch strip, 1300x190 at the origin. setUpInfoPanel creates it and the intro adds it
	 * to the stage once shooting is allowed.
	 */
	EmptyAbstractActor zona0;
	/**
	 * Aim zones. When bala lands in one, checkCollision plays the matching tira shooting pose on
	 * tirador. The intro stages zona5 to zona12; zona1 to zona4 are never staged, but all twelve
	 * are tested.
	 */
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
	 * Setup order matters here. setUpScreenElements creates the font that setUpMenu's Text needs.
	 * setUpMenu creates text, marcador and the counters that setUpActors stages. setUpInfoPanel
	 * creates zona0 and the reload buttons before setUpActors queues the intro that stages zona0.
	 * googleServices is assigned last, because only listeners and callbacks that run after
	 * construction read it.
	 */
	public Nivel_4(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices;
		// Registers this screen to receive rewarded-video callbacks. Of the three, only
		// onRewardedEvent changes any state here.
		this.googleServices.setVideoEventListener(this);
	}

	/**
	 * Builds what the other setup steps rely on: negro first, then the background texture, the two
	 * scaled fonts and the seven sounds.
	 */
	@Override
	public void setUpScreenElements() {

		// A 1300x690 layer added to the stage before anything else, so while transparent it sits
		// behind every later actor. Both endings add it again to bring it to the top before fading
		// it in.
		negro = new EmptyAbstractActor(1300.0f, 690.0f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (AppSettings.getWorldPositionYRatio() * (0.0f)));
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0.0f);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo4);

		// Loads the bitmap font from internal data files; the scale on the next line keeps it in
		// proportion with the world size ratio.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// This line sets the font scale to fit different screen profiles.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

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

	/**
	 * Despite its name, builds the goal text, the wave trigger area, both ground lines, the aim
	 * zones and every counter actor. Only megaraya, the two lines, fase, fallos, puntuacion and
	 * balas are staged here. marcador and text are staged later by setUpActors, and video, mega
	 * and suma never are, so they serve only as shared counters.
	 */
	@Override
	public void setUpMenu() {

		// The goal text uses font, so setUpScreenElements must already have run. setUpActors
		// stages it and the intro removes it.
		text = new Text(font, 0.0f, 0.0f, false);
		text.setPosition((470.0f * AppSettings.getWorldPositionXRatio()) - (text.getWidth() / 2), (515.0f * AppSettings.getWorldPositionYRatio()) - (text.getHeight() / 2));
		text.setText("Superar nivel 220Ptos");

		// Staged with the others so its position is live while the triggers move toward it; the
		// collision test with run, run2 and run3 uses this actor.
		megaraya = new EmptyAbstractActor(1300.0f, 850.0f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition((100.00f * AppSettings.getWorldPositionXRatio()), (100.00f * AppSettings.getWorldPositionYRatio()));


		getStage().addActor(megaraya);

		// Both lines are 1300 wide and 10 tall and are centred vertically on their design heights:
		// linea on 160 and linea2 on about 210, times the ratio.
		linea = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (160.0f * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));


		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300.0f, 10.0f, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition((AppSettings.getWorldPositionXRatio() * (0.0f)), (210.0f * AppSettings.getWorldPositionYRatio()) - (linea.getHeight() / 2));

		getStage().addActor(linea2);

		// Zones are centred on design points: x times the ratio minus half the width, and likewise
		// for y. With ratios of 1, zona1 (650x400 centred on 890, 481) spans x from 565 to 1215
		// and y from 281 to 681.
		zona1 = new EmptyAbstractActor(650.0f, 400.0f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition((890.00f * AppSettings.getWorldPositionXRatio()) - (zona1.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona1.getHeight() / 2));

		zona2 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition((505.00f * AppSettings.getWorldPositionXRatio()) - (zona2.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona2.getHeight() / 2));

		zona3 = new EmptyAbstractActor(125.0f, 400.0f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((380.00f * AppSettings.getWorldPositionXRatio()) - (zona3.getWidth() / 2), (481.00f * AppSettings.getWorldPositionYRatio()) - (zona3.getHeight() / 2));

		// zona4, zona10 and zona12 are pinned to x 0 instead of being centred, so each reaches
		// from the left edge. zona4 covers x from 0 to 320 at the same height as zona1.
		zona4 = new EmptyAbstractActor(320.0f, 400.0f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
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
		zona10.setPosition((0.00f), (270.00f * AppSettings.getWorldPositionYRatio()) - (zona10.getHeight() / 2));

		zona11 = new EmptyAbstractActor(430.0f, 30.0f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900.00f * AppSettings.getWorldPositionXRatio()) - (zona11.getWidth() / 2), (190.00f * AppSettings.getWorldPositionYRatio()) - (zona11.getHeight() / 2));

		zona12 = new EmptyAbstractActor(300.0f, 160.0f, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition((0.00f), (115.00f * AppSettings.getWorldPositionYRatio()) - (zona12.getHeight() / 2));

		// The video counter starts at 0, which keeps the rewarded-video offer open for this screen
		// until the player takes it.
		video = new VideoActor(counterFont());
		video.setPosition(1650, 1490);
		video.video = 0;

		// Off-stage combo counter, reset at every wave start and read by the combo step.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition((780.00f * AppSettings.getWorldPositionXRatio()) - (mega.getWidth() / 2), (200.00f * AppSettings.getWorldPositionYRatio()) - (mega.getHeight() / 2));
		mega.puntos = 0;


		// suma and fase share a position, but only fase is added to the stage.
		suma = new FaseActor(counterFont());
		suma.setPosition((1110.00f * AppSettings.getWorldPositionXRatio()) - (suma.getWidth() / 2), (2540.00f * AppSettings.getWorldPositionYRatio()) - (suma.getHeight() / 2));
		suma.fase = 0;

		// Starts at 0, so no touch can fire until the intro sets it to 1 about 8.6 seconds after
		// the screen opens.
		fase = new FaseActor(counterFont());
		fase.setPosition((1110.00f * AppSettings.getWorldPositionXRatio()) - (fase.getWidth() / 2), (2540.00f * AppSettings.getWorldPositionYRatio()) - (fase.getHeight() / 2));
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(counterFont());
		fallos.setPosition((10.00f * AppSettings.getWorldPositionXRatio()) - (fallos.getWidth() / 2), (540.00f * AppSettings.getWorldPositionYRatio()) - (fallos.getHeight() / 2));
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition((190.00f * AppSettings.getWorldPositionXRatio()) - (puntuacion.getWidth() / 2), (540.00f * AppSettings.getWorldPositionYRatio()) - (puntuacion.getHeight() / 2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		// Starts at 0; the intro gives 3 shells at the moment it opens the shooting gate.
		balas = new BalasActor(counterFont());
		balas.setPosition((10.00f * AppSettings.getWorldPositionXRatio()) - (balas.getWidth() / 2), (80.00f * AppSettings.getWorldPositionYRatio()) - (balas.getHeight() / 2));
		balas.balas = 0;
		getStage().addActor(balas);

		// Level number 4, shown during the intro; setUpActors stages it.
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition((20.00f * AppSettings.getWorldPositionXRatio()) - (marcador.getWidth() / 2), (505.00f * AppSettings.getWorldPositionYRatio()) - (marcador.getHeight() / 2));
		marcador.nivel = 4;

		// Opens the tirapaloma preferences now, so the win sequence only has to write and flush.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}



	/**
	 * After the base screen's render, checkCollision runs once per frame. It is the only place
	 * where shots, wave triggers and landings are resolved.
	 */
	@Override
	public void render(float delta) {

		super.render(delta);

		// Check collision
		checkCollision();
		
		
	}
	
	/**
	 * Creates the placeholder actors and stages the scenery, the level texts and the shooter, then
	 * queues the timed intro on tirador. Stage order sets drawing order: encifon, enci4cen,
	 * encide2 and enci1iz come first, then the six scenery hit areas, puesto, girasoles, marcador,
	 * text, tirador, matapa and tapa last. Later code removes and re-adds actors to change this
	 * order.
	 */
	private void setUpActors() {
				
		// Each of these starts as an unstaged 35x35 placeholder, so wave and hit code can call
		// remove or setTextureRegion on it before a real actor exists.
		pantalla=new EmptyAbstractActor(35, 35, false);
   	 	polvo=new EmptyAbstractActor(35, 35, false);

   	 	run=new EmptyAbstractActor(35, 35, false);
   	 	run2=new EmptyAbstractActor(35, 35, false);
   	 	caecu=new EmptyAbstractActor(35, 35, false);
   	 	mucu=new EmptyAbstractActor(35, 35, false);
   	 	caecu2=new EmptyAbstractActor(35, 35, false);
   	 	mucu2=new EmptyAbstractActor(35, 35, false);
   	 	caecuiz=new EmptyAbstractActor(35, 35, false);
   	 	mucuiz=new EmptyAbstractActor(35, 35, false);
   	 	caef=new EmptyAbstractActor(35, 35, false);
   	 	run3=new EmptyAbstractActor(35, 35, false);
   	 	caefiz=new EmptyAbstractActor(35, 35, false);
   	 	caef2iz=new EmptyAbstractActor(35, 35, false);


   	 	cae1=new EmptyAbstractActor(35, 35, false);
   	 	cae2=new EmptyAbstractActor(35, 35, false);
   	 	cae22=new EmptyAbstractActor(35, 35, false);
   	 	cae3=new EmptyAbstractActor(35, 35, false);  
   	 	cae33=new EmptyAbstractActor(35, 35, false);
   	 	cae4=new EmptyAbstractActor(35, 35, false);
   	 	cae5=new EmptyAbstractActor(35, 35, false);
   	 	cae6=new EmptyAbstractActor(35, 35, false);
   	 	cae1iz=new EmptyAbstractActor(35, 35, false);
   	 	cae22iz=new EmptyAbstractActor(35, 35, false);
   	 	cae3iz=new EmptyAbstractActor(35, 35, false);
   	 	cae4iz=new EmptyAbstractActor(35, 35, false);
   	 	cae5iz=new EmptyAbstractActor(35, 35, false);
   	 	cae6iz=new EmptyAbstractActor(35, 35, false);
   	 	publi=new EmptyAbstractActor(35, 35, false);


    	// The probe starts parked far away, where no zone, bird or hit area can match it.
    	bala = new Tren(0, 0, false);
	    bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(), 9790f * AppSettings.getWorldPositionYRatio());
   	 	// The crosshair starts as the off-stage placeholder at (57300, -15300) times the ratios;
   	 	// the intro replaces it with the visible one.
   	 	mira = new Tren(0, 0, false);
   	 	mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
   	 	mirota = new Tren(0, 0, false);
   	 	mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

	   

   	 	
   	 	
   	 	// All shootable bird fields start as unstaged 0x0 placeholders at (5300, 5500) times the
   	 	// ratios, far outside the scene, so the hit chain can test them before any wave has
   	 	// started.
   	 	pcu = new Tren(0, 0, false);
	    pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    pcu2 = new Tren(0, 0, false);
	    pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    pfren = new Tren(0, 0, false);
	    pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    

   
	    
	 	p1 = new Tren(0, 0, false);
	    p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p4 = new Tren(0, 0, false);
	    p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p6 = new Tren(0, 0, false);
	    p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p3iz = new Tren(0, 0, false);
	    p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p4iz = new Tren(0, 0, false);
	    p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    pfren2iz = new Tren(0, 0, false);
	    pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5iz = new Tren(0, 0, false);
	    p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p6iz = new Tren(0, 0, false);
	    p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());

	    
	    p3 = new Tren(0, 0, false);
	    p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p33 = new Tren(0, 0, false);
	    p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p2 = new Tren(0, 0, false);
	    p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    p22 = new Tren(0, 0, false);
	    p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());	    

	    p1iz = new Tren(0, 0, false);
	    p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p33iz = new Tren(0, 0, false);
	    p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5 = new Tren(0, 0, false);
	    p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
	    
	    p5bis = new Tren(0, 0, false);
	    p5bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());


	    
	    pfreniz = new Tren(0, 0, false);
	    pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
 
	    //fondo2enci4
		encifon = new EmptyAbstractActor(940, 160, true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		encifon.setPosition(0, 305f * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);
	    //fondo0enci4
		enci4cen = new EmptyAbstractActor(235, 180, true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320f * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);
		
	    //fondo2enci4
		encide2 = new EmptyAbstractActor(320, 214, true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184f * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2, 365f * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);
		enci1iz = new EmptyAbstractActor(170, 180, true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885f * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260f * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
		// Hit area over the right-hand scenery, 90x140 centred on (935, 276). It is the first
		// entry in the hit chain, so a shot landing here counts as a miss even when a bird is also
		// under it.
		enci01iz = new EmptyAbstractActor(90, 140, true);
		enci01iz.setTextureRegion(Assets.img_negro,false);
		enci01iz.setPosition(935f * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276f * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
		enci011iz = new EmptyAbstractActor(100, 100, true);
		enci011iz.setTextureRegion(Assets.img_negro,false);
		enci011iz.setPosition(880f * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250f * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);
		//fondo1enci4
		enci04cen = new EmptyAbstractActor(200, 140, true);
		// Same centre as enci4cen but smaller (200x140 against 235x180), so only the inner part of
		// that scenery blocks shots. In the hit chain it comes after p33iz, so only the birds
		// tested after it are shielded.
		enci04cen.setTextureRegion(Assets.img_negro,false);
		enci04cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320f * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);
		//fondo0.2enci4
		encide02 = new EmptyAbstractActor(70, 100, true);
		// encide02, encide022 and encide023 cover parts of encide2. In the chain they are tested
		// right after p1 and p1iz, so those two birds are still hit over them while all later
		// birds are shielded.
		encide02.setTextureRegion(Assets.img_negro,false);
		encide02.setPosition(210f * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2, 310f * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
		//fondo0.2ienci4
		encide022 = new EmptyAbstractActor(230, 110, true);
		encide022.setTextureRegion(Assets.img_negro,false);
		encide022.setPosition(190f * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
		//fondo0.2iienci4
		encide023 = new EmptyAbstractActor(70, 80, true);
		encide023.setTextureRegion(Assets.img_negro,false);
		encide023.setPosition(170f * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2, 345f * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);

		
		//puesto
		puesto = new EmptyAbstractActor(180, 165, true);
		// The shooter's stand, added before tirador so he draws over it.
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470f * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 70f * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		//girasoles
		girasoles = new EmptyAbstractActor(960, 60, true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180f * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);
		
		// textos niveles
		getStage().addActor(marcador);
		
		getStage().addActor(text);	
		
		//tirador
		
		tirador = new Tren(170, 195, true);
		// 170x195, centred on (475, 125) times the ratios. anim_para2 is the idle pose that most
		// of his momentary animations return to.
		tirador.setPosition(475f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timeline. At 5 s carga3 plays and the goal text goes; at 7.1 s marcador goes; at
		// 8.6 s three shells are given, fase opens, mira and the zones are staged and the first
		// wave trigger is placed.
		tirador.addAction(
				sequence(
						delay(5),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								carga3.play();			
								text.remove();
								tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
								tirador.addAction(
										sequence(
												delay((float) 2.1),
												Actions.run(new Runnable() {
													@Override
													public void run() {

														marcador.remove();
														tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
														tirador.addAction(
																sequence(
																		delay(1.5f),
																		Actions.run(new Runnable() {
																			@Override
																			public void run() {

																					// Shells and the gate are set together, so the first
																					// touch after this can fire and be paid for.
																					balas.balas = 3;
																					fase.fase = 1;
																					mira = new Tren(45, 45, true);
																					mira.setAnimation(Assets.anim_mira, true, true);
																					mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 215f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
																					getStage().addActor(mira);
																					// zona0 and zona5 to zona12 are staged only now. An
																					// unstaged actor receives no touches, so the bottom
																					// strip stays inactive during the intro.
																					getStage().addActor(zona0);
																					getStage().addActor(zona5);
																					getStage().addActor(zona6);
																					getStage().addActor(zona7);
																					getStage().addActor(zona8);
																					getStage().addActor(zona9);
																					getStage().addActor(zona10);
																					getStage().addActor(zona11);
																					getStage().addActor(zona12);

																			    	 	// A fresh 50x50 run is moved to (300, 300) with a
																			    	 	// zero-length move, which puts it inside megaraya,
																			    	 	// so the next checkCollision starts the first wave.
																			    	 	run=new EmptyAbstractActor(50, 50, true);
																			    	 	run.setTextureRegion(Assets.img_negro, false);
																			   			run.setPosition(-100, 0);
																			   			run.addAction(moveTo(300, 300, 0)); 
																			   			getStage().addActor(run);

																			}
																		})));
													}
												})));
							}
						})));


		getStage().addActor(tirador);
		
		
		// 100x114 image centred on (489, 55), added right after tirador so it draws over his lower
		// part.
		matapa = new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 55f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);


		//tapa al iniciar
		tapa = new EmptyAbstractActor(1300, 45, true);
		// Added last in setUpActors, so it draws over everything staged before it.
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}


    // The run actors reaching megaraya start the next wave of birds; the shot is checked against
    // aiming zones, scenery and birds, and falling birds against the ground lines.
    private void checkCollision() {
        // First wave, started by the run from the intro or from the sixth wave. It resets the
        // combo counters, removes landed bodies and scenery layers, and spawns six birds with
        // staggered delays. It then adds the scenery back after them, retires run, and queues the
        // second wave on negro 24 s later.
        if ( CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
            // Resetting here means the combo counts only the hits of this wave; suma at 1 lets the
            // second hit of the wave earn its bonus.
            mega.puntos=0L;
            suma.fase=1L;
            // Landed bodies leave for good. The scenery layers are removed so the later addActor
            // calls put them back above the birds staged in between.
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            encide2.remove();
            enci4cen.remove();
            encifon.remove();
            enci1iz.remove();
            girasoles.remove();
            // Lead bird in two stages. This p0fren is not in the hit chain. After 1.5 s it flies
            // from (800, 270) to (650, 350), growing to 1.1x over 3.1 s. Its callback parks it and
            // hands over to pfren at the same spot, and pfren can be shot until it leaves toward
            // (820, 850).
            p0fren=new Tren(34, 40, true);
            p0fren.setPosition(800* AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2, 270* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
            p0fren.setAnimation(Assets.anim_p53iz,true,true);
            p0fren.addAction(sequence(delay(1.5f),parallel(Actions.moveTo(650* AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,350* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,3.1f),
                    Actions.scaleTo(1.1f,1.1f,3.1f)),Actions.run(new Runnable() {@Override
            public void run() {
                // enci4cen is taken off here and re-added right after pfren, so pfren draws behind
                // that scenery.
                p0fren.remove();
                enci4cen.remove();
                p0fren=new Tren(0, 0, false);
                p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                pfren=new Tren(46, 49, true);
                pfren.setPosition(655* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 350* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
                pfren.setAnimation(Assets.anim_p53iz,true,true);
                pfren.setAnimationMomentary(Assets.anim_fren2iz,true,Assets.anim_fren21iz,true,false);
                getStage().addActor(pfren);
                getStage().addActor(enci4cen);
                pfren.addAction(sequence(parallel(Actions.moveTo(630* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,385* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1),Actions.scaleTo(1.15f,1.15f,1)),
                        parallel(Actions.moveTo(660* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.5f),Actions.scaleTo(1.25f,1.25f,1.5f)),
                        Actions.run(new Runnable() {@Override
                        public void run() {
                            pfren.setAnimation(Assets.anim_fren22iz,true,true);
                            pfren.addAction(sequence(moveTo(820* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,850* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,5)));
                        }
                    })));
            }
        })));
            getStage().addActor(p0fren);
            // Enters from x 1300 after 9.2 s, reaches (690, 380) in 5.1 s, then moves to (510,
            // 420) while growing to 1.25x. About 16 s into the wave it hands over to p6iz, which
            // can be shot. p6iz reaches its full scale after 2.5 s but keeps moving until 3.9 s.
            p06iz=new Tren(37, 43, true);
            p06iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2, 320* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
            p06iz.setAnimation(Assets.anim_p5iz,true,true);
            p06iz.addAction(sequence(delay(9.2f),moveTo(690* AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,380* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,5.1f),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p06iz.setAnimationMomentary(Assets.anim_p51iz,true,Assets.anim_p51iz,true,false);
                        p06iz.addAction(sequence(parallel(moveTo(510* AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,1.7f),Actions.scaleTo(1.25f,1.25f,1.7f)),
                                Actions.run(new Runnable() {@Override
                        public void run() {
                                p06iz.remove();
                            p06iz=new Tren(0, 0, false);
                                p06iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                            p6iz=new Tren(47, 53, true);
                                p6iz.setPosition(520* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 430* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
                                getStage().addActor(p6iz);
                                p6iz.setAnimation(Assets.anim_p53iz,true,true);
                                p6iz.setAnimationMomentary(Assets.anim_p52iz, true, Assets.anim_p53iz,true,false);
                                p6iz.addAction(sequence(parallel(moveTo(200* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,600* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,3.9f),Actions.scaleTo(1.3f,1.3f,2.5f))));
                        }
                    })));
                    }
                })));
            getStage().addActor(p06iz);
            // Shootable from its first frame: p5iz is in the hit chain and keeps the same actor
            // for its whole path, changing only its animation. It waits 3.6 s, crosses to (650,
            // 440) in 4.9 s, steps left through three 0.9 s moves and leaves toward x -100 in 3.5
            // s, about 14.7 s in all.
            p5iz=new Tren(47, 50, true);
            p5iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2, 320* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2);
            p5iz.setAnimation(Assets.anim_p203iz,true,true);
            p5iz.addAction(sequence(delay(3.6f),moveTo(650* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,4.9f),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p5iz.setAnimationMomentary(Assets.anim_p201iz,true,Assets.anim_p202iz,true,false);
                        p5iz.addAction(sequence(parallel(moveTo(600* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),Actions.scaleTo(1.1f,1.1f,0.9f)),
                                moveTo(540* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
                                moveTo(490* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                p5iz.setAnimation(Assets.anim_p203iz,true,true);
                                p5iz.addAction(sequence(moveTo(-100* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,570* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,3.5f)));
                            }
                        })));
                    }
                })));
            getStage().addActor(p5iz);
            // The scenery layers go back at this point, so p0fren, p06iz and p5iz pass behind
            // encifon and enci4cen, while p3iz, staged next, passes in front of them.
            getStage().addActor(encifon);
            getStage().addActor(enci4cen);
            p3iz=new Tren(52, 54, true);
            p3iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2, 320* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
            p3iz.setAnimation(Assets.anim_p206iz,true,true);
            // rotateTo with zero duration snaps the tilt between moves, first to 5 and then to 10
            // degrees as the bird turns up and away.
            p3iz.addAction(sequence(delay(5),parallel(moveTo(600* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,5.2f),
                    (scaleTo(0.9f,0.9f,4.9f))),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p3iz.setAnimationMomentary(Assets.anim_p203iz,true,Assets.anim_p202iz,true,false);
                        p3iz.addAction(sequence(moveTo(540* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,415* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.9f),rotateTo(5,0),
                                moveTo(440* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.8f),rotateTo(10,0),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                p3iz.setAnimation(Assets.anim_p205iz,true,true);
                                p3iz.addAction(sequence(moveTo(100* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,3.7f)));
                            }
                        })));
                    }
                })));
            getStage().addActor(p3iz);
            // Not in the hit chain. After 1 s it takes 3.9 s to reach (950, 390), then three moves
            // of 1.1, 1.5 and 1.5 s bring it to (580, 415) at 1.5x. About 9 s into the wave, p33iz
            // replaces it and becomes shootable.
            p033iz=new Tren(37, 40, true);
            p033iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p033iz.getWidth()/2, 450* AppSettings.getWorldPositionYRatio()-p033iz.getHeight()/2);
            p033iz.setAnimation(Assets.anim_p204iz,true,true);
            p033iz.addAction(sequence(delay(1f),moveTo(950* AppSettings.getWorldPositionXRatio()-p033iz.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p033iz.getHeight()/2,3.9f),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p033iz.setAnimationMomentary(Assets.anim_p205iz,true,Assets.anim_p203iz,true,false);
                        p033iz.addAction(sequence(moveTo(880* AppSettings.getWorldPositionXRatio()-p033iz.getWidth()/2,365* AppSettings.getWorldPositionYRatio()-p033iz.getHeight()/2,1.1f),
                                parallel(moveTo(730* AppSettings.getWorldPositionXRatio()-p033iz.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p033iz.getHeight()/2,1.5f),Actions.scaleTo(1.25f,1.25f,1.5f)),
                                parallel(moveTo(580* AppSettings.getWorldPositionXRatio()-p033iz.getWidth()/2,415* AppSettings.getWorldPositionYRatio()-p033iz.getHeight()/2,1.5f),Actions.scaleTo(1.5f,1.5f,1.5f)),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                p033iz.remove();
                                encide2.remove();
                                p033iz=new Tren(0, 0, false);
                                p033iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                p33iz=new Tren(51, 54, true);
                                p33iz.setPosition(585* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 422* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
                                p33iz.setAnimation(Assets.anim_p20iz,true,true);
                                p33iz.setAnimationMomentary(Assets.anim_p202iz,true,Assets.anim_p206iz,true,false);
                                getStage().addActor(p33iz);
                                getStage().addActor(encide2);
                                p33iz.addAction(sequence(moveTo(500* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,415* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,1f),
                                        moveTo(410* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.9f),
                                        parallel(moveTo(-100* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,490* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,3.5f),Actions.scaleTo(0.85f,0.85f,2.2f))));
                            }
                        })));
                    }
                })));
            getStage().addActor(p033iz);
            getStage().addActor(encide2);
            // Tilted 10 degrees before it moves. p1iz is in the hit chain for its whole path,
            // which starts after 0.9 s from (1200, 250) and reaches (650, 400) in 4.2 s.
            p1iz=new Tren(54, 56, true);
        p1iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 250* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
        p1iz.setAnimation(Assets.anim_fren3iz,true,true);
            p1iz.addAction(sequence(delay(0.9f),rotateTo(10,0),parallel(moveTo(650* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4.2f),Actions.scaleTo(1.12f,1.12f,4.2f)),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p1iz.setAnimationMomentary(Assets.anim_fren31iz,true,Assets.anim_fren32iz,true,false);
                        p1iz.addAction(sequence(parallel(moveTo(500* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2.1f),Actions.scaleTo(0.9f,0.9f,1.1f),
                                moveTo(-100* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,590* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4.6f))));
                    }
                })));
            getStage().addActor(p1iz);
        getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            // Pointing run at a fresh unstaged 2x2 actor at the origin, outside megaraya, keeps
            // this block from running again on the next frame.
            run.setTextureRegion(Assets.img_negro,false);
            run=new EmptyAbstractActor(2,2,false);
            // negro is the timer here: 24 s after this wave began, the second wave starts without
            // any trigger actor.
            negro.addAction(sequence(delay(24),Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Second wave: the same reset, then six birds. p0fren2iz, p0fren, p05 and p02
                    // hand over to shootable actors; p3 and p1 can be shot for their whole flight.
                    // It ends by launching run2.
                    mega.puntos=0L;
                    suma.fase=1L;
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    encide2.remove();
                    enci4cen.remove();
                    encifon.remove();
                    enci1iz.remove();
                    girasoles.remove();
                    // Starts near (430, 310) and waits 11 s. About 15 s into the wave (11 + 2 +
                    // 0.9 + 1.1) it hands over at (383, 405) to pfren2iz, which can be shot.
                    p0fren2iz=new Tren(48, 40, true);
                    p0fren2iz.setPosition(430* AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2, 310* AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2);
                    p0fren2iz.setAnimation(Assets.anim_freniz,true,true);
                    p0fren2iz.addAction(sequence(delay(11f),moveTo(390* AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,360* AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,2f),
                            Actions.run(new Runnable(){@Override
                            public void run() {
                                p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz,true,Assets.anim_fren11iz,true,false);
                                p0fren2iz.addAction(sequence(parallel(moveTo(370* AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,0.9f),Actions.scaleTo(1.15f,1.15f,0.9f)),
                                        parallel(moveTo(380* AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                p0fren2iz.remove();
                                                p0fren2iz=new Tren(0, 0, false);
                                                p0fren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                                pfren2iz=new Tren(59, 48, true);
                                                pfren2iz.setPosition(383* AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2, 405* AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2);
                                                pfren2iz.setAnimation(Assets.anim_freniz,true,true);
                                                pfren2iz.setAnimationMomentary(Assets.anim_fren12iz,true,Assets.anim_fren13iz,true,false);
                                                getStage().addActor(pfren2iz);
                                                pfren2iz.addAction(sequence(parallel(moveTo(415* AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),
                                                        moveTo(425* AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,465* AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.7f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                pfren2iz.setAnimationMomentary(Assets.anim_fren14iz,true,Assets.anim_fren15iz,true,false);
                                                                pfren2iz.addAction(sequence(parallel(moveTo(380* AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,735* AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,3.7f),Actions.scaleTo(0.9f,0.9f,0.9f))));
                                                            }
                                                        })));
                                            }
                                        })));
                            }
                        })));
                    getStage().addActor(p0fren2iz);
                    // The same two-stage pattern as in the first wave. After 10 s p0fren grows to
                    // 1.8x over 5.5 s while it flies from the left edge, then hands over to a new
                    // pfren at (370, 353).
                    p0fren=new Tren(34, 34, true);
                    p0fren.setPosition(-100 * AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,  300* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
                    p0fren.setAnimation(Assets.anim_p6,true,true);
                    p0fren.addAction(sequence(delay(10),parallel(moveTo(360* AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,335* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,5.5f),Actions.scaleTo(1.8f,1.8f,5.5f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p0fren.remove();
                                    enci4cen.remove();
                                    p0fren=new Tren(0, 0, false);
                                    p0fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                    pfren=new Tren(56, 56, true);
                                    pfren.setPosition(370* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 353* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
                                    pfren.setAnimation(Assets.anim_p53,true,true);
                                    pfren.setAnimationMomentary(Assets.anim_p61,true,Assets.anim_p62,true,false);
                                    getStage().addActor(pfren);
                                    getStage().addActor(enci4cen);
                                    pfren.addAction(sequence(moveTo(450* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,380* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1),
                                            parallel(moveTo(550* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.2f)),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pfren.setAnimationMomentary(Assets.anim_p63,true,Assets.anim_p64,true,false);
                                                            pfren.addAction(sequence(parallel(moveTo(620* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,470* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.05f,1.05f,0.7f)),
                                                                    parallel(moveTo(1100* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,700* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.9f),Actions.scaleTo(1.13f,1.13f,0.8f)))
                                                            );
                                                        }
                                                    })));
                                }
                            })));
                    getStage().addActor(p0fren);
                    // Hands over to p5 at (300, 345). encide2 is removed and re-added after p5, so
                    // p5 draws behind it.
                    p05=new Tren(30, 36, true);
                    p05.setPosition(-100 * AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,  230* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
                    p05.setAnimation(Assets.anim_p53,true,true);
                    p05.addAction(sequence(delay(10.3f),parallel(moveTo(300* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,340* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,4.1f),Actions.scaleTo(1.25f,1.25f,4.1f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p05.remove();
                                    encide2.remove();
                                    p05=new Tren(0, 0, false);
                                    p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                    p5=new Tren(50, 53, true);
                                    p5.setPosition(300* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 345* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                                    p5.setAnimation(Assets.anim_p53iz,true,true);
                                    p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                                    getStage().addActor(p5);
                                    getStage().addActor(encide2);
                                    p5.addAction(sequence(parallel(moveTo(350* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),
                                            parallel(moveTo(320* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,460* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
                                                    p5.addAction(sequence(moveTo(150* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,2.5f)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p05);
                    // Starts at once. After about 4.1 s it hands over to p2, which is in the hit
                    // chain and flies right with its own momentary poses.
                    p02=new Tren(35, 53, true);
                    p02.setPosition(240* AppSettings.getWorldPositionXRatio()-p02.getWidth()/2, 300* AppSettings.getWorldPositionYRatio()-p02.getHeight()/2);
                    p02.setAnimation(Assets.anim_p8,true,true);
                    p02.addAction(sequence(delay(0),moveTo(340* AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,335* AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,1.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p02.setAnimationMomentary(Assets.anim_p81,true,Assets.anim_p81,true,false);
                                    p02.addAction(sequence(parallel(moveTo(450* AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,2.1f),Actions.scaleTo(1.35f,1.35f,2.1f)),
                                            moveTo(480* AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,0.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p02.remove();
                                                    encide2.remove();
                                                    p02=new Tren(0, 0, false);
                                                    p02.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                                    p2=new Tren(48, 66, true);
                                                    p2.setPosition(485* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2, 420* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
                                                    getStage().addActor(p2);
                                                    getStage().addActor(encide2);
                                                    p2.setAnimation(Assets.anim_p53iz,true,true);
                                                    p2.setAnimationMomentary(Assets.anim_p82,true,Assets.anim_p83,true,false);
                                                    p2.addAction(sequence(moveTo(700* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,1.9f),
                                                            moveTo(870* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,1.1f),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    p2.setAnimationMomentary(Assets.anim_p84,true,Assets.anim_p84,true,false);
                                                                    p2.addAction(sequence(moveTo(1300* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,380* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,2.9f)));
                                                                }
                                                            })));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p02);
                    getStage().addActor(encifon);
                    getStage().addActor(enci4cen);
                    // In the hit chain for its whole flight: from the left edge to (300, 375) in
                    // 3.7 s, then through two pose changes out to x 1300.
                    p3=new Tren(52, 61, true);
                    p3.setPosition(-100 * AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 290* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
                    p3.setAnimation(Assets.anim_p7,true,true);
                    p3.addAction(sequence(delay(0),moveTo(300* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,375* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,3.7f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p71,true,Assets.anim_p72,true,false);
                                    p3.addAction(sequence(moveTo(420* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.2f),
                                            moveTo(550* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,385* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p3.setAnimationMomentary(Assets.anim_p73,true,Assets.anim_p74,true,false);
                                                    p3.addAction(sequence(moveTo(750* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,340* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.2f),
                                                            moveTo(1300* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,300* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.6f)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p3);
                    getStage().addActor(encide2);
                    // Also shootable throughout. After 0.3 s it reaches (400, 340) in 3.3 s and
                    // leaves upward to the right in 3.2 s.
                    p1=new Tren(66, 57, true);
                    p1.setPosition(-100 * AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 420* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
                    p1.setAnimation(Assets.anim_p1,true,true);
                    p1.addAction(sequence(delay(0.3f),moveTo(400* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,340* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.3f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p1.setAnimationMomentary(Assets.anim_p11,true,Assets.anim_p12,true,false);
                                    p1.addAction(sequence(moveTo(580* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,380* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1),
                                            moveTo(1300* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,530* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.2f)));
                                }
                            })));
                    getStage().addActor(p1);
                    getStage().addActor(enci1iz);
                    getStage().addActor(girasoles);
                    // run2 starts far below at (0, -1300) and takes 30 s to reach (300, 300). With
                    // ratios of 1, its 50-tall box first meets megaraya's bottom edge at y 100
                    // when its own y reaches 50. That is 1350 of 1600 units, about 25.3 s in, and
                    // x is then about 253, already past megaraya's left edge at 100.
                    run2=new EmptyAbstractActor(50,50,true);
                    run2.setTextureRegion(Assets.img_negro,false);
                    run2.setPosition(0,-1300);
                    run2.addAction(Actions.moveTo(300, 300, 30f));
                    getStage().addActor(run2);
                }
            }
            )));
    }
        // Third wave, started by run2. After the same reset, p0freniz, p05 and p0fren grow in
        // place and hand over to pfreniz, p5 and pfren, while p33iz, p4 and p3 cross after about
        // 11 s. It retires run2 and queues the fourth wave 25 s later.
        if ( CollisionDetector.getActorsCollisionFromRectangles(run2,megaraya)){
                    mega.puntos=0L;
                    suma.fase=1L;
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    encide2.remove();
                    enci4cen.remove();
                    encifon.remove();
                    enci1iz.remove();
                    girasoles.remove();
            p0freniz=new Tren(28, 38, true);
            p0freniz.setPosition(-100* AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2, 420* AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
            p0freniz.setAnimation(Assets.anim_p53,true,true);
            p0freniz.addAction(sequence(delay(0),rotateTo(-25,0),parallel(Actions.moveTo(310* AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,350* AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,4.2f),
                    Actions.scaleTo(1.25f,1.25f,4.2f)),Actions.run(new Runnable() {@Override
                    public void run() {
                    p0freniz.remove();
                    encide2.remove();
                    p0freniz=new Tren(0, 0, false);
                    p0freniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                    pfreniz=new Tren(50, 53, true);
                    pfreniz.setPosition(310* AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2, 350* AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
                    pfreniz.setAnimation(Assets.anim_p53iz,true,true);
                    pfreniz.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                    getStage().addActor(pfreniz);
                    getStage().addActor(encide2);
                    pfreniz.addAction(sequence(parallel(moveTo(340* AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),
                            parallel(moveTo(310* AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,465* AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfreniz.setAnimationMomentary(Assets.anim_fren23,true,Assets.anim_fren24,true,false);
                                    pfreniz.addAction(sequence(moveTo(200* AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,2.5f)));
                                }
                            })));
                }
            })));
                    getStage().addActor(p0freniz);
                    // A 22x8 actor tilted to -6 degrees that scales to 3.5x over 4.2 s, so it
                    // measures about 77x28 when it hands over to the 63x53 p5 that can be shot.
                    p05=new Tren(22, 8, true);
            p05.setPosition(400* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2, 300* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren4,true,true);
            p05.addAction(sequence(delay(0.5f),rotateTo(-6,0),parallel(Actions.moveTo(420* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,4.2f),
                    Actions.scaleTo(3.5f,3.5f,4.2f)),Actions.run(new Runnable() {@Override
                    public void run() {
                    p05.remove();
                    enci4cen.remove();
                    p05=new Tren(0, 0, false);
                    p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                    p5=new Tren(63, 53, true);
                    p5.setPosition(445* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 384* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_fren41,true,true);
                    p5.setAnimationMomentary(Assets.anim_fren41,true,Assets.anim_fren42,true,false);
                    getStage().addActor(p5);
                    getStage().addActor(enci4cen);
                    p5.addAction(sequence(parallel(moveTo(460* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),Actions.scaleTo(1.13f,1.13f,1)),
                            parallel(moveTo(500* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,425* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),Actions.scaleTo(1.14f,1.14f,1)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5.setAnimationMomentary(Assets.anim_fren43,true,Assets.anim_fren44,true,false);
                                    p5.addAction(sequence(moveTo(550* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,470* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,0.9f),
                                            moveTo(800* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,700* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.5f)));
                                }
                            })));
                }
            })));
            getStage().addActor(p05);
            p0fren=new Tren(24, 10, true);
            p0fren.setPosition(350* AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2, 300* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
            p0fren.setAnimation(Assets.anim_fren3,true,true);
            p0fren.addAction(sequence(delay(0.4f),parallel(Actions.moveTo(360* AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,4f),
                    Actions.scaleTo(3.5f,3.5f,4f)),Actions.run(new Runnable() {@Override
                    public void run() {
                    p0fren.remove();
                    p0fren=new Tren(0, 0, false);
                    p0fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                    pfren=new Tren(62, 50, true);
                    pfren.setPosition(387* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 388* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
                    pfren.setAnimation(Assets.anim_p53,true,true);
                    pfren.setAnimationMomentary(Assets.anim_fren31,true,Assets.anim_fren32,true,false);
                    getStage().addActor(pfren);
                    pfren.addAction(sequence(parallel(moveTo(390* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.11f,1.11f,0.7f)),
                            parallel(moveTo(430* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.3f),Actions.scaleTo(1.19f,1.19f,1.2f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren.setAnimationMomentary(Assets.anim_fren33,true,Assets.anim_fren34,true,false);
                                    pfren.addAction(sequence(moveTo(460* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,480* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
                                            moveTo(650* AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,700* AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.9f)));
                                }
                            })));
                }
            })));
            getStage().addActor(p0fren);
            getStage().addActor(encifon);
            getStage().addActor(enci4cen);
            p33iz=new Tren(61, 51, true);
            p33iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 480* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
            p33iz.setAnimation(Assets.anim_p4iz,true,true);
            p33iz.addAction(sequence(delay(11),moveTo(700* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,385* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,3.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p33iz.setAnimationMomentary(Assets.anim_p41iz,true,Assets.anim_p42iz,true,false);
                            p33iz.addAction(sequence(moveTo(490* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.9f),
                                    moveTo(-100* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,2.9f)));
                        }
                    })));
                    getStage().addActor(p33iz);
                    // p4 has no callback: one 3.6 s move after 11.2 s, a snap to 7 degrees, then a
                    // 4.9 s exit to x 1300. It can be shot the whole way.
                    p4=new Tren(43, 61, true);
                    p4.setPosition(-100* AppSettings.getWorldPositionXRatio()-p4.getWidth()/2, 440* AppSettings.getWorldPositionYRatio()-p4.getHeight()/2);
                    p4.setAnimation(Assets.anim_p34,true,true);
                    p4.addAction(sequence(delay(11.2f),moveTo(320* AppSettings.getWorldPositionXRatio()-p4.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-p4.getHeight()/2,3.6f),
                            rotateTo(7,0),
                            moveTo(1300* AppSettings.getWorldPositionXRatio()-p4.getWidth()/2,550* AppSettings.getWorldPositionYRatio()-p4.getHeight()/2,4.9f)));
            getStage().addActor(p4);
            p3=new Tren(46, 63, true);
            p3.setPosition(-100* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 240* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p3,true,true);
            p3.addAction(sequence(delay(11),moveTo(260* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,3.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p31,true,Assets.anim_p32,true,false);
                            p3.addAction(sequence(parallel(moveTo(350* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.0f),
                                    Actions.scaleTo(1.1f,1.1f,1.0f)),
                                    moveTo(480* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3.setAnimation(Assets.anim_p33,true,true);
                                            p3.addAction(sequence(moveTo(1300* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,480* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.2f)));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p3);
            getStage().addActor(encide2);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            // Same retirement as for run: the field now points at an unstaged 2x2 actor outside
            // megaraya.
            run2.setTextureRegion(Assets.img_negro,false);
            run2=new EmptyAbstractActor(2,2,false);
            // Fourth wave after 25 s. pcu enters from the top at (300, 710); p06iz, p05 and p03iz
            // grow into place and hand over; p4iz and p1iz cross from the right about 10 s in. It
            // ends by launching run3.
            negro.addAction(sequence(delay(25),Actions.run(new Runnable() {
                @Override
                public void run() {
                    mega.puntos=0L;
                    suma.fase=1L;
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    encide2.remove();
                    enci4cen.remove();
                    encifon.remove();
                    enci1iz.remove();
                    girasoles.remove();
                    // pcu is in the hit chain only during its first stage. Its callback parks it
                    // and hands over to p0cu, which is not tested. p0cu ends with a zero-length
                    // jump to (122500, -22250) times the ratios, which leaves it staged but far
                    // outside the scene.
                    pcu=new Tren(66, 72, true);
                    pcu.setPosition(300* AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2, 710* AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2);
                    pcu.setAnimation(Assets.anim_pcu1,true,true);
                    pcu.addAction(sequence(delay(0),moveTo(490* AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,570* AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,3.9f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu.setAnimationMomentary(Assets.anim_pcu1,true,Assets.anim_pcu11,true,false);
                                    pcu.addAction(sequence(parallel(moveTo(670* AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,500* AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.6f),Actions.scaleTo(0.8f,0.8f,1.6f)),
                                            parallel(moveTo(730* AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.1f),Actions.scaleTo(0.7f,0.7f,1.1f)),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pcu.remove();
                                                    pcu=new Tren(0, 0, false);
                                                    pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                                    p0cu=new Tren(46, 52, true);
                                                    p0cu.setPosition(723* AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2, 435* AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2);
                                                    p0cu.setAnimation(Assets.anim_fren12,true,true);
                                                    p0cu.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
                                                    getStage().addActor(p0cu);
                                                    p0cu.addAction(sequence(parallel(moveTo(710* AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2,330* AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2,2.1f),Actions.scaleTo(0.6f,0.6f,2.1f)),
                                                            moveTo(122500* AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2,-22250* AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2,0)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(pcu);
                    p06iz=new Tren(36, 38, true);
                    p06iz.setPosition(400* AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2, 300* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
                    p06iz.setAnimation(Assets.anim_fren22iz,true,true);
                            p06iz.addAction(sequence(delay(1.9f),parallel(moveTo(450* AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,405* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,2.5f),Actions.scaleTo(1.5f,1.5f,2.5f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p06iz.remove();
                                            p06iz=new Tren(0, 0, false);
                                            p06iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                            p6iz=new Tren(53, 53, true);
                                            p6iz.setPosition(459* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 413* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
                                            p6iz.setAnimation(Assets.anim_p53iz,true,true);
                                            p6iz.setAnimationMomentary(Assets.anim_fren23iz,true,Assets.anim_fren24iz,true,false);
                                            getStage().addActor(p6iz);
                                            p6iz.addAction(sequence(parallel(moveTo(465* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,0.7f),Actions.scaleTo(1.17f,1.17f,0.8f)),
                                                    parallel(moveTo(550* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,550* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.2f),Actions.scaleTo(1.2f,1.2f,1.1f)),
                                                    Actions.run(new Runnable(){@Override
                                                    public void run() {
                                                        p6iz.setAnimation(Assets.anim_fren27iz,true,true);
                                            p6iz.addAction(sequence(moveTo(800* AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.9f)));
                                            }})));
                                        }})));
                    getStage().addActor(p06iz);
                    // The same two-stage climb as in the second wave, starting higher, with p5
                    // taking over at (300, 395).
                    p05=new Tren(30, 36, true);
                    p05.setPosition(-100 * AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,  300* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
                    p05.setAnimation(Assets.anim_p53,true,true);
                    p05.addAction(sequence(delay(0.3f),parallel(Actions.moveTo(300* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,3.9f),Actions.scaleTo(1.25f,1.25f,3.9f)),
                            Actions.run(new Runnable(){@Override
                            public void run() {
                                p05.remove();
                                p05=new Tren(0, 0, false);
                                p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                p5=new Tren(50, 53, true);
                                p5.setPosition(300* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 395* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                                p5.setAnimation(Assets.anim_p53iz,true,true);
                                p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                                getStage().addActor(p5);
                                p5.addAction(sequence(parallel(moveTo(350* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),
                                        parallel(moveTo(320* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,510* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
                                                p5.addAction(sequence(moveTo(250* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,2.5f)));
                                            }
                                        })));
                            }
                            })));
                    getStage().addActor(p05);
        // Enters from (1200, 410) after 4.5 s, grows to 1.6x, and about 11.7 s into the wave hands
        // over to p3iz at (570, 410), which can be shot until it leaves left.
        p03iz=new Tren(35, 35, true);
        p03iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2, 410* AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2);
        p03iz.setAnimation(Assets.anim_p3iz,true,true);
        p03iz.addAction(sequence(delay(4.5f),parallel(moveTo(690* AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,350* AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,5.1f),Actions.scaleTo(1.4f,1.4f,5.1f)),
                Actions.run(new Runnable(){@Override
                public void run() {
                    p03iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
                p03iz.addAction(sequence(parallel(moveTo(620* AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,0.9f),Actions.scaleTo(1.5f,1.5f,0.9f)),
                parallel(moveTo(560* AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,1.2f),Actions.scaleTo(1.6f,1.6f,1.2f)),
                Actions.run(new Runnable(){@Override
                public void run() {
                p03iz.remove();
                p03iz=new Tren(0, 0, false);
                p03iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                p3iz=new Tren(52, 52, true);
                p3iz.setPosition(570* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2, 410* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
                p3iz.setAnimation(Assets.anim_freniz,true,true);
                p3iz.setAnimationMomentary(Assets.anim_p33iz,true,Assets.anim_p34iz,true,false);
                getStage().addActor(p3iz);
                p3iz.addAction(sequence(parallel(moveTo(490* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),
                moveTo(-10* AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,650* AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,4.5f)));
                }})));}})));
        getStage().addActor(p03iz);
                    // Shootable all along. After 10 s it crosses to (580, 370) in 5 s, changes to
                    // anim_p14iz and leaves toward x -100.
                    p4iz=new Tren(46, 67, true);
                    p4iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p4iz.getWidth()/2, 440* AppSettings.getWorldPositionYRatio()-p4iz.getHeight()/2);
                    p4iz.setAnimation(Assets.anim_p15iz,true,true);
                    p4iz.addAction(sequence(delay(10),moveTo(580* AppSettings.getWorldPositionXRatio()-p4iz.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p4iz.getHeight()/2,5f),
                            Actions.run(new Runnable(){@Override
                            public void run() {
                                p4iz.setAnimation(Assets.anim_p14iz,true,true);
                                p4iz.addAction(sequence(parallel(moveTo(300* AppSettings.getWorldPositionXRatio()-p4iz.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p4iz.getHeight()/2,1.6f),Actions.scaleTo(0.9f,0.9f,1.6f)),
                                        moveTo(-100* AppSettings.getWorldPositionXRatio()-p4iz.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-p4iz.getHeight()/2,2.8f)));
                            }})));
                    getStage().addActor(p4iz);
                    getStage().addActor(encifon);
                    getStage().addActor(enci4cen);
                    getStage().addActor(encide2);
                    p1iz=new Tren(44, 62, true);
                    p1iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 360* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
                    p1iz.setAnimation(Assets.anim_p7iz,true,true);
                    p1iz.addAction(sequence(delay(10.4f),parallel(moveTo(800* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,500* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4.1f),Actions.scaleTo(1.2f,1.2f,4.1f)),
                            Actions.run(new Runnable(){@Override
                            public void run() {
                                p1iz.setAnimationMomentary(Assets.anim_p71iz,true,Assets.anim_p72iz,true,false);
                                p1iz.addAction(sequence(moveTo(760* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,510* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.5f),
                                        moveTo(660* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,500* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1),
                                        parallel(moveTo(540* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,480* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.8f),Actions.scaleTo(1.1f,1.1f,0.8f)),
                                        Actions.run(new Runnable(){@Override
                                        public void run() {
                                            p1iz.setAnimationMomentary(Assets.anim_p73iz,true,Assets.anim_p73iz,true,false);
                                            p1iz.addAction(sequence(moveTo(-100* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.9f)));
                                        }})));
                            }})));
                    getStage().addActor(p1iz);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            // run3 travels for 31 s; by the same arithmetic as run2, it reaches megaraya about
            // 26.2 s after launch.
            run3=new EmptyAbstractActor(50,50,true);
            run3.setTextureRegion(Assets.img_negro,false);
            run3.setPosition(0,-1300);
            run3.addAction(Actions.moveTo(300, 300, 31f));
            getStage().addActor(run3);

        }})));}
        // Fifth wave, started by run3. p6, p05 and pcu2 come in from the left side, and p33iz and
        // p1iz from the right after 12 s. It retires run3 and queues the sixth wave 27 s later.
        if ( CollisionDetector.getActorsCollisionFromRectangles(run3,megaraya)){
            mega.puntos=0L;
            suma.fase=1L;
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            encide2.remove();
            enci4cen.remove();
            encifon.remove();
            enci1iz.remove();
            girasoles.remove();
            // Shootable throughout. It tilts to -5 degrees, flies to (500, 345) in 2.9 s while
            // shrinking to 0.95x, then snaps to -7 degrees and leaves right.
            p6=new Tren(42, 55, true);
            p6.setPosition(-100* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,300* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
            p6.setAnimation(Assets.anim_p206,true,true);
            p6.addAction(sequence(delay(0),rotateTo(-5,0),parallel(moveTo(500* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,345* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,2.9f),scaleTo(0.95f,0.95f,2.9f)),rotateTo(-7,0),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p6.setAnimationMomentary(Assets.anim_p205,true,Assets.anim_p205,true,false);
            p6.addAction(sequence(parallel(moveTo(690* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,1.1f),scaleTo(0.9f,0.9f,1)),
            moveTo(1300* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,500* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,4.3f)));}})));
            getStage().addActor(p6);
            // Hands over to p5bis at (345, 365). p5bis has its own branch in the hit chain, where
            // a hit turns it into a tumbling p5 instead of a falling body.
            p05=new Tren(41, 39, true);
            p05.setPosition(-100* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,280* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren5,true,true);
            p05.addAction(sequence(delay(0.3f),rotateTo(-10,0),parallel(moveTo(330* AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,355* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,4.5f),scaleTo(1.55f,1.55f,4.5f)),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        p05.remove();
                        enci4cen.remove();
                        p05=new Tren(0, 0, false);
                        p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                        p5bis=new Tren(55, 52, true);
                        p5bis.setPosition(345* AppSettings.getWorldPositionXRatio()-p5bis.getWidth()/2,365* AppSettings.getWorldPositionYRatio()-p5bis.getHeight()/2);
                        p5bis.setAnimation(Assets.anim_p53iz,true,true);
                        p5bis.setAnimationMomentary(Assets.anim_fren51,true,Assets.anim_fren52,true,false);
                        getStage().addActor(p5bis);
                        getStage().addActor(enci4cen);
                        p5bis.addAction(sequence(rotateTo(-10,0),parallel(moveTo(1300* AppSettings.getWorldPositionXRatio()-p5bis.getWidth()/2,600* AppSettings.getWorldPositionYRatio()-p5bis.getHeight()/2,7.9f),scaleTo(1.15f,1.15f,4f))));
                    }
                })));
            getStage().addActor(p05);
            // In the hit chain only until it reaches (395, 370). It then hands over to p02cu,
            // which is not tested and ends with a zero-length jump far off the scene.
            pcu2=new Tren(50, 50, true);
            pcu2.setPosition(-10* AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,710* AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2);
            pcu2.setAnimation(Assets.anim_pcu2,true,true);
            pcu2.addAction(sequence(delay(0.3f),moveTo(280* AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,540* AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,3.9f),
                    Actions.run(new Runnable(){@Override
                    public void run() {
                        pcu2.setAnimationMomentary(Assets.anim_pcu21,true,Assets.anim_pcu22,true,false);
            pcu2.addAction(sequence(parallel(moveTo(380* AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),
        parallel(moveTo(395* AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.3f),Actions.scaleTo(0.79f,0.79f,1.3f)),Actions.run(new Runnable(){@Override
        public void run() {
            pcu2.remove();
            pcu2=new Tren(0, 0, false);
            pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
            p02cu=new Tren(44, 44, true);
            p02cu.setPosition(395* AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2);
            p02cu.setAnimation(Assets.anim_pcu2,true,true);
            p02cu.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
            getStage().addActor(p02cu);
            p02cu.addAction(sequence(parallel(moveTo(380* AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,320* AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2,1.5f),Actions.scaleTo(0.8f,0.8f,1.5f)),
                    moveTo(221500* AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,-11250* AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2,0f)));
        }})));}})));
        getStage().addActor(pcu2);
        getStage().addActor(encifon);
        getStage().addActor(enci4cen);
                    // p33iz can be hit only until it reaches (280, 425), about 12 + 4.2 + 1.3 + 2
                    // + 0.8 = 20.3 s into the wave; p02iz, which takes over, is not tested.
                    p33iz=new Tren(55, 66, true);
                    p33iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 680* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
                    p33iz.setAnimation(Assets.anim_p6iz,true,true);
                    p33iz.addAction(sequence(delay(12),moveTo(765* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,525* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,4.2f),
                            Actions.run(new Runnable(){@Override
                    public void run() {
            p33iz.setAnimationMomentary(Assets.anim_p61iz,true,Assets.anim_p62iz,true,false);
                        p33iz.addAction(sequence(parallel(moveTo(640* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,490* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,1.3f),Actions.scaleTo(0.9f,0.9f,1.3f)),
             moveTo(370* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,455* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,2f),
                Actions.run(new Runnable(){@Override
                public void run() {
                    p33iz.setAnimationMomentary(Assets.anim_p63iz,true,Assets.anim_p63iz,true,false);
                    p33iz.addAction(sequence(moveTo(280* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,425* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.8f),
                            Actions.run(new Runnable(){@Override
                            public void run() {
                                p33iz.remove();
                                encide2.remove();
                                p33iz=new Tren(0, 0, false);
                                p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
                                p02iz=new Tren(47, 57, true);
                                p02iz.setPosition(280* AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2,425* AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2);
                                p02iz.setAnimation(Assets.anim_p63iz,true,true);
                                getStage().addActor(p02iz);
                                getStage().addActor(encide2);
                                p02iz.addAction(sequence(parallel(moveTo(-100* AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2,360* AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2,2.9f),Actions.scaleTo(0.8f,0.8f,1.9f))));
                            }})));
                }})));
                    }})));
                    getStage().addActor(p33iz);
                    getStage().addActor(encide2);
                    // Shootable throughout. It snaps to 12 and then 9 degrees, and in its last leg
                    // a parallel rotateTo brings the tilt back to 0 over 0.8 s while it moves.
                    p1iz=new Tren(40, 60, true);
                    p1iz.setPosition(1200* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 440* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
                    p1iz.setAnimation(Assets.anim_p1iz,true,true);
                    p1iz.addAction(sequence(delay(12f),rotateTo(12,0),parallel(moveTo(660* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,390* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4f),Actions.scaleTo(1.35f,1.35f,4f)),
                                rotateTo(9,0),
                                Actions.run(new Runnable(){@Override
                                    public void run() {
                                        p1iz.setAnimationMomentary(Assets.anim_p11iz,true,Assets.anim_p12iz,true,false);
                                        p1iz.addAction(sequence(parallel(moveTo(500* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,410* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),Actions.scaleTo(1.35f,1.35f,0.9f)),
                                                parallel(moveTo(370* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,430* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.8f),rotateTo(0,0.8f)),
                                                Actions.run(new Runnable(){@Override
                                                    public void run() {
                                                p1iz.setAnimation(Assets.anim_p13iz,true,true);
                                                p1iz.addAction(sequence(moveTo(-100* AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,500* AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2.5f)));
                                                    }})));
                                    }})));
                    getStage().addActor(p1iz);
                    getStage().addActor(enci1iz);
                    getStage().addActor(girasoles);
                    run3.setTextureRegion(Assets.img_negro,false);
                    run3=new EmptyAbstractActor(2,2,false);
                    // Sixth wave after 27 s. Three birds (p5, p22 and p2) cross left to right with
                    // no hand-off, and a new run is launched over 14 s. By the same arithmetic
                    // that run reaches megaraya after about 11.8 s and restarts the first wave, so
                    // the six waves cycle. The endings remove the run actors.
                    negro.addAction(sequence(delay(27),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            mega.puntos=0L;
                    suma.fase=1L;
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    encide2.remove();
                    enci4cen.remove();
                    encifon.remove();
                    enci1iz.remove();
                    girasoles.remove();
                    // encifon goes back first here, before the birds, so all three pass in front
                    // of it; p5 is staged before enci4cen and passes behind that layer.
                    getStage().addActor(encifon);
                    p5=new Tren(43, 55, true);
                    p5.setPosition(-100* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_p102,true,true);
                    p5.addAction(sequence(delay(0.9f),rotateTo(-5,0),moveTo(480* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,370* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.2f),
                            rotateTo(0,0),moveTo(1300* AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,4.1f)));
                    getStage().addActor(p5);
                    getStage().addActor(enci4cen);
                    // p22 and p2 fly close together. The hit branch for either one removes both
                    // and starts a p33 from the other one's position, so the second bird of the
                    // pair carries on and can still be shot.
                    p22=new Tren(44, 56, true);
                    p22.setPosition(-100* AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p22.getHeight()/2);
                    p22.setAnimation(Assets.anim_p101,true,true);
                    p22.addAction(sequence(delay(0.3f),moveTo(450* AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,420* AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,3.3f),
                            rotateTo(0,0),moveTo(1300* AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,450* AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,4.3f)));
                    getStage().addActor(p22);
                    p2=new Tren(45, 57, true);
                    p2.setPosition(-100* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,440* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
                    p2.setAnimation(Assets.anim_p103,true,true);
                    p2.addAction(sequence(delay(0),rotateTo(-5,0),moveTo(480* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,400* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,3.2f),
                            rotateTo(0,0),moveTo(1300* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,460* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,4.1f)));
                    getStage().addActor(p2);
                    getStage().addActor(encide2);
                    getStage().addActor(enci1iz);
                    getStage().addActor(girasoles);
                    run=new EmptyAbstractActor(50,50,true);
                    run.setTextureRegion(Assets.img_negro,false);
                    run.setPosition(0,-1300);
                    run.addAction(Actions.moveTo(300, 300, 14f));
                    getStage().addActor(run);
                }})));}
    // Aim-zone tests are separate ifs that run before the hit chain. While bala exists they choose
    // the shooting pose from where it landed, and zones that overlap, such as zona5 and zona11,
    // can both match.
    if (CollisionDetector.getActorsCollisionFromRectangles(zona3,bala)){tirador.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_para2,true, false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona12,bala)){tirador.setAnimationMomentary(Assets.anim_tira12,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona11,bala)){tirador.setAnimationMomentary(Assets.anim_tira11,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona10,bala)){tirador.setAnimationMomentary(Assets.anim_tira10,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona9,bala)){tirador.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona8,bala)){tirador.setAnimationMomentary(Assets.anim_tira8,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona7,bala)){tirador.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona6,bala)){tirador.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona5,bala)){tirador.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona4,bala)){tirador.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona2,bala)){tirador.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_para2,true,false);}
    if (CollisionDetector.getActorsCollisionFromRectangles(zona1,bala)){tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_para2,true,false);}

    // Hit chain: one else-if ladder, so at most one outcome is handled per frame and earlier
    // entries take precedence. The order is two scenery hit areas, p1 and p1iz, three more hit
    // areas, the other birds, enci04cen among them, then the body landings, and last the shot
    // against mira itself, which matches only when nothing earlier did.
    if (CollisionDetector.getActorsCollisionFromRectangles(enci01iz, bala)){
        // A shot that lands on scenery spends a shell and counts a miss. The probe is parked, mira
        // leaves the stage until the shot cycle closes, and a 60x65 dust puff plays.
        balas.balas=balas.balas-1;
        disparo.play(1f);
        disparo.play(1f);
        mira.remove();
        bala.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        polvo=new EmptyAbstractActor(60,65,true);
        polvo.setAnimation(Assets.anim_polvo,true,false);
        // mira has been removed but keeps its coordinates. With ratios of 1 and mira's corner at
        // (283.5, 379.5), the puff's corner lands at (271, 357): half of mira's 45 subtracted from
        // each coordinate, plus 10 to the right.
        polvo.setY(mira.getY()+0*  AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
        polvo.setX(mira.getX()+10*  AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
        polvo.addAction(Actions.moveBy(1,10, 1.5f));
        getStage().addActor(polvo);
        fallos.falladas=fallos.falladas+1;
    }
     else if (CollisionDetector.getActorsCollisionFromRectangles(enci011iz, bala)){
            // Same miss handling for the 100x100 area centred on (880, 250), checked only when
            // enci01iz did not match.
            balas.balas=balas.balas-1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala=new Tren(0, 0, false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
            polvo=new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo,true,false);
            polvo.setY(mira.getY()+0*  AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10*  AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(Actions.moveBy(1,10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas=fallos.falladas+1;
    }

   else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)){
        // A bird hit spends a shell, scores 1 in both puntuacion and mega, sets suma back to 1 and
        // parks the probe. Feathers and a falling body start at the bird's position, and the field
        // gets a parked placeholder so the same bird cannot be hit again.
        balas.balas=balas.balas-1;
        p1.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(45,55,true);
        // p1 was removed but still holds its coordinates, so the effects start exactly where the
        // bird was.
        plumasiz.setY(p1.getY()-5);
        plumasiz.setX(p1.getX());
        plumasiz.setAnimation(Assets.anim_plumasde,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(-60,-10, 4.1f)));
        getStage().addActor(plumasiz);
        cae1 =new EmptyAbstractActor(40,49,true);
        cae1.setY(p1.getY());
        cae1.setX(p1.getX());
        cae1.setAnimation(Assets.anim_cae1,true,false);
        // cae1 hops 60 right and 15 down in 0.7 s, then drops 400 in 3.9 s. A bird hit at y 380 is
        // heading for y -35, so it crosses linea near y 155 and the landing branch catches it on
        // the way.
        cae1.addAction(Actions.sequence(Actions.moveBy(60,-15, 0.7f), Actions.moveBy(250,-400, 3.9f)));
        getStage().addActor(cae1);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        // suma returns to 1 after every hit, so each new mega value from 2 to 6 is looked at once
        // by the combo step.
        suma.fase=1L;
        p1=new Tren(0, 0, false);
        // Parked at (5300, 5300) instead of the (5300, 5500) used in setUpActors; both lie far
        // outside every zone and line.
        p1.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)){
        // cae1iz first rises 20 left and 30 up, then 20 left and 10 up, before falling 180 left
        // and 400 down over 2.3 s, a short flutter before the drop.
        balas.balas=balas.balas-1;
        p1iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        cae1iz=new EmptyAbstractActor(47,51,true);
        cae1iz.setY(p1iz.getY()+5);
        cae1iz.setX(p1iz.getX()-9);
        cae1iz.setAnimation(Assets.anim_cae1iz,true,false);
        cae1iz.addAction(Actions.sequence(Actions.moveBy(-20,30, 1f), Actions.moveBy(-20,10, 0.7f), Actions.moveBy(-180,-400, 2.3f)));
        getStage().addActor(cae1iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p1iz=new Tren(0, 0, false);
        p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

   else if(CollisionDetector.getActorsCollisionFromRectangles(encide02,bala)) {
            // The three encide hit areas follow p1 and p1iz in the chain, so those two birds are
            // resolved first when they overlap them.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 *  AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        }
    else if(CollisionDetector.getActorsCollisionFromRectangles(encide022,bala)) {
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 *  AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        }

    else if(CollisionDetector.getActorsCollisionFromRectangles(encide023,bala)) {
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 *  AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        }

        else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)){
        // Hitting p2 also takes p22 off the stage. A new 49x61 p33 starts from p22's position and
        // flies off right, so in the wave where both fly, the pair's other bird carries on and can
        // be shot through the p33 branch.
        balas.balas=balas.balas-1;
        p2.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        p22.remove();
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        p33=new Tren(49, 61, true);
        p33.setY(p22.getY());
        p33.setX(p22.getX());
        p33.setAnimation(Assets.anim_p22,true,true);
        p33.setAnimationMomentary(Assets.anim_p10,true,Assets.anim_p101,true,false);
        // p33's moveBy offsets subtract half its size. With ratios of 1 its three legs move by
        // (55.5, 4.5), then (95.5, 59.5), then (1975.5, 89.5), the last over 11 s while it shrinks
        // to 0.85x.
        p33.addAction(sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 35 * AppSettings.getWorldPositionYRatio()-p33.getHeight()/2, 0.3f), Actions.moveBy(120 * AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio()-p33.getHeight()/2, 1.3f),
                parallel(Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 120 * AppSettings.getWorldPositionYRatio()-p33.getHeight()/2, 11f),scaleTo(0.85f,0.85f,1.8f))));
        getStage().addActor(p33);
        plumasiz=new EmptyAbstractActor(57,62,true);
        plumasiz.setY(p2.getY());
        plumasiz.setX(p2.getX());
        plumasiz.setAnimation(Assets.anim_plumasde,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(-60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae2 =new EmptyAbstractActor(40,51,true);
        cae2.setY(p2.getY()+10);
        cae2.setX(p2.getX()+8);
        cae2.setAnimation(Assets.anim_cae2,true,false);
        cae2.addAction(Actions.sequence(Actions.moveBy(25,-5, 0.5f), Actions.moveBy(300,-400, 4.9f)));
        getStage().addActor(cae2);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        // Both fields of the pair are parked at different far positions; either one keeps them
        // outside every zone.
        p22=new Tren(0, 0, false);
        p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 51300* AppSettings.getWorldPositionYRatio());
        p2=new Tren(0, 0, false);
        p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 59300* AppSettings.getWorldPositionYRatio());
    }

        else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)){
        // The mirror case: p22 falls as cae22, and a 47x71 p33 starts from p2's position, tilts to
        // 12 and then 3 degrees, and flies about 2000 units right over 9 s.
        balas.balas=balas.balas-1;
        p22.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        p2.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370*  AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        p33=new Tren(47, 71, true);
        // p2 has just been removed but keeps its position, which becomes p33's starting point.
        p33.setY(p2.getY());
        p33.setX(p2.getX());
        p33.setAnimation(Assets.anim_p22,true,true);
        p33.setAnimationMomentary(Assets.anim_p21,true,Assets.anim_p22,true,false);
        p33.addAction(sequence(parallel(Actions.moveBy(130 * AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 60 * AppSettings.getWorldPositionYRatio()-p33.getHeight()/2, 0.5f),Actions.rotateTo(12,0)), Actions.rotateTo(3,0),
                Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio()-p33.getHeight()/2, 9f)));
        getStage().addActor(p33);
        cae22 =new EmptyAbstractActor(40,40,true);
        cae22.setY(p22.getY()+10);
        cae22.setX(p22.getX()+8);
        cae22.setAnimation(Assets.anim_cae22,true,true);
        cae22.addAction(Actions.sequence(Actions.moveBy(50,-5, 0.7f), Actions.moveBy(100,-400, 3.9f)));
        getStage().addActor(cae22);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p2=new Tren(0, 0, false);
        p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
        p22=new Tren(0, 0, false);
        p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

        else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)){
        // cae3iz starts with one animation, switches through a momentary pair, hops 40 left and 10
        // up, then falls 300 left and 400 down.
        balas.balas=balas.balas-1;
        p3iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        cae3iz =new EmptyAbstractActor(40,46,true);
        cae3iz.setY(p3iz.getY()+5);
        cae3iz.setX(p3iz.getX()+7);
        cae3iz.setAnimation(Assets.anim_cae3,true,true);
        cae3iz.setAnimationMomentary(Assets.anim_cae3iz,true,Assets.anim_cae31iz,true,false);
        cae3iz.addAction(Actions.sequence(Actions.moveBy(-40,10, 0.9f), Actions.moveBy(-300,-400, 3.7f)));
        getStage().addActor(cae3iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p3iz=new Tren(0, 0, false);
        p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)){
        // cae3 is 74 wide and starts 19 left and 10 above the bird's corner; it falls 300 right
        // and 400 down in 2.7 s, one of the faster drops.
        balas.balas=balas.balas-1;
        p3.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        cae3 =new EmptyAbstractActor(74,53,true);
        cae3.setY(p3.getY()+10);
        cae3.setX(p3.getX()-19);
        cae3.setAnimation(Assets.anim_cae3,true,true);
        cae3.setAnimationMomentary(Assets.anim_cae3,true,Assets.anim_cae33,true,false);
        cae3.addAction(Actions.sequence(Actions.moveBy(20,-10, 0.8f), Actions.moveBy(300,-400, 2.7f)));
        getStage().addActor(cae3);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p3=new Tren(0, 0, false);
        p3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)){
        // p33, the surviving bird of a pair, is hit like the others: feathers and a cae33 body
        // reuse p2's animation and fall path.
        balas.balas=balas.balas-1;
        p33.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(57,62,true);
        plumasiz.setY(p33.getY());
        plumasiz.setX(p33.getX());
        plumasiz.setAnimation(Assets.anim_plumasde,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(-60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae33 =new EmptyAbstractActor(40,51,true);
        cae33.setY(p33.getY()+10);
        cae33.setX(p33.getX()+8);
        cae33.setAnimation(Assets.anim_cae2,true,false);
        cae33.addAction(Actions.sequence(Actions.moveBy(25,-5, 0.5f), Actions.moveBy(300,-400, 4.9f)));
        getStage().addActor(cae33);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p33=new Tren(0, 0, false);
        p33.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)){
        // Here the feathers drift right by 60 while the body falls 300 left, the reverse of the
        // p33 case.
        balas.balas=balas.balas-1;
        p33iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(57,62,true);
        plumasiz.setY(p33iz.getY());
        plumasiz.setX(p33iz.getX());
        plumasiz.setAnimation(Assets.anim_plumasde,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae22iz =new EmptyAbstractActor(37,42,true);
        cae22iz.setY(p33iz.getY());
        cae22iz.setX(p33iz.getX());
        cae22iz.setAnimation(Assets.anim_cae22iz,true,true);
        cae22iz.addAction(Actions.sequence(Actions.moveBy(-50,-5, 0.6f), Actions.moveBy(-300,-400, 3.9f)));
        getStage().addActor(cae22iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p33iz=new Tren(0, 0, false);
        p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(enci04cen, bala)){
        // A miss on enci04cen. Birds tested before it in the chain win over it, while p4 and the
        // birds after it are shielded when they cross it.
        balas.balas=balas.balas-1;
        disparo.play(1f);
        disparo.play(1f);
        mira.remove();
        bala.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        polvo=new EmptyAbstractActor(60,65,true);
        polvo.setAnimation(Assets.anim_polvo,true,false);
        polvo.setY(mira.getY()+0*  AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
        polvo.setX(mira.getX()+10*  AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
        polvo.addAction(Actions.moveBy(1,10, 1.5f));
        getStage().addActor(polvo);
        fallos.falladas=fallos.falladas+1;
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)){
        // cae4 first hops 10 right and 10 up, then falls 500 instead of 400, so it lands a little
        // later than a body hit at the same height.
        balas.balas=balas.balas-1;
        p4.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(55,49,true);
        plumasiz.setY(p4.getY());
        plumasiz.setX(p4.getX());
        plumasiz.setAnimation(Assets.anim_plumas,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(-60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae4 =new EmptyAbstractActor(59,53,true);
        cae4.setY(p4.getY()+4);
        cae4.setX(p4.getX());
        cae4.setAnimation(Assets.anim_cae4,true,false);
        cae4.addAction(Actions.sequence(Actions.moveBy(10,10, 0.7f), Actions.moveBy(100,-500, 3.5f)));
        getStage().addActor(cae4);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p4=new Tren(0, 0, false);
        p4.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
     else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)){
        // cae4iz falls 350 left and 400 down in 3 s, while its feathers drift right.
        balas.balas=balas.balas-1;
            p4iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(48,41,true);
        plumasiz.setY(p4iz.getY()+10);
        plumasiz.setX(p4iz.getX()+18);
        plumasiz.setAnimation(Assets.anim_plumas,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae4iz =new EmptyAbstractActor(59,62,true);
        cae4iz.setY(p4iz.getY()+4);
        cae4iz.setX(p4iz.getX()-4);
        cae4iz.setAnimation(Assets.anim_cae4iz,true,true);
        cae4iz.setAnimationMomentary(Assets.anim_cae4iz,true,Assets.anim_cae41iz,true,false);
        cae4iz.addAction(Actions.sequence(Actions.moveBy(-10,-10, 0.7f), Actions.moveBy(-350,-400, 3.0f)));
        getStage().addActor(cae4iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p4iz=new Tren(0, 0, false);
        p4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)){
        // Uses plumas instead of plumasiz, moving in two legs: a quick dip, then a slow 4.1 s
        // drift.
        balas.balas=balas.balas-1;
        p5.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumas=new EmptyAbstractActor(45,50,true);
        plumas.setY(p5.getY());
        plumas.setX(p5.getX());
        plumas.setAnimation(Assets.anim_plumas,true,false);
        plumas.addAction(Actions.sequence(Actions.moveBy(-10,-5, 0.5f), Actions.moveBy(-20,5, 4.1f)));
        getStage().addActor(plumas);
        cae5 =new EmptyAbstractActor(54,48,true);
        cae5.setY(p5.getY()+5);
        cae5.setX(p5.getX()+8);
        cae5.setAnimation(Assets.anim_cae5,true,false);
        cae5.addAction(Actions.sequence(Actions.moveBy(9,-5, 0.7f), Actions.moveBy(150,-500, 3.7f)));
        getStage().addActor(cae5);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p5=new Tren(0, 0, false);
        p5.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p5bis, bala)){
        // Instead of a falling body, a hit on p5bis swaps in a new 54x54 p5 at the same place. It
        // keeps flying after an impact animation and can be hit again through the p5 branch for a
        // second point. encide2 and enci4cen are removed so they can go back on top of it.
        balas.balas=balas.balas-1;
        p5bis.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        encide2.remove();
        enci4cen.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumas=new EmptyAbstractActor(40,45,true);
        plumas.setY(p5bis.getY()+10*  AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2);
        plumas.setX(p5bis.getX()+30*  AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2);
        plumas.setAnimation(Assets.anim_plumas,true,false);
        plumas.addAction(Actions.sequence(Actions.rotateTo(40,0),Actions.moveBy(-10,-5, 0.5f), Actions.moveBy(-20,5, 4.1f)));
        p5=new Tren(54, 54, true);
        p5.setY(p5bis.getY());
        p5.setX(p5bis.getX());
        p5.setAnimation(Assets.anim_p53iz,true,true);
        p5.setAnimationMomentary(Assets.anim_impac1,true,Assets.anim_impac11,true,false);
        // The moveBy legs subtract half of p5's 54 units. With ratios of 1 the first leg is (13,
        // 3), the second (13, 43) while it grows to 1.05x, and the third (33, 3). The callback
        // then moves it by (33, 13) and finally flies it to (1473, 623) over 11.5 s.
        p5.addAction(sequence(Actions.moveBy(40 * AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight()/2, 0.9f),
                parallel(Actions.moveBy(40 * AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 70 * AppSettings.getWorldPositionYRatio()-p5.getHeight()/2, 0.9f),Actions.scaleTo(1.05f,1.05f,0.9f)),
                Actions.moveBy(60 * AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,0.5f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        p5.setAnimationMomentary(Assets.anim_impac12,true,Assets.anim_impac13,true,false);
                        p5.addAction(sequence(moveBy(60 * AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 40 * AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,0.6f),
                                moveTo(1500 * AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 650 * AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,11.5f)));
                    }
                })));
        // p5 is staged before encide2 and enci4cen so it draws behind them, and plumas is staged
        // last so the feathers show over everything.
        getStage().addActor(p5);
        getStage().addActor(encide2);
        getStage().addActor(enci4cen);
        getStage().addActor(plumas);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p5bis=new Tren(0, 0, false);
        p5bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)){
        // cae5iz falls 350 left and 500 down over 5.1 s after a short hop left, one of the longest
        // drops.
        balas.balas=balas.balas-1;
        p5iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(51,44,true);
        plumasiz.setY(p5iz.getY()+5);
        plumasiz.setX(p5iz.getX());
        plumasiz.setAnimation(Assets.anim_plumas,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae5iz =new EmptyAbstractActor(49,47,true);
        cae5iz.setY(p5iz.getY());
        cae5iz.setX(p5iz.getX());
        cae5iz.setAnimation(Assets.anim_cae5iz ,true,true);
        cae5iz.setAnimationMomentary(Assets.anim_cae5iz,true,Assets.anim_cae51iz,true,false);
        cae5iz.addAction(Actions.sequence(Actions.moveBy(-40,-5, 0.7f), Actions.moveBy(-350,-500, 5.1f)));
        getStage().addActor(cae5iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p5iz=new Tren(0, 0, false);
        p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)){
        // cae6 falls 350 right and 500 down over 5.5 s, the longest fall in the chain.
        balas.balas=balas.balas-1;
        p6.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(51,44,true);
        plumasiz.setY(p6.getY()+5);
        plumasiz.setX(p6.getX());
        plumasiz.setAnimation(Assets.anim_plumas,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(-60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae6 =new EmptyAbstractActor(49,45,true);
        cae6.setY(p6.getY()+4);
        cae6.setX(p6.getX()-4);
        cae6.setAnimation(Assets.anim_cae6iz ,true,true);
        cae6.setAnimationMomentary(Assets.anim_cae6,true,Assets.anim_cae61,true,false);
        cae6.addAction(Actions.sequence(Actions.moveBy(40,-5, 0.7f), Actions.moveBy(350,-500, 5.5f)));
        getStage().addActor(cae6);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p6=new Tren(0, 0, false);
        p6.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)){
        // cae6iz is 68x64 and sinks only 5 at first, then falls 100 left and 500 down in 3.5 s.
        balas.balas=balas.balas-1;
        p6iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        plumasiz=new EmptyAbstractActor(51,44,true);
        plumasiz.setY(p6iz.getY()+10);
        plumasiz.setX(p6iz.getX()+18);
        plumasiz.setAnimation(Assets.anim_plumas,true,false);
        plumasiz.addAction(Actions.sequence(Actions.moveBy(60,-10, 2.1f)));
        getStage().addActor(plumasiz);
        cae6iz =new EmptyAbstractActor(68,64,true);
        cae6iz.setY(p6iz.getY()+4);
        cae6iz.setX(p6iz.getX()-4);
        cae6iz.setAnimation(Assets.anim_cae6iz ,true,true);
        cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);
        cae6iz.addAction(Actions.sequence(Actions.moveBy(-5,-5, 0.9f), Actions.moveBy(-100,-500, 3.5f)));
        getStage().addActor(cae6iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        p6iz=new Tren(0, 0, false);
        p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }
    else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)){
        // caef rises 3 after a 10-unit drift right, then falls 250 right and 500 down over 4.1 s.
        balas.balas=balas.balas-1;
        pfren.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        caef =new EmptyAbstractActor(47,47,true);
        caef.setY(pfren.getY()+3);
        caef.setX(pfren.getX()+7);
        caef.setAnimation(Assets.anim_caefren,true,false);
        caef.addAction(Actions.sequence(Actions.moveBy(10,3, 0.7f), Actions.moveBy(250,-500, 4.1f)));
        getStage().addActor(caef);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        pfren=new Tren(0, 0, false);
        pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)){
        // caefiz is 71x71, starts 8 left and 5 up of the bird's corner, rises 15, and falls 100
        // left and 500 down.
        balas.balas=balas.balas-1;
        pfreniz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        caefiz =new EmptyAbstractActor(71,71,true);
        caefiz.setY(pfreniz.getY()+5);
        caefiz.setX(pfreniz.getX()-8);
        caefiz.setAnimation(Assets.anim_caefreniz,true,true);
        caefiz.setAnimationMomentary(Assets.anim_caefreniz,true,Assets.anim_caefreniz1,true,false);
        caefiz.addAction(Actions.sequence(Actions.moveBy(-9,15, 0.7f), Actions.moveBy(-100,-500, 4.7f)));
        getStage().addActor(caefiz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        pfreniz=new Tren(0, 0, false);
        pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)){
        // caecu2 lands on linea2 instead of linea and leaves a mucu2 actor behind.
        balas.balas=balas.balas-1;
        pcu2.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        caecu2 =new EmptyAbstractActor(42,35,true);
        caecu2.setY(pcu2.getY()+5);
        caecu2.setX(pcu2.getX()+5);
        caecu2.setAnimation(Assets.anim_caecu2,true,false);
        caecu2.addAction(Actions.sequence(Actions.moveBy(-10,-3, 0.5f), Actions.moveBy(150,-500, 4.1f)));
        getStage().addActor(caecu2);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        pcu2=new Tren(0, 0, false);
        pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)){
        // caef2iz shrinks to 0.8x over 3.5 s while it falls for 4.2 s, so it reaches its final
        // size 0.7 s before the fall ends.
        balas.balas=balas.balas-1;
        pfren2iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        caef2iz =new EmptyAbstractActor(69,67,true);
        caef2iz.setY(pfren2iz.getY());
        caef2iz.setX(pfren2iz.getX()-4);
        caef2iz.setAnimation(Assets.anim_caefren,true,true);
        caef2iz.setAnimationMomentary(Assets.anim_caefren2iz,true,Assets.anim_caefren21iz,true,false);
        caef2iz.addAction(Actions.sequence(Actions.moveBy(3,3, 0.9f), parallel(Actions.moveBy(-100,-500, 4.2f),Actions.scaleTo(0.8f,0.8f,3.5f))));
        getStage().addActor(caef2iz);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        pfren2iz=new Tren(0, 0, false);
        pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)){
        // caecu, like caecu2, lands on linea2 and becomes mucu.
        balas.balas=balas.balas-1;
        pcu.remove();
        mira.remove();
        bala.remove();
        disparo.play(1f);
        girasoles.remove();
        bala=new Tren(0, 0, false);
        bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
        caecu=new EmptyAbstractActor(55,50,true);
        caecu.setY(pcu.getY()+5);
        caecu.setX(pcu.getX()+5);
        caecu.setAnimation(Assets.anim_caecu,true,false);
        caecu.addAction(Actions.sequence(Actions.moveBy(10,5, 0.5f), Actions.moveBy(150,-500, 4.1f)));
        getStage().addActor(caecu);
        getStage().addActor(girasoles);
        puntuacion.puntos=puntuacion.puntos+1;
        mega.puntos=mega.puntos+1;
        suma.fase=1L;
        pcu=new Tren(0, 0, false);
        pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
    }

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae1)){
        // Landings share the else-if chain with the shots, so at most one landing is handled in a
        // frame, and only when no shot was resolved first. A landing removes the body, plays golpe
        // and repoints the field at an unstaged 2x2 actor at the origin, below both lines, so it
        // is not handled again.
        cae1.remove();
        golpe.play(1f);
        cae1.setTextureRegion(Assets.img_negro,false);
    cae1=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae1iz)){
        cae1iz.remove();
        golpe.play(1f);
        cae1iz.setTextureRegion(Assets.img_negro,false);
        cae1iz=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae22iz)){
    cae22iz.remove();
    golpe.play(1f);
        cae22iz.setTextureRegion(Assets.img_negro,false);
        cae22iz=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae2)){
        cae2.remove();
        golpe.play(1f);
        cae2.setTextureRegion(Assets.img_negro,false);
        cae2=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae22)){
        cae22.remove();
        golpe.play(1f);
        cae22.setTextureRegion(Assets.img_negro,false);
        cae22=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae3)){
        cae3.remove();
        golpe.play(1f);
        cae3.setTextureRegion(Assets.img_negro,false);
        cae3=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae3iz)){
        cae3iz.remove();
        golpe.play(1f);
        cae3iz.setTextureRegion(Assets.img_negro,false);
        cae3iz=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae33)){
            cae33.remove();
            golpe.play(1f);
        cae33.setTextureRegion(Assets.img_negro,false);
        cae33=new EmptyAbstractActor(2,2,false);}

    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae5)){
            cae5.remove();
            golpe.play(1f);
        cae5.setTextureRegion(Assets.img_negro,false);
        cae5=new EmptyAbstractActor(2,2,false);}

     else if (CollisionDetector.getActorsCollisionFromRectangles(linea,caefiz)){
            caefiz.remove();
            golpe.play(1f);
        caefiz.setTextureRegion(Assets.img_negro,false);
        caefiz=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae4)){
            cae4.remove();
            golpe.play(1f);
        cae4.setTextureRegion(Assets.img_negro,false);
        cae4=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae4iz)){
            cae4iz.remove();
            golpe.play(1f);
        cae4iz.setTextureRegion(Assets.img_negro,false);
        cae4iz=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae5iz)){
            cae5iz.remove();
            golpe.play(1f);
        cae5iz.setTextureRegion(Assets.img_negro,false);
        cae5iz=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,caef2iz)){
        caef2iz.remove();
        golpe.play(1f);
        caef2iz.setTextureRegion(Assets.img_negro,false);
        caef2iz=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae6)){
            cae6.remove();
            golpe.play(1f);
        cae6.setTextureRegion(Assets.img_negro,false);
        cae6=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,cae6iz)){
            cae6iz.remove();
            golpe.play(1f);
        cae6iz.setTextureRegion(Assets.img_negro,false);
        cae6iz=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea,caef)){
            caef.remove();
            golpe.play(1f);
        caef.setTextureRegion(Assets.img_negro,false);
        caef=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea2,caecu)){
            // Bodies from pcu and pcu2 land higher, on linea2. They leave a mucu actor that
            // bounces briefly and stays until the next wave start removes it.
            caecu.remove();
            golpe.play(1f);
            // mucu takes the body's last coordinates, read after remove, which does not change
            // them.
            mucu=new EmptyAbstractActor(45,45,true);
            mucu.setY(caecu.getY());
            mucu.setX(caecu.getX());
            mucu.setAnimation(Assets.anim_mu5iz,true,false);
            mucu.addAction(Actions.sequence(Actions.moveBy(10,5, 0.5f), Actions.moveBy(10,-9, 0.5f)));
            getStage().addActor(mucu);
        caecu.setTextureRegion(Assets.img_negro,false);
            caecu=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea2,caecu2)){
            caecu2.remove();
            golpe.play(1f);
            mucu2=new EmptyAbstractActor(43,36,true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren,true,false);
            mucu2.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f), Actions.moveBy(30,9, 0.7f)));
            getStage().addActor(mucu2);
        caecu2.setTextureRegion(Assets.img_negro,false);
            caecu2=new EmptyAbstractActor(2,2,false);}
    else if (CollisionDetector.getActorsCollisionFromRectangles(linea2,caecuiz)){
            caecuiz.remove();
            golpe.play(1f);
            mucuiz=new EmptyAbstractActor(41,31,true);
            mucuiz.setY(caecuiz.getY());
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren,true,false);
            mucuiz.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f), parallel(Actions.moveBy(10,9, 0.7f),Actions.scaleTo(0.85f,0.85f,0.7f))));
            getStage().addActor(mucuiz);
        caecuiz.setTextureRegion(Assets.img_negro,false);
        caecuiz=new EmptyAbstractActor(2,2,false);}
    else if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // A plain miss. bala is placed 25 units into the 45-wide crosshair, so this last
            // branch matches whenever nothing earlier did. It spends a shell, counts a miss,
            // clears the last dust puff and leaves a mirota mark where mira stood.
            balas.balas = balas.balas - 1;
            polvo.remove();
            mira.remove();
            bala.remove();
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // mirota is placed at mira's lower-left corner; mira keeps that position after
            // removal.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);
            fallos.falladas = fallos.falladas + 1;
            // The video offer is rebuilt only while a video is loaded and video.video is still 0.
            // The old publi is taken off the stage first, so it does not stay up beside the new
            // one.
            if (googleServices.hasVideoLoaded()){
                publi.remove();
                if ((video.video==0L)) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    // 130x110 button centred on (270, 115), left of the shooter. The release check
                    // stages it once fallos reaches 2.
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            // Taking the offer: fase 0 blocks shots while the video plays,
                            // video.video set to 1 closes the offer for this screen, and probe and
                            // crosshair are parked. onRewardedEvent, not this listener, takes the
                            // misses away.
                            super.touchDown(event, x, y, pointer, button);
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0L;
                            video.video = 1L;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            publi = new EmptyAbstractActor(0, 0, false);
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
                            mira=new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // 0.2 s later, timed on negro, aiming comes back at (450, 260) with
                            // fase 1 so the player can shoot again.
                            negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable(){@Override
                                                                               public void run() {
                                fase.fase = 1L;
                                publi.remove();
                                video.video = 1L;
                                publi.setTextureRegion(Assets.img_negro, false);
                                publi = new EmptyAbstractActor(0, 0, false);
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // With no shells left, the fresh mira is taken off again and
                                // parked, so aiming waits for a reload.
                                if ((balas.balas==0)){mira.remove();
                                    mira=new Tren(0, 0, false);
                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                }
                                                                           }
                            })));
                        }
                    });
                }
            }
     }
    }



    /**
     * Each reload button follows the same order. It sets fase to 2, swaps mira for a parked
     * placeholder, removes the other buttons and plays the reload sound and animation. After a
     * delay it adds the shells and stages a fresh mira near (475, 225) with fase back at 1, unless
     * an ending has happened in the meantime.
     */
    @Override
    public void
    setUpInfoPanel()
    {
        cartucho = new EmptyAbstractActor(130,
                140, true);
        cartucho.setAnimation(
                Assets.anim_cartucho, true, true);
        cartucho.setPosition(
                600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        super.touchDown(event, x, y, pointer, button);
                        // Set first. The same touch bubbles on to the stage-wide listener after
                        // this one, and with fase at 2 that listener does not fire a shot.
                        fase.fase = 2;
                        mira.remove();
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        cargar.play();
                        // Placeholder kept off the stage and far off-screen. It keeps mira
                        // non-null, so a later mira.remove() has a target.
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                        tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.3f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                // Returns early once the level has ended, so a
                                                // reload that completes afterwards hands out no
                                                // shells and does not reopen aiming.
                                                if (terminado) return;
                                                // cartucho is offered at 2 shells, so adding 1
                                                // brings balas to 3; offered earlier and tapped
                                                // later, it adds 1 to whatever remains.
                                                balas.balas = balas.balas + 1;
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                                            }
                                        })));
                    }
                });
        // 130x140 at (740, 120), offered at 1 shell. It plays both reload sounds and adds 2 after
        // 2.1 s; its tap removes cartucho as well.
        cartucho2 = new EmptyAbstractActor(130,
                140, true);
        cartucho2.setAnimation(
                Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(
                740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        super.touchDown(event, x, y, pointer, button);
                        fase.fase = 2;
                        mira.remove();
                        cartucho2.remove();
                        cartucho.remove();
                        cargar2.play();
                        cargar.play();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                        tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(2.1f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                if (terminado) return;
                                                // From the 1 shell at which this button is offered,
                                                // this gives 3.
                                                balas.balas = balas.balas + 2;
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                                            }
                                        })));
                    }
                });
        // Placed at the same spot as cartucho2 and offered only at 0 shells; the step that closes
        // a shot removes cartucho2 when it adds this button, so the two do not overlap.
        cartucho3 = new EmptyAbstractActor(130,
                140, true);
        cartucho3.setAnimation(
                Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(
                740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
                120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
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
                        tirador.addAction(Actions.sequence(Actions.delay(1.9f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                // The three shells are added 1.9 s after the tap,
                                                // before any terminado check. The check guards only
                                                // the mira restore, which comes 1.1 s later, 3.0 s
                                                // after the tap.
                                                balas.balas = balas.balas + 3;
                                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                                tirador.addAction(Actions.sequence(Actions.delay(1.1f),
                                                        Actions.run(
                                                                new Runnable()
                                                                {
                                                                    @Override
                                                                    public void
                                                                    run()
                                                                    {
                                                                        // Returns early after an ending, so no crosshair
                                                                        // comes back and fase stays at 0.
                                                                        if (terminado) return;
                                                                        fase.fase = 1;
                                                                        mira = new Tren(45, 45, true);
                                                                        mira.setAnimation(
                                                                                Assets.anim_mira, true, true);
                                                                        mira.setPosition(
                                                                                475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                                                205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                                        getStage().addActor(
                                                                                mira);
                                                                    }
                                                                })));
                                            }
                                        })));
                    }
                });
        // Covers the bottom 190 units across the full width, the band holding the shooter, his
        // stand and the reload buttons. The buttons are staged later, so they are above it.
        zona0 = new EmptyAbstractActor(1300,
                190, true);
        zona0.setTextureRegion(
                Assets.img_negro, false);
        zona0.setPosition(
                0 * AppSettings.getWorldPositionXRatio() / 2,
                0 * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(
                new ActorGestureListener()
                {
                    @Override
                    public void
                    touchDown(InputEvent event, float x, float y, int pointer, int button)
                    {
                        // Does nothing unless a shot is allowed and at least one shell remains.
                        if (fase.fase != 1 || balas.balas <= 0) return;
                        tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                        // This listener runs before the stage-wide one for the same touch, so the
                        // shot actions that listener then queues on mira go to this unstaged
                        // placeholder instead of a staged crosshair.
                        mira.remove();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                        negro.addAction(Actions.sequence(Actions.delay(0.02f),
                                Actions.run(
                                        new Runnable()
                                        {
                                            @Override
                                            public void
                                            run()
                                            {
                                                // 0.02 s later, timed on negro, a new crosshair is
                                                // staged at the rest position near (475, 225).
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(
                                                        Assets.anim_mira, true, true);
                                                mira.setPosition(
                                                        475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                        225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(
                                                        mira);
                                            }
                                        })));
                    }
                });

    }


    /**
     * One gesture listener on the stage handles every touch. touchDown fires a shot when fase is
     * 1, and touchUp queues the end checks 1.2 s after every release, whether or not a shot was
     * fired.
     */
    private void setUpTouchListeners () {
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, final float x, final float y,int pointer, int button) {

                super.touchDown(event, x, y, pointer, button);

                    // One shot at a time: fase goes to 2 here and back to 1 in the tirador
                    // callback 0.8 s later.
                    if (fase.fase==1){
                        fase.fase=2;
                        MoveTo(x,y,0);
                        // mira moves to the touch point, shifted 6 right and 2 up times the ratios
                        // and centred by subtracting half its size. With ratios of 1, a touch at
                        // (300, 400) puts mira's corner at (283.5, 379.5).
                        mira.addAction(Actions.moveTo(x+AppSettings.getWorldPositionXRatio()*6-mira.getWidth()/2,y+AppSettings.getWorldPositionYRatio()*2-mira.getHeight()/2,0.01f));
                        // After 0.1 s, once the move has finished, the probe is built 25 units
                        // into mira less half its own 5 units. For the mira above, that is (306,
                        // 402), inside the crosshair, so the plain-miss branch matches unless an
                        // earlier entry does.
                        mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                bala.remove();
                                bala = new Tren(5, 5, true);
                                bala.setTextureRegion(Assets.img_negro,false);
                                bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25-bala.getHeight()/2);
                                bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25-bala.getWidth()/2);
                                getStage().addActor(bala);
                                fase.fase=2;

                            }
                        })));
                        // 0.8 s after the touch, well after the probe has been resolved, the shot
                        // cycle closes: aiming reopens, mira is staged again, the right reload
                        // button is offered and any combo bonus is paid.
                        tirador.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;

                                fase.fase=1;
                                mira.remove();
                                // Every outcome branch took mira off the stage. This brings the
                                // same actor back, still at the spot of the last shot, and last in
                                // drawing order.
                                getStage().addActor(mira);

                                // Out of shells: cartucho3 is offered and mira is swapped for the
                                // parked placeholder, so aiming waits for the reload.
                                if (balas.balas==0){
                                    getStage().addActor(cartucho3);
                                    cartucho2.remove();
                                    mira.remove();
                                    mira = new Tren(0,0,false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                }
                                // At 2 shells the one-shell cartucho refills to 3, and at 1 shell
                                // cartucho2 adds 2.
                                if (balas.balas==2){getStage().addActor(cartucho);}
                                if (balas.balas==1){getStage().addActor(cartucho2);}

                                // Combo bonus, paid only while suma is 1, decided by the mega
                                // count at this moment. 2 hits give 1, 3 give 3, 4 give 7, 5 give
                                // 9 and 6 give 14. A wave in which the first three shots all hit
                                // scores 3 for the birds plus bonuses of 1 and 3, 7 in all.
                                if (suma.fase==1){
                                    if (mega.puntos==2){puntuacion.puntos=puntuacion.puntos+1;suma.fase=0;}
                                    if (mega.puntos==3){puntuacion.puntos=puntuacion.puntos+3;suma.fase=0;}
                                    if (mega.puntos==4){puntuacion.puntos=puntuacion.puntos+7;suma.fase=0;}
                                    if (mega.puntos==5){puntuacion.puntos=puntuacion.puntos+9;suma.fase=0;}
                                    // Six hits in one wave also play burro and take one miss away.
                                    if (mega.puntos==6){puntuacion.puntos=puntuacion.puntos+14;suma.fase=0; burro.play(1f);fallos.falladas=fallos.falladas-1;}

                                }

                            }
                        })));


                    }


            }


            @Override
            public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


            // 1.2 s after any release the end checks run, so they see the result of a shot fired
            // by the touch that was just released.
            tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (terminado) return;


                    // Adding an actor that is already on the stage only moves it to the top, so
                    // repeating this on each release keeps publi above the birds.
                    if (fallos.falladas>=2) { getStage().addActor(publi); }


                    // Four or more misses ends the level as lost. Setting fase to 0 stops all
                    // further shots. Only the first of this and the win check below to apply
                    // ends the level; terminado keeps the other from running.
                    if (!terminado && fallos.falladas>=4) { terminado = true;
                        // Buttons, wave triggers and publi come off first, so no reload and no new
                        // wave trigger can start during the fade.
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        publi.remove();
                        run3.remove();
                        fase.fase=0;
                        mira.remove();
                        // negro leaves the stage now and is added again when the pantalla fade
                        // ends, which places it above pantalla for the final fade.
                        negro.remove();
                        mira = new Tren(0,0,false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        // The shooter goes back to the idle pose and is brought to the top, and
                        // tapa and matapa are staged again above him.
                        tirador.setAnimation(Assets.anim_para2,true,false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        getStage().addActor(tapa);
                        getStage().addActor(matapa);
                        // A 1300x900 dark overlay that starts fully transparent and fades in over
                        // 1.5 s, above everything staged before it.
                        pantalla = new EmptyAbstractActor(1300,900,true);
                        pantalla.setTextureRegion(Assets.img_negro,true);
                        pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                        pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                // Behind the now opaque overlay, the scenery layers are taken off
                                // and their fields repointed at 2x2 placeholders.
                                encide2.remove();
                                enci4cen.remove();
                                encifon.remove();
                                enci1iz.remove();
                                enci1iz.setTextureRegion(Assets.img_negro,false);
                                enci1iz = new EmptyAbstractActor(2,2,false);
                                encifon.setTextureRegion(Assets.img_negro,false);
                                encifon = new EmptyAbstractActor(2,2,false);
                                enci4cen.setTextureRegion(Assets.img_negro,false);
                                enci4cen = new EmptyAbstractActor(2,2,false);
                                encide2.setTextureRegion(Assets.img_negro,false);
                                encide2 = new EmptyAbstractActor(2,2,false);

                                // The loss message is staged after the overlay, and puntuacion and
                                // fallos are added again after it, so all three show above the
                                // dark screen.
                                text = new Text(font, 0, 0, false);
                                text.setPosition((270 * AppSettings.getWorldPositionXRatio()) - text.getWidth() / 2,
                                        (400 * AppSettings.getWorldPositionYRatio()) - text.getHeight() / 2);
                                text.setText("No lo has conseguido");
                                getStage().addActor(text);

                                getStage().addActor(puntuacion);
                                getStage().addActor(fallos);


                                // 2 s later negro fades in over 0.5 s, and only then does the
                                // screen switch, after which fonts and sounds are released. From
                                // the release, the loss takes about 1.2 + 1.5 + 2 + 0.5 = 5.2 s to
                                // leave the screen.
                                negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The new welcome screen gets the same googleServices
                                        // instance.
                                        getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                        getStage().addActor(pantalla); }



                    // Tested after the loss check in the same callback, so when both hold at once
                    // the loss runs and terminado skips this block.
                    if (!terminado && puntuacion.puntos>=220) { terminado = true;
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        publi.remove();
                        run3.remove();
                        fase.fase=0;
                        mira.remove();
                        mira = new Tren(0,0,false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                        // Win message near (270, 405), staged right away, without any overlay.
                        text = new Text(font, 0, 0, false);
                        text.setPosition((270 * AppSettings.getWorldPositionXRatio()) - text.getWidth() / 2,
                                (405 * AppSettings.getWorldPositionYRatio()) - text.getHeight() / 2);
                        text.setText("Nivel superado");
                        getStage().addActor(text);

                        // The shooter is replaced by a 110x118 copy at (470, 100) playing para3
                        // then para32, and matapa and tapa are staged again above it.
                        tirador.remove();
                        tirador = new Tren(110,118,true);
                        tirador.setAnimation(Assets.anim_para2,true,true);
                        tirador.setPosition((470 * AppSettings.getWorldPositionXRatio()) - tirador.getWidth() / 2,
                                (100 * AppSettings.getWorldPositionYRatio()) - tirador.getHeight() / 2);
                        tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        getStage().addActor(matapa);
                        getStage().addActor(tapa);


                        // 2.6 s later the progress value is saved. negro then fades in after 3 s
                        // over 0.9 s before the screen changes, 6.5 s after the check in all.
                        tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                tirador.setAnimationMomentary(Assets.anim_para33,true,Assets.anim_para33,true,false);
                                // Stores 4, the same number marcador showed, and flush writes it
                                // to storage at once.
                                prefes.putLong("tirapaloma", 4);
                                prefes.flush();
                                negro.addAction(Actions.sequence(Actions.delay(3f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
     * Builds a default BitmapFont for one counter and records it, so disposeFonts frees it
     * together with the others.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees font, font2 and every counter font, then empties the list. Both endings call it after
     * the screen switch.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float t) {
        return null;
    }

    /**
     * Reward callback from the video service. It takes 2 misses away whatever type and amount it
     * receives, so 3 misses drop to 1, two misses further from the loss threshold of 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

        fallos.falladas=fallos.falladas-2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
