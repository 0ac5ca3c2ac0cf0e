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
 * Screen for level 18. The constructor builds the background, counters and actors, then hooks
 * itself up for video events from googleServices.
 *
 * Level screen whose scene is built from stage actors. Draw order follows the order in which
 * setUpActors adds them.
 *
 * Level 18 screen: touch handling for aiming and firing, the end-of-level checks
 * for failed shots and score, and the reward callbacks.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {


    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private SerieActor serie;
    private MarcadorActor marcador;
    private VideoActor video;
    private Preferences prefes;
    private BitmapFont font;
    private BitmapFont font2;
    private Text text;
    EmptyAbstractActor negro, pantalla, polvo, encinade, puesto, matapa, tapa, cartucho, cartucho2, cartucho3, caefiz, caef, mufiz, muf, caef2iz, muf2iz, caef3, caef3iz, caecu, caecuiz, caecu2iz, mucuiz, mucu, mucu2iz, muf3iz, caecu2, mucu2, muf3, run, run2, run3, run4, run5, plumas, plumasiz;
    EmptyAbstractActor cae1, cae1iz, cae2, cae22, cae22iz, cae2iz, cae3, cae33, cae3iz, cae5, cae5iz, cae6, cae6iz, cae7, cae7iz;
    EmptyAbstractActor mu1, mu1iz, mu2, mu22, mu22iz, mu2iz, mu3, mu33, mu3iz, mu5, mu5iz, mu6, mu6iz, mu7, mu7iz;
	///////////////////////////////IMAGENES NORMALES
    EmptyAbstractActor encifon, encina011de, encina01de, encina033iz, encina03iz, encina055iz, encina05de, encina05iz, encina3iz, encina5de, encina5iz, encinacen06, encinacen6;
    EmptyAbstractActor linea, megaraya, publi;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    AlphaAction alpha, alpha2;


	////////////////////////// TRENES NORMALES
    Tren tirador, p0fren3, mira, mirota, pcu2, pcuiz, pcu2iz, pfren3, pfren3iz, p0cu, p01,p0cuiz, p1, p1iz, pfren, pfreniz, p0fren, p0freniz, p0fren3iz;
    Tren bala, p02, p02cu, p02cuiz, p02fren, p02iz, p03iz, p05, p05iz, p06iz, p07, p07iz, p0fren2iz, p2, p22, p22iz, p2iz, p3, p33, p33bis, p33iz, p3iz, p5, p5iz, p5izbis, p6, p6iz, p7, p7iz, pcu, pfren2, pfren2iz;

    public GoogleServices googleServices;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;

    /**
     * Runs every setup step before storing googleServices, so none of them can use it. The call on
     * line 73 fails with a NullPointerException if a null googleServices is passed.
     */
    public Nivel_18(Game game, String nombre, GoogleServices googleServices) {
        super(game, nombre);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen as the video event listener. Each new level screen built this way
        // takes the registration over.
        this.googleServices.setVideoEventListener(this);

    }


    @Override
    public void setUpScreenElements() {


        // Covers a 1300x690 area starting at the world origin. Both x and y are multiplied by 0,
        // so the ratios never move it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction with alpha 0 makes the full-size black cover transparent on
        // the first stage act. It stays on the stage for later fades.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);


        // Both fonts load the same font3 files separately, so each can keep its own scale. At a
        // world size ratio of 1.0 this one is scaled to 0.65 and font2 to 0.5.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // Every sound is loaded from an internal asset when the screen is built, so a missing file
        // fails here rather than at first play.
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
        // Centres the text on (470, 515) scaled by the world ratios. It uses the text's width and
        // height at this moment, before setText runs.
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // Target score shown to the player for this level.
        text.setText("Superar nivel 510Ptos");
        getStage().addActor(text);
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition((AppSettings.getWorldPositionXRatio() * 0), (170 * AppSettings.getWorldPositionYRatio()) - linea.getHeight() / 2);
        getStage().addActor(linea);
        // The zones are laid out by centre: the centre is scaled, then half the size is
        // subtracted. For zona1 at a ratio of 1.0, the left edge is 890 - 650/2 = 565 and the
        // bottom is 481 - 400/2 = 281.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((890 * AppSettings.getWorldPositionXRatio()) - zona1.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona1.getHeight() / 2);
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((505 * AppSettings.getWorldPositionXRatio()) - zona2.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((380 * AppSettings.getWorldPositionXRatio()) - zona3.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona3.getHeight() / 2);
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned to x = 0 instead of centred, so their left edge
        // stays on the world edge at any ratio.
        zona4.setPosition((0), (481 * AppSettings.getWorldPositionYRatio()) - zona4.getHeight() / 2);
        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition((860 * AppSettings.getWorldPositionXRatio()) - zona5.getWidth() / 2, (255 * AppSettings.getWorldPositionYRatio()) - zona5.getHeight() / 2);
        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((590 * AppSettings.getWorldPositionXRatio()) - zona6.getWidth() / 2, (250 * AppSettings.getWorldPositionYRatio()) - zona6.getHeight() / 2);
        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((520 * AppSettings.getWorldPositionXRatio()) - zona7.getWidth() / 2, (235 * AppSettings.getWorldPositionYRatio()) - zona7.getHeight() / 2);
        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((480 * AppSettings.getWorldPositionXRatio()) - zona8.getWidth() / 2, (235 * AppSettings.getWorldPositionYRatio()) - zona8.getHeight() / 2);
        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((420 * AppSettings.getWorldPositionXRatio()) - zona9.getWidth() / 2, (257 * AppSettings.getWorldPositionYRatio()) - zona9.getHeight() / 2);
        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition((0), (270 * AppSettings.getWorldPositionYRatio()) - zona10.getHeight() / 2);
        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((900 * AppSettings.getWorldPositionXRatio()) - zona11.getWidth() / 2, (190 * AppSettings.getWorldPositionYRatio()) - zona11.getHeight() / 2);
        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition((0), (115 * AppSettings.getWorldPositionYRatio()) - zona12.getHeight() / 2);
        // Unlike the other counters, this position is not multiplied by the world ratios.
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;
        serie = new SerieActor(new BitmapFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);
        // mega and suma are created and zeroed here but not added to the stage by this method.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition((780 * AppSettings.getWorldPositionXRatio()) - mega.getWidth() / 2, (200 * AppSettings.getWorldPositionYRatio()) - mega.getHeight() / 2);
        mega.puntos = 0;
        // suma and fase share the same centre, so if both were drawn they would overlap.
        suma = new FaseActor(new BitmapFont());
        suma.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - suma.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - suma.getHeight() / 2);
        suma.fase = 0;
        fase = new FaseActor(new BitmapFont());
        fase.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - fase.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition((10 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth() / 2, (80 * AppSettings.getWorldPositionYRatio()) - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition((20 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth() / 2, (505 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight() / 2);
        // The level number must match this class, since the scoreboard shows it.
        marcador.nivel = 18;
        getStage().addActor(marcador);

        // Uses the "tirapaloma" preferences name. Any screen that opens the same name reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("tirapaloma");


    }






	/**
	 * Builds every actor for the level. Actors created without addActor are not on the stage after
	 * this method: the 35x35 placeholders and every Tren except tirador. The rest are added back
	 * to front, so each later one draws over the earlier ones.
	 */
	private void setUpActors() {

		// All these placeholders share the same constructor arguments. They stay off the stage
		// here, so nothing draws them or hit-tests them until something adds them.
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
		mufiz= new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);
		caef3iz = new EmptyAbstractActor(35, 35, false);
		muf3iz = new EmptyAbstractActor(35, 35, false);

		//ACTORES 2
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

		// Positions are design units times the world ratio. With a ratio of 0.5, the point (-7370,
		// 9790) becomes (-3685, 4895).
		bala = new Tren(0f, 0f, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0f, 0f, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

		mirota = new Tren(0f, 0f, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		// From here on, every Tren gets the same constructor arguments and the same scaled point
		// (5300, 5500). None of them is added to the stage in this method.
		pcu = new Tren(0f, 0f, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcu2= new Tren(0f, 0f, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33bis = new Tren(0f, 0f, false);
		p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcuiz = new Tren(0f, 0f, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pcu2iz = new Tren(0f, 0f, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0f, 0f, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren2 = new Tren(0f, 0f, false);
		pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren3 = new Tren(0f, 0f, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p1 = new Tren(0f, 0f, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
	

		p7= new Tren(0f, 0f, false);
		p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6= new Tren(0f, 0f, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p3iz = new Tren(0f, 0f, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7iz= new Tren(0f, 0f, false);
		p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz= new Tren(0f, 0f, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3iz= new Tren(0f, 0f, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0f, 0f, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p6iz = new Tren(0f, 0f, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p5izbis = new Tren(0f, 0f, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p3 = new Tren(0f, 0f, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p33 = new Tren(0f, 0f, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p2 = new Tren(0f, 0f, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p22 = new Tren(0f, 0f, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p1iz = new Tren(0f, 0f, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p2iz = new Tren(0f, 0f, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p22iz = new Tren(0f, 0f, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33iz = new Tren(0f, 0f, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p5 = new Tren(0f, 0f, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfreniz = new Tren(0f, 0f, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());



		// From here on, the order of addActor calls is the draw order. encifon goes first and sits
		// behind every later actor. Only y is centred here; x stays at the left edge, 0.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		// The given x and y are centres, so half the size is subtracted. With a ratio of 1 and a
		// width of 255, the left edge lands at 470 - 127.5 = 342.5.
		encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2,
				400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
		getStage().addActor(encinacen6);

		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417
				* AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
		getStage().addActor(encina5iz);

		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
		getStage().addActor(encina5de);

		encina3iz = new EmptyAbstractActor(200, 190, true);
		encina3iz.setTextureRegion(Assets.img_enci2iz, true);
		encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
		getStage().addActor(encina3iz);

		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
		getStage().addActor(encinade);

		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65
				* AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);

		encina01de = new EmptyAbstractActor(250, 120, true);
		// The img_negro patches are added after the tree images, so they draw over whatever parts
		// of those images they overlap.
		encina01de.setTextureRegion(Assets.img_negro, false);
		encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
		getStage().addActor(encina01de);

		encina011de = new EmptyAbstractActor(110, 100, true);
		encina011de.setTextureRegion(Assets.img_negro, false);
		encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2,
				390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
		getStage().addActor(encina011de);

		encina03iz = new EmptyAbstractActor(120, 180, true);
		encina03iz.setTextureRegion(Assets.img_negro, false);
		encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
		getStage().addActor(encina03iz);

		encina033iz = new EmptyAbstractActor(60, 90, true);
		encina033iz.setTextureRegion(Assets.img_negro, false);
		encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2,
				333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
		getStage().addActor(encina033iz);

		encina05de = new EmptyAbstractActor(120, 130, true);
		encina05de.setTextureRegion(Assets.img_negro, false);
		encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
		getStage().addActor(encina05de);

		encina05iz = new EmptyAbstractActor(120, 150, true);
		encina05iz.setTextureRegion(Assets.img_negro, false);
		encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
		getStage().addActor(encina05iz);

		encina055iz = new EmptyAbstractActor(140, 70, true);
		encina055iz.setTextureRegion(Assets.img_negro, false);
		encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2,
				435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
		getStage().addActor(encina055iz);

		encinacen06 = new EmptyAbstractActor(170, 130, true);
		encinacen06.setTextureRegion(Assets.img_negro, false);
		encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2,
				395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
		getStage().addActor(encinacen06);

		// tirador is added after the black patches but before matapa and tapa, so those two draw
		// over it.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Loading sequence: reload, refill to 3 bullets, then show the sight and the zones
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						marcador.remove();
						// This assigns rather than adds, so whatever count was left becomes
						// exactly 3.
						balas.balas = 3;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								fase.fase = 1;
								// A new Tren replaces the field's earlier value. Only this one
								// goes onto the stage in this method, centred at the scaled point
								// (475, 205).
								mira = new Tren(45f, 45f, true); // mira
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								// The sight is added before the zones, so the zones draw over it.
								// Scene2d hit-tests children from last to first, so the zones also
								// get touches before the sight does. Only zona0 and zona5 to
								// zona12 are added.
								getStage().addActor(mira);

								///////// AQUI AÑADO LAS ZONAS FAKE
								getStage().addActor(zona0);

								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								///////////HASTA AQUI AÑADO LAS ZONAS FAKE
								run4 = new EmptyAbstractActor(50, 50, true);
								run4.setTextureRegion(Assets.img_negro, false);
								run4.setPosition(-100,0);
								// A zero-duration moveTo completes on run4's first act. run4 is
								// added during this frame's act, so that first act comes on a
								// later frame. It can therefore be drawn once at (-100, 0) before
								// it jumps to (300, 300). Neither point is scaled by the world
								// ratio.
								run4.addAction(Actions.moveTo(300,300, 0));
								getStage().addActor(run4);
							}
						})));

					}
				})));
			}
		})));
		getStage().addActor(tirador);

		matapa = new EmptyAbstractActor(100, 90, true);
		matapa.setTextureRegion(Assets.img_espiga, true);
		matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		// tapa is added last and draws over everything else. It spans 1300 wide from (0, 0), so it
		// covers the bottom 45 units. With a ratio of 1 and unscaled sizes, that includes the
		// lower part of matapa, whose bottom edge sits at 50 - 90 / 2 = 5.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}


    /**
     * This builds the three reload cartridges, which add 1, 2 or 3 bullets, and the firing strip.
     * None of them is added to the stage here.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho 1
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Subtracting half the size centres the actor on the design point. For example, with a
        // ratio of 1 and width 130, x = 600 - 65 = 535.
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio()  - cartucho.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2f);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                // Removing all three cartridges stops another reload from being started during
                // this one.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // This zero-size Tren is never added to the stage and sits far outside the world.
                // It keeps mira non-null so a later mira.remove() still has an object to call.
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
                        true, false);

                // The crosshair returns and the bullets are added only after 1.3 s, which matches
                // this reload animation; fase stays 2 until then.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 1l;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                    }
                })));

            }
        });


        // cartucho 2
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho2.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2f);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                // Both load sounds are played together for the two-shell reload.
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
                        true, false);
                // This reload takes 2.1 s before it adds 2 bullets and puts the crosshair back.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 2l;
                        fase.fase = 1;
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        // cartucho 3
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // The same centre as cartucho2 is used, so the two cartridges overlap.
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho3.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2f);
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
                        true, false);

                // This reload runs in two stages: 3 bullets are added at 1.9 s, then the crosshair
                // returns 1.1 s later, 3.0 s in total.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3l;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2,
                                true, false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The crosshair is centred at a design height of 205 here, not the
                                // 225 used by the other branches.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })));

                    }
                })));

            }
        });

        // This 1300x190 strip at the origin is the firing area. A tap here changes neither fase
        // nor balas.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2f,
                0 * AppSettings.getWorldPositionYRatio() / 2f);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                // The crosshair is swapped for an off-stage placeholder, so it disappears for the
                // length of the shot.
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

                // This 0.02 s delay is attached to negro's actions, so it only advances while
                // negro is acted on by a stage.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));


            }
        });

    }


    private void setUpTouchListeners() {



        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Touches only fire while fase.fase is 1. Setting it to 2 at once makes further
                // touches do nothing until the 0.8 s callback below sets it back to 1. Setting it
                // to 0 at level end stops firing, because only that callback restores 1.
                if(fase.fase==1){

                    fase.fase=2;
                    MoveTo(x, y , 0);
                    // Centres mira on the touch point, shifted by 6 and 2 world units scaled by
                    // the screen ratios.
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
                            y+2* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2, 0.01f));

                    mira.addAction(Actions.sequence(Actions.delay((0.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            bala.remove();
                            // The previous bala is removed before the new one is built, so only
                            // one is on the stage at a time. The new one is 5 × 5, centred 25
                            // units right and above mira's corner, after the 0.1 s delay.
                            bala = new Tren(5.0f, 5, true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY()+ AppSettings.getWorldPositionYRatio()*25
                                    -bala.getHeight()/2);
                            bala.setX(mira.getX()+ AppSettings.getWorldPositionXRatio()*25
                                    -bala.getWidth()/2);

                            getStage().addActor(bala);
                            fase.fase=2;

                        }
                    })));

                    tirador.addAction(Actions.sequence(Actions.delay((0.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase=1;

                            mira.remove();
                            // Removing and re-adding mira moves it to the end of the stage's
                            // children, so it is drawn above actors added since.
                            getStage().addActor(mira);

                            // The cartridge icons follow balas.balas: 2 adds cartucho, 1 adds
                            // cartucho2, 0 swaps cartucho2 for cartucho3 and also replaces mira.
                            if(balas.balas == 0) {


                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();

                                mira = new Tren(0, 0, false);
                                // Places the new mira at 150 × 382 = 57300 times the X ratio and
                                // -15300 times the Y ratio.
                                mira.setPosition(150 * 382* AppSettings.getWorldPositionXRatio(),
                                        -15300* AppSettings.getWorldPositionYRatio());
                            }

                            if(balas.balas == 2)
                                getStage().addActor(cartucho);

                            if(balas.balas == 1)
                                getStage().addActor(cartucho2);


                            // The bonus is paid only while suma.fase is 1, and it is keyed on
                            // mega.puntos: 2→1, 3→3, 4→7, 5→9, 6→14, 7→19, 8→29. Any other value
                            // adds nothing and leaves suma.fase at 1, so the check repeats after
                            // the next shot.
                            if(suma.fase==1){

                                if(mega.puntos==2){
                                    puntuacion.puntos+=1;
                                    suma.fase=0;
                                }

                                if(mega.puntos==3){
                                    puntuacion.puntos+=3;
                                    suma.fase=0;
                                }

                                if(mega.puntos==4){
                                    puntuacion.puntos+=7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos+=9;
                                    suma.fase=0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos+=14;
                                    suma.fase=0;
                                }

                                if(mega.puntos==7){
                                    puntuacion.puntos+=19;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    // A mega.puntos of 7 also takes one failed shot off the
                                    // counter, on top of the 19 points.
                                    fallos.falladas-=1;

                                    suma.fase=0;
                                }
                                if(mega.puntos==8){
                                    puntuacion.puntos+=29;
                                    suma.fase=0;
                                }

                            }

                        }
                    })));


                }


            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay((1.2f)), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Every touch release queues its own check 1.2 s later, even when
                        // touchDown did nothing, so several checks can be pending at once.
                        if (fallos.falladas >= 2){

                            // From two failures on, the publi actor is added on every check. A
                            // reward takes the count back under the losing limit of 4 checked
                            // below, for example 3 becomes 1.
                            getStage().addActor(publi);


                        }



                        // Four failures end the level. The HUD is cleared, firing is stopped and a
                        // 1300 × 900 black overlay fades in from alpha 0 over 1.5 s.
                        if (fallos.falladas >= 4){


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            pantalla = new EmptyAbstractActor(1300, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);

                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {


                                    // Runs only once the overlay has fully faded in, so the trees
                                    // leave the stage behind an opaque screen.
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();


                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                    encinacen6 = new EmptyAbstractActor(2, 2f, false);
                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                    encina3iz = new EmptyAbstractActor(2, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                    encina5de = new EmptyAbstractActor(2, 2f, false);
                                    encinade.setTextureRegion(Assets.img_negro, false);
                                    encinade = new EmptyAbstractActor(2, 2f, false);


                                    text = new Text(font, 0 ,0, false);
                                    text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                            400* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                                    text.setText("No lo has conseguido");

                                    getStage().addActor(text);
                                    // puntuacion and fallos are added again so they move to the
                                    // end of the children and are drawn above the opaque pantalla
                                    // overlay.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // negro starts fading in 2 s after the losing message appears.
                                    // It takes 0.5 s and then leaves the level.
                                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {


                                            // The screen is switched first and the level's sounds
                                            // are stopped and disposed after. Once disposed they
                                            // must not be played again.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));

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

                        // Reaching 510 points wins the level. The HUD is cleared, firing is
                        // stopped and tirador is rebuilt at 110 × 118, centred on (470, 100)
                        // scaled.
                        if (puntuacion.puntos>= 510){


                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());

                            text = new Text(font, 0 ,0, false);
                            text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                    405* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                            text.setText("Nivel superado");

                            getStage().addActor(text);

                            tirador.remove();
                            tirador = new Tren (110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 100*AppSettings.getWorldPositionYRatio() -tirador.getHeight()/2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32,true , false);

                            getStage().addActor(tirador);

                           // tapa and matapa are removed and re-added after the new tirador, so
                           // they stay drawn in front of it, with tapa on top.
                           tapa.remove();
                           matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Stores 18 under "tirapaloma". flush() is what writes the
                                    // preferences to storage, and without it the value can be lost
                                    // when the app closes.
                                    prefes.putLong("tirapaloma", 18);
                                    prefes.flush();


                                    // negro fades in 3 s after the final animation starts. It
                                    // takes 0.9 s and then the same screen switch and sound
                                    // disposal as on a loss follow.
                                    negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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

    private MoveToAction MoveTo(float x, float y, float i) {

        return null;
    }

    @Override
    public void onRewardedEvent(String rewardType, int rewardAmt) {


        // Any reward takes two failed shots off, whatever rewardType or rewardAmt say. No lower
        // bound is applied, so a count of 1 becomes -1.
        fallos.falladas -= 2;

        // Reward the user.
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
