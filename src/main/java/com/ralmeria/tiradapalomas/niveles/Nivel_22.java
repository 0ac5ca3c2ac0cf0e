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


	

	
}
