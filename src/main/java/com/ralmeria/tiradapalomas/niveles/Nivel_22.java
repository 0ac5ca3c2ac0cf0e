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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Level 22 screen. Holds the level's actors; setUpActors builds them, places them on the
 * stage and runs the shooter's timed reload before the crosshair and hit zones appear.
 *
 * Level screen where tapping one of three cartridges reloads the shooter and tapping the bottom
 * band fires. fase.fase is 2 while a reload runs and goes back to 1 when the sight returns.
 *
 * Level 22 screen: touch handling for firing the shot, the end-of-level checks,
 * and the fail and success sequences that follow them.
 */
public class Nivel_22 extends AbstractScreen implements IScreen, VideoEventListener {

	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound carga3;
	Sound golpe;
	Sound chillido;
	Sound burro;
	AlphaAction alpha;
	AlphaAction alpha2;
	private Preferences prefes;//para almacenar preferencias
	
	EmptyAbstractActor puesto;
	EmptyAbstractActor pantalla;
	EmptyAbstractActor polvo;
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor matapa;
	EmptyAbstractActor cartucho;
	EmptyAbstractActor cartucho2;
	EmptyAbstractActor cartucho3;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor run4;
	EmptyAbstractActor run5;
	EmptyAbstractActor tapa;
	EmptyAbstractActor publi;
	
	Tren mirota;
	Tren p1;
	Tren p01;
	Tren p02;
	Tren p02iz;
	Tren pcu;
	Tren pcuiz;
	Tren pfren;
	Tren pfreniz;
	Tren p02cu;
	Tren p02cuiz;
	Tren p22;
	Tren p3;
	Tren p3iz;
	Tren p03iz;
	Tren p33;
	Tren p2;
	Tren pcu2;
	Tren pcu2iz;
	Tren pfren2;
	Tren pfren2iz;
	Tren p02fren;
	Tren p2iz;
	Tren p22iz;
	Tren p33bis;
	Tren p33iz;
	Tren p1iz;
	Tren p5;
	Tren p5iz;
	Tren p5izbis;
	Tren p05;
	Tren p05iz;
	Tren p6;
	Tren p6iz;
	Tren p06iz;
	Tren p7;
	Tren p7iz;
	Tren p07;
	Tren p07iz;
	Tren p0fren;
	Tren p0freniz;
	Tren p0fren2iz;
	Tren p0fren3;
	Tren p0fren3iz;
	Tren p0cu;
	Tren p0cuiz;
	Tren pfren3;
	Tren pfren3iz;
	Tren tirador;
	Tren mira;
	Tren bala;

	EmptyAbstractActor mu1;
	EmptyAbstractActor mu1iz;
	EmptyAbstractActor mu2;
	EmptyAbstractActor mu22;
	EmptyAbstractActor mu3;
	EmptyAbstractActor mu3iz;
	
	EmptyAbstractActor mu33;
	EmptyAbstractActor mu2iz;
	EmptyAbstractActor mu22iz;
	EmptyAbstractActor mu5;
	EmptyAbstractActor mu5iz;
	EmptyAbstractActor mu6;
	EmptyAbstractActor mu6iz;
	EmptyAbstractActor muf;
	EmptyAbstractActor mucu;
	EmptyAbstractActor mucuiz;
	EmptyAbstractActor muf2iz;
	EmptyAbstractActor muf3;
	EmptyAbstractActor muf3iz;
	EmptyAbstractActor mufiz;
	EmptyAbstractActor encifon;
	EmptyAbstractActor mucu2;
	EmptyAbstractActor mucu2iz;
	

	EmptyAbstractActor zona1;
	EmptyAbstractActor zona2;
	EmptyAbstractActor zona3;
	EmptyAbstractActor zona4;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	EmptyAbstractActor encinacen6;
	EmptyAbstractActor encinade;
	EmptyAbstractActor encinacen06;
	EmptyAbstractActor encina011de;
	EmptyAbstractActor encina01de;
	EmptyAbstractActor encina03iz;
	EmptyAbstractActor encina033iz;
	EmptyAbstractActor encina3iz;
	EmptyAbstractActor encina05de;
	EmptyAbstractActor encina05iz;
	EmptyAbstractActor encina5de;
	EmptyAbstractActor encina055iz;
	EmptyAbstractActor encina5iz;

	
	EmptyAbstractActor caecu;
	EmptyAbstractActor caecu2;
	EmptyAbstractActor caecuiz;
	EmptyAbstractActor caecu2iz;
	EmptyAbstractActor cae1;
	EmptyAbstractActor cae1iz;
	EmptyAbstractActor cae2;
	EmptyAbstractActor cae2iz;
	EmptyAbstractActor cae22;
	EmptyAbstractActor cae22iz;
	EmptyAbstractActor caef;
	EmptyAbstractActor caefiz;
	EmptyAbstractActor cae3;
	EmptyAbstractActor cae3iz;
	EmptyAbstractActor cae33;
	EmptyAbstractActor cae5;
	EmptyAbstractActor cae5iz;
	EmptyAbstractActor mu7;
	EmptyAbstractActor cae6;
	EmptyAbstractActor cae6iz;
	EmptyAbstractActor mu7iz;
	EmptyAbstractActor cae7;
	EmptyAbstractActor cae7iz;
	EmptyAbstractActor negro;
	EmptyAbstractActor linea;
	EmptyAbstractActor megaraya;
	EmptyAbstractActor caef2iz;
	EmptyAbstractActor caef3;
	EmptyAbstractActor caef3iz;

