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

/**
 * Level 7 screen. It builds its stage in the constructor and receives video events from
 * GoogleServices.
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {
	
	
	/**		Variables de puntuacion			*/
	private PuntuacionActor puntuacion;
	private FaseActor suma;
	private BalasActor balas;
	private FallosActor fallos;
	private FaseActor fase;
	private PuntuacionActor mega;
	private Preferences prefes; 
	private BitmapFont font;
	private BitmapFont font2;
	private Text text;
	private VideoActor video;
	private MarcadorActor marcador;
		
	/**		Variables de los Actores			*/
	Tren bala, pcu, tirador, mira, mirota;
    EmptyAbstractActor run, run2, run3, run4;
    EmptyAbstractActor cartucho, cartucho2,cartucho3, negro;
    EmptyAbstractActor linea,linea2,megaraya;
    EmptyAbstractActor zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12,olivo01,olivo02;
    EmptyAbstractActor tapa, publi, pantalla;
    public GoogleServices googleServices;
    
	
	/**        			Planeo                      */
    Tren p0cuiz, pcuiz, p02cuiz, pcu2iz, p0cu, p1, p2,p3, pfren, p0fren,p0freniz, p0fren2iz, p1iz, p2iz, p3iz,p22,p22iz,p33, p33iz, p33bis, pfreniz, pfren2iz;
    EmptyAbstractActor matorrales, olivo1, olivo2, matapa, plumas,plumasiz, olivofon,olivo04, olivo044, olivo4;
    EmptyAbstractActor polvo;
    Tren p02iz, p02cu, pcu2;
    Tren p03iz, p4,p04, p5, p5iz, p05, p6, p6iz, p06, p06iz;
    Tren p01;
    EmptyAbstractActor zona0;
    
    /**         			Paloma     	            	*/
    EmptyAbstractActor cae1,cae2,cae22,cae2iz,cae22iz,cae3,cae3iz,cae5,cae5iz,cae6,cae6iz,caecu,caecu2,caecuiz,caecu2iz,caef,caefiz,caef2iz;
    EmptyAbstractActor mu1, mu2, mu22, mu22iz, mu2iz, mu3, mu3iz ,mu5, mu5iz, mu6, mu6iz, mucu, mucu2, mucuiz, mucu2iz, muf, mufiz, muf2iz;
    EmptyAbstractActor cae33, mu33, cae1iz, mu1iz, cae4, mu4;
    
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;
	
    AlphaAction alpha, alpha2;
    
    /**
     * Setup runs before googleServices is assigned, so the setUp methods see that field as null.
     * The argument must be non-null, because the screen registers itself as its video listener
     * right after.
     */
    public Nivel_7(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		this.setUpScreenElements();
		this.setUpMenu();
		this.setUpInfoPanel();
		this.setUpActors();
		this.setUpTouchListeners();
		this.googleServices= googleServices;
		this.googleServices.setVideoEventListener(this);
		
	}
    
    @Override
	public void setUpScreenElements() {
		// Black layer of 1300 by 690. It is added to the stage before any other actor, so it is
		// drawn under everything added later.
		negro = new EmptyAbstractActor(1300, 690, true);
    	negro.setTextureRegion(Assets.img_negro, true); 
    	negro.setPosition( AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
    	
    	// A zero-duration AlphaAction sets alpha to 0 on the stage's first act, so negro starts
    	// fully transparent.
    	alpha = new AlphaAction(); 
    	alpha.setAlpha(0);
    	alpha.setDuration(0);
    	negro.addAction(alpha);
    	
    	this.getStage().addActor(negro);	
	    this.setBackgroundTexture(Assets.img_fondo3);
	    font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
	    // Both fonts load the same files and differ only in scale, 0.65 and 0.5 of the world size
	    // ratio.
	    font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
	    font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
	    font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
	    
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
		
		text = new Text(font, 0, 0, false);
		text.setPosition(470f * AppSettings.getWorldPositionXRatio()- text.getWidth()/2, 515 * AppSettings.getWorldPositionYRatio()- text.getHeight()/2);
		// Builds "Superar nivel 280Ptos". The 280 is joined as text, with no space before "Ptos".
		text.setText("Superar nivel " + 280 + "Ptos");
		this.getStage().addActor(text);
		
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		this.getStage().addActor(megaraya);
		
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		this.getStage().addActor(linea);
		
		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		// Both lines are 10 high, so linea's height gives linea2 the same half-height offset. With
		// ratio 1 the lines sit at y 165 and 205.
		linea2.setPosition(0*AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		this.getStage().addActor(linea2);
		
		// Each zone is centred on its given point: the x minus half the width, the y minus half
		// the height. With ratios of 1, zona1 spans x 565 to 1215 and y 281 to 681. Only the
		// centre is scaled by the ratio, not the size.
		zona1 = new EmptyAbstractActor(650, 400, true);
    	zona1.setTextureRegion(Assets.img_negro, false);
    	zona1.setPosition(890*AppSettings.getWorldPositionXRatio()- zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona1.getHeight()/2);
  		
    	zona2 = new EmptyAbstractActor(125, 400, true);
    	zona2.setTextureRegion(Assets.img_negro, false);
    	zona2.setPosition(505*AppSettings.getWorldPositionXRatio()- zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona2.getHeight()/2);
  		
  		zona3 = new EmptyAbstractActor(125, 400, true);
    	zona3.setTextureRegion(Assets.img_negro, false);
    	zona3.setPosition(380*AppSettings.getWorldPositionXRatio()- zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()- zona3.getHeight()/2);
  		
  		zona4 = new EmptyAbstractActor(320, 400, true);
    	zona4.setTextureRegion(Assets.img_negro, false);
    	// zona4, like zona10 and zona12, is pinned at x 0 instead of being centred on x.
    	zona4.setPosition(0*AppSettings.getWorldPositionXRatio(), 481*AppSettings.getWorldPositionYRatio()- zona4.getHeight()/2);
  
  		zona5 = new EmptyAbstractActor(450, 140, true);
    	zona5.setTextureRegion(Assets.img_negro, false);
    	zona5.setPosition(860*AppSettings.getWorldPositionXRatio()- zona5.getWidth()/2, 255*AppSettings.getWorldPositionYRatio()- zona5.getHeight()/2);
  		
  		zona6 = new EmptyAbstractActor(100, 130, true);
    	zona6.setTextureRegion(Assets.img_negro, false);
    	zona6.setPosition(590*AppSettings.getWorldPositionXRatio()- zona6.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()- zona6.getHeight()/2);
  		
  		zona7 = new EmptyAbstractActor(40, 95, true);
    	zona7.setTextureRegion(Assets.img_negro, false);
    	  zona7.setPosition(520*AppSettings.getWorldPositionXRatio()- zona7.getWidth()/2, 235*AppSettings.getWorldPositionYRatio()- zona7.getHeight()/2);
  		
  		zona8 = new EmptyAbstractActor(40, 95, true);
    	zona8.setTextureRegion(Assets.img_negro, false);
    	zona8.setPosition(480*AppSettings.getWorldPositionXRatio()- zona8.getWidth()/2, 235*AppSettings.getWorldPositionYRatio()- zona8.getHeight()/2);
  		
  		zona9 = new EmptyAbstractActor(80, 140, true);
    	zona9.setTextureRegion(Assets.img_negro, false);
    	   zona9.setPosition(420*AppSettings.getWorldPositionXRatio()- zona9.getWidth()/2, 257*AppSettings.getWorldPositionYRatio()- zona9.getHeight()/2);
  		
  		zona10 = new EmptyAbstractActor(385, 170, true);
    	zona10.setTextureRegion(Assets.img_negro, false);
    	 zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 270*AppSettings.getWorldPositionYRatio()- zona10.getHeight()/2);
  		
  		zona11 = new EmptyAbstractActor(430, 30, true);
    	zona11.setTextureRegion(Assets.img_negro, false);
    	 zona11.setPosition(900*AppSettings.getWorldPositionXRatio()- zona11.getWidth()/2, 190*AppSettings.getWorldPositionYRatio()- zona11.getHeight()/2);
  		
  		zona12 = new EmptyAbstractActor(300, 160, true);
    	zona12.setTextureRegion(Assets.img_negro, false);
    	   zona12.setPosition(0*AppSettings.getWorldPositionXRatio(), 115*AppSettings.getWorldPositionYRatio()- zona12.getHeight()/2);
  
		video = new VideoActor(new BitmapFont());
		// Raw coordinates with no ratio, outside the 1300 by 690 area that negro covers.
		video.setPosition(1650, 1490);
		video.video = 0;
		
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780f * AppSettings.getWorldPositionXRatio()- mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio()- mega.getHeight()/2);
		mega.puntos = 0;
		
		suma = new FaseActor(new BitmapFont());
		// suma and fase share one position. Of the two, only fase is added to the stage here.
		suma.setPosition(1110f * AppSettings.getWorldPositionXRatio()- suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio()- suma.getHeight()/2);
		suma.fase = 0;
		
		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110f * AppSettings.getWorldPositionXRatio()- fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio()- fase.getHeight()/2);
		fase.fase = 0;
		this.getStage().addActor(fase);
		
		fallos = new FallosActor(new BitmapFont());
		// The counters start at zero on each new instance of this screen.
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()- fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()- fallos.getHeight()/2);
		fallos.falladas = 0;
		this.getStage().addActor(fallos);
		
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()- puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()- puntuacion.getHeight()/2);
		puntuacion.puntos = 0;
		this.getStage().addActor(puntuacion);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()- balas.getWidth()/2, 80*AppSettings.getWorldPositionYRatio()- balas.getHeight()/2);
		balas.balas = 0;
		this.getStage().addActor(balas);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition( 20* AppSettings.getWorldPositionXRatio()- marcador.getWidth()/2, 505* AppSettings.getWorldPositionYRatio()- marcador.getHeight()/2);
		// Gives the scoreboard this screen's level number.
		marcador.nivel = 7;
		this.getStage().addActor(marcador);
		
		// libGDX Preferences store named "tirapaloma". Any screen that opens the same name reads
		// and writes the same stored values.
		prefes = Gdx.app.getPreferences("tirapaloma");	 
	}

}
