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
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 13. It registers itself with the GoogleServices it is given so that it receives
 * video events.
 *
 * Screen for level 13. It builds the scenery and the shooter, then runs a timed reload intro that
 * ends by showing the sight and the zones.
 *
 * Level 13 screen.
 *
 * Level 13 screen: touch input for firing shots, the scoring and ammunition updates after
 * each shot, and the end-of-level outcomes (failure or success).
 */
public class Nivel_13 extends AbstractScreen implements IScreen , VideoEventListener {
private Text text;
public GoogleServices googleServices;
private BitmapFont font, font2;

	// SONIDOS
Sound disparo, cargar, cargar2, chillido,
carga3, burro, golpe;
EmptyAbstractActor pantalla,negro, megaraya, linea, linea2;
	// Fases del nivel
private FaseActor fase, suma; private SerieActor serie; private VideoActor video;
private PuntuacionActor puntuacion, mega; private FallosActor fallos;
	// Varios
	// Balas del nivel
private BalasActor balas; private Preferences prefes;
private MarcadorActor marcador;
AlphaAction alpha,alpha2;

	// Personajes
    /**
     * These fields are replaced with new instances while the level runs. Runnables read them
     * through the field at run time, not through a reference captured earlier.
     */
Tren p01, p02,p02cu, p02iz, p02cuiz, p03iz,  p04,  p05,  p06iz,  p0cu,  p0cuiz, pfren,
pfreniz, pfren2iz, pfren3, pfren3iz, p0fren, p0fren2iz, p0fren3, p0fren3iz,
p0freniz,  pcu,  pcuiz,    pcu2,  pcu2iz,  pcu3, pcuizbis,
p6, p6iz, p6izbis,p5,p5iz,p4, p4iz, p1, p1iz, p2, p22, p22iz, p2iz,
p3, p33, p33iz, p3iz, tirador, bala, mirota, mira;

	// Cartucho
	// Cartucho2
	// Cartucho3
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


	/**
	 * Builds the level's actors. The stage draws them in the order they are added here, so moving
	 * an addActor call changes what covers what.
	 */
	private void setUpActors() {

		// These actors are created but not added to the stage here. Reading them elsewhere relies
		// on this method having run first.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);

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

		// //////
		// tiradores
		// //////

		bala = new Tren(0, 0, false);
		// These Tren have zero size, and their coordinates lie far outside the range the scenery
		// below uses. None is added to the stage in this method.
		bala.setPosition((-7370) * AppSettings.getWorldPositionXRatio(), (9790) * AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition((57300) * AppSettings.getWorldPositionXRatio(), (-15300) * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5300) * AppSettings.getWorldPositionYRatio());

		// Most of these trains share the same start point. Code that moves them must set their own
		// positions.
		pcu = new Tren(0, 0, false);
		pcu.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0, 0, false);
		pfren.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		p3iz = new Tren(0, 0, false);
		p3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition((5300) * AppSettings.getWorldPositionXRatio(), (5500) * AppSettings.getWorldPositionYRatio());

