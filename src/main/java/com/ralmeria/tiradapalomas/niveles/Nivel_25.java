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

public class Nivel_25 extends AbstractScreen implements IScreen,VideoEventListener{

	private Text text;
	private BalasActor balas;
	private MarcadorActor marcador;
	EmptyAbstractActor negro;
	EmptyAbstractActor tronco;
	EmptyAbstractActor mu1,mu2,mu3,mu4,mu22,mu33,mu5,mu6;
	EmptyAbstractActor mu1iz,mu2iz,mu3iz,mu4iz,mu22iz,mu5iz,mu6iz;
	EmptyAbstractActor mucuiz,mucu2iz,mufiz,muf2iz,muf3iz;
	EmptyAbstractActor mucu,mucu2,muf,muf3;
	EmptyAbstractActor tapa;
	EmptyAbstractActor linea,linea2;
	EmptyAbstractActor plumas;
	EmptyAbstractActor plumasiz;
	EmptyAbstractActor polvo;
	EmptyAbstractActor caecuiz,caecu2iz,caefiz,caef2iz,caef3iz;
	EmptyAbstractActor matapa,pantalla;
	EmptyAbstractActor cae1iz,cae2iz,cae3iz,cae4iz,cae22iz,cae5iz,cae6iz;
	EmptyAbstractActor caecu,caecu2,caef,caef3;
	EmptyAbstractActor cae1,cae2,cae3,cae4,cae22,cae33,cae5,cae6;
	EmptyAbstractActor encifoniz,encina01,encina1,encifonde,encicen05,encicen055;
	EmptyAbstractActor enci03de,enci033de,enci3de,enci02iz,enci022iz,enci2iz,enci5cen;
	EmptyAbstractActor cartucho,cartucho2,cartucho3;

  	Sound disparo,cargar,cargar2,golpe,chillido,burro,carga3;
	
	EmptyAbstractActor run,run2,run3,run4,run5;
	EmptyAbstractActor sol,sol2;
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	private Preferences prefes;
	EmptyAbstractActor megaraya;
	AlphaAction alpha,alpha2;
	private BitmapFont font,font2;
	private PuntuacionActor puntuacion,mega;
	private FallosActor fallos;
	private FaseActor fase,suma;
	private SerieActor serie;
	private VideoActor video;
	public GoogleServices googleServices;
	EmptyAbstractActor publi;
	Tren mira,tirador,bala;
	Tren pcuizbis,pfreniz,p5iz,p0cuiz,p5,p03iz,pfren,pfren3iz,pcu2;
	Tren pfren2iz,p1iz,p02iz,p2,p4iz,pfren3;
	Tren p6,p04iz,p2iz,p6iz,p3iz,pcu2iz,p6izbis;
	Tren p02cu,p02cuiz,pcu3,pcuiz,p01,p0freniz,p02,p0fren,p04,p3,p22,p1,mirota;
	Tren p22iz;
	Tren pcu,p4,p0cu,p05,p05iz,p06,p06iz,p0fren2iz,p0fren3,p0fren3iz;

	/**
	 * Builds the whole level in the constructor. setUpScreenElements must run before setUpMenu,
	 * because the Text built there reads font, which is still null until setUpScreenElements
	 * creates it.
	 */
	public Nivel_25 (Game game, String screenName,GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// googleServices is dereferenced right away to register this screen for video events, so a
		// null argument throws here, after the stage is already built.
		this.googleServices = googleServices;		
	    this.googleServices.setVideoEventListener(this);

		}

