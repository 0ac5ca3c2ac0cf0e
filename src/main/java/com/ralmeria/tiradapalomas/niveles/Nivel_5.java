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
 * Level 5 screen. It builds its own actors and sounds, and registers itself as the video event
 * listener of the GoogleServices it is given.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener
{
	
	//ESPECIFICAS-------------------------------------------------------------
	private BitmapFont font;
	private BitmapFont font2;
	Sound disparo;
	Sound cargar;
	Sound cargar2;
	Sound chillido;
	Sound burro;
	Sound golpe;
	Sound carga3;
	
	private Text text;
	private PuntuacionActor puntuacion;
	private FaseActor fase;
	private FaseActor suma;
	private BalasActor balas;
	private MarcadorActor marcador;
	private FallosActor fallos;
	Tren p04,p05,p06iz;
	Tren p1,p1iz;
	Tren p2,p2iz,p22,p22iz;
	Tren p3,p3iz,p33,p33iz;
	Tren p4;
	Tren p5,p5iz;
	Tren p6,p6iz;
	Tren p0cu,p0cuiz;
	Tren pcu,pcuiz,pcuizbis,pcu2,pcu2iz;
	Tren p02,p02cu,p02cuiz,p02iz, p03iz;
	Tren p0fren, p0fren2iz,pfren, pfren2iz, pfreniz,p0freniz;
	Tren bala;
	Tren mira;
	Tren mirota;
	Tren tirador;
	private PuntuacionActor mega;
	private VideoActor video;
	EmptyAbstractActor negro;
	EmptyAbstractActor cae1,cae1iz,cae2,cae22,cae2iz,cae22iz,cae3,cae33,cae3iz, cae4,cae4iz,cae5,cae5iz,cae6,cae6iz;
	EmptyAbstractActor caef,caef2iz, caefiz, caecu,caecuiz,caecu2,caecu2iz;
	EmptyAbstractActor cartucho,cartucho2,cartucho3;
	EmptyAbstractActor plumas,plumasiz,polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor sol,sol2;
	EmptyAbstractActor mu1,mu1iz,mu2,mu22,mu22iz,mu2iz,mu3,mu33,mu3iz, mu4,mu4iz,mu5,mu5iz,mu6,mu6iz;
	EmptyAbstractActor muf,muf2iz, mufiz, mucu,mucuiz,mucu2,mucu2iz;
	EmptyAbstractActor zona0, zona1,zona2,zona3,zona4,zona5,zona6,zona7,zona8,zona9,zona10,zona11,zona12;
	EmptyAbstractActor run,run2,run3;
	EmptyAbstractActor enci033de, enci022iz, enci02iz,enci03de, enci2iz, enci3de, enci5cen;
	EmptyAbstractActor encicen05,encicen055, linea,linea2,encifoniz,encifonde, encina01,encina1;
	private Preferences prefes;
	EmptyAbstractActor pantalla,matapa,tapa,tronco,megaraya;
	AlphaAction alpha;
	AlphaAction alpha2;
	
	
    public GoogleServices googleServices;
	/**
	 * The setUp calls run in the listed order. They run before googleServices is assigned, so none
	 * of them can use it. g2 must not be null, because the listener is set on it directly.
	 */
	public Nivel_5(Game g, String name,GoogleServices g2)
	{
		super(g, name);
		
		setUpScreenElements();
		setUpMenu();
		setUpInfoPanel();
		setUpActors();
		setUpTouchListeners();
		// This assignment must stay ahead of the next line, which calls through the field.
		googleServices=g2;
		googleServices.setVideoEventListener(this);
		
	}
	
	@Override
	public void setUpScreenElements()
	{

		// This is a full-size black overlay. It is added to the stage before any other actor, so
		// everything added later draws above it.
		negro=new EmptyAbstractActor(1300f, 690f, true);
		
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(AppSettings.getWorldPositionXRatio() *0,AppSettings.getWorldPositionYRatio() *0);
		// An alpha of 0 with duration 0 makes the overlay fully transparent on its first act.
		alpha=new AlphaAction();
		alpha.setAlpha(0);
		alpha.setDuration(0);
		negro.addAction(alpha);
		getStage().addActor(negro);
		setBackgroundTexture(Assets.img_fondo);
		//Inicializar fuentes
		this.font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// The scale follows the world size ratio. For example, a ratio of 2 gives 1.3 for font and
		// 1.0 for font2.
		font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
		this.font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
		disparo=Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		disparo.setLooping(0, true);
		cargar=Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		cargar.setLooping(0, true);
		cargar2=Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
		cargar2.setLooping(0, true);
		chillido=Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		chillido.setLooping(0, true);
		burro=Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
		burro.setLooping(0, true);
		golpe=Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
		golpe.setLooping(0,true);
		carga3=Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
		carga3.setLooping(0,true);
		
		
	}
	 
	@Override
	public void setUpMenu()
	{
		text = new Text(font, 0, 0, false);
		text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
		text.setText("Superar nivel 240Ptos");
		getStage().addActor(text);
	 
		megaraya=new EmptyAbstractActor(1300f, 850f, true);
		megaraya.setTextureRegion(Assets.img_negro,false);
		megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
		getStage().addActor(megaraya);
		
		linea=new EmptyAbstractActor(1300f, 10f, true);
		linea.setTextureRegion(Assets.img_negro,false);
		// The line is centred on y = 180 in scaled units. With a ratio of 1, its 10-unit height
		// puts its bottom at 175.
		linea.setPosition(AppSettings.getWorldPositionXRatio() *0, 180 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea);
		linea2=new EmptyAbstractActor(1300f, 10f, true);
		linea2.setTextureRegion(Assets.img_negro,false);
		// This offset uses linea's height, not linea2's. It only centres linea2 on 210 while both
		// heights stay equal.
		linea2.setPosition(AppSettings.getWorldPositionXRatio() *0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight()/2);
		getStage().addActor(linea2);
		// Hit zones: created but not added to the stage
		zona1=new EmptyAbstractActor(650f, 400f, true);
		zona1.setTextureRegion(Assets.img_negro,false);
		// Each zone is centred on a scaled point. For zona1 with a ratio of 1, it spans x 565 to
		// 1215 and y 281 to 681.
		zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight()/2);
		zona2=new EmptyAbstractActor(125f, 400f, true);
		zona2.setTextureRegion(Assets.img_negro,false);
		zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight()/2);
		zona3=new EmptyAbstractActor(125f, 400f, true);
		zona3.setTextureRegion(Assets.img_negro,false);
		zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth()/2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight()/2);
		zona4=new EmptyAbstractActor(320f, 400f, true);
		zona4.setTextureRegion(Assets.img_negro,false);
		// zona4, zona10 and zona12 are anchored to the left edge at x = 0 instead of being
		// centred.
		zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight()/2);
		zona5=new EmptyAbstractActor(450f, 140f, true);
		zona5.setTextureRegion(Assets.img_negro,false);
		zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth()/2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight()/2);
		zona6=new EmptyAbstractActor(100f, 130f, true);
		zona6.setTextureRegion(Assets.img_negro,false);
		zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth()/2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight()/2);
		zona7=new EmptyAbstractActor(40f, 95f, true);
		zona7.setTextureRegion(Assets.img_negro,false);
		zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight()/2);
		zona8=new EmptyAbstractActor(40f, 95f, true);
		zona8.setTextureRegion(Assets.img_negro,false);
		zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth()/2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight()/2);
		zona9=new EmptyAbstractActor(80f, 140f, true);
		zona9.setTextureRegion(Assets.img_negro,false);
		zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth()/2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight()/2);
		zona10=new EmptyAbstractActor(385f, 170f, true);
		zona10.setTextureRegion(Assets.img_negro,false);
		zona10.setPosition(0, 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight()/2);
		zona11=new EmptyAbstractActor(430f, 30f, true);
		zona11.setTextureRegion(Assets.img_negro,false);
		zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth()/2, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight()/2);
		zona12=new EmptyAbstractActor(300f, 160f, true);
		zona12.setTextureRegion(Assets.img_negro,false);
		zona12.setPosition(0, 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight()/2);
		
	

		video = new VideoActor(new BitmapFont());		
		// These coordinates are not scaled by the world ratio, and the actor is not added to the
		// stage.
		video.setPosition(1650,1490);
		video.video=0;
		
		// mega is created and zeroed but not added to the stage.
		mega = new PuntuacionActor(new BitmapFont());		
		mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth()/2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight()/2);
		mega.puntos=0;
	
		suma = new FaseActor(new BitmapFont());		
		// suma and fase sit at a scaled y of 2540, far above the 690-high area the overlay covers.
		// Only fase is added to the stage.
		suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight()/2);
		suma.fase=0;
		fase = new FaseActor(new BitmapFont());		
		fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth()/2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight()/2);
		fase.fase=0;
		getStage().addActor(fase);
		
		fallos = new FallosActor(new BitmapFont());		
		fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight()/2);
		// Every counter starts at 0, so each new Nivel_5 begins with a clean score, miss count and
		// ammo count.
		fallos.falladas=0;
		getStage().addActor(fallos);
		
		puntuacion = new PuntuacionActor(new BitmapFont());		
		puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth()/2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight()/2);
		puntuacion.puntos=0;
		getStage().addActor(puntuacion);
		
		balas = new BalasActor(new BitmapFont());		
		balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth()/2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight()/2);
		balas.balas=0;
		getStage().addActor(balas);
	
		marcador = new MarcadorActor(new BitmapFont());		
		marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth()/2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight()/2);
		// The level number shown matches this screen.
		marcador.nivel=5;
		getStage().addActor(marcador);
		
		
		// libGDX keys preferences by name, so any screen that opens "tirapaloma" reads and writes
		// the same stored values.
		prefes= Gdx.app.getPreferences("tirapaloma");	
		
	}
	
	
}
