/*
 * Runs one level of a shooting game on a scene2d stage. Animated Tren targets cross an olive-grove
 * scene. A touch moves the sight mira and drops a small bala box there, and each frame
 * checkCollision decides what that box touched. Construction builds fonts, sounds, counters, hit
 * boxes, scenery, cartridges and listeners, and a timed intro then enables firing and starts the
 * first tracker. Shared fields carry state between listeners, delayed actions and the per-frame
 * check: fase gates input, balas counts shells, fallos counts misses, puntuacion and mega hold the
 * score and the hits per group, and terminado stops callbacks once the level has ended.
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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 7 screen. It builds its stage in the constructor and receives video events from
 * GoogleServices.
 *
 * Level 7 screen. It builds the scenery and the shooter, then runs a timed intro that shows the
 * sight and the target zones. Collisions are checked once per frame.
 *
 * Screen with four waves of Tren targets that follow each other in a cycle. run, run2, run3 and
 * run4 each start a wave when they overlap megaraya, and the last wave relaunches run.
 * checkCollision resolves bala against scenery boxes, targets and mira, and turns cae actors that
 * touch linea or linea2 into mu actors. Actors that leave play are replaced in their fields by
 * parked placeholders instead of being set to null.
 *
 * Level 7 screen.
 *
 * Level 7 screen. A touch fires a shot, and each release schedules a check for defeat (4 misses)
 * or victory (280 points).
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {
	
	
	/**		Variables de puntuacion			*/
	private PuntuacionActor puntuacion;
	/**
	 * Used only as a flag and not added to the stage. Every hit and every group start set it to 1,
	 * meaning a streak bonus may be due. The end-of-shot callback in setUpTouchListeners pays the
	 * bonus that mega calls for and sets it back to 0, so each bonus is paid once.
	 */
	private FaseActor suma;
	/**
	 * Shells in the gun. The intro sets 3, and each bala contact that checkCollision resolves
	 * subtracts 1, whether it hits a tree box, a target or mira. The three cartridges add 1, 2 or
	 * 3 after their reload delays. The end-of-shot callback uses the values 0, 1 and 2 to decide
	 * which cartridge to put on screen.
	 */
	private BalasActor balas;
	/**
	 * Misses. The tree boxes and the mira branch each add 1. The six-hit streak bonus takes 1 away
	 * and a rewarded video takes 2. The release check in touchUp puts the video offer on screen
	 * from 2 misses and ends the level in defeat from 4.
	 */
	private FallosActor fallos;
	/**
	 * Input gate shared by the listeners. 1 lets the stage listener and zona0 take a shot, 2 marks
	 * a shot or reload in progress, and 0 freezes firing while the rewarded video runs and after
	 * the level ends. It starts at 0, so touches do nothing until the intro sets it to 1.
	 */
	private FaseActor fase;
	/**
	 * Hits scored since the current target group began. Each group start resets it to 0 and each
	 * target hit adds 1; misses do not reset it. It is not added to the stage; only the streak
	 * table in the end-of-shot callback reads it.
	 */
	private PuntuacionActor mega;
	/**
	 * Preferences file named "tirapaloma". The victory sequence writes 7 under the key of the same
	 * name and flushes it.
	 */
	private Preferences prefes; 
	/**
	 * Message font scaled to 0.65 times the world size ratio, used by the goal banner and the end
	 * texts. disposeFonts frees it together with font2 and the counter fonts.
	 */
	private BitmapFont font;
	private BitmapFont font2;
	/**
	 * One BitmapFont per counter actor, filled by counterFont so that disposeFonts can free each
	 * of them when the screen is left.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * Set to true once, by the defeat or the victory branch of the release check. The shot, reload
	 * and release callbacks test it first. A callback that fires during the closing animation
	 * therefore neither re-enables firing nor runs the end sequence a second time.
	 */
	private boolean terminado;
	/**
	 * Holds the goal banner until the intro removes it. It is then reassigned to the defeat or
	 * victory message.
	 */
	private Text text;
	/**
	 * Not added to the stage; its video field works as a one-time switch. 0 lets the mira branch
	 * build the rewarded-video button, and 1 is set once the player has tapped that button.
	 */
	private VideoActor video;
	/**
	 * Shows level 7 at the start. The intro removes it at the moment it hands out the first three
	 * shells.
	 */
	private MarcadorActor marcador;
		
	/**		Variables de los Actores			*/
	Tren bala, pcu, tirador, mira, mirota;
    /**
     * Trackers that time the target groups. A live tracker is a 50×50 actor sliding toward
     * (300,300). The first frame in which it overlaps megaraya runs its block in checkCollision.
     * That block swaps the field for a 2×2 off-stage actor at the origin, so the block cannot run
     * a second time for the same tracker.
     */
    EmptyAbstractActor run, run2, run3, run4;
	// Cartucho de balas
    EmptyAbstractActor cartucho, cartucho2,cartucho3, negro;
    /**
     * linea and linea2 are thin full-width ground bands where falling cae actors land. megaraya is
     * the large box the trackers have to reach.
     */
    EmptyAbstractActor linea,linea2,megaraya;
    /**
     * zona1 to zona12 are areas that choose the shooter's firing pose from where bala lands.
     * olivo01 and olivo02 are boxes over the trees; a bala inside one of them is turned into a
     * miss.
     */
    EmptyAbstractActor zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,olivo01,olivo02;
    /**
     * tapa is a black strip along the bottom that is kept above the scene. publi is the
     * rewarded-video button, built in the mira branch. pantalla is the black screen faded in on
     * defeat.
     */
    EmptyAbstractActor tapa, publi, pantalla;
    /**
     * Ads service. The constructor registers this screen as its video listener, so the reference
     * passed in must not be null.
     */
    public GoogleServices googleServices;
    
	
	/**        			Planeo                      */
    Tren p0cuiz, pcuiz, p02cuiz, pcu2iz, p0cu, p1, p2,p3, pfren, p0fren,p0freniz, p0fren2iz, p1iz, p2iz, p3iz,p22,p22iz,p33, p33iz, p33bis, pfreniz, pfren2iz;
    /**
     * Drawn scenery that the code removes and re-adds around new actors. The stage draws its
     * children in the order they were added, so re-adding a tree or the bush puts it in front of
     * the targets and falling bodies added just before. olivo04 and olivo044 are two more miss
     * boxes over the trees.
     */
    EmptyAbstractActor matorrales, olivo1, olivo2, matapa, plumas,plumasiz, olivofon,olivo04, olivo044, olivo4;
    /**
     * Dust shown where a shot hit a tree box. It is replaced on each such miss and removed by the
     * next miss resolved in the mira branch.
     */
    EmptyAbstractActor polvo;
    Tren p02iz, p02cu, pcu2;
    Tren p03iz, p4,p04, p5, p5iz, p05, p6, p6iz, p06, p06iz;
    Tren p01;
    /**
     * Touch strip along the bottom of the screen. It is built in setUpInfoPanel and added to the
     * stage only at the end of the intro.
     */
    EmptyAbstractActor zona0;
    
    /**         			Paloma     	            	*/
    EmptyAbstractActor cae1,cae2,cae22,cae2iz,cae22iz,cae3,cae3iz,cae5,cae5iz,cae6,cae6iz,caecu,caecu2,caecuiz,caecu2iz,caef,caefiz,caef2iz;
    /**
     * Landed bodies. They stay on the stage until the next target group starts and removes all of
     * them.
     */
    EmptyAbstractActor mu1, mu2, mu22, mu22iz, mu2iz, mu3, mu3iz ,mu5, mu5iz, mu6, mu6iz, mucu, mucu2, mucuiz, mucu2iz, muf, mufiz, muf2iz;
    /**
     * cae33/mu33 follow hits on p33, cae1iz/mu1iz hits on p1iz, and cae4/mu4 hits on p4; they are
     * handled like the others.
     */
    EmptyAbstractActor cae33, mu33, cae1iz, mu1iz, cae4, mu4;
    
    /**
     * disparo plays on every resolved bala contact, twice for scenery boxes. golpe plays once per
     * cae contact.
     */
	//Sounds
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;
	
    /**
     * alpha makes negro transparent at once. negro fades back in with new actions when the level
     * closes.
     */
    AlphaAction alpha, alpha2;
    
    /**
     * Builds the level in a fixed order. setUpScreenElements must come first because setUpMenu
     * creates the banner with its font. setUpInfoPanel runs before setUpActors, so zona0 already
     * exists when the intro adds it. Listeners and delayed actions read fields such as mira, fase
     * and googleServices when they run, not when they are built, so assigning googleServices after
     * the setup calls still works.
     */
    public Nivel_7(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		this.setUpScreenElements();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		this.googleServices= googleServices;
		// Registering last means video callbacks can only reach onRewardedEvent after fallos has
		// been built, since that method changes it.
		this.googleServices.setVideoEventListener(this);
		
	}
    
    /**
     * Creates the timer actor negro, the background, both message fonts and the seven sounds.
     * Every later method depends on these being ready.
     */
    @Override
	public void setUpScreenElements() {
		// Full-screen 1300×690 black actor at the origin that serves as a timer host. The delays
		// between target groups, the rewarded-video resume and the fades at both ends of the level
		// are all actions added to it.
		negro = new EmptyAbstractActor(1300, 690, true);
    	negro.setTextureRegion(Assets.img_negro, true); 
    	negro.setPosition( AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
    	
    	// A zero-length AlphaAction with alpha 0 makes negro invisible on its first act. It can
    	// then stay on the stage as a timer without hiding the scene until a later fadeIn raises
    	// its alpha again.
    	alpha = new AlphaAction(); 
    	alpha.setAlpha(0);
    	alpha.setDuration(0);
    	negro.addAction(alpha);
    	
    	this.getStage().addActor(negro);	
	    this.setBackgroundTexture(Assets.img_fondo3);
	    // font and font2 load the same bitmap font files and differ only in scale, 0.65 and 0.5
	    // times the world size ratio.
	    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
	    font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	    font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
	    font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
	    
	    // Each Sound is created here. The defeat and victory closings stop and dispose all seven
	    // after switching screens.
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
     * Builds the goal banner, megaraya, the two ground bands, the twelve bala areas and the
     * counters. Positions follow one pattern: a design coordinate times the world position ratio,
     * minus half the actor's size, which centres the actor on that point.
     */
    @Override
	public void setUpMenu() {
		
		text = new Text(font, 0, 0, false);
		text.setPosition(470f * AppSettings.getWorldPositionXRatio()- text.getWidth()/2, 515 * AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
		// Concatenation gives "Superar nivel 280Ptos". 280 is also the victory threshold in the
		// release check, so the two must change together.
		text.setText("Superar nivel " + 280 + "Ptos");
		this.getStage().addActor(text);
		
		// 1300×850 box whose lower-left corner sits at (100,100) times the ratios. The trackers
		// start below and to the left of it and end at (300,300), so each one enters it partway
		// through its move, and the elapsed time sets when its group starts.
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(megaraya);
		
		// Full-width band 10 units tall, centred on y 170. With a ratio of 1 it covers y 165 to
		// 175, and most falling bodies land on it.
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		this.getStage().addActor(linea);
		
		// Centred on y 210 but positioned with linea's height, which is also 10, so with a ratio
		// of 1 it covers y 205 to 215. cae6iz, caefiz, caef2iz and the four caecu bodies land here
		// instead of on linea.
		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(0*AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		this.getStage().addActor(linea2);
		
		// Worked example with both ratios at 1: zona1 is 650×400 centred on (890,481), so it spans
		// x 565 to 1215 and y 281 to 681. Only zones 5 to 12 are added to the stage by the intro.
		zona1 = new EmptyAbstractActor(650, 400, true);
    	zona1.setTextureRegion(Assets.img_negro, false);
    	zona1.setPosition(890*AppSettings.getWorldPositionXRatio()- zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona1.getHeight()/2);
  		
    	zona2 = new EmptyAbstractActor(125, 400, true);
    	zona2.setTextureRegion(Assets.img_negro, false);
    	zona2.setPosition(505*AppSettings.getWorldPositionXRatio()- zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona2.getHeight()/2);
  		
  		zona3 = new EmptyAbstractActor(125, 400, true);
    	zona3.setTextureRegion(Assets.img_negro, false);
    	zona3.setPosition(380*AppSettings.getWorldPositionXRatio()- zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona3.getHeight()/2);
  		
  		// Zones 4, 10 and 12 are pinned to the left edge at x 0 instead of being centred on a
  		// point.
  		zona4 = new EmptyAbstractActor(320, 400, true);
    	zona4.setTextureRegion(Assets.img_negro, false);
    	zona4.setPosition(0*AppSettings.getWorldPositionXRatio(), 481*AppSettings.getWorldPositionYRatio()- zona4.getHeight()/2);
  
  		zona5 = new EmptyAbstractActor(450, 140, true);
    	zona5.setTextureRegion(Assets.img_negro, false);
    	zona5.setPosition(860*AppSettings.getWorldPositionXRatio()- zona5.getWidth()/2, 255*AppSettings.getWorldPositionYRatio()- zona5.getHeight()/2);
  		
  		zona6 = new EmptyAbstractActor(100, 130, true);
    	zona6.setTextureRegion(Assets.img_negro, false);
    	zona6.setPosition(590*AppSettings.getWorldPositionXRatio()- zona6.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()- zona6.getHeight()/2);
  		
  		zona7 = new EmptyAbstractActor(40, 95, true);
    	zona7.setTextureRegion(Assets.img_negro, false);
    	  zona7.setPosition(520*AppSettings.getWorldPositionXRatio()- zona7.getWidth()/2, 235*AppSettings.getWorldPositionYRatio()- zona7.getHeight()/2);
  		
  		zona8 = new EmptyAbstractActor(40, 95, true);
    	zona8.setTextureRegion(Assets.img_negro, false);
    	zona8.setPosition(480*AppSettings.getWorldPositionXRatio()- zona8.getWidth()/2, 235*AppSettings.getWorldPositionYRatio()- zona8.getHeight()/2);
  		
  		zona9 = new EmptyAbstractActor(80, 140, true);
    	zona9.setTextureRegion(Assets.img_negro, false);
    	   zona9.setPosition(420*AppSettings.getWorldPositionXRatio()- zona9.getWidth()/2, 257*AppSettings.getWorldPositionYRatio()- zona9.getHeight()/2);
  		
  		zona10 = new EmptyAbstractActor(385, 170, true);
    	zona10.setTextureRegion(Assets.img_negro, false);
    	 zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 270*AppSettings.getWorldPositionYRatio()- zona10.getHeight()/2);
  		
  		zona11 = new EmptyAbstractActor(430, 30, true);
    	zona11.setTextureRegion(Assets.img_negro, false);
    	 zona11.setPosition(900*AppSettings.getWorldPositionXRatio()- zona11.getWidth()/2, 190*AppSettings.getWorldPositionYRatio()- zona11.getHeight()/2);
  		
  		zona12 = new EmptyAbstractActor(300, 160, true);
    	zona12.setTextureRegion(Assets.img_negro, false);
    	   zona12.setPosition(0*AppSettings.getWorldPositionXRatio(), 115*AppSettings.getWorldPositionYRatio()- zona12.getHeight()/2);
  
		// Position not scaled by the world ratios, and the actor is not added to the stage. Only
		// its video field is read, by the mira branch.
		video = new VideoActor(counterFont());
		video.setPosition(1650, 1490);
		video.video = 0;
		
		// Starts at 0 and is not added to the stage; the hit branches and group starts drive it.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition(780f * AppSettings.getWorldPositionXRatio()- mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio()- mega.getHeight()/2);
		mega.puntos = 0;
		
		// Holds the bonus flag only; like mega it is not added to the stage.
		suma = new FaseActor(counterFont());
		suma.setPosition(1110f * AppSettings.getWorldPositionXRatio()- suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio()- suma.getHeight()/2);
		suma.fase = 0;
		
		// Starts at 0, which keeps the shot listeners idle through the first seconds of the intro.
		fase = new FaseActor(counterFont());
		fase.setPosition(1110f * AppSettings.getWorldPositionXRatio()- fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio()- fase.getHeight()/2);
		fase.fase = 0;
		this.getStage().addActor(fase);
		
		// Miss counter shown at the top left, starting at 0.
		fallos = new FallosActor(counterFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()- fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()- fallos.getHeight()/2);
		fallos.falladas = 0;
		this.getStage().addActor(fallos);
		
		// Score shown next to the miss counter. It only grows, through hits and streak bonuses,
		// and reaching 280 wins the level.
		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()- puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()- puntuacion.getHeight()/2);
		puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);
		
		// No shells until the intro gives three.
		balas = new BalasActor(counterFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()- balas.getWidth()/2, 80*AppSettings.getWorldPositionYRatio()- balas.getHeight()/2);
		balas.balas = 0;
		this.getStage().addActor(balas);
		
		// Level marker shown during the intro only.
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition( 20* AppSettings.getWorldPositionXRatio()- marcador.getWidth()/2, 505* AppSettings.getWorldPositionYRatio()- marcador.getHeight()/2);
		marcador.nivel = 7;
		this.getStage().addActor(marcador);
		
		// Opened here so the victory callback can store the level reached without reopening the
		// file.
		prefes = Gdx.app.getPreferences("tirapaloma");	 
	}


	/**
	 * Creates placeholders, scenery, the shooter with its intro, and the bottom strips. Every
	 * actor field that checkCollision reads each frame gets an object here. Without that, the
	 * per-frame check would dereference null before the groups assign real targets.
	 */
	private void setUpActors() {

		// 35×35 placeholders that are not on the stage and sit at the origin. They stand in until
		// real actors replace them.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		// The initial trackers rest at the origin, clear of megaraya, so no group starts before
		// the intro creates the live run.
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);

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
		caefiz = new EmptyAbstractActor(35, 35, false);
		mufiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);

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


		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);

		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);


		publi = new EmptyAbstractActor(35, 35, false);

		// Placeholder actors parked far off screen
		bala = new Tren(0, 0, false);
		// The parking spot for bala. Every branch that consumes a shot puts a new bala back at
		// these coordinates, far from every box tested in checkCollision.
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		// Parking spot used whenever firing is off. At these coordinates mira is far from the
		// screen and from every box.
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		// mirota starts parked; the mira branch later reassigns it to the marker left at a missed
		// spot.
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

		// Target placeholders wait at (5300,5500) times the ratios, outside the playfield, so the
		// hit chain ignores them until a group assigns moving targets to these fields.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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

		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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


		// Bush along the ground. Many hit and landing branches remove and re-add it so that the
		// falling or landed body is drawn behind it.
		matorrales = new EmptyAbstractActor(480, 75, true);
		matorrales.setTextureRegion(Assets.img_matorral, true);
		matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
		getStage().addActor(matorrales);

		// Background olive, drawn first among the trees. Groups and callbacks lift and re-add it
		// to keep it in front of targets that pass behind it.
		olivofon = new EmptyAbstractActor(230, 160, true);
		olivofon.setTextureRegion(Assets.img_olivo3, true);
		olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
		getStage().addActor(olivofon);
		olivo1 = new EmptyAbstractActor(300, 365, true);
		olivo1.setTextureRegion(Assets.img_olivo1, true);
		olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - olivo1.getHeight() / 2);
		getStage().addActor(olivo1);
		olivo4 = new EmptyAbstractActor(350, 245, true);
		olivo4.setTextureRegion(Assets.img_olivo2, true);
		olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - olivo4.getWidth() / 2, 289 * AppSettings.getWorldPositionYRatio() - olivo4.getHeight() / 2);
		getStage().addActor(olivo4);
		olivo2 = new EmptyAbstractActor(180, 222, true);
		olivo2.setTextureRegion(Assets.img_olivo22, true);
		olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - olivo2.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo2.getHeight() / 2);
		getStage().addActor(olivo2);

		// Miss box over the left tree, 260×210 against the left edge and centred on y 350. It is
		// the first test in the chain, so a bala inside it is consumed as a miss before any target
		// is tested, and a target flying behind the tree cannot be hit there.
		olivo01 = new EmptyAbstractActor(260, 210, true);
		olivo01.setTextureRegion(Assets.img_negro, false);
		olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2);
		getStage().addActor(olivo01);

		// Miss box over the central olive, 290×110 centred on (700,300). It is tested after the
		// targets from p1 to p33iz, so only those win over it. For p4 and every target after it, a
		// bala inside this box counts as a miss.
		olivo04 = new EmptyAbstractActor(290, 110, true);
		olivo04.setTextureRegion(Assets.img_negro, false);
		olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2);
		getStage().addActor(olivo04);

		// Small 65×60 miss box centred on (790,370), tested right after olivo04 with the same
		// rule.
		olivo044 = new EmptyAbstractActor(65, 60, true);
		olivo044.setTextureRegion(Assets.img_negro, false);
		olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2);
		getStage().addActor(olivo044);

		// 140×140 miss box centred on (775,270). It comes early in the chain, after only p1 and
		// p1iz.
		olivo02 = new EmptyAbstractActor(140, 140, true);
		olivo02.setTextureRegion(Assets.img_negro, false);
		olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2);
		getStage().addActor(olivo02);


		// Shooter sprite, 170×195 centred on (475,125). The zone checks swap its animation for the
		// firing pose that matches where bala lands.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);

		// Intro: reload animation, reset counters, then show the sight and the target zones
		tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			@Override
			public void run() {
				// Runs 5 s after the stage starts acting: the reload sound plays and the goal
				// banner goes away.
				carga3.play();
				text.remove();
				// Delay totals: fase becomes 1 at 7.1 s, and mira, zona0, the zones and the first
				// tracker appear at 8.6 s.
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// From here the stage listener accepts shots, and three shells are loaded.
						fase.fase = 1;
						marcador.remove();
						balas.balas = 3;

						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {


								// The first live sight, 45×45 centred on (475,205).
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// zona0 joins the stage only now, so the bottom strip cannot be
								// used during the intro. Zones 5 to 12 follow; zones 1 to 4 are
								// not added here.
								getStage().addActor(zona0);

								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);

								// A moveTo with duration 0 puts the tracker at (300,300) on its
								// first act, already inside megaraya. The first group therefore
								// starts at the next check after that act.
								run = new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								run.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run);

							}
						})));


					}
				})));
			}
		})));

		// Added after its intro actions are attached; their delays start counting when the stage
		// first acts.
		getStage().addActor(tirador);


		// Bush cap drawn in front of the shooter. The end sequences re-add it together with tapa
		// so both stay on top.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// Black strip across the bottom, added last so it is drawn over everything added before
		// it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}

	/**
	 * Game rules run once per frame, after the base screen's render. checkCollision therefore sees
	 * the positions this frame's actions produced.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);

		checkCollision();
	}


    /**
     * Each frame runs four independent tracker checks, then twelve independent zone checks, then a
     * single else-if chain. The chain tests tree boxes and targets against bala, then falling
     * bodies against the ground bands, and finally mira against bala. At most one of those
     * outcomes happens per frame, and earlier entries take priority.
     */
    private void checkCollision(){



        // First group of a cycle. Like every group start it zeroes mega, raises suma, clears all
        // landed bodies, and takes the four drawn trees off. Re-adding the trees after the new
        // targets keeps the trees in front of them.
        if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
            mega.puntos=0;
            suma.fase = 1;

            // remove on an actor that has no parent does nothing, so clearing mu fields that still
            // hold placeholders is harmless.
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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();

            mucuiz.remove();
            mucu2iz.remove();
            // The drawn trees come off here and are re-added further down, after the targets that
            // should pass behind them.
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();
            // Lead-in actor. p05 is not tested in the hit chain, so it cannot be shot while it
            // grows to 3.5 times its size. Its path ends 1.1 + 4.2 = 5.3 s after the group starts,
            // when the shootable p5 replaces it near (445,382).
            p05 = new Tren(22f, 8f, true);
            p05.setPosition(AppSettings.getWorldPositionXRatio() * 400 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren4, true, true);
            p05.addAction(Actions.sequence(Actions.delay(1.1f), Actions.rotateTo(-6,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 420 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p05.getHeight() / 2, 4.2f), Actions.scaleTo(3.5f,3.5f, 4.2f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Runnables read the field, not the actor that owns the action. p05 here is
                    // whatever the field holds when the path ends, which is why the field gets a
                    // parked Tren before p5 is built.
                    p05.remove();
                    p05 = new Tren(0f, 0f, false);
                    p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    // p5 is tested in the hit chain. It climbs past (500,455) within 2 s, switches
                    // animation, then flies to (800,700) over 0.9 + 3.5 s.
                    p5 = new Tren(63f, 53f, true);
                    p5.setPosition(AppSettings.getWorldPositionXRatio() * 445 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 382 - p5.getHeight() / 2);
                    p5.setAnimation(Assets.anim_fren41, true, true);
                    p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
                    getStage().addActor(p5);
                    p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p5.getHeight() / 2, 1.f),Actions.scaleTo(1.13f, 1.13f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 455 - p5.getHeight() / 2, 1.f),Actions.scaleTo(1.14f, 1.14f, 1.f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
                            p5.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p5.getHeight() / 2, 0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 800 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - p5.getHeight() / 2, 3.5f)));

                        }
                    })));

                }
            })));
            getStage().addActor(p05);

            // Lead-in for pfren. 1.0 + 4.0 = 5.0 s after the group starts it becomes the shootable
            // pfren at (487,385), which climbs off toward (750,700) in three legs.
            p0fren = new Tren(24f, 10f, true);
            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 450 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);
            p0fren.addAction(Actions.sequence(Actions.delay(1.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p0fren.getHeight() / 2, 4.f), Actions.scaleTo(3.5f,3.5f, 4.f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0fren.remove();
                    p0fren = new Tren(0f, 0f, false);
                    p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    pfren = new Tren(62f, 50f, true);
                    pfren.setPosition(AppSettings.getWorldPositionXRatio() * 487 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - pfren.getHeight() / 2);
                    pfren.setAnimation(Assets.anim_p53, true, true);
                    pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                    getStage().addActor(pfren);
                    pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - pfren.getHeight() / 2, 0.7f),Actions.scaleTo(1.11f,1.11f, 0.7f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 530 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - pfren.getHeight() / 2, 1.3f),Actions.scaleTo(1.19f,1.19f, 1.2f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                            pfren.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 480 - pfren.getHeight() / 2, 0.7f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 750 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren.getHeight() / 2, 2.9f)));

                        }
                    })));

                }
            })));
            getStage().addActor(p0fren);

            // Lead-in that waits 13 s, then moves for 2.1 s, 0.6 s and 0.2 s. The shootable p4
            // therefore appears at (575,415) about 15.9 s after the group starts and leaves toward
            // x 1300.
            p04 = new Tren(32f, 32f, true);
            p04.setPosition(AppSettings.getWorldPositionXRatio() * 500 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p04.getHeight() / 2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            p04.addAction(Actions.sequence(Actions.delay(13.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 545 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p04.getHeight() / 2, 2.1f), Actions.scaleTo(1.25f,1.25f, 2.1f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
                    p04.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - p04.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 405 - p04.getHeight() / 2, 0.6f),Actions.scaleTo(2.f,2.f, 0.6f)), Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p04.remove();
                            p04 = new Tren(0f, 0f, false);
                            p04.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            p4 = new Tren(72f, 72f, true);
                            p4.setPosition(AppSettings.getWorldPositionXRatio() * 575 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 415 - p4.getHeight() / 2);
                            p4.setAnimation(Assets.anim_freniz, true, true);
                            p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
                            getStage().addActor(p4);
                            p4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 425 - p4.getHeight() / 2, 0.3f),Actions.parallel( Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 570 - p4.getHeight() / 2, 4.6f), Actions.scaleTo(0.9f,0.9f, 2.f)))));

                        }
                    })));

                }
            })));
            getStage().addActor(p04);
            // Re-adding olivofon and olivo4 here puts them in front of the lead-ins already added.
            // The targets added after this line are drawn in front of these two trees.
            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // Shootable from the start. p3iz waits at the right edge for 13 s, crosses to
            // (590,410) in 5.3 s, then turns back out past x -100.
            p3iz = new Tren(43f, 54f, true);
            p3iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2);
            p3iz.setAnimation(Assets.anim_p8iz, true, true);
            p3iz.addAction(Actions.sequence(Actions.delay(13.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2, 5.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p3iz.setAnimationMomentary(Assets.anim_p81iz, true, Assets.anim_p82iz, true, false);
                    p3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3iz.getHeight() / 2, 0.7f),Actions.scaleTo(1.05f,1.05f, 0.7f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p3iz.getHeight() / 2, 4.f),Actions.scaleTo(0.95f,0.95f, 4.f))));

                }
            })));
            getStage().addActor(p3iz);


            // Enters from the left edge tilted -18 degrees, reaches (360,400) after 2 s, levels
            // out by (490,420), and leaves at x 1300.
            p3 = new Tren(43f, 63f, true);
            p3.setPosition(AppSettings.getWorldPositionXRatio() * 0 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p4, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(-18,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 360 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2, 2.f),Actions.scaleTo(1.2f,1.2f, 1.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                    p3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p3.getHeight() / 2, 0.9f), Actions.rotateTo(0, 0.9f)),Actions.parallel( Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2, 3.8f), Actions.scaleTo(0.9f,0.9f, 3.8f))));

                }
            })));
            getStage().addActor(p3);

            // Crosses from the left to (550,320) by 3.3 s, then to (720,350), and off to the
            // right.
            p1 = new Tren(60f, 49f, true);
            p1.setPosition(AppSettings.getWorldPositionXRatio() * 0 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(Actions.sequence(Actions.delay(0.2f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p1.getHeight() / 2, 3.1f), Actions.scaleTo(1.12f,1.12f, 3.f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                    p1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 720 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p1.getHeight() / 2, 1.f), Actions.scaleTo(1.f,1.f, 1.f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2, 2.5f)));

                }
            })));
            getStage().addActor(p1);
            // The front trees go back last so every target of this group passes behind them.
            getStage().addActor(olivo2);
            getStage().addActor(olivo1);


            // The tracker is swapped for a 2×2 actor that is not on the stage and sits at the
            // origin. megaraya starts at 100 times the ratio, so the two no longer overlap and
            // this block runs once per cycle.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2f, 2f, false);
            // negro hosts the 26 s timer for the second group. negro stays on the stage until
            // defeat removes it, so the delay keeps counting between groups.
            negro.addAction(Actions.sequence(Actions.delay(26f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Same reset as at a tracker-triggered group start.
                    mega.puntos=0;
                    suma.fase = 1;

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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();

                    mucuiz.remove();
                    mucu2iz.remove();
                    olivofon.remove();
                    olivo4.remove();
                    olivo2.remove();
                    olivo1.remove();
                    // Lead-in from off the left edge. After 10 + 3.9 + 1.8 = 15.7 s it becomes the
                    // shootable pfren at (525,345).
                    p0fren = new Tren(30f, 30f, true);
                    p0fren.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p0fren.getHeight() / 2);
                    p0fren.setAnimation(Assets.anim_p6, true, true);
                    p0fren.addAction(Actions.sequence(Actions.delay(10.f), Actions.rotateTo(-10,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 310 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - p0fren.getHeight() / 2, 3.9f), Actions.scaleTo(1.5f,1.5f, 3.9f)),Actions.parallel( Actions.moveTo(AppSettings.getWorldPositionXRatio() * 510 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 330 - p0fren.getHeight() / 2, 1.8f), Actions.scaleTo(2f,2f, 1.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();
                            // olivo4 is taken off before pfren is added and put back after it, so
                            // the tree stays in front of the new target.
                            olivo4.remove();
                            p0fren = new Tren(0f, 0f, false);
                            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            pfren = new Tren(54f, 54f, true);
                            pfren.setPosition(AppSettings.getWorldPositionXRatio() * 525 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 345 - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                            getStage().addActor(pfren);
                            getStage().addActor(olivo4);
                            pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pfren.getHeight() / 2, 1.f),Actions.scaleTo(1.06f,1.06f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - pfren.getHeight() / 2, 1.2f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
                                    pfren.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 770 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - pfren.getHeight() / 2, 0.7f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1200 - pfren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren.getHeight() / 2, 3.9f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p0fren);

                    // Shootable while it glides in from the top right. After 10 + 3.7 + 1.8 + 0.9
                    // = 16.4 s p0cuiz replaces it. p0cuiz is not in the hit chain, so from then on
                    // nothing there can be shot. p0cuiz later jumps at once to (11500,-1250), far
                    // outside the screen.
                    pcuiz = new Tren(64f, 71f, true);
                    pcuiz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 690 - pcuiz.getHeight() / 2);
                    pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
                    pcuiz.addAction(Actions.sequence(Actions.delay(10.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 750 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 570 - pcuiz.getHeight() / 2, 3.7f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                            pcuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 495 - pcuiz.getHeight() / 2, 1.8f),Actions.scaleTo(0.9f,0.9f, 1.8f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - pcuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 435 - pcuiz.getHeight() / 2, 0.9f),Actions.scaleTo(0.82f,0.82f, 0.9f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcuiz.remove();
                                    olivofon.remove();
                                    pcuiz = new Tren(0f, 0f, false);
                                    pcuiz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p0cuiz = new Tren(52f, 58f, true);
                                    p0cuiz.setPosition(AppSettings.getWorldPositionXRatio() * 483 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p0cuiz.getHeight() / 2);
                                    p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                                    p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                    getStage().addActor(p0cuiz);
                                    getStage().addActor(olivofon);
                                    p0cuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 510 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p0cuiz.getHeight() / 2, 2.7f),Actions.scaleTo(0.8f,0.8f, 2.7f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 11500 - p0cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -1250 - p0cuiz.getHeight() / 2, 0f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(pcuiz);

                    // Same pattern from further left. It is shootable for 10.3 + 3.9 + 1.8 + 1.3 =
                    // 17.3 s, then the non-shootable p02cuiz replaces it and later jumps off
                    // screen.
                    pcu2iz = new Tren(54f, 54f, true);
                    pcu2iz.setPosition(AppSettings.getWorldPositionXRatio() * 790 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 710 - pcu2iz.getHeight() / 2);
                    pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
                    pcu2iz.addAction(Actions.sequence(Actions.delay(10.3f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 520 - pcu2iz.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                            pcu2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 440 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pcu2iz.getHeight() / 2, 1.8f),Actions.scaleTo(0.9f,0.9f, 1.8f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 410 - pcu2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - pcu2iz.getHeight() / 2, 1.3f),Actions.scaleTo(0.75f, 0.75f, 1.3f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu2iz.remove();
                                    olivofon.remove();
                                    pcu2iz = new Tren(0f, 0f, false);
                                    pcu2iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p02cuiz = new Tren(46f, 46f, true);
                                    p02cuiz.setPosition(AppSettings.getWorldPositionXRatio() * 397- p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 375 - p02cuiz.getHeight() / 2);
                                    p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                                    p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                    getStage().addActor(p02cuiz);
                                    getStage().addActor(olivofon);
                                    p02cuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p02cuiz.getHeight() / 2, 2.3f),Actions.scaleTo(0.8f,0.8f, 2.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 221500 - p02cuiz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -11250 - p02cuiz.getHeight() / 2, 0f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(pcu2iz);


                    // Lead-in. After 0.3 + 4.1 = 4.4 s it becomes the shootable p5 at (300,395),
                    // which rises toward (250,650).
                    p05 = new Tren(30f, 36f, true);
                    p05.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 353 - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_p53, true, true);
                    p05.addAction(Actions.sequence(Actions.delay(0.3f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p05.getHeight() / 2, 4.1f), Actions.scaleTo(1.25f,1.25f, 4.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p05.remove();
                            p05 = new Tren(0f, 0f, false);
                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            p5 = new Tren(50f, 53f, true);
                            p5.setPosition(AppSettings.getWorldPositionXRatio() * 300 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                            getStage().addActor(p5);
                            p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 350 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p5.getHeight() / 2, 1.f),Actions.scaleTo(1.05f,1.05f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 320 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p5.getHeight() / 2, 1.6f),Actions.scaleTo(1.1f,1.1f, 1.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                    p5.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 250 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5.getHeight() / 2, 2.5f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p05);



                    // Lead-in that reaches (670,380) after 1.5 + 2.1 + 0.5 = 4.1 s. The shootable
                    // p6 then replaces it and exits at x 1300.
                    p06 = new Tren(35f, 53f, true);
                    p06.setPosition(AppSettings.getWorldPositionXRatio() * 430 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 310 - p06.getHeight() / 2);
                    p06.setAnimation(Assets.anim_p8, true, true);
                    p06.addAction(Actions.sequence(Actions.delay(0.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 335 - p06.getHeight() / 2, 1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p06.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
                            p06.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 640 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 365 - p06.getHeight() / 2, 2.1f),Actions.scaleTo(1.3f,1.3f, 2.1f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 670 - p06.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p06.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p06.remove();
                                    p06 = new Tren(0f, 0f, false);
                                    p06.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p6 = new Tren(44f, 63f, true);
                                    p6.setPosition(AppSettings.getWorldPositionXRatio() * 677 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 387 - p6.getHeight() / 2);
                                    getStage().addActor(p6);
                                    p6.setAnimation(Assets.anim_p53iz, true, true);
                                    p6.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
                                    p6.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 840 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p6.getHeight() / 2, 1.9f),Actions.scaleTo(1.15f,1.15f, 1.9f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 980 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p6.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p6.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
                                            p6.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p6.getHeight() / 2, 3.9f)));

                                        }
                                    })));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p06);


                    getStage().addActor(olivofon);
                    getStage().addActor(olivo4);

                    // Shootable p3 starts at (150,400) after 0.9 s and works its way right in
                    // three legs, switching animation between legs.
                    p3 = new Tren(52f, 61f, true);
                    p3.setPosition(AppSettings.getWorldPositionXRatio() * 150 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2);
                    p3.setAnimation(Assets.anim_p7, true, true);
                    p3.addAction(Actions.sequence(Actions.delay(0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 420 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p3.getHeight() / 2, 2.7f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
                            p3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p3.getHeight() / 2, 1.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 620 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2, 1.f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
                                    p3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 740 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p3.getHeight() / 2, 1.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 5.1f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p3);
                    getStage().addActor(olivo2);
                    getStage().addActor(olivo1);

                    // Next tracker, moving from (0,-1300) to (300,300) in 30 s. With ratios of 1
                    // it first overlaps megaraya when its top edge passes y 100, that is when
                    // -1300 + 1600t exceeds 50. That happens at t ≈ 0.844, about 25.3 s after it
                    // starts.
                    run2 = new EmptyAbstractActor(50f, 50f, true);
                    run2.setTextureRegion(Assets.img_negro, false);
                    run2.setPosition(0f, -1300f);
                    run2.addAction(Actions.moveTo(300, 300, 30f));
                    getStage().addActor(run2);

                }
            })));

        }
        // Third group, started by run2. p5, p22, p2 and p33bis are shootable from the moment they
        // are added.
        if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
            mega.puntos=0;
            suma.fase = 1;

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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();

            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // Shootable from the start. It waits 0.9 s, dips to (480,350) in 3.2 s, and leaves at
            // x 1300.
            p5 = new Tren(43f, 55f, true);
            p5.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p5.getHeight() / 2);
            p5.setAnimation(Assets.anim_p102, true, true);
            p5.addAction(Actions.sequence(Actions.delay(0.9f),Actions.rotateTo(-5,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p5.getHeight() / 2, 3.2f), Actions.rotateTo(3,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p5.getHeight() / 2, 4.1f)));
            getStage().addActor(p5);

            getStage().addActor(olivo4);


            // Waits 14 s before entering from the left. When it is hit, the p33bis branch launches
            // a new p33 from its position.
            p33bis = new Tren(42f, 55f, true);
            p33bis.setPosition(AppSettings.getWorldPositionXRatio() * -10 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 340 - p33bis.getHeight() / 2);
            p33bis.setAnimation(Assets.anim_p20, true, true);
            p33bis.addAction(Actions.sequence(Actions.delay(14.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33bis.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p33bis.setAnimationMomentary(Assets.anim_p201, true, Assets.anim_p202, true, false);
                    p33bis.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p33bis.getHeight() / 2, 1.1f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 590 - p33bis.getHeight() / 2, 4.3f)));

                }
            })));
            getStage().addActor(p33bis);




            // Shootable from the right edge. 7 + 3.2 + 0.9 + 1.7 + 0.8 = 13.6 s after the group
            // starts, the non-shootable p02iz replaces it at (380,390). olivo1 and olivofon are
            // re-added so they stay in front.
            p5iz = new Tren(51f, 62f, true);
            p5iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 550 - p5iz.getHeight() / 2);
            p5iz.setAnimation(Assets.anim_p61iz, true, true);
            p5iz.addAction(Actions.sequence(Actions.delay(7.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 865 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p5iz.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p5iz.setAnimationMomentary(Assets.anim_p62iz, true, Assets.anim_p62iz, true, false);
                    p5iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 740 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p5iz.getHeight() / 2, 0.9f), Actions.scaleTo(0.95f,0.95f, 0.9f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 470 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p5iz.getHeight() / 2, 1.7f),Actions.scaleTo(0.8f,0.8f, 1.7f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                                    p5iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p5iz.getHeight() / 2, 0.8f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5iz.remove();
                                            olivo1.remove();
                                            olivofon.remove();
                                            p5iz = new Tren(0f, 0f, false);
                                            p5iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                            p02iz = new Tren(36f, 46f, true);
                                            p02iz.setPosition(AppSettings.getWorldPositionXRatio() * 380 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p02iz.getHeight() / 2);
                                            p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                            getStage().addActor(p02iz);
                                            getStage().addActor(olivo1);
                                            getStage().addActor(olivofon);
                                            p02iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 290 - p02iz.getHeight() / 2, 2.9f),Actions.scaleTo(0.6f,0.6f, 1.5f))));

                                        }
                                    })));

                                }
                            })));

                        }
                    })));
            getStage().addActor(p5iz);

            // p22 and p2 fly as a pair. A hit on either removes both and sends a new p33 off from
            // the partner's position.
            p22 = new Tren(44f, 56f, true);
            p22.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p101, true, true);
            p22.addAction(Actions.sequence(Actions.delay(0.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p22.getHeight() / 2, 3.3f),Actions.rotateTo(0,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p22.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p22.getHeight() / 2, 4.3f)));
            getStage().addActor(p22);


            p2 = new Tren(45f, 57f, true);
            p2.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p103, true, true);
            p2.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(-5,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p2.getHeight() / 2, 3.2f), Actions.rotateTo(0,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() *1300 - p2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p2.getHeight() / 2, 4.1f)));
            getStage().addActor(p2);
            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // Same one-time swap as for run: the 2×2 replacement at the origin cannot overlap
            // megaraya again.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2f, 2f, false);
            // Fourth group, 28 s after the third.
            negro.addAction(Actions.sequence(Actions.delay(28f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    mega.puntos=0;
                    suma.fase = 1;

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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();

                    mucuiz.remove();
                    mucu2iz.remove();
                    olivofon.remove();
                    olivo4.remove();
                    olivo2.remove();
                    olivo1.remove();
                    // Shootable after 10 s. It reaches (340,390) at 14.2 s, then leaves at x 1300
                    // while shrinking slightly.
                    p6 = new Tren(50f, 53f, true);
                    p6.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p6.getHeight() / 2);
                    p6.setAnimation(Assets.anim_p304, true, true);
                    p6.addAction(Actions.sequence(Actions.delay(10.f), Actions.rotateTo(0,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p6.getHeight() / 2, 4.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p6.setAnimationMomentary(Assets.anim_p305, true, Assets.anim_p306, true, false);
                            p6.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p6.getHeight() / 2, 0.7f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 530 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p6.getHeight() / 2, 0.6f), Actions.scaleTo(0.92f,0.92f, 0.6f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p6.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 520 - p6.getHeight() / 2, 5.1f), Actions.scaleTo(0.8f,0.88f, 3.f))));

                        }
                    })));
                    getStage().addActor(p6);
                    // Lead-in that becomes the shootable p6iz at (525,379) after 4.2 + 1.5 = 5.7
                    // s. Its scale finishes in 1 s, before the move ends.
                    p06iz = new Tren(32f, 34f, true);
                    p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 490 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 295 - p06iz.getHeight() / 2);
                    p06iz.setAnimation(Assets.anim_fren22iz, true, true);
                    p06iz.addAction(Actions.sequence(Actions.delay(4.2f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 520 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p06iz.getHeight() / 2, 1.5f), Actions.scaleTo(1.5f,1.5f, 1.f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p06iz.remove();
                            p06iz = new Tren(0f, 0f, false);
                            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            p6iz = new Tren(54f, 54f, true);
                            p6iz.setPosition(AppSettings.getWorldPositionXRatio() * 525 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 379 - p6iz.getHeight() / 2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
                            getStage().addActor(p6iz);
                            p6iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 535 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p6iz.getHeight() / 2, 0.7f),Actions.scaleTo(1.15f,1.15f, 0.8f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 585 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p6iz.getHeight() / 2, 1.f),Actions.scaleTo(1.17f,1.17f, 1.f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p6iz.setAnimation(Assets.anim_fren27iz, true, true);
                                    p6iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 690 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p6iz.getHeight() / 2, 1.8f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p06iz);


                    // Lead-in. After 3.5 + 3.1 = 6.6 s it becomes the shootable p5 at (650,395).
                    p05 = new Tren(41f, 48f, true);
                    p05.setPosition(AppSettings.getWorldPositionXRatio() * 490 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 315 - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_p53, true, true);
                    p05.addAction(Actions.sequence(Actions.delay(3.5f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p05.getHeight() / 2, 3.1f), Actions.scaleTo(1.15f,1.15f, 3.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p05.remove();
                            p05 = new Tren(0f, 0f, false);
                            p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            p5 = new Tren(55f, 58f, true);
                            p5.setPosition(AppSettings.getWorldPositionXRatio() * 650 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                            getStage().addActor(p5);
                            p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p5.getHeight() / 2, 1.f),Actions.scaleTo(1.08f,1.08f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 670 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p5.getHeight() / 2, 1.6f),Actions.scaleTo(1.11f,1.11f, 1.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                    p5.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5.getHeight() / 2, 2.5f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p05);

                    getStage().addActor(olivofon);
                    getStage().addActor(olivo4);

                    // Lead-in from the right. The parallel move and scale end at 5.9 s, and two
                    // more legs of 0.9 s and 1.2 s follow. The shootable p3iz therefore appears at
                    // (570,410) after about 8.0 s.
                    p03iz = new Tren(35f, 35f, true);
                    p03iz.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 330 - p03iz.getHeight() / 2);
                    p03iz.setAnimation(Assets.anim_p3iz, true, true);
                    p03iz.addAction(Actions.sequence(Actions.delay(0.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 730 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p03iz.getHeight() / 2, 5.9f), Actions.scaleTo(1.4f,1.4f, 5.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                            p03iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p03iz.getHeight() / 2, 0.9f), Actions.scaleTo(1.45f,1.45f, 0.9f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 560 - p03iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p03iz.getHeight() / 2, 1.2f), Actions.scaleTo(1.55f,1.55f, 1.2f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p03iz.remove();
                                    p03iz = new Tren(0f, 0f, false);
                                    p03iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p3iz = new Tren(50f, 50f, true);
                                    p3iz.setPosition(AppSettings.getWorldPositionXRatio() * 570 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3iz.getHeight() / 2);
                                    p3iz.setAnimation(Assets.anim_freniz, true, true);
                                    p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
                                    getStage().addActor(p3iz);
                                    p3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3iz.getHeight() / 2, 1.1f),Actions.scaleTo(1.2f,1.2f, 1.1f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -10 - p3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p3iz.getHeight() / 2, 4.5f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p03iz);
                    // Shootable p3 enters from the left after 8 s and crosses in four legs with
                    // two animation changes.
                    p3 = new Tren(49f, 51f, true);
                    p3.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p3.getHeight() / 2);
                    p3.setAnimation(Assets.anim_p30, true, true);
                    p3.addAction(Actions.sequence(Actions.delay(8.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 230 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 3.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p301, true, Assets.anim_p302, true, false);
                            p3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 290 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p3.getHeight() / 2, 0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 370 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - p3.getHeight() / 2, 0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 375 - p3.getHeight() / 2, 0.7f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
                                    p3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p3.getHeight() / 2, 0.3f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 655 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 445 - p3.getHeight() / 2, 2.f), Actions.scaleTo(1.05f,1.05f, 2.f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1200 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 550 - p3.getHeight() / 2, 3.8f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p3);
                    getStage().addActor(olivo2);

                    // Shootable p1 waits 10.7 s, then heads up to (950,700).
                    p1 = new Tren(49f, 52f, true);
                    p1.setPosition(AppSettings.getWorldPositionXRatio() * 180 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2);
                    p1.setAnimation(Assets.anim_p302, true, true);
                    p1.addAction(Actions.sequence(Actions.delay(10.7f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p1.getHeight() / 2, 2.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p307, true, false);
                            p1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p1.getHeight() / 2, 1.5f), Actions.scaleTo(1.05f,1.05f, 1.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 950 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - p1.getHeight() / 2, 4.9f)));

                        }
                    })));
                    getStage().addActor(p1);
                    getStage().addActor(olivo1);

                    // Next tracker, a 28 s move from (0,-1300). With ratios of 1 the same overlap
                    // condition is met at t ≈ 0.844, about 23.6 s after it starts.
                    run3 = new EmptyAbstractActor(50f, 50f, true);
                    run3.setTextureRegion(Assets.img_negro, false);
                    run3.setPosition(0f, -1300f);
                    run3.addAction(Actions.moveTo(300, 300, 28f));
                    getStage().addActor(run3);

                }
            })));

        }
        // Fifth group, started by run3.
        if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
            mega.puntos=0;
            suma.fase = 1;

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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();

            mucuiz.remove();
            mucu2iz.remove();
            olivo4.remove();
            olivofon.remove();
            olivo2.remove();
            olivo1.remove();

            // olivofon is put back before pcu2 here, so pcu2 is drawn in front of it. pcu2's own
            // callback later re-adds olivofon in front of the replacement.
            getStage().addActor(olivofon);

            // Shootable during its approach from the top left. After 0.3 + 3.9 + 1.8 + 1.3 = 7.3 s
            // the non-shootable p02cu replaces it and later jumps off screen.
            pcu2 = new Tren(50f, 50f, true);
            pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 90 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 710 - pcu2.getHeight() / 2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true);
            pcu2.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 540 - pcu2.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                    pcu2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pcu2.getHeight() / 2, 1.8f),Actions.scaleTo(0.9f,0.9f, 1.8f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 495 - pcu2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pcu2.getHeight() / 2, 1.3f),Actions.scaleTo(0.79f,0.79f, 1.3f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu2.remove();
                                    olivofon.remove();
                                    pcu2 = new Tren(0f, 0f, false);
                                    pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p02cu = new Tren(44f, 44f, true);
                                    p02cu.setPosition(AppSettings.getWorldPositionXRatio() * 495 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p02cu.getHeight() / 2);
                                    p02cu.setAnimation(Assets.anim_pcu2, true, true);
                                    p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                    getStage().addActor(p02cu);
                                    getStage().addActor(olivofon);
                                    p02cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p02cu.getHeight() / 2, 2.3f),Actions.scaleTo(0.85f,0.85f, 2.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 221500 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -11250 - p02cu.getHeight() / 2, 0f)));

                                }
                            })));

                        }
                    })));
            getStage().addActor(pcu2);

            // Lead-in tilted -25 degrees. After 10 + 4.2 = 14.2 s it becomes the shootable pfreniz
            // at (320,365).
            p0freniz = new Tren(28f, 38f, true);
            p0freniz.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p0freniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p0freniz.getHeight() / 2);
            p0freniz.setAnimation(Assets.anim_p53, true, true);
            p0freniz.addAction(Actions.sequence(Actions.delay(10.f), Actions.rotateTo(-25,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 320 - p0freniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p0freniz.getHeight() / 2, 4.2f), Actions.scaleTo(1.25f,1.25f, 4.2f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0freniz.remove();
                    p0freniz = new Tren(0f, 0f, false);
                    p0freniz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    pfreniz = new Tren(50f, 53f, true);
                    pfreniz.setPosition(AppSettings.getWorldPositionXRatio() * 320 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 365 - pfreniz.getHeight() / 2);
                    pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                    pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                    getStage().addActor(pfreniz);
                    pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 360 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - pfreniz.getHeight() / 2, 1.f),Actions.scaleTo(1.05f,1.05f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 465 - pfreniz.getHeight() / 2, 1.6f),Actions.scaleTo(1.1f,1.1f, 1.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
                                    pfreniz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 280 - pfreniz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - pfreniz.getHeight() / 2, 3.f)));

                                }
                            })));

                        }
                    })));
            getStage().addActor(p0freniz);

            // Lead-in. After 10.2 + 2.5 = 12.7 s it becomes the shootable p6iz at (505,380).
            p06iz = new Tren(34f, 40f, true);
            p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 600 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 350 - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p53iz, true, true);
            p06iz.addAction(Actions.sequence(Actions.delay(10.2f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p06iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p06iz.getHeight() / 2, 2.5f), Actions.scaleTo(1.1f,1.1f, 2.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p06iz.remove();
                    p06iz = new Tren(0f, 0f, false);
                    p06iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    p6iz = new Tren(46f, 49f, true);
                    p6iz.setPosition(AppSettings.getWorldPositionXRatio() * 505 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p6iz.getHeight() / 2);
                    p6iz.setAnimation(Assets.anim_p53iz, true, true);
                    p6iz.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
                    getStage().addActor(p6iz);
                    p6iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p6iz.getHeight() / 2, 1.f),Actions.scaleTo(1.1f,1.1f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 485 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p6iz.getHeight() / 2, 1.5f),Actions.scaleTo(1.23f,1.23f, 1.5f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p6iz.setAnimation(Assets.anim_fren22iz, true, true);
                                    p6iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 590 - p6iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p6iz.getHeight() / 2, 3.f)));

                                }
                            })));

                        }
                    })));
            getStage().addActor(p06iz);

            getStage().addActor(olivofon);

            // Shootable from the start but idle for 10.2 s off the left edge, then it dips toward
            // (390,390) and leaves low to the right.
            p4 = new Tren(43f, 61f, true);
            p4.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p34, true, true);
            p4.addAction(Actions.sequence(Actions.delay(10.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p4.getHeight() / 2, 3.6f), Actions.rotateTo(-5,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p4.getHeight() / 2, 5.2f)));
            getStage().addActor(p4);

            getStage().addActor(olivo4);
            // Shootable at once. It crosses from the right edge to (565,340) and back out past x
            // -100 in about 7.3 s.
            p33iz = new Tren(61f, 55f, true);
            p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33iz.getHeight() / 2);
            p33iz.setAnimation(Assets.anim_p4iz, true, true);
            p33iz.addAction(Actions.sequence(Actions.delay(0.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 340 - p33iz.getHeight() / 2, 4.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                    p33iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p33iz.getHeight() / 2, 0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p33iz.getHeight() / 2, 2.2f)));

                }
            })));
            getStage().addActor(p33iz);

            // Shootable at once. It rises from the left to (260,400) in 3.5 s, then goes on to x
            // 1300.
            p3 = new Tren(46f, 63f, true);
            p3.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 240 - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 260 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p3.getHeight() / 2, 3.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                    p3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 350 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p3.getHeight() / 2, 1.f),Actions.scaleTo(1.1f,1.1f, 1.f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p3.getHeight() / 2, 0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimation(Assets.anim_p33, true, true);
                                    p3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 480 - p3.getHeight() / 2, 4.2f)));

                                }
                            })));

                        }
                    })));
            getStage().addActor(p3);
            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // Same swap as for the other trackers. The next group waits 25 s on negro.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2f, 2f, false);
            // Sixth group.
            negro.addAction(Actions.sequence(Actions.delay(25f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    mega.puntos=0;
                    suma.fase = 1;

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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();

                    mucuiz.remove();
                    mucu2iz.remove();
                    olivo4.remove();
                    olivofon.remove();
                    olivo2.remove();
                    olivo1.remove();

                    // Shootable while it approaches from the top left. After 3.2 + 3.9 + 1.6 + 1.1
                    // = 9.8 s the non-shootable p0cu replaces it and later jumps off screen.
                    pcu = new Tren(66f, 72f, true);
                    pcu.setPosition(AppSettings.getWorldPositionXRatio() * -10 - pcu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 710 - pcu.getHeight() / 2);
                    pcu.setAnimation(Assets.anim_pcu1, true, true);
                    pcu.addAction(Actions.sequence(Actions.delay(3.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 210 - pcu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 570 - pcu.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                            pcu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - pcu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - pcu.getHeight() / 2, 1.6f), Actions.scaleTo(0.8f,0.8f, 1.6f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - pcu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pcu.getHeight() / 2, 1.1f), Actions.scaleTo(0.7f, 0.7f, 1.1f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu.remove();
                                    olivofon.remove();
                                    pcu = new Tren(0f, 0f, false);
                                    pcu.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    p0cu = new Tren(46f, 52f, true);
                                    p0cu.setPosition(AppSettings.getWorldPositionXRatio() * 443 - p0cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 435 - p0cu.getHeight() / 2);
                                    p0cu.setAnimation(Assets.anim_fren12, true, true);
                                    p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                    getStage().addActor(p0cu);
                                    getStage().addActor(olivofon);
                                    p0cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p0cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p0cu.getHeight() / 2, 2.3f),Actions.scaleTo(0.75f,0.75f, 3.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 122500 - p0cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -22250 - p0cu.getHeight() / 2, 0f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(pcu);

                    // Same shape as the earlier p5iz. 2.8 + 4.2 + 1.3 + 2.0 + 0.8 = 11.1 s pass
                    // before the swap to the non-shootable p02iz.
                    p5iz = new Tren(49f, 60f, true);
                    p5iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5iz.getHeight() / 2);
                    p5iz.setAnimation(Assets.anim_p6iz, true, true);
                    p5iz.addAction(Actions.sequence(Actions.delay(2.8f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 865 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p5iz.getHeight() / 2, 4.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p5iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                            p5iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 740 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p5iz.getHeight() / 2, 1.3f), Actions.scaleTo(0.95f,0.95f, 1.3f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 470 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p5iz.getHeight() / 2, 2.f),Actions.scaleTo(0.87f,0.87f, 2.f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                                    p5iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p5iz.getHeight() / 2, 0.8f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5iz.remove();
                                            olivo1.remove();
                                            olivofon.remove();
                                            p5iz = new Tren(0f, 0f, false);
                                            p5iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                            p02iz = new Tren(38f, 48f, true);
                                            p02iz.setPosition(AppSettings.getWorldPositionXRatio() * 380 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p02iz.getHeight() / 2);
                                            p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                            getStage().addActor(p02iz);
                                            getStage().addActor(olivo1);
                                            getStage().addActor(olivofon);
                                            p02iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p02iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 290 - p02iz.getHeight() / 2, 2.9f),Actions.scaleTo(0.6f,0.6f, 1.5f))));

                                        }
                                    })));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p5iz);

                    getStage().addActor(olivofon);
                    getStage().addActor(olivo4);

                    // Shootable from the right after 2.7 s. It reaches (540,490) in three legs and
                    // then leaves past x -100.
                    p1iz = new Tren(42f, 60f, true);
                    p1iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p1iz.getHeight() / 2);
                    p1iz.setAnimation(Assets.anim_p7iz, true, true);
                    p1iz.addAction(Actions.sequence(Actions.delay(2.7f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 800 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p1iz.getHeight() / 2, 4.1f), Actions.scaleTo(1.2f,1.2f, 4.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
                            p1iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 760 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 510 - p1iz.getHeight() / 2, 0.5f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 660 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p1iz.getHeight() / 2, 1.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 540 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p1iz.getHeight() / 2, 0.8f),Actions.scaleTo(1.1f,1.1f, 0.8f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
                                    p1iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1iz.getHeight() / 2, 3.9f)));

                                }
                            })));

                        }
                    })));
                    getStage().addActor(p1iz);

                    // p22iz and p2iz start about 15 s in and fly as a pair. The p2iz branch
                    // removes p22iz and sends p33iz off from its position, while a hit on p22iz
                    // removes only itself.
                    p22iz = new Tren(44f, 56f, true);
                    p22iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p22iz.getHeight() / 2);
                    p22iz.setAnimation(Assets.anim_p92iz, true, true);
                    p22iz.addAction(Actions.sequence(Actions.delay(15.3f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p22iz.getHeight() / 2, 4.6f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 485 - p22iz.getHeight() / 2, 4.2f)));
                    getStage().addActor(p22iz);

                    p2iz = new Tren(48f, 60f, true);
                    p2iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p2iz.getHeight() / 2);
                    p2iz.setAnimation(Assets.anim_p91iz, true, true);
                    p2iz.addAction(Actions.sequence(Actions.delay(15.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p2iz.getHeight() / 2, 4.5f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p2iz.getHeight() / 2, 4.2f)));
                    getStage().addActor(p2iz);

                    // Shootable at once, tilted -15 degrees, crossing from left to right and down
                    // to y 300.
                    p1 = new Tren(40f, 53f, true);
                    p1.setPosition(AppSettings.getWorldPositionXRatio() * -10 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2);
                    p1.setAnimation(Assets.anim_p206, true, true);
                    p1.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(-15, 0),Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p1.getHeight() / 2, 2.8f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p1.getHeight() / 2, 0.9f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p1.getHeight() / 2, 3.9f), Actions.scaleTo(0.9f,0.9f, 3.1f))));
                    getStage().addActor(p1);
                    getStage().addActor(olivo2);
                    getStage().addActor(olivo1);

                    // Last tracker of the cycle, a 34 s move. With ratios of 1 it reaches megaraya
                    // at t ≈ 0.844, about 28.7 s after it starts.
                    run4 = new EmptyAbstractActor(50f, 50f, true);
                    run4.setTextureRegion(Assets.img_negro, false);
                    run4.setPosition(0f, -1300f);
                    run4.addAction(Actions.moveTo(300, 300, 34f));
                    getStage().addActor(run4);
                }
            })));

        }
        // Seventh group, and the only tracker block without a timed follow-up group. It restarts
        // run itself, closing the cycle run, run2, run3, run4, run.
        if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
            mega.puntos=0;
            suma.fase = 1;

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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();

            mucuiz.remove();
            mucu2iz.remove();
            olivo4.remove();
            olivofon.remove();
            olivo2.remove();
            olivo1.remove();

            // Lead-in tilted 20 degrees. After 2 s it becomes the shootable p1 at (425,415).
            p01 = new Tren(26f, 26f, true);
            p01.setPosition(AppSettings.getWorldPositionXRatio() * 490 - p01.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 310 - p01.getHeight() / 2);
            p01.setAnimation(Assets.anim_impac14, true, true);
            p01.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(20,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p01.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p01.getHeight() / 2, 2.f), Actions.scaleTo(2f,2f, 2.f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p01.remove();
                    p01 = new Tren(0f, 0f, false);
                    p01.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    p1 = new Tren(51f, 51f, true);
                    p1.setPosition(AppSettings.getWorldPositionXRatio() * 425 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 415 - p1.getHeight() / 2);
                    p1.setAnimation(Assets.anim_p53iz, true, true);
                    p1.setAnimationMomentary(Assets.anim_impac11, true, Assets.anim_impac12, true, false);
                    getStage().addActor(p1);
                    p1.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 430 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 425 - p1.getHeight() / 2, 0.4f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p1.getHeight() / 2, 1.9f), Actions.scaleTo(1.2f,1.2f, 1.9f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p1.setAnimationMomentary(Assets.anim_impac13, true, Assets.anim_impac15, true, false);
                                    p1.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 820 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p1.getHeight() / 2, 1.3f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p1.getHeight() / 2, 2.6f)));

                                }
                            })));

                }
            })));
            getStage().addActor(p01);

            // Lead-in. After 2 + 0.9 + 1.1 = 4.0 s it becomes the shootable pfren2iz at (413,419),
            // which climbs to (410,735).
            p0fren2iz = new Tren(48f, 40f, true);
            p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio() * 450 - p0fren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 310 - p0fren2iz.getHeight() / 2);
            p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
            p0fren2iz.addAction(Actions.sequence(Actions.delay(0.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 420 - p0fren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p0fren2iz.getHeight() / 2, 2.f),Actions.scaleTo(1.05f,1.05f, 2.f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
                    p0fren2iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p0fren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p0fren2iz.getHeight() / 2, 0.9f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 410 - p0fren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p0fren2iz.getHeight() / 2, 1.1f),Actions.scaleTo(1.15f,1.15f, 1.1f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p0fren2iz.remove();
                                    p0fren2iz = new Tren(0f, 0f, false);
                                    p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                                    pfren2iz = new Tren(59f, 48f, true);
                                    pfren2iz.setPosition(AppSettings.getWorldPositionXRatio() * 413 - pfren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 419 - pfren2iz.getHeight() / 2);
                                    pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                                    getStage().addActor(pfren2iz);
                                    pfren2iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 445 - pfren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - pfren2iz.getHeight() / 2, 1.f),Actions.parallel( Actions.moveTo(AppSettings.getWorldPositionXRatio() * 455 - pfren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 465 - pfren2iz.getHeight() / 2, 0.7f),Actions.scaleTo(1.05f,1.05f, 0.7f)), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
                                                    pfren2iz.addAction(Actions.sequence(Actions.scaleTo(0.9f,0.9f, 0.f),Actions.moveTo(AppSettings.getWorldPositionXRatio() * 410 - pfren2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 735 - pfren2iz.getHeight() / 2, 3.7f)));

                                                }
                                            })));

                                        }
                                    })));
                                }
                            })));
                    getStage().addActor(p0fren2iz);



            // Lead-in. After 2 s it becomes the shootable p5, which leaves toward (1300,650) over
            // 6.9 s.
            p05 = new Tren(41f, 39f, true);
            p05.setPosition(AppSettings.getWorldPositionXRatio() * 100 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 320 - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren5, true, true);
            p05.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(-25,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - p05.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p05.getHeight() / 2, 2.f), Actions.scaleTo(1.55f,1.55f, 2.f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p05.remove();
                    p05 = new Tren(0f, 0f, false);
                    p05.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                    p5 = new Tren(54f, 52f, true);
                    p5.setPosition(AppSettings.getWorldPositionXRatio() * 348 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 403 - p5.getHeight() / 2);
                    p5.setAnimation(Assets.anim_p53iz, true, true);
                    p5.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
                    getStage().addActor(p5);
                    p5.addAction(Actions.sequence(Actions.rotateTo(-15,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p5.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 650 - p5.getHeight() / 2, 6.9f), Actions.scaleTo(1.1f,1.1f, 4.f))));

                }
            })));
                    getStage().addActor(p05);


                    getStage().addActor(olivofon);

                    // Shootable but idle for 10.5 s at (1200,220). It then crosses left, switching
                    // animation at (600,390).
                    p5iz = new Tren(34f, 49f, true);
                    p5iz.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 220 - p5iz.getHeight() / 2);
                    p5iz.setAnimation(Assets.anim_p10iz, true, true);
                    p5iz.addAction(Actions.sequence(Actions.delay(10.5f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p5iz.getHeight() / 2, 3.9f), Actions.scaleTo(1.15f,1.15f, 3.9f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p5iz.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                            p5iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p5iz.getHeight() / 2, 1.2f), Actions.scaleTo(1.25f,1.25f, 1.1f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p5iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 540 - p5iz.getHeight() / 2, 2.5f)));

                        }
                    })));
                    getStage().addActor(p5iz);

                    getStage().addActor(olivo4);

                    // Shootable. It waits 10 s on the right, then crosses to x -100.
                    p33iz = new Tren(49f, 52f, true);
                    p33iz.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p33iz.getHeight() / 2);
                    p33iz.setAnimation(Assets.anim_p202iz, true, true);
                    p33iz.addAction(Actions.sequence(Actions.delay(10.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 800 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p33iz.getHeight() / 2, 2.2f), Actions.scaleTo(1.15f,1.15f, 2.2f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p33iz.setAnimationMomentary(Assets.anim_p202iz, true, Assets.anim_p206iz, true, false);
                            p33iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 415 - p33iz.getHeight() / 2, 0.9f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 630 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - p33iz.getHeight() / 2, 0.9f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p33iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p33iz.getHeight() / 2, 3.9f),Actions.scaleTo(0.85f,0.85f, 2.5f))));

                        }
                    })));
                    getStage().addActor(p33iz);
                    getStage().addActor(olivo2);


                    // Shootable. It waits 10.5 s, then crosses from (1200,460) to x -100.
                    p1iz = new Tren(44f, 73f, true);
                    p1iz.setPosition(AppSettings.getWorldPositionXRatio() * 1200 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p1iz.getHeight() / 2);
                    p1iz.setAnimation(Assets.anim_p2iz, true, true);
                    p1iz.addAction(Actions.sequence(Actions.delay(10.5f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 700 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p1iz.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                            p1iz.addAction(Actions.sequence(Actions.rotateTo(3,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 600 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p1iz.getHeight() / 2, 0.6f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p1iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p1iz.getHeight() / 2, 2.9f)));

                        }
                    })));
                    getStage().addActor(p1iz);
                    getStage().addActor(olivo1);

                    // run4 is retired, and run restarts from (0,-1300) on a 28 s move. With ratios
                    // of 1 the first group therefore returns about 23.6 s later.
                    run4.setTextureRegion(Assets.img_negro, false);
                    run4 = new EmptyAbstractActor(2f, 2f, false);
                    run = new EmptyAbstractActor(50f, 50f, true);
                    run.setTextureRegion(Assets.img_negro, false);
                    run.setPosition(0f, -1300f);
                    run.addAction(Actions.moveTo(300, 300, 28f));
                    getStage().addActor(run);

                }
        // These checks are independent, so a bala inside several zones triggers each pose call in
        // the order listed. They run before the chain below, which parks bala in the same frame,
        // so a shot normally triggers them in one frame only.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona12, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona11, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona10, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona9, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona8, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona7, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona6, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona5, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona4, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona2, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
        }
        if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // Start of the chain. Only the first matching entry acts, and the order of the entries
        // decides which box wins when bala overlaps several.
        if(CollisionDetector.getActorsCollisionFromRectangles(olivo01, bala) ) {
            // Every branch that consumes bala spends one shell here.
            balas.balas -=1;
            disparo.play(1.0f);
                disparo.play(1.0f);
                // mira is only taken off the stage, and the field keeps the same actor. Its
                // position is still readable below, and the end-of-shot callback puts it back 0.8
                // s after the touch.
                mira.remove();
                bala.remove();
                // Parking bala stops this or any other bala branch from firing again on the next
                // frame.
                bala = new Tren(0f, 0f, false);
                bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
                polvo = new EmptyAbstractActor(60f, 65f, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                // Dust position with ratios of 1: mira at (400,300) and 45×45 gives polvo at (400
                // + 10 − 22.5, 300 − 22.5) = (387.5, 277.5).
                polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
                polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1,10, 1.5f));
                getStage().addActor(polvo);

                // A tree hit counts toward the 2-miss offer and the 4-miss defeat.
                fallos.falladas += 1;

        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(p1, bala) ) {
            // Target hit. It spends a shell, takes target, sight and bala off the stage, spawns
            // feathers and a falling body at the target's spot, then scores. The bush is lifted
            // and re-added after the body so the body falls behind it.
            balas.balas -=1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            plumasiz = new EmptyAbstractActor(45f, 55f, true);
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 4.1f)));
            getStage().addActor(plumasiz);

            // Falling body. It moves 90 right and 15 down in 0.7 s, then 380 right and 400 down in
            // 3.1 s, which carries it through linea, where the landing branch turns it into mu1.
            cae1 = new EmptyAbstractActor(36f, 45f, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            cae1.addAction(Actions.sequence(Actions.moveBy(90, -15, 0.7f), Actions.moveBy(380, -400, 3.1f)));
            getStage().addActor(cae1);
            getStage().addActor(matorrales);
            // One point for the hit. mega counts toward the streak, and suma makes the end-of-shot
            // callback check the bonus table.
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            // The target field now holds a parked, off-stage Tren at (5300,5300), so this branch
            // cannot fire again for the same actor.
            p1 = new Tren(0f, 0f, false);
            p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala) ) {
            // Same steps as for p1, but olivo1 is lifted and re-added instead of the bush, so the
            // falling body passes behind the left tree.
            balas.balas -=1;
            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
                bala = new Tren(0f, 0f, false);
                bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

                cae1iz = new EmptyAbstractActor(46f, 50f, true);
                cae1iz.setY(p1iz.getY() + 5);
                cae1iz.setX(p1iz.getX() - 9);
                cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
                cae1iz.addAction(Actions.sequence( Actions.moveBy(-20,30, 1f),Actions.moveBy(-20,10, 0.7f), Actions.moveBy(-180, -400, 2.3f)));
                getStage().addActor(cae1iz);
                getStage().addActor(olivo1);
                puntuacion.puntos += 1;

                mega.puntos += 1;
                suma.fase = 1;
                p1iz = new Tren(0f, 0f, false);
                p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(olivo02, bala) ) {
            // Second tree box. It only loses to p1 and p1iz, which are tested before it.
            balas.balas -=1;
            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();
            bala.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            polvo = new EmptyAbstractActor(60f, 65f, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1,10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else

        if(CollisionDetector.getActorsCollisionFromRectangles(p2, bala) ) {
            // p2 hit. Its partner p22 is removed too, and a new p33 leaves from p22's position.
            // That p33 is itself a target in the p33 branch.
            balas.balas -=1;
            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            p22.remove();
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            // p33's moveBy offsets subtract half its own size. With ratios of 1 and a 47×59 actor,
            // the first leg moves it 80 − 23.5 = 56.5 right and 35 − 29.5 = 5.5 up.
            p33 = new Tren(47f, 59f, true);
            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            p33.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() -  p33.getHeight() / 2, 0.3f),Actions.moveBy(120 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() -p33.getHeight() / 2, 1.3f), Actions.parallel(Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 11f),Actions.scaleTo(0.85f,0.85f, 1.8f))));
            getStage().addActor(p33);


            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            plumasiz.setY(p2.getY());
            plumasiz.setX(p2.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);



            cae2 = new EmptyAbstractActor(40f, 51f, true);
            cae2.setY(p2.getY() + 10);
            cae2.setX(p2.getX() + 8);
            cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(Actions.sequence(Actions.moveBy(25, -5, 0.5f), Actions.parallel(Actions.moveBy(300,-400, 4.5f), Actions.scaleTo(0.85f,0.85f, 2.8f))));
            getStage().addActor(cae2);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;

            // Both pair members are parked at different far-off spots, so neither can be tested
            // again.
            p22 = new Tren(0f, 0f, false);
            p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 51300 * AppSettings.getWorldPositionYRatio());
            p2 = new Tren(0f, 0f, false);
            p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 59300 * AppSettings.getWorldPositionYRatio());
        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(p22, bala) ) {
            // Mirror of the p2 branch: p2 is removed and p33 starts from p2's position, tilted 12
            // degrees for its first leg.
            balas.balas -=1;
            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            p2.remove();
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            p33 = new Tren(47f, 71f, true);
            p33.setY(p2.getY());
            p33.setX(p2.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
            p33.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(130 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.5f), Actions.rotateTo(12, 0)), Actions.rotateTo(3, 0),Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 9f)));
            getStage().addActor(p33);


            cae22 = new EmptyAbstractActor(40f, 40f, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8);
            cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(Actions.sequence(Actions.moveBy(50,-5, 0.7f), Actions.moveBy(100,-400, 3.9f)));
            getStage().addActor(cae22);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p2 = new Tren(0f, 0f, false);
            p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            p22 = new Tren(0f, 0f, false);
            p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala) ) {
            // p2iz hit removes p22iz and starts p33iz from p22iz's position, moving left. olivo1
            // is re-added last so the tree covers the new actors.
            balas.balas -=1;
            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            p22iz.remove();
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            plumasiz.setY(p2iz.getY() + 47 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            plumasiz.setX(p2iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae2iz = new EmptyAbstractActor(39f, 39f, true);
            cae2iz.setY(p2iz.getY());
            cae2iz.setX(p2iz.getX());
            cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(Actions.sequence( Actions.moveBy(-50,-5, 0.6f), Actions.parallel(Actions.moveBy(-200,-400, 3.9f), Actions.scaleTo(0.85f,0.85f, 2.5f))));
            getStage().addActor(cae2iz);

            p33iz = new Tren(49f, 61f, true);
            p33iz.setY(p22iz.getY());
            p33iz.setX(p22iz.getX());
            p33iz.setAnimation(Assets.anim_p22, true, true);
            p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);
            p33iz.addAction(Actions.sequence(Actions.moveBy(-30 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() -  p33iz.getHeight() / 2, 0.3f),Actions.moveBy(-120 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() -p33iz.getHeight() / 2, 1.5f), Actions.parallel(Actions.moveBy(-2000 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 11f),Actions.scaleTo(0.9f,0.9f, 1.8f))));
            getStage().addActor(p33iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;

            p2iz = new Tren(0f, 0f, false);
            p2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            p22iz = new Tren(0f, 0f, false);
            p22iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        }else


        if(CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala) ) {
            // A hit on p22iz affects only itself; p2iz keeps flying.
            balas.balas -=1;
            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            plumasiz.setY(p22iz.getY());
            plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37f, 42f, true);
            cae22iz.setY(p22iz.getY());
            cae22iz.setX(p22iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence( Actions.moveBy(-50,-5, 0.6f), Actions.moveBy(-300,-400, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p22iz = new Tren(0f, 0f, false);
            p22iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else


        if(CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala) ) {
            // p3iz hit. The falling body starts 7 right and 5 up from the target and switches
            // animation once.
            balas.balas -=1;
            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            cae3iz = new EmptyAbstractActor(40f, 46f, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(Actions.sequence( Actions.moveBy(-40,10, 0.9f), Actions.moveBy(-300,-400, 3.7f)));
            getStage().addActor(cae3iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p3iz = new Tren(0f, 0f, false);
            p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else

        if(CollisionDetector.getActorsCollisionFromRectangles(p3, bala) ) {
            // p3 hit. cae3 starts 19 left and 10 up from the target and drops 400 in 2.7 s after a
            // short drift.
            balas.balas -=1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            cae3 = new EmptyAbstractActor(74f, 53f, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(Actions.sequence( Actions.moveBy(20,-10, 0.8f), Actions.moveBy(300,-400, 2.7f)));
            getStage().addActor(cae3);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p3 = new Tren(0f, 0f, false);
            p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else

        if(CollisionDetector.getActorsCollisionFromRectangles(p33, bala) ) {
            // Hit on the escaping p33. Its body cae33 reuses the cae6 animation and lands on
            // linea.
            balas.balas -=1;
            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            plumasiz.setY(p33.getY());
            plumasiz.setX(p33.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            getStage().addActor(matorrales);

            cae33 = new EmptyAbstractActor(41f, 54f, true);
            cae33.setY(p33.getY() + 10);
            cae33.setX(p33.getX() + 8);
            cae33.setAnimation(Assets.anim_cae6, true, false);
            cae33.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae33.addAction(Actions.sequence( Actions.moveBy(25,-5, 0.5f), Actions.moveBy(300,-400, 3.9f)));
            getStage().addActor(cae33);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p33 = new Tren(0f, 0f, false);
            p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else
            if(CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala)) {
                // p33bis hit launches a fresh p33 from the same spot, which can be shot again.
                // Only the actor the p33 field holds at any moment is tested, so a p33 launched
                // earlier stops being a target once this one is assigned.
                balas.balas -=1;
                p33bis.remove();
                mira.remove();
                bala.remove();
                disparo.play(1.0f);
                bala = new Tren(0f, 0f, false);
                bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
                plumas = new EmptyAbstractActor(45f, 50f, true);
                plumas.setY(p33bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight()/2);
                plumas.setX(p33bis.getX() + 35 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
                plumas.setAnimation(Assets.anim_plumas, true, false);
                plumas.addAction(Actions.sequence(Actions.rotateTo(40,0),Actions.moveBy(0f, 0f, 0.9f),Actions.moveBy(-20, 5, 4.1f)));

                p33 = new Tren(41f, 52f, true);
                p33.setY(p33bis.getY());
                p33.setX(p33bis.getX());
                p33.setAnimation(Assets.anim_p53iz, true, true);
                p33.setAnimationMomentary(Assets.anim_impac2, true, Assets.anim_impac21, true, false);
                p33.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.9f), Actions.moveBy(1500 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, -30 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 7.5f)));
                getStage().addActor(p33);
                getStage().addActor(plumas);
                puntuacion.puntos += 1;
                mega.puntos += 1;
                suma.fase = 1;
                p33bis = new Tren(0f, 0f, false);
                p33bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else

        if(CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala) ) {
            // p33iz hit reuses the cae22iz field. A cae22iz body still falling from a p22iz hit
            // then stops being tested for landing.
            balas.balas -=1;
            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);


            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            plumasiz.setY(p33iz.getY());
            plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37f, 42f, true);
            cae22iz.setY(p33iz.getY());
            cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence( Actions.moveBy(-50,-5, 0.6f), Actions.moveBy(-300,-400, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p33iz = new Tren(0f, 0f, false);
            p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else

            if(CollisionDetector.getActorsCollisionFromRectangles(olivo04, bala) ) {
                // Third tree box. It is tested after the targets above and before those below;
                // olivo044 follows it.
                balas.balas -=1;
                disparo.play(1.0f);
                disparo.play(1.0f);
                mira.remove();
                bala.remove();
                bala = new Tren(0f, 0f, false);
                bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
                polvo = new EmptyAbstractActor(60f, 65f, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
                polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1,10, 1.5f));
                getStage().addActor(polvo);
                fallos.falladas += 1;
            } else
                if(CollisionDetector.getActorsCollisionFromRectangles(olivo044, bala) ) {
                    balas.balas -=1;
                    disparo.play(1.0f);
                    disparo.play(1.0f);
                    mira.remove();
                    bala.remove();
                    bala = new Tren(0f, 0f, false);
                    bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
                    polvo = new EmptyAbstractActor(60f, 65f, true);
                    polvo.setAnimation(Assets.anim_polvo, true, false);
                    polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
                    polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
                    polvo.addAction(Actions.moveBy(1,10, 1.5f));
                    getStage().addActor(polvo);
                    fallos.falladas += 1;
                } else

                    if(CollisionDetector.getActorsCollisionFromRectangles(p4, bala) ) {
        // p4 hit. The feathers drift left, and cae4 drops 500 instead of the 400 used by the
        // earlier bodies.
        balas.balas -=1;
        p4.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        matorrales.remove();
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        plumasiz = new EmptyAbstractActor(55f, 49f, true);
        plumasiz.setY(p4.getY());
        plumasiz.setX(p4.getX());
        plumasiz.setAnimation(Assets.anim_plumas, true, false);
        plumasiz.addAction(Actions.sequence( Actions.moveBy(-60, -10, 2.1f)));
        getStage().addActor(plumasiz);

        cae4 = new EmptyAbstractActor(59f, 53f, true);
        cae4.setY(p4.getY() + 4);
        cae4.setX(p4.getX());
        cae4.setAnimation(Assets.anim_cae4, true, false);
        cae4.addAction(Actions.sequence(Actions.moveBy(10, 10, 0.7f), Actions.moveBy(100,-500, 3.5f)));
        getStage().addActor(cae4);
        getStage().addActor(matorrales);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        p4 = new Tren(0f, 0f, false);
        p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else


                        if(CollisionDetector.getActorsCollisionFromRectangles(p5, bala) ) {
        // p5 hit. Here the plumas field holds the feathers, and cae5 drops to linea in 3.7 s.
        balas.balas -=1;
        p5.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        matorrales.remove();
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        plumas = new EmptyAbstractActor(45f, 50f, true);
        plumas.setY(p5.getY());
        plumas.setX(p5.getX());
        plumas.setAnimation(Assets.anim_plumas, true, false);
        plumas.addAction(Actions.sequence( Actions.moveBy(-10, -5, 0.5f), Actions.moveBy(-20, 5, 4.1f)));
        getStage().addActor(plumas);

        cae5 = new EmptyAbstractActor(54f, 48f, true);
        cae5.setY(p5.getY() + 5);
        cae5.setX(p5.getX() + 8);
        cae5.setAnimation(Assets.anim_cae5, true, false);
        cae5.addAction(Actions.sequence(Actions.moveBy(9, -5, 0.7f), Actions.moveBy(150,-500, 3.7f)));
        getStage().addActor(cae5);
        getStage().addActor(matorrales);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        p5 = new Tren(0f, 0f, false);
        p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else




                            if(CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala) ) {
        // p5iz hit. olivo1 is lifted and re-added, and cae5iz drifts left while it falls.
        balas.balas -=1;
        p5iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        olivo1.remove();
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);


        plumasiz = new EmptyAbstractActor(51f, 44f, true);
        plumasiz.setY(p5iz.getY() + 5);
        plumasiz.setX(p5iz.getX());
        plumasiz.setAnimation(Assets.anim_plumas, true, false);
        plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
        getStage().addActor(plumasiz);


        cae5iz = new EmptyAbstractActor(49f, 47f, true);
        cae5iz.setY(p5iz.getY());
        cae5iz.setX(p5iz.getX());
        cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
        cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
        cae5iz.addAction(Actions.sequence( Actions.moveBy(-40,-5, 0.7f), Actions.moveBy(-350,-500, 5.1f)));
        getStage().addActor(cae5iz);
        getStage().addActor(olivo1);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        p5iz = new Tren(0f, 0f, false);
        p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else




                            if(CollisionDetector.getActorsCollisionFromRectangles(p6, bala) ) {
        // p6 hit. cae6 starts with the cae6iz animation and switches to cae6 and cae61.
        balas.balas -=1;
        p6.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        matorrales.remove();
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        plumasiz = new EmptyAbstractActor(51f, 44f, true);
        plumasiz.setY(p6.getY() + 5);
        plumasiz.setX(p6.getX());
        plumasiz.setAnimation(Assets.anim_plumas, true, false);
        plumasiz.addAction(Actions.sequence( Actions.moveBy(-60, -10, 2.1f)));
        getStage().addActor(plumasiz);

        cae6 = new EmptyAbstractActor(49f, 45f, true);
        cae6.setY(p6.getY() + 4);
        cae6.setX(p6.getX() - 4);
        cae6.setAnimation(Assets.anim_cae6iz, true, true);
        cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
        cae6.addAction(Actions.sequence( Actions.moveBy(40,-5, 0.7f), Actions.moveBy(350,-500, 5.5f)));
        getStage().addActor(cae6);
        getStage().addActor(matorrales);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        p6 = new Tren(0f, 0f, false);
        p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else

                                if(CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala) ) {
        // p6iz hit. Its body is the only one from this group of branches that lands on linea2
        // instead of linea.
        balas.balas -=1;
        p6iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        olivo1.remove();
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        plumasiz = new EmptyAbstractActor(51f, 44f, true);
        plumasiz.setY(p6iz.getY() + 10);
        plumasiz.setX(p6iz.getX() + 18);
        plumasiz.setAnimation(Assets.anim_plumas, true, false);
        plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
        getStage().addActor(plumasiz);

        cae6iz = new EmptyAbstractActor(70f, 66f, true);
        cae6iz.setY(p6iz.getY() + 4);
        cae6iz.setX(p6iz.getX() - 4);
        cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
        cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
        cae6iz.addAction(Actions.sequence( Actions.moveBy(-5,-5, 0.9f), Actions.moveBy(-100,-500, 3.5f)));
        getStage().addActor(cae6iz);
        getStage().addActor(olivo1);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        p6iz = new Tren(0f, 0f, false);
        p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else

                                    if(CollisionDetector.getActorsCollisionFromRectangles(pfren, bala) ) {
        // pfren hit. No scenery is re-layered here, and caef lands on linea.
        balas.balas -=1;
        pfren.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);


        caef = new EmptyAbstractActor(47f, 47f, true);
        caef.setY(pfren.getY() + 3);
        caef.setX(pfren.getX() + 7);
        caef.setAnimation(Assets.anim_caefren, true, false);
        caef.addAction(Actions.sequence( Actions.moveBy(10, 3, 0.7f), Actions.moveBy(250,-500, 4.1f)));
        getStage().addActor(caef);
        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pfren = new Tren(0f, 0f, false);
        pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else

                                        if(CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala) ) {
        // pfreniz hit. caefiz is 71×71 and lands on linea2.
        balas.balas -=1;
        pfreniz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        caefiz = new EmptyAbstractActor(71f, 71f, true);
        caefiz.setY(pfreniz.getY() + 5);
        caefiz.setX(pfreniz.getX() - 8);
        caefiz.setAnimation(Assets.anim_caefreniz, true, true);
        caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
        caefiz.addAction(Actions.sequence( Actions.moveBy(-9,15, 0.7f), Actions.moveBy(-100,-500, 4.7f)));
        getStage().addActor(caefiz);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pfreniz = new Tren(0f, 0f, false);
        pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else
                                            if(CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala) ) {
        // pfren2iz hit. caef2iz falls left and lands on linea2.
        balas.balas -=1;
        pfren2iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        caef2iz = new EmptyAbstractActor(69f, 67f, true);
        caef2iz.setY(pfren2iz.getY());
        caef2iz.setX(pfren2iz.getX() - 4);
        caef2iz.setAnimation(Assets.anim_caefren, true, true);
        caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
        caef2iz.addAction(Actions.sequence( Actions.moveBy(3,3, 0.9f), Actions.moveBy(-100,-500, 4.2f)));
        getStage().addActor(caef2iz);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pfren2iz = new Tren(0f, 0f, false);
        pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else



                                                if(CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala) ) {
        // pcu2 hit. This one can only happen before pcu2 becomes the non-shootable p02cu; caecu2
        // lands on linea2.
        balas.balas -=1;
        pcu2.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        caecu2 = new EmptyAbstractActor(42f, 35f, true);
        caecu2.setY(pcu2.getY() + 5);
        caecu2.setX(pcu2.getX() + 5);
        caecu2.setAnimation(Assets.anim_caecu2, true, false);
        caecu2.addAction(Actions.sequence( Actions.moveBy(-10,-3, 0.5f), Actions.moveBy(150,-500, 4.1f)));
        getStage().addActor(caecu2);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pcu2 = new Tren(0f, 0f, false);
        pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else


                                                    if(CollisionDetector.getActorsCollisionFromRectangles(pcu, bala) ) {
        // pcu hit, with the same rule: only before the swap to p0cu.
        balas.balas -=1;
        pcu.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        caecu = new EmptyAbstractActor(55f, 50f, true);
        caecu.setY(pcu.getY() + 5);
        caecu.setX(pcu.getX() + 5);
        caecu.setAnimation(Assets.anim_caecu, true, false);
        caecu.addAction(Actions.sequence( Actions.moveBy(10,5, 0.5f), Actions.moveBy(150,-500, 4.1f)));
        getStage().addActor(caecu);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pcu = new Tren(0f, 0f, false);
        pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else




                                                        if(CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala) ) {
        // pcuiz hit, only before the swap to p0cuiz.
        balas.balas -=1;
        pcuiz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

        caecuiz = new EmptyAbstractActor(42f, 35f, true);
        caecuiz.setY(pcuiz.getY() + 5);
        caecuiz.setX(pcuiz.getX() + 5);
        caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
        caecuiz.addAction(Actions.sequence( Actions.moveBy(-10,3, 0.5f), Actions.moveBy(-150,-500, 4.1f)));
        getStage().addActor(caecuiz);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pcuiz = new Tren(0f, 0f, false);
        pcuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else



                                                            if(CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala) ) {
        // pcu2iz hit, only before the swap to p02cuiz.
        balas.balas -=1;
        pcu2iz.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);



        caecu2iz = new EmptyAbstractActor(49f, 44f, true);
        caecu2iz.setY(pcu2iz.getY());
        caecu2iz.setX(pcu2iz.getX() + 3);
        caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
        caecu2iz.addAction(Actions.sequence( Actions.moveBy(-10,7, 0.6f), Actions.moveBy(-150,-500, 4.9f)));
        getStage().addActor(caecu2iz);

        puntuacion.puntos += 1;

        mega.puntos += 1;
        suma.fase = 1;
        pcu2iz = new Tren(0f, 0f, false);
        pcu2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
    } else

                                                                if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1) ) {
        // Landing branches start here, after all bala tests. A landing in a frame where a shot
        // resolves waits one frame. cae1 reaching linea becomes mu1 with a short bounce, and golpe
        // plays.
        cae1.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu1 = new EmptyAbstractActor(47f, 37f, true);
        mu1.setY(cae1.getY());
        mu1.setX(cae1.getX());
        mu1.setAnimation(Assets.anim_mu2, true, false);
        mu1.addAction(Actions.sequence(Actions.moveBy(25,19, 0.6f),Actions.moveBy(15,-9, 0.6f)));
        getStage().addActor(mu1);
        getStage().addActor(matorrales);
        // The old cae1 is swapped for a 2×2 off-stage actor at the origin. That is below linea,
        // which starts at y 165 with ratios of 1, so the landing cannot repeat.
        cae1.setTextureRegion(Assets.img_negro, false);
        cae1 = new EmptyAbstractActor(2f, 2f, false);

    } else
                                                                    if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz) ) {
        // Bodies that fall past the left tree also lift and re-add olivo1, keeping it in front of
        // the landed body.
        cae1iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu1iz = new EmptyAbstractActor(49f, 49f, true);
        mu1iz.setY(cae1iz.getY());
        mu1iz.setX(cae1iz.getX());
        mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
        mu1iz.addAction(Actions.sequence(Actions.moveBy(-15,19, 0.4f),Actions.moveBy(-10,-9, 0.4f)));
        getStage().addActor(mu1iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae1iz.setTextureRegion(Assets.img_negro, false);
        cae1iz = new EmptyAbstractActor(2f, 2f, false);

    } else

                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz) ) {
        // cae2iz becomes mu2iz; like every landing branch it ends by replacing the cae field.
        cae2iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu2iz = new EmptyAbstractActor(46f, 46f, true);
        mu2iz.setY(cae2iz.getY());
        mu2iz.setX(cae2iz.getX());
        mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
        mu2iz.addAction(Actions.sequence(Actions.moveBy(-15,19, 0.4f),Actions.moveBy(-10,-9, 0.4f)));
        getStage().addActor(mu2iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae2iz.setTextureRegion(Assets.img_negro, false);
        cae2iz = new EmptyAbstractActor(2f, 2f, false);

    } else


                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz) ) {
        // cae22iz from either a p22iz or a p33iz hit lands here.
        cae22iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu22iz = new EmptyAbstractActor(49f, 49f, true);
        mu22iz.setY(cae22iz.getY());
        mu22iz.setX(cae22iz.getX());
        mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
        mu22iz.addAction(Actions.sequence(Actions.moveBy(-15,19, 0.4f),Actions.moveBy(-10,-9, 0.4f)));
        getStage().addActor(mu22iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae22iz.setTextureRegion(Assets.img_negro, false);
        cae22iz = new EmptyAbstractActor(2f, 2f, false);

    } else
                                                                            if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2) ) {
        // cae2 uses the same landed animation as cae1.
        cae2.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu2 = new EmptyAbstractActor(47f, 37f, true);
        mu2.setY(cae2.getY());
        mu2.setX(cae2.getX());
        mu2.setAnimation(Assets.anim_mu2, true, false);
        mu2.addAction(Actions.sequence(Actions.moveBy(25,19, 0.6f),Actions.moveBy(15,-9, 0.6f)));
        getStage().addActor(mu2);
        getStage().addActor(matorrales);
        cae2.setTextureRegion(Assets.img_negro, false);
        cae2 = new EmptyAbstractActor(2f, 2f, false);

    } else


                                                                                if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22) ) {
        // cae22 becomes the larger 59×49 mu22.
        cae22.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu22 = new EmptyAbstractActor(59f, 49f, true);
        mu22.setY(cae22.getY());
        mu22.setX(cae22.getX());
        mu22.setAnimation(Assets.anim_mu22, true, false);
        mu22.addAction(Actions.sequence(Actions.moveBy(15,10, 0.4f),Actions.moveBy(10,-9, 0.3f)));
        getStage().addActor(mu22);
        getStage().addActor(matorrales);
        cae22.setTextureRegion(Assets.img_negro, false);
        cae22 = new EmptyAbstractActor(2f, 2f, false);

    } else




                                                                                    if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3) ) {
        // cae3 becomes mu3, shifted 8 to the right.
        cae3.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu3 = new EmptyAbstractActor(47f, 47f, true);
        mu3.setY(cae3.getY());
        mu3.setX(cae3.getX() + 8);
        mu3.setAnimation(Assets.anim_mu2iz, true, false);
        mu3.addAction(Actions.sequence(Actions.moveBy(15,5, 0.5f),Actions.moveBy(10,-5, 0.3f)));
        getStage().addActor(mu3);
        getStage().addActor(matorrales);
        cae3.setTextureRegion(Assets.img_negro, false);
        cae3 = new EmptyAbstractActor(2f, 2f, false);

    } else

                                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz) ) {
        // cae3iz becomes mu3iz behind the left tree.
        cae3iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu3iz = new EmptyAbstractActor(49f, 49f, true);
        mu3iz.setY(cae3iz.getY());
        mu3iz.setX(cae3iz.getX());
        mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
        mu3iz.addAction(Actions.sequence(Actions.moveBy(-15,19, 0.4f),Actions.moveBy(-10,-9, 0.4f)));
        getStage().addActor(mu3iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae3iz.setTextureRegion(Assets.img_negro, false);
        cae3iz = new EmptyAbstractActor(2f, 2f, false);

    } else

                                                                                            if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae33) ) {
        // cae33 and cae4 share the mu4 landed animation and bounce.
        cae33.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu33 = new EmptyAbstractActor(47f, 40f, true);
        mu33.setY(cae33.getY());
        mu33.setX(cae33.getX());
        mu33.setAnimation(Assets.anim_mu4, true, false);
        mu33.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f),Actions.moveBy(30,9, 0.7f)));
        getStage().addActor(mu33);
        getStage().addActor(matorrales);
        cae33.setTextureRegion(Assets.img_negro, false);
        cae33 = new EmptyAbstractActor(2f, 2f, false);

    } else


                                                                                                if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5) ) {
        // cae5 becomes mu5 with a small bounce.
        cae5.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu5 = new EmptyAbstractActor(48f, 48f, true);
        mu5.setY(cae5.getY());
        mu5.setX(cae5.getX());
        mu5.setAnimation(Assets.anim_mu5, true, false);
        mu5.addAction(Actions.sequence(Actions.moveBy(5,5, 0.3f),Actions.moveBy(5,-5, 0.3f)));
        getStage().addActor(mu5);
        getStage().addActor(matorrales);
        cae5.setTextureRegion(Assets.img_negro, false);
        cae5 = new EmptyAbstractActor(2f, 2f, false);
    } else


                                                                                                    if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae4) ) {
        // cae4 becomes mu4 on linea.
        cae4.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu4 = new EmptyAbstractActor(47f, 40f, true);
        mu4.setY(cae4.getY());
        mu4.setX(cae4.getX());
        mu4.setAnimation(Assets.anim_mu4, true, false);
        mu4.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f),Actions.moveBy(30,9, 0.7f)));
        getStage().addActor(mu4);
        getStage().addActor(matorrales);
        cae4.setTextureRegion(Assets.img_negro, false);
        cae4 = new EmptyAbstractActor(2f, 2f, false);
    } else


                                                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz) ) {
        // cae5iz becomes mu5iz, which slides 70 to the left while it settles.
        cae5iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu5iz = new EmptyAbstractActor(47f, 48f, true);
        mu5iz.setY(cae5iz.getY());
        mu5iz.setX(cae5iz.getX());
        mu5iz.setAnimation(Assets.anim_mu6iz, true, false);
        mu5iz.addAction(Actions.sequence(Actions.moveBy(-40,10, 0.9f),Actions.moveBy(-30,-15, 0.9f)));
        getStage().addActor(mu5iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae5iz.setTextureRegion(Assets.img_negro, false);
        cae5iz = new EmptyAbstractActor(2f, 2f, false);

    } else


                                                                                                            if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6) ) {
        // cae6 becomes mu6.
        cae6.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mu6 = new EmptyAbstractActor(50f, 47f, true);
        mu6.setY(cae6.getY());
        mu6.setX(cae6.getX());
        mu6.setAnimation(Assets.anim_mu6, true, false);
        mu6.addAction(Actions.sequence(Actions.moveBy(-4,0, 0.9f),Actions.moveBy(-3,-2, 0.2f)));
        getStage().addActor(mu6);
        getStage().addActor(matorrales);
        cae6.setTextureRegion(Assets.img_negro, false);
        cae6 = new EmptyAbstractActor(2f, 2f, false);
    } else



                                                                                                                if(CollisionDetector.getActorsCollisionFromRectangles(linea2, cae6iz) ) {
        // First linea2 landing: with ratios of 1 that band covers y 205 to 215, so these bodies
        // settle about 40 units higher than the linea ones.
        cae6iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        olivo1.remove();
        mu6iz = new EmptyAbstractActor(47f, 48f, true);
        mu6iz.setY(cae6iz.getY());
        mu6iz.setX(cae6iz.getX());
        mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
        mu6iz.addAction(Actions.sequence(Actions.moveBy(-40,10, 0.9f),Actions.moveBy(-30,-15, 0.9f)));
        getStage().addActor(mu6iz);
        getStage().addActor(matorrales);
        getStage().addActor(olivo1);
        cae6iz.setTextureRegion(Assets.img_negro, false);
        cae6iz = new EmptyAbstractActor(2f, 2f, false);

    } else


                                                                                                                    if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef) ) {
        // caef lands on linea and becomes muf.
        caef.remove();
        matorrales.remove();
        golpe.play(1.0f);
        muf = new EmptyAbstractActor(47f, 40f, true);
        muf.setY(caef.getY());
        muf.setX(caef.getX());
        muf.setAnimation(Assets.anim_mufren, true, false);
        muf.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f),Actions.moveBy(30,9, 0.7f)));
        getStage().addActor(muf);
        getStage().addActor(matorrales);
        caef.setTextureRegion(Assets.img_negro, false);
        caef = new EmptyAbstractActor(2f, 2f, false);
    } else

                                                                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caefiz) ) {
        // caefiz becomes mufiz, reusing the mu6 animation.
        caefiz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mufiz = new EmptyAbstractActor(50f, 47f, true);
        mufiz.setY(caefiz.getY());
        mufiz.setX(caefiz.getX());
        mufiz.setAnimation(Assets.anim_mu6, true, false);
        mufiz.addAction(Actions.sequence(Actions.moveBy(-4,0, 0.9f),Actions.moveBy(-3,-2, 0.2f)));
        getStage().addActor(mufiz);
        getStage().addActor(matorrales);
        caefiz.setTextureRegion(Assets.img_negro, false);
        caefiz = new EmptyAbstractActor(2f, 2f, false);
    } else


                                                                                                                            if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caef2iz) ) {
        // caef2iz becomes muf2iz.
        caef2iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        muf2iz = new EmptyAbstractActor(45f, 45f, true);
        muf2iz.setY(caef2iz.getY());
        muf2iz.setX(caef2iz.getX());
        muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
        muf2iz.addAction(Actions.sequence(Actions.moveBy(10,5, 0.5f),Actions.moveBy(10,-9, 0.5f)));
        getStage().addActor(muf2iz);
        getStage().addActor(matorrales);
        caef2iz.setTextureRegion(Assets.img_negro, false);
        caef2iz = new EmptyAbstractActor(2f, 2f, false);
    } else




                                                                                                                                if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu) ) {
        // caecu becomes mucu on linea2.
        caecu.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mucu = new EmptyAbstractActor(45f, 45f, true);
        mucu.setY(caecu.getY());
        mucu.setX(caecu.getX());
        mucu.setAnimation(Assets.anim_mu5iz, true, false);
        mucu.addAction(Actions.sequence(Actions.moveBy(10,5, 0.5f),Actions.moveBy(10,-9, 0.5f)));
        getStage().addActor(mucu);
        getStage().addActor(matorrales);
        caecu.setTextureRegion(Assets.img_negro, false);
        caecu = new EmptyAbstractActor(2f, 2f, false);
    } else



                                                                                                                                    if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2) ) {
        // caecu2 becomes mucu2.
        caecu2.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mucu2 = new EmptyAbstractActor(43f, 36f, true);
        mucu2.setY(caecu2.getY());
        mucu2.setX(caecu2.getX());
        mucu2.setAnimation(Assets.anim_mufren, true, false);
        mucu2.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f),Actions.moveBy(30,9, 0.7f)));
        getStage().addActor(mucu2);
        getStage().addActor(matorrales);
        caecu2.setTextureRegion(Assets.img_negro, false);
        caecu2 = new EmptyAbstractActor(2f, 2f, false);
    } else


                                                                                                                                        if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz) ) {
        // caecuiz becomes mucuiz, placed 10 below the body's last position.
        caecuiz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mucuiz = new EmptyAbstractActor(42f, 32f, true);
        mucuiz.setY(caecuiz.getY() - 10);
        mucuiz.setX(caecuiz.getX());
        mucuiz.setAnimation(Assets.anim_mufren, true, false);
        mucuiz.addAction(Actions.sequence(Actions.moveBy(5,6, 0.2f),Actions.moveBy(20,-2, 0.5f)));
        getStage().addActor(mucuiz);
        getStage().addActor(matorrales);
        caecuiz.setTextureRegion(Assets.img_negro, false);
        caecuiz = new EmptyAbstractActor(2f, 2f, false);
    } else



                                                                                                                                            if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz) ) {
        // caecu2iz becomes mucu2iz; this is the last landing test before the plain miss.
        caecu2iz.remove();
        matorrales.remove();
        golpe.play(1.0f);
        mucu2iz = new EmptyAbstractActor(45f, 45f, true);
        mucu2iz.setY(caecu2iz.getY());
        mucu2iz.setX(caecu2iz.getX());
        mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
        mucu2iz.addAction(Actions.sequence(Actions.moveBy(10,5, 0.5f),Actions.moveBy(10,-9, 0.5f)));
        getStage().addActor(mucu2iz);
        getStage().addActor(matorrales);
        caecu2iz.setTextureRegion(Assets.img_negro, false);
        caecu2iz = new EmptyAbstractActor(2f, 2f, false);
    } else



                                                                                                                                                if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala) ) {
                                                                                                                                                    // Plain miss. bala is created inside mira's 45×45
                                                                                                                                                    // area, so a shot that reaches none of the boxes
                                                                                                                                                    // tested earlier ends here. With ratios of 1, mira
                                                                                                                                                    // at x 400 gives bala x = 400 + 25 − 2.5 = 422.5, so
                                                                                                                                                    // bala spans 422.5 to 427.5, inside 400 to 445.
                                                                                                                                                    balas.balas -=1;
        // Clears the dust cloud left by the last tree miss.
        polvo.remove();
        mira.remove();
        bala.remove();
        disparo.play(1.0f);
        bala = new Tren(0f, 0f, false);
        bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);


        // mirota marks the missed spot with a 45×45 animation at mira's position.
        mirota = new Tren(45f, 45f, true);
        mirota.setAnimation(Assets.anim_mirota, true, false);
        mirota.setY(mira.getY());
        mirota.setX(mira.getX());
        getStage().addActor(mirota);

        // Counts the miss toward the offer and defeat thresholds.
        fallos.falladas += 1;

        // The offer is built only when the service reports a loaded video and video.video is still
        // 0. The release check adds publi to the stage once misses reach 2.
        if (googleServices.hasVideoLoaded()){
            publi.remove();
           if(video.video == 0) {
               publi = new EmptyAbstractActor(130f, 110f, true);
               publi.setTextureRegion(Assets.img_publi, true);
               publi.setPosition(AppSettings.getWorldPositionXRatio() * 270 - publi.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 115 - publi.getHeight() / 2);
               // Tapping the offer starts the rewarded video, blocks firing with fase 0, marks the
               // offer as used, and parks bala and mira.
               publi.addListener(new ActorGestureListener() {
                   @Override
                   public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                       super.touchDown(event, x, y, pointer, button);
                       googleServices.showRewardedVideoAd();
                       fase.fase = 0;
                       video.video = 1;
                       publi.remove();
                       publi.setTextureRegion(Assets.img_negro, false);
                       publi = new EmptyAbstractActor(0f, 0f, false);

                       mira.remove();
                       bala.remove();
                       bala = new Tren(0f, 0f, false);
                       bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);


                       mira = new Tren(0f, 0f, false);
                       mira.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                       // 0.2 s later firing is re-enabled and a new mira appears at (450,260). If
                       // no shells are left, mira is parked again. The reward itself arrives
                       // through onRewardedEvent.
                       negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                           @Override
                           public void run() {
                               fase.fase = 1;
                               publi.remove();
                               video.video = 1;
                               publi.setTextureRegion(Assets.img_negro, false);
                               publi = new EmptyAbstractActor(0f, 0f, false);
                               mira = new Tren(45f, 45f, true);
                               mira.setAnimation(Assets.anim_mira, true, true);
                               mira.setPosition(AppSettings.getWorldPositionXRatio() * 450 - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 260 - mira.getHeight() / 2);
                               getStage().addActor(mira);

                               if (balas.balas == 0) {
                                   mira.remove();
                                   mira = new Tren(0f, 0f, false);
                                   mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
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
     * Builds the cartridge actors that reload the shooter and the touch zone that fires.
     */
    @Override
    public void setUpInfoPanel() {


// One-shell cartridge at (600,120). Tapping it blocks firing, removes all three cartridges, parks
// mira and plays the reload. 1.3 s later it adds one shell and brings mira back at (475,225).
cartucho = new EmptyAbstractActor(130,140,true);
cartucho.setAnimation(Assets.anim_cartucho,true,true);
cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
cartucho.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);

		// fase 2 keeps the stage listener from firing during the reload.
		fase.fase = 2;
		mira.remove();
		cartucho.remove();
		cartucho2.remove();
		cartucho3.remove();
		cargar.play();
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
		tirador.addAction(Actions.sequence(Actions.delay(1.30f), Actions.run(new Runnable() {
			@Override public void run() {
				// Returns early if the level ended during the reload, so no shell or sight is
				// added.
				if (terminado) return;
				balas.balas += 1;
				fase.fase = 1;
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);}
		})));
	}});

// Two-shell cartridge at (740,120). The reload takes 2.1 s and plays both reload sounds.
cartucho2 = new EmptyAbstractActor(130,140,true);
cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
cartucho2.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
		fase.fase = 2;
		mira.remove();
		cartucho2.remove();
		cartucho.remove();
		cargar2.play();
		cargar.play();
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
		tirador.addAction(Actions.sequence(Actions.delay(2.10f), Actions.run(new Runnable() {
			@Override public void run() {
				if (terminado) return;
				balas.balas += 2;
				fase.fase = 1;
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
				tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);}
		})));
		}});

