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
 * Screen for level 13. It registers itself with the GoogleServices it is given so that it receives
 * video events.
 */
public class Nivel_13 extends AbstractScreen implements IScreen , VideoEventListener {
private Text text;
public GoogleServices googleServices;
private BitmapFont font, font2;

Sound disparo, cargar, cargar2, chillido,
carga3, burro, golpe;
EmptyAbstractActor pantalla,negro, megaraya, linea, linea2;
private FaseActor fase, suma; private SerieActor serie; private VideoActor video;
private PuntuacionActor puntuacion, mega; private FallosActor fallos;
private BalasActor balas; private Preferences prefes;
private MarcadorActor marcador;
AlphaAction alpha,alpha2;

Tren p01, p02,p02cu, p02iz, p02cuiz, p03iz,  p04,  p05,  p06iz,  p0cu,  p0cuiz, pfren,
pfreniz, pfren2iz, pfren3, pfren3iz, p0fren, p0fren2iz, p0fren3, p0fren3iz,
p0freniz,  pcu,  pcuiz,    pcu2,  pcu2iz,  pcu3, pcuizbis,
p6, p6iz, p6izbis,p5,p5iz,p4, p4iz, p1, p1iz, p2, p22, p22iz, p2iz,
p3, p33, p33iz, p3iz, tirador, bala, mirota, mira;

EmptyAbstractActor caef,caef2iz,caef3,caef3iz,caefiz, plumas,tapa,
polvo,mu1,mu1iz,matapa,zona0,zona1,zona2,zona3,
zona4,zona5,run,encina1,encina01,cartucho,cartucho2,cartucho3,sol,sol2,
encifonde, encifoniz,encicen05,encicen055,
run2, zona6, run3, run4, tronco,
enci022iz, enci02iz, enci033de, enci03de, enci2iz, enci3de, enci5cen,
caecu,caecuiz,mu2,mu2iz,caecu2,caecu2iz,mu3,mu3iz,mu33,
zona7,zona8,zona9,cae1,cae1iz,mu4,mu4iz,cae2,cae2iz,cae22,cae22iz, mu22, mu22iz, mu5,mu5iz,
cae3,cae3iz,cae33,mu6,mu6iz,cae4,cae4iz,cae5,cae5iz,zona10,zona11,
zona12,plumasiz,
cae6,cae6iz,
muf,muf2iz,muf3,muf3iz,mufiz,publi,
mucu,mucuiz,mucu2,mucu2iz;


