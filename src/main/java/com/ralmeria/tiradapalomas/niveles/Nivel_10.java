/*
 * Runs one shooting level on a libGDX stage. The constructor builds the scenery, counters, reload
 * buttons and touch handlers, and from then on render calls checkCollision every frame. Nearly all
 * timing lives in scene2d action sequences: delayed runnables on negro, tirador and the moving
 * targets schedule waves, shots, reloads and the ending. checkCollision changes the shared
 * counters balas, fallos, puntuacion, mega and suma, and callbacks queued by the touch listeners
 * read them 0.8 s or 1.2 s later. Draw order is set by calling addActor again, which moves an
 * actor to the end of the stage's child list and so in front of everything added before it.
 */
package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 10 screen; it also listens for video events from googleServices.
 *
 * Level 10 screen. setUpActors creates the level's actors, places them on
 * the stage and wires the shooter's animated sequence of actions.
 *
 * Screen for this level. All play after setup runs from render: each frame checkCollision tests
 * actor pairs by rectangle overlap and reacts. Waves of targets form a loop. When run touches
 * megaraya, one wave starts at once and a second is scheduled on negro. That second wave launches
 * run2, whose contact starts the next pair, then run3, then run4. The last wave recreates run, so
 * the cycle starts again.
 *
 * Setup of the info panel: the cartridge actors, the shooting zone actor, and their touch
 * handlers that drive the reload animations, ammunition count and the sight placement.
 *
 * Level 10 screen. A tap fires one shot, and the shot's points are added 0.8 s later. Every
 * release schedules an end-of-level check 1.2 s later. The level is lost at 4 misses and won at
 * 360 points. It also implements VideoEventListener so a rewarded video can take misses off the
 * count.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener
{

	/**
	 * Targets and their helper actors. checkCollision tests these fields, not the stage, against
	 * bala. After a hit or a hand-off, a field is pointed at a 0x0 Tren parked at about (5300,
	 * 5300) times the position ratio rather than left on the removed actor, so the test still
	 * reads a non-null actor far from the play area. Only some of them have a hit branch: the p0..
	 * entry actors, p02cu, p02cuiz, p0cu and p0cuiz have none and can only be scored through the
	 * actor they hand off to.
	 */
	Tren p02fren, p02cu, p1, p2, p3, p07, p2iz, p1iz, p0fren2iz, p0freniz, pfren, pcuiz, pcu2, pcu2iz, p01, p02, pfren2, pcu, p02iz, mirota, p0cuiz;
	/**
	 * bala is the 5x5 shot box spawned inside mira, the sight, 0.1 s after a tap. tirador is the
	 * shooter, and its action list also carries the opening load, the 0.8 s post-shot callback,
	 * the 1.2 s end check and the reload timers. Between shots bala is a 0x0 Tren at (-7370, 9790)
	 * times the ratio. A hidden mira is parked at (57300, -15300) or (5300, 5300).
	 */
	Tren p0cu, pfreniz, pfren2iz, p5iz, p6iz, bala, tirador, p6, p5, p33, p03iz, p33bis, p33iz, p22, p22iz, p7iz, p3iz, p5izbis, mira, p02cuiz, p05, p06iz, p07iz, p0fren, p7;

	/**
	 * Created in setUpScreenElements and released in both end-of-level callbacks, right after the
	 * switch to Pantalla_bienvenida.
	 */
	Sound disparo, cargar, chillido, burro, golpe, carga3;
	Sound cargar2;
	
	/**
	 * zona1 to zona12 are aiming sectors: while bala overlaps one, checkCollision plays that
	 * sector's tira pose on tirador. zona0 is the 190-unit band along the bottom that takes taps
	 * there. linea is the 10-unit strip at y 170 where falling actors land. encifon is one of the
	 * textured scenery layers that the waves re-add over their targets.
	 */
	EmptyAbstractActor encifon,  zona2, zona3, zona4, zona1, zona5, zona6, zona7,  zona8, zona9, zona10, zona11, zona12, linea;

	/**
	 * The textured encina actors are scenery that each wave removes and re-adds around its targets
	 * so they draw in front of them. The encina0.. boxes and encinacen06 use img_negro and act as
	 * miss regions. The cae.. fields hold falling actors spawned by hits, and the mu.. fields hold
	 * the landed actors that replace them at linea. Every wave start removes all 22 landed-actor
	 * fields.
	 */
	EmptyAbstractActor encinacen06, encinacen6, caecu, caecuiz, caefiz, caef, mufiz, muf, encina055iz, encina033iz, encina05de, encina5de, encina5iz, encina05iz, encina03iz, encina3iz, encina01de, encina011de, plumas, plumasiz, caecu2iz, caecu2, mucuiz, mucu, mu7iz, mu7, mu6iz, mu6, mu5iz, mu5, mu3iz, mu33, mu3, mu22iz, mu2iz, mu22, mu2, mu1iz, mu1, zona0;
	EmptyAbstractActor cae2, cae22, mucu2, caef2iz, muf2iz;
	EmptyAbstractActor encinade, publi,  pantalla;
	EmptyAbstractActor  cae33, cae3, cae5, cae6, cae7,  cae1;
	EmptyAbstractActor cae2iz, cae22iz, mucu2iz, cae3iz;
	/**
	 * run to run4 trigger the four waves in turn. Each is created at (0, -1300) and sent toward
	 * (300, 300) over 29 to 31 s; the first run4 arrives instantly. Its branch in checkCollision
	 * starts a wave on the first frame it overlaps megaraya.
	 */
	EmptyAbstractActor cae5iz, cae6iz, cae7iz, cae1iz, run, run2, run3, run4;
	/**
	 * negro is a full-screen black layer kept transparent during play. It carries the 25 to 32 s
	 * timers that start the second half of each wave, and at the end it fades in before the screen
	 * switch. tapa and matapa are added after tirador so they draw over its lower edge.
	 */
	EmptyAbstractActor tapa, matapa, negro;
	
	 /**
	  * megaraya is the large box the wave triggers run into. cartucho, cartucho2 and cartucho3 are
	  * reload buttons worth 1, 2 and 3 shells. polvo holds the animation left where a shot ends in
	  * a miss region, and puesto is scenery standing behind tirador.
	  */
	 EmptyAbstractActor cartucho, cartucho2, cartucho3, megaraya, polvo, puesto;
	
	/**
	 * font is scaled to 0.65 and draws the goal prompt and the end messages; font2 is scaled to
	 * 0.5. Both are loaded from data/font3 and released in disposeFonts.
	 */
	private  BitmapFont font, font2;
	/**
	 * Every default font made by counterFont, one per counter actor, kept so that disposeFonts can
	 * release them all together.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * Set by whichever end branch in the release check fires first. The delayed callbacks that
	 * read it return early once it is set, so a pending reload, sight restore, post-shot update or
	 * second ending does nothing after the level is decided.
	 */
	private boolean nivelTerminado;
	 /**
	  * marcador shows the level number 10 until the opening load removes it, 6.1 s after the stage
	  * starts running actions (4 s + 2.1 s).
	  */
	 private MarcadorActor marcador;
	 /**
	  * fase.fase gates input: 1 lets a tap fire, 2 means a shot or reload is under way, and 0
	  * blocks firing before the opening load, while the rewarded video runs and after the end.
	  * suma is an off-stage flag: 1 once a hit or a wave start has happened since the last paid
	  * bonus.
	  */
	 private FaseActor fase, suma;
	 /**
	  * fallos.falladas counts misses. At 2 or more the release check adds the video button, and at
	  * 4 the level is lost. A six-hit wave bonus takes one miss off, and each rewarded video takes
	  * two.
	  */
	 private FallosActor fallos;
	 /**
	  * balas.balas is the shell count. It is 0 until the opening load sets 3, drops by one for
	  * every shot checkCollision resolves, and is raised by the reload buttons.
	  */
	 private BalasActor balas;
	 /**
	  * puntuacion.puntos is the score that must reach 360. mega.puntos is kept off the stage; it
	  * counts hits since the current wave began and selects the bonus.
	  */
	 private PuntuacionActor puntuacion, mega;
	 /**
	  * video.video starts at 0 and becomes 1 the first time the video button is tapped. While it
	  * is 1, the miss branch builds no new button, so the button appears at most once per screen.
	  */
	 private VideoActor video;
		/**
		 * Written only on a win, which stores 10 under the key tirapaloma.
		 */
		private Preferences prefes;
	/**
	 * Holds the goal prompt until the opening load removes it, then is reused for the end message.
	 */
	private Text text;
	/**
	 * alpha makes negro transparent on its first action step.
	 */
	AlphaAction alpha, alpha2;
	
	
	/**
	 * Rewarded-video service. The constructor registers this screen as its listener, and the
	 * shot-into-nothing branch in checkCollision asks it whether a video is loaded.
	 */
	public GoogleServices googleServices;
	
	/**
	 * The setup methods depend on this order. setUpMenu needs the font loaded by
	 * setUpScreenElements. The runnables queued by setUpActors and setUpTouchListeners use the
	 * counters created by setUpMenu, and the zona0 and reload buttons created by setUpInfoPanel.
	 * googleServices is assigned only after all setup, which works because only callbacks that run
	 * later read it.
	 */
	public Nivel_10(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices; 
		// From here on, rewarded callbacks reach onRewardedEvent, which lowers the miss count.
		this.googleServices.setVideoEventListener(this);
		
		
		
	}
	
	
	/**
	 * Builds the transparent negro layer, the background, the two label fonts and the seven
	 * sounds.
	 */
	@Override
	public void setUpScreenElements() {

		// A 1300x690 black layer at the origin. The zero-duration AlphaAction sets its alpha to 0
		// on the first action step, so it is invisible during play. The endings bring it back with
		// alpha(0) followed by fadeIn.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		// Added first, so until an ending calls addActor on it again, every later actor draws in
		// front of it.
		getStage().addActor(negro);
		

		setBackgroundTexture(Assets.img_fondo2);
		
		// Scaled by the world size ratio so the text keeps its proportion on any resolution; at a
		// ratio of 2 the scale becomes 1.3.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		
		// SONIDOS
		
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		// disparo plays on every resolved shot, twice for a miss region. cargar plays on the 1-
		// and 2-shell reloads, and cargar2 also on the 2-shell reload. carga3 plays on the opening
		// load and the 3-shell reload. burro and chillido play on the 6- and 7-hit bonuses, and
		// golpe when a falling actor reaches linea.
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0, true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0, true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0, true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0, true);
		
	}
	
	

	/**
	 * Places the goal prompt, megaraya, linea, the aiming sectors and the counters, then opens the
	 * preferences. The sectors are only built here; the opening load adds zona5 to zona12 to the
	 * stage.
	 */
	@Override
	public void setUpMenu() {
		// Uses font from setUpScreenElements, which is why that method must run first.
		text = new Text(font, 0, 0, false);
		text.setPosition(470*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar nivel 360Ptos");
		getStage().addActor(text);
		// A 1300x850 box at (100, 100) times the ratio. A wave trigger ending at (300, 300) lies
		// inside it, so the trigger's branch in checkCollision fires as soon as the rectangles
		// overlap. At a ratio of 1, a 50x50 trigger overlaps once both its x and its y pass 50.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		// Landing strip, 1300x10 centred on y 170 (165 to 175 at a ratio of 1). Falling cae..
		// actors move down through it. On the first frame one overlaps it, checkCollision swaps it
		// for a landed mu.. actor.
		linea= new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		
		// Upper-right sector, 650x400 centred on (890, 481): x 565 to 1215 and y 281 to 681 at a
		// ratio of 1. Like every sector it only picks the aiming pose; whether a shot scores is
		// decided by the target and miss branches.
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition((890)*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		
		// zona2 and zona3 are 125-unit strips centred on x 505 and 380 (442.5 to 567.5 and 317.5
		// to 442.5 at a ratio of 1). With zona4 from x 0 to 320, the four upper sectors cover 0 to
		// 1215. They overlap by 2.5 units at each joint, where two pose checks can fire on the
		// same frame.
		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition((505)*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		
		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((380)*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(0*AppSettings.getWorldPositionXRatio(), 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		
		// zona5 to zona12 tile the lower field. At a ratio of 1 their boxes span roughly y 35 to
		// 355: zona12 (300x160 centred on y 115) reaches lowest and zona10 (385x170 centred on y
		// 270) highest.
		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition((860)*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2, (255)*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		
		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition((590)*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, (250)*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition((520)*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, (235)*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		
		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition((480)*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, (235)*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		
		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition((420)*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, (257)*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 270*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900)*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, (190)*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		
		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0*AppSettings.getWorldPositionXRatio(), 115*AppSettings.getWorldPositionYRatio()-zona12.getHeight()/2);
		
		
		// MARCADOR Y DISTINTOS ACTOR
		
		video = new VideoActor(counterFont());
		video.setPosition(1650, 1490);
		video.video=0;
		
		// Kept off the stage. mega.puntos only counts hits in the current wave for the bonus
		// table, and each wave start sets it back to 0.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition(780*AppSettings.getWorldPositionXRatio()-mega.getWidth()/2, 200*AppSettings.getWorldPositionYRatio()-mega.getHeight()/2);
		mega.puntos=0;
		
		
		// Off-stage flag. suma.fase turns 1 on every hit and wave start, and back to 0 when the
		// post-shot callback pays a bonus for 2 to 7 hits.
		suma = new FaseActor(counterFont());
		suma.setPosition(1110*AppSettings.getWorldPositionXRatio()-suma.getWidth()/2, 2540*AppSettings.getWorldPositionYRatio()-suma.getHeight()/2);
		suma.fase=0;
		
		// fase.fase starts at 0, so taps do nothing until the opening load sets it to 1 after 7.6
		// s.
		fase = new FaseActor(counterFont());
		fase.setPosition(1110*AppSettings.getWorldPositionXRatio()-fase.getWidth()/2, 2540*AppSettings.getWorldPositionYRatio()-fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);
		
		// Starts at 0; the release check compares it with 2 to show the video button and with 4 to
		// end the level.
		fallos = new FallosActor(counterFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		// Starts at 0; the release check ends the level as won once it reaches 360.
		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		// 0 here; the opening load raises it to 3, so the first shots are possible only after
		// that.
		balas = new BalasActor(counterFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 80*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);
		
		// Shows 10 until the opening load removes it; the win branch stores the same number in the
		// preferences.
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		marcador.nivel=10;
		getStage().addActor(marcador);

//////PREFERENCIAS
		prefes = Gdx.app.getPreferences("tirapaloma");
		
		
	}



    /**
     * Creates the non-null placeholders that checkCollision reads, adds the scenery, miss regions,
     * shooter and covers in draw order, and queues the opening load on tirador. The load runs in
     * three steps after 4, 2.1 and 1.5 s: first the sound plays and the prompt is removed, then
     * three shells arrive, then firing is enabled with zona0, zona5 to zona12 and the first wave
     * trigger added.
     */
    private void setUpActors()
    {
        // Placeholders that are not added to the stage. They give the remove() calls and rectangle
        // tests in checkCollision a non-null actor until a hit, landing, wave or ending creates
        // the real one. publi stays one of these until a shot into nothing builds the video
        // button, so the release check may add this placeholder before then.
        pantalla= new EmptyAbstractActor(35,35,false);
        polvo= new EmptyAbstractActor(35,35,false);
        run= new EmptyAbstractActor(35,35,false);
        run2= new EmptyAbstractActor(35,35,false);
        run3= new EmptyAbstractActor(35,35,false);
        run4= new EmptyAbstractActor(35,35,false);
        caecu= new EmptyAbstractActor(35,35,false);
        mucu= new EmptyAbstractActor(35,35,false);
        caecu2= new EmptyAbstractActor(35,35,false);
        mucu2= new EmptyAbstractActor(35,35,false);
        caecuiz= new EmptyAbstractActor(35,35,false);
        mucuiz= new EmptyAbstractActor(35,35,false);
        caecu2iz= new EmptyAbstractActor(35,35,false);
        mucu2iz= new EmptyAbstractActor(35,35,false);
        caef= new EmptyAbstractActor(35,35,false);
        muf= new EmptyAbstractActor(35,35,false);
        caefiz= new EmptyAbstractActor(35,35,false);
        mufiz= new EmptyAbstractActor(35,35,false);
        caef2iz= new EmptyAbstractActor(35,35,false);
        muf2iz= new EmptyAbstractActor(35,35,false);
        cae1= new EmptyAbstractActor(35,35,false);
        mu1= new EmptyAbstractActor(35,35,false);
        cae2= new EmptyAbstractActor(35,35,false);
        mu2= new EmptyAbstractActor(35,35,false);
        cae22= new EmptyAbstractActor(35,35,false);
        mu22= new EmptyAbstractActor(35,35,false);
        cae3= new EmptyAbstractActor(35,35,false);
        mu3= new EmptyAbstractActor(35,35,false);
        cae33= new EmptyAbstractActor(35,35,false);
        mu33= new EmptyAbstractActor(35,35,false);
        cae7= new EmptyAbstractActor(35,35,false);
        mu7= new EmptyAbstractActor(35,35,false);
        cae5= new EmptyAbstractActor(35,35,false);
        mu5= new EmptyAbstractActor(35,35,false);
        cae6= new EmptyAbstractActor(35,35,false);
        mu6= new EmptyAbstractActor(35,35,false);
        cae1iz= new EmptyAbstractActor(35,35,false);
        mu1iz= new EmptyAbstractActor(35,35,false);
        cae2iz= new EmptyAbstractActor(35,35,false);
        mu2iz= new EmptyAbstractActor(35,35,false);
        cae22iz= new EmptyAbstractActor(35,35,false);
        mu22iz= new EmptyAbstractActor(35,35,false);
        cae3iz= new EmptyAbstractActor(35,35,false);
        mu3iz= new EmptyAbstractActor(35,35,false);
        cae7iz= new EmptyAbstractActor(35,35,false);
        mu7iz= new EmptyAbstractActor(35,35,false);
        cae5iz= new EmptyAbstractActor(35,35,false);
        mu5iz= new EmptyAbstractActor(35,35,false);
        cae6iz= new EmptyAbstractActor(35,35,false);
        mu6iz= new EmptyAbstractActor(35,35,false);
        publi= new EmptyAbstractActor(35,35,false);

        // bala starts as a 0x0 Tren far outside the play area, the same spot every branch in
        // checkCollision returns it to, so no rectangle test matches before the first shot.
        bala=new Tren(0,0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),9790 * AppSettings.getWorldPositionYRatio());

        // mira starts hidden at (57300, -15300) times the ratio and is replaced by the visible
        // 45x45 sight when firing is enabled.
        mira=new Tren(0,0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

        // mirota is shown where a shot that hit nothing ended; this first instance is only a
        // parked placeholder.
        mirota=new Tren(0,0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());




        // Every target starts as a 0x0 Tren parked at (5300, 5500) times the ratio. The waves
        // replace each field with a sized, animated Tren when that target enters.
        pcu=new Tren(0,0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pcu2=new Tren(0,0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p33bis=new Tren(0,0, false);
        p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());


        pcuiz=new Tren(0,0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz=new Tren(0,0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        pfren=new Tren(0,0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfren2=new Tren(0,0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p1=new Tren(0,0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p7=new Tren(0,0, false);
        p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p6=new Tren(0,0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p3iz=new Tren(0,0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p7iz=new Tren(0,0, false);
        p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz=new Tren(0,0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5iz=new Tren(0,0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p6iz=new Tren(0,0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5izbis=new Tren(0,0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p3=new Tren(0,0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p33=new Tren(0,0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        p2=new Tren(0,0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p22=new Tren(0,0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p1iz=new Tren(0,0, false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p2iz=new Tren(0,0, false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p22iz=new Tren(0,0, false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p33iz=new Tren(0,0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        p5=new Tren(0,0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
        pfreniz=new Tren(0,0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());

        // Scenery layers. Each is added here behind tirador. Each wave removes and re-adds them
        // between its targets, so a layer added after a target draws over it.
        encifon =new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);

        encinacen6=new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
        getStage().addActor(encinacen6);

        encina5iz=new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417 * AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
        getStage().addActor(encina5iz);

        encina5de=new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
        getStage().addActor(encina5de);

        encina3iz=new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
        getStage().addActor(encina3iz);

        encinade=new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
        getStage().addActor(encinade);

        // Added after the scenery layers and before tirador, so the shooter stands in front of it.
        puesto=new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);

        // Miss regions are img_negro boxes laid over parts of the scenery. A bala inside one costs
        // a shell, plays the shot sound twice, leaves the polvo animation and adds a miss. This
        // one covers x 0 to 250 and y 285 to 405 at a ratio of 1. Its branch is first in the chain
        // in checkCollision, so a bala over both this box and a target counts as a miss.
        encina01de=new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
        getStage().addActor(encina01de);

        encina011de=new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
        getStage().addActor(encina011de);

        encina03iz=new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
        getStage().addActor(encina03iz);

        // A smaller miss region at (817, 333). It is tested together with encina03iz in one
        // branch, after the p1, p1iz, p2, p22, p2iz and p22iz branches.
        encina033iz=new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
        getStage().addActor(encina033iz);

        encina05de=new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
        getStage().addActor(encina05de);

        encina05iz=new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
        getStage().addActor(encina05iz);

        encina055iz=new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
        getStage().addActor(encina055iz);

        // Central miss region, 170x130 centred on (447, 395): x 362 to 532 and y 330 to 460 at a
        // ratio of 1. Its branch follows most target branches but comes before those for p6, p7,
        // p6iz, p7iz, pcu2 and pcu, so a bala over it and one of those six counts as a miss.
        encinacen06=new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
        getStage().addActor(encinacen06);

        // A 170x195 shooter centred on (475, 125). Its action list is the timer for the opening
        // load, the post-shot and release callbacks and the reloads. Replacing the actor, as the
        // win branch does, leaves anything still queued on the detached one, where it does not
        // run.
        tirador = new Tren(170,195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true,true);
        // Opening load, step one, 4 s in: the loading sound starts and the goal prompt is removed.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {

                carga3.play();
                text.remove();

                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                // Step two, 2.1 s later: the level label goes and the shell count jumps from 0 to
                // 3.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        balas.balas=3;




                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Firing is enabled 7.6 s after the stage starts running actions
                                // (4 + 2.1 + 1.5).
                                fase.fase=1;


                                // The visible sight replaces the parked placeholder. Later
                                // restores put it back near (475, 225), or (475, 205) after a
                                // 3-shell reload.
                                mira=new Tren(45,45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);

                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                                // zona0 is added after mira, so it is drawn and hit-tested in
                                // front of it; scene2d hit-tests a group's children from last to
                                // first.
                                getStage().addActor(mira);getStage().addActor(zona0);




                                // The lower aiming sectors join the stage only now.
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);


                                // First wave trigger. Moved to (300, 300) with zero duration, it
                                // overlaps megaraya after its first action step, so the run4
                                // branch in checkCollision starts the first wave at once. That
                                // wave later spawns run, and the cycle continues run, run2, run3,
                                // run4.
                                run4= new EmptyAbstractActor(50,50, true);
                                run4.setTextureRegion(Assets.img_negro, false);
                                run4.setPosition(-100, 0);
                                run4.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run4);
                            }
                        })));
                    }
                })));
            }
        })));
        // tirador is added after the scenery and puesto so it draws in front of them. matapa and
        // tapa follow; with tirador's bottom at y 27.5 at a ratio of 1, tapa (y 0 to 45) covers
        // its lower edge.
        getStage().addActor(tirador);

        matapa=new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa=new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }


	/**
	 * Lets the base screen render, then runs checkCollision once per frame. All hit, landing and
	 * wave-start logic depends on this call.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}
			
	
	/**
	 * Each frame works in three stages. Four independent checks start a wave when a trigger
	 * overlaps megaraya. Twelve independent checks pick the aiming pose from the sector bala is
	 * in. Then one else-if chain handles at most one event: a miss region, a target hit, a landing
	 * on linea, or a shot that hit nothing. bala is spawned inside mira, so the last branch
	 * catches every shot no earlier branch took; a landing on the same frame only delays it by one
	 * frame.
	 */
	private void checkCollision(){

		// Wave A, started by run. This half brings seven targets with delays from 0 to 13.8 s. A
		// 25 s timer on negro brings the second half and launches run2.
		if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
			// Every wave start resets the hit count and raises suma, so the bonus table counts
			// from zero for the new wave.
			mega.puntos=0;
			suma.fase=1;
			// Clears the 22 landed-actor fields and detaches the six textured scenery layers; the
			// layers are added back one by one between the new targets below.
			mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			// encifon and encinacen6 go back first, so the targets added after them draw in front
			// of these two.
			getStage().addActor(encifon);
			getStage().addActor(encinacen6);
			// p5 waits 13.8 s, tilts -5 degrees, glides to (480, 400) in 3.2 s, levels out and
			// leaves past x 1300 in 4.1 s, so it finishes 21.1 s after the wave starts.
			p5= new Tren(43,55,true);
			p5.setPosition(-100*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
					440*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
			p5.setAnimation(Assets.anim_p102, true,true);
			p5.addAction(
					sequence(delay(13.8f),
							rotateTo(-5,0),
							moveTo(480*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.2f),
							rotateTo(0,0),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
									460*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,4.1f)));
			getStage().addActor(p5);
			// encina5iz and encina5de go back after p5, so they draw over it but behind the
			// targets added later.
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			// p3 enters from x -100 after 10 s. Its runnable switches the animation at (150, 487)
			// and appends a second path that ends at (1000, 700) 7.6 s later (0.5 + 0.9 + 1.7 +
			// 4.5).
			p3= new Tren(52,55,true);
			p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
					410*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p302, true,true);
			p3.addAction(
					sequence(//	palomas
							delay(10),
							moveTo(125*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									490*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.9f),
							moveTo(150*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									487*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.6f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p3.setAnimationMomentary(Assets.anim_p303,true,Assets.anim_p304,true,false);
									p3.addAction(
											sequence(
												moveTo(163*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
														483*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.5f),
												parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
														500*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
												scaleTo(0.95f,0.95f,0.9f)),
												moveTo(430*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
														480*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.7f),
												moveTo(1000*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
														700*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.5f)
											));
								}
							})));
			getStage().addActor(p3);

			p3iz= new Tren(47,50,true);
			p3iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
					520*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
			p3iz.setAnimation(Assets.anim_p204iz, true,true);
			p3iz.addAction(
					sequence(//	palomas
							delay(0.2f),
							moveTo(1000*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
									430*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2.8f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// Each runnable changes the animation at a waypoint and queues
									// the next leg, so the path is built while the actor flies;
									// p3iz turns at x 1000 and again at x 890 before crossing to x
									// -100.
									p3iz.setAnimationMomentary(Assets.anim_p205iz,true,Assets.anim_p205iz,true,false);
									p3iz.addAction(
											sequence(
													parallel(moveTo(890*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1.2f),
															scaleTo(1.15f,1.15f,0.9f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p3iz.setAnimationMomentary(Assets.anim_p202iz,true,Assets.anim_p206iz,true,false);
															p3iz.addAction(
																	sequence(
																			moveTo(820*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																					450*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1f),
																			moveTo(770*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																					440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
																			parallel(moveTo(-100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																					470*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,5),
																					scaleTo(0.9f,0.9f,3f))
																	));
														}
													})));
								}
							})));
			getStage().addActor(p3iz);
			// encina3iz goes back after p3iz, so it draws over it.
			getStage().addActor(encina3iz);

			// p22iz and p2iz enter from the right at 0.3 and 0 s and cross toward x -100 in about
			// 9 s. A hit on p2iz also removes p22iz and sends a fleeing p33iz from its spot.
			p22iz= new Tren(46,58,true);
			p22iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
					490*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2);
			p22iz.setAnimation(Assets.anim_p92iz, true,true);
			p22iz.addAction(
					sequence(//	palomas
							delay(0.3f),
							moveTo(565*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
									390*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.9f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
									485*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.2f)));
			getStage().addActor(p22iz);
			p2iz= new Tren(50,62,true);
			p2iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
					470*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
			p2iz.setAnimation(Assets.anim_p91iz, true,true);
			p2iz.addAction(
					sequence(//	palomas
							delay(0),
							moveTo(565*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
									500*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f)));
			getStage().addActor(p2iz);
			// p1iz waits 1.7 s. Its two runnables change the animation at (940, 490) and (700,
			// 455) before it climbs off the top toward (100, 700).
			p1iz= new Tren(46,49,true);
			p1iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
					520*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
			p1iz.setAnimation(Assets.anim_p20iz, true,true);
			p1iz.addAction(
					sequence(//	palomas
							delay(1.7f),
							moveTo(940*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
									490*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1iz.setAnimationMomentary(Assets.anim_p201iz,true,Assets.anim_p202iz,true,false);
									p1iz.addAction(
											sequence(
													parallel(moveTo(855*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															466*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
															scaleTo(1.18f,1.18f,0.9f)),
													moveTo(770*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
													moveTo(700*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															455*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p1iz.setAnimation(Assets.anim_p203iz,true,true);
															p1iz.addAction(
																	sequence(
																			moveTo(100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																					700*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.6f)
																	));
														}
													})));
								}
							})));
			getStage().addActor(p1iz);
			// p1 waits 11.1 s, tilts -15 degrees for its 3.7 s glide to (660, 420), then -7
			// degrees. With the runnable's 1.1 s and 2.3 s legs it reaches (1300, 550) 18.2 s
			// after the wave starts.
			p1= new Tren(44,57,true);
			p1.setPosition(-10*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
					470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
			p1.setAnimation(Assets.anim_p206, true,true);
			p1.addAction(
					sequence(//	palomas
							delay(11.1f),
							rotateTo(-15f,0),
							moveTo(660*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
									420*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.7f),
							rotateTo(-7f,0),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1.setAnimationMomentary(Assets.anim_p205,true,Assets.anim_p205,true,false);
									p1.addAction(
											sequence(
													parallel(moveTo(810*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
															470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1.1f),
															scaleTo(0.9f,0.9f,1f)),
													moveTo(1300*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
															550*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,2.3f)
											));
								}
							})));
			getStage().addActor(p1);
			// encinade goes back last, so it draws over every target of this half.
			getStage().addActor(encinade);
			// The collision test reads the field, so pointing run at a fresh 2x2 actor that is not
			// on the stage stops this branch from firing again on the next frame.
			run.setTextureRegion(Assets.img_negro,false);
			run = new EmptyAbstractActor(2,2,false);
			
			// Second half of wave A, 25 s after run's contact. It clears landed actors again,
			// sends six more targets and then run2, whose contact starts wave B.
			negro.addAction(sequence(delay(25),Actions.run(new Runnable() {	
				@Override
				public void run() {
								
					mega.puntos=0;
					suma.fase=1;
					mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();

					// pcu2iz waits 13.5 s above the field at y 710, descends to (500, 520), then
					// dives to (310, 380) while shrinking to 0.75. At the end of the dive it hands
					// off to p02cuiz.
					pcu2iz= new Tren(54,54,true);
					pcu2iz.setPosition(690*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
							710*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2);
					pcu2iz.setAnimation(Assets.anim_pcu2iz, true,true);
					pcu2iz.addAction(
							sequence(
									delay(13.5f),
									moveTo(500*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
											520*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,3.6f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz,true,Assets.anim_pcu22iz,true,false);
											pcu2iz.addAction(sequence(
													parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.8f),
															scaleTo(0.9f,0.9f,1.8f)),
													parallel(moveTo(310*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
															380*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.3f),
															scaleTo(0.75f,0.75f,1.3f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															// Hand-off: the field becomes a parked placeholder,
															// so pcu2iz can no longer be hit. encinacen6 is
															// detached so it can be re-added after the new
															// actor.
															pcu2iz.remove(); encinacen6.remove();
															pcu2iz= new Tren(0,0,false);
															pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															// p02cuiz has no hit branch. It sinks behind
															// encinacen6 to (290, 290) and is then moved far off
															// screen in 0 s.
															p02cuiz= new Tren(46,46,true);
															p02cuiz.setPosition(297*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,
																	375*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2);
															p02cuiz.setAnimation(Assets.anim_pcu2iz, true,true);
															p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
															getStage().addActor(p02cuiz);
															getStage().addActor(encinacen6);
															p02cuiz.addAction(sequence(
																	parallel(moveTo(290*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,
																			290*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2,2.7f),
																			scaleTo(0.7f,0.7f,2.5f)),
																	moveTo(221500*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,
																			-11250*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2,0)
																	));
														}
													})
											));
										}
									})
							));
					getStage().addActor(pcu2iz);
					// pcu, pcu2 and pcu2iz share one pattern: they approach from above, dive
					// behind encinacen6 and hand off to an actor that cannot be hit, so each is
					// scorable only during its approach.
					pcu = new Tren(69,75,true);
					pcu.setPosition(-100*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
							710*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2);
					pcu.setAnimation(Assets.anim_pcu1, true,true);
					pcu.addAction(
							sequence(
									delay(11.5f),
									moveTo(120*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
											570*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,3.9f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pcu.setAnimationMomentary(Assets.anim_pcu1,true,Assets.anim_pcu11,true,false);
											pcu.addAction(sequence(
													parallel(moveTo(315*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.6f),
															scaleTo(0.8f,0.8f,1.6f)),
													parallel(moveTo(373*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.1f),
															scaleTo(0.7f,0.7f,1.1f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcu.remove(); encinacen6.remove();
															pcu= new Tren(0,0,false);
															pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															// p0cu continues pcu's dive from (365, 425),
															// shrinking to 0.6 while it sinks to (357, 310),
															// before being sent far off screen.
															p0cu= new Tren(46,52,true);
															p0cu.setPosition(365*AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2,
																	425*AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2);
															p0cu.setAnimation(Assets.anim_fren12, true,true);
															p0cu.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
															getStage().addActor(p0cu);
															getStage().addActor(encinacen6);
															p0cu.addAction(sequence(
																	parallel(moveTo(357*AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2,
																			310*AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2,2.3f),
																			scaleTo(0.6f,0.6f,2.1f)),
																	moveTo(122500*AppSettings.getWorldPositionXRatio()-p0cu.getWidth()/2,
																			-22250*AppSettings.getWorldPositionYRatio()-p0cu.getHeight()/2,0)
																	));
														}
													})
											));
										}
									})
							));
					getStage().addActor(pcu);
					
					
					// pcu2 waits 11 s, comes down from (-80, 710) and dives to (322, 350) before
					// handing off to p02cu.
					pcu2 = new Tren(50,50,true);
					pcu2.setPosition(-80*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
							710*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2);
					pcu2.setAnimation(Assets.anim_pcu2, true,true);
					pcu2.addAction(
							sequence(
									delay(11),
									moveTo(200*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
											540*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,3.9f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pcu2.setAnimationMomentary(Assets.anim_pcu21,true,Assets.anim_pcu22,true,false);
											pcu2.addAction(sequence(
													parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.8f),
															scaleTo(0.9f,0.9f,1.8f)),
													parallel(moveTo(322*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
															350*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.3f),
															scaleTo(0.79f,0.79f,1.3f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcu2.remove(); encinacen6.remove();
															pcu2= new Tren(0,0,false);
															pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															p02cu= new Tren(44,44,true);
															p02cu.setPosition(325*AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,
																	345*AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2);
															p02cu.setAnimation(Assets.anim_pcu2, true,true);
															p02cu.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
															getStage().addActor(p02cu);
															getStage().addActor(encinacen6);
															p02cu.addAction(sequence(
																	parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,
																			290*AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2,1.2f),
																			scaleTo(0.7f,0.7f,1.2f)),
																	moveTo(221500*AppSettings.getWorldPositionXRatio()-p02cu.getWidth()/2,
																			-11250*AppSettings.getWorldPositionYRatio()-p02cu.getHeight()/2,0)
																	));
														}
													})
											));
										}
									})
							));
					getStage().addActor(pcu2);
					
					
					
					// p03iz appears at (800, 390) after 1 s and cannot be hit. It grows to 1.2
					// over 4.1 s, then its runnable continues the dive. At (330, 355) it hands off
					// to p3iz, which can be hit and climbs out toward (-100, 650).
					p03iz= new Tren(33,33,true);
					p03iz.setPosition(800*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,
							390*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2);
					p03iz.setAnimation(Assets.anim_p3iz, true,true);
					p03iz.addAction(
							sequence(
									delay(1),
									rotateTo(15,0),
									parallel(moveTo(500*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,
											310*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,4.1f),
											scaleTo(1.2f,1.2f,4.1f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p03iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
											p03iz.addAction(sequence(
													parallel(moveTo(450*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,
															310*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,0.7f),
															scaleTo(1.25f,1.25f,0.7f)),
													parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,
															355*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,1.4f),
															scaleTo(1.35f,1.4f,1.35f),rotateTo(0,0)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															// encinade is detached here and re-added right after
															// the new p3iz, keeping it in front.
															p03iz.remove(); encinade.remove();
															p03iz= new Tren(0,0,false);
															p03iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															p3iz= new Tren(47,47,true);
															p3iz.setPosition(340*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																	360*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
															p3iz.setAnimation(Assets.anim_freniz, true,true);
															p3iz.setAnimationMomentary(Assets.anim_p33iz,true,Assets.anim_p34iz,true,false);
															getStage().addActor(p3iz);
															getStage().addActor(encinade);
															p3iz.addAction(sequence(
																	parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																			410*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.1f),
																			scaleTo(1.2f,1.2f,0.9f)),
																	moveTo(-100*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																			650*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,4.1f)
																	));
														}
													})
											));
										}
									})
							));
					// With p03iz added, the six scenery layers go back in one block, so they cover
					// it and the earlier targets of this half.
					getStage().addActor(p03iz);
					getStage().addActor(encifon);
					getStage().addActor(encinacen6);
					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);
					getStage().addActor(encina3iz);
					
					
					// p2iz crosses from (1200, 680). At (280, 425) it is removed, and p02iz, which
					// cannot be hit, drops out to the left behind encifon and encinade.
					p2iz= new Tren(55,62,true);
					p2iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
							680*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
					p2iz.setAnimation(Assets.anim_p6iz, true,true);
					p2iz.addAction(
							sequence(
									delay(0),
									moveTo(765*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
											525*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p2iz.setAnimationMomentary(Assets.anim_p61iz,true,Assets.anim_p62iz,true,false);
											p2iz.addAction(sequence(
													moveTo(640*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,1.3f),
													moveTo(370*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
															455*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,2f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p2iz.setAnimationMomentary(Assets.anim_p63iz,true,Assets.anim_p63iz,true,false);
															p2iz.addAction(sequence(
																	parallel(moveTo(280*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
																			425*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,0.8f),
																			scaleTo(0.9f,0.9f,0.8f)),
																	Actions.run(new Runnable() {
																		@Override
																		public void run() {
																			
																			p2iz.remove(); encinade.remove(); encifon.remove();
																			p2iz= new Tren(0,0,false);
																			p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
																			
																			// The successor starts where p2iz stopped and uses
																			// its last animation, so the swap is seamless on
																			// screen.
																			p02iz= new Tren(47,57,true);
																			p02iz.setPosition(280*AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2,
																					425*AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2);
																			p02iz.setAnimation(Assets.anim_p63iz, true,true);
																			getStage().addActor(p02iz);
																			getStage().addActor(encifon);
																			getStage().addActor(encinade);
																			p02iz.addAction(sequence(
																					parallel( 
																							moveTo(-100*AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2,
																									360*AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2,2.9f),
																							scaleTo(0.8f,0.8f,1.9f)
																					)));
																		}
																	})
															));
														}
													})));
										}
									})));
					getStage().addActor(p2iz);
					// p1iz starts at the right edge after 0.4 s and leaves at x -100 after 10.7 s
					// in total (0.4 + 4.1 + 0.5 + 1 + 0.8 + 3.9), growing to 1.2 on its approach.
					p1iz= new Tren(44,62,true);
					p1iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
							360*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
					p1iz.setAnimation(Assets.anim_p7iz, true,true);
					p1iz.addAction(
							sequence(
									delay(0.4f),
									parallel(moveTo(800*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
											500*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4.1f),
											scaleTo(1.2f,1.2f,4.1f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p1iz.setAnimationMomentary(Assets.anim_p71iz,true,Assets.anim_p72iz,true,false);
											p1iz.addAction(sequence(
													moveTo(760*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															510*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.5f),
													moveTo(660*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1f),
													parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.8f),
															scaleTo(1.1f,1.1f,0.8f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p1iz.setAnimationMomentary(Assets.anim_p73iz,true,Assets.anim_p73iz,true,false);
															p1iz.addAction(sequence(
																	moveTo(-100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																			440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.9f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p1iz);
					getStage().addActor(encinade);
					
					
					
					// run2 starts at (0, -1300) and moves to (300, 300) over 31 s. At a ratio of 1
					// it reaches megaraya when y passes 50, that is after 1350 of its 1600 units,
					// about 26.2 s, so wave A lasts about 25 + 26.2 = 51.2 s.
					run2 = new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro,false); run2.setPosition(0,
							-1300);
					
					run2.addAction(moveTo(300, 300,31));	
					getStage().addActor(run2);
				
				
				}})));
		}
		
		

		// Wave B, started by run2. After the same reset as wave A, this half sends six entries;
		// four of them can only be scored after their hand-off.
		if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
			mega.puntos=0;
			suma.fase=1;
			mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
//			p7

			p7= new Tren(43,61,true);
			// p7 waits 9.2 s and flies almost straight across, from y 450 to y 430, reaching x
			// 1300 19 s after the wave starts.
			p7.setPosition(-100*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
					480*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2);
			p7.setAnimation(Assets.anim_p34, true,true);
			p7.addAction(
					sequence(
							delay(9.2f),
							moveTo(320*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
									450*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,3.6f),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
									430*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,6.2f)));
			getStage().addActor(p7);
