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
	private BalasActor balas ;
	
	private PuntuacionActor puntuacion ; 
	private MarcadorActor marcador ; 

	private Preferences prefes;

	private BitmapFont font, font2;

	public GoogleServices googleServices;


/****************************************************************************************/	

	// fondo

	EmptyAbstractActor olivo01, olivo02, olivo04, olivo044,  olivofon ;



	// tirador

	Tren tirador;

	// panel

	EmptyAbstractActor polvo, linea, linea2, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11,zona12, run, run2, run3, run4, run5;


	EmptyAbstractActor plumas, plumasiz, matapa, tapa, negro;

	// escopeta

	Tren p0fren , p01, p02iz, p02cuiz, pfren2iz ,p6iz, p6izbis, p5iz, p4iz, p3iz, p2iz,p1iz,
	p0freniz, pfren3iz, p0fren2iz, p02cu, p0fren3, p0fren3iz, p1, pfreniz, p2,pcuiz, p0cuiz, p3, p4, p5, pcu, p04iz, p06iz;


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
	EmptyAbstractActor muf,muf2iz,muf3,muf3iz,mufiz, mucu,mucuiz,mucu2iz, mucu2 ;

	// caes
	EmptyAbstractActor cae6,cae5,cae4,cae3,cae2,cae1;
	EmptyAbstractActor cae6iz,cae5iz,cae4iz,cae3iz,cae22,cae22iz,cae2iz,cae1iz,cae33;
	EmptyAbstractActor caef,caef2iz,caef3,caef3iz,caefiz, caecu,caecuiz,caecu2iz, caecu2 ;


	// cartuchos
	EmptyAbstractActor cartucho, cartucho2, cartucho3;


	// fondo olivo
	EmptyAbstractActor olivo1, olivo2, olivo4 ;


	EmptyAbstractActor matorrales ;


	// mesas
	EmptyAbstractActor pantalla, publi ;


	private Text text;


	

	Sound disparo, cargar, cargar2, chillido, golpe, burro, carga3;

	AlphaAction alpha , alpha2;


	// este método prepara una pantalla
	public Nivel_19(Game game, String screenName,
			GoogleServices googleServices)
			{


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

		// googleServices is stored only after every setUp method has run, so none of them can use
		// it. The argument must be non-null, or registering this screen as its video listener
		// throws a NullPointerException.
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);

	}

	/**
	 * Must run before setUpMenu, because the level Text is built with font and font stays null
	 * until this method assigns it.
	 */
	@Override
	public void setUpScreenElements() {


		// Negro
		
		negro = new EmptyAbstractActor (1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio()
				* 0);
		
		// A zero alpha with zero duration makes negro fully transparent on its first act, with no
		// visible fade.
		alpha = new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		
		// negro is the first actor on the stage, so scene2d draws it behind every actor added
		// later.
		getStage().addActor(negro);



		////// FONDO

		setBackgroundTexture(Assets.img_fondo3);


		//////TEXTO

		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

		// The font scale follows the world size ratio. For example, a ratio of 2 gives 0.65 × 2 =
		// 1.3, and font2 gives 0.5 × 2 = 1.0.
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



	@Override
	public void setUpMenu() {


		// Nivel

		text  = new Text (font, 0, 0, false);
		text.setPosition(470f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2 ,515f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		// The 540-point target is a literal in the label. Nothing here derives it from fase or any
		// other field.
		text.setText("Superar nivel 540Ptos");

		// Actors are drawn in the order they are added, so later overlays such as megaraya and the
		// lines paint over this label.
		getStage().addActor(text);

		// Marco

		megaraya = new EmptyAbstractActor (1300,850,true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100f*AppSettings.getWorldPositionXRatio() ,100*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(megaraya);

		// Lineas

		linea = new EmptyAbstractActor (1300,10,true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*(170f)-linea.getHeight() / 2 );
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor (1300,10,true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(0* AppSettings.getWorldPositionXRatio(), AppSettings.getWorldPositionYRatio()*(210f)-linea.getHeight() / 2 );
		getStage().addActor(linea2);

		// Zonas

		zona1 = new EmptyAbstractActor (650,400,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// Each zone is centred on a scaled point by subtracting half its own width and height.
		// zona1 with a 650 width at a ratio of 1 spans x 565 to 1215. Zones 1 to 12 are built here
		// but none is added to the stage in this method.
		zona1.setPosition(890f*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2 ,481f*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2 );

		zona2 = new EmptyAbstractActor (125,400,true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(505f*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2 );

		zona3 = new EmptyAbstractActor (125,400,true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(380f*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2 );

		zona4 = new EmptyAbstractActor (320,400,true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4, zona10 and zona12 are anchored to the left edge (x = 0) rather than centred, so
		// only their y is offset by half their height.
		zona4.setPosition(0 ,481f*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2 );

		zona5 = new EmptyAbstractActor (450,140,true);
		zona5.setTextureRegion(Assets.img_negro, false);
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
		zona11.setPosition(900f*AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2  ,190f*AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2 );

		zona12 = new EmptyAbstractActor (300,160,true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0  ,115f*AppSettings.getWorldPositionYRatio() - zona12.getHeight()/2 );


		// vel altura
		
		video = new VideoActor(new BitmapFont());
		// video is placed with raw coordinates that are not scaled by AppSettings, and it is not
		// added to the stage here.
		video.setPosition(1650, 1490);
		video.video=0;


		// master score

		serie = new SerieActor(new BitmapFont());
		serie.setPosition(640f*AppSettings.getWorldPositionXRatio() - serie.getWidth()/2,90f*AppSettings.getWorldPositionYRatio() - serie.getHeight()/2);
		serie.serie = 0;
		getStage().addActor(serie);

		// total paloma

		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780f*AppSettings.getWorldPositionXRatio() - mega.getWidth()/2,200f*AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		// mega is created and reset but not added to the stage in this method.
		mega.puntos = 0;
		

		// nivel progresivo

		suma = new FaseActor(new BitmapFont());
		// suma and fase share the same scaled position. Of the two, only fase is added to the
		// stage.
		suma.setPosition(1110f*AppSettings.getWorldPositionXRatio() - suma.getWidth()/2,2540*AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		suma.fase = 0;

		// nivel a superar


		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110f*AppSettings.getWorldPositionXRatio() - fase.getWidth()/2,2540*AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10f*AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2,540f*AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		fallos.falladas = 0 ;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190f*AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2,540f*AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		puntuacion.puntos = 0 ;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10f*AppSettings.getWorldPositionXRatio() - balas.getWidth()/2,80f*AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		balas.balas = 0 ;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20f*AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2,505f*AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		// The level number shown by the marker is the literal 19 and has to match this screen's
		// level.
		marcador.nivel = 19 ;
		getStage().addActor(marcador);

        //game data

		prefes = Gdx.app.getPreferences("tirapaloma");


	}


    /**
     * Builds every actor for the level. Stage actors are drawn in the order they are added, so the
     * scenery goes first, then the dark patches, the shooter, matapa, and finally the tapa strip
     * on top. Reordering the addActor calls changes what covers what.
     */
    private void setUpActors() {
        // The 35x35 actors below are only created here and are never added to the stage in this
        // method.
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

        // The zero-sized Tren objects below are scaled by the world ratios and are not added to
        // the stage here. With both ratios at 1, pcu sits at (5300, 5500), far beyond the 0 to
        // 1300 range the scenery below uses.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        // Overwritten when the sight is created inside the shooter's timeline.
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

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

        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        // Subtracting half the size centres the actor on the scaled point. With both ratios at 1,
        // the 480x75 bushes get their corner at (720 - 240, 188 - 37.5) = (480, 150.5).
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - matorrales.getWidth() / 2, 188 * AppSettings.getWorldPositionYRatio() - matorrales.getHeight() / 2);
        getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - olivofon.getWidth() / 2, 309 * AppSettings.getWorldPositionYRatio() - olivofon.getHeight() / 2);
        getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        // Only y is centred here; x = 0 keeps the tree's left edge on the screen edge whatever the
        // x ratio is.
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

        olivo01 = new EmptyAbstractActor(260, 210, true);
        // The dark patches pass false as the second setTextureRegion argument, unlike the tree
        // textures, which pass true.
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - olivo01.getHeight() / 2);
        getStage().addActor(olivo01);

        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - olivo04.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - olivo04.getHeight() / 2);
        getStage().addActor(olivo04);

        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - olivo044.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - olivo044.getHeight() / 2);
        getStage().addActor(olivo044);

        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - olivo02.getWidth() / 2, 270 * AppSettings.getWorldPositionYRatio() - olivo02.getHeight() / 2);
        getStage().addActor(olivo02);

        // The shooter's timeline runs only while the stage acts. The loading sequence starts 4 s
        // after the action is added, sets the round state 2.1 s later, and shows the sight 1.5 s
        // after that, so the sight appears 4 + 2.1 + 1.5 = 7.6 s in. Fields such as carga3, text,
        // fase, marcador, balas and the zona actors are not assigned in this method, so they must
        // be set before the matching step fires.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                // Removing an actor that has no parent does nothing, so this step does not require
                // text to still be on the stage.
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Phase, marker and ammo are changed in one step, so nothing runs between
                        // them.
                        fase.fase = 1;
                        marcador.remove();
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                // This replaces the mira created near the top of the method. That
                                // earlier instance is never added to the stage here, so only this
                                // one is ever drawn.
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                // These actors are added after the sight and after tapa, so they
                                // are drawn above everything this method created. An actor that
                                // already has a parent is moved to the end of the stage's children
                                // and is not duplicated.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // This replaces the run3 field created earlier. Its coordinates
                                // are raw, without the world ratios used elsewhere. moveTo with
                                // duration 0 finishes on the first act, so the actor starts at
                                // (-100, 0) and then jumps straight to (300, 300).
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
        // Added after the trees, so the shooter is drawn over them. matapa is added next and
        // covers its lower part. With both ratios at 1, the shooter spans y 27.5 to 222.5 and
        // matapa spans y 40 to 90.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // The 1300x45 strip is anchored at the origin without scaling and is added last. It covers
        // everything this method placed, but not the actors the timeline adds later.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
    }


    /**
     * Builds the cartridge actors and the touch zone, each with its own listener; the listeners
     * rely on fase, balas, mira and tirador being set before any touch arrives.
     */
    @Override
    public void setUpInfoPanel() {

        cartucho = new EmptyAbstractActor(130, 140,true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Subtracting half the width and height makes the scaled design point (600, 120) the
        // actor's centre rather than its corner.
        cartucho.setPosition(AppSettings.getWorldPositionXRatio() * (600) - cartucho.getWidth() / 2, AppSettings.getWorldPositionYRatio() * (120) - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase stays at 2 for the whole reload and only goes back to 1 in the delayed step
                // below.
                fase.fase = 2;
                mira.remove();
                // All cartridge actors are removed, so only one choice can be made and it cannot
                // be repeated.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
                // The bullets, fase and the new sight are applied only after 1.3 s, once the
                // loading animation has had time to play.
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                balas.balas += 1;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The sight is centred on the scaled design point (475, 225) and
                                // added to the stage again, so it takes touches once more.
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

                // Same flow as the first cartridge, but with two reload sounds, a 2.1 s wait and
                // +2 bullets.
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

                fase.fase = 2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (57300), AppSettings.getWorldPositionYRatio() * (-15300));
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                // This reload runs in two timed steps: bullets are added after 1.9 s, and the
                // sight returns 1.1 s later, 3.0 s after the touch in all.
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
                                                fase.fase = 1;
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // This sight sits at design y 205, lower than the
                                                // 225 used by the other paths.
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

        // A 1300 x 190 strip at the scaled origin, drawn with img_negro; touches on it count as
        // shots.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both products are zero, so the strip's corner is always at (0, 0).
        zona0.setPosition(AppSettings.getWorldPositionXRatio() * (0) / 2, AppSettings.getWorldPositionYRatio() * (0) / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio() * (5300), AppSettings.getWorldPositionYRatio() * (5300));
                // The respawn delay runs as an action on negro, so it fires only while the stage
                // is calling act() on negro.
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




	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x,   float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);




				// fase.fase gates shooting: only 1 accepts a shot. It is set to 2 at once, so
				// further touches are ignored until the 0.8 s callback sets it back to 1. Setting
				// it to 0 ends shooting for good.
				if (fase.fase == 1) {


					fase.fase = 2;



					MoveTo(x, y, 0f);
					// Moves the sight to the touch point plus a small offset of 6 by 2 world
					// units, centred on the sight's own size.
					mira.addAction(Actions.moveTo(x+ (AppSettings.getWorldPositionXRatio()*6) - mira.getWidth()/2,y  +(AppSettings.getWorldPositionYRatio()*2)- mira.getHeight()/2,0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.remove();
							// A fresh 5x5 marker replaces the previous one each shot, placed 25
							// units right and up from the sight's corner.
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							bala.setY(mira.getY() +  (AppSettings.getWorldPositionYRatio()*25)  - bala.getHeight()/2);
							bala.setX(mira.getX() +   (AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);

							getStage().addActor(bala);

							fase.fase = 2;

						}

					})));


					// The 0.8 s delay must stay shorter than the 1.2 s check in touchUp, so the
					// bonus below is added before the score is tested.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						@Override
						public void run() {

							fase.fase = 1;
							// Removing and re-adding puts the sight back on top of the stage's
							// draw order.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0)
							{
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();

								// With no bullets left, the sight is replaced by one parked at
								// 57300, -15300 world units and never added to the stage.
								mira = new Tren(0, 0, false);
								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							}
							if(balas.balas==2)
							{
								getStage().addActor(cartucho);
							}
							if(balas.balas==1)
							{
								getStage().addActor(cartucho2);
							}

							// Bonus paid once per suma flag, by mega.puntos: 2→1, 3→3, 4→7, 5→9,
							// 6→14, 7→19, 8→29. Value 7 also takes back one miss. Any other value
							// leaves suma.fase at 1.
							if(suma.fase==1)
							{
								if(mega.puntos==2){puntuacion.puntos+=1;suma.fase=0;}
								if(mega.puntos==3){puntuacion.puntos+=3;suma.fase=0;}
								if(mega.puntos==4){puntuacion.puntos+=7;suma.fase=0;}
								if(mega.puntos==5){puntuacion.puntos+=9;suma.fase=0;}
								if(mega.puntos==6){puntuacion.puntos+=14;suma.fase=0;}

								if(mega.puntos==7){puntuacion.puntos+=19;chillido.play(1.0f);burro.play(1.0f);fallos.falladas-=1;suma.fase=0;}
								if(mega.puntos==8){puntuacion.puntos+=29;suma.fase=0;}

							}


						}

					})));



				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// This runs on every touch release, whatever fase is. It checks the lose and win
				// thresholds after 1.2 s.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// From 2 misses the rewarded-ad actor is shown. A reward of 2 misses can
						// bring the count back below this.
						if(fallos.falladas>=2) {getStage().addActor(publi);}

						if(fallos.falladas>=4) {


							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();


							run2.remove();

							fase.fase = 0;

							mira.remove();
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							// Re-adding matapa and then tapa draws both over the shooter, with
							// tapa on top.
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);




							pantalla = new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());


							// Fades a 1300x900 black overlay in from alpha 0 over 1.5 s. The
							// scenery is cleared only once the overlay fully covers it.
							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {


											olivo4.remove();


											olivo1.remove();
											olivo2.remove();


											olivofon.remove();
											olivo4.remove();




											matorrales.remove();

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


											text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
											text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallos);


											negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
												@Override
												public void run() {

													// The screen is switched before the sounds are
													// disposed. None of these Sound fields may be played
													// after this point.
													getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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

						// The win threshold is checked even when the lose branch above has also
						// run. Neither check returns early.
						if (puntuacion.puntos >= 540) {


							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();


							run2.remove();

							fase.fase = 0;

							mira.remove();

							mira = new Tren(0, 0, false);
							mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());


							text = new com.ralmeria.tiradapalomas.mtx.Text(font, 0, 0, false);
							text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,  405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
							text.setText("Nivel superado");
							getStage().addActor(text);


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

									// Stores 19 under "tirapaloma". flush writes it at once, so
									// the value survives if the app closes during the 5 s fade.
									prefes.putLong("tirapaloma", 19);
									prefes.flush();



									negro.addAction(Actions.sequence(Actions.delay(5f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
										@Override
										public void run() {


											getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
	private MoveToAction MoveTo(float destX, float destY, float duration) {
		return null;
	}








	@Override
	public void onRewardedEvent(String s, int i) {

		// Gives back two misses. For example, 3 becomes 1, which drops below the 2-miss ad
		// threshold.
		fallos.falladas -=2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}


	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
