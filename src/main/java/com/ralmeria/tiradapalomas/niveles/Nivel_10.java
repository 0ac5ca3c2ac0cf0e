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
 * Level 10 screen; it also listens for video events from googleServices.
 */
public class Nivel_10 extends AbstractScreen implements IScreen, VideoEventListener
{

	Tren p02fren, p02cu, p1, p2, p3, p07, p2iz, p1iz, p0fren2iz, p0freniz, pfren, pcuiz, pcu2, pcu2iz, p01, p02, pfren2, pcu, p02iz, mirota, p0cuiz;
	Tren p0cu, pfreniz, pfren2iz, p5iz, p6iz, bala, tirador, p6, p5, p33, p03iz, p33bis, p33iz, p22, p22iz, p7iz, p3iz, p5izbis, mira, p02cuiz, p05, p06iz, p07iz, p0fren, p7;

	Sound disparo, cargar, chillido, burro, golpe, carga3;
	Sound cargar2;
	
	EmptyAbstractActor encifon,  zona2, zona3, zona4, zona1, zona5, zona6, zona7,  zona8, zona9, zona10, zona11, zona12, linea;

	EmptyAbstractActor encinacen06, encinacen6, caecu, caecuiz, caefiz, caef, mufiz, muf, encina055iz, encina033iz, encina05de, encina5de, encina5iz, encina05iz, encina03iz, encina3iz, encina01de, encina011de, plumas, plumasiz, caecu2iz, caecu2, mucuiz, mucu, mu7iz, mu7, mu6iz, mu6, mu5iz, mu5, mu3iz, mu33, mu3, mu22iz, mu2iz, mu22, mu2, mu1iz, mu1, zona0;
	EmptyAbstractActor cae2, cae22, mucu2, caef2iz, muf2iz;
	EmptyAbstractActor encinade, publi,  pantalla;
	EmptyAbstractActor  cae33, cae3, cae5, cae6, cae7,  cae1;
	EmptyAbstractActor cae2iz, cae22iz, mucu2iz, cae3iz;
	EmptyAbstractActor cae5iz, cae6iz, cae7iz, cae1iz, run, run2, run3, run4;
	EmptyAbstractActor tapa, matapa, negro;
	
	 EmptyAbstractActor cartucho, cartucho2, cartucho3, megaraya, polvo, puesto;
	
	private  BitmapFont font, font2;
	 private MarcadorActor marcador;
	 private FaseActor fase, suma;
	 private FallosActor fallos;
	 private BalasActor balas;
	 private PuntuacionActor puntuacion, mega;
	 private VideoActor video;
		private Preferences prefes;
	private Text text;
	AlphaAction alpha, alpha2;
	
	
	public GoogleServices googleServices;
	
