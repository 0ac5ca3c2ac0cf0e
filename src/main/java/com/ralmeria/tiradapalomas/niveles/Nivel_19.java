/*
 * Runs one level of a bird-shooting game on a libGDX stage. A tap aims the sight mira and drops a
 * small bala rectangle inside it, and each frame checkCollision turns that overlap into a hit, a
 * miss or nothing, starts bird waves when a moving run marker meets megaraya, and lands falling
 * birds on the ground lines. Counter actors double as shared state: fase.fase gates input,
 * balas.balas holds shells, fallos.falladas misses, puntuacion.puntos the score, and mega and suma
 * drive a per-series bonus. Every touch-up later checks for the losing or winning end, which fades
 * out and returns to Pantalla_bienvenida.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 19 screen. This part creates the stage actors (scenery, olive trees,
 * the shooter and the delayed sequence that reloads and shows the sight) and
 * places them at their world positions.
 *
 * Level screen where touching one of three cartridges adds 1, 2 or 3 to balas after a reload
 * animation, and touching the bottom strip zona0 plays a shot and respawns the sight.
 *
 * Game screen for one shooting level. A level is lost at 4 misses and won at 540 points; a
 * rewarded video takes back two misses.
 */
public class Nivel_19 extends AbstractScreen implements IScreen,
VideoEventListener
{


	
	
	
	/**
	 * Fixed rectangle, 1300 x 850, placed in setUpMenu with its corner at (100, 100). The five run
	 * markers are tested against it each frame, and the first frame a marker overlaps it starts
	 * that marker's series of birds. It never moves, so when a series starts depends only on where
	 * a marker begins and how fast it travels.
	 */
	EmptyAbstractActor megaraya ; //marco scores
	
	// palomas raya
	private PuntuacionActor mega ; 
	
	// total serie
	private SerieActor serie ; 
	
	// altura vuelo
	private VideoActor video ; 
	
	//fase progresiva
	private FaseActor suma ; 
	
	// nivel superar
	private FaseActor fase ; 
	
	// complementarios
	private FallosActor fallos ;
	/**
	 * Shells in the gun. Each shot that checkCollision resolves lowers it by one, whether it hits
	 * a bird, an olive patch or nothing; the cartridge buttons raise it by 1, 2 or 3. The stage
	 * listener reads it 0.8 s after every tap to choose which cartridge to offer and whether to
	 * park the sight.
	 */
	private BalasActor balas ;
	
	/**
	 * Level score, compared with 540 in the touch-up check. A hit adds 1 straight away and the
	 * series bonus in the stage listener adds more on top, so four hits in one series are worth 4
	 * + 1 + 3 + 7 = 15.
	 */
	private PuntuacionActor puntuacion ; 
	/**
	 * Shows the level number during the intro; the intro runnable removes it when the first reload
	 * finishes.
	 */
	private MarcadorActor marcador ; 

	/**
	 * Preferences store named tirapaloma, opened in setUpMenu. Only the winning branch writes it,
	 * putting the long 19 under the key tirapaloma and flushing.
	 */
	private Preferences prefes;
	/**
	 * Set once, when either end sequence starts. Delayed runnables queued on tirador by taps and
	 * reloads can still fire after that point, so those that would reopen shooting, bring back the
	 * sight or run the end checks return early when it is true.
	 */
	private boolean terminado;

	/**
	 * Two copies of the font3 bitmap font at different scales; font draws the title and the end
	 * texts. Both are freed in disposeFonts.
	 */
	private BitmapFont font, font2;
	/**
	 * Each default BitmapFont that counterFont hands to a counter actor is kept here, so that
	 * disposeFonts can free every one of them when the level ends.
	 */
	private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

	/**
	 * Assigned at the end of the constructor, after all the setUp calls, which do not read it. The
	 * miss branch asks it whether an ad is loaded, the offer tap asks it to show one, and the end
	 * sequences pass it on to Pantalla_bienvenida.
	 */
	public GoogleServices googleServices;


/****************************************************************************************/	

	// fondo

	EmptyAbstractActor olivo01, olivo02, olivo04, olivo044,  olivofon ;



	// tirador

	Tren tirador;

	// panel

	EmptyAbstractActor polvo, linea, linea2, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11,zona12, run, run2, run3, run4, run5;


	/**
	 * plumas and plumasiz hold the latest feather puff from a hit; matapa and tapa are drawn over
	 * the lower part of the shooter; negro is the overlay that hosts short delayed actions and
	 * gives the final fade to black.
	 */
	EmptyAbstractActor plumas, plumasiz, matapa, tapa, negro;

	// escopeta

	Tren p0fren , p01, p02iz, p02cuiz, pfren2iz ,p6iz, p6izbis, p5iz, p4iz, p3iz, p2iz,p1iz,
	p0freniz, pfren3iz, p0fren2iz, p02cu, p0fren3, p0fren3iz, p1, pfreniz, p2,pcuiz, p0cuiz, p3, p4, p5, pcu, p04iz, p06iz;


	/**
	 * Hittable form of the bird that p0fren grows into in the run4 series; a hit on it drops caef,
	 * which lands on linea.
	 */
	Tren pfren; // mira escopeta

	// tiro

	Tren bala, p33iz, p33, p33bis, pcu2, p22iz;


	// mira tiro

	Tren mira, mirota;

	// palomas

	// parabolas

	Tren p0cu, p04, p06, p22, pcu2iz , p6, p03iz, p05, p05iz, pfren3;

	


	// musgos
	EmptyAbstractActor mu6,mu6iz,mu5,mu5iz,mu4,mu4iz,mu3,mu3iz,mu22,mu22iz,mu2,mu2iz,mu1,mu1iz,mu33;
	/**
	 * Landed-bird actors. Each is made when its falling cae counterpart reaches linea or linea2,
	 * and all of them are removed when the next series starts.
	 */
	EmptyAbstractActor muf,muf2iz,muf3,muf3iz,mufiz, mucu,mucuiz,mucu2iz, mucu2 ;

	// caes
	EmptyAbstractActor cae6,cae5,cae4,cae3,cae2,cae1;
	/**
	 * Falling birds made by a hit. While one is in the air, the landing branches of checkCollision
	 * test it against a ground line; after landing the field is replaced by a fresh 2 x 2 actor,
	 * so the branch tests that actor from then on.
	 */
	EmptyAbstractActor cae6iz,cae5iz,cae4iz,cae3iz,cae22,cae22iz,cae2iz,cae1iz,cae33;
	/**
	 * Falling forms of the rising and dropping birds. caefiz, caef2iz and the four caecu actors
	 * land on linea2, 40 units higher than linea; caef, caef3 and caef3iz land on linea.
	 */
	EmptyAbstractActor caef,caef2iz,caef3,caef3iz,caefiz, caecu,caecuiz,caecu2iz, caecu2 ;


	// cartuchos
	EmptyAbstractActor cartucho, cartucho2, cartucho3;


	// fondo olivo
	EmptyAbstractActor olivo1, olivo2, olivo4 ;


	/**
	 * Foreground bush. Hit and landing branches remove it and add it back after the new falling or
	 * landed bird, so it ends up later in the stage's draw order and covers that bird.
	 */
	EmptyAbstractActor matorrales ;


	// mesas
	EmptyAbstractActor pantalla, publi ;


	/**
	 * Title text at first; the intro removes it and each end sequence replaces it with a new Text
	 * for the result.
	 */
	private Text text;


	

	/**
	 * Created in setUpScreenElements; both end sequences stop and dispose all seven once the next
	 * screen is set.
	 */
	Sound disparo, cargar, cargar2, chillido, golpe, burro, carga3;

	/**
	 * alpha hides negro from the start: alpha 0 with zero duration makes it fully transparent on
	 * its first update, and it only shows again when an end sequence fades it in.
	 */
	AlphaAction alpha , alpha2;


	// este método prepara una pantalla
	public Nivel_19(Game game, String screenName,
			GoogleServices googleServices)
			{


		// Builds the screen in layers: each setUp method adds its actors to the stage in turn and
		// later additions draw on top, so the overlay, texts and counters lie under the scenery,
		// and the shooter, matapa and tapa come last. setUpInfoPanel only builds the cartridges
		// and zona0; they join the stage later, from the intro and the stage listener.
		super(game, screenName);


		// Crear y configurar los decorados necesarios de esta pantalla
		setUpScreenElements();

		// Crear y configurar los controles que necesitamos
		setUpMenu();
		setUpInfoPanel() ;

		// Crear y configurar los actores que se van a mover en la pantalla
		setUpActors();

		// Configurar los eventos para responder al input del usuario
		setUpTouchListeners();

		// render reads googleServices, but it only runs once the game shows this screen, which is
		// after the constructor has returned.
		this.googleServices = googleServices;
		// Registers this screen for ad events, so a reward reaches onRewardedEvent.
		this.googleServices.setVideoEventListener(this);

	}

	/**
	 * Sets up negro, the background texture, the two fonts and the sounds. negro is the first
	 * actor this class adds, so while transparent it lies under the whole scene; the end sequences
	 * add it to the stage again for the fade.
	 */
	@Override
	public void setUpScreenElements() {


		// Negro
		
		negro = new EmptyAbstractActor (1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio()
				* 0);
		
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		
		getStage().addActor(negro);



		////// FONDO

		setBackgroundTexture(Assets.img_fondo3);


		//////TEXTO

		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

		font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

		/////////TEXTO2
		
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

		font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());


		/////// AUDIO ///////////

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
	 * Builds the title, the ground lines, the aim zones and the counter actors. Not every counter
	 * is put on the stage: video, mega and suma are only used as state, and fase is added but
	 * placed far above the visible area at y 2540. zona5 to zona12 are built here but joined to
	 * the stage by the intro.
	 */
	@Override
	public void setUpMenu() {


		// Nivel

		text  = new Text (font, 0, 0, false);
		text.setPosition(470f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2 ,515f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar nivel 540Ptos");

		getStage().addActor(text);

		// Marco

		megaraya = new EmptyAbstractActor (1300,850,true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		// With both world ratios 1, a run marker that starts at y -1300 and moves to y 300 over 32
		// s rises 50 units a second; its 50-unit box first reaches this rectangle's bottom edge at
		// y 100 after (100 + 1250) / 50 = 27 s.
		megaraya.setPosition(100f*AppSettings.getWorldPositionXRatio() ,100*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(megaraya);

		// Lineas

		linea = new EmptyAbstractActor (1300,10,true);
		linea.setTextureRegion(Assets.img_negro, false);
		// Ground line, 10 units high, centred on y 170. Falls from most hit birds are tested
		// against it; on contact the landing branch swaps the falling actor for a landed one.
		linea.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*(170f)-linea.getHeight() / 2 );
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor (1300,10,true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*(210f)-linea.getHeight() / 2 );
		getStage().addActor(linea2);

		// Zonas

		zona1 = new EmptyAbstractActor (650,400,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// With both ratios 1, zona1 spans x 565 to 1215 and y 281 to 681, the upper right of the
		// field.
		zona1.setPosition(890f*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2 ,481f*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2 );

		zona2 = new EmptyAbstractActor (125,400,true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(505f*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2 );

		zona3 = new EmptyAbstractActor (125,400,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(380f*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2 );

		zona4 = new EmptyAbstractActor (320,400,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(0 ,481f*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2 );

		zona5 = new EmptyAbstractActor (450,140,true);
		zona5.setTextureRegion(Assets.img_negro, false);
		// With both ratios 1, zona5 spans x 635 to 1085 and y 185 to 325, so it shares a thin
		// strip with zona11 and the band from y 281 to 325 with zona1.
		zona5.setPosition(860f*AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2,255f*AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2 );

		zona6 = new EmptyAbstractActor (100,130,true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(590f*AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2  ,250f*AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor (40,95,true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(520f*AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2  ,235f*AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2 );

		zona8 = new EmptyAbstractActor (40,95,true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(480f*AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2 ,235f*AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor (80,140,true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(420f*AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2 ,257f*AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2 );

		zona10 = new EmptyAbstractActor (385,170,true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0  ,270f*AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2 );

		zona11 = new EmptyAbstractActor (430,30,true);
		zona11.setTextureRegion(Assets.img_negro, false);
		// zona11 is a thin band, x 685 to 1115 and y 175 to 205 with both ratios 1. zona5 is
		// tested after it, so for a bala at (800, 195), which lies in both, anim_tira5 is the
		// animation set last.
		zona11.setPosition(900f*AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2  ,190f*AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2 );

		zona12 = new EmptyAbstractActor (300,160,true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0  ,115f*AppSettings.getWorldPositionYRatio() - zona12.getHeight()/2 );


		// vel altura
		
		video = new VideoActor(counterFont());
		// VideoActor used only as a flag and never added to the stage: 0 means no rewarded video
		// has been taken in this level. The miss branch builds the offer only while it is 0, and
		// tapping the offer sets it to 1.
		video.setPosition(1650, 1490);
		video.video=0;


		// master score

		serie = new SerieActor(counterFont());
		// Counts series started; each of the five run triggers adds one.
		serie.setPosition(640f*AppSettings.getWorldPositionXRatio() - serie.getWidth()/2,90f*AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
		serie.serie = 0;
		getStage().addActor(serie);

		// total paloma

		mega = new PuntuacionActor(counterFont());
		// Hits in the current series. Each hit adds 1, each series start resets it to 0, and the
		// stage listener looks up a bonus for counts 2 to 8. It is not added to the stage.
		mega.setPosition(780f*AppSettings.getWorldPositionXRatio() - mega.getWidth()/2,200f*AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		mega.puntos = 0;
		

		// nivel progresivo

		suma = new FaseActor(counterFont());
		// Bonus-pending flag kept off the top of the world and off the stage: every hit sets it to
		// 1 and a paid bonus sets it back to 0. Series starts also set it to 1, which pays nothing
		// because mega is then 0.
		suma.setPosition(1110f*AppSettings.getWorldPositionXRatio() - suma.getWidth()/2,2540*AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		suma.fase = 0;

		// nivel a superar


		fase = new FaseActor(counterFont());
		// Input gate read by the stage listener and zona0: 1 lets a tap fire, 2 means a shot or
		// reload is running, 0 stops play during an ad and after the end. It starts at 0, so taps
		// do nothing until the intro sets it to 1.
		fase.setPosition(1110f*AppSettings.getWorldPositionXRatio() - fase.getWidth()/2,2540*AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(counterFont());
		// Misses. One is added for an olive patch or an empty shot, one is taken off by a
		// seven-hit series and two by a watched video; the touch-up check reads it 1.2 s after
		// each release.
		fallos.setPosition(10f*AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2,540f*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		fallos.falladas = 0 ;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(counterFont());
		puntuacion.setPosition(190f*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2,540f*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		puntuacion.puntos = 0 ;
		getStage().addActor(puntuacion);

		balas = new BalasActor(counterFont());
		balas.setPosition(10f*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2,80f*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		// Starts empty; the intro sets it to 3.
		balas.balas = 0 ;
		getStage().addActor(balas);

		marcador = new MarcadorActor(counterFont());
		marcador.setPosition(20f*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2,505f*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		// Shown during the intro only; the same level number is what the winning branch saves.
		marcador.nivel = 19 ;
		getStage().addActor(marcador);

        //game data

		prefes = Gdx.app.getPreferences("tirapaloma");


	}


    /**
     * Creates the scenery and the shooter after first giving every bird, fall and landing field an
     * actor to point at. Those placeholders let the many remove() calls and collision tests in
     * checkCollision work before any series has started: the 35 x 35 ones are never put on the
     * stage, and the Tren ones are parked around (5300, 5500) in world units, where no bala or
     * ground line reaches. The shooter's chained actions then run the opening reload.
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

        // bala waits far outside the world between shots, so no collision test can match it until
        // the stage listener places a real one.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        // A 0 x 0 sight parked off-world; the intro replaces it with the visible one, and the code
        // parks it the same way whenever shooting must be unavailable.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        // mirota starts parked; the miss branch replaces it with the visible mark of a missed
        // shot.
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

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

        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p6izbis = new Tren(0, 0, false);
        p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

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

        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        // Bush strip 480 x 75 centred at (720, 188); with both ratios 1 its y range, 150.5 to
        // 225.5, takes in both ground lines, so falls and landings happen behind it once it is
        // re-added over them.
        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
        getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
        getStage().addActor(olivofon);

        // Tree pictures drawn over the birds; the trigger and landing code removes and re-adds
        // them to keep them in front. The olivo0x actors further down are separate rectangles over
        // parts of these trees that turn a shot into a miss.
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

        // With both ratios 1, olivo01 covers x 0 to 260 and y 245 to 455. It is the first test in
        // the shot chain, so a bala inside it is a miss even if a bird overlaps the same spot.
        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2);
        getStage().addActor(olivo01);

        // olivo04 (x 555 to 845, y 245 to 355 with both ratios 1) and olivo044 are tested after
        // the birds from p1 to p4iz and before p4 and the rest, so only those later birds are
        // shielded by them.
        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2);
        getStage().addActor(olivo04);

        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2);
        getStage().addActor(olivo044);

        // olivo02 (x 705 to 845, y 200 to 340 with both ratios 1) is tested after p1 and p1iz
        // only, so every later bird inside it counts as a miss.
        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2);
        getStage().addActor(olivo02);

        // Shooter, 170 x 195, centred at (475, 125). Its chain of actions is the level's intro: 4
        // s idle, then the reload sound and animation; 2.1 s later shooting opens with three
        // shells, and 1.5 s after that the sight, the aim zones and the first series marker
        // appear.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                // The title goes as soon as the first reload begins.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // fase becomes 1 here, 6.1 s in, while mira is still the parked
                        // placeholder; the visible sight only arrives 1.5 s later.
                        fase.fase = 1;
                        marcador.remove();
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                // Visible sight, 45 x 45, centred at (475, 205) with the looping
                                // aim animation; the stage listener moves this object to each tap.
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                // zona0 and zona5 to zona12 join the stage only now, so zona0's
                                // tap handler cannot be reached during the intro.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // run3 is set at (-100, 0) and moved to (300, 300) in zero time,
                                // which already overlaps megaraya; the first series therefore
                                // starts within the next checkCollision calls, and it is run3's
                                // block.
                                run3 = new EmptyAbstractActor(50, 50, true);
                                run3.setTextureRegion(Assets.img_negro, false);
                                run3.setPosition(-100, 0);
                                run3.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run3);

                            }
                        })));
                    }

                })));
            }

        })));
        getStage().addActor(tirador);

        // matapa and the full-width black strip tapa are added after the shooter, so they draw
        // over its lower part; both end sequences remove and re-add them after re-adding the
        // shooter for the same reason.
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }

    /**
     * Base rendering first, then collision handling; checkCollision is the only per-frame game
     * logic in this class.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Runs once per frame. First the five series triggers, each one a separate if; then the
     * zona tests that pick the shooter's shot animation; last one else-if chain that resolves
     * at most one thing per call: a shot into the olive patches, a hit on a bird, a fall
     * reaching linea or linea2, or a plain miss on mira.
     */
    private void checkCollision(){
        // pcu2 and pcu drop in from the top left, pfren3iz comes in small and grows, p1iz and
        // the pair p22iz and p2iz cross from the right.
        if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
            // Starts the series that run sets going. Resetting mega restarts the bonus count; suma
            // is set to 1 too, but with mega at 0 the bonus table pays nothing until two hits are
            // made.
            serie.serie += 1;
            mega.puntos=0;
            suma.fase = 1;

            // Landed birds from the last series are cleared. On a first pass these are still the
            // placeholders from setUpActors.
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            muf.remove();
            muf3.remove();
            mucu.remove();
            mucu2.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3iz.remove();
            mucuiz.remove();
            mucu2iz.remove();
            // Trees come off before the new birds are added and go back between and after them, so
            // each tree ends up later in draw order than the birds it should cover.
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pcu2 starts at (90, 710), waits 0.3 s, glides to (380, 540) in 3.9 s, then in two
            // legs of 1.8 s and 1.3 s moves down to (495, 370) while shrinking to 0.79 of its
            // size.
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
                            // At the end of its descent pcu2 is swapped for p02cu. Only pcu2 is in
                            // the shot chain, so from here this bird cannot be hit; the
                            // placeholder keeps the pcu2 branch from firing.
                            pcu2.remove();
                            olivofon.remove();
                            pcu2 = new Tren(0f, 0f, false);
                            pcu2.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            p02cu = new Tren(44f, 44f, true);
                            p02cu.setPosition(AppSettings.getWorldPositionXRatio() * 495 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p02cu.getHeight() / 2);
                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                            getStage().addActor(p02cu);
                            // olivofon is added after p02cu so the tree draws over the bird as it
                            // settles.
                            getStage().addActor(olivofon);
                            // The move takes 2.3 s but the scale in parallel takes 2.5 s, so the
                            // zero-length move to (221500, -11250) happens 2.5 s in and throws
                            // p02cu far outside the world.
                            p02cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 450 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p02cu.getHeight() / 2, 2.3f),Actions.scaleTo(0.85f,0.85f, 2.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 221500 - p02cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -11250 - p02cu.getHeight() / 2, 0f)));
                        }
                    })));
                }
            })));
            getStage().addActor(pcu2);

            // pcu starts just off the left edge at (-10, 710) and waits 3.2 s, so it follows pcu2
            // by 2.9 s; it makes the same kind of dive, ending at (450, 440) at 0.7 of its size.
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
                            // Same swap as for pcu2: p0cu, which no branch tests, carries on the
                            // animation.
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
                            // The scale runs 3.5 s against a 2.3 s move, so p0cu sits still for
                            // 1.2 s before being thrown off-world.
                            p0cu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 460 - p0cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p0cu.getHeight() / 2, 2.3f),Actions.scaleTo(0.75f,0.75f, 3.5f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 122500 - p0cu.getWidth() / 2, AppSettings.getWorldPositionYRatio() * -22250 - p0cu.getHeight() / 2, 0f)));
                        }
                    })));
                }
            })));
            getStage().addActor(pcu);

            // Trees re-added between the two groups: pcu2 and pcu draw under olivofon and olivo4,
            // and the birds made below draw over those two and under olivo2 and olivo1.
            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // p2iz leaves the right edge after 9 s and p22iz after 9.3 s; both pass near (565,
            // 395) and leave off the left edge. A hit on p2iz also removes p22iz and sends it on
            // as p33iz.
            p22iz = new Tren(44f, 56f, true);
            p22iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 490 - p22iz.getHeight() / 2);
            p22iz.setAnimation(Assets.anim_p92iz, true, true);
            p22iz.addAction(Actions.sequence(Actions.delay(9.3f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p22iz.getHeight() / 2, 4.6f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p22iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 485 - p22iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p22iz);

            p2iz = new Tren(48f, 60f, true);
            p2iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 470 - p2iz.getHeight() / 2);
            p2iz.setAnimation(Assets.anim_p91iz, true, true);
            p2iz.addAction(Actions.sequence(Actions.delay(9.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 565 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p2iz.getHeight() / 2, 4.5f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p2iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 500 - p2iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p2iz);

            // p1iz waits 10.5 s at (1200, 460), reaches (700, 360) in 3.9 s, then tilts 3 degrees
            // and turns back out to the left over 3.5 s.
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

            // p0fren3iz starts small, 33 x 16, at (200, 460) and grows to 1.7 and then 2 times its
            // size; this form is not in the shot chain. After 6 s (2 s wait, 2.5 s, 1.5 s) it
            // becomes pfren3iz, which can be hit.
            p0fren3iz = new Tren(33f, 16f, true);
            p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio() * 200 - p0fren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p0fren3iz.getHeight() / 2);
            p0fren3iz.setAnimation(Assets.anim_fren6iz, true, true);
            p0fren3iz.addAction(Actions.sequence(Actions.delay(2.f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 340 - p0fren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p0fren3iz.getHeight() / 2, 2.5f), Actions.scaleTo(1.7f,1.7f, 2.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0fren3iz.setAnimationMomentary(Assets.anim_fren61iz, true, Assets.anim_fren61iz, true, false);
                    p0fren3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p0fren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p0fren3iz.getHeight() / 2, 1.5f), Actions.scaleTo(2f,2f, 1.5f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren3iz.remove();
                            p0fren3iz = new Tren(0f, 0f, false);
                            p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            pfren3iz = new Tren(59f, 59f, true);
                            pfren3iz.setPosition(AppSettings.getWorldPositionXRatio() * 416 - pfren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pfren3iz.getHeight() / 2);
                            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                            getStage().addActor(pfren3iz);
                            // pfren3iz moves up and left through (390, 395) and (360, 430),
                            // growing slightly, then leaves to (100, 700) over 3.9 s.
                            pfren3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - pfren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 395 - pfren3iz.getHeight() / 2, 1.f), Actions.scaleTo(1.16f,1.16f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 360 - pfren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - pfren3iz.getHeight() / 2, 1.f), Actions.scaleTo(1.24f,1.24f, 1.f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3iz.setAnimationMomentary(Assets.anim_fren64iz, true, Assets.anim_fren65iz, true, false);
                                    pfren3iz.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 100 - pfren3iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren3iz.getHeight() / 2, 3.9f)));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(p0fren3iz);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run is parked and run2 sets off towards megaraya, which it meets about
            // 27 s from now and starts the next series.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2f, 2f, false);
            run2 = new EmptyAbstractActor(50f, 50f, true);
            run2.setTextureRegion(Assets.img_negro, false);
            run2.setPosition(0f, -1300f);
            run2.addAction(Actions.moveTo(300, 300, 32f));
            getStage().addActor(run2);
        }

        // pfren2iz and p5 rise from the trees, p6izbis, p33 and p1 cross the field. The
        // next series is the first one again.
        if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
            // serie counts this start; the same three counter updates open every series.
            serie.serie += 1;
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
            muf.remove();
            muf3.remove();
            mucu.remove();
            mucu2.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3iz.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // p0fren2iz rises from (450, 310) with no wait and after 4 s (2 + 0.9 + 1.1) becomes
            // pfren2iz at (413, 419); pfren2iz can be hit and climbs out of the top at y 735.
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

            // p05 leans back 25 degrees and grows 1.55 times while moving to (340, 395) over 2 s;
            // then p5, the form the shot chain tests, takes its place and flies to the upper right
            // over 6.9 s, scaling only during the first 4 s.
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
            getStage().addActor(olivo4);

            // p6izbis enters from the right after 3 s, tilted 15 and then 10 degrees, and turns
            // back to leave left at (-100, 600).
            p6izbis = new Tren(58f, 64f, true);
            p6izbis.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p6izbis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p6izbis.getHeight() / 2);
            p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
            p6izbis.addAction(Actions.sequence(Actions.delay(3.f), Actions.rotateTo(15,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 690 - p6izbis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 380 - p6izbis.getHeight() / 2, 4.2f), Actions.rotateTo(10,0), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
                    p6izbis.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 500 - p6izbis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p6izbis.getHeight() / 2, 2.1f), Actions.scaleTo(0.95f,0.95f, 1.1f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p6izbis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 600 - p6izbis.getHeight() / 2, 4.6f)));
                }
            })));
            getStage().addActor(p6izbis);

            // p33 waits 7 s off the left edge and crosses to the right edge, tilted -5 degrees for
            // its first leg; p1 below leaves at once.
            p33 = new Tren(43f, 55f, true);
            p33.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p33.getHeight() / 2);
            p33.setAnimation(Assets.anim_p102, true, true);
            p33.addAction(Actions.sequence(Actions.delay(7.f), Actions.rotateTo(-5,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p33.getHeight() / 2, 3.2f), Actions.rotateTo(0,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p33.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - p33.getHeight() / 2, 4.1f)));
            getStage().addActor(p33);

            // p1 tilts -15 degrees, passes (480, 400) and (650, 370) and leaves at (1300, 300),
            // shrinking to 0.9.
            p1 = new Tren(40f, 53f, true);
            p1.setPosition(AppSettings.getWorldPositionXRatio() * -10 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p206, true, true);
            p1.addAction(Actions.sequence(Actions.delay(0.f), Actions.rotateTo(-15, 0),Actions.moveTo(AppSettings.getWorldPositionXRatio() * 480 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - p1.getHeight() / 2, 2.8f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 650 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p1.getHeight() / 2, 0.9f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p1.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p1.getHeight() / 2, 3.9f), Actions.scaleTo(0.9f,0.9f, 3.1f))));
            getStage().addActor(p1);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run2 is parked and run3 sets off towards megaraya, which it meets about
            // 25 s from now and starts the next series.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2f, 2f, false);
            run3 = new EmptyAbstractActor(50f, 50f, true);
            run3.setTextureRegion(Assets.img_negro, false);
            run3.setPosition(0f, -1300f);
            run3.addAction(Actions.moveTo(300, 300, 30f));
            getStage().addActor(run3);
        }

        // First series: the intro sets run3 moving. p6iz and p5 grow out of the trees, p3iz
        // comes in from the right, p6 and p3 from the left and p1 leaves the left olive tree.
        if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
            // On this first pass the landed-bird and tree removals below meet only the
            // placeholders and the scenery set up in setUpActors.
            serie.serie += 1;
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
            muf.remove();
            muf3.remove();
            mucu.remove();
            mucu2.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3iz.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // After 4.2 s p06iz rises from behind the trees at (490, 295); the 1.5 s move and the
            // 1 s scale run together, so the swap to the hittable p6iz comes 1.5 s later, at (525,
            // 379). p6iz then climbs out at (690, 650).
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

            // p05 leaves 3.5 s in from (490, 315) and becomes p5 at (650, 395) 3.1 s later; p5
            // rises to (670, 510) and leaves to (600, 650).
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

            // p03iz comes in from the right at once and grows to 1.4 over about 5.9 s; two short
            // legs bring it to (560, 400), where the hittable p3iz takes over and flies out to the
            // upper left at (-10, 650).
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

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // p6 waits 10 s at (-100, 460), reaches (340, 390) in 4.2 s, speeds through (430, 400)
            // and (530, 410), and leaves right while its last scale shrinks it unevenly, 0.8 wide
            // and 0.88 high.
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

            // p3 waits 8 s, then flies four legs of 3.1, 0.9, 0.9 and 0.7 s to (430, 375),
            // changing animation after the first and the fourth, and leaves at (1200, 550).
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

            // p1 starts by the left olive tree at (180, 440), waits 10.7 s and flies through (300,
            // 390) and (400, 395) to (950, 700).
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

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run3 is parked and run4 sets off towards megaraya, which it meets about
            // 27 s from now and starts the next series.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2f, 2f, false);
            run4 = new EmptyAbstractActor(50f, 50f, true);
            run4.setTextureRegion(Assets.img_negro, false);
            run4.setPosition(0f, -1300f);
            run4.addAction(Actions.moveTo(300, 300, 32f));
            getStage().addActor(run4);
        }

        // pfren comes in from the left and grows, pcuiz and pcu2iz drop in from the top right,
        // p4 crosses from the left and p33iz and p4iz from the right.
        if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
            serie.serie += 1;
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
            muf.remove();
            muf3.remove();
            mucu.remove();
            mucu2.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3iz.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // p0fren waits 6 s, tilts -10 degrees and grows to 1.5 and then 2 times while flying
            // to (510, 330) over 5.7 s; only then does the hittable pfren appear.
            p0fren = new Tren(30f, 30f, true);
            p0fren.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_p6, true, true);
            p0fren.addAction(Actions.sequence(Actions.delay(6.f), Actions.rotateTo(-10,0), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 310 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 385 - p0fren.getHeight() / 2, 3.9f), Actions.scaleTo(1.5f,1.5f, 3.9f)),Actions.parallel( Actions.moveTo(AppSettings.getWorldPositionXRatio() * 510 - p0fren.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 330 - p0fren.getHeight() / 2, 1.8f), Actions.scaleTo(2f,2f, 1.8f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0fren.remove();
                    // olivo4 comes off and goes back on after pfren is added, so pfren starts
                    // behind that tree.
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

            // pcuiz and pcu2iz mirror pcu and pcu2 from the right side, starting about 10 s in.
            // Each can be hit during its descent and turns into an unhittable p0cuiz or p02cuiz
            // once it reaches the trees.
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

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // p4 waits 10.2 s at (-100, 450), flies to (390, 390) in 3.6 s, tilts -5 degrees and
            // exits at (1300, 300).
            p4 = new Tren(43f, 61f, true);
            p4.setPosition(AppSettings.getWorldPositionXRatio() * -100 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p34, true, true);
            p4.addAction(Actions.sequence(Actions.delay(10.2f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 390 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p4.getHeight() / 2, 3.6f), Actions.rotateTo(-5,0), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p4.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 300 - p4.getHeight() / 2, 5.2f)));
            getStage().addActor(p4);

            // p33iz leaves the right edge 10 s in, grows to 1.15 on its way to (800, 420), slows
            // through two short legs and leaves left, shrinking to 0.85.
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

            // p4iz also starts 10 s in, switches to anim_p14iz on reaching (580, 370) after 5 s
            // and leaves left at (-100, 450).
            p4iz = new Tren(46f, 67f, true);
            p4iz.setPosition(AppSettings.getWorldPositionXRatio() * 1300 - p4iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 440 - p4iz.getHeight() / 2);
            p4iz.setAnimation(Assets.anim_p15iz, true, true);
            p4iz.addAction(Actions.sequence(Actions.delay(10.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 580 - p4iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - p4iz.getHeight() / 2, 5.f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p4iz.setAnimation(Assets.anim_p14iz, true, true);
                    p4iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 300 - p4iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 430 - p4iz.getHeight() / 2, 1.6f), Actions.scaleTo(0.9f,0.9f, 1.6f)), Actions.moveTo(AppSettings.getWorldPositionXRatio() * -100 - p4iz.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 450 - p4iz.getHeight() / 2, 2.8f)));
                }
            })));
            getStage().addActor(p4iz);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run4 is parked and run5 sets off towards megaraya, which it meets about
            // 27 s from now and starts the next series.
            run4.setTextureRegion(Assets.img_negro, false);
            run4 = new EmptyAbstractActor(2f, 2f, false);
            run5 = new EmptyAbstractActor(50f, 50f, true);
            run5.setTextureRegion(Assets.img_negro, false);
            run5.setPosition(0f, -1300f);
            run5.addAction(Actions.moveTo(300, 300, 32f));
            getStage().addActor(run5);
        }

        // p5iz, pfreniz and pfren3, then p33bis and the pair p22 and p2: a hit on one of the
        // pair sends the other off as p33.
        if(CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)){
            serie.serie += 1;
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
            muf.remove();
            muf3.remove();
            mucu.remove();
            mucu2.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3iz.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // p5iz rises from low right at (1200, 220) after 10.5 s, growing to 1.15 and then
            // 1.25, and leaves left at (-100, 540).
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

            // p0freniz enters from the left 10 s in, tilted -25 degrees, and after 4.2 s becomes
            // the hittable pfreniz at (320, 365), which climbs out at (280, 650).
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

            // p0fren3 drops from (500, 600) after 3.5 s, growing to 1.9 and then 2 times; 5 s
            // later it becomes pfren3, which climbs to (840, 700).
            p0fren3 = new Tren(30f, 16f, true);
            p0fren3.setPosition(AppSettings.getWorldPositionXRatio() * 500 - p0fren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 600 - p0fren3.getHeight() / 2);
            p0fren3.setAnimation(Assets.anim_fren6, true, true);
            p0fren3.addAction(Actions.sequence(Actions.delay(3.5f), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 440 - p0fren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 410 - p0fren3.getHeight() / 2, 3.5f), Actions.scaleTo(1.9f,1.9f, 3.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p0fren3.setAnimationMomentary(Assets.anim_fren61, true, Assets.anim_fren61, true, false);
                    p0fren3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 400 - p0fren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 360 - p0fren3.getHeight() / 2, 1.5f), Actions.scaleTo(2f,2f, 1.5f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            p0fren3.remove();
                            p0fren3 = new Tren(0f, 0f, false);
                            p0fren3.setPosition(AppSettings.getWorldPositionXRatio() * 5300, AppSettings.getWorldPositionYRatio() * 5500);
                            pfren3 = new Tren(55f, 55f, true);
                            pfren3.setPosition(AppSettings.getWorldPositionXRatio() * 421 - pfren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 370 - pfren3.getHeight() / 2);
                            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                            getStage().addActor(pfren3);
                            pfren3.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 410 - pfren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 400 - pfren3.getHeight() / 2, 1.f), Actions.scaleTo(1.18f,1.18f, 1.f)), Actions.parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 490 - pfren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 460 - pfren3.getHeight() / 2, 1.2f), Actions.scaleTo(1.3f,1.3f, 1.f)), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3.setAnimationMomentary(Assets.anim_fren64, true, Assets.anim_fren64, true, false);
                                    pfren3.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 840 - pfren3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 700 - pfren3.getHeight() / 2, 3.9f)));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(p0fren3);

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // p33bis waits 9 s off the left edge and crosses to the upper right at (1300, 590); a
            // hit swaps it for a wounded p33 instead of dropping it.
            p33bis = new Tren(42f, 55f, true);
            p33bis.setPosition(AppSettings.getWorldPositionXRatio() * -10 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 340 - p33bis.getHeight() / 2);
            p33bis.setAnimation(Assets.anim_p20, true, true);
            p33bis.addAction(Actions.sequence(Actions.delay(9.f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 380 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 390 - p33bis.getHeight() / 2, 3.2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p33bis.setAnimationMomentary(Assets.anim_p201, true, Assets.anim_p202, true, false);
                    p33bis.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio() * 550 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 420 - p33bis.getHeight() / 2, 1.1f), Actions.moveTo(AppSettings.getWorldPositionXRatio() * 1300 - p33bis.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 590 - p33bis.getHeight() / 2, 4.3f)));
                }
            })));
            getStage().addActor(p33bis);

            // p22 and p2 start together from the left, 0.2 s apart, pass near x 450 to 480 and y
            // 400 to 420, and leave right; a hit on either removes the other and sends it on as
            // p33.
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

            // run5 is parked and run sets off towards megaraya, which it meets about
            // 27 s from now and starts the next series.
            run5.setTextureRegion(Assets.img_negro, false);
            run5 = new EmptyAbstractActor(2f, 2f, false);
            run = new EmptyAbstractActor(50f, 50f, true);
            run.setTextureRegion(Assets.img_negro, false);
            run.setPosition(0f, -1300f);
            run.addAction(Actions.moveTo(300, 300, 32f));
            getStage().addActor(run);
        }

        // The shooter turns towards the zone the shot went into.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala) ){
            // These tests are separate ifs, so when the bala lies in more than one zone, the zone
            // tested last is the one whose animation is set last.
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
        // zona1 is tested last: a bala at (800, 300) with both ratios 1 is inside zona5 and zona1,
        // and anim_tira1 is the animation set last.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala) ){
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // One contact per call, in this order: olive patches and birds, then the falls, then mira.
        if(CollisionDetector.getActorsCollisionFromRectangles(olivo01, bala) ) {
            // A shot into an olive patch counts as a miss: the shell is spent, a dust puff is left
            // at the sight and one miss is added.
            balas.balas -=1;
            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();
            bala.remove();
            // bala returns to its 0 x 0 spot far outside the world, which keeps the same shot from
            // being resolved again on the next frame.
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            polvo = new EmptyAbstractActor(60f, 65f, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            // polvo is placed from mira's coordinates after mira.remove(); removing an actor from
            // the stage leaves its position as it was.
            polvo.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 0 - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1,10, 1.5f));
            getStage().addActor(polvo);

            fallos.falladas += 1;
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p1, bala) ) {
            // Hit on p1. Feathers and the falling cae1 take p1's position, so they are built
            // before p1 is replaced at the end of the branch.
            balas.balas -=1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            // matorrales comes off here and goes back after cae1, so the bush stays in front of
            // the falling bird.
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            plumasiz = new EmptyAbstractActor(45f, 55f, true);
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 4.1f)));
            getStage().addActor(plumasiz);

            cae1 = new EmptyAbstractActor(36f, 45f, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            // cae1 first drifts 90 right and 15 down in 0.7 s, then drops 400 over 3.1 s, which
            // carries it through linea, where it becomes mu1.
            cae1.addAction(Actions.sequence(Actions.moveBy(90, -15, 0.7f), Actions.moveBy(380, -400, 3.1f)));
            getStage().addActor(cae1);
            getStage().addActor(matorrales);
            // The hit itself is worth one point; the series bonus is added later by the stage
            // listener.
            puntuacion.puntos += 1;

            // mega counts this hit for the series and suma marks the bonus table for checking.
            mega.puntos += 1;
            suma.fase = 1;
            p1 = new Tren(0f, 0f, false);
            // p1 becomes a 0 x 0 actor at (5300, 5300), out of reach of any bala, so this branch
            // cannot fire again for the same bird.
            p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala) ) {
            balas.balas -=1;
            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            // Hits on birds on the left re-layer olivo1 the same way, keeping the left tree in
            // front of the falling bird.
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            cae1iz = new EmptyAbstractActor(46f, 50f, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX() - 9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            // cae1iz rises first, 30 and then 10 units, before dropping 400 to the left.
            cae1iz.addAction(Actions.sequence( Actions.moveBy(-20,30, 1f),Actions.moveBy(-20,10, 0.7f), Actions.moveBy(-180, -400, 2.3f)));
            getStage().addActor(cae1iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p1iz = new Tren(0f, 0f, false);
            p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(olivo02, bala) ) {
            // A miss in the second olive patch. It comes after p1 and p1iz in the chain, so those
            // two can still be hit inside it.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p2, bala) ) {
            balas.balas -=1;
            // Hitting p2 also takes its partner p22 off the stage; the partner continues as a new
            // p33 from p22's position.
            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            p22.remove();
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            p33 = new Tren(47f, 59f, true);
            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            // p33 is 47 x 59, so with both ratios 1 the first step is (80 - 23.5, 35 - 29.5) =
            // (56.5, 5.5) over 0.3 s, and the last moves it 1976.5 to the right over 11 s, far
            // past the edge.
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

            // Both pair fields are parked far off, each at its own height.
            p22 = new Tren(0f, 0f, false);
            p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 51300 * AppSettings.getWorldPositionYRatio());
            p2 = new Tren(0f, 0f, false);
            p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 59300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p22, bala) ) {
            balas.balas -=1;
            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            // Mirror of the p2 branch: here p2 is the partner that escapes as p33, from p2's
            // position.
            p2.remove();
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            p33 = new Tren(47f, 71f, true);
            p33.setY(p2.getY());
            p33.setX(p2.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
            // The first leg moves it up and right while its angle jumps to 12 degrees; the angle
            // then settles at 3 for the 9 s exit.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala) ) {
            balas.balas -=1;
            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            // Hitting p2iz also takes p22iz off; the partner goes on as p33iz, flying left from
            // p22iz's position.
            p22iz.remove();
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(57f, 62f, true);
            // The feathers are raised by 47 minus half the bird's height, which for the 60-unit
            // p2iz puts them 17 units above its bottom edge.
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
            // For the 49 x 61 p33iz the first step is (-30 - 24.5, 35 - 30.5) = (-54.5, 4.5) over
            // 0.3 s; the last carries it about 2000 units left, out of the world.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala) ) {
            // Unlike the p2iz branch, this one leaves p2iz flying, so it can still be hit
            // afterwards.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala) ) {
            // Only a fall here, no feathers; cae3iz uses anim_cae3 as its base animation with the
            // mirrored pair shown on top first.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p3, bala) ) {
            balas.balas -=1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            // cae3 is 74 units wide against the bird's 49, and is set 19 units to the left of it.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p33, bala) ) {
            // p33 may be the run2 series bird or a partner that escaped a pair hit; either way it
            // now falls as cae33.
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
            cae33.setAnimation(Assets.anim_cae33, true, true);
            cae33.addAction(Actions.sequence( Actions.moveBy(25,-5, 0.5f), Actions.moveBy(300,-400, 3.9f)));
            getStage().addActor(cae33);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p33 = new Tren(0f, 0f, false);
            p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala) ) {
            // p33bis is not dropped: a wounded p33 takes its place, so a second shot at it can
            // score again through the p33 branch.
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
            // The feathers are turned 40 degrees, held for 0.9 s by a zero-length moveBy, then
            // drift 20 left.
            plumas.addAction(Actions.sequence(Actions.rotateTo(40,0),Actions.moveBy(0f, 0f, 0.9f),Actions.moveBy(-20, 5, 4.1f)));

            p33 = new Tren(41f, 52f, true);
            p33.setY(p33bis.getY());
            p33.setX(p33bis.getX());
            p33.setAnimation(Assets.anim_p53iz, true, true);
            p33.setAnimationMomentary(Assets.anim_impac2, true, Assets.anim_impac21, true, false);
            // For the 41 x 52 p33 the first step is (90 - 20.5, 50 - 26) = (69.5, 24) in 0.9 s;
            // the second carries it about 1480 units to the right over 7.5 s.
            p33.addAction(Actions.sequence(Actions.moveBy(90 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.9f), Actions.moveBy(1500 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, -30 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 7.5f)));
            getStage().addActor(p33);
            getStage().addActor(plumas);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p33bis = new Tren(0f, 0f, false);
            p33bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala) ) {
            // Same handling as the p22iz branch, down to the fall animation; the cae22iz field is
            // reused for this bird's fall.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala) ) {
            // p4iz falls as cae4iz, drifting 10 units down and left before a 400-unit drop to the
            // left.
            balas.balas -=1;
            p4iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(48f, 41f, true);
            plumasiz.setY(p4iz.getY() + 10);
            plumasiz.setX(p4iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);

            cae4iz = new EmptyAbstractActor(59f, 62f, true);
            cae4iz.setY(p4iz.getY() + 4);
            cae4iz.setX(p4iz.getX() - 4);
            cae4iz.setAnimation(Assets.anim_cae4iz, true, true);
            cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
            cae4iz.addAction(Actions.sequence( Actions.moveBy(-10,-10, 0.7f), Actions.moveBy(-350,-400, 3.f)));
            getStage().addActor(cae4iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p4iz = new Tren(0f, 0f, false);
            p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(olivo04, bala) ) {
            // Misses inside the olivo04 and olivo044 patches; birds tested earlier in the chain
            // still scored if the bala was on them.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(olivo044, bala) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p4, bala) ) {
            // From p4 on, the birds are tested after the two patches, so inside those rectangles
            // they cannot be hit.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p5, bala) ) {
            // p5 falls as cae5 with a 500-unit drop, which passes linea on the way down.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala) ) {
            // p5iz falls to the left as cae5iz, taking 5.1 s for the drop.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p6, bala) ) {
            // p6 falls as cae6, drifting right while its feathers drift left.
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
            cae6.setAnimation(Assets.anim_cae6, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(Actions.sequence( Actions.moveBy(40,-5, 0.7f), Actions.moveBy(350,-500, 5.5f)));
            getStage().addActor(cae6);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            p6 = new Tren(0f, 0f, false);
            p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala) ) {
            // p6iz may be the bird that rose in the run3 series or the wounded one left by a hit
            // on p6izbis.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala) ) {
            // Hit on p6izbis. It does not fall: a wounded p6iz takes its place and flies
            // off to the left, and from then on the p6iz branch is the one that tests it.
            balas.balas -=1;
            p6izbis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);
            plumas = new EmptyAbstractActor(35f, 40f, true);
            plumas.setY(p6izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(p6izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(Actions.sequence(Actions.rotateTo(-50,0), Actions.moveBy(10, -5, 1.2f), Actions.moveBy(10, 5, 3.1f)));

            p6iz = new Tren(55f, 55f, true);
            p6iz.setY(p6izbis.getY());
            p6iz.setX(p6izbis.getX());
            p6iz.setAnimation(Assets.anim_p53iz, true, true);
            p6iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
            // For the 55 x 55 p6iz the three steps are (-37.5, 22.5), (-67.5, 32.5) and (-117.5,
            // 7.5); it then flies to x -1527.5, off the left edge, over 9.5 s.
            p6iz.addAction(Actions.sequence(Actions.moveBy(-10 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.9f), Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.9f), Actions.moveBy(-90 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p6iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
                    p6iz.addAction(Actions.sequence(Actions.moveTo(-1500 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 9.5f)));
                }
            })));
            getStage().addActor(p6iz);
            getStage().addActor(plumas);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6izbis = new Tren(0f, 0f, false);
            p6izbis.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pfren, bala) ) {
            balas.balas -=1;
            // This and the remaining bird branches leave matorrales and the trees alone; the new
            // fall is simply added last.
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
            // caef drifts 10 right and 3 up before a 500-unit drop that takes it through linea.
            caef.addAction(Actions.sequence( Actions.moveBy(10, 3, 0.7f), Actions.moveBy(250,-500, 4.1f)));
            getStage().addActor(caef);
            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            pfren = new Tren(0f, 0f, false);
            pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala) ) {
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
            // caefiz lifts 15 units first, then drops 500 to the left; it lands on linea2.
            caefiz.addAction(Actions.sequence( Actions.moveBy(-9,15, 0.7f), Actions.moveBy(-100,-500, 4.7f)));
            getStage().addActor(caefiz);

            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            pfreniz = new Tren(0f, 0f, false);
            pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala) ) {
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
            // caef2iz is 69 x 67, larger than the 59 x 48 bird, and lands on linea2.
            caef2iz.addAction(Actions.sequence( Actions.moveBy(3,3, 0.9f), Actions.moveBy(-100,-500, 4.2f)));
            getStage().addActor(caef2iz);

            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            pfren2iz = new Tren(0f, 0f, false);
            pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala) ) {
            balas.balas -=1;
            pfren3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(51f, 44f, true);
            plumasiz.setY(pfren3.getY());
            plumasiz.setX(pfren3.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            // The feathers are built first but added after caef3, so they draw over the falling
            // bird.
            plumasiz.addAction(Actions.sequence( Actions.moveBy(-10, -10, 2.1f)));

            caef3 = new EmptyAbstractActor(36f, 36f, true);
            caef3.setY(pfren3.getY() + 10);
            caef3.setX(pfren3.getX() + 18);
            caef3.setAnimation(Assets.anim_caefren3, true, false);
            // caef3 goes 15 right and 15 up, then 80 right and 30 down, then drops 500, in steps
            // of 1.1, 1.1 and 3 s.
            caef3.addAction(Actions.sequence( Actions.moveBy(15, 15, 1.1f), Actions.moveBy(80, -30, 1.1f), Actions.moveBy(190,-500, 3.f)));
            getStage().addActor(caef3);
            getStage().addActor(plumasiz);

            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            pfren3 = new Tren(0f, 0f, false);
            pfren3.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala) ) {
            balas.balas -=1;
            pfren3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            plumasiz = new EmptyAbstractActor(51f, 44f, true);
            plumasiz.setY(pfren3iz.getY());
            plumasiz.setX(pfren3iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence( Actions.moveBy(10, -10, 2.1f)));
            getStage().addActor(plumasiz);

            caef3iz = new EmptyAbstractActor(39f, 39f, true);
            caef3iz.setY(pfren3iz.getY() + 10);
            caef3iz.setX(pfren3iz.getX() + 18);
            caef3iz.setAnimation(Assets.anim_caefren3iz, true, true);
            caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
            // caef3iz makes the mirrored three-step path to the left and lands on linea.
            caef3iz.addAction(Actions.sequence( Actions.moveBy(-10, 15, 0.9f), Actions.moveBy(-150,-50, 2.1f), Actions.moveBy(-190,-500, 3.f)));
            getStage().addActor(caef3iz);

            puntuacion.puntos += 1;

            mega.puntos += 1;
            suma.fase = 1;
            pfren3iz = new Tren(0f, 0f, false);
            pfren3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala) ) {
            balas.balas -=1;
            // Only possible during the descent: once pcu2 reaches the trees the field is a
            // placeholder and this branch cannot fire.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pcu, bala) ) {
            balas.balas -=1;
            // pcu can be hit on its dive in the same way; after the swap to p0cu it cannot.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala) ) {
            balas.balas -=1;
            // pcuiz falls to the left as caecuiz, which lands on linea2.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala) ) {
            balas.balas -=1;
            // pcu2iz falls as caecu2iz, which also lands on linea2.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1) ) {
            // First landing branch. These come after every shot test, so while a shot is being
            // resolved a landing waits one frame. The falling actor becomes a landed one at the
            // same spot with a short bounce and the golpe sound.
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
            cae1.setTextureRegion(Assets.img_negro, false);
            // The field is swapped for a fresh 2 x 2 actor that is never positioned or staged, so
            // the next frames test that instead of the bird that just landed.
            cae1 = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz) ) {
            cae1iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            // Landings on the left side also re-layer olivo1, keeping the tree in front of the
            // landed bird.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz) ) {
            // cae2iz, cae22iz and cae3iz all land with anim_mu2iz and the same bounce of 15 left
            // and 19 up, then 10 left and 9 down.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2) ) {
            // cae2 lands like cae1, with the same anim_mu2 and bounce.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3) ) {
            cae3.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu3 = new EmptyAbstractActor(47f, 47f, true);
            mu3.setY(cae3.getY());
            // mu3 is shifted 8 units right of where cae3 stood.
            mu3.setX(cae3.getX() + 8);
            mu3.setAnimation(Assets.anim_mu2iz, true, false);
            mu3.addAction(Actions.sequence(Actions.moveBy(15,5, 0.5f),Actions.moveBy(10,-5, 0.3f)));
            getStage().addActor(mu3);
            getStage().addActor(matorrales);
            cae3.setTextureRegion(Assets.img_negro, false);
            cae3 = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae33) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae4) ) {
            // cae4 lands like cae33, with anim_mu4 and the same small bounce to the right.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz) ) {
            cae5iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu5iz = new EmptyAbstractActor(47f, 48f, true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu5iz, true, false);
            mu5iz.addAction(Actions.sequence(Actions.moveBy(-40,10, 0.9f),Actions.moveBy(-30,-15, 0.9f)));
            getStage().addActor(mu5iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae5iz.setTextureRegion(Assets.img_negro, false);
            cae5iz = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz) ) {
            cae4iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu4iz = new EmptyAbstractActor(47f, 40f, true);
            mu4iz.setY(cae4iz.getY());
            mu4iz.setX(cae4iz.getX());
            mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
            mu4iz.addAction(Actions.sequence(Actions.moveBy(-5,3, 0.2f),Actions.moveBy(-30,9, 0.7f)));
            getStage().addActor(mu4iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae4iz.setTextureRegion(Assets.img_negro, false);
            cae4iz = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, cae6iz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caefiz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caef2iz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef3) ) {
            caef3.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf3 = new EmptyAbstractActor(47f, 40f, true);
            muf3.setY(caef3.getY());
            muf3.setX(caef3.getX());
            muf3.setAnimation(Assets.anim_mufren, true, false);
            muf3.addAction(Actions.sequence(Actions.moveBy(5,3, 0.2f),Actions.moveBy(30,9, 0.7f)));
            getStage().addActor(muf3);
            getStage().addActor(matorrales);
            caef3.setTextureRegion(Assets.img_negro, false);
            caef3 = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz) ) {
            caef3iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf3iz = new EmptyAbstractActor(45f, 45f, true);
            muf3iz.setY(caef3iz.getY());
            muf3iz.setX(caef3iz.getX());
            muf3iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf3iz.addAction(Actions.sequence(Actions.moveBy(-10,5, 0.5f),Actions.moveBy(-10,-9, 0.5f)));
            getStage().addActor(muf3iz);
            getStage().addActor(matorrales);
            caef3iz.setTextureRegion(Assets.img_negro, false);
            caef3iz = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu) ) {
            // caecu lands with anim_mu5iz, like muf2iz, muf3iz and mucu2iz.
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz) ) {
            caecuiz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mucuiz = new EmptyAbstractActor(42f, 32f, true);
            // mucuiz is set 10 units below where caecuiz stood.
            mucuiz.setY(caecuiz.getY() - 10);
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(Actions.sequence(Actions.moveBy(5,6, 0.2f),Actions.moveBy(20,-2, 0.5f)));
            getStage().addActor(mucuiz);
            getStage().addActor(matorrales);
            caecuiz.setTextureRegion(Assets.img_negro, false);
            caecuiz = new EmptyAbstractActor(2f, 2f, false);
        } else if(CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz) ) {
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
        } else if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala) ) {
            balas.balas -=1;
            // Any earlier dust puff is taken off before mirota, the mark of the missed shot, is
            // drawn where the sight was.
            polvo.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0f, 0f, false);
            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

            mirota = new Tren(45f, 45f, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);

            fallos.falladas += 1;

            // The video offer is rebuilt on each miss while an ad is loaded and no reward has been
            // taken; it is only created here, and the touch-up check puts it on the stage once
            // there are two misses.
            if (googleServices.hasVideoLoaded()){
                publi.remove();
                if(video.video == 0) {
                    publi = new EmptyAbstractActor(130f, 110f, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(AppSettings.getWorldPositionXRatio() * 270 - publi.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 115 - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);
                            // Tapping the offer starts the ad and sets fase to 0, which stops both
                            // the stage listener and zona0 until the runnable below sets it back
                            // to 1.
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            // publi becomes a 0 x 0 actor, so the touch-up check, which adds publi
                            // from two misses on, adds nothing visible after this.
                            publi.setTextureRegion(Assets.img_negro, false);
                            publi = new EmptyAbstractActor(0f, 0f, false);

                            mira.remove();
                            // Any shot in flight is cancelled and the sight parked while the ad
                            // plays.
                            bala.remove();
                            bala = new Tren(0f, 0f, false);
                            bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370, AppSettings.getWorldPositionYRatio() * 9790);

                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // negro hosts the delay because it stays on the stage throughout play,
                            // and actions run only on actors that are on the stage.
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

                                    // With no shells left the new sight is parked again, as the
                                    // stage listener does at zero shells.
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
     * Builds the three cartridge buttons and the bottom strip zona0 without adding them to the
     * stage: the stage listener shows a cartridge when balas drops to 2, 1 or 0, and the intro
     * adds zona0. Each cartridge handler sets fase to 2 first, so taps during the reload animation
     * do not fire.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho sits at (600, 120) and adds one shell; cartucho2 and cartucho3 share (740,
        // 120), which is why the stage listener removes cartucho2 when it shows cartucho3.
        cartucho = new EmptyAbstractActor(130, 140,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * (600) - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The touch reaches this actor's listener before it bubbles up to the stage root,
                // so with fase already 2 the stage listener ignores it and no shot is fired.
                fase.fase = 2;
                mira.remove();
                cartucho.remove();
                // All three buttons go, including any not on the stage; remove() on an actor
                // without a parent does nothing.
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // After 1.3 s, unless the level has ended, one shell is added, shooting reopens
                // and a fresh sight appears at (475, 225).
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                balas.balas += 1;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }
                        })
                ));

            }
        });

        cartucho2 = new EmptyAbstractActor(130, 140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio() * (740) - cartucho2.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Same gate as the one-shell cartridge; this reload plays both loading sounds and
                // takes 2.1 s for two shells.
                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                balas.balas += 2;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }
                        })
                ));
            }
        });

        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(AppSettings.getWorldPositionXRatio() * (740) - cartucho3.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The three-shell reload is split in two: the shells arrive after 1.9 s, while
                // shooting and the sight, at (475, 205), return only 1.1 s after that.
                fase.fase = 2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.9f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (terminado) return;
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (205) - mira.getHeight() / 2);
                                                getStage().addActor(mira);
                                            }
                                        })
                                ));
                            }
                        })
                ));
            }
        });

        // zona0 is a 1300 x 190 strip along the bottom of the world, over the shooter and the
        // cartridge row. Cartridges are added to the stage after it, so a tap on a cartridge
        // reaches the cartridge rather than this strip.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0) / 2, AppSettings.getWorldPositionYRatio() * (0) / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Works only while a shot may be fired and shells remain. It plays anim_tira0 and
                // swaps the sight for a parked one; 0.02 s later, through negro's actions, a new
                // sight appears at (475, 225). fase is left at 1, so the same touch still goes on
                // to the stage listener.
                if (fase.fase != 1 || balas.balas <= 0) return;
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (5300), AppSettings.getWorldPositionYRatio() * (5300));
                negro.addAction(Actions.sequence(
                                Actions.delay(0.02f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        mira = new Tren(45, 45, true);
                                        mira.setAnimation(Assets.anim_mira, true, true);
                                        mira.setPosition(AppSettings.getWorldPositionXRatio() * (475) - mira.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (225) - mira.getHeight() / 2);
                                        getStage().addActor(mira);
                                    }
                                })
                        )
                );

            }
        });

    }




	/**
	 * Puts one listener on the stage root, which sees every touch after the touched actor's own
	 * listeners. touchDown fires a shot when fase is 1; touchUp schedules the end checks on every
	 * release, whether or not a shot was fired.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x,   float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);




				// One shot at a time: fase goes to 2 at once, and only the 0.8 s runnable below
				// sets it back to 1.
				if (fase.fase == 1) {


					fase.fase = 2;



					// MoveTo builds nothing and its result is dropped; the sight's motion comes
					// from the moveTo action added after it.
					MoveTo(x, y, 0f);
					// x and y are stage coordinates, since the listener is on the stage root. The
					// sight's centre goes to the touch shifted 6 right and 2 up: with both ratios
					// 1, a touch at (500, 400) puts mira's corner at (483.5, 379.5).
					mira.addAction(Actions.moveTo(x+ (AppSettings.getWorldPositionXRatio()*6) - mira.getWidth()/2,y  +(AppSettings.getWorldPositionYRatio()*2)- mira.getHeight()/2,0.01f));
					// bala is placed 0.1 s later, after the 0.01 s move has finished, so it takes
					// the sight's final position.
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.remove();
							// A 5 x 5 bala 25 units in from mira's corner; for the touch above it
							// spans x 506 to 511 and y 402 to 407. checkCollision resolves it on a
							// following frame and resets bala.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() +  (AppSettings.getWorldPositionYRatio()*25)  - bala.getHeight()/2);
							bala.setX(mira.getX() +   (AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);

							getStage().addActor(bala);

							fase.fase = 2;

						}

					})));


					// 0.8 s after the tap the shot has been resolved, so shooting reopens, the
					// sight is re-added on top, a cartridge is offered for the shells left and any
					// series bonus is paid.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						@Override
						public void run() {
							if (terminado) return;

							fase.fase = 1;
							// Removing and adding again puts mira last in draw order, above birds
							// created since.
							mira.remove();
							getStage().addActor(mira);
							// At zero shells cartucho3 is shown and the sight is parked until a
							// reload brings a new one.
							if(balas.balas==0)
							{
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();

								mira = new Tren(0, 0, false);
								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							}
							// Two shells left offers the one-shell cartridge and one left offers
							// the two-shell one, so taking the newest offer brings the count back
							// to three.
							if(balas.balas==2)
							{
								getStage().addActor(cartucho);
							}
							if(balas.balas==1)
							{
								getStage().addActor(cartucho2);
							}

							// The bonus for this series' hit count, paid once per count: a hit
							// sets suma to 1 and paying sets it to 0. Counts of 0, 1 or above 8
							// pay nothing and leave suma at 1.
							if(suma.fase==1)
							{
								// Added up, a series of n hits earns n points plus 1, 4, 11, 20,
								// 34, 53 or 82 in bonuses for n from 2 to 8; eight hits therefore
								// score 8 + 82 = 90.
								if(mega.puntos==2){puntuacion.puntos+=1;suma.fase=0;}
								if(mega.puntos==3){puntuacion.puntos+=3;suma.fase=0;}
								if(mega.puntos==4){puntuacion.puntos+=7;suma.fase=0;}
								if(mega.puntos==5){puntuacion.puntos+=9;suma.fase=0;}
								if(mega.puntos==6){puntuacion.puntos+=14;suma.fase=0;}

								// A seven-hit series also plays two sounds and takes one miss off.
								if(mega.puntos==7){puntuacion.puntos+=19;chillido.play(1.0f);burro.play(1.0f);fallos.falladas-=1;suma.fase=0;}
								if(mega.puntos==8){puntuacion.puntos+=29;suma.fase=0;}

							}


						}

					})));



				}

			}

			// Every release schedules this check 1.2 s later, so several can be queued at once;
			// terminado makes only the first one that meets an end run it.
			@Override
			public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if (terminado) return;
						// From two misses on, the current publi joins the stage: the video offer
						// if the miss branch built one, otherwise a placeholder.
						if(fallos.falladas>=2) {getStage().addActor(publi);}

						// Four or more misses end the level. Every input source goes first,
						// cartridges, series markers, the offer and the sight, and fase drops to
						// 0, so no shot, reload or series can start during the fade.
						if(fallos.falladas>=4) {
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
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							// The shooter is set back to idle and re-added, then matapa and tapa
							// are re-added after it so they still cover its lower part.
							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);




							// pantalla, a 1300 x 900 black actor, fades in from alpha 0 over 1.5
							// s; once it is opaque the scenery behind it is cleared and the result
							// text is shown.
							pantalla = new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());


							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {


											olivo4.remove();


											olivo1.remove();
											olivo2.remove();


											olivofon.remove();
											olivo4.remove();




											matorrales.remove();

											// Falls still in the air keep reaching the landing
											// branches, which add olivo1 and matorrales back to
											// the stage; with these fields swapped for blank 2 x 2
											// actors, what comes back is not the pictures.
											olivo4.setTextureRegion(Assets.img_negro, false);
											olivo4 = new EmptyAbstractActor(2, 2, false);

											olivofon.setTextureRegion(Assets.img_negro, false);
											olivofon = new EmptyAbstractActor(2, 2, false);

											olivo2.setTextureRegion(Assets.img_negro, false);
											olivo2 = new EmptyAbstractActor(2, 2, false);


											olivo4.setTextureRegion(Assets.img_negro, false);
											olivo4 = new EmptyAbstractActor(2, 2, false);

											olivo1.setTextureRegion(Assets.img_negro, false);
											olivo1 = new EmptyAbstractActor(2, 2, false);

											matorrales.setTextureRegion(Assets.img_negro, false);
											matorrales = new EmptyAbstractActor(2, 2, false);


											// The result text is created after pantalla was added,
											// so it draws over the black screen.
											text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallos);


											// negro was removed at the start of this branch; once
											// it is added back just below, its actions run: after
											// 2 s it fades in over 0.5 s and then leaves for the
											// welcome screen.
											negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
												@Override
												public void run() {

													// The next screen is set first, then this screen's
													// own fonts and sounds are stopped and disposed.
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
									}))
							));

							getStage().addActor(pantalla);


						}

						// The win threshold is checked only while the level has not ended, so the
						// lose and win sequences never both run.
						if (puntuacion.puntos >= 540 && !terminado) {
							// Same shutdown of input as the losing branch, except that negro, the
							// scenery and the counters are left as they are.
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

							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);


							// The shooter is replaced by a smaller 110 x 118 one centred at (470,
							// 100) playing anim_para3 and then anim_para32; matapa and tapa are
							// re-added above it.
							tirador.remove();
							tirador = new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true, true);
							tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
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

									// 2.6 s after the win the value 19 is stored under key
									// tirapaloma and flushed to storage.
									prefes.putLong("tirapaloma", 19);
									prefes.flush();



									// 5 s later negro fades in over 0.9 s and the game goes back
									// to Pantalla_bienvenida, releasing the fonts and sounds as
									// the losing branch does.
									negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
	 * Gives each counter actor its own default BitmapFont and records it in counterFonts, so it
	 * can be freed when the level ends.
	 */
	private BitmapFont counterFont() {
		BitmapFont f = new BitmapFont();
		counterFonts.add(f);
		return f;
	}

	/**
	 * Frees the two loaded fonts and every recorded counter font, then empties the list so the
	 * counter fonts are not freed a second time.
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
	 * Returns null without building an action.
	 */
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}








	/**
	 * Reward callback registered in the constructor: takes two misses off whatever the arguments.
	 * With three misses this leaves one, so three more are needed to reach the four that end the
	 * level.
	 */
	@Override
	public void onRewardedEvent(String s, int i) {

		fallos.falladas -=2;
	}

	/**
	 * Nothing happens when an ad finishes loading; the miss branch asks hasVideoLoaded instead.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}


	/**
	 * Nothing happens when the ad closes; the 0.2 s runnable started by the offer tap is what
	 * brings back the sight and fase.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
