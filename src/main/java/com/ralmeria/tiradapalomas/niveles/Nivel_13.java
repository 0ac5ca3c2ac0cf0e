/*
 * Runs one level of a bird-shooting game on a libGDX stage. The player taps to place a sight, a
 * tiny bullet actor appears under it, and each frame checkCollision resolves that bullet against
 * flying birds, obstacle patches or the empty sight, updating the bullet, score and miss counters.
 * The constructor builds everything in a fixed order, then a timed intro arms three bullets and
 * starts a chain of trigger actors that spawn four repeating series of birds. Shared fields such
 * as fase (input state), balas, mega, suma and fallos tie the touch listeners, the reload
 * cartridges and the per-frame checks together, while delayed actions on negro and tirador act as
 * timers and the stage's add/remove order sets which actor draws on top. A delayed check after
 * each release ends the level as failed at four misses or won at 420 points, then returns to the
 * welcome screen.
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
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 13. It registers itself with the GoogleServices it is given so that it receives
 * video events.
 *
 * Screen for level 13. It builds the scenery and the shooter, then runs a timed reload intro that
 * ends by showing the sight and the zones.
 *
 * Level 13 screen.
 *
 * Level 13 screen: touch input for firing shots, the scoring and ammunition updates after
 * each shot, and the end-of-level outcomes (failure or success).
 */
public class Nivel_13 extends AbstractScreen implements IScreen , VideoEventListener {
/**
 * Intro caption naming the level goal; it is removed when the intro reload starts at 4 s and later
 * reassigned for the failure or success message, so the field always refers to the latest caption.
 */
private Text text;
/**
 * Public, and assigned in the constructor only after the whole scene is built; checkCollision
 * queries it on every empty-sight miss, the offer's touch handler opens the video through it, and
 * both end sequences hand it on to the welcome screen.
 */
public GoogleServices googleServices;
/**
 * font is scaled to 0.65 of the world size ratio and draws every Text caption of the level; font2
 * is loaded from the same files at 0.5. Both are released in disposeFonts.
 */
private BitmapFont font, font2;
/**
 * Every default BitmapFont handed to a counter actor by counterFont is kept here, so disposeFonts
 * can release all of them together with the two caption fonts.
 */
private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

	// SONIDOS
Sound disparo, cargar, cargar2, chillido,
carga3, burro, golpe;
/**
 * negro is a transparent full-scene actor that hosts the level's timers (second batches, the video
 * resume, the final fade); megaraya is the area a trigger actor must touch to start a series;
 * linea and linea2 are the landing lines for falling bodies; pantalla becomes the black cover of
 * the failure sequence.
 */
EmptyAbstractActor pantalla,negro, megaraya, linea, linea2;
	// Fases del nivel
private FaseActor fase, suma; private SerieActor serie; private VideoActor video;
/**
 * puntuacion is the visible score; mega is an off-stage hit counter for the current batch; fallos
 * counts misses and decides both the video offer and the failure.
 */
private PuntuacionActor puntuacion, mega; private FallosActor fallos;
	// Varios
	// Balas del nivel
private BalasActor balas; private Preferences prefes;
/**
 * Shows the level number until the intro removes it, 6.1 s after the screen is built.
 */
private MarcadorActor marcador;
/**
 * Set to true once, by whichever end sequence starts first; every delayed runnable that would
 * re-arm shooting or finish a reload checks it and returns, and the win check also requires it to
 * still be false.
 */
private boolean terminado;
/**
 * alpha turns negro fully transparent at start.
 */
AlphaAction alpha,alpha2;

	// Personajes
Tren p01, p02,p02cu, p02iz, p02cuiz, p03iz,  p04,  p05,  p06iz,  p0cu,  p0cuiz, pfren,
pfreniz, pfren2iz, pfren3, pfren3iz, p0fren, p0fren2iz, p0fren3, p0fren3iz,
p0freniz,  pcu,  pcuiz,    pcu2,  pcu2iz,  pcu3, pcuizbis,
p6, p6iz, p6izbis,p5,p5iz,p4, p4iz, p1, p1iz, p2, p22, p22iz, p2iz,
p3, p33, p33iz, p3iz, tirador, bala, mirota, mira;

	// Cartucho
	// Cartucho2
	// Cartucho3
EmptyAbstractActor caef,caef2iz,caef3,caef3iz,caefiz, plumas,tapa,
polvo,mu1,mu1iz,matapa,zona0,zona1,zona2,zona3,
zona4,zona5,run,encina1,encina01,cartucho,cartucho2,cartucho3,sol,sol2,
encifonde, encifoniz,encicen05,encicen055,
run2, zona6, run3, run4, tronco,
enci022iz, enci02iz, enci033de, enci03de, enci2iz, enci3de, enci5cen,
caecu,caecuiz,mu2,mu2iz,caecu2,caecu2iz,mu3,mu3iz,mu33,
zona7,zona8,zona9,cae1,cae1iz,mu4,mu4iz,cae2,cae2iz,cae22,cae22iz, mu22, mu22iz, mu5,mu5iz,
cae3,cae3iz,cae33,mu6,mu6iz,cae4,cae4iz,cae5,cae5iz,zona10,zona11,
zona12,plumasiz,
cae6,cae6iz,
muf,muf2iz,muf3,muf3iz,mufiz,publi,
mucu,mucuiz,mucu2,mucu2iz;


