/*
 * Runs one shooting level: scenery, counters, reload cartridges and a scripted shooter are built
 * in the constructor, then timed actions on trigger actors release five repeating series of
 * flyers. Each frame checkCollision moves the trigger chain along, picks the shooter's firing pose
 * from where a shot landed, and resolves one event: an obstacle miss, a hit, a fall reaching the
 * ground, or a plain miss. A tap only fires when fase.fase is 1; the shot is resolved by frame
 * checks, and a callback 0.8 s later re-arms the sight, offers a cartridge based on bullets left
 * and applies the per-series bonus. A check 1.2 s after every touch release ends the level at 4
 * misses or 680 points, fades to black and returns to the welcome screen, freeing fonts and
 * sounds.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 25 screen: holds the level's actors and places them on the stage, including the
 * shooter's scripted loading animations and the firing setup.
 *
 * Level screen where tapping one of three cartridges reloads the shooter with 1, 2 or 3 bullets,
 * and tapping the lower strip fires.
 *
 * Screen for level 25. Rewarded-video callbacks feed back into the miss count through
 * onRewardedEvent.
 */
public class Nivel_25 extends AbstractScreen implements IScreen,VideoEventListener{

	/**
	 * Goal text at first, centred near (470,515) scaled; the intro's first step removes it, and
	 * the win or loss branch rebuilds it as the end message.
	 */
	private Text text;
	/**
	 * Bullet count: set to 3 by the intro, lowered by one for each resolved shot, raised by a
	 * cartridge; at 0 the shot callback parks the sight and offers the three-bullet cartridge.
	 */
	private BalasActor balas;
	/**
	 * Shows the level number until the intro's second step removes it.
	 */
	private MarcadorActor marcador;
	/**
	 * Full-screen black actor held at alpha 0; its action queue is also used as a timer for the
	 * video return and the zona0 sight reset, and it fades in over everything before the screen
	 * switch.
	 */
	EmptyAbstractActor negro;
	/**
	 * Front trunk; every landing except the caecuiz one removes it and adds it back, so the landed
	 * body always draws behind it.
	 */
	EmptyAbstractActor tronco;
	/**
	 * Landed bodies. Each series start calls remove() on all of them, so each field must hold an
	 * actor from the start; setUpActors gives them placeholders that the first landing replaces.
	 */
	EmptyAbstractActor mu1,mu2,mu3,mu4,mu22,mu33,mu5,mu6;
	EmptyAbstractActor mu1iz,mu2iz,mu3iz,mu4iz,mu22iz,mu5iz,mu6iz;
	EmptyAbstractActor mucuiz,mucu2iz,mufiz,muf2iz,muf3iz;
	EmptyAbstractActor mucu,mucu2,muf,muf3;
	EmptyAbstractActor tapa;
	EmptyAbstractActor linea,linea2;
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor polvo;
	/**
	 * Fall actors built on a hit; they slide down by moveBy until they touch linea or linea2,
	 * where checkCollision swaps them for a landed body and replaces the field with a 2x2 actor.
	 */
	EmptyAbstractActor caecuiz,caecu2iz,caefiz,caef2iz,caef3iz;
	/**
	 * matapa sits over the shooter's feet; pantalla is the black cover faded in when the level is
	 * lost.
	 */
	EmptyAbstractActor matapa,pantalla;
	EmptyAbstractActor cae1iz,cae2iz,cae3iz,cae4iz,cae22iz,cae5iz,cae6iz;
	EmptyAbstractActor caecu,caecu2,caef,caef3;
	EmptyAbstractActor cae1,cae2,cae3,cae4,cae22,cae33,cae5,cae6;
	/**
	 * Textured scenery plus img_negro rectangles laid over tree crowns; the rectangles are checked
	 * in the else-if chain, where a shot on one counts as a miss.
	 */
	EmptyAbstractActor encifoniz,encina01,encina1,encifonde,encicen05,encicen055;
	EmptyAbstractActor enci03de,enci033de,enci3de,enci02iz,enci022iz,enci2iz,enci5cen;
	/**
	 * Reload buttons for 1, 2 and 3 bullets. None is on the stage at first; the shot callback adds
	 * one according to the bullets left.
	 */
	EmptyAbstractActor cartucho,cartucho2,cartucho3;

  	/**
  	 * Loaded in setUpScreenElements; stopped and disposed in the win and loss callbacks, right
  	 * after the screen switch.
  	 */
  	Sound disparo,cargar,cargar2,golpe,chillido,burro,carga3;
	
	/**
	 * Series triggers. Each is moved into megaraya's rectangle; when it overlaps, checkCollision
	 * starts its series and sets the next trigger moving, with run5 handing back to run.
	 */
	EmptyAbstractActor run,run2,run3,run4,run5;
	/**
	 * Two sun images at the same centre; sol2 is re-added after new flyers and after some hits so
	 * it keeps drawing in front of them.
	 */
	EmptyAbstractActor sol,sol2;
	/**
	 * Aim regions. zona0 is the touch strip along the bottom; zona1 to zona12 choose the shooter's
	 * firing animation from where the shot marker lands.
	 */
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	/**
	 * Preferences named tirapaloma; a win stores 25 under the key of the same name.
	 */
	private Preferences prefes;
	/**
	 * 1300x850 rectangle from (100,100) scaled that the run triggers move into; its overlap with a
	 * trigger is what starts a series.
	 */
	EmptyAbstractActor megaraya;
	/**
	 * Zero-duration alpha action that hides negro when the screen is built.
	 */
	AlphaAction alpha,alpha2;
	/**
	 * font draws the goal and end messages at 0.65 of the world size ratio; font2 loads the same
	 * files at 0.5.
	 */
	private BitmapFont font,font2;
	/**
	 * Every default font handed out by counterFont, kept so disposeFonts can free all of them at
	 * the end.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
	/**
	 * puntuacion is the level score tested against 680; mega counts hits since the current series
	 * began and drives the bonus ladder in the shot callback.
	 */
	private PuntuacionActor puntuacion,mega;
	/**
	 * Miss count: each miss adds one, the 8-hit bonus takes one off and a rewarded video takes two
	 * off; 2 shows the video offer and 4 ends the level.
	 */
	private FallosActor fallos;
	/**
	 * fase.fase gates shooting: 1 means ready, 2 means a shot or reload is in progress, 0 means
	 * off. suma.fase is 1 while a bonus check is due.
	 */
	private FaseActor fase,suma;
	/**
	 * Displays which series, 1 to 5, is flying now.
	 */
	private SerieActor serie;
	/**
	 * video.video is 0 until the video offer is tapped; once it is 1, checkCollision builds no
	 * further offer.
	 */
	private VideoActor video;
	/**
	 * Set once by the win or loss branch; reload, shot and end callbacks still pending return
	 * early when it is true, and it keeps the two end branches from both running.
	 */
	private boolean terminado;
	/**
	 * Ad services; set in the constructor after the setup calls and used when a miss may offer a
	 * rewarded video.
	 */
	public GoogleServices googleServices;
	/**
	 * Video offer button: a 35x35 placeholder until a miss with a loaded video builds the real
	 * one; touchUp adds whichever is current once there are 2 misses.
	 */
	EmptyAbstractActor publi;
	/**
	 * mira is the sight, tirador the shooter, bala the 5x5 shot marker placed inside the sight.
	 * Parked copies sit at far-off coordinates so they overlap nothing.
	 */
	Tren mira,tirador,bala;
	/**
	 * Flyer fields, one per flight path. Each starts as a far-off placeholder, is rebuilt with its
	 * path when its series starts, and after a hit is parked at (5300,5300) scaled so it cannot
	 * score twice.
	 */
	Tren pcuizbis,pfreniz,p5iz,p0cuiz,p5,p03iz,pfren,pfren3iz,pcu2;
	Tren pfren2iz,p1iz,p02iz,p2,p4iz,pfren3;
	Tren p6,p04iz,p2iz,p6iz,p3iz,pcu2iz,p6izbis;
	Tren p02cu,p02cuiz,pcu3,pcuiz,p01,p0freniz,p02,p0fren,p04,p3,p22,p1,mirota;
	Tren p22iz;
	Tren pcu,p4,p0cu,p05,p05iz,p06,p06iz,p0fren2iz,p0fren3,p0fren3iz;

	/**
	 * Builds the screen in a fixed order: sounds and fonts, goal text and counters and zones,
	 * cartridges and zona0, scenery and the intro script, then the stage listener. The intro's
	 * last step adds zona0 and zona5 to zona12 to the stage, so setUpMenu and setUpInfoPanel must
	 * run before that step fires 7.6 s in.
	 */
	public Nivel_25 (Game game, String screenName,GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// Assigned after the setup calls; none of them reads it, and its first use is in
		// checkCollision when a shot misses.
		this.googleServices = googleServices;		
	    // Registers this screen so that onRewardedEvent receives reward callbacks.
	    this.googleServices.setVideoEventListener(this);

		}

