/*
 * Runs one level as a set of scene2d actors driven by timed actions. The constructor builds the
 * counters, scenery, reload buttons, the bottom strip zona0 and a stage-wide touch listener, and
 * the action chain on tirador ends the intro by arming fase, balas and the first run actor. On
 * each frame render calls checkCollision, which starts waves when a run actor reaches megaraya,
 * scores whatever bala overlaps and clears falling actors at linea. The touch listener spawns
 * bala, shows reload buttons, pays streak bonuses and decides the end of the level, while the
 * invisible negro carries the longer timers.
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
import com.ralmeria.tiradapalomas.mtx.marcadores.SerieActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 12 screen. It registers itself with GoogleServices as the VideoEventListener, so video
 * callbacks for this level arrive here.
 *
 * Screen for level 12. It lays out the scenery, runs a timed intro on the shooter, then hands
 * control to the aiming marker and the hit zones.
 *
 * Level screen whose play logic is the checkCollision cycle below. Eight series of targets
 * (serie.serie 1 to 8) repeat without end. Score is kept in the balas, fallos, mega, puntuacion,
 * suma and serie actors. Nearly every actor field is swapped for a fresh placeholder instead of
 * being set to null. Every field read in checkCollision must therefore always hold an actor, or
 * the remove() and getX() calls on it would throw.
 *
 * Level screen where tapping a cartridge reloads the shooter and tapping the bottom strip fires;
 * fase is 2 while a reload plays and 1 once the sight is back.
 *
 * Level 12 screen. Touches fire shots. Each touch-up triggers a check for the end of the level:
 * four or more misses loses, and 410 points or more wins. A rewarded video takes back two misses.
 */
public class Nivel_12 extends AbstractScreen implements IScreen,VideoEventListener {

	/**
	 * Assigned only at the end of the constructor, after every setUp method has run. Nothing that
	 * reads it runs before then: checkCollision reads it on later frames to ask whether a video is
	 * ready, and the end-of-level runnables pass it on to the next screen.
	 */
	public GoogleServices googleServices;
	

	/**
	 * Loaded in setUpScreenElements and disposed only on the two level-end paths. There each one
	 * is stopped and then disposed after the game has already switched to the welcome screen.
	 * disparo is played once for a hit and twice for a miss.
	 */
	Sound disparo,cargar,cargar2,chillido,burro,golpe,carga3;
	
	/**
	 * Shows the intro caption until the intro removes it 4 s in. Both end branches replace it with
	 * a new Text built on font, so the field always points at the caption currently on the stage.
	 */
	private Text text;
    /**
     * font backs every Text this screen creates. Both fonts are freed in disposeFonts together
     * with the per-counter fonts.
     */
    private BitmapFont font,font2;

    /**
     * Two thin untextured strips across the screen, at y 160 and y 210 in world ratio units. A
     * falling actor from the cae and caef fields is removed when it meets linea, and one from the
     * caecu fields when it meets linea2, which also leaves a mucu actor where it landed.
     */
    EmptyAbstractActor linea,linea2;
    /**
     * zona0 is the touch strip at the bottom and zona1 to zona12 are areas whose overlap with bala
     * picks a tirador animation. megaraya is the large area that a run actor has to reach to start
     * a wave. negro stays invisible but on the stage, so the actions added to it serve as timers.
     * tapa and matapa are re-added last whenever tirador is redrawn, so that they cover it.
     */
    EmptyAbstractActor tapa,zona12,matapa,zona11,zona10,zona0,megaraya,negro,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
    /**
     * run to run4 trigger waves, and the cartucho fields are the reload buttons. The cae, caef and
     * caecu fields hold falling actors, the mucu fields hold landed ones, and polvo holds the dust
     * of a block miss. enci01iz and enci011iz are blocks that turn a shot into a miss. Most of
     * these fields get a fresh actor many times during play.
     */
    EmptyAbstractActor run,run2,cartucho,run3,run4,cartucho2,girasoles,mucuiz,mucu2iz,caecuiz,caecu2iz,caef2iz,caef3iz,caefiz,mucu,mucu2,caecu,caecu2,caef3,caef,cartucho3,enci01iz,enci011iz,polvo,puesto,cae1,cae1iz,cae2,cae2iz,cae22iz,cae22,cae3,cae3iz,cae33,cae4,cae4iz,cae5,cae5iz,cae6,cae6iz;
    /**
     * enci1iz, enci4cen, encifon and encide2 are textured scenery layers that every wave removes
     * and re-adds between its targets to set the draw order. encide02, encide022, encide023 and
     * enci04cen are untextured blocks; a shot whose bala meets one of them counts as a miss. publi
     * holds the rewarded-video offer, or a placeholder when there is no offer.
     */
    EmptyAbstractActor enci1iz,enci4cen,plumas,plumasiz,pantalla,encifon,encide02,encide022,encide023,encide2,enci04cen,publi;

    /**
     * Cartridges left. The intro sets it to 3. It goes down by one only when bala reaches a branch
     * of the else-if chain in checkCollision, not at the touch itself. The cartucho buttons raise
     * it by 1, 2 or 3, so it tops back up to 3.
     */
    private BalasActor balas;
    /**
     * Total score compared with 410 in the touch-up check. Each hit adds 1 and the streak bonus
     * table in touchDown adds more. Both end screens re-add it so the final value stays visible.
     */
    private PuntuacionActor puntuacion;
    /**
     * Used as a flag and never added to the stage. Every hit and every wave start set it to 1,
     * which means a bonus for the current mega value may still be paid. The bonus table sets it to
     * 0 once it has paid, so each streak step pays once.
     */
    private FaseActor suma;
    /**
     * Wave number from 1 to 8, set at the start of each wave block in checkCollision and shown on
     * the stage.
     */
    private SerieActor serie;
    /**
     * Misses. Each block-miss branch and the plain-miss branch add 1. A seven-hit streak takes one
     * back and a rewarded video takes two back. The touch-up check compares it with 2 to show
     * publi and with 4 to end the level.
     */
    private FallosActor fallos;
    /**
     * Firing state. 0 means touches do nothing (level ended, or video offer tapped). 1 means
     * ready: only the stage listener and zona0 act on it. 2 means a shot or a reload is in
     * progress. Reload buttons and the shot runnables move it back to 1 when they finish.
     */
    private FaseActor fase;
    /**
     * Never added to the stage, only its flag is read. It is 0 until the video offer is tapped and
     * then stays 1, so after that no new offer is built for the rest of this screen.
     */
    private VideoActor video;
    /**
     * Hits in the current wave. Every wave start resets it to 0 and every hit branch adds 1. It is
     * never added to the stage; only the bonus table in touchDown reads it.
     */
    private PuntuacionActor mega;
    /**
     * Shows level number 12 during the intro. The intro removes it 6.1 s in (4 s plus 2.1 s).
     */
    private MarcadorActor marcador;
    AlphaAction alpha,alpha2;
    /**
     * Opened with the name tirapaloma in setUpMenu and written only on the win path.
     */
    private Preferences prefes;
    /**
     * Set by whichever end branch runs first. Most delayed runnables return at once when it is
     * set, so a reload, shot or touch-up timer that fires during the closing fade does not change
     * the counters or the stage.
     */
    private boolean terminado;
    /**
     * Every default BitmapFont made by counterFont, one per counter actor, kept so that
     * disposeFonts can free them all.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

    
    //personajes y variables
    Tren tirador;
    /**
     * No field whose name starts with p0 is ever tested against bala, so an actor held there
     * cannot be hit. Most waves fly a target in a p0 field first and then swap it for a shootable
     * actor in the field without the 0.
     */
    Tren p0fren,p0cu;
    Tren p0freniz,p0cuiz;
    /**
     * These plain p and piz fields are the shootable targets tested in the else-if chain of
     * checkCollision. After a hit each one is replaced by a parked placeholder so it cannot score
     * twice.
     */
    Tren p1,p2,p3,p4,p5,p6;
    Tren p1iz,p2iz,p3iz,p4iz,p5iz,p5izbis,p6iz;
    Tren p0fren3,p0fren3iz,p0fren2iz;
    Tren p22,p22iz,p33,p33iz,p5bis;
    /**
     * p033iz, p03iz and p01 are first legs of flights that later become p33iz, p3iz and p1. p02iz
     * is the reverse: p2iz hands its flight over to p02iz, after which it can no longer be hit.
     */
    Tren p033iz,p03iz,p02iz,p01;
    /**
     * bala is the small actor a shot spawns 0.1 s after the touch, and every scoring test compares
     * against it. mira is the marker that jumps to the touch point. mirota marks a shot that met
     * nothing. When no shot should be possible, bala is parked at -7370, 9790 and mira at 57300,
     * -15300, both times the world ratios.
     */
    Tren bala,pfren,pfreniz,pfren2iz,pfren3,pfren3iz,pcu,pcuiz,pcu2,pcu2iz,mirota,mira;
    /**
     * p02cu and p02cuiz are final legs that cannot be hit; both end by jumping at once to a point
     * far outside the area instead of being removed.
     */
    Tren p02,p02cu,p02cuiz,p04,p05,p05iz,p06iz;
    