//			p6
			p6 = new Tren(46,63,true);
			// p6 enters low at y 240 after 9 s and climbs to (260, 400). Its runnables change the
			// animation twice before it leaves right, shrinking to 0.9.
			p6.setPosition(-100*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
					240*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
			p6.setAnimation(Assets.anim_p3, true,true);
			p6.addAction(
					sequence(//	palomas nuevas
							delay(9),
							moveTo(260*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,3.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p6.setAnimationMomentary(Assets.anim_p31,true,Assets.anim_p32,true,false);
									p6.addAction(
											sequence(
													moveTo(350*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,1f),
													moveTo(480*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															450*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.9f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p6.setAnimation(Assets.anim_p33,true,true);
															p6.addAction(sequence(
																	parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
																			460*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,4.2f),
																			scaleTo(0.9f,0.9f,2f))
																	));
														}
													})));
								}
							})));
			getStage().addActor(p6);
			// p06iz appears at (700, 350) and cannot be hit. After 1 s it hands off to p6iz, which
			// climbs to (690, 680) growing to 1.23.
			p06iz= new Tren(34,40,true);
			p06iz.setPosition(700*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
					350*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
			p06iz.setAnimation(Assets.anim_p53iz, true,true);
			p06iz.addAction(
					sequence(
							delay(0),
							parallel(moveTo(600*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
									380*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,1),
									scaleTo(1.1f,1.1f,1)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p06iz.remove();
									p06iz= new Tren(0,0,false);
									p06iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									p6iz= new Tren(46,49,true);
									p6iz.setPosition(605*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
											380*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
									p6iz.setAnimation(Assets.anim_p53iz, true,true);
									p6iz.setAnimationMomentary(Assets.anim_fren2iz,true,Assets.anim_fren21iz,true,false);
									getStage().addActor(p6iz);
									p6iz.addAction(sequence(
											parallel(moveTo(570*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
													420*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1),
													scaleTo(1.1f,1.1f,1)),
											parallel(moveTo(600*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
													480*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.5f),
													scaleTo(1.23f,1.23f,1.5f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													p6iz.setAnimation(Assets.anim_fren22iz,true,true);
													p6iz.addAction(sequence(
															moveTo(690*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
																	680*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,2.5f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p06iz);
			getStage().addActor(encifon);
			getStage().addActor(encinacen6);

		
			// p02fren starts as a 22x8 actor and grows to 3.5 scale over 4.2 s, about 77x28.
			// pfren2 then replaces it at (345, 334) at its own 63x53 size and leaves toward (900,
			// 700).
			p02fren= new Tren(22,8,true);
			p02fren.setPosition(300*AppSettings.getWorldPositionXRatio()-p02fren.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p02fren.getHeight()/2);
			p02fren.setAnimation(Assets.anim_fren4, true,true);
			p02fren.addAction(
					sequence(
							delay(0.1f),
							rotateTo(-6,0),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p02fren.getWidth()/2,
									320*AppSettings.getWorldPositionYRatio()-p02fren.getHeight()/2,4.2f),
									scaleTo(3.5f,3.5f,4.2f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									
									p02fren.remove(); 
									p02fren= new Tren(0,0,false);
									p02fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfren2= new Tren(63,53,true);
									pfren2.setPosition(345*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
											334*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2);
									pfren2.setAnimation(Assets.anim_fren41, true,true);
									pfren2.setAnimationMomentary(Assets.anim_fren41,true,Assets.anim_fren42,true,false);
									getStage().addActor(pfren2);
									pfren2.addAction(sequence(
											parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
													340*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,1),
													scaleTo(1.13f,1.13f,1)),
											parallel(moveTo(400*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
													375*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,1),
													scaleTo(1.14f,1.14f,1)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfren2.setAnimationMomentary(Assets.anim_fren43,true,Assets.anim_fren44,true,false);
													pfren2.addAction(sequence(
															moveTo(450*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
																	420*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,0.9f),
															moveTo(900*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
																	700*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,3.9f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p02fren);
			
			// p0fren grows the same way, from 24x10 to about 84x35 over 4 s. The scorable pfren
			// then climbs from (297, 335) to (550, 700), with encinade re-added over it.
			p0fren= new Tren(24,10,true);
			p0fren.setPosition(270*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
			p0fren.setAnimation(Assets.anim_fren3, true,true);
			p0fren.addAction(
					sequence(
							delay(0),
							parallel(moveTo(270*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
									320*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,4),
									scaleTo(3.5f,3.5f,4)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren.remove(); encinade.remove();
									p0fren= new Tren(0,0,false);
									p0fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfren= new Tren(62,50,true);
									pfren.setPosition(297*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
											335*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
									pfren.setAnimation(Assets.anim_p53, true,true);
									pfren.setAnimationMomentary(Assets.anim_fren31,true,Assets.anim_fren32,true,false);
									getStage().addActor(pfren);
									getStage().addActor(encinade);
									pfren.addAction(sequence(
											parallel(moveTo(285*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
													350*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
													scaleTo(1.11f,1.11f,0.7f)),
											parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
													400*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.3f),
													scaleTo(1.19f,1.19f,1.2f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfren.setAnimationMomentary(Assets.anim_fren33,true,Assets.anim_fren34,true,false);
													pfren.addAction(sequence(
															moveTo(360*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																	430*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
															moveTo(550*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																	700*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.9f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p0fren);
			
			
			
			// p05 flies in low from x -100, enlarging to 1.25 over 3.9 s, and at (280, 330) hands
			// off to a scorable p5.
			p05= new Tren(30,36,true);
			p05.setPosition(-100*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,
					250*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
			p05.setAnimation(Assets.anim_p53, true,true);
			p05.addAction(
					sequence(
							delay(0.9f),
							parallel(moveTo(280*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,
									330*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,3.9f),
									scaleTo(1.25f,1.25f,3.9f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p05.remove(); encinade.remove();
									p05= new Tren(0,0,false);
									p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									p5= new Tren(50,53,true);
									p5.setPosition(280*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
											330*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
									p5.setAnimation(Assets.anim_p53iz, true,true);
									p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
									getStage().addActor(p5);
									getStage().addActor(encinade);
									p5.addAction(sequence(
											parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
													370*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),
													scaleTo(1.05f,1.05f,1)),
											parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
													460*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),
													scaleTo(1.1f,1.1f,1.6f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
													p5.addAction(sequence(
															moveTo(150*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
																	650*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.1f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p05);
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			getStage().addActor(encina3iz);

			
			// encinade goes back here, so it covers all six entries of this half.
			getStage().addActor(encinade);
			
			// Same one-shot guard as for run. The 26 s timer below brings the second half of wave
			// B and run3.
			run2.setTextureRegion(Assets.img_negro,false); run2 = new EmptyAbstractActor(2,2,false);
			negro.addAction(sequence(delay(26),Actions.run(new Runnable() {	
				@Override
				public void run() {

					mega.puntos=0;
					suma.fase=1;
					mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
//					p6iz
					p06iz= new Tren(34,35,true);
					// p06iz rises from (620, 300) after 1.4 s and hands off to p6iz at (660, 405),
					// which climbs to (770, 690).
					p06iz.setPosition(620*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
							300* AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
					p06iz.setAnimation(Assets.anim_fren22iz, true,true);
					p06iz.addAction(
							sequence(
									delay(1.4f),
									parallel(moveTo(650*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
											400*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,2.5f),
											scaleTo(1.5f,1.5f,2.5f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p06iz.remove();
											p06iz= new Tren(0,0,false);
											p06iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
											p6iz= new Tren(52,52,true);
											p6iz.setPosition(660*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
													405*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
											p6iz.setAnimation(Assets.anim_p53iz, true,true);
											p6iz.setAnimationMomentary(Assets.anim_fren23iz,true,Assets.anim_fren24iz,true,false);
											getStage().addActor(p6iz);
											p6iz.addAction(sequence(
													parallel(moveTo(660*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
															450*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,0.7f),
															scaleTo(1.12f,1.12f,0.7f)),
													parallel(moveTo(680*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
															520*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.2f),
															scaleTo(1.25f,1.25f,1.1f)
															)
													,Actions.run(new Runnable() {
														@Override
														public void run() {
															p6iz.setAnimation(Assets.anim_fren27iz,true,true);
															p6iz.addAction(sequence(
																	moveTo(770*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
																			690*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.8f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p06iz);
					getStage().addActor(encifon);
					getStage().addActor(encinacen6);
//					p5
					p05= new Tren(30,36,true);
					// A second p05 with a 1.1 s approach instead of 3.9 s, followed by the same
					// hand-off to p5, which climbs to (220, 650).
					p05.setPosition(-100*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,
							300* AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
					p05.setAnimation(Assets.anim_p53, true,true);
					p05.addAction(
							sequence(
									delay(1.1f),
									parallel(moveTo(280*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,
											330*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,1.1f),
											scaleTo(1.25f,1.25f,1.1f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p05.remove(); encinade.remove();
											p05= new Tren(0,0,false);
											p05.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
											
											p5= new Tren(48,51,true);
											p5.setPosition(280*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
													330*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
											p5.setAnimation(Assets.anim_p53iz, true,true);
											p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
											getStage().addActor(p5);
											getStage().addActor(encinade);
											p5.addAction(sequence(
													parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
															390*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1),
															scaleTo(1.05f,1.05f,1)),
													parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),
															scaleTo(1.1f,1.1f,1.5f)
															)
													,Actions.run(new Runnable() {
														@Override
														public void run() {
															p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
															p5.addAction(sequence(
																	moveTo(220*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
																			650*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,2.5f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p05);
//					p5izbis
					p5izbis= new Tren(52,54,true);
					// p5izbis can be hit from the start. A hit spawns a p5iz at its spot that can
					// be hit again.
					p5izbis.setPosition(1200*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
							360*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2);
					p5izbis.setAnimation(Assets.anim_fren3iz, true,true);
					p5izbis.addAction(
							sequence(
									delay(10.1f),
									rotateTo(15,0),
									parallel(moveTo(690*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
											370*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.5f),
											scaleTo(1.15f,1.15f,4.5f)),
									rotateTo(10,0),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p5izbis.setAnimationMomentary(Assets.anim_fren31iz,true,Assets.anim_fren32iz,true,false);
											p5izbis.addAction(sequence(
													parallel(moveTo(500*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
															390*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,2.1f),
															scaleTo(0.95f,0.95f,1.1f),moveTo(-100*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
																	550*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.6f))));
										}
									})));
					getStage().addActor(p5izbis);
					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);
// 					p3iz
					p3iz= new Tren(52,52,true);
					// p3iz enters at once from x 1100 and leaves at x -10 11.2 s later (3.1 + 0.9
					// + 1.2 + 1.1 + 4.9).
					p3iz.setPosition(1100*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
							390*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
					p3iz.setAnimation(Assets.anim_p3iz, true,true);
					p3iz.addAction(
							sequence(
									delay(0),	
									moveTo(800*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
											380*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,3.1f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p3iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
											p3iz.addAction(sequence(
													parallel(moveTo(700*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.9f),
															scaleTo(1.1f,1.1f,0.9f)),
													parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.2f),
															scaleTo(1.15f,1.15f,1.2f)
															)
													,Actions.run(new Runnable() {
														@Override
														public void run() {
															p3iz.setAnimationMomentary(Assets.anim_p33iz,true,Assets.anim_p34iz,true,false);
															p3iz.addAction(sequence(
																	parallel(moveTo(470*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																			500*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.1f),
																			scaleTo(1.1f,1.1f,1.1f)),
																	moveTo(-10*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																			650*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,4.9f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p3iz);
					getStage().addActor(encina3iz);
// 					p1iz
					p1iz= new Tren(43,64,true);
					// p1iz waits 10 s, crosses to (580, 380) in 5 s, then leaves left, passing x
					// 300 on the way.
					p1iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
							460*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
					p1iz.setAnimation(Assets.anim_p15iz, true,true);
					p1iz.addAction(
							sequence(
									delay(10),	
									moveTo(580*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
											380*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,5),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p1iz.setAnimation(Assets.anim_p14iz,true,true);
											p1iz.addAction(sequence(
													parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1.6f),
															scaleTo(0.9f,0.9f,1.6f)),
													moveTo(-100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															450*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2.8f)
													));
										}
									})));
					getStage().addActor(p1iz);
					getStage().addActor(encinade);
					
					
					// run3 takes 30 s to reach (300, 300). At a ratio of 1 it overlaps megaraya
					// after about 25.3 s, so wave B lasts about 26 + 25.3 = 51.3 s.
					run3 = new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro,false); run3.setPosition(0,
							-1300);
								
					run3.addAction(moveTo(300, 300,30));	
					getStage().addActor(run3);
				}})));
		}
			

		
		// Wave C, started by run3, with the same reset.
		if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
			mega.puntos=0;
			suma.fase=1;
			mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
//			p7iz
			p07iz= new Tren(27,30,true);
			// p07iz appears at (410, 270), waits 12 s, then grows to 1.7 scale as it rises. At
			// (330, 450) it hands off to p7iz, which escapes to (-100, 560).
			p07iz.setPosition(410*AppSettings.getWorldPositionXRatio()-p07iz.getWidth()/2,
					270*AppSettings.getWorldPositionYRatio()-p07iz.getHeight()/2);
			p07iz.setAnimation(Assets.anim_fren24, true,true);
			p07iz.addAction(
					sequence(
							delay(12),	
							parallel(moveTo(370*AppSettings.getWorldPositionXRatio()-p07iz.getWidth()/2,
									360*AppSettings.getWorldPositionYRatio()-p07iz.getHeight()/2,2.5f),
									scaleTo(1.1f,1.1f,2.5f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p07iz.setAnimationMomentary(Assets.anim_fren23,true,Assets.anim_fren25,true,false);
									p07iz.addAction(sequence(
											parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-p07iz.getWidth()/2,
													435*AppSettings.getWorldPositionYRatio()-p07iz.getHeight()/2,1.9f),
													scaleTo(1.5f,1.5f,1.9f)),
											parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p07iz.getWidth()/2,
													450* AppSettings.getWorldPositionYRatio()-p07iz.getHeight()/2,0.7f),
													scaleTo(1.7f,1.7f,0.7f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													p07iz.remove();
													p07iz= new Tren(0,0,false);
													p07iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
													
													p7iz= new Tren(57,60,true);
													p7iz.setPosition(310*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
															442*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2);
													p7iz.setAnimation(Assets.anim_freniz, true,true);
													p7iz.setAnimationMomentary(Assets.anim_fren26,true,Assets.anim_fren27,true,false);
													getStage().addActor(p7iz);
													p7iz.addAction(sequence(
															parallel( moveTo(320*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
																	470*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.3f),scaleTo(1.06f,1.06f,0.3f)),
															moveTo(-100*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
																	560*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,2.6f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p07iz);
//			p0fren2iz
			p0fren2iz= new Tren(46,38,true);
			// p0fren2iz waits 12 s. After its hand-off, pfren2iz climbs almost straight up to y
			// 735.
			p0fren2iz.setPosition(440*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
					250*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2);
			p0fren2iz.setAnimation(Assets.anim_freniz, true,true);
			p0fren2iz.addAction(
					sequence(
							delay(12),
							moveTo(350*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
									330*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,2.7f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz,true,Assets.anim_fren11iz,true,false);
									p0fren2iz.addAction(
											sequence(
													parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
															360*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,0.9f),
															scaleTo(1.15f,1.15f,0.9f)),
													parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,1.1f),
															scaleTo(1.2f,1.2f,1.1f)
															),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p0fren2iz.remove();
															p0fren2iz= new Tren(0,0,false);
															p0fren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															pfren2iz= new Tren(59,48, true);
															pfren2iz.setPosition(343*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																	405*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2);
															pfren2iz.setAnimation(Assets.anim_freniz, true,true);
															pfren2iz.setAnimationMomentary(Assets.anim_fren12iz,true,Assets.anim_fren13iz,true,false);
															getStage().addActor(pfren2iz);
															pfren2iz.addAction(sequence(
																	moveTo(375*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																			440*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,1),
																	parallel(moveTo(385*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																			465*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.7f),
																			scaleTo(0.85f,0.85f,0.7f)),
																	Actions.run(new Runnable() {
																		@Override
																		public void run() {
																			pfren2iz.setAnimationMomentary(Assets.anim_fren14iz,true,Assets.anim_fren15iz,true,false);
																			pfren2iz.addAction(
																					sequence(
																							moveTo(390*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																									735*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,3.7f)
																							));
																		}
																	})));
														}
													})));
								}
							})));
			getStage().addActor(p0fren2iz);
//			p0freniz
			p0freniz= new Tren(28,38,true);
			// p0freniz waits 13 s, tilts -25 degrees and grows to 1.25. pfreniz then rises behind
			// encinade to (280, 650).
			p0freniz.setPosition(-100*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
					420*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
			p0freniz.setAnimation(Assets.anim_p53, true,true);
			p0freniz.addAction(
					sequence(delay(13),
							rotateTo(-25,0),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
									360*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,4.2f),
									scaleTo(1.25f,1.25f,4.2f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0freniz.remove(); encinade.remove();
									p0freniz= new Tren(0,0,false);
									p0freniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfreniz= new Tren(50,53,true);
									pfreniz.setPosition(320*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
											365*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
									pfreniz.setAnimation(Assets.anim_p53iz, true,true);
									pfreniz.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
									getStage().addActor(pfreniz);
									getStage().addActor(encinade);
									pfreniz.addAction(sequence(
											parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
													390*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1),
													scaleTo(1.05f,1.05f,1)),
											parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
													465*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1.6f),
													scaleTo(1.1f,1.1f,1.5f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfreniz.setAnimationMomentary(Assets.anim_fren23,true,Assets.anim_fren24,true,false);
													pfreniz.addAction(sequence(
															moveTo(280*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
																	650*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,3
																	)));
												}
											})));
								}
							})));
			getStage().addActor(p0freniz);
// 			p0fren
			p0fren= new Tren(34,34,true);
			// p0fren enters at once and grows to 1.8 over 5.5 s. pfren then takes over at (300,
			// 385) and leaves at (1000, 700).
			p0fren.setPosition(-100*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
					390*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
			p0fren.setAnimation(Assets.anim_p6, true,true);
			p0fren.addAction(
					sequence(delay(0),
							parallel(moveTo(290*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
									365*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,5.5f),
									scaleTo(1.8f,1.8f,5.5f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren.remove(); 
									p0fren= new Tren(0,0,false);
									p0fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									pfren= new Tren(56,56,true);
									pfren.setPosition(300*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
											385*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
									pfren.setAnimation(Assets.anim_p53, true,true);
									pfren.setAnimationMomentary(Assets.anim_p61,true,Assets.anim_p62,true,false);
									getStage().addActor(pfren);
									pfren.addAction(sequence(
											parallel(moveTo(370*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
													410*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1),
													scaleTo(1.06f,1.06f,1)),
											parallel(moveTo(450*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
													450*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.2f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfren.setAnimationMomentary(Assets.anim_p63,true,Assets.anim_p64,true,false);
													pfren.addAction(sequence(
															moveTo(520*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																	480*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
															moveTo(1000*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																	700*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.9f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p0fren);
			// The scenery layers go back after the four entry actors of this half, so those
			// entries draw behind them.
			getStage().addActor(encifon);
			getStage().addActor(encinacen6);
			getStage().addActor(encina5de);
			getStage().addActor(encina5iz);
//			p3
			p3= new Tren(52,61,true);
			// p3 crosses the whole width from x -100 to 1300, changing animation at (280, 430) and
			// (470, 445).
			p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
					370*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p7, true,true);
			p3.addAction(
					sequence(
							delay(0.8f),
							moveTo(280*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									430*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,3.7f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p3.setAnimationMomentary(Assets.anim_p71,true,Assets.anim_p72,true,false);
									p3.addAction(sequence(
											moveTo(370*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
													450*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.2f),
											moveTo(470*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
													445*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p3.setAnimationMomentary(Assets.anim_p73,true,Assets.anim_p74,true,false);
													p3.addAction(sequence(
															moveTo(640*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																	430*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.2f),
															moveTo(1300*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																	420*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,5.1f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p3);
//			p02
			p02= new Tren(35,53,true);
			// p02 starts inside the field at (100, 300) and cannot be hit. At (330, 385) it hands
			// off to p33, which flies right to x 1300.
			p02.setPosition(100*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,
					300*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2);
			p02.setAnimation(Assets.anim_p8, true,true);
			p02.addAction(
					sequence(
							delay(1),
							moveTo(140*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,
									320*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,1.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p02.setAnimationMomentary(Assets.anim_p81,true,Assets.anim_p81,true,false);
									p02.addAction(sequence(
											scaleTo(0.9f,0.9f,0),
											parallel(moveTo(310*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,
													375*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,2.1f),
													scaleTo(1.1f,1.1f,2.1f)),
											parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,
													385*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,0.5f),
													scaleTo(1.2f,1.2f,0.5f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													
													// encina3iz is detached here and re-added just after
													// p33, so it stays in front.
													p02.remove(); encina3iz.remove();
													p02= new Tren(0,0,false);
													p02.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
													
													p33= new Tren(50,67,true);
													p33.setPosition(335*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
															392*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2);
													getStage().addActor(p33); getStage().addActor(encina3iz);
													p33.setAnimation(Assets.anim_p53iz, true,true);
													p33.setAnimationMomentary(Assets.anim_p82,true,Assets.anim_p83,true,false);
													p33.addAction(sequence(
															moveTo(550*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
																	385*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.9f),
															parallel(moveTo(680*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
																	370*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.1f),scaleTo(0.9f,0.9f,1.1f)),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	p33.setAnimationMomentary(Assets.anim_p84,true,Assets.anim_p84,true,false);
																	p33.addAction(sequence(
																			moveTo(1300*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
																					360*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,3.9f)
																			));
																}
															})));
												}
											})));
								}
							})));
			getStage().addActor(p02);
			getStage().addActor(encina3iz);
			getStage().addActor(encinade);
			
			// Same guard; the second half of wave C starts 28 s later.
			run3.setTextureRegion(Assets.img_negro,false); run3 = new EmptyAbstractActor(2,2,false);
			negro.addAction(sequence(delay(28),Actions.run(new Runnable() {	
				@Override
				public void run() {
					mega.puntos=0;
					suma.fase=1;
					mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
//					p0freniz
					p0freniz= new Tren(37,27,true);
					// p0freniz appears at (640, 325), waits 10.2 s and hands off to pfreniz, which
					// climbs to (460, 700).
					p0freniz.setPosition(640*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
							325*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
					p0freniz.setAnimation(Assets.anim_fren, true,true);
					p0freniz.addAction(
							sequence(
									delay(10.2f),
									parallel(moveTo(610*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
											400*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,2.5f),
											scaleTo(1.2f,1.2f,2.5f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p0freniz.remove();
											p0freniz= new Tren(0,0,false);
											p0freniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
											pfreniz= new Tren(49,48,true);
											pfreniz.setPosition(610*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
													410*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
											pfreniz.setAnimation(Assets.anim_fren, true,true);
											pfreniz.setAnimationMomentary(Assets.anim_fren1,true,Assets.anim_fren11,true,false);
											getStage().addActor(pfreniz);
											pfreniz.addAction(sequence(
													parallel(moveTo(580*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
															460*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1),
															scaleTo(1.05f,1.05f,1)),
													moveTo(570*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,0.9f)
													,Actions.run(new Runnable() {
														@Override
														public void run() {
															pfreniz.setAnimation(Assets.anim_fren12,true,true);
															pfreniz.addAction(sequence(
																	moveTo(460*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
																			700*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,3.1f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p0freniz);

//					p07
					p07= new Tren(31,31,true);
					// p07 waits 10.7 s and grows to 1.9 as it rises. At (300, 380) it hands off to
					// p7, which crosses right to x 1300.
					p07.setPosition(250*AppSettings.getWorldPositionXRatio()-p07.getWidth()/2,
							240*AppSettings.getWorldPositionYRatio()-p07.getHeight()/2);
					p07.setAnimation(Assets.anim_fren27iz, true,true);
					p07.addAction(
							sequence(
									delay(10.7f),
									parallel(moveTo(300* AppSettings.getWorldPositionXRatio()-p07.getWidth()/2,
											380*AppSettings.getWorldPositionYRatio()-p07.getHeight()/2,3),
											scaleTo(1.9f,1.9f,3)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p07.remove(); encinacen6.remove();
											p07= new Tren(0,0,false);
											p07.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
											
											p7= new Tren(59,59,true);
											p7.setPosition(310*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
													393*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2);
											p7.setAnimation(Assets.anim_freniz, true,true);
											getStage().addActor(p7); getStage().addActor(encinacen6);
											p7.setAnimationMomentary(Assets.anim_fren28iz,true,Assets.anim_fren28iz,true,false);
											p7.addAction(sequence(
													moveTo(340*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,0.6f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p7.setAnimationMomentary(Assets.anim_fren25iz,true,Assets.anim_fren26iz,true,false);
															p7.addAction(sequence(
																	parallel(moveTo(350*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
																			435*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,0.3f),scaleTo(1.1f,1.1f,0.3f)),
																	parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
																			590*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,5.1f),scaleTo(1.3f,1.3f,2.9f))
																	));
														}
													})));
										}
									})));
					getStage().addActor(p07);
//					p06iz
					p06iz= new Tren(37,43,true);
					// p06iz crosses from (750, 360) to (430, 400) in 3.2 s after 10 s, then hands
					// off to p6iz, which leaves left while growing to 1.5.
					p06iz.setPosition(750*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
							360*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
					p06iz.setAnimation(Assets.anim_p5iz, true,true);
					p06iz.addAction(
							sequence(
									delay(10),
									moveTo(430*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,
											400*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2,3.2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p06iz.remove(); encinade.remove(); encinacen6.remove();
											p06iz= new Tren(0,0,false);
											p06iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
											
											p6iz= new Tren(40,46,true);
											p6iz.setPosition(430*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
													400*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
											p6iz.setAnimation(Assets.anim_p5iz, true,true);
											p6iz.setAnimationMomentary(Assets.anim_p51iz,true,Assets.anim_p52iz,true,false);
											getStage().addActor(p6iz);
											getStage().addActor(encinade);
											getStage().addActor(encinacen6);
											p6iz.addAction(sequence(
													parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
															460*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,3.3f),
															scaleTo(1.1f,1.1f,3.3f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p6iz.setAnimation(Assets.anim_p53iz,true,true);
															p6iz.addAction(sequence(
																	scaleTo(1.2f,1.2f,0),
																	parallel(moveTo(-100*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
																			580*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,4.1f),
																			scaleTo(1.5f,1.5f,2.5f))
																	));
														}
													})));
										}
									})));
					getStage().addActor(p06iz);
					getStage().addActor(encifon);
					getStage().addActor(encinacen6);
					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);
// 					p33bis
					p33bis= new Tren(42,55,true);
					// p33bis can be hit from 0.3 s. A hit spawns a p1 at its spot that can be hit
					// again.
					p33bis.setPosition(-10*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
							340*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2);
					p33bis.setAnimation(Assets.anim_p20, true,true);
					p33bis.addAction(sequence(
							delay(0.3f),
							moveTo(380*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
									390*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,3.2f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p33bis.setAnimationMomentary(Assets.anim_p201,true,Assets.anim_p202,true,false);
									p33bis.addAction(sequence(
											moveTo(550*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
													420*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,1.1f),
											moveTo(1300*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
													590*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,4.3f)));
								}
							})));
					getStage().addActor(p33bis);
// 					p3
					p3= new Tren(38,58,true);
					// p3 starts at once, tilted -10 degrees, grows to 1.3, and straightens over
					// 0.5 s while leaving right.
					p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
							460*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
					p3.setAnimation(Assets.anim_p4, true,true);
					p3.addAction(
							sequence(
									delay(0),
									rotateTo(-10f,0),
									parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
											370*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4),
											scaleTo(1.3f,1.3f,4)),
									rotateTo(-7f,0),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p3.setAnimationMomentary(Assets.anim_p41,true,Assets.anim_p42,true,false);
											p3.addAction(sequence(
													parallel(moveTo(490*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
															scaleTo(1.1f,1.1f,0.9f)),
													parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															430* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,3.8f),
															rotateTo(0,0.5f)
															)
													)
													);
										}
									})));
					getStage().addActor(p3);
					getStage().addActor(encina3iz);
					getStage().addActor(encinade);
					
					// run4 reaches megaraya about 24.5 s into its 29 s move (ratio 1), so wave C
					// lasts about 28 + 24.5 = 52.5 s.
					run4 = new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro,false); run4.setPosition(0,
							-1300);
								
					run4.addAction(moveTo(300, 300,29));
					getStage().addActor(run4);
				}})));
		}


		// Wave D, started by run4. The first run4 from the opening load also lands here, so play
		// begins with this wave.
		if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
			mega.puntos=0;
			suma.fase=1;
			mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();

//			p0fren2iz
			p0fren2iz= new Tren(22,8,true);
			// p0fren2iz is a 22x8 actor like p02fren, growing to 3.5 scale before pfren2iz takes
			// over and leaves to (30, 700).
			p0fren2iz.setPosition(300*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2);
			p0fren2iz.setAnimation(Assets.anim_fren3, true,true);
			p0fren2iz.addAction(
					sequence(
							delay(0.1f),
							rotateTo(-9,0),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
									305*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,4.2f),
									scaleTo(3.5f,3.5f,4.2f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren2iz.remove(); 
									p0fren2iz= new Tren(0,0,false);
									p0fren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfren2iz= new Tren(63,53,true);
									pfren2iz.setPosition(350*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
											313*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2);
									pfren2iz.setAnimation(Assets.anim_fren51iz, true,true);
									pfren2iz.setAnimationMomentary(Assets.anim_fren51iz,true,Assets.anim_fren52iz,true,false);
									getStage().addActor(pfren2iz);
									pfren2iz.addAction(sequence(
											parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
													315*AppSettings.getWorldPositionYRatio()	-pfren2iz.getHeight()/2,0.6f),
													scaleTo(1.1f, 1.1f,0.6f)),
											parallel(moveTo(295*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
													375*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,1.4f),
													scaleTo(1.12f,1.12f,1.4f)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfren2iz.setAnimationMomentary(Assets.anim_fren53iz,true,Assets.anim_fren54iz,true,false);
													pfren2iz.addAction(sequence(
															moveTo(250*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																	420*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.9f),
															moveTo(30*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																	700*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,3.9f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p0fren2iz);
			
//			p0freniz
			p0freniz= new Tren(22,8,true);
			// p0freniz mirrors it 0.6 s later with a +6 degree tilt; pfreniz leaves to (-30, 700).
			p0freniz.setPosition(300*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
			p0freniz.setAnimation(Assets.anim_fren4, true,true);
			p0freniz.addAction(
					sequence(
							delay(0.7f),
							rotateTo(6,0),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
									300*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,4.2f),
									scaleTo(3.5f,3.5f,4.2f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0freniz.remove(); 
									p0freniz= new Tren(0,0,false);
									p0freniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfreniz= new Tren(63,53,true);
									pfreniz.setPosition(350*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
											315*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
									pfreniz.setAnimation(Assets.anim_fren41iz, true,true);
									pfreniz.setAnimationMomentary(Assets.anim_fren41iz,true,Assets.anim_fren42iz,true,false);
									getStage().addActor(pfreniz);
									pfreniz.addAction(sequence(
											parallel(moveTo(345*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
													335*AppSettings.getWorldPositionYRatio()	-pfreniz.getHeight()/2,1),
													scaleTo(1.08f, 1.08f,1)),
											parallel(moveTo(295*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
													370*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1),
													scaleTo(1.12f,1.12f,1)
													)
											,Actions.run(new Runnable() {
												@Override
												public void run() {
													pfreniz.setAnimationMomentary(Assets.anim_fren43iz,true,Assets.anim_fren44iz,true,false);
													pfreniz.addAction(sequence(
															moveTo(250*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
																	400*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,0.9f),
															moveTo(-30*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
																	700*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,3.9f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p0freniz);
			
//			p01
			p01= new Tren(30,30,true);
			// p01 waits 5.7 s at (390, 285), grows to 1.8 and hands off to p1, which leaves right.
			p01.setPosition(390*AppSettings.getWorldPositionXRatio()-p01.getWidth()/2,
					285*AppSettings.getWorldPositionYRatio()-p01.getHeight()/2);
			p01.setAnimation(Assets.anim_impac14, true,true);
			p01.addAction(
					sequence(
							delay(5.7f),
							rotateTo(20, 0),
							parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p01.getWidth()/2,
									375*AppSettings.getWorldPositionYRatio()-p01.getHeight()/2,2),
									scaleTo(1.8f,1.8f,2)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p01.remove(); 
									p01= new Tren(0,0,false);
									p01.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									p1= new Tren(51,51,true);
									p1.setPosition(325*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
											390*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
									p1.setAnimation(Assets.anim_p53iz, true,true);
									p1.setAnimationMomentary(Assets.anim_impac11,true,Assets.anim_impac12,true,false);
									getStage().addActor(p1);
									p1.addAction(sequence(
											moveTo(330*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
													415*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.4f),
											parallel(moveTo(490*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
													450*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1.9f),
													scaleTo(1.2f,1.2f,1.9f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p1.setAnimationMomentary(Assets.anim_impac13,true,Assets.anim_impac15,true,false);
													p1.addAction(sequence(
															moveTo(650*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
																	450*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1.3f),
															moveTo(1300*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
																	500*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.3f)
															));
												}
											})));
								}
							})));
			getStage().addActor(p01);
			getStage().addActor(encifon);
			getStage().addActor(encinacen6);

//			pcuiz
			pcuiz= new Tren(63,70,true);
			// pcuiz can be hit while it descends from the top right, for 7 + 3.9 + 1.8 + 0.9 =
			// 13.6 s. Then p0cuiz, which has no hit branch, finishes the dive.
			pcuiz.setPosition(1150*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
					690*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2);
			pcuiz.setAnimation(Assets.anim_pcuiz, true,true);
			pcuiz.addAction(
					sequence(
							delay(7),
							parallel(moveTo(550*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
									530*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,3.9f),
									scaleTo(0.9f,0.9f,3.9f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcuiz.setAnimationMomentary(Assets.anim_pcu1iz,true,Assets.anim_pcu11iz,true,false);
									pcuiz.addAction(sequence(
											parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
													450*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,1.8f),
													scaleTo(0.85f,0.85f,1.8f)),
											parallel(moveTo(339*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
													405*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,0.9f),
													scaleTo(0.78f,0.78f,0.9f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													pcuiz.remove();
													pcuiz= new Tren(0,0,false);
													pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
													
													p0cuiz= new Tren(45,51,true);
													p0cuiz.setPosition(329*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,
															403*AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2);
													p0cuiz.setAnimation(Assets.anim_fren12, true,true);
													p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
													getStage().addActor(p0cuiz);
													p0cuiz.addAction(sequence(
															parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,
																	315* AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2,3.1f),
																	scaleTo(0.7f,0.7f,2.8f)
															),moveTo(11500*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,
																	-1250*AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2,0)
															));
												}
											})
									));
								}
							})
					));
			getStage().addActor(pcuiz);				
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			
//			p3
			p3= new Tren(43,55,true);
			// p3, p22 and p2 arrive together 18 to 18.5 s in. Hitting p2 also sends p22 fleeing as
			// p33.
			p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
					430*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p103, true,true);
			p3.addAction(
					sequence(
							delay(18.5f),
							rotateTo(-5,0),
							moveTo(480*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									390*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,3.2f),
							rotateTo(0,0),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									420*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.1f)));
			getStage().addActor(p3);
			getStage().addActor(encina3iz);

			p22= new Tren(46,57,true);
			p22.setPosition(-100*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
					440*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
			p22.setAnimation(Assets.anim_p9, true,true);
			p22.addAction(
					sequence(
							delay(18),
							moveTo(240*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
									410*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,2.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p22.setAnimationMomentary(Assets.anim_p91,true,Assets.anim_p92,true,false);
									p22.addAction(sequence(
											parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
													415*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,0.8f),
													scaleTo(0.95f,0.95f,0.8f)),
											moveTo(1300*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
													390*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,5.3f)));
								}
							})));
			getStage().addActor(p22);
//			p2
			p2= new Tren(46,69,true);
			p2.setPosition(-100*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
					480*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
			p2.setAnimation(Assets.anim_p2, true,true);
			p2.addAction(
					sequence(
							delay(18.3f),
							moveTo(250*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
									420*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,2.7f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p2.setAnimationMomentary(Assets.anim_p21,true,Assets.anim_p22,true,false);
									p2.addAction(sequence(
											parallel(moveTo(350*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
													420*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,0.7f),
													scaleTo(0.95f,0.95f,0.7f)),
											moveTo(1300*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
													400*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,5.1f)));
								}
							})));
			getStage().addActor(p2);
			getStage().addActor(encinade);

			
			// Same guard. 32 s later the second half starts, and it creates run, closing the
			// cycle.
			run4.setTextureRegion(Assets.img_negro,false); run4 = new EmptyAbstractActor(2,2,false);
			negro.addAction(sequence(delay(32),Actions.run(new Runnable() {	
				
				@Override
				public void run() {
					mega.puntos=0;
					suma.fase=1;
					mu1.remove(); mu2.remove();	 mu22.remove(); mu3.remove(); 	mu33.remove();  mu7.remove();	mu5.remove();; mu6.remove();  mu1iz.remove(); mu2iz.remove(); mu22iz.remove();  mu3iz.remove();  mu7iz.remove();  mu5iz.remove(); mu6iz.remove();  muf.remove();  mufiz.remove();  muf2iz.remove();  mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
					// Only encifon goes back before the targets here, so p6 draws in front of it.
					getStage().addActor(encifon);
//					p6
					p6= new Tren(54,57,true);
					// p6 enters at y 530 after 1.3 s and takes 7.6 s for its last leg to x 1300.
					p6.setPosition(-100*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,						
							530* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
					p6.setAnimation(Assets.anim_p304, true,true);
					p6.addAction(
							sequence(
									delay(1.3f),
									moveTo(120* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
											490* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,2.5f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p6.setAnimationMomentary(Assets.anim_p305,true,Assets.anim_p306,true,false);
											p6.addAction(sequence(
													moveTo(145* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															485* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.8f),
													parallel(moveTo(200* AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															470* AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.5f),
															scaleTo(0.92f,0.92f,0.5f)),
													parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,7.6f),scaleTo(0.85f,0.85f,2.6f))
													));
										}
									})));
					getStage().addActor(p6);
					getStage().addActor(encinacen6);
					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);
//					p3		
					p3= new Tren(52,55,true);
					p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,						
							510* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
					p3.setAnimation(Assets.anim_p30, true,true);
					p3.addAction(
							sequence(
									delay(0.8f),
									moveTo(-50* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
											500* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.1f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p3.setAnimationMomentary(Assets.anim_p301,true,Assets.anim_p302,true,false);
											p3.addAction(sequence(
													moveTo(20* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															480* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
													moveTo(70* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															470* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
													moveTo(110* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															455* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.7f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p3.setAnimationMomentary(Assets.anim_p303,true,Assets.anim_p304,true,false);
															p3.addAction(sequence(
																	moveTo(140* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																			480* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.6f),
																	parallel(moveTo(280* AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																			470* AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.7f),
																			scaleTo(1.05f,1.05f,1.7f)),
																	moveTo(1150*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																			700*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.5f)
																	));
														}
													})));
										}
									})));
					getStage().addActor(p3);
//					p33iz
					p33iz= new Tren(60,51,true);
					// p33iz and p22iz both enter from the right after 11 s and leave left.
					p33iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
							470* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
					p33iz.setAnimation(Assets.anim_p4iz, true,true);
					p33iz.addAction(
							sequence(
									delay(11),
									moveTo(565*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
											375*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,4.2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p33iz.setAnimationMomentary(Assets.anim_p41iz,true,Assets.anim_p42iz,true,false);
											p33iz.addAction(sequence(
													moveTo(420*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.9f),
													moveTo(-100*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
															470*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,2.4f)));
										}
									})));
					getStage().addActor(p33iz);
					getStage().addActor(encina3iz);

					
//					p22iz
					p22iz= new Tren(45,67,true);
					p22iz.setPosition(1300* AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
							460* AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2);
					p22iz.setAnimation(Assets.anim_p2iz, true,true);
					p22iz.addAction(
							sequence(
									delay(11.5f),
									rotateTo(-5,0),
									moveTo(650*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
											410*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p22iz.setAnimationMomentary(Assets.anim_p21iz,true,Assets.anim_p22iz,true,false);
											p22iz.addAction(sequence(
													rotateTo(0,0),
													moveTo(540*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
															435*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,0.6f),
													moveTo(-100*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,2.9f)));
										}
									})));
					getStage().addActor(p22iz);
//					p22		
					p22= new Tren(44,56,true);
					p22.setPosition(-100* AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
							400* AppSettings.getWorldPositionYRatio()-p22.getHeight()/2);
					p22.setAnimation(Assets.anim_p101, true,true);
					p22.addAction(
							sequence(
									delay(0.3f),
									moveTo(450*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
											420*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,3.3f),
									rotateTo(0,0),
									moveTo(1300*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
											450*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,4.3f)));
					getStage().addActor(p22);
//					p2		
					p2= new Tren(45,57,true);
					p2.setPosition(-100* AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
							440* AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
					p2.setAnimation(Assets.anim_p103, true,true);
					p2.addAction(
							sequence(
									delay(0),
									rotateTo(-5,0),
									moveTo(480*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
											400*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,3.2f),
									rotateTo(0,0),
									moveTo(1300*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
											460*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,4.1f)));
					getStage().addActor(p2);
					getStage().addActor(encinade);
					
					// run takes 29 s and overlaps megaraya after about 24.5 s. Wave D therefore
					// lasts about 32 + 24.5 = 56.5 s, and the four waves together about 211.5 s
					// before wave A repeats.
					run = new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro,false); run.setPosition(0,
							-1300);
					run.addAction(moveTo(300, 300,29));	
					getStage().addActor(run);
				
				}})));
		}

//	target
		
		if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
			// While bala overlaps a sector, tirador plays that sector's shot pose and then returns
			// to anim_para2. These checks are not chained, so a bala on a sector joint triggers
			// both. They run before the chain below parks bala on the same frame.
			tirador.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira12,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira11,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira10,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira8,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_para2,true,false);
		}


//	disparos a las encinas: cuentan como fallo
	
	if(CollisionDetector.getActorsCollisionFromRectangles(encina01de, bala)) {
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		// Parking bala ends the shot: on later frames the parked 0x0 box matches nothing until the
		// next tap spawns a real one.
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		// The polvo animation is placed from mira's position. mira is only detached, not cleared,
		// so its coordinates still show where the shot went.
		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		// One miss; the release check compares the total with 2 and 4.
		fallos.falladas+=1;
	}else
	if(CollisionDetector.getActorsCollisionFromRectangles(encina011de, bala)) {
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;
	}else
		
//	palomas
	if(CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
		
		// Hit on p1: one shell is used, and the target, sight and bala are removed. remove() only
		// detaches p1, so its position is still read below for the falling actors before the field
		// is reassigned.
		balas.balas-=1;
		p1.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		// plumasiz drifts left while cae1 falls in two legs. cae1 is the field the linea branch
		// watches, so its landing becomes mu1.
		plumasiz= new EmptyAbstractActor(41,51,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX()); 
		plumasiz.setAnimation(Assets.anim_plumasde, true,false);
		plumasiz.addAction(sequence(
				moveBy(-60,-10,4.1f)));
		getStage().addActor(plumasiz);
		cae1= new EmptyAbstractActor(36,37,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());
		cae1.setAnimation(Assets.anim_cae1, true,false);
		cae1.addAction(sequence(moveBy(60,-15,0.7f),
				moveBy(250,-400,3.9f)));
		getStage().addActor(cae1);
		
		// Each hit adds 1 point and 1 to the wave's hit count, and raises suma so that the
		// post-shot callback checks the bonus.
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		// Parked at (5300, 5300) times the ratio, so this branch cannot fire again for the same
		// target.
		p1= new Tren(0,0,false);
		p1.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		
	}else	if(CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
			// Same pattern for p1iz. cae1iz first rises 40 units in two legs before falling 400.
			balas.balas-=1;
			p1iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
			
			cae1iz= new EmptyAbstractActor(45,49,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);
			cae1iz.setAnimation(Assets.anim_cae1iz, true,false);
			cae1iz.addAction(sequence(moveBy(-20,30,1f),
					moveBy(-20,10,0.7f),
					moveBy(-180,-400,2.3f)));
		getStage().addActor(cae1iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p1iz= new Tren(0,0,false);
		p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else	if(CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
		// A hit on p2 also detaches p22 and spawns p33 at p22's position, flying right about 2000
		// units over 11 s. p33 has its own hit branch, so the partner can still be scored.
		balas.balas-=1;
		p2.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		p22.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		p33= new Tren(47,59,true);
		// p22 is read after its remove() call, which only detaches it, so its position is still
		// valid.
		p33.setY(p22.getY()); p33.setX(p22.getX());
		p33.setAnimation(Assets.anim_p22, true,true);
		p33.setAnimationMomentary(Assets.anim_p10,true,Assets.anim_p101,true,false);
		p33.addAction(sequence(
				moveBy(80* AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
						35* AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,0.3f),
						moveBy(120* AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
								90* AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.3f),
								parallel(moveBy(2000* AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
										120* AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,11),
										scaleTo(0.85f, 0.85f,1.8f))));
		getStage().addActor(p33);
		
		plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p2.getY()); plumasiz.setX(p2.getX()); 
		plumasiz.setAnimation(Assets.anim_plumasde, true,false);
		plumasiz.addAction(sequence(
				moveBy(-60,-10,2.1f)));
		getStage().addActor(plumasiz);
		cae2= new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);
		cae2.setAnimation(Assets.anim_cae2, true,false);
		cae2.addAction(sequence(moveBy(25,-5,0.5f),
				moveBy(300,-400,4.9f)));
		getStage().addActor(cae2);
	
	puntuacion.puntos+=1;	
	mega.puntos+=1;	
	suma.fase = 1;

	// Both partners are parked, at different far-off heights, so neither the p2 nor the p22 branch
	// fires again.
	p22= new Tren(0,0,false);
	p22.setPosition(5300* AppSettings.getWorldPositionXRatio(),51300* AppSettings.getWorldPositionYRatio());
	p2= new Tren(0,0,false);
	p2.setPosition(5300* AppSettings.getWorldPositionXRatio(),59300* AppSettings.getWorldPositionYRatio());
		
	}else if(CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
		// Hitting p22 alone leaves p2 flying; only the p2 branch links the two.
		balas.balas-=1;
		p22.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		cae22= new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8);
		cae22.setAnimation(Assets.anim_cae22, true,true);
		cae22.addAction(sequence(moveBy(50,-5,0.7f),
				moveBy(100,-400,3.9f)));
		getStage().addActor(cae22);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p22= new Tren(0,0,false);
		p22.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			// Mirror of the p2 case: the hit also detaches p22iz and spawns p33iz at its position,
			// fleeing left.
			balas.balas-=1;
			p2iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			p22iz.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
			
			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p2iz.getY()+47* AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2); plumasiz.setX(p2iz.getX()); 
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(+60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae2iz= new EmptyAbstractActor(42,42,true); cae2iz.setY(p2iz.getY()); cae2iz.setX(p2iz.getX()); 
			cae2iz.setAnimation(Assets.anim_cae2iz, true,true);
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz,true,Assets.anim_cae21iz,true,false);
			cae2iz.addAction(sequence(moveBy(-50,-5,0.6f),
					moveBy(-200,-400,3.9f)));
			getStage().addActor(cae2iz);

			p33iz= new Tren(49,61,true);
			p33iz.setY(p22iz.getY()); p33iz.setX(p22iz.getX()); 
			p33iz.setAnimation(Assets.anim_p22, true,true);
			p33iz.setAnimationMomentary(Assets.anim_p9iz,true,Assets.anim_p91iz,true,false);
			p33iz.addAction(sequence(
					moveBy(-30* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
							35* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.3f),
							moveBy(-120* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
									90* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,1.5f),
									parallel(moveBy(-2000* AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
											120* AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,11),
											scaleTo(0.85f, 0.85f,1.8f))));
			getStage().addActor(p33iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p2iz= new Tren(0,0,false);
		p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		p22iz= new Tren(0,0,false);
		p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if(CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
		// Any earlier cae22iz is detached before the field is reassigned; otherwise it would stay
		// on the stage with no landing check reading it.
		balas.balas-=1;
		p22iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		cae22iz.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX()); 
		plumasiz.setAnimation(Assets.anim_plumasde, true,false);
		plumasiz.addAction(sequence(
				moveBy(+60,-10,2.1f)));
		getStage().addActor(plumasiz);
		
		cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());
		cae22iz.setAnimation(Assets.anim_cae22iz, true,true);
		cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
				moveBy(-300,-400,3.9f)));
		getStage().addActor(cae22iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p22iz= new Tren(0,0,false);
		p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else 	if
		(CollisionDetector.getActorsCollisionFromRectangles(encina033iz, bala)
			||CollisionDetector.getActorsCollisionFromRectangles(encina03iz, bala)  ) {
		// Either of the two boxes over the right-hand scenery counts as a miss and is handled like
		// the other miss regions.
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;
	}else
		
	if(CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
		// Hit on p3iz. cae3iz starts with the generic cae3 animation and momentarily plays the iz
		// variant before falling 400 units to the left.
		balas.balas-=1;
		p3iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		cae3iz= new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7);
		cae3iz.setAnimation(Assets.anim_cae3, true,true);
		cae3iz.setAnimationMomentary(Assets.anim_cae3iz,true,Assets.anim_cae31iz,true,false);
		cae3iz.addAction(sequence(moveBy(-40,10,0.9f),
				moveBy(-300,-400,3.7f)));
		getStage().addActor(cae3iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p3iz= new Tren(0,0,false);
		p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if(CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
		// Hit on p3. cae3 is 74x53, the widest falling actor here, and is offset 19 units left to
		// stay centred on the target.
		balas.balas-=1;
		p3.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		cae3= new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);
		cae3.setAnimation(Assets.anim_cae3, true,true);
		cae3.setAnimationMomentary(Assets.anim_cae3,true,Assets.anim_cae33,true,false);
		cae3.addAction(sequence(moveBy(20,-10,0.8f),
				moveBy(300,-400,2.7f)));
		getStage().addActor(cae3);
	
	puntuacion.puntos+=1;		
	mega.puntos+=1;	
	suma.fase = 1;
	
	p3= new Tren(0,0,false);
	p3.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else	if(CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
		// Hit on p33, the actor that flees after a p2 hit or hands off from p02. It falls the same
		// way as cae2.
		balas.balas-=1;
		p33.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p33.getY()); plumasiz.setX(p33.getX()); 
		plumasiz.setAnimation(Assets.anim_plumasde, true,false);
		plumasiz.addAction(sequence(
				moveBy(-60,-10,2.1f)));
		getStage().addActor(plumasiz);
		
		cae33= new EmptyAbstractActor(40,51,true); cae33.setY(p33.getY()+10); cae33.setX(p33.getX()+8);
		cae33.setAnimation(Assets.anim_cae2, true,false);
		cae33.addAction(sequence(moveBy(25,-5,0.5f),
				moveBy(300,-400,4.9f)));
		getStage().addActor(cae33);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p33= new Tren(0,0,false);
		p33.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else	if(CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala)) {
		// A hit on p33bis scores and spawns a p1 at its spot that keeps flying right about 1500
		// units over 7.5 s. p1 has a hit branch, so this target can score twice.
		balas.balas-=1;
		p33bis.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		plumas= new EmptyAbstractActor(45,50,true); plumas.setY(p33bis.getY()+10* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p33bis.getX()+35* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2); 
		plumas.setAnimation(Assets.anim_plumas, true,false);
		plumas.addAction(sequence(rotateTo(40,0),moveBy(0,0,0.9f),
				moveBy(-20,5,4.1f)));
		
		p1= new Tren(41,52,true); p1.setY(p33bis.getY()); p1.setX(p33bis.getX());
		p1.setAnimation(Assets.anim_p53iz, true,true);
		p1.setAnimationMomentary(Assets.anim_impac2,true,Assets.anim_impac21,true,false);
		p1.addAction(sequence(  moveBy(90* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
				50* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.9f),
				moveBy(1500* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
						-30* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,7.5f)));
		getStage().addActor(p1);
		
		// plumas is added after p1, so it draws over it.
		getStage().addActor(plumas);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p33bis= new Tren(0,0,false);
		p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else		if(CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
		// Hit on p33iz. It reuses the cae22iz field, so any cae22iz still falling is detached
		// first.
		balas.balas-=1;
		p33iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		cae22iz.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX()); 
		plumasiz.setAnimation(Assets.anim_plumasde, true,false);
		plumasiz.addAction(sequence(
				moveBy(+60,-10,2.1f)));
		getStage().addActor(plumasiz);

		cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());
		cae22iz.setAnimation(Assets.anim_cae22iz, true,true);
		cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
				moveBy(-300,-400,3.9f)));
		getStage().addActor(cae22iz);

		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p33iz= new Tren(0,0,false);
		p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(encina05iz, bala)) {
		// Miss region in front of the right-hand textured scenery.
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;

		
	}  else 	if(CollisionDetector.getActorsCollisionFromRectangles(encina055iz, bala)) {
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;

	}  else 	if(CollisionDetector.getActorsCollisionFromRectangles(encina05de, bala)) {
		
		balas.balas-=1;
		
		
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;

	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
		// Hit on p5. cae5 shrinks to 0.85 while falling 500 units.
		balas.balas-=1;
		p5.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		plumas= new EmptyAbstractActor(43,48,true); plumas.setY(p5.getY()); plumas.setX(p5.getX()); 
		plumas.setAnimation(Assets.anim_plumas, true,false);
		plumas.addAction(sequence(
				moveBy(-10,-5,0.5f),moveBy(-20,5,4.1f)));
		getStage().addActor(plumas);

		cae5= new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8);
		cae5.setAnimation(Assets.anim_cae5, true,false);
		cae5.addAction(sequence(moveBy(9,-5,0.7f),
				parallel(moveBy(150,-500,3.7f),scaleTo(0.85f,0.85f,3.9f))));
		getStage().addActor(cae5);
				
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p5= new Tren(0,0,false);
		p5.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
		// Hit on p5iz, including the one spawned by a p5izbis hit.
		balas.balas-=1;
		p5iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p5iz.getY()+5); plumasiz.setX(p5iz.getX()); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(60,-10,2.1f)));
		getStage().addActor(plumasiz);
		
		cae5iz= new EmptyAbstractActor(46,44,true); cae5iz.setY(p5iz.getY()); cae5iz.setX(p5iz.getX());
		cae5iz.setAnimation(Assets.anim_cae5iz, true,true);
		cae5iz.setAnimationMomentary(Assets.anim_cae5iz,true,Assets.anim_cae51iz,true,false);
		cae5iz.addAction(sequence(moveBy(-40,-5,0.7f),
				moveBy(-350,-500,5.1f)));
		getStage().addActor(cae5iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p5iz= new Tren(0,0,false);
		p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
		
		// Hit on pfren, the scorable successor of p0fren.
		balas.balas-=1;
		
		pfren.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		caef= new EmptyAbstractActor(47,47,true);
		caef.setY(pfren.getY()+3);
		caef.setX(pfren.getX()+7);
		caef.setAnimation(Assets.anim_caefren, true,false);
		caef.addAction(sequence(moveBy(10,3,0.7f), moveBy(250,-500,4.1f )));
		getStage().addActor(caef);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pfren= new Tren(0,0,false);
		pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pfren2, bala)) {
		// Hit on pfren2. It shares the cae6iz field with p6iz, so a cae6iz still falling is
		// detached before reuse.
		balas.balas-=1;
		pfren2.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		cae6iz.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren2.getY()+10); plumasiz.setX(pfren2.getX()+18); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(60,-10,2.1f)));
		getStage().addActor(plumasiz);
		
		cae6iz= new EmptyAbstractActor(68,64,true); cae6iz.setY(pfren2.getY()+4); cae6iz.setX(pfren2.getX()-4);
		cae6iz.setAnimation(Assets.anim_cae6iz, true,true);
		cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);
		cae6iz.addAction(sequence(moveBy(-5,-5,0.9f),
				moveBy(-100,-500,3.5f)));
		getStage().addActor(cae6iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pfren2= new Tren(0,0,false);
		pfren2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
		
		// Hit on pfreniz. caefiz rises 15 units before falling 500 and shrinking to 0.9.
		balas.balas-=1;
		
		pfreniz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		caefiz= new EmptyAbstractActor(64,64,true);
		caefiz.setY(pfreniz.getY()+5);
		caefiz.setX(pfreniz.getX()-8);
		caefiz.setAnimation(Assets.anim_caefreniz, true,true);
		caefiz.setAnimationMomentary(Assets.anim_caefreniz,true,Assets.anim_caefreniz1,true,false);
		caefiz.addAction(sequence(moveBy(-9,15,0.7f), parallel( moveBy(-100,-500,4.7f ),scaleTo(0.9f, 0.9f,0.9f) )));
		getStage().addActor(caefiz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pfreniz= new Tren(0,0,false);
		pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
		
		// Hit on pfren2iz.
		balas.balas-=1;
		
		pfren2iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		caef2iz= new EmptyAbstractActor(67,66,true);
		caef2iz.setY(pfren2iz.getY()-5);
		caef2iz.setX(pfren2iz.getX()-4);
		caef2iz.setAnimation(Assets.anim_caefren, true,true);
		caef2iz.setAnimationMomentary(Assets.anim_caefren2iz,true,Assets.anim_caefren21iz,true,false);
		caef2iz.addAction(sequence(moveBy(3,3,0.9f), parallel( moveBy(-100,-500,4.2f ),scaleTo(0.9f, 0.9f,3.9f)      )));
		getStage().addActor(caef2iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pfren2iz= new Tren(0,0,false);
		pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
		// Only the descending pcuiz scores; once it hands off to p0cuiz, the rest of the dive
		// cannot be hit.
		balas.balas-=1;
		pcuiz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		caecuiz= new EmptyAbstractActor(39,32,true); caecuiz.setY(pcuiz.getY()+5); caecuiz.setX(pcuiz.getX()+5);
		caecuiz.setAnimation(Assets.anim_caecuiz, true,false);
		caecuiz.addAction(sequence(moveBy(-10,3,0.5f),
				moveBy(-150,-500,4.1f)));
		getStage().addActor(caecuiz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pcuiz= new Tren(0,0,false);
		pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
		// Hit on pcu2iz during its approach from the top.
		balas.balas-=1;
		pcu2iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		caecu2iz= new EmptyAbstractActor(46,43,true); caecu2iz.setY(pcu2iz.getY()); caecu2iz.setX(pcu2iz.getX()+3);
		caecu2iz.setAnimation(Assets.anim_caecu2iz, true,false);
		caecu2iz.addAction(sequence(moveBy(-10,7,0.6f),
				moveBy(-150,-500,4.9f)));
		getStage().addActor(caecu2iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pcu2iz= new Tren(0,0,false);
		pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
		// Mirror of p33bis: the hit spawns a p5iz that flies left in three legs and then, from its
		// runnable, toward x -1500 over 9.5 s. p5iz can still be hit.
		balas.balas-=1;
		p5izbis.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
				
		plumas= new EmptyAbstractActor(35,40,true); plumas.setY(p5izbis.getY()+35* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p5izbis.getX()+26* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2); 
		plumas.setAnimation(Assets.anim_plumasde, true,false);
		plumas.addAction(sequence(
				rotateTo(-50,0),moveBy(10,-5,1.2f),
				moveBy(10,5,3.1f)));
		
		p5iz= new Tren(52,52,true); p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX()); 
		p5iz.setAnimation(Assets.anim_p53iz, true,true);
		p5iz.setAnimationMomentary(Assets.anim_impac1iz,true,Assets.anim_impac11iz,true,false);
		p5iz.addAction(sequence(  moveBy(-10* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,50* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
				moveBy(-40* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,60* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
				moveBy(-90* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,35* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,1.1f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						p5iz.setAnimationMomentary(Assets.anim_impac12iz,true,Assets.anim_impac12iz,true,false);
						p5iz.addAction(sequence(
								moveTo(-1500* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
										650* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,9.5f)));
					}
				})));
		getStage().addActor(p5iz);
		getStage().addActor(plumas);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p5izbis= new Tren(0,0,false);
		p5izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if(CollisionDetector.getActorsCollisionFromRectangles(encinacen06, bala)) {
		// Central miss region. Its branch sits before those of p6, p7, p6iz, p7iz, pcu2 and pcu.
		balas.balas-=1;
		disparo.play(1f);
		disparo.play(1f);
		mira.remove(); bala.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		polvo=new EmptyAbstractActor(60,65,true);
		polvo.setAnimation(Assets.anim_polvo, true,false);
		polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
		polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
		polvo.addAction(moveBy(1,10,1.5f));
		getStage().addActor(polvo);
		fallos.falladas+=1;

	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
		// Hit on p6. cae6 falls right, 350 units across and 500 down.
		balas.balas-=1;
		p6.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p6.getY()+5); plumasiz.setX(p6.getX()); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(-60,-10,2.1f)));
		getStage().addActor(plumasiz);
		cae6= new EmptyAbstractActor(49,45,true); cae6.setY(p6.getY()+4); cae6.setX(p6.getX()-4);
		cae6.setAnimation(Assets.anim_cae6iz, true,true);
		cae6.setAnimationMomentary(Assets.anim_cae6,true,Assets.anim_cae61,true,false);
		cae6.addAction(sequence(moveBy(40,-5,0.7f),
				moveBy(350,-500,5.5f)));
		getStage().addActor(cae6);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		p6= new Tren(0,0,false);
		p6.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p7, bala)) {
		// Hit on p7. cae7 uses the cae4 animation.
		balas.balas-=1;
		p7.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		plumasiz= new EmptyAbstractActor(53,47,true); plumasiz.setY(p7.getY()); plumasiz.setX(p7.getX()); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(-60,-10,2.1f)));
		getStage().addActor(plumasiz);

		cae7= new EmptyAbstractActor(59,53,true); cae7.setY(p7.getY()+4); cae7.setX(p7.getX());
		cae7.setAnimation(Assets.anim_cae4, true,false);
		cae7.addAction(sequence(moveBy(10,10,0.7f),
				moveBy(100,-500,3.5f)));
		getStage().addActor(cae7);

		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p7= new Tren(0,0,false);
		p7.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
		// Hit on p6iz, reusing the cae6iz field.
		balas.balas-=1;
		p6iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		cae6iz.remove();
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p6iz.getY()+10); plumasiz.setX(p6iz.getX()+18); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(60,-10,2.1f)));
		getStage().addActor(plumasiz);
		cae6iz= new EmptyAbstractActor(68,64,true); cae6iz.setY(p6iz.getY()+4); cae6iz.setX(p6iz.getX()-4);
		cae6iz.setAnimation(Assets.anim_cae6iz, true,true);
		cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);
		cae6iz.addAction(sequence(moveBy(-5,-5,0.9f),
				moveBy(-100,-500,3.5f)));
		getStage().addActor(cae6iz);

		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p6iz= new Tren(0,0,false);
		p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(p7iz, bala)) {
		// Hit on p7iz.
		balas.balas-=1;
		p7iz.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		plumasiz= new EmptyAbstractActor(52,45,true); plumasiz.setY(p7iz.getY()+10); plumasiz.setX(p7iz.getX()+18); 
		plumasiz.setAnimation(Assets.anim_plumas, true,false);
		plumasiz.addAction(sequence(
				moveBy(60,-10,2.1f)));
		getStage().addActor(plumasiz);

		cae7iz= new EmptyAbstractActor(55,58,true); cae7iz.setY(p7iz.getY()+4); cae7iz.setX(p7iz.getX()-4);
		cae7iz.setAnimation(Assets.anim_cae4iz, true,true);
		cae7iz.setAnimationMomentary(Assets.anim_cae4iz,true,Assets.anim_cae41iz,true,false);
		cae7iz.addAction(sequence(moveBy(-10,-10,0.7f),
				moveBy(-350,-400,3f)));
		getStage().addActor(cae7iz);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		
		p7iz= new Tren(0,0,false);
		p7iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
		// Hit on pcu2 before its hand-off to p02cu.
		balas.balas-=1;
		pcu2.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		
		caecu2= new EmptyAbstractActor(42,35,true); caecu2.setY(pcu2.getY()+5); caecu2.setX(pcu2.getX()+5);
		caecu2.setAnimation(Assets.anim_caecu2, true,false);
		caecu2.addAction(sequence(moveBy(-10,-3,0.5f),
				moveBy(150,-500,4.1f)));
		getStage().addActor(caecu2);
		
		puntuacion.puntos+=1;		
		mega.puntos+=1;	
		suma.fase = 1;
		pcu2= new Tren(0,0,false);
		pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
	}else if	(CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
		// Hit on pcu before its hand-off to p0cu.
		balas.balas-=1;
		pcu.remove(); mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
		caecu= new EmptyAbstractActor(52,47,true); caecu.setY(pcu.getY()+5); caecu.setX(pcu.getX()+5);
		caecu.setAnimation(Assets.anim_caecu, true,false);
		caecu.addAction(sequence(moveBy(10,5,0.5f),
				moveBy(150,-500,4.1f)));
		getStage().addActor(caecu);
		
		puntuacion.puntos+=1;			
		mega.puntos+=1;	
		suma.fase = 1;
		pcu= new Tren(0,0,false);
		pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());

		
	}

//	palomas abatidas que llegan a la linea
	else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
		// cae1 reached linea: it is removed, golpe plays, and mu1 takes its place with a two-step
		// move, up 19 then down 9.
		cae1.remove();
		golpe.play(1f);
		mu1 = new EmptyAbstractActor(47,37,true);
		mu1.setY(cae1.getY());
		mu1.setX(cae1.getX());
		mu1.setAnimation(Assets.anim_mu2, true,false); 
		mu1.addAction(sequence(
				moveBy(25,19,0.6f),
				moveBy(15,-9,0.6f)));
		getStage().addActor(mu1);
		// The field is pointed at a fresh 2x2 actor off the stage, so the same landing is not
		// handled again next frame.
		cae1.setTextureRegion(Assets.img_negro,false); cae1 = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
		// Same landing swap for cae1iz; mu1iz moves left instead of right.
		cae1iz.remove();
		golpe.play(1f);
		mu1iz = new EmptyAbstractActor(49,49,true);
		mu1iz.setY(cae1iz.getY());
		mu1iz.setX(cae1iz.getX());
		mu1iz.setAnimation(Assets.anim_mu2iz, true,false); 
		mu1iz.addAction(sequence(
				moveBy(-15,19,0.4f),
				moveBy(-10,-9,0.4f)));
		getStage().addActor(mu1iz);
		cae1iz.setTextureRegion(Assets.img_negro,false); cae1iz = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
		// Landing for cae2iz, using the same mu2iz animation as cae1iz.
		cae2iz.remove();
		golpe.play(1f);
		mu2iz = new EmptyAbstractActor(45,45,true);
		mu2iz.setY(cae2iz.getY());
		mu2iz.setX(cae2iz.getX());
		mu2iz.setAnimation(Assets.anim_mu2iz, true,false); 
		mu2iz.addAction(sequence(
				moveBy(-15,19,0.4f),
				moveBy(-10,-9,0.4f)));
		getStage().addActor(mu2iz);
		cae2iz.setTextureRegion(Assets.img_negro,false); cae2iz = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
		// mu22iz is detached before being reassigned, so a previous landed actor in this field
		// does not stay behind.
		cae22iz.remove();
		golpe.play(1f);
		mu22iz.remove();
		mu22iz = new EmptyAbstractActor(45,46,true);
		mu22iz.setY(cae22iz.getY());
		mu22iz.setX(cae22iz.getX());
		mu22iz.setAnimation(Assets.anim_mu6iz, true,false); 
		mu22iz.addAction(sequence(
				moveBy(-40,10,0.9f),
				moveBy(-30,-15,0.9f)));
		getStage().addActor(mu22iz);
		cae22iz.setTextureRegion(Assets.img_negro,false); cae22iz = new EmptyAbstractActor(2,2,false);
		
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
		cae2.remove();
		golpe.play(1f);
		mu2 = new EmptyAbstractActor(49,38,true);
		mu2.setY(cae2.getY());
		mu2.setX(cae2.getX());
		mu2.setAnimation(Assets.anim_mu2, true,false); 
		mu2.addAction(sequence(
				moveBy(25,19,0.6f),
				moveBy(15,-9,0.6f)));
		getStage().addActor(mu2);
		cae2.setTextureRegion(Assets.img_negro,false); cae2 = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
		// Landing for cae22; mu22 hops 10 up and 9 down.
		cae22.remove();
		golpe.play(1f);
		mu22 = new EmptyAbstractActor(57,47,true);
		mu22.setY(cae22.getY());
		mu22.setX(cae22.getX());
		mu22.setAnimation(Assets.anim_mu22, true,false); 
		mu22.addAction(sequence(
				moveBy(15,10,0.4f),
				moveBy(10,-9,0.3f)));
		getStage().addActor(mu22);
		cae22.setTextureRegion(Assets.img_negro,false); cae22 = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
		// Landing for cae3; mu3 is shifted 8 units right from where cae3 stopped.
		cae3.remove();
		golpe.play(1f);
		mu3 = new EmptyAbstractActor(47,47,true);
		mu3.setY(cae3.getY());
		mu3.setX(cae3.getX()+8);
		mu3.setAnimation(Assets.anim_mu2iz, true,false); 
		mu3.addAction(sequence(
				moveBy(15,5,0.5f),
				moveBy(10,-5,0.3f)));
		getStage().addActor(mu3);
		cae3.setTextureRegion(Assets.img_negro,false); cae3 = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
		cae3iz.remove();
		golpe.play(1f);
		mu3iz = new EmptyAbstractActor(49,49,true);
		mu3iz.setY(cae3iz.getY());
		mu3iz.setX(cae3iz.getX());
		mu3iz.setAnimation(Assets.anim_mu2iz, true,false); 
		mu3iz.addAction(sequence(
				moveBy(-15,19,0.4f),
				moveBy(-10,-9,0.4f)));
		getStage().addActor(mu3iz);
		cae3iz.setTextureRegion(Assets.img_negro,false); cae3iz = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
		cae33.remove();
		golpe.play(1f);
		mu33 = new EmptyAbstractActor(43,37,true);
		mu33.setY(cae33.getY());
		mu33.setX(cae33.getX());
		mu33.setAnimation(Assets.anim_mu4, true,false); 
		mu33.addAction(sequence(
				moveBy(5,3,0.2f),
				moveBy(30,9,0.7f)));
		getStage().addActor(mu33);
		cae33.setTextureRegion(Assets.img_negro,false); cae33 = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
		// Landing for cae5.
		cae5.remove();
		golpe.play(1f);
		mu5 = new EmptyAbstractActor(45,45,true);
		mu5.setY(cae5.getY());
		mu5.setX(cae5.getX());
		mu5.setAnimation(Assets.anim_mu5, true,false); 
		mu5.addAction(sequence(
				moveBy(5,5,0.3f),
				moveBy(5,-5,0.3f)));
		getStage().addActor(mu5);
		cae5.setTextureRegion(Assets.img_negro,false); cae5 = new EmptyAbstractActor(2,2,false);

	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
		// Landing for cae5iz, using the mu6iz animation.
		cae5iz.remove();
		golpe.play(1f);
		mu5iz = new EmptyAbstractActor(45,46,true);
		mu5iz.setY(cae5iz.getY());
		mu5iz.setX(cae5iz.getX());
		mu5iz.setAnimation(Assets.anim_mu6iz, true,false); 
		mu5iz.addAction(sequence(
				moveBy(-40,10,0.9f),
				moveBy(-30,-15,0.9f)));
		getStage().addActor(mu5iz);
		cae5iz.setTextureRegion(Assets.img_negro,false); cae5iz = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
		cae6.remove();
		golpe.play(1f);
		mu6 = new EmptyAbstractActor(50,47,true);
		mu6.setY(cae6.getY());
		mu6.setX(cae6.getX());
		mu6.setAnimation(Assets.anim_mu6, true,false); 
		mu6.addAction(sequence(
				moveBy(-4,0,0.9f),
				moveBy(-3,-2,0.2f)));
		getStage().addActor(mu6);
		cae6.setTextureRegion(Assets.img_negro,false); cae6 = new EmptyAbstractActor(2,2,false);
		
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
		cae6iz.remove();
		golpe.play(1f);
		mu6iz = new EmptyAbstractActor(44,45,true);
		mu6iz.setY(cae6iz.getY());
		mu6iz.setX(cae6iz.getX());
		mu6iz.setAnimation(Assets.anim_mu6iz, true,false); 
		mu6iz.addAction(sequence(
				moveBy(-40,10,0.9f),
				moveBy(-30,-15,0.9f)));
		getStage().addActor(mu6iz);
		cae6iz.setTextureRegion(Assets.img_negro,false); cae6iz = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae7)) {
		// Landing for cae7, using the mu4 animation.
		cae7.remove();
		golpe.play(1f);
		mu7 = new EmptyAbstractActor(45,38,true);
		mu7.setY(cae7.getY());
		mu7.setX(cae7.getX());
		mu7.setAnimation(Assets.anim_mu4, true,false); 
		mu7.addAction(sequence(
				moveBy(5,3,0.2f),
				moveBy(30,9,0.7f)));
		getStage().addActor(mu7);
		cae7.setTextureRegion(Assets.img_negro,false); cae7 = new EmptyAbstractActor(2,2,false);
	
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae7iz)) {
		cae7iz.remove();
		golpe.play(1f);
		mu7iz = new EmptyAbstractActor(41,33,true);
		mu7iz.setY(cae7iz.getY());
		mu7iz.setX(cae7iz.getX());
		mu7iz.setAnimation(Assets.anim_mu4iz, true,false); 
		mu7iz.addAction(sequence(
				moveBy(-5,3,0.2f),
				moveBy(-30,9,0.7f)));
		getStage().addActor(mu7iz);
		cae7iz.setTextureRegion(Assets.img_negro,false); cae7iz = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
		// Landing for caef, the actor from a pfren hit.
		caef.remove();
		golpe.play(1f);
		muf = new EmptyAbstractActor(40,33,true);
		muf.setY(caef.getY());
		muf.setX(caef.getX());
		muf.setAnimation(Assets.anim_mufren, true,false); 
		muf.addAction(sequence(
				moveBy(5,3,0.2f),
				moveBy(30,9,0.7f)));
		getStage().addActor(muf);
		caef.setTextureRegion(Assets.img_negro,false); caef = new EmptyAbstractActor(2,2,false);
		
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
		// Landing for caefiz.
		caefiz.remove();
		golpe.play(1f);
		mufiz = new EmptyAbstractActor(50,47,true);
		mufiz.setY(caefiz.getY());
		mufiz.setX(caefiz.getX());
		mufiz.setAnimation(Assets.anim_mu6, true,false); 
		mufiz.addAction(sequence(
				moveBy(-4,0,0.9f),
				moveBy(-3,-2,0.2f)));
		getStage().addActor(mufiz);
		caefiz.setTextureRegion(Assets.img_negro,false); caefiz = new EmptyAbstractActor(2,2,false);
	}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
		caef2iz.remove();
		golpe.play(1f);
		muf2iz = new EmptyAbstractActor(46,46,true);
		muf2iz.setY(caef2iz.getY());
		muf2iz.setX(caef2iz.getX());
		muf2iz.setAnimation(Assets.anim_mu5iz, true,false); 
		muf2iz.addAction(sequence(
				moveBy(10,5,0.5f),
				moveBy(10,-9,0.5f)));
		getStage().addActor(muf2iz);
		caef2iz.setTextureRegion(Assets.img_negro,false); caef2iz = new EmptyAbstractActor(2,2,false);
	} else	if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu)) {
			caecu.remove();
			golpe.play(1f);
			mucu = new EmptyAbstractActor(40,40,true);
			mucu.setY(caecu.getY());
			mucu.setX(caecu.getX());
			mucu.setAnimation(Assets.anim_mu5iz, true,false); 
			mucu.addAction(sequence(
					moveBy(10,5,0.5f),
					moveBy(10,-9,0.5f)));
			getStage().addActor(mucu);
			caecu.setTextureRegion(Assets.img_negro,false); caecu = new EmptyAbstractActor(2,2,false);
		}else	if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2)) {
			caecu2.remove();
			golpe.play(1f);
			mucu2 = new EmptyAbstractActor(39,31,true);
			mucu2.setY(caecu2.getY());
			mucu2.setX(caecu2.getX());
			mucu2.setAnimation(Assets.anim_mufren, true,false); 
			mucu2.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(mucu2);
			caecu2.setTextureRegion(Assets.img_negro,false); caecu2 = new EmptyAbstractActor(2,2,false);
		}else	if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecuiz)) {
			// encina5iz is detached and re-added after mucuiz, so that scenery layer stays in
			// front of the landed actor.
			caecuiz.remove();
			encina5iz.remove();
			golpe.play(1f);
			mucuiz = new EmptyAbstractActor(42,32,true);
			mucuiz.setY(caecuiz.getY()-5);
			mucuiz.setX(caecuiz.getX());
			mucuiz.setAnimation(Assets.anim_mufren, true,false); 
			mucuiz.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,6,0.7f)));
			getStage().addActor(mucuiz);
			getStage().addActor(encina5iz);
			caecuiz.setTextureRegion(Assets.img_negro,false); caecuiz = new EmptyAbstractActor(2,2,false);
		} else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2iz)) {
			caecu2iz.remove();
			golpe.play(1f);
			mucu2iz = new EmptyAbstractActor(45,45,true);
			mucu2iz.setY(caecu2iz.getY());
			mucu2iz.setX(caecu2iz.getX());
			mucu2iz.setAnimation(Assets.anim_mu5iz, true,false); 
			mucu2iz.addAction(sequence(
					moveBy(10,5,0.5f),
					moveBy(10,-9,0.5f)));
			getStage().addActor(mucu2iz);
			caecu2iz.setTextureRegion(Assets.img_negro,false); caecu2iz = new EmptyAbstractActor(2,2,false);
		} 

// disparo a las imágenes
	else if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
		// Shot that hit nothing. bala always lies inside mira: for a 45x45 sight at a ratio of 1
		// it spans 22.5 to 27.5 units in from the corner. This branch therefore takes every shot
		// no earlier branch handled. It costs a shell and a miss and leaves mirota at the sight.
		balas.balas-=1;
		// Detaches the polvo left by the most recent miss-region shot, if it is still on the
		// stage.
		polvo.remove();
		mira.remove(); bala.remove();
		disparo.play(1f);
		bala= new Tren(0,0,false);
		bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

		// mirota is placed at the sight's last corner and added on top.
		mirota=new Tren(45,45,true);
		mirota.setAnimation(Assets.anim_mirota, true,false);
		mirota.setY(mira.getY()); mirota.setX(mira.getX());
		getStage().addActor(mirota);
		
		fallos.falladas+=1;
//		publi
		if(googleServices.hasVideoLoaded()==true){
			publi.remove();
		if (video.video==0) {publi = new EmptyAbstractActor(130,110,true);
		publi.setTextureRegion(Assets.img_publi, true);
		// Placed at (270, 115) in the bottom band. The release check adds it to the stage once
		// misses reach 2.
		publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,
				115* AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);	
		// Tapping it starts the rewarded video, blocks firing with fase 0 and marks the video as
		// used.
		publi.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				googleServices.showRewardedVideoAd();
				fase.fase=0;
				video.video=1;
				publi.remove();
				publi.setTextureRegion(Assets.img_negro,false);
				publi = new EmptyAbstractActor(0,0,false);				
				// Sight and bala are parked so nothing fires while the video runs.
				mira.remove(); bala.remove();
				bala= new Tren(0,0,false);
				bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
				mira= new Tren(0,0,false);
				mira.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
				
				// 0.2 s later firing is re-enabled with a new sight at (450, 260). If no shells
				// are left, the sight is parked again.
				negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {				
					@Override
					public void run() {
						fase.fase=1;						
						publi.remove();
						video.video=1;
						publi.setTextureRegion(Assets.img_negro,false);
						publi = new EmptyAbstractActor(0,0,false);
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true,true);
						mira.setPosition(450* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
								260* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
						getStage().addActor(mira);
						if (balas.balas==0) {
							mira.remove(); 
							mira= new Tren(0,0,false);
							mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
						}
					}
					
				}))); 
			}
		});
		}}
		
	}
	
	}



    /**
     * Builds the three reload buttons and zona0. The buttons are not added here: the post-shot
     * callback adds cartucho at 2 shells, cartucho2 at 1 and cartucho3 at 0. cartucho and
     * cartucho3 remove all three when tapped; cartucho2 removes itself and cartucho.
     */
    @Override
    public void setUpInfoPanel() {


        // Worth one shell, 130x140 centred on (600, 120).
        cartucho = new EmptyAbstractActor(130, 140, true);


        cartucho.setAnimation(Assets.anim_cartucho,true,true);

        cartucho.setPosition(
                AppSettings.getWorldPositionXRatio() * 600 - cartucho.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho.getHeight() / 2f);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A reload blocks firing (fase 2) and hides the sight for its duration.
                fase.fase=2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // Hidden sight placed far off screen while reloading
                mira = new Tren(0,0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                // Reload pose; the 1.3 s delay below ends it.
                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);

                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // If the level ended during the reload, neither the shell nor the sight is
                        // restored.
                        if (nivelTerminado) return;
                       // Example: two shells left, tap this button, and 1.3 s later there are
                       // three.
                       balas.balas = balas.balas + 1L;
                        fase.fase=1;
                        // A new visible sight replaces the parked one at (475, 225).
                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);
                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
                    }
                })));
            }
        });



        // Worth two shells, at (740, 120). It is offered when one shell is left, so a tap brings
        // the count back to 3.
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);

        cartucho2.setPosition(
                AppSettings.getWorldPositionXRatio() * 740 - cartucho2.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho2.getHeight() / 2f);

        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                // Plays both loading sounds.
                cargar2.play();
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                // 2.1 s reload for two shells.
                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);

                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (nivelTerminado) return;
                        balas.balas = balas.balas + 2L;
                        fase.fase=1;
                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);
                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });



        // Worth three shells and drawn at the same point as cartucho2. The 0-shell step in the
        // post-shot callback removes cartucho2 before adding this one.
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);

        cartucho3.setPosition(
                AppSettings.getWorldPositionXRatio() * 740 - cartucho3.getWidth() / 2f,
                AppSettings.getWorldPositionYRatio() * 120 - cartucho3.getHeight() / 2f);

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
                mira = new Tren(0,0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 57300,
                        AppSettings.getWorldPositionYRatio() * -15300);
                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);

                // The three-shell reload runs in two steps: shells arrive after 1.9 s and the
                // sight after another 1.1 s, 3 s in all.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Added in the first step; only the second step checks nivelTerminado.
                        balas.balas = balas.balas + 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (nivelTerminado) return;
                                fase.fase=1;
                                mira = new Tren(45, 45,true);
                                mira.setAnimation(Assets.anim_mira, true,true);
                                mira.setPosition(
                                        AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                        AppSettings.getWorldPositionYRatio() * 205 - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })));
                    }
                })));
            }
        });

        // A 1300x190 band across the bottom. The reload buttons are added to the stage after it,
        // so scene2d hit-tests them first and they take taps in this band.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2f, 0 * AppSettings.getWorldPositionYRatio() / 2f);
        // scene2d delivers a tap to the actor it hits before bubbling it to the stage root, so
        // this runs before the stage-wide listener. It swaps mira for an off-stage placeholder, so
        // the moveTo and bala spawn that the stage listener then queues on mira never run. A tap
        // in this band fires nothing, and the sight returns at (475, 225) 0.02 s later.
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Does nothing unless fase is 1 and at least one shell remains, so taps here
                // during a reload or with an empty gun go to the stage listener unchanged.
                if (fase.fase != 1 || balas.balas <= 0) return;


                // Plays the tira0 pose for this band.
                tirador.setAnimationMomentary(Assets.anim_tira0, true,Assets.anim_para2,true,false);
                mira.remove();
                mira = new Tren(0, 0,false);
                mira.setPosition(
                        AppSettings.getWorldPositionXRatio() * 5300,
                        AppSettings.getWorldPositionYRatio() * 5300);


                // Restores a visible sight at (475, 225) 0.02 s later, using negro's action list
                // as the timer.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45, 45,true);
                        mira.setAnimation(Assets.anim_mira, true,true);

                        mira.setPosition(
                                AppSettings.getWorldPositionXRatio() * 475 - mira.getWidth() / 2f,
                                AppSettings.getWorldPositionYRatio() * 225 - mira.getHeight() / 2f);
                        getStage().addActor(mira);

                    }
                })));



            }


        });


    }




    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    /**
     * Makes a default font and records it in counterFonts, so each counter actor's font is freed
     * by disposeFonts.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees the two loaded fonts and every recorded counter font, then empties the list. Both
     * endings call it right after switching to Pantalla_bienvenida.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    /**
     * Installs the stage-wide listener. touchDown fires a shot and queues the post-shot
     * bookkeeping 0.8 s later. touchUp queues the win and loss check 1.2 s later, for every
     * release, including releases that did not fire.
     */
    private void setUpTouchListeners () {

        // Added to the stage root, so it hears taps on every actor after that actor's own
        // listeners have run, zona0 and the buttons included.
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, 	float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                /***********************************************************animacion pulsacion*******************/
                if(fase.fase==1){
                    // Set at once, so a second tap before the post-shot callback cannot fire
                    // again.
                    fase.fase=2;

                     MoveTo(x, y, 0);
                    // The sight glides to the tap in 0.01 s, offset by (6, 2) times the ratio and
                    // centred. With a 45x45 sight at a ratio of 1, a tap at (500, 300) puts its
                    // corner at (483.5, 279.5).
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y+2*AppSettings.getWorldPositionYRatio() - mira.getHeight()/2,0.01f));
                    // 0.1 s later, after the glide, bala is spawned inside the sight.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run (new Runnable() {
                        @Override
                        public void run () {
                            bala.remove();
                            // A 5x5 box centred 25 units in from the sight's corner. For a corner
                            // at (483.5, 279.5) it spans (506, 302) to (511, 307), inside the
                            // sight, so if no target or miss region claims it, the mira branch in
                            // checkCollision does.
                            bala = new Tren(5 , 5 , true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY()+25 * AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));

                    /******************************************animacion tirada y recogido***********************/
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run (new Runnable() {
                        @Override
                        public void run () {
                            if (nivelTerminado) return;
                            fase.fase=1;
                            // Re-adding the sight moves it in front of everything added since,
                            // such as falling actors and mirota. If a branch detached it, this
                            // puts it back.
                            mira.remove();
                            getStage().addActor(mira);
                            // Out of shells: the three-shell button replaces cartucho2, and the
                            // sight is parked so nothing can be aimed.
                            if(balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0 , 0 , false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());

                            }

                            // Two shells left offers cartucho (+1) and one left offers cartucho2
                            // (+2); both bring the count back to 3. After the first shot of a full
                            // load cartucho appears, and after the second, cartucho2 joins it.
                            if (balas.balas==2){
                                getStage().addActor(cartucho);
                            }

                            if(balas.balas==1){
                                getStage().addActor(cartucho2);
                            }

                            // Bonus for hits in the current wave, paid once per shot while suma is
                            // raised: 2 hits +1, 3 +3, 4 +7, 5 +9, 6 +14, 7 +19. Example: four
                            // hits with four shots in one wave score 4 + 1 + 3 + 7 = 15. For 0, 1
                            // or 8 or more hits nothing is paid and suma stays raised.
                            if(suma.fase==1){
                                if(mega.puntos==2){
                                    puntuacion.puntos+=1;
                                    suma.fase=0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos+=3;
                                    suma.fase=0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos+=7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos+=9;
                                    suma.fase=0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos+=14;
                                    suma.fase=0;
                                    // A six-hit wave also plays burro and takes one miss off.
                                    burro.play(1);
                                    fallos.falladas--;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos+=19;
                                    chillido.play(1);
                                    suma.fase=0;

                                }

                            }

                        }
                    })));
                }

            }


            // Every release queues this check. Several queued checks can run, but nivelTerminado
            // lets only the first ending through.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run () {
                        if (nivelTerminado) return;
                        // From 2 misses on, publi is added to the stage. It is the real button
                        // only once a shot into nothing has built it while a video was loaded.
                        if(fallos.falladas>=2){
                            getStage().addActor(publi);
                        }
                        // Loss at 4 misses. This branch runs before the win check, so if both 4
                        // misses and 360 points hold on the same check, the level is lost.
                        if(fallos.falladas>=4 && !nivelTerminado){
                            nivelTerminado=true;
                            // Removes the buttons, the current wave triggers and the sight, and
                            // sets fase to 0, so no shot or reload can start.
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0 , 0 , false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2,true,false);
                            // A full-screen black cover fades in over 1.5 s. The callback after
                            // the fade clears the scenery and shows the message.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(),0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(1.5f) , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();
                                    // Each scenery field is pointed at a 2x2 off-stage placeholder
                                    // after its actor is detached.
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon = new EmptyAbstractActor(2 , 2 , false);
                                    encinacen6.setTextureRegion(Assets.img_negro,false);
                                    encinacen6 = new EmptyAbstractActor(2 , 2 , false);
                                    encina3iz.setTextureRegion(Assets.img_negro,false);
                                    encina3iz = new EmptyAbstractActor(2 , 2 , false);
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon = new EmptyAbstractActor(2 , 2 , false);
                                    encina5de.setTextureRegion(Assets.img_negro,false);
                                    encina5de = new EmptyAbstractActor(2 , 2 , false);
                                    encinade.setTextureRegion(Assets.img_negro,false);
                                    encinade = new EmptyAbstractActor(2 , 2 , false);

                                    // Message in the label font, drawn over the black cover.
                                    text = new Text(font , 0 , 0 , false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // The score and miss counters are re-added so they draw over
                                    // the cover.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    // After 2 s, negro fades in over 0.5 s and then the screen
                                    // switches. From the release, the loss takes about 1.2 + 1.5 +
                                    // 2 + 0.5 = 5.2 s.
                                    negro.addAction(Actions.sequence(Actions.delay(2) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(0.5f) , Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Switches to the welcome screen before freeing this
                                            // screen's fonts and sounds.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                                    // negro was detached above; adding it back puts it in front of
                                    // the cover, so its fade runs and shows on top.
                                    getStage().addActor(negro);

                                }
                            }))));

                            // The cover's fade starts only once the cover is on the stage.
                            getStage().addActor(pantalla);


                        }

                        // Win at 360 points, skipped if the loss branch already ended the level.
                        if(puntuacion.puntos>=360 && !nivelTerminado){
                            nivelTerminado=true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0 , 0 , false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font , 0 , 0 , false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2 , 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);



                            // tirador is replaced by a 110x118 actor at (470, 100) for the closing
                            // animation. Timers queued on the old actor stay with it and do not
                            // run while it is detached.
                            tirador.remove();
                            tirador = new Tren(110 , 118 , true);
                            tirador.setAnimation(Assets.anim_para2,true,true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2,100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);

                            getStage().addActor(tirador);
                            // tapa and matapa are detached and re-added, so they draw over the new
                            // tirador.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // After 2.6 s the final pose is set and progress is saved.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f) , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33,true,true);

                                    // Stores 10 under tirapaloma and flushes at once, so the value
                                    // is persisted before the fade starts.
                                    prefes.putLong("tirapaloma" , 10);
                                    prefes.flush();
                                    // 3 s later, negro fades in over 0.9 s. From the release, the
                                    // win takes 1.2 + 2.6 + 3 + 0.9 = 7.7 s to switch screens.
                                    negro.addAction(Actions.sequence(Actions.delay(3) , Actions.sequence(Actions.alpha(0) , Actions.fadeIn(0.9f) , Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                                    // negro is still on the stage here; addActor moves it to the
                                    // end of the child list, in front of the message and the
                                    // shooter.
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
     * Nothing to do on load; checkCollision asks hasVideoLoaded when it needs to know.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Each reward takes 2 misses off, whatever its type and amount. Example: 3 misses become 1, so
     * three more are needed to reach 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas -= 2 ;
    }

    /**
     * Nothing to do on close: the button's callback already restored the sight 0.2 s after the
     * tap.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
