/*
 * Runs level 3 of a bird-shooting game on a libGDX stage. Timed actions fly birds across
 * olive-tree scenery, a tap aims a crosshair and drops a small bullet actor, and a collision pass
 * every frame turns that bullet into a hit or a miss. The constructor builds the scenery,
 * counters, reload buttons and touch listeners. The shooter's intro then releases a trigger actor
 * that starts the first of five repeating bird waves. Counter actors hold the shared state:
 * shells, misses, score and hits in the current wave. A check after each touch release ends the
 * level at four misses or 200 points and returns to the welcome screen.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 3. It builds its scene in the constructor and registers itself for video events
 * from the Google services object it is given.
 *
 * Screen whose timing lives entirely in scene2d actions. checkCollision is the per-call rule pass:
 * it reads the actor fields, spawns follow-up actors and changes the counters. Actors are swapped
 * for inert ones instead of being set to null, so each field read in checkCollision stays non-null
 * once it has been assigned.
 *
 * Level 3 screen. fase.fase gates input: 1 lets a touch fire, 2 means a shot is in progress and 0
 * means the level has ended; touches do nothing unless it is 1.
 */
public class Nivel_3 extends AbstractScreen implements IScreen,VideoEventListener {
	    /**
	     * Goal message shown while the intro plays; the intro removes it when the shooter starts
	     * loading. Both ending paths assign a new Text to this field for the result message, so
	     * after an ending it no longer refers to the goal text.
	     */
	    private Text text;
	    /**
	     * Shooting-phase counter. It is added to the stage but placed far above the 690-unit-tall
	     * area that the black overlay covers, so it is read and written as a number rather than
	     * shown. The intro, the reload buttons, the shot timers and the ad button all write it.
	     */
	    private FaseActor fase;
	    /**
	     * Bonus latch for the combo score. checkCollision sets suma.fase to 1 at every wave start
	     * and on every bird hit, and the shot-settle runnable in setUpTouchListeners pays a bonus
	     * and sets it back to 0. It is never added to the stage, so only its number matters.
	     */
	    private FaseActor suma;
	    /**
	     * Miss counter. Tree misses and empty-sky misses raise it by 1, a six-hit combo lowers it
	     * by 1 and a rewarded video lowers it by 2. The release check shows the ad button once it
	     * reaches 2 and ends the level as lost once it reaches 4.
	     */
	    private FallosActor fallos;
	    /**
	     * Shells loaded. The intro sets it to 3, every shot branch in checkCollision subtracts 1,
	     * and the three cartucho buttons add 1, 2 or 3. The shot-settle runnable reads it after
	     * the shot has been counted to decide which reload button to offer.
	     */
	    private BalasActor balas;
	    /**
	     * Level indicator, given nivel 3 in setUpMenu. It is visible during the intro and removed
	     * at the moment shooting is enabled.
	     */
	    private MarcadorActor marcador;
	    /**
	     * Level score. Each bird hit adds 1 and the combo bonus adds more; the release check wins
	     * the level once it reaches 200. The loss path re-adds it above the dark layer so the
	     * final score stays visible.
	     */
	    private PuntuacionActor puntuacion;
    // Zonas
	    EmptyAbstractActor zona1,zona0,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	    /**
	     * megaraya is the large untextured area that the wave triggers move into. negro is the
	     * full-view black overlay; because it stays on the stage, it also hosts timers. pantalla
	     * darkens the view on a loss, publi is the ad button, and polvo is the dust puff of the
	     * latest tree miss.
	     */
	    EmptyAbstractActor megaraya,negro,pantalla,publi,polvo;
	    /**
	     * Fields named mu hold birds lying on the ground and fields named cae hold birds falling
	     * after a hit; a landing check swaps a cae actor for a mu actor. Every wave start removes
	     * the ground actor each mu field currently refers to. run and run2 are wave triggers, and
	     * matapa is scenery kept above the shooter.
	     */
	    EmptyAbstractActor mu1,mu3iz,mu4,mu5,mu6,run,run2,mu6iz,cae1,cae3iz,caecuiz,cae4,cae5,cae6,cae6iz,matapa,cae2,cae22iz,caecu2iz,caefiz,mufiz;
	    /**
	     * More falling and ground bird fields, plus run3, the trigger for the fifth wave.
	     */
	    EmptyAbstractActor mu2,mu3,mu33,cae3,cae33,mucuiz,run3,mu22iz,caecu2,muf,caef,mucu2iz;
	    /**
	     * linea and linea2 are the landing lines for falling birds. olivo1, olivo2, olivo4 and
	     * olivofon are tree images, while olivo01, olivo02, olivo04 and olivo044 are untextured
	     * areas that turn a shot into a miss. matorrales is the bush strip, tapa covers the bottom
	     * edge, and cartucho, cartucho2 and cartucho3 are the reload buttons.
	     */
	    EmptyAbstractActor linea,linea2,olivo1,olivo2,olivo02,olivo01,olivo4,tapa,plumas,plumasiz,olivo044,olivo04,mu22,mucu2,cae22,matorrales,cartucho3,cartucho2,cartucho,olivofon;
	    /**
	     * The shooter. Its animations follow the intro, each reload, the zone a bullet lands in
	     * and the ending. Most timers that belong to a shot or a reload are attached to it as
	     * actions.
	     */
	    Tren tirador;
		/**
		 * mira is the crosshair, mirota is the mark left where an empty-sky miss landed, and bala
		 * is the 5 by 5 bullet that sits far off screen except between a shot and the next
		 * collision pass.
		 */
		Tren mirota,p5,p6,p6iz,bala,p0cuiz,pcuiz;
		/**
		 * Bird fields. p0fren, p0freniz and p03iz are approach forms that checkCollision never
		 * tests, so a bird cannot be hit until its runnable hands it over to pfren, pfreniz or
		 * p3iz. pcu2 and pcu2iz are shootable, and p02cu hosts the untested exit of pcu2.
		 */
		Tren p02cu,p03iz,pcu2iz,p0freniz,pfreniz,pcu2,p0fren,pfren;
		/**
		 * Shootable birds are p1, p2, p22, p3, p3iz, p33, p33bis, p33iz, p4, p5, p6, p6iz, pfren,
		 * pfreniz, pcu2, pcuiz and pcu2iz. p02iz, p04, p05, p06, p06iz, p0cuiz and p02cuiz only
		 * carry approach or exit legs, and checkCollision does not test them.
		 */
		Tren p1,p2,p22,p3,p4,p33,p33bis,p02iz,p3iz,p06,p04,p05,p06iz,p33iz,mira,p02cuiz;
    // Sonidos
		Sound cargar,disparo,cargar2,chillido,burro,golpe,carga3;
		/**
		 * alpha hides the black overlay when the level starts.
		 */
		AlphaAction alpha,alpha2;
		/**
		 * Preferences where a win records its progress value.
		 */
		private Preferences prefes; 
		/**
		 * video.video starts at 0 and becomes 1 once the ad button has been tapped, so
		 * checkCollision builds the ad button at most once per level. The actor is not added to
		 * the stage.
		 */
		private VideoActor video;
	    /**
	     * Hits in the current wave. Every wave start sets puntos to 0, every bird hit adds 1, and
	     * the combo bonus reads it; it is never added to the stage.
	     */
	    private PuntuacionActor mega;
	    /**
	     * Rewarded-video provider. The constructor registers this screen as its listener,
	     * checkCollision asks it whether a video is loaded, the ad button asks it to show one, and
	     * both endings pass it on to the welcome screen.
	     */
	    public GoogleServices googleServices;
	    
