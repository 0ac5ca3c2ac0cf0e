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

/**
 * Level 12 screen. It registers itself with GoogleServices as the VideoEventListener, so video
 * callbacks for this level arrive here.
 */
public class Nivel_12 extends AbstractScreen implements IScreen,VideoEventListener {

	public GoogleServices googleServices;
	

	Sound disparo,cargar,cargar2,chillido,burro,golpe,carga3;
	
	private Text text;
    private BitmapFont font,font2;

    EmptyAbstractActor linea,linea2;
    EmptyAbstractActor tapa,zona12,matapa,zona11,zona10,zona0,megaraya,negro,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9;
    EmptyAbstractActor run,run2,cartucho,run3,run4,cartucho2,girasoles,mucuiz,mucu2iz,caecuiz,caecu2iz,caef2iz,caef3iz,caefiz,mucu,mucu2,caecu,caecu2,caef3,caef,cartucho3,enci01iz,enci011iz,polvo,puesto,cae1,cae1iz,cae2,cae2iz,cae22iz,cae22,cae3,cae3iz,cae33,cae4,cae4iz,cae5,cae5iz,cae6,cae6iz;
    EmptyAbstractActor enci1iz,enci4cen,plumas,plumasiz,pantalla,encifon,encide02,encide022,encide023,encide2,enci04cen,publi;

    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private FaseActor suma;
    private SerieActor serie;
    private FallosActor fallos;
    private FaseActor fase;
    private VideoActor video;
    private PuntuacionActor mega;
    private MarcadorActor marcador;
    AlphaAction alpha,alpha2;
    private Preferences prefes;

    
    //personajes y variables
    Tren tirador;
    Tren p0fren,p0cu;
    Tren p0freniz,p0cuiz;
    Tren p1,p2,p3,p4,p5,p6;
    Tren p1iz,p2iz,p3iz,p4iz,p5iz,p5izbis,p6iz;
    Tren p0fren3,p0fren3iz,p0fren2iz;
    Tren p22,p22iz,p33,p33iz,p5bis;
    Tren p033iz,p03iz,p02iz,p01;
    Tren bala,pfren,pfreniz,pfren2iz,pfren3,pfren3iz,pcu,pcuiz,pcu2,pcu2iz,mirota,mira;
    Tren p02,p02cu,p02cuiz,p04,p05,p05iz,p06iz;
    