	@Override
	public void setUpScreenElements() 
	{
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
						  AppSettings.getWorldPositionYRatio() * 0);
		// A zero-length AlphaAction sets the overlay fully transparent on the first act, so negro
		// starts invisible while staying on the stage.
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);		
		setBackgroundTexture(Assets.img_fondo);
		font=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		// Both fonts load the same file; only the scale differs, 0.65 against 0.5 of the world
		// size ratio.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2=new BitmapFont(Gdx.files.internal("data/font3.fnt"),Gdx.files.internal("data/font3.png"),false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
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

	@Override
	public void setUpMenu() 
	{
		text = new Text(font, 0, 0, false);
		text.setPosition((470 * AppSettings
					.getWorldPositionXRatio()) - text.getWidth() / 2f,
					(515 * AppSettings.getWorldPositionYRatio())
							- text.getHeight() / 2f);
		text.setText("Superar nivel 680Ptos");
		getStage().addActor(text);
		megaraya = new EmptyAbstractActor(1300,850,true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
					      	 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300,10,true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					      (180 * AppSettings.getWorldPositionYRatio())-linea.getHeight()/2f);
		getStage().addActor(linea);
		linea2 = new EmptyAbstractActor(1300,10,true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0,
					      (210 * AppSettings.getWorldPositionYRatio())-linea.getHeight()/2f);
		getStage().addActor(linea2);


		
		// Each zone is centred on a scaled point and shifted back by half its unscaled size. At
		// ratio 1, zona1 spans x 565 to 1215 and y 281 to 681.
		zona1 = new EmptyAbstractActor(650,400,true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition((890 * AppSettings.getWorldPositionXRatio())-zona1.getWidth()/2f,
					      (481 * AppSettings.getWorldPositionYRatio())-zona1.getHeight()/2f);
		// At ratio 1, zona4, zona3, zona2 and zona1 tile the upper band from left to right: 0 to
		// 320, 317.5 to 442.5, 442.5 to 567.5 and 565 to 1215. Moving one centre opens a gap or
		// adds overlap between neighbours.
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
		
		// The lower band tiles the same way at ratio 1: zona10 0 to 385, zona9 380 to 460, zona8
		// 460 to 500, zona7 500 to 540, zona6 540 to 640 and zona5 635 to 1085.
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
		// At ratio 1, zona11 covers y 175 to 205 and zona12 covers y 35 to 195, so both sit below
		// the other zones.
		zona11 = new EmptyAbstractActor(430,30,true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900 * AppSettings.getWorldPositionXRatio())-zona11.getWidth()/2f,
						  (190 * AppSettings.getWorldPositionYRatio())-zona11.getHeight()/2f);
		zona12 = new EmptyAbstractActor(300,160,true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0,
						  (115 * AppSettings.getWorldPositionYRatio())-zona12.getHeight()/2f);


		
		video = new VideoActor (new BitmapFont());
		// This position is not scaled by the world ratio, unlike the other counters.
		video.setPosition(1650, 1490);
		video.video=0;
		serie= new SerieActor (new BitmapFont());
		serie.setPosition((640 * AppSettings.getWorldPositionXRatio())-serie.getWidth()/2f,
				  		  (90 * AppSettings.getWorldPositionYRatio())-serie.getHeight()/2f);
		serie.serie=0;
		getStage().addActor(serie);
		mega= new PuntuacionActor (new BitmapFont());
		mega.setPosition((780 * AppSettings.getWorldPositionXRatio())-mega.getWidth()/2f,
						  (200 * AppSettings.getWorldPositionYRatio())-mega.getHeight()/2f);
		// Every counter is reset to zero each time the screen is built, so nothing carries over
		// from an earlier attempt.
		mega.puntos=0;
		suma= new FaseActor (new BitmapFont());
		// The y of 2540 is scaled, so both suma and fase sit far above the other elements, which
		// all lie below y 690 at ratio 1.
		suma.setPosition((1110 * AppSettings.getWorldPositionXRatio())-suma.getWidth()/2f,
						  (2540 * AppSettings.getWorldPositionYRatio())-suma.getHeight()/2f);
		suma.fase=0;

		fase= new FaseActor (new BitmapFont());
		fase.setPosition((1110 * AppSettings.getWorldPositionXRatio())-fase.getWidth()/2f,
						  (2540 * AppSettings.getWorldPositionYRatio())-fase.getHeight()/2f);
		fase.fase=0;
		getStage().addActor(fase);
		fallos= new FallosActor (new BitmapFont());
		fallos.setPosition((10 * AppSettings.getWorldPositionXRatio())-fallos.getWidth()/2f,
						  (540 * AppSettings.getWorldPositionYRatio())-fallos.getHeight()/2f);
		fallos.falladas=0;
		getStage().addActor(fallos);

		puntuacion= new PuntuacionActor (new BitmapFont());
		puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio())-puntuacion.getWidth()/2f,
						  (540 * AppSettings.getWorldPositionYRatio())-puntuacion.getHeight()/2f);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		balas= new BalasActor (new BitmapFont());
		balas.setPosition((10 * AppSettings.getWorldPositionXRatio())-balas.getWidth()/2f,
						  (80 * AppSettings.getWorldPositionYRatio())-balas.getHeight()/2f);
		balas.balas=0;
		
		getStage().addActor(balas);
		marcador = new MarcadorActor (new BitmapFont());	
		marcador.setPosition((20 * AppSettings.getWorldPositionXRatio())-marcador.getWidth()/2f,
				  			 (505 * AppSettings.getWorldPositionYRatio())-marcador.getHeight()/2f);	
		// Must match this level's number, 25.
		marcador.nivel=25;	
		getStage().addActor(marcador);
		// Preferences are keyed by name, so any other screen must use the same "tirapaloma" name
		// to read or write the same stored values.
		prefes= Gdx.app.getPreferences("tirapaloma");
	}

	

}