    /**
     * The setUp calls depend on their order. setUpMenu builds Text with font from
     * setUpScreenElements. setUpActors adds marcador and text from setUpMenu, and its intro later
     * stages zona0 from setUpInfoPanel. The reload and touch listeners read fase and balas, which
     * setUpMenu creates.
     */
    public Nivel_12(Game game, String name, GoogleServices gs) {
        super(game, name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // Stored only after every listener exists. That is enough because none of them can run
        // before the first frame.
        googleServices = gs;
        // Of the three callbacks only onRewardedEvent changes state; the load and close callbacks
        // are empty.
        googleServices.setVideoEventListener(this);
    }
    
    @Override
    public void setUpScreenElements() {
    	// A 1300 by 690 actor that is made fully transparent but stays on the stage. Actions only
    	// run on actors that are on the stage, which is why wave timers, the video delay and both
    	// end fades are added to it.
    	negro= new EmptyAbstractActor(1300f, 690f, true);
    	negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() *0,
				AppSettings.getWorldPositionYRatio() * 0);
		// Alpha 0 with duration 0, applied on the first act, so negro is invisible from the first
		// frame until an end branch fades it in.
		alpha = new AlphaAction();
	    alpha.setAlpha(0);
	    alpha.setDuration(0);
	    negro.addAction(alpha);
		getStage().addActor(negro);
		// The stage background for the whole level; every actor added later draws over it.
		setBackgroundTexture(Assets.img_fondo4);
    	// Both text fonts scale with the world size ratio. With a ratio of 2, font gets scale 1.3
    	// and font2 gets 1.0.
    	font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(.65f*AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(.5f*AppSettings.getWorldSizeRatio());
		// All seven sounds are loaded from internal files at the asset root here, once per screen.
		// disparo, cargar, cargar2, carga3, chillido, burro and golpe are each played from
		// listeners or from checkCollision.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0l, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0l, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0l, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0l, true);
        burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0l, true);
        golpe= Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0l, true);
        carga3= Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0l, true);
    }
    
    @Override
    public void setUpMenu() {
    	// The intro caption, placed around 470, 515 in world ratio units; the intro removes it 4 s
    	// in, when the first loading animation starts.
    	text = new Text(font,0,0,false);
    	text.setPosition(AppSettings.getWorldPositionXRatio()*(470)-text.getWidth()/2,
    			AppSettings.getWorldPositionYRatio()*(515)-text.getHeight()/2);
    	text.setText("Superar nivel 410Ptos");
		// 1300 by 850 area placed at 100, 100 times the ratios. With both ratios 1 and bounds
		// compared as rectangles, a 50 by 50 run actor moving from 0, -1300 to 300, 300 first
		// meets it when its top edge reaches y 100. That happens at y 50, after 1350 of its 1600
		// units of travel.
		megaraya = new EmptyAbstractActor(1300f, 2550/3f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(AppSettings.getWorldPositionXRatio() *100, AppSettings.getWorldPositionYRatio() *100);
		// Added to the stage but given a texture with false, like the other zones; only its bounds
		// matter to the wave triggers.
		getStage().addActor(megaraya);
		
		// 1300 wide and 10 high, centred on y 160 times the Y ratio. Every cae and caef falling
		// actor is tested against it.
		linea= new EmptyAbstractActor(1300f, 30/3f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// Positions are built as ratio times a base coordinate minus half the actor's size, so the
		// number in brackets is where the actor's centre goes. The same pattern is used for almost
		// every actor in this screen.
		linea.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() *(160)-linea.getHeight()/2);
		getStage().addActor(linea);
		linea2= new EmptyAbstractActor(1300f, 30/3f, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() *(210)-linea.getHeight()/2);
		getStage().addActor(linea2);
		
		// zona1 to zona12 only pick the animation tirador plays when bala overlaps them. Only
		// zona0 and zona5 to zona12 are ever added to the stage, at the end of the intro, yet
		// checkCollision tests all twelve.
		zona1= new EmptyAbstractActor(1950/3f, 1200/3f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() *(890)-zona1.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona1.getHeight()/2);
		zona2= new EmptyAbstractActor(375/3f, 1200/3f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() *(505)-zona2.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona2.getHeight()/2);
		zona3= new EmptyAbstractActor(375/3f, 1200/3f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() *(380)-zona3.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona3.getHeight()/2);
		zona4= new EmptyAbstractActor(960/3f, 1200/3f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4, zona10 and zona12 start at x 0 instead of being centred, so each covers the left
		// edge from there.
		zona4.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(481)-zona4.getHeight()/2);
		zona5= new EmptyAbstractActor(1350/3f, 420/3f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(AppSettings.getWorldPositionXRatio() *(860)-zona5.getWidth()/2, AppSettings.getWorldPositionYRatio() *(255)-zona5.getHeight()/2);
		zona6= new EmptyAbstractActor(300/3f, 390/3f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() *(590)-zona6.getWidth()/2, AppSettings.getWorldPositionYRatio() *(250)-zona6.getHeight()/2);
		zona7= new EmptyAbstractActor(120/3f, 285/3f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() *(520)-zona7.getWidth()/2, AppSettings.getWorldPositionYRatio() *(235)-zona7.getHeight()/2);
		zona8= new EmptyAbstractActor(120/3f, 285/3f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() *(480)-zona8.getWidth()/2, AppSettings.getWorldPositionYRatio() *(235)-zona8.getHeight()/2);
		zona9= new EmptyAbstractActor(240/3f, 420/3f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() *(420)-zona9.getWidth()/2, AppSettings.getWorldPositionYRatio() *(257)-zona9.getHeight()/2);
		zona10= new EmptyAbstractActor(1155/3f, 510/3f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(270)-zona10.getHeight()/2);
		zona11= new EmptyAbstractActor(1290/3f, 90/3f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() *(900)-zona11.getWidth()/2, AppSettings.getWorldPositionYRatio() *(190)-zona11.getHeight()/2);
		zona12= new EmptyAbstractActor(900/3f, 480/3f, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(115)-zona12.getHeight()/2);
		// Each counter gets its own default BitmapFont from counterFont, which also records it so
		// disposeFonts can free it.
		video = new VideoActor(counterFont());
		video.setPosition(1650, 1490);
		video.video=0l;
		// The wave number display, added at 640, 90; it starts at 0 and the first wave sets it to
		// 1.
		serie = new SerieActor(counterFont());
		serie.setPosition(AppSettings.getWorldPositionXRatio()*(640)-serie.getWidth()/2, AppSettings.getWorldPositionYRatio()*(90)-serie.getHeight()/2);
		serie.serie=0l;
		getStage().addActor(serie);
		// Built like the score counter but never added to the stage, so it works only as the hit
		// count of the current wave.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition(AppSettings.getWorldPositionXRatio()*(780)-mega.getWidth()/2, AppSettings.getWorldPositionYRatio()*(200)-mega.getHeight()/2);
		mega.puntos=0l;
		// suma and fase share one position. Only fase is added to the stage; suma is read and
		// written as a flag.
		suma = new FaseActor(counterFont());
		suma.setPosition(AppSettings.getWorldPositionXRatio()*(1110)-suma.getWidth()/2, AppSettings.getWorldPositionYRatio()*(2540)-suma.getHeight()/2);
		suma.fase=0l;
		// Starts at 0, so neither the stage listener nor zona0 can fire during the intro; the
		// intro sets it to 1 once the marker is in place.
		fase= new FaseActor(counterFont());
		fase.setPosition(AppSettings.getWorldPositionXRatio()*(1110)-fase.getWidth()/2, AppSettings.getWorldPositionYRatio()*(2540)-fase.getHeight()/2);
		fase.fase=0l;
		getStage().addActor(fase);
		// Misses shown near the top left, at 10, 540.
		fallos = new FallosActor(counterFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio()*(10)-fallos.getWidth()/2, AppSettings.getWorldPositionYRatio()*(540)-fallos.getHeight()/2);
		fallos.falladas=0l;
		getStage().addActor(fallos);
		// Score shown at 190, 540 beside the miss count. Both are re-added on the loss screen over
		// the black cover.
		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*(190)-puntuacion.getWidth()/2, AppSettings.getWorldPositionYRatio()*(540)-puntuacion.getHeight()/2);
		puntuacion.puntos=0l;
		getStage().addActor(puntuacion);
		// Starts at 0 and is set to 3 at the end of the intro. Because zona0 also checks balas, a
		// tap before then does nothing even if fase were 1.
		balas = new BalasActor(counterFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio()*(10)-balas.getWidth()/2, AppSettings.getWorldPositionYRatio()*(80)-balas.getHeight()/2);
		balas.balas=0l;
		getStage().addActor(balas);
		// Shows level 12; it is added to the stage in setUpActors, after the scenery, so it draws
		// on top during the intro.
		marcador= new MarcadorActor(counterFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio()*(20)-marcador.getWidth()/2, AppSettings.getWorldPositionYRatio()*(505)-marcador.getHeight()/2);
		marcador.nivel=12l;
		// The same preferences name is used as the key written on the win path.
		prefes = Gdx.app.getPreferences("tirapaloma");
		
		
    }




    /**
     * Gives every field that checkCollision, the wave code or the reload code reads before
     * assigning it a placeholder actor. It then builds the scenery back to front and starts the
     * intro chain on tirador. The p0 Tren fields get no placeholder because each is only read
     * after a wave assigns it.
     */
    private void setUpActors() {

        // These 35 by 35 actors are never added to the stage. They exist so that the remove calls
        // at each wave start and the overlap tests in checkCollision have a real actor to work on
        // until a wave or a hit replaces them.
        pantalla = new EmptyAbstractActor(35,35,false);
        polvo = new EmptyAbstractActor(35,35,false);
        run = new EmptyAbstractActor(35,35,false);
        run2 = new EmptyAbstractActor(35,35,false);
        run3 = new EmptyAbstractActor(35,35,false);
        run4 = new EmptyAbstractActor(35,35,false);

        caecu = new EmptyAbstractActor(35,35,false);
        mucu = new EmptyAbstractActor(35,35,false);
        caecu2 = new EmptyAbstractActor(35,35,false);
        mucu2 = new EmptyAbstractActor(35,35,false);
        caecuiz = new EmptyAbstractActor(35,35,false);
        mucuiz = new EmptyAbstractActor(35,35,false);
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);

        caef = new EmptyAbstractActor(35,35,false);
        caef3 = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        caef2iz = new EmptyAbstractActor(35,35,false);
        caef3iz = new EmptyAbstractActor(35,35,false);

        cae1 = new EmptyAbstractActor(35,35,false);
        cae2 = new EmptyAbstractActor(35,35,false);
        cae22 = new EmptyAbstractActor(35,35,false);
        cae3 = new EmptyAbstractActor(35,35,false);
        cae33 = new EmptyAbstractActor(35,35,false);
        cae4 = new EmptyAbstractActor(35,35,false);
        cae5 = new EmptyAbstractActor(35,35,false);
        cae6 = new EmptyAbstractActor(35,35,false);

        cae1iz = new EmptyAbstractActor(35,35,false);
        cae2iz = new EmptyAbstractActor(35,35,false);
        cae22iz = new EmptyAbstractActor(35,35,false);
        cae3iz = new EmptyAbstractActor(35,35,false);
        cae4iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);

        // publi starts as a placeholder. The touch-up check may add it to the stage at two misses
        // before any offer exists, which then stages this unused actor.
        publi = new EmptyAbstractActor(35,35,false);

        // bala starts parked at -7370, 9790 times the ratios, far from every zone, block and
        // target, so nothing in checkCollision matches it before the first shot.
        bala = new Tren(0,0,false);
        bala.setPosition(-7370 *AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());
        // mira starts at the same parked spot used by the end branches and by the reloads while a
        // cartridge is being loaded.
        mira = new Tren(0,0,false);
        mira.setPosition(57300 *AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
        // The parked mirota is replaced by a new 45 by 45 actor at mira's position after each shot
        // that met nothing.
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300 *AppSettings.getWorldPositionXRatio(),5300*AppSettings.getWorldPositionYRatio());

        // Every shootable Tren field starts as Tren(0, 0, false) at 5300, 5500 times the ratios.
        // It is never added to the stage, and each wave replaces it before the target flies.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p5izbis = new Tren(0,0,false);
        p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        p2 = new Tren(0,0,false);
        p2.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0,0,false);
        p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0,0,false);
        p5.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0,0,false);
        p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(),5500*AppSettings.getWorldPositionYRatio());

        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 *AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

        // Scenery goes in back to front: encifon, enci4cen, encide2, enci1iz, then the untextured
        // miss blocks, puesto and girasoles. Each wave repeats this layering by removing the
        // textured layers and re-adding them between its targets.
        encifon = new EmptyAbstractActor(960-20,180-20,true);
        encifon.setTextureRegion(Assets.img_enci4fon, true);
        encifon.setPosition(0, 305*AppSettings.getWorldPositionYRatio() - (encifon.getHeight()/2));
        getStage().addActor(encifon);

        // enci4cen sits over the middle of encifon. Several flights remove it and re-add it right
        // after creating their shootable leg, so that leg is drawn behind it.
        enci4cen = new EmptyAbstractActor(255-20,200-20,true);
        enci4cen.setTextureRegion(Assets.img_enci4cen, true);
        enci4cen.setPosition(530*AppSettings.getWorldPositionXRatio() - (enci4cen.getWidth()/2), 320*AppSettings.getWorldPositionYRatio() - (enci4cen.getHeight()/2));
        getStage().addActor(enci4cen);



        encide2 = new EmptyAbstractActor(300+20,200+14,true);
        encide2.setTextureRegion(Assets.img_enci4de, true);
        encide2.setPosition(184*AppSettings.getWorldPositionXRatio() - (encide2.getWidth()/2), 365*AppSettings.getWorldPositionYRatio() - (encide2.getHeight()/2));
        getStage().addActor(encide2);

        enci1iz = new EmptyAbstractActor(150+20,160+20,true);
        enci1iz.setTextureRegion(Assets.img_enci4iz, true);
        enci1iz.setPosition(885*AppSettings.getWorldPositionXRatio() - (enci1iz.getWidth()/2), 260*AppSettings.getWorldPositionYRatio() - (enci1iz.getHeight()/2));
        getStage().addActor(enci1iz);

        // A block over part of enci1iz. It is the first branch of the else-if chain, so a bala
        // touching it counts as a miss even when a target overlaps it too.
        enci01iz = new EmptyAbstractActor(70+20,120+20,true);
        enci01iz.setTextureRegion(Assets.img_negro, false);
        enci01iz.setPosition(935*AppSettings.getWorldPositionXRatio() - (enci01iz.getWidth()/2), 276*AppSettings.getWorldPositionYRatio() - (enci01iz.getHeight()/2));
        getStage().addActor(enci01iz);

        // Second branch of the chain, also ahead of every target, so it likewise turns any
        // overlapping hit into a miss.
        enci011iz = new EmptyAbstractActor(80+20,80+20,true);
        enci011iz.setTextureRegion(Assets.img_negro, false);
        enci011iz.setPosition(880*AppSettings.getWorldPositionXRatio() - (enci011iz.getWidth()/2), 250*AppSettings.getWorldPositionYRatio() - (enci011iz.getHeight()/2));
        getStage().addActor(enci011iz);

        // Covers the same centre as enci4cen. Its branch comes after pfreniz, p1, p1iz, p2, p22,
        // p2iz, p22iz, p3iz, p3, p33 and p33iz, so those still score over it, while p4 and every
        // later target count as a miss there.
        enci04cen = new EmptyAbstractActor(180+20,120+20,true);
        enci04cen.setTextureRegion(Assets.img_negro, false);
        enci04cen.setPosition(530*AppSettings.getWorldPositionXRatio() - (enci04cen.getWidth()/2), 320*AppSettings.getWorldPositionYRatio() - (enci04cen.getHeight()/2));
        getStage().addActor(enci04cen);

        // encide02, encide022 and encide023 share one rule: their branches come after pfreniz, p1
        // and p1iz but before p2, so those three targets still score over these blocks and every
        // later one does not.
        encide02 = new EmptyAbstractActor(50+20,80+20,true);
        encide02.setTextureRegion(Assets.img_negro, false);
        encide02.setPosition(210*AppSettings.getWorldPositionXRatio() - (encide02.getWidth()/2), 310*AppSettings.getWorldPositionYRatio() - (encide02.getHeight()/2));
        getStage().addActor(encide02);

        encide022 = new EmptyAbstractActor(210+20,90+20,true);
        encide022.setTextureRegion(Assets.img_negro, false);
        encide022.setPosition(190*AppSettings.getWorldPositionXRatio() - (encide022.getWidth()/2), 400*AppSettings.getWorldPositionYRatio() - (encide022.getHeight()/2));
        getStage().addActor(encide022);

        encide023 = new EmptyAbstractActor(50+20,60+20,true);
        encide023.setTextureRegion(Assets.img_negro, false);
        encide023.setPosition(170*AppSettings.getWorldPositionXRatio() - (encide023.getWidth()/2), 345*AppSettings.getWorldPositionYRatio() - (encide023.getHeight()/2));
        getStage().addActor(encide023);

        // puesto is added after the scenery, so it draws over it but under tirador, which is added
        // later.
        puesto = new EmptyAbstractActor(160+20,145+20,true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470*AppSettings.getWorldPositionXRatio() - (puesto.getWidth()/2), 70*AppSettings.getWorldPositionYRatio() - (puesto.getHeight()/2));
        getStage().addActor(puesto);

        // Front strip. Most hit branches remove it and add it again after the falling actor, so
        // the falling actor stays drawn behind it.
        girasoles = new EmptyAbstractActor(960,40+20,true);
        girasoles.setTextureRegion(Assets.img_girasoles, true);
        girasoles.setPosition(0, 180*AppSettings.getWorldPositionYRatio() - (girasoles.getHeight()/2));
        getStage().addActor(girasoles);

        // Added after the scenery so the caption and the level number draw over it during the
        // intro.
        getStage().addActor(marcador);
        getStage().addActor(text);

        // Intro timeline on tirador: at 4 s carga3 plays, the caption goes and a loading animation
        // starts. At 6.1 s marcador goes. At 7.6 s the cartridges, fase, the marker and the hit
        // areas are set and the first run actor appears.
        tirador = new Tren(150+20,175+20,true);
        tirador.setPosition(475*AppSettings.getWorldPositionXRatio() - (tirador.getWidth()/2), 125*AppSettings.getWorldPositionYRatio() - (tirador.getHeight()/2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Each step schedules the next from inside its runnable, so the delays add up: 4 s, then
        // 2.1 s, then 1.5 s.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Played with default volume; the sound is the same one cartucho3 plays on a
                // three-cartridge reload.
                carga3.play();
                // Removes the caption that setUpActors just added on top of the scenery.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the level number; from here only the score, misses, cartridges,
                        // wave and fase counters stay visible.
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {


                                // From here the stage listener accepts touches, because its only
                                // gate is fase being 1.
                                balas.balas = 3;
                                fase.fase = 1;

                                // The first live marker, placed at 475, 220; the shot code and
                                // reloads later place it at 475, 225 instead.
                                mira = new Tren(25+20,25+20,true);
                                mira.setAnimation(Assets.anim_mira, true,true);
                                mira.setPosition(475*AppSettings.getWorldPositionXRatio() - (mira.getWidth()/2), 220*AppSettings.getWorldPositionYRatio() - (mira.getHeight()/2));
                                getStage().addActor(mira);

                                // zona0 and the hit areas join the stage only now, so a tap on the
                                // bottom strip during the intro reaches nothing.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // A 50 by 50 run actor that jumps to 300, 300 on its first act,
                                // which lies inside megaraya when both ratios are 1. The next
                                // checkCollision then starts wave 1 and replaces run.
                                run = new EmptyAbstractActor(30+20,30+20,true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100,0);
                                // Duration 0 means the move completes on the first act after the
                                // actor is staged, not here.
                                run.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run);



                            }
                        })));
                    }
                })));
            }
        })));
        // Added after the scenery so tirador draws over it; matapa and tapa follow to cover its
        // lower part.
        getStage().addActor(tirador);

        // matapa and tapa go in after tirador so they draw over it. Both end branches remove them
        // and add them again after the redrawn tirador to keep that order.
        matapa = new EmptyAbstractActor(80+20,94+20,true);
        matapa.setTextureRegion(Assets.img_girasol, true);
        matapa.setPosition(489*AppSettings.getWorldPositionXRatio() - (matapa.getWidth()/2), 55*AppSettings.getWorldPositionYRatio() - (matapa.getHeight()/2));
        getStage().addActor(matapa);

        // A 1300 wide strip at the origin, added last so it draws over everything staged during
        // setup.
        tapa = new EmptyAbstractActor(1280+20,25+20,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);
    }

    /**
     * Per frame: the parent render first, then every overlap test in checkCollision. All level
     * rules live there and in the listeners; render keeps no state of its own.
     */
    @Override
    public void render(float delta) {





        // Runs before checkCollision on every frame.
        super.render(delta);
        // Must run on every frame, because wave starts, hits, misses and landings are only
        // detected here.
        checkCollision();
    }


    /**
     * Three parts per frame. First, four independent if blocks start waves when a run actor
     * overlaps megaraya. Second, twelve independent tests set tirador's animation from the area
     * bala is in. Third, one long else-if chain runs at most one branch: miss blocks, targets,
     * landings at linea and linea2, and finally the plain miss on mira.
     */
    private void checkCollision() {
        // Waves 1 and 2. The block fires once per run actor, because at its end run is replaced by
        // a 2 by 2 actor that is never staged. That actor cannot match again until wave 8 makes a
        // new run.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {

            // Every wave start resets the streak, re-arms the bonus flag and sets the wave number
            // shown on screen.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=1;

            // Landed mucu actors from the last wave and the four scenery layers with girasoles
            // come off here. The layers are re-added between this wave's targets, so some targets
            // fly behind a layer and others in front of it.
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // First leg, never shootable: it moves to 340, 400 while growing to scale 1.7 over 2.5
            // s, then to 400, 360 at scale 2 over 1.5 s. At 4 s it is replaced by pfren3iz, which
            // can be hit.
            p0fren3iz=new Tren(33,16,true);
            p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(200)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p0fren3iz.getHeight()/2);
            p0fren3iz.setAnimation(Assets.anim_fren6iz, true, true);
            // Positions inside an action are computed when the action is built, from the size the
            // actor has at that moment; a later scale does not change them.
            p0fren3iz.addAction(sequence(delay(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren3iz.getHeight()/2,2.5f),Actions.scaleTo(1.7f,1.7f,2.5f)),Actions.run(new Runnable() {
                public void run() {
                    p0fren3iz.setAnimationMomentary(Assets.anim_fren61iz, true, Assets.anim_fren61iz, true, false);
                    p0fren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3iz.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren3iz.remove();
                            // After its leg the p0 field is parked like the initial placeholders,
                            // so the field never keeps a removed actor.
                            p0fren3iz=new Tren(0,0,false); p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            // From 4 s in, shootable: it goes through two one-second steps to 360,
                            // 430, growing to scale 1.24, then to 100, 700 over 3.9 s.
                            pfren3iz=new Tren(59,59,true);
                            pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(416)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3iz.getHeight()/2);
                            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                            getStage().addActor(pfren3iz);
                            // The runnable at the end of each sequence starts the next animation
                            // pair and path, so the flight steps run strictly one after another.
                            pfren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(395)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.16f,1.16f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.24f,1.24f,1)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren3iz.setAnimationMomentary(Assets.anim_fren64iz, true, Assets.anim_fren65iz, true, false);
                                    pfren3iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(100)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3iz.getHeight()/2,3.9f)));
                                }})));
                        }})));
                }})));
            // Added only after its whole action chain is set up; none of its actions run until it
            // is on the stage.
            getStage().addActor(p0fren3iz);

            // Starts 0.7 s in, tilted 6 degrees, growing to scale 3.5 over 3.8 s. At 4.5 s it
            // hands over to pfreniz, which starts at 350, 335 and can be hit.
            p0freniz=new Tren(22,8,true);
            p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(300)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0freniz.getHeight()/2);
            p0freniz.setAnimation(Assets.anim_fren4, true, true);
            p0freniz.addAction(sequence(delay(0.7f),Actions.rotateTo(6),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p0freniz.getHeight()/2,3.8f),Actions.scaleTo(3.5f,3.5f,3.8f)),Actions.run(new Runnable() {
                public void run() {
                    p0freniz.remove();
                    p0freniz=new Tren(0,0,false); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                    // pfreniz is shootable until it leaves towards -30, 700; the pfreniz branch
                    // sits third in the chain, right after the two blocks.
                    pfreniz=new Tren(63,53,true);
                    pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(350)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(335)-pfreniz.getHeight()/2);
                    pfreniz.setAnimation(Assets.anim_fren41iz, true, true);
                    pfreniz.setAnimationMomentary(Assets.anim_fren41iz, true, Assets.anim_fren42iz, true, false);
                    getStage().addActor(pfreniz);
                    pfreniz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(355)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.08f,1.08f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(295)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.12f,1.12f,1)),Actions.run(new Runnable() {
                        public void run() {
                            pfreniz.setAnimationMomentary(Assets.anim_fren43iz, true, Assets.anim_fren44iz, true, false);
                            pfreniz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(250)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-pfreniz.getHeight()/2,0.9f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-30)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfreniz.getHeight()/2,3.9f)));
                        }})));
                }})));
            getStage().addActor(p0freniz);

            // This flight is shootable first: pcuiz can be hit from 1.9 s until about 6.7 s (1.9 +
            // 2.2 + 1.4 + 0.3 + 0.9). After that p0cuiz takes over and cannot be hit.
            pcuiz=new Tren(60,60,true);
            pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(1100)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcu3iz, true, true);
            pcuiz.addAction(sequence(delay(1.9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcuiz.getHeight()/2,2.2f),Actions.run(new Runnable() {
                public void run() {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu31iz, true, Assets.anim_pcu32iz, true, false);
                    pcuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-pcuiz.getHeight()/2,1.4f),Actions.scaleTo(0.95f,0.95f,1.4f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pcuiz.getHeight()/2,0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-pcuiz.getHeight()/2,0.9f),Actions.scaleTo(0.8f,0.8f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            pcuiz.remove();
                            pcuiz=new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            // p0cuiz starts exactly where pcuiz stopped, at 385, 357, so the
                            // handover looks continuous.
                            p0cuiz=new Tren(46,52,true);
                            p0cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(385)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(357)-p0cuiz.getHeight()/2);
                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p0cuiz);
                            // Its last step is a zero-length move to 11500, -1250 times the ratios
                            // rather than a remove, so the actor stays staged but far away.
                            p0cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0cuiz.getHeight()/2,1.3f),Actions.scaleTo(0.7f,0.7f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcuiz);

            // p01 waits 15.6 s, tilts 20 degrees and grows for 2 s. At 17.6 s p1 takes over at
            // 320, 390.
            p01=new Tren(30,30,true); p01.setPosition(AppSettings.getWorldPositionXRatio()*(390)-p01.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p01.getHeight()/2);
            p01.setAnimation(Assets.anim_impac14, true, true);
            p01.addAction(sequence(delay(15.6f),Actions.rotateTo(20),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p01.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p01.getHeight()/2,2f),Actions.scaleTo(1.8f,1.8f,2)),Actions.run(new Runnable() {
                public void run() {
                    p01.remove();
                    // encide2 is taken off and added again right after p1, so the new p1 starts
                    // drawn behind that layer.
                    encide2.remove();
                    p01=new Tren(0,0,false); p01.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                    p1=new Tren(51,51,true);
                    p1.setPosition(AppSettings.getWorldPositionXRatio()*(320)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p1.getHeight()/2);
                    p1.setAnimation(Assets.anim_p53iz, true, true);
                    p1.setAnimationMomentary(Assets.anim_impac11, true, Assets.anim_impac12, true, false);
                    getStage().addActor(p1);
                    // Re-adding moves encide2 to the top of the draw order, since adding an actor
                    // that is already on the stage first detaches it.
                    getStage().addActor(encide2);
                    p1.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-p1.getHeight()/2,0.4f),Actions.scaleTo(1.1f,1.1f,0.4f))
                            ,parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p1.getHeight()/2,1.9f),Actions.scaleTo(1.2f,1.22f,1.9f))
                            ,Actions.run(new Runnable() {
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_impac13, true, Assets.anim_impac15, true, false);
                            p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(680)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p1.getHeight()/2,1.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1.getHeight()/2,3f)));
                        }})));
                }})));
            getStage().addActor(p01);

            // p04 flies for 13.5 + 2.1 + 0.6 + 0.2 = 16.4 s before p4 replaces it at 345, 410 and
            // flies off to 1300, 590.
            p04=new Tren(36,36,true);
            p04.setPosition(AppSettings.getWorldPositionXRatio()*(280)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p04.getHeight()/2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            p04.addAction(sequence(delay(13.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p04.getHeight()/2,2.1f),Actions.scaleTo(1.45f,1.45f,2.1f)),Actions.run(new Runnable() {
                public void run() {
                    p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
                    p04.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p04.getHeight()/2,0.6f),Actions.scaleTo(1.65f,1.65f,0.6f)),delay(0.2f),Actions.run(new Runnable() {
                        public void run() {
                            p04.remove();
                            p04=new Tren(0,0,false); p04.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p4=new Tren(69,69,true);
                            p4.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p4.getHeight()/2);
                            p4.setAnimation(Assets.anim_freniz, true, true);
                            p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
                            getStage().addActor(p4);
                            p4.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p4.getHeight()/2,0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(590)-p4.getHeight()/2,4.6f)));
                        }})));
                }})));
            getStage().addActor(p04);

            // Re-added after the flights that should pass behind them and before p22 and p2, which
            // are therefore drawn in front.
            getStage().addActor(encifon);   getStage().addActor(enci4cen);

            // p22 and p2 fly as a pair, 0.4 s apart. A hit on p2 also removes p22 and sends a new
            // p33 from p22's spot; a hit on p22 leaves p2 alone.
            p22=new Tren(47,59,true);
            p22.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p22.getHeight()/2);
            p22.setAnimation(Assets.anim_p9, true, true);
            p22.addAction(sequence(delay(13f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(240)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p22.getHeight()/2,2.3f),Actions.run(new Runnable() {
                public void run() {
                    p22.setAnimationMomentary(Assets.anim_p91, true, Assets.anim_p92, true, false);
                    p22.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p22.getHeight()/2,0.7f),Actions.scaleTo(0.95f,0.95f,0.7f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p22.getHeight()/2,5f)));
                }})));
            getStage().addActor(p22);

            // Follows p22 0.4 s later on a parallel path to 1300, 390.
            p2=new Tren(48,71,true);
            p2.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p2.getHeight()/2);
            p2.setAnimation(Assets.anim_p2, true, true);
            p2.addAction(sequence(delay(13.4f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(250)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p2.getHeight()/2,2.3f),Actions.run(new Runnable() {
                public void run() {
                    p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
                    p2.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2.getHeight()/2,0.7f),Actions.scaleTo(0.95f,0.95f,0.6f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p2.getHeight()/2,4.9f)));
                }})));
            getStage().addActor(p2);

            // The front layers go back last, so they draw over every target of this wave.
            getStage().addActor(encide2);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);

            // The old run gets an untextured region and the field a new 2 by 2 actor that is never
            // staged, which keeps this block from firing again on the next frame.
            run.setTextureRegion(Assets.img_negro, false); run=new EmptyAbstractActor(2,2,false);
            // Second wave of the series, started after a delay
            negro.addAction(sequence(delay(28f),Actions.run(new Runnable() {
                // Runs 28 s after wave 1 started; negro carries the delay because it stays on the
                // stage while the run actors are replaced.
                public void run() {

                    // Wave 2 resets the streak like every wave start, so a streak never carries
                    // over from one wave to the next.
                    mega.puntos=0;
                    suma.fase=1;
                    serie.serie=2;

                    // The same removal as at every wave start, so the layers can be re-added in
                    // this wave's order.
                    mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

                    // p0fren2iz sits still for 11 s, then flies for 4 s in all. At 15 s pfren2iz
                    // takes over at 383, 405 and can be hit until it leaves towards 380, 735.
                    p0fren2iz=new Tren(48,40,true);
                    p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(430)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0fren2iz.getHeight()/2);
                    p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
                    p0fren2iz.addAction(sequence(delay(11f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren2iz.getHeight()/2,2f),Actions.run(new Runnable() {
                        public void run() {
                            p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
                            p0fren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p0fren2iz.getHeight()/2,0.9f),Actions.scaleTo(1.15f,1.15f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren2iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),Actions.run(new Runnable() {
                                public void run() {
                                    p0fren2iz.remove();
                                    p0fren2iz=new Tren(0,0,false); p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    pfren2iz=new Tren(59,48,true);
                                    pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(383)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-pfren2iz.getHeight()/2);
                                    pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                                    getStage().addActor(pfren2iz);
                                    pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(415)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pfren2iz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(425)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(465)-pfren2iz.getHeight()/2,0.7f),Actions.run(new Runnable() {
                                        public void run() {
                                            pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
                                            pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(735)-pfren2iz.getHeight()/2,3.7f),Actions.scaleTo(0.9f,0.9f,0.9f))));
                                        }})));
                                }})));
                        }})));
                    getStage().addActor(p0fren2iz);

                    // Enters from the left after 10 s, growing to scale 1.8 over 5.5 s. At 15.5 s
                    // pfren takes over at 370, 353, with enci4cen re-added just after it so pfren
                    // starts behind that layer.
                    p0fren=new Tren(34,34,true);
                    p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p0fren.getHeight()/2);
                    p0fren.setAnimation(Assets.anim_p6, true, true);
                    p0fren.addAction(sequence(delay(10f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(335)-p0fren.getHeight()/2,5.5f),Actions.scaleTo(1.8f,1.8f,5.5f)),Actions.run(new Runnable() {
                        public void run() {
                            // enci4cen comes off and goes back right after pfren is staged, which
                            // puts the new target behind it.
                            p0fren.remove(); enci4cen.remove();
                            p0fren=new Tren(0,0,false); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            pfren=new Tren(56,56,true);
                            pfren.setPosition(AppSettings.getWorldPositionXRatio()*(370)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(353)-pfren.getHeight()/2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                            getStage().addActor(pfren);
                            getStage().addActor(enci4cen);
                            pfren.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-pfren.getHeight()/2,1),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-pfren.getHeight()/2,1.2f)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
                                    pfren.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(620)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.05f,1.05f,0.7f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1100)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren.getHeight()/2,2.9f),Actions.scaleTo(1.13f,1.13f,0.8f))));
                                }})));
                        }})));
                    getStage().addActor(p0fren);

                    // p05 hands over to p5 at 14.4 s (10.3 + 4.1). encide2 is removed and re-added
                    // so p5 starts behind it.
                    p05=new Tren(30,36,true);
                    p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(230)-p05.getHeight()/2);
                    p05.setAnimation(Assets.anim_p53, true, true);
                    p05.addAction(sequence(delay(10.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p05.getHeight()/2,4.1f),Actions.scaleTo(1.25f,1.25f,4.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p05.remove();  encide2.remove();
                            p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p5=new Tren(50,53,true);
                            p5.setPosition(AppSettings.getWorldPositionXRatio()*(300)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(345)-p5.getHeight()/2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                            getStage().addActor(p5);  getStage().addActor(encide2);
                            p5.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p5.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),Actions.run(new Runnable() {
                                public void run() {
                                    p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                    p5.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(150)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p5.getHeight()/2,2.5f)));
                                }})));
                        }})));
                    getStage().addActor(p05);

                    // p02 starts at once. After 4.1 s (1.5 + 2.1 + 0.5) it becomes a new p2 at
                    // 485, 420, which can be hit until it leaves towards 1300, 380.
                    p02=new Tren(35,53,true);
                    p02.setPosition(AppSettings.getWorldPositionXRatio()*(240)-p02.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p02.getHeight()/2);
                    p02.setAnimation(Assets.anim_p8, true, true);
                    p02.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p02.getWidth()/2,AppSettings.getWorldPositionYRatio()*(335)-p02.getHeight()/2,1.5f),Actions.run(new Runnable() {
                        public void run() {
                            p02.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
                            p02.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p02.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p02.getHeight()/2,2.1f),Actions.scaleTo(1.35f,1.35f,2.1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p02.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p02.getHeight()/2,0.5f),Actions.run(new Runnable() {
                                public void run() {
                                    p02.remove();  encide2.remove();
                                    p02=new Tren(0,0,false); p02.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    p2=new Tren(48,66,true);
                                    p2.setPosition(AppSettings.getWorldPositionXRatio()*(485)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p2.getHeight()/2);
                                    getStage().addActor(p2); getStage().addActor(encide2);
                                    p2.setAnimation(Assets.anim_p53iz, true, true);
                                    p2.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
                                    p2.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(700)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p2.getHeight()/2,1.9f)
                                            ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(870)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p2.getHeight()/2,1.1f),Actions.run(new Runnable() {
                                        public void run() {
                                            p2.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
                                            p2.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-p2.getHeight()/2,2.9f)));
                                        }})));
                                }})));
                        }})));
                    getStage().addActor(p02);
                    // Middle layers go back after the first four flights of this wave and before
                    // p3 and p1.
                    getStage().addActor(encifon); getStage().addActor(enci4cen);

                    // Shootable from the start; it enters from the left at once and leaves to
                    // 1300, 300 after about 12.7 s.
                    p3=new Tren(52,61,true); p3.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(290)-p3.getHeight()/2);
                    p3.setAnimation(Assets.anim_p7, true, true);
                    p3.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p3.getHeight()/2,3.7f),Actions.run(new Runnable() {
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
                            p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(420)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-p3.getHeight()/2,1f),Actions.run(new Runnable() {
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
                                    p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(750)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p3.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p3.getHeight()/2,4.6f)));
                                }})));
                        }})));
                    getStage().addActor(p3);

                    getStage().addActor(encide2);

                    // Starts 0.3 s in from the left and exits at 1300, 530 after 3.3 + 1 + 3.2 s
                    // of flight.
                    p1=new Tren(63,54,true); p1.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p1.getHeight()/2);
                    p1.setAnimation(Assets.anim_p1, true, true);p1.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p1.getHeight()/2,3.3f),Actions.run(new Runnable() {
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                            p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-p1.getHeight()/2,1),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(530)-p1.getHeight()/2,3.2f)));
                        }})));
                    getStage().addActor(p1);            getStage().addActor(enci1iz); getStage().addActor(girasoles);

                    // Starts far below at 0, -1300 and reaches 300, 300 after 30 s. With both
                    // ratios 1 it meets megaraya after about 25.3 s, so wave 3 starts about 53.3 s
                    // after wave 1.
                    run2=new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro, false); run2.setPosition(0,-1300);
                    // The long move is the only timer between wave 2 and wave 3; changing its
                    // duration or start point changes that gap.
                    run2.addAction(Actions.moveTo(300,300,30.0f));    getStage().addActor(run2);
                }})));
        }
        // Waves 3 and 4, built like waves 1 and 2 and fired once per run2 actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            mega.puntos=0;
            suma.fase=1;
            serie.serie=3;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // Waits 3.5 s, then grows to scale 1.9 on its way to 440, 410. At 8.5 s (3.5 + 3.5 +
            // 1.5) pfren3 takes over and can be hit.
            p0fren3=new Tren(30,16,true); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(500)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p0fren3.getHeight()/2);
            p0fren3.setAnimation(Assets.anim_fren6, true, true);
            p0fren3.addAction(sequence(delay(3.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p0fren3.getHeight()/2,3.5f),Actions.scaleTo(1.9f,1.9f,3.5f)),Actions.run(new Runnable() {
                public void run() {
                    p0fren3.setAnimationMomentary(Assets.anim_fren61, true, Assets.anim_fren61, true, false);
                    p0fren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren3.remove();
                            p0fren3=new Tren(0,0,false); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            pfren3=new Tren(55,55,true);
                            pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(421)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3.getHeight()/2);
                            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                            getStage().addActor(pfren3);
                            pfren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-pfren3.getHeight()/2,1),Actions.scaleTo(1.18f,1.18f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-pfren3.getHeight()/2,1.2f),Actions.scaleTo(1.3f,1.3f,1)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren3.setAnimationMomentary(Assets.anim_fren64, true, Assets.anim_fren64, true, false);
                                    pfren3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(840)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3.getHeight()/2,3.9f)));
                                }})));
                        }})));
                }})));
            getStage().addActor(p0fren3);

            // Enters from the left at once, tilted -25 degrees. After 4.2 s pfreniz takes over at
            // 310, 350, placed behind a re-added encide2.
            p0freniz=new Tren(28,38,true); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p0freniz.getHeight()/2);
            p0freniz.setAnimation(Assets.anim_p53, true, true);
            p0freniz.addAction(sequence(delay(0),Actions.rotateTo(-25),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(310)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p0freniz.getHeight()/2,4.2f),Actions.scaleTo(1.25f,1.25f,4.2f)),Actions.run(new Runnable() {
                public void run() {
                    p0freniz.remove();  encide2.remove();
                    p0freniz=new Tren(0,0,false); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                    pfreniz=new Tren(50,53,true);
                    pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(310)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-pfreniz.getHeight()/2);
                    pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                    pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                    getStage().addActor(pfreniz);
                    getStage().addActor(encide2);
                    pfreniz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(310)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(465)-pfreniz.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
                            pfreniz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(200)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-pfreniz.getHeight()/2,2.5f)));
                        }})));
                }})));
            getStage().addActor(p0freniz);

            // Waits 3.8 s, tilts -6 degrees, grows to scale 3.5. At 8 s p5 takes over at 445, 384
            // with enci4cen put back over it.
            p05=new Tren(22,8,true); p05.setPosition(AppSettings.getWorldPositionXRatio()*(400)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren4, true, true);
            p05.addAction(sequence(delay(3.8f),Actions.rotateTo(-6),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(420)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p05.getHeight()/2,4.2f),Actions.scaleTo(3.5f,3.5f,4.2f)),Actions.run(new Runnable() {
                public void run() {
                    p05.remove();   enci4cen.remove();
                    p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    p5=new Tren(63,53,true);
                    p5.setPosition(AppSettings.getWorldPositionXRatio()*(445)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(384)-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_fren41, true, true);
                    p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
                    getStage().addActor(p5);
                    getStage().addActor(enci4cen);
                    p5.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(460)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p5.getHeight()/2,1),Actions.scaleTo(1.13f,1.13f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p5.getHeight()/2,1),Actions.scaleTo(1.14f,1.14f,1)),Actions.run(new Runnable() {
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
                            p5.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p5.getHeight()/2,0.9f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-p5.getHeight()/2,3.5f)));
                        }})));
                }})));
            getStage().addActor(p05);

            // Waits 3.7 s, grows to scale 3.5 over 4 s. At 7.7 s pfren takes over at 387, 388 and
            // climbs to 650, 700.
            p0fren=new Tren(24,10,true); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(350)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p0fren.getHeight()/2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);
            p0fren.addAction(sequence(delay(3.7f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p0fren.getHeight()/2,4),Actions.scaleTo(3.5f,3.5f,4)),Actions.run(new Runnable() {
                public void run() {
                    p0fren.remove();
                    p0fren=new Tren(0,0,false); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                    pfren=new Tren(62,50,true);
                    pfren.setPosition(AppSettings.getWorldPositionXRatio()*(387)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(388)-pfren.getHeight()/2);
                    pfren.setAnimation(Assets.anim_p53, true, true);
                    pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                    getStage().addActor(pfren);
                    pfren.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.11f,1.11f,0.7f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(430)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-pfren.getHeight()/2,1.3f),Actions.scaleTo(1.19f,1.19f,1.2f)),Actions.run(new Runnable() {
                        public void run() {
                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                            pfren.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(460)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-pfren.getHeight()/2,0.7f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren.getHeight()/2,2.9f)));
                        }})));
                }})));
            getStage().addActor(p0fren);

            // Middle layers go back here, so p33iz, p4 and p3 are drawn over them.
            getStage().addActor(encifon);   getStage().addActor(enci4cen);

            // Enters from the right at 15.5 s and crosses to -100, 440; it is shootable for its
            // whole flight.
            p33iz=new Tren(61,51,true); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p33iz.getHeight()/2);
            p33iz.setAnimation(Assets.anim_p4iz, true, true);
            p33iz.addAction(sequence(delay(15.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(700)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-p33iz.getHeight()/2,3.5f),Actions.run(new Runnable() {
                public void run() {
                    p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                    p33iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p33iz.getHeight()/2,0.9f)
                            ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p33iz.getHeight()/2,2.9f)));
                }})));
            getStage().addActor(p33iz);

            // Single leg: at 14.2 s it flies to 320, 420, tilts 7 degrees at once, then leaves to
            // 1300, 550 over 4.9 s.
            p4=new Tren(43,61,true); p4.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p4.getHeight()/2);
            p4.setAnimation(Assets.anim_p34, true, true);
            p4.addAction(sequence(delay(14.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p4.getHeight()/2,3.6f),Actions.rotateTo(7)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p4.getHeight()/2,4.9f)
            ));
            getStage().addActor(p4);

            // Enters at 14 s. At 17.5 s it switches animation pairs twice on the way through 350,
            // 430 and 480, 450, then leaves to 1300, 480.
            p3=new Tren(46,63,true); p3.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(240)-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(sequence(delay(14f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(260)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3.getHeight()/2,3.5f),Actions.run(new Runnable() {
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                    p3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p3.getHeight()/2,1),Actions.scaleTo(1.1f,1.1f,1))
                            ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p3.getHeight()/2,0.9f)
                            ,Actions.run(new Runnable() {
                        public void run() {
                            p3.setAnimation(Assets.anim_p33, true, true);
                            p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p3.getHeight()/2,4.2f)));
                        }})));
                }})));
            getStage().addActor(p3);
            getStage().addActor(encide2);
            getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // run2 is parked like run in the wave 1 block, so this block runs once per run2.
            run2.setTextureRegion(Assets.img_negro, false); run2=new EmptyAbstractActor(2,2,false);
            // Fourth wave of the series, started after a delay
            negro.addAction(sequence(delay(27f),Actions.run(new Runnable() {
                // Wave 4 begins 27 s after wave 3.
                public void run() {
                    mega.puntos=0;
                    suma.fase=1;
                    serie.serie=4;

                    mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

                    // Shootable first, from the top at 300, 710. After 6.6 s (3.9 + 1.6 + 1.1) it
                    // hands over to p0cu, which cannot be hit and ends with a jump to 122500,
                    // -22250 times the ratios.
                    pcu=new Tren(66,72,true); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(300)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu.getHeight()/2);
                    pcu.setAnimation(Assets.anim_pcu1, true, true);
                    pcu.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(570)-pcu.getHeight()/2,3.9f),Actions.run(new Runnable() {
                        public void run() {
                            pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                            pcu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(670)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-pcu.getHeight()/2,1.6f),Actions.scaleTo(0.8f,0.8f,1.6f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(730)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu.getHeight()/2,1.1f),Actions.scaleTo(0.7f,0.7f,1.1f)),Actions.run(new Runnable() {
                                public void run() {
                                    pcu.remove();
                                    pcu=new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    p0cu=new Tren(46,52,true);
                                    p0cu.setPosition(AppSettings.getWorldPositionXRatio()*(723)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(435)-p0cu.getHeight()/2);
                                    p0cu.setAnimation(Assets.anim_fren12, true, true);
                                    p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                    getStage().addActor(p0cu);
                                    p0cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(710)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(330)-p0cu.getHeight()/2,2.1f),Actions.scaleTo(0.6f,0.6f,2.1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(122500)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-22250)-p0cu.getHeight()/2,0f)));
                                }})));
                        }})));
                    getStage().addActor(pcu);

                    // Waits 1.9 s and grows for 2.5 s. At 4.4 s p6iz takes over at 459, 413 and
                    // can be hit until it reaches 800, 650.
                    p06iz=new Tren(36,38,true); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(400)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p06iz.getHeight()/2);
                    p06iz.setAnimation(Assets.anim_fren22iz, true, true); p06iz.addAction(sequence(delay(1.9f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-p06iz.getHeight()/2,2.5f),Actions.scaleTo(1.5f,1.5f,2.5f)),Actions.run(new Runnable() {
                        public void run() {
                            p06iz.remove();
                            p06iz=new Tren(0,0,false); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p6iz=new Tren(53,53,true);
                            p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(459)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(413)-p6iz.getHeight()/2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
                            getStage().addActor(p6iz);
                            p6iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p6iz.getHeight()/2,0.7f),Actions.scaleTo(1.17f,1.17f,0.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p6iz.getHeight()/2,1.2f),Actions.scaleTo(1.2f,1.2f,1.1f)),Actions.run(new Runnable() {
                                public void run() {
                                    p6iz.setAnimation(Assets.anim_fren27iz, true, true);
                                    p6iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p6iz.getHeight()/2,1.9f)));
                                }})));
                        }})));
                    getStage().addActor(p06iz);

                    // At 4.2 s (0.3 + 3.9) p5 takes over at 300, 395 and climbs to 250, 650.
                    p05=new Tren(30,36,true); p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p05.getHeight()/2);
                    p05.setAnimation(Assets.anim_p53, true, true);
                    p05.addAction(sequence(delay(0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p05.getHeight()/2,3.9f),Actions.scaleTo(1.25f,1.25f,3.9f)),Actions.run(new Runnable() {
                        public void run() {
                            p05.remove();
                            p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p5=new Tren(50,53,true);
                            p5.setPosition(AppSettings.getWorldPositionXRatio()*(300)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(395)-p5.getHeight()/2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                            getStage().addActor(p5);
                            p5.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p5.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(510)-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),Actions.run(new Runnable() {
                                public void run() {
                                    p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                    p5.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(250)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p5.getHeight()/2,2.5f)));
                                }})));
                        }})));
                    getStage().addActor(p05);

                    // Enters from the right after 4.5 s. At 11.7 s (4.5 + 5.1 + 0.9 + 1.2) p3iz
                    // takes over at 570, 410 and leaves to -10, 650.
                    p03iz=new Tren(35,35,true); p03iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p03iz.getHeight()/2);
                    p03iz.setAnimation(Assets.anim_p3iz, true, true); p03iz.addAction(sequence(delay(4.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p03iz.getHeight()/2,5.1f),Actions.scaleTo(1.4f,1.4f,5.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                            p03iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(620)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p03iz.getHeight()/2,0.9f),Actions.scaleTo(1.5f,1.5f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(560)-p03iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p03iz.getHeight()/2,1.2f),Actions.scaleTo(1.6f,1.6f,1.2f)),Actions.run(new Runnable() {
                                public void run() {
                                    p03iz.remove();
                                    p03iz=new Tren(0,0,false); p03iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    p3iz=new Tren(52,52,true);
                                    p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(570)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p3iz.getHeight()/2);
                                    p3iz.setAnimation(Assets.anim_freniz, true, true);
                                    p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
                                    getStage().addActor(p3iz);
                                    p3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p3iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-10)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p3iz.getHeight()/2,4.5f)));
                                }})));
                        }})));
                    getStage().addActor(p03iz);

                    // Shootable for its whole flight; it enters from the right at 10 s and changes
                    // animation at 15 s, halfway across.
                    p4iz=new Tren(46,67,true); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p4iz.getHeight()/2);
                    p4iz.setAnimation(Assets.anim_p15iz, true, true); p4iz.addAction(sequence(delay(10f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p4iz.getHeight()/2,5f),Actions.run(new Runnable() {
                        public void run() {
                            p4iz.setAnimation(Assets.anim_p14iz, true, true);
                            p4iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p4iz.getHeight()/2,1.6f),Actions.scaleTo(0.9f,0.9f,1.6f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p4iz.getHeight()/2,2.8f)));
                        }})));
                    getStage().addActor(p4iz);

                    getStage().addActor(encifon);getStage().addActor(enci4cen);getStage().addActor(encide2);

                    // Enters at 10.4 s from the right and changes animation pairs twice before
                    // leaving to -100, 430.
                    p1iz=new Tren(44,62,true); p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p1iz.getHeight()/2);
                    p1iz.setAnimation(Assets.anim_p7iz, true, true); p1iz.addAction(sequence(delay(10.4f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,4.1f),Actions.scaleTo(1.2f,1.2f,4.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
                            p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(760)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(510)-p1iz.getHeight()/2,0.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(660)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,1f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p1iz.getHeight()/2,0.8f),Actions.scaleTo(1.1f,1.1f,0.8f)),Actions.run(new Runnable() {
                                public void run() {
                                    p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
                                    p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p1iz.getHeight()/2,3.9f)));
                                }})));
                        }})));
                    getStage().addActor(p1iz);
                    getStage().addActor(enci1iz);
                    getStage().addActor(girasoles);

                    // Moves 1600 units up over 31 s. With both ratios 1 it meets megaraya after
                    // about 26.2 s, so wave 5 starts about 53.2 s after wave 3.
                    run3=new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro, false); run3.setPosition(0,-1300);
                    // The 31 s duration alone sets the gap before wave 5.
                    run3.addAction(Actions.moveTo(300,300,31.0f));    getStage().addActor(run3);
                }})));
        }
        // Waves 5 and 6, fired once per run3 actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            mega.puntos=0;
            suma.fase=1;
            serie.serie=5;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // Shootable from the start. The rotateTo calls without a duration set the angle at
            // once: -5 degrees on the way in, -7 at 500, 345.
            p6=new Tren(42,55,true);
            p6.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p6.getHeight()/2);
            p6.setAnimation(Assets.anim_p206, true, true);
            p6.addAction(sequence(delay(0),Actions.rotateTo(-5),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(345)-p6.getHeight()/2,2.9f),Actions.scaleTo(0.95f,0.95f,2.9f)),Actions.rotateTo(-7),Actions.run(new Runnable() {
                public void run() {
                    p6.setAnimationMomentary(Assets.anim_p205, true, Assets.anim_p205, true, false);
                    p6.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p6.getHeight()/2,1.1f),Actions.scaleTo(0.9f,0.9f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-p6.getHeight()/2,4f)));
                }})));
            getStage().addActor(p6);

            // At 4.8 s (0.3 + 4.5) it hands over to p5bis. A hit on p5bis scores and also spawns a
            // new p5 that can be hit again.
            p05=new Tren(41,39,true);
            p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(280)-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren5, true, true);
            p05.addAction(sequence(delay(0.3f),Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(355)-p05.getHeight()/2,4.5f),Actions.scaleTo(1.55f,1.55f,4.5f)),Actions.run(new Runnable() {
                public void run() {
                    p05.remove();
                    enci4cen.remove();
                    p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    p5bis=new Tren(55,52,true); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(365)-p5bis.getHeight()/2);
                    p5bis.setAnimation(Assets.anim_p53iz, true, true);
                    p5bis.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
                    getStage().addActor(p5bis);
                    getStage().addActor(enci4cen);
                    p5bis.addAction(sequence(Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p5bis.getHeight()/2,7.9f),Actions.scaleTo(1.15f,1.15f,4f))));
                }})));
            getStage().addActor(p05);

            // Shootable until 7.3 s (0.3 + 3.9 + 1.8 + 1.3). Then p02cu takes over, which cannot
            // be hit and ends with a jump to 221500, -11250 times the ratios.
            pcu2=new Tren(50,50,true);
            pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(-10)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2.getHeight()/2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true); pcu2.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(280)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcu2.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                    pcu2.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(395)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pcu2.getHeight()/2,1.3f),Actions.scaleTo(0.79f,0.79f,1.3f)),Actions.run(new Runnable() {
                        public void run() {
                            pcu2.remove();
                            pcu2=new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p02cu=new Tren(44,44,true);
                            p02cu.setPosition(AppSettings.getWorldPositionXRatio()*(395)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p02cu.getHeight()/2);
                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                            getStage().addActor(p02cu);
                            p02cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p02cu.getHeight()/2,1.5f),Actions.scaleTo(0.8f,0.8f,1.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cu.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu2);

            getStage().addActor(encifon); getStage().addActor(enci4cen);

            // Enters from the right at 14.7 s and turns to 9 degrees over 0.5 s while passing 410,
            // 400.
            p3iz=new Tren(47,58,true); p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p3iz.getHeight()/2);
            p3iz.setAnimation(Assets.anim_p8iz, true, true);
            p3iz.addAction(sequence(delay(14.7f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p3iz.getHeight()/2,3.9f),Actions.scaleTo(1.f,1.0f,3.9f)),Actions.run(new Runnable() {
                public void run() {
                    p3iz.setAnimationMomentary(Assets.anim_p81iz, true, Assets.anim_p82iz, true, false);
                    p3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3iz.getHeight()/2,0.9f),Actions.scaleTo(0.95f,0.95f,0.9f),Actions.rotateTo(9,0.5f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p3iz.getHeight()/2,3.1f),Actions.scaleTo(0.9f,0.9f,2.1f))));
                }})));
            getStage().addActor(p3iz);

            // Shootable until about 21.8 s (13.5 + 4.2 + 1.3 + 2 + 0.8). It then hands over to
            // p02iz, which cannot be hit, so the last stretch to -100, 360 scores nothing.
            p2iz=new Tren(55,66,true); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(680)-p2iz.getHeight()/2);
            p2iz.setAnimation(Assets.anim_p6iz, true, true); p2iz.addAction(sequence(delay(13.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(765)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(525)-p2iz.getHeight()/2,4.2f),Actions.run(new Runnable() {
                public void run() {
                    p2iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                    p2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(640)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p2iz.getHeight()/2,1.3f),Actions.scaleTo(0.9f,0.9f,1.3f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-p2iz.getHeight()/2,2f),Actions.run(new Runnable() {
                        public void run() {
                            p2iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                            p2iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(280)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p2iz.getHeight()/2,0.8f),Actions.run(new Runnable() {
                                public void run() {
                                    p2iz.remove(); encide2.remove();
                                    p2iz=new Tren(0,0,false); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    // p02iz continues from 280, 425 with encide2 re-added over it.
                                    p02iz=new Tren(47,57,true);
                                    p02iz.setPosition(AppSettings.getWorldPositionXRatio()*(280)-p02iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p02iz.getHeight()/2);
                                    p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                    getStage().addActor(p02iz); getStage().addActor(encide2);
                                    p02iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p02iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p02iz.getHeight()/2,2.9f),Actions.scaleTo(0.8f,0.8f,1.9f))));
                                }})));
                        }})));
                }})));
            getStage().addActor(p2iz);

            getStage().addActor(encide2);

            // Enters at 12.8 s, tilted 12 degrees, then 9. It straightens to 0 over 0.8 s as it
            // passes 370, 430.
            p1iz=new Tren(40,60,true);
            p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p1iz.getHeight()/2);
            p1iz.setAnimation(Assets.anim_p1iz, true, true);
            p1iz.addAction(sequence(delay(12.8f),Actions.rotateTo(12),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(660)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p1iz.getHeight()/2,3.5f),Actions.scaleTo(1.35f,1.35f,3.5f)),Actions.rotateTo(9),Actions.run(new Runnable() {
                public void run() {
                    p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
                    p1iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p1iz.getHeight()/2,0.9f),Actions.scaleTo(1.35f,1.35f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p1iz.getHeight()/2,0.8f),Actions.rotateTo(0,0.8f)),Actions.run(new Runnable() {
                        public void run() {
                            p1iz.setAnimation(Assets.anim_p13iz, true, true);
                            p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,2.5f)));
                        }})));
                }})));
            getStage().addActor(p1iz);getStage().addActor(enci1iz);getStage().addActor(girasoles);

            // run3 is parked so this block cannot run again for the same run3.
            run3.setTextureRegion(Assets.img_negro, false); run3=new EmptyAbstractActor(2,2,false);
            // Sixth wave of the series, started after a delay
            negro.addAction(sequence(delay(27f),Actions.run(new Runnable() {
                // Wave 6 starts 27 s after wave 5.
                public void run() {
                    mega.puntos=0;
                    suma.fase=1;
                    serie.serie=6;
                    mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

                    // From the right at 1.5 s. At 4.6 s pfren takes over at 655, 350, with
                    // enci4cen re-added so it starts behind it.
                    p0fren=new Tren(34,40,true);
                    p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(800)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(270)-p0fren.getHeight()/2);
                    p0fren.setAnimation(Assets.anim_p53iz, true, true);
                    p0fren.addAction(sequence(delay(1.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p0fren.getHeight()/2,3.1f),Actions.scaleTo(1.1f,1.1f,3.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren.remove(); enci4cen.remove();
                            p0fren=new Tren(0,0,false); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            pfren=new Tren(46,49,true);
                            pfren.setPosition(AppSettings.getWorldPositionXRatio()*(655)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-pfren.getHeight()/2);
                            pfren.setAnimation(Assets.anim_p53iz, true, true);
                            pfren.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
                            getStage().addActor(pfren);
                            getStage().addActor(enci4cen);
                            pfren.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(630)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-pfren.getHeight()/2,1),Actions.scaleTo(1.15f,1.15f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(660)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pfren.getHeight()/2,1.5f),Actions.scaleTo(1.25f,1.25f,1.5f)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren.setAnimation(Assets.anim_fren22iz, true, true);
                                    pfren.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(820)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(850)-pfren.getHeight()/2,5f)));
                                }})));
                        }})));
                    getStage().addActor(p0fren);

                    // Enters from the right at 9.2 s. At 16 s (9.2 + 5.1 + 1.7) p6iz takes over at
                    // 520, 430 and climbs to 200, 600.
                    p06iz=new Tren(37,43,true);
                    p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p06iz.getHeight()/2);
                    p06iz.setAnimation(Assets.anim_p5iz, true, true);
                    p06iz.addAction(sequence(delay(9.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-p06iz.getHeight()/2,5.1f),Actions.run(new Runnable() {
                        public void run() {
                            p06iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p51iz, true, false);
                            p06iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(510)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p06iz.getHeight()/2,1.7f),Actions.scaleTo(1.25f,1.25f,1.7f)),Actions.run(new Runnable() {
                                public void run() {
                                    p06iz.remove();
                                    p06iz=new Tren(0,0,false); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    p6iz=new Tren(47,53,true);
                                    p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(520)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p6iz.getHeight()/2);
                                    getStage().addActor(p6iz);
                                    p6iz.setAnimation(Assets.anim_p53iz, true, true);
                                    p6iz.setAnimationMomentary(Assets.anim_p52iz, true, Assets.anim_p53iz, true, false);
                                    p6iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(200)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p6iz.getHeight()/2,3.9f),Actions.scaleTo(1.3f,1.3f,2.5f))));
                                }})));
                        }})));
                    getStage().addActor(p06iz);

                    // Shootable for its whole flight; it enters at 3.6 s and leaves to -100, 570.
                    p5iz=new Tren(47,50,true);
                    p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p5iz.getHeight()/2);
                    p5iz.setAnimation(Assets.anim_p203iz, true, true);
                    p5iz.addAction(sequence(delay(3.6f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p5iz.getHeight()/2,4.9f),Actions.run(new Runnable() {
                        public void run() {
                            p5iz.setAnimationMomentary(Assets.anim_p201iz, true, Assets.anim_p202iz, true, false);
                            p5iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p5iz.getHeight()/2,0.9f),Actions.scaleTo(1.1f,1.1f,0.9f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p5iz.getHeight()/2,0.9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p5iz.getHeight()/2,0.9f),Actions.run(new Runnable() {
                                public void run() {
                                    p5iz.setAnimation(Assets.anim_p203iz, true, true);
                                    p5iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(570)-p5iz.getHeight()/2,3.5f)));
                                }})));
                        }})));
                    getStage().addActor(p5iz);
                    getStage().addActor(encifon);
                    getStage().addActor(enci4cen);

                    // Enters at 5 s and turns to 5 then 10 degrees at once between its steps near
                    // 540 and 440.
                    p3iz=new Tren(52,54,true);
                    p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p3iz.getHeight()/2);
                    p3iz.setAnimation(Assets.anim_p206iz, true, true);
                    p3iz.addAction(sequence(delay(5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p3iz.getHeight()/2,5.2f),Actions.scaleTo(0.9f,0.9f,4.9f)),Actions.run(new Runnable() {
                        public void run() {
                            p3iz.setAnimationMomentary(Assets.anim_p203iz, true, Assets.anim_p202iz, true, false);
                            p3iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(415)-p3iz.getHeight()/2,0.9f),Actions.rotateTo(5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p3iz.getHeight()/2,0.8f),Actions.rotateTo(10),Actions.run(new Runnable() {
                                public void run() {
                                    p3iz.setAnimation(Assets.anim_p205iz, true, true);
                                    p3iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(100)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p3iz.getHeight()/2,3.7f)));
                                }})));
                        }})));
                    getStage().addActor(p3iz);

                    // At 9 s (1 + 3.9 + 1.1 + 1.5 + 1.5) p33iz takes over at 585, 422, behind a
                    // re-added encide2.
                    p033iz=new Tren(37,40,true);
                    p033iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p033iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p033iz.getHeight()/2);
                    p033iz.setAnimation(Assets.anim_p204iz, true, true);
                    p033iz.addAction(sequence(delay(1f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(950)-p033iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p033iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
                        public void run() {
                            p033iz.setAnimationMomentary(Assets.anim_p205iz, true, Assets.anim_p203iz, true, false);
                            p033iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(880)-p033iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(365)-p033iz.getHeight()/2,1.1f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(730)-p033iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p033iz.getHeight()/2,1.5f),Actions.scaleTo(1.25f,1.25f,1.5f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p033iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(415)-p033iz.getHeight()/2,1.5f),Actions.scaleTo(1.5f,1.5f,1.5f)),Actions.run(new Runnable() {
                                public void run() {
                                    p033iz.remove(); encide2.remove();
                                    p033iz=new Tren(0,0,false); p033iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                                    p33iz=new Tren(51,54,true);
                                    p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(585)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(422)-p33iz.getHeight()/2);
                                    p33iz.setAnimation(Assets.anim_p20iz, true, true);
                                    p33iz.setAnimationMomentary(Assets.anim_p202iz, true, Assets.anim_p206iz, true, false);
                                    getStage().addActor(p33iz);
                                    getStage().addActor(encide2);
                                    p33iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(415)-p33iz.getHeight()/2,1f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p33iz.getHeight()/2,0.9f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p33iz.getHeight()/2,3.5f),Actions.scaleTo(0.85f,0.85f,2.2f))));
                                }})));
                        }})));
                    getStage().addActor(p033iz);
                    getStage().addActor(encide2);

                    // Enters 0.9 s in, tilted 10 degrees, and grows to 1.12 on the way to 650,
                    // 400.
                    p1iz=new Tren(54,56,true);
                    p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(250)-p1iz.getHeight()/2);
                    p1iz.setAnimation(Assets.anim_fren3iz, true, true);
                    p1iz.addAction(sequence(delay(0.9f),Actions.rotateTo(10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p1iz.getHeight()/2,4.2f),Actions.scaleTo(1.12f,1.12f,4.2f)),Actions.run(new Runnable() {
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
                            p1iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p1iz.getHeight()/2,2.1f),Actions.scaleTo(0.9f,0.9f,1.1f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(590)-p1iz.getHeight()/2,4.6f))));
                        }})));
                    getStage().addActor(p1iz);
                    getStage().addActor(enci1iz); getStage().addActor(girasoles);

                    // Moves over 26 s. With both ratios 1 it meets megaraya after about 21.9 s, so
                    // wave 7 starts about 48.9 s after wave 5.
                    run4=new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro, false); run4.setPosition(0,-1300);
                    run4.addAction(Actions.moveTo(300,300,26.0f));    getStage().addActor(run4);
                }})));
        }
        // Waves 7 and 8, fired once per run4 actor.
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
            mega.puntos=0;
            suma.fase=1;
            serie.serie=7;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // encifon goes back first, so every target of this wave draws in front of it.
            getStage().addActor(encifon);

            // Shootable from the top left until 6.5 s (1.7 + 2.2 + 1.4 + 0.3 + 0.9); then p0cu
            // takes over and cannot be hit.
            pcu=new Tren(62,62,true); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(640)-pcu.getHeight()/2);
            pcu.setAnimation(Assets.anim_pcu3, true, true);
            pcu.addAction(sequence(delay(1.7f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(220)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(530)-pcu.getHeight()/2,2.2f),Actions.run(new Runnable() {
                public void run() {
                    pcu.setAnimationMomentary(Assets.anim_pcu31, true, Assets.anim_pcu32, true, false);
                    pcu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-pcu.getHeight()/2,1.4f),Actions.scaleTo(0.95f,0.95f,1.4f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pcu.getHeight()/2,0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(365)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-pcu.getHeight()/2,0.9f),Actions.scaleTo(0.77f,0.77f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            pcu.remove();
                            pcu=new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p0cu=new Tren(43,49,true);
                            p0cu.setPosition(AppSettings.getWorldPositionXRatio()*(365)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(357)-p0cu.getHeight()/2);
                            p0cu.setAnimation(Assets.anim_fren12, true, true);
                            p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                            getStage().addActor(p0cu);
                            p0cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p0cu.getHeight()/2,1.3f),Actions.scaleTo(0.7f,0.7f,1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cu.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu);

            // Shootable until 6.4 s (3.7 + 1.8 + 0.9), then hands over to p0cuiz at 313, 445
            // behind a re-added encide2.
            pcuiz=new Tren(60,67,true);
            pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(1100)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(690)-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
            pcuiz.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-pcuiz.getHeight()/2,3.7f),Actions.run(new Runnable() {
                public void run() {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                    pcuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(475)-pcuiz.getHeight()/2,1.8f),Actions.scaleTo(0.95f,0.95f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-pcuiz.getHeight()/2,0.9f),Actions.scaleTo(0.8f,0.8f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            pcuiz.remove();  encide2.remove();
                            pcuiz=new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p0cuiz=new Tren(47,53,true);
                            p0cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(313)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p0cuiz.getHeight()/2);
                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p0cuiz); getStage().addActor(encide2);
                            p0cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(315)-p0cuiz.getHeight()/2,3.3f),Actions.scaleTo(0.7f,0.7f,2.9f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcuiz);

            // Shootable until 7.3 s (0.3 + 3.9 + 1.8 + 1.3); then p02cuiz takes over and cannot be
            // hit.
            pcu2iz=new Tren(52,52,true); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(790)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2iz.getHeight()/2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
            pcu2iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-pcu2iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                    pcu2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2iz.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-pcu2iz.getHeight()/2,1.3f),Actions.scaleTo(0.75f,0.75f,1.3f)),Actions.run(new Runnable() {
                        public void run() {
                            pcu2iz.remove();
                            pcu2iz=new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p02cuiz=new Tren(46,46,true);
                            p02cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(397)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p02cuiz.getHeight()/2);
                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p02cuiz);
                            p02cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p02cuiz.getHeight()/2,2.3f),Actions.scaleTo(0.7f,0.7f,2.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu2iz);

            // At 6.9 s (1.2 + 3.9 + 0.9 + 0.9) p5iz takes over at 540, 410, drawn behind both
            // re-added middle layers.
            p05iz=new Tren(30,52,true); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p05iz.getHeight()/2);
            p05iz.setAnimation(Assets.anim_p2iz, true, true);
            p05iz.addAction(sequence(delay(1.2f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(780)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(397)-p05iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    p05iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                    p05iz.addAction(sequence(Actions.rotateTo(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(680)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.05f,1.05f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.17f,1.17f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            p05iz.remove();
                            enci4cen.remove();
                            encide2.remove();
                            p05iz=new Tren(0,0,false); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));

                            p5iz=new Tren(38,60,true);
                            p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(540)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p5iz.getHeight()/2);
                            p5iz.setAnimation(Assets.anim_p2iz, true, true);
                            p5iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                            getStage().addActor(p5iz);
                            getStage().addActor(enci4cen);
                            getStage().addActor(encide2);
                            p5iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p5iz.getHeight()/2,0.6f),
                                    parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p5iz.getHeight()/2,3.9f),Actions.scaleTo(1.1f,1.1f,1.9f))));
                        }})));
                }})));
            getStage().addActor(p05iz);

            // p5, p22 and p2 are a single-leg trio from the left, starting between 14 s and 14.9 s
            // and all leaving towards 1300.
            p5=new Tren(41,53,true); p5.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p5.getHeight()/2);
            p5.setAnimation(Assets.anim_p102, true, true);
            p5.addAction(sequence(delay(14.9f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p5.getHeight()/2,3.2f)
                ,Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p5.getHeight()/2,4.1f)
            ));
            getStage().addActor(p5);

            getStage().addActor(enci4cen);

            p22=new Tren(42,54,true);
            p22.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p22.getHeight()/2);
            p22.setAnimation(Assets.anim_p101, true, true);
            p22.addAction(sequence(delay(14.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p22.getHeight()/2,3.3f),Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p22.getHeight()/2,4.3f)
            ));
            getStage().addActor(p22);

            p2=new Tren(43,55,true);
            p2.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p2.getHeight()/2);
            p2.setAnimation(Assets.anim_p103, true, true);
            p2.addAction(sequence(delay(14f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2.getHeight()/2,3.2f)
                ,Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p2.getHeight()/2,4.1f)
            ));
            getStage().addActor(p2);
            getStage().addActor(encide2);

            getStage().addActor(enci1iz);getStage().addActor(girasoles);

            // run4 is parked so this block fires once.
            run4.setTextureRegion(Assets.img_negro, false); run4=new EmptyAbstractActor(2,2,false);
            // Eighth wave of the series, started after a delay
            negro.addAction(sequence(delay(27f),Actions.run(new Runnable() {
                // Wave 8 starts 27 s after wave 7 and ends by making a new run, which closes the
                // cycle back to wave 1.
                public void run() {
                    mega.puntos=0;
                    suma.fase=1;
                    serie.serie=8;

                    mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();
                    encifon.remove(); enci1iz.remove();  girasoles.remove();

                    // encifon goes back first, as in wave 7.
                    getStage().addActor(encifon);

                    // A hit on p5izbis scores and spawns a new p5iz at its spot, which can be hit
                    // again.
                    p5izbis=new Tren(40,53,true); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(270)-p5izbis.getHeight()/2);
                    p5izbis.setAnimation(Assets.anim_p10iz, true, true);
                    p5izbis.addAction(sequence(delay(2.7f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p5izbis.getHeight()/2,4.1f),Actions.run(new Runnable() {
                        public void run() {
                            p5izbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                            p5izbis.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p5izbis.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-p5izbis.getHeight()/2,2.5f)));
                        }})));
                    getStage().addActor(p5izbis);
                    getStage().addActor(enci4cen);

                    // p22iz and p2iz cross together from the right. A hit on p2iz also removes
                    // p22iz and sends p33iz from its spot.
                    p22iz=new Tren(42,54,true); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p22iz.getHeight()/2);
                    p22iz.setAnimation(Assets.anim_p92iz, true, true);
                    p22iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(565)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p22iz.getHeight()/2,4.2f)
                        ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(485)-p22iz.getHeight()/2,3.9f)
                    ));
                    getStage().addActor(p22iz);

                    p2iz=new Tren(46,58,true); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p2iz.getHeight()/2);
                    p2iz.setAnimation(Assets.anim_p91iz, true, true);
                    p2iz.addAction(sequence(delay(0f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(565)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2iz.getHeight()/2,4.1f)
                        ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p2iz.getHeight()/2,3.9f)
                    ));
                    getStage().addActor(p2iz);

                    // Enters from the left at 9 s and leaves to 1300, 485 shrinking to 0.85.
                    p3=new Tren(54,57,true);
                    p3.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p3.getHeight()/2);
                    p3.setAnimation(Assets.anim_p304, true, true);
                    p3.addAction(sequence(delay(9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p3.getHeight()/2,3.9f)
                        ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p3.getHeight()/2,0.9f),Actions.run(new Runnable() {
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p305, true, Assets.anim_p306, true, false);
                            p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(415)-p3.getHeight()/2,0.5f)
                                    ,parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(520)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p3.getHeight()/2,0.8f),Actions.scaleTo(0.92f,0.92f,0.6f))
                                    ,parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(485)-p3.getHeight()/2,4.5f),Actions.scaleTo(0.85f,0.85f,3f))));
                        }})));
                    getStage().addActor(p3);
                    getStage().addActor(encide2);

                    // Waits 9.9 s, jumps at once to -90, 540, then moves right in several steps
                    // before leaving to 1150, 700.
                    p1=new Tren(52,55,true);
                    p1.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p1.getHeight()/2);
                    p1.setAnimation(Assets.anim_p30, true, true);
                    p1.addAction(sequence(delay(9.9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-90)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-p1.getHeight()/2,0f),Actions.run(new Runnable() {
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p301, true, Assets.anim_p302, true, false);
                            p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-10)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(510)-p1.getHeight()/2,0.9f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(50)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p1.getHeight()/2,0.9f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(70)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p1.getHeight()/2,0.7f),Actions.run(new Runnable() {
                                public void run() {
                                    p1.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
                                    p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(90)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p1.getHeight()/2,0.4f)
                                            ,parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(290)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p1.getHeight()/2,2f),Actions.scaleTo(1.05f,1.05f,2f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1150)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-p1.getHeight()/2,5f)));
                                }})));
                        }})));
                    getStage().addActor(p1);  getStage().addActor(enci1iz); getStage().addActor(girasoles);

                    // A new run restarts the cycle. It moves over 27 s and, with both ratios 1,
                    // meets megaraya after about 22.8 s. That makes the full eight-wave cycle
                    // about 53.3 + 53.2 + 48.9 + 49.8 = 205.2 s.
                    run=new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro, false); run.setPosition(0,-1300);
                    run.addAction(Actions.moveTo(300,300,27.0f));    getStage().addActor(run);
                }})));
        }
        // The twelve area tests are independent of each other and of the chain below. Every area
        // bala overlaps restarts its tira animation on tirador, and the chain usually parks bala
        // in the same frame, so a shot normally triggers them once.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) { tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) { tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) { tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) { tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) { tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) { tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) { tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) { tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) { tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) { tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) { tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) { tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);       }

        // Only one branch of this else-if chain runs per frame. Order matters: a target tested
        // below a block loses to that block when bala overlaps both.
        if (CollisionDetector.getActorsCollisionFromRectangles(enci01iz, bala)) {

            // A cartridge is used only when bala reaches a branch of this chain, about 0.1 s after
            // the touch, not when the touch happens.
            balas.balas-=1;
            // Miss branches play disparo twice; hit branches play it once.
            disparo.play(1);
            disparo.play(1);
            // mira comes off the stage but keeps its position, which polvo is placed from below.
            mira.remove();
            // bala is parked again at once, so the same bala cannot match a second branch on the
            // next frame.
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // polvo is placed at mira's x plus 10 X-ratio units minus half mira's width, and at
            // mira's y minus half its height. Each block miss makes a new polvo; only the
            // plain-miss branch at the end removes the last one.
            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            // One more miss; the touch-up check compares the total with 2 and 4 after its 1.2 s
            // delay.
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(enci011iz, bala)) {
            // Same miss handling as the enci01iz branch above.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {

            // Hit branches share one shape: use a cartridge, take the target and mira off, park
            // bala, drop a falling actor from the target's spot, add a point to the score and to
            // the streak, re-arm the bonus, and park the target field so it cannot score again.
            balas.balas-=1;

            // The target comes off first, but its position is still read afterwards to place the
            // falling actor.
            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // girasoles comes off here and goes back after the falling actor, so that actor is
            // drawn behind the strip.
            girasoles.remove();

            // bala is parked before any new actor is made, so nothing later in this frame can
            // match it.
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // The offsets are raw pixels, not ratio-scaled: 8 left and 5 up from where pfreniz
            // was.
            caefiz=new EmptyAbstractActor(71,71,true); caefiz.setY(pfreniz.getY()+5); caefiz.setX(pfreniz.getX()-8);caefiz.setAnimation(Assets.anim_caefreniz, true, true); caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            // A short 0.7 s lift, then 100 left and 500 down over 4.7 s. checkCollision removes it
            // once it meets linea.
            caefiz.addAction(sequence(  (moveBy(-9, 15, 0.7f)), (moveBy(-100,-500,4.7f  ))         ));

            getStage().addActor(caefiz);
            getStage().addActor(girasoles);
            // A hit adds 1 to the total and 1 to the wave streak, and sets suma to 1 so the bonus
            // table can pay for the new streak length.
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;

            // Parked at 5300, 5300 times the ratios; the wave code replaces the field again the
            // next time this target flies.
            pfreniz  =new Tren(0,0,false); pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {

            // p1 also takes enci1iz off and puts it back over the falling actor, like the other
            // targets that fly in front of that layer.
            balas.balas-=1;

            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            // enci1iz returns after cae1, so cae1 falls behind it.
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            // plumasiz drifts 60 left and 10 down over 4.1 s. It is not tested against linea, so
            // it just stays where its move ends.
            plumasiz=new EmptyAbstractActor(45,55,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(  (moveBy(-60, -10, 4.1f))         ));
            getStage().addActor(plumasiz);
            // cae1 falls 60 right and 15 down in 0.7 s, then 250 right and 400 down in 3.9 s,
            // until linea removes it.
            cae1=new EmptyAbstractActor(40,49,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());cae1.setAnimation(Assets.anim_cae1, true, false);
            cae1.addAction(sequence(  (moveBy(60, -15, 0.7f)), (moveBy(250,-400,3.9f  ))         ));
            getStage().addActor(cae1);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p1  =new Tren(0,0,false); p1.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }else
        if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {

            // Same hit shape; p1iz does not touch enci1iz.
            balas.balas-=1;

            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            // Three steps: up 30, up 10, then 180 left and 400 down, so it arcs before dropping.
            cae1iz=new EmptyAbstractActor(47,51,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            cae1iz.addAction(sequence(  (moveBy(-20, 30, 1f)),(moveBy(-20, 10, 0.7f)), (moveBy(-180,-400,2.3f  ))         )  );
            getStage().addActor(cae1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p1iz  =new Tren(0,0,false); p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide02, bala)) {
            // Block miss. It is checked after pfreniz, p1 and p1iz, so those three still score
            // over it.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide022, bala)) {
            // Same rule as encide02.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide023, bala)) {
            // Same rule as encide02.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            // A hit on p2 also takes p22 off and sends a new p33 from p22's spot on relative
            // moves. p33 can be hit through its own branch further down the chain.
            balas.balas-=1;

            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // p22 comes off together with p2 and is parked at the end of this branch.
            p22.remove();
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // p33 copies p22's position after p22 was removed, since removal leaves the
            // coordinates as they were.
            p33=new Tren(49,61,true);
            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            // Each moveBy subtracts half p33's size. With both ratios 1 and a width of 49, the
            // first step moves 80 - 24.5 = 55.5 right and 35 - 30.5 = 4.5 up in 0.3 s.
            p33.addAction(sequence( moveBy(80*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,35*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  0.3f),
                    moveBy(120*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,90*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  1.3f),parallel( moveBy(2000*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,120*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  11f),  Actions.scaleTo( 0.85f, 0.85f,1.8f))));
            getStage().addActor(p33);

            // Feathers start at p2's corner and drift 60 left over 2.1 s.
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2.getY()); plumasiz.setX(p2.getX());       plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae2=new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(sequence(  (moveBy(25, -5, 0.5f)), (moveBy(300,-400,4.9f  ))         ));
            getStage().addActor(cae2);

            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            // p22 and p2 are parked at different far Y values; both are far outside the play area.
            p22  =new Tren(0,0,false); p22.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(51300));
            p2  =new Tren(0,0,false); p2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(59300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            // A hit on p22 alone leaves p2 flying.
            balas.balas-=1;

            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            cae22=new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8); cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(sequence(  (moveBy(50, -5, 0.7f)), (moveBy(100,-400,3.9f  ))         ));
            getStage().addActor(cae22);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p22  =new Tren(0,0,false); p22.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            // Mirror of the p2 branch: a hit on p2iz also removes p22iz and sends p33iz from
            // p22iz's spot.
            balas.balas-=1;

            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // p22iz comes off together with p2iz and is parked at the end of this branch.
            p22iz.remove();
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2iz.getY()+47*AppSettings.getWorldPositionYRatio()-p2iz.getHeight() /2); plumasiz.setX(p2iz.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae2iz=new EmptyAbstractActor(40,40,true); cae2iz.setY(p2iz.getY()); cae2iz.setX(p2iz.getX());cae2iz.setAnimation(Assets.anim_cae2iz, true, true); cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-200,-400,3.9f  ))         ));
            getStage().addActor(cae2iz);

            // p33iz copies p22iz's position, read after p22iz was removed.
            p33iz=new Tren(49,61,true);
            p33iz.setY(p22iz.getY());
            p33iz.setX(p22iz.getX());
            p33iz.setAnimation(Assets.anim_p22, true, true);
            p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);

            // With both ratios 1 and a width of 49, the first step is -30 - 24.5 = -54.5 in x and
            // 35 - 30.5 = 4.5 in y over 0.3 s.
            p33iz.addAction(sequence( moveBy(-30*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,35*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  0.3f),
                    moveBy(-120*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,90*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  1.5f),parallel( moveBy(-2000*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,120*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  11f),  Actions.scaleTo( 0.85f, 0.85f,1.8f))));
            getStage().addActor(p33iz);

            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;

            // Both fields are parked so neither can score again.
            p2iz  =new Tren(0,0,false); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
            p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }    else
        if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            // Hit on p22iz alone; p2iz keeps flying.
            balas.balas-=1;

            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
            getStage().addActor(cae22iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            // cae3iz starts 7 right and 5 up from p3iz, rises briefly, then drops 400 while moving
            // 300 left.
            balas.balas-=1;

            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // The two animation calls set a base pair and then a momentary pair, as on every
            // falling actor.
            cae3iz=new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7); cae3iz.setAnimation(Assets.anim_cae3, true, true); cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(sequence(  (moveBy(-40, 10, 0.9f))  , (moveBy(-300,-400,3.7f  ))         ));

            getStage().addActor(cae3iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p3iz  =new Tren(0,0,false); p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            // p3 drops a 74 by 53 cae3 placed 19 left and 10 up from it.
            balas.balas-=1;

            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            // cae3 drops to the right, 300 across and 400 down over 2.7 s.
            cae3=new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);cae3.setAnimation(Assets.anim_cae3, true, true);  cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(sequence(  (moveBy(20, -10, 0.8f)), (moveBy(300,-400,2.7f  ))         ));
            getStage().addActor(cae3);

            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p3  =new Tren(0,0,false); p3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
            // p33 exists only after a hit on p2; this branch scores it like any other target.
            balas.balas-=1;

            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p33.getY()); plumasiz.setX(p33.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae33=new EmptyAbstractActor(40,51,true); cae33.setY(p33.getY()+10); cae33.setX(p33.getX()+8);cae33.setAnimation(Assets.anim_cae2, true, false);
            cae33.addAction(sequence(  (moveBy(25, -5, 0.5f)), (moveBy(300,-400,4.9f  ))         ));
            getStage().addActor(cae33);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p33  =new Tren(0,0,false); p33.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            // Uses the same falling-actor field, size and animation as the p22iz branch.
            balas.balas-=1;

            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            // It drops 300 left and 400 down, like the p22iz one.
            cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
            getStage().addActor(cae22iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p33iz =new Tren(0,0,false); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(enci04cen, bala)) {
            // Block miss. It is checked after every target up to p33iz, so only p4 and later
            // targets count as a miss over it.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            // p4 drops cae4 with a small lift, then 100 right and 500 down.
            balas.balas-=1;

            p4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumasiz=new EmptyAbstractActor(55,49,true); plumasiz.setY(p4.getY()); plumasiz.setX(p4.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            // 59 by 53, placed 4 up from p4.
            cae4=new EmptyAbstractActor(59,53,true); cae4.setY(p4.getY()+4); cae4.setX(p4.getX());     cae4.setAnimation(Assets.anim_cae4, true, false);
            cae4.addAction(sequence(moveBy(10  , 10, 0.7f) ,   (moveBy(100,-500,3.5f  ))       ));
            getStage().addActor(cae4);

            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p4  =new Tren(0,0,false); p4.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
            // Mirror of p4 for the right-to-left flights.
            balas.balas-=1;

            p4iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz =new EmptyAbstractActor(48,41,true); plumasiz.setY(p4iz.getY()+  10  ); plumasiz.setX(p4iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae4iz=new EmptyAbstractActor(59,62,true); cae4iz.setY(p4iz.getY()+4); cae4iz.setX(p4iz.getX()-4);  cae4iz.setAnimation(Assets.anim_cae4iz, true, true); cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
            cae4iz.addAction(sequence(moveBy(-10  , -10, 0.7f) ,   moveBy(-350,-400,3f  )    )    ); getStage().addActor(cae4iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p4iz  =new Tren(0,0,false); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            // p5 drops cae5 and a plumas actor that drifts slowly.
            balas.balas-=1;

            p5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumas=new EmptyAbstractActor(45,50,true); plumas.setY(p5.getY()); plumas.setX(p5.getX());      plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence( (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));
            getStage().addActor(plumas);

            cae5=new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8); cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(sequence(
                    moveBy(9  , -5, 0.7f), (moveBy(150,-500,3.7f  ))         ));
            getStage().addActor(cae5);
            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5  =new Tren(0,0,false); p5.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p5bis, bala)) {
            // A hit on p5bis scores 1 and spawns a new p5 at its spot. That p5 can be hit through
            // the p5 branch above from the next frame on, so this flight can score twice.
            balas.balas-=1;
            p5bis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // The middle layers come off and go back after the new p5, so p5 starts behind them
            // while plumas is drawn in front.
            encide2.remove(); enci4cen.remove();

            bala   =new Tren(0,0,false);
            bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // plumas is centred 30 X-ratio units right and 10 Y-ratio units up from p5bis's
            // corner. With both ratios 1 and a 40 by 45 size, that is +10 in x and -12.5 in y.
            plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5bis.getX() + 30 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence( Actions.rotateTo(40), (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));

            // The new p5 replaces whatever the p5 field held, so an earlier p5 still flying is no
            // longer tested.
            p5=new Tren(54,54,true);
            p5.setY(p5bis.getY()); p5.setX(p5bis.getX()); p5.setAnimation(Assets.anim_p53iz, true, true); p5.setAnimationMomentary(Assets.anim_impac1, true, Assets.anim_impac11, true, false);

            // Relative moves again subtract half the size. With both ratios 1 and size 54, the
            // first step is 40 - 27 = 13 right and 30 - 27 = 3 up over 0.9 s. It ends with a 14.5
            // s move to 1500, 650.
            p5.addAction(sequence(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ),parallel(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ), Actions.scaleTo(1.05f, 1.05f,0.9f)),
                    (  moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.5f ) )
                    ,Actions.run(new Runnable() {
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_impac12, true, Assets.anim_impac13, true, false);
                            p5.addAction(sequence( moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 40 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.6f ),
                                    Actions.moveTo( 1500 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 14.5f )));
                        }})
            ));
            getStage().addActor(p5);
            getStage().addActor(encide2);
            getStage().addActor(enci4cen);
            getStage().addActor(plumas);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5bis  =new Tren(0,0,false); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            // p5iz drops cae5iz far to the left, 350 across and 500 down.
            balas.balas-=1;

            p5iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(47,40,true); plumasiz.setY(p5iz.getY()+5); plumasiz.setX(p5iz.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence( (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae5iz=new EmptyAbstractActor(49,47,true); cae5iz.setY(p5iz.getY()); cae5iz.setX(p5iz.getX());      cae5iz.setAnimation(Assets.anim_cae5iz, true, true);  cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
            cae5iz.addAction(sequence(  (moveBy(-40, -5, 0.7f))  ,   (moveBy(-350,-500,5.1f  ))         ));
            getStage().addActor(cae5iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5iz  =new Tren(0,0,false); p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
            // Mirror of p5bis: it scores and spawns a new p5iz that can be hit again.
            balas.balas-=1;
            p5izbis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encide2.remove(); enci4cen.remove();

            bala   =new Tren(0,0,false);
            bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // With both ratios 1 and size 40 by 45, plumas sits 26 - 20 = 6 right and 35 - 22.5 =
            // 12.5 up from p5izbis's corner, tilted -50 degrees.
            plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);   plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(  Actions.rotateTo(-50),(moveBy(10, 0, 1.2f))  ,   (moveBy(-10, 5, 3.1f)) ));

            // Replaces the p5iz field with the new actor.
            p5iz=new Tren(39,49,true);
            p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX()); p5iz.setAnimation(Assets.anim_p53iz, true, true); p5iz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);

            // With both ratios 1 and size 39 by 49, the first step is -40 - 19.5 = -59.5 in x and
            // 50 - 24.5 = 25.5 in y. The second step carries it 1519.5 left over 7.9 s.
            p5iz.addAction(sequence(  moveBy(-40 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 0.9f ),
                    moveBy(-1500 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, -120 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 7.9f )
            ));
            getStage().addActor(p5iz);
            getStage().addActor(encide2);getStage().addActor(enci4cen);
            getStage().addActor(plumas);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5izbis =new Tren(0,0,false); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            balas.balas-=1;

            p6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6.getY()+5); plumasiz.setX(p6.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence( (moveBy(-60, -10, 2.1f))         )); getStage().addActor(plumasiz);
            cae6=new EmptyAbstractActor(49,45,true); cae6.setY(p6.getY()+4); cae6.setX(p6.getX()-4);    cae6.setAnimation(Assets.anim_cae6iz, true, true);cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(sequence(moveBy(40  , -5, 0.7f) ,   (moveBy(350,-500,5.5f  ))       ));
            getStage().addActor(cae6);
            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p6  =new Tren(0,0,false); p6.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            // p6iz drops cae6iz with a slow 0.9 s wobble first.
            balas.balas-=1;

            p6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6iz.getY()+  10  ); plumasiz.setX(p6iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae6iz=new EmptyAbstractActor(68,64,true); cae6iz.setY(p6iz.getY()+4); cae6iz.setX(p6iz.getX()-4); cae6iz.setAnimation(Assets.anim_cae6iz, true, true); cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(sequence(moveBy(-5 , -5, 0.9f)   ,   moveBy(-100,-500,3.5f  )        ));
            getStage().addActor(cae6iz); getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p6iz  =new Tren(0,0,false); p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            // pfren drops caef, which is tested against linea.
            balas.balas-=1;

            pfren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caef=new EmptyAbstractActor(47,47,true); caef.setY(pfren.getY()+3); caef.setX(pfren.getX()+7);caef.setAnimation(Assets.anim_caefren, true, false);
            caef.addAction(sequence(  (moveBy(10, 3, 0.7f)), (moveBy(250,-500,4.1f  ))         ));
            getStage().addActor(caef);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren  =new Tren(0,0,false); pfren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            // pfren2iz drops caef2iz, which shrinks to 0.8 while falling.
            balas.balas-=1;

            pfren2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // caef2iz is 69 by 67, placed 4 left of pfren2iz.
            caef2iz=new EmptyAbstractActor(69,67,true); caef2iz.setY(pfren2iz.getY()); caef2iz.setX(pfren2iz.getX()-4);caef2iz.setAnimation(Assets.anim_caefren, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            caef2iz.addAction(sequence(  moveBy(3, 3, 0.9f), parallel(  (moveBy(-100,-500,4.2f  )), Actions.scaleTo( 0.8f, 0.8f,3.5f))          ));

            getStage().addActor(caef2iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren2iz =new Tren(0,0,false); pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else

        if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
            // pfren3 drops caef3 in three steps and a plumasiz that drifts 10 left.
            balas.balas-=1;

            pfren3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3.getY()+0  ); plumasiz.setX(pfren3.getX()+18);                      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(  (moveBy(-10, -10, 2.1f))  ));

            caef3=new EmptyAbstractActor(36,36,true); caef3.setY(pfren3.getY()+10); caef3.setX(pfren3.getX()+18);                             caef3.setAnimation(Assets.anim_caefren3, true, false);
            caef3.addAction(sequence(  (moveBy(15, 15, 1.1f)),  (moveBy(80, -30, 1.1f) ) ,(moveBy(190,-500,3f  ))         ));
            getStage().addActor(caef3); getStage().addActor(plumasiz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren3  =new Tren(0,0,false); pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
            // pfren3iz comes from wave 1, where pfreniz flies at the same time.
            balas.balas-=1;

            pfren3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // pfreniz is taken off and re-added last, so it stays drawn above the falling actor
            // and encide2.
            girasoles.remove(); encide2.remove(); pfreniz.remove();
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3iz.getY()+0  ); plumasiz.setX(pfren3iz.getX()+18);            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(  (moveBy(10, -10, 2.1f))         ));

            getStage().addActor(plumasiz);

            caef3iz=new EmptyAbstractActor(39,39,true); caef3iz.setY(pfren3iz.getY()+10); caef3iz.setX(pfren3iz.getX()+18);               caef3iz.setAnimation(Assets.anim_cae6iz, true, true);          caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
            caef3iz.addAction(sequence(  (moveBy(-10, 15, 0.9f)),  (moveBy(-150,-50, 2.1f)) ,  (moveBy(-190,-500,3f  ))         ));
            getStage().addActor(caef3iz); getStage().addActor(girasoles);
            getStage().addActor(encide2);
            // If pfreniz was already parked, this stages its placeholder, which only affects draw
            // order.
            getStage().addActor(pfreniz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren3iz  =new Tren(0,0,false); pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            // pcu drops caecu, which is tested against linea2, not linea.
            balas.balas-=1;

            pcu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu=new EmptyAbstractActor(55,50,true); caecu.setY(pcu.getY()+5); caecu.setX(pcu.getX()+5);caecu.setAnimation(Assets.anim_caecu, true, false);
            caecu.addAction(sequence(  (moveBy(10, 5, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
            getStage().addActor(caecu);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu  =new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            // pcu2 drops caecu2, also tested against linea2.
            balas.balas-=1;

            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu2=new EmptyAbstractActor(42,35,true); caecu2.setY(pcu2.getY()+5); caecu2.setX(pcu2.getX()+5);caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(sequence(  (moveBy(-10, -3, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
            getStage().addActor(caecu2); getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu2  =new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }

        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            // Unlike most hit branches, this one leaves girasoles and the scenery layers in place.
            balas.balas-=1;
            pcuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            caecuiz=new EmptyAbstractActor(42,35,true); caecuiz.setY(pcuiz.getY()+5); caecuiz.setX(pcuiz.getX()+5);caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(sequence(  (moveBy(-10, 3, 0.5f)), (moveBy(-150,-500,4.1f  ))         ));
            getStage().addActor(caecuiz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcuiz  =new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            // Same as pcuiz: no scenery is reordered.
            balas.balas-=1;

            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu2iz =new EmptyAbstractActor(49,44,true); caecu2iz.setY(pcu2iz.getY()); caecu2iz.setX(pcu2iz.getX()+3); caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            caecu2iz.addAction(sequence(  (moveBy(-10, 7, 0.6f)), (moveBy(-150,-500,4.9f  ))         ));
            getStage().addActor(caecu2iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu2iz  =new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // Landing branches: once a falling actor meets linea it is removed, golpe plays and
            // the field gets a 2 by 2 actor that is never staged, so it cannot land twice. At most
            // one landing is handled per frame, and none on a frame when a shot branch above ran.
            cae1.remove();
            golpe.play(1);
            // The old actor gets an untextured region before the field is replaced.
            cae1.setTextureRegion(Assets.img_negro, false);  cae1=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            golpe.play(1);
            cae1iz.setTextureRegion(Assets.img_negro, false);  cae1iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
            cae2iz.remove();
            golpe.play(1);
            cae2iz.setTextureRegion(Assets.img_negro, false);  cae2iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            golpe.play(1);
            cae22iz.setTextureRegion(Assets.img_negro, false);  cae22iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            cae2.remove();
            golpe.play(1);
            cae2.setTextureRegion(Assets.img_negro, false);  cae2=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            cae22.remove();
            golpe.play(1);
            cae22.setTextureRegion(Assets.img_negro, false);  cae22=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            cae3.remove();
            golpe.play(1);
            cae3.setTextureRegion(Assets.img_negro, false);  cae3=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            cae3iz.remove();
            golpe.play(1);
            cae3iz.setTextureRegion(Assets.img_negro, false);  cae3iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            cae33.remove();
            golpe.play(1);
            cae33.setTextureRegion(Assets.img_negro, false);  cae33=new EmptyAbstractActor(2,2,false);
        }
        else

        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            // Landings are checked in this fixed order each frame; two actors landing together are
            // handled on consecutive frames.
            cae5.remove();
            golpe.play(1);
            cae5.setTextureRegion(Assets.img_negro, false);  cae5=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            cae4.remove();
            golpe.play(1);
            cae4.setTextureRegion(Assets.img_negro, false);  cae4=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
            cae4iz.remove();
            golpe.play(1);
            cae4iz.setTextureRegion(Assets.img_negro, false);  cae4iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
            cae5iz.remove();
            golpe.play(1);
            cae5iz.setTextureRegion(Assets.img_negro, false);  cae5iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            cae6.remove();
            golpe.play(1);
            cae6.setTextureRegion(Assets.img_negro, false);  cae6=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
            cae6iz.remove();
            golpe.play(1);
            cae6iz.setTextureRegion(Assets.img_negro, false);  cae6iz=new EmptyAbstractActor(2,2,false);
        }

        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            // The caef landings are handled exactly like the cae ones.
            caef.remove();
            golpe.play(1);
            caef.setTextureRegion(Assets.img_negro, false); caef=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
            caef3.remove();
            golpe.play(1);
            caef3.setTextureRegion(Assets.img_negro, false); caef3=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
            caefiz.remove();
            golpe.play(1);
            caefiz.setTextureRegion(Assets.img_negro, false); caefiz=new EmptyAbstractActor(2,2,false);
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
            caef2iz.remove();
            golpe.play(1);
            caef2iz.setTextureRegion(Assets.img_negro, false); caef2iz=new EmptyAbstractActor(2,2,false);
        }   else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
            caef3iz.remove();
            golpe.play(1);
            caef3iz.setTextureRegion(Assets.img_negro, false); caef3iz=new EmptyAbstractActor(2,2,false);
        }            else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            // caecu lands on linea2 and leaves a mucu actor at the landing spot. mucu stays until
            // the next wave start removes it.
            caecu.remove();
            golpe.play(1);
            // mucu is placed at caecu's last position, read after the removal above.
            mucu=new EmptyAbstractActor(45,45,true); mucu.setY(caecu.getY()); mucu.setX(caecu.getX());      mucu.setAnimation(Assets.anim_mu5iz, true, false);
            mucu.addAction(sequence(   (moveBy( 10, 5, 0.5f)), (moveBy( 10, -9, 0.5f))         ));     getStage().addActor(mucu);

            caecu.setTextureRegion(Assets.img_negro, false); caecu=new EmptyAbstractActor(2,2,false);

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            // caecu2 leaves mucu2 in the same way.
            caecu2.remove();
            golpe.play(1);
            mucu2=new EmptyAbstractActor(43,36,true); mucu2.setY(caecu2.getY()); mucu2.setX(caecu2.getX());      mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(sequence(   (moveBy( 5, 3, 0.2f)), (moveBy( 30, 9, 0.7f))         ));     getStage().addActor(mucu2);

            caecu2.setTextureRegion(Assets.img_negro, false); caecu2=new EmptyAbstractActor(2,2,false);

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            // caecuiz leaves mucuiz, which shrinks to 0.85 as it settles.
            caecuiz.remove();
            golpe.play(1);
            mucuiz=new EmptyAbstractActor(41,31,true); mucuiz.setY(caecuiz.getY()); mucuiz.setX(caecuiz.getX());   mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(sequence(   (moveBy( 5, 3, 0.2f)),   parallel(      (moveBy( 10, 9, 0.7f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        )   ));
            getStage().addActor(mucuiz);

            caecuiz.setTextureRegion(Assets.img_negro, false); caecuiz=new EmptyAbstractActor(2,2,false);

        }   else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            // caecu2iz leaves mucu2iz, which shrinks to 0.85 while moving.
            caecu2iz.remove();
            golpe.play(1);
            mucu2iz =new EmptyAbstractActor(43,43,true); mucu2iz.setY(caecu2iz.getY()); mucu2iz.setX(caecu2iz.getX());      mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(sequence(   (parallel(      (moveBy( 10, 5, 0.5f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        ))  ,  (moveBy( 10, -9, 0.5f))      ));

            getStage().addActor(mucu2iz);

            caecu2iz.setTextureRegion(Assets.img_negro, false); caecu2iz=new EmptyAbstractActor(2,2,false);

        }

        else

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // Last branch. bala is always spawned on mira, so a shot that met no block, target or
            // landing branch above ends here as a miss.
            balas.balas-=1;

            // Clears the dust left by an earlier block miss.
            polvo.remove();

            mira.remove();
            bala.remove();
            disparo.play(1);

            // bala is parked before mirota is made, as in the other branches.
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // A new 45 by 45 mirota at mira's last position.
            mirota=new Tren(45,45,true); mirota.setAnimation(Assets.anim_mirota, true, false); mirota.setY(mira.getY()); mirota.setX(mira.getX()); getStage().addActor(mirota);

            // A plain miss counts like a block miss.
            fallos.falladas+=1;
            // Offer a rewarded video to recover the aim when one is ready
            if(googleServices.hasVideoLoaded()) {

                // The previous offer actor comes off before a new one is built, so at most one
                // offer with a live listener exists.
                publi.remove();

                // After the offer has been tapped once, video stays 1 and no new offer is built on
                // this screen.
                if(video.video==0) {
                    // The offer is built here but only staged by the touch-up check once the miss
                    // count reaches 2.
                    publi = new EmptyAbstractActor(130,110,true); publi.setTextureRegion(Assets.img_publi,true);publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,115*AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
                    publi.addListener(new ActorGestureListener() {
                        public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);

                            // The reward itself arrives later through onRewardedEvent.
                            googleServices.showRewardedVideoAd();

                            // fase 0 makes the stage listener ignore this same touch when it
                            // bubbles up to the stage, and blocks zona0 until the 0.2 s timer.
                            fase.fase = 0; video.video=1; publi.remove();publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);

                            // bala and mira are parked so no shot is pending while the video runs.
                            mira.remove(); bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
                            mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

                            // Runs 0.2 s after the tap on negro's actions, whether or not the
                            // video has closed.
                            negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {
                                public void run() {

                                    // Firing is enabled again and the offer replaced by a
                                    // placeholder.
                                    fase.fase = 1; publi.remove(); video.video=1; publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);
                                    mira=new Tren(45,45,true);  mira.setAnimation(Assets.anim_mira, true, true);   mira.setPosition(AppSettings.getWorldPositionXRatio()*(450)-mira.getWidth() / 2,AppSettings.getWorldPositionYRatio()*(260) - mira.getHeight()/2);getStage().addActor(mira);
                                    // With no cartridge left the marker is parked again, so no
                                    // shot can be aimed until a reload.
                                    if (balas.balas==0) { mira.remove(); mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(57300),AppSettings.getWorldPositionYRatio()*(-15300));    }
                                }}))
                            );

                        }});}
            }
        }
    }



    /**
     * Builds three reload buttons and the bottom strip zona0. None is staged here: the stage
     * listener adds a button when balas drops to 2, 1 or 0, and the intro adds zona0.
     */
    @Override
    public void setUpInfoPanel() {

        // The one-cartridge button, shown when balas is 2, so it tops up to 3.
        cartucho = new EmptyAbstractActor(130 , 140 ,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        cartucho.setPosition(600 *  AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // The button's listener runs before the stage-wide one, because the touch bubbles from the
        // button up to the stage root.
        cartucho.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase 2 is set first, so when the touch bubbles to the stage listener its fase
                // check fails and the tap does not also fire a shot.
                fase.fase = 2;

                // All three buttons come off, so no second reload can start while this one runs.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();

                // Played with default volume.
                cargar.play();

                // Keep the sight off screen while reloading
                mira = new Tren(0 , 0 , false);
                // Parked at the same spot used at startup and at both level ends.
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                // Plays cargare, then falls back to cargare1.
                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1, true, false);

                // The reload finishes after 1.3 s.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Skipped once an end branch has run, so no cartridge or marker appears
                        // over the end screen.
                        if (terminado) return;

                        // With balas at 2 when the button appeared, this gives 3.
                        balas.balas += 1;

                        fase.fase = 1;

                        // The marker comes back at 475, 225, the same spot a shot resets it to.
                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);


                        // Back to the idle animation.
                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        // Shown when balas is 1; it adds two after 2.1 s, so 1 becomes 3.
        cartucho2 = new EmptyAbstractActor(130 , 140 ,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(740 *  AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Set first for the same bubbling reason as on cartucho.
                fase.fase = 2;

                // Takes itself and cartucho off.
                mira.remove();
                cartucho2.remove();
                cartucho.remove();

                // Plays cargar2 and cargar together.
                cargar2.play();
                cargar.play();

                mira = new Tren(0 , 0 , false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22, true, false);

                // This reload lasts 2.1 s.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        if (terminado) return;

                        // With 1 left this gives 3.
                        balas.balas += 2;

                        fase.fase = 1;

                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);


                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2, true, false);

                    }
                })));

            }
        });

        // Shown when balas is 0, at the same spot as cartucho2. It adds three after 1.9 s, then
        // waits 1.1 s more before firing is enabled, so the whole reload takes 3 s.
        cartucho3 = new EmptyAbstractActor(130 , 140 ,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(740 *  AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Set first, for the same reason as the other buttons.
                fase.fase = 2;

                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();

                carga3.play();

                mira = new Tren(0 , 0 , false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() ,- 15300 * AppSettings.getWorldPositionYRatio());

                // Plays cargare2, then falls back to cargare3.
                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3, true, false);

                // First stage of a two-stage reload.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        // The cartridges are added at 1.9 s, before the second delay and its
                        // terminado check.
                        balas.balas += 3;

                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2, true, false);

                        // The second stage enables firing 1.1 s later.
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                if (terminado) return;

                                // fase goes back to 1 only after both stages.
                                fase.fase = 1;

                                mira = new Tren(45 , 45 , true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                // The marker comes back at y 205, 20 units lower than after the
                                // other reloads.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 205* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                                getStage().addActor(mira);

                            }
                        })));

                    }
                })));

            }
        });

        // A 1300 by 190 strip at the origin; both position terms are 0 whatever the ratios are.
        zona0 = new EmptyAbstractActor(1300F, 190F, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition((0 * AppSettings.getWorldPositionXRatio() / 2), (0 * AppSettings.getWorldPositionYRatio() / 2));
        // Added to the stage only at the end of the intro.
        zona0.addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Acts only while firing is enabled and a cartridge is left.
                if (fase.fase != 1 || balas.balas <= 0) return;

                // Plays tira0, then returns to idle.
                tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2, true, false);

                // The marker is swapped for a parked one that is not on the stage.
                mira.remove();
                mira = new Tren(0 , 0 , false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300  * AppSettings.getWorldPositionYRatio());

                // After 0.02 s a new marker appears at 475, 225.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        // Each touch on the strip ends with the marker back at its rest spot.
                        mira = new Tren(45 , 45 , true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2 , 225* AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2 );
                        getStage().addActor(mira);

                    }
                })));

            }
        });


    }

	/**
	 * One stage-wide listener. touchDown fires a shot while fase is 1, and touchUp schedules the
	 * end-of-level check. Touches on the buttons, publi and zona0 reach it after their own
	 * listeners, by bubbling.
	 */
	private void setUpTouchListeners() {
		// Added to the stage root, so it sees every touch that lands on any actor.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Only fires while firing is enabled.
				if (fase.fase == 1) {
					// Set to 2 at once, so further touches are ignored until the 0.8 s runnable
					// sets it back to 1.
					fase.fase = 2;
					// The call has no effect on mira.
					MoveTo(x, y, 0f);
					// The marker jumps to the touch point plus 6, 2 ratio units, minus half its
					// size, in 0.01 s. With both ratios 1 and a 45 wide marker, a touch at x 400
					// puts its x at 383.5.
					mira.addAction(Actions.moveTo(AppSettings.getWorldPositionXRatio()*6f + x - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2f + y - mira.getHeight() / 2, 0.01f));
					// After 0.1 s, when the 0.01 s move is done, bala is spawned on the marker.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						public void run () {
							bala.remove();
							// A 5 by 5 bala replaces the previous one and is staged at once.
							bala = new Tren(5f,5f, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// Centred 25 ratio units in from the marker's corner. With both ratios
							// 1 and the 383.5 example, bala's x is 383.5 + 25 - 2.5 = 406, so its
							// centre is 8.5 right of the touch.
							bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
							bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 - bala.getWidth() / 2);
							getStage().addActor(bala);
							// Still 2; checkCollision scores bala on a later frame.
							fase.fase = 2;
						}
					})));
					// The shot cycle ends 0.8 s after the touch.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						public void run () {
							// Skipped once an end branch has run.
							if (terminado) return;
							// Enables firing again.
							fase.fase = 1;
							// Removing and re-adding puts mira on top of the draw order.
							mira.remove();
							getStage().addActor(mira);
							// With no cartridge left, the three-cartridge button appears and the
							// marker is parked, so the next tap cannot aim.
							if (balas.balas == 0) {
								getStage().addActor(cartucho3);
								cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  AppSettings.getWorldPositionYRatio()*-15300f);
							}
							// With 2 left, the one-cartridge button appears.
							if(balas.balas == 2){
								getStage().addActor(cartucho);
							}
							// With 1 left, the two-cartridge button appears.
							if(balas.balas == 1){
								getStage().addActor(cartucho2);
							}
							// The bonus is paid once per streak length, after the shot cycle.
							// Three hits in one wave score 3 plus bonuses of 1 and 3, so 7. Seven
							// hits score 7 plus 1 + 3 + 7 + 9 + 14 + 19 = 60.
							if (suma.fase == 1) {
								// Streaks of 0 and 1 and of 8 or more pay nothing.
								if (mega.puntos == 2) {
									puntuacion.puntos = puntuacion.puntos + 1;
									suma.fase = 0;
								}
								if (mega.puntos == 3) {
									puntuacion.puntos = puntuacion.puntos + 3;
									suma.fase = 0;
								}
								if (mega.puntos == 4) {
									puntuacion.puntos = puntuacion.puntos + 7;
									suma.fase = 0;
								}
								if (mega.puntos == 5) {
									puntuacion.puntos = puntuacion.puntos + 9;
									suma.fase = 0;
								}
								if (mega.puntos == 6) {
									puntuacion.puntos = puntuacion.puntos + 14;
									suma.fase = 0;
								}
								// Seven hits in one wave pay 19, play two sounds and take one miss
								// back.
								if (mega.puntos == 7) {
									puntuacion.puntos = puntuacion.puntos + 19;
									chillido.play(1);
									burro.play(1);
                                    // Lowers the miss count, so a seven-hit wave can undo a miss.
                                    fallos.falladas = fallos.falladas - 1;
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



				// Runs 1.2 s after every touch-up, including taps on buttons, so the end checks
				// run after reloads and video taps too.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					public void run () {
						if (terminado) return;
						// From two misses publi is staged: the offer if one was built, or the
						// placeholder otherwise. Adding an actor already on the stage only moves
						// it to the top.
						if (fallos.falladas >= 2) {
                            getStage().addActor(publi);
						}
						// The loss branch is checked first. Once either branch has started, the
						// flag keeps the other one and later checks from running.
						if (fallos.falladas >= 4 ) {
							// The loss branch runs at 4 or more misses.
							terminado = true;
							// The buttons come off so no reload can start.
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							// The run actors come off so no new wave can start.
							run.remove();
							run2.remove();
							publi.remove();
							run3.remove();
							run4.remove();
							// Disables firing for good.
							fase.fase = 0;
							mira.remove();
							// While negro is off the stage, its pending timers do not advance.
							negro.remove();
							mira = new Tren(0,0,false);
							mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  -15300f* AppSettings.getWorldPositionYRatio());
							// tirador goes back to idle.
							tirador.setAnimation(Assets.anim_para2, true, false);
							// Re-added so it draws on top.
							getStage().addActor(tirador);
							// tapa and matapa come off and go back over tirador.
							tapa.remove();
							matapa.remove();
        					getStage().addActor(tapa);
        					getStage().addActor(matapa);
        					// A 1300 by 900 cover that fades in over 1.5 s.
        					pantalla = new EmptyAbstractActor(1300f, 900f, true);
        					pantalla.setTextureRegion(Assets.img_negro, true);
        					pantalla.setPosition(0f * AppSettings.getWorldPositionXRatio(), 0f * AppSettings.getWorldPositionYRatio());
        					// Alpha 0 first, so the fade starts from invisible.
        					pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
        						public void run () {
        							// The scenery layers come off and their fields are replaced by
        							// small placeholders.
        							encide2.remove();
        							enci4cen.remove();
        							encifon.remove();
        							enci1iz.remove();

        							// Each layer gets an untextured region before its field is
        							// replaced.
        							enci1iz.setTextureRegion(Assets.img_negro,false);
        							enci1iz = new EmptyAbstractActor(2.0f, 2.0f, false);
        							encifon.setTextureRegion(Assets.img_negro,false);
        							encifon = new EmptyAbstractActor(2.0f, 2.0f, false);
        							enci4cen.setTextureRegion(Assets.img_negro,false);
        							enci4cen = new EmptyAbstractActor(2.0f, 2.0f, false);
        							encide2.setTextureRegion(Assets.img_negro,false);
        							encide2 = new EmptyAbstractActor(2.0f, 2.0f, false);
        							// A new caption, "No lo has conseguido".
        							text = new Text(font, 0, 0, false);
        							text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        							text.setText("No lo has conseguido");
        							getStage().addActor(text);
        							// The score and miss count are re-added over the cover so they
        							// stay visible.
        							getStage().addActor(puntuacion);
        							getStage().addActor(fallos);
        							// After 2 s negro fades in over 0.5 s, then the screen
        							// changes. That is about 5.2 s after the touch-up (1.2 + 1.5 +
        							// 2 + 0.5).
        							negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
        								public void run () {
        									// The screen changes first; the fonts and sounds are
        									// freed after it.
        									getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
        									// Frees every font this screen made.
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
        							// negro is re-added on top.
        							getStage().addActor(negro);
        						}
        					}))));
        					getStage().addActor(pantalla);
						}
        				
        				// At 410 points or more. For example, seven waves of seven hits give 7 ×
        				// 60 = 420.
        				if (!terminado && puntuacion.puntos >= 410) {
							// Blocks every later check.
							terminado = true;
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							publi.remove();
							run3.remove();
							run4.remove();
							fase.fase = 0;
        					mira.remove();
        					// The marker is parked.
        					mira =  new Tren(0,0,false);
							mira.setPosition( 57300f* AppSettings.getWorldPositionXRatio(),  -15300f* AppSettings.getWorldPositionYRatio());
							// A new caption, "Nivel superado".
							text = new Text(font, 0, 0, false);
							text.setPosition(270f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        					text.setText("Nivel superado");
        					getStage().addActor(text);
        					// tirador is replaced by a 110 by 118 one at 470, 100.
        					tirador.remove();
        					tirador = new Tren(110f,118f, true);
        					tirador.setAnimation(Assets.anim_para2, true, true);
        					tirador.setPosition(470f* AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100f* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        					// Plays para3, then para32.
        					tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                			getStage().addActor(tirador);
                			// matapa then tapa go back over the new tirador.
                			tapa.remove();
                			matapa.remove();
                			getStage().addActor(matapa);
        					getStage().addActor(tapa);
        					// After 2.6 s.
        					tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
        						public void run () {
        							tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
        							// Stores 12 under the key tirapaloma and flushes at once.
        							prefes.putLong("tirapaloma", 12);
        							prefes.flush();
        							// After 3 s negro fades in over 0.9 s, about 7.7 s after the
        							// touch-up (1.2 + 2.6 + 3 + 0.9).
        							negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                    					public void run () {
                    						// The screen changes before anything is freed.
                    						getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                    						// Then the fonts and sounds are freed.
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
        							// negro is re-added on top.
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
	 * Makes one default font per counter and records it for disposal.
	 */
	private BitmapFont counterFont() {
		// A default BitmapFont.
		BitmapFont f = new BitmapFont();
		// Recorded so that disposeFonts frees it.
		counterFonts.add(f);
		return f;
	}

	/**
	 * Frees font, font2 and every counter font, then clears the list. It is called once on each
	 * end path, after the screen has changed.
	 */
	private void disposeFonts() {
		font.dispose();
		font2.dispose();
		for (BitmapFont f : counterFonts) {
			f.dispose();
		}
		// Clearing the list means a second call does not free the counter fonts again.
		counterFonts.clear();
	}

	// No move action is built; always returns null.
	private MoveToAction MoveTo(float destX, float destY, float duration) {


		// The caller discards the result.
		return null;
	}

	/**
	 * The reward type and amount are ignored.
	 */
	public void onRewardedEvent(String rewardType, int rewardAmount) {
		// Takes two misses back. No lower bound is applied, so from 1 the count goes to -1.
		fallos.falladas = fallos.falladas - 2;
	}
	/**
	 * Nothing happens on load; checkCollision asks hasVideoLoaded itself before building an offer.
	 */
	public void onRewardedVideoAdLoadedEvent() {
	}
	/**
	 * Closing the video changes nothing; fase is restored by the 0.2 s timer set when the offer
	 * was tapped.
	 */
	public void onRewardedVideoAdClosedEvent() {
	}
}
