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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para2;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para3;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para32;
import static com.ralmeria.tiradapalomas.assets.Assets.anim_para33;
import static com.ralmeria.tiradapalomas.assets.Assets.img_negro;

/**
 * Game level screen for level 17.
 *
 * Screen for one level of the game. The part shown builds its scenery and a timed intro that
 * reloads the shooter and then enables aiming.
 *
 * Screen where tapping a cartridge adds 1, 2 or 3 to balas after a delay, and tapping the bottom
 * strip plays anim_tira0 and rebuilds the crosshair.
 *
 * Level 17 of the shooting game. Each tap fires one shot and updates the shell and score markers.
 * Releasing the tap schedules the checks that end the level.
 */
public class Nivel_17 extends AbstractScreen implements IScreen, VideoEventListener {
	public  GoogleServices    googleServices;
	private MarcadorActor     marcador;
	private PuntuacionActor   mega;
	private SerieActor        serie;
	private FallosActor       fallos;
	private PuntuacionActor   puntuacion;
	private FaseActor         fase;
	private FaseActor         suma;
	private BalasActor        balas;
	private Text              text;

    /* generic */
    private BitmapFont        font;
    private BitmapFont        font2;
	private Preferences       prefes;
    private VideoActor        video;

	EmptyAbstractActor negro,tronco,tapa,run,run2,run3,run4,run5;
    // Actores
	EmptyAbstractActor linea,matapa,sol,sol2,polvo,plumas,plumasiz,pantalla,encifoniz,publi,megaraya,linea2;
    // mapa
	EmptyAbstractActor encifonde,encina1,encicen05,encicen055,encina01,enci5cen;
	AlphaAction alpha,alpha2;
 // Sonidos
    // sonido
	Sound disparo,cargar,cargar2,chillido,burro,carga3,golpe;
	EmptyAbstractActor cartucho,cartucho2,cartucho3;
	Tren tirador,mira,p0cu,pcu,pcuiz,pcuizbis,pcu2iz,p02cu,p02cuiz,p0cuiz,p02iz,p04,p04iz,p05,p05iz,p06,p06iz;
	Tren pcu2,pcu3,p01,p02,p03iz,p1,p1iz,p2iz,p2,p22iz,p22,p33iz,p3,p3iz,p33;
	Tren p4,p4iz,p5,p5iz,p6,p6iz,p0fren,p0fren3,pfren,pfren3,pfreniz,pfren3iz;
	Tren bala,mirota,p5bis,p33bis,p0freniz,p0fren2iz,pfren2iz,p6izbis,p0fren3iz;
	EmptyAbstractActor mu1,mu1iz,mu2,mu22,mu22iz,mu2iz,mu3,mu33,mu3iz,mu4,mu4iz;
	EmptyAbstractActor mu5,mu5iz,mu6,mu6iz,caecu,mucu,mucuiz,caecuiz;
	EmptyAbstractActor mucu2,mucu2iz,caecu2,caecu2iz,muf,muf2iz,muf3,muf3iz,caef,caef2iz;
	EmptyAbstractActor caef3,caef3iz,mufiz,caefiz;
	EmptyAbstractActor cae1,cae2,cae3,cae4,cae5,cae6,cae1iz,cae2iz,cae3iz;
	EmptyAbstractActor cae5iz,cae4iz,cae6iz,cae22,cae22iz,cae33;
	EmptyAbstractActor zona0,zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	EmptyAbstractActor enci033de,enci03de,enci022iz,enci02iz,enci3de,enci2iz;

