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

}
