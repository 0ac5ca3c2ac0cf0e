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
 * Level 14 screen. It builds its counters, hit zones and sounds at construction and receives video
 * events through VideoEventListener.
 *
 * Level 14 screen: each accepted touch fires one shot, and the level is lost at 4 or more misses
 * or won at 430 or more points.
 */
public class Nivel_14  extends AbstractScreen
        implements IScreen, VideoEventListener {



    private BitmapFont font;

    private BitmapFont font2;



    private Text text;

    private MarcadorActor marcador;

    private SerieActor serie;

    private PuntuacionActor puntuacion;

    private FallosActor fallos;

    private PuntuacionActor mega;

    private BalasActor balas;

    private FaseActor fase;

    private FaseActor suma;

    private VideoActor video;

    EmptyAbstractActor megaraya,  negro;


    AlphaAction alpha, alpha2;


    EmptyAbstractActor puesto;

    EmptyAbstractActor run;

    EmptyAbstractActor run2;

    EmptyAbstractActor run3;

    EmptyAbstractActor run4;

    EmptyAbstractActor run5;

    EmptyAbstractActor pantalla;

    EmptyAbstractActor polvo;

    EmptyAbstractActor encifon;

    EmptyAbstractActor cartucho3, cartucho2, cartucho;

    EmptyAbstractActor caef3iz, caef3, caef2iz, caef, caefiz, caecu2iz, caecu2, caecuiz, caecu;

    EmptyAbstractActor muf3iz, muf3, muf2iz, muf, mufiz, mucu2iz, mucu2, mucuiz, mucu;


    EmptyAbstractActor tapa;

    EmptyAbstractActor linea;

    EmptyAbstractActor mu2, mu22, mu33, mu3, mu1, mu2iz, mu22iz, mu3iz, mu1iz, mu6, mu6iz, mu7, mu7iz, mu5, mu5iz;

    EmptyAbstractActor cae2, cae22, cae33, cae3, cae1, cae2iz, cae22iz, cae3iz, cae1iz, cae6, cae6iz, cae7, cae7iz, cae5, cae5iz;

    EmptyAbstractActor matapa;

    EmptyAbstractActor encina01de, encina03iz, encina033iz, encina011de, encina055iz, encina05de, encina05iz;

    EmptyAbstractActor encina5de, encina5iz, encina3iz, encinacen6, encinacen06;

    EmptyAbstractActor encinade;

    EmptyAbstractActor plumas;

    EmptyAbstractActor plumasiz;

    EmptyAbstractActor publi;

    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;


    Tren mira;

    Tren mirota;

    Tren pcuiz;

    Tren pcu2iz;

    Tren pcu2;

    Tren pcu;

    Tren p01;

    Tren p0cuiz;

    Tren p0cu;

    Tren pfreniz;

    Tren pfren2iz;

    Tren pfren2;

    Tren pfren;

    Tren pfren3iz;

    Tren pfren3;

    Tren p0freniz;

    Tren p0fren2iz;

    Tren p0fren;

    Tren p02iz;

    Tren p02;

    Tren p02cuiz;

    Tren p02cu;

    Tren p02fren;

    Tren p1iz;

    Tren p5iz, p5izbis, p5, p6, p6iz, p7, p7iz;

    Tren p05, p06iz, p07, p07iz;

    Tren p1;

    Tren p2iz;

    Tren p2;

    Tren p22iz;

    Tren p22;

    Tren p3iz;

    Tren p33iz;

    Tren p33;

    Tren p33bis;

    Tren p3;

    Tren p03iz;

    Tren p0fren3iz;

    Tren p0fren3;

    Tren tirador;

    Tren bala;

    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;

    public GoogleServices googleServices;

    private Preferences prefes;



    /**
     * Setup order matters: setUpScreenElements must run before setUpMenu, because the menu's Text
     * is built with the font created there.
     */
    public Nivel_14(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();

        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // googleServices is assigned only after all setup methods have run, so none of them can
        // use it; it is still null while they execute.
        this.googleServices = googleServices;
        // A null googleServices throws here. The call registers this screen as the
        // VideoEventListener.
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {



        negro = new EmptyAbstractActor(1300f, 690f, true);
        negro.setTextureRegion(Assets.img_negro, true);

        negro.setPosition(AppSettings.getWorldPositionXRatio() *0f , AppSettings.getWorldPositionYRatio() * 0f);

        // An AlphaAction with alpha 0 and duration 0 makes negro fully transparent on its first
        // stage update. Showing it again needs another alpha action.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);

        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo2);


        // Both fonts load the same files as separate BitmapFont instances. Each instance owns its
        // own data, so the scale set on font2 does not change font.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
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




        text = new Text(font, 0f, 0f, false);
        text.setPosition(AppSettings.getWorldPositionXRatio() * 470f - text.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 515f - text.getHeight() / 2);
        text.setText("Superar nivel 430Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300f, 850f, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(AppSettings.getWorldPositionXRatio() * 100f , AppSettings.getWorldPositionYRatio() * 100f);
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300f,10f, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Centres the 10-high bar on y = 170 × ratio. At ratio 1 it spans y 165..175.
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0f , AppSettings.getWorldPositionYRatio() *  (170f) - linea.getHeight() / 2);
        getStage().addActor(linea);

        // Hit zones: built here but not added to the stage
        zona1 = new EmptyAbstractActor(650f,400f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * (890f) - zona1.getWidth() / 2 , AppSettings.getWorldPositionYRatio() *  481f - zona1.getHeight() / 2);


        zona2 = new EmptyAbstractActor(125f, 400f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 505f - zona2.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 481f - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(125f, 400f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 380f - zona3.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 481f - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320f, 400f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // Unlike the other zones, x is 0 here and is not multiplied by a ratio, so this edge stays
        // at the left border at any screen ratio.
        zona4.setPosition(0f , AppSettings.getWorldPositionYRatio() * 481f - zona4.getHeight() / 2);

        // The lower row at ratio 1: zona10 0..385, zona9 380..460, zona8 460..500, zona7 500..540,
        // zona6 540..640 and zona5 635..1085. Neighbours meet or overlap by 5.
        zona5 = new EmptyAbstractActor(450f, 140f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 860f - zona5.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 255f - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100f, 130f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 590f - zona6.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 250f   - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40f, 95f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 520f - zona7.getWidth() / 2 , AppSettings.getWorldPositionYRatio() *  235f - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40f, 95f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 480f - zona8.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 235f - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80f, 140f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 420f  - zona9.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * 257f   - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385f, 170f, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0f , AppSettings.getWorldPositionYRatio() * (270f)  - zona10.getHeight() / 2);

        // At ratio 1, zona11 spans x 685..1115 and y 175..205. zona12 spans x 0..300 and y
        // 35..195.
        zona11 = new EmptyAbstractActor(430f, 30f, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(AppSettings.getWorldPositionXRatio() * 900f - zona11.getWidth() / 2 , AppSettings.getWorldPositionYRatio() * (190f)  - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300f, 160f, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0f , AppSettings.getWorldPositionYRatio() * (115f)  - zona12.getHeight() / 2);



        // video, mega and suma are configured but never added to the stage, so they are neither
        // drawn nor updated by it.
        video = new VideoActor(new BitmapFont());

        // Unlike the other actors, this position uses raw world units with no ratio.
        video.setPosition(1650f, 1490f);



        video.video = 0;




        // Each counter actor gets its own default BitmapFont rather than font or font2. Every
        // counter starts at 0 each time the screen is built.
        serie = new SerieActor(new BitmapFont());
        serie.setPosition(AppSettings.getWorldPositionXRatio() * 640f - serie.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 90f - serie.getHeight() / 2);
        serie.serie= 0;
        getStage().addActor(serie);



        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(AppSettings.getWorldPositionXRatio() * 780f - mega.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 200f - mega.getHeight() / 2);

        mega.puntos = 0;


        suma = new FaseActor(new BitmapFont());
        suma.setPosition(AppSettings.getWorldPositionXRatio() * 1110f - suma.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 2540f - suma.getHeight() / 2);

        suma.fase = 0;


        fase = new FaseActor(new BitmapFont());
        // At y = 2540 × ratio this counter lies well above the 690-high area covered by negro,
        // although it is still added to the stage.
        fase.setPosition(AppSettings.getWorldPositionXRatio() * 1110f - fase.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 2540f - fase.getHeight() / 2);

        fase.fase = 0;

        getStage().addActor(fase);


        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10f - fallos.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 540f - fallos.getHeight() / 2);

        fallos.falladas = 0;

        getStage().addActor(fallos);


        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 190f - puntuacion.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 540f - puntuacion.getHeight() / 2);

        puntuacion.puntos = 0;

        getStage().addActor(puntuacion);


        balas = new BalasActor(new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10f - balas.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 80f - balas.getHeight() / 2);

        balas.balas = 0;

        getStage().addActor(balas);


        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 20f - marcador.getWidth() / 2, AppSettings.getWorldPositionYRatio() * 505f - marcador.getHeight() / 2);

        // Must match this class's level number, which is 14.
        marcador.nivel = 14;

        getStage().addActor(marcador);


        // Preferences are stored per name. Code reading the same saved values must use
        // "tirapaloma" exactly, or it gets a separate, empty store.
        prefes = Gdx.app.getPreferences("tirapaloma");




    }


	
	/**
	 * Builds the scene. Scene2d draws a stage's actors in the order they are added, so the order
	 * of the addActor calls is the back-to-front layering. Moving a call changes which sprite
	 * covers which.
	 */
	private void setUpActors(){
		
		// These 35x35 placeholders are only constructed here. None of them is added to the stage
		// in this method.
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
		cae7 = new EmptyAbstractActor(35, 35, false);		
		mu7 = new EmptyAbstractActor(35, 35, false);
		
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
		cae7iz = new EmptyAbstractActor(35, 35, false);		
		mu7iz = new EmptyAbstractActor(35, 35, false);
		
		cae5iz = new EmptyAbstractActor(35, 35, false);		
		mu5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);		
		mu6iz = new EmptyAbstractActor(35, 35, false);
		
		publi = new EmptyAbstractActor(35, 35, false);	
		
		// The Tren placeholders have zero size and are placed far outside the coordinate range
		// used for the scenery below (roughly 0 to 900 before scaling). None is added to the stage
		// here.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
		
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
			
		// All of these share one off-screen point, so their starting position does not tell them
		// apart.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());	
		p33bis = new Tren(0, 0, false);
		p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());		
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2 = new Tren(0, 0, false);
		pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7 = new Tren(0, 0, false);
		p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7iz = new Tren(0, 0, false);
		p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		// The background goes on the stage first so that every later actor is drawn over it.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		// Actors with x = 0 keep their left edge on the stage edge instead of being centred, so
		// their X does not follow the world ratio.
		encifon.setPosition(0, 310*AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);
		
		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// The design point is scaled, then half the size is subtracted so the actor is centred on
		// it. With a ratio of 1 and a width of 255, x = 470 - 127.5 = 342.5.
		encinacen6.setPosition(470*AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400*AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
		getStage().addActor(encinacen6);
		
		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition(838*AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417*AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
		getStage().addActor(encina5iz);	
		
		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, 418*AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
		getStage().addActor(encina5de);
		
		encina3iz = new EmptyAbstractActor(200, 190, true);
		encina3iz.setTextureRegion(Assets.img_enci2iz, true);
		encina3iz.setPosition(860*AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
		getStage().addActor(encina3iz);		
		
		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, 320*AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
		getStage().addActor(encinade);
		
		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470*AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65*AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		
		// These img_negro blocks are added after the tree sprites, so they are drawn over them.
		// Each block's rectangle decides what it covers.
		encina01de = new EmptyAbstractActor(250, 120, true);
		encina01de.setTextureRegion(Assets.img_negro, false);
		encina01de.setPosition(0, 345*AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
		getStage().addActor(encina01de);
		
		encina011de = new EmptyAbstractActor(110, 100, true);
		encina011de.setTextureRegion(Assets.img_negro, false);
		encina011de.setPosition(180*AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390*AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
		getStage().addActor(encina011de);
		
		encina03iz = new EmptyAbstractActor(120, 180, true);
		encina03iz.setTextureRegion(Assets.img_negro, false);
		encina03iz.setPosition(900*AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340*AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
		getStage().addActor(encina03iz);
		
		encina033iz = new EmptyAbstractActor(60, 90, true);
		encina033iz.setTextureRegion(Assets.img_negro, false);
		encina033iz.setPosition(817*AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333*AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
		getStage().addActor(encina033iz);	
		
		encina05de = new EmptyAbstractActor(120, 130, true);
		encina05de.setTextureRegion(Assets.img_negro, false);
		encina05de.setPosition(0, 410*AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
		getStage().addActor(encina05de);	

		encina05iz = new EmptyAbstractActor(120, 150, true);
		encina05iz.setTextureRegion(Assets.img_negro, false);
		encina05iz.setPosition(790*AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350*AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
		getStage().addActor(encina05iz);	
		
		encina055iz = new EmptyAbstractActor(140, 70, true);
		encina055iz.setTextureRegion(Assets.img_negro, false);
		encina055iz.setPosition(890*AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435*AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
		getStage().addActor(encina055iz);
		
		encinacen06 = new EmptyAbstractActor(170, 130, true);
		encinacen06.setTextureRegion(Assets.img_negro,false);
		encinacen06.setPosition(447*AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395*AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
		getStage().addActor(encinacen06);
		
		// tirador is added after the trees and masks, so it is drawn over them, and before matapa
		// and tapa, so those two cover it.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475*AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125*AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Timeline from when the stage starts acting tirador: the first callback runs at 4 s, the
		// second at 6.1 s and the third at 7.6 s. The delays count only while tirador is on an
		// acting stage, so none of them starts before the addActor call below.
		tirador.addAction(Actions.sequence(Actions.delay(4),Actions.run(new Runnable(){public void run(){
			// carga3, text, marcador, balas, fase and the zona actors are not assigned in this
			// method. They must be non-null by the time each callback runs, or that callback
			// throws a NullPointerException.
			carga3.play();
			text.remove();
			tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
			// This inner sequence is added to tirador only once the first callback has run. Its
			// 2.1 s delay counts from that moment, not from screen start.
			tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable(){public void run(){
				marcador.remove();
				// balas.balas is set to 3 only after the 2.1 s reload delay.
				balas.balas = 3;				
					tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
					// The 1.5 s delay starts after the second setAnimationMomentary call.
					tirador.addAction(Actions.sequence(Actions.delay(1.5f),Actions.run(new Runnable(){public void run(){
						fase.fase = 1;
						// This replaces the off-screen placeholder mira created earlier with a new
						// 45x45 animated one. The earlier instance is never added to the stage
						// here.
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475*AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
						getStage().addActor(mira);
						// The zones go onto the stage only in the last step, after fase.fase is
						// already 1, so they sit above every actor added in this method.
						getStage().addActor(zona0);
						getStage().addActor(zona5);
						getStage().addActor(zona6);
						getStage().addActor(zona7);
						getStage().addActor(zona8);
						getStage().addActor(zona9);
						getStage().addActor(zona10);
						getStage().addActor(zona11);
						getStage().addActor(zona12);						
						run2 = new EmptyAbstractActor(50, 50, true);
						run2.setTextureRegion(Assets.img_negro,false);
						run2.setPosition(-100, 0);
						// A zero-duration moveTo moves run2 to (300, 300) the next time the stage
						// acts, so the (-100, 0) position lasts at most until then. Neither value
						// is scaled by AppSettings, unlike the other positions.
						run2.addAction(Actions.moveTo(300, 300, 0));
						getStage().addActor(run2);
					}})));
			}})));			
		}})));
		getStage().addActor(tirador);
		
		// matapa is added after tirador, so it is drawn in front of it.
		matapa = new EmptyAbstractActor(100, 90, true);
		matapa.setTextureRegion(Assets.img_espiga, true);
		matapa.setPosition(465*AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50*AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);		
		
		// tapa is added last, so this 1300x45 strip at the origin covers everything added in this
		// method along the bottom edge.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
	}


	// Builds the info panel: the three cartridge actors and the ground zone actor, each with
	// its touch handling that reloads the shooter, adds ammunition and places the sight.
	@Override
	public void setUpInfoPanel() {
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Subtracting half the actor size makes the scaled point the centre of the actor. Here
		// that point is 600,120.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase 2 marks a reload in progress. Each delayed action below sets it back to 1
				// after the rounds are added.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				///////////AQUI SE RECOGE EL CARTUCHO
				mira = new Tren(0, 0, false);
				// The new sight is parked far outside the world and never added to the stage. This
				// keeps mira non-null for the next remove() until the delayed action builds the
				// visible sight.
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Rounds are added only when the 1.3 s reload finishes. This
								// cartridge gives 1, cartucho2 gives 2 and cartucho3 gives 3.
								balas.balas+=1;
								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
							}
						})
				));

			}
		});
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas+=2;
								fase.fase=1;
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
							}
						})
				));

			}
		});
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// cartucho3 is centred on the same point as cartucho2, 740,120.
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), (-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas+=3;
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
								// The three-round reload restores the sight in two steps, 1.9 s
								// and then 1.1 s, so the sight returns 3.0 s after the tap.
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;

												mira = new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												// This sight is centred at y 205, 20 lower than in
												// the other handlers.
												mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
												getStage().addActor(mira);
											}
										})
								));
							}
						})
				));

			}
		});

		// zona0 is a 1300x190 strip at the origin. Touching it plays the shot and hides the sight
		// for 0.02 s.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro,false);
		// Zero times any ratio keeps the strip at 0,0.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// The sight is rebuilt through negro's action queue, so negro must be set and on
				// an acting stage before zona0 is touched. Otherwise the sight never comes back.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

							}
						})
				));

			}
		});

	}


    private void setUpTouchListeners(){
        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A touch only fires while fase.fase is 1. Setting it to 2 at once ignores further
                // touches until the 0.8 s reset below. Setting it to 0 when the level ends stops
                // shooting for good.
                if (fase.fase==1 ) {
                    fase.fase = 2;
                    MoveTo(x, y, 0f);
                    // Places the crosshair so its centre sits 6 x-ratio units right of and 2
                    // y-ratio units above the touch, in 0.01 s.
                    mira.addAction(Actions.moveTo(x + AppSettings.getWorldPositionXRatio() * 6 - mira.getWidth() / 2, y + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2, .010f));
                    mira.addAction(Actions.sequence(Actions.delay(.100f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The previous bala is removed first, so only one shot mark is ever on
                            // stage. The new one is centred 25 ratio units right of and above the
                            // crosshair's corner.
                            bala.remove();
                            bala = new Tren(5f, 5f, true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio() * 25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio() * 25 - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase=2;

                        }
                    })));
                    // After 0.8 s shooting is re-enabled. Removing and re-adding mira puts it last
                    // in the stage, so it draws on top of everything added since.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase= 1;
                            mira.remove();
                            getStage().addActor(mira);
                            // Shows the cartridge matching the shots left. With 0 left, mira is
                            // replaced by an actor that is never added to the stage and sits at
                            // 57300, -15300 ratio units, so no crosshair remains.
                            if (balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0f, 0f, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if (balas.balas==2){
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas==1){
                                getStage().addActor(cartucho2);
                            }
                            // A pending bonus is paid according to mega.puntos: 2 gives 1, 3 gives
                            // 3, 4 gives 7, 5 gives 9, 6 gives 14 and 7 gives 19. Any other value
                            // leaves suma.fase at 1, so the bonus stays pending for the next shot.
                            if (suma.fase == 1){
                                if(mega.puntos==2){
                                    puntuacion.puntos +=1;
                                    suma.fase = 0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos +=3;
                                    suma.fase =0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos +=7;
                                    suma.fase= 0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos +=9;
                                    suma.fase =0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos +=14;
                                    suma.fase= 0;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos +=19;
                                    chillido.play(1);
                                    burro.play(1);
                                    // Seven also forgives one miss. With no misses recorded this
                                    // takes falladas below zero.
                                    fallos.falladas -=1;
                                    suma.fase= 0;
                                }
                            }
                        }
                    })));
                }
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Every touch-up schedules this check 1.2 s later, whether or not a shot fired, so
                // several checks can be pending at once. The lose and win branches are
                // independent, and both run if both conditions hold.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // From 2 misses publi is added again on every check, which keeps it above
                        // later actors.
                        if (fallos.falladas >= 2){
                            getStage().addActor(publi);
                        }
                        // Losing sequence: fade a full-screen black layer in over 1.5 s, hide the
                        // trees, show the message, then after 2 s more fade negro in and leave for
                        // the welcome screen.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            // alpha(0) before fadeIn makes the fade always start from fully
                            // transparent.
                            pantalla.addAction(Actions.sequence(Actions.delay(.0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();
                                    // The tree fields are swapped for new 2x2 actors that are
                                    // never added to the stage, so the trees stay hidden.
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                    encinacen6 = new EmptyAbstractActor(2f, 2f, false);
                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                    encina3iz = new EmptyAbstractActor(2f, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2f, 2f, false);
                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                    encina5de = new EmptyAbstractActor(2f, 2f, false);
                                    encinade.setTextureRegion(Assets.img_negro, false);
                                    encinade = new EmptyAbstractActor(2f, 2f, false);
                                    text = new Text(font, 0f, 0f, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Re-adding puntuacion and fallos puts them above the black
                                    // layer so the final score stays visible.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen is switched before the sounds are
                                            // disposed. Each sound is stopped before disposal.
                                            // After this runs none of this screen's sounds can be
                                            // played again.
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
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // Reaching 430 points wins the level, for example 420 plus a bonus of 14.
                        if (puntuacion.puntos >= 430) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            mira = new Tren(0f, 0f, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0f, 0f, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                            getStage().addActor(tirador);
                            // tapa and matapa are re-added after the new tirador so they draw over
                            // it, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Records 14 under "tirapaloma" and flushes at once, so
                                    // progress is kept even if the app closes during the final
                                    // fade.
                                    prefes.putLong("tirapaloma", 14);
                                    prefes.flush();
                                    negro.addAction(Actions.sequence(Actions.delay(3f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(.9f), Actions.run(new Runnable() {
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
                })));
            }

        });
    }
    private MoveToAction MoveTo (float v1, float v2, float v3) {
        return null;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {}

    @Override
    public void onRewardedVideoAdClosedEvent() {}

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video takes back two misses, for example 3 becomes 1, below both the publi
        // and losing thresholds for later checks.
        fallos.falladas -=2;
    }
}