	/**
	 * Builds the whole level before any frame is drawn. The order matters: setUpMenu creates the
	 * counters and zones that every listener reads, setUpInfoPanel creates zona0 and the
	 * cartridges before setUpActors schedules the intro that adds zona0 and reads marcador and
	 * fase, and setUpTouchListeners comes last. googleServices must not be null, since it is
	 * dereferenced at once.
	 */
	public Nivel_13(Game game,String screenName,GoogleServices googleServices) {
		super(game,screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();

		setUpActors();
		setUpTouchListeners();

		// Kept for use during play: checkCollision asks it whether a video is loaded, the offer
		// opens the video through it, and the end sequences pass it on to the welcome screen.
		this.googleServices = googleServices;
		// Registers this screen for the rewarded-video callbacks at the end of the class;
		// onRewardedEvent is the only one with an effect, taking two misses off.
		this.googleServices.setVideoEventListener(this);
	}

	/**
	 * Creates the black cover, the background, the two caption fonts and the seven sounds. negro
	 * is the first actor added to the stage, so it starts at the back of the draw order until an
	 * end sequence re-adds it on top of everything.
	 */
	@Override
	public void setUpScreenElements() {	

		// 1300x690 at the origin, matching the 1300 design width that every other full-width actor
		// uses.
		negro = new EmptyAbstractActor(1300.0f,690.0f,true);
		negro.setTextureRegion(Assets.img_negro,true);
   		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
		// A zero-duration AlphaAction brings alpha to 0 on negro's first act, so it stays
		// transparent while it only carries timed actions; both end sequences set alpha 0 again
		// before fading it in.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
			
	   	setBackgroundTexture(Assets.img_fondo);

		// Both fonts are created from the same internal files and stay alive until disposeFonts,
		// which only the end sequences call.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		// Each sound is loaded once for the level and released in both end sequences after the
		// screen change; disparo plays on every resolved shot, twice on obstacle misses.
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0,true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0,true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0,true);
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0,true);

		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0,true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0,true);
	}

	
	/**
	 * Adds the intro caption, the geometry that drives play (megaraya, the landing lines, the aim
	 * zones) and the counter actors, and opens the preferences used to record progress. Every
	 * counter starts at 0; for fase.fase that means touches do nothing until the intro switches it
	 * to 1.
	 */
	@Override
	public void setUpMenu() {

		// Created at size 0 and centred on (470, 515) using its width and height at that moment.
		text = new Text(font,0f,0f, false); 
		text.setPosition(470f* AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		// The 420 points named here are the threshold the release check in setUpTouchListeners
		// tests for the win.
		text.setText("Superar nivel 420Ptos");
		getStage().addActor(text);

		// 1300x850 with its lower-left corner at (100, 100): a trigger starts its series on the
		// first frame its rectangle overlaps this one, so moving or resizing megaraya changes
		// every series' start time.
		megaraya = new EmptyAbstractActor(1300.0f,850.0f,true);
		megaraya.setTextureRegion(Assets.img_negro,false);
   		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		// linea is 10 tall and centred at y 180, so with ratios of 1 it spans 175 to 185; every
		// fall except the cu ones ends when it first overlaps it.
		linea = new EmptyAbstractActor(1300.0f,10.0f,true);
		linea.setTextureRegion(Assets.img_negro,false);
   		linea.setPosition(0f * AppSettings.getWorldPositionXRatio(),180f*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		// linea2 is also 10 tall and spans 205 to 215, so the caecu falls stop 30 units higher
		// than the others.
		linea2 = new EmptyAbstractActor(1300.0f,10.0f,true);
		linea2.setTextureRegion(Assets.img_negro,false);
   		linea2.setPosition(0f * AppSettings.getWorldPositionXRatio(),210f*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea2);


		// Touch zones: positioned but not added to the stage
		zona1 = new EmptyAbstractActor(650.0f,400.0f,true);
		// With ratios of 1, zona4, zona3, zona2 and zona1 tile a band from y 281 to 681, left to
		// right: x 0 to 320, 317.5 to 442.5, 442.5 to 567.5 and 565 to 1215. A bullet high in the
		// sky picks one of these four shot animations by its x position.
		zona1.setTextureRegion(Assets.img_negro,false);
   		zona1.setPosition(890*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		zona2 = new EmptyAbstractActor(125.0f,400.0f,true);
		zona2.setTextureRegion(Assets.img_negro,false);
   		zona2.setPosition(505*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		zona3 = new EmptyAbstractActor(125.0f,400.0f,true);
		zona3.setTextureRegion(Assets.img_negro,false);
   		zona3.setPosition(380*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		zona4 = new EmptyAbstractActor(320.0f,400.0f,true);
		zona4.setTextureRegion(Assets.img_negro,false);
   		zona4.setPosition(0f,481f*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		// The lower zones cover about y 185 to 355, left to right: zona10 x 0 to 385, zona9 380 to
		// 460, zona8 460 to 500, zona7 500 to 540, zona6 540 to 640 and zona5 635 to 1085; zona11
		// (685 to 1115, y 175 to 205) and zona12 (0 to 300, y 35 to 195) lie below. The intro adds
		// zona5 to zona12 to the stage.
		zona5 = new EmptyAbstractActor(450.0f,140.0f,true);
		zona5.setTextureRegion(Assets.img_negro,false);
   		zona5.setPosition(860*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,255f*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		zona6 = new EmptyAbstractActor(100.0f,130.0f,true);
		zona6.setTextureRegion(Assets.img_negro,false);
   		zona6.setPosition(590*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2,250f*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);
		zona7 = new EmptyAbstractActor(40.0f,95.0f,true);
		zona7.setTextureRegion(Assets.img_negro,false);
   		zona7.setPosition(520*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,235f*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		zona8 = new EmptyAbstractActor(40.0f,95.0f,true);
		zona8.setTextureRegion(Assets.img_negro,false);
   		zona8.setPosition(480*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2,235f*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		zona9 = new EmptyAbstractActor(80.0f,140.0f,true);
		zona9.setTextureRegion(Assets.img_negro,false);
   		zona9.setPosition(420*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2,257f*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		zona10 = new EmptyAbstractActor(385.0f,170.0f,true);
		zona10.setTextureRegion(Assets.img_negro,false);
   		zona10.setPosition(0f,270f*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		zona11 = new EmptyAbstractActor(430.0f,30.0f,true);
		zona11.setTextureRegion(Assets.img_negro,false);
   		zona11.setPosition(900*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2,190f*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		zona12 = new EmptyAbstractActor(300.0f,160.0f,true);
		zona12.setTextureRegion(Assets.img_negro,false);
   		zona12.setPosition(0f,115f*AppSettings.getWorldPositionYRatio()-zona12.getHeight()/2);


		// Never added to the stage; video.video is a flag that is 0 until the player opens the
		// rewarded video and 1 afterwards, and checkCollision builds a new offer only while it is
		// 0.
		video = new VideoActor(counterFont());
		video.setPosition(1650,1490);
		video.video=0;


		// Shown on screen; each series block sets it to its number, 1 to 4, while the second batch
		// of a series leaves it unchanged.
		serie = new SerieActor(counterFont());
		serie.setPosition(640*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2,90f*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie=0;
		getStage().addActor(serie);
		// Never added to the stage: it counts hits since the latest batch start, and the check 0.8
		// s after each shot turns counts of 2 to 7 into bonus points.
		mega = new PuntuacionActor(counterFont());
		mega.setPosition(780*AppSettings.getWorldPositionXRatio()-mega.getWidth()/2,200f*AppSettings.getWorldPositionYRatio()-mega.getHeight()/2);
		mega.puntos=0;
		// Never added to the stage: suma.fase is the bonus latch. Batch starts and hits set it to
		// 1, paying a bonus sets it to 0, so each mega value pays at most once.
		suma = new FaseActor(counterFont());
		suma.setPosition(1110f* AppSettings.getWorldPositionXRatio()-suma.getWidth()/2,2540f*AppSettings.getWorldPositionYRatio()-suma.getHeight()/2);
		suma.fase=0;

		// fase.fase is the input state every listener reads: 0 blocks shots (before the intro
		// ends, while the video is opened, after the level ends), 1 lets the next touch fire, and
		// 2 means a shot or reload is under way.
		fase = new FaseActor(counterFont());
		fase.setPosition(1110f* AppSettings.getWorldPositionXRatio()-fase.getWidth()/2,2540f*AppSettings.getWorldPositionYRatio()-fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);

		// Obstacle hits and empty-sight shots add 1; a seven-hit combo takes 1 off and a rewarded
		// video 2. Checks 1.2 s after each release show the video offer at 2 or more and fail the
		// level at 4 or more.
		fallos = new FallosActor(counterFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2,540f*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas=0;
		getStage().addActor(fallos);

		// One point per hit plus combo bonuses; a value of 420 or more ends the level as won.
		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2,540f*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		// Starts at 0; the intro sets it to 3, every resolved shot takes 1, and the cartridges add
		// 1, 2 or 3.
		balas = new BalasActor(counterFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2,80f*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);

		// Level number shown during the intro only.
		marcador = new MarcadorActor(counterFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,505f*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		marcador.nivel=13;
		getStage().addActor(marcador);

		// Opened here but written only in the win sequence.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}


	/**
	 * Fills every bird, fall and body field with a placeholder, adds the scenery back to front,
	 * then adds the shooter with its scripted intro and the two cover strips. The placeholders are
	 * never added to the stage: they give checkCollision real actors to test and remove before a
	 * series has spawned the real ones, and remove on an actor that is on no stage does nothing.
	 */
	private void setUpActors() {

		// pantalla is reassigned as the black cover in the failure sequence; polvo holds the
		// latest dust puff from an obstacle miss.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		// The four trigger fields start as off-stage placeholders, so the trigger checks in
		// checkCollision have actors to test from the first frame; only the intro and the
		// second-batch runnables give them real moving triggers.
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);

		// Fall (cae) and body (mu) fields come in pairs per bird family; each landing branch turns
		// one fall into its body, and each batch reset removes every body.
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

		// publi starts as a placeholder too; the release check can add this placeholder itself at
		// two misses before any real offer has been built.
		publi = new EmptyAbstractActor(35, 35, false);

		// //////
		// tiradores
		// //////

		bala = new Tren(0, 0, false);
		// Parked, size 0, at (-7370, 9790); each resolved shot puts a fresh bala back at this
		// spot, so between shots it is far from every zone, bird and sight.
		bala.setPosition((-7370) * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());
		// Parked at (57300, -15300) until the intro creates the first real 45x45 sight; the
		// out-of-bullets, reload and end-of-level code use the same spot.
		mira = new Tren(0, 0, false);
		mira.setPosition((57300) * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
		// Placeholder for the empty-miss marker, replaced by a real one on each such miss.
		mirota = new Tren(0, 0, false);
		mirota.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5300) * AppSettings.getWorldPositionYRatio());

		// All bird placeholders share the parking spot (5300, 5500) and size 0; hit birds are
		// later parked at (5300, 5300). checkCollision only tests whatever actor each field holds
		// at the time.
		pcu = new Tren(0, 0, false);
		pcu.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0, 0, false);
		pfren.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		p3iz = new Tren(0, 0, false);
		p3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		// //////
		// objetos
		// //////
		encifoniz = new EmptyAbstractActor(100, 106, true);
		// Scenery goes on in this order, back to front: encifoniz, encifonde, enci2iz, encina1,
		// enci3de, enci5cen, tronco, the obstacle patches, sol, sol2. Every batch later removes
		// and re-adds most of these layers so its birds slot in between them.
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		encifoniz.setPosition((910) * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				(362) * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		// encifonde's lower-left corner sits at x 0, the only tree here not centred on a design x.
		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		encifonde.setPosition(0,
				(340) * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition((695) * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition((765) * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				(340) * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition((216) * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				(313) * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition((430) * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2,
				(326) * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		// tronco, 65x98 at (657, 200), is re-added after every landing so it keeps drawing over
		// the bodies on the ground.
		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition((657) * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				(200) * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		// The patches from here to encina01 each sit over one tree image: encicen05 and encicen055
		// over enci5cen, enci033de and enci03de over enci3de, enci02iz and enci022iz over enci2iz,
		// encina01 over encina1. A bullet on one is a miss with dust, unless a bird earlier in the
		// chain takes it first.
		encicen05 = new EmptyAbstractActor(250, 90, true);
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition((420) * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2,
				(295) * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition((490) * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition((300) * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2,
				(360) * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition((210) * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2,
				(320) * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition((590) * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2,
				(300) * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition((613) * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2,
				(350) * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition((762) * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2,
				(330) * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
		getStage().addActor(encina01);

		// sol and sol2 share one spot; sol keeps its first place in the draw order, while sol2 is
		// re-added after each batch and after some hits, so birds can pass behind the top copy.
		sol = new EmptyAbstractActor(120, 130, true); // SOL
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		sol2 = new EmptyAbstractActor(120, 130, true); // SOL
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
		getStage().addActor(sol2);

		// //////
		// personaje que dispara
		// //////

		tirador = new Tren(170, 195, true);
		// 170x195, centred at (475, 125), playing the idle animation between shots; the actions
		// chained below form the level intro.
		tirador.setPosition((475) * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
				(125) * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timeline from construction: at 4 s carga3 plays and the caption goes; at 6.1 s
		// marcador leaves and balas becomes 3; at 7.6 s fase turns 1, the sight appears, the zones
		// are added and run2 starts series 1. Until then fase.fase is 0 and touches cannot fire.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {

				// carga3 is the same sound the three-bullet cartridge plays.
				carga3.play();
				text.remove();

				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				// The 2.1 s wait is the same delay as cartucho2's reload.
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						marcador.remove();
						// Assigned rather than added, so the level always starts with exactly
						// three bullets.
						balas.balas = 3L;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								// From here on a touch moves the sight and fires, since the stage
								// listener acts only in fase 1.
								fase.fase = 1L;
								
								// MIRA
								mira = new Tren(45, 45, true);
								// The first sight is centred at (475, 205), 20 units lower than
								// the sights made after reloads and zona0 touches (225).
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										(205) * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// zona0 goes first so the aim zones are above it in draw order;
								// zona1 to zona4 are never added, though checkCollision still
								// passes them to the collision test.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								
								// The first trigger is a 50x50 actor; its zero-duration move below
								// puts it at (300, 300), well inside megaraya's area, so series 1
								// does not wait for a long climb like the later triggers.
								run2 = new EmptyAbstractActor(50, 50, true);
								run2.setTextureRegion(Assets.img_negro, false);
								run2.setPosition(-100, 0);
								run2.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run2);
							}
						})));
					}
				})));

			}
		})));
		// Added after the scenery, so the shooter draws over every tree and patch.
		getStage().addActor(tirador);

		// matapa, 131x50 at (489, 65), and tapa, the 1300x45 strip along the bottom, are the last
		// actors added here, so they draw over the shooter's lower edge; the win sequence re-adds
		// both after its new shooter.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition((489) * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
				(65) * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true); // tapar abajo
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
	}


    /**
     * Lets the parent screen render first, then resolves every shot, landing and series trigger
     * once per frame; the game rules therefore run at the frame rate, with no time step of their
     * own.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Runs once per frame: the four series triggers (run2, run3, run4, run), the aim zones,
     * then the one else-if chain that resolves a shot or a landing.
     */
    private void checkCollision() {

        // Series 1, started by the intro: run2 reaches megaraya at once. Like every series it
        // resets mega and suma, clears the landed bodies, takes the scenery off and puts it
        // back after the new birds so that the trees draw in front of them.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            // serie shows the series number; mega goes to 0 and suma to 1 so the combo restarts
            // with this batch; the body removals below clear landed birds, and on placeholders
            // they do nothing.
            serie.serie = 1;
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
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            // tronco and sol are not touched, so they keep their old depth and the birds of this
            // batch draw over them.
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            // encifoniz is the only layer put back before the birds, so every bird of the batch
            // draws in front of it.
            getStage().addActor(encifoniz);
            // p3iz crosses from the right behind the big tree, growing as it nears.
            p3iz = new Tren(44, 55, true);
            // Series 1, first batch: p3iz waits 9 s, then in 5.3 s crosses from x 1300 to 590 at y
            // 410 while growing to 1.15, turns to (500, 400), and leaves at x -100 shrinking to
            // 0.95. Added before encifonde, it is covered by every layer re-added after it.
            p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
                    410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
            p3iz.setAnimation(Assets.anim_p3iz, true, true);
            // The turn at (590, 410) comes 14.3 s after the batch starts: 9 s of delay plus the
            // 5.3 s approach; rotate and scale steps inside parallel run alongside the move.
            p3iz.addAction(sequence(
                    delay(9f),
                    parallel(moveTo(590 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
                            410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 5.3f),
                            scaleTo(1.15f, 1.15f, 5.3f)),
                    Actions.run(new Runnable() {
                        public void run() {
                            p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                            p3iz.addAction(sequence(
                                    parallel(moveTo(500 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.7f),
                                            scaleTo(1.1f, 1.1f, 0.7f)),
                                    parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4f),
                                            scaleTo(0.95f, 0.95f, 4f))));
                        }
                    })));
            getStage().addActor(p3iz);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // p22 and p2 come in from the left as a pair, 0.4 s apart.
            p22 = new Tren(51, 62, true);
            // p22 waits 5.6 s, flies to (240, 410) in 2.6 s, then to (330, 390) shrinking to 0.95,
            // and leaves at (1300, 380) after 4.5 s more.
            p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
                    440 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p22, true, true);
            // p22 reaches (330, 390) at 8.9 s into the batch and the right edge at 13.4 s.
            p22.addAction(sequence(
                    delay(5.6f),
                    moveTo(240 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
                            410 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 2.6f),
                    parallel(moveTo(330 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 0.7f),
                            scaleTo(0.95f, 0.95f, 0.7f)),
                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 4.5f)));
            getStage().addActor(p22);
            // p2 keeps a line about 40 units above p22: (270, 430), then (370, 440) shrinking to
            // 0.95, then out at (1300, 410) over 5 s.
            p2 = new Tren(51, 74, true);
            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
                    480 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p2, true, true);
            // p2 switches animation on reaching (270, 430), 8.9 s into the batch.
            p2.addAction(sequence(
                    delay(6f),
                    moveTo(270 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
                            430 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 2.9f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
                            p2.addAction(sequence(
                                    parallel(moveTo(370 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
                                            440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 0.6f),
                                            scaleTo(0.95f, 0.95f, 0.6f)),
                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
                                            410 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 5f)));
                        }
                    })));
            getStage().addActor(p2);
            // p1 is the first bird of the series to move, after 0.5 s: 4.1 s to (500, 380), 1 s to
            // (650, 400), then 2.9 s to (1300, 510), so it is gone about 8.5 s after the batch
            // starts.
            p1 = new Tren(62, 53, true);
            p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
                    430 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(sequence(
                    delay(0.5f),
                    moveTo(500 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 4.1f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                            p1.addAction(sequence(
                                    moveTo(650 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1f),
                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
                                            510 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.9f)));
                        }
                    })));
            getStage().addActor(p1);
            // p1iz comes from the right after 3 s, takes 5 s to reach (580, 370), then turns left
            // past (300, 430) shrinking to 0.9 and leaves at (-100, 490).
            p1iz = new Tren(46, 67, true);
            p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
                    440 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
            p1iz.setAnimation(Assets.anim_p1iz, true, true);
            // The turn of p1iz happens 8 s into the batch, close to p22's and p2's turns on the
            // other side.
            p1iz.addAction(sequence(
                    delay(3f),
                    moveTo(580 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
                            370 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 5f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
                            p1iz.addAction(sequence(
                                    parallel(moveTo(300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
                                            430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1.6f),
                                            scaleTo(0.9f, 0.9f, 1.6f)),
                                    moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
                                            490 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.8f)));
                        }
                    })));
            getStage().addActor(p1iz);
            // Series 1's first batch launches five hittable birds: p3iz, p22, p2, p1 and p1iz.
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            // sol2 goes back last, so it draws over the birds of this batch.
            getStage().addActor(sol2);

            // The trigger is parked: the field now holds a 2x2 actor off the stage, so this block
            // runs once per series.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);
            // The second batch of the series comes 22 s later; it also sets run3 moving.
            negro.addAction(sequence(delay(22f), Actions.run(new Runnable() {
                // Runs on negro 22 s after the trigger; serie stays 1, while mega, suma, the
                // bodies and the scenery are reset exactly as at the series start.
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
                    muf3.remove();
                    muf3iz.remove();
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
                    // A far partridge grows as it comes near, then hands over to pfren.
                    p0fren = new Tren(24, 10, true);
                    // p0fren starts small, 24x10 at (450, 470), and after 0.5 s spends 4 s moving
                    // to (460, 370) while growing 3.5 times, to about 84x35. It is not in the shot
                    // chain, so it cannot be hit.
                    p0fren.setPosition(450 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
                            470 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
                    p0fren.setAnimation(Assets.anim_fren3, true, true);
                    // The swap to pfren runs 4.5 s into the second batch, when this sequence ends.
                    p0fren.addAction(sequence(
                            delay(0.5f),
                            parallel(moveTo(460 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
                                    370 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 4f),
                                    scaleTo(3.5f, 3.5f, 4f)),
                            Actions.run(new Runnable() {
                                public void run() {
                                    // p0fren cannot be hit; pfren, the hittable bird, takes over where it
                                    // stopped.
                                    p0fren.remove();
                                    p0fren = new Tren(0, 0, false);
                                    p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                            5500 * AppSettings.getWorldPositionYRatio());
                                    // pfren, 62x50, starts at (487, 385) where p0fren stopped,
                                    // climbs to (490, 400) and (530, 450) while growing to 1.19,
                                    // then flies off past (560, 480) to (750, 700).
                                    pfren = new Tren(62, 50, true);
                                    pfren.setPosition(487 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
                                            385 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
                                    pfren.setAnimation(Assets.anim_p53, true, true);
                                    pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                                    // Added 4.5 s into the batch, after the scenery was put back,
                                    // so pfren draws in front of every tree.
                                    getStage().addActor(pfren);
                                    pfren.addAction(sequence(
                                            parallel(moveTo(490 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
                                                    400 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
                                                    scaleTo(1.11f, 1.11f, 0.7f)),
                                            parallel(moveTo(530 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
                                                    450 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.3f),
                                                    scaleTo(1.19f, 1.19f, 1.2f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                                                    pfren.addAction(sequence(
                                                            moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
                                                                    480 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
                                                            moveTo(750 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
                                                                    700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p0fren);
                    // pcu and pcuiz drop into the tree in the middle (enci5cen, put back after
                    // them); once down, a zero-duration move takes them far off.
                    pcu = new Tren(66, 72, true);
                    // pcu enters from (-10, 710) after 0.5 s, glides to (210, 570), then (390,
                    // 500) and (450, 440) while shrinking to 0.7, and finally sinks to (460, 300)
                    // at 0.65, about 9.4 s after the batch starts.
                    pcu.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
                    pcu.setAnimation(Assets.anim_pcu1, true, true);
                    pcu.addAction(sequence(
                            delay(0.5f),
                            moveTo(210 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                                    570 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.9f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                                    pcu.addAction(sequence(
                                            parallel(moveTo(390 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                                                    500 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.6f),
                                                    scaleTo(0.8f, 0.8f, 1.6f)),
                                            parallel(moveTo(450 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                                                    440 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.1f),
                                                    scaleTo(0.7f, 0.7f, 1.1f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                                                    pcu.addAction(sequence(
                                                            parallel(moveTo(460 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                                                                    300 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 2.3f),
                                                                    scaleTo(0.65f, 0.65f, 2.3f)),
                                                            moveTo(122500 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
                                                                    -22250 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 0f)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(pcu);
                    // pcuiz mirrors pcu from (1300, 690) after 2 s: (750, 550), (520, 475), (490,
                    // 445), then down to (500, 300) at 0.7 before its far jump.
                    pcuiz = new Tren(64, 71, true);
                    pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                            690 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
                    pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
                    // pcuiz changes animation on reaching (750, 550), 5.7 s into the batch.
                    pcuiz.addAction(sequence(
                            delay(2f),
                            moveTo(750 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                                    550 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.7f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                                    pcuiz.addAction(sequence(
                                            parallel(moveTo(520 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                                                    475 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.8f),
                                                    scaleTo(0.95f, 0.95f, 1.8f)),
                                            parallel(moveTo(490 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                                                    445 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0.9f),
                                                    scaleTo(0.8f, 0.8f, 0.9f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                                                    pcuiz.addAction(sequence(
                                                            parallel(moveTo(500 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                                                                    300 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 4.3f),
                                                                    scaleTo(0.7f, 0.7f, 4.3f)),
                                                            moveTo(11500 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                                                                    -1250 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0f)));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(pcuiz);
                    // The trees go back after pcu and pcuiz, so those two fly behind all of them
                    // while the later pfren is in front.
                    getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    getStage().addActor(enci3de);
                    getStage().addActor(enci2iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);
                    // run3 reaches megaraya about 22 s after it starts (0.84 of its 26 s move).
                    run3 = new EmptyAbstractActor(50, 50, true);
                    // run3 starts far below at (0, -1300); like every trigger it gets the negro
                    // region with the flag false, and it must stay on the stage for its move to
                    // advance.
                    run3.setTextureRegion(Assets.img_negro, false);
                    run3.setPosition(0, -1300);
                    run3.addAction(Actions.moveTo(300, 300, 26));
                    getStage().addActor(run3);
                }
            })));
        }
        // Series 2, started by run3.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            // Series 2 reset, the same steps as series 1 with serie set to 2.
            serie.serie = 2;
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
            muf3.remove();
            muf3iz.remove();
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
            // p6izbis breaks out of the olive tree; when hit it flies on wounded as p6iz.
            p6izbis = new Tren(58, 64, true);
            // p6izbis, from (840, 360) inside the olive tree's area, waits 1 s, tilts 15 degrees,
            // flies to (690, 380) in 2.7 s, then on past (500, 420) to (-100, 600). It is added
            // right after encifoniz, so every other layer covers it.
            p6izbis.setPosition(840 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2,
                    360 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2);
            p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
            // rotateTo with duration 0 sets the angle at once at that point of the sequence; the
            // turn at (690, 380) comes 3.7 s into the batch.
            p6izbis.addAction(sequence(
                    delay(1f),
                    rotateTo(15f, 0f),
                    moveTo(690 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 2.7f),
                    rotateTo(10f, 0f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
                            p6izbis.addAction(sequence(
                                    parallel(moveTo(500 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2,
                                            420 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 2.1f),
                                            scaleTo(0.95f, 0.95f, 1.1f)),
                                    moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2,
                                            600 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.6f)));
                        }
                    })));
            getStage().addActor(p6izbis);
            // Only encifonde and enci5cen go back here, so p3 ends up between enci5cen and enci3de
            // in depth: enci3de covers it, enci5cen does not.
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            // p3 waits 5 s, climbs from (-100, 270) to (260, 400), then (350, 430) growing to 1.1
            // and (480, 450), and leaves at (1300, 480) with a new animation.
            p3 = new Tren(46, 63, true);
            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
                    270 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p3, true, true);
            // The first animation switch of p3 comes 8.5 s into the batch, the second 1.9 s later.
            p3.addAction(sequence(
                    delay(5f),
                    moveTo(260 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
                            400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.5f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                            p3.addAction(sequence(
                                    parallel(moveTo(350 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
                                            430 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1f),
                                            scaleTo(1.1f, 1.1f, 1f)),
                                    moveTo(480 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
                                            450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            p3.setAnimation(Assets.anim_p33, true, true);
                                            p3.addAction(sequence(
                                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
                                                            480 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.2f)));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p3);
            getStage().addActor(enci3de);
            // p4 waits 9 s, tilts -17 degrees, grows to 1.25 on its way to (370, 370), crosses to
            // (510, 400), straightens and leaves at (1300, 430).
            p4 = new Tren(42, 62, true);
            p4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
                    440 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p4, true, true);
            // p4's turn at (370, 370) comes 12.5 s into the batch, the latest of this group.
            p4.addAction(sequence(
                    delay(9f),
                    rotateTo(-17f, 0f),
                    parallel(moveTo(370 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
                            370 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 3.5f),
                            scaleTo(1.25f, 1.25f, 3.5f)),
                    rotateTo(-15f, 0f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p4.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                            p4.addAction(sequence(
                                    moveTo(510 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 0.9f),
                                    rotateTo(0f, 0f),
                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
                                            430 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 3.6f)));
                        }
                    })));
            getStage().addActor(p4);
            // p22iz and p2iz cross from the right as a pair, behind the big tree.
            p22iz = new Tren(44, 56, true);
            // p22iz starts after 0.3 s and takes 4.6 s to (565, 390), then 4.2 s to (-100, 485).
            p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
                    490 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
            p22iz.setAnimation(Assets.anim_p22iz, true, true);
            p22iz.addAction(sequence(
                    delay(0.3f),
                    moveTo(565 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.6f),
                    moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
                            485 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p22iz);
            // p2iz starts at once: 4.5 s to (565, 400), then 4.2 s to (-100, 500), so it stays
            // about 0.4 s ahead of p22iz on nearly the same course.
            p2iz = new Tren(48, 60, true);
            p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
                    470 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            p2iz.setAnimation(Assets.anim_p2iz, true, true);
            p2iz.addAction(sequence(
                    delay(0f),
                    moveTo(565 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
                            400 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.5f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p2iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                            p2iz.addAction(sequence(
                                    moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
                                            500 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)));
                        }
                    })));
            getStage().addActor(p2iz);
            // Five hittable birds in this batch: p6izbis (and, once wounded, p6iz), p3, p4, p22iz
            // and p2iz.
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);

            // The trigger is parked: the field now holds a 2x2 actor off the stage, so this block
            // runs once per series.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);
            // Second batch, 24 s later; it sets run4 moving.
            negro.addAction(sequence(delay(24f), Actions.run(new Runnable() {
                // Second batch of series 2, 24 s after the first; serie stays 2.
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
                    muf3.remove();
                    muf3iz.remove();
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
                    // A partridge rises from behind the big tree.
                    p0freniz = new Tren(40, 30, true);
                    // p0freniz starts at (550, 325) behind the big tree, waits 5 s, then rises to
                    // (560, 400) growing to 1.2 in 2.5 s; only the pfreniz that replaces it can be
                    // shot.
                    p0freniz.setPosition(550 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2,
                            325 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2);
                    p0freniz.setAnimation(Assets.anim_fren, true, true);
                    // The swap to pfreniz runs 7.5 s into the batch.
                    p0freniz.addAction(sequence(
                            delay(5f),
                            parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2,
                                    400 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2, 2.5f),
                                    scaleTo(1.2f, 1.2f, 2.5f)),
                            Actions.run(new Runnable() {
                                public void run() {
                                    // pfreniz takes over behind the big tree, which goes back in front of it.
                                    p0freniz.remove();
                                    enci2iz.remove();
                                    encina1.remove();
                                    p0freniz = new Tren(0, 0, false);
                                    p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                            5500 * AppSettings.getWorldPositionYRatio());
                                    // pfreniz starts at (560, 410), climbs to (530, 460) and (520,
                                    // 490) growing to 1.2, then heads up to (410, 700) over 3.1 s.
                                    pfreniz = new Tren(55, 53, true);
                                    pfreniz.setPosition(560 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
                                            410 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
                                    pfreniz.setAnimation(Assets.anim_fren, true, true);
                                    pfreniz.setAnimationMomentary(Assets.anim_fren1, true, Assets.anim_fren11, true, false);
                                    getStage().addActor(pfreniz);
                                    getStage().addActor(enci2iz);
                                    getStage().addActor(encina1);
                                    pfreniz.addAction(sequence(
                                            parallel(moveTo(530 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
                                                    460 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1f),
                                                    scaleTo(1.15f, 1.15f, 1f)),
                                            parallel(moveTo(520 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
                                                    490 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 0.9f),
                                                    scaleTo(1.2f, 1.2f, 0.9f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pfreniz.setAnimation(Assets.anim_fren12, true, true);
                                                    pfreniz.addAction(sequence(
                                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
                                                                    700 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3.1f),
                                                                    scaleTo(1.2f, 1.2f, 2.9f))));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p0freniz);
                    // pcu2 waits 0.3 s, enters from (-10, 710) to (280, 540), then descends
                    // through (380, 440) and (395, 370) to (380, 300) at 0.7 before a zero-time
                    // jump far off.
                    pcu2 = new Tren(50, 50, true);
                    pcu2.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
                    pcu2.setAnimation(Assets.anim_pcu2, true, true);
                    pcu2.addAction(sequence(
                            delay(0.3f),
                            moveTo(280 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                                    540 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.9f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                                    pcu2.addAction(sequence(
                                            parallel(moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                                                    440 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.8f),
                                                    scaleTo(0.9f, 0.9f, 1.8f)),
                                            parallel(moveTo(395 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                                                    370 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.3f),
                                                    scaleTo(0.79f, 0.79f, 1.3f)),
                                            parallel(moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                                                    300 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 2.3f),
                                                    scaleTo(0.7f, 0.7f, 2.3f)),
                                            moveTo(221500 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
                                                    -11250 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 0f)));
                                }
                            })));
                    getStage().addActor(pcu2);
                    // pcu2iz starts after 1 s from (790, 710), reaches (600, 520), then descends
                    // through (440, 440) and (410, 380) to (390, 300).
                    pcu2iz = new Tren(54, 54, true);
                    pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
                    pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
                    pcu2iz.addAction(sequence(
                            delay(1f),
                            moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                                    520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.9f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                                    pcu2iz.addAction(sequence(
                                            parallel(moveTo(440 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                                                    440 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f),
                                                    scaleTo(0.9f, 0.9f, 1.8f)),
                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                                                    380 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.3f),
                                                    scaleTo(0.75f, 0.75f, 1.3f)),
                                            parallel(moveTo(390 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                                                    300 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 2.3f),
                                                    scaleTo(0.7f, 0.7f, 2.3f)),
                                            moveTo(221500 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
                                                    -11250 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 0f)));
                                }
                            })));
                    getStage().addActor(pcu2iz);
                    getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    getStage().addActor(enci3de);
                    getStage().addActor(enci2iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);
                    // run4 is the series-3 trigger.
                    run4 = new EmptyAbstractActor(50, 50, true);
                    run4.setTextureRegion(Assets.img_negro, false);
                    run4.setPosition(0, -1300);
                    // Worked timing with ratios of 1: run4 climbs from y -1300 to 300 in 28 s and
                    // first overlaps megaraya when its top passes y 100, that is y above 50, which
                    // takes 28 x 1350/1600, about 23.6 s; x passes 50 at about 4.7 s, so y
                    // decides.
                    run4.addAction(Actions.moveTo(300, 300, 28));
                    getStage().addActor(run4);
                }
            })));
        }
        // Series 3, started by run4.
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
            // Series 3 reset, with serie set to 3.
            serie.serie = 3;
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
            muf3.remove();
            muf3iz.remove();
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
            // This batch re-adds encifonde and enci5cen at once, so p33 flies in front of them but
            // behind enci3de.
            getStage().addActor(encifoniz);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            // p33 waits 3 s, climbs from (-10, 340) to (380, 390) in 3.2 s, then (550, 420), and
            // leaves at (1300, 590).
            p33 = new Tren(42, 55, true);
            p33.setPosition(-10 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2,
                    340 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2);
            p33.setAnimation(Assets.anim_p33, true, true);
            p33.addAction(sequence(
                    delay(3f),
                    moveTo(380 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 3.2f),
                    moveTo(550 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2,
                            420 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.1f),
                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2,
                            590 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 4.3f)));
            getStage().addActor(p33);
            getStage().addActor(enci3de);
            // p5 waits 6 s, tilts -5 degrees on its way to (480, 400), straightens and leaves at
            // (1300, 460).
            p5 = new Tren(43, 55, true);
            p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
                    440 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
            p5.setAnimation(Assets.anim_p5, true, true);
            p5.addAction(sequence(
                    delay(6f),
                    rotateTo(-5f, 0f),
                    moveTo(480 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
                            400 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.2f),
                    rotateTo(0f, 0f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_p51, true, Assets.anim_p52, true, false);
                            p5.addAction(sequence(
                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
                                            460 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 4.1f)));
                        }
                    })));
            getStage().addActor(p5);
            // p33iz starts at once from (1200, 680), comes down to (765, 525), (640, 490) and
            // (370, 455), then shrinks to 0.8 while leaving at (-100, 380); the whole flight takes
            // 11.2 s.
            p33iz = new Tren(53, 63, true);
            p33iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                    680 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2);
            p33iz.setAnimation(Assets.anim_p33iz, true, true);
            p33iz.addAction(sequence(
                    delay(0f),
                    moveTo(765 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                            525 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 4.2f),
                    moveTo(640 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                            490 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1.3f),
                    moveTo(370 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                            455 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 2f),
                    parallel(moveTo(280 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                            425 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.8f),
                            scaleTo(0.85f, 0.85f, 0.8f)),
                    parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 2.9f),
                            scaleTo(0.8f, 0.8f, 1.9f))));
            getStage().addActor(p33iz);
            // p5iz waits 7.1 s, then passes (970, 510), (870, 480) growing to 1.18, (780, 460),
            // (700, 450), (598, 416) and (550, 410), and leaves at (-100, 470).
            p5iz = new Tren(49, 52, true);
            p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                    520 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
            p5iz.setAnimation(Assets.anim_p5iz, true, true);
            p5iz.addAction(sequence(
                    delay(7.1f),
                    moveTo(970 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                            510 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p5iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);
                            p5iz.addAction(sequence(
                                    parallel(moveTo(870 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                            480 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                            scaleTo(1.18f, 1.18f, 0.9f)),
                                    moveTo(780 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                            460 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                    moveTo(700 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                            450 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            p5iz.setAnimationMomentary(Assets.anim_p52iz, true, Assets.anim_p53iz, true, false);
                                            p5iz.addAction(sequence(
                                                    moveTo(598 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                                            416 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.6f),
                                                    moveTo(550 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                                            410 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.6f),
                                                    parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
                                                            470 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.6f),
                                                            scaleTo(0.9f, 0.9f, 3.1f))));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p5iz);
            // When hit, pcuizbis flies on wounded as pcuiz.
            pcuizbis = new Tren(42, 55, true);
            // pcuizbis is the last to start, after 11.3 s, from (1300, 390): 4.1 s to (600, 400),
            // then past (400, 450) and out at (-100, 540).
            pcuizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2,
                    390 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2);
            pcuizbis.setAnimation(Assets.anim_p10iz, true, true);
            pcuizbis.addAction(sequence(
                    delay(11.3f),
                    moveTo(600 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2,
                            400 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 4.1f),
                    Actions.run(new Runnable() {
                        public void run() {
                            pcuizbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                            pcuizbis.addAction(sequence(
                                    moveTo(400 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2,
                                            450 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 1.2f),
                                    moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2,
                                            540 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 2.5f)));
                        }
                    })));
            getStage().addActor(pcuizbis);
            // This batch has five hittable birds, p33, p5, p33iz, p5iz and pcuizbis, plus the
            // wounded pcuiz once pcuizbis is hit.
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);

            // The trigger is parked: the field now holds a 2x2 actor off the stage, so this block
            // runs once per series.
            run4.setTextureRegion(Assets.img_negro, false);
            run4 = new EmptyAbstractActor(2, 2, false);
            // Second batch, 24 s later; it sets run moving.
            negro.addAction(sequence(delay(24f), Actions.run(new Runnable() {
                // Second batch of series 3, 24 s after the first.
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
                    muf3.remove();
                    muf3iz.remove();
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
                    // A partridge rises from behind the tree in the middle.
                    p0fren2iz = new Tren(48, 40, true);
                    // p0fren2iz starts at (450, 310) in the middle tree and rises in steps to
                    // (410, 400) while growing to 1.15, then hands over.
                    p0fren2iz.setPosition(450 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
                            310 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2);
                    p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
                    p0fren2iz.addAction(sequence(
                            delay(0.5f),
                            moveTo(420 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
                                    360 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 2f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
                                    p0fren2iz.addAction(sequence(
                                            parallel(moveTo(405 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
                                                    370 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 0.9f),
                                                    scaleTo(1.1f, 1.1f, 0.9f)),
                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
                                                    400 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 1.1f),
                                                    scaleTo(1.15f, 1.15f, 1.1f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // pfren2iz, the hittable one, goes on up behind the sun.
                                                    p0fren2iz.remove();
                                                    sol2.remove();
                                                    p0fren2iz = new Tren(0, 0, false);
                                                    p0fren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                    // pfren2iz, 59x48, starts at (413, 405) and climbs
                                                    // past (445, 450) and (455, 475) to (410, 735),
                                                    // shrinking to 0.8.
                                                    pfren2iz = new Tren(59, 48, true);
                                                    pfren2iz.setPosition(413 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
                                                            405 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
                                                    pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                                                    getStage().addActor(pfren2iz);
                                                    getStage().addActor(sol2);
                                                    pfren2iz.addAction(sequence(
                                                            parallel(moveTo(445 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1f),
                                                                    scaleTo(1.05f, 1.05f, 1f)),
                                                            moveTo(455 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
                                                                    475 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.7f),
                                                            Actions.run(new Runnable() {
                                                                public void run() {
                                                                    pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
                                                                    pfren2iz.addAction(sequence(
                                                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
                                                                                    735 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f),
                                                                                    scaleTo(0.8f, 0.8f, 1.7f))));
                                                                }
                                                            })));
                                                }
                                            })));
                                }
                            })));
                    getStage().addActor(p0fren2iz);
                    // pcu3 drops into the big tree.
                    pcu3 = new Tren(52, 52, true);
                    // pcu3 waits 4 s, enters from (-10, 700) to (300, 560), glides to (560, 450)
                    // and (600, 380), then sinks to (610, 300) at 0.7 before its far jump.
                    pcu3.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                            700 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2);
                    pcu3.setAnimation(Assets.anim_pcu3, true, true);
                    pcu3.addAction(sequence(
                            delay(4f),
                            moveTo(300 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                                    560 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 3.6f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    pcu3.setAnimationMomentary(Assets.anim_pcu31, true, Assets.anim_pcu32, true, false);
                                    pcu3.addAction(sequence(
                                            parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                                                    450 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 1.8f),
                                                    scaleTo(0.9f, 0.9f, 1.8f)),
                                            parallel(moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                                                    380 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 1.3f),
                                                    scaleTo(0.78f, 0.78f, 1.3f)),
                                            parallel(moveTo(610 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                                                    300 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 2.3f),
                                                    scaleTo(0.7f, 0.7f, 2.3f)),
                                            moveTo(122500 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2,
                                                    -22250 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 0f)));
                                }
                            })));
                    getStage().addActor(pcu3);
                    getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    getStage().addActor(enci3de);
                    getStage().addActor(enci2iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);
                    // run is the series-4 trigger, with run4's 28 s move, so series 4 starts about
                    // 23.6 s after this batch with ratios of 1.
                    run = new EmptyAbstractActor(50, 50, true);
                    run.setTextureRegion(Assets.img_negro, false);
                    run.setPosition(0, -1300);
                    run.addAction(Actions.moveTo(300, 300, 28));
                    getStage().addActor(run);
                }
            })));
        }
        // Series 4, started by run. Its second batch sets run2 moving again, so the series
        // follow each other until the level is won or lost.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Series 4 reset, with serie set to 4.
            serie.serie = 4;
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
            muf3.remove();
            muf3iz.remove();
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
            // Two partridges break from the trees: p0fren3 from the left one, p0fren3iz from the
            // olive tree; each hands over to the hittable pfren3 / pfren3iz.
            p0fren3 = new Tren(24, 10, true);
            // p0fren3 starts at (250, 300) in the left tree, waits 2 s, tilts -6 degrees and grows
            // 3.5 times moving to (265, 370).
            p0fren3.setPosition(250 * AppSettings.getWorldPositionXRatio() - p0fren3.getWidth() / 2,
                    300 * AppSettings.getWorldPositionYRatio() - p0fren3.getHeight() / 2);
            p0fren3.setAnimation(Assets.anim_fren4, true, true);
            p0fren3.addAction(sequence(
                    delay(2f),
                    rotateTo(-6f, 0f),
                    parallel(moveTo(265 * AppSettings.getWorldPositionXRatio() - p0fren3.getWidth() / 2,
                            370 * AppSettings.getWorldPositionYRatio() - p0fren3.getHeight() / 2, 4f),
                            scaleTo(3.5f, 3.5f, 4f)),
                    Actions.run(new Runnable() {
                        public void run() {
                            p0fren3.remove();
                            // enci3de comes off here and goes back right after pfren3, so the left
                            // tree covers the new bird at first.
                            enci3de.remove();
                            p0fren3 = new Tren(0, 0, false);
                            p0fren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                    5500 * AppSettings.getWorldPositionYRatio());
                            // pfren3 starts at (270, 385), climbs to (300, 420) and (340, 460)
                            // growing to 1.14, then to (420, 520) and off toward (750, 700).
                            pfren3 = new Tren(60, 50, true);
                            pfren3.setPosition(270 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2,
                                    385 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2);
                            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                            getStage().addActor(pfren3);
                            getStage().addActor(enci3de);
                            pfren3.addAction(sequence(
                                    parallel(moveTo(300 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2,
                                            420 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1f),
                                            scaleTo(1.1f, 1.1f, 1f)),
                                    parallel(moveTo(340 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2,
                                            460 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1f),
                                            scaleTo(1.14f, 1.14f, 1f)),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            pfren3.setAnimationMomentary(Assets.anim_fren64, true, Assets.anim_fren64, true, false);
                                            pfren3.addAction(sequence(
                                                    moveTo(420 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2,
                                                            520 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 0.9f),
                                                    moveTo(750 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2,
                                                            700 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 3.5f)));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p0fren3);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            // p6 waits 4.6 s, goes from (-100, 360) to (340, 415), then (410, 425), crosses to
            // (500, 425) shrinking to 0.92 and leaves right at y 445; it sits between enci5cen and
            // enci3de in depth.
            p6 = new Tren(54, 57, true);
            p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
                    360 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
            p6.setAnimation(Assets.anim_p6, true, true);
            p6.addAction(sequence(
                    delay(4.6f),
                    moveTo(340 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
                            415 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 2.9f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p6.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                            p6.addAction(sequence(
                                    moveTo(410 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
                                            425 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 0.7f),
                                    parallel(moveTo(500 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
                                            425 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 0.6f),
                                            scaleTo(0.92f, 0.92f, 0.6f)),
                                    parallel(moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
                                            445 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 5.6f),
                                            scaleTo(0.85f, 0.85f, 3f))));
                        }
                    })));
            getStage().addActor(p6);
            getStage().addActor(enci3de);
            // p0fren3iz starts last, after 9 s, from (770, 300) in the olive tree and grows 3.5
            // times while rising to (755, 370).
            p0fren3iz = new Tren(24, 10, true);
            p0fren3iz.setPosition(770 * AppSettings.getWorldPositionXRatio() - p0fren3iz.getWidth() / 2,
                    300 * AppSettings.getWorldPositionYRatio() - p0fren3iz.getHeight() / 2);
            p0fren3iz.setAnimation(Assets.anim_fren3iz, true, true);
            p0fren3iz.addAction(sequence(
                    delay(9f),
                    parallel(moveTo(755 * AppSettings.getWorldPositionXRatio() - p0fren3iz.getWidth() / 2,
                            370 * AppSettings.getWorldPositionYRatio() - p0fren3iz.getHeight() / 2, 4f),
                            scaleTo(3.5f, 3.5f, 4f)),
                    Actions.run(new Runnable() {
                        public void run() {
                            p0fren3iz.remove();
                            // encina1 comes off here and is re-added after pfren3iz, so the olive
                            // tree covers the new bird.
                            encina1.remove();
                            p0fren3iz = new Tren(0, 0, false);
                            p0fren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                    5500 * AppSettings.getWorldPositionYRatio());
                            // pfren3iz mirrors pfren3 from (750, 385) up to (715, 420) and (670,
                            // 460), then (600, 520) and off toward (300, 700).
                            pfren3iz = new Tren(60, 50, true);
                            pfren3iz.setPosition(750 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2,
                                    385 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2);
                            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                            getStage().addActor(pfren3iz);
                            getStage().addActor(encina1);
                            pfren3iz.addAction(sequence(
                                    parallel(moveTo(715 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2,
                                            420 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1f),
                                            scaleTo(1.1f, 1.1f, 1f)),
                                    parallel(moveTo(670 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2,
                                            460 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1f),
                                            scaleTo(1.14f, 1.14f, 1f)),
                                    Actions.run(new Runnable() {
                                        public void run() {
                                            pfren3iz.setAnimationMomentary(Assets.anim_fren64iz, true, Assets.anim_fren65iz, true, false);
                                            pfren3iz.addAction(sequence(
                                                    moveTo(600 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2,
                                                            520 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 0.9f),
                                                    moveTo(300 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2,
                                                            700 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 3.5f)));
                                        }
                                    })));
                        }
                    })));
            getStage().addActor(p0fren3iz);
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);

            // The trigger is parked: the field now holds a 2x2 actor off the stage, so this block
            // runs once per series.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);
            // Second batch, 20 s later; it sets run2 moving.
            negro.addAction(sequence(delay(20f), Actions.run(new Runnable() {
                // Second batch of series 4, 20 s after the first, the shortest gap of the cycle.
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
                    muf3.remove();
                    muf3iz.remove();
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
                    getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    getStage().addActor(enci3de);
                    // p6iz enters from the right after 1 s, reaches (800, 520), then (560, 470)
                    // growing to 1.1, and leaves at (-100, 600).
                    p6iz = new Tren(44, 55, true);
                    p6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                            560 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
                    p6iz.setAnimation(Assets.anim_p6iz, true, true);
                    p6iz.addAction(sequence(
                            delay(1f),
                            moveTo(800 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                                    520 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.6f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p6iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                                    p6iz.addAction(sequence(
                                            parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                                                    470 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.6f),
                                                    scaleTo(1.1f, 1.1f, 1.6f)),
                                            parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                                                    600 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 4.2f),
                                                    scaleTo(1.15f, 1.15f, 4.2f))));
                                }
                            })));
                    getStage().addActor(p6iz);
                    // p4iz waits 5 s, takes 5 s to (580, 370), turns left past (300, 430) and
                    // leaves at (-100, 490).
                    p4iz = new Tren(46, 60, true);
                    p4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
                            440 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2);
                    p4iz.setAnimation(Assets.anim_p4iz, true, true);
                    p4iz.addAction(sequence(
                            delay(5f),
                            moveTo(580 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
                                    370 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 5f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p4iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                                    p4iz.addAction(sequence(
                                            parallel(moveTo(300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
                                                    430 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.6f),
                                                    scaleTo(0.9f, 0.9f, 1.6f)),
                                            moveTo(-100 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
                                                    490 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 2.8f)));
                                }
                            })));
                    getStage().addActor(p4iz);
                    getStage().addActor(enci2iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);
                    // run2 now rises from (0, -1300) over 26 s instead of jumping, so series 1
                    // restarts about 21.9 s later with ratios of 1. One full cycle then lasts
                    // about 181 s: 22 + 21.9 + 24 + 23.6 + 24 + 23.6 + 20 + 21.9.
                    run2 = new EmptyAbstractActor(50, 50, true);
                    run2.setTextureRegion(Assets.img_negro, false);
                    run2.setPosition(0, -1300);
                    run2.addAction(Actions.moveTo(300, 300, 26));
                    getStage().addActor(run2);
                }
            })));
        }

        // The aim zones pick the shooter's shot animation. They are separate ifs, so a mark
        // over several zones runs each of them, zona1 last.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            // The 5x5 bullet sits just beside the touch, so it usually lies in one zone; a bullet
            // over two zones runs both calls, the later if-block last. Example with ratios of 1: a
            // touch at (600, 250) gives a bullet at (606, 252), inside zona6 only, so the shooter
            // plays anim_tira6.
            tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
        }
        // Zones are tested every frame while the bullet exists; the chain below normally re-parks
        // it in the same frame, so each shot usually picks one animation.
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
        // zona4 and zona3 overlap between x 317.5 and 320, so a bullet there runs zona3's call
        // first and zona4's after it.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
        }
        // Example: a bullet at (800, 500) lies only in zona1 (565 to 1215, 281 to 681) and plays
        // anim_tira1.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // One else-if chain: at most one outcome per frame. The obstacle patches (a miss,
        // with dust) come before the birds listed after them.
        if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala)) {
            // Obstacle miss: a bullet and a miss are counted, the sight leaves the stage (the
            // post-shot action re-adds it) and bala is parked. polvo is placed from the sight's
            // last position: with a 45x45 sight at (483.5, 279.5) and ratios of 1, the 60x65 puff
            // goes to (471, 257) and drifts 10 up over 1.5 s.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            // This miss counts toward the thresholds of 2 (video offer) and 4 (failure) read 1.2 s
            // after the release.
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            // A hit: the bird is parked, its fall starts where it was hit, and the shot scores.
            p1.remove();
            // A removed actor keeps its coordinates, so the feathers and the fall below can still
            // read p1's position; the field is replaced only at the end. encina1 goes off before
            // the fall is added and back after it, so the olive tree draws over the falling body.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(44, 54, true);
            // Feathers start 5 below the hit point and drift 60 left and 10 down over 4.1 s.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 4.1f)));
            getStage().addActor(plumasiz);
            cae1 = new EmptyAbstractActor(36, 45, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            // Worked fall: from a hit at y 380 the body drifts to y 365 in 0.7 s, then drops 500
            // in 3.9 s, about 128 per second, reaching linea's top at 185 some 1.4 s later, about
            // 2.1 s after the hit.
            cae1.addAction(sequence(moveBy(60, -15, 0.7f), moveBy(250, -500, 3.9f)));
            getStage().addActor(cae1);
            getStage().addActor(encina1);
            // One point for the hit; mega counts it for the batch combo, and suma set to 1 re-arms
            // the bonus check that runs 0.8 s after the touch.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            // Parked with size 0 at (5300, 5300); scoring this bird again needs a new p1 from a
            // later batch.
            p1 = new Tren(0, 0, false);
            p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
            // p1iz has no feathers; cae1iz starts 9 left and 5 up, rises 30 and then 10 while
            // drifting left, and drops 550 in 2.3 s, about 239 per second, the fastest fall of the
            // chain.
            p1iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            cae1iz = new EmptyAbstractActor(49, 53, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX() - 9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            cae1iz.addAction(sequence(moveBy(-20, 30, 1f), moveBy(-20, 10, 0.7f), moveBy(-180, -550, 2.3f)));
            getStage().addActor(cae1iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p1iz = new Tren(0, 0, false);
            p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala)) {
            // Second patch, tested after p1 and p1iz: a bullet on both p1 and enci02iz scores,
            // while one on both p2 and enci02iz is a miss, since p2 comes later in the chain.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala)) {
            // Same miss steps for the smaller patch, 65x100 at (613, 350), above enci02iz.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            // p2 also takes sol2 off and back on, so the sun stays above its feathers and fall;
            // its feathers drift for 2.1 s.
            p2.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2.getY());
            plumasiz.setX(p2.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae2 = new EmptyAbstractActor(40, 51, true);
            // cae2 starts 8 right and 10 up from p2's corner and drops 500 in 4.9 s, about 102 per
            // second, moving 300 right on the way.
            cae2.setY(p2.getY() + 10);
            cae2.setX(p2.getX() + 8);
            cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -500, 4.9f)));
            getStage().addActor(cae2);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2 = new Tren(0, 0, false);
            p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            // p22's fall cae22 drifts 50 right in 0.7 s, then drops 500 moving 100 right over 3.9
            // s.
            p22.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p22.getY());
            plumasiz.setX(p22.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae22 = new EmptyAbstractActor(40, 40, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8);
            cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(sequence(moveBy(50, -5, 0.7f), moveBy(100, -500, 3.9f)));
            getStage().addActor(cae22);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22 = new Tren(0, 0, false);
            p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            // Mirror of p2: feathers drift 60 right, and cae2iz goes 50 left, then drops 500
            // moving 200 left; sol2 is handled as for p2.
            p2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-200, -500, 3.9f)));
            getStage().addActor(cae2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2iz = new Tren(0, 0, false);
            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            // Mirror of p22: feathers drift right, and cae22iz moves 50 left, then drops 500
            // moving 300 left.
            p22iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala)) {
            // Patch over the left tree, 190x130 at (210, 320); tested after the p1, p2 and p22
            // families, so those score over it while p3iz, p3 and later birds do not.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala)) {
            // Patch 90x90 at (300, 360), at the right edge of the same tree.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            // p3iz has no feathers; cae3iz starts 7 right and 5 up, rises 10 while drifting 40
            // left, and drops 500 moving 300 left in 3.7 s.
            p3iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3iz, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -500, 3.7f)));
            getStage().addActor(cae3iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            // cae3 is 74x53 and starts 19 left and 10 up of p3's corner; it drops 500 in 2.7 s,
            // about 185 per second.
            p3.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -500, 2.7f)));
            getStage().addActor(cae3);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3 = new Tren(0, 0, false);
            p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
            // p33 uses the same feathers and fall path as p2: 25 right, then 500 down and 300
            // right over 4.9 s.
            p33.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33.getY());
            plumasiz.setX(p33.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae33 = new EmptyAbstractActor(40, 51, true);
            cae33.setY(p33.getY() + 10);
            cae33.setX(p33.getX() + 8);
            cae33.setAnimation(Assets.anim_cae33, true, false);
            cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -500, 4.9f)));
            getStage().addActor(cae33);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p33 = new Tren(0, 0, false);
            p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            // p33iz has no fall of its own; it uses cae22iz, as in Nivel_9.
            p33iz.remove();
            // The fall made here is landed by the cae22iz branch and becomes mu22iz.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p33iz.getY());
            plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p33iz.getY());
            cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -500, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p33iz = new Tren(0, 0, false);
            p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            // p4 uses the anim_plumas feathers; cae4 first lifts 10 and moves 10 right, then drops
            // 500 moving 100 right over 3.5 s.
            p4.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
            // p4iz's feathers start 18 right and 10 up and drift right; cae4iz moves 10 left and
            // down, then drops 500 moving 350 left in 3 s.
            p4iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            cae4iz.addAction(sequence(moveBy(-10, -10, 0.7f), moveBy(-350, -500, 3f)));
            getStage().addActor(cae4iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p4iz = new Tren(0, 0, false);
            p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala)) {
            // Patch over the middle tree, 250x90 at (420, 295); from here on, birds later in the
            // chain (p5 onward) lose to it.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala)) {
            // Patch 110x90 at (490, 315), on the right side of the middle tree.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            // p5 fills the plumas field, not plumasiz; its feathers move 10 left and 5 down, then
            // 20 left and 5 up over 4.1 s.
            p5.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            // p5iz also lifts sol2 above its fall; cae5iz moves 40 left, then drops 500 moving 350
            // left over 5.1 s, about 98 per second.
            p5iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            // p6's fall cae6 moves 40 right, then drops 500 moving 350 right over 5.5 s, about 91
            // per second, the slowest final drop of the chain.
            p6.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            // p6iz neither takes encina1 off nor puts it back, so its fall is added above the
            // olive tree; the feathers start 18 right and 10 up.
            p6iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
            // A wounded bird: the hit scores and p6iz, hittable too, flies on from the spot.
            p6izbis.remove();
            // The new p6iz, 55x55, starts at p6izbis's corner, and each moveBy also subtracts half
            // its size: with ratios of 1 the steps are (-37.5, 22.5), (-67.5, 32.5) and (-117.5,
            // 7.5), before a 9.5 s flight toward x -1500. A later shot on it runs the p6iz branch
            // above and scores again.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(35, 40, true);
            plumas.setY(p6izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(p6izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            // The feathers are turned -50 degrees at once, then drift 10 right and down, then 10
            // right and up.
            plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));
            p6iz = new Tren(55, 55, true);
            p6iz.setY(p6izbis.getY());
            p6iz.setX(p6izbis.getX());
            p6iz.setAnimation(Assets.anim_p53iz, true, true);
            p6iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
            p6iz.addAction(sequence(
                    moveBy(-10 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                            50 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.9f),
                    moveBy(-40 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                            60 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.9f),
                    moveBy(-90 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                            35 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.1f),
                    Actions.run(new Runnable() {
                        public void run() {
                            p6iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
                            p6iz.addAction(sequence(
                                    moveTo(-1500 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
                                            650 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 9.5f)));
                        }
                    })));
            getStage().addActor(p6iz);
            getStage().addActor(plumas);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6izbis = new Tren(0, 0, false);
            p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            // pfren has no feathers; caef starts 7 right and 3 up, lifts 3, then drops 500 moving
            // 250 right over 4.1 s.
            pfren.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
            // pfren3's fall moves in three steps: 15 up and right, then 80 right and 30 down, then
            // 500 down and 190 right in 3 s.
            pfren3.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            caef3.addAction(sequence(moveBy(15, 15, 1.1f), moveBy(80, -30, 1.1f), moveBy(190, -500, 3f)));
            getStage().addActor(caef3);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3 = new Tren(0, 0, false);
            pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
            // No encina1 layering for pfreniz, so its fall draws in front of every tree.
            pfreniz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
            // pfren3iz mirrors pfren3: feathers drift right, and caef3iz goes 10 left and 15 up,
            // then 150 left and 50 down, then drops 500 moving 190 left.
            pfren3iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            caef3iz.addAction(sequence(moveBy(-10, 15, 0.9f), moveBy(-150, -50, 2.1f), moveBy(-190, -500, 3f)));
            getStage().addActor(caef3iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3iz = new Tren(0, 0, false);
            pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            // Falls from the cu birds are checked against linea2, so they come to rest 30 units
            // higher than the others.
            pcu2.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu3, bala)) {
            // pcu3 has no fall of its own; it uses caecu2 (pcu2 flies in another series).
            pcu3.remove();
            // Same fall as pcu2's except the first drift goes 10 right instead of 10 left.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu3.getY() + 5);
            caecu2.setX(pcu3.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(sequence(moveBy(10, -3, 0.5f), moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu2);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu3 = new Tren(0, 0, false);
            pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            // pfren2iz has no encina1 layering; caef2iz lifts 3, then drops 500 moving 100 left
            // over 4.2 s.
            pfren2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            // pcu takes both sol2 and encina1 off and back on around its 55x50 fall.
            pcu.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            // caecuiz starts 5 right and 5 up, moves 10 left and 3 up, then drops 500 moving 150
            // left; it lands on linea2.
            pcuiz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala)) {
            // Like p6izbis, this wounded hit scores and a new pcuiz flies on from the spot;
            // enci3de, encina1 and sol2 are re-added after it so all three draw over the wounded
            // bird.
            pcuizbis.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            sol2.remove();
            enci3de.remove();
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(40, 45, true);
            plumas.setY(pcuizbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(pcuizbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, 0, 1.2f), moveBy(-10, 5, 3.1f)));
            pcuiz = new Tren(41, 51, true);
            pcuiz.setY(pcuizbis.getY());
            pcuiz.setX(pcuizbis.getX());
            pcuiz.setAnimation(Assets.anim_p53iz, true, true);
            pcuiz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
            // With ratios of 1 and pcuiz at 41x51, the first moveBy is (-40 - 20.5, 50 - 25.5) =
            // (-60.5, 24.5) and the second (-1520.5, -115.5) over 7.9 s. A later shot on it runs
            // the pcuiz branch above.
            pcuiz.addAction(sequence(
                    moveBy(-40 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                            50 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0.9f),
                    moveBy(-1500 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
                            -90 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 7.9f)));
            getStage().addActor(pcuiz);
            getStage().addActor(plumas);
            getStage().addActor(sol2);
            getStage().addActor(enci3de);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcuizbis = new Tren(0, 0, false);
            pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            // caecu2iz starts 3 right, moves 10 left and 7 up, then drops 500 moving 150 left over
            // 4.9 s.
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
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
            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                    5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // A landing: the fall reaches linea (linea2 for the cu falls) and leaves its body there
            // until the next batch; tronco goes back in front of it.
            cae1.remove();
            // Landings come after every shot branch in the chain, so a landing waits a frame
            // whenever a shot is resolved in the same one, and of two landings in one frame the
            // other is checked again next frame. tronco goes off before the body is added and back
            // after, so the trunk keeps covering the bodies.
            tronco.remove();
            golpe.play(1f);
            // mu1 starts where cae1 touched linea, bounces 25 right and 19 up in 0.6 s, then 15
            // right and 9 down; it stays until the next batch reset removes it.
            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);
            mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu1);
            getStage().addActor(tronco);
            // The 2x2 actor left in the field is on no stage, so this landing cannot fire again
            // until a hit creates a new cae1.
            cae1.setTextureRegion(Assets.img_negro, false);
            cae1 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            tronco.remove();
            golpe.play(1f);
            // Mirror bounce for the iz bodies: 15 left and 19 up, then 10 left and 9 down, 0.4 s
            // each.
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
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            cae22.remove();
            tronco.remove();
            golpe.play(1f);
            // mu22 is larger, 59x49, and bounces 15 right and 10 up, then 10 right and 9 down.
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
            cae3.remove();
            tronco.remove();
            golpe.play(1f);
            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            // mu3 is placed 8 right of the fall and uses the anim_mu2iz animation.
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
            // mu33 and mu4 share anim_mu4 and the same bounce: 5 right and 3 up in 0.2 s, then 30
            // right and 9 up.
            mu33.setAnimation(Assets.anim_mu4, true, false);
            mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu33);
            getStage().addActor(tronco);
            cae33.setTextureRegion(Assets.img_negro, false);
            cae33 = new EmptyAbstractActor(2, 2, false);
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
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
            caefiz.remove();
            tronco.remove();
            golpe.play(1f);
            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            // mufiz and mu6 share anim_mu6 and the same small slide of 7 left and 2 down.
            mufiz.setAnimation(Assets.anim_mu6, true, false);
            mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mufiz);
            getStage().addActor(tronco);
            caefiz.setTextureRegion(Assets.img_negro, false);
            caefiz = new EmptyAbstractActor(2, 2, false);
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
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
            caef2iz.remove();
            tronco.remove();
            golpe.play(1f);
            muf2iz = new EmptyAbstractActor(48, 48, true);
            muf2iz.setY(caef2iz.getY());
            muf2iz.setX(caef2iz.getX());
            // muf2iz, muf3iz, mucu and mucu2iz all use anim_mu5iz; muf3iz is the one of them that
            // slides left.
            muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(muf2iz);
            getStage().addActor(tronco);
            caef2iz.setTextureRegion(Assets.img_negro, false);
            caef2iz = new EmptyAbstractActor(2, 2, false);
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
            // muf, muf3, mucu2 and mucuiz use anim_mufren with mu4's bounce.
            muf.setAnimation(Assets.anim_mufren, true, false);
            muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf);
            getStage().addActor(tronco);
            caef.setTextureRegion(Assets.img_negro, false);
            caef = new EmptyAbstractActor(2, 2, false);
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
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            caecu.remove();
            tronco.remove();
            golpe.play(1f);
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
            // For caecuiz, enci2iz rather than tronco is taken off and re-added, so the big tree
            // covers this body.
            enci2iz.remove();
            golpe.play(1f);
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
            caecu2iz.remove();
            tronco.remove();
            golpe.play(1f);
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
            // A plain miss: nothing in the chain took the shot, so the mark lies inside the sight.
            polvo.remove();
            // The puff from the latest obstacle miss goes first; this branch runs only when no
            // bird, patch or landing took the frame and the bullet still lies inside the sight.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                    9790 * AppSettings.getWorldPositionYRatio());
            // mirota, 45x45, marks the spot with the sight's own corner; it is added on top and
            // stays there.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);
            // This miss feeds the same thresholds as the obstacle misses.
            fallos.falladas += 1;
            // The video offer needs a loaded video, and it is made only once (video.video still 0).
            if (googleServices.hasVideoLoaded()) {
                // Any earlier offer actor leaves the stage first; the offer built here is not
                // added either, as the check 1.2 s after the release adds publi once fallos is 2
                // or more.
                publi.remove();
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    // 130x110, centred at (270, 115), near the bottom-left of the scene.
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2,
                            115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);
                            // Opening the video stops the shooting and parks the mark and the sight.
                            googleServices.showRewardedVideoAd();
                            // fase 0 also stops this touch, which bubbles on to the stage
                            // listener, from firing a shot.
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            // publi now holds an empty 0x0 actor, so the post-release check that
                            // adds publi at two or more misses adds only that.
                            publi = new EmptyAbstractActor(0, 0, false);
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                    9790 * AppSettings.getWorldPositionYRatio());
                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                    5300 * AppSettings.getWorldPositionYRatio());
                            // 0.2 s later the shooting resumes with a new sight, unless no bullet is left.
                            negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
                                public void run() {
                                    // 0.2 s after the video opens, shooting resumes with a sight
                                    // at (450, 260); with no bullets left the sight is parked
                                    // instead, leaving reloading to a cartridge.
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
                                    if (balas.balas == 0) {
                                        mira.remove();
                                        mira = new Tren(0, 0, false);
                                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                                -15300 * AppSettings.getWorldPositionYRatio());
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
	 * Builds the three reload cartridges and zona0, adding none of them: the post-shot check shows
	 * cartucho at 2 bullets, cartucho2 at 1 and cartucho3 at 0, and the intro adds zona0. Each
	 * cartridge handler sets fase to 2 first, so the same touch, bubbling up to the stage
	 * listener, cannot fire; after a delay it adds bullets, sets fase to 1 and makes a fresh
	 * sight.
	 */
	@Override
	public void setUpInfoPanel() {
		// CARTUCHO
		cartucho = new EmptyAbstractActor(130, 140, true);
		// cartucho, at (600, 120), adds 1 bullet after 1.3 s, the shortest reload; shown at 2
		// bullets, it refills to 3.
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho.remove();
				// All three cartridges leave the stage, whichever were shown.
				cartucho2.remove();
				cartucho3.remove();
				// Sonido
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// If the level ended during the 1.3 s, no bullet is added and fase keeps
						// the 0 set by the end sequence.
						if (terminado) return;
						// Sumamos 1 bala
						balas.balas = balas.balas + 1;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO2
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		// cartucho2 sits at (740, 120), the same spot as cartucho3, and adds 2 bullets after 2.1
		// s; shown at 1 bullet, it refills to 3.
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho2.remove();
				// Only cartucho2 and cartucho are taken off here; cartucho3, if shown, stays.
				cartucho.remove();
				// Sonido
				cargar2.play();
				// Both load sounds start together.
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Same guard as cartucho's: the end sequence's fase 0 is kept and no
						// bullets are added.
						if (terminado) return;
						// Sumamos 2 balas
						balas.balas = balas.balas + 2;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO3
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		// cartucho3 adds 3 bullets after 1.9 s; the sight returns 1.1 s later, 3 s after the
		// touch, centred at (475, 205).
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				// Sonido
				carga3.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

					// This first step runs 1.9 s after the touch and adds the bullets with no
					// terminado check; only the sight's return below is guarded.
					@Override
					public void run() {
						// Sumamos 3 balas
						balas.balas = balas.balas + 3;

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// Programamos la nueva mira
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {
								// A level that ended during the 3 s keeps fase at 0 and gets no
								// new sight.
								if (terminado) return;

								// ponemos en fase 1
								fase.fase = 1;

								// Creamos una nueva mira
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

								getStage().addActor(mira);
							}
						})));
					}
				})));
			}
		});


		// zona0 spans the full 1300 width and the bottom 190 units, where the shooter and
		// cartridges sit; the intro adds it at 7.6 s, and cartridges added later draw above it, so
		// a touch on one reaches the cartridge's handler.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
				0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event,	final float x, final float y, int pointer, int button) {
				// Ignored unless shooting is allowed and a bullet is left, so it leaves reloads,
				// the video pause and the end states alone.
				if (fase.fase != 1 || balas.balas <= 0) return;
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				// Borramos la mira actuial
				mira.remove();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// Programamos la nueva mira
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

						getStage().addActor(mira);
					}
				})));
			}
		});
	}



    /**
     * One stage-wide gesture listener drives shooting. touchDown acts only in fase 1: it moves the
     * sight to the touch, creates the bullet 0.1 s later for checkCollision to resolve, and 0.8 s
     * later restores fase 1, offers a cartridge by bullets left and pays any combo bonus. touchUp,
     * on every release, schedules the end checks 1.2 s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase goes to 2 at once, so touches during the next 0.8 s are ignored.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // The sight moves in 0.01 s so its centre sits 6 right of and 2 above the
                    // touch; with ratios of 1, a touch at (500, 300) puts its corner at (483.5,
                    // 279.5).
                    mira.addAction(Actions.moveTo(x + 6 * getWorldPositionXRatio() - mira.getWidth() / 2 , y + 2 * getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Any earlier bullet leaves the stage, and a 5x5 one
                                            // is placed 25 in from the sight's corner, near its
                                            // centre: for the corner (483.5, 279.5) that is (506,
                                            // 302), slightly up and right of the finger.
                                            bala.remove();
                                            bala = new Tren(5, 5, true);
                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala.setY(mira.getY() + 25 * getWorldPositionYRatio() - bala.getHeight() / 2);
                                            bala.setX(mira.getX() + 25 * getWorldPositionXRatio() - bala.getWidth() / 2);
                                            getStage().addActor(bala);
                                            fase.fase = 2;
                                        }
                                    })
                            ));
                            // By 0.8 s checkCollision has normally resolved the bullet and updated
                            // balas and the hit counters, which the checks below read.
                            tirador.addAction(Actions.sequence(Actions.delay(0.8f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (terminado) return;
                                            fase.fase = 1;
                                            // Removing and re-adding the sight puts it back on the
                                            // stage, and on top, after a hit or miss had removed
                                            // it.
                                            mira.remove();
                                            getStage().addActor(mira);
                                            // Out of bullets: cartucho3 is offered and cartucho2,
                                            // which shares its spot, leaves the stage.
                                            if (balas.balas == 0) {
                                                getStage().addActor(cartucho3);
                                                cartucho2.remove();
                                                mira.remove();
                                                // Out of ammo: park the crosshair off screen
                                                mira = new Tren(0, 0, false);
                                                // 191 x 300 = 57300 and -51 x 300 = -15300: the same
                                                // parking spot used by the intro and the reload
                                                // handlers.
                                                mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                            }
                                            // At 2 bullets cartucho (+1) appears and at 1
                                            // cartucho2 (+2), so taking the offer refills to 3; an
                                            // untouched cartridge stays, so going from 2 to 1
                                            // shows both cartucho and cartucho2.
                                            if (balas.balas == 2) {
                                                getStage().addActor(cartucho);
                                            }
                                            if (balas.balas == 1) {
                                                getStage().addActor(cartucho2);
                                            }
                                            // Bonus points depend on how many targets were hit at once
                                            if (suma.fase == 1) {
                                                // Worked combo for one batch: each hit pays 1, and
                                                // the bonus adds 1 at the second hit, 3 at the
                                                // third, then 7, 9, 14 and 19 at the seventh, so
                                                // seven hits earn 7 + 53 = 60 points. Each payment
                                                // sets suma to 0 and the next hit sets it back to 1,
                                                // so each step pays once; an eighth hit pays no
                                                // bonus.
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
                                                if (mega.puntos == 7) {
                                                    // The seventh hit also takes one miss off and plays
                                                    // two extra sounds.
                                                    puntuacion.puntos = puntuacion.puntos + 19;
                                                    chillido.play(1f);
                                                    burro.play(1f);
                                                    fallos.falladas = fallos.falladas - 1;
                                                    suma.fase = 0;
                                                }
                                            }
                                        }
                                    })
                            ));

                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Runs for every release, including touches on cartridges, on the video offer and
                // before the intro ends; each release queues its own check on tirador, so several
                // releases within 1.2 s run the checks several times, guarded by terminado.
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                // Added again on each check while misses are 2 or more; adding an
                                // actor already on the stage moves it to the top.
                                if (fallos.falladas >= 2) {
                                    getStage().addActor(publi);
                                }
                                if (fallos.falladas >= 4) {
                                    // Failure. terminado goes first so pending reload, resume and
                                    // post-shot runnables return early; removing the trigger
                                    // actors stops whichever one is moving toward megaraya from
                                    // starting another series.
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
                                    // negro leaves the stage here and is re-added only when
                                    // pantalla has faded in, so the delay and fade queued on it
                                    // below start from that moment.
                                    negro.remove();
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    tirador.setAnimation(Assets.anim_para2, true, false);
                                    // pantalla, 1300x900, is forced to alpha 0 and faded in over
                                    // 1.5 s; once it is opaque the scenery is swapped for
                                    // placeholders and the failure caption, score and misses are
                                    // re-added above it.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);
                                    pantalla.setPosition(getWorldPositionXRatio() * 0, getWorldPositionYRatio() * 0);
                                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f),
                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tronco.remove();
                                                    enci2iz.remove();
                                                    enci3de.remove();
                                                    encina1.remove();
                                                    enci5cen.remove();
                                                    encifoniz.remove();
                                                    encifonde.remove();
                                                    // The scenery fields then hold 2x2 placeholders that
                                                    // are on no stage.
                                                    tronco.setTextureRegion(Assets.img_negro, false);
                                                    tronco = new EmptyAbstractActor(2, 2, false);
                                                    encina1.setTextureRegion(Assets.img_negro, false);
                                                    encina1 = new EmptyAbstractActor(2, 2, false);
                                                    enci3de.setTextureRegion(Assets.img_negro, false);
                                                    enci3de = new EmptyAbstractActor(2, 2, false);
                                                    enci5cen.setTextureRegion(Assets.img_negro, false);
                                                    enci5cen = new EmptyAbstractActor(2, 2, false);
                                                    enci2iz.setTextureRegion(Assets.img_negro, false);
                                                    enci2iz = new EmptyAbstractActor(2, 2, false);
                                                    encifonde.setTextureRegion(Assets.img_negro, false);
                                                    encifonde = new EmptyAbstractActor(2, 2, false);
                                                    encifoniz.setTextureRegion(Assets.img_negro, false);
                                                    encifoniz = new EmptyAbstractActor(2, 2, false);
                                                    // Failure caption at (270, 400), drawn with the
                                                    // intro caption's font.
                                                    text = new Text(font, 0, 0, false);
                                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 400 * getWorldPositionYRatio() - text.getHeight() / 2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);
                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallos);
                                                    // Worked timing: the failure starts 1.2 s after the
                                                    // release; pantalla fades in for 1.5 s, negro waits
                                                    // 2 s and fades for 0.5 s, so the welcome screen
                                                    // comes about 5.2 s after the release.
                                                    negro.addAction(Actions.sequence(Actions.delay(2),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // The welcome screen is set first; fonts and sounds
                                                                    // are released after it, each sound stopped before
                                                                    // it is disposed.
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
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
                                // This is not an else-branch of the miss check, but once the failure
                                // sequence has started (even in the same call) the flag keeps the
                                // win from starting.
                                if (!terminado && puntuacion.puntos >= 420) {
                                    // Win. The same shutdown of triggers, cartridges, offer and
                                    // sight as in the failure path, but negro stays on the stage.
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
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    // Win caption at (270, 405), 5 units above the failure
                                    // caption's spot.
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 405 * getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);
                                    // The shooter is replaced by a 110x118 one centred at (470,
                                    // 100) playing anim_para3 then anim_para32, switched to
                                    // anim_para33 after 2.6 s; matapa and tapa are re-added above
                                    // it.
                                    tirador.remove();
                                    tirador = new Tren(110, 118, true);
                                    tirador.setAnimation(Assets.anim_para2, true, true);
                                    tirador.setPosition(470 * getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * getWorldPositionYRatio() - tirador.getHeight() / 2);
                                    tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                    getStage().addActor(tirador);
                                    tapa.remove();
                                    matapa.remove();
                                    getStage().addActor(matapa);
                                    getStage().addActor(tapa);
                                    tirador.addAction(Actions.sequence(Actions.delay(2.6f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                                    // Remember the highest level reached
                                                    prefes.putLong("tirapaloma", 13);
                                                    // Flushed at once, so the value written under the
                                                    // "tirapaloma" key reaches storage before the screen
                                                    // changes.
                                                    prefes.flush();
                                                    // Worked timing: 1.2 s after the release, 2.6 s more
                                                    // to this point, a 3 s delay and a 0.9 s fade, so
                                                    // the welcome screen comes about 7.7 s after the
                                                    // release.
                                                    negro.addAction(Actions.sequence(Actions.delay(3),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Same hand-over and release order as in the failure
                                                                    // path.
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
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
                                                    // Re-adding negro moves it to the top, so its
                                                    // fade-in covers every actor.
                                                    getStage().addActor(negro);
                                                }
                                            })));
                                }
                            }
                        }
                )));
            }
        });
    }

    private MoveToAction MoveTo(float castX, float castY, float v) {
        return null;
    }

    /**
     * Each counter actor gets its own default BitmapFont, recorded here for disposal; setUpMenu
     * makes nine of them.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases the two caption fonts and each counter font, then empties the list; both end
     * sequences call it right after the screen change.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    /**
     * Each reward takes two misses off whatever type and amount say, with no lower bound: with 3
     * misses the count drops to 1, under both the offer threshold of 2 and the failure threshold
     * of 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {

        fallos.falladas = fallos.falladas - 2;

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