	/**
	 * Every setUp call runs before googleServices is assigned, so none of them may use it. The
	 * video listener is registered last, after all actors exist.
	 */
	public Nivel_17(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {

		// Added first, so scene2d draws it beneath every actor added later in this screen.
		negro = new EmptyAbstractActor(1300,690,true);
		negro.setTextureRegion(Assets.img_negro,true);
		negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);

		// A zero-duration AlphaAction makes the overlay fully transparent on the stage's first
		// act, so it starts invisible.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);

		setBackgroundTexture(Assets.img_fondo);
		// Both fonts load the same files at different scales. At a world size ratio of 1, font is
		// drawn at 0.65 and font2 at 0.5.
		font  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		//Sonidos
		disparo  = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true); //ID y loop
		cargar   = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0,true);
		cargar2  = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0,true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0,true);
		burro    = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0,true);
		golpe    = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0,true);
		carga3   = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0,true);
	}

    /**
     * Builds the goal text, the dark bands, the hit zones and the score widgets. All widget
     * positions scale by the world ratios.
     */
    @Override
    public void setUpMenu() {
        text = new Text(font, 0, 0, false);
        // The x*ratio - width/2 pattern used throughout centres an actor on a scaled point. For
        // example, zona2 is 125 wide at x 505, so at ratio 1 its left edge is at 442.5.
        text.setPosition(470f * AppSettings.getWorldPositionXRatio()-(text.getWidth()/2),515f * AppSettings.getWorldPositionYRatio()-(text.getHeight()/2));
        text.setText("Superar nivel 480Ptos");
        getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300,850,true);
		megaraya.setTextureRegion(Assets.img_negro,false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro,false);
		linea.setPosition(AppSettings.getWorldPositionXRatio()*0, 180*AppSettings.getWorldPositionYRatio()-(linea.getHeight()/2));
		getStage().addActor(linea);

		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro,false);
		// This uses linea's height rather than linea2's. Both are 10 high, so the band is still
		// centred on 210.
		linea2.setPosition(AppSettings.getWorldPositionXRatio()*0, 210*AppSettings.getWorldPositionYRatio()-(linea.getHeight()/2));
		getStage().addActor(linea2);

		// Zones are created but not added to the stage
		zona1 = new EmptyAbstractActor(650,400,true);
		zona1.setTextureRegion(Assets.img_negro,false);
		zona1.setPosition(890*AppSettings.getWorldPositionXRatio()-(zona1.getWidth()/2), 481*AppSettings.getWorldPositionYRatio()-(zona1.getHeight()/2));

		zona2 = new EmptyAbstractActor(125,400,true);
		zona2.setTextureRegion(Assets.img_negro,false);
		zona2.setPosition(505*AppSettings.getWorldPositionXRatio()-(zona2.getWidth()/2), 481*AppSettings.getWorldPositionYRatio()-(zona2.getHeight()/2));

		zona3 = new EmptyAbstractActor(125,400,true);
		zona3.setTextureRegion(Assets.img_negro,false);
		zona3.setPosition(380*AppSettings.getWorldPositionXRatio()-(zona3.getWidth()/2), 481*AppSettings.getWorldPositionYRatio()-(zona3.getHeight()/2));

		zona4 = new EmptyAbstractActor(320,400,true);
		zona4.setTextureRegion(Assets.img_negro,false);
		// zona4, zona10 and zona12 start at x 0 unscaled, so they always hug the left edge
		// whatever the ratio.
		zona4.setPosition(0, 481*AppSettings.getWorldPositionYRatio()-(zona4.getHeight()/2));

		zona5 = new EmptyAbstractActor(450,140,true);
		zona5.setTextureRegion(Assets.img_negro,false);
		zona5.setPosition(860*AppSettings.getWorldPositionXRatio()-(zona5.getWidth()/2), 255*AppSettings.getWorldPositionYRatio()-(zona5.getHeight()/2));

		zona6 = new EmptyAbstractActor(100,130,true);
		zona6.setTextureRegion(Assets.img_negro,false);
		zona6.setPosition(590*AppSettings.getWorldPositionXRatio()-(zona6.getWidth()/2), 250*AppSettings.getWorldPositionYRatio()-(zona6.getHeight()/2));

		zona7 = new EmptyAbstractActor(40,95,true);
		zona7.setTextureRegion(Assets.img_negro,false);
		zona7.setPosition(520*AppSettings.getWorldPositionXRatio()-(zona7.getWidth()/2), 235*AppSettings.getWorldPositionYRatio()-(zona7.getHeight()/2));

		zona8 = new EmptyAbstractActor(40,95,true);
		zona8.setTextureRegion(Assets.img_negro,false);
		zona8.setPosition(480*AppSettings.getWorldPositionXRatio()-(zona8.getWidth()/2), 235*AppSettings.getWorldPositionYRatio()-(zona8.getHeight()/2));

		zona9 = new EmptyAbstractActor(80,140,true);
		zona9.setTextureRegion(Assets.img_negro,false);
		zona9.setPosition(420*AppSettings.getWorldPositionXRatio()-(zona9.getWidth()/2), 257*AppSettings.getWorldPositionYRatio()-(zona9.getHeight()/2));

		zona10 = new EmptyAbstractActor(385,170,true);
		zona10.setTextureRegion(Assets.img_negro,false);
		zona10.setPosition(0, 270*AppSettings.getWorldPositionYRatio()-(zona10.getHeight()/2));

		zona11 = new EmptyAbstractActor(430,30,true);
		zona11.setTextureRegion(Assets.img_negro,false);
		zona11.setPosition(900*AppSettings.getWorldPositionXRatio()-(zona11.getWidth()/2), 190*AppSettings.getWorldPositionYRatio()-(zona11.getHeight()/2));

		zona12 = new EmptyAbstractActor(300,160,true);
		zona12.setTextureRegion(Assets.img_negro,false);
		zona12.setPosition(0, 115*AppSettings.getWorldPositionYRatio()-(zona12.getHeight()/2));

        // Created but never added to the stage, so it takes no part in stage drawing or acting.
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video = 0;

		serie = new SerieActor(new BitmapFont());
		serie.setPosition(640*AppSettings.getWorldPositionXRatio()-(serie.getWidth()/2),90*AppSettings.getWorldPositionYRatio()-(serie.getHeight()/2));
		serie.serie = 0;
		getStage().addActor(serie);

		// Like video and suma, this actor is kept off the stage, while serie, fase, fallos,
		// puntuacion, balas and marcador are added.
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780*AppSettings.getWorldPositionXRatio()-(mega.getWidth()/2),200*AppSettings.getWorldPositionYRatio()-(mega.getHeight()/2));
		mega.puntos = 0;

		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1110*AppSettings.getWorldPositionXRatio()-(suma.getWidth()/2),2540*AppSettings.getWorldPositionYRatio()-(suma.getHeight()/2));
		suma.fase = 0;

		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110*AppSettings.getWorldPositionXRatio()-(fase.getWidth()/2),2540*AppSettings.getWorldPositionYRatio()-(fase.getHeight()/2));
		fase.fase = 0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()-(fallos.getWidth()/2),540*AppSettings.getWorldPositionYRatio()-(fallos.getHeight()/2));
		fallos.falladas = 0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-(puntuacion.getWidth()/2),540*AppSettings.getWorldPositionYRatio()-(puntuacion.getHeight()/2));
		puntuacion.puntos = 0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-(balas.getWidth()/2),80*AppSettings.getWorldPositionYRatio()-(balas.getHeight()/2));
		balas.balas = 0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-(marcador.getWidth()/2),505*AppSettings.getWorldPositionYRatio()-(marcador.getHeight()/2));
		// Must match this screen's level number.
		marcador.nivel = 17;
		getStage().addActor(marcador);
		// libGDX returns the same store for the same name, so every screen using "tirapaloma"
		// shares these values.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}

    
    // Creates the level's actors and decorations and schedules the shooter's reload sequence.
    private void setUpActors() {

        // None of these 35x35 actors is added to the stage in this method, so they are neither
        // drawn nor hit-tested from here.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);
        run3 = new EmptyAbstractActor(35, 35, false);
        run4 = new EmptyAbstractActor(35, 35, false);
        run5 = new EmptyAbstractActor(35, 35, false);

        caecu = new EmptyAbstractActor(35, 35, false);
        mucu= new EmptyAbstractActor(35, 35, false);
        caecu2= new EmptyAbstractActor(35, 35, false);
        mucu2= new EmptyAbstractActor(35, 35, false);
        
        caecuiz= new EmptyAbstractActor(35, 35, false);
        mucuiz= new EmptyAbstractActor(35, 35, false);
        caecu2iz= new EmptyAbstractActor(35, 35, false);
        mucu2iz= new EmptyAbstractActor(35, 35, false);

        caef= new EmptyAbstractActor(35, 35, false);
        muf= new EmptyAbstractActor(35, 35, false);
        caef3= new EmptyAbstractActor(35, 35, false);
        muf3= new EmptyAbstractActor(35, 35, false);

        caefiz= new EmptyAbstractActor(35, 35, false);
        mufiz= new EmptyAbstractActor(35, 35, false);
        caef2iz= new EmptyAbstractActor(35, 35, false);
        muf2iz= new EmptyAbstractActor(35, 35, false);
        caef3iz= new EmptyAbstractActor(35, 35, false);
        muf3iz= new EmptyAbstractActor(35, 35, false);

        cae1= new EmptyAbstractActor(35, 35, false);
        mu1= new EmptyAbstractActor(35, 35, false);
        cae2= new EmptyAbstractActor(35, 35, false);
        mu2= new EmptyAbstractActor(35, 35, false);
        cae22= new EmptyAbstractActor(35, 35, false);
        mu22= new EmptyAbstractActor(35, 35, false);
        cae3= new EmptyAbstractActor(35, 35, false);
        mu3= new EmptyAbstractActor(35, 35, false);
        cae33= new EmptyAbstractActor(35, 35, false);
        mu33= new EmptyAbstractActor(35, 35, false);
        cae4= new EmptyAbstractActor(35, 35, false);
        mu4= new EmptyAbstractActor(35, 35, false);
        cae5= new EmptyAbstractActor(35, 35, false);
        mu5= new EmptyAbstractActor(35, 35, false);
        cae6= new EmptyAbstractActor(35, 35, false);
        mu6= new EmptyAbstractActor(35, 35, false);
        
        cae1iz= new EmptyAbstractActor(35, 35, false);
        mu1iz= new EmptyAbstractActor(35, 35, false);
        cae2iz= new EmptyAbstractActor(35, 35, false);
        mu2iz= new EmptyAbstractActor(35, 35, false);
        cae22iz= new EmptyAbstractActor(35, 35, false);
        mu22iz= new EmptyAbstractActor(35, 35, false);
        cae3iz= new EmptyAbstractActor(35, 35, false);
        mu3iz= new EmptyAbstractActor(35, 35, false);
        cae4iz= new EmptyAbstractActor(35, 35, false);
        mu4iz= new EmptyAbstractActor(35, 35, false);
        cae5iz= new EmptyAbstractActor(35, 35, false);
        mu5iz= new EmptyAbstractActor(35, 35, false);
        cae6iz= new EmptyAbstractActor(35, 35, false);
        mu6iz= new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);    
        
        // These Tren instances are only positioned, never added to the stage here. Several
        // coordinates lie far outside the decorations' range of about 0 to 910. For example, mira
        // at (57300, -15300) is far off screen when the ratio is 1.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

        mira = new Tren(0, 0, false);
        mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        
        
        // Most of these share the same scaled point of (5300, 5500), so overlapping them here has
        // no visible effect.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pcu3 = new Tren(0, 0, false);
        pcu3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0, 0, false);
        p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz= new Tren(0, 0, false);
        pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis= new Tren(0, 0, false);
        pcuizbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz= new Tren(0, 0, false);
        pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());        
        p1= new Tren(0, 0, false);
        p1.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio()); 
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0, 0, false);
        p6izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0, 0, false);
        p3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        p5= new Tren(0, 0, false);
        p5.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5bis= new Tren(0, 0, false);
        p5bis.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz= new Tren(0, 0, false);
        pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        
        encifoniz = new EmptyAbstractActor(100, 106, true);
        encifoniz.setTextureRegion(Assets.img_encifoniz, true);
        // Each decoration is centred on its scaled point by subtracting half its own size. The
        // shooter uses the same rule: 170 wide at 475 gives a left edge of 475 - 85 = 390 when the
        // ratio is 1.
        encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2, 362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
        getStage().addActor(encifoniz);
        
        encifonde = new EmptyAbstractActor(112, 117, true);
        encifonde.setTextureRegion(Assets.img_encifonde, true);
        // This tree is pinned to x = 0 by its left edge, not centred, so it always touches the
        // left side whatever the ratio.
        encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
        getStage().addActor(encifonde);
        
        enci2iz = new EmptyAbstractActor(370, 340, true);
        enci2iz.setTextureRegion(Assets.img_arbol1, true);
        enci2iz.setPosition(695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
        getStage().addActor(enci2iz);
        
        encina1 = new EmptyAbstractActor(215, 263, true);
        encina1.setTextureRegion(Assets.img_olivo11, true);
        encina1.setPosition(765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
        getStage().addActor(encina1);
        
        enci3de = new EmptyAbstractActor(270, 233, true);
        enci3de.setTextureRegion(Assets.img_arbol2, true);
        enci3de.setPosition(216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2, 313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
        getStage().addActor(enci3de);
        
        enci5cen = new EmptyAbstractActor(176, 127, true);
        enci5cen.setTextureRegion(Assets.img_arbcen, true);
        enci5cen.setPosition(430 * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2, 326 * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
        getStage().addActor(enci5cen);
        
        tronco = new EmptyAbstractActor(65, 98, true);
        tronco.setTextureRegion(Assets.img_tronco, true);
        tronco.setPosition(657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
        getStage().addActor(tronco);
        
       // These black blocks are added after the trees, so they are drawn over them. Each sits on
       // or near a tree position, for example encina01 at (762, 330) over encina1 at (765, 340).
       // Moving one of them above the trees in this method would hide it behind them.
       encicen05 = new EmptyAbstractActor(250, 90, true);
        encicen05.setTextureRegion(Assets.img_negro, false);
        encicen05.setPosition(420 * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2, 295 * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
        getStage().addActor(encicen05);
        
        encicen055 = new EmptyAbstractActor(110, 90, true);
        encicen055.setTextureRegion(Assets.img_negro, false);
        encicen055.setPosition(490 * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2, 315 * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
        getStage().addActor(encicen055);
        
        enci033de = new EmptyAbstractActor(90, 90, true);
        enci033de.setTextureRegion(Assets.img_negro, false);
        enci033de.setPosition(300 * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
        getStage().addActor(enci033de);
        
        
        enci03de = new EmptyAbstractActor(190, 130, true);
        enci03de.setTextureRegion(Assets.img_negro, false);
        enci03de.setPosition(210 * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
        getStage().addActor(enci03de);
        
        enci02iz = new EmptyAbstractActor(130, 120, true);
        enci02iz.setTextureRegion(Assets.img_negro, false);
        enci02iz.setPosition(590 * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
        getStage().addActor(enci02iz);
        
        enci022iz = new EmptyAbstractActor(65, 100, true);
        enci022iz.setTextureRegion(Assets.img_negro, false);
        enci022iz.setPosition(613 * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
        getStage().addActor(enci022iz);
        
        
        encina01 = new EmptyAbstractActor(170, 180, true);
        encina01.setTextureRegion(Assets.img_negro, false);
        encina01.setPosition(762 * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
        getStage().addActor(encina01);
        
        sol = new EmptyAbstractActor(120, 130, true);
        sol.setTextureRegion(Assets.img_sol, true);
        sol.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
        getStage().addActor(sol);
        
        // sol2 has the same size and centre as sol and is added after it, so it fully covers sol
        // while both are visible.
        sol2= new EmptyAbstractActor(120, 130, true);
        sol2.setTextureRegion(Assets.img_sol2, true);
        sol2.setPosition(410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
        getStage().addActor(sol2);
        
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The start runs as three chained timed steps, each scheduled only when the one before
        // fires: 4 s until the reload, 2.1 s more until the ammo refill, then 1.5 s more until
        // play is enabled. The sight and zones therefore appear 4 + 2.1 + 1.5 = 7.6 s after the
        // stage starts acting on this actor. Changing one delay shifts every later step.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            public void run() {
                // The fields carga3, text, marcador, balas, fase and zona0 to zona12 are read only
                // when these callbacks fire, not now. Each must be assigned before its step runs,
                // or that step throws a NullPointerException partway through the sequence.
                carga3.play();
                text.remove();
                
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3, true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    public void run() {
                        
                        marcador.remove();
                        // The three bullets are restored 1.5 s before fase is set to 1, so the
                        // count is already full when play is enabled.
                        balas.balas=3;
                        
                         // The second momentary animation ends in anim_para2, the same animation
                         // set when the shooter is created.
                         tirador.setAnimationMomentary(Assets.anim_cargare22, true,Assets.anim_para2, true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                        public void run() {
                            fase.fase=1;
                              // This replaces the off-screen mira created near the top of the
                              // method. Only this new instance is put on the stage, so anything
                              // still holding the old reference is not holding the visible sight.
                              mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true, true);
                        
                             // The sight starts at the shooter's x of 475 and 80 units above the
                             // shooter's centre at y 125.
                             mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                             getStage().addActor(mira);
                    
                            // The hit zones join the stage only after fase is set to 1, so nothing
                            // can hit them during the intro. They are added after the sight, and
                            // scene2d draws later children on top and tests them first for
                            // touches.
                            getStage().addActor(zona0);
                            getStage().addActor(zona5);
                            getStage().addActor(zona6);
                            getStage().addActor(zona7);
                            getStage().addActor(zona8);
                            getStage().addActor(zona9);
                            getStage().addActor(zona10);
                            getStage().addActor(zona11);
                            getStage().addActor(zona12);
                    
                        run3 = new EmptyAbstractActor(50, 50, true);
                        run3.setTextureRegion(Assets.img_negro,false);
                        run3.setPosition(-100, 0);
                        // A zero-duration moveTo takes effect on the next stage act, not
                        // immediately. For that first frame the actor still sits at (-100, 0), off
                        // the left edge.
                        run3.addAction(Actions.moveTo(300, 300, 0));
                        getStage().addActor(run3);
                        
                        }
                         })));
                        
                    }
                })));
                
            }
        })));
        // The shooter's action sequence is attached before it joins the stage, and it counts time
        // only once the stage acts.
        getStage().addActor(tirador);
        
        
        
        // The strip is added after the shooter, so it is drawn over the shooter's lower part. With
        // a ratio of 1 it spans y 40 to 90, and the shooter spans 27.5 to 222.5.
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa,true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        
        
         // The strip is placed at the raw origin with a fixed 1300 width, with no world ratio
         // applied. Added last, it is drawn over the bottom 45 units of everything added before
         // it.
         tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro,true);
        tapa.setPosition(0, 0);
        getStage().addActor(tapa);
        
    }


	/**
	 * Creates the cartridge and ground actors and their touch handlers.
	 */
	@Override
	public void setUpInfoPanel() {
		// Positions are centred, so the scaled point minus half the size. With ratios of 1,
		// cartucho's lower-left corner lands at (535, 50).
		cartucho = new EmptyAbstractActor(130f, 140f,true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(600f * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2f, 120f * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2f);
		cartucho.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				// fase stays 2 until the delayed runnable runs. Actions advance only while tirador
				// is on the stage, so if it is not, the level stays in phase 2.
				fase.fase = 2;
				// mira must already be assigned before any tap, because every handler calls
				// mira.remove() first.
				mira.remove();
				cartucho.remove();cartucho2.remove();cartucho3.remove();
				cargar.play();
				// The crosshair is replaced by an unstaged Tren far outside the world, so mira
				// stays non-null for later remove() calls while none is shown.
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true,false);
				
				// Ammo is granted only after the 1.3 s delay, not on the tap itself.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=1;
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
			
		});
		
		
		cartucho2 = new EmptyAbstractActor(130f, 140f,true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740f* AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2f, 120f* AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2f);
		cartucho2.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true,false);
				
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=2;
						fase.fase = 1;
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
					}
				})));
			}
			
		});
									
		
		
		cartucho3 = new EmptyAbstractActor(130f, 140f,true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// cartucho3 sits at the same point as cartucho2, and its handler removes all three
		// cartridges.
		cartucho3.setPosition(740f* AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2f, 120f* AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2f);
		cartucho3.addListener(new ActorGestureListener()
		{
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				
				fase.fase = 2;
				mira.remove();
				cartucho3.remove();cartucho2.remove();cartucho.remove();
				carga3.play();
				mira = new Tren(0,0,false);
				mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true,false);
				
				// Two chained delays: ammo +3 after 1.9 s, then the crosshair returns after
				// another 1.1 s, 3.0 s in all. Here it comes back at y 205 rather than 225.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable(){
					@Override
					public void run() {
						balas.balas +=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable(){
							@Override
							public void run() {
								fase.fase = 1;
								mira = new Tren(45,45,true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
								getStage().addActor(mira);
							}
						})));
					}
				})));
			}
			
		});
		
		
		zona0 = new EmptyAbstractActor(1300f, 190f,true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Both products are zero, so the strip sits at the world origin whatever the ratios are.
		zona0.setPosition(0f * AppSettings.getWorldPositionXRatio() / 2f, 0f * AppSettings.getWorldPositionYRatio() / 2f);
		zona0.addListener(new ActorGestureListener(){
			@Override
			public void touchDown (InputEvent event, float x, float y, int pointer, int button) {				
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true,false);
				mira.remove();
					
					mira = new Tren(0,0,false);
					mira.setPosition(5300f* AppSettings.getWorldPositionXRatio(),5300f* AppSettings.getWorldPositionYRatio());
				
				// negro only serves as a timer here. It must be on the stage for this 0.02 s
				// action to fire and restore the crosshair.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable(){

					@Override
					public void run() {
						mira = new Tren(45,45,true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
						getStage().addActor(mira);
					}
				})));
			
			}
		});
		
		
		
		
	}


    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase.fase acts as the shot lock: only 1 accepts a tap, and setting it to 2 here
                // blocks further shots until the 0.8 s callback below sets it back to 1.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    final float i = x;
                    final float c = y;
                    MoveTo(i, c, 0);
                    // The crosshair is centred on the touch point, offset by 6 and 2 scaled units,
                    // and moves there almost at once.
                    mira.addAction(Actions.moveTo(i + 6 * AppSettings.getWorldPositionXRatio()  - mira.getWidth()/2, c + 2 * AppSettings.getWorldPositionYRatio()  - mira.getHeight()/2, 0.01f));
                    mira.addAction(sequence(delay(0.1f), Actions.run(new Runnable() {  // borrar cuadrado negro y poner uno más pequeño
                        @Override
                        public void run() {
                            bala.remove();
                            // The hit marker is rebuilt as a 5 x 5 black square centred 25 scaled
                            // units right of and above mira's lower-left corner.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(img_negro, false);
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));
                    tirador.addAction(sequence(delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase = 1;
                            // Removing and re-adding mira moves it to the end of the stage's actor
                            // list, so it is drawn above everything added since.
                            mira.remove();
                            getStage().addActor(mira);
                            // With no shells left, mira is swapped for an empty Tren parked at
                            // 57300, -15300 scaled units, well away from the playing area, so no
                            // crosshair shows.
                            if (balas.balas == 0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            }
                            if (balas.balas == 2){
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1){
                                getStage().addActor(cartucho2);
                            }
                            // suma.fase set to 1 marks a pending combo bonus, paid once from
                            // mega.puntos: 2 adds 1, 3 adds 3, 4 adds 7, 5 adds 9, 6 adds 14, 7
                            // adds 19. Any other count leaves suma.fase at 1, so it is checked
                            // again after the next shot.
                            if (suma.fase == 1) {
                                if (mega.puntos == 2) {
                                    puntuacion.puntos += 1;
                                    suma.fase = 0;}
                                if (mega.puntos == 3) {
                                    puntuacion.puntos += 3;
                                    suma.fase = 0;}
                                if (mega.puntos == 4) {
                                    puntuacion.puntos += 7;
                                    suma.fase = 0;}
                                if (mega.puntos == 5) {
                                    puntuacion.puntos += 9;
                                    suma.fase = 0;}
                                if (mega.puntos == 6) {
                                    puntuacion.puntos += 14;
                                    suma.fase = 0;}
                                // The top bonus also takes one miss off fallos.falladas.
                                if (mega.puntos == 7) {
                                    puntuacion.puntos += 19;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas -= 1;
                                    suma.fase = 0;}
                            }
                        }
                    })));
                }
            }

            @Override
            public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every release schedules its own check 1.2 s later, whatever fase is, so quick
                // taps queue several checks. The miss and score checks below are independent, and
                // both can run in one pass.
                tirador.addAction(sequence(delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Two or more misses show publi. A rewarded video then calls
                        // onRewardedEvent, which lowers the miss count.
                        if (fallos.falladas >= 2){
                            getStage().addActor(publi); }
                        // Four or more misses end the level.
                        if (fallos.falladas >= 4){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            tirador.setAnimation(anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio() , 0 * AppSettings.getWorldPositionYRatio() );
                            // The 1300 x 900 black cover starts fully transparent and fades in
                            // over 1.5 s. The scenery is only torn down once it is opaque.
                            pantalla.addAction(sequence(delay(0), sequence(alpha(0), fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tronco.remove();
                                    enci2iz.remove();
                                    enci3de.remove();
                                    encina1.remove();
                                    enci5cen.remove();
                                    encifoniz.remove();
                                    encifonde.remove();
                                    // Each scenery actor is blanked and its field replaced by a 2
                                    // x 2 actor that is not on the stage. Later code that touches
                                    // these fields then finds an object rather than the removed
                                    // one.
                                    tronco.setTextureRegion(img_negro, false);
                                    tronco = new EmptyAbstractActor(2, 2, false);
                                    encina1.setTextureRegion(img_negro, false);
                                    encina1 = new EmptyAbstractActor(2, 2, false);
                                    enci3de.setTextureRegion(img_negro, false);
                                    enci3de = new EmptyAbstractActor(2, 2, false);
                                    enci5cen.setTextureRegion(img_negro, false);
                                    enci5cen = new EmptyAbstractActor(2, 2, false);
                                    enci2iz.setTextureRegion(img_negro, false);
                                    enci2iz = new EmptyAbstractActor(2, 2, false);
                                    encifonde.setTextureRegion(img_negro, false);
                                    encifonde = new EmptyAbstractActor(2, 2, false);
                                    encifoniz.setTextureRegion(img_negro, false);
                                    encifoniz = new EmptyAbstractActor(2, 2, false);
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio()  - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio()  - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and misses are re-added so they draw above the black
                                    // cover, next to the message.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // After 2 s, negro fades in over 0.5 s and then leaves for the
                                    // welcome screen.
                                    negro.addAction(sequence(delay(2), sequence(alpha(0), fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            // The sounds are disposed only after the screen
                                            // switch. No callback of this screen may play them
                                            // afterwards.
                                            disparo.stop(); disparo.dispose();
                                            cargar2.stop(); cargar2.dispose();
                                            golpe.stop(); golpe.dispose();
                                            chillido.stop(); chillido.dispose();
                                            burro.stop(); burro.dispose();
                                            carga3.stop(); carga3.dispose();
                                            cargar.stop(); cargar.dispose();
                                        }
                                    }))));
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Reaching 480 points clears the level.
                        if (puntuacion.puntos >= 480) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio() , - 15300 * AppSettings.getWorldPositionYRatio() );
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio()  - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio()  - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio()  - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio()  - tirador.getHeight() / 2);
                            // A new tirador is built for the victory animation. Removing and
                            // re-adding tapa and matapa afterwards keeps them drawn in front of
                            // it.
                            tirador.setAnimationMomentary(anim_para3, true, anim_para32, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(sequence(delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(anim_para33, true, true);

                                    // Level progress is stored under "tirapaloma" as 17. flush
                                    // writes it to storage before the screen changes.
                                    prefes.putLong("tirapaloma", 17L);
                                    prefes.flush();

                                    // After 3 s, negro fades in over 0.9 s and then leaves for the
                                    // welcome screen, as on failure.
                                    negro.addAction(sequence(delay(3), sequence(alpha(0), fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disparo.stop(); disparo.dispose();
                                            cargar2.stop(); cargar2.dispose();
                                            golpe.stop(); golpe.dispose();
                                            chillido.stop(); chillido.dispose();
                                            burro.stop(); burro.dispose();
                                            carga3.stop(); carga3.dispose();
                                            cargar.stop(); cargar.dispose();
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

    private MoveToAction MoveTo(float i, float v, float v1) {
        return null;
    }

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {
        // Every reward removes two misses. rewardType and rewardAmount are not read.
        fallos.falladas -=2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