	    /**
	     * font draws the goal and result messages at 0.65 of the world size ratio; font2 is loaded
	     * at 0.5. disposeFonts frees both.
	     */
	    private BitmapFont font,font2;
	    /**
	     * Latch set by whichever ending check fires first. Delayed runnables test it so that a
	     * shot, reload or release that was already scheduled cannot re-enable firing or run an
	     * ending a second time.
	     */
	    private boolean terminado = false;
	    /**
	     * Every font handed out by counterFont, kept so that disposeFonts can release them when
	     * the level ends.
	     */
	    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * Setup order matters: setUpMenu creates the counters and setUpInfoPanel creates zona0 and the
	 * reload buttons before setUpActors schedules the intro that adds zona0 and changes the
	 * counters. googleServices is stored last; none of the setup methods read it while they run.
	 */
	public Nivel_3(Game game, String screenName,GoogleServices googleservices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices=googleservices;
		// From here on, rewarded-video callbacks from the service arrive at onRewardedEvent and
		// the two empty handlers at the end of this class.
		this.googleServices.setVideoEventListener(this);
	}
	/**
	 * Builds the black overlay, the background, the two message fonts and the seven sound handles.
	 * It runs first in the constructor, so nothing here may use actors created by the later setup
	 * methods.
	 */
	@Override
	public void setUpScreenElements() {
		// Black full-screen overlay, starts fully transparent
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * (0));
        // The zero-duration AlphaAction sets negro's alpha to 0 on its first update. Both ending
        // paths later run alpha(0) followed by fadeIn on negro to fade the whole view to black
        // before switching screens.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo3);
		// Both fonts load the same .fnt/.png pair from internal files and differ only in scale:
		// with a world size ratio of 2, font is drawn at 1.3 and font2 at 1.0.
		font  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(AppSettings.getWorldSizeRatio() * 0.65f);
		font2  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(AppSettings.getWorldSizeRatio() * 0.5f);
		// Sounds load from internal asset files. They are released only at the very end of either
		// ending path, after the welcome screen has been set, so every handle stays valid while
		// this screen runs.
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
	 * Builds the goal text, the invisible areas (trigger target, landing lines, shot zones) and
	 * all counter actors. Coordinates in these comments are layout units that the code multiplies
	 * by the world position ratios. mega, video and suma never join the stage, but checkCollision
	 * and the touch handlers still read and write their numbers.
	 */
	@Override
	public void setUpMenu(){
	    text = new Text(font, 0, 0, false);
	    text.setPosition(AppSettings.getWorldPositionXRatio()*470 - text.getWidth() / 2, AppSettings.getWorldPositionYRatio()*515 - text.getHeight() / 2);
	    // The 200 points named in this message match the win check in the touchUp handler, which
	    // compares puntuacion.puntos against 200.
	    text.setText("Superar nivel 200Ptos");
		getStage().addActor(text);
		// megaraya is not drawn during play. Its role is to be the area that run, run2 and run3
		// move into: checkCollision tests each trigger against it every frame and starts the
		// matching wave on contact.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 170 - linea.getHeight()/2);
		getStage().addActor(linea);
		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 210 - linea.getHeight()/2);
		getStage().addActor(linea2);
		// Each zone is centred on its coordinates by subtracting half its size; zona1, for
		// example, is built 650 by 400 around x 890, y 481. zona4, zona10 and zona12 start at x 0
		// instead. zona1 to zona4 never join the stage, yet checkCollision still passes them to
		// the detector with bala.
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 890 - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona1.getHeight()/2);
		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() *505 - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona2.getHeight()/2);
		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() *380 - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona3.getHeight()/2);
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(0, AppSettings.getWorldPositionYRatio() * 481 - zona4.getHeight()/2);
		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 860 - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio() *255- zona5.getHeight()/2);
		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() *590 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio() * 250 - zona6.getHeight()/2);
		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() *520 - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio() * 235 - zona7.getHeight()/2);
		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() *480 - zona8.getWidth()/2, AppSettings.getWorldPositionYRatio() * 235 - zona8.getHeight()/2);
		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() *420 - zona9.getWidth()/2, AppSettings.getWorldPositionYRatio() * 257 - zona9.getHeight()/2);
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, AppSettings.getWorldPositionYRatio() * 270 - zona10.getHeight()/2);
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() * 900 - zona11.getWidth()/2, AppSettings.getWorldPositionYRatio() * 190 - zona11.getHeight()/2);
		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0, AppSettings.getWorldPositionYRatio() * 115 - zona12.getHeight()/2);
	    // mega is positioned near the bushes but never added to the stage, so its position has no
	    // visible effect; only puntos is used.
	    mega = new PuntuacionActor(counterFont());
	    mega.setPosition(AppSettings.getWorldPositionXRatio()*780 - mega.getWidth() / 2, AppSettings.getWorldPositionYRatio()*200 - mega.getHeight() / 2);
	    mega.puntos=0;
        video = new VideoActor(counterFont());
	    video.setPosition(1650, 1490);
	    video.video=0;
	    suma = new FaseActor(counterFont());
	    suma.setPosition(AppSettings.getWorldPositionXRatio()*1110 - suma.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2540 - suma.getHeight() / 2);
	    suma.fase=0;
	    fase = new FaseActor(counterFont());
	    // fase starts at 0, so a touch does nothing until the intro sets it to 1 about 6 s after
	    // the level opens.
	    fase.setPosition(AppSettings.getWorldPositionXRatio()*1110 - fase.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2540 - fase.getHeight() / 2);
	    fase.fase=0;
		getStage().addActor(fase);
	    fallos = new FallosActor(counterFont());
	    // fallos and puntuacion sit side by side near the top-left corner, at x 10 and x 190 with
	    // y 540, and stay on the stage for the whole level.
	    fallos.setPosition(AppSettings.getWorldPositionXRatio()*10 - fallos.getWidth() / 2, AppSettings.getWorldPositionYRatio()*540 - fallos.getHeight() / 2);
	    fallos.falladas=0;
		getStage().addActor(fallos);
	    puntuacion = new PuntuacionActor(counterFont());
	    puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190 - puntuacion.getWidth() / 2, AppSettings.getWorldPositionYRatio()*540 - puntuacion.getHeight() / 2);
	    puntuacion.puntos=0;
		getStage().addActor(puntuacion);
	    balas = new BalasActor(counterFont());
	    balas.setPosition(AppSettings.getWorldPositionXRatio()*10 - balas.getWidth() / 2, AppSettings.getWorldPositionYRatio()*80 - balas.getHeight() / 2);
	    // Shells start at 0; the intro loads 3 at the same moment it enables shooting.
	    balas.balas=0;
		getStage().addActor(balas);
	    marcador = new MarcadorActor(counterFont());
	    marcador.setPosition(AppSettings.getWorldPositionXRatio()*20 - marcador.getWidth() / 2, AppSettings.getWorldPositionYRatio()*505 - marcador.getHeight() / 2);
	    // nivel 3 identifies this level on the indicator, which the intro removes once firing is
	    // allowed.
	    marcador.nivel=3;
		getStage().addActor(marcador);
		// Opens the preferences named tirapaloma. Only the win path writes to them, and it flushes
		// right away.
		prefes = Gdx.app.getPreferences("tirapaloma");
}


    /**
     * Creates and positions the level's actors and starts the scripted shooter sequence.
     */
    private void setUpActors() {

        // Every actor field that checkCollision, a wave or a touch handler reads gets an inert 35
        // by 35 actor or a zero-size Tren here, before any wave assigns a real one. None of these
        // are added to the stage.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        caecu2 = new EmptyAbstractActor(35, 35, false);
        mucu2 = new EmptyAbstractActor(35, 35, false);
        caecuiz = new EmptyAbstractActor(35, 35, false);
        mucuiz = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);
        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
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
        cae22iz = new EmptyAbstractActor(35, 35, false);
        mu22iz = new EmptyAbstractActor(35, 35, false);
        cae3iz = new EmptyAbstractActor(35, 35, false);
        mu3iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz = new EmptyAbstractActor(35, 35, false);
        publi = new EmptyAbstractActor(35, 35, false);

        // bala rests at (-7370, 9790), far from every target. Every shot branch in checkCollision
        // and the ad button move the spent bullet back to this same spot.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());

        // mira's hidden spot is (57300, -15300). It is used whenever the crosshair must be
        // unavailable: before the intro ends, while reloading, with no shells left and after the
        // level ends.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        // Bird fields start as zero-size Trens at (5300, 5500), far outside the view; the wave
        // code builds the real birds.
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33bis = new Tren(0, 0, false);
        p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p4 = new Tren(0, 0, false);
        p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p2 = new Tren(0, 0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p22 = new Tren(0, 0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0, 0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        // Scenery is added back to front: bushes, far olive tree, then the nearer trees. Wave
        // starts and hit branches later remove and re-add these same actors after spawning birds.
        // Re-adding puts an actor on top again, so the new birds pass behind the trees and bushes.
        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2f, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2f);
        getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2f, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2f);
        getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - olivo1.getHeight() / 2f);
        getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - olivo4.getWidth() / 2f, 289 * AppSettings.getWorldPositionYRatio() - olivo4.getHeight() / 2f);
        getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - olivo2.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - olivo2.getHeight() / 2f);
        getStage().addActor(olivo2);

        // olivo01, olivo04, olivo044 and olivo02 are untextured areas laid over the tree images.
        // checkCollision tests olivo01 before every bird, olivo02 after p1 only, and olivo04 and
        // olivo044 after p1 through p33iz. A shot landing on a tree therefore usually counts as a
        // miss even when a bird overlaps it.
        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2f);
        getStage().addActor(olivo01);

        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2f, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2f);
        getStage().addActor(olivo04);

        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2f, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2f);
        getStage().addActor(olivo044);

        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2f, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2f);
        getStage().addActor(olivo02);

        // The intro runs as three nested delays on the shooter. At 3.9 s the loading animation
        // starts and the goal text goes. At 6.0 s three shells are loaded and firing is enabled.
        // At 7.5 s the crosshair, zone actors and first wave trigger appear.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2f, (125 * AppSettings.getWorldPositionYRatio()) - tirador.getHeight() / 2f);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(3.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Firing is enabled here, 1.5 s before a visible crosshair exists.
                                // Until then mira is still the zero-size actor parked by
                                // setUpActors.
                                fase.fase = 1;
                                marcador.remove();
                                balas.balas = 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true,
                                        false);
                                tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The first crosshair appears above the shooter at
                                                // (475, 205); after a reload the crosshair is
                                                // rebuilt at (475, 225).
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                                getStage().addActor(mira);

                                                // Only zona0 and zona5 to zona12 join the stage;
                                                // zona0 goes first, so the others draw above it.
                                                getStage().addActor(zona0);

                                                getStage().addActor(zona5);
                                                getStage().addActor(zona6);
                                                getStage().addActor(zona7);
                                                getStage().addActor(zona8);
                                                getStage().addActor(zona9);
                                                getStage().addActor(zona10);
                                                getStage().addActor(zona11);
                                                getStage().addActor(zona12);

                                                // run is the first wave trigger. The zero-duration
                                                // moveTo puts it at (300, 300), and the next frame's
                                                // collision pass that finds it against megaraya
                                                // starts wave one.
                                                run = new EmptyAbstractActor(50, 50, true);
                                                run.setTextureRegion(Assets.img_negro, false);
                                                run.setPosition(-100, 0);
                                                run.addAction(Actions.moveTo(300, 300, 0));
                                                getStage().addActor(run);

                                            }
                                        }
                                )));
                            }
                        }
                )));
            }
        }
        )));

        // tirador is added after the trees so it draws over them; matapa and tapa follow so they
        // draw over the shooter.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2f, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
        getStage().addActor(matapa);

        // tapa is a full-width 45-unit strip along the bottom of the view. Both endings remove and
        // re-add it together with matapa so they stay above the shooter.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);

    }

    /**
     * Hits, misses, landings and wave starts are all found by polling here, once per frame, right
     * after the base class's render.
     */
    @Override
    public void render(float delta) {
        super.render(delta);

        checkCollision();
    }


    /**
     * Works in three parts each frame. First come three independent trigger checks that start
     * waves. Next, independent zone checks only pick the shooter's firing animation. Last, one
     * else-if chain handles at most one shot, landing or miss per frame. Inside that chain, order
     * is precedence: tree areas and earlier birds win over later ones, landings come after all
     * bullet branches, and the empty-sky miss is the last resort.
     */
    private void checkCollision() {
        // Wave one of five. Starts by clearing the current ground birds and lifting the four tree
        // images; the trees are re-added after the new birds, which puts them in front of those
        // birds.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // mega.puntos = 0 with suma.fase = 1 restarts the combo count. With mega at 0 no bonus
            // case matches, so the latch stays armed until the next hit.
            mega.puntos = 0;
            suma.fase = 1;
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // p05 is an approach form that checkCollision does not test, so this bird cannot be
            // shot until its runnable swaps it for p5. It waits 1.1 s, tilts to -6 degrees, then
            // over 4.2 s moves to (420, 370) while growing to 3.5 times its size.
            p05 = new Tren(22, 8, true);
            p05.setPosition(AppSettings.getWorldPositionXRatio() * 400 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren4, true, true);
            p05.addAction(Actions.sequence(Actions.delay(1.1f),
                    Actions.rotateTo(-6, 0),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 420 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p05.getHeight() / 2, 4.2f),
                            Actions.scaleTo(3.5f, 3.5f, 4.2f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The approach actor is removed and its field parked off screen; the
                            // shootable p5 takes over at (445, 382), close to where the approach
                            // ended.
                            p05.remove();
                            p05 = new Tren(0, 0, false);
                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                            p5 = new Tren(63, 53, true);
                            p5.setPosition(AppSettings.getWorldPositionXRatio() * 445 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 382 - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_fren41, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
                            getStage().addActor(p5);
                            // p5 rises in two 1 s legs to (500, 455) while scaling slightly. A
                            // runnable then switches its animation and sends it to (550, 500) in
                            // 0.9 s and up to (800, 700) in 3.5 s.
                            p5.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p5.getHeight() / 2, 1),
                                            Actions.scaleTo(1.13f, 1.13f, 1)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 455 - p5.getHeight() / 2, 1),
                                            Actions.scaleTo(1.14f, 1.14f, 1)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
                                            p5.addAction(Actions.sequence(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p5.getHeight() / 2, 0.9f),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 800 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - p5.getHeight() / 2, 3.5f)

                                            ));
                                        }
                                    })
                            ));
                        }
                    })

            ));
            // The actor is added after its action was attached; its action starts running once it
            // is on the stage.
            getStage().addActor(p05);

            // Second approach bird: a 1 s wait, then a 4 s dive to (460, 370) while growing 3.5
            // times, after which pfren replaces it at (487, 385).
            p0fren = new Tren(24, 10, true);
            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 450 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);
            p0fren.addAction(Actions.sequence(Actions.delay(1),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p0fren.getHeight() / 2, 4),
                            Actions.scaleTo(3.5f, 3.5f, 4)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();

                            p0fren = new Tren(0, 0, false);
                            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                            // pfren becomes shootable here. It climbs to (530, 450) over two legs,
                            // changes animation, then heads up to (750, 700), about 6.8 s after
                            // the swap.
                            pfren = new Tren(62, 50, true);
                            pfren.setPosition(AppSettings.getWorldPositionXRatio() * 487 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                            getStage().addActor(pfren);
                            pfren.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - pfren.getHeight() / 2, 0.7f),
                                            Actions.scaleTo(1.11f, 1.11f, 0.7f)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 530 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - pfren.getHeight() / 2, 1.3f),
                                            Actions.scaleTo(1.19f, 1.19f, 1.2f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                                            pfren.addAction(Actions.sequence(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 480 - pfren.getHeight() / 2, 0.7f),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 750 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren.getHeight() / 2, 2.9f)

                                            ));
                                        }
                                    })
                            ));


                        }
                    })

            ));
            getStage().addActor(p0fren);

            // p04 waits 13 s, so it arrives late in the wave. After two growing legs and a 0.2 s
            // pause it is replaced by the shootable p4, which flies right to x 1300 over 4.6 s.
            p04 = new Tren(32, 32, true);
            p04.setPosition(AppSettings.getWorldPositionXRatio() * 500 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p04.getHeight() / 2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            p04.addAction(Actions.sequence(Actions.delay(13),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 545 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p04.getHeight() / 2, 2.1f),
                            Actions.scaleTo(1.25f, 1.25f, 2.1f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
                            p04.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 405 - p04.getHeight() / 2, 0.6f),
                                            Actions.scaleTo(1.9f, 1.9f, 0.6f)
                                    ),
                                    Actions.delay(0.2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p04.remove();

                                            p04 = new Tren(0, 0, false);
                                            p04.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                            p4 = new Tren(74, 74, true);
                                            p4.setPosition(AppSettings.getWorldPositionXRatio() * 570 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 415 - p4.getHeight() / 2);
                                            p4.setAnimation(Assets.anim_freniz, true, true);
                                            p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
                                            getStage().addActor(p4);
                                            p4.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 425 - p4.getHeight() / 2, 0.3f),
                                                            Actions.scaleTo(1f, 1f, 0.3f)
                                                    ),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 570 - p4.getHeight() / 2, 4.6f)
                                            ));
                                        }
                                    })
                            ));

                        }
                    })

            ));
            getStage().addActor(p04);
            // The trees removed at the wave start go back on after p04, so p04 draws behind them;
            // the birds added next draw in front until olivo2 and olivo1 are re-added.
            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // p3iz enters from the right edge after 13 s and is shootable for its whole flight,
            // which ends past the left edge at x -100.
            p3iz = new Tren(43, 54, true);
            p3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2);
            p3iz.setAnimation(Assets.anim_p8iz, true, true);
            p3iz.addAction(Actions.sequence(Actions.delay(13),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2, 5.3f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3iz.setAnimationMomentary(Assets.anim_p81iz, true, Assets.anim_p82iz, true, false);
                            p3iz.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3iz.getHeight() / 2, 0.7f),
                                            Actions.scaleTo(1.05f, 1.05f, 0.7f)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p3iz.getHeight() / 2, 4),
                                            Actions.scaleTo(0.95f, 0.95f, 4)
                                    )

                            ));
                        }
                    })

            ));
            getStage().addActor(p3iz);

            // p3 starts at once from the left edge, tilted -18 degrees. Its second leg levels it
            // out to 0 degrees over 0.9 s before it crosses to x 1300 in 3.8 s.
            p3 = new Tren(45, 65, true);
            p3.setPosition(AppSettings.getWorldPositionXRatio() * 0 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p4, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0),
                    Actions.rotateTo(-18, 0),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 360 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2, 2),
                            Actions.scaleTo(1.2f, 1.2f, 1.5f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                            p3.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p3.getHeight() / 2, 0.9f),
                                            Actions.rotateTo(0, 0.9f)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2, 3.8f),
                                            Actions.scaleTo(1, 1, 1.9f)
                                    )

                            ));
                        }
                    })
            ));
            getStage().addActor(p3);

            // p1 starts 0.2 s after the wave begins and dips to (550, 320) before leaving to the
            // right at (1300, 440).
            p1 = new Tren(63, 52, true);
            p1.setPosition(AppSettings.getWorldPositionXRatio() * 0 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(Actions.sequence(Actions.delay(0.2f),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p1.getHeight() / 2, 3.1f),
                            Actions.scaleTo(1.12f, 1.12f, 3)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                            p1.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 720 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p1.getHeight() / 2, 1),
                                            Actions.scaleTo(1, 1, 1)
                                    ),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2, 2.5f)

                            ));

                        }
                    })

            ));
            getStage().addActor(p1);

            // olivo2 and olivo1 go on last, above every bird of this wave.
            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // Reassigning run to a 2 by 2 inert actor stops this trigger from firing again on the
            // next frame. The old run actor stays where it was, but the check no longer refers to
            // it.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);
            // Wave two is scheduled on negro 26 s after wave one starts. negro is used because it
            // stays on the stage while the birds and triggers come and go.
            negro.addAction(Actions.sequence(Actions.delay(26),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Wave two resets the ground birds, trees and combo count the same way
                            // every wave start does.
                            mega.puntos = 0;
                            suma.fase = 1;
                            mu1.remove();
                            mu2.remove();
                            mu22.remove();
                            mu3.remove();
                            mu33.remove();
                            mu4.remove();
                            mu5.remove();
                            mu6.remove();
                            mu22iz.remove();
                            mu3iz.remove();
                            mu6iz.remove();
                            muf.remove();
                            mufiz.remove();
                            mucu2.remove();
                            mucuiz.remove();
                            mucu2iz.remove();
                            olivofon.remove();
                            olivo4.remove();
                            olivo2.remove();
                            olivo1.remove();

                            // In wave two p0fren carries a different approach: a 10 s wait, a tilt
                            // of -10 degrees, and two legs that double its size by the time it
                            // reaches (510, 330). After that pfren takes over.
                            p0fren = new Tren(30, 30, true);
                            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p0fren.getHeight() / 2);
                            p0fren.setAnimation(Assets.anim_p6, true, true);
                            p0fren.addAction(Actions.sequence(Actions.delay(10),
                                    Actions.rotateTo(-10, 0),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 310 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - p0fren.getHeight() / 2, 3.9f),
                                            Actions.scaleTo(1.5f, 1.5f, 3.9f)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 510 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 330 - p0fren.getHeight() / 2, 1.8f),
                                            Actions.scaleTo(2, 2, 1.8f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p0fren.remove();
                                            // olivo4 is lifted here and re-added right after the
                                            // new pfren, so the bird starts behind that tree.
                                            olivo4.remove();

                                            p0fren = new Tren(0, 0, false);
                                            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                            pfren = new Tren(54, 54, true);
                                            pfren.setPosition(AppSettings.getWorldPositionXRatio() * 525 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - pfren.getHeight() / 2);
                                            pfren.setAnimation(Assets.anim_p53, true, true);
                                            pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                                            getStage().addActor(pfren);
                                            getStage().addActor(olivo4);
                                            pfren.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pfren.getHeight() / 2, 1),
                                                            Actions.scaleTo(1.06f, 1.06f, 1)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - pfren.getHeight() / 2, 1.2f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
                                                            pfren.addAction(Actions.sequence(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 770 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - pfren.getHeight() / 2, 0.7f),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1200 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren.getHeight() / 2, 3.9f)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p0fren);

                            // pcuiz comes in from the top right after 10 s and is shootable until
                            // it reaches (490, 435). There it is swapped for p0cuiz, which
                            // checkCollision does not test, so the last stretch of this flight
                            // cannot be shot.
                            pcuiz = new Tren(64, 71, true);
                            pcuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 690 - pcuiz.getHeight() / 2);
                            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
                            pcuiz.addAction(Actions.sequence(Actions.delay(10),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 750 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 570 - pcuiz.getHeight() / 2, 3.7f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                                            pcuiz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 495 - pcuiz.getHeight() / 2, 1.8f),
                                                            Actions.scaleTo(0.9f, 0.9f, 1.8f)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 435 - pcuiz.getHeight() / 2, 0.9f),
                                                            Actions.scaleTo(0.82f, 0.82f, 0.9f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pcuiz.remove();
                                                            olivofon.remove();

                                                            pcuiz = new Tren(0, 0, false);
                                                            pcuiz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                            // p0cuiz takes over at (483, 430), below olivofon,
                                                            // which is re-added above it; its final
                                                            // zero-duration moveTo throws it far outside the
                                                            // view instead of removing it.
                                                            p0cuiz = new Tren(52, 58, true);
                                                            p0cuiz.setPosition(AppSettings.getWorldPositionXRatio() * 483 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p0cuiz.getHeight() / 2);
                                                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                                                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                                            getStage().addActor(p0cuiz);
                                                            getStage().addActor(olivofon);
                                                            p0cuiz.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 510 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p0cuiz.getHeight() / 2, 2.7f),
                                                                            Actions.scaleTo(0.8f, 0.8f, 2.7f)
                                                                    ),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 11500 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -1250 - p0cuiz.getHeight() / 2, 0)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(pcuiz);

                            // pcu2iz follows the same pattern 0.3 s later from (790, 710):
                            // shootable on the way down, then handed to the untested p02cuiz at
                            // (397, 375).
                            pcu2iz = new Tren(54, 54, true);
                            pcu2iz.setPosition(AppSettings.getWorldPositionXRatio() * 790 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 710 - pcu2iz.getHeight() / 2);
                            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
                            pcu2iz.addAction(Actions.sequence(Actions.delay(10.3f),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 520 - pcu2iz.getHeight() / 2, 3.9f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                                            pcu2iz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 440 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pcu2iz.getHeight() / 2, 1.8f),
                                                            Actions.scaleTo(0.9f, 0.9f, 1.8f)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 410 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - pcu2iz.getHeight() / 2, 1.3f),
                                                            Actions.scaleTo(0.75f, 0.75f, 1.3f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pcu2iz.remove();
                                                            olivofon.remove();

                                                            pcu2iz = new Tren(0, 0, false);
                                                            pcu2iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                            p02cuiz = new Tren(46, 46, true);
                                                            p02cuiz.setPosition(AppSettings.getWorldPositionXRatio() * 397 - p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 375 - p02cuiz.getHeight() / 2);
                                                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                                                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                                            getStage().addActor(p02cuiz);
                                                            getStage().addActor(olivofon);
                                                            p02cuiz.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p02cuiz.getHeight() / 2, 2.3f),
                                                                            Actions.scaleTo(0.8f, 0.8f, 2.5f)
                                                                    ),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 221500 - p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -11250 - p02cuiz.getHeight() / 2, 0)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(pcu2iz);

                            // The wave-two p05 approaches from x -100 for 4.4 s in all (0.3 s wait
                            // plus 4.1 s), then the shootable p5 climbs to (250, 650).
                            p05 = new Tren(30, 36, true);
                            p05.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 353 - p05.getHeight() / 2);
                            p05.setAnimation(Assets.anim_p53, true, true);
                            p05.addAction(Actions.sequence(Actions.delay(0.3f),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p05.getHeight() / 2, 4.1f),
                                            Actions.scaleTo(1.25f, 1.25f, 4.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p05.remove();

                                            p05 = new Tren(0, 0, false);
                                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                            p5 = new Tren(50, 53, true);
                                            p5.setPosition(AppSettings.getWorldPositionXRatio() * 300 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p5.getHeight() / 2);
                                            p5.setAnimation(Assets.anim_p53iz, true, true);
                                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                            getStage().addActor(p5);
                                            p5.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 350 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p5.getHeight() / 2, 1),
                                                            Actions.scaleTo(1.05f, 1.05f, 1)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 320 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p5.getHeight() / 2, 1.6f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                                            p5.addAction(Actions.sequence(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 250 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5.getHeight() / 2, 2.5f)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p05);

                            // p06 starts at once but is not tested. The bird becomes shootable
                            // only as p6 at (677, 387), 4.1 s later (1.5 + 2.1 + 0.5 s).
                            p06 = new Tren(35, 53, true);
                            p06.setPosition(AppSettings.getWorldPositionXRatio() * 430 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 310 - p06.getHeight() / 2);
                            p06.setAnimation(Assets.anim_p8, true, true);
                            p06.addAction(Actions.sequence(Actions.delay(0),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 335 - p06.getHeight() / 2, 1.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p06.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
                                            p06.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 640 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 365 - p06.getHeight() / 2, 2.1f),
                                                            Actions.scaleTo(1.3f, 1.3f, 2.1f)
                                                    ),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 670 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p06.getHeight() / 2, 0.5f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p06.remove();

                                                            p06 = new Tren(0, 0, false);
                                                            p06.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                            // p6 is added before its animations are set; they
                                                            // are in place before the stage next draws it.
                                                            p6 = new Tren(44, 63, true);
                                                            p6.setPosition(AppSettings.getWorldPositionXRatio() * 677 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 387 - p6.getHeight() / 2);
                                                            getStage().addActor(p6);
                                                            p6.setAnimation(Assets.anim_p53iz, true, true);
                                                            p6.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
                                                            p6.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 840 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p6.getHeight() / 2, 1.9f),
                                                                            Actions.scaleTo(1.15f, 1.15f, 1.9f)
                                                                    ),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 980 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p6.getHeight() / 2, 1.1f),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            p6.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
                                                                            p6.addAction(Actions.sequence(
                                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p6.getHeight() / 2, 3.9f)
                                                                            ));
                                                                        }
                                                                    })
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p06);

                            getStage().addActor(olivofon);
                            getStage().addActor(olivo4);

                            // Reassigning p3 means checkCollision now tests only this new bird; a
                            // wave-one p3 that is still flying keeps moving but can no longer be
                            // hit.
                            p3 = new Tren(52, 61, true);
                            p3.setPosition(AppSettings.getWorldPositionXRatio() * 150 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2);
                            p3.setAnimation(Assets.anim_p7, true, true);
                            p3.addAction(Actions.sequence(Actions.delay(0.9f),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 420 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p3.getHeight() / 2, 2.7f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
                                            p3.addAction(Actions.sequence(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p3.getHeight() / 2, 1.2f),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 620 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2, 1),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
                                                            p3.addAction(Actions.sequence(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 740 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p3.getHeight() / 2, 1.2f),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 5.1f)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p3);
                            getStage().addActor(olivo2);
                            getStage().addActor(olivo1);

                            // run2 starts at (0, -1300) and glides to (300, 300) over 30 s; when
                            // checkCollision finds it against megaraya, wave three begins. Taking
                            // the ratios as 1 and the bounds as the constructor sizes, its top
                            // edge reaches megaraya's bottom at y 100 after 1350 of 1600 units,
                            // about 25.3 s in.
                            run2 = new EmptyAbstractActor(50, 50, true);
                            run2.setTextureRegion(Assets.img_negro, false);
                            run2.setPosition(0, -1300);
                            run2.addAction(Actions.moveTo(300, 300, 30));
                            getStage().addActor(run2);
                        }
                    })
            ));
        }
        // Wave three, started by run2. It clears the ground birds and lifts the trees like the
        // other wave starts.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            mega.puntos = 0;
            suma.fase = 1;
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pcu2 enters high on the left and is shootable down to (495, 370). There the untested
            // p02cu takes over, sinks to (450, 300) and is thrown far off screen.
            pcu2 = new Tren(50, 50, true);
            pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 90 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 710 - pcu2.getHeight() / 2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true);
            pcu2.addAction(Actions.sequence(Actions.delay(0.3f),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 540 - pcu2.getHeight() / 2, 3.9f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                            pcu2.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pcu2.getHeight() / 2, 1.8f),
                                                    Actions.scaleTo(0.9f, 0.9f, 1.8f)
                                            ),
                                            Actions.parallel(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 495 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pcu2.getHeight() / 2, 1.3f),
                                                    Actions.scaleTo(0.79f, 0.79f, 1.3f)
                                            ), Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pcu2.remove();
                                                            olivofon.remove();

                                                            pcu2 = new Tren(0, 0, false);
                                                            pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                            p02cu = new Tren(44, 44, true);
                                                            p02cu.setPosition(AppSettings.getWorldPositionXRatio() * 495 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p02cu.getHeight() / 2);
                                                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                                                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                                            getStage().addActor(p02cu);
                                                            getStage().addActor(olivofon);
                                                            p02cu.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p02cu.getHeight() / 2, 2.3f),
                                                                            Actions.scaleTo(0.85f, 0.85f, 2.5f)
                                                                    ),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 221500 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -11250 - p02cu.getHeight() / 2, 0)

                                                                    )
                                                            );

                                                        }
                                                    }

                                            )

                                    )
                            );
                        }
                    })
            ));

            getStage().addActor(pcu2);

            // p0freniz waits 10 s, tilts to -25 degrees and approaches from x -100 untested.
            // pfreniz then takes over at (320, 365) and flies up to (280, 650).
            p0freniz = new Tren(28, 38, true);
            p0freniz.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p0freniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p0freniz.getHeight() / 2);
            p0freniz.setAnimation(Assets.anim_p53, true, true);
            p0freniz.addAction(Actions.sequence(Actions.delay(10),
                    Actions.rotateTo(-25, 0),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 320 - p0freniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p0freniz.getHeight() / 2, 4.2f),
                            Actions.scaleTo(1.25f, 1.25f, 4.2f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0freniz.remove();

                            p0freniz = new Tren(0, 0, false);
                            p0freniz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                            pfreniz = new Tren(50, 53, true);
                            pfreniz.setPosition(AppSettings.getWorldPositionXRatio() * 320 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 365 - pfreniz.getHeight() / 2);
                            pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                            pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                            getStage().addActor(pfreniz);
                            pfreniz.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 360 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - pfreniz.getHeight() / 2, 1),
                                            Actions.scaleTo(1.05f, 1.05f, 1)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 465 - pfreniz.getHeight() / 2, 1.6f),
                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
                                            pfreniz.addAction(Actions.sequence(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 280 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - pfreniz.getHeight() / 2, 3))
                                            );
                                        }
                                    })
                            ));


                        }
                    })
            ));
            getStage().addActor(p0freniz);

            // p06iz waits 10.2 s and drifts left to (500, 380) untested; the shootable p6iz then
            // swings back up and right to (590, 650).
            p06iz = new Tren(34, 40, true);
            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 600 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p53iz, true, true);
            p06iz.addAction(Actions.sequence(Actions.delay(10.2f),
                    Actions.parallel(
                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p06iz.getHeight() / 2, 2.5f),
                            Actions.scaleTo(1.1f, 1.1f, 2.5f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p06iz.remove();

                            p06iz = new Tren(0, 0, false);
                            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                            p6iz = new Tren(46, 49, true);
                            p6iz.setPosition(AppSettings.getWorldPositionXRatio() * 505 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p6iz.getHeight() / 2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
                            getStage().addActor(p6iz);
                            p6iz.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p6iz.getHeight() / 2, 1),
                                            Actions.scaleTo(1.1f, 1.1f, 1)
                                    ),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 485 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p6iz.getHeight() / 2, 1.5f),
                                            Actions.scaleTo(1.23f, 1.23f, 1.5f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p6iz.setAnimation(Assets.anim_fren22iz, true, true);
                                            p6iz.addAction(Actions.sequence(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p6iz.getHeight() / 2, 3))
                                            );
                                        }
                                    })
                            ));


                        }
                    })
            ));
            getStage().addActor(p06iz);

            getStage().addActor(olivofon);

            // p4 has no approach form. It is shootable from its spawn at x -100, waits 10.2 s,
            // reaches (390, 390), tilts to -5 degrees and crosses to x 1300 in 5.2 s.
            p4 = new Tren(43, 61, true);
            p4.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p34, true, true);
            p4.addAction(Actions.sequence(Actions.delay(10.2f),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p4.getHeight() / 2, 3.6f),
                    Actions.rotateTo(-5, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p4.getHeight() / 2, 5.2f)
            ));
            getStage().addActor(p4);
            getStage().addActor(olivo4);

            // p33iz starts at once from the right edge, turns at (565, 340) and leaves to the left
            // at x -100 about 7.3 s after the wave starts.
            p33iz = new Tren(61, 55, true);
            p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33iz.getHeight() / 2);
            p33iz.setAnimation(Assets.anim_p4iz, true, true);
            p33iz.addAction(Actions.sequence(Actions.delay(0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 340 - p33iz.getHeight() / 2, 4.2f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                            p33iz.addAction(Actions.sequence(
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p33iz.getHeight() / 2, 0.9f),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p33iz.getHeight() / 2, 2.2f)
                            ));
                        }
                    })
            ));
            getStage().addActor(p33iz);

            // p3 rises from low on the left, at (-100, 240), to (260, 400) before levelling off
            // toward x 1300.
            p3 = new Tren(46, 63, true);
            p3.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 240 - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 260 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2, 3.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                            p3.addAction(Actions.sequence(
                                            Actions.parallel(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 350 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 1),
                                                    Actions.scaleTo(1.1f, 1.1f, 1)
                                            ), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p3.getHeight() / 2, 0.9f),
                                            Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                p3.setAnimation(Assets.anim_p33, true, true);
                                                                p3.addAction(Actions.sequence(
                                                                        Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 480 - p3.getHeight() / 2, 4.2f)
                                                                ));
                                                            }
                                                        }

                                            )
                                    )
                            );
                        }
                    })
            ));

            getStage().addActor(p3);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run2 is retired the same way run was in wave one. Wave four follows 25 s later,
            // scheduled on negro.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);
            negro.addAction(Actions.sequence(Actions.delay(25),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Wave four resets the ground birds, trees and combo count.
                            mega.puntos = 0;
                            suma.fase = 1;
                            mu1.remove();
                            mu2.remove();
                            mu22.remove();
                            mu3.remove();
                            mu33.remove();
                            mu4.remove();
                            mu5.remove();
                            mu6.remove();
                            mu22iz.remove();
                            mu3iz.remove();
                            mu6iz.remove();
                            muf.remove();
                            mufiz.remove();
                            mucu2.remove();
                            mucuiz.remove();
                            mucu2iz.remove();
                            olivofon.remove();
                            olivo4.remove();
                            olivo2.remove();
                            olivo1.remove();

                            // p6 waits 10 s, crosses to (340, 390), then changes animation and
                            // leaves to the right while shrinking slightly, 0.80 across and 0.88
                            // high.
                            p6 = new Tren(50, 53, true);
                            p6.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p6.getHeight() / 2);
                            p6.setAnimation(Assets.anim_p304, true, true);
                            p6.addAction(Actions.sequence(Actions.delay(10),
                                    Actions.rotateTo(0, 0),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p6.getHeight() / 2, 4.2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p6.setAnimationMomentary(Assets.anim_p305, true, Assets.anim_p306, true, false);
                                            p6.addAction(Actions.sequence(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p6.getHeight() / 2, 0.7f),
                                                            Actions.parallel(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 530 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p6.getHeight() / 2, 0.6f),
                                                                    Actions.scaleTo(0.92f, 0.92f, 0.6f)
                                                            ),
                                                            Actions.parallel(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 520 - p6.getHeight() / 2, 5.1f),
                                                                    Actions.scaleTo(0.80f, 0.88f, 3)
                                                            )
                                                    )
                                            );

                                        }
                                    })
                            ));
                            getStage().addActor(p6);

                            // The wave-four p06iz waits 4.2 s. After a 1.5 s rise to (520, 370)
                            // the shootable p6iz takes over and climbs to (690, 650).
                            p06iz = new Tren(32, 34, true);
                            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 490 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 295 - p06iz.getHeight() / 2);
                            p06iz.setAnimation(Assets.anim_fren22iz, true, true);
                            p06iz.addAction(Actions.sequence(Actions.delay(4.2f),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p06iz.getHeight() / 2, 1.5f),
                                            Actions.scaleTo(1.5f, 1.5f, 1)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p06iz.remove();

                                            p06iz = new Tren(0, 0, false);
                                            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                            p6iz = new Tren(54, 54, true);
                                            p6iz.setPosition(AppSettings.getWorldPositionXRatio() * 525 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 379 - p6iz.getHeight() / 2);
                                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                                            p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
                                            getStage().addActor(p6iz);
                                            p6iz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 535 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p6iz.getHeight() / 2, 0.7f),
                                                            Actions.scaleTo(1.15f, 1.15f, 0.8f)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 585 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p6iz.getHeight() / 2, 1),
                                                            Actions.scaleTo(1.17f, 1.17f, 1)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p6iz.setAnimation(Assets.anim_fren27iz, true, true);
                                                            p6iz.addAction(Actions.sequence(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 690 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p6iz.getHeight() / 2, 1.8f)
                                                                    )
                                                            );
                                                        }
                                                    })

                                            ));


                                        }
                                    })

                            ));
                            getStage().addActor(p06iz);

                            // p05 waits 3.5 s and rises untested to (650, 390); the shootable p5
                            // then loops to (600, 650).
                            p05 = new Tren(41, 48, true);
                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 490 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 315 - p05.getHeight() / 2);
                            p05.setAnimation(Assets.anim_p53, true, true);
                            p05.addAction(Actions.sequence(Actions.delay(3.5f),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p05.getHeight() / 2, 3.1f),
                                            Actions.scaleTo(1.15f, 1.15f, 3.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p05.remove();

                                            p05 = new Tren(0, 0, false);
                                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                            p5 = new Tren(55, 58, true);
                                            p5.setPosition(AppSettings.getWorldPositionXRatio() * 650 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p5.getHeight() / 2);
                                            p5.setAnimation(Assets.anim_p53iz, true, true);
                                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                            getStage().addActor(p5);
                                            p5.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p5.getHeight() / 2, 1),
                                                            Actions.scaleTo(1.08f, 1.08f, 1)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 670 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p5.getHeight() / 2, 1.6f),
                                                            Actions.scaleTo(1.11f, 1.11f, 1.5f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                                            p5.addAction(Actions.sequence(
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5.getHeight() / 2, 2.5f)
                                                            ));
                                                        }
                                                    })

                                            ));

                                        }
                                    })

                            ));
                            getStage().addActor(p05);

                            getStage().addActor(olivofon);
                            getStage().addActor(olivo4);

                            // p03iz flies in untested from (1200, 330), growing over 5.9 s and two
                            // more legs. It is then handed to a shootable p3iz that exits up-left
                            // to (-10, 650).
                            p03iz = new Tren(35, 35, true);
                            p03iz.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 330 - p03iz.getHeight() / 2);
                            p03iz.setAnimation(Assets.anim_p3iz, true, true);
                            p03iz.addAction(Actions.sequence(Actions.delay(0),
                                    Actions.parallel(
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 730 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p03iz.getHeight() / 2, 5.9f),
                                            Actions.scaleTo(1.4f, 1.4f, 5.8f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                                            p03iz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p03iz.getHeight() / 2, 0.9f),
                                                            Actions.scaleTo(1.45f, 1.45f, 0.9f)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p03iz.getHeight() / 2, 1.2f),
                                                            Actions.scaleTo(1.55f, 1.55f, 1.2f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p03iz.remove();

                                                            p03iz = new Tren(0, 0, false);
                                                            p03iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                            p3iz = new Tren(50, 50, true);
                                                            p3iz.setPosition(AppSettings.getWorldPositionXRatio() * 570 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2);
                                                            p3iz.setAnimation(Assets.anim_freniz, true, true);
                                                            p3iz.setAnimationMomentary(Assets.anim_p33iz,
                                                                    true, Assets.anim_p34iz, true, false);
                                                            getStage().addActor(p3iz);
                                                            p3iz.addAction(Actions.sequence(
                                                                    Actions.parallel(
                                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3iz.getHeight() / 2, 1.1f),
                                                                            Actions.scaleTo(1.2f, 1.2f, 1.1f)
                                                                    ),
                                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * -10 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p3iz.getHeight() / 2, 4.5f)

                                                            ));
                                                        }
                                                    })

                                            ));

                                        }
                                    })

                            ));
                            getStage().addActor(p03iz);

                            // p3 waits 8 s, then weaves through three short legs with changing
                            // animations before heading out to (1200, 550).
                            p3 = new Tren(49, 51, true);
                            p3.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2);
                            p3.setAnimation(Assets.anim_p30, true, true);
                            p3.addAction(Actions.sequence(Actions.delay(8),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 230 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 3.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3.setAnimationMomentary(Assets.anim_p301, true, Assets.anim_p302, true, false);
                                            p3.addAction(Actions.sequence(
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 290 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3.getHeight() / 2, 0.9f),
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 370 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - p3.getHeight() / 2, 0.9f),
                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 375 - p3.getHeight() / 2, 0.7f),
                                                            Actions.run(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                p3.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
                                                                                p3.addAction(Actions.sequence(
                                                                                                Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p3.getHeight() / 2, 0.3f),
                                                                                                Actions.parallel(
                                                                                                        Actions.moveTo(AppSettings.getWorldPositionXRatio() * 655 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 445 - p3.getHeight() / 2, 2),
                                                                                                        Actions.scaleTo(1.05f, 1.05f, 2)
                                                                                                ),
                                                                                                Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1200 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 550 - p3.getHeight() / 2, 3.8f)
                                                                                        )

                                                                                );
                                                                            }
                                                                        }

                                                            )
                                                    )
                                            );
                                        }
                                    })
                            ));
                            getStage().addActor(p3);
                            getStage().addActor(olivo2);

                            // p1 waits 10.7 s, so it is among the last birds of the wave, and
                            // climbs from (180, 440) to (950, 700).
                            p1 = new Tren(49, 52, true);
                            p1.setPosition(AppSettings.getWorldPositionXRatio() * 180 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2);
                            p1.setAnimation(Assets.anim_p302, true, true);
                            p1.addAction(Actions.sequence(Actions.delay(10.7f),
                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p1.getHeight() / 2, 2.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p1.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p307, true, false);
                                            p1.addAction(Actions.sequence(
                                                    Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p1.getHeight() / 2, 1.5f),
                                                            Actions.scaleTo(1.05f, 1.05f, 1.5f)
                                                    ),
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 950 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - p1.getHeight() / 2, 4.9f)


                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p1);

                            getStage().addActor(olivo1);

                            // run3 triggers wave five. It moves like run2 but over 28 s, so under
                            // the same assumptions it meets megaraya about 23.6 s after it is
                            // created.
                            run3 = new EmptyAbstractActor(50, 50, true);
                            run3.setTextureRegion(Assets.img_negro, false);
                            run3.setPosition(0, -1300);
                            run3.addAction(Actions.moveTo(300, 300, 28));
                            getStage().addActor(run3);
                        }
                    })
            ));

        }
        // Wave five, started by run3. It re-adds olivofon before its first bird instead of after,
        // so every bird of this wave draws over that tree.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            mega.puntos = 0;
            suma.fase = 1;
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivo4.remove();
            olivofon.remove();
            olivo2.remove();
            olivo1.remove();

            getStage().addActor(olivofon);
            // p5 has no approach form. It is shootable from x -100, tilts to -5 degrees, dips to
            // (480, 350), tilts to 3 degrees and leaves at x 1300.
            p5 = new Tren(43, 55, true);
            p5.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p5.getHeight() / 2);
            p5.setAnimation(Assets.anim_p102, true, true);
            p5.addAction(Actions.sequence(Actions.delay(0.9f),
                    Actions.rotateTo(-5, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p5.getHeight() / 2, 3.2f),
                    Actions.rotateTo(3, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p5.getHeight() / 2, 4.1f)

            ));
            getStage().addActor(p5);
            getStage().addActor(olivo4);

            // p33bis waits 12 s. It is the bird whose hit makes a new p33 fly on instead of
            // falling.
            p33bis = new Tren(42, 55, true);
            p33bis.setPosition(AppSettings.getWorldPositionXRatio() * -10 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 340 - p33bis.getHeight() / 2);
            p33bis.setAnimation(Assets.anim_p20, true, true);
            p33bis.addAction(Actions.sequence(Actions.delay(12),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33bis.getHeight() / 2, 3.2f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p33bis.setAnimationMomentary(Assets.anim_p201, true, Assets.anim_p202, true, false);
                            p33bis.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p33bis.getHeight() / 2, 1.1f),
                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 590 - p33bis.getHeight() / 2, 4.3f)
                                    )
                            );
                        }
                    })
            ));
            getStage().addActor(p33bis);

            // p33iz enters from the top right after 5 s and is shootable until it reaches (380,
            // 390). There the untested p02iz replaces it for the final glide to x -100.
            p33iz = new Tren(51, 62, true);
            p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p33iz.getHeight() / 2);
            p33iz.setAnimation(Assets.anim_p6iz, true, true);
            p33iz.addAction(Actions.sequence(Actions.delay(5),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 865 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p33iz.getHeight() / 2, 4.2f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p33iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                            p33iz.addAction(Actions.sequence(

                                            Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 740 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p33iz.getHeight() / 2, 1.3f),
                                                    Actions.scaleTo(0.95f, 0.95f, 1.3f)
                                            ),
                                            Actions.parallel(
                                                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 470 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p33iz.getHeight() / 2, 2),
                                                    Actions.scaleTo(0.87f, 0.87f, 2)
                                            ),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    p33iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                                                    p33iz.addAction(Actions.sequence(

                                                            Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33iz.getHeight() / 2, 0.8f)
                                                            , Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // olivo1 and olivofon come off and go back on after
                                                                    // p02iz, so the departing bird draws behind both
                                                                    // trees.
                                                                    p33iz.remove();
                                                                    olivo1.remove();
                                                                    olivofon.remove();

                                                                    p33iz = new Tren(0, 0, false);
                                                                    p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);

                                                                    p02iz = new Tren(38, 48, true);
                                                                    p02iz.setPosition(AppSettings.getWorldPositionXRatio() * 380 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p02iz.getHeight() / 2);
                                                                    p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                                                    getStage().addActor(p02iz);
                                                                    getStage().addActor(olivo1);
                                                                    getStage().addActor(olivofon);
                                                                    p02iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 290 - p02iz.getHeight() / 2, 2.9f),
                                                                                            Actions.scaleTo(0.6f, 0.6f, 1.5f))));
                                                                }
                                                            })
                                                    ));
                                                }
                                            })));
                        }
                    })
            ));
            getStage().addActor(p33iz);

            // p22 and p2 fly together from the left. Shooting either one removes both and starts a
            // new p33 from the other's position (see their hit branches below).
            p22 = new Tren(44, 56, true);
            p22.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p101, true, true);
            p22.addAction(Actions.sequence(Actions.delay(0.2f),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p22.getHeight() / 2, 3.3f),
                    Actions.rotateTo(0, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p22.getHeight() / 2, 4.3f)));
            getStage().addActor(p22);

            p2 = new Tren(45, 57, true);
            p2.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p103, true, true);
            p2.addAction(Actions.sequence(Actions.delay(0),
                    Actions.rotateTo(-5, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p2.getHeight() / 2, 3.2f),
                    Actions.rotateTo(0, 0),
                    Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p2.getHeight() / 2, 4.1f)));
            getStage().addActor(p2);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run3 is retired, and a new run moving from (0, -1300) over 30 s feeds back into wave
            // one, so the five waves repeat until an ending removes the triggers.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);

            run = new EmptyAbstractActor(50, 50, true);
            run.setTextureRegion(Assets.img_negro, false);
            run.setPosition(0, -1300);
            run.addAction(Actions.moveTo(300, 300, 30));
            getStage().addActor(run);
        }
        // The zone checks are separate ifs, outside the chain below, so they run even on the frame
        // the chain uses up the bullet. Each passes a zone-specific firing animation and
        // anim_para2 to setAnimationMomentary; when several zones match in one frame, the calls
        // run in the order written.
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

        // Tree miss on olivo01, tested before every bird. It spends a shell, plays the shot sound
        // twice and raises the miss count. Unlike the empty-sky miss, it leaves no crosshair mark
        // and does not prepare the ad button.
        if (CollisionDetector.getActorsCollisionFromRectangles(olivo01, bala)) {
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);

            // mira is taken off the stage, but its position is still read below to place the dust.
            // The shot-settle runnable re-adds this same mira 0.8 s after the touch.
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            // The dust is placed 10 units right of mira's corner, minus half of mira's size on
            // each axis, and drifts 1 right and 10 up over 1.5 s.
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            balas.balas -= 1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            // matorrales comes off before the debris is added and goes back on after it, so the
            // falling body passes behind the bushes.
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            plumasiz = new EmptyAbstractActor(45, 55, true);
            // The removed p1 still holds its last position, which places the feathers and the
            // falling body; the field is reassigned only at the end of the branch.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(60, -10, 4.1f)
            ));
            getStage().addActor(plumasiz);


            // cae1 is the falling body. Its two downward moves bring it to linea, where the
            // landing branch below swaps it for a ground actor.
            cae1 = new EmptyAbstractActor(36, 45, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            cae1.addAction(Actions.sequence(
                            Actions.moveBy(90, -15, 0.7f),
                            Actions.moveBy(380, -400, 3.1f)
                    )
            );
            getStage().addActor(cae1);
            getStage().addActor(matorrales);

            // Combo example: the second hit of a wave brings mega.puntos to 2, and the shot-settle
            // runnable then adds 1 more, so two hits score 3 in total.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p1 = new Tren(0, 0, false);
            p1.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo02, bala)) {
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);

            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            balas.balas -= 1;
            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            p22.remove();
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            // Each moveBy amount subtracts half of p33's size, the same expression the absolute
            // positions use; the third leg moves it about 2000 units right over 11 s, far past the
            // right edge.
            p33 = new Tren(47, 59, true);
            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            p33.addAction(Actions.sequence(
                            Actions.moveBy(AppSettings.getWorldPositionXRatio() * 80 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 35 - p33.getHeight() / 2, 0.3f),
                            Actions.moveBy(AppSettings.getWorldPositionXRatio() * 120 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90 - p33.getHeight() / 2, 1.3f),
                            Actions.parallel(
                                    Actions.moveBy(AppSettings.getWorldPositionXRatio() * 2000 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 120 - p33.getHeight() / 2, 11f),
                                    Actions.scaleTo(0.85f, 0.85f, 1.8f)
                            )
                    )
            );
            getStage().addActor(p33);


            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2.getY());
            plumasiz.setX(p2.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(-60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);

            cae2 = new EmptyAbstractActor(40, 51, true);
            cae2.setY(p2.getY() + 10);
            cae2.setX(p2.getX() + 8f);
            cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(Actions.sequence(
                            Actions.moveBy(25, -5, 0.5f),
                            Actions.parallel(
                                    Actions.moveBy(300, -400, 4.5f),
                                    Actions.scaleTo(0.85f, 0.85f, 2.8f)
                            )

                    )
            );
            getStage().addActor(cae2);
            getStage().addActor(matorrales);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            // Both pair fields are parked at different far-off heights, so neither bird of the
            // pair can be hit again.
            p22 = new Tren(0, 0, false);
            p22.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 51300);
            p2 = new Tren(0, 0, false);
            p2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 59300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            balas.balas -= 1;
            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            p2.remove();
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            p33 = new Tren(47, 71, true);
            p33.setY(p2.getY());
            p33.setX(p2.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
            p33.addAction(Actions.sequence(Actions.parallel(
                                    Actions.moveBy(AppSettings.getWorldPositionXRatio() * 130 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 60 - p33.getHeight() / 2, 0.5f),
                                    Actions.rotateTo(12, 0)
                            ),
                    Actions.rotateTo(3, 0),
                    Actions.moveBy(AppSettings.getWorldPositionXRatio() * 2000 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 100 - p33.getHeight() / 2, 9f)
            ));
            getStage().addActor(p33);


            cae22 = new EmptyAbstractActor(40, 40, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8f);
            cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(Actions.sequence(
                            Actions.moveBy(50, -5, 0.7f),
                            Actions.moveBy(100, -400, 3.9f)

                    )
            );
            getStage().addActor(cae22);
            getStage().addActor(matorrales);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p2 = new Tren(0, 0, false);
            p2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
            p22 = new Tren(0, 0, false);
            p22.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            balas.balas -= 1;
            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(Actions.sequence(
                            Actions.moveBy(-40, 10, 0.9f),
                            Actions.moveBy(-300, -400, 3.7f)

                    )
            );
            getStage().addActor(cae3iz);

            getStage().addActor(olivo1);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            balas.balas -= 1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(Actions.sequence(
                            Actions.moveBy(20, -10, 0.8f),
                            Actions.moveBy(300, -400, 2.7f)

                    )
            );
            getStage().addActor(cae3);
            getStage().addActor(matorrales);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p3 = new Tren(0, 0, false);
            p3.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
            balas.balas -= 1;
            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33.getY());
            plumasiz.setX(p33.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(-60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);
            getStage().addActor(matorrales);

            cae33 = new EmptyAbstractActor(41, 54, true);
            cae33.setY(p33.getY() + 10);
            cae33.setX(p33.getX() + 8f);
            cae33.setAnimation(Assets.anim_cae6, true, false);
            cae33.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae33.addAction(Actions.sequence(
                            Actions.moveBy(25, -5, 0.5f),
                            Actions.moveBy(300, -400, 3.9f)

                    )
            );
            getStage().addActor(cae33);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p33 = new Tren(0, 0, false);
            p33.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala)) {
            balas.balas -= 1;
            p33bis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p33bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(p33bis.getX() + 35 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(Actions.sequence(
                            Actions.rotateTo(40, 0),
                            Actions.moveBy(0, 0, 0.9f),
                            Actions.moveBy(-20, 5, 4.1f)

                    )
            );
            p33 = new Tren(41, 52, true);
            p33.setY(p33bis.getY());
            p33.setX(p33bis.getX());
            p33.setAnimation(Assets.anim_p53iz, true, true);
            p33.setAnimationMomentary(Assets.anim_impac2, true, Assets.anim_impac21, true, false);
            p33.addAction(Actions.sequence(
                            Actions.moveBy(AppSettings.getWorldPositionXRatio() * 90 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 50 - p33.getHeight() / 2, 0.9f),
                            Actions.moveBy(AppSettings.getWorldPositionXRatio() * 1500 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -30 - p33.getHeight() / 2, 7.5f)

                    )
            );
            getStage().addActor(p33);
            getStage().addActor(plumas);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p33bis = new Tren(0, 0, false);
            p33bis.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            balas.balas -= 1;
            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33iz.getY());
            plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p33iz.getY());
            cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence(
                            Actions.moveBy(-50, -5, 0.6f),
                            Actions.moveBy(-300, -400, 3.9f)

                    )
            );
            getStage().addActor(cae22iz);

            getStage().addActor(olivo1);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p33iz = new Tren(0, 0, false);
            p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo04, bala)) {
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);

            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo044, bala)) {
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);

            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            balas.balas -= 1;
            p4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(55, 49, true);
            plumasiz.setY(p4.getY());
            plumasiz.setX(p4.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(-60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);

            cae4 = new EmptyAbstractActor(59, 53, true);
            cae4.setY(p4.getY() + 4);
            cae4.setX(p4.getX());
            cae4.setAnimation(Assets.anim_cae4, true, false);
            cae4.addAction(Actions.sequence(
                            Actions.moveBy(10, 10, 0.7f),
                            Actions.moveBy(100, -500, 3.5f)

                    )
            );
            getStage().addActor(cae4);
            getStage().addActor(matorrales);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p4 = new Tren(0, 0, false);
            p4.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            balas.balas -= 1;
            p5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p5.getY());
            plumas.setX(p5.getX());
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(Actions.sequence(
                            Actions.moveBy(-10, -5, 0.5f),
                            Actions.moveBy(-20, 5, 4.1f)

                    )
            );
            getStage().addActor(plumas);

            cae5 = new EmptyAbstractActor(54, 48, true);
            cae5.setY(p5.getY() + 5);
            cae5.setX(p5.getX() + 8);
            cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(Actions.sequence(
                            Actions.moveBy(9, -5, 0.7f),
                            Actions.moveBy(150, -500, 3.7f)

                    )
            );
            getStage().addActor(cae5);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p5 = new Tren(0, 0, false);
            p5.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            balas.balas -= 1;
            p6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6.getY() + 5);
            plumasiz.setX(p6.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(-60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);

            cae6 = new EmptyAbstractActor(49, 45, true);
            cae6.setY(p6.getY() + 4);
            cae6.setX(p6.getX() - 4);
            cae6.setAnimation(Assets.anim_cae6iz, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(Actions.sequence(
                            Actions.moveBy(40, -5, 0.7f),
                            Actions.moveBy(350, -500, 5.5f)

                    )
            );
            getStage().addActor(cae6);
            getStage().addActor(matorrales);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p6 = new Tren(0, 0, false);
            p6.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            balas.balas -= 1;
            p6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6iz.getY() + 10);
            plumasiz.setX(p6iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(
                    Actions.moveBy(60, -10, 2.1f)
            ));
            getStage().addActor(plumasiz);
            cae6iz = new EmptyAbstractActor(70, 66, true);
            cae6iz.setY(p6iz.getY() + 4);
            cae6iz.setX(p6iz.getX() - 4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(Actions.sequence(
                            Actions.moveBy(-5, -5, 0.9f),
                            Actions.moveBy(-100, -500, 3.5f)

                    )
            );
            getStage().addActor(cae6iz);

            getStage().addActor(olivo1);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p6iz = new Tren(0, 0, false);
            p6iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            balas.balas -= 1;
            pfren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            caef = new EmptyAbstractActor(47, 47, true);
            caef.setY(pfren.getY() + 3);
            caef.setX(pfren.getX() + 7);
            caef.setAnimation(Assets.anim_caefren, true, false);
            caef.addAction(Actions.sequence(
                            Actions.moveBy(10, 3, 0.7f),
                            Actions.moveBy(250, -500, 4.1f)

                    )
            );
            getStage().addActor(caef);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pfren = new Tren(0, 0, false);
            pfren.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
            balas.balas -= 1;
            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            caefiz = new EmptyAbstractActor(71, 71, true);
            caefiz.setY(pfreniz.getY() + 5);
            caefiz.setX(pfreniz.getX() - 8);
            caefiz.setAnimation(Assets.anim_caefreniz, true, true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            caefiz.addAction(Actions.sequence(
                            Actions.moveBy(-9, 15, 0.7f),
                            Actions.moveBy(-100, -500, 4.7f)

                    )
            );
            getStage().addActor(caefiz);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pfreniz = new Tren(0, 0, false);
            pfreniz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            balas.balas -= 1;
            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu2.getY() + 5);
            caecu2.setX(pcu2.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(Actions.sequence(
                            Actions.moveBy(-10, -3, 0.5f),
                            Actions.moveBy(150, -500, 4.1f)

                    )
            );
            getStage().addActor(caecu2);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pcu2 = new Tren(0, 0, false);
            pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            balas.balas -= 1;
            pcuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            caecuiz = new EmptyAbstractActor(42, 35, true);
            caecuiz.setY(pcuiz.getY() + 5);
            caecuiz.setX(pcuiz.getX() + 5);
            caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(Actions.sequence(
                            Actions.moveBy(-10, 3, 0.5f),
                            Actions.moveBy(-150, -500, 4.1f)

                    )
            );
            getStage().addActor(caecuiz);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pcuiz = new Tren(0, 0, false);
            pcuiz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            balas.balas -= 1;
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            caecu2iz = new EmptyAbstractActor(49, 44, true);
            caecu2iz.setY(pcu2iz.getY());
            caecu2iz.setX(pcu2iz.getX() + 3);
            caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            caecu2iz.addAction(Actions.sequence(
                            Actions.moveBy(-10, 7, 0.6f),
                            Actions.moveBy(-150, -500, 4.9f)

                    )
            );
            getStage().addActor(caecu2iz);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pcu2iz = new Tren(0, 0, false);
            pcu2iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // cae1 lands: the body becomes a ground actor at its position with a short bounce,
            // golpe plays, and cae1 is replaced by a 2 by 2 inert actor so this landing is handled
            // once. mu1 stays until the next wave start removes it.
            cae1.remove();
            matorrales.remove();
            golpe.play(1);
            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);
            mu1.addAction(Actions.sequence(
                            Actions.moveBy(25, 19, 0.6f),
                            Actions.moveBy(15, -9, 0.6f)

                    )
            );
            getStage().addActor(mu1);
            getStage().addActor(matorrales);
            cae1.setTextureRegion(Assets.img_negro, false);
            cae1 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            matorrales.remove();
            golpe.play(1);
            olivo1.remove();
            mu22iz = new EmptyAbstractActor(49, 49, true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu22iz.addAction(Actions.sequence(
                            Actions.moveBy(-15, 19, 0.4f),
                            Actions.moveBy(-10, -9, 0.4f)
                    )
            );
            getStage().addActor(mu22iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae22iz.setTextureRegion(Assets.img_negro, false);
            cae22iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            // cae2 lands, with the same ground animation and bounce as cae1.
            cae2.remove();
            matorrales.remove();
            golpe.play(1);
            mu2 = new EmptyAbstractActor(47, 37, true);
            mu2.setY(cae2.getY());
            mu2.setX(cae2.getX());
            mu2.setAnimation(Assets.anim_mu2, true, false);
            mu2.addAction(Actions.sequence(
                            Actions.moveBy(25, 19, 0.6f),
                            Actions.moveBy(15, -9, 0.6f)

                    )
            );
            getStage().addActor(mu2);
            getStage().addActor(matorrales);

            cae2.setTextureRegion(Assets.img_negro, false);
            cae2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            // cae22 lands with a shorter bounce, 0.4 s up and 0.3 s down.
            cae22.remove();
            matorrales.remove();
            golpe.play(1);
            mu22 = new EmptyAbstractActor(59, 49, true);
            mu22.setY(cae22.getY());
            mu22.setX(cae22.getX());
            mu22.setAnimation(Assets.anim_mu22, true, false);
            mu22.addAction(Actions.sequence(
                            Actions.moveBy(15, 10, 0.4f),
                            Actions.moveBy(10, -9, 0.3f)

                    )
            );
            getStage().addActor(mu22);
            getStage().addActor(matorrales);

            cae22.setTextureRegion(Assets.img_negro, false);
            cae22 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            // cae3 lands; its ground actor is shifted 8 units right of the body.
            cae3.remove();
            matorrales.remove();
            golpe.play(1);
            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            mu3.setX(cae3.getX() + 8);
            mu3.setAnimation(Assets.anim_mu2iz, true, false);
            mu3.addAction(Actions.sequence(
                            Actions.moveBy(15, 5, 0.5f),
                            Actions.moveBy(10, -5, 0.3f)

                    )
            );

            getStage().addActor(mu3);
            getStage().addActor(matorrales);

            cae3.setTextureRegion(Assets.img_negro, false);
            cae3 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            // cae3iz lands and re-stacks olivo1 like the other leftward landings.
            cae3iz.remove();
            matorrales.remove();
            golpe.play(1);
            olivo1.remove();
            mu3iz = new EmptyAbstractActor(49, 49, true);
            mu3iz.setY(cae3iz.getY());
            mu3iz.setX(cae3iz.getX());
            mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu3iz.addAction(Actions.sequence(
                            Actions.moveBy(-15, 19, 0.4f),
                            Actions.moveBy(-10, -9, 0.4f)
                    )
            );
            getStage().addActor(mu3iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae3iz.setTextureRegion(Assets.img_negro, false);
            cae3iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            // cae33, the body of a shot p33, lands.
            cae33.remove();
            matorrales.remove();
            golpe.play(1);
            mu33 = new EmptyAbstractActor(47, 40, true);
            mu33.setY(cae33.getY());
            mu33.setX(cae33.getX());
            mu33.setAnimation(Assets.anim_mu4, true, false);
            mu33.addAction(Actions.sequence(
                            Actions.moveBy(5, 3, 0.2f),
                            Actions.moveBy(30, 9, 0.7f)
                    )
            );
            getStage().addActor(mu33);
            getStage().addActor(matorrales);

            cae33.setTextureRegion(Assets.img_negro, false);
            cae33 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            // cae5 lands.
            cae5.remove();
            matorrales.remove();
            golpe.play(1);
            mu5 = new EmptyAbstractActor(48, 48, true);
            mu5.setY(cae5.getY());
            mu5.setX(cae5.getX());
            mu5.setAnimation(Assets.anim_mu5, true, false);
            mu5.addAction(Actions.sequence(
                            Actions.moveBy(5, 5, 0.3f),
                            Actions.moveBy(5, -5, 0.3f)

                    )
            );
            getStage().addActor(mu5);
            getStage().addActor(matorrales);

            cae5.setTextureRegion(Assets.img_negro, false);
            cae5 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            // cae4 lands, using the same ground animation as cae33.
            cae4.remove();
            matorrales.remove();
            golpe.play(1);
            mu4 = new EmptyAbstractActor(47, 40, true);
            mu4.setY(cae4.getY());
            mu4.setX(cae4.getX());
            mu4.setAnimation(Assets.anim_mu4, true, false);
            mu4.addAction(Actions.sequence(
                            Actions.moveBy(5, 3, 0.2f),
                            Actions.moveBy(30, 9, 0.7f)
                    )
            );
            getStage().addActor(mu4);
            getStage().addActor(matorrales);

            cae4.setTextureRegion(Assets.img_negro, false);
            cae4 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            // cae6 lands with a small leftward slide.
            cae6.remove();
            matorrales.remove();
            golpe.play(1);
            mu6 = new EmptyAbstractActor(50, 47, true);
            mu6.setY(cae6.getY());
            mu6.setX(cae6.getX());
            mu6.setAnimation(Assets.anim_mu6, true, false);
            mu6.addAction(Actions.sequence(
                            Actions.moveBy(-4, 0, 0.9f),
                            Actions.moveBy(-3, -2, 0.2f)

                    )
            );

            getStage().addActor(mu6);
            getStage().addActor(matorrales);

            cae6.setTextureRegion(Assets.img_negro, false);
            cae6 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, cae6iz)) {
            // cae6iz lands on linea2, so this ground bird rests 40 units higher than those on
            // linea.
            cae6iz.remove();
            matorrales.remove();
            golpe.play(1);
            olivo1.remove();
            mu6iz = new EmptyAbstractActor(47, 48, true);
            mu6iz.setY(cae6iz.getY());
            mu6iz.setX(cae6iz.getX());
            mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
            mu6iz.addAction(Actions.sequence(
                            Actions.moveBy(-40, 10, 0.9f),
                            Actions.moveBy(-30, -15, 0.9f)

                    )
            );
            getStage().addActor(mu6iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae6iz.setTextureRegion(Assets.img_negro, false);
            cae6iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            // caef lands on linea.
            caef.remove();
            matorrales.remove();
            golpe.play(1);
            muf = new EmptyAbstractActor(47, 40, true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
            muf.setAnimation(Assets.anim_mufren, true, false);
            muf.addAction(Actions.sequence(
                            Actions.moveBy(5, 3, 0.2f),
                            Actions.moveBy(30, 9, 0.7f)
                    )
            );
            getStage().addActor(muf);
            getStage().addActor(matorrales);


            caef.setTextureRegion(Assets.img_negro, false);
            caef = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caefiz)) {
            // caefiz lands on linea2.
            caefiz.remove();
            matorrales.remove();
            golpe.play(1);
            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            mufiz.setAnimation(Assets.anim_mu6, true, false);
            mufiz.addAction(Actions.sequence(
                            Actions.moveBy(-4, 0, 0.9f),
                            Actions.moveBy(-3, -2, 0.2f)
                    )
            );
            getStage().addActor(mufiz);
            getStage().addActor(matorrales);

            caefiz.setTextureRegion(Assets.img_negro, false);
            caefiz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            // caecu2 lands on linea2.
            caecu2.remove();
            matorrales.remove();
            golpe.play(1);

            mucu2 = new EmptyAbstractActor(43, 36, true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(Actions.sequence(
                            Actions.moveBy(5, 3, 0.2f),
                            Actions.moveBy(30, 9, 0.7f)
                    )
            );
            getStage().addActor(mucu2);
            getStage().addActor(matorrales);

            caecu2.setTextureRegion(Assets.img_negro, false);
            caecu2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            // caecuiz lands on linea2; its ground actor is placed 10 units below the body.
            caecuiz.remove();
            matorrales.remove();
            golpe.play(1);
            mucuiz = new EmptyAbstractActor(42, 32, true);
            mucuiz.setY(caecuiz.getY() - 10);
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(Actions.sequence(
                            Actions.moveBy(5, 6, 0.2f),
                            Actions.moveBy(20, -2, 0.5f)
                    )
            );
            getStage().addActor(mucuiz);
            getStage().addActor(matorrales);

            caecuiz.setTextureRegion(Assets.img_negro, false);
            caecuiz = new EmptyAbstractActor(2, 2, false);

        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            // caecu2iz lands on linea2.
            caecu2iz.remove();
            matorrales.remove();
            golpe.play(1);
            mucu2iz = new EmptyAbstractActor(45, 45, true);
            mucu2iz.setY(caecu2iz.getY());
            mucu2iz.setX(caecu2iz.getX());
            mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(Actions.sequence(
                            Actions.moveBy(10, 5, 0.5f),
                            Actions.moveBy(10, -9, 0.5f)
                    )
            );

            getStage().addActor(mucu2iz);
            getStage().addActor(matorrales);

            caecu2iz.setTextureRegion(Assets.img_negro, false);
            caecu2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            // Removing polvo clears the dust of an earlier tree miss.
            polvo.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);

            fallos.falladas += 1;
            // The ad button is built only when a rewarded video is loaded and none has been
            // started in this level. It is not added here; the release check adds it once two
            // misses have built up.
            if (googleServices.hasVideoLoaded()) {
                publi.remove();
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(AppSettings.getWorldPositionXRatio() * 270 - publi.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 115 - publi.getHeight() / 2);

                    publi.addListener(new ActorGestureListener() {

                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);

                            // Play is held with fase 0, and video.video is set to 1 so this button
                            // is never built again. The reward itself arrives through
                            // onRewardedEvent.
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();

                            publi.setTextureRegion(Assets.img_negro, false);
                            publi = new EmptyAbstractActor(0, 0, false);
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
                            mira = new Tren(0, 0, false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5300);

                            // Play resumes on this 0.2 s timer, since onRewardedVideoAdClosedEvent
                            // does nothing. The new crosshair appears at (450, 260), unless no
                            // shells are left; then it is parked again so the reload button is the
                            // way forward.
                            negro.addAction(Actions.sequence(Actions.delay(0.2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            fase.fase = 1;
                                            publi.remove();
                                            video.video = 1;
                                            publi.setTextureRegion(Assets.img_negro, false);
                                            publi = new EmptyAbstractActor(0, 0, false);

                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(AppSettings.getWorldPositionXRatio() * 450 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260 - mira.getHeight() / 2);

                                            getStage().addActor(mira);
                                            if (balas.balas == 0) {
                                                mira.remove();
                                                mira = new Tren(0, 0, false);
                                                mira.setPosition(AppSettings.getWorldPositionXRatio() * 57300, AppSettings.getWorldPositionYRatio() * -15300);
                                            }
                                        }
                                    })
                                    ));


                        }
                    });
                }

            }

        }

    }


    /**
     * Builds the three reload buttons and the bottom strip zona0. The buttons are not added here;
     * the shot-settle runnable adds the one that matches the shells left. Each refills the
     * magazine to 3: cartucho adds 1 at 2 shells, cartucho2 adds 2 at 1 shell, cartucho3 adds 3 at
     * 0.
     */
    @Override
    public void setUpInfoPanel() {


        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio()) - cartucho.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase 2 blocks firing while the shooter reloads, and the buttons are removed so a
                // second reload cannot start in the meantime.
                fase.fase = 2L;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // The sight is parked off screen while reloading
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // After 1.3 s one shell is added and firing is re-enabled with a new crosshair at
                // (475, 225). The terminado check keeps a reload that finishes after an ending
                // from bringing the crosshair back.
                tirador.addAction(Actions.sequence(delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;
                        balas.balas += 1L;
                        fase.fase = 1L;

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
        cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio()) - cartucho2.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Two-shell reload: it plays both loading sounds and, 2.1 s later, adds two shells
                // and restores the crosshair. It shares cartucho3's position at x 740.
                fase.fase = 2L;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                tirador.addAction(Actions.sequence(delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;
                        balas.balas += 2L;

                        fase.fase = 1L;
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
        cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio()) - cartucho3.getWidth() / 2, (AppSettings.getWorldPositionYRatio() * 120) - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Three-shell reload in two stages. At 1.9 s three shells are added and the
                // shooter's finishing animation starts; at 3.0 s after the tap firing resumes.
                // Only the second stage checks terminado, so the shells are added even after an
                // ending.
                fase.fase = 2L;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                fase.fase = 1L;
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


        // zona0 spans the full width from y 0 to 190, the shooter's area at the bottom of the
        // view. It is built here but joins the stage only when the intro ends.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((0 * AppSettings.getWorldPositionXRatio() / 2), (0 * AppSettings.getWorldPositionYRatio() / 2));

        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches in this strip do nothing unless firing is enabled and a shell is loaded.
                if (fase.fase != 1 || balas.balas <= 0) {
                    return;
                }
                // Otherwise the shooter plays anim_tira0 and the crosshair is rebuilt at (475,
                // 225) after 0.02 s. The timer lives on negro because mira itself is swapped out
                // in the meantime. No shell is spent and no bullet is created here.
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                negro.addAction(Actions.sequence(delay(0.02f), Actions.run(new Runnable() {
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
     * Installs the stage-wide touch handling. A touch down while firing is enabled fires a shot;
     * every touch release schedules the level-end checks 1.2 s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                //IR A
                if (fase.fase == 1) {

                    // fase goes to 2 at once, so more touches are ignored until the shot settles
                    // 0.8 s later.
                    fase.fase = 2;
                    MoveTo(x, y, 0f);



                    // mira moves to the touch point in 0.01 s, offset by (6, 2) and centred by
                    // subtracting half its size.
                    mira.addAction(Actions.moveTo(x + (6*AppSettings.getWorldPositionXRatio()) - mira.getWidth() / 2,y + 2* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2  , 0.01f));
                    // 0.1 s later the bullet appears: a 5 by 5 actor placed 25 units right of and
                    // above mira's corner and centred there. With the ratios at 1 that lies inside
                    // the 45 by 45 crosshair, so when nothing else overlaps it, checkCollision
                    // counts an empty-sky miss.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                            bala.remove();
                            bala = new Tren (5,5,true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
                            getStage().addActor(bala);

                            fase.fase = 2;

                        }
                    })));


                    // The shot settles 0.8 s after the touch: firing is re-enabled, the crosshair
                    // returns, the reload button for the remaining shells is offered and an armed
                    // combo bonus is paid. balas was already lowered by checkCollision, so the
                    // third shot leaves 0 and offers cartucho3.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (terminado) return;

                            fase.fase = 1;

                            // Removing and re-adding mira brings back a crosshair that a hit or
                            // miss branch took off the stage and puts it at the top of the draw
                            // order.
                            mira.remove();
                            getStage().addActor(mira);



                            // With no shells left, cartucho2 is withdrawn, cartucho3 offered and
                            // the crosshair parked, so it stays hidden until a reload.
                            if(balas.balas == 0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();

                                mira = new Tren (0, 0,false);
                                mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );

                            }

                            if(balas.balas == 2){
                                getStage().addActor(cartucho);
                            }

                            if(balas.balas == 1){
                                getStage().addActor(cartucho2);
                            }

                            // Combo bonus, paid once per hit while the latch is armed: at 2, 3, 4,
                            // 5 and 6 hits in a wave it adds 1, 3, 7, 9 and 14. Six straight hits
                            // in one wave give 6 base points plus 34 bonus, 40 in all, and the
                            // sixth also cancels one miss and plays burro.
                            if(suma.fase == 1) {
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
                                    burro.play(1f);
                                    fallos.falladas -= 1;
                                }}
                        }
                    })));


                }


            }

            // Runs on every touch release, including reload taps and taps that did not fire. The
            // checks run 1.2 s later, after a shot from the same tap has settled at 0.8 s.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;


                        // From two misses on, publi is added. Until an empty-sky miss builds the
                        // real ad button it is the inert 35 by 35 actor, and after the button is
                        // used it is a zero-size actor.
                        if(fallos.falladas >= 2){
                            getStage().addActor(publi);

                        }


                       // Loss at four misses. It is checked before the win, so the loss is taken
                       // when both hold at once; terminado then stops the win check and later
                       // releases from repeating this.
                       if(!terminado && fallos.falladas >= 4){
                           terminado = true;


                           // Buttons, wave triggers and the ad button are removed so no new reload
                           // or wave trigger can start.
                           cartucho.remove();
                           cartucho2.remove();
                           cartucho3.remove();

                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();

                            fase.fase = 0;

                            mira.remove();
                            // negro leaves the stage here and is re-added at the end of this path,
                            // above the dark layer, for the final fade.
                            negro.remove();


                            mira = new Tren (0, 0,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );
                            // The shooter, matapa and tapa are re-added in that order so they keep
                            // their stacking above everything else.
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // pantalla, a black layer over the whole view, fades in over 1.5 s.
                            // Then the scenery is lifted and parked, and the result text and
                            // counters are added on top of it.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0   ,AppSettings.getWorldPositionYRatio()*0   );

                            pantalla.addAction(Actions.sequence(Actions.delay(0f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
                                @Override
                                public void run() {


                                    olivo4.remove();
                                    olivo1.remove();
                                    olivo2.remove();
                                    olivofon.remove();
                                    olivo4.remove();
                                    matorrales.remove();

                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2,2,false);
                                    olivofon.setTextureRegion(Assets.img_negro, false);
                                    olivofon = new EmptyAbstractActor(2,2,false);
                                    olivo2.setTextureRegion(Assets.img_negro, false);
                                    olivo2 = new EmptyAbstractActor(2,2,false);
                                    olivo4.setTextureRegion(Assets.img_negro, false);
                                    olivo4 = new EmptyAbstractActor(2,2,false);
                                    olivo1.setTextureRegion(Assets.img_negro, false);
                                    olivo1 = new EmptyAbstractActor(2,2,false);
                                    matorrales.setTextureRegion(Assets.img_negro, false);
                                    matorrales = new EmptyAbstractActor(2,2,false);

                                    // "No lo has conseguido" together with the re-added puntuacion
                                    // and fallos shows the final counts above the dark layer.
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);

                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);


                                    // negro waits 2 s and fades to black in 0.5 s; then the
                                    // welcome screen replaces this one. Fonts and sounds are
                                    // released right after setScreen.
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),Actions.run(new Runnable() {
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


                                    // Re-adding negro puts it above pantalla and the text and lets
                                    // its queued fade run, since it was off the stage.
                                    getStage().addActor(negro);

                                }
                            }))));


                            getStage().addActor(pantalla);

                        }


                        // Win at 200 points or more, but only if the loss check did not fire
                        // first.
                        if (!terminado && puntuacion.puntos >= 200) {
                            terminado = true;


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();

                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();

                            fase.fase = 0;

                            mira.remove();
                            mira = new Tren (0, 0,false);
                            mira.setPosition(AppSettings.getWorldPositionXRatio()*57300  ,AppSettings.getWorldPositionYRatio()*-15300   );

                            text = new Text(font, 0, 0, false);
                            text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);



                            // The shooter is replaced by a 110 by 118 actor at (470, 100) that
                            // plays anim_para3 and then anim_para32.
                            tirador.remove();
                            tirador = new Tren (110, 118,true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(AppSettings.getWorldPositionXRatio()*470  - tirador.getWidth()/2 ,AppSettings.getWorldPositionYRatio()*100- tirador.getHeight()/2    );
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);



                            // tapa and matapa go back on above the new shooter.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);


                            // 2.6 s into the win, the value 3 is saved under the key tirapaloma
                            // and flushed. A further 5 s later negro fades in over 0.9 s, and then
                            // the welcome screen takes over.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);

                                    prefes.putLong("tirapaloma" , 3);
                                    prefes.flush();


                                    negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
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


                                    // Re-adding negro moves it to the top of the draw order so its
                                    // fade covers the shooter and the message.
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
     * Each counter actor gets its own default BitmapFont; recording it here lets disposeFonts free
     * every one.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees the two message fonts and every counter font, then empties the list. Both ending paths
     * call it right after switching screens.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float f) {
        return null;
    }


    /**
     * A completed rewarded video takes 2 off the miss count, whatever the reward type and amount.
     * For example, 3 misses become 1, two steps further from the 4-miss loss.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas -= 2;
    }

    /**
     * Nothing to do when a video finishes loading; checkCollision asks hasVideoLoaded on each
     * empty-sky miss instead.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Closing the video needs no handling here; play already resumed on the 0.2 s timer set when
     * the ad button was tapped.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