		// //////
		// objetos
		// //////
		encifoniz = new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		// Placement rule used throughout: scale the world point by the ratio, then subtract half
		// the actor's size so the point is its centre. Example: with ratio 1 and a width of 100, x
		// = 910 - 50 = 860.
		encifoniz.setPosition((910) * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				(362) * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is a plain 0, not scaled or centred, so this image's left edge stays at the screen
		// edge at any ratio.
		encifonde.setPosition(0,
				(340) * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition((695) * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition((765) * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				(340) * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition((216) * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				(313) * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition((430) * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2,
				(326) * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition((657) * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				(200) * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		encicen05 = new EmptyAbstractActor(250, 90, true);
		// The black patches use false where the scenery images pass true. The stage draws actors
		// in the order they are added, so these patches cover the trees added before them.
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition((420) * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2,
				(295) * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition((490) * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2,
				(315) * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition((300) * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2,
				(360) * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition((210) * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2,
				(320) * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition((590) * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2,
				(300) * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition((613) * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2,
				(350) * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition((762) * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2,
				(330) * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120, 130, true); // SOL
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		// sol2 shares sol's size and centre and is added after it, so it is drawn over sol.
		sol2 = new EmptyAbstractActor(120, 130, true); // SOL
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition((410) * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2,
				(470) * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
		getStage().addActor(sol2);

		// //////
		// personaje que dispara
		// //////

		tirador = new Tren(170, 195, true);
		// Centred at (475, 125). If getWidth() returns 170, x = 475 - 85 = 390 at ratio 1.
		tirador.setPosition((475) * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
				(125) * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Intro timeline. Each step queues the next one from inside its Runnable, so the delays
		// add up: 4 s to the reload, 2.1 s more to the ammo reset, 1.5 s more to phase 1, 7.6 s in
		// all. They count from the first stage update after tirador is added below.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {

				// carga3, text, marcador, balas and fase are not assigned in this method. They
				// must be non-null before the first 4 s run out, or this callback throws.
				carga3.play();
				text.remove();

				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run() {
						marcador.remove();
						// Phase 1 starts with three shots. This is set before the sight appears,
						// so the count is ready when aiming begins.
						balas.balas = 3L;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase = 1L;
								
								// MIRA
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The sight starts at x 475, like tirador, and 80 units above his
								// centre of 125.
								mira.setPosition((475) * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										(205) * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								// The zones are added after the sight, so they are drawn over it.
								// Each zona field must already hold an actor here, because the
								// stage cannot add a null actor.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								
								// This replaces the run2 built in setUpActors with a new 50x50
								// actor.
								run2 = new EmptyAbstractActor(50, 50, true);
								run2.setTextureRegion(Assets.img_negro, false);
								run2.setPosition(-100, 0);
								// A moveTo with duration 0 finishes on its first update, so the
								// (-100, 0) position only lasts until the next stage update.
								run2.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run2);
							}
						})));
					}
				})));

			}
		})));
		// tirador is added after the scenery so he is drawn in front of it. His intro actions only
		// advance once he is on the stage.
		getStage().addActor(tirador);

		// Added after tirador, so matapa is drawn over the lower part of the shooter.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition((489) * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
				(65) * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// tapa is added last, so this strip is drawn over everything else. Its size and (0, 0)
		// position are not scaled by the ratio.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true); // tapar abajo
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
	}