	/**
	 * Setup order matters: setUpScreenElements creates font, and setUpMenu hands that font to
	 * Text, so swapping them would pass Text a null font.
	 */
	public Nivel_10(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// The video listener is registered only after every setup call, so callbacks routed
		// through googleServices reach this screen once its actors exist.
		this.googleServices = googleServices; 
		this.googleServices.setVideoEventListener(this);
		
		
		
	}
	
	
	@Override
	public void setUpScreenElements() {

		// negro is added to the stage first, so every actor added later draws over it.
		negro = new EmptyAbstractActor(1300, 690, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
		// Zero alpha over zero duration makes the layer transparent on its first act, with no
		// visible fade.
		alpha = new AlphaAction();
		alpha.setAlpha(0f);
		alpha.setDuration(0f);
		negro.addAction(alpha);
		getStage().addActor(negro);
		

		setBackgroundTexture(Assets.img_fondo2);
		
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		// A second BitmapFont from the same files keeps font2's scale separate from font's, since
		// the scale lives in each font's own data.
		font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

		
		// SONIDOS
		
		disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0, true);
		cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0, true);
		chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0, true);
		carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0, true);
		
	}
	
	

	@Override
	public void setUpMenu() {
		text = new Text(font, 0, 0, false);
		// The centring uses the Text size before setText runs, so moving setText above this line
		// changes where the label lands.
		text.setPosition(470*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 515*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superar nivel 360Ptos");
		getStage().addActor(text);
		megaraya = new EmptyAbstractActor(1300, 850, true);
		megaraya.setTextureRegion(Assets.img_negro, false);
		megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		linea= new EmptyAbstractActor(1300, 10, true);
		linea.setTextureRegion(Assets.img_negro, false);
		// The 10-unit line is centred on y 170, so its bottom edge sits at 170 times the Y ratio
		// minus 5.
		linea.setPosition(0*AppSettings.getWorldPositionXRatio(), 170*AppSettings.getWorldPositionYRatio()-linea.getHeight()/2);
		getStage().addActor(linea);
		
		zona1 = new EmptyAbstractActor(650, 400, true);
		zona1.setTextureRegion(Assets.img_negro, false);
		// The centre is scaled by the world ratios but the unscaled width is subtracted; at ratio
		// 1, zona1 spans x 565 to 1215.
		zona1.setPosition((890)*AppSettings.getWorldPositionXRatio()-zona1.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona1.getHeight()/2);
		
		zona2 = new EmptyAbstractActor(125, 400, true);
		zona2.setTextureRegion(Assets.img_negro, false);
		// At ratio 1, zona3 (317.5 to 442.5) and zona2 (442.5 to 567.5) sit edge to edge between
		// zona4 (0 to 320) and zona1.
		zona2.setPosition((505)*AppSettings.getWorldPositionXRatio()-zona2.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona2.getHeight()/2);
		
		zona3 = new EmptyAbstractActor(125, 400, true);
		zona3.setTextureRegion(Assets.img_negro, false);
		zona3.setPosition((380)*AppSettings.getWorldPositionXRatio()-zona3.getWidth()/2, 481*AppSettings.getWorldPositionYRatio()-zona3.getHeight()/2);
		
		zona4 = new EmptyAbstractActor(320, 400, true);
		zona4.setTextureRegion(Assets.img_negro, false);
		// zona4, zona10 and zona12 are anchored at the left edge instead of being centred like the
		// other zones.
		zona4.setPosition(0*AppSettings.getWorldPositionXRatio(), 481*AppSettings.getWorldPositionYRatio()-zona4.getHeight()/2);
		
		zona5 = new EmptyAbstractActor(450, 140, true);
		zona5.setTextureRegion(Assets.img_negro, false);
		zona5.setPosition((860)*AppSettings.getWorldPositionXRatio()-zona5.getWidth()/2, (255)*AppSettings.getWorldPositionYRatio()-zona5.getHeight()/2);
		
		zona6 = new EmptyAbstractActor(100, 130, true);
		zona6.setTextureRegion(Assets.img_negro, false);
		zona6.setPosition((590)*AppSettings.getWorldPositionXRatio()-zona6.getWidth()/2, (250)*AppSettings.getWorldPositionYRatio()-zona6.getHeight()/2);

		zona7 = new EmptyAbstractActor(40, 95, true);
		zona7.setTextureRegion(Assets.img_negro, false);
		zona7.setPosition((520)*AppSettings.getWorldPositionXRatio()-zona7.getWidth()/2, (235)*AppSettings.getWorldPositionYRatio()-zona7.getHeight()/2);
		
		zona8 = new EmptyAbstractActor(40, 95, true);
		zona8.setTextureRegion(Assets.img_negro, false);
		zona8.setPosition((480)*AppSettings.getWorldPositionXRatio()-zona8.getWidth()/2, (235)*AppSettings.getWorldPositionYRatio()-zona8.getHeight()/2);
		
		zona9 = new EmptyAbstractActor(80, 140, true);
		zona9.setTextureRegion(Assets.img_negro, false);
		zona9.setPosition((420)*AppSettings.getWorldPositionXRatio()-zona9.getWidth()/2, (257)*AppSettings.getWorldPositionYRatio()-zona9.getHeight()/2);
		
		zona10 = new EmptyAbstractActor(385, 170, true);
		zona10.setTextureRegion(Assets.img_negro, false);
		zona10.setPosition(0*AppSettings.getWorldPositionXRatio(), 270*AppSettings.getWorldPositionYRatio()-zona10.getHeight()/2);
		
		zona11 = new EmptyAbstractActor(430, 30, true);
		zona11.setTextureRegion(Assets.img_negro, false);
		zona11.setPosition((900)*AppSettings.getWorldPositionXRatio()-zona11.getWidth()/2, (190)*AppSettings.getWorldPositionYRatio()-zona11.getHeight()/2);
		
		zona12 = new EmptyAbstractActor(300, 160, true);
		zona12.setTextureRegion(Assets.img_negro, false);
		zona12.setPosition(0*AppSettings.getWorldPositionXRatio(), 115*AppSettings.getWorldPositionYRatio()-zona12.getHeight()/2);
		
		
		// MARCADOR Y DISTINTOS ACTOR
		
		video = new VideoActor(new BitmapFont());
		// video keeps raw coordinates, unscaled by the world ratios, and is not put on the stage
		// here.
		video.setPosition(1650, 1490);
		video.video=0;
		
		mega = new PuntuacionActor(new BitmapFont());
		mega.setPosition(780*AppSettings.getWorldPositionXRatio()-mega.getWidth()/2, 200*AppSettings.getWorldPositionYRatio()-mega.getHeight()/2);
		mega.puntos=0;
		
		
		suma = new FaseActor(new BitmapFont());
		// suma shares fase's position but is not added to the stage here, so only fase is drawn
		// there.
		suma.setPosition(1110*AppSettings.getWorldPositionXRatio()-suma.getWidth()/2, 2540*AppSettings.getWorldPositionYRatio()-suma.getHeight()/2);
		suma.fase=0;
		
		fase = new FaseActor(new BitmapFont());
		fase.setPosition(1110*AppSettings.getWorldPositionXRatio()-fase.getWidth()/2, 2540*AppSettings.getWorldPositionYRatio()-fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);
		
		fallos = new FallosActor(new BitmapFont());
		fallos.setPosition(10*AppSettings.getWorldPositionXRatio()-fallos.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-fallos.getHeight()/2);
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		puntuacion = new PuntuacionActor(new BitmapFont());
		puntuacion.setPosition(190*AppSettings.getWorldPositionXRatio()-puntuacion.getWidth()/2, 540*AppSettings.getWorldPositionYRatio()-puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		balas = new BalasActor(new BitmapFont());
		balas.setPosition(10*AppSettings.getWorldPositionXRatio()-balas.getWidth()/2, 80*AppSettings.getWorldPositionYRatio()-balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);
		
		marcador = new MarcadorActor(new BitmapFont());
		marcador.setPosition(20*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2, 505*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		// marcador.nivel matches this screen's level number.
		marcador.nivel=10;
		getStage().addActor(marcador);

//////PREFERENCIAS
		prefes = Gdx.app.getPreferences("tirapaloma");
		
		
	}
	
}
