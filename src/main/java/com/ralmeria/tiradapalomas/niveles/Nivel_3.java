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
 * Screen for level 3. It builds its scene in the constructor and registers itself for video events
 * from the Google services object it is given.
 */
public class Nivel_3 extends AbstractScreen implements IScreen,VideoEventListener {
	    private Text text;
	    private FaseActor fase;
	    private FaseActor suma;
	    private FallosActor fallos;
	    private BalasActor balas;
	    private MarcadorActor marcador;
	    private PuntuacionActor puntuacion;
	    EmptyAbstractActor zona1,zona0,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	    EmptyAbstractActor megaraya,negro,pantalla,publi,polvo;
	    EmptyAbstractActor mu1,mu3iz,mu4,mu5,mu6,run,run2,mu6iz,cae1,cae3iz,caecuiz,cae4,cae5,cae6,cae6iz,matapa,cae2,cae22iz,caecu2iz,caefiz,mufiz;
	    EmptyAbstractActor mu2,mu3,mu33,cae3,cae33,mucuiz,run3,mu22iz,caecu2,muf,caef,mucu2iz;
	    EmptyAbstractActor linea,linea2,olivo1,olivo2,olivo02,olivo01,olivo4,tapa,plumas,plumasiz,olivo044,olivo04,mu22,mucu2,cae22,matorrales,cartucho3,cartucho2,cartucho,olivofon;
	    Tren tirador;
		Tren mirota,p5,p6,p6iz,bala,p0cuiz,pcuiz;
		Tren p02cu,p03iz,pcu2iz,p0freniz,pfreniz,pcu2,p0fren,pfren;
		Tren p1,p2,p22,p3,p4,p33,p33bis,p02iz,p3iz,p06,p04,p05,p06iz,p33iz,mira,p02cuiz;
		Sound cargar,disparo,cargar2,chillido,burro,golpe,carga3;
		AlphaAction alpha,alpha2;
		private Preferences prefes; 
		private VideoActor video;
	    private PuntuacionActor mega;
	    public GoogleServices googleServices;
	    