	private Text text;
	private BitmapFont font;
	private BitmapFont font2;
	private FaseActor fase;
	private MarcadorActor marcador;
	private BalasActor balas;
	private VideoActor video;
	private FallosActor fallos;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private SerieActor serie;
	private FaseActor suma;

    public GoogleServices googleServices;
	
	
	/**
	 * Builds every actor before googleServices is stored, so none of the setUp methods may use
	 * that field: it is still null while they run. A null googleServices argument throws on the
	 * listener registration below.
	 */
	public Nivel_22(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		
		
		setUpScreenElements();//aqui se crean todos los elementos
		setUpMenu();//para actores sueltos
		setUpInfoPanel();//para el panel monitor
		setUpActors();
		setUpTouchListeners();//aqui estan todos los listener, para controlar acciones
		this.googleServices=googleServices;
		// Registers this screen as the video event listener, so video callbacks reach this level
		// only after construction has finished.
		this.googleServices.setVideoEventListener(this);

	}
	
	@Override
	public void setUpScreenElements() {
		
		// Added to the stage first, so every actor added later is drawn on top of it.
		negro=new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);//asociamos imagen/textura
	    negro.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);
	    // An alpha of 0 with a duration of 0 makes negro fully transparent on the first stage
	    // update, without a visible fade.
	    alpha = new AlphaAction(); alpha.setAlpha(0); alpha.setDuration(0);
	    negro.addAction(alpha);
	    getStage().addActor(negro);

		
		setBackgroundTexture(Assets.img_fondo2);


		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// The scale follows the world size ratio so text keeps its proportion on any screen, e.g.
		// a ratio of 1.0 gives 0.65 and 2.0 gives 1.3.
		font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());
	    
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Same font file as font, but drawn smaller: 0.5 against 0.65 of the world ratio.
		font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());
				
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));//para inicializar
		disparo.setLooping(0L, true);
		
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));//para inicializar
		cargar.setLooping(0L, true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));//para inicializar
		cargar2.setLooping(0L, true);
		
		
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));//para inicializar
		chillido.setLooping(0L, true);
		
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));//para inicializar
		burro.setLooping(0L, true);
		
		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));//para inicializar
		golpe.setLooping(0L, true);

		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));//para inicializar
		carga3.setLooping(0L, true);
		

		
	}


	@Override
	public void setUpMenu() {
		
				text=new Text(font, 0, 0, false);
				text.setPosition(AppSettings.getWorldPositionXRatio()*470-text.getWidth()/2, AppSettings.getWorldPositionYRatio()*515-text.getHeight()/2);
				// The score target shown to the player for this level.
				text.setText("Superar nivel 620Ptos");
				this.getStage().addActor(text);
						

				// Added after text, so the stage draws it over the text wherever they overlap.
				megaraya = new EmptyAbstractActor(1300, 850, true);
				megaraya.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
			    megaraya.setPosition(AppSettings.getWorldPositionXRatio()*100,AppSettings.getWorldPositionYRatio()*100);
			    this.getStage().addActor(megaraya);

			    
			    
			    linea = new EmptyAbstractActor(1300, 10, true);
				linea.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
			    // Subtracting half the height centres the 10-high line on y 170, e.g. with a ratio
			    // of 1 and a height of 10 the line spans 165 to 175.
			    linea.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*170-linea.getHeight()/2);
			    this.getStage().addActor(linea);

			    
		// zonas creadas pero no añadidas al escenario
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona1.setPosition(AppSettings.getWorldPositionXRatio()*890-zona1.getWidth()/2,AppSettings.getWorldPositionYRatio()*481-zona1.getHeight()/2);

		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona2.setPosition(AppSettings.getWorldPositionXRatio()*505-zona2.getWidth()/2,AppSettings.getWorldPositionYRatio()*481-zona2.getHeight()/2);

		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona3.setPosition(AppSettings.getWorldPositionXRatio()*380-zona3.getWidth()/2,AppSettings.getWorldPositionYRatio()*481-zona3.getHeight()/2);

		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		// zona4, zona10 and zona12 start at the left edge, x 0, instead of being centred on x;
		// only their y is centred.
		zona4.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*481-zona4.getHeight()/2);

		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona5.setPosition(AppSettings.getWorldPositionXRatio()*860-zona5.getWidth()/2,AppSettings.getWorldPositionYRatio()*255-zona5.getHeight()/2);

		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		// zona6 to zona9 are narrow boxes side by side, centred on x 590, 520, 480 and 420.
		zona6.setPosition(AppSettings.getWorldPositionXRatio()*590-zona6.getWidth()/2,AppSettings.getWorldPositionYRatio()*250-zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona7.setPosition(AppSettings.getWorldPositionXRatio()*520-zona7.getWidth()/2,AppSettings.getWorldPositionYRatio()*235-zona7.getHeight()/2);

		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona8.setPosition(AppSettings.getWorldPositionXRatio()*480-zona8.getWidth()/2,AppSettings.getWorldPositionYRatio()*235-zona8.getHeight()/2);

		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona9.setPosition(AppSettings.getWorldPositionXRatio()*420-zona9.getWidth()/2,AppSettings.getWorldPositionYRatio()*257-zona9.getHeight()/2);

		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona10.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*270-zona10.getHeight()/2);

		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona11.setPosition(AppSettings.getWorldPositionXRatio()*900-zona11.getWidth()/2,AppSettings.getWorldPositionYRatio()*190-zona11.getHeight()/2);

		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);//asociamos imagen/textura
		zona12.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*115-zona12.getHeight()/2);

		
		
					
		video=new VideoActor(new BitmapFont());
		// This position is absolute and not scaled by the world ratio, and video is not added to
		// the stage, so it is never drawn from here.
		video.setPosition(1650,1490);
		video.video=0;


		
		
		
		serie=new SerieActor(new BitmapFont());
		serie.setPosition(AppSettings.getWorldPositionXRatio()*640-serie.getWidth()/2, AppSettings.getWorldPositionYRatio()*90-serie.getHeight()/2);
		serie.serie=0;
		this.getStage().addActor(serie);
		
		
		// mega and suma are created and reset to 0 but are not added to the stage here, so they
		// are not drawn by this method.
		mega=new PuntuacionActor(new BitmapFont());
		mega.setPosition(AppSettings.getWorldPositionXRatio()*780-mega.getWidth()/2, AppSettings.getWorldPositionYRatio()*200-mega.getHeight()/2);
		mega.puntos=0;
		
		suma=new FaseActor(new BitmapFont());
		// suma and fase share the same position, at y 2540 times the ratio.
		suma.setPosition(AppSettings.getWorldPositionXRatio()*1110-suma.getWidth()/2, AppSettings.getWorldPositionYRatio()*2540-suma.getHeight()/2);
		suma.fase=0;
	
		
		
		fase=new FaseActor(new BitmapFont());
		
		fase.setPosition(AppSettings.getWorldPositionXRatio()*1110-fase.getWidth()/2, AppSettings.getWorldPositionYRatio()*2540-fase.getHeight()/2);
		fase.fase=0;
		this.getStage().addActor(fase);
		
		
		fallos=new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio()*10-fallos.getWidth()/2, AppSettings.getWorldPositionYRatio()*540-fallos.getHeight()/2);
		fallos.falladas=0;
		this.getStage().addActor(fallos);
		
		
		puntuacion=new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190-puntuacion.getWidth()/2, AppSettings.getWorldPositionYRatio()*540-puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		this.getStage().addActor(puntuacion);
		
		
		
		
		balas=new BalasActor(new BitmapFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio()*10-balas.getWidth()/2, AppSettings.getWorldPositionYRatio()*80-balas.getHeight()/2);
		balas.balas=0;
		this.getStage().addActor(balas);

		marcador=new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2, AppSettings.getWorldPositionYRatio()*505-marcador.getHeight()/2);
		// The level number shown by the marker; it must match this class, level 22.
		marcador.nivel=22;
		this.getStage().addActor(marcador);
		
		
		// Preferences are stored under this name, so changing it would lose the values already
		// saved.
		prefes = Gdx.app.getPreferences("tirapaloma");


		
	}

    
    /**
     * This builds the scene in draw order and starts the shooter's timed reload. Calling it again
     * would add a second copy of every actor to the stage.
     */
    private void setUpActors(){
    	
    	// These Trens are created with a size of 0x0 and are not added to the stage in this
    	// method. Their positions scale by the world position ratios.
    	bala = new Tren(0, 0, false);
    	bala.setPosition((-7370*AppSettings.getWorldPositionXRatio()), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33bis = new Tren(0, 0, false);
		p33bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2 = new Tren(0, 0, false);
		pfren2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p7 = new Tren(0, 0, false);
		p7.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p7iz = new Tren(0, 0, false);
		p7iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		// These 35x35 actors are constructed but not added to the stage here.
		polvo = new EmptyAbstractActor(35, 35, false);
		pantalla = new EmptyAbstractActor(35, 35, false);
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
		cae7 = new EmptyAbstractActor(35, 35, false);
		mu7 = new EmptyAbstractActor(35, 35, false);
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
		cae7iz = new EmptyAbstractActor(35, 35, false);
		mu7iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);

		// The stage draws actors in the order they are added, so later ones cover earlier ones.
		// The back layer goes first, then the trees, the post, the black patches, the shooter,
		// matapa and finally tapa.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		// Only y is centred here. x stays at 0, so the left edge sits against the left border.
		encifon.setPosition(0, (310*AppSettings.getWorldPositionYRatio() - encifon.getHeight()/2));
		getStage().addActor(encifon);
		
		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// Positions take a point in world coordinates scaled by the ratio and subtract half the
		// size, so the actor is centred on that point. With a ratio of 1, this actor's left edge
		// is 470 - 255/2 = 342.5.
		encinacen6.setPosition((470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth()/2), (400*AppSettings.getWorldPositionYRatio() - encinacen6.getHeight()/2));
		getStage().addActor(encinacen6);

		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition((838*AppSettings.getWorldPositionXRatio() - encina5iz.getWidth()/2), (417*AppSettings.getWorldPositionYRatio() - encina5iz.getHeight()/2));
		getStage().addActor(encina5iz);

		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, (418*AppSettings.getWorldPositionYRatio() - encina5de.getHeight()/2));
		getStage().addActor(encina5de);
	    
	    encina3iz  = new EmptyAbstractActor(200, 190, true);
	    encina3iz.setTextureRegion(Assets.img_enci2iz, true);
	    encina3iz.setPosition((860*AppSettings.getWorldPositionXRatio()-encina3iz.getWidth()/2), (350*AppSettings.getWorldPositionYRatio()-encina3iz.getHeight()/2));
	    getStage().addActor(encina3iz);

		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, (320*AppSettings.getWorldPositionYRatio() - encinade.getHeight()/2));
		getStage().addActor(encinade);

		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition((470*AppSettings.getWorldPositionXRatio()-puesto.getWidth()/2), (65*AppSettings.getWorldPositionYRatio() - puesto.getHeight()/2));
		getStage().addActor(puesto);

	    encina01de  = new EmptyAbstractActor(250, 120, true);
	    // The black patches are added after the tree images and before the shooter, so they cover
	    // the trees but not tirador.
	    encina01de.setTextureRegion(Assets.img_negro, false);
	    encina01de.setPosition(0, (345*AppSettings.getWorldPositionYRatio()-encina01de.getHeight()/2));
	    getStage().addActor(encina01de);

	    encina011de  = new EmptyAbstractActor(110, 100, true);
	    encina011de.setTextureRegion(Assets.img_negro, false);
	    encina011de.setPosition((180*AppSettings.getWorldPositionXRatio()-encina011de.getWidth()/2), (390*AppSettings.getWorldPositionYRatio()-encina011de.getHeight()/2));
	    getStage().addActor(encina011de);

	    encina03iz  = new EmptyAbstractActor(120, 180, true);
	    encina03iz.setTextureRegion(Assets.img_negro, false);
	    encina03iz.setPosition((900*AppSettings.getWorldPositionXRatio()-encina03iz.getWidth()/2), (340*AppSettings.getWorldPositionYRatio()-encina03iz.getHeight()/2));
	    getStage().addActor(encina03iz);

	    encina033iz  = new EmptyAbstractActor(60, 90, true);
	    encina033iz.setTextureRegion(Assets.img_negro, false);
	    encina033iz.setPosition((817*AppSettings.getWorldPositionXRatio()-encina033iz.getWidth()/2), (333*AppSettings.getWorldPositionYRatio()-encina033iz.getHeight()/2));
	    getStage().addActor(encina033iz);

	    encina05de  = new EmptyAbstractActor(120, 130, true);
	    encina05de.setTextureRegion(Assets.img_negro, false);
	    encina05de.setPosition(0, (410*AppSettings.getWorldPositionYRatio()-encina05de.getHeight()/2));
	    getStage().addActor(encina05de);

	    encina05iz  = new EmptyAbstractActor(120, 150, true);
	    encina05iz.setTextureRegion(Assets.img_negro, false);
	    encina05iz.setPosition((790*AppSettings.getWorldPositionXRatio()-encina05iz.getWidth()/2), (350*AppSettings.getWorldPositionYRatio()-encina05iz.getHeight()/2));
	    getStage().addActor(encina05iz);

	    encina055iz  = new EmptyAbstractActor(140, 70, true);
	    encina055iz.setTextureRegion(Assets.img_negro, false);
	    encina055iz.setPosition((890*AppSettings.getWorldPositionXRatio()-encina055iz.getWidth()/2), (435*AppSettings.getWorldPositionYRatio()-encina055iz.getHeight()/2));
	    getStage().addActor(encina055iz);

	    encinacen06  = new EmptyAbstractActor(170, 130, true);
	    encinacen06.setTextureRegion(Assets.img_negro, false);
	    encinacen06.setPosition((447*AppSettings.getWorldPositionXRatio()-encinacen06.getWidth()/2), (395*AppSettings.getWorldPositionYRatio()-encinacen06.getHeight()/2));
	    getStage().addActor(encinacen06);
	    
	    tirador = new Tren(170, 195, true);
	    tirador.setPosition((475*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2), (125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2));
	    tirador.setAnimation(Assets.anim_para2, true, true);

	    // The reload runs as three nested delays on the shooter: 4.0 s, then 2.10 s, then 1.5 s.
	    // The crosshair and hit zones therefore appear 7.6 s after the actions start. Stage
	    // actions only advance while the actor is on a stage that is acting, so the clock starts
	    // once tirador is added below.
	    tirador.addAction(Actions.sequence(Actions.delay(4.0f), Actions.run(new Runnable() {
			
			@Override
			public void run() {

			    // carga3, text, marcador and balas must all be assigned before this callback
			    // fires, 4.0 s in. If any of them is null at that point, the callback throws.
			    carga3.play();
			    text.remove();
			    tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
			    tirador.addAction(Actions.sequence(Actions.delay(2.10f), Actions.run(new Runnable() {
					
					@Override
					public void run() {
						
						marcador.remove();
						// Ammo becomes 3 only at the end of the second step, 6.1 s in. This
						// happens after marcador is taken off the stage.
						balas.balas = 3;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							
							@Override
							public void run() {
								
								// The phase moves to 1 in the same step that shows the crosshair.
								// Both happen together, 7.6 s after start.
								fase.fase = 1;
								// mira is replaced by a new 45x45 animated actor here. The Tren
								// created at the start of setUpActors is not the one that goes on
								// the stage.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The crosshair is centred at x 475, the same as the shooter, and
								// at y 205, 80 units above the shooter's centre at 125. With a
								// ratio of 1, its left edge is at 475 - 45/2 = 452.5.
								mira.setPosition((475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2), (205*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2));
					    	    getStage().addActor(mira);
					    	    // Only zona0 and zona5 through zona12 are added, and all nine must
					    	    // be non-null by now. They are added after tapa, so they sit above
					    	    // every actor placed in setUpActors.
					    	    getStage().addActor(zona0);
					    	    getStage().addActor(zona5);
					    	    getStage().addActor(zona6);
					    	    getStage().addActor(zona7);
					    	    getStage().addActor(zona8);
					    	    getStage().addActor(zona9);
					    	    getStage().addActor(zona10);
					    	    getStage().addActor(zona11);
					    	    getStage().addActor(zona12);
								// This replaces the run built earlier in setUpActors with a new
								// 50x50 actor. That new actor is the one added to the stage.
								run = new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								// A zero-duration moveTo takes effect on the first act, so run
								// ends up at (300, 300) and the setPosition(-100, 0) above is
								// overridden.
								run.addAction(Actions.moveTo(300, 300, 0.0f));
								getStage().addActor(run);
								
							}
							
						})));
						
					}
					
				})));

			}

		})));
	    // tirador is added after its action chain is attached. It goes in before matapa and tapa,
	    // so both are drawn over the shooter.
	    getStage().addActor(tirador);

	    matapa = new EmptyAbstractActor(100, 90, true);
	    matapa.setTextureRegion(Assets.img_espiga, true);
	    matapa.setPosition((465*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2), (50*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2));
	    getStage().addActor(matapa);

		// tapa is 1300 wide, starts at the origin and is added last in this method. It covers the
		// bottom strip above everything except the actors added later in the reload callback.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}

    
    @Override
    public void setUpInfoPanel() 
    {      
        
        // Each cartridge is 130x140 and centred on its world point. With ratio 1, x = 600 - 130/2
        // = 535 and y = 120 - 140/2 = 50.
        cartucho=new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2,
                             120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        // This listener reads cartucho2 and cartucho3, which are assigned later in this method, so
        // the whole method must run before any touch reaches it.
        cartucho.addListener (new ActorGestureListener()
        {
            @Override
            public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
               
               
               fase.fase=2;
               mira.remove();
               cartucho.remove();
               cartucho2.remove();
               cartucho3.remove();
               cargar.play();
               // Mover la mira fuera de la pantalla mientras se recarga
               mira = new Tren(0, 0, false);
                 mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                 -15300 * AppSettings.getWorldPositionYRatio());    
               tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1, true, false);
               // After 1.3 seconds one bullet is added, fase returns to 1 and a new sight is added
               // to the stage at (475, 225).
               tirador.addAction(Actions.sequence (Actions.delay(1.3f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                 		 
                     balas.balas=balas.balas+1;
                     fase.fase=1;
                     mira = new Tren(45, 45, true);
                 mira.setAnimation(Assets.anim_mira, true,true);
                 mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                 getStage().addActor(mira);    
                 tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                     }

          })));
                              
               
            }
        });
        
        cartucho2=new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
                              120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener()
        {
           @Override
           public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
            
               // Only cartucho and cartucho2 are removed here; cartucho3 is left in place.
               fase.fase=2;
               mira.remove();
               cartucho2.remove();
               cartucho.remove();
               cargar2.play();
               // Both load sounds start together for the two-bullet reload.
               cargar.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                -15300 * AppSettings.getWorldPositionYRatio());         
               tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare22, true, false);
               // Two bullets are added after 2.1 seconds.
               tirador.addAction(Actions.sequence (Actions.delay(2.1f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                        
                         balas.balas=balas.balas+2;
                         fase.fase=1;
                         tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                         mira = new Tren(45, 45, true);
                         mira.setAnimation(Assets.anim_mira, true,true);
                         mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                         getStage().addActor(mira);     
                     }

          })));
            }
        });
        
        cartucho3=new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same centre as cartucho2, so the two cartridges overlap at (740, 120).
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
                              120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener()
        {
           @Override
           public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
               super.touchDown(e, x, y, p, b);
            
               fase.fase=2;
               mira.remove();
               cartucho3.remove();
               cartucho2.remove();
               cartucho.remove();
               carga3.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                -15300 * AppSettings.getWorldPositionYRatio());         
               tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3, true, false);
               // Three bullets are added at 1.9 seconds, but fase stays 2 until a further 1.1
               // seconds pass. The sight comes back after 3.0 seconds in total, at y=205 instead
               // of 225.
               tirador.addAction(Actions.sequence (Actions.delay(1.9f), Actions.run (new Runnable()
                 {
                     @Override
                     public void run() 
                     {                        
                         balas.balas=balas.balas+3;		 
                         tirador.setAnimationMomentary(Assets.anim_cargare1, true,Assets.anim_para2, true, false);
                         tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run (new Runnable()
                        		 	{
                 									@Override
                 								public void run() 
                 								{                 									
                 								fase.fase=1;
                 								mira = new Tren(45, 45, true);
                 								mira.setAnimation(Assets.anim_mira, true,true);
                 								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                 								205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                 								getStage().addActor(mira);   
                 								
                 								}           
                 		})));
                     }

               })));
            }
        });
        
 
              
        zona0=new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Multiplying by 0 puts the band at the origin whatever the ratio. At 1300x190 it covers
        // the bottom strip, which includes the cartridge centres at y=120.
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
                          0 * AppSettings.getWorldPositionYRatio() / 2);
         zona0.addListener(new ActorGestureListener()
        {   
           @Override
            public void touchDown(InputEvent e, float x, float y, int p, int b)
            {
         // Firing changes neither balas nor fase in this handler.
         tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2, true, false);
         mira.remove();    
         // The detached placeholder keeps mira non-null until the real sight is rebuilt, so a tap
         // in between can still call mira.remove().
         mira = new Tren(0, 0, false);
         mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                          5300 * AppSettings.getWorldPositionYRatio());         
         // The 0.02 second delay is queued on negro, so it only elapses while negro is being acted
         // by a stage. negro is not assigned in this method.
         negro.addAction(Actions.sequence(Actions.delay(0.02f),Actions.run (new Runnable()
                 	{
                     	@Override
                     	public void run() 
                     	{
                     	mira = new Tren(45, 45, true);
                         mira.setAnimation(Assets.anim_mira, true,true);
                         mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);    
                     	getStage().addActor(mira);}
                 	})));
            }
         });
                
    }


	private void setUpTouchListeners() {
    	getStage().addListener(new ActorGestureListener() {
		    public void touchDown(InputEvent event, float x_origen, float y_origen, int pointer, int button) {
				super.touchDown(event, x_origen, y_origen, pointer, button);

				// fase.fase gates firing. 1 accepts a shot, 2 blocks touches until the 0.8 s
				// callback below sets it back to 1, and 0 (set at level end) stops all further
				// shots.
				if(fase.fase==1)
				{
					fase.fase=2;
					MoveTo(x_origen,y_origen,0f);
		      
					// Centres the sight on the touch point, shifted 6 units right and 2 up. The
					// shift is scaled by the world ratios like every other position here.
					mira.addAction(Actions.moveTo(x_origen+6*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,y_origen+2*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2,0.01f));

					// After 0.1 s, the previous bala marker is replaced by a fresh 5x5 one. It is
					// centred 25 scaled units from the sight's corner, so the marker follows where
					// the sight ended up.
					mira.addAction(sequence(delay(0.1f),
							Actions.run(new Runnable() {
				   			public void run() {

				   				bala.remove();
				   				bala= new Tren(5f,5f,true);
				   				bala.setTextureRegion(Assets.img_negro,false);
				   				bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
				   				bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
				   				getStage().addActor(bala);

				   				//cuando termina salimos del modo disparo
				   				fase.fase=2;
				   		}
				   		})));

					// The 0.8 s delay sets how long the shot lasts. Until it runs, fase stays 2
					// and touches are ignored.
					tirador.addAction(sequence(delay(0.8f),
							Actions.run(new Runnable() {
				   			public void run() {
				   				fase.fase=1;
				   				mira.remove();
				   				// Removing and re-adding mira moves it to the end of the stage's
				   				// children, so it draws above actors added since.
				   				getStage().addActor(mira);
				   	    		
				   	    		// With no bullets left, the sight is replaced by a new Tren placed
				   	    		// far outside the scaled world and not added to the stage. Later
				   	    		// code touching mira acts on that off-stage actor.
				   	    		if(balas.balas==0){
				   	    			getStage().addActor(cartucho3);
				   	    			cartucho2.remove();
				   	    			
				   	    			mira.remove();
				   	    	    	mira= new Tren(0f,0f,false);
				   	    	        mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
				   	    			
				   	    		}
				   	    		if(balas.balas==2){
				   	    			getStage().addActor(cartucho);
				   	    		}
				   	    		if(balas.balas==1){
				   	    			getStage().addActor(cartucho2);
				   	    		}
				   	    		
				   	    		// The pending bonus depends on mega.puntos: 2→+1, 3→+3, 4→+7,
				   	    		// 5→+9, 6→+14, 7→+19, 8→+29. For any other value suma.fase stays
				   	    		// 1, so the bonus stays pending for the next shot.
				   	    		if(suma.fase==1){
				   	    			if(mega.puntos==2){
				   		    			puntuacion.puntos=puntuacion.puntos+1;
				   	    				suma.fase=0 ;
				   	    			}
				   	    			if(mega.puntos==3){
				   		    			puntuacion.puntos=puntuacion.puntos+3;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==4){
				   		    			puntuacion.puntos=puntuacion.puntos+7;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==5){
				   		    			puntuacion.puntos=puntuacion.puntos+9 ;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==6){
				   		    			puntuacion.puntos=puntuacion.puntos+14 ;
				   	    				suma.fase=0 ;
				   	   
				   	    			}if(mega.puntos==7){
				   		    			puntuacion.puntos=puntuacion.puntos+19 ;
				   	    				suma.fase=0 ;
				   	    			}if(mega.puntos==8){
				   		    			// The top bonus also plays both sounds and takes one miss
				   		    			// off the count.
				   		    			puntuacion.puntos=puntuacion.puntos+29 ;
				   			    		chillido.play(1f);
				   	    				burro.play(1f);
				   			    		fallos.falladas=fallos.falladas-1;
				   	    				suma.fase=0 ;
				   	    			}}
				   	     		
				   	    		
				   	    		
				   				}
				   		})));
				   			
				   			}
				   		
			    		}

			    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			    		super.touchUp(event, x, y, pointer, button);
			    		// Every touch-up queues its own end-of-level check 1.2 s later. Repeated
			    		// touches queue repeated checks. The three checks are independent ifs, so
			    		// more than one can run in the same callback.
			    		tirador.addAction(sequence(delay(1.2f),
								Actions.run(new Runnable() {
					   			 public void run() {
					   		  if(fallos.falladas>=2){
					   			    // From two misses on, the publi actor is shown.
					   			    getStage().addActor(publi);
					   		  }
					   		  // Four or more misses run the fail sequence. Shooting stops, the
					   		  // screen fades to black over 1.5 s, and the result text is shown
					   		  // before the return to the welcome screen.
					   		  if(fallos.falladas>=4){
					   			    cartucho.remove();
	 	    		   							cartucho2.remove();
	 	    		   							cartucho3.remove();
	 	    		   							
	 	    		   							run.remove();
	 	    		   							run2.remove();
	 	    		   							
	 	    		   							fase.fase=0;
			    		   							mira.remove();
  				    			    		negro.remove();
  				    		   		    	   mira= new Tren(0f,0f,false);
  				    		               mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
  				    		               tirador.setAnimation(Assets.anim_para2,true,false);
  				    		 		  	 		pantalla=new EmptyAbstractActor(1300,900f,true);
  				    		 		  	 	pantalla.setTextureRegion(Assets.img_negro, true);
  				    		 		  	 	pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);
  				    		 		  	 	pantalla.addAction(sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),
  				    					      		Actions.run(new Runnable() { public void run() {
  				    					      			// The tree actors are dropped from the stage and
  				    					      			// their fields pointed at 2x2 placeholders. Any
  				    					      			// later reference therefore hits an inert actor.
  				    					      			encifon.remove();encina5de.remove();encina3iz.remove();encinacen6.remove();
  				    			    		   	encifon.remove();
  				    			    		   	encinade.remove();
  				    	    		   		encifon.setTextureRegion(Assets.img_negro,false);encifon= new EmptyAbstractActor(2f,2f,false);
  				    	       				encinacen6.setTextureRegion(Assets.img_negro,false);encinacen6= new EmptyAbstractActor(2f,2f,false);
  				    	       				encina3iz.setTextureRegion(Assets.img_negro,false);encina3iz= new EmptyAbstractActor(2f,2f,false);
  				    	    		   		encifon.setTextureRegion(Assets.img_negro,false);encifon= new EmptyAbstractActor(2f,2f,false);encina5de.setTextureRegion(Assets.img_negro,false);encina5de= new EmptyAbstractActor(2f,2f,false);
  				    	       				encinade.setTextureRegion(Assets.img_negro,false);encinade= new EmptyAbstractActor(2f,2f,false);
  				    	    		   		text= new Text(font,0f,0f,false);
				    						text.setPosition(270f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
				    		   			    text.setText("No lo has conseguido");
				    		   			    getStage().addActor(text);
				    		   			    // puntuacion and fallos are re-added after the fade so
				    		   			    // they draw above the black overlay.
				    		   			    getStage().addActor(puntuacion);
				    		   			    getStage().addActor(fallos);
					    		   			negro.addAction(sequence(delay(2f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.5f),
												Actions.run(new Runnable() { public void run() {
												// The screen is switched first and the sounds
												// disposed afterwards. Each is stopped before
												// dispose so no playing instance is still using it.
												getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
												disparo.stop();disparo.dispose();
												cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();
												burro.stop();burro.dispose();
												carga3.stop();carga3.dispose();
												cargar.stop();cargar.dispose();
												}
											  	}))));
										  	getStage().addActor(negro);
										   		}
												}))));								
  				    			    		getStage().addActor(pantalla);
					   		  }
					   		
					   		  // Reaching 620 points clears the level. The sight is moved
					   		  // off-stage, and a new shooter actor plays the success animations.
					   		  if(puntuacion.puntos>=620){
					   			 cartucho.remove();
    		   							cartucho2.remove();
    		   							cartucho3.remove();
    		   				
    		   							run.remove();
    		   							run2.remove();
    		   				
    		   							fase.fase=0;
		    		   							mira.remove();
		    		   			    	   mira= new Tren(0f,0f,false);
		    		               mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
		    		   							
		    		text=new Text(font,0f,0f,false);
		    		text.setPosition(270f*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
	   			    text.setText("Nivel superado");
	   			    getStage().addActor(text);//Nivel superado
					  			
					  			tirador.remove();
		  						tirador=new Tren(110f,118f,true);
		  						tirador.setAnimation(Assets.anim_para2,true, true);
		  						tirador.setPosition(470f*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100f*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		  						tirador.setAnimationMomentary(Assets.anim_para3, true,Assets.anim_para32, true,false);
		  						getStage().addActor(tirador);
		  						tapa.remove();
		  						matapa.remove();
		  						// Re-adding matapa then tapa keeps both drawn above the new
		  						// tirador, with tapa on top.
		  						getStage().addActor(matapa);
		  						getStage().addActor(tapa);
		  			 			tirador.addAction(sequence(delay(2.6f), Actions.run(new Runnable() { public void run() {
		  			 				tirador.setAnimation(Assets.anim_para33,true, true);
		  			 				// Stores 22 under "tirapaloma". The flush writes it out now
		  			 				// instead of waiting for the preferences to be saved
		  			 				// elsewhere.
		  			 				prefes.putLong("tirapaloma", 22);
				  					  prefes.flush();
		  			 				negro.addAction(sequence(delay(3f),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),
											Actions.run(new Runnable() { public void run() {
											getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
											disparo.stop();disparo.dispose();
											cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();
											burro.stop();burro.dispose();
											carga3.stop();carga3.dispose();
											cargar.stop();cargar.dispose();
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

    private MoveToAction MoveTo(float x, float y, float intensity){
		 MoveToAction action = null;
		 return action;
	 }
    
    
    
	@Override
	public void onRewardedEvent(String type, int amount) {
		// Any reward removes two misses whatever its type or amount. This can bring the count back
		// under the publi and fail thresholds of the next check.
		fallos.falladas=fallos.falladas-2;
	}
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}
	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}
}
