/*
 * Runs one playable level as a libgdx scene2d screen. The constructor builds fonts, sounds,
 * scenery, counters, reload buttons and one stage-wide touch listener, and tirador's queued
 * actions play a timed intro that opens the first shot. Every frame checkCollision starts scripted
 * waves of Tren targets when a runner actor enters the megaraya rectangle, and resolves the small
 * bala actor against targets, obstacle rectangles and the sight. The counter actors' numeric
 * fields are the shared state: fase.fase gates input, balas.balas holds rounds, fallos.falladas
 * counts misses and puntuacion.puntos holds the score. Touch-up checks end the level at four
 * misses or 240 points.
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
 * Level 5 screen. It builds its own actors and sounds, and registers itself as the video event
 * listener of the GoogleServices it is given.
 *
 * Level screen built from scene2d actors on the shared stage. setUpActors lays out the scenery and
 * starts the timed intro that ends in the playable phase.
 *
 * Fifth level. Every frame the collision checks run: when a runner actor
 * reaches the trigger line the next wave of birds is spawned, and when the
 * shot touches a target the level replaces the affected actors and updates
 * the score and phase counters.
 *
 * Level screen whose info panel offers three cartridge buttons that reload the shooter, plus a
 * bottom strip that fires.
 *
 * Level 5 screen: touch handling for the shooting sequence, the end-of-level
 * checks and the move helper.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener
{
	
	//ESPECIFICAS-------------------------------------------------------------
	private BitmapFont font;
	/**
	 * A second BitmapFont loaded from the same font3 files as font, scaled to 0.5 instead of 0.65
	 * of the world size ratio. It has no per-frame role; disposeFonts releases it together with
	 * font when the level ends.
	 */
	private BitmapFont font2;
	/**
	 * Every default BitmapFont handed to a counter actor is appended here by counterFont, so that
	 * disposeFonts can release them all in one loop. setUpMenu creates eight counters this way
	 * (video, mega, suma, fase, fallos, puntuacion, balas and marcador), so the array holds eight
	 * fonts once construction is done. Fonts created outside counterFont are not in this list and
	 * disposeFonts does not release them.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * Sound effects loaded once in setUpScreenElements. disparo plays on every resolved shot,
	 * cargar, cargar2 and carga3 on reloads and in the intro, golpe when a falling actor lands and
	 * burro on a six-hit combo. All of them are stopped and disposed in the two end-of-level
	 * runnables after setScreen has moved away, so none may be played by this screen after that
	 * point.
	 */
	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;
	
	/**
	 * One Text slot reused through the level: first the goal message shown during the intro, which
	 * the first intro step removes, and later a new Text holding the win or lose message.
	 * Reassigning the field does not remove the old Text, so each end path creates and adds its
	 * own.
	 */
	private Text text;
	/**
	 * Running level score. Each hit adds 1 in checkCollision and the combo bonus in the stage
	 * listener adds more; the touch-up check ends the level as won once it is 240 or higher.
	 * During the loss sequence it is re-added so it draws over the black pantalla.
	 */
	private PuntuacionActor puntuacion;
	/**
	 * Its fase value is the shot gate read by every input handler: 1 lets a tap fire, 2 marks a
	 * shot or reload in progress, 0 blocks input during the rewarded video and after the level
	 * ends. It is created as 0 and stays 0 through the intro until the third intro step sets it to
	 * 1.
	 */
	private FaseActor fase;
	/**
	 * Not added to the stage; its fase value only works as a flag meaning a combo bonus may still
	 * be paid. Every hit and every wave start sets it to 1, and paying a bonus sets it back to 0
	 * so the same hit count is not rewarded twice.
	 */
	private FaseActor suma;
	/**
	 * Rounds loaded. It starts at 0, the second intro step sets it to 3, every resolved shot
	 * subtracts 1, and the reload buttons add 1, 2 or 3. The value left after a shot decides which
	 * button the post-shot check puts on screen: 2 gives cartucho, 1 gives cartucho2, 0 gives
	 * cartucho3.
	 */
	private BalasActor balas;
	/**
	 * Shows the level number 5 while the intro runs; the second intro step removes it from the
	 * stage.
	 */
	private MarcadorActor marcador;
	/**
	 * Miss counter. Shots that meet an obstacle rectangle or only the sight add 1, a six-hit combo
	 * subtracts 1 and a rewarded video subtracts 2. The touch-up check adds the video offer from 2
	 * misses and ends the level as lost from 4.
	 */
	private FallosActor fallos;
	/**
	 * Target actors for the scripted waves. Each wave reassigns these fields to new visible Tren
	 * instances; after a hit or a hand-over the field is pointed at a zero-sized Tren parked far
	 * off screen, so checkCollision can test every field each frame without matching a removed
	 * actor. Only some of them are tested against bala: the p0, p02, p03, p04, p05 and p06 fields
	 * are never in the hit chain, so those approach phases cannot be shot.
	 */
	Tren p04,p05,p06iz;
	Tren p1,p1iz;
	Tren p2,p2iz,p22,p22iz;
	Tren p3,p3iz,p33,p33iz;
	Tren p4;
	Tren p5,p5iz;
	Tren p6,p6iz;
	Tren p0cu,p0cuiz;
	Tren pcu,pcuiz,pcuizbis,pcu2,pcu2iz;
	Tren p02,p02cu,p02cuiz,p02iz, p03iz;
	Tren p0fren, p0fren2iz,pfren, pfren2iz, pfreniz,p0freniz;
	/**
	 * The shot: a 5 by 5 Tren placed at the sight's center 0.1 s after a tap and tested against
	 * everything in the checkCollision chain. Whenever a branch consumes it, the field is swapped
	 * for a zero-sized placeholder parked at (-7370, 9790) scaled, so the same shot is never
	 * counted twice.
	 */
	Tren bala;
	/**
	 * The sight the player aims with. It is removed after every resolved shot and brought back by
	 * the post-shot or reload runnables; while shooting is not possible the field points at an
	 * off-stage placeholder parked far outside the world instead of being null.
	 */
	Tren mira;
	/**
	 * Marker left where a shot met nothing but the sight; a new one is created and added on every
	 * such miss, the earlier ones stay on the stage.
	 */
	Tren mirota;
	/**
	 * The animated shooter figure. Besides its animations, its action queue carries the timed
	 * intro steps, the reload delays, the 0.8 s post-shot check and the 1.2 s end checks, so these
	 * only advance while tirador is on the stage.
	 */
	Tren tirador;
	/**
	 * Not added to the stage; its puntos value counts hits since the last wave started. Waves
	 * reset it to 0, each hit adds 1, and the stage listener turns counts from 2 to 6 into the
	 * combo bonus.
	 */
	private PuntuacionActor mega;
	/**
	 * Kept off the stage; only its video field is used. It is 0 until the player accepts the
	 * rewarded video once, and checkCollision only builds the offer while it is 0, so the offer is
	 * one-time per level.
	 */
	private VideoActor video;
	/**
	 * A black actor made transparent at start and added first, so it sits behind everything.
	 * Besides the final fades it is used as a timer: the delayed wave spawns, the 0.02 s sight
	 * restore and the 0.2 s restore after the video are queued as actions on it, and they run
	 * because actors act whatever their alpha.
	 */
	EmptyAbstractActor negro;
	/**
	 * Falling actors created when a target is hit. checkCollision tests each against linea, or
	 * linea2 for the cae*cu ones, and replaces it with its mu counterpart on contact; until then a
	 * 35 by 35 off-stage placeholder from setUpActors fills the field.
	 */
	EmptyAbstractActor cae1,cae1iz,cae2,cae22,cae2iz,cae22iz,cae3,cae33,cae3iz, cae4,cae4iz,cae5,cae5iz,cae6,cae6iz;
	EmptyAbstractActor caef,caef2iz, caefiz, caecu,caecuiz,caecu2,caecu2iz;
	/**
	 * Reload buttons worth 1, 2 and 3 rounds. None is on the stage at start; the post-shot check
	 * adds one according to the rounds left, and tapping a button removes it and some of the
	 * others.
	 */
	EmptyAbstractActor cartucho,cartucho2,cartucho3;
	/**
	 * polvo marks an obstacle miss at the sight; plumas and plumasiz are the feather effects left
	 * where a target was hit.
	 */
	EmptyAbstractActor plumas,plumasiz,polvo;
	/**
	 * Placeholder for the rewarded-video offer button; checkCollision replaces it with a real
	 * button, and the touch-up check adds whatever it refers to once two misses are counted.
	 */
	EmptyAbstractActor publi;
	/**
	 * Two sun pieces at the same spot; sol2 is removed and re-added around many spawns so it keeps
	 * drawing in front of new targets.
	 */
	EmptyAbstractActor sol,sol2;
	/**
	 * Ground actors left where a falling actor reached its line. Every wave start removes all of
	 * them, and calling remove on one that never reached the stage does nothing.
	 */
	EmptyAbstractActor mu1,mu1iz,mu2,mu22,mu22iz,mu2iz,mu3,mu33,mu3iz, mu4,mu4iz,mu5,mu5iz,mu6,mu6iz;
	EmptyAbstractActor muf,muf2iz, mufiz, mucu,mucuiz,mucu2,mucu2iz;
	/**
	 * zona0 is the touch strip along the bottom edge; zona1 to zona12 are rectangles only used to
	 * pick the shooter's aiming animation when bala passes through them.
	 */
	EmptyAbstractActor zona0, zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	/**
	 * Runner actors whose overlap with megaraya starts the next wave. After triggering, each field
	 * is pointed at a fresh 2 by 2 actor that is never added to the stage, so a given runner
	 * starts its wave only once.
	 */
	EmptyAbstractActor run,run2,run3;
	/**
	 * Scenery and obstacle rectangles. The textured trees are removed and re-added around new
	 * targets to set draw order; the img_negro rectangles are obstacles whose contact with bala
	 * counts as a miss, with their place in the checkCollision chain deciding whether they beat a
	 * target at the same spot.
	 */
	EmptyAbstractActor enci033de, enci022iz, enci02iz,enci03de, enci2iz, enci3de, enci5cen;
	EmptyAbstractActor encicen05,encicen055, linea,linea2,encifoniz,encifonde, encina01,encina1;
	/**
	 * Preferences store opened in setUpMenu; only the win path writes to it.
	 */
	private Preferences prefes;
	/**
	 * Set once, when the level is lost or won. The delayed runnables of the shot gate, most reload
	 * steps and the end checks return early when it is true, so neither the sight nor a second end
	 * sequence starts after the level is over.
	 */
	private boolean terminado;
	/**
	 * pantalla is the full-screen fade used when the level is lost; megaraya is the large
	 * rectangle the runners must enter; matapa and tapa draw over the lower part of the shooter
	 * and are re-added at the win to stay in front; tronco is re-added after every landing.
	 */
	EmptyAbstractActor pantalla,matapa,tapa,tronco,megaraya;
	/**
	 * A zero-duration action that sets negro's alpha to 0 on its first act; alpha2 is declared
	 * beside it but no code here assigns it.
	 */
	AlphaAction alpha;
	AlphaAction alpha2;
	
	
    /**
     * Platform services used to ask whether a rewarded video is loaded and to show it. It is
     * assigned after the four setUp calls, so those must not use it; only runtime callbacks and
     * the end-of-level screen switch read it.
     */
    public GoogleServices googleServices;
	/**
	 * Builds the whole level in a fixed order. setUpMenu needs the fonts from setUpScreenElements,
	 * setUpActors' intro later adds zona0 from setUpInfoPanel, and the screen registers itself for
	 * rewarded-video callbacks last, once the fallos counter the callback changes already exists.
	 */
	public Nivel_5(Game g, String name,GoogleServices g2)
	{
		super(g, name);
		
		// setUpScreenElements adds negro before any other actor, which makes it the lowest actor
		// on the stage and keeps it behind everything until the end sequences re-add it on top.
		setUpScreenElements();
		setUpMenu();
		// Must run before the intro's third step, about 8.6 s in, which adds zona0 to the stage.
		setUpInfoPanel();
		// Queues the intro on tirador and fills every actor field checkCollision reads, so the
		// first render already finds non-null actors.
		setUpActors();
		setUpTouchListeners();
		// The listener registration has to follow this assignment; from then on a rewarded event
		// subtracts two misses through onRewardedEvent.
		googleServices=g2;
		googleServices.setVideoEventListener(this);
		
	}
	
	/**
	 * Creates the shared resources the later setup steps rely on: negro, the background, both
	 * fonts and the seven sounds. The order inside matters only for negro, which is added to the
	 * stage before anything else.
	 */
	@Override
	public void setUpScreenElements()
	{

		// negro is 1300 by 690 actor units and placed at the origin; the 0 * ratio terms make both
		// coordinates 0 whatever the ratios are.
		negro=new EmptyAbstractActor(1300f, 690f, true);
		
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() *0,AppSettings.getWorldPositionYRatio() *0);
		// alpha 0 with duration 0 makes negro transparent on its first act. It stays on the stage
		// and keeps running actions, which is what lets the level use it as a timer.
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo);
		//Inicializar fuentes
		this.font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Both fonts follow the world size ratio; with a ratio of 1, font draws at 0.65 of the
		// size in font3.fnt and font2 at 0.5.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		this.font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		// Each Sound is loaded from internal assets once per screen instance and released only in
		// the end-of-level runnables; a screen that is left another way keeps them loaded.
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0, true);
		cargar2=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0, true);
		chillido=Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		burro=Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		golpe=Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0,true);
		carga3=Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0,true);
		
		
	}
	 
	@Override
	public void setUpMenu()
	{
		// The goal message is centered on (470, 515) scaled, using the Text's size at this point;
		// it stays on screen until the first intro step, 5 s in, removes it.
		text = new Text(font, 0, 0, false);
		text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 240Ptos");
		getStage().addActor(text);
	 
		// megaraya is 1300 by 850 at (100, 100) scaled and is the target of the three runner
		// checks in checkCollision. With ratios of 1 it spans x 100 to 1400 and y 100 to 950, so a
		// runner that reaches (300, 300) is well inside it.
		megaraya=new EmptyAbstractActor(1300f, 850f, true);
		megaraya.setTextureRegion(Assets.img_negro,false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		// linea is a 10-unit band centered on y 180 scaled; most falling actors turn into ground
		// actors when they touch it. With ratio 1 it spans y 175 to 185.
		linea=new EmptyAbstractActor(1300f, 10f, true);
		linea.setTextureRegion(Assets.img_negro,false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() *0, 180 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea);
		// linea2 is the same band centered 30 units higher, on y 210 scaled; only the caecu,
		// caecu2, caecuiz and caecu2iz falling actors are tested against it, so they stop higher
		// than the rest.
		linea2=new EmptyAbstractActor(1300f, 10f, true);
		linea2.setTextureRegion(Assets.img_negro,false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() *0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea2);
		// Hit zones: created but not added to the stage
		zona1=new EmptyAbstractActor(650f, 400f, true);
		zona1.setTextureRegion(Assets.img_negro,false);
		zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
		// zona2 and zona3 are 125-wide columns around x 505 and 380 at the same height as zona1,
		// splitting the upper middle into narrow aiming bands.
		zona2=new EmptyAbstractActor(125f, 400f, true);
		zona2.setTextureRegion(Assets.img_negro,false);
		zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
		zona3=new EmptyAbstractActor(125f, 400f, true);
		zona3.setTextureRegion(Assets.img_negro,false);
		zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
		// zona4, zona10 and zona12 are anchored at x 0 instead of being centered, so each covers
		// the left edge out to its width: 320, 385 and 300 units.
		zona4=new EmptyAbstractActor(320f, 400f, true);
		zona4.setTextureRegion(Assets.img_negro,false);
		zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
		zona5=new EmptyAbstractActor(450f, 140f, true);
		zona5.setTextureRegion(Assets.img_negro,false);
		zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);
		zona6=new EmptyAbstractActor(100f, 130f, true);
		zona6.setTextureRegion(Assets.img_negro,false);
		zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);
		// zona7 and zona8 are 40-wide bands at x 520 and 480, just either side of the shooter's x
		// of 475, so shots straight ahead pick one of two animations by side.
		zona7=new EmptyAbstractActor(40f, 95f, true);
		zona7.setTextureRegion(Assets.img_negro,false);
		zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);
		zona8=new EmptyAbstractActor(40f, 95f, true);
		zona8.setTextureRegion(Assets.img_negro,false);
		zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);
		// zona9 sits around (420, 257); its 80 by 140 box overlaps the zona10 band, and where two
		// zones overlap the later test in checkCollision sets the animation last.
		zona9=new EmptyAbstractActor(80f, 140f, true);
		zona9.setTextureRegion(Assets.img_negro,false);
		zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
		// zona10 to zona12 cover the lower left and right bands above the bottom strip; zona11 is
		// only 30 high, a thin band at y 190 scaled.
		zona10=new EmptyAbstractActor(385f, 170f, true);
		zona10.setTextureRegion(Assets.img_negro,false);
		zona10.setPosition(0, 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2);
		zona11=new EmptyAbstractActor(430f, 30f, true);
		zona11.setTextureRegion(Assets.img_negro,false);
		zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2);
		zona12=new EmptyAbstractActor(300f, 160f, true);
		zona12.setTextureRegion(Assets.img_negro,false);
		zona12.setPosition(0, 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight()/2);
		
	

		// The video counter is positioned with raw coordinates rather than scaled ones and is
		// never added to the stage; only its video field is read.
		video = new VideoActor(counterFont());		
		video.setPosition(1650,1490);
		video.video=0;
		
		// mega is laid out like a visible counter but never added to the stage; it only carries
		// the hit count for the combo bonus.
		mega = new PuntuacionActor(counterFont());		
		mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		mega.puntos=0;
	
		// suma is placed at y 2540 scaled, far above every other actor, and never added; only its
		// fase field is used, as the bonus flag.
		suma = new FaseActor(counterFont());		
		suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		suma.fase=0;
		// fase shares suma's far-off position but is added to the stage, so it is present there
		// while the gate value it holds drives input.
		fase = new FaseActor(counterFont());		
		fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);
		
		// fallos and puntuacion sit at the upper left, around (10, 540) and (190, 540) scaled.
		fallos = new FallosActor(counterFont());		
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		// puntuacion starts at 0; the win check compares it with 240.
		puntuacion = new PuntuacionActor(counterFont());		
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		// balas sits at the lower left and starts at 0, so no shot is possible before the intro
		// loads rounds.
		balas = new BalasActor(counterFont());		
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);
	
		// nivel 5 is the number this screen shows; the win path later stores the same 5 in
		// preferences.
		marcador = new MarcadorActor(counterFont());		
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		marcador.nivel=5;
		getStage().addActor(marcador);
		
		
		// Opens the Preferences named tirapaloma; the win path stores the long 5 under the key of
		// the same name and flushes it.
		prefes= Gdx.app.getPreferences("tirapaloma");	
		
	}


    /**
     * Creates an initial value for the Tren and EmptyAbstractActor fields checkCollision tests or
     * removes that setUpMenu does not set, lays out the scenery back to front, and queues the
     * intro on tirador. Because the first frame runs checkCollision, every one of those fields has
     * to be non-null when this method returns.
     */
    private void setUpActors() {
		
		// These 35 by 35 actors are never added to the stage; they stand in for effects that hits
		// and landings create later. At the default origin, with ratio 1, they span y 0 to 35 and
		// stay clear of linea at y 175 to 185, so no landing branch fires for them.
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
		caecu2iz=new EmptyAbstractActor(35, 35, false);
		mucu2iz=new EmptyAbstractActor(35, 35, false);
		caef=new EmptyAbstractActor(35, 35, false);
		muf=new EmptyAbstractActor(35, 35, false);
		run3=new EmptyAbstractActor(35, 35, false);
		caefiz=new EmptyAbstractActor(35, 35, false);
		mufiz=new EmptyAbstractActor(35, 35, false);
		caef2iz=new EmptyAbstractActor(35, 35, false);
		muf2iz=new EmptyAbstractActor(35, 35, false);
		cae1=new EmptyAbstractActor(35, 35, false);
		mu1=new EmptyAbstractActor(35, 35, false);
		cae2=new EmptyAbstractActor(35, 35, false);
		mu2=new EmptyAbstractActor(35, 35, false);
		cae22=new EmptyAbstractActor(35, 35, false);
		mu22=new EmptyAbstractActor(35, 35, false);
		cae3=new EmptyAbstractActor(35, 35, false);
		mu3=new EmptyAbstractActor(35, 35, false);
		cae33=new EmptyAbstractActor(35, 35, false);
		mu33=new EmptyAbstractActor(35, 35, false);
		cae4=new EmptyAbstractActor(35, 35, false);
		mu4=new EmptyAbstractActor(35, 35, false);
		cae5=new EmptyAbstractActor(35, 35, false);
		mu5=new EmptyAbstractActor(35, 35, false);
		cae6=new EmptyAbstractActor(35, 35, false);
		mu6=new EmptyAbstractActor(35, 35, false);
		cae1iz=new EmptyAbstractActor(35, 35, false);
		mu1iz=new EmptyAbstractActor(35, 35, false);
		cae2iz=new EmptyAbstractActor(35, 35, false);
		mu2iz=new EmptyAbstractActor(35, 35, false);
		cae22iz=new EmptyAbstractActor(35, 35, false);
		mu22iz=new EmptyAbstractActor(35, 35, false);
		cae3iz=new EmptyAbstractActor(35, 35, false);
		mu3iz=new EmptyAbstractActor(35, 35, false);
		cae4iz=new EmptyAbstractActor(35, 35, false);
		mu4iz=new EmptyAbstractActor(35, 35, false);
		cae5iz=new EmptyAbstractActor(35, 35, false);
		mu5iz=new EmptyAbstractActor(35, 35, false);
		cae6iz=new EmptyAbstractActor(35, 35, false);
		mu6iz=new EmptyAbstractActor(35, 35, false);
		
		// The offer placeholder; the touch-up check may add it to the stage once two misses are
		// counted, before a real offer is built.
		publi=new EmptyAbstractActor(35, 35, false);
		// Placeholders placed far off screen until the level uses them
		bala=new Tren(0, 0, false);
        // bala and mira are parked at different far-off points, (-7370, 9790) and (57300, -15300)
        // scaled, so the sight check at the end of the collision chain cannot fire before the
        // first real shot.
        bala.setPosition(-7370*(AppSettings.getWorldPositionXRatio()), 9790*(AppSettings.getWorldPositionYRatio()));
        mira=new Tren(0, 0, false);
        mira.setPosition(57300*(AppSettings.getWorldPositionXRatio()), -15300*(AppSettings.getWorldPositionYRatio()));
        mirota=new Tren(0, 0, false);
        mirota.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5300*(AppSettings.getWorldPositionYRatio()));
		// Every idle target shares the parked point (5300, 5500) scaled. Being zero-sized and off
		// the stage, they cannot meet bala, which is parked elsewhere, so every bala branch stays
		// quiet until a wave assigns real targets.
		pcu=new Tren(0, 0, false);
		pcu.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcu2=new Tren(0, 0, false);
		pcu2.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcuiz=new Tren(0, 0, false);
		pcuiz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcuizbis=new Tren(0, 0, false);
		pcuizbis.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcu2iz=new Tren(0, 0, false);
		pcu2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfren=new Tren(0, 0, false);
		pfren.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p1=new Tren(0, 0, false);
		p1.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p4=new Tren(0, 0, false);
		p4.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p6=new Tren(0, 0, false);
		p6.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p3iz=new Tren(0, 0, false);
		p3iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfren2iz=new Tren(0, 0, false);
		pfren2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p5iz=new Tren(0, 0, false);
		p5iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p6iz=new Tren(0, 0, false);
		p6iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p3=new Tren(0, 0, false);
		p3.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p33=new Tren(0, 0, false);
		p33.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p2=new Tren(0, 0, false);
		p2.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p22=new Tren(0, 0, false);
		p22.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p1iz=new Tren(0, 0, false);
		p1iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p2iz=new Tren(0, 0, false);
		p2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p22iz=new Tren(0, 0, false);
		p22iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p33iz=new Tren(0, 0, false);
		p33iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p5=new Tren(0, 0, false);
		p5.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfreniz=new Tren(0, 0, false);
		pfreniz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		
		// Scenery is added back to front: the distant encifoniz and encifonde first, then the
		// trees, the trunk, the obstacle rectangles and the sun. Later additions draw on top,
		// which is why waves remove and re-add these pieces around new targets.
		encifoniz=new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		encifoniz.setPosition(910*(AppSettings.getWorldPositionXRatio())-encifoniz.getWidth()/2, 362*(AppSettings.getWorldPositionYRatio())-encifoniz.getHeight()/2);
		getStage().addActor(encifoniz);
		
		// encifonde is anchored at x 0 instead of being centered on an x like its neighbours.
		encifonde=new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		encifonde.setPosition(0, 340*(AppSettings.getWorldPositionYRatio())-encifonde.getHeight()/2);
		getStage().addActor(encifonde);
		
		// The four tree actors enci2iz, encina1, enci3de and enci5cen are the ones every wave
		// pulls off the stage and re-adds between targets to set depth.
		enci2iz=new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(695*(AppSettings.getWorldPositionXRatio())-enci2iz.getWidth()/2, 315*(AppSettings.getWorldPositionYRatio())-enci2iz.getHeight()/2);
		getStage().addActor(enci2iz);
		
		encina1=new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(765*(AppSettings.getWorldPositionXRatio())-encina1.getWidth()/2, 340*(AppSettings.getWorldPositionYRatio())-encina1.getHeight()/2);
		getStage().addActor(encina1);
		
		enci3de=new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(216*(AppSettings.getWorldPositionXRatio())-enci3de.getWidth()/2, 313*(AppSettings.getWorldPositionYRatio())-enci3de.getHeight()/2);
		getStage().addActor(enci3de);
		
		enci5cen=new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(430*(AppSettings.getWorldPositionXRatio())-enci5cen.getWidth()/2, 326*(AppSettings.getWorldPositionYRatio())-enci5cen.getHeight()/2);
		getStage().addActor(enci5cen);
		
		// tronco is 65 by 98 around (657, 200) scaled; every landing branch removes and re-adds it
		// so it draws over the new ground actor.
		tronco=new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(657*(AppSettings.getWorldPositionXRatio())-tronco.getWidth()/2, 200*(AppSettings.getWorldPositionYRatio())-tronco.getHeight()/2);
		getStage().addActor(tronco);
		
		// img_negro rectangles placed over the trees act as obstacles: when bala overlaps one and
		// no earlier branch of the chain matched, the shot counts as a miss. encicen05 and
		// encicen055 are only tested after p4, so targets earlier in the chain win where they
		// overlap.
		encicen05=new EmptyAbstractActor(250, 90, true);
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(420*(AppSettings.getWorldPositionXRatio())-encicen05.getWidth()/2, 295*(AppSettings.getWorldPositionYRatio())-encicen05.getHeight()/2);
		getStage().addActor(encicen05);
		
		encicen055=new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(490*(AppSettings.getWorldPositionXRatio())-encicen055.getWidth()/2, 315*(AppSettings.getWorldPositionYRatio())-encicen055.getHeight()/2);
		getStage().addActor(encicen055);
		
		// enci033de and enci03de are tested after p22iz, and enci02iz and enci022iz after p1iz, so
		// each rectangle only beats the targets listed after it in checkCollision.
		enci033de=new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(300*(AppSettings.getWorldPositionXRatio())-enci033de.getWidth()/2, 360*(AppSettings.getWorldPositionYRatio())-enci033de.getHeight()/2);
		getStage().addActor(enci033de);
		
		enci03de=new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(210*(AppSettings.getWorldPositionXRatio())-enci03de.getWidth()/2, 320*(AppSettings.getWorldPositionYRatio())-enci03de.getHeight()/2);
		getStage().addActor(enci03de);
		
		enci02iz=new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(590*(AppSettings.getWorldPositionXRatio())-enci02iz.getWidth()/2, 300*(AppSettings.getWorldPositionYRatio())-enci02iz.getHeight()/2);
		getStage().addActor(enci02iz);
		
		enci022iz=new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(613*(AppSettings.getWorldPositionXRatio())-enci022iz.getWidth()/2, 350*(AppSettings.getWorldPositionYRatio())-enci022iz.getHeight()/2);
		getStage().addActor(enci022iz);
		
		// encina01 overlaps the encina1 tree and is the very first branch of the hit chain, so a
		// shot into it is a miss even when a target shares the same spot.
		encina01=new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(762*(AppSettings.getWorldPositionXRatio())-encina01.getWidth()/2, 330*(AppSettings.getWorldPositionYRatio())-encina01.getHeight()/2);
		getStage().addActor(encina01);
		
		// sol and sol2 share one 120 by 130 box around (410, 470) scaled; only sol2 is later moved
		// in the draw order.
		sol= new EmptyAbstractActor(120, 130, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(410*(AppSettings.getWorldPositionXRatio())-sol.getWidth()/2, 470*(AppSettings.getWorldPositionYRatio())-sol.getHeight()/2);
		getStage().addActor(sol);
		
		sol2= new EmptyAbstractActor(120, 130, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(410*(AppSettings.getWorldPositionXRatio())-sol2.getWidth()/2, 470*(AppSettings.getWorldPositionYRatio())-sol2.getHeight()/2);
		getStage().addActor(sol2);
		
		// The 170 by 195 shooter centered on (475, 125) scaled, looping anim_para2 until the intro
		// steps switch its animation.
		tirador=new Tren(170, 195, true);
		tirador.setPosition(475*(AppSettings.getWorldPositionXRatio())-tirador.getWidth()/2, 125*(AppSettings.getWorldPositionYRatio())-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2,true,true);
		// Intro: after a pause the shooter reloads, then the sight and hit zones appear
		tirador.addAction((Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			@Override
			public void run(){
				// First intro step, 5 s after tirador starts acting: plays carga3, removes the
				// goal text and switches the shooter to its cargare2 then cargare3 animations.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction((Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run(){
						// Second step, 2.1 s later at 7.1 s: removes the level number and loads 3
						// rounds, though fase is still 0 so no shot is possible yet.
						marcador.remove();
						balas.balas=3;
						tirador.setAnimationMomentary(Assets.anim_cargare22,true,Assets.anim_para2,true,false);
						tirador.addAction((Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run(){
								// Third step, 1.5 s later at 8.6 s: opens the gate with fase 1,
								// creates the first visible sight at (475, 205) scaled, and adds
								// zona0 and zona5 to zona12 above the scenery; zona1 to zona4 stay
								// off the stage.
								fase.fase=1;
								mira=new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira,true,true);
								mira.setPosition(475*(AppSettings.getWorldPositionXRatio())-mira.getWidth()/2,205*(AppSettings.getWorldPositionYRatio())-mira.getHeight()/2);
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
								// run is placed at (-100, 0) and a zero-duration moveTo puts it on
								// (300, 300) on its first act, inside megaraya. With ratio 1 run
								// then covers x 300 to 350 and y 300 to 350, within megaraya's 100
								// to 1400 and 100 to 950, so the first wave starts at once.
								run=new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								run.addAction(Actions.moveTo(300, 300, 0f));
								getStage().addActor(run);
							}}))));
					}}))));
			}}))));
		// tirador is added after its intro action is queued; actions only run while the actor is
		// on the stage, so the 5 s count starts with the screen's first frames.
		getStage().addActor(tirador);
		
		// matapa and then tapa are added last of all, so both draw over the shooter until the win
		// path replaces it.
		matapa=new EmptyAbstractActor(131,50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489*(AppSettings.getWorldPositionXRatio())-matapa.getWidth()/2, 65*(AppSettings.getWorldPositionYRatio())-matapa.getHeight()/2);
		getStage().addActor(matapa);
		
		// tapa is a 1300 by 45 strip at the origin along the bottom edge.
		tapa=new EmptyAbstractActor(1300,45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
    }


    /**
     * The base screen's render runs first, then checkCollision, once per frame; collisions are
     * resolved against whatever positions the actors have at that moment.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Runs once per frame in three parts. Three separate ifs start a wave when run, run2 or run3
     * overlaps megaraya; twelve ifs pick the shooter's aiming animation from the zona that bala
     * crosses; then one else-if chain handles at most one event per frame, in this priority: the
     * encina01 obstacle, target hits interleaved with other obstacles, falling actors reaching
     * linea or linea2, and last bala meeting the sight, which means nothing else was hit.
     */
    private void checkCollision() {
        // First wave, started when run enters megaraya: resets the combo, clears every ground
        // actor, and takes the layered scenery off the stage so it can be re-added between new
        // targets, each target drawing behind the scenery added after it.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // mega at 0 with suma at 1 starts a fresh combo; with a count of 0 or 1 the bonus
            // check pays nothing, so the first bonus comes with the second hit of the wave.
            mega.puntos = 0L;
            suma.fase = 1L;
            // Ground actors from the previous wave go; remove on one that has no parent, such as a
            // placeholder, returns false and changes nothing.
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
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            // The four trees, sol2 and both distant pieces also leave; they are re-added in a set
            // order below so each new target falls between them in depth.
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            // Only encifoniz returns at once, so it draws behind every target of this wave.
            getStage().addActor(encifoniz);
            // A 34 by 40 target that waits 0.7 s, flies to (600, 380) in 2.5 s, then for 1.7 s
            // grows to 1.15 while moving on. At 4.9 s it is replaced by the larger p6iz at the
            // spot it reached. p06iz is not tested against bala, so only the p6iz phase can be
            // hit.
            p06iz = new Tren(34, 40, true);
            p06iz.setPosition(800 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p5iz, true, true);
            p06iz.addAction(Actions.sequence(
                    Actions.delay(0.7f),
                    Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 2.5f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Within a parallel step the sequence waits for the longer child, so
                            // this step takes 1.7 s although the move finishes after 1.6 s.
                            p06iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p51iz, true, false);
                            p06iz.addAction(Actions.sequence(Actions.parallel(
                                    Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 1.6f),
                                    Actions.scaleTo(1.15f, 1.15f, 1.7f)),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // sol2 is removed here and re-added after p6iz, which
                                            // keeps the sun drawing in front of the new target.
                                            p06iz.remove();
                                            sol2.remove();
                                            // The field is pointed at a zero-sized parked Tren so
                                            // it no longer refers to the removed actor.
                                            p06iz = new Tren(0, 0, false);
                                            p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

                                            // p6iz continues from (490, 415) scaled: 1.5 s to
                                            // (350, 460) while scaling to 1.1, then 3.6 s up to
                                            // (70, 600); it leaves at about 10 s after the wave
                                            // start.
                                            p6iz = new Tren(44, 55, true);
                                            p6iz.setPosition(490 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
                                            p6iz.setAnimation(Assets.anim_p5iz, true, true);
                                            p6iz.setAnimationMomentary(Assets.anim_p52iz, true, Assets.anim_p53iz, true, false);
                                            getStage().addActor(p6iz);
                                            getStage().addActor(sol2);
                                            // The second parallel lasts 3.6 s even though its
                                            // scale reaches 1.2 after 0.5 s.
                                            p6iz.addAction(Actions.sequence(
                                                    Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.5f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)),
                                                    Actions.parallel(
                                                            Actions.moveTo(70 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 600 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.6f),
                                                            Actions.scaleTo(1.2f, 1.2f, 0.5f))
                                            ));
                                        }
                                    })
                            ));
                        }

                    })
            ));
            getStage().addActor(p06iz);
            // A 48 by 40 target that starts moving at once, reaches (420, 360) in 2 s, then spends
            // 0.9 s and 1.1 s growing to 1.15, and at 4.0 s hands over to pfren2iz; only the
            // pfren2iz phase is in the hit chain.
            p0fren2iz = new Tren(48, 40, true);
            p0fren2iz.setPosition(450 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2);
            p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
            p0fren2iz.addAction(Actions.sequence(
                    Actions.delay(0),
                    Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 2),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
                            p0fren2iz.addAction(Actions.sequence(Actions.parallel(
                                    Actions.moveTo(405 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 0.9f),
                                    Actions.scaleTo(1.1f, 1.1f, 0.9f)
                                    ),
                                    Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 1.1f),
                                            Actions.scaleTo(1.15f, 1.15f, 1.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p0fren2iz.remove();
                                            sol2.remove();
                                            // Parked like the other replaced fields, so later code
                                            // reading p0fren2iz never touches the removed actor.
                                            p0fren2iz = new Tren(0, 0, false);
                                            p0fren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

                                            // pfren2iz continues from (413, 405) scaled, takes 1.7
                                            // s to reach (455, 475), then switches animation and
                                            // climbs to y 735 scaled over 3.7 s, about 9.4 s after
                                            // the wave start.
                                            pfren2iz = new Tren(59, 48, true);
                                            pfren2iz.setPosition(413 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
                                            pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                            pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                                            getStage().addActor(pfren2iz);
                                            getStage().addActor(sol2);
                                            pfren2iz.addAction(Actions.sequence(
                                                    Actions.parallel(Actions.moveTo(445 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1),
                                                            Actions.scaleTo(1.05f, 1.05f, 1)
                                                    ),
                                                    Actions.moveTo(455 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 475 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.7f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The closing leg shrinks the target to 0.8 over 1.7
                                                            // s while the 3.7 s climb continues.
                                                            pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
                                                            pfren2iz.addAction(Actions.sequence(Actions.parallel(
                                                                    Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 735 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f),
                                                                    Actions.scaleTo(.8f, .8f, 1.7f))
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
            getStage().addActor(p0fren2iz);

            // A 36 by 36 target that waits 2 s, then grows to 1.15 over 2.1 s and to 1.3 over 0.6
            // s, handing over to p4 at 4.7 s; encina1 is pulled off and re-added after p4 so the
            // tree stays in front of it.
            p04 = new Tren(36, 36, true);
            p04.setPosition(480 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            p04.addAction(Actions.sequence(
                    Actions.delay(2f),
                    Actions.parallel(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2, 2.1f),
                            Actions.scaleTo(1.15f, 1.15f, 2.1f)
                    ),
                    Actions.parallel(Actions.moveTo(525 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2, 0.6f),
                            Actions.scaleTo(1.3f, 1.3f, 0.6f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p04.remove();
                            // encina1 leaves here only to be re-added after p4 two steps later.
                            encina1.remove();
                            p04 = new Tren(0, 0, false);
                            p04.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

                            // p4 continues from (535, 400) scaled in three stages with animation
                            // changes between them; scaleTo(1.2, 1.2, 0) resizes it at once, and
                            // it leaves at x 1300 scaled about 11.1 s after the wave start.
                            p4 = new Tren(54, 54, true);
                            p4.setPosition(535 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
                            p4.setAnimation(Assets.anim_fren27iz, true, true);
                            getStage().addActor(p4);
                            getStage().addActor(encina1);
                            p4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 0.7f),
                                    Actions.scaleTo(1.05f, 1.05f, 0.7f)
                            ),
                                    Actions.run(new

                                            Runnable() {
                                                @Override
                                                public void run() {
                                                    p4.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
                                                    p4.addAction(Actions.sequence(
                                                            Actions.parallel(Actions.moveTo(595 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 465 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 0.8f),
                                                                    Actions.scaleTo(1.1f, 1.1f, 0.8f)
                                                            ),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
                                                                    // The last stage is a 0.3 s hop to (610, 475)
                                                                    // followed by a 4.6 s flight to (1300, 590) scaled.
                                                                    p4.addAction(Actions.sequence(

                                                                            Actions.scaleTo(1.2f, 1.2f, 0),
                                                                            Actions.moveTo(610 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 475 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 0.3f),


                                                                            Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 590 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4.6f)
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
            // Adding encifonde, enci5cen and enci3de after the first three targets puts those
            // targets behind them.
            getStage().addActor(p04);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);

            getStage().addActor(enci3de);
            // p22 and p2 start off the left edge at x -100 after 11 s and 11.4 s and fly as a
            // pair; their hits are linked in checkCollision, where hitting one sends the other
            // away as a new p33.
            p22 = new Tren(47, 58, true);
            p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p9, true, true);
            p22.addAction(Actions.sequence(
                    Actions.delay(11f),
                    Actions.moveTo(240 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 2.6f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // After reaching (240, 410) at 13.6 s, p22 changes animation, shrinks
                            // to 0.95 over 0.7 s, then crosses to x 1300 in 4.5 s.
                            p22.setAnimationMomentary(Assets.anim_p91, true, Assets.anim_p92, true, false);
                            p22.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 0.7f),
                                            Actions.scaleTo(0.95f, .95f, .7f)),
                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 4.5f)
                            ));
                        }

                    })
            ));
            getStage().addActor(p22);
            // p2 follows the same pattern 0.4 s later and slightly higher, reaching (270, 430) at
            // 14.3 s and leaving after a 5 s crossing.
            p2 = new Tren(45, 69, true);
            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p2, true, true);
            p2.addAction(Actions.sequence(
                    Actions.delay(11.4f),
                    Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 2.9f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
                            p2.addAction(Actions.sequence(
                                    Actions.parallel(
                                            Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 0.6f),
                                            Actions.scaleTo(.95f, .95f, .6f)),
                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 5f)
                            ));
                        }

                    })
            ));
            getStage().addActor(p2);
            getStage().addActor(enci2iz);

            // p1 waits 14 s, then flies from x -100 to (500, 380) in 4.1 s, changes animation and
            // leaves to the right in two legs of 1 s and 2.9 s, about 22 s after the wave start.
            p1 = new Tren(62, 53, true);
            p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(Actions.sequence(
                    Actions.delay(14f),
                    Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 4.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                            p1.addAction(Actions.sequence(
                                    Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1f),
                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.9f)
                            ));
                        }

                    })
            ));
            getStage().addActor(p1);
            // encina1 and sol2 are re-added last so they draw over every target of the wave.
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Retires the runner: run now refers to a 2 by 2 actor at the origin that is not on
            // the stage. With ratio 1 it spans x 0 to 2, outside megaraya's x 100, so this branch
            // cannot fire again until the last wave assigns a new runner.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);

            // negro acts as the timer for the second group: 25 s after this wave started, the
            // runnable clears the ground again and launches new targets, then sends run2 toward
            // megaraya.
            negro.addAction(Actions.sequence(
                    Actions.delay(25.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The same combo reset as at the wave start, so hits from the first
                            // group do not carry into the second.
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
                            mucu.remove();
                            mucu2.remove();
                            mucuiz.remove();
                            mucu2iz.remove();
                            enci2iz.remove();
                            encina1.remove();
                            enci3de.remove();
                            enci5cen.remove();
                            sol2.remove();
                            encifonde.remove();
                            encifoniz.remove();
                            // encifoniz goes back first again, behind every target of the second
                            // group.
                            getStage().addActor(encifoniz);
                            // p5iz enters from (1200, 520) after 1.1 s and crosses to x -100 in
                            // five legs with two animation changes, leaving about 11.6 s after
                            // this group starts.
                            p5iz = new Tren(49, 52, true);
                            p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
                            p5iz.setAnimation(Assets.anim_p20iz, true, true);
                            p5iz.addAction(Actions.sequence(
                                    Actions.delay(1.1f),

                                    Actions.moveTo(970 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5iz.setAnimationMomentary(Assets.anim_p201iz, true, Assets.anim_p202iz, true, false);
                                            p5iz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(870 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                                            Actions.scaleTo(1.18f, 1.18f, 0.9f)
                                                    ),
                                                    Actions.moveTo(780 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                                    Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p5iz.setAnimationMomentary(Assets.anim_p202iz, true, Assets.anim_p206iz, true, false);
                                                            p5iz.addAction(Actions.sequence(
                                                                    Actions.moveTo(598 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 416 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.6f),
                                                                    Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.6f),
                                                                    Actions.parallel(
                                                                            Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.6f),
                                                                            Actions.scaleTo(0.9f, 0.9f, 3.1f)

                                                                    )
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p5iz);
                            getStage().addActor(encifonde);

                            getStage().addActor(enci5cen);

                            // p3iz starts moving at once: 5.3 s to (590, 410) while scaling to
                            // 1.15, then it changes animation and leaves left, about 10 s after
                            // this group starts.
                            p3iz = new Tren(44, 55, true);
                            p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
                            p3iz.setAnimation(Assets.anim_p8iz, true, true);
                            p3iz.addAction(Actions.sequence(
                                    Actions.delay(0),
                                    Actions.parallel(
                                            Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 5.3f),
                                            Actions.scaleTo(1.15f, 1.15f, 5.3f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3iz.setAnimationMomentary(Assets.anim_p81iz, true, Assets.anim_p82iz, true, false);
                                            p3iz.addAction(Actions.sequence(
                                                    Actions.parallel(
                                                            Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.7f),
                                                            Actions.scaleTo(1.1f, 1.1f, 0.7f)
                                                    ),
                                                    Actions.parallel(
                                                            Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4f),
                                                            Actions.scaleTo(0.95f, 0.95f, 4f)
                                                    )

                                            ));
                                        }
                                    })

                            ));
                            getStage().addActor(p3iz);

                            // p3 waits 13 s; its last stage sets the looping anim_p33 instead of a
                            // momentary animation before a 4.2 s flight to x 1300.
                            p3 = new Tren(46, 63, true);
                            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
                            p3.setAnimation(Assets.anim_p3, true, true);
                            p3.addAction(Actions.sequence(
                                    Actions.delay(13f),
                                    Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                                            p3.addAction(Actions.sequence(
                                                    Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1)
                                                    ),
                                                    Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // setAnimation here replaces the looping animation
                                                            // for the rest of p3's flight.
                                                            p3.setAnimation(Assets.anim_p33, true, true);
                                                            p3.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.2f)));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p3);
                            // p33 waits 11 s, reaches (380, 390) after 3.2 s and leaves right in
                            // two legs totalling 5.4 s.
                            p33 = new Tren(42, 55, true);
                            p33.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2);
                            p33.setAnimation(Assets.anim_p20, true, true);
                            p33.addAction(Actions.sequence(
                                    Actions.delay(11f),
                                    Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 3.2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p33.setAnimationMomentary(Assets.anim_p201, true, Assets.anim_p202, true, false);
                                            p33.addAction(Actions.sequence(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.1f),
                                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 590 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 4.3f)
                                            ));
                                        }
                                    })

                            ));
                            getStage().addActor(p33);
                            getStage().addActor(enci3de);
                            // p22iz and p2iz enter from the right almost together, 0.3 s apart,
                            // and cross to x -100 in two legs each; as with p2 and p22, a hit on
                            // p2iz also sends p22iz away.
                            p22iz = new Tren(44, 56, true);
                            p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
                            p22iz.setAnimation(Assets.anim_p92iz, true, true);
                            p22iz.addAction(Actions.sequence(
                                    Actions.delay(0.3f),
                                    Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.6f),
                                    Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 485 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)
                            ));
                            getStage().addActor(p22iz);
                            // p2iz takes 4.5 s to reach (565, 400) and 4.2 s more to leave, about
                            // 8.7 s after this group starts.
                            p2iz = new Tren(48, 60, true);
                            p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
                            p2iz.setAnimation(Assets.anim_p91iz, true, true);
                            p2iz.addAction(Actions.sequence(
                                    Actions.delay(0),
                                    Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.5f),
                                    Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)
                            ));
                            getStage().addActor(p2iz);
                            getStage().addActor(enci2iz);
                            getStage().addActor(encina1);
                            getStage().addActor(sol2);
                            // runner that triggers the next wave when it reaches the trigger line
                            run2 = new EmptyAbstractActor(50, 50, true);
                            // run2 starts at (0, -1300) and moves linearly to (300, 300) over 28
                            // s. With ratios of 1 and a bounds-overlap test it first overlaps
                            // megaraya when its y reaches 50: y rises 1600 units in 28 s, so that
                            // happens 1350 / 1600 of the way, at about 23.6 s.
                            run2.setTextureRegion(Assets.img_negro, false);
                            run2.setPosition(0, -1300);

                            // Once run2 overlaps megaraya the branch below starts the next wave;
                            // the move keeps going but the field is retired at the end of that
                            // branch.
                            run2.addAction(Actions.moveTo(300, 300, 28));
                            getStage().addActor(run2);

                        }
                    })
            ));
        }
        // Wave started by run2, built like the first: combo reset, ground cleared, scenery
        // re-layered around new targets, run2 retired, and a 25 s timer on negro for a further
        // group that ends by sending run3.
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
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            getStage().addActor(encifoniz);
            // A thin 22 by 8 target turned by -6 degrees that grows 3.5 times over 4.2 s, then at
            // 4.3 s hands over to the 63 by 53 p5; enci5cen is pulled off and re-added after p5 so
            // it stays in front.
            p05 = new Tren(22, 8, true);
            p05.setPosition(400 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren4, true, true);

            // rotateTo with duration 0 sets the tilt at once, before the growing flight starts.
            p05.addAction(Actions.sequence(Actions.delay(0.1f),
                    Actions.rotateTo(-6, 0),
                    Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 4.2f),
                            Actions.scaleTo(3.5f, 3.5f, 4.2f)

                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // p05 is not tested against bala, so the target only becomes hittable
                            // as p5.
                            p05.remove();
                            enci5cen.remove();
                            p05 = new Tren(0, 0, false);
                            p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p5 = new Tren(63, 53, true);
                            p5.setPosition(445 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 384 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_fren41, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
                            getStage().addActor(p5);
                            getStage().addActor(enci5cen);
                            p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1),
                                    Actions.scaleTo(1.13f, 1.13f, 1)
                            ),
                                    Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1),
                                            Actions.scaleTo(1.14f, 1.14f, 1)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
                                            p5.addAction(Actions.sequence(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.9f),
                                                    Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.5f)
                                            ));
                                        }

                                    })

                            ));
                        }
                    })


            ));
            getStage().addActor(p05);
            // p0fren grows 3.5 times over 4 s from (450, 470) to (460, 370), then hands over to
            // pfren, which changes animation at 6.0 s and leaves toward (750, 700) about 9.6 s
            // after the wave start.
            p0fren = new Tren(24, 10, true);
            p0fren.setPosition(450 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);
            p0fren.addAction(Actions.sequence(
                    Actions.delay(0),
                    Actions.parallel(Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 4f),
                            Actions.scaleTo(3.5f, 3.5f, 4f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();
                            p0fren = new Tren(0, 0, false);
                            p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfren = new Tren(62, 50, true);
                            pfren.setPosition(487 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 385 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                            getStage().addActor(pfren);
                            pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
                                    Actions.scaleTo(1.11f, 1.11f, 0.7f)
                            ),
                                    Actions.parallel(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.3f),
                                            Actions.scaleTo(1.19f, 1.19f, 1.2f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                                            pfren.addAction(Actions.sequence(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, .7f),
                                                    Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)
                                            ));
                                        }
                                    })

                            ));
                        }
                    })


            ));
            getStage().addActor(p0fren);
            // p06iz waits 12.2 s, grows to 1.1 over 2.5 s and at 14.7 s hands over to p6iz, which
            // climbs off toward (590, 650) about 20 s after the wave start.
            p06iz = new Tren(34, 40, true);
            p06iz.setPosition(600 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p53iz, true, true);

            p06iz.addAction(Actions.sequence(Actions.delay(12.2f),
                    Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 2.5f),
                            Actions.scaleTo(1.1f, 1.1f, 2.5f)

                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p06iz.remove();
                            sol2.remove();
                            p06iz = new Tren(0, 0, false);
                            p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p6iz = new Tren(46, 49, true);
                            p6iz.setPosition(505 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
                            p6iz.setAnimation(Assets.anim_p53iz, true, true);
                            p6iz.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
                            getStage().addActor(p6iz);
                            getStage().addActor(sol2);
                            p6iz.addAction(Actions.sequence(
                                    Actions.parallel(Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1f),
                                            Actions.scaleTo(1.1f, 1.1f, 1f)
                                    ),
                                    Actions.parallel(Actions.moveTo(485 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.5f),
                                            Actions.scaleTo(1.23f, 1.23f, 1.5f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            p6iz.setAnimation(Assets.anim_fren22iz, true, true);
                                            p6iz.addAction(Actions.sequence(Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3f)
                                            ));
                                        }
                                    })
                            ));
                        }
                    })


            ));
            getStage().addActor(p06iz);
            getStage().addActor(encifonde);

            getStage().addActor(enci5cen);

            // pcuizbis waits 11.3 s, reaches (600, 400) after 4.1 s and leaves left in two legs. A
            // hit on it spawns a new pcuiz flying off from its spot instead of a falling actor.
            pcuizbis = new Tren(42, 55, true);
            pcuizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2);
            pcuizbis.setAnimation(Assets.anim_p10iz, true, true);
            pcuizbis.addAction(Actions.sequence(
                    Actions.delay(11.3f),
                    Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 4.1f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcuizbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                            pcuizbis.addAction(Actions.sequence(Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 1.2f),
                                    Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 2.5f)));
                        }
                    })

            ));
            getStage().addActor(pcuizbis);
            getStage().addActor(enci5cen);
            // p03iz grows to 1.4, 1.5 and 1.65 over 5.5, 0.9 and 1.2 s, and at 7.6 s hands over to
            // the 53 by 53 p3iz, which climbs off toward (-10, 650).
            p03iz = new Tren(35, 35, true);
            p03iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2);
            p03iz.setAnimation(Assets.anim_p3iz, true, true);
            p03iz.addAction(Actions.sequence(
                    Actions.delay(0),
                    Actions.parallel(Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 5.5f),
                            Actions.scaleTo(1.4f, 1.4f, 5.5f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                            p03iz.addAction(Actions.sequence(
                                    Actions.parallel(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, .9f),
                                            Actions.scaleTo(1.5f, 1.5f, .9f)
                                    ),
                                    Actions.parallel(Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 1.2f),
                                            Actions.scaleTo(1.65f, 1.65f, 1.2f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p03iz.remove();
                                            p03iz = new Tren(0, 0, false);
                                            p03iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            // From here p3iz is in the hit chain; the approach
                                            // phase as p03iz was not.
                                            p3iz = new Tren(53, 53, true);
                                            p3iz.setPosition(550 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
                                            p3iz.setAnimation(Assets.anim_freniz, true, true);
                                            p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
                                            getStage().addActor(p3iz);
                                            p3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 1.1f),
                                                    Actions.scaleTo(1.15f, 1.15f, 1.1f)
                                            ),
                                                    Actions.moveTo(-10 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.9f)
                                            ));
                                        }
                                    })

                            ));
                        }
                    })


            ));
            getStage().addActor(p03iz);
            getStage().addActor(enci3de);

            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Retires run2 the same way run was retired, so this wave starts only once per runner.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);

            // 25 s later the fourth group starts; its last step sends run3 toward megaraya.
            negro.addAction(Actions.sequence(
                    Actions.delay(25.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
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
                            mucu.remove();
                            mucu2.remove();
                            mucuiz.remove();
                            mucu2iz.remove();
                            enci2iz.remove();
                            encina1.remove();
                            enci3de.remove();
                            enci5cen.remove();
                            sol2.remove();
                            encifonde.remove();
                            encifoniz.remove();
                            // p05 waits 11 s, grows to 1.25 on its way to (200, 390), and at 14.1
                            // s hands over to a 50 by 53 p5 that climbs to (150, 650) over about 5
                            // s; enci3de is re-added after p5.
                            p05 = new Tren(30, 36, true);

                            p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 353 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
                            p05.setAnimation(Assets.anim_p53, true, true);
                            p05.addAction(Actions.sequence(
                                    Actions.delay(11),
                                    Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 3.1f),
                                            Actions.scaleTo(1.25f, 1.25f, 3.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p05.remove();
                                            enci3de.remove();
                                            p05 = new Tren(0, 0, false);
                                            p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p5 = new Tren(50, 53, true);
                                            p5.setPosition(200 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                                            p5.setAnimation(Assets.anim_p53iz, true, true);
                                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                            getStage().addActor(p5);
                                            getStage().addActor(enci3de);
                                            p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1),
                                                    Actions.scaleTo(1.05f, 1.05f, 1)
                                            ),
                                                    Actions.parallel(Actions.moveTo(220 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                                            p5.addAction(Actions.sequence(Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.5f)
                                                            ));
                                                        }
                                                    })

                                            ));
                                        }
                                    })
                            ));

                            getStage().addActor(p05);
                            getStage().addActor(encifoniz);
                            getStage().addActor(encifonde);

                            // p6 waits 4.6 s, reaches (340, 415) after 2.9 s, then crosses to x
                            // 1300 shrinking to 0.85, about 14.4 s after this group starts.
                            p6 = new Tren(54, 57, true);
                            p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
                            p6.setAnimation(Assets.anim_p304, true, true);
                            p6.addAction(Actions.sequence(
                                    Actions.delay(4.6f),
                                    Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 415 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 2.9f),

                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p6.setAnimationMomentary(Assets.anim_p305, true, Assets.anim_p306, true, false);
                                            p6.addAction(Actions.sequence(
                                                    Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, .7f),
                                                    Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, .6f),
                                                            Actions.scaleTo(0.92f, 0.92f, .6f)
                                                    ), Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 445 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 5.6f),
                                                            Actions.scaleTo(0.85f, 0.85f, 3)
                                                    )


                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p6);
                            // This p5 is tilted -5 degrees for its first leg to (480, 400), then
                            // set level again for the 4.1 s flight to x 1300.
                            p5 = new Tren(43, 55, true);
                            p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_p102, true, true);
                            p5.addAction(Actions.sequence(
                                    Actions.delay(0.6f),
                                    Actions.rotateTo(-5, 0),
                                    Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.2f),
                                    Actions.rotateTo(0, 0),
                                    Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 4.1f)
                            ));
                            getStage().addActor(p5);
                            getStage().addActor(enci5cen);
                            // p3 waits 2.3 s and makes six short legs with two animation changes
                            // before a 5 s flight to (1150, 700), about 13.3 s after this group
                            // starts.
                            p3 = new Tren(52, 55, true);
                            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
                            p3.setAnimation(Assets.anim_p30, true, true);
                            p3.addAction(Actions.sequence(Actions.delay(2.3f),
                                    Actions.moveTo(0 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p3.setAnimationMomentary(Assets.anim_p301, true, Assets.anim_p302, true, false);
                                            p3.addAction(Actions.sequence(Actions.moveTo(40 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                                    Actions.moveTo(100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                                    Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.7f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p3.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
                                                            p3.addAction(Actions.sequence(Actions.moveTo(190 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.4f),
                                                                    Actions.parallel(Actions.moveTo(355 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 2f),
                                                                            Actions.scaleTo(1.05f, 1.05f, 2f)), Actions.moveTo(1150 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 5f)
                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));

                            getStage().addActor(p3);
                            getStage().addActor(enci3de);
                            // p33iz enters from (1200, 680), curves down through three legs and at
                            // about 8.3 s hands over to p02iz, which leaves left; encifonde is
                            // pulled off and re-added after p02iz to keep it in front.
                            p33iz = new Tren(53, 63, true);
                            p33iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 680 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2);
                            p33iz.setAnimation(Assets.anim_p6iz, true, true);
                            p33iz.addAction(Actions.sequence(Actions.delay(0),
                                    Actions.moveTo(765 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 525 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 4.2f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p33iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                                            p33iz.addAction(Actions.sequence(Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1.3f),
                                                    Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 455 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 2f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p33iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                                                            p33iz.addAction(Actions.sequence(
                                                                    Actions.parallel(Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.8f),
                                                                            Actions.scaleTo(0.85f, 0.85f, .8f)),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            // p02iz is not in the hit chain, so p33iz can only
                                                                            // be hit before this hand-over.
                                                                            p33iz.remove();
                                                                            encifonde.remove();
                                                                            p33iz = new Tren(0, 0, false);
                                                                            p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                                                            p02iz = new Tren(44, 54, true);
                                                                            p02iz.setPosition(280 * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2, 425 * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2);
                                                                            p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                                                            getStage().addActor(p02iz);
                                                                            getStage().addActor(encifonde);
                                                                            p02iz.addAction(Actions.sequence(Actions.parallel(
                                                                                    Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2, 2.9f),
                                                                                    Actions.scaleTo(0.80f, 0.80f, 1.9f))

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
                            getStage().addActor(p33iz);
                            getStage().addActor(enci2iz);

                            // p1iz enters from (1300, 360) after 0.4 s, grows to 1.2 on its way to
                            // (800, 500), and leaves left about 10.7 s after this group starts.
                            p1iz = new Tren(41, 59, true);
                            p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
                            p1iz.setAnimation(Assets.anim_p7iz, true, true);
                            p1iz.addAction(Actions.sequence(Actions.delay(0.4f),
                                    Actions.parallel(
                                            Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.1f),
                                            Actions.scaleTo(1.2f, 1.2f, 4.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
                                            p1iz.addAction(Actions.sequence(Actions.moveTo(760 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, .5f),
                                                    Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1f),
                                                    Actions.parallel(Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.8f),
                                                            Actions.scaleTo(1.1f, 1.1f, 0.8f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
                                                            p1iz.addAction(Actions.sequence(Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.9f)
                                                            ));
                                                        }
                                                    })


                                            ));
                                        }
                                    })
                            ));

                            getStage().addActor(p1iz);
                            getStage().addActor(encina1);
                            getStage().addActor(sol2);
                            // run3 repeats run2's 28 s trek from (0, -1300) to (300, 300); with
                            // ratio 1 it reaches megaraya after about 23.6 s and starts the fifth
                            // wave.
                            run3 = new EmptyAbstractActor(50, 50, true);
                            run3.setTextureRegion(Assets.img_negro, false);
                            run3.setPosition(0, -1300);
                            run3.addAction(Actions.moveTo(300, 300, 28));
                            getStage().addActor(run3);

                        }
                    })

            ));

        }
        // Wave started by run3, built like the others; it retires run3 and after 26 s launches a
        // last group that ends by creating a new run, which closes the cycle back to the first
        // wave.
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
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            encina1.remove();
            enci2iz.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            // p0fren grows to 1.8 over 5.5 s, then hands over to a 56 by 56 pfren that changes
            // animation at 7.7 s and leaves toward (950, 700).
            p0fren = new Tren(34, 34, true);
            p0fren.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_p6, true, true);
            p0fren.addAction(Actions.sequence(
                    Actions.delay(0),
                    Actions.parallel(Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 5.5f),
                            Actions.scaleTo(1.8f, 1.8f, 5.5f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren.remove();
                            p0fren = new Tren(0, 0, false);
                            p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfren = new Tren(56, 56, true);
                            pfren.setPosition(350 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
                            pfren.setAnimation(Assets.anim_p53, true, true);
                            pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                            getStage().addActor(pfren);

                            pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1f),
                                    Actions.scaleTo(1.06f, 1.06f, 1)
                            ),
                                    Actions.parallel(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.2f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
                                            pfren.addAction(Actions.sequence(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, .7f),
                                                    Actions.moveTo(950 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)
                                            ));
                                        }
                                    })

                            ));
                        }
                    })
            ));

            getStage().addActor(p0fren);
            // p0freniz waits 11 s and grows to 1.2 over 2.5 s, then hands over to pfreniz at 13.5
            // s. That pfreniz is itself replaced 1.9 s later by a 60 by 42 pfreniz with a new
            // animation, which flies to (410, 700).
            p0freniz = new Tren(40, 30, true);
            p0freniz.setPosition(550 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, 325 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2);
            p0freniz.setAnimation(Assets.anim_fren, true, true);
            p0freniz.addAction(Actions.sequence(Actions.delay(11),
                    Actions.parallel(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2, 2.5f),
                            Actions.scaleTo(1.2f, 1.2f, 2.5f)
                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0freniz.remove();
                            p0freniz = new Tren(0, 0, false);
                            p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            pfreniz = new Tren(55, 53, true);
                            pfreniz.setPosition(560 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
                            pfreniz.setAnimation(Assets.anim_fren, true, true);
                            pfreniz.setAnimationMomentary(Assets.anim_fren1, true, Assets.anim_fren11, true, false);
                            getStage().addActor(pfreniz);

                            pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1f),
                                    Actions.scaleTo(1.15f, 1.15f, 1f)
                            ),
                                    Actions.parallel(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 0.9f),
                                            Actions.scaleTo(1.2f, 1.2f, .9f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The second replacement keeps the field name, so the
                                            // hit branch for pfreniz matches whichever one is
                                            // current.
                                            pfreniz.remove();
                                            pfreniz = new Tren(60, 42, true);
                                            pfreniz.setPosition(520 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 495 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
                                            pfreniz.setAnimation(Assets.anim_fren12, true, true);
                                            getStage().addActor(pfreniz);
                                            pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3.1f),
                                                    Actions.scaleTo(1.2f, 1.2f, 2.9f)
                                            )));
                                        }
                                    })

                            ));
                        }
                    })


            ));
            getStage().addActor(p0freniz);
            getStage().addActor(encifoniz);
            // p05 is tilted -25 degrees and grows to 1.55 over 4 s, then at 5.2 s hands over to
            // p5, tilted -15 degrees, which flies to (1300, 650) over 7.9 s; enci3de and sol2 are
            // re-added after p5.
            p05 = new Tren(41, 39, true);
            p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren5, true, true);
            p05.addAction(Actions.sequence(Actions.delay(1.2f),
                    Actions.rotateTo(-25, 0),
                    Actions.parallel(Actions.moveTo(270 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 4),
                            Actions.scaleTo(1.55f, 1.55f, 4)

                    ),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p05.remove();
                            enci3de.remove();
                            sol2.remove();
                            p05 = new Tren(0, 0, false);
                            p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                            p5 = new Tren(55, 52, true);
                            p5.setPosition(275 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                            p5.setAnimation(Assets.anim_p53iz, true, true);
                            p5.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
                            getStage().addActor(p5);
                            getStage().addActor(enci3de);
                            getStage().addActor(sol2);

                            p5.addAction(Actions.sequence(Actions.rotateTo(-15, 0),
                                    Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 7.9f),
                                            Actions.scaleTo(1.15f, 1.15f, 4)
                                    )));
                        }
                    })


            ));
            getStage().addActor(p05);
            // pcu enters from the top left after 11.5 s, shrinks to 0.7 in two stages and at 18.1
            // s hands over to p0cu near (443, 435).
            pcu = new Tren(66, 72, true);
            pcu.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
            pcu.setAnimation(Assets.anim_pcu1, true, true);
            pcu.addAction(Actions.sequence(Actions.delay(11.5f),
                    Actions.moveTo(210 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 570 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.9f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                            pcu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.6f),
                                    Actions.scaleTo(0.8f, 0.8f, 1.6f)
                            ),
                                    Actions.parallel(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.1f),
                                            Actions.scaleTo(0.7f, 0.7f, 1.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcu.remove();
                                            enci5cen.remove();
                                            pcu = new Tren(0, 0, false);
                                            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

                                            p0cu = new Tren(46, 52, true);
                                            p0cu.setPosition(443 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2);
                                            p0cu.setAnimation(Assets.anim_fren12, true, true);
                                            p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                            getStage().addActor(p0cu);
                                            getStage().addActor(enci5cen);
                                            // p0cu sinks to (460, 300) and then a zero-duration
                                            // move throws it far outside the world instead of
                                            // removing it; p0cu is not in the hit chain.
                                            p0cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 2.3f),
                                                    Actions.scaleTo(0.75f, 0.75f, 3.5f)
                                            ),
                                                    Actions.moveTo(122500 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2, -22250 * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 0)
                                            ));
                                        }
                                    })


                            ));
                        }
                    })
            ));
            getStage().addActor(pcu);
            // pcu2 follows pcu 0.3 s later on a slightly different line and at 18.8 s hands over
            // to p02cu, which also ends with a zero-duration move far outside the world.
            pcu2 = new Tren(50, 50, true);
            pcu2.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true);
            pcu2.addAction(Actions.sequence(Actions.delay(11.8f),
                    Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.9f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                            pcu2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.8f),
                                    Actions.scaleTo(0.9f, 0.9f, 1.8f)
                            ),
                                    Actions.parallel(Actions.moveTo(395 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.3f),
                                            Actions.scaleTo(0.79f, 0.79f, 1.3f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcu2.remove();
                                            enci5cen.remove();
                                            pcu2 = new Tren(0, 0, false);
                                            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p02cu = new Tren(44, 44, true);
                                            p02cu.setPosition(395 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2);
                                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                            getStage().addActor(p02cu);
                                            getStage().addActor(enci5cen);
                                            p02cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 2.3f),
                                                    Actions.scaleTo(0.85f, 0.85f, 2.5f)
                                            ), Actions.moveTo(221500 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2, -11250 * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 0)

                                            ));
                                        }
                                    })


                            ));
                        }
                    })
            ));
            getStage().addActor(pcu2);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            // p3 is tilted -17 degrees from the start, grows to 1.25 over 3.5 s, and after an
            // animation change levels out to 0 over 0.5 s while leaving toward x 1300.
            p3 = new Tren(42, 62, true);
            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p4, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0), Actions.rotateTo(-17, 0),
                    Actions.parallel(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.5f),
                            Actions.scaleTo(1.25f, 1.25f, 3.5f)
                    ), Actions.rotateTo(-15, 0),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                            p3.addAction(Actions.sequence(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                    Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.6f),
                                            Actions.rotateTo(0, .5f))));
                        }
                    })
            ));
            getStage().addActor(p3);
            getStage().addActor(enci3de);
            getStage().addActor(enci2iz);
            getStage().addActor(sol2);
            getStage().addActor(encina1);
            // Retires run3, so this branch starts only once.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);

            // 26 s later, one second longer than the other timers, the last group starts; it
            // creates a new run at its end.
            negro.addAction(Actions.sequence(
                    Actions.delay(26.0f),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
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
                            mucu.remove();
                            mucu2.remove();
                            mucuiz.remove();
                            mucu2iz.remove();
                            encina1.remove();
                            enci2iz.remove();
                            enci3de.remove();
                            sol2.remove();
                            enci5cen.remove();
                            encifonde.remove();
                            encifoniz.remove();
                            getStage().addActor(encifoniz);
                            // pcuiz enters from (1300, 690), shrinks in two stages and at 6.4 s
                            // hands over to p0cuiz, which sinks to (500, 300) over 4.3 s and is
                            // then moved far outside the world.
                            pcuiz = new Tren(64, 71, true);
                            pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 690 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
                            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
                            pcuiz.addAction(Actions.sequence(Actions.delay(0),
                                    Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 550 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.7f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                                            pcuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 475 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.8f),
                                                    Actions.scaleTo(0.95f, 0.95f, 1.8f)
                                            ),
                                                    Actions.parallel(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 445 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0.9f),
                                                            Actions.scaleTo(0.8f, 0.8f, .9f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pcuiz.remove();
                                                            enci5cen.remove();
                                                            pcuiz = new Tren(0, 0, false);
                                                            pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

                                                            p0cuiz = new Tren(47, 53, true);
                                                            p0cuiz.setPosition(483 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2, 445 * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2);
                                                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                                                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                                            getStage().addActor(p0cuiz);
                                                            getStage().addActor(enci5cen);
                                                            // The final zero-duration move parks p0cuiz far away
                                                            // rather than removing it.
                                                            p0cuiz.addAction(Actions.sequence(
                                                                    Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2, 4.3f),
                                                                    Actions.moveTo(11500 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2, -1250 * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2, 0)

                                                            ));
                                                        }
                                                    })


                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(pcuiz);
                            // pcu2iz enters from (790, 710) after 0.3 s, shrinks to 0.75 and at
                            // 7.3 s hands over to p02cuiz, which ends the same way.
                            pcu2iz = new Tren(54, 54, true);
                            pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);

                            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
                            pcu2iz.addAction(Actions.sequence(Actions.delay(0.3f),
                                    Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.9f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                                            pcu2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f),
                                                    Actions.scaleTo(0.9f, 0.9f, 1.8f)
                                            ),
                                                    Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.3f),
                                                            Actions.scaleTo(0.75f, 0.75f, 1.3f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pcu2iz.remove();
                                                            enci5cen.remove();
                                                            pcu2iz = new Tren(0, 0, false);
                                                            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                                            p02cuiz = new Tren(46, 46, true);
                                                            p02cuiz.setPosition(397 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2);
                                                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                                                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                                            getStage().addActor(p02cuiz);
                                                            getStage().addActor(enci5cen);
                                                            p02cuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 2.3f),
                                                                    Actions.scaleTo(0.8f, 0.8f, 2.5f)
                                                            ), Actions.moveTo(221500 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2, -11250 * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 0)

                                                            ));
                                                        }
                                                    })


                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(pcu2iz);
                            // p05 waits 13.3 s, grows to 1.25 and at 16.4 s hands over to p5,
                            // which climbs to (150, 650) by about 21.5 s.
                            p05 = new Tren(30, 36, true);
                            p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 353 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
                            p05.setAnimation(Assets.anim_p53, true, true);
                            p05.addAction(Actions.sequence(
                                    Actions.delay(13.3f),
                                    Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 3.1f),
                                            Actions.scaleTo(1.25f, 1.25f, 3.1f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p05.remove();
                                            enci3de.remove();
                                            p05 = new Tren(0, 0, false);
                                            p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            p5 = new Tren(50, 53, true);
                                            p5.setPosition(200 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
                                            p5.setAnimation(Assets.anim_p53iz, true, true);
                                            p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                            getStage().addActor(p5);
                                            getStage().addActor(enci3de);
                                            p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1),
                                                    Actions.scaleTo(1.05f, 1.05f, 1)
                                            ),
                                                    Actions.parallel(Actions.moveTo(220 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
                                                            p5.addAction(Actions.sequence(Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.5f)
                                                            ));
                                                        }
                                                    })

                                            ));
                                        }
                                    })
                            ));

                            getStage().addActor(p05);
                            // p0freniz waits 13 s, is tilted -25 degrees and grows to 1.25 over
                            // 4.2 s, then at 17.2 s hands over to pfreniz, which climbs off toward
                            // (280, 650).
                            p0freniz = new Tren(28, 38, true);
                            p0freniz.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2);
                            p0freniz.setAnimation(Assets.anim_p53, true, true);
                            p0freniz.addAction(Actions.sequence(Actions.delay(13),
                                    Actions.rotateTo(-25, 0),
                                    Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2, 4.2f),
                                            Actions.scaleTo(1.25f, 1.25f, 4.2f)
                                    ),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p0freniz.remove();
                                            enci3de.remove();
                                            p0freniz = new Tren(0, 0, false);
                                            p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                            pfreniz = new Tren(50, 53, true);
                                            pfreniz.setPosition(320 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 365 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
                                            pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                                            pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                            getStage().addActor(pfreniz);
                                            getStage().addActor(enci3de);

                                            pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1),
                                                    Actions.scaleTo(1.05f, 1.05f, 1)
                                            ),
                                                    Actions.parallel(Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 465 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.6f),
                                                            Actions.scaleTo(1.1f, 1.1f, 1.5f)
                                                    ),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
                                                            pfreniz.addAction(Actions.sequence(Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3f)
                                                            ));
                                                        }
                                                    })

                                            ));
                                        }
                                    })
                            ));

                            getStage().addActor(p0freniz);

                            // p02 starts near (50, 330) after 1 s, grows to 1.5 and at about 6.1 s
                            // hands over to a 49 by 67 p33 at its spot; sol2 and enci2iz are
                            // pulled off and re-added after p33, which leaves right by about 13 s.
                            p02 = new Tren(35, 53, true);
                            p02.setPosition(50 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2);
                            p02.setAnimation(Assets.anim_p8, true, true);
                            p02.addAction(Actions.sequence(Actions.delay(1),
                                    Actions.moveTo(110 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, 375 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 2.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p02.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
                                            p02.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(180 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 2.1f),
                                                    Actions.scaleTo(1.5f, 1.5f, 2.1f)
                                            ),
                                                    Actions.moveTo(220 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 0.5f),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            p02.remove();
                                                            sol2.remove();
                                                            enci2iz.remove();
                                                            p02 = new Tren(0, 0, false);
                                                            p02.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
                                                            p33 = new Tren(49, 67, true);
                                                            p33.setPosition(231 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 421 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2);
                                                            getStage().addActor(p33);
                                                            getStage().addActor(sol2);
                                                            getStage().addActor(enci2iz);
                                                            p33.setAnimation(Assets.anim_p53iz, true, true);
                                                            p33.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
                                                            p33.addAction(Actions.sequence(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.9f),
                                                                    Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.1f),
                                                                    Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            p33.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
                                                                            p33.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 3.9f)));
                                                                        }
                                                                    })

                                                            ));
                                                        }
                                                    })
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p02);
                            getStage().addActor(encifonde);
                            getStage().addActor(enci5cen);
                            getStage().addActor(enci3de);
                            getStage().addActor(enci2iz);
                            // p1iz waits 13.5 s, reaches (580, 370) after 5 s, switches to a
                            // looping animation and leaves left by about 22.9 s.
                            p1iz = new Tren(46, 67, true);
                            p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
                            p1iz.setAnimation(Assets.anim_p15iz, true, true);
                            p1iz.addAction(Actions.sequence(Actions.delay(13.5f),
                                    Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            p1iz.setAnimation(Assets.anim_p14iz, true, true);
                                            p1iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1.6f),
                                                    Actions.scaleTo(.9f, .9f, 1.6f)
                                            ),
                                                    Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.8f)
                                            ));
                                        }
                                    })
                            ));
                            getStage().addActor(p1iz);
                            getStage().addActor(encina1);
                            getStage().addActor(sol2);
                            // A new run restarts the cycle from (0, -1300) toward (300, 300), this
                            // time over 33 s. With ratio 1 it reaches megaraya when its y is 50,
                            // at 1350 / 1600 of 33 s, about 27.8 s, and the first wave's branch
                            // runs again.
                            run = new EmptyAbstractActor(50, 50, true);
                            run.setTextureRegion(Assets.img_negro, false);
                            run.setPosition(0, -1300);
                            run.addAction(Actions.moveTo(300, 300, 33));
                            getStage().addActor(run);

                        }
                    })

            ));

        }
        // the shooter turns toward the zone the shot passes through
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala))

        {
            // These twelve ifs are independent and run before the else-if chain, so they see bala
            // before any branch parks it; when bala lies in two zones both animations are set in
            // turn.
            tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
        }
        // zona1 is tested last, so where it overlaps an earlier zone its animation is the one left
        // on the shooter.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala))

        {
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // Obstacle miss: spends a round, plays the shot sound twice, removes the sight and parks
        // bala, then leaves a polvo actor at the sight and adds a miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala))
        {
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            // The sight was just removed from the stage but keeps its position. With ratio 1 and
            // the 45-unit sight, polvo is placed 22.5 below and 12.5 left of the sight's corner;
            // the 0 * ratio term adds nothing.
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            // Each obstacle miss adds 1; the fourth one ends the level at the next touch-up check.
            fallos.falladas += 1;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala))

        {
            // Target hit: spends a round, removes the target, sight and shot, and drops a falling
            // actor from the target's last position. encina1 is removed first and re-added after
            // the new actors so the tree stays in front of the fall. Score, combo count and bonus
            // flag are updated, and p1 is parked so the next frame cannot match it again.
            balas.balas -= 1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(44, 54, true);
            // p1 has left the stage but keeps its position, which places the feathers 5 units
            // lower and the falling actor at the same spot.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 4.1f)));
            getStage().addActor(plumasiz);


            // The falling actor is a new cae1 each time; the landing branch later tests it against
            // linea.
            cae1 = new EmptyAbstractActor(36, 45, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);

            // cae1 drifts 60 right and 15 down in 0.7 s, then 250 right and 400 down over 3.9 s.
            // For a hit at y 380 that ends near y -35, so the second leg carries it through linea
            // at y 180 and the landing branch replaces it.
            cae1.addAction(Actions.sequence(Actions.moveBy(60, -15, 0.7f), Actions.moveBy(250, -400, 3.9f)));
            getStage().addActor(cae1);

            getStage().addActor(encina1);
            // Each hit adds 1 to the score directly; the combo bonus is added later by the stage
            // listener's post-shot check.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            // Parked at (5300, 5300) scaled, off the stage and zero-sized, so p1 stays testable
            // without ever matching.
            p1 = new Tren(0, 0, false);
            p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala))

        {
            // Mirror of the p1 hit for the leftward flyer: the falling actor starts 5 up and 9
            // left of the target and drifts left.
            balas.balas -= 1;
            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae1iz = new EmptyAbstractActor(49, 53, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX() - 9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);

            // cae1iz rises 30, drifts on for 0.7 s, then falls 400 to the left over 2.3 s,
            // crossing linea like the others.
            cae1iz.addAction(Actions.sequence(Actions.moveBy(-20, 30, 1f), Actions.moveBy(-20, 10, 0.7f), Actions.moveBy(-180, -400, 2.3f)));
            getStage().addActor(cae1iz);

            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p1iz = new Tren(0, 0, false);
            p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
//fallos
        else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala)) {
            // Obstacle rectangles enci02iz and enci022iz: tested only after p1 and p1iz, so those
            // two targets win if they overlap the same spot; otherwise the same miss handling as
            // encina01.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala)) {
            // Same miss handling for enci022iz: one round spent, polvo at the sight, one miss
            // added.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala))
        {
            // Hitting p2 also ends its partner: p22 is removed and a new p33 starts from p22's
            // position and flies right, so the partner becomes a fresh target on a new path.
            balas.balas -= 1;
            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            p22.remove();

            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            // p22 has left the stage but its position still seeds the new p33.
            p33 = new Tren(47, 59, true);

            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            // Each moveBy subtracts half of p33's size from the offset; with ratio 1 and the 47 by
            // 59 p33, the first leg moves it by (56.5, 5.5) in 0.3 s, and the last leg carries it
            // about 2000 units right over 11 s.
            p33.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.3f),
                    Actions.moveBy(120 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.3f),
                    Actions.parallel(Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 11), Actions.scaleTo(0.85f, 0.85f, 1.8f))));
            getStage().addActor(p33);

            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2.getY());
            plumasiz.setX(p2.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae2 = new EmptyAbstractActor(40, 51, true);
            cae2.setY(p2.getY() + 10);
            cae2.setX(p2.getX() + 8);
            cae2.setAnimation(Assets.anim_cae2, true, false);

            cae2.addAction(Actions.sequence(Actions.moveBy(25, -5, 0.5f), Actions.moveBy(300, -400, 4.9f)));
            getStage().addActor(cae2);

            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            // Both partners are parked far above the play area, so neither branch of the pair can
            // match them again.
            p22 = new Tren(0, 0, false);
            p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 51300 * AppSettings.getWorldPositionYRatio());

            p2 = new Tren(0, 0, false);
            p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 59300 * AppSettings.getWorldPositionYRatio());


        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala))
        {
            // Hitting p22 sends p2 away as a new p33 that starts tilted 12 degrees, levels to 3
            // degrees and flies right over 9 s; p22 drops as cae22.
            balas.balas -= 1;
            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            p2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // p33 is created at p2's position, which p2 keeps after being removed.
            p33 = new Tren(44, 68, true);

            p33.setY(p2.getY());
            p33.setX(p2.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
            // The two rotations are instant; only the moves take time.
            p33.addAction(Actions.sequence(
                    Actions.parallel(Actions.moveBy(130 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.5f),
                            Actions.rotateTo(12, 0)
                    ),
                    Actions.rotateTo(3, 0),

                    Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 9)));
            getStage().addActor(p33);



            cae22 = new EmptyAbstractActor(40, 40, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8);
            cae22.setAnimation(Assets.anim_cae22, true, true);

            cae22.addAction(Actions.sequence(Actions.moveBy(50, -5, 0.7f), Actions.moveBy(100, -400, 3.9f)));
            getStage().addActor(cae22);

            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p2 = new Tren(0, 0, false);
            p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            p22 = new Tren(0, 0, false);
            p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            // Leftward pair hit: p2iz drops as cae2iz and p22iz is replaced by a new p33iz flying
            // off to the left; sol2 is pulled off and re-added so it stays in front.
            balas.balas -= 1;
            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            p22iz.remove();

            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            plumasiz = new EmptyAbstractActor(57, 62, true);
            // The feathers are raised 47 units, minus half the target height, above p2iz's corner.
            plumasiz.setY(p2iz.getY() + 47 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            plumasiz.setX(p2iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae2iz = new EmptyAbstractActor(42, 42, true);
            cae2iz.setY(p2iz.getY());
            cae2iz.setX(p2iz.getX());
            cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-200, -400, 3.9f)));
            getStage().addActor(cae2iz);

            // p33iz starts at p22iz's last position and mirrors p33's path, with negative x
            // offsets.
            p33iz = new Tren(49, 61, true);

            p33iz.setY(p22iz.getY());
            p33iz.setX(p22iz.getX());
            p33iz.setAnimation(Assets.anim_p22, true, true);
            p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);
            p33iz.addAction(Actions.sequence(
                    Actions.moveBy(-30 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.3f),
                    Actions.moveBy(-120 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1.5f),
                    Actions.parallel(Actions.moveBy(-2000 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 11), Actions.scaleTo(0.85f, 0.85f, 1.8f))));
            getStage().addActor(p33iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p2iz = new Tren(0, 0, false);
            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }

        else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            // p22iz hit on its own: it drops as cae22iz with feathers; p2iz is left flying.
            balas.balas -= 1;
            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();


            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p22iz.getY());
            plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p22iz.getY());
            cae22iz.setX(p22iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-300, -400, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(encina1);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;



            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        } // fallos
        else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala)) {
            // Obstacle rectangles enci03de and enci033de, tested after the p2 and p22 pairs; same
            // miss handling as the other obstacles.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala)) {
            // Same miss handling for enci033de.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            // p3iz hit: drops as cae3iz, which starts 5 up and 7 right and falls 400 to the left.
            balas.balas -= 1;
            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-300, -400, 3.7f)));
            getStage().addActor(cae3iz);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;



            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            // p3 hit: drops as a 74 by 53 cae3 placed 19 units left of the target, then falls to
            // the right.
            balas.balas -= 1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            // cae3 is wider than most falling actors, which the 19-unit left shift offsets.
            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(Actions.sequence(Actions.moveBy(20, -10, 0.8f), Actions.moveBy(300, -400, 2.7f)));
            getStage().addActor(cae3);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p3 = new Tren(0, 0, false);
            p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala))

        {
            // p33 hit: same feathers and fall as a p2 hit, reusing anim_cae2 in the cae33 field.
            balas.balas -= 1;
            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(54, 59, true);
            plumasiz.setY(p33.getY());
            plumasiz.setX(p33.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae33 = new EmptyAbstractActor(40, 51, true);
            cae33.setY(p33.getY() + 10);
            cae33.setX(p33.getX() + 8);
            cae33.setAnimation(Assets.anim_cae2, true, false);

            cae33.addAction(Actions.sequence(Actions.moveBy(25, -5, 0.5f), Actions.moveBy(300, -400, 4.9f)));
            getStage().addActor(cae33);

            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p33 = new Tren(0, 0, false);
            p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala))

        {
            // p33iz hit: reuses the cae22iz field for its fall, so if an earlier cae22iz was still
            // falling, that actor is no longer tested against linea.
            balas.balas -= 1;
            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33iz.getY());
            plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p33iz.getY());
            cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-300, -400, 3.9f)));
            getStage().addActor(cae22iz);

            getStage().addActor(encina1);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;



            p33iz = new Tren(0, 0, false);
            p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala))
        {
            // p4 hit: feathers drift left while cae4 rises 10 and then falls 500 over 3.5 s.
            balas.balas -= 1;
            p4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(55, 49, true);
            plumasiz.setY(p4.getY());
            plumasiz.setX(p4.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae4 = new EmptyAbstractActor(59, 53, true);
            cae4.setY(p4.getY() + 4);
            cae4.setX(p4.getX());
            cae4.setAnimation(Assets.anim_cae4, true, false);
            // A 500-unit fall leaves room for hits higher on the screen to still cross linea.
            cae4.addAction(Actions.sequence(Actions.moveBy(10, 10, 0.7f), Actions.moveBy(100, -500, 3.5f)));
            getStage().addActor(cae4);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p4 = new Tren(0, 0, false);
            p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        } //fallos
        else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala)) {
            // encicen05 and encicen055 are the last obstacles in the chain, tested after p4; same
            // miss handling.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;

        } else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala)) {
            // Same miss handling for encicen055.
            balas.balas -= 1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            //fallada
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);

            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            // p5 hit: feathers use the plumas field and cae5 falls 500 to the right over 3.7 s.
            balas.balas -= 1;
            p5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p5.getY());
            plumas.setX(p5.getX());
            plumas.setAnimation(Assets.anim_plumas, true, false);
            // The feathers first drop 10 left and 5 down in 0.5 s, then drift slowly for 4.1 s.
            plumas.addAction(Actions.sequence(Actions.moveBy(-10, -5, 0.5f), Actions.moveBy(-20, 5, 4.1f)));
            getStage().addActor(plumas);

            cae5 = new EmptyAbstractActor(54, 48, true);
            cae5.setY(p5.getY() + 5);
            cae5.setX(p5.getX() + 8);
            cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(Actions.sequence(Actions.moveBy(9, -5, 0.7f), Actions.moveBy(150, -500, 3.7f)));
            getStage().addActor(cae5);


            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            p5 = new Tren(0, 0, false);
            p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            // p5iz hit: sol2 is pulled off and re-added with encina1 so both stay in front of the
            // new fall.
            balas.balas -= 1;
            p5iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            sol2.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p5iz.getY() + 5);
            plumasiz.setX(p5iz.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);



            cae5iz = new EmptyAbstractActor(49, 47, true);
            cae5iz.setY(p5iz.getY());
            cae5iz.setX(p5iz.getX());
            cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
            cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
            cae5iz.addAction(Actions.sequence(Actions.moveBy(-40, -5, 0.7f), Actions.moveBy(-350, -500, 5.1f)));
            getStage().addActor(cae5iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);

            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            p5iz = new Tren(0, 0, false);
            p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            // p6 hit: cae6 starts 4 left and falls 500 to the right over 5.5 s.
            balas.balas -= 1;
            p6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6.getY() + 5);
            plumasiz.setX(p6.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(
                    Actions.sequence(
                            Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);



            cae6 = new EmptyAbstractActor(49, 45, true);
            cae6.setY(p6.getY() + 4);
            cae6.setX(p6.getX() - 4);
            cae6.setAnimation(Assets.anim_cae6iz, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(Actions.sequence(Actions.moveBy(40, -5, 0.7f), Actions.moveBy(350, -500, 5.5f)));
            getStage().addActor(cae6);


            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6 = new Tren(0, 0, false);
            p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            // p6iz hit: leaves encina1 and sol2 where they are; cae6iz falls 500 to the left.
            balas.balas -= 1;
            p6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6iz.getY() + 10);
            plumasiz.setX(p6iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);


            cae6iz = new EmptyAbstractActor(68, 64, true);
            cae6iz.setY(p6iz.getY() + 4);
            cae6iz.setX(p6iz.getX() - 4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5, 0.9f), Actions.moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);


            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6iz = new Tren(0, 0, false);
            p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala))
        {
            // pfren hit: caef falls to the right and lands on linea.
            balas.balas -= 1;
            pfren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            caef = new EmptyAbstractActor(47, 47, true);
            caef.setY(pfren.getY() + 3);
            caef.setX(pfren.getX() + 7);
            caef.setAnimation(Assets.anim_caefren, true, false);
            caef.addAction(Actions.sequence(Actions.moveBy(10, 3, 0.7f), Actions.moveBy(250, -500, 4.1f)));
            getStage().addActor(caef);


            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pfren = new Tren(0, 0, false);
            pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala))
        {
            // pfreniz hit: caefiz starts 8 left, rises 15 and falls 500 to the left.
            balas.balas -= 1;
            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            caefiz = new EmptyAbstractActor(71, 71, true);
            caefiz.setY(pfreniz.getY() + 5);
            caefiz.setX(pfreniz.getX() - 8);
            caefiz.setAnimation(Assets.anim_caefreniz, true, true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            caefiz.addAction(Actions.sequence(Actions.moveBy(-9, 15, 0.7f), Actions.moveBy(-100, -500, 4.7f)));
            getStage().addActor(caefiz);




            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pfreniz = new Tren(0, 0, false);
            pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala))
        {
            // pcu2 hit: caecu2 is tested against the higher linea2.
            balas.balas -= 1;
            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu2.getY() + 5);
            caecu2.setX(pcu2.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(Actions.sequence(Actions.moveBy(-10, -3, 0.5f), Actions.moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu2);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pcu2 = new Tren(0, 0, false);
            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala))
        {
            // pfren2iz hit: caef2iz falls 500 to the left over 4.2 s.
            balas.balas -= 1;
            pfren2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caef2iz = new EmptyAbstractActor(69, 67, true);
            caef2iz.setY(pfren2iz.getY());
            caef2iz.setX(pfren2iz.getX() - 4);
            caef2iz.setAnimation(Assets.anim_caefren, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            caef2iz.addAction(Actions.sequence(Actions.moveBy(3, 3, 0.9f), Actions.moveBy(-100, -500, 4.2f)));
            getStage().addActor(caef2iz);




            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pfren2iz = new Tren(0, 0, false);
            pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());


        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala))
        {
            // pcu hit: caecu is tested against linea2; sol2 is re-layered with encina1.
            balas.balas -= 1;
            pcu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caecu = new EmptyAbstractActor(55, 50, true);
            caecu.setY(pcu.getY() + 5);
            caecu.setX(pcu.getX() + 5);
            caecu.setAnimation(Assets.anim_caecu, true, false);
            caecu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu);



            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pcu = new Tren(0, 0, false);
            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala))
        {
            // pcuiz hit: caecuiz lands on linea2, and its landing re-adds enci2iz instead of
            // tronco.
            balas.balas -= 1;
            pcuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caecuiz = new EmptyAbstractActor(42, 35, true);
            caecuiz.setY(pcuiz.getY() + 5);
            caecuiz.setX(pcuiz.getX() + 5);
            caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(Actions.sequence(Actions.moveBy(-10, 3, 0.5f), Actions.moveBy(-150, -500, 4.1f)));
            getStage().addActor(caecuiz);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pcuiz = new Tren(0, 0, false);
            pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala)) {
            // pcuizbis hit: no falling actor; instead feathers appear and a new 41 by 51 pcuiz
            // sets off from the same spot and flies left. enci3de, encina1 and sol2 are pulled off
            // and re-added after it.
            balas.balas -= 1;
            pcuizbis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            sol2.remove();
            enci3de.remove();
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            plumas = new EmptyAbstractActor(40, 45, true);
            // With ratio 1 and the 40 by 45 plumas, the feathers go 26 right and 35 up from
            // pcuizbis's corner, less half their size: (6, 12.5).
            plumas.setY(pcuizbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(pcuizbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(Actions.sequence(Actions.rotateTo(-50, 0), Actions.moveBy(10, 0, 1.2f), Actions.moveBy(-10, 5, 3.1f)));


            // The new pcuiz is in the hit chain, so the flying-off target can still be shot.
            pcuiz = new Tren(41, 51, true);

            pcuiz.setY(pcuizbis.getY());
            pcuiz.setX(pcuizbis.getX());
            pcuiz.setAnimation(Assets.anim_p53iz, true, true);
            pcuiz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
            pcuiz.addAction(Actions.sequence(
                    Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0.9f),
                    Actions.moveBy(-1500 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, -90 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 7.9f)));
            getStage().addActor(pcuiz);
            getStage().addActor(plumas);
            getStage().addActor(sol2);
            getStage().addActor(enci3de);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;


            pcuizbis = new Tren(0, 0, false);
            pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            // pcu2iz hit: caecu2iz starts 3 right and falls 500 to the left, landing on linea2.
            balas.balas -= 1;
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encina1.remove();

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());


            caecu2iz = new EmptyAbstractActor(49, 44, true);
            caecu2iz.setY(pcu2iz.getY());
            caecu2iz.setX(pcu2iz.getX() + 3);
            caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            caecu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 7, 0.6f), Actions.moveBy(-150, -500, 4.9f)));
            getStage().addActor(caecu2iz);



            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;

            pcu2iz = new Tren(0, 0, false);
            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

        }
        //impactadas choques
        else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // Landing: a falling actor touching linea is swapped for a ground actor at its
            // position and the thud plays; tronco is taken off and re-added so it draws over the
            // new actor. The falling field then points at a 2 by 2 off-stage actor at the origin,
            // so this branch cannot fire again for it.
            cae1.remove();
            tronco.remove();
            golpe.play(1);

            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);
            mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu1);

            getStage().addActor(tronco);
            // The texture change touches the removed actor before the field is reassigned; later
            // frames test the new placeholder.
            cae1.setTextureRegion(Assets.img_negro, false);
            cae1 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            // Leftward landing: the ground actor hops 15 left and 19 up, then settles 10 further
            // left.
            cae1iz.remove();
            tronco.remove();
            golpe.play(1);

            mu1iz = new EmptyAbstractActor(49, 49, true);
            mu1iz.setY(cae1iz.getY());
            mu1iz.setX(cae1iz.getX());
            mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu1iz);

            getStage().addActor(tronco);
            cae1iz.setTextureRegion(Assets.img_negro, false);
            cae1iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
            cae2iz.remove();
            tronco.remove();
            golpe.play(1);

            mu2iz = new EmptyAbstractActor(49, 49, true);
            mu2iz.setY(cae2iz.getY());
            mu2iz.setX(cae2iz.getX());
            mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu2iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu2iz);

            getStage().addActor(tronco);
            cae2iz.setTextureRegion(Assets.img_negro, false);
            cae2iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            tronco.remove();
            golpe.play(1);

            mu22iz = new EmptyAbstractActor(49, 49, true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu22iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu22iz);

            getStage().addActor(tronco);
            cae22iz.setTextureRegion(Assets.img_negro, false);
            cae22iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            // cae2's ground actor is mu2, replaced on the next such landing.
            cae2.remove();
            tronco.remove();
            golpe.play(1);

            mu2 = new EmptyAbstractActor(51, 40, true);
            mu2.setY(cae2.getY());
            mu2.setX(cae2.getX());
            mu2.setAnimation(Assets.anim_mu2, true, false);
            mu2.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu2);

            getStage().addActor(tronco);
            cae2.setTextureRegion(Assets.img_negro, false);
            cae2 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            // cae22 lands as a 59 by 49 mu22 with a shorter hop.
            cae22.remove();
            tronco.remove();
            golpe.play(1);

            mu22 = new EmptyAbstractActor(59, 49, true);
            mu22.setY(cae22.getY());
            mu22.setX(cae22.getX());
            mu22.setAnimation(Assets.anim_mu22, true, false);
            mu22.addAction(Actions.sequence(Actions.moveBy(15, 10, 0.4f), Actions.moveBy(10, -9, 0.3f)));
            getStage().addActor(mu22);

            getStage().addActor(tronco);
            cae22.setTextureRegion(Assets.img_negro, false);
            cae22 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            // cae3's ground actor starts 8 units right of the landing point.
            cae3.remove();
            tronco.remove();
            golpe.play(1);

            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            mu3.setX(cae3.getX() + 8);
            mu3.setAnimation(Assets.anim_mu2iz, true, false);
            mu3.addAction(Actions.sequence(Actions.moveBy(15, 5, 0.5f), Actions.moveBy(10, -5, 0.3f)));
            getStage().addActor(mu3);

            getStage().addActor(tronco);
            cae3.setTextureRegion(Assets.img_negro, false);
            cae3 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            cae3iz.remove();
            tronco.remove();
            golpe.play(1);

            mu3iz = new EmptyAbstractActor(49, 49, true);
            mu3iz.setY(cae3iz.getY());
            mu3iz.setX(cae3iz.getX());
            mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu3iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu3iz);

            getStage().addActor(tronco);
            cae3iz.setTextureRegion(Assets.img_negro, false);
            cae3iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            cae33.remove();
            tronco.remove();
            golpe.play(1);

            mu33 = new EmptyAbstractActor(47, 40, true);
            mu33.setY(cae33.getY());
            mu33.setX(cae33.getX());
            mu33.setAnimation(Assets.anim_mu4, true, false);
            mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu33);

            getStage().addActor(tronco);
            cae33.setTextureRegion(Assets.img_negro, false);
            cae33 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            // Unlike the other landings, mu5 is removed before being replaced, so an earlier mu5
            // does not stay on the stage.
            cae5.remove();
            tronco.remove();
            golpe.play(1);
            // mu5 may be an off-stage placeholder here; remove then does nothing.
            mu5.remove();

            mu5 = new EmptyAbstractActor(48, 48, true);
            mu5.setY(cae5.getY());
            mu5.setX(cae5.getX());
            mu5.setAnimation(Assets.anim_mu5, true, false);
            mu5.addAction(Actions.sequence(Actions.moveBy(5, 5, 0.3f), Actions.moveBy(5, -5, 0.3f)));
            getStage().addActor(mu5);

            getStage().addActor(tronco);
            cae5.setTextureRegion(Assets.img_negro, false);
            cae5 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
            // caefiz lands as mufiz using the anim_mu6 animation.
            caefiz.remove();
            tronco.remove();
            golpe.play(1);

            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            mufiz.setAnimation(Assets.anim_mu6, true, false);
            mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mufiz);

            getStage().addActor(tronco);
            caefiz.setTextureRegion(Assets.img_negro, false);
            caefiz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            // cae4 lands as mu4, which slides 35 right over 0.9 s.
            cae4.remove();
            tronco.remove();
            golpe.play(1);

            mu4 = new EmptyAbstractActor(47, 40, true);
            mu4.setY(cae4.getY());
            mu4.setX(cae4.getX());
            mu4.setAnimation(Assets.anim_mu4, true, false);
            mu4.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu4);

            getStage().addActor(tronco);
            cae4.setTextureRegion(Assets.img_negro, false);
            cae4 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
            cae4iz.remove();
            tronco.remove();
            golpe.play(1);

            mu4iz = new EmptyAbstractActor(41, 33, true);
            mu4iz.setY(cae4iz.getY());
            mu4iz.setX(cae4iz.getX());
            mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
            mu4iz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
            getStage().addActor(mu4iz);

            getStage().addActor(tronco);
            cae4iz.setTextureRegion(Assets.img_negro, false);
            cae4iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
            cae5iz.remove();
            tronco.remove();
            golpe.play(1);

            mu5iz = new EmptyAbstractActor(47, 48, true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu6iz, true, false);
            mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu5iz);

            getStage().addActor(tronco);
            cae5iz.setTextureRegion(Assets.img_negro, false);
            cae5iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
            // caef2iz lands as muf2iz using anim_mu5iz.
            caef2iz.remove();
            tronco.remove();
            golpe.play(1);

            muf2iz = new EmptyAbstractActor(48, 48, true);
            muf2iz.setY(caef2iz.getY());
            muf2iz.setX(caef2iz.getX());
            muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(muf2iz);

            getStage().addActor(tronco);
            caef2iz.setTextureRegion(Assets.img_negro, false);
            caef2iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            cae6.remove();
            tronco.remove();
            golpe.play(1);

            mu6 = new EmptyAbstractActor(50, 47, true);
            mu6.setY(cae6.getY());
            mu6.setX(cae6.getX());
            mu6.setAnimation(Assets.anim_mu6, true, false);
            mu6.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mu6);

            getStage().addActor(tronco);
            cae6.setTextureRegion(Assets.img_negro, false);
            cae6 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
            cae6iz.remove();
            tronco.remove();
            golpe.play(1);

            mu6iz = new EmptyAbstractActor(47, 48, true);
            mu6iz.setY(cae6iz.getY());
            mu6iz.setX(cae6iz.getX());
            mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
            mu6iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu6iz);

            getStage().addActor(tronco);
            cae6iz.setTextureRegion(Assets.img_negro, false);
            cae6iz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            // caef lands as muf, which slides right like mu4.
            caef.remove();
            tronco.remove();
            golpe.play(1);


            muf = new EmptyAbstractActor(47, 40, true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
            muf.setAnimation(Assets.anim_mufren, true, false);
            muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf);

            getStage().addActor(tronco);
            caef.setTextureRegion(Assets.img_negro, false);
            caef = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            // The four cae*cu falling actors are tested against linea2, 30 units higher than
            // linea, so they settle higher on screen.
            caecu.remove();
            tronco.remove();
            golpe.play(1);

            mucu = new EmptyAbstractActor(45, 45, true);
            mucu.setY(caecu.getY());
            mucu.setX(caecu.getX());
            mucu.setAnimation(Assets.anim_mu5iz, true, false);
            mucu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(mucu);

            getStage().addActor(tronco);
            caecu.setTextureRegion(Assets.img_negro, false);
            caecu = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            caecu2.remove();
            tronco.remove();
            golpe.play(1);

            mucu2 = new EmptyAbstractActor(43, 36, true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mucu2);

            getStage().addActor(tronco);
            caecu2.setTextureRegion(Assets.img_negro, false);
            caecu2 = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            // caecuiz lands behind enci2iz rather than tronco: that tree is removed and re-added
            // over the new ground actor.
            caecuiz.remove();
            enci2iz.remove();
            golpe.play(1);

            mucuiz = new EmptyAbstractActor(46, 36, true);
            mucuiz.setY(caecuiz.getY());
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mucuiz);

            getStage().addActor(enci2iz);
            caecuiz.setTextureRegion(Assets.img_negro, false);
            caecuiz = new EmptyAbstractActor(2, 2, false);


        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            // caecu2iz lands as mucu2iz, with tronco re-added on top.
            caecu2iz.remove();
            tronco.remove();
            golpe.play(1);

            mucu2iz = new EmptyAbstractActor(45, 45, true);
            mucu2iz.setY(caecu2iz.getY());
            mucu2iz.setX(caecu2iz.getX());
            mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(mucu2iz);

            getStage().addActor(tronco);
            caecu2iz.setTextureRegion(Assets.img_negro, false);
            caecu2iz = new EmptyAbstractActor(2, 2, false);

        } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // Sight branch, reached only when bala overlaps nothing tested earlier. bala is always
            // placed inside the sight: with ratio 1 and a sight at (483.5, 279.5), bala spans x
            // 506 to 511 inside the sight's 483.5 to 528.5. The shot spends a round, counts as a
            // miss and leaves a mirota marker; the last polvo is removed.
            balas.balas -= 1;
            polvo.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // mirota is created at the removed sight's position and added on top.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);
            fallos.falladas += 1;

            // The offer is rebuilt on each such miss while a video is loaded; it is not added here
            // but by the touch-up check once two misses are counted.
            if (googleServices.hasVideoLoaded()) {

                publi.remove();
                // video.video == 0 means the video has not been accepted yet in this level.
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);

                    // This listener runs before the stage-wide one as the touch bubbles up to the
                    // stage root, so fase is already 0 when the stage listener checks it and the
                    // tap does not also fire a shot.
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(final InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);

                            // Shows the video, blocks input with fase 0 and marks the offer as
                            // used; the button is removed and its field pointed at a zero-sized
                            // placeholder.
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            publi = new EmptyAbstractActor(0, 0, false);

                            // The sight and shot are parked for the 0.2 s until the timer below
                            // brings the sight back.
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // 0.2 s later, via negro, the gate reopens and a sight appears at
                            // (450, 260) scaled.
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
                                            mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                            getStage().addActor(mira);
                                            // With no rounds left the sight is parked at once, so
                                            // only a reload button can continue.
                                            if (balas.balas == 0) {
                                                mira.remove();
                                                mira = new Tren(0, 0, false);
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
	 * Builds the three reload buttons and the bottom strip zona0. None is added here: the
	 * post-shot check adds a button according to the rounds left, and the intro's third step adds
	 * zona0.
	 */
	@Override
	public void setUpInfoPanel() {
		// cartucho is 130 by 140 centered on (600, 120) scaled and loops its own animation.
		this.cartucho = new EmptyAbstractActor(130f, 140f, true);

		this.cartucho.setAnimation(Assets.anim_cartucho, true, true);

		this.cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - this.cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho.getHeight() / 2);

		this.cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Setting fase to 2 runs before the stage-wide listener sees the same touch as it
				// bubbles, so the tap reloads without also firing.
				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				// This button removes all three buttons, so no second reload can be started from
				// them while this one runs.
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho3.remove();
				Nivel_5.this.cargar.play();
				// While reloading, the sight field points at the placeholder parked at (57300,
				// -15300) scaled.
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);

				// After 1.3 s, unless the level has ended: one round is added, the gate reopens, a
				// new sight is placed at (475, 225) scaled and the shooter returns to anim_para2.
				// Example: 2 rounds when this button appeared become 3.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Without this check a reload finishing after the end would bring the
						// sight back onto the end screen.
						if (Nivel_5.this.terminado) return;
						Nivel_5.this.balas.balas += 1L;
						Nivel_5.this.fase.fase = 1L;

						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
		});
		// cartucho2 is worth 2 rounds after 2.1 s and sits at (740, 120) scaled, the same spot as
		// cartucho3.
		this.cartucho2 = new EmptyAbstractActor(130.0f, 140.0f, true);

		this.cartucho2.setAnimation(Assets.anim_cartucho2, true, true);

		this.cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - this.cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho2.getHeight() / 2);

		this.cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				// It removes itself and cartucho, and plays both cargar2 and cargar.
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.cargar2.play();
				Nivel_5.this.cargar.play();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);

				// Example: 1 round when this button appeared becomes 3 after the delay.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if (Nivel_5.this.terminado) return;
						Nivel_5.this.balas.balas += 2L;
						Nivel_5.this.fase.fase = 1L;

						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
		});
		// cartucho3 is worth 3 rounds and works in two stages: rounds are added 1.9 s after the
		// tap, and 1.1 s later, 3.0 s after the tap, the gate reopens with a sight at (475, 205)
		// scaled, 20 lower than the other buttons place it.
		this.cartucho3 = new EmptyAbstractActor(130.0f, 140.0f, true);

		this.cartucho3.setAnimation(Assets.anim_cartucho3, true, true);

		this.cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - this.cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - this.cartucho3.getHeight() / 2);

		this.cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				Nivel_5.this.fase.fase = 2L;
				Nivel_5.this.mira.remove();
				Nivel_5.this.cartucho3.remove();
				Nivel_5.this.cartucho2.remove();
				Nivel_5.this.cartucho.remove();
				Nivel_5.this.carga3.play();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);

				// The first stage adds the rounds and switches the shooter from cargare1 to para2.
				Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// Rounds are added before the gate reopens, so for 1.1 s balas already
						// reads 3 while fase is still 2.
						Nivel_5.this.balas.balas += 3L;

						Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// The second stage reopens the gate only if the level has not ended.
						Nivel_5.this.tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								if (Nivel_5.this.terminado) return;
								Nivel_5.this.fase.fase = 1L;

								Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
								Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
								Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
								Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
							}
						})));
					}
				})));
			}
		});
		// zona0 is 1300 by 190 at the origin; its position expression is 0 whatever the ratios
		// are.
		this.zona0 = new EmptyAbstractActor(1300.0f, 190.0f, true);

		this.zona0.setTextureRegion(Assets.img_negro, false);

		this.zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);

		// A touch on this strip first reaches this listener, then bubbles on to the stage-wide
		// listener.
		this.zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(final InputEvent event, float x, float y, int pointer, int button) {
				// Acts only while a shot is allowed and rounds remain; otherwise it returns and
				// the touch still bubbles on.
				if (Nivel_5.this.fase.fase != 1L || Nivel_5.this.balas.balas <= 0L) return;
				Nivel_5.this.tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				Nivel_5.this.mira.remove();
				Nivel_5.this.mira = new Tren(0.0f, 0.0f, false);
				Nivel_5.this.mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

				// Plays the tira0 aiming animation and swaps the sight for a parked placeholder;
				// 0.02 s later, via negro, a new sight appears at (475, 225) scaled.
				Nivel_5.this.negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						Nivel_5.this.mira = new Tren(45.0f, 45.0f, true);
						Nivel_5.this.mira.setAnimation(Assets.anim_mira, true, true);
						Nivel_5.this.mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - Nivel_5.this.mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - Nivel_5.this.mira.getHeight() / 2);
						Nivel_5.this.getStage().addActor(Nivel_5.this.mira);
					}
				})));
			}
		});
	};

    /**
     * Each counter actor gets its own default BitmapFont; recording it here ties its release to
     * disposeFonts.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases font, font2 and every counter font, then empties the list. It is called only from
     * the two end runnables, after setScreen has moved to the welcome screen.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float Duration)
    {
        return null;
    }
    /**
     * Adds one listener to the stage root for the whole level: touchDown fires a shot when the
     * gate allows it, and touchUp queues the end checks. Touches on buttons, the offer and zona0
     * reach it too, after their own listeners, as the event bubbles.
     */
    private void setUpTouchListeners()
    {
        // Being on the root, it receives touches wherever they land, including empty areas with no
        // actor.
        getStage().addListener(new ActorGestureListener()
        {
            @Override public void touchDown (InputEvent event, float x, float y, int pointer,
                                             int button)
            {
                super.touchDown(event, x, y, pointer, button);

                // One shot at a time: the gate goes to 2 at once and returns to 1 after 0.8 s.
                if( fase.fase == 1)
                {
                    fase.fase = 2;

                    // The sight moves to the touch point in 0.01 s, offset by (6, 2) scaled and
                    // centered by half its size. Example with ratio 1 and the 45 sight: a touch at
                    // (500, 300) moves it to (483.5, 279.5).
                    float velocidad = 0.01f;
                    MoveTo(x, y, 0f);
                    mira.addAction(Actions.moveTo(x+6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, y+2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2, velocidad));

                    // After 0.1 s, well after the 0.01 s move, the 5 by 5 shot is placed at the
                    // sight's center; for the example above it spans x 506 to 511 and y 302 to
                    // 307, and checkCollision resolves it in the following frames.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable()
                    {
                        @Override public void run()
                        {
                            bala.remove();
                            // The new shot uses the img_negro texture; its only role is its
                            // bounds.
                            bala = new Tren(5, 5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY() + 25*AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25*AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);


                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    // 0.8 s after the tap, unless the level has ended: the gate reopens, the sight
                    // is re-added so it draws above newer actors, and the reload button matching
                    // the rounds left is shown.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable()
                    {
                        @Override public void run()
                        {
                            if (terminado) return;
                            fase.fase = 1;
                            mira.remove();
                            // Every resolved shot removed the sight from the stage; this removal
                            // and re-add brings it back on top.
                            getStage().addActor(mira);

                            // No rounds left: cartucho3, worth 3, is offered, cartucho2 is removed
                            // and the sight is parked, so the only way on is a reload.
                            if( balas.balas == 0)
                            {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0,false);
                                // -85 * 180 is -15300, the same parked point the intro used for
                                // the sight.
                                mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                        -85*180f*AppSettings.getWorldPositionYRatio());


                            }

                            // With 2 rounds left cartucho, worth 1, is shown, and with 1 left
                            // cartucho2, worth 2; each choice brings the total back to 3.
                            if( balas.balas == 2)
                            {
                                getStage().addActor(cartucho);
                            }
                            if( balas.balas ==1)
                            {
                                getStage().addActor(cartucho2);
                            }
                            // Combo bonus, paid once per hit count while suma.fase is 1. Worked
                            // sequence within one wave, one hit per shot: the score after hits 1
                            // to 6 is 1, 3, 7, 15, 25 and 40, since each hit adds 1 and counts 2
                            // to 6 add 1, 3, 7, 9 and 14. Counts of 0, 1 or above 6 add nothing.
                            if( suma.fase ==1)
                            {
                                if( mega.puntos == 2)
                                {
                                    puntuacion.puntos += 1;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 3)
                                {
                                    puntuacion.puntos += 3;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 4)
                                {
                                    puntuacion.puntos += 7;
                                    suma.fase = 0;
                                }
                                if( mega.puntos == 5)
                                {
                                    puntuacion.puntos += 9;
                                    suma.fase = 0;
                                }
                                // The six-hit bonus also plays burro and takes one miss back.
                                if( mega.puntos == 6)
                                {
                                    puntuacion.puntos += 14;
                                    suma.fase = 0;
                                    burro.play(1f);
                                    fallos.falladas -= 1;
                                }

                            }
                        }
                    })));
                }
            }

            @Override public void touchUp(InputEvent event, float x, float y, int pointer,
                                          int button)
            {
                super.touchUp(event, x, y, pointer, button);

                // Every touch-up, with or without a shot, schedules these end checks 1.2 s later,
                // after the 0.8 s reset of the shot gate. The lose and win checks are separate
                // ifs, but terminado lets only the first that applies end the level, once.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable()
                {
                    @Override public void run()
                    {
                        if (terminado) return;
                        // From two misses this adds whatever publi refers to: a placeholder, or
                        // the offer built by a sight miss while a video was loaded.
                        if ( fallos.falladas >= 2)
                        {
                            getStage().addActor(publi);
                        }

                        // Four misses lose the level. terminado is set first so pending runnables
                        // stop; buttons, runners and the offer are removed, which halts the
                        // runners' moves toward megaraya, and the gate is closed.
                        if ( fallos.falladas >= 4)
                        {
                            terminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            // The runners leave the stage, so their move actions no longer run.
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();

                            fase.fase = 0;
                            mira.remove();
                            // negro leaves the stage here, so its queued actions do not run while
                            // it is off; it is re-added later for the final fade.
                            negro.remove();
                            mira = new Tren(0, 0,false);
                            mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                    -85*180f*AppSettings.getWorldPositionYRatio());

                            // The shooter goes back to anim_para2.
                            tirador.setAnimation(Assets.anim_para2,true,false);

                            // pantalla, a 1300 by 900 black actor, starts at alpha 0 and fades in
                            // over 1.5 s; only then is the scenery cleared and the message shown
                            // over it.
                            pantalla = new EmptyAbstractActor(1300,900,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0f),
                                    Actions.sequence(Actions.alpha(0f),
                                            Actions.fadeIn(1.5f), Actions.run(new Runnable()
                                    {
                                        @Override public void run()
                                        {
                                            // The trees and trunk are removed under the black
                                            // cover.
                                            tronco.remove();
                                            enci2iz.remove();
                                            enci3de.remove();
                                            encina1.remove();
                                            enci5cen.remove();
                                            encifoniz.remove();
                                            encifonde.remove();

                                            // Each scenery field is pointed at a 2 by 2
                                            // placeholder after removal, so code that later
                                            // removes or re-adds these fields no longer reaches
                                            // the original actors.
                                            tronco.setTextureRegion(Assets.img_negro,false);
                                            tronco = new EmptyAbstractActor(2,2,false);
                                            encina1.setTextureRegion(Assets.img_negro,false);
                                            encina1 = new EmptyAbstractActor(2,2,false);
                                            enci3de.setTextureRegion(Assets.img_negro,false);
                                            enci3de = new EmptyAbstractActor(2,2,false);
                                            enci5cen.setTextureRegion(Assets.img_negro,false);
                                            enci5cen = new EmptyAbstractActor(2,2,false);
                                            enci2iz.setTextureRegion(Assets.img_negro,false);
                                            enci2iz = new EmptyAbstractActor(2,2,false);
                                            encifonde.setTextureRegion(Assets.img_negro,false);
                                            encifonde = new EmptyAbstractActor(2,2,false);
                                            encifoniz.setTextureRegion(Assets.img_negro,false);
                                            encifoniz = new EmptyAbstractActor(2,2,false);

                                            // The loss message is centered on (270, 400) scaled,
                                            // using the Text's size when placed.
                                            text = new Text(font,0,0,false);
                                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                                                    400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                            text.setText("No lo has conseguido");
                                            getStage().addActor(text);
                                            // puntuacion and fallos are re-added so they draw over
                                            // pantalla.
                                            getStage().addActor(puntuacion);
                                            getStage().addActor(fallos);

                                            // negro is re-added on top and, after 2 s, fades in
                                            // over 0.5 s; at full black the game switches screens.
                                            // From the touch-up that is 1.2 + 1.5 + 2 + 0.5 = 5.2
                                            // s.
                                            float duracion = 2f;
                                            float duracion2 = 0.5f;
                                            negro.addAction(Actions.sequence(Actions.delay(duracion),
                                                    Actions.sequence(Actions.alpha(0f),
                                                            Actions.fadeIn(duracion2), Actions.run(new Runnable()
                                                    {
                                                        @Override public void run()
                                                        {
                                                            // setScreen runs before the disposals; after them
                                                            // this screen must not draw text or play sound.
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
                                            getStage().addActor(negro);
                                        }
                                    }))));
                            getStage().addActor(pantalla);
                        }

                        // Win check, skipped when the loss branch just ran: 240 points or more end
                        // the level as won. Example: six hits in a combo bring 40 of those points.
                        if ( !terminado && puntuacion.puntos >= 240)
                        {
                            terminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();

                            // The gate closes and the sight is parked as in the loss path.
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0,false);
                            mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),
                                    -85*180f*AppSettings.getWorldPositionYRatio());


                            // The win message is centered on (270, 405) scaled.
                            text = new Text(font,0,0,false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,
                                    405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            // The shooter is replaced by a 110 by 118 version centered on (470,
                            // 100) scaled, looping para2 after a para3 then para32 animation.
                            tirador.remove();
                            tirador = new Tren(110, 118,true);
                            tirador.setAnimation(Assets.anim_para2,true,true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                                    100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                            getStage().addActor(tirador);

                            // matapa and tapa are taken off and re-added so they draw over the new
                            // shooter.
                            tapa.remove();
                            matapa.remove();

                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // 2.6 s later the shooter switches to para33, the level is recorded in
                            // preferences, and negro waits 3 s and fades in over 0.9 s before the
                            // screen switch and the same disposals as the loss path. From the
                            // touch-up that is 1.2 + 2.6 + 3 + 0.9 = 7.7 s.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable()
                            {
                                @Override public void run()
                                {
                                    tirador.setAnimation(Assets.anim_para33,true,true);

                                    // Stores the long 5 under the key tirapaloma; flush writes it
                                    // to storage, since Preferences changes are only persisted
                                    // after flush.
                                    prefes.putLong("tirapaloma", 5);
                                    prefes.flush();

                                    // These two durations are the wait before the fade and the
                                    // fade length.
                                    float duracion = 3f;
                                    float duracion2 = 0.9f;
                                    negro.addAction(Actions.sequence(Actions.delay(duracion),
                                            Actions.sequence(Actions.alpha(0f),
                                                    Actions.fadeIn(duracion2), Actions.run(new Runnable()
                                            {
                                                @Override public void run()
                                                {
                                                    // Same order as the loss path: switch screens first,
                                                    // then release fonts and sounds.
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
     * Rewarded-video callback: takes two misses back and ignores its arguments. Example: with 3
     * misses the count drops to 1, under the 2 at which touch-up adds the offer and further from
     * the 4 that end the level; with fewer than 2 misses the result is below 0.
     */
    @Override
    public void onRewardedEvent(String s, int i) {
        // Runs whenever the platform reports a reward.
        fallos.falladas -= 2;
    }

    /**
     * Required by VideoEventListener; nothing happens here, since checkCollision asks
     * googleServices.hasVideoLoaded directly when building the offer.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Closing the video changes nothing here; the gate is reopened by the 0.2 s timer queued when
     * the offer was tapped.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