// Three-shell cartridge at the same spot as cartucho2, offered when no shells are left. The shells
// are added at 1.9 s and mira returns 1.1 s later, 3.0 s after the tap.
cartucho3 = new EmptyAbstractActor(130,140,true);
cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,  120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
cartucho3.addListener(new ActorGestureListener() {
	@Override public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
		fase.fase = 2;
		mira.remove();
		cartucho3.remove();
		cartucho2.remove();
		cartucho.remove();
		carga3.play();
		mira = new Tren(0,0,false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
		tirador.addAction(Actions.sequence(Actions.delay(1.90f), Actions.run(new Runnable() {
			@Override public void run() {
				// The shells are added before the terminado check, which guards only the second
				// step.
				balas.balas += 3;
				tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
					@Override public void run() {
						if (terminado) return;
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));}
		})));
	}});

// The 0 factors put the 1300×190 strip at the origin.
zona0 = new EmptyAbstractActor(1300,190,true);
zona0.setTextureRegion(Assets.img_negro,false);
zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
zona0.addListener(new ActorGestureListener() {
	@Override
	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Ignores touches unless firing is enabled and at least one shell is left.
		if (fase.fase != 1 || balas.balas <= 0) return;
		tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
		mira.remove();
		mira = new Tren(0,0,false);
		mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		// 0.02 s later a fresh mira appears at (475,225).
		negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
			@Override public void run() {
				mira = new Tren(45,45,true);
				mira.setAnimation(Assets.anim_mira,true,true);
				mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,  225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				getStage().addActor(mira);
			}
		})));
	}
});


    }


	/**
	 * Stage-wide listener. touchDown fires a shot, and touchUp schedules the end check. The
	 * listener sits on the stage root, so x and y are relative to the root.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
		@Override
		public void touchDown(final InputEvent event, final float x, final float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);

		// One shot at a time. fase goes to 2 at once and back to 1 in the 0.8 s callback.
		if (fase.fase==1){
			fase.fase=2;
			MoveTo (x, y, 0);
			// The sight's target is the touch point shifted 6 right and 2 up, minus half mira's
			// size. With ratios of 1, a touch at (500,300) sends mira to (483.5,279.5) within 0.01
			// s.
			mira.addAction(Actions.moveTo(6*AppSettings.getWorldPositionXRatio() + x - mira.getWidth()/2, 2*AppSettings.getWorldPositionYRatio()+ y - mira.getHeight()/2, 0.01f) );
			
			mira.addAction(Actions.sequence(Actions.delay((float) 0.1),Actions.run(new Runnable(){
				@Override
				public void run() {

					// After 0.1 s a 5×5 bala is created at mira's current spot, and the next
					// checkCollision resolves it. Continuing the example, bala lands at (506,302).
					bala.remove(); bala = new Tren(5f, 5f, true); bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2); 
					bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2); 
					getStage().addActor(bala); fase.fase=2;
				}
			})));

			tirador.addAction(Actions.sequence(Actions.delay((float)0.8),Actions.run(new Runnable(){
				@Override
				public void run() {
						if (terminado) return;
						fase.fase=1; 
						// Re-adding mira puts it back on the stage after a hit branch took it off,
						// and on top of the draw order.
						mira.remove(); getStage().addActor(mira);
						// With no shells left, cartucho3 is offered and mira parked. One or two
						// shells left offer cartucho2 or cartucho, and three shells offer nothing.
						if (balas.balas==0){ getStage().addActor(cartucho3); cartucho2.remove(); mira.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());}
						if (balas.balas==2) getStage().addActor(cartucho); if (balas.balas==1) getStage().addActor(cartucho2);
// Streak bonus, paid once per hit thanks to suma. The 2nd hit of a group adds 1, the 3rd 3, the
// 4th 7, the 5th 9, and the 6th 14 plus one miss removed. For example, a third hit scores 1 in its
// hit branch plus 3 here. Hits beyond six add no bonus.
if (suma.fase==1){ if (mega.puntos==2){ puntuacion.puntos=puntuacion.puntos+1; suma.fase=0;}
if (mega.puntos==3){ puntuacion.puntos=puntuacion.puntos+3; suma.fase=0;}
if (mega.puntos==4){ puntuacion.puntos=puntuacion.puntos+7; suma.fase=0;}
if (mega.puntos==5){ puntuacion.puntos=puntuacion.puntos+9; suma.fase=0;}
if (mega.puntos==6){ puntuacion.puntos=puntuacion.puntos+14; suma.fase=0; burro.play(1); fallos.falladas=fallos.falladas-1;}}
}})));}}
// Runs 1.2 s after any release, later than the shot's resolution at about 0.1 s after the touch,
// so the counts it reads already include that shot.
@Override
public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
super.touchUp(event, x, y, pointer, button);
tirador.addAction(Actions.sequence(Actions.delay((float)1.2),Actions.run(new Runnable(){
@Override
public void run() {
if (terminado) return;
// From 2 misses the offer is put on the stage. If no offer was built, publi still holds a
// placeholder.
if(fallos.falladas>=2) { getStage().addActor(publi);}
// Defeat at 4 misses. It stops input, removes cartridges, trackers and the offer, parks mira, and
// takes negro off the stage. Actions only run on actors the stage acts on, so pending group timers
// on negro stop. pantalla then fades in over 1.5 s.
if (fallos.falladas>=4){
terminado = true;
cartucho.remove();
cartucho2.remove();
cartucho3.remove();
run.remove();
run2.remove();
publi.remove();
run3.remove();
run4.remove();
fase.fase=0; mira.remove(); negro.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
// The shooter and the two bottom strips are re-added so they draw over the scene before pantalla
// covers it.
tirador.setAnimation(Assets.anim_para2, true, false); getStage().addActor(tirador);
tapa.remove(); matapa.remove();
getStage().addActor(matapa);
getStage().addActor(tapa);
pantalla = new EmptyAbstractActor(1300,900,true);
pantalla.setTextureRegion(Assets.img_negro,true); pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0f,AppSettings.getWorldPositionYRatio()*0f);
pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn((float) 1.5),Actions.run(new Runnable(){
@Override
public void run() {
// Behind the now opaque pantalla the scenery is removed, and its fields are replaced by 2×2
// placeholders.
olivo4.remove();
olivo1.remove();
olivo2.remove();
olivofon.remove();
olivo4.remove();
matorrales.remove();

olivo4.setTextureRegion(Assets.img_negro, false);olivo4 = new EmptyAbstractActor(2,2,false);
olivofon.setTextureRegion(Assets.img_negro, false); olivofon = new EmptyAbstractActor(2,2,false);
olivo2.setTextureRegion(Assets.img_negro, false); olivo2 = new EmptyAbstractActor(2,2,false);
olivo4.setTextureRegion(Assets.img_negro, false); olivo4 = new EmptyAbstractActor(2,2,false);
olivo1.setTextureRegion(Assets.img_negro, false); olivo1 = new EmptyAbstractActor(2,2,false);
matorrales.setTextureRegion(Assets.img_negro, false); matorrales = new EmptyAbstractActor(2,2,false);

text = new Text (font,0,0,false);
text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
text.setText("No lo has conseguido");
// The message, score and miss counters are re-added after pantalla so they show on top of it.
getStage().addActor(text); getStage().addActor(puntuacion); getStage().addActor(fallos);
// 2 s later negro is back on the stage and fades in over 0.5 s. The game then switches to
// Pantalla_bienvenida, and this screen frees its fonts and sounds.
negro.addAction(Actions.sequence(Actions.delay((float)2.0),Actions.sequence(Actions.alpha(0), Actions.fadeIn( (float)0.5), Actions.run(new Runnable(){
@Override
public void run() {
getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
disposeFonts();
disparo.stop();disparo.dispose();
cargar2.stop();cargar2.dispose();
golpe.stop();golpe.dispose();
chillido.stop();chillido.dispose();
burro.stop();burro.dispose();
carga3.stop();carga3.dispose();
cargar.stop();cargar.dispose();
}
}))));
getStage().addActor(negro);
}}))));
getStage().addActor(pantalla);
}
// Victory at 280 points or more, checked only when defeat has not just ended the level in the same
// callback.
if (!terminado && puntuacion.puntos>=280){ 
terminado = true;
cartucho.remove();
cartucho2.remove();
cartucho3.remove();
run.remove();
run2.remove();
publi.remove();
run3.remove();
run4.remove();
fase.fase=0; mira.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
text = new Text (font,0,0,false);
text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
text.setText("Nivel superado"); getStage().addActor(text);
tirador.remove(); 
// A smaller 110×118 shooter replaces the old one for the closing animation.
tirador = new Tren(110, 118, true);
tirador.setAnimation(Assets.anim_para2, true, true); tirador.setPosition( 470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2); 
tirador.setAnimationMomentary(Assets.anim_para3,true, Assets.anim_para32, true, false);
getStage().addActor(tirador);
tapa.remove(); matapa.remove();
getStage().addActor(matapa);
getStage().addActor(tapa);

tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable(){
@Override
public void run(){
tirador.setAnimationMomentary(Assets.anim_para33,true, Assets.anim_para33, true, false); 
// Saves 7 as the level reached and flushes so the value is written to storage.
prefes.putLong("tirapaloma", 7);
prefes.flush();

// 2 s later negro fades in over 0.9 s, then the screen switch and cleanup match the defeat path.
negro.addAction(Actions.sequence(Actions.delay((float)2.0),Actions.sequence(Actions.alpha(0), Actions.fadeIn((float)0.9), Actions.run(new Runnable(){
@Override
public void run() {
getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
disposeFonts();
disparo.stop();disparo.dispose();
cargar2.stop();cargar2.dispose();
golpe.stop();golpe.dispose();
chillido.stop();chillido.dispose();
burro.stop();burro.dispose();
carga3.stop();carga3.dispose();
cargar.stop();cargar.dispose();
}
}))));
getStage().addActor(negro);
}
})));
 }}})));
 }}); }
/**
 * Creates a default BitmapFont and records it so disposeFonts can free it.
 */
private BitmapFont counterFont() {
	BitmapFont f = new BitmapFont();
	counterFonts.add(f);
	return f;
}

/**
 * Frees both message fonts and each counter font, then empties the list.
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
 * The reward ignores type and amount and takes 2 misses away. For example, 3 misses become 1,
 * below both the offer threshold of 2 and the defeat threshold of 4.
 */
@Override
public void onRewardedEvent(String type, int amount) { fallos.falladas=fallos.falladas-2; }

@Override
public void onRewardedVideoAdLoadedEvent() {}

@Override
public void onRewardedVideoAdClosedEvent() { }
}