	/**
	 * Builds the three cartridge buttons and the firing zone. The fields mira, fase, balas,
	 * tirador and negro must be set before any touch, since every handler uses them without a null
	 * check.
	 */
	@Override
	public void setUpInfoPanel() {
		// CARTUCHO
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// The design point is scaled by the world ratio, then half the size is taken off to center
		// the actor. With a ratio of 1, x = 600 - 130 / 2 = 535.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho.getHeight() / 2);
		// Reload with one bullet. fase stays 2 for the 1.3 s delay, then goes back to 1 with a
		// fresh crosshair.
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				// Sonido
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				// Placeholder crosshair that is never added to the stage, so mira is not null
				// during loading and a later mira.remove() has no visible effect.
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

					// Runs only if tirador is still on the stage and acting. Otherwise balas is
					// never increased and fase stays 2.
					@Override
					public void run() {
						// Sumamos 1 bala
						balas.balas = balas.balas + 1;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO2
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho2.remove();
				cartucho.remove();
				// Sonido
				cargar2.play();
				// Both load sounds play together for the two-bullet reload.
				cargar.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Sumamos 2 balas
						balas.balas = balas.balas + 2;
						// ponemos en fase 1
						fase.fase = 1;

						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);

					}
				})));
			}
		});

		// CARTUCHO3
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// Same spot as cartucho2, so the two overlap.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio()
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// ponemos en fase 2
				fase.fase = 2;

				// Borramos la mira actuial
				mira.remove();
				// Borramos los cartuchos
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				// Sonido
				carga3.play();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				// Programamos el fin de la carga
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Sumamos 3 balas
						balas.balas = balas.balas + 3;

						// Cambiamos la animación del tirador
						tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
						// Programamos la nueva mira
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								// ponemos en fase 1
								fase.fase = 1;

								// Creamos una nueva mira
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// y is 205 here, while the other reloads place the crosshair at
								// 225.
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

								getStage().addActor(mira);
							}
						})));
					}
				})));
			}
		});


		// A 1300 x 190 band at the origin that takes shots. The multiplied zeros keep it at (0, 0)
		// for any ratio.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2,
				0 * AppSettings.getWorldPositionYRatio() / 2);
		// Unlike the cartridge listeners, this one does not call super.touchDown.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event,	final float x, final float y, int pointer, int button) {
				// Cambiamos la animación del tirador
				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
				// Borramos la mira actuial
				mira.remove();
				// Fuera de pantalla
				mira = new Tren(0, 0, false);
				// Moves the crosshair away only for the 0.02 s until the callback below replaces
				// it. That callback is attached to negro, so it runs only while negro is on the
				// stage.
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// Programamos la nueva mira
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Creamos una nueva mira
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
								225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

						getStage().addActor(mira);
					}
				})));
			}
		});
	}



    /**
     * Registers a single gesture listener on the stage. A press fires and schedules the ammo and
     * bonus update at 0.8s, and a release schedules the win or lose check at 1.2s.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only one shot runs at a time. Firing needs 1 and immediately sets 2, so further
                // touches are ignored until the runnable scheduled 0.8s later sets 1 again. A
                // value of 0 blocks firing for good once the level has ended.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    MoveTo(x, y, 0);
                    // The crosshair is centred 6 units right of and 2 units above the touch point.
                    // A 0.01s move makes it appear effectively instantly.
                    mira.addAction(Actions.moveTo(x + 6 * getWorldPositionXRatio() - mira.getWidth() / 2 , y + 2 * getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only one shot mark exists at a time. The previous
                                            // one is removed before a new 5x5 mark is centred 25
                                            // ratio units in from the crosshair's corner.
                                            bala.remove();
                                            bala = new Tren(5, 5, true);
                                            bala.setTextureRegion(Assets.img_negro, false);
                                            bala.setY(mira.getY() + 25 * getWorldPositionYRatio() - bala.getHeight() / 2);
                                            bala.setX(mira.getX() + 25 * getWorldPositionXRatio() - bala.getWidth() / 2);
                                            getStage().addActor(bala);
                                            fase.fase = 2;
                                        }
                                    })
                            ));
                            tirador.addAction(Actions.sequence(Actions.delay(0.8f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            fase.fase = 1;
                                            // Removing and re-adding puts the crosshair last in
                                            // the stage's actor list, so it is drawn over
                                            // everything added since.
                                            mira.remove();
                                            getStage().addActor(mira);
                                            // Which cartridge actor is shown follows the count
                                            // left in balas: 2 adds cartucho, 1 adds cartucho2,
                                            // and 0 adds cartucho3 and removes cartucho2.
                                            if (balas.balas == 0) {
                                                getStage().addActor(cartucho3);
                                                cartucho2.remove();
                                                mira.remove();
                                                // Out of ammo: park the crosshair off screen
                                                mira = new Tren(0, 0, false);
                                                // The offsets are 191*300 = 57300 and -51*300 =
                                                // -15300 ratio units. The fresh crosshair is never
                                                // added to the stage.
                                                mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                            }
                                            if (balas.balas == 2) {
                                                getStage().addActor(cartucho);
                                            }
                                            if (balas.balas == 1) {
                                                getStage().addActor(cartucho2);
                                            }
                                            // Bonus points depend on how many targets were hit at once
                                            if (suma.fase == 1) {
                                                if (mega.puntos == 2) {
                                                    puntuacion.puntos = puntuacion.puntos + 1;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 3) {
                                                    puntuacion.puntos = puntuacion.puntos + 3;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 4) {
                                                    puntuacion.puntos = puntuacion.puntos + 7;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 5) {
                                                    puntuacion.puntos = puntuacion.puntos + 9;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 6) {
                                                    puntuacion.puntos = puntuacion.puntos + 14;
                                                    suma.fase = 0;
                                                }
                                                if (mega.puntos == 7) {
                                                    puntuacion.puntos = puntuacion.puntos + 19;
                                                    chillido.play(1f);
                                                    burro.play(1f);
                                                    // Seven hits also lower the miss count by one. This
                                                    // moves the 2 and 4 thresholds checked in touchUp
                                                    // one miss further away.
                                                    fallos.falladas = fallos.falladas - 1;
                                                    suma.fase = 0;
                                                }
                                            }
                                        }
                                    })
                            ));

                }

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Every release schedules a check 1.2s later, whether or not a shot was fired.
                // Because 1.2s is later than the 0.8s re-arm in touchDown, the bonus and cartridge
                // updates for that shot have already run, and a 0 written here is not overwritten
                // by that re-arm.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // From two misses on, publi is added again on every check. Each
                                // addition moves it to the top of the draw order.
                                if (fallos.falladas >= 2) {
                                    getStage().addActor(publi);
                                }
                                if (fallos.falladas >= 4) {
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    // Setting 0 stops all further shooting, because touchDown only
                                    // fires when the value is 1.
                                    fase.fase = 0;
                                    mira.remove();
                                    negro.remove();
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    tirador.setAnimation(Assets.anim_para2, true, false);
                                    // A 1300x900 black overlay starts fully transparent and fades
                                    // in over 1.5s before the scenery is cleared.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);
                                    pantalla.setPosition(getWorldPositionXRatio() * 0, getWorldPositionYRatio() * 0);
                                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f),
                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tronco.remove();
                                                    enci2iz.remove();
                                                    enci3de.remove();
                                                    encina1.remove();
                                                    enci5cen.remove();
                                                    encifoniz.remove();
                                                    encifonde.remove();
                                                    tronco.setTextureRegion(Assets.img_negro, false);
                                                    // Each field is pointed at a 2x2 placeholder that is
                                                    // never added to the stage. Later calls on these
                                                    // fields therefore act on off-stage actors.
                                                    tronco = new EmptyAbstractActor(2, 2, false);
                                                    encina1.setTextureRegion(Assets.img_negro, false);
                                                    encina1 = new EmptyAbstractActor(2, 2, false);
                                                    enci3de.setTextureRegion(Assets.img_negro, false);
                                                    enci3de = new EmptyAbstractActor(2, 2, false);
                                                    enci5cen.setTextureRegion(Assets.img_negro, false);
                                                    enci5cen = new EmptyAbstractActor(2, 2, false);
                                                    enci2iz.setTextureRegion(Assets.img_negro, false);
                                                    enci2iz = new EmptyAbstractActor(2, 2, false);
                                                    encifonde.setTextureRegion(Assets.img_negro, false);
                                                    encifonde = new EmptyAbstractActor(2, 2, false);
                                                    encifoniz.setTextureRegion(Assets.img_negro, false);
                                                    encifoniz = new EmptyAbstractActor(2, 2, false);
                                                    text = new Text(font, 0, 0, false);
                                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 400 * getWorldPositionYRatio() - text.getHeight() / 2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);
                                                    // Re-adding the score and miss counters puts them
                                                    // above the black overlay so they stay visible with
                                                    // the message.
                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallos);
                                                    // The action is attached before negro is added back
                                                    // to the stage. It starts running only once the
                                                    // stage acts on negro, that is, after 2s delay, 0.5s
                                                    // fade-in and then the screen switch.
                                                    negro.addAction(Actions.sequence(Actions.delay(2),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
                                                                    // The sounds are disposed after the new screen is
                                                                    // set. Nothing in this screen may play them
                                                                    // afterwards.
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
                                                                    cargar.dispose();
                                                                }
                                                            }))));
                                                    getStage().addActor(negro);
                                                }
                                            }))));
                                    getStage().addActor(pantalla);
                                }
                                // This is not an else-branch of the miss check, so reaching 420
                                // points is tested on every check even when the failure sequence
                                // was started in the same call.
                                if (puntuacion.puntos >= 420) {
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    fase.fase = 0;
                                    mira.remove();
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(191 * 300 * getWorldPositionXRatio(), -51 * 300 * getWorldPositionYRatio());
                                    text = new Text(font, 0, 0, false);
                                    text.setPosition(270 * getWorldPositionXRatio() - text.getWidth() / 2, 405 * getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);
                                    tirador.remove();
                                    // The shooter is replaced rather than reanimated. The old
                                    // instance is removed first so that two shooters are never
                                    // drawn, and later releases schedule their checks on this new
                                    // instance.
                                    tirador = new Tren(110, 118, true);
                                    tirador.setAnimation(Assets.anim_para2, true, true);
                                    tirador.setPosition(470 * getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * getWorldPositionYRatio() - tirador.getHeight() / 2);
                                    tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                    getStage().addActor(tirador);
                                    // Removing and re-adding matapa and then tapa keeps both drawn
                                    // over the new shooter, with tapa on top.
                                    tapa.remove();
                                    matapa.remove();
                                    getStage().addActor(matapa);
                                    getStage().addActor(tapa);
                                    tirador.addAction(Actions.sequence(Actions.delay(2.6f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                                    // Remember the highest level reached
                                                    prefes.putLong("tirapaloma", 13);
                                                    // Without flush the stored value is not guaranteed
                                                    // to be written to storage before the screen
                                                    // changes.
                                                    prefes.flush();
                                                    // The fade to black starts 3s after the final
                                                    // animation is set, runs for 0.9s, and only then
                                                    // returns to the welcome screen.
                                                    negro.addAction(Actions.sequence(Actions.delay(3),

                                                            Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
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
                                                                    cargar.dispose();
                                                                }
                                                            }))));
                                                    getStage().addActor(negro);
                                                }
                                            })));
                                }
                            }
                        }
                )));
            }
        });
    }

    private MoveToAction MoveTo(float castX, float castY, float v) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedEvent(String type, int amount) {

        // A reward lowers the miss count by 2 whatever type or amount is passed. For example, 3
        // becomes 1, so later checks stop adding publi until misses reach 2 again.
        fallos.falladas = fallos.falladas - 2;

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