    /**
     * The setup calls run in a fixed order. setUpMenu builds its Text from the font created in
     * setUpScreenElements, so swapping those two calls would pass a null font.
     */
    public Nivel_12(Game game, String name, GoogleServices gs) {
        super(game, name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // The services object is stored and the listener registered only after every actor exists,
        // so a callback cannot reach a half-built screen.
        googleServices = gs;
        googleServices.setVideoEventListener(this);
    }
    
    @Override
    public void setUpScreenElements() {
    	// The black overlay is added to the stage first, so later actors are drawn on top of it.
    	negro= new EmptyAbstractActor(1300f, 690f, true);
    	negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() *0,
				AppSettings.getWorldPositionYRatio() * 0);
		// A zero-duration AlphaAction to 0 makes the overlay fully transparent on its first act,
		// while it still covers the whole 1300x690 area.
		alpha = new AlphaAction();
	    alpha.setAlpha(0);
	    alpha.setDuration(0);
	    negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo4);
    	// Two separate BitmapFont instances load the same files. Scale lives in the font's data,
    	// so sharing one font would apply the last scale (0.65 or 0.5 times the world size ratio)
    	// to both.
    	font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(.65f*AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(.5f*AppSettings.getWorldSizeRatio());
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0l, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0l, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0l, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0l, true);
        burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0l, true);
        golpe= Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0l, true);
        carga3= Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0l, true);
    }
    
    @Override
    public void setUpMenu() {
    	text = new Text(font,0,0,false);
    	// The pattern ratio*x - width/2 centres an actor on x in world units. For example, an
    	// actor 650 wide at x=890 starts at 890*ratio - 325.
    	text.setPosition(AppSettings.getWorldPositionXRatio()*(470)-text.getWidth()/2,
    			AppSettings.getWorldPositionYRatio()*(515)-text.getHeight()/2);
    	text.setText("Superar nivel 410Ptos");
		// Sizes are written as design pixels divided by 3. 2550/3f gives a height of 850.
		megaraya = new EmptyAbstractActor(1300f, 2550/3f, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(AppSettings.getWorldPositionXRatio() *100, AppSettings.getWorldPositionYRatio() *100);
		getStage().addActor(megaraya);
		
		// 30/3f gives a 10-unit-high line.
		linea= new EmptyAbstractActor(1300f, 30/3f, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() *(160)-linea.getHeight()/2);
		getStage().addActor(linea);
		linea2= new EmptyAbstractActor(1300f, 30/3f, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() *0, AppSettings.getWorldPositionYRatio() *(210)-linea.getHeight()/2);
		getStage().addActor(linea2);
		
		// zona1 is 650x400 (1950/3 by 1200/3), centred at (890, 481).
		zona1= new EmptyAbstractActor(1950/3f, 1200/3f, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() *(890)-zona1.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona1.getHeight()/2);
		zona2= new EmptyAbstractActor(375/3f, 1200/3f, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() *(505)-zona2.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona2.getHeight()/2);
		zona3= new EmptyAbstractActor(375/3f, 1200/3f, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() *(380)-zona3.getWidth()/2, AppSettings.getWorldPositionYRatio() *(481)-zona3.getHeight()/2);
		// The zones at x=0 are anchored by their left edge, not centred, so their width does not
		// shift them.
		zona4= new EmptyAbstractActor(960/3f, 1200/3f, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		zona4.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(481)-zona4.getHeight()/2);
		zona5= new EmptyAbstractActor(1350/3f, 420/3f, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(AppSettings.getWorldPositionXRatio() *(860)-zona5.getWidth()/2, AppSettings.getWorldPositionYRatio() *(255)-zona5.getHeight()/2);
		zona6= new EmptyAbstractActor(300/3f, 390/3f, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() *(590)-zona6.getWidth()/2, AppSettings.getWorldPositionYRatio() *(250)-zona6.getHeight()/2);
		zona7= new EmptyAbstractActor(120/3f, 285/3f, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() *(520)-zona7.getWidth()/2, AppSettings.getWorldPositionYRatio() *(235)-zona7.getHeight()/2);
		zona8= new EmptyAbstractActor(120/3f, 285/3f, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() *(480)-zona8.getWidth()/2, AppSettings.getWorldPositionYRatio() *(235)-zona8.getHeight()/2);
		zona9= new EmptyAbstractActor(240/3f, 420/3f, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() *(420)-zona9.getWidth()/2, AppSettings.getWorldPositionYRatio() *(257)-zona9.getHeight()/2);
		zona10= new EmptyAbstractActor(1155/3f, 510/3f, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(270)-zona10.getHeight()/2);
		zona11= new EmptyAbstractActor(1290/3f, 90/3f, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() *(900)-zona11.getWidth()/2, AppSettings.getWorldPositionYRatio() *(190)-zona11.getHeight()/2);
		zona12= new EmptyAbstractActor(900/3f, 480/3f, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(AppSettings.getWorldPositionXRatio() *(0), AppSettings.getWorldPositionYRatio() *(115)-zona12.getHeight()/2);
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650, 1490);
		// Every counter is reset to zero when the screen is built, so each new instance of this
		// level starts from an empty score.
		video.video=0l;
		serie = new SerieActor(new BitmapFont());
		serie.setPosition(AppSettings.getWorldPositionXRatio()*(640)-serie.getWidth()/2, AppSettings.getWorldPositionYRatio()*(90)-serie.getHeight()/2);
		serie.serie=0l;
		getStage().addActor(serie);
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(AppSettings.getWorldPositionXRatio()*(780)-mega.getWidth()/2, AppSettings.getWorldPositionYRatio()*(200)-mega.getHeight()/2);
		mega.puntos=0l;
		suma = new FaseActor(new BitmapFont());
		suma.setPosition(AppSettings.getWorldPositionXRatio()*(1110)-suma.getWidth()/2, AppSettings.getWorldPositionYRatio()*(2540)-suma.getHeight()/2);
		suma.fase=0l;
		fase= new FaseActor(new BitmapFont());
		fase.setPosition(AppSettings.getWorldPositionXRatio()*(1110)-fase.getWidth()/2, AppSettings.getWorldPositionYRatio()*(2540)-fase.getHeight()/2);
		fase.fase=0l;
		getStage().addActor(fase);
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(AppSettings.getWorldPositionXRatio()*(10)-fallos.getWidth()/2, AppSettings.getWorldPositionYRatio()*(540)-fallos.getHeight()/2);
		fallos.falladas=0l;
		getStage().addActor(fallos);
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*(190)-puntuacion.getWidth()/2, AppSettings.getWorldPositionYRatio()*(540)-puntuacion.getHeight()/2);
		puntuacion.puntos=0l;
		getStage().addActor(puntuacion);
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(AppSettings.getWorldPositionXRatio()*(10)-balas.getWidth()/2, AppSettings.getWorldPositionYRatio()*(80)-balas.getHeight()/2);
		balas.balas=0l;
		getStage().addActor(balas);
		marcador= new MarcadorActor(new BitmapFont());
		marcador.setPosition(AppSettings.getWorldPositionXRatio()*(20)-marcador.getWidth()/2, AppSettings.getWorldPositionYRatio()*(505)-marcador.getHeight()/2);
		// This is the level number passed to the score panel.
		marcador.nivel=12l;
		// libGDX keys preferences by name. Any screen that opens "tirapaloma" reads and writes the
		// same stored values.
		prefes = Gdx.app.getPreferences("tirapaloma");
		
		
    }
    
}