	/**
	 * Creates negro, the background, the two message fonts and the seven sound effects.
	 */
	@Override
	public void setUpScreenElements() 
	{
		// 1300x690 at the origin and added first, so negro starts at the back of the draw order;
		// the end branches move it to the front.
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						  AppSettings.getWorldPositionYRatio() * 0);
		// The end branches later run alpha(0) followed by fadeIn on negro, which this zero-length
		// action matches at the start.
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);		
		setBackgroundTexture(Assets.img_fondo);
		// Both fonts come from the same .fnt and .png pair; only the scale set on each differs.
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
	    // Each Sound is created once here and reused for every play; disparo also plays twice on
	    // obstacle misses.
	    disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	    disparo.setLooping(0, true);
	    cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
	    cargar.setLooping(0, true); 			
	    cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
	    cargar2.setLooping(0, true); 			
	    chillido= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
	    chillido.setLooping(0, true); 			
	    burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
	    burro.setLooping(0, true); 			
	    golpe= Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
	    golpe.setLooping(0, true); 	
	    carga3= Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
	    carga3.setLooping(0, true); 			
	}

	/**
	 * Places the goal text, megaraya, the two ground lines, the twelve aim zones and every counter
	 * actor.
	 */
	@Override
	public void setUpMenu() 
	{
		// Positions subtract half the actor's size throughout this class, so the scaled numbers
		// given are centres.
		text = new Text(font, 0, 0, false);
		text.setPosition((470 * AppSettings
					.getWorldPositionXRatio()) - text.getWidth() / 2f,
					(515 * AppSettings.getWorldPositionYRatio())
							- text.getHeight() / 2f);
		text.setText("Superar nivel 680Ptos");
		getStage().addActor(text);
		// The triggers end their moves at (300,300), inside this rectangle that starts at
		// (100,100) scaled; with ratios of 1 it spans x 100 to 1400 and y 100 to 950.
		megaraya = new EmptyAbstractActor(1300,850,true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
					      	 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		// A 10-unit line centred on y 180 scaled across the whole width; most falls stop when they
		// touch it.
		linea = new EmptyAbstractActor(1300,10,true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					      (180 * AppSettings.getWorldPositionYRatio())-linea.getHeight()/2f);
		getStage().addActor(linea);
		// Second ground line centred on y 210; only the caecu falls are checked against it, so
		// those bodies come to rest higher up.
		linea2 = new EmptyAbstractActor(1300,10,true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					      (210 * AppSettings.getWorldPositionYRatio())-linea.getHeight()/2f);
		getStage().addActor(linea2);


		
		// zona1 to zona4 form the upper band centred on y 481 and 400 tall; zona5 to zona12 cover
		// the lower area. All are built here, but only the intro adds zona5 to zona12 to the
		// stage.
		zona1 = new EmptyAbstractActor(650,400,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition((890 * AppSettings.getWorldPositionXRatio())-zona1.getWidth()/2f,
					      (481 * AppSettings.getWorldPositionYRatio())-zona1.getHeight()/2f);
		zona2 = new EmptyAbstractActor(125,400,true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition((505 * AppSettings.getWorldPositionXRatio())-zona2.getWidth()/2f,
					      (481 * AppSettings.getWorldPositionYRatio())-zona2.getHeight()/2f);
		zona3 = new EmptyAbstractActor(125,400,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((380 * AppSettings.getWorldPositionXRatio())-zona3.getWidth()/2f,
					      (481 * AppSettings.getWorldPositionYRatio())-zona3.getHeight()/2f);
		zona4 = new EmptyAbstractActor(320,400,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(0,
					      (481 * AppSettings.getWorldPositionYRatio())-zona4.getHeight()/2f);
		
		// Worked case: a shot marker at (860,255) scaled sits in zona5's 450x140 box, x 635 to
		// 1085 and y 185 to 325 with ratios of 1, so checkCollision plays anim_tira5.
		zona5 = new EmptyAbstractActor(450,140,true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition((860 * AppSettings.getWorldPositionXRatio())-zona5.getWidth()/2f,
						  (255 * AppSettings.getWorldPositionYRatio())-zona5.getHeight()/2f);
		zona6 = new EmptyAbstractActor(100,130,true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition((590 * AppSettings.getWorldPositionXRatio())-zona6.getWidth()/2f,
						  (250 * AppSettings.getWorldPositionYRatio())-zona6.getHeight()/2f);
		zona7 = new EmptyAbstractActor(40,95,true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition((520 * AppSettings.getWorldPositionXRatio())-zona7.getWidth()/2f,
						  (235 * AppSettings.getWorldPositionYRatio())-zona7.getHeight()/2f);
		zona8 = new EmptyAbstractActor(40,95,true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition((480 * AppSettings.getWorldPositionXRatio())-zona8.getWidth()/2f,
						  (235 * AppSettings.getWorldPositionYRatio())-zona8.getHeight()/2f);
		zona9 = new EmptyAbstractActor(80,140,true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition((420 * AppSettings.getWorldPositionXRatio())-zona9.getWidth()/2f,
						  (257 * AppSettings.getWorldPositionYRatio())-zona9.getHeight()/2f);
		zona10 = new EmptyAbstractActor(385,170,true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0,
						  (270 * AppSettings.getWorldPositionYRatio())-zona10.getHeight()/2f);
		// A thin 430x30 band at y 190, just above linea and level with linea2.
		zona11 = new EmptyAbstractActor(430,30,true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900 * AppSettings.getWorldPositionXRatio())-zona11.getWidth()/2f,
						  (190 * AppSettings.getWorldPositionYRatio())-zona11.getHeight()/2f);
		zona12 = new EmptyAbstractActor(300,160,true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0,
						  (115 * AppSettings.getWorldPositionYRatio())-zona12.getHeight()/2f);


		
		// Each counter takes its own default font from counterFont, so disposeFonts can free it
		// later.
		video = new VideoActor (counterFont());
		// video is placed at a raw (1650,1490) and not added to the stage; only its video field is
		// used.
		video.setPosition(1650, 1490);
		video.video=0;
		serie= new SerieActor (counterFont());
		serie.setPosition((640 * AppSettings.getWorldPositionXRatio())-serie.getWidth()/2f,
				  		  (90 * AppSettings.getWorldPositionYRatio())-serie.getHeight()/2f);
		serie.serie=0;
		getStage().addActor(serie);
		// mega is not added to the stage; only its puntos field, the hit count for the current
		// series, is used.
		mega= new PuntuacionActor (counterFont());
		mega.setPosition((780 * AppSettings.getWorldPositionXRatio())-mega.getWidth()/2f,
						  (200 * AppSettings.getWorldPositionYRatio())-mega.getHeight()/2f);
		mega.puntos=0;
		// suma is not added to the stage; its fase field is a flag set to 1 by hits and series
		// starts and cleared once the bonus ladder pays out.
		suma= new FaseActor (counterFont());
		suma.setPosition((1110 * AppSettings.getWorldPositionXRatio())-suma.getWidth()/2f,
						  (2540 * AppSettings.getWorldPositionYRatio())-suma.getHeight()/2f);
		suma.fase=0;

		// fase starts at 0, so taps and zona0 do nothing until the intro sets it to 1. It sits at
		// y 2540 scaled, beyond the 690 and 850 heights of negro and megaraya.
		fase= new FaseActor (counterFont());
		fase.setPosition((1110 * AppSettings.getWorldPositionXRatio())-fase.getWidth()/2f,
						  (2540 * AppSettings.getWorldPositionYRatio())-fase.getHeight()/2f);
		fase.fase=0;
		getStage().addActor(fase);
		// Miss counter placed at the top left, centred near (10,540) scaled.
		fallos= new FallosActor (counterFont());
		fallos.setPosition((10 * AppSettings.getWorldPositionXRatio())-fallos.getWidth()/2f,
						  (540 * AppSettings.getWorldPositionYRatio())-fallos.getHeight()/2f);
		fallos.falladas=0;
		getStage().addActor(fallos);

		// Score display centred near (190,540) scaled, next to the miss counter.
		puntuacion= new PuntuacionActor (counterFont());
		puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio())-puntuacion.getWidth()/2f,
						  (540 * AppSettings.getWorldPositionYRatio())-puntuacion.getHeight()/2f);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		// Starts at 0; the intro's second step sets it to 3 before the sight appears.
		balas= new BalasActor (counterFont());
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio())-balas.getWidth()/2f,
						  (80 * AppSettings.getWorldPositionYRatio())-balas.getHeight()/2f);
		balas.balas=0;
		
		getStage().addActor(balas);
		// Level number display; removed in the intro once the shooter has loaded.
		marcador = new MarcadorActor (counterFont());	
		marcador.setPosition((20 * AppSettings.getWorldPositionXRatio())-marcador.getWidth()/2f,
				  			 (505 * AppSettings.getWorldPositionYRatio())-marcador.getHeight()/2f);	
		marcador.nivel=25;	
		getStage().addActor(marcador);
		// Read only by the win branch, which writes the level number here.
		prefes= Gdx.app.getPreferences("tirapaloma");
	}


/**
 * Creates placeholder actors for every field checkCollision reads, the scenery, the shooter and
 * its intro script, and the covers along the bottom edge.
 */
private void setUpActors()
{
    // These 35x35 actors are not added to the stage; they give remove() and the collision tests a
    // non-null actor before the first series, hit or landing builds the real one.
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
    // bala starts parked at (-7370,9790) scaled, the same spot every resolved shot sends it back
    // to, far from every zone and flyer.
    bala = new Tren(0, 0, false);
    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
    // mira starts parked at (57300,-15300) scaled; the intro replaces it with the visible sight.
    mira = new Tren(0, 0, false);
    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
    // Placeholder for the missed-shot marker that checkCollision rebuilds on each plain miss.
    mirota = new Tren(0, 0, false);
    mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
    // Flyer placeholders sit at (5300,5500) scaled, away from bala's reach, until their series
    // replaces them.
    pcu= new Tren(0,0,false);
    pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu2= new Tren(0,0,false);
    pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu3= new Tren(0,0,false);
    pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcuiz = new Tren(0, 0, false);
    pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcuizbis = new Tren(0, 0, false);
    pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pcu2iz = new Tren(0, 0, false);
    pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren= new Tren(0,0,false);
    pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p1 = new Tren(0, 0, false);
    p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p4= new Tren(0,0,false);
    p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6= new Tren(0,0,false);
    p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p3iz = new Tren(0, 0, false);
    p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p4iz = new Tren(0, 0, false);
    p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren2iz = new Tren(0, 0, false);
    pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren3iz = new Tren(0, 0, false);
    pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfren3= new Tren(0,0,false);
    pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p5iz = new Tren(0, 0, false);
    p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6iz = new Tren(0, 0, false);
    p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p6izbis = new Tren(0, 0, false);
    p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p3= new Tren(0,0,false);
    p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p2= new Tren(0,0,false);
    p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p22= new Tren(0,0,false);
    p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p1iz = new Tren(0, 0, false);
    p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p2iz = new Tren(0, 0, false);
    p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p22iz = new Tren(0, 0, false);
    p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    p5= new Tren(0,0,false);
    p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    pfreniz = new Tren(0, 0, false);
    pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5500 * AppSettings.getWorldPositionYRatio());
    // Scenery goes on back to front; each series start later removes the front pieces and adds
    // them again around the new flyers.
    encifoniz= new EmptyAbstractActor(100, 106, true);
    encifoniz.setTextureRegion(Assets.img_encifoniz, true);
    encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2, 362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
    getStage().addActor(encifoniz);
    encifonde= new EmptyAbstractActor(112, 117, true);
    encifonde.setTextureRegion(Assets.img_encifonde, true);
    encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
    getStage().addActor(encifonde);
    enci2iz= new EmptyAbstractActor(370, 340, true);
    enci2iz.setTextureRegion(Assets.img_arbol1, true);
    enci2iz.setPosition(695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
    getStage().addActor(enci2iz);
    encina1= new EmptyAbstractActor(215, 263, true);
    encina1.setTextureRegion(Assets.img_olivo11, true);
    encina1.setPosition(765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
    getStage().addActor(encina1);
    enci3de= new EmptyAbstractActor(270, 233, true);
    enci3de.setTextureRegion(Assets.img_arbol2, true);
    enci3de.setPosition(216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2, 313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
    getStage().addActor(enci3de);
    enci5cen= new EmptyAbstractActor(176, 127, true);
    enci5cen.setTextureRegion(Assets.img_arbcen, true);
    enci5cen.setPosition(430 * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2, 326 * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
    getStage().addActor(enci5cen);
    // The trunk, 65x98 centred on (657,200) scaled, in front of the tree line and near the ground
    // lines.
    tronco = new EmptyAbstractActor(65, 98, true);
    tronco.setTextureRegion(Assets.img_tronco, true);
    tronco.setPosition(657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
    getStage().addActor(tronco);
    // From here on, img_negro rectangles over tree crowns act as obstacles; the else-if chain
    // checks them alongside the flyers.
    encicen05= new EmptyAbstractActor(250, 90, true);
    encicen05.setTextureRegion(Assets.img_negro, false);
    encicen05.setPosition(420 * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
    getStage().addActor(encicen05);
    encicen055= new EmptyAbstractActor(110, 90, true);
    encicen055.setTextureRegion(Assets.img_negro, false);
    encicen055.setPosition(490 * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
    getStage().addActor(encicen055);
    enci033de= new EmptyAbstractActor(90, 90, true);
    enci033de.setTextureRegion(Assets.img_negro, false);
    enci033de.setPosition(300 * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
    getStage().addActor(enci033de);
    enci03de= new EmptyAbstractActor(190, 130, true);
    enci03de.setTextureRegion(Assets.img_negro, false);
    enci03de.setPosition(210 * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
    getStage().addActor(enci03de);
    enci02iz= new EmptyAbstractActor(130, 120, true);
    enci02iz.setTextureRegion(Assets.img_negro, false);
    enci02iz.setPosition(590 * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
    getStage().addActor(enci02iz);
    enci022iz= new EmptyAbstractActor(65, 100, true);
    enci022iz.setTextureRegion(Assets.img_negro, false);
    enci022iz.setPosition(613 * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
    getStage().addActor(enci022iz);
    // encina01 covers most of the olive encina1, (762,330) against (765,340), and is the first
    // test in the chain, so a shot there misses even when a flyer overlaps it.
    encina01= new EmptyAbstractActor(170, 180, true);
    encina01.setTextureRegion(Assets.img_negro, false);
    encina01.setPosition(762 * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
    getStage().addActor(encina01);
    // sol and sol2 share one centre; only sol2 is moved to the front during play.
    sol= new EmptyAbstractActor(120, 130, true);
    sol.setTextureRegion(Assets.img_sol, true);
    sol.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
    getStage().addActor(sol);
    sol2= new EmptyAbstractActor(120, 130, true);
    sol2.setTextureRegion(Assets.img_sol2, true);
    sol2.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
    getStage().addActor(sol2);
    // The shooter, 170x195 centred on (475,125) scaled, idling on anim_para2 until the intro
    // starts loading.
    tirador = new Tren(170, 195, true);
    tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
    tirador.setAnimation(Assets.anim_para2, true, true);
    // Intro script on the shooter's action queue: 4 s idle, 2.1 s loading, then 1.5 s more, so the
    // sight and series 1 arrive 7.6 s after the screen is built.
    tirador.addAction(Actions.sequence(
            Actions.delay(4),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    // carga3 plays with the loading animation, and the goal text is taken down.
                    carga3.play();
                    text.remove();
                    // anim_cargare2 plays once, then anim_cargare3 follows as the held animation.
                    tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(2.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // balas is assigned 3 rather than increased, so the level
                                    // opens with exactly three bullets.
                                    marcador.remove();
                                    balas.balas=3;
                                    tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // fase 1 lets the stage listener handle the first
                                                    // shot.
                                                    fase.fase=1;
                                                    // The first visible sight is centred on (475,205)
                                                    // scaled, above the shooter's head.
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                    getStage().addActor(mira);
                                                    // The zones join the stage only now, so zona0 cannot
                                                    // take touches during the intro.
                                                    getStage().addActor(zona0);
                                                    getStage().addActor(zona5);
                                                    getStage().addActor(zona6);
                                                    getStage().addActor(zona7);
                                                    getStage().addActor(zona8);
                                                    getStage().addActor(zona9);
                                                    getStage().addActor(zona10);
                                                    getStage().addActor(zona11);
                                                    getStage().addActor(zona12);
                                                    // run jumps straight to (300,300), inside megaraya,
                                                    // so the next checkCollision starts series 1.
                                                    run = new EmptyAbstractActor(50, 50, true);
                                                    run.setTextureRegion(Assets.img_negro, false);
                                                    run.setPosition(-100, 0);
                                                    run.addAction(Actions.moveTo(300, 300, 0));
                                                    getStage().addActor(run);
                                                }
                                            })
                                    ));
                                }
                            })
                    ));

                }
            })
    ));
    // The shooter is added after the scenery, so it draws over the trees and trunk.
    getStage().addActor(tirador);
    // matapa and tapa go on after the shooter so they cover its lower part; tapa is a 1300x45
    // strip along the bottom edge.
    matapa = new EmptyAbstractActor(131, 50, true);
    matapa.setTextureRegion(Assets.img_matapa, true);
    matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
    getStage().addActor(matapa);
    tapa= new EmptyAbstractActor(1300, 45, true);
    tapa.setTextureRegion(Assets.img_negro, true);
    tapa.setPosition(0, 0);
    getStage().addActor(tapa);
}


	/**
	 * Lets the superclass run its frame, then resolves collisions once per frame.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}

	/**
	 * Runs once per frame: the series triggers run to run5, then the aim zones, then the single
	 * else-if chain that resolves a shot or a landing.
	 */
	private void checkCollision() {

		// The trigger field is swapped for a 2x2 actor at the end of this block, so each run of a
		// trigger starts its series once.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
			// Series 1, started by the intro: p3iz, pcu, pcuiz, p3 and pfren2iz.
			serie.serie = 1;
			// mega.puntos = 0 restarts the per-series hit count for the bonus ladder; suma.fase =
			// 1 arms the bonus check for the next shot.
			mega.puntos = 0;
			suma.fase = 1;
			// The landed bodies of the last series go, and the front scenery comes off to be added
			// again after the new flyers, so it draws in front of them.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
			mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
			mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
			muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
			sol2.remove(); encifonde.remove(); encifoniz.remove();
			// encifoniz is added back first, so every new flyer of this series draws in front of
			// it.
			getStage().addActor(encifoniz);
			// p3iz enters at x 1300, waits 0.5 s, glides to (640,440) over 4.6 s while growing to
			// 1.1, then turns towards (520,420) in 0.8 s and leaves at x -100 in 3.8 s: 9.7 s in
			// all.
			p3iz = new Tren(44, 55, true);
			p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
			p3iz.setAnimation(Assets.anim_p3iz, true, true);
			p3iz.addAction(sequence(delay(0.5f),
						parallel(moveTo(640 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.6f),
               scaleTo(1.1f, 1.1f, 4.6f)),
						Actions.run(new Runnable() {
							public void run() {
								// The second leg is queued from this run action, so it starts only
								// after the first glide has ended.
								p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
								p3iz.addAction(sequence(
										parallel(moveTo(520 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.8f),
                   scaleTo(1.05f, 1.05f, 0.8f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 3.8f)));
							}
						})));
			getStage().addActor(p3iz);
			// pcu starts at x -100, waits 1.5 s, reaches (330,470) in 3.5 s, then (560,460) in 1.3
			// s and leaves at x 1300 in 3.8 s.
			pcu = new Tren(50, 50, true);
			pcu.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
			pcu.setAnimation(Assets.anim_pcu1, true, true);
			pcu.addAction(sequence(delay(1.5f),
						moveTo(330 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.5f),
						Actions.run(new Runnable() {
							public void run() {
								pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
								pcu.addAction(sequence(
										moveTo(560 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.3f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.8f)));
							}
						})));
			getStage().addActor(pcu);
			// encifonde, enci5cen and enci3de go back on after p3iz and pcu, so those two pass
			// behind them while pcuiz and p3 pass in front.
			getStage().addActor(encifonde);
			getStage().addActor(enci5cen);
			getStage().addActor(enci3de);
			// pcuiz enters from the right after 4 s, reaches (700,480) in 4 s, shrinks to 0.95 on
			// the way to (470,450) in 1.5 s and leaves left in 3.8 s.
			pcuiz = new Tren(44, 44, true);
			pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
			pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
			pcuiz.addAction(sequence(delay(4),
						moveTo(700 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 4),
						Actions.run(new Runnable() {
							public void run() {
								pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
								pcuiz.addAction(sequence(
										parallel(moveTo(470 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.5f),
                   scaleTo(0.95f, 0.95f, 1.5f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.8f)));
							}
						})));
			getStage().addActor(pcuiz);
			// p3 starts 8 s in from the left: (280,420) in 3.2 s, then (380,450) growing to 1.1 in
			// 0.9 s, (520,460) in 0.9 s and x 1300 in 4 s.
			p3 = new Tren(46, 63, true);
			p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
			p3.setAnimation(Assets.anim_p3, true, true);
			p3.addAction(sequence(delay(8),
						moveTo(280 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.2f),
						Actions.run(new Runnable() {
							public void run() {
								p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
								p3.addAction(sequence(
										parallel(moveTo(380 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                   scaleTo(1.1f, 1.1f, 0.9f)),
										moveTo(520 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4)));
							}
						})));
			getStage().addActor(p3);
			// enci2iz goes back on before pfren2iz, so that flyer draws in front of it but behind
			// encina1.
			getStage().addActor(enci2iz);
			// pfren2iz rises from behind the olive tree, where encina01 still covers it.
			pfren2iz = new Tren(59, 48, true);
			// After a 10 s wait pfren2iz climbs to (720,380) in 1.8 s, grows to 1.1 on the way to
			// (650,450) in 1.4 s, then heads up to (520,720) in 3.6 s.
			pfren2iz.setPosition(760 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
			pfren2iz.setAnimation(Assets.anim_freniz, true, true);
			pfren2iz.addAction(sequence(delay(10),
						moveTo(720 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1.8f),
						Actions.run(new Runnable() {
							public void run() {
								pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
								pfren2iz.addAction(sequence(
										parallel(moveTo(650 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1.4f),
                   scaleTo(1.1f, 1.1f, 1.4f)),
										moveTo(520 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 720 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.6f)));
							}
						})));
			getStage().addActor(pfren2iz);
			// encina1 and sol2 go on last, so they draw over all five flyers of this series.
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			// Parks the trigger and sets run2 moving: it reaches megaraya about 22 s from now.
			run.setTextureRegion(Assets.img_negro, false);
			// The old trigger keeps its place on the stage; the field now holds a 2x2 actor at the
			// origin, outside megaraya, so this block cannot match again until series 5 rebuilds
			// run.
			run = new EmptyAbstractActor(2, 2, false);
			run2 = new EmptyAbstractActor(50, 50, true);
			run2.setTextureRegion(Assets.img_negro, false);
			run2.setPosition(0, -1300);
			// With ratios of 1, run2's top edge must rise from -1250 to megaraya's bottom at 100,
			// which is 1350 of the 1600-unit climb, so 26 x 1350 / 1600, about 21.9 s.
			run2.addAction(Actions.moveTo(300, 300, 26));
			getStage().addActor(run2);
		}
		// Same structure as series 1: reset the counters, clear landed bodies, rebuild flyers
		// around the scenery and pass on to the next trigger.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			// Series 2: pfren3, p4, p4iz, pcu2, p1iz and p1.
			serie.serie = 2;
			mega.puntos = 0;
			suma.fase = 1;
			// The landed bodies of the last series go, and the front scenery comes off to be added
			// again after the new flyers, so it draws in front of them.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
			mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
			mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
			muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
			sol2.remove(); encifonde.remove(); encifoniz.remove();
			getStage().addActor(encifoniz);
			// pfren3 breaks out of the left-hand tree.
			pfren3 = new Tren(55, 55, true);
			// pfren3 starts at (250,330) inside the left tree, grows to 1.18 while rising to
			// (280,400) in 1.2 s, then to 1.3 on the way to (430,460) and climbs away to (780,700)
			// in 3.8 s.
			pfren3.setPosition(250 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2);
			pfren3.setAnimation(Assets.anim_fren41iz, true, true);
			pfren3.addAction(sequence(delay(0.5f),
						parallel(moveTo(280 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.2f),
               scaleTo(1.18f, 1.18f, 1.2f)),
						Actions.run(new Runnable() {
							public void run() {
								pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
								pfren3.addAction(sequence(
										parallel(moveTo(430 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.2f),
                   scaleTo(1.3f, 1.3f, 1.2f)),
										moveTo(780 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 3.8f)));
							}
						})));
			getStage().addActor(pfren3);
			getStage().addActor(encifonde);
			getStage().addActor(enci5cen);
			getStage().addActor(enci3de);
			// p4 starts 2 s in from x -100, reaches (380,440) in 3.8 s, grows to 1.1 towards
			// (560,470) in 1.1 s and leaves right in 4.4 s.
			p4 = new Tren(54, 54, true);
			p4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
			p4.setAnimation(Assets.anim_p4, true, true);
			p4.addAction(sequence(delay(2),
						moveTo(380 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 3.8f),
						Actions.run(new Runnable() {
							public void run() {
								p4.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
								p4.addAction(sequence(
										parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 1.1f),
                   scaleTo(1.1f, 1.1f, 1.1f)),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(p4);
			// p4iz mirrors p4 from the right, 2.5 s later: (720,440) in 3.8 s, then (540,470),
			// then x -100 in 4.2 s.
			p4iz = new Tren(54, 54, true);
			p4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2);
			p4iz.setAnimation(Assets.anim_p4iz, true, true);
			p4iz.addAction(sequence(delay(4.5f),
						moveTo(720 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 3.8f),
						Actions.run(new Runnable() {
							public void run() {
								p4iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
								p4iz.addAction(sequence(
										parallel(moveTo(540 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.1f),
                   scaleTo(1.1f, 1.1f, 1.1f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 4.2f)));
							}
						})));
			getStage().addActor(p4iz);
			// pcu2 starts 7 s in from the left, reaches (300,420) in 3.4 s, then (580,430) in 1.4
			// s and leaves right in 4 s; it passes behind enci2iz, which is added after it.
			pcu2 = new Tren(50, 46, true);
			pcu2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
			pcu2.setAnimation(Assets.anim_pcu2, true, true);
			pcu2.addAction(sequence(delay(7),
						moveTo(300 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.4f),
						Actions.run(new Runnable() {
							public void run() {
								pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
								pcu2.addAction(sequence(
										moveTo(580 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.4f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 4)));
							}
						})));
			getStage().addActor(pcu2);
			getStage().addActor(enci2iz);
			// p1iz starts 9.5 s in from the right, reaches (600,390) in 4.3 s, then (430,410) in 1
			// s and leaves left in 3.2 s.
			p1iz = new Tren(48, 60, true);
			p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
			p1iz.setAnimation(Assets.anim_p1iz, true, true);
			p1iz.addAction(sequence(delay(9.5f),
						moveTo(600 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.3f),
						Actions.run(new Runnable() {
							public void run() {
								p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
								p1iz.addAction(sequence(
										moveTo(430 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.2f)));
							}
						})));
			getStage().addActor(p1iz);
			// p1 is the last of series 2 at 11 s; with legs of 4, 1 and 2.9 s it leaves at about
			// 18.9 s, shortly before run3 starts series 3.
			p1 = new Tren(62, 53, true);
			p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
			p1.setAnimation(Assets.anim_p1, true, true);
			p1.addAction(sequence(delay(11),
						moveTo(480 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 4),
						Actions.run(new Runnable() {
							public void run() {
								p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
								p1.addAction(sequence(
										moveTo(640 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.9f)));
							}
						})));
			getStage().addActor(p1);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			// Parks the trigger and sets run3 moving: it reaches megaraya about 23 s from now.
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			run3 = new EmptyAbstractActor(50, 50, true);
			run3.setTextureRegion(Assets.img_negro, false);
			run3.setPosition(0, -1300);
			// run3 takes 27 s for the same climb, so by the 1350 of 1600 share it overlaps
			// megaraya after about 22.8 s with ratios of 1.
			run3.addAction(Actions.moveTo(300, 300, 27));
			getStage().addActor(run3);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
			// Series 3: pfreniz, pfren, p22iz, p2iz, p22 and p2.
			serie.serie = 3;
			mega.puntos = 0;
			suma.fase = 1;
			// The landed bodies of the last series go, and the front scenery comes off to be added
			// again after the new flyers, so it draws in front of them.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
			mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
			mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
			muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
			sol2.remove(); encifonde.remove(); encifoniz.remove();
			getStage().addActor(encifoniz);
			// pfreniz starts at (-100,440) 1 s in, grows to 1.2 while flying to (300,400) in 4 s,
			// then climbs in three legs to (220,650).
			pfreniz = new Tren(50, 53, true);
			pfreniz.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
			pfreniz.setAnimation(Assets.anim_p53iz, true, true);
			pfreniz.addAction(sequence(delay(1),
						parallel(moveTo(300 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 4),
               scaleTo(1.2f, 1.2f, 4)),
						Actions.run(new Runnable() {
							public void run() {
								pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
								pfreniz.addAction(sequence(
										moveTo(340 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.2f),
										moveTo(300 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.3f),
										moveTo(220 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3)));
							}
						})));
			getStage().addActor(pfreniz);
			// pfren starts 3 s in at (-100,380), grows to 1.1 on its way to (330,430) in 3.6 s,
			// then heads to (460,460) and out right in 4.4 s.
			pfren = new Tren(50, 53, true);
			pfren.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
			pfren.setAnimation(Assets.anim_p53, true, true);
			pfren.addAction(sequence(delay(3),
						parallel(moveTo(330 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 3.6f),
               scaleTo(1.1f, 1.1f, 3.6f)),
						Actions.run(new Runnable() {
							public void run() {
								pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
								pfren.addAction(sequence(
										moveTo(460 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.2f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(pfren);
			getStage().addActor(encifonde);
			getStage().addActor(enci5cen);
			getStage().addActor(enci3de);
			// Two pairs: p22iz and p2iz from the right, then p22 and p2 from the left.
			p22iz = new Tren(44, 56, true);
			// p22iz has no turn step: two plain moves, 4.4 s to (560,410) and 4.2 s out to the
			// left.
			p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
			p22iz.setAnimation(Assets.anim_p22iz, true, true);
			p22iz.addAction(sequence(delay(4),
						moveTo(560 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.4f),
						moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)));
			getStage().addActor(p22iz);
			// p2iz starts 0.3 s after p22iz at (1300,480), reaches (590,420) in 4.3 s, then
			// switches to its turn animation and leaves left in 4.2 s.
			p2iz = new Tren(48, 60, true);
			p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
			p2iz.setAnimation(Assets.anim_p2iz, true, true);
			p2iz.addAction(sequence(delay(4.3f),
						moveTo(590 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.3f),
						Actions.run(new Runnable() {
							public void run() {
								p2iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
								p2iz.addAction(sequence(
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)));
							}
						})));
			getStage().addActor(p2iz);
			// p22 also has no turn step: 10 s in, it flies to (270,430) in 3 s and out right in
			// 5.4 s.
			p22 = new Tren(44, 56, true);
			p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
			p22.setAnimation(Assets.anim_p22, true, true);
			p22.addAction(sequence(delay(10),
						moveTo(270 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 3),
						moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 5.4f)));
			getStage().addActor(p22);
			// p2 follows p22 by 0.3 s, reaches (290,460) in 3.1 s, shrinks to 0.95 towards
			// (390,465) in 0.7 s and leaves right in 5 s.
			p2 = new Tren(45, 57, true);
			p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
			p2.setAnimation(Assets.anim_p2, true, true);
			p2.addAction(sequence(delay(10.3f),
						moveTo(290 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 3.1f),
						Actions.run(new Runnable() {
							public void run() {
								p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
								p2.addAction(sequence(
										parallel(moveTo(390 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 465 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 0.7f),
                   scaleTo(0.95f, 0.95f, 0.7f)),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 5)));
							}
						})));
			getStage().addActor(p2);
			// enci2iz, encina1 and sol2 come back after all six flyers, so every one of them
			// passes behind those three.
			getStage().addActor(enci2iz);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			// Parks the trigger and sets run4 moving: it reaches megaraya about 23 s from now.
			run3.setTextureRegion(Assets.img_negro, false);
			run3 = new EmptyAbstractActor(2, 2, false);
			run4 = new EmptyAbstractActor(50, 50, true);
			run4.setTextureRegion(Assets.img_negro, false);
			run4.setPosition(0, -1300);
			// Same 27 s climb as run3, so series 5 starts about 22.8 s after this one with ratios
			// of 1.
			run4.addAction(Actions.moveTo(300, 300, 27));
			getStage().addActor(run4);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
			// Series 4: pfren3iz, pcu2iz, p5, pcu3, p5iz and p6iz.
			serie.serie = 4;
			mega.puntos = 0;
			suma.fase = 1;
			// The landed bodies of the last series go, and the front scenery comes off to be added
			// again after the new flyers, so it draws in front of them.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
			mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
			mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
			muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
			sol2.remove(); encifonde.remove(); encifoniz.remove();
			getStage().addActor(encifoniz);
			// pfren3iz breaks out of the olive tree.
			pfren3iz = new Tren(59, 59, true);
			// pfren3iz starts at (700,330), inside the obstacles near enci02iz, grows to 1.16
			// rising to (650,400) in 1.6 s, then to 1.24 towards (520,440) and climbs to (80,700)
			// in 3.9 s.
			pfren3iz.setPosition(700 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2);
			pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
			pfren3iz.addAction(sequence(delay(0.5f),
						parallel(moveTo(650 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.6f),
               scaleTo(1.16f, 1.16f, 1.6f)),
						Actions.run(new Runnable() {
							public void run() {
								pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
								pfren3iz.addAction(sequence(
										parallel(moveTo(520 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.2f),
                   scaleTo(1.24f, 1.24f, 1.2f)),
										moveTo(80 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 3.9f)));
							}
						})));
			getStage().addActor(pfren3iz);
			// pcu2iz starts high at (820,700), descends to (620,520) in 3.6 s, shrinks to 0.9
			// towards (460,470) in 1.7 s and leaves left at height 430.
			pcu2iz = new Tren(54, 54, true);
			pcu2iz.setPosition(820 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
			pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
			pcu2iz.addAction(sequence(delay(2),
						moveTo(620 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.6f),
						Actions.run(new Runnable() {
							public void run() {
								pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
								pcu2iz.addAction(sequence(
										parallel(moveTo(460 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.7f),
                   scaleTo(0.9f, 0.9f, 1.7f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.5f)));
							}
						})));
			getStage().addActor(pcu2iz);
			getStage().addActor(encifonde);
			getStage().addActor(enci5cen);
			getStage().addActor(enci3de);
			// p5 starts 4 s in from the left, grows to 1.15 while reaching (230,430) in 3 s, then
			// (430,480) in 1.3 s and out right in 4.4 s.
			p5 = new Tren(50, 53, true);
			p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
			p5.setAnimation(Assets.anim_p5, true, true);
			p5.addAction(sequence(delay(4),
						parallel(moveTo(230 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3),
               scaleTo(1.15f, 1.15f, 3)),
						Actions.run(new Runnable() {
							public void run() {
								p5.setAnimationMomentary(Assets.anim_p51, true, Assets.anim_p52, true, false);
								p5.addAction(sequence(
										moveTo(430 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.3f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(p5);
			// pcu3 starts 6 s in at (-100,520), reaches (360,490) in 3.4 s, then (620,470) in 1.4
			// s and leaves right in 4.2 s.
			pcu3 = new Tren(50, 50, true);
			pcu3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2);
			pcu3.setAnimation(Assets.anim_pcu3, true, true);
			pcu3.addAction(sequence(delay(6),
						moveTo(360 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 3.4f),
						Actions.run(new Runnable() {
							public void run() {
								pcu3.setAnimationMomentary(Assets.anim_pcu31, true, Assets.anim_pcu32, true, false);
								pcu3.addAction(sequence(
										moveTo(620 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 1.4f),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 4.2f)));
							}
						})));
			getStage().addActor(pcu3);
			// p5iz enters at x 1200 rather than 1300, waits 8 s, reaches (960,490) in 2 s, grows
			// to 1.15 towards (690,440) and leaves left in 4.4 s.
			p5iz = new Tren(49, 52, true);
			p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
			p5iz.setAnimation(Assets.anim_p5iz, true, true);
			p5iz.addAction(sequence(delay(8),
						moveTo(960 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2),
						Actions.run(new Runnable() {
							public void run() {
								p5iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);
								p5iz.addAction(sequence(
										parallel(moveTo(690 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.8f),
                   scaleTo(1.15f, 1.15f, 1.8f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(p5iz);
			// p6iz is last, 10.5 s in: (780,460) in 3.4 s, then (580,430) growing to 1.1 in 1.5 s
			// and out left in 4.4 s.
			p6iz = new Tren(44, 55, true);
			p6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
			p6iz.setAnimation(Assets.anim_p6iz, true, true);
			p6iz.addAction(sequence(delay(10.5f),
						moveTo(780 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.4f),
						Actions.run(new Runnable() {
							public void run() {
								p6iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
								p6iz.addAction(sequence(
										parallel(moveTo(580 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.5f),
                   scaleTo(1.1f, 1.1f, 1.5f)),
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 580 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(p6iz);
			getStage().addActor(enci2iz);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			// Parks the trigger and sets run5 moving: it reaches megaraya about 23 s from now.
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			run5 = new EmptyAbstractActor(50, 50, true);
			run5.setTextureRegion(Assets.img_negro, false);
			run5.setPosition(0, -1300);
			run5.addAction(Actions.moveTo(300, 300, 27));
			getStage().addActor(run5);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
			// Series 5: p6, p6izbis and pcuizbis. It sets run moving again, so the series repeat
			// until the level is won or lost.
			serie.serie = 5;
			mega.puntos = 0;
			suma.fase = 1;
			// The landed bodies of the last series go, and the front scenery comes off to be added
			// again after the new flyers, so it draws in front of them.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
			mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
			mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
			muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
			sol2.remove(); encifonde.remove(); encifoniz.remove();
			getStage().addActor(encifoniz);
			// p6 starts 1 s in from the left, reaches (320,420) in 3.4 s, grows to 1.1 on the way
			// to (580,440) in 1.6 s and leaves right in 4.2 s.
			p6 = new Tren(49, 55, true);
			p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
			p6.setAnimation(Assets.anim_p6, true, true);
			p6.addAction(sequence(delay(1),
						moveTo(320 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 3.4f),
						Actions.run(new Runnable() {
							public void run() {
								p6.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
								p6.addAction(sequence(
										parallel(moveTo(580 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.6f),
                   scaleTo(1.1f, 1.1f, 1.6f)),
										moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 4.2f)));
							}
						})));
			getStage().addActor(p6);
			getStage().addActor(encifonde);
			getStage().addActor(enci5cen);
			getStage().addActor(enci3de);
			// p6izbis and pcuizbis are only wounded by a hit: p6iz and pcuiz fly on from there.
			p6izbis = new Tren(48, 48, true);
			// p6izbis enters at x 1300 after 4 s, reaches (620,460) in 4.2 s, then switches
			// animation and leaves left in 4.4 s.
			p6izbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2);
			p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
			p6izbis.addAction(sequence(delay(4),
						moveTo(620 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.2f),
						Actions.run(new Runnable() {
							public void run() {
								p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
								p6izbis.addAction(sequence(
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 530 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.4f)));
							}
						})));
			getStage().addActor(p6izbis);
			// pcuizbis enters 7 s in at (1300,480), reaches (760,450) in 3.8 s, then leaves left
			// in 4.8 s.
			pcuizbis = new Tren(46, 46, true);
			pcuizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2);
			pcuizbis.setAnimation(Assets.anim_p10iz, true, true);
			pcuizbis.addAction(sequence(delay(7),
						moveTo(760 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 3.8f),
						Actions.run(new Runnable() {
							public void run() {
								pcuizbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
								pcuizbis.addAction(sequence(
										moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 4.8f)));
							}
						})));
			getStage().addActor(pcuizbis);
			getStage().addActor(enci2iz);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			// Parks the trigger and sets run moving: it reaches megaraya about 18 s from now.
			run5.setTextureRegion(Assets.img_negro, false);
			run5 = new EmptyAbstractActor(2, 2, false);
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(Assets.img_negro, false);
			run.setPosition(0, -1300);
			// 22 s for the climb gives 22 x 1350 / 1600, about 18.6 s with ratios of 1, before
			// series 1 starts again.
			run.addAction(Actions.moveTo(300, 300, 22));
			getStage().addActor(run);
		}
		// Separate ifs: the zone under the shot picks the shooter's firing animation.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
			// Each firing animation falls back to anim_para2, the idle pose. Where zones overlap,
			// every matching if calls setAnimationMomentary in turn.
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
		// zona4 spans x 0 to 320 along the upper band's left edge; it is placed at x 0 rather than
		// by its centre.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
		}
		if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
		}
		// zona1 is the wide 650x400 box on the right of the upper band, centred on (890,481)
		// scaled.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
		}

		// One else-if chain, so a frame resolves one thing: an obstacle (a miss), a flyer (a hit),
		// a fall reaching the ground, or last a plain miss on the sight.
		if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala)) {
			// An obstacle patch takes the shot: a miss, with dust where the sight was.
			balas.balas = balas.balas - 1;
			// disparo plays twice on obstacle misses and once on hits.
			disparo.play(1f);
			disparo.play(1f);
			// The removed sight still holds its position, which is read below to place the dust.
			mira.remove();
			bala.remove();
			// bala is parked at once, so the same shot cannot match any branch on the next frame.
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// Dust sits with its bottom at the sight's y minus half the sight's height, and its
			// left edge 10 scaled units right of the sight's x minus half its width; it then
			// drifts up 10 over 1.5 s.
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			// Misses leave mega.puntos and suma.fase alone, so a miss neither breaks the series
			// count nor triggers a bonus.
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
			// A hit: the flyer falls from where it was hit, puntuacion and mega gain one, and the
			// field is parked so it cannot be hit again.
			p1.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			// encina1 comes off here and goes back after the fall, so the falling body passes
			// behind the olive.
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(44, 54, true);
			// Feathers start 5 units below p1's corner and drift 60 left and 10 down over 2.1 s;
			// p1's position is still readable after remove().
			plumasiz.setY(p1.getY() - 5);
			plumasiz.setX(p1.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae1 = new EmptyAbstractActor(36, 45, true);
			cae1.setY(p1.getY());
			cae1.setX(p1.getX());
			cae1.setAnimation(Assets.anim_cae1, true, false);
			// moveBy offsets here are raw units, unlike the ratio-scaled positions. cae1 drifts 60
			// right and 15 down in 0.7 s, then 250 right and 400 down in 3.9 s: a 415-unit drop
			// from the 380 to 520 band that flyers use carries it down to linea at 180.
			cae1.addAction(sequence(moveBy(60, -15, 0.7f), moveBy(250, -400, 3.9f)));
			getStage().addActor(cae1);
			getStage().addActor(encina1);
			// Worked case: hitting p1 and then p1iz in one series gives mega 2; the callback after
			// the second shot adds 1 more, so puntuacion rises by 3 over the two shots.
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			// The new placeholder is not on the stage and sits at (5300,5300) scaled, where bala
			// never goes.
			p1 = new Tren(0, 0, false);
			p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
			p1iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			cae1iz = new EmptyAbstractActor(49, 53, true);
			cae1iz.setY(p1iz.getY() + 5);
			cae1iz.setX(p1iz.getX() - 9);
			cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
			cae1iz.addAction(sequence(moveBy(-20, 30, 1), moveBy(-20, 10, 0.7f), moveBy(-180, -400, 2.3f)));
			getStage().addActor(cae1iz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p1iz = new Tren(0, 0, false);
			p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
			p2.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			// cae2 drifts 25 right in 0.5 s, then falls 405 in all while moving 300 right over 4.9
			// s.
			cae2.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -400, 4.9f)));
			getStage().addActor(cae2);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2 = new Tren(0, 0, false);
			p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
			p22.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			cae22 = new EmptyAbstractActor(40, 40, true);
			cae22.setY(p22.getY() + 10);
			cae22.setX(p22.getX() + 8);
			cae22.setAnimation(Assets.anim_cae22, true, false);
			cae22.addAction(sequence(moveBy(50, -5, 0.7f), moveBy(100, -400, 3.9f)));
			getStage().addActor(cae22);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p22 = new Tren(0, 0, false);
			p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			p2iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2iz.getY());
			plumasiz.setX(p2iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae2iz = new EmptyAbstractActor(42, 42, true);
			cae2iz.setY(p2iz.getY());
			cae2iz.setX(p2iz.getX());
			cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
			// A looping anim_cae2iz is set, then a momentary switch plays it once more before
			// anim_cae21iz takes over.
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
			cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-200, -400, 3.9f)));
			getStage().addActor(cae2iz);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2iz = new Tren(0, 0, false);
			p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
			p22iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p22iz.getY());
			plumasiz.setX(p22iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae22iz = new EmptyAbstractActor(37, 42, true);
			cae22iz.setY(p22iz.getY());
			cae22iz.setX(p22iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true, false);
			cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
			getStage().addActor(cae22iz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p22iz = new Tren(0, 0, false);
			p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
			p3iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			cae3iz = new EmptyAbstractActor(40, 46, true);
			cae3iz.setY(p3iz.getY() + 5);
			cae3iz.setX(p3iz.getX() + 7);
			cae3iz.setAnimation(Assets.anim_cae3iz, true, true);
			cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
			cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -400, 3.7f)));
			getStage().addActor(cae3iz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3iz = new Tren(0, 0, false);
			p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
			p3.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			cae3 = new EmptyAbstractActor(74, 53, true);
			cae3.setY(p3.getY() + 10);
			cae3.setX(p3.getX() - 19);
			cae3.setAnimation(Assets.anim_cae3, true, true);
			cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
			cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -400, 2.7f)));
			getStage().addActor(cae3);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3 = new Tren(0, 0, false);
			p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
			p4.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4 = new Tren(0, 0, false);
			p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
			p4iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(55, 49, true);
			plumasiz.setY(p4iz.getY());
			plumasiz.setX(p4iz.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae4iz = new EmptyAbstractActor(59, 62, true);
			cae4iz.setY(p4iz.getY() + 4);
			cae4iz.setX(p4iz.getX() - 4);
			cae4iz.setAnimation(Assets.anim_cae4iz, true, true);
			cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
			cae4iz.addAction(sequence(moveBy(-10, 10, 0.7f), moveBy(-100, -500, 3.5f)));
			getStage().addActor(cae4iz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4iz = new Tren(0, 0, false);
			p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala)) {
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas = fallos.falladas + 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
			p5.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5 = new Tren(0, 0, false);
			p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
			p5iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5iz = new Tren(0, 0, false);
			p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
			p6.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6 = new Tren(0, 0, false);
			p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
			p6iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6iz.getY() + 10);
			plumasiz.setX(p6iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae6iz = new EmptyAbstractActor(68, 65, true);
			cae6iz.setY(p6iz.getY() + 4);
			cae6iz.setX(p6iz.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
			getStage().addActor(cae6iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6iz = new Tren(0, 0, false);
			p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
			// p6izbis is only wounded: the hit scores, and p6iz flies on from the same spot and can
			// be hit again.
			p6izbis.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(35, 40, true);
			// Feathers centred 26 right and 35 up from p6izbis's corner, turned to -50 degrees at
			// once, then drifting over 4.3 s.
			plumas.setY(p6izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
			plumas.setX(p6izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
			plumas.setAnimation(Assets.anim_plumasde, true, false);
			plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));
			// The new p6iz takes p6izbis's corner, plays the impact animations, moves 140 left and
			// 145 up over 2.9 s, then 1500 left and 150 up over 9.5 s.
			p6iz = new Tren(55, 55, true);
			p6iz.setY(p6izbis.getY());
			p6iz.setX(p6izbis.getX());
			p6iz.setAnimation(Assets.anim_p6iz, true, true);
			p6iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
			p6iz.addAction(sequence(moveBy(-10 * AppSettings.getWorldPositionXRatio(), 50 * AppSettings.getWorldPositionYRatio(), 0.9f),
						moveBy(-40 * AppSettings.getWorldPositionXRatio(), 60 * AppSettings.getWorldPositionYRatio(), 0.9f),
						moveBy(-90 * AppSettings.getWorldPositionXRatio(), 35 * AppSettings.getWorldPositionYRatio(), 1.1f),
						Actions.run(new Runnable() {
							public void run() {
								p6iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
								p6iz.addAction(sequence(moveBy(-1500 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio(), 9.5f)));
							}
						})));
			// p6iz is added before plumas and sol2, so both draw over it.
			getStage().addActor(p6iz);
			getStage().addActor(plumas);
			getStage().addActor(sol2);
			// The wound scores like a kill, and the new p6iz can be hit for another point, so this
			// pair can add 2 to mega.
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6izbis = new Tren(0, 0, false);
			p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
			pfren.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caef = new EmptyAbstractActor(47, 47, true);
			caef.setY(pfren.getY() + 3);
			caef.setX(pfren.getX() + 7);
			caef.setAnimation(Assets.anim_caefren, true, false);
			caef.addAction(sequence(moveBy(10, 3, 0.7f), moveBy(250, -500, 4.1f)));
			getStage().addActor(caef);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren = new Tren(0, 0, false);
			pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
			pfreniz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
			pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
			pcu2.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caecu2 = new EmptyAbstractActor(42, 35, true);
			caecu2.setY(pcu2.getY() + 5);
			caecu2.setX(pcu2.getX() + 5);
			caecu2.setAnimation(Assets.anim_caecu2, true, false);
			caecu2.addAction(sequence(moveBy(-10, -3, 0.5f), moveBy(150, -500, 4.1f)));
			getStage().addActor(caecu2);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2 = new Tren(0, 0, false);
			pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
			pfren2iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caef2iz = new EmptyAbstractActor(69, 67, true);
			caef2iz.setY(pfren2iz.getY());
			caef2iz.setX(pfren2iz.getX() - 4);
			caef2iz.setAnimation(Assets.anim_caefren2iz, true, true);
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
			caef2iz.addAction(sequence(moveBy(3, 3, 0.9f), moveBy(-100, -500, 4.2f)));
			getStage().addActor(caef2iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren2iz = new Tren(0, 0, false);
			pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
			pfren3.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(pfren3.getY());
			plumasiz.setX(pfren3.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			caef3 = new EmptyAbstractActor(36, 36, true);
			caef3.setY(pfren3.getY() + 10);
			caef3.setX(pfren3.getX() + 18);
			caef3.setAnimation(Assets.anim_caefren3, true, false);
			caef3.addAction(sequence(moveBy(15, 15, 1.1f), moveBy(80, -30, 1.1f), moveBy(190, -500, 3)));
			getStage().addActor(caef3);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren3 = new Tren(0, 0, false);
			pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
			pfren3iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(pfren3iz.getY());
			plumasiz.setX(pfren3iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			caef3iz = new EmptyAbstractActor(39, 39, true);
			caef3iz.setY(pfren3iz.getY() + 10);
			caef3iz.setX(pfren3iz.getX() + 18);
			caef3iz.setAnimation(Assets.anim_caefren3iz, true, true);
			caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
			caef3iz.addAction(sequence(moveBy(-15, 15, 1.1f), moveBy(-80, -30, 1.1f), moveBy(-190, -500, 3)));
			getStage().addActor(caef3iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren3iz = new Tren(0, 0, false);
			pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
			pcu.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			sol2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caecu = new EmptyAbstractActor(55, 50, true);
			caecu.setY(pcu.getY() + 5);
			caecu.setX(pcu.getX() + 5);
			caecu.setAnimation(Assets.anim_caecu, true, false);
			caecu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(150, -500, 4.1f)));
			getStage().addActor(caecu);
			getStage().addActor(encina1);
			getStage().addActor(sol2);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu = new Tren(0, 0, false);
			pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
			pcuiz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caecuiz = new EmptyAbstractActor(42, 35, true);
			caecuiz.setY(pcuiz.getY() + 5);
			caecuiz.setX(pcuiz.getX() + 5);
			caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
			caecuiz.addAction(sequence(moveBy(-10, 3, 0.5f), moveBy(-150, -500, 4.1f)));
			getStage().addActor(caecuiz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcuiz = new Tren(0, 0, false);
			pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala)) {
			// As p6izbis: pcuiz flies on from where pcuizbis was hit.
			pcuizbis.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			sol2.remove();
			// sol2, enci3de and encina1 come off here and go back, in that order, after pcuiz and
			// the feathers are added.
			enci3de.remove();
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(35, 40, true);
			plumas.setY(pcuizbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
			plumas.setX(pcuizbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
			plumas.setAnimation(Assets.anim_plumasde, true, false);
			plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, 0, 1.2f), moveBy(-10, 5, 3.1f)));
			// pcuiz is rebuilt at 41x51, unlike series 1's 44x44; it rises 50 over 0.9 s and
			// leaves 1500 left in 7.9 s.
			pcuiz = new Tren(41, 51, true);
			pcuiz.setY(pcuizbis.getY());
			pcuiz.setX(pcuizbis.getX());
			pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
			pcuiz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
			pcuiz.addAction(sequence(moveBy(-40 * AppSettings.getWorldPositionXRatio(), 50 * AppSettings.getWorldPositionYRatio(), 0.9f),
						moveBy(-1500 * AppSettings.getWorldPositionXRatio(), -90 * AppSettings.getWorldPositionYRatio(), 7.9f)));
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
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
			pcu2iz.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			caecu2iz = new EmptyAbstractActor(49, 44, true);
			caecu2iz.setY(pcu2iz.getY());
			caecu2iz.setX(pcu2iz.getX() + 3);
			caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
			caecu2iz.addAction(sequence(moveBy(-10, 7, 0.6f), moveBy(-150, -500, 4.9f)));
			getStage().addActor(caecu2iz);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2iz = new Tren(0, 0, false);
			pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu3, bala)) {
			// This level has no p33, so its fall cae33 (and landing mu33) is the one pcu3 uses.
			pcu3.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			encina1.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			cae33 = new EmptyAbstractActor(40, 51, true);
			cae33.setY(pcu3.getY() + 10);
			cae33.setX(pcu3.getX() + 8);
			cae33.setAnimation(Assets.anim_cae33, true, false);
			// cae33 drifts 25 right in 0.5 s, then falls 400 while moving 200 right over 4.5 s.
			cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(200, -400, 4.5f)));
			getStage().addActor(cae33);
			getStage().addActor(encina1);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu3 = new Tren(0, 0, false);
			pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
			// A fall reaching the ground line becomes its landed body, and the fall field is parked.
			// tronco is added again so it stays in front.
			cae1.remove();
			tronco.remove();
			// golpe plays once per landing, whatever the fall.
			golpe.play(1f);
			// mu1 takes the fall's corner and hops 25 right and 19 up, then 15 right and 9 down.
			mu1 = new EmptyAbstractActor(47, 37, true);
			mu1.setY(cae1.getY());
			mu1.setX(cae1.getX());
			mu1.setAnimation(Assets.anim_mu2, true, false);
			mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
			getStage().addActor(mu1);
			getStage().addActor(tronco);
			// cae1 has already been removed; the field is then replaced by a 2x2 actor at the
			// origin, below linea, so this branch cannot match again.
			cae1.setTextureRegion(Assets.img_negro, false);
			cae1 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
			cae1iz.remove();
			tronco.remove();
			golpe.play(1f);
			mu1iz = new EmptyAbstractActor(49, 49, true);
			mu1iz.setY(cae1iz.getY());
			mu1iz.setX(cae1iz.getX());
			mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu1iz);
			getStage().addActor(tronco);
			cae1iz.setTextureRegion(Assets.img_negro, false);
			cae1iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
			cae2.remove();
			tronco.remove();
			golpe.play(1f);
			mu2 = new EmptyAbstractActor(51, 40, true);
			mu2.setY(cae2.getY());
			mu2.setX(cae2.getX());
			mu2.setAnimation(Assets.anim_mu2, true, false);
			mu2.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
			getStage().addActor(mu2);
			getStage().addActor(tronco);
			cae2.setTextureRegion(Assets.img_negro, false);
			cae2 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
			cae2iz.remove();
			tronco.remove();
			golpe.play(1f);
			mu2iz = new EmptyAbstractActor(49, 49, true);
			mu2iz.setY(cae2iz.getY());
			mu2iz.setX(cae2iz.getX());
			mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu2iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu2iz);
			getStage().addActor(tronco);
			cae2iz.setTextureRegion(Assets.img_negro, false);
			cae2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
			cae22.remove();
			tronco.remove();
			golpe.play(1f);
			mu22 = new EmptyAbstractActor(59, 49, true);
			mu22.setY(cae22.getY());
			mu22.setX(cae22.getX());
			mu22.setAnimation(Assets.anim_mu22, true, false);
			mu22.addAction(Actions.sequence(Actions.moveBy(15, 10, 0.4f), Actions.moveBy(10, -9, 0.3f)));
			getStage().addActor(mu22);
			getStage().addActor(tronco);
			cae22.setTextureRegion(Assets.img_negro, false);
			cae22 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
			cae22iz.remove();
			tronco.remove();
			golpe.play(1f);
			mu22iz = new EmptyAbstractActor(49, 49, true);
			mu22iz.setY(cae22iz.getY());
			mu22iz.setX(cae22iz.getX());
			mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
			mu22iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
			getStage().addActor(mu22iz);
			getStage().addActor(tronco);
			cae22iz.setTextureRegion(Assets.img_negro, false);
			cae22iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
			cae3.remove();
			tronco.remove();
			golpe.play(1f);
			mu3 = new EmptyAbstractActor(47, 47, true);
			mu3.setY(cae3.getY());
			mu3.setX(cae3.getX());
			mu3.setAnimation(Assets.anim_mu2iz, true, false);
			mu3.addAction(Actions.sequence(Actions.moveBy(15, 5, 0.5f), Actions.moveBy(10, -5, 0.3f)));
			getStage().addActor(mu3);
			getStage().addActor(tronco);
			cae3.setTextureRegion(Assets.img_negro, false);
			cae3 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
			cae3iz.remove();
			tronco.remove();
			golpe.play(1f);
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
			golpe.play(1f);
			mu33 = new EmptyAbstractActor(47, 40, true);
			mu33.setY(cae33.getY());
			mu33.setX(cae33.getX());
			mu33.setAnimation(Assets.anim_mu4, true, false);
			mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
			getStage().addActor(mu33);
			getStage().addActor(tronco);
			cae33.setTextureRegion(Assets.img_negro, false);
			cae33 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
			cae4.remove();
			tronco.remove();
			golpe.play(1f);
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
			golpe.play(1f);
			mu4iz = new EmptyAbstractActor(41, 33, true);
			mu4iz.setY(cae4iz.getY());
			mu4iz.setX(cae4iz.getX());
			mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
			mu4iz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
			getStage().addActor(mu4iz);
			getStage().addActor(tronco);
			cae4iz.setTextureRegion(Assets.img_negro, false);
			cae4iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
			cae5.remove();
			tronco.remove();
			golpe.play(1f);
			mu5 = new EmptyAbstractActor(48, 48, true);
			mu5.setY(cae5.getY());
			mu5.setX(cae5.getX());
			mu5.setAnimation(Assets.anim_mu5, true, false);
			mu5.addAction(Actions.sequence(Actions.moveBy(5, 5, 0.3f), Actions.moveBy(5, -5, 0.3f)));
			getStage().addActor(mu5);
			getStage().addActor(tronco);
			cae5.setTextureRegion(Assets.img_negro, false);
			cae5 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
			cae5iz.remove();
			tronco.remove();
			golpe.play(1f);
			mu5iz = new EmptyAbstractActor(47, 48, true);
			mu5iz.setY(cae5iz.getY());
			mu5iz.setX(cae5iz.getX());
			mu5iz.setAnimation(Assets.anim_mu5iz, true, false);
			mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
			getStage().addActor(mu5iz);
			getStage().addActor(tronco);
			cae5iz.setTextureRegion(Assets.img_negro, false);
			cae5iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
			cae6.remove();
			tronco.remove();
			golpe.play(1f);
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
			golpe.play(1f);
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
			caef.remove();
			tronco.remove();
			golpe.play(1f);
			muf = new EmptyAbstractActor(47, 40, true);
			muf.setY(caef.getY());
			muf.setX(caef.getX());
			muf.setAnimation(Assets.anim_mufren, true, false);
			muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
			getStage().addActor(muf);
			getStage().addActor(tronco);
			caef.setTextureRegion(Assets.img_negro, false);
			caef = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
			caefiz.remove();
			tronco.remove();
			golpe.play(1f);
			mufiz = new EmptyAbstractActor(50, 47, true);
			mufiz.setY(caefiz.getY());
			mufiz.setX(caefiz.getX());
			mufiz.setAnimation(Assets.anim_mu6, true, false);
			mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
			getStage().addActor(mufiz);
			getStage().addActor(tronco);
			caefiz.setTextureRegion(Assets.img_negro, false);
			caefiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
			caef2iz.remove();
			tronco.remove();
			golpe.play(1f);
			muf2iz = new EmptyAbstractActor(48, 48, true);
			muf2iz.setY(caef2iz.getY());
			muf2iz.setX(caef2iz.getX());
			muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
			muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
			getStage().addActor(muf2iz);
			getStage().addActor(tronco);
			caef2iz.setTextureRegion(Assets.img_negro, false);
			caef2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
			caef3.remove();
			tronco.remove();
			golpe.play(1f);
			muf3 = new EmptyAbstractActor(47, 40, true);
			muf3.setY(caef3.getY());
			muf3.setX(caef3.getX());
			muf3.setAnimation(Assets.anim_mufren, true, false);
			muf3.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
			getStage().addActor(muf3);
			getStage().addActor(tronco);
			caef3.setTextureRegion(Assets.img_negro, false);
			caef3 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
			caef3iz.remove();
			tronco.remove();
			golpe.play(1f);
			muf3iz = new EmptyAbstractActor(48, 48, true);
			muf3iz.setY(caef3iz.getY());
			muf3iz.setX(caef3iz.getX());
			muf3iz.setAnimation(Assets.anim_mu5iz, true, false);
			muf3iz.addAction(Actions.sequence(Actions.moveBy(-10, 5, 0.5f), Actions.moveBy(-10, -9, 0.5f)));
			getStage().addActor(muf3iz);
			getStage().addActor(tronco);
			caef3iz.setTextureRegion(Assets.img_negro, false);
			caef3iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
			// The caecu falls land on linea2, a little higher up.
			caecu.remove();
			tronco.remove();
			golpe.play(1f);
			// mucu lands with anim_mu5iz and hops 10 right and 5 up, then 10 right and 9 down.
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
			golpe.play(1f);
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
			caecuiz.remove();
			enci2iz.remove();
			golpe.play(1f);
			mucuiz = new EmptyAbstractActor(46, 36, true);
			mucuiz.setY(caecuiz.getY());
			mucuiz.setX(caecuiz.getX());
			mucuiz.setAnimation(Assets.anim_mufren, true, false);
			mucuiz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
			getStage().addActor(mucuiz);
			getStage().addActor(enci2iz);
			caecuiz.setTextureRegion(Assets.img_negro, false);
			caecuiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
			caecu2iz.remove();
			tronco.remove();
			golpe.play(1f);
			mucu2iz = new EmptyAbstractActor(45, 45, true);
			mucu2iz.setY(caecu2iz.getY());
			mucu2iz.setX(caecu2iz.getX());
			mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
			mucu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 5, 0.5f), Actions.moveBy(-10, -9, 0.5f)));
			getStage().addActor(mucu2iz);
			getStage().addActor(tronco);
			caecu2iz.setTextureRegion(Assets.img_negro, false);
			caecu2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Nothing else took the shot: a plain miss.
			polvo.remove();
			mira.remove();
			bala.remove();
			balas.balas = balas.balas - 1;
			disparo.play(1f);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
			// mirota marks the missed shot where the sight was.
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			getStage().addActor(mirota);
			// fallos rises here; touchUp reads it 1.2 s after the touch release and shows publi
			// from 2 misses.
			fallos.falladas = fallos.falladas + 1;
			// The video offer shows only with a loaded video and while video.video is still 0.
			if (googleServices.hasVideoLoaded()) {
				// Any earlier offer is taken off; the new one is built but not added here, because
				// touchUp adds publi once fallos reaches 2.
				publi.remove();
				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2,
							115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping the offer starts the rewarded video and sets fase to 0, turning
					// shooting off until the timer below.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							googleServices.showRewardedVideoAd();
							fase.fase = 0;
							// video 1 means no further offer is built on later misses.
							video.video = 1;
							publi.remove();
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							mira.remove();
							bala.remove();
							// bala and the sight are parked so no shot is pending while the video
							// is up.
							bala = new Tren(0, 0, false);
							bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
							// 0.2 s later shooting is back on and a new sight appears.
							negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
								public void run() {
									// fase returns to 1 and a new sight appears centred on
									// (450,260) scaled.
									fase.fase = 1;
									publi.remove();
									video.video = 1;
									publi.setTextureRegion(Assets.img_negro, false);
									publi = new EmptyAbstractActor(0, 0, false);
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
											260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
									getStage().addActor(mira);
									// With no bullets the new sight is parked again, since a
									// cartridge must be tapped first.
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
	 * Builds the three reload cartridges and the zona0 touch strip; the cartridges are only added
	 * to the stage by the shot callback.
	 */
	@Override
	public void setUpInfoPanel() {

		// The one-bullet cartridge, 130x140 centred on (600,120) scaled; it is offered when 2
		// bullets remain.
		cartucho = new EmptyAbstractActor(130.0f,140,true);
		cartucho.setAnimation(Assets.anim_cartucho,true,true);
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio()- cartucho.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho.getHeight() / 2 );
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// fase 2 blocks shots while the shooter reloads.
				fase.fase=2;

				// All three cartridges go, so only one reload can run at a time.
				mira.remove();//elimino
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();

				cargar.play();

				// la mira queda fuera de pantalla mientras se carga
				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());

				// anim_cargare plays once, then anim_cargare1 holds until the callback 1.3 s
				// later.
				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable(){
					@Override
					public void run() {
						// After a win or loss, the bullet, sight and pose are left unchanged.
						if(terminado) return;
						// Worked case: 2 left plus 1 gives 3.
						balas.balas +=1;
						fase.fase=1;
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						// The sight returns centred on (475,225) scaled, 20 higher than the
						// intro's.
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
						// Both arguments are anim_para2, so the shooter simply goes back to idle.
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

					}
				})));

			}
		});

		// Two-bullet cartridge centred on (740,120) scaled, the same spot as cartucho3; it is
		// offered when 1 bullet remains.
		cartucho2 = new EmptyAbstractActor(130.0f,140,true);
		cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
		cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio()- cartucho2.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho2.getHeight() / 2 );
		cartucho2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase=2;

				mira.remove();//elimino
				// cartucho3 is left alone here; it is added only when balas reaches 0.
				cartucho2.remove();
				cartucho.remove();

				// cargar2 and cargar start together for the longer load.
				cargar2.play();
				cargar.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());


				// anim_cargare2 then anim_cargare22 cover the 2.1 s before the bullets are added.
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){
					@Override
					public void run() {
						if(terminado) return;
						// Worked case: 1 left plus 2 gives 3.
						balas.balas +=2;
						fase.fase=1;
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);


					}
				})));

			}
		});

		// Three-bullet cartridge, offered when balas reaches 0; it shares cartucho2's spot.
		cartucho3 = new EmptyAbstractActor(130.0f,140,true);
		cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
		cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio()- cartucho3.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho3.getHeight() / 2 );
		cartucho3.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase=2;

				mira.remove();//elimino
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();

				// carga3 is the same sound the intro plays when the first three bullets load.
				carga3.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());



				// Bullets are added 1.9 s in, before any terminado check; the guard sits on the
				// second step, 1.1 s later, which restores fase and the sight.
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								if(terminado) return;
								fase.fase=1;
								mira = new Tren(45.0f,45.0f,true);
								mira.setAnimation(Assets.anim_mira,true,true);
								// This sight is centred on (475,205) scaled, as in the intro.
								mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 205*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})));
					}
				})));

			}
		});



		// 1300x190 strip from the origin across the bottom of the screen; the stage sees it only
		// after the intro adds it.
		zona0 = new EmptyAbstractActor(1300,190,true);
		zona0.setTextureRegion(Assets.img_negro,false);
		zona0.setPosition((0*AppSettings.getWorldPositionXRatio()/2) , (0*AppSettings.getWorldPositionYRatio()/2));
		zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Ignored unless shooting is enabled and a bullet remains.
				if(fase.fase!=1 || balas.balas<=0) return;
				// anim_tira0 plays once, then the shooter returns to anim_para2.
				tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
				mira.remove();
				// The sight is parked and, 0.02 s later, rebuilt centred on (475,225) scaled, with
				// negro's action queue as the timer.
				mira = new Tren(0,0,false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300,    AppSettings.getWorldPositionYRatio()*5300);
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
					}
				})));
			}
		});

	}


	/**
	 * Adds one stage-wide listener: touchDown aims and fires, touchUp schedules the end-of-level
	 * checks.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only taps while fase is 1 count; switching to 2 at once drops further taps until
				// the callback 0.8 s later.
				if(fase.fase==1){
					fase.fase = 2;
					final float destX = x;
					final float destY = y;

					MoveTo(destX,destY,0);

					// The sight moves to the tap in 0.01 s, offset 6 right and 2 up from centring
					// on it.
					mira.addAction(Actions.moveTo(destX + 6*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2, destY + 2*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2,0.01f));
					// 0.1 s later bala is built 25 scaled units in from the sight's corner, near
					// its centre, so checkCollision sees the shot on the next frames.
					mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
						public void run() {
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
							bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
							getStage().addActor(bala);
							// fase is set to 2 again in case something set it while the sight
							// moved.
							fase.fase = 2;
						}
					})));

					// The aftermath runs 0.8 s after the tap on the shooter's action queue, long
					// after the 0.1 s shot marker has been resolved.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

						@Override
						public void run() {
							if(terminado) return;
							fase.fase = 1;
							// Removing and re-adding puts the sight back on top of the draw order;
							// the branch that resolved the shot had removed it.
							mira.remove();
							getStage().addActor(mira);
							// At 0 bullets the three-bullet cartridge is offered, cartucho2 taken
							// away and the sight parked.
							if(balas.balas==0){
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								mira = new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							}
							// Offers top the count back to three: 2 left take the one-bullet
							// cartridge, 1 left take the two-bullet one.
							if(balas.balas==2){
								getStage().addActor(cartucho);
							}
							if(balas.balas==1){
								getStage().addActor(cartucho2);
							}  

							// Bonus ladder: mega 2, 3, 4, 5, 6, 7 and 8 add 1, 3, 7, 9, 14, 19 and
							// 29 and clear suma.fase. Worked case: a third hit in a series sets
							// mega to 3 and suma to 1, so this adds 3; a miss next leaves suma at
							// 0 and adds nothing.
							if(suma.fase==1){
								if(mega.puntos==2){
									puntuacion.puntos += 1;
									suma.fase = 0;
								}
								if(mega.puntos==3){
									puntuacion.puntos += 3;
									suma.fase = 0;
								}
								if(mega.puntos==4){
									puntuacion.puntos += 7;
									suma.fase = 0;
								}
								if(mega.puntos==5){
									puntuacion.puntos += 9;
									suma.fase = 0;
								}
								if(mega.puntos==6){
									puntuacion.puntos += 14;
									suma.fase = 0;
								}
								if(mega.puntos==7){
									puntuacion.puntos += 19;
									suma.fase = 0;
								}
								// Eight hits in a series also play two sounds and take one miss
								// away.
								if(mega.puntos==8){
									puntuacion.puntos += 29;    
									chillido.play(1);
									burro.play(1);
									fallos.falladas = fallos.falladas -1;
									suma.fase = 0;
								}
							}
						}
					})));
				}
			}

			// Every touch release that reaches the stage schedules this check 1.2 s later on the
			// shooter's queue.
			@Override					
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						//Final del juego
						if(terminado) return;
						// From 2 misses publi is added: the real offer if a miss built one,
						// otherwise the off-stage placeholder.
						if(fallos.falladas>=2){
							getStage().addActor(publi);
						}
						// Loss at 4 misses; setting terminado stops the win check below and the
						// pending callbacks.
						if(fallos.falladas>=4 && !terminado){
							terminado=true;
							// Cartridges, triggers and the offer are taken off, so no reload,
							// series or video can start during the fade.
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							publi.remove();
							run3.remove();
							run4.remove();
							run5.remove();
							fase.fase=0;
							mira.remove();
							// negro comes off now and is added back inside the fade callback, so
							// it ends on top of pantalla and the message.
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

							tirador.setAnimation(Assets.anim_para2, true,false);
							// A 1300x900 black cover that starts at alpha 0 and fades in over 1.5
							// s.
							pantalla = new EmptyAbstractActor(1300,900,true);
							pantalla.setTextureRegion(Assets.img_negro,true);
							pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {

								@Override
								public void run() {
									// Once the screen is black, the scenery is removed and each
									// field is parked as a 2x2 actor.
									tronco.remove();
									enci2iz.remove(); 
									enci3de.remove();  
									encina1.remove();   		
									enci5cen.remove(); 
									encifoniz.remove(); 
									encifonde.remove(); 
									tronco .setTextureRegion(Assets.img_negro, false);
									tronco  = new EmptyAbstractActor(2, 2, false);	 
									encina1 .setTextureRegion(Assets.img_negro, false);
									encina1  = new EmptyAbstractActor(2, 2, false);	 
									enci3de .setTextureRegion(Assets.img_negro, false);
									enci3de  = new EmptyAbstractActor(2, 2, false);    	 
									enci5cen .setTextureRegion(Assets.img_negro, false);
									enci5cen  = new EmptyAbstractActor(2, 2, false);    	 
									enci2iz .setTextureRegion(Assets.img_negro, false);
									enci2iz  = new EmptyAbstractActor(2, 2, false);    	 
									encifonde .setTextureRegion(Assets.img_negro, false);
									encifonde  = new EmptyAbstractActor(2, 2, false);  
									encifoniz .setTextureRegion(Assets.img_negro, false);
									encifoniz  = new EmptyAbstractActor(2, 2, false);    	 

									// Loss message centred near (270,400) scaled, using font.
									text = new Text(font,0,0,false);
									text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);

									// Score and misses are added again so they draw above
									// pantalla.
									getStage().addActor(puntuacion);
									getStage().addActor(fallos);
									// 2 s after the message, negro fades in over 0.5 s, then the
									// welcome screen replaces this one.
									negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.run(new Runnable() {

										@Override
										public void run() {

											// The switch happens first; the fonts and all seven
											// sounds are freed right after it.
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
											cargar.dispose();}

									}))));
									getStage().addActor(negro);
								}

							}))));
							getStage().addActor(pantalla);
						}		    	


						// Reaching 680 points clears the level, unless the loss above has just ended it.
						if(puntuacion.puntos>=680 && !terminado){
							// Same teardown as the loss, except that negro stays on the stage and
							// the shooter is rebuilt.
							terminado=true;
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							publi.remove();
							run3.remove();
							run4.remove();
							run5.remove();
							fase.fase=0;
							mira.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							// Win message centred near (270,405) scaled.
							text = new Text(font,0,0,false);
							text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.remove();
							// A smaller 110x118 shooter centred on (470,100) scaled plays
							// anim_para3, then holds anim_para32.
							tirador = new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true,true);
							tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);    	    					  
							tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);    	     
							getStage().addActor(tirador);
							// tapa and matapa are removed and added again after the new shooter,
							// so they cover its lower part.
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);
							// 2.6 s later the shooter switches to anim_para33.
							tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
								public void run() {
									tirador.setAnimation(Assets.anim_para33, true,true);
									// Stores 25 as a long under key tirapaloma; flush writes it
									// out before the fade starts.
									prefes.putLong("tirapaloma",25);
									prefes.flush();	
									// 3 s later negro fades in over 0.9 s and the welcome screen
									// takes over, with the same cleanup as the loss.
									negro.addAction(Actions.sequence(Actions.delay(3f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.9f),Actions.run(new Runnable() {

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
											cargar.dispose();}

									}))));
									getStage().addActor(negro);
								}})));

						}	
					}



				})));
			}
		}
		);
	}

	/**
	 * Returns a new default font and records it in counterFonts; each counter actor gets its own
	 * instance.
	 */
	private BitmapFont counterFont() {
		BitmapFont f = new BitmapFont();
		counterFonts.add(f);
		return f;
	}

	/**
	 * Frees both message fonts and every counter font, then empties the list.
	 */
	private void disposeFonts() {
		font.dispose();
		font2.dispose();
		for (BitmapFont f : counterFonts) {
			f.dispose();
		}
		counterFonts.clear();
	}

	private MoveToAction MoveTo(final float destX,
	        final float destY, float f) {
		return null;
	}

	/**
	 * Reward callback: takes two misses off whatever type and amount arrive. Worked case: 3 misses
	 * become 1, so two more misses are needed to reach the 4-miss loss.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
		fallos.falladas = fallos.falladas-2;
	}

	/**
	 * Nothing to do on load; checkCollision asks hasVideoLoaded when a miss happens.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {}

	/**
	 * Nothing to do on close; shooting resumes through the 0.2 s timer set when the offer was
	 * tapped.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {}
}
