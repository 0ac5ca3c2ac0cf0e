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
 * Game level screen for level 17.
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

    private BitmapFont        font;
    private BitmapFont        font2;
	private Preferences       prefes;
    private VideoActor        video;

	EmptyAbstractActor negro,tronco,tapa,run,run2,run3,run4,run5;
	EmptyAbstractActor linea,matapa,sol,sol2,polvo,plumas,plumasiz,pantalla,encifoniz,publi,megaraya,linea2;
	EmptyAbstractActor encifonde,encina1,encicen05,encicen055,encina01,enci5cen;
	AlphaAction alpha,alpha2;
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

}
