/*
 * Runs one shooting level: flyers cross the scene in five timed series, the player taps to fire,
 * and the score, bullet and miss counters decide between a win and a loss. The constructor builds,
 * in order, the black layer, fonts and sounds; the goal text, lines, zones and counters; the
 * cartridge buttons and zona0; the scenery and shooter with its intro; and the stage-wide touch
 * listener. Each frame, render hands over to checkCollision, which starts series, resolves shots
 * and lands falling actors. Timed scene2d actions carry the rest: re-arming after a shot, the end
 * checks after each touch up, and the fade to Pantalla_bienvenida.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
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

	/**
	 * Never put on the stage and placed far above the scenery; only its fase value is used, as a
	 * bonus flag. It is set to 1 at each series start and on each hit, and cleared to 0 once the
	 * stage listener's 0.8 s callback pays a series bonus.
	 */
	private FaseActor suma;
	/**
	 * Shot gate read by the stage listener and by zona0: 0 blocks shooting (before the intro,
	 * after an end, or while a rewarded video opens), 1 lets the next touch fire, 2 marks a shot
	 * or reload in progress. It sits far off screen but is on the stage.
	 */
	private FaseActor fase;

	/**
	 * Shows the current series number, 1 to 5; written when each trigger reaches megaraya.
	 */
	private SerieActor serie;
	/**
	 * Hits scored in the current series. It is reset to 0 when a series starts and is never added
	 * to the stage. The bonus table in the stage listener reads it, so three hits in one series
	 * leave it at 3 and pay 3 extra points.
	 */
	private PuntuacionActor mega;

	/**
	 * Shot sound, played in every hit and miss branch of checkCollision.
	 */
	Sound disparo;

	/**
	 * The level's message actor: first the 640-point goal, removed by the intro after 4 s, later
	 * replaced by the win or loss message.
	 */
	private Text text;

	/**
	 * Font for the goal and end messages, scaled to 0.65 of the world size ratio; released by
	 * disposeFonts.
	 */
	private BitmapFont font;
	/**
	 * Second font from the same files at a 0.5 scale; released with the others by disposeFonts.
	 */
	private BitmapFont font2;
	/**
	 * Every default BitmapFont handed to a counter actor by counterFont, kept so disposeFonts can
	 * release them together.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

	/**
	 * Shows the level number 23 during the intro; the intro removes it when the first bullets are
	 * loaded.
	 */
	private MarcadorActor marcador;
	/**
	 * Level score: 1 per hit plus series bonuses. Reaching 640 wins, checked 1.2 s after a touch
	 * up.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Miss count: 1 more for each shot on a scenery patch or on the empty sight; 4 or more ends
	 * the level as lost. A rewarded video takes 2 off and an 8-hit series bonus takes 1 off.
	 */
	private FallosActor fallos;
	/**
	 * Bullets left. The intro sets 3, each resolved shot takes 1, and the cartridge buttons add 1,
	 * 2 or 3.
	 */
	private BalasActor balas;
	/**
	 * App preferences named tirapaloma; a win stores 23 under the key of the same name.
	 */
	private Preferences prefes;
	/**
	 * Set once by whichever end sequence starts first. The reload callbacks, the stage listener's
	 * 0.8 s callback and the touch-up check return early when it is true, so neither a second end
	 * nor a re-armed sight follows.
	 */
	private boolean terminado;
	/*VideoEventListener*/
	public GoogleServices googleServices;
	/**
	 * Never added to the stage; it only carries the video flag. While video is 0, each plain miss
	 * rebuilds the rewarded-video offer; tapping the offer sets it to 1.
	 */
	private VideoActor video;

	/**
	 * Black strip across the bottom 45 units. Both end sequences remove it and add it back after
	 * the shooter, so it is drawn over the shooter again.
	 */
	EmptyAbstractActor tapa;
	/**
	 * Full-screen black layer made transparent on its first act by a zero-length AlphaAction. It
	 * stays on the stage, so it carries delayed actions for zona0 and the rewarded-video tap, and
	 * the end sequences fade it back in before leaving the screen.
	 */
	EmptyAbstractActor negro;
	/**
	 * Placed at (489, 65) scaled, under the shooter; re-added with tapa in both end sequences so
	 * it stays drawn above the shooter.
	 */
	EmptyAbstractActor matapa;
	/**
	 * Rewarded-video button. It starts as an unconfigured 35x35 actor; checkCollision swaps in a
	 * tappable image when a video is loaded, and the touch-up check adds whatever publi holds to
	 * the stage once two misses are counted.
	 */
	EmptyAbstractActor publi;
	/**
	 * Area 1300 by 850 at (100, 100) scaled that every series trigger, run to run5, moves into;
	 * the frame a trigger touches it starts that trigger's series.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * Black cover faded in over 1.5 s when the level is lost; a 35x35 actor off the stage until
	 * then.
	 */
	EmptyAbstractActor pantalla;
	/**
	 * Zero-duration action that sets negro fully transparent.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;

	/**
	 * Horizontal line centred on y 170 scaled; most falling actors turn into landing actors when
	 * they touch it.
	 */
	EmptyAbstractActor linea;
	/**
	 * Second line centred on y 210 scaled, 40 units above linea; the falls caecu, caecu2, caecuiz,
	 * caecu2iz, caefiz, caef2iz and cae6iz land on it.
	 */
	EmptyAbstractActor linea2;
	/*zonas*/
	EmptyAbstractActor zona0;
	/**
	 * checkCollision tests zones 1 to 12 against bala only to pick the shooter's matching shot
	 * animation. Zones 1 to 4 are never added to the stage; 5 to 12 join it when the intro ends,
	 * and the rectangle test works either way.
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
	 * Bush strip. Hits and landings on the near side remove it and add it back after the new
	 * falling or landing actor, so it stays drawn on top of them.
	 */
	EmptyAbstractActor matorrales;
	/**
	 * Front tree on the left. Hits and landings of most iz flyers remove it and add it back after
	 * the new actor, so the tree stays drawn over the fall.
	 */
	EmptyAbstractActor olivo1;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo4;
	/**
	 * olivo01, olivo02, olivo04 and olivo044 are patches laid over the trees; a bullet that meets
	 * one counts as a miss and leaves dust. Their place in the hit chain decides which flyers can
	 * still be hit through them.
	 */
	EmptyAbstractActor olivo04;
	EmptyAbstractActor olivo044;
	EmptyAbstractActor olivo02;
	EmptyAbstractActor olivo01;
	/**
	 * Back tree. With olivo4 it is re-added after the first flyers of each series, so those flyers
	 * pass behind both and the later ones pass in front.
	 */
	EmptyAbstractActor olivofon;

	/**
	 * The mu fields hold landing actors. Each series start removes all of them, so landings from
	 * the previous series disappear.
	 */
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

	/**
	 * The cae fields hold the falling actor made by a hit. After it lands the field is swapped for
	 * a 2x2 actor off the stage, so the landing test cannot fire twice.
	 */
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

	/**
	 * Series triggers. Each one moves toward megaraya; the frame it touches starts its series and
	 * launches the next trigger, and run5 launches run again.
	 */
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;

	/**
	 * Reload buttons for 1, 2 and 3 bullets. The stage listener's 0.8 s callback offers the one
	 * that brings the count back to 3.
	 */
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;

	/**
	 * Feather effects spawned at a hit position; each hit overwrites the field, while the earlier
	 * actor keeps running its own action.
	 */
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;

	/**
	 * Dust puff left by a shot on a scenery patch; a later shot on the empty sight removes it.
	 */
	EmptyAbstractActor polvo;

	/**
	 * Shooter. Its action queue carries the intro, the reload delays, the 0.8 s re-arm after a
	 * shot and the 1.2 s end checks.
	 */
	Tren tirador;
	/**
	 * Bullet box: a 5x5 actor placed inside the sight 0.1 s after a touch, otherwise a zero-size
	 * actor parked far outside the scene so no collision test matches it.
	 */
	Tren bala;
	/**
	 * Sight. It is replaced by a new Tren whenever it must vanish (parked at large coordinates) or
	 * reappear, so a reference taken earlier can point to an older actor.
	 */
	Tren mira;
	/**
	 * Marker left where the sight was when a shot hits nothing.
	 */
	Tren mirota;

	/**
	 * Reload sounds: cargar for the one-bullet button, cargar2 together with cargar for the
	 * two-bullet button, carga3 for the intro and the three-bullet button.
	 */
	Sound cargar;
	Sound cargar2;
	/**
	 * chillido and burro play together only when a series bonus for 8 hits is paid.
	 */
	Sound chillido;
	Sound burro;
	/**
	 * Played when a falling actor lands.
	 */
	Sound golpe;
	Sound carga3;

	/**
	 * The Tren p fields hold the flyers. Each starts as a zero-size actor parked far off screen,
	 * gets a real actor when its series starts, and is parked again when hit.
	 */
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
	 * The setup order matters: setUpScreenElements creates font and the sounds before setUpMenu
	 * builds text with font, and setUpInfoPanel creates zona0 and the cartridge buttons that the
	 * intro and the stage listener use later. googleServices is assigned last; it is first read in
	 * checkCollision, after construction.
	 */
	public Nivel_23(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();

		this.googleServices = googleServices;
		// Registers this screen so onRewardedEvent can take two misses off after a rewarded video.
		this.googleServices.setVideoEventListener(this);

	}

	/**
	 * Creates negro, the background, both message fonts and all seven sounds. negro is the first
	 * actor on the stage and starts transparent.
	 */
	@Override
	public void setUpScreenElements() {

		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		// Zero duration, so the first act sets negro fully transparent; the end sequences later
		// fade it back in from alpha 0.
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo3);

		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Scale example: with a world size ratio of 1.5, font draws at 0.65 × 1.5 = 0.975 and
		// font2 at 0.5 × 1.5 = 0.75.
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
	 * Builds the goal text, megaraya, the two landing lines, the twelve shot zones and the counter
	 * actors, and opens the preferences. The zones exist from here on, but only the intro puts
	 * zones 5 to 12 on the stage.
	 */
	@Override
	public void setUpMenu() {

		/*El texto de conseguir 640*/
		text = new Text(font, 0, 0, false);
		text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
				515 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		text.setText("Superar nivel 640Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		// Triggers start at (0, -1300) and move toward (300, 300), so this area's lower-left
		// corner at (100, 100) scaled is where they first meet it.
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// Centred on y 170 scaled; with ratio 1 and height 10 it spans y 165 to 175. The landing
		// branches of checkCollision test falls against it.
		linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea2);

		/*zonas, no se añaden al escenario*/
		zona1 = new EmptyAbstractActor(650, 400, true);
		// Zone example: zona1 is 650 by 400 centred on (890, 481) scaled, so with its given size
		// and ratio 1 it spans x 565 to 1215 and y 281 to 681; a bullet there selects anim_tira1.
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
		// zona4, zona10 and zona12 start at x 0, so their left edges sit on the screen's left edge
		// rather than being centred on a point.
		zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);

		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);

		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);

		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);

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
		video = new VideoActor(counterFont());
		// Placed far away and never added to the stage; only its video field is read.
		video.setPosition(1650, 1490);
		// 0 lets checkCollision build the rewarded-video offer; tapping the offer sets 1 for the
		// rest of the level.
		video.video = 0;

		serie = new SerieActor(counterFont());
		serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth()/2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
		// Inicio variable a 0 según nivel
		serie.serie = 0;

		getStage().addActor(serie);

		mega = new PuntuacionActor(counterFont());
		// Positioned but never added to the stage, so the series hit count is tracked without
		// being drawn.
		mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		// Inicio variable a 0 según nivel
		mega.puntos = 0;


		//suma
		suma = new FaseActor(counterFont());
		// Shares fase's far-off position and stays off the stage; only its fase value is used, as
		// the bonus flag.
		suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		// Inicio variable a 0 según nivel
		suma.fase = 0;

		//fase
		fase = new FaseActor(counterFont());
		fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		// Inicio variable a 0 según nivel
		fase.fase = 0;
		// Starts at 0, so touches fire nothing until the intro sets 1 about 6.1 s in.
		getStage().addActor(fase);

		fallos = new FallosActor(counterFont());
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		// Inicio variable a 0 según nivel
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		// Inicio variable a 0 según nivel
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(counterFont());
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		// Inicio variable a 0 según nivel
		balas.balas = 0;
		getStage().addActor(balas);

		// Text marcador
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		// Level number shown until the intro removes marcador.
		marcador.nivel = 23;
		getStage().addActor(marcador);

		// Preferencias de la app
		prefes = Gdx.app.getPreferences("tirapaloma");

	}

	
	
	
	/**
	 * Gives every actor field that checkCollision tests a non-null starting value, then builds the
	 * scenery, the shooter with its intro, and the bottom covers. The starting actors are not on
	 * the stage, and the Tren ones are parked far away, so the collision tests can run from the
	 * first frame.
	 */
	private void setUpActors() {
	
		
	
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
		
		bala = new Tren(0, 0, false);
		// Parked bullet position, far outside the scene; every hit and miss resets bala to this
		// spot.
		bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		// Zero-size sight parked far away; the intro replaces it with the visible 45x45 sight.
		mira.setPosition(57300*getWorldPositionXRatio(), -15300*getWorldPositionYRatio());
		
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		
		pcu = new Tren(0, 0, false);
		// Parked flyer placeholders; each series start replaces the ones it uses with real flyers.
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
		
	
		// Scenery is added back to front: bushes, back tree, trees, then the patch actors olivo01
		// to olivo02, all before the shooter, so the shooter is drawn over them.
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
		
		
		// Shooter centred on (475, 125) scaled. Its intro is nested delayed actions, so each step
		// starts when the step before it ends.
		tirador = new Tren(170*1, 195*1, true);
		tirador.setPosition(475*getWorldPositionXRatio() - tirador.getWidth() / 2, 125*getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(anim_para2, true, true);
		// Intro step 1, after 4 s: plays carga3, removes the goal text and plays the loading
		// animation.
		tirador.addAction(sequence(delay(4), run(new Runnable() {
		public void run() {
			carga3.play();
			text.remove();
		tirador.setAnimationMomentary(anim_cargare2, true, anim_cargare3, true, false);
		// Step 2, 2.1 s later (6.1 s in): shooting is allowed, the level marker goes and the
		// bullets are set to 3.
		tirador.addAction(sequence(delay(2.1f), Actions.run(new Runnable() {
		public void run() {
			fase.fase = 1;
			marcador.remove();
			balas.balas = 3;
		tirador.setAnimationMomentary(anim_cargare22, true, anim_para2, true, false);
		// Step 3, 1.5 s later (7.6 s in): the sight appears at (475, 205), zona0 and zones 5 to 12
		// join the stage, and run is placed on the stage.
		tirador.addAction(sequence(delay(1.5f), Actions.run(new Runnable() {
		public void run() {
			
			mira = new Tren(45, 45, true);
			mira.setAnimation(anim_mira, true, true);
			mira.setPosition(475*getWorldPositionXRatio() - mira.getWidth() / 2, 205*getWorldPositionYRatio() - mira.getHeight() / 2);
			getStage().addActor(mira);
			
			getStage().addActor(zona0);
			getStage().addActor(zona5);
			getStage().addActor(zona6);
			getStage().addActor(zona7);
			getStage().addActor(zona8);
			getStage().addActor(zona9);
			getStage().addActor(zona10);
			getStage().addActor(zona11);
			getStage().addActor(zona12);
			
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(img_negro, false);
			run.setPosition(-100, 0);
			// A zero-duration move puts run at (300, 300) on its first act, inside megaraya, so
			// series 1 starts at once instead of after the long trip that later triggers make.
			run.addAction(moveTo(300, 300, 0));
			getStage().addActor(run);
			
			
		}})));
		}})));
		}})));
	
		getStage().addActor(tirador);
				
		// matapa and tapa are added after the shooter, so they are drawn over its lower part.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(img_matapa, true);
		matapa.setPosition(489*getWorldPositionXRatio() - matapa.getWidth() / 2, 65*getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
			
	}
	
	
/**
 * Collisions are checked once per frame, right after the base screen's render.
 */
@Override
	public void render(float delta) {
	
		
	super.render(delta);
	
	checkCollision();
	
	
	
	}


	/**
	 * Checks, once per frame, in three steps. Each trigger run to run5 that reaches megaraya starts
	 * its series and sets the next trigger moving; run5 sets run again, so the five series follow
	 * each other until the level is won or lost. The zona tests then pick the shooter's shot
	 * animation. Last, one else-if chain resolves at most one thing: bala on a scenery patch (a
	 * miss), on a flyer (a hit, which starts its fall), a fall reaching linea or linea2 (its
	 * landing), or bala on the sight alone (a plain miss).
	 */
	private void checkCollision() {

		// Series 1: p2, p22, p1, p3iz, pcu2
		// run is set moving by the intro in setUpActors
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// A new series restarts the per-series hit count and arms the bonus flag. This block
			// also follows series 5, which relaunches run.
			mega.puntos = 0;
			suma.fase = 1;
			serie.serie = 1;

			// Landings left by the last series are cleared; the trees go back over the new flyers
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu4.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu4iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			muf3.remove();
			muf3iz.remove();
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			// The four trees leave the stage here and return between the new flyers, so the series
			// draws in this order: first flyers, back trees, later flyers, front trees.
			olivofon.remove();
			olivo4.remove();
			olivo2.remove();
			olivo1.remove();

			// p3iz timing: a 9 s wait, then 5.3 s to (590, 410), so it turns 14.3 s after the
			// series starts; it then grows to 1.05 for 0.7 s and shrinks to 0.95 over 4 s while
			// leaving left, gone by 19 s.
			p3iz = new Tren(43, 54, true);
			p3iz.setPosition(1300*getWorldPositionXRatio() - p3iz.getWidth() / 2, 410*getWorldPositionYRatio() - p3iz.getHeight() / 2);
			p3iz.setAnimation(Assets.anim_p3iz, true, true);
			p3iz.addAction(sequence(delay(9.0f), moveTo(590*getWorldPositionXRatio() - p3iz.getWidth() / 2, 410*getWorldPositionYRatio() - p3iz.getHeight() / 2, 5.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
					p3iz.addAction(sequence(parallel(moveTo(500*getWorldPositionXRatio() - p3iz.getWidth() / 2, 400*getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.7f), scaleTo(1.05f, 1.05f, 0.7f)), parallel(moveTo(-100*getWorldPositionXRatio() - p3iz.getWidth() / 2, 370*getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.0f), scaleTo(0.95f, 0.95f, 4.0f))));
				}
			})));
			getStage().addActor(p3iz);

			getStage().addActor(olivofon);
			getStage().addActor(olivo4);

			// p2 has no wait: 3.2 s to (480, 400), then its turning clip and 4.1 s to the right
			// edge, off screen 7.3 s in.
			p2 = new Tren(45, 57, true);
			p2.setPosition(-100*getWorldPositionXRatio() - p2.getWidth() / 2, 440*getWorldPositionYRatio() - p2.getHeight() / 2);
			p2.setAnimation(Assets.anim_p2, true, true);
			p2.addAction(sequence(delay(0.0f), moveTo(480*getWorldPositionXRatio() - p2.getWidth() / 2, 400*getWorldPositionYRatio() - p2.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p2, true, false);
					p2.addAction(sequence(moveTo(1300*getWorldPositionXRatio() - p2.getWidth() / 2, 460*getWorldPositionYRatio() - p2.getHeight() / 2, 4.1f)));
				}
			})));
			getStage().addActor(p2);

			// p22 follows p2 after 1 s from a lower start, taking 3.3 s to (450, 420) and 4.3 s to
			// leave.
			p22 = new Tren(44, 56, true);
			p22.setPosition(-100*getWorldPositionXRatio() - p22.getWidth() / 2, 400*getWorldPositionYRatio() - p22.getHeight() / 2);
			p22.setAnimation(Assets.anim_p22, true, true);
			p22.addAction(sequence(delay(1.0f), moveTo(450*getWorldPositionXRatio() - p22.getWidth() / 2, 420*getWorldPositionYRatio() - p22.getHeight() / 2, 3.3f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p22.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
					p22.addAction(sequence(moveTo(1300*getWorldPositionXRatio() - p22.getWidth() / 2, 450*getWorldPositionYRatio() - p22.getHeight() / 2, 4.3f)));
				}
			})));
			getStage().addActor(p22);

			// p1 grows to 1.12 while descending to (550, 360) between 6 s and 9.1 s, shrinks back
			// to 1.0 over 1 s, then exits in 2.5 s.
			p1 = new Tren(60, 49, true);
			p1.setPosition(-100*getWorldPositionXRatio() - p1.getWidth() / 2, 430*getWorldPositionYRatio() - p1.getHeight() / 2);
			p1.setAnimation(Assets.anim_p1, true, true);
			p1.addAction(sequence(delay(6.0f), parallel(moveTo(550*getWorldPositionXRatio() - p1.getWidth() / 2, 360*getWorldPositionYRatio() - p1.getHeight() / 2, 3.1f), scaleTo(1.12f, 1.12f, 3.1f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
					p1.addAction(sequence(parallel(moveTo(720*getWorldPositionXRatio() - p1.getWidth() / 2, 380*getWorldPositionYRatio() - p1.getHeight() / 2, 1.0f), scaleTo(1.0f, 1.0f, 1.0f)), moveTo(1300*getWorldPositionXRatio() - p1.getWidth() / 2, 450*getWorldPositionYRatio() - p1.getHeight() / 2, 2.5f)));
				}
			})));
			getStage().addActor(p1);

			// pcu2 starts above the top edge at (200, 710) and comes down after 13 s, the last of
			// series 1 to move.
			pcu2 = new Tren(50, 50, true);
			pcu2.setPosition(200*getWorldPositionXRatio() - pcu2.getWidth() / 2, 710*getWorldPositionYRatio() - pcu2.getHeight() / 2);
			pcu2.setAnimation(Assets.anim_pcu2, true, true);
			pcu2.addAction(sequence(delay(13.0f), moveTo(500*getWorldPositionXRatio() - pcu2.getWidth() / 2, 520*getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
				@Override
				public void run() {
					pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
					pcu2.addAction(sequence(parallel(moveTo(650*getWorldPositionXRatio() - pcu2.getWidth() / 2, 450*getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.8f), scaleTo(0.9f, 0.9f, 1.8f)), moveTo(1300*getWorldPositionXRatio() - pcu2.getWidth() / 2, 420*getWorldPositionYRatio() - pcu2.getHeight() / 2, 4.0f)));
				}
			})));
			getStage().addActor(pcu2);

			getStage().addActor(olivo2);
			getStage().addActor(olivo1);

			// run is parked; run2 starts the next series when it reaches megaraya
			run.setTextureRegion(Assets.img_negro, false);
			// The field is swapped for a 2x2 actor off the stage, so this block cannot run again
			// on the next frame; the old trigger actor stays where it stopped.
			run = new EmptyAbstractActor(2, 2, false);
			run2 = new EmptyAbstractActor(50, 50, true);
			run2.setTextureRegion(Assets.img_negro, false);
			run2.setPosition(0, -1300);
			// run2 climbs from (0, -1300) to (300, 300) over 28 s, about 57 units a second upward,
			// so series 2 starts near the end of that trip when it gets into megaraya.
			run2.addAction(moveTo(300, 300, 28.0f));
			getStage().addActor(run2);
		}

		// Series 2: p1iz, p4, p2iz, p22iz, pfren
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			// Same reset as series 1; serie now shows 2.
			mega.puntos = 0;
			suma.fase = 1;
			serie.serie = 2;

			// Landings left by the last series are cleared; the trees go back over the new flyers
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu4.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu4iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			muf3.remove();
			muf3iz.remove();
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			olivofon.remove();
			olivo4.remove();
			olivo2.remove();
			olivo1.remove();

			// pfren starts at half size at (600, 320), waits 14 s, then rises and grows to 1.11 by
			// 16.5 s; after its turn it climbs out through the top edge at y 700 instead of a
			// side.
			pfren = new Tren(62, 50, true);
			pfren.setPosition(600*getWorldPositionXRatio() - pfren.getWidth() / 2, 320*getWorldPositionYRatio() - pfren.getHeight() / 2);
			pfren.setAnimation(Assets.anim_p53, true, true);
			pfren.addAction(sequence(scaleTo(0.5f, 0.5f, 0), delay(14.0f), parallel(moveTo(560*getWorldPositionXRatio() - pfren.getWidth() / 2, 420*getWorldPositionYRatio() - pfren.getHeight() / 2, 2.5f), scaleTo(1.11f, 1.11f, 2.5f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
					pfren.addAction(sequence(parallel(moveTo(530*getWorldPositionXRatio() - pfren.getWidth() / 2, 460*getWorldPositionYRatio() - pfren.getHeight() / 2, 1.3f), scaleTo(1.19f, 1.19f, 1.3f)), moveTo(560*getWorldPositionXRatio() - pfren.getWidth() / 2, 490*getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f), moveTo(750*getWorldPositionXRatio() - pfren.getWidth() / 2, 700*getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)));
				}
			})));
			getStage().addActor(pfren);

			getStage().addActor(olivofon);
			getStage().addActor(olivo4);

			// p1iz enters from the right at once, reaches (700, 380) after 3.9 s, and is off the
			// left edge by 7.4 s.
			p1iz = new Tren(50, 52, true);
			p1iz.setPosition(1300*getWorldPositionXRatio() - p1iz.getWidth() / 2, 460*getWorldPositionYRatio() - p1iz.getHeight() / 2);
			p1iz.setAnimation(Assets.anim_p1iz, true, true);
			p1iz.addAction(sequence(delay(0.0f), moveTo(700*getWorldPositionXRatio() - p1iz.getWidth() / 2, 380*getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
					p1iz.addAction(sequence(moveTo(600*getWorldPositionXRatio() - p1iz.getWidth() / 2, 390*getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.6f), moveTo(-100*getWorldPositionXRatio() - p1iz.getWidth() / 2, 470*getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.9f)));
				}
			})));
			getStage().addActor(p1iz);

			// p4 waits 4 s, takes 3.5 s to (420, 470), then 1.8 s and 3.2 s to the right edge: on
			// screen from 4 s to 12.5 s.
			p4 = new Tren(50, 50, true);
			p4.setPosition(-100*getWorldPositionXRatio() - p4.getWidth() / 2, 380*getWorldPositionYRatio() - p4.getHeight() / 2);
			p4.setAnimation(Assets.anim_p4, true, true);
			p4.addAction(sequence(delay(4.0f), moveTo(420*getWorldPositionXRatio() - p4.getWidth() / 2, 470*getWorldPositionYRatio() - p4.getHeight() / 2, 3.5f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p4.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
					p4.addAction(sequence(moveTo(700*getWorldPositionXRatio() - p4.getWidth() / 2, 520*getWorldPositionYRatio() - p4.getHeight() / 2, 1.8f), moveTo(1300*getWorldPositionXRatio() - p4.getWidth() / 2, 600*getWorldPositionYRatio() - p4.getHeight() / 2, 3.2f)));
				}
			})));
			getStage().addActor(p4);

			// p2iz and p22iz leave the right edge 0.3 s apart toward nearly the same point near x
			// 565; the hit chain tests p2iz before p22iz.
			p2iz = new Tren(48, 60, true);
			p2iz.setPosition(1300*getWorldPositionXRatio() - p2iz.getWidth() / 2, 470*getWorldPositionYRatio() - p2iz.getHeight() / 2);
			p2iz.setAnimation(Assets.anim_p2iz, true, true);
			p2iz.addAction(sequence(delay(9.0f), moveTo(565*getWorldPositionXRatio() - p2iz.getWidth() / 2, 400*getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.5f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p2iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p2iz, true, false);
					p2iz.addAction(sequence(moveTo(-100*getWorldPositionXRatio() - p2iz.getWidth() / 2, 500*getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)));
				}
			})));
			getStage().addActor(p2iz);

			p22iz = new Tren(44, 56, true);
			p22iz.setPosition(1300*getWorldPositionXRatio() - p22iz.getWidth() / 2, 490*getWorldPositionYRatio() - p22iz.getHeight() / 2);
			p22iz.setAnimation(Assets.anim_p22iz, true, true);
			p22iz.addAction(sequence(delay(9.3f), moveTo(565*getWorldPositionXRatio() - p22iz.getWidth() / 2, 390*getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.6f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p22iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
					p22iz.addAction(sequence(moveTo(-100*getWorldPositionXRatio() - p22iz.getWidth() / 2, 485*getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)));
				}
			})));
			getStage().addActor(p22iz);

			getStage().addActor(olivo2);
			getStage().addActor(olivo1);

			// run2 is parked; run3 starts the next series when it reaches megaraya
			run2.setTextureRegion(Assets.img_negro, false);
			// run2 is swapped for an off-stage 2x2 actor, as run was in series 1.
			run2 = new EmptyAbstractActor(2, 2, false);
			run3 = new EmptyAbstractActor(50, 50, true);
			run3.setTextureRegion(Assets.img_negro, false);
			run3.setPosition(0, -1300);
			// run3 takes 30 s for the same trip, so the trips between series are 28, 30, 28, 32
			// and 28 s.
			run3.addAction(moveTo(300, 300, 30.0f));
			getStage().addActor(run3);
		}

		// Series 3: p3, pcuiz, p6, pfreniz, p5iz
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
			mega.puntos = 0;
			suma.fase = 1;
			serie.serie = 3;

			// Landings left by the last series are cleared; the trees go back over the new flyers
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu4.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu4iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			muf3.remove();
			muf3iz.remove();
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			olivofon.remove();
			olivo4.remove();
			olivo2.remove();
			olivo1.remove();

			// p6 waits 7 s, reaches (340, 390) at 11.2 s, then shrinks in two steps to 0.88 while
			// leaving right over 5.1 s.
			p6 = new Tren(50, 53, true);
			p6.setPosition(-100*getWorldPositionXRatio() - p6.getWidth() / 2, 460*getWorldPositionYRatio() - p6.getHeight() / 2);
			p6.setAnimation(Assets.anim_p6, true, true);
			p6.addAction(sequence(delay(7.0f), moveTo(340*getWorldPositionXRatio() - p6.getWidth() / 2, 390*getWorldPositionYRatio() - p6.getHeight() / 2, 4.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p6.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
					p6.addAction(sequence(moveTo(430*getWorldPositionXRatio() - p6.getWidth() / 2, 400*getWorldPositionYRatio() - p6.getHeight() / 2, 0.7f), parallel(moveTo(530*getWorldPositionXRatio() - p6.getWidth() / 2, 410*getWorldPositionYRatio() - p6.getHeight() / 2, 0.6f), scaleTo(0.92f, 0.92f, 0.6f)), parallel(moveTo(1300*getWorldPositionXRatio() - p6.getWidth() / 2, 520*getWorldPositionYRatio() - p6.getHeight() / 2, 5.1f), scaleTo(0.88f, 0.88f, 5.1f))));
				}
			})));
			getStage().addActor(p6);

			// pfreniz starts at half size at (760, 320), grows from 11 s and finally leaves upward
			// toward (600, 700).
			pfreniz = new Tren(50, 53, true);
			pfreniz.setPosition(760*getWorldPositionXRatio() - pfreniz.getWidth() / 2, 320*getWorldPositionYRatio() - pfreniz.getHeight() / 2);
			pfreniz.setAnimation(Assets.anim_p53iz, true, true);
			pfreniz.addAction(sequence(scaleTo(0.5f, 0.5f, 0), delay(11.0f), parallel(moveTo(700*getWorldPositionXRatio() - pfreniz.getWidth() / 2, 420*getWorldPositionYRatio() - pfreniz.getHeight() / 2, 2.5f), scaleTo(1.05f, 1.05f, 2.5f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
					pfreniz.addAction(sequence(parallel(moveTo(700*getWorldPositionXRatio() - pfreniz.getWidth() / 2, 450*getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.0f), scaleTo(1.08f, 1.08f, 1.0f)), parallel(moveTo(670*getWorldPositionXRatio() - pfreniz.getWidth() / 2, 510*getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.6f), scaleTo(1.11f, 1.11f, 1.6f)), moveTo(600*getWorldPositionXRatio() - pfreniz.getWidth() / 2, 700*getWorldPositionYRatio() - pfreniz.getHeight() / 2, 2.5f)));
				}
			})));
			getStage().addActor(pfreniz);

			getStage().addActor(olivofon);
			getStage().addActor(olivo4);

			// p3 opens series 3 with no wait, growing to 1.2 over its first 2.6 s and ending at
			// 0.9 as it leaves right.
			p3 = new Tren(43, 63, true);
			p3.setPosition(-100*getWorldPositionXRatio() - p3.getWidth() / 2, 460*getWorldPositionYRatio() - p3.getHeight() / 2);
			p3.setAnimation(Assets.anim_p3, true, true);
			p3.addAction(sequence(delay(0.0f), parallel(moveTo(360*getWorldPositionXRatio() - p3.getWidth() / 2, 400*getWorldPositionYRatio() - p3.getHeight() / 2, 2.6f), scaleTo(1.2f, 1.2f, 2.6f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
					p3.addAction(sequence(moveTo(490*getWorldPositionXRatio() - p3.getWidth() / 2, 420*getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f), parallel(moveTo(1300*getWorldPositionXRatio() - p3.getWidth() / 2, 490*getWorldPositionYRatio() - p3.getHeight() / 2, 3.8f), scaleTo(0.9f, 0.9f, 3.8f))));
				}
			})));
			getStage().addActor(p3);

			// pcuiz comes down from the upper right after 3 s, turns at 6.7 s and leaves left at
			// about 12.5 s.
			pcuiz = new Tren(55, 55, true);
			pcuiz.setPosition(1300*getWorldPositionXRatio() - pcuiz.getWidth() / 2, 690*getWorldPositionYRatio() - pcuiz.getHeight() / 2);
			pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
			pcuiz.addAction(sequence(delay(3.0f), moveTo(750*getWorldPositionXRatio() - pcuiz.getWidth() / 2, 570*getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.7f), Actions.run(new Runnable() {
				@Override
				public void run() {
					pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
					pcuiz.addAction(sequence(parallel(moveTo(520*getWorldPositionXRatio() - pcuiz.getWidth() / 2, 495*getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.8f), scaleTo(0.9f, 0.9f, 1.8f)), moveTo(-100*getWorldPositionXRatio() - pcuiz.getWidth() / 2, 430*getWorldPositionYRatio() - pcuiz.getHeight() / 2, 4.0f)));
				}
			})));
			getStage().addActor(pcuiz);

			// p5iz moves last: a 14 s wait, 3.2 s in, then it shrinks to 0.8 and leaves left, gone
			// by 22.8 s.
			p5iz = new Tren(51, 62, true);
			p5iz.setPosition(1300*getWorldPositionXRatio() - p5iz.getWidth() / 2, 550*getWorldPositionYRatio() - p5iz.getHeight() / 2);
			p5iz.setAnimation(Assets.anim_p5iz, true, true);
			p5iz.addAction(sequence(delay(14.0f), moveTo(865*getWorldPositionXRatio() - p5iz.getWidth() / 2, 490*getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p5iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);
					p5iz.addAction(sequence(parallel(moveTo(740*getWorldPositionXRatio() - p5iz.getWidth() / 2, 470*getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f), scaleTo(0.95f, 0.95f, 0.9f)), parallel(moveTo(470*getWorldPositionXRatio() - p5iz.getWidth() / 2, 420*getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.7f), scaleTo(0.8f, 0.8f, 1.7f)), moveTo(-100*getWorldPositionXRatio() - p5iz.getWidth() / 2, 390*getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.0f)));
				}
			})));
			getStage().addActor(p5iz);

			getStage().addActor(olivo2);
			getStage().addActor(olivo1);

			// run3 is parked; run4 starts the next series when it reaches megaraya
			run3.setTextureRegion(Assets.img_negro, false);
			run3 = new EmptyAbstractActor(2, 2, false);
			run4 = new EmptyAbstractActor(50, 50, true);
			run4.setTextureRegion(Assets.img_negro, false);
			run4.setPosition(0, -1300);
			// run4 takes 28 s again before series 4 ends and series 5 starts.
			run4.addAction(moveTo(300, 300, 28.0f));
			getStage().addActor(run4);
		}

		// Series 4: p5, pfren2iz, p4iz, p2bis, pcu, p6iz
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			mega.puntos = 0;
			suma.fase = 1;
			serie.serie = 4;

			// Landings left by the last series are cleared; the trees go back over the new flyers
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu4.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu4iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			muf3.remove();
			muf3iz.remove();
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			olivofon.remove();
			olivo4.remove();
			olivo2.remove();
			olivo1.remove();

			// p5 opens series 4 with no wait: 3.2 s to (480, 350), then 4.1 s to the right edge.
			p5 = new Tren(50, 53, true);
			p5.setPosition(-100*getWorldPositionXRatio() - p5.getWidth() / 2, 500*getWorldPositionYRatio() - p5.getHeight() / 2);
			p5.setAnimation(Assets.anim_p5, true, true);
			p5.addAction(sequence(delay(0.0f), moveTo(480*getWorldPositionXRatio() - p5.getWidth() / 2, 350*getWorldPositionYRatio() - p5.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p5.setAnimationMomentary(Assets.anim_p51, true, Assets.anim_p52, true, false);
					p5.addAction(sequence(moveTo(1300*getWorldPositionXRatio() - p5.getWidth() / 2, 460*getWorldPositionYRatio() - p5.getHeight() / 2, 4.1f)));
				}
			})));
			getStage().addActor(p5);

			// pfren2iz rises from half size at (650, 300) starting 3 s in, then climbs out toward
			// (480, 735).
			pfren2iz = new Tren(59, 48, true);
			pfren2iz.setPosition(650*getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 300*getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
			pfren2iz.setAnimation(Assets.anim_freniz, true, true);
			pfren2iz.addAction(sequence(scaleTo(0.5f, 0.5f, 0), delay(3.0f), parallel(moveTo(600*getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 420*getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.0f), scaleTo(1.0f, 1.0f, 3.0f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
					pfren2iz.addAction(sequence(moveTo(560*getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 440*getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1.0f), parallel(moveTo(540*getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 465*getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.7f), scaleTo(1.05f, 1.05f, 0.7f)), moveTo(480*getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 735*getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f)));
				}
			})));
			getStage().addActor(pfren2iz);

			getStage().addActor(olivofon);
			getStage().addActor(olivo4);

			// p4iz waits 7 s, reaches (800, 480) at 10.4 s, then leaves left, gone by 15.6 s.
			p4iz = new Tren(50, 50, true);
			p4iz.setPosition(1300*getWorldPositionXRatio() - p4iz.getWidth() / 2, 560*getWorldPositionYRatio() - p4iz.getHeight() / 2);
			p4iz.setAnimation(Assets.anim_p4iz, true, true);
			p4iz.addAction(sequence(delay(7.0f), moveTo(800*getWorldPositionXRatio() - p4iz.getWidth() / 2, 480*getWorldPositionYRatio() - p4iz.getHeight() / 2, 3.4f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p4iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
					p4iz.addAction(sequence(moveTo(600*getWorldPositionXRatio() - p4iz.getWidth() / 2, 450*getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.2f), moveTo(-100*getWorldPositionXRatio() - p4iz.getWidth() / 2, 420*getWorldPositionYRatio() - p4iz.getHeight() / 2, 4.0f)));
				}
			})));
			getStage().addActor(p4iz);

			// p2bis reuses p2's clips, waits 10 s and crosses higher; in the hit chain it is
			// tested right after p22iz.
			p2bis = new Tren(47, 59, true);
			p2bis.setPosition(-100*getWorldPositionXRatio() - p2bis.getWidth() / 2, 520*getWorldPositionYRatio() - p2bis.getHeight() / 2);
			p2bis.setAnimation(Assets.anim_p2, true, true);
			p2bis.addAction(sequence(delay(10.0f), moveTo(400*getWorldPositionXRatio() - p2bis.getWidth() / 2, 470*getWorldPositionYRatio() - p2bis.getHeight() / 2, 3.0f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p2bis.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p2, true, false);
					p2bis.addAction(sequence(moveTo(800*getWorldPositionXRatio() - p2bis.getWidth() / 2, 500*getWorldPositionYRatio() - p2bis.getHeight() / 2, 2.2f), moveTo(1300*getWorldPositionXRatio() - p2bis.getWidth() / 2, 560*getWorldPositionYRatio() - p2bis.getHeight() / 2, 3.0f)));
				}
			})));
			getStage().addActor(p2bis);

			// pcu comes down from (90, 710) after 13 s and leaves right, shrinking to 0.9 on its
			// turn.
			pcu = new Tren(55, 50, true);
			pcu.setPosition(90*getWorldPositionXRatio() - pcu.getWidth() / 2, 710*getWorldPositionYRatio() - pcu.getHeight() / 2);
			pcu.setAnimation(Assets.anim_pcu1, true, true);
			pcu.addAction(sequence(delay(13.0f), moveTo(380*getWorldPositionXRatio() - pcu.getWidth() / 2, 540*getWorldPositionYRatio() - pcu.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
				@Override
				public void run() {
					pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
					pcu.addAction(sequence(parallel(moveTo(480*getWorldPositionXRatio() - pcu.getWidth() / 2, 440*getWorldPositionYRatio() - pcu.getHeight() / 2, 1.8f), scaleTo(0.9f, 0.9f, 1.8f)), moveTo(1300*getWorldPositionXRatio() - pcu.getWidth() / 2, 380*getWorldPositionYRatio() - pcu.getHeight() / 2, 4.5f)));
				}
			})));
			getStage().addActor(pcu);

			// p6iz makes series 4 the largest with six flyers; hitting all six brings mega to 6
			// and the 14-point bonus.
			p6iz = new Tren(54, 54, true);
			p6iz.setPosition(1300*getWorldPositionXRatio() - p6iz.getWidth() / 2, 500*getWorldPositionYRatio() - p6iz.getHeight() / 2);
			p6iz.setAnimation(Assets.anim_p6iz, true, true);
			p6iz.addAction(sequence(delay(17.0f), moveTo(760*getWorldPositionXRatio() - p6iz.getWidth() / 2, 430*getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.6f), Actions.run(new Runnable() {
				@Override
				public void run() {
					p6iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
					p6iz.addAction(sequence(parallel(moveTo(585*getWorldPositionXRatio() - p6iz.getWidth() / 2, 500*getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.0f), scaleTo(1.17f, 1.17f, 1.0f)), moveTo(-100*getWorldPositionXRatio() - p6iz.getWidth() / 2, 600*getWorldPositionYRatio() - p6iz.getHeight() / 2, 4.0f)));
				}
			})));
			getStage().addActor(p6iz);

			getStage().addActor(olivo2);
			getStage().addActor(olivo1);

			// run4 is parked; run5 starts the next series when it reaches megaraya
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			run5 = new EmptyAbstractActor(50, 50, true);
			run5.setTextureRegion(Assets.img_negro, false);
			run5.setPosition(0, -1300);
			// run5 takes 32 s, the longest trip between two series.
			run5.addAction(moveTo(300, 300, 32.0f));
			getStage().addActor(run5);
		}

		// Series 5: pcu2iz, pfren3, pfren3iz, p6izbis
		if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
			mega.puntos = 0;
			suma.fase = 1;
			serie.serie = 5;

			// Landings left by the last series are cleared; the trees go back over the new flyers
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu4.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu4iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			muf3.remove();
			muf3iz.remove();
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			olivofon.remove();
			olivo4.remove();
			olivo2.remove();
			olivo1.remove();

			// pfren3 starts at half size at (200, 350), rises from 3 s and finally leaves upward
			// at (300, 700).
			pfren3 = new Tren(50, 50, true);
			pfren3.setPosition(200*getWorldPositionXRatio() - pfren3.getWidth() / 2, 350*getWorldPositionYRatio() - pfren3.getHeight() / 2);
			pfren3.setAnimation(Assets.anim_fren41iz, true, true);
			pfren3.addAction(sequence(scaleTo(0.5f, 0.5f, 0), delay(3.0f), parallel(moveTo(300*getWorldPositionXRatio() - pfren3.getWidth() / 2, 440*getWorldPositionYRatio() - pfren3.getHeight() / 2, 2.2f), scaleTo(1.1f, 1.1f, 2.2f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
					pfren3.addAction(sequence(moveTo(420*getWorldPositionXRatio() - pfren3.getWidth() / 2, 520*getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.5f), moveTo(300*getWorldPositionXRatio() - pfren3.getWidth() / 2, 700*getWorldPositionYRatio() - pfren3.getHeight() / 2, 2.6f)));
				}
			})));
			getStage().addActor(pfren3);

			// pfren3iz repeats pfren3's pattern 4 s later on the right, from (700, 300) out toward
			// (650, 700).
			pfren3iz = new Tren(50, 50, true);
			pfren3iz.setPosition(700*getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 300*getWorldPositionYRatio() - pfren3iz.getHeight() / 2);
			pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
			pfren3iz.addAction(sequence(scaleTo(0.5f, 0.5f, 0), delay(7.0f), parallel(moveTo(640*getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 430*getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 2.2f), scaleTo(1.1f, 1.1f, 2.2f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
					pfren3iz.addAction(sequence(moveTo(560*getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 520*getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.5f), moveTo(650*getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 700*getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 2.6f)));
				}
			})));
			getStage().addActor(pfren3iz);

			getStage().addActor(olivofon);
			getStage().addActor(olivo4);

			// pcu2iz opens series 5 at once, coming down from (790, 710) and leaving left.
			pcu2iz = new Tren(54, 54, true);
			pcu2iz.setPosition(790*getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 710*getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
			pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
			pcu2iz.addAction(sequence(delay(0.0f), moveTo(600*getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 520*getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
				@Override
				public void run() {
					pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
					pcu2iz.addAction(sequence(parallel(moveTo(440*getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 440*getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f), scaleTo(0.9f, 0.9f, 1.8f)), moveTo(-100*getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 400*getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.5f)));
				}
			})));
			getStage().addActor(pcu2iz);

			// p6izbis uses the anim_fren3iz clips, waits 11 s and grows to 1.1 while moving in
			// from the right.
			p6izbis = new Tren(50, 50, true);
			p6izbis.setPosition(1300*getWorldPositionXRatio() - p6izbis.getWidth() / 2, 420*getWorldPositionYRatio() - p6izbis.getHeight() / 2);
			p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
			p6izbis.addAction(sequence(delay(11.0f), parallel(moveTo(900*getWorldPositionXRatio() - p6izbis.getWidth() / 2, 460*getWorldPositionYRatio() - p6izbis.getHeight() / 2, 3.0f), scaleTo(1.1f, 1.1f, 3.0f)), Actions.run(new Runnable() {
				@Override
				public void run() {
					p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
					p6izbis.addAction(sequence(moveTo(650*getWorldPositionXRatio() - p6izbis.getWidth() / 2, 520*getWorldPositionYRatio() - p6izbis.getHeight() / 2, 1.6f), moveTo(-100*getWorldPositionXRatio() - p6izbis.getWidth() / 2, 640*getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.2f)));
				}
			})));
			getStage().addActor(p6izbis);

			getStage().addActor(olivo2);
			getStage().addActor(olivo1);

			// run5 is parked; run starts the next series when it reaches megaraya
			run5.setTextureRegion(Assets.img_negro, false);
			run5 = new EmptyAbstractActor(2, 2, false);
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(Assets.img_negro, false);
			run.setPosition(0, -1300);
			// run restarts the cycle: after its 28 s trip series 1 runs again, so the five series
			// repeat until the level ends.
			run.addAction(moveTo(300, 300, 28.0f));
			getStage().addActor(run);
		}

		// The zone the shot lands in picks the shooter's shot animation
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

		// One contact per call, the first branch that matches: scenery patches (a miss), flyers (a
		// hit), falls reaching linea or linea2 (their landing), then the sight alone (a miss)
		if (CollisionDetector.getActorsCollisionFromRectangles(olivo01, bala)) {
			balas.balas -= 1;
			disparo.play(1.0f);
			disparo.play(1.0f);
			mira.remove();
			bala.remove();
			// bala is replaced rather than moved and parked at the starting far spot, so this
			// branch cannot match again next frame.
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			// Removing mira keeps its coordinates, which place the dust. Example with ratio 1: a
			// 45-wide sight at x 400 puts the dust at x 400 + 10 − 22.5 = 387.5.
			polvo.setX(mira.getX() + 10*getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
			balas.balas -= 1;
			p1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(45, 55, true);
			plumasiz.setY(p1.getY() - 5);
			plumasiz.setX(p1.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 4.1f)));
			getStage().addActor(plumasiz);
			cae1 = new EmptyAbstractActor(36, 45, true);
			cae1.setY(p1.getY());
			cae1.setX(p1.getX());
			cae1.setAnimation(Assets.anim_cae1, true, false);
			// The fall drifts 90 right and 15 down in 0.7 s, then 380 right and 500 down in 3.5 s;
			// the cae1 landing branch ends it at linea.
			cae1.addAction(sequence(moveBy(90, -15, 0.7f), moveBy(380, -500, 3.5f)));
			getStage().addActor(cae1);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			// The flyer field becomes a zero-size actor parked far away, so its hit cannot count
			// twice; the next start of its series builds a real one again.
			p1 = new Tren(0, 0, false);
			p1.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
			balas.balas -= 1;
			p1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			cae1iz = new EmptyAbstractActor(46, 50, true);
			cae1iz.setY(p1iz.getY() + 5);
			cae1iz.setX(p1iz.getX() - 9);
			cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
			// cae1iz first rises 40 units in two steps over 1.7 s, then falls 500 in 2.8 s.
			cae1iz.addAction(sequence(moveBy(-20, 30, 1.0f), moveBy(-20, 10, 0.7f), moveBy(-180, -500, 2.8f)));
			getStage().addActor(cae1iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p1iz = new Tren(0, 0, false);
			p1iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(olivo02, bala)) {
			balas.balas -= 1;
			disparo.play(1.0f);
			disparo.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10*getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
			balas.balas -= 1;
			p2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2.getY());
			plumasiz.setX(p2.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae2 = new EmptyAbstractActor(40, 51, true);
			cae2.setY(p2.getY() + 10);
			cae2.setX(p2.getX() + 8);
			cae2.setAnimation(Assets.anim_cae2, true, false);
			// The shrink to 0.85 takes 2.8 s while the drop takes 4.5 s, so the fall reaches its
			// final size before it lands.
			cae2.addAction(sequence(moveBy(25, -5, 0.5f), parallel(moveBy(300, -500, 4.5f), scaleTo(0.85f, 0.85f, 2.8f))));
			getStage().addActor(cae2);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2 = new Tren(0, 0, false);
			p2.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
			balas.balas -= 1;
			p22.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			cae22 = new EmptyAbstractActor(40, 40, true);
			cae22.setY(p22.getY() + 10);
			cae22.setX(p22.getX() + 8);
			cae22.setAnimation(Assets.anim_cae22, true, true);
			cae22.addAction(sequence(moveBy(50, -5, 0.7f), moveBy(100, -500, 3.9f)));
			getStage().addActor(cae22);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p22 = new Tren(0, 0, false);
			p22.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			balas.balas -= 1;
			p2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2iz.getY() + 17);
			plumasiz.setX(p2iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae2iz = new EmptyAbstractActor(39, 39, true);
			cae2iz.setY(p2iz.getY());
			cae2iz.setX(p2iz.getX());
			cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
			cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), parallel(moveBy(-200, -500, 3.9f), scaleTo(0.85f, 0.85f, 2.5f))));
			getStage().addActor(cae2iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2iz = new Tren(0, 0, false);
			p2iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
			balas.balas -= 1;
			p22iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p22iz.getY());
			plumasiz.setX(p22iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae22iz = new EmptyAbstractActor(37, 42, true);
			cae22iz.setY(p22iz.getY());
			cae22iz.setX(p22iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -500, 3.9f)));
			getStage().addActor(cae22iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p22iz = new Tren(0, 0, false);
			p22iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2bis, bala)) {
			balas.balas -= 1;
			p2bis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(45, 50, true);
			plumas.setY(p2bis.getY() + 10);
			plumas.setX(p2bis.getX() + 35);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			// rotateTo(40, 0) tilts the feathers at once; the zero-distance moveBy holds them
			// still for 0.9 s before they drift.
			plumas.addAction(sequence(rotateTo(40, 0), moveBy(0, 0, 0.9f), moveBy(-20, 5, 4.1f)));
			getStage().addActor(plumas);
			cae33 = new EmptyAbstractActor(41, 54, true);
			cae33.setY(p2bis.getY() + 10);
			cae33.setX(p2bis.getX() + 8);
			cae33.setAnimation(Assets.anim_cae33, true, false);
			cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -500, 3.9f)));
			getStage().addActor(cae33);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2bis = new Tren(0, 0, false);
			p2bis.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
			balas.balas -= 1;
			p3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			cae3iz = new EmptyAbstractActor(40, 46, true);
			cae3iz.setY(p3iz.getY() + 5);
			cae3iz.setX(p3iz.getX() + 7);
			cae3iz.setAnimation(Assets.anim_cae3iz, true, true);
			cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
			cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -500, 3.7f)));
			getStage().addActor(cae3iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3iz = new Tren(0, 0, false);
			p3iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
			balas.balas -= 1;
			p3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			cae3 = new EmptyAbstractActor(74, 53, true);
			cae3.setY(p3.getY() + 10);
			cae3.setX(p3.getX() - 19);
			cae3.setAnimation(Assets.anim_cae3, true, true);
			cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
			cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -500, 3.0f)));
			getStage().addActor(cae3);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3 = new Tren(0, 0, false);
			p3.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(olivo04, bala)) {
			balas.balas -= 1;
			disparo.play(1.0f);
			disparo.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10*getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(olivo044, bala)) {
			balas.balas -= 1;
			disparo.play(1.0f);
			disparo.play(1.0f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10*getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
			balas.balas -= 1;
			p4.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(55, 49, true);
			plumasiz.setY(p4.getY());
			plumasiz.setX(p4.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae4 = new EmptyAbstractActor(59, 53, true);
			cae4.setY(p4.getY() + 4);
			cae4.setX(p4.getX());
			cae4.setAnimation(Assets.anim_cae4, true, false);
			cae4.addAction(sequence(moveBy(10, 10, 0.7f), moveBy(100, -500, 3.5f)));
			getStage().addActor(cae4);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4 = new Tren(0, 0, false);
			p4.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
			balas.balas -= 1;
			p4iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(48, 41, true);
			plumasiz.setY(p4iz.getY() + 10);
			plumasiz.setX(p4iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae4iz = new EmptyAbstractActor(59, 62, true);
			cae4iz.setY(p4iz.getY() + 4);
			cae4iz.setX(p4iz.getX() - 4);
			cae4iz.setAnimation(Assets.anim_cae4iz, true, true);
			cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
			cae4iz.addAction(sequence(moveBy(-10, -10, 0.7f), moveBy(-350, -500, 3.5f)));
			getStage().addActor(cae4iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4iz = new Tren(0, 0, false);
			p4iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
			balas.balas -= 1;
			p5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(45, 50, true);
			plumas.setY(p5.getY());
			plumas.setX(p5.getX());
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.addAction(sequence(moveBy(-10, -5, 0.5f), moveBy(-20, 5, 4.1f)));
			getStage().addActor(plumas);
			cae5 = new EmptyAbstractActor(54, 48, true);
			cae5.setY(p5.getY() + 5);
			cae5.setX(p5.getX() + 8);
			cae5.setAnimation(Assets.anim_cae5, true, false);
			cae5.addAction(sequence(moveBy(9, -5, 0.7f), moveBy(150, -500, 3.7f)));
			getStage().addActor(cae5);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5 = new Tren(0, 0, false);
			p5.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
			balas.balas -= 1;
			p5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p5iz.getY() + 5);
			plumasiz.setX(p5iz.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae5iz = new EmptyAbstractActor(49, 47, true);
			cae5iz.setY(p5iz.getY());
			cae5iz.setX(p5iz.getX());
			cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
			cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
			cae5iz.addAction(sequence(moveBy(-40, -5, 0.7f), moveBy(-350, -500, 5.1f)));
			getStage().addActor(cae5iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5iz = new Tren(0, 0, false);
			p5iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
			balas.balas -= 1;
			p6.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6.getY() + 5);
			plumasiz.setX(p6.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae6 = new EmptyAbstractActor(49, 45, true);
			cae6.setY(p6.getY() + 4);
			cae6.setX(p6.getX() - 4);
			cae6.setAnimation(Assets.anim_cae6, true, true);
			cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
			cae6.addAction(sequence(moveBy(40, -5, 0.7f), moveBy(350, -500, 5.5f)));
			getStage().addActor(cae6);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6 = new Tren(0, 0, false);
			p6.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
			balas.balas -= 1;
			p6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6iz.getY() + 10);
			plumasiz.setX(p6iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae6iz = new EmptyAbstractActor(70, 66, true);
			cae6iz.setY(p6iz.getY() + 4);
			cae6iz.setX(p6iz.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
			getStage().addActor(cae6iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6iz = new Tren(0, 0, false);
			p6iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
			balas.balas -= 1;
			p6izbis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			olivo1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(35, 40, true);
			plumas.setY(p6izbis.getY() + 35);
			plumas.setX(p6izbis.getX() + 26);
			plumas.setAnimation(Assets.anim_plumasde, true, false);
			plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));
			getStage().addActor(plumas);
			cae6iz = new EmptyAbstractActor(70, 66, true);
			cae6iz.setY(p6izbis.getY() + 4);
			cae6iz.setX(p6izbis.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
			getStage().addActor(cae6iz);
			getStage().addActor(olivo1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6izbis = new Tren(0, 0, false);
			p6izbis.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
			balas.balas -= 1;
			pfren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caef = new EmptyAbstractActor(47, 47, true);
			caef.setY(pfren.getY() + 3);
			caef.setX(pfren.getX() + 7);
			caef.setAnimation(Assets.anim_caefren, true, false);
			caef.addAction(sequence(moveBy(10, 3, 0.7f), moveBy(250, -500, 4.1f)));
			getStage().addActor(caef);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren = new Tren(0, 0, false);
			pfren.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
			balas.balas -= 1;
			pfreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caefiz = new EmptyAbstractActor(71, 71, true);
			caefiz.setY(pfreniz.getY() + 5);
			caefiz.setX(pfreniz.getX() - 8);
			caefiz.setAnimation(Assets.anim_caefreniz, true, true);
			caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
			caefiz.addAction(sequence(moveBy(-9, 15, 0.7f), moveBy(-100, -500, 4.7f)));
			getStage().addActor(caefiz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfreniz = new Tren(0, 0, false);
			pfreniz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
			balas.balas -= 1;
			pfren2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caef2iz = new EmptyAbstractActor(69, 67, true);
			caef2iz.setY(pfren2iz.getY());
			caef2iz.setX(pfren2iz.getX() - 4);
			caef2iz.setAnimation(Assets.anim_caefren, true, true);
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
			caef2iz.addAction(sequence(moveBy(3, 3, 0.9f), moveBy(-100, -500, 4.2f)));
			getStage().addActor(caef2iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren2iz = new Tren(0, 0, false);
			pfren2iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
			balas.balas -= 1;
			pfren3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(pfren3.getY());
			plumasiz.setX(pfren3.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(-10, -10, 2.1f)));
			getStage().addActor(plumasiz);
			caef3 = new EmptyAbstractActor(36, 36, true);
			caef3.setY(pfren3.getY() + 10);
			caef3.setX(pfren3.getX() + 18);
			caef3.setAnimation(Assets.anim_caefren3, true, false);
			// caef3 bounces 15 up, then 80 along and 30 down, before dropping 500: three moves
			// totalling 5.2 s.
			caef3.addAction(sequence(moveBy(15, 15, 1.1f), moveBy(80, -30, 1.1f), moveBy(190, -500, 3.0f)));
			getStage().addActor(caef3);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren3 = new Tren(0, 0, false);
			pfren3.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
			balas.balas -= 1;
			pfren3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			matorrales.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(pfren3iz.getY());
			plumasiz.setX(pfren3iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(10, -10, 2.1f)));
			getStage().addActor(plumasiz);
			caef3iz = new EmptyAbstractActor(39, 39, true);
			caef3iz.setY(pfren3iz.getY() + 10);
			caef3iz.setX(pfren3iz.getX() + 18);
			caef3iz.setAnimation(Assets.anim_caefren3iz, true, true);
			caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
			// caef3iz moves 10 left and 15 up, then 150 left and 50 down, before its 500-unit
			// drop, 6 s in all.
			caef3iz.addAction(sequence(moveBy(-10, 15, 0.9f), moveBy(-150, -50, 2.1f), moveBy(-190, -500, 3.0f)));
			getStage().addActor(caef3iz);
			getStage().addActor(matorrales);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren3iz = new Tren(0, 0, false);
			pfren3iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
			balas.balas -= 1;
			pcu2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caecu2 = new EmptyAbstractActor(42, 35, true);
			caecu2.setY(pcu2.getY() + 5);
			caecu2.setX(pcu2.getX() + 5);
			caecu2.setAnimation(Assets.anim_caecu2, true, false);
			caecu2.addAction(sequence(moveBy(-10, -3, 0.5f), moveBy(150, -500, 4.1f)));
			getStage().addActor(caecu2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2 = new Tren(0, 0, false);
			pcu2.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
			balas.balas -= 1;
			pcu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caecu = new EmptyAbstractActor(55, 50, true);
			caecu.setY(pcu.getY() + 5);
			caecu.setX(pcu.getX() + 5);
			caecu.setAnimation(Assets.anim_caecu, true, false);
			caecu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(150, -500, 4.1f)));
			getStage().addActor(caecu);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu = new Tren(0, 0, false);
			pcu.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
			balas.balas -= 1;
			pcuiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caecuiz = new EmptyAbstractActor(42, 35, true);
			caecuiz.setY(pcuiz.getY() + 5);
			caecuiz.setX(pcuiz.getX() + 5);
			caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
			caecuiz.addAction(sequence(moveBy(-10, 3, 0.5f), moveBy(-150, -500, 4.1f)));
			getStage().addActor(caecuiz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcuiz = new Tren(0, 0, false);
			pcuiz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
			balas.balas -= 1;
			pcu2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			caecu2iz = new EmptyAbstractActor(49, 44, true);
			caecu2iz.setY(pcu2iz.getY());
			caecu2iz.setX(pcu2iz.getX() + 3);
			caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
			caecu2iz.addAction(sequence(moveBy(-10, 7, 0.6f), moveBy(-150, -500, 4.9f)));
			getStage().addActor(caecu2iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2iz = new Tren(0, 0, false);
			pcu2iz.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
			cae1.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu1 = new EmptyAbstractActor(47, 37, true);
			mu1.setY(cae1.getY());
			mu1.setX(cae1.getX());
			mu1.setAnimation(Assets.anim_mu2, true, false);
			mu1.addAction(sequence(moveBy(25, 19, 0.6f), moveBy(15, -9, 0.6f)));
			getStage().addActor(mu1);
			getStage().addActor(matorrales);
			cae1.setTextureRegion(Assets.img_negro, false);
			// The old fall is already off the stage; the field becomes a 2x2 actor off the stage
			// so this branch cannot fire again.
			cae1 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
			cae1iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu1iz = new EmptyAbstractActor(49, 49, true);
			mu1iz.setY(cae1iz.getY());
			mu1iz.setX(cae1iz.getX());
			mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu1iz.addAction(sequence(moveBy(-15, 19, 0.4f), moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu1iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae1iz.setTextureRegion(Assets.img_negro, false);
			cae1iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
			cae2iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu2iz = new EmptyAbstractActor(46, 46, true);
			mu2iz.setY(cae2iz.getY());
			mu2iz.setX(cae2iz.getX());
			mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu2iz.addAction(sequence(moveBy(-15, 19, 0.4f), moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu2iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae2iz.setTextureRegion(Assets.img_negro, false);
			cae2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
			cae22iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu22iz = new EmptyAbstractActor(49, 49, true);
			mu22iz.setY(cae22iz.getY());
			mu22iz.setX(cae22iz.getX());
			mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu22iz.addAction(sequence(moveBy(-15, 19, 0.4f), moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu22iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae22iz.setTextureRegion(Assets.img_negro, false);
			cae22iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
			cae2.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu2 = new EmptyAbstractActor(47, 37, true);
			mu2.setY(cae2.getY());
			mu2.setX(cae2.getX());
			mu2.setAnimation(Assets.anim_mu2, true, false);
			mu2.addAction(sequence(moveBy(25, 19, 0.6f), moveBy(15, -9, 0.6f)));
			getStage().addActor(mu2);
			getStage().addActor(matorrales);
			cae2.setTextureRegion(Assets.img_negro, false);
			cae2 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
			cae22.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu22 = new EmptyAbstractActor(59, 49, true);
			mu22.setY(cae22.getY());
			mu22.setX(cae22.getX());
			mu22.setAnimation(Assets.anim_mu22, true, false);
			mu22.addAction(sequence(moveBy(15, 10, 0.4f), moveBy(10, -9, 0.3f)));
			getStage().addActor(mu22);
			getStage().addActor(matorrales);
			cae22.setTextureRegion(Assets.img_negro, false);
			cae22 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
			cae3.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu3 = new EmptyAbstractActor(47, 47, true);
			mu3.setY(cae3.getY());
			mu3.setX(cae3.getX() + 8);
			mu3.setAnimation(Assets.anim_mu2iz, true, false);
			mu3.addAction(sequence(moveBy(15, 5, 0.5f), moveBy(10, -5, 0.3f)));
			getStage().addActor(mu3);
			getStage().addActor(matorrales);
			cae3.setTextureRegion(Assets.img_negro, false);
			cae3 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
			cae3iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu3iz = new EmptyAbstractActor(49, 49, true);
			mu3iz.setY(cae3iz.getY());
			mu3iz.setX(cae3iz.getX());
			mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu3iz.addAction(sequence(moveBy(-15, 19, 0.4f), moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu3iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae3iz.setTextureRegion(Assets.img_negro, false);
			cae3iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
			cae33.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu33 = new EmptyAbstractActor(47, 40, true);
			mu33.setY(cae33.getY());
			mu33.setX(cae33.getX());
			mu33.setAnimation(Assets.anim_mu4, true, false);
			mu33.addAction(sequence(moveBy(5, 3, 0.2f), moveBy(30, 9, 0.7f)));
			getStage().addActor(mu33);
			getStage().addActor(matorrales);
			cae33.setTextureRegion(Assets.img_negro, false);
			cae33 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
			cae5.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu5 = new EmptyAbstractActor(48, 48, true);
			mu5.setY(cae5.getY());
			mu5.setX(cae5.getX());
			mu5.setAnimation(Assets.anim_mu5, true, false);
			mu5.addAction(sequence(moveBy(5, 5, 0.3f), moveBy(5, -5, 0.3f)));
			getStage().addActor(mu5);
			getStage().addActor(matorrales);
			cae5.setTextureRegion(Assets.img_negro, false);
			cae5 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
			cae4.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu4 = new EmptyAbstractActor(47, 40, true);
			mu4.setY(cae4.getY());
			mu4.setX(cae4.getX());
			mu4.setAnimation(Assets.anim_mu4, true, false);
			mu4.addAction(sequence(moveBy(5, 3, 0.2f), moveBy(30, 9, 0.7f)));
			getStage().addActor(mu4);
			getStage().addActor(matorrales);
			cae4.setTextureRegion(Assets.img_negro, false);
			cae4 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
			cae4iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu4iz = new EmptyAbstractActor(41, 33, true);
			mu4iz.setY(cae4iz.getY());
			mu4iz.setX(cae4iz.getX());
			mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
			mu4iz.addAction(sequence(moveBy(-5, 3, 0.2f), moveBy(-30, 9, 0.7f)));
			getStage().addActor(mu4iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae4iz.setTextureRegion(Assets.img_negro, false);
			cae4iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
			cae5iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu5iz = new EmptyAbstractActor(47, 48, true);
			mu5iz.setY(cae5iz.getY());
			mu5iz.setX(cae5iz.getX());
			mu5iz.setAnimation(Assets.anim_mu5iz, true, false);
			mu5iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-30, -15, 0.9f)));
			getStage().addActor(mu5iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae5iz.setTextureRegion(Assets.img_negro, false);
			cae5iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
			cae6.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mu6 = new EmptyAbstractActor(50, 47, true);
			mu6.setY(cae6.getY());
			mu6.setX(cae6.getX());
			mu6.setAnimation(Assets.anim_mu6, true, false);
			mu6.addAction(sequence(moveBy(-4, 0, 0.9f), moveBy(-3, -2, 0.2f)));
			getStage().addActor(mu6);
			getStage().addActor(matorrales);
			cae6.setTextureRegion(Assets.img_negro, false);
			cae6 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, cae6iz)) {
			cae6iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			olivo1.remove();
			mu6iz = new EmptyAbstractActor(47, 48, true);
			mu6iz.setY(cae6iz.getY());
			mu6iz.setX(cae6iz.getX());
			mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
			mu6iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-30, -15, 0.9f)));
			getStage().addActor(mu6iz);
			getStage().addActor(matorrales);
			getStage().addActor(olivo1);
			cae6iz.setTextureRegion(Assets.img_negro, false);
			cae6iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
			caef.remove();
			matorrales.remove();
			golpe.play(1.0f);
			muf = new EmptyAbstractActor(47, 40, true);
			muf.setY(caef.getY());
			muf.setX(caef.getX());
			muf.setAnimation(Assets.anim_mufren, true, false);
			muf.addAction(sequence(moveBy(5, 3, 0.2f), moveBy(30, 9, 0.7f)));
			getStage().addActor(muf);
			getStage().addActor(matorrales);
			caef.setTextureRegion(Assets.img_negro, false);
			caef = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caefiz)) {
			caefiz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mufiz = new EmptyAbstractActor(50, 47, true);
			mufiz.setY(caefiz.getY());
			mufiz.setX(caefiz.getX());
			mufiz.setAnimation(Assets.anim_mu6, true, false);
			mufiz.addAction(sequence(moveBy(-4, 0, 0.9f), moveBy(-3, -2, 0.2f)));
			getStage().addActor(mufiz);
			getStage().addActor(matorrales);
			caefiz.setTextureRegion(Assets.img_negro, false);
			caefiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caef2iz)) {
			caef2iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			muf2iz = new EmptyAbstractActor(45, 45, true);
			muf2iz.setY(caef2iz.getY());
			muf2iz.setX(caef2iz.getX());
			muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
			muf2iz.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(10, -9, 0.5f)));
			getStage().addActor(muf2iz);
			getStage().addActor(matorrales);
			caef2iz.setTextureRegion(Assets.img_negro, false);
			caef2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
			caef3.remove();
			matorrales.remove();
			golpe.play(1.0f);
			muf3 = new EmptyAbstractActor(47, 40, true);
			muf3.setY(caef3.getY());
			muf3.setX(caef3.getX());
			muf3.setAnimation(Assets.anim_mufren, true, false);
			muf3.addAction(sequence(moveBy(5, 3, 0.2f), moveBy(30, 9, 0.7f)));
			getStage().addActor(muf3);
			getStage().addActor(matorrales);
			caef3.setTextureRegion(Assets.img_negro, false);
			caef3 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
			caef3iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			muf3iz = new EmptyAbstractActor(50, 47, true);
			muf3iz.setY(caef3iz.getY());
			muf3iz.setX(caef3iz.getX());
			muf3iz.setAnimation(Assets.anim_mu6, true, false);
			muf3iz.addAction(sequence(moveBy(-4, 0, 0.9f), moveBy(-3, -2, 0.2f)));
			getStage().addActor(muf3iz);
			getStage().addActor(matorrales);
			caef3iz.setTextureRegion(Assets.img_negro, false);
			caef3iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
			caecu.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mucu = new EmptyAbstractActor(45, 45, true);
			mucu.setY(caecu.getY());
			mucu.setX(caecu.getX());
			mucu.setAnimation(Assets.anim_mu5iz, true, false);
			mucu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(10, -9, 0.5f)));
			getStage().addActor(mucu);
			getStage().addActor(matorrales);
			caecu.setTextureRegion(Assets.img_negro, false);
			caecu = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
			caecu2.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mucu2 = new EmptyAbstractActor(43, 36, true);
			mucu2.setY(caecu2.getY());
			mucu2.setX(caecu2.getX());
			mucu2.setAnimation(Assets.anim_mufren, true, false);
			mucu2.addAction(sequence(moveBy(5, 3, 0.2f), moveBy(30, 9, 0.7f)));
			getStage().addActor(mucu2);
			getStage().addActor(matorrales);
			caecu2.setTextureRegion(Assets.img_negro, false);
			caecu2 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
			caecuiz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mucuiz = new EmptyAbstractActor(42, 32, true);
			mucuiz.setY(caecuiz.getY() - 10);
			mucuiz.setX(caecuiz.getX());
			mucuiz.setAnimation(Assets.anim_mufren, true, false);
			mucuiz.addAction(sequence(moveBy(5, 6, 0.2f), moveBy(20, -2, 0.5f)));
			getStage().addActor(mucuiz);
			getStage().addActor(matorrales);
			caecuiz.setTextureRegion(Assets.img_negro, false);
			caecuiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
			caecu2iz.remove();
			matorrales.remove();
			golpe.play(1.0f);
			mucu2iz = new EmptyAbstractActor(45, 45, true);
			mucu2iz.setY(caecu2iz.getY());
			mucu2iz.setX(caecu2iz.getX());
			mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
			mucu2iz.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(10, -9, 0.5f)));
			getStage().addActor(mucu2iz);
			getStage().addActor(matorrales);
			caecu2iz.setTextureRegion(Assets.img_negro, false);
			caecu2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			balas.balas -= 1;
			// Clears dust left by an earlier patch miss.
			polvo.remove();
			mira.remove();
			bala.remove();
			disparo.play(1.0f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			getStage().addActor(mirota);
			fallos.falladas += 1;

			// The video offer is made ready while a video is loaded and none was taken yet;
			// touchUp puts it on the stage from two misses on
			if (googleServices.hasVideoLoaded()) {
				// The earlier offer actor leaves the stage first, so only the one built here can
				// be shown.
				publi.remove();
				if (video.video == 0) {
					// A 130x110 image at (270, 115) scaled, rebuilt on each plain miss while a
					// video is loaded and the offer is still open.
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270*getWorldPositionXRatio() - publi.getWidth() / 2, 115*getWorldPositionYRatio() - publi.getHeight() / 2);
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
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
							bala.setPosition(-7370*getWorldPositionXRatio(), 9790*getWorldPositionYRatio());
							// Sight and bullet are parked while the video shows.
							mira = new Tren(0, 0, false);
							mira.setPosition(5300*getWorldPositionXRatio(), 5300*getWorldPositionYRatio());
							// The sight comes back 0.2 s later, unless the bullets are spent
							negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
								@Override
								public void run() {
									fase.fase = 1;
									publi.remove();
									video.video = 1;
									publi.setTextureRegion(Assets.img_negro, false);
									publi = new EmptyAbstractActor(0, 0, false);
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(450*getWorldPositionXRatio() - mira.getWidth() / 2, 260*getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
									// With no bullets left the sight is parked again, matching the
									// state the stage listener sets when the clip is empty.
									if (balas.balas == 0) {
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300*getWorldPositionXRatio(), -15300*getWorldPositionYRatio());
									}
								}
							})));
						}
					});
				}
			}
		}
	}


	// Builds the cartridge buttons that reload the shooter and the zone that fires.
	@Override
	public void setUpInfoPanel() {
        // One-bullet reload button at (600, 120) scaled; the stage listener puts it on the stage
        // when 2 bullets are left.
        cartucho=new EmptyAbstractActor(130,140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
		cartucho.addListener(new ActorGestureListener() {
					@Override
					public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
						super.touchDown(event, x, y, pointer, button);
						// fase 2 is set before the stage-wide listener sees this touch, so tapping
						// a button never fires a shot too; the sight stays hidden for the 1.3 s
						// reload.
						fase.fase=2;
						mira.remove();
						// All three buttons leave the stage, so another reload cannot start until
						// the stage listener offers a button again.
						cartucho.remove();
						cartucho2.remove();
						cartucho3.remove();
						cargar.play();

						// the sight is parked off screen while reloading
					    mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
									@Override
									public void run() {
										// After the level has ended, the reload stops here before
										// adding a bullet or showing the sight.
										if (terminado) return;
										// Example: at 2 bullets this reload leaves 3.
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

		// Two-bullet button at (740, 120) scaled, offered at 1 bullet; cartucho3 sits on the same
		// spot and is offered at 0, when cartucho2 is taken away.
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
						// cargar2 and cargar play together for this reload.
						cargar.play();

					      mira=new Tren(0,0, false);
						mira.setPosition(AppSettings.getWorldPositionXRatio()*57300, AppSettings.getWorldPositionYRatio()*-15300);
						tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										if (terminado) return;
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

		// Full reload: the 3 bullets arrive after 1.9 s, but the sight only returns 1.1 s later,
		// 3.0 s after the tap.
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
						tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
									@Override
									public void run() {
										balas.balas+=3;
										tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
										tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
											@Override
											public void run() {
												if (terminado) return;
												fase.fase=1;
												mira=new Tren(45f,45f, true);
												mira.setAnimation(Assets.anim_mira, true, true);

												// This sight appears at y 205, the intro's height,
												// while the one- and two-bullet reloads use 225.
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

		// Strip 1300 by 190 across the bottom, put on the stage by the intro. When shooting is
		// allowed and bullets remain, a touch on it plays the low shot animation and shows a new
		// sight at (475, 225) 0.02 s later.
		zona0=new EmptyAbstractActor(1300, 190,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2, AppSettings.getWorldPositionYRatio()*0/2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (fase.fase != 1 || balas.balas <= 0) return;
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				mira.remove();

				// hide the sight briefly while the shot plays
			    mira=new Tren(0,0, false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300 , AppSettings.getWorldPositionYRatio()*5300);
				// The delay runs on negro, which stays on the stage, since actions on the parked
				// sight, which is off the stage, would not run.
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


    /**
     * One listener on the whole stage handles every touch: touch down fires when fase is 1, and
     * each touch up queues the end checks 1.2 s later. Touches on actors reach it after their own
     * listeners.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Check that the next shot can be made
                if (fase.fase == 1) {
                    // Setting 2 at once blocks further shots until the 0.8 s callback re-arms.
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // The sight moves to the touch point in 0.01 s, offset 6 right and 2 up
                    // (scaled) and centred by its own size.
                    mira.addAction(Actions.moveTo(x + 6f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, y + 2f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f, 0.01f));


                    // The bullet appears 0.1 s later, after the move, so it is placed from the
                    // sight's new position.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            // Placed 25 units (scaled) into the sight and centred by its own 5x5
                            // size: with ratio 1 its corner is 22.5 units in, the centre of a
                            // 45-wide sight.
                            bala.setY(mira.getY() + 25f * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2f);
                            bala.setX(mira.getX() + 25f * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2f);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // 0.8 s after the touch: re-arm, put the sight back on top, offer the reload
                    // that refills to 3, and pay a series bonus if one is due.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (terminado) return;
                            fase.fase = 1;
                            mira.remove();
                            // Remove then add puts the sight last in draw order, and back on the
                            // stage if a hit had taken it off.
                            getStage().addActor(mira);
                            // At 0 bullets the three-bullet button replaces cartucho2 and the
                            // sight is parked until a reload.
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
                            // Bonus by hits in this series, paid once per armed flag. Example:
                            // hits 1, 2 and 3 each add 1; the callback after hit 2 adds 1 and
                            // after hit 3 adds 3, for 7 points. A full six-hit series yields 6 + 1
                            // + 3 + 7 + 9 + 14 = 40.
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
                                // The 8-hit step also plays two sounds and forgives one miss.
                                if (mega.puntos == 8) {
                                    puntuacion.puntos += 29;
                                    chillido.play(1f);
                                    burro.play(1f);
                                    fallos.falladas -= 1;
                                    suma.fase = 0;
                                }
                            }
                        }
                    })));
                }
            }

            // Every touch up, not only shots, queues a check on the shooter 1.2 s later; several
            // queued checks can run, and terminado lets only the first end take effect.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Check the result of the shot and decide what happens next


                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;
                        // From two misses on, whatever publi holds goes on the stage: the offer
                        // built in checkCollision or an empty actor.
                        if (fallos.falladas >= 2) {
                            getStage().addActor(publi);
                        }
                        // Loss at 4 misses; terminado makes this and the win check below exclusive,
                        // so only one end sequence ever starts.
                        if (fallos.falladas >= 4) {
                            // Loss sequence: controls and triggers go, the sight is parked, the
                            // shooter is reset with tapa and matapa over it, and a black cover
                            // fades in over 1.5 s.
                            terminado = true;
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
                            // negro leaves the stage now and is added back at the end of the fade,
                            // so its own final fade is drawn over everything.
                            negro.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Once the cover is opaque, the trees and bushes are swapped
                                    // for small off-stage actors, and the message, score and
                                    // misses are added above the cover.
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
                                    // 2 s later negro fades in over 0.5 s, then
                                    // Pantalla_bienvenida is set and this screen's fonts and
                                    // sounds are released: 1.5 + 2 + 0.5 = 4 s after the loss
                                    // begins.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            // Releases every font and sound this screen made;
                                            // disposeFonts also empties the counter-font list.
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


                        // The win check follows the loss block in the same callback; !terminado
                        // stops a level already lost here from also winning.
                        if (!terminado && puntuacion.puntos >= 640) {
                            terminado = true;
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
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            // The shooter is replaced by a smaller 110x118 actor at (470, 100)
                            // scaled for the win animation.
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
                                    // Stores 23 under the key tirapaloma 2.6 s into the win,
                                    // before the fade starts.
                                    prefes.putLong("tirapaloma", 23);
                                    prefes.flush();
                                    // 5 s later negro fades in over 0.9 s and Pantalla_bienvenida
                                    // takes over: 1.2 + 2.6 + 5 + 0.9 = 9.7 s after the winning
                                    // touch up.
                                    negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
     * Gives each counter actor its own default BitmapFont and records it so disposeFonts can
     * release it.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Called only from the two end sequences, after the screen switch; terminado lets just one of
     * them start.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        // With the list emptied, a later call finds no counter fonts left to release.
        counterFonts.clear();
    }

    // Placeholder: builds no action
    private MoveToAction MoveTo(float x, float y, float v) {
        return null;
    }

    /**
     * Nothing happens when a video loads; checkCollision asks hasVideoLoaded itself on each plain
     * miss.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * Closing a video needs no step here; the offer's tap handler already brings the sight back
     * 0.2 s after the tap.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }

    /**
     * Any reward, whatever its type or amount, takes two misses off.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        // Example: 3 misses become 1, so three more are needed to reach the 4 that lose.
        fallos.falladas -= 2;
    }
}
