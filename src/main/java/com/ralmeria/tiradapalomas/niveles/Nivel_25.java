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


private void setUpActors()
{
    // This method constructs these placeholder actors but never adds them to the stage, so none is
    // drawn or acted on unless it is added to the stage.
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
    // From here to pfreniz, each Tren starts with zero size, is placed with scaled world
    // coordinates and is not added to the stage in this method. bala, mira and mirota have their
    // own coordinates; the rest share (5300, 5500).
    bala = new Tren(0, 0, false);
    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
    mira = new Tren(0, 0, false);
    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());
    mirota = new Tren(0, 0, false);
    mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),5300 * AppSettings.getWorldPositionYRatio());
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
    encifoniz= new EmptyAbstractActor(100, 106, true);
    encifoniz.setTextureRegion(Assets.img_encifoniz, true);
    // Positions are given as centre points scaled by the AppSettings ratios. Subtracting half the
    // actor's size turns the centre into the bottom-left corner that setPosition expects. For
    // example, with an x ratio of 1 and a width of 100, a centre of 910 puts the left edge at 860.
    encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2, 362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
    getStage().addActor(encifoniz);
    encifonde= new EmptyAbstractActor(112, 117, true);
    encifonde.setTextureRegion(Assets.img_encifonde, true);
    // Only the vertical centre is applied. x stays at 0, so this actor hugs the left edge at any
    // ratio.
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
    tronco = new EmptyAbstractActor(65, 98, true);
    tronco.setTextureRegion(Assets.img_tronco, true);
    tronco.setPosition(657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
    getStage().addActor(tronco);
    encicen05= new EmptyAbstractActor(250, 90, true);
    // The img_negro actors are added right after the trees, so they cover parts of them. sol,
    // tirador and everything added later draw over them.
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
    encina01= new EmptyAbstractActor(170, 180, true);
    encina01.setTextureRegion(Assets.img_negro, false);
    encina01.setPosition(762 * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
    getStage().addActor(encina01);
    sol= new EmptyAbstractActor(120, 130, true);
    sol.setTextureRegion(Assets.img_sol, true);
    sol.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
    getStage().addActor(sol);
    // sol2 has the same size and centre as sol and is added after it, so it is drawn on top of
    // sol.
    sol2= new EmptyAbstractActor(120, 130, true);
    sol2.setTextureRegion(Assets.img_sol2, true);
    sol2.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
    getStage().addActor(sol2);
    tirador = new Tren(170, 195, true);
    tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
    tirador.setAnimation(Assets.anim_para2, true, true);
    // Three chained delays form the loading script, timed from when the stage first acts on
    // tirador: 4 s to the first reload, 4 + 2.1 = 6.1 s to the ammo reset, and 6.1 + 1.5 = 7.6 s
    // to the aiming phase. Each step schedules the next from inside its own callback, so changing
    // one delay shifts every later step.
    tirador.addAction(Actions.sequence(
            Actions.delay(4),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    // carga3, text, marcador, balas and fase are only read when this callback
                    // fires, so they must be assigned before the 4 s delay runs out; this method
                    // does not set any of them.
                    carga3.play();
                    text.remove();
                    // The second animation is the one that follows the momentary one. The next
                    // step returns to anim_para2, the animation tirador started with.
                    tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                    tirador.addAction(Actions.sequence(
                            Actions.delay(2.1f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    marcador.remove();
                                    // The ammo count becomes three in the same callback that
                                    // removes the marker, 6.1 s in.
                                    balas.balas=3;
                                    tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                                    tirador.addAction(Actions.sequence(
                                            Actions.delay(1.5f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // fase switches to 1 in the same frame that the aim
                                                    // and the zones appear.
                                                    fase.fase=1;
                                                    // This replaces the mira field with a new, visible
                                                    // 45x45 actor. The zero-size mira created during
                                                    // setup is never added to the stage here and is
                                                    // simply dropped.
                                                    mira = new Tren(45, 45, true);
                                                    mira.setAnimation(Assets.anim_mira, true, true);
                                                    mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                    getStage().addActor(mira);
                                                    // The zones are added after mira, so scene2d draws
                                                    // them over it and checks them first when
                                                    // hit-testing, because later children sit on top.
                                                    getStage().addActor(zona0);
                                                    getStage().addActor(zona5);
                                                    getStage().addActor(zona6);
                                                    getStage().addActor(zona7);
                                                    getStage().addActor(zona8);
                                                    getStage().addActor(zona9);
                                                    getStage().addActor(zona10);
                                                    getStage().addActor(zona11);
                                                    getStage().addActor(zona12);
                                                    // run is replaced the same way as mira. Its
                                                    // coordinates are raw values and are not scaled by
                                                    // the world ratios, unlike the other placements
                                                    // here.
                                                    run = new EmptyAbstractActor(50, 50, true);
                                                    run.setTextureRegion(Assets.img_negro, false);
                                                    run.setPosition(-100, 0);
                                                    // A moveTo with duration 0 completes on the first
                                                    // act, so run is at (-100, 0) for at most one frame
                                                    // and then stays at (300, 300).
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
    // Actions only advance while the stage acts on tirador, so the 4 s countdown starts once the
    // stage begins updating, not when the action is attached.
    getStage().addActor(tirador);
    // Added after tirador, so matapa is drawn over the shooter.
    matapa = new EmptyAbstractActor(131, 50, true);
    matapa.setTextureRegion(Assets.img_matapa, true);
    matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
    getStage().addActor(matapa);
    // Because it is added last in this method, this 1300x45 strip at the origin is drawn over
    // every actor placed before it, including matapa and tirador. mira and the zones are added 7.6
    // s later and end up above it.
    tapa= new EmptyAbstractActor(1300, 45, true);
    tapa.setTextureRegion(Assets.img_negro, true);
    tapa.setPosition(0, 0);
    getStage().addActor(tapa);
}


	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130.0f,140,true);
		cartucho.setAnimation(Assets.anim_cartucho,true,true);
		cartucho.setPosition(600*AppSettings.getWorldPositionXRatio()- cartucho.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho.getHeight() / 2 );
		cartucho.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Phase 2 lasts for the whole load. The delayed action below sets it back to 1.
				fase.fase=2;

				// The old sight leaves the stage, and the replacement below is never added to it,
				// so no sight is drawn or touchable until the load finishes.
				mira.remove();//elimino
				// Removing the other cartridges means only one load can be chosen per setup.
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();

				cargar.play();

				// la mira queda fuera de pantalla mientras se carga
				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());

				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				// The 1.3 s delay is the wait before the bullet is added and a visible sight is
				// put back on the stage.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=1;
						fase.fase=1;
						mira = new Tren(45.0f,45.0f,true);
						mira.setAnimation(Assets.anim_mira,true,true);
						// The sight is centred on world point (475, 225), scaled by the world
						// ratios.
						mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 225*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

					}
				})));

			}
		});

		cartucho2 = new EmptyAbstractActor(130.0f,140,true);
		cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
		// Each setPosition centres the actor on a scaled point by subtracting half its size.
		cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio()- cartucho2.getWidth() / 2 , 120*AppSettings.getWorldPositionYRatio()        - cartucho2.getHeight() / 2 );
		cartucho2.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				fase.fase=2;

				mira.remove();//elimino
				cartucho2.remove();
				cartucho.remove();

				cargar2.play();
				cargar.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());


				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){
					@Override
					public void run() {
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

		cartucho3 = new EmptyAbstractActor(130.0f,140,true);
		cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
		// This cartridge sits at the same point as cartucho2, so the two overlap.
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

				carga3.play();

				mira = new Tren(0,0,false);
				mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),    -15300*AppSettings.getWorldPositionYRatio());



				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				// The two delays chain, so the sight returns 1.9 + 1.1 = 3.0 s after the tap, and
				// the bullets are added at 1.9 s.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase=1;
								mira = new Tren(45.0f,45.0f,true);
								mira.setAnimation(Assets.anim_mira,true,true);
								// This sight sits at y 205 rather than the 225 used by the other
								// loads.
								mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth() /2 , 205*AppSettings.getWorldPositionYRatio()-mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})));
					}
				})));

			}
		});



		// This 1300x190 strip sits at the origin, because 0 times any ratio is 0.
		zona0 = new EmptyAbstractActor(1300,190,true);
		zona0.setTextureRegion(Assets.img_negro,false);
		zona0.setPosition((0*AppSettings.getWorldPositionXRatio()/2) , (0*AppSettings.getWorldPositionYRatio()/2));
		zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0,0,false);
				mira.setPosition(AppSettings.getWorldPositionXRatio()*5300,    AppSettings.getWorldPositionYRatio()*5300);
				// The action is queued on negro, so it only runs while negro is on a stage and
				// acting.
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


	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Shots are taken only while fase.fase is 1. Setting it to 2 ignores further
				// touches until the reload step 0.8 s later sets it back to 1.
				if(fase.fase==1){
					fase.fase = 2;
					final float destX = x;
					final float destY = y;

					MoveTo(destX,destY,0);

					// Centres the sight on the touch point, nudged by 6 and 2 world units scaled
					// to the screen.
					mira.addAction(Actions.moveTo(destX + 6*AppSettings.getWorldPositionXRatio() -mira.getWidth()/2, destY + 2*AppSettings.getWorldPositionYRatio() -mira.getHeight()/2,0.01f));
					mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
						public void run() {
							// Each shot replaces the previous bala, so only one stays on the
							// stage.
							bala.remove();
							bala = new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The new bala is placed 25 scaled units into the sight, centred on
							// its own size.
							bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2);
							bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2);
							getStage().addActor(bala);
							fase.fase = 2;
						}
					})));

					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {

						@Override
						public void run() {
							fase.fase = 1;
							// Removing and re-adding the sight moves it to the end of the stage's
							// actor list, so it draws above actors added since.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0){
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								// With no bullets left, the sight is replaced by a Tren parked at
								// 57300, -15300 scaled units and not added to the stage here.
								mira = new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							}
							if(balas.balas==2){
								getStage().addActor(cartucho);
							}
							if(balas.balas==1){
								getStage().addActor(cartucho2);
							}  

							// The bonus is paid once per shot: suma.fase drops to 0 only when
							// mega.puntos is 2 to 8, so any other count leaves it armed. For
							// example, mega.puntos 4 adds 7 points.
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
								// The eight-count bonus also plays both sounds and forgives one
								// miss.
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

			@Override					
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);


				// The 1.2 s delay is longer than the 0.8 s reload step, so these checks see the
				// score and misses after that step.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {

					@Override
					public void run() {
						//Final del juego
						if(fallos.falladas>=2){
							// From two misses the publi actor is shown; a reward from it takes 2
							// off falladas in onRewardedEvent.
							getStage().addActor(publi);
						}
						// Four or more misses end the level: controls are cleared and fase.fase 0
						// blocks further shots.
						if(fallos.falladas>=4){
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							negro.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

							tirador.setAnimation(Assets.anim_para2, true,false);
							pantalla = new EmptyAbstractActor(1300,900,true);
							pantalla.setTextureRegion(Assets.img_negro,true);
							pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(),0* AppSettings.getWorldPositionYRatio());
							// Starting at alpha 0 makes the overlay fade in from fully transparent
							// over 1.5 s.
							pantalla.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(1.5f),Actions.run(new Runnable() {

								@Override
								public void run() {
									tronco.remove();
									enci2iz.remove(); 
									enci3de.remove();  
									encina1.remove();   		
									enci5cen.remove(); 
									encifoniz.remove(); 
									encifonde.remove(); 
									tronco .setTextureRegion(Assets.img_negro, false);
									// The fields point to fresh actors after the originals leave
									// the stage, so later remove() calls act on detached actors.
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

									text = new Text(font,0,0,false);
									text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
									text.setText("No lo has conseguido");
									getStage().addActor(text);

									// Re-added so the score and miss counters draw above the black
									// overlay.
									getStage().addActor(puntuacion);
									getStage().addActor(fallos);
									negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.5f),Actions.run(new Runnable() {

										@Override
										public void run() {

											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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


						// Reaching 680 points clears the level, whatever the miss count.
						if(puntuacion.puntos>=680){
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							mira = new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
							text = new Text(font,0,0,false);
							text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.remove();
							tirador = new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true,true);
							tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);    	    					  
							tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);    	     
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
							// Re-adding tapa and matapa after the new tirador keeps them drawn on
							// top of it.
							getStage().addActor(matapa);
							getStage().addActor(tapa);
							tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
								public void run() {
									tirador.setAnimation(Assets.anim_para33, true,true);
									// Stores 25 under "tirapaloma"; flush() writes it to storage
									// so it survives a restart.
									prefes.putLong("tirapaloma",25);
									prefes.flush();	
									negro.addAction(Actions.sequence(Actions.delay(3f), Actions.sequence(Actions.alpha(0),Actions.fadeIn(0.9f),Actions.run(new Runnable() {

										@Override
										public void run() {
											getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));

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

	private MoveToAction MoveTo(final float destX,
	        final float destY, float f) {
		return null;
	}

	@Override
	public void onRewardedEvent(String type, int amount) {
		// A completed rewarded video takes 2 misses off the count.
		fallos.falladas = fallos.falladas-2;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {}

	@Override
	public void onRewardedVideoAdClosedEvent() {}
}