	/**
	 * The order of the setup calls matters: setUpMenu builds its Text with the font created in
	 * setUpScreenElements.
	 */
	public Nivel_13(Game game,String screenName,GoogleServices googleServices) {
		super(game,screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();

		setUpActors();
		setUpTouchListeners();

		// googleServices is assigned only after every setUp method has run, so none of them can
		// use it. It must not be null, because it is dereferenced at once.
		this.googleServices = googleServices;
		this.googleServices.setVideoEventListener(this);
	}

	@Override
	public void setUpScreenElements() {	

		// Actors are drawn in the order they are added to the stage, so this backdrop goes first
		// and stays beneath everything added later.
		negro = new EmptyAbstractActor(1300.0f,690.0f,true);
		negro.setTextureRegion(Assets.img_negro,true);
   		negro.setPosition(0f * AppSettings.getWorldPositionXRatio(),0f * AppSettings.getWorldPositionYRatio());
		// Alpha 0 with duration 0 makes the backdrop fully transparent on the first act() without
		// a visible fade.
		alpha = new AlphaAction();
		alpha.setAlpha(0.0f);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
			
	   	setBackgroundTexture(Assets.img_fondo);

		// Both fonts load the same font files and differ only in scale: 0.65 against 0.5 of the
		// world size ratio.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0,true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0,true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0,true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0,true);
		burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0,true);

		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0,true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0,true);
	}

	
	@Override
	public void setUpMenu() {

		// The text is centred using its width and height before setText runs, so the offsets come
		// from the empty text.
		text = new Text(font,0f,0f, false); 
		text.setPosition(470f* AppSettings.getWorldPositionXRatio()-text.getWidth()/2,515f*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		// This is the score goal shown to the player for this level.
		text.setText("Superar nivel 420Ptos");
		getStage().addActor(text);

		megaraya = new EmptyAbstractActor(1300.0f,850.0f,true);
		megaraya.setTextureRegion(Assets.img_negro,false);
   		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(),100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);

		linea = new EmptyAbstractActor(1300.0f,10.0f,true);
		linea.setTextureRegion(Assets.img_negro,false);
   		linea.setPosition(0f * AppSettings.getWorldPositionXRatio(),180f*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		linea2 = new EmptyAbstractActor(1300.0f,10.0f,true);
		linea2.setTextureRegion(Assets.img_negro,false);
   		linea2.setPosition(0f * AppSettings.getWorldPositionXRatio(),210f*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea2);


		// Touch zones: positioned but not added to the stage
		zona1 = new EmptyAbstractActor(650.0f,400.0f,true);
		zona1.setTextureRegion(Assets.img_negro,false);
   		// With ratios of 1, zona4 to zona1 split the band y 281..681 into columns. zona4 covers
   		// 0..320, zona3 317.5..442.5, zona2 442.5..567.5 and zona1 565..1215. Sizes are passed
   		// unscaled while centres are scaled, so the columns only line up this way at ratio 1.
   		zona1.setPosition(890*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		zona2 = new EmptyAbstractActor(125.0f,400.0f,true);
		zona2.setTextureRegion(Assets.img_negro,false);
   		zona2.setPosition(505*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		zona3 = new EmptyAbstractActor(125.0f,400.0f,true);
		zona3.setTextureRegion(Assets.img_negro,false);
   		zona3.setPosition(380*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2,481f*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		zona4 = new EmptyAbstractActor(320.0f,400.0f,true);
		zona4.setTextureRegion(Assets.img_negro,false);
   		zona4.setPosition(0f,481f*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		zona5 = new EmptyAbstractActor(450.0f,140.0f,true);
		zona5.setTextureRegion(Assets.img_negro,false);
   		zona5.setPosition(860*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2,255f*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		zona6 = new EmptyAbstractActor(100.0f,130.0f,true);
		zona6.setTextureRegion(Assets.img_negro,false);
   		zona6.setPosition(590*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2,250f*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);
		zona7 = new EmptyAbstractActor(40.0f,95.0f,true);
		zona7.setTextureRegion(Assets.img_negro,false);
   		zona7.setPosition(520*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2,235f*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		zona8 = new EmptyAbstractActor(40.0f,95.0f,true);
		zona8.setTextureRegion(Assets.img_negro,false);
   		zona8.setPosition(480*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2,235f*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		zona9 = new EmptyAbstractActor(80.0f,140.0f,true);
		zona9.setTextureRegion(Assets.img_negro,false);
   		zona9.setPosition(420*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2,257f*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		zona10 = new EmptyAbstractActor(385.0f,170.0f,true);
		zona10.setTextureRegion(Assets.img_negro,false);
   		zona10.setPosition(0f,270f*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		zona11 = new EmptyAbstractActor(430.0f,30.0f,true);
		zona11.setTextureRegion(Assets.img_negro,false);
   		zona11.setPosition(900*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2,190f*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		zona12 = new EmptyAbstractActor(300.0f,160.0f,true);
		zona12.setTextureRegion(Assets.img_negro,false);
   		zona12.setPosition(0f,115f*AppSettings.getWorldPositionYRatio()-zona12.getHeight()/2);


		// Unlike the other markers, this position is not multiplied by the world ratios, and the
		// actor is never added to the stage.
		video = new VideoActor(new BitmapFont());
		video.setPosition(1650,1490);
		video.video=0;


		serie = new SerieActor(new BitmapFont());
		serie.setPosition(640*AppSettings.getWorldPositionXRatio()-serie.getWidth()/2,90f*AppSettings.getWorldPositionYRatio()-serie.getHeight()/2);
		serie.serie=0;
		getStage().addActor(serie);
		// mega and suma hold counters but are not added to the stage here, so they are not drawn.
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780*AppSettings.getWorldPositionXRatio()-mega.getWidth()/2,200f*AppSettings.getWorldPositionYRatio()-mega.getHeight()/2);
		mega.puntos=0;
		suma = new FaseActor(new BitmapFont());
		suma.setPosition(1110f* AppSettings.getWorldPositionXRatio()-suma.getWidth()/2,2540f*AppSettings.getWorldPositionYRatio()-suma.getHeight()/2);
		suma.fase=0;

		fase = new FaseActor(new BitmapFont());
		// y 2540 lies far above the 690-high backdrop, so fase sits on the stage without being
		// visible on screen.
		fase.setPosition(1110f* AppSettings.getWorldPositionXRatio()-fase.getWidth()/2,2540f*AppSettings.getWorldPositionYRatio()-fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);

		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2,540f*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas=0;
		getStage().addActor(fallos);

		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2,540f*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);

		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2,80f*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);

		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,505f*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		// The level number shown must match this class.
		marcador.nivel=13;
		getStage().addActor(marcador);

		// The same preferences name has to be used wherever these stored values are read back.
		prefes = Gdx.app.getPreferences("tirapaloma");

	}

}