	    private BitmapFont font,font2;
	public Nivel_3(Game game, String screenName,GoogleServices googleservices) {
		super(game, screenName);
		// The order matters: setUpScreenElements creates font, and setUpMenu passes it to Text, so
		// swapping these calls would hand Text a null font.
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		this.googleServices=googleservices;
		// googleservices must be non-null or this line throws. The listener is registered only
		// after the stage is fully built.
		this.googleServices.setVideoEventListener(this);
	}
	/**
	 * Loads the overlay, background, fonts and sounds that the later setup steps depend on.
	 */
	@Override
	public void setUpScreenElements() {
		// Black full-screen overlay, starts fully transparent
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * (0));
        // A zero-duration AlphaAction applies its value on the first stage act rather than at
        // construction. The overlay therefore becomes transparent on the first frame.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
		// Stage actors draw in the order they are added, so every actor added later is drawn over
		// this overlay.
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo3);
		font  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// Both fonts load the same files and differ only in scale: 0.65 and 0.5 of the world size
		// ratio.
		font.getData().setScale(AppSettings.getWorldSizeRatio() * 0.65f);
		font2  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(AppSettings.getWorldSizeRatio() * 0.5f);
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
	/**
	 * Creates the level's text, the black bars, the zone rectangles and the score counters, and
	 * resets every counter to zero.
	 */
	@Override
	public void setUpMenu(){
	    text = new Text(font, 0, 0, false);
	    text.setPosition(AppSettings.getWorldPositionXRatio()*470 - text.getWidth() / 2, AppSettings.getWorldPositionYRatio()*515 - text.getHeight() / 2);
	    text.setText("Superar nivel 200Ptos");
		getStage().addActor(text);
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio() );
		getStage().addActor(megaraya);
		linea = new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 170 - linea.getHeight()/2);
		getStage().addActor(linea);
		linea2 = new EmptyAbstractActor(1300, 10, true);
		linea2.setTextureRegion(Assets.img_negro, false);
		linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 210 - linea.getHeight()/2);
		getStage().addActor(linea2);
		// Each zone is centred on a scaled point by subtracting half its size. With a ratio of 1,
		// zona1 at centre x 890 and width 650 has its left edge at 890 - 325 = 565 and spans
		// 565..1215.
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		zona1.setPosition(AppSettings.getWorldPositionXRatio() * 890 - zona1.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona1.getHeight()/2);
		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		zona2.setPosition(AppSettings.getWorldPositionXRatio() *505 - zona2.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona2.getHeight()/2);
		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition(AppSettings.getWorldPositionXRatio() *380 - zona3.getWidth()/2, AppSettings.getWorldPositionYRatio() * 481 - zona3.getHeight()/2);
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4, zona10 and zona12 are anchored at the left edge, x = 0, instead of being centred
		// on a point.
		zona4.setPosition(0, AppSettings.getWorldPositionYRatio() * 481 - zona4.getHeight()/2);
		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition(AppSettings.getWorldPositionXRatio() * 860 - zona5.getWidth()/2, AppSettings.getWorldPositionYRatio() *255- zona5.getHeight()/2);
		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition(AppSettings.getWorldPositionXRatio() *590 - zona6.getWidth()/2, AppSettings.getWorldPositionYRatio() * 250 - zona6.getHeight()/2);
		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition(AppSettings.getWorldPositionXRatio() *520 - zona7.getWidth()/2, AppSettings.getWorldPositionYRatio() * 235 - zona7.getHeight()/2);
		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition(AppSettings.getWorldPositionXRatio() *480 - zona8.getWidth()/2, AppSettings.getWorldPositionYRatio() * 235 - zona8.getHeight()/2);
		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition(AppSettings.getWorldPositionXRatio() *420 - zona9.getWidth()/2, AppSettings.getWorldPositionYRatio() * 257 - zona9.getHeight()/2);
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0, AppSettings.getWorldPositionYRatio() * 270 - zona10.getHeight()/2);
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition(AppSettings.getWorldPositionXRatio() * 900 - zona11.getWidth()/2, AppSettings.getWorldPositionYRatio() * 190 - zona11.getHeight()/2);
		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0, AppSettings.getWorldPositionYRatio() * 115 - zona12.getHeight()/2);
	    mega = new PuntuacionActor(new BitmapFont());
	    mega.setPosition(AppSettings.getWorldPositionXRatio()*780 - mega.getWidth() / 2, AppSettings.getWorldPositionYRatio()*200 - mega.getHeight() / 2);
	    // The counters start at zero each time this screen is constructed, so values never carry
	    // over from an earlier screen instance.
	    mega.puntos=0;
        video = new VideoActor(new BitmapFont());
	    // Unlike the other actors, this position is in raw units and is not multiplied by the
	    // world ratios.
	    video.setPosition(1650, 1490);
	    video.video=0;
	    suma = new FaseActor(new BitmapFont());
	    suma.setPosition(AppSettings.getWorldPositionXRatio()*1110 - suma.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2540 - suma.getHeight() / 2);
	    suma.fase=0;
	    fase = new FaseActor(new BitmapFont());
	    fase.setPosition(AppSettings.getWorldPositionXRatio()*1110 - fase.getWidth() / 2, AppSettings.getWorldPositionYRatio()*2540 - fase.getHeight() / 2);
	    fase.fase=0;
		getStage().addActor(fase);
	    fallos = new FallosActor(new BitmapFont());
	    fallos.setPosition(AppSettings.getWorldPositionXRatio()*10 - fallos.getWidth() / 2, AppSettings.getWorldPositionYRatio()*540 - fallos.getHeight() / 2);
	    fallos.falladas=0;
		getStage().addActor(fallos);
	    puntuacion = new PuntuacionActor(new BitmapFont());
	    puntuacion.setPosition(AppSettings.getWorldPositionXRatio()*190 - puntuacion.getWidth() / 2, AppSettings.getWorldPositionYRatio()*540 - puntuacion.getHeight() / 2);
	    puntuacion.puntos=0;
		getStage().addActor(puntuacion);
	    balas = new BalasActor(new BitmapFont());
	    balas.setPosition(AppSettings.getWorldPositionXRatio()*10 - balas.getWidth() / 2, AppSettings.getWorldPositionYRatio()*80 - balas.getHeight() / 2);
	    balas.balas=0;
		getStage().addActor(balas);
	    marcador = new MarcadorActor(new BitmapFont());
	    marcador.setPosition(AppSettings.getWorldPositionXRatio()*20 - marcador.getWidth() / 2, AppSettings.getWorldPositionYRatio()*505 - marcador.getHeight() / 2);
	    // The level number shown by the marker is fixed to 3 for this screen.
	    marcador.nivel=3;
		getStage().addActor(marcador);
		// Preferences opened under the same name share one stored set of values. Any other screen
		// must use "tirapaloma" to read or write the same data.
		prefes = Gdx.app.getPreferences("tirapaloma");
}

}
