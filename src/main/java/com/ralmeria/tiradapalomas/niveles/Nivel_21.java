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
 * Level 21 screen. Holds the actor fields and the setup method that creates,
 * positions and adds the scenery, the train and the shooter actors to the
 * stage.
 *
 * Info panel: the cartridge actors that load ammunition and the zone actor that
 * resets the aim and shooter state.
 *
 * Level 21 screen: touch input handling and the end-of-level checks that decide
 * what happens after a shot.
 */
public class Nivel_21 extends AbstractScreen implements IScreen, VideoEventListener {


    private BitmapFont font, font2;   //Fuente para las puntuaciones del juego
    private Text text;

    AlphaAction alpha;
    AlphaAction alpha2;

    private PuntuacionActor puntuacion, mega;
    private FaseActor suma, fase;
    private BalasActor balas;
    private MarcadorActor marcador;
    private SerieActor serie;
    private VideoActor video;
    private FallosActor fallos;

    EmptyAbstractActor run, run2, run3, run4, run5, pantalla, linea, linea2, negro, matapa, sol, sol2, publi, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12, tronco, tapa, cae1, cae1iz, cae2, cae2iz, cae22, cae22iz, cae3, cae3iz, cae33, cae4, cae4iz, cae5, cae5iz, cae6, cae6iz, mufiz, muf, muf2iz, muf3, muf3iz, cartucho, cartucho2, cartucho3, plumas, megaraya;
    EmptyAbstractActor mucuiz, mucu, mucu2iz, mucu2, caefiz, caef, caef2iz, caef3, caef3iz, caecuiz, caecu, caecu2iz, caecu2, enci2iz, encifonde, enci5cen, enci3de, encifoniz, encicen05, enci033de, enci022iz, enci02iz, encicen055, enci03de, encina01, encina1, plumasiz, polvo;
    EmptyAbstractActor mu1, mu1iz, mu2, mu2iz, mu3, mu3iz, mu4, mu4iz, mu5, mu5iz, mu6, mu6iz, mu22, mu22iz, mu33;

    Tren bala, p01, p02, pcuiz, pfreniz, p03iz, pcu, mira, tirador, pfren, pcu2, p22, pcuizbis, p04iz, p02cu, p02cuiz, p05iz, pfren2iz, p06iz, pcu3, p02iz, p22iz, pcu2iz, pfren3, pfren3iz, p0cu, p0cuiz, p0fren, p0fren2iz, p0fren3, p0fren3iz, p0freniz, p04, p05, p1, p2, p3, p4, p5, p6, mirota, p1iz, p2iz, p3iz, p4iz, p5iz, p6iz, p06, p6izbis;
    Sound disparo, cargar, carga3, chillido, golpe, burro, cargar2;
    private Preferences prefes;

    public GoogleServices googleServices;


    /**
     * The setUp calls run before googleServices is assigned, so none of them may use it; it is
     * only non-null from the next statement on.
     */
    public Nivel_21(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen to receive video events from googleServices.
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {

        // Full-screen black overlay. It is added to the stage before every other actor, so it is
        // drawn beneath all of them.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // An alpha of 0 over a duration of 0 makes the overlay fully transparent on its first act,
        // with no fade.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        this.getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);
        // The two fonts load the same files as separate instances, so each scale applies to its
        // own font only.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // Scaled by the world size ratio so text keeps its proportion on any screen size.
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

        // The centring below reads the text's size before setText, so it centres whatever size the
        // Text has at that moment.
        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The target score for this level is 600 points.
        text.setText("Superar nivel 600Ptos");
        this.getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        this.getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the height makes 180 the line's vertical centre, not its bottom edge.
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, 180 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        this.getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // This uses linea's height, not linea2's. It only centres on 210 while both lines are 10
        // tall.
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        this.getStage().addActor(linea2);

        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Each zone is positioned by its centre. For example, zona1 (650 by 400) centred on 890
        // spans 565 to 1215 at a ratio of 1.
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned to x = 0, so only their vertical position is
        // centred.
        zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        // zona7 and zona8 are 40 wide and centred 40 apart, on 520 and 480. At a ratio of 1 they
        // meet at x = 500 with no gap.
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0, 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        //Piezas de video

        video = new VideoActor(new BitmapFont());
        // These coordinates are not multiplied by the world ratios, unlike every other position on
        // this screen.
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        // Every counter starts at 0 each time the screen is built, so nothing carries over from a
        // previous visit.
        serie.serie = 0;
        this.getStage().addActor(serie);

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
                200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        // suma and fase are centred on a scaled y of 2540, the same spot for both.
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        this.getStage().addActor(fase);

        //Puntuacion arriba a la izquierda

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        this.getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        this.getStage().addActor(puntuacion);

        ///Balas
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        this.getStage().addActor(balas);


        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Level number shown by the marker. It must match this class, Nivel_21.
        marcador.nivel = 21;
        this.getStage().addActor(marcador);
        // libGDX Preferences are stored by name, so "tirapaloma" must be the same name wherever
        // these values are read or written.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


	/**
	 * Builds the level's actors. Stage draw order follows addActor order, so later actors cover
	 * earlier ones: trees first, then the img_negro patches, the suns, the shooter, its cover, and
	 * last the bottom strip. Only actors passed to addActor are drawn. The rest are created so
	 * their fields are not null.
	 */
	private void setUpActors() {

		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);

		// These 35x35 actors, publi included, are not added to the stage here.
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

		// These Tren actors are 0 by 0 and are not added to the stage in this method. Their
		// positions lie far outside the 0–910 by 0–470 range used to place the scenery below.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());

		// All the pcu and p placeholders share the same scaled point (5300, 5500).
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		encifoniz = new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		// Positions in this method are a centre in layout units times the world ratio, minus half
		// the actor's size, so the actor is centred on that point. With ratios of 1 and a width of
		// 100, x is 910 - 50 = 860.
		encifoniz.setPosition(
				910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is 0 rather than a centre, so this actor's left edge sits on the stage's left edge.
		encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio()
				- encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(
				695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(
				765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(
				216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(
				430 * AppSettings.getWorldPositionXRatio()
						- enci5cen.getWidth() / 2,
				326 * AppSettings.getWorldPositionYRatio()
						- enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(
				657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		// The img_negro patches are added after the trees, so they are drawn on top of them. They
		// pass false to setTextureRegion, where the other scenery passes true.
		encicen05 = new EmptyAbstractActor(250, 90, true);
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(
				420 * AppSettings.getWorldPositionXRatio()
						- encicen05.getWidth() / 2,
				295 * AppSettings.getWorldPositionYRatio()
						- encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(
				490 * AppSettings.getWorldPositionXRatio()
						- encicen055.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio()
						- encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(
				300 * AppSettings.getWorldPositionXRatio()
						- enci033de.getWidth() / 2,
				360 * AppSettings.getWorldPositionYRatio()
						- enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(
				210 * AppSettings.getWorldPositionXRatio()
						- enci03de.getWidth() / 2,
				320 * AppSettings.getWorldPositionYRatio()
						- enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(
				590 * AppSettings.getWorldPositionXRatio()
						- enci02iz.getWidth() / 2,
				300 * AppSettings.getWorldPositionYRatio()
						- enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(
				613 * AppSettings.getWorldPositionXRatio()
						- enci022iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio()
						- enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(
				762 * AppSettings.getWorldPositionXRatio()
						- encina01.getWidth() / 2,
				330 * AppSettings.getWorldPositionYRatio()
						- encina01.getHeight() / 2);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120, 130, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		// sol2 has the same size and centre as sol and is added after it, so it is drawn over sol.
		sol2 = new EmptyAbstractActor(120, 130, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth()
						/ 2,
				470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight()
						/ 2);
		getStage().addActor(sol2);

		tirador = new Tren(170, 195, true);
		tirador.setPosition(
				475 * AppSettings.getWorldPositionXRatio()
						- tirador.getWidth() / 2,
				125 * AppSettings.getWorldPositionYRatio()
						- tirador.getHeight() / 2);
		// This animation stays until the reload step at 4.0 s.
		tirador.setAnimation(Assets.anim_para2, true, true);

		// The three steps are chained by adding each next sequence from inside the previous
		// runnable, so every delay counts from when the step before it fired, not from setup. The
		// reload starts at 4.0 s, the counters change at 4.0 + 2.1 = 6.1 s, and aiming opens at
		// 6.1 + 1.5 = 7.6 s.
		tirador.addAction(Actions.sequence(Actions.delay(4.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						// carga3 and text are not assigned in this method. Both must be set before
						// this step fires at 4.0 s, or the call throws NullPointerException.
						carga3.play();

						text.remove();

						tirador.setAnimationMomentary(Assets.anim_cargare2,
								true, Assets.anim_cargare3, true, false);

						tirador.addAction(Actions.sequence(Actions.delay(2.1f),
								Actions.run(new Runnable() {

									@Override
									public void run() {

										// marcador and balas are not assigned here either and must
										// be set within 6.1 s of tirador starting to act.
										marcador.remove();

										// The bullet counter is set to 3 when the first reload
										// animation hands over to the second.
										balas.balas = 3;

										tirador.setAnimationMomentary(
												Assets.anim_cargare22, true,
												Assets.anim_para2, true, false);

										tirador.addAction(Actions
												.sequence(
														Actions.delay(1.5f),
														Actions.run(new Runnable() {

															@Override
															public void run() {

																// fase becomes 1 in the same step that adds the aim
																// and the zones.
																fase.fase = 1;

																// This replaces the mira placed at the scaled point
																// (57300, -15300). That earlier instance is never
																// added to the stage here, and any reference taken
																// before this point still points to it.
																mira = new Tren(
																		45,
																		45,
																		true);
																mira.setAnimation(
																		Assets.anim_mira,
																		true,
																		true);
																mira.setPosition(
																		475 * AppSettings
																				.getWorldPositionXRatio()
																				- mira.getWidth()
																				/ 2,
																		205 * AppSettings
																				.getWorldPositionYRatio()
																				- mira.getHeight()
																				/ 2);
																getStage().addActor(
																		mira);

																// The zona fields are not created in this method.
																// Each must be assigned before 7.6 s, because adding
																// a null actor to the stage throws. They are added
																// after mira, so they are drawn above it.
																getStage()
																		.addActor(
																				zona0);
																getStage()
																		.addActor(
																				zona5);
																getStage()
																		.addActor(
																				zona6);
																getStage()
																		.addActor(
																				zona7);
																getStage()
																		.addActor(
																				zona8);
																getStage()
																		.addActor(
																				zona9);
																getStage()
																		.addActor(
																				zona10);
																getStage()
																		.addActor(
																				zona11);
																getStage()
																		.addActor(
																				zona12);

																// This also replaces the 35x35 run built at the top
																// of setup. The (-100, 0) position lasts only until
																// the next stage act, because a zero-duration moveTo
																// completes on its first update and leaves the actor
																// at (300, 300). Unlike the rest of the layout,
																// these coordinates are not multiplied by the world
																// ratios.
																run = new EmptyAbstractActor(
																		50, 50,
																		true);
																run.setTextureRegion(
																		Assets.img_negro,
																		false);
																run.setPosition(
																		-100,
																		0);
																run.addAction(Actions
																		.moveTo(300,
																				300,
																				0));
																getStage()
																		.addActor(
																				run);

															}
														})));

									}
								})));

					}
				})));
		// The actions were queued before this call, but their delays only advance while the stage
		// acts on tirador, so the timeline starts once it is on the stage.
		getStage().addActor(tirador);

		// Added after tirador, so it is drawn over the shooter wherever the two overlap.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(
				489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth()
						/ 2,
				65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight()
						/ 2);
		getStage().addActor(matapa);

		// Added last, so this 1300 by 45 strip at the origin covers every earlier actor along the
		// bottom edge. Its size and position are not multiplied by the world ratios here.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}


    /**
     * Builds three cartridge buttons that load one, two or three shots. Also builds a bottom strip
     * that replays the shooter's throw and puts the aim back. Each loading sequence sets fase.fase
     * to 2 and returns it to 1 only when the aim is shown again.
     */
    @Override
    public void setUpInfoPanel() {
        cartucho= new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        // Subtracting half the size centres the actor on the scaled point. With ratio 1 and width
        // 130, x is 600 - 65 = 535.
        cartucho.setPosition(600* AppSettings.getWorldPositionXRatio()- cartucho.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho.getHeight()/2);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 2 marks the loading state until the delayed action sets it back to 1.
                fase.fase=2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
                // The 1.3 s delay paces the ammo gain and the returning aim to the loading
                // animation.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Ammo grows only when the delay ends, not at the touch.
                        balas.balas+=1;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho2= new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        // cartucho2 and cartucho3 share this position.
        cartucho2.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho2.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho2.getHeight()/2);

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

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
                // The wait is 2.1 s here, for the two-shell animation.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas+=2;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho3= new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho3.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho3.getHeight()/2);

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

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
                // Loading three takes two steps, 1.9 s and then 1.1 s.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The three shots are credited after the first step, but the aim only
                        // returns after the second.
                        balas.balas+=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true, Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                fase.fase=1;
                                mira= new Tren(45,45, true);
                                mira.setAnimation(Assets.anim_mira,true, true);
                                // The aim reappears 20 units lower here than in the other
                                // handlers.
                                mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                getStage().addActor(mira);
                            }
                        })));
                    }
                })));
            }
        });

        // A full-width strip at the world origin takes touches along the bottom of the screen.
        zona0= new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition((0* AppSettings.getWorldPositionXRatio())/2,(0* AppSettings.getWorldPositionYRatio())/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

                tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);

                mira.remove();
                // An unattached, off-screen placeholder holds the mira reference during the short
                // gap before the new aim appears.
                mira= new Tren(0,0, false);
                mira.setPosition((5300* AppSettings.getWorldPositionXRatio()),(5300* AppSettings.getWorldPositionYRatio()));
                // The negro actor only hosts the timer. The actions on an actor run only while it
                // is on a stage, so negro must be on the stage for the aim to return.
                negro.addAction(Actions.sequence(Actions.delay(.02f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

    }

    /**
     * Registers a single gesture listener on the stage. touchDown fires a shot, and touchUp
     * schedules the end-of-level checks 1.2 s later.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase.fase gates shooting. 1 means ready, 2 means a shot is in progress, and 0
                // means the level has ended. Setting it to 2 here makes further touches ignored
                // until the 0.8 s action below sets it back to 1.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    final float destX = x;
                    final float destY = y;

                    MoveTo(destX, destY, 0f);
                    // The crosshair is centred on the touch point plus a small scaled offset of 6
                    // in x and 2 in y.
                    mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio() * 6 - mira.getWidth() / 2, destY + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2,0.01f));
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            // The previous bala is dropped and a new 5x5 one is placed 25 scaled
                            // units right of and above mira's corner, centred on that point.
                            bala = new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 -bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            fase.fase=1;
                            // Removing and re-adding mira moves it to the end of the stage's actor
                            // list, so it is drawn above actors added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // With no shells left, mira is replaced by a new Tren placed far
                            // outside the 1300x900 area that pantalla covers. The new Tren is not
                            // added to the stage.
                            if(balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0,0,false);
                                // The 57300 and -15300 offsets are scaled by the world ratios like
                                // every other position here.
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if(balas.balas==2){
                                getStage().addActor(cartucho);
                            }
                            if(balas.balas==1){
                                getStage().addActor(cartucho2);
                            }
                            // suma.fase works as a one-shot flag: a bonus is added only while it
                            // is 1, and each matching branch resets it to 0 so the same bonus is
                            // never added twice. A mega.puntos value outside 2..8 adds nothing and
                            // leaves the flag at 1.
                            if(suma.fase == 1){
                                // Bonus by mega.puntos: 2→+1, 3→+3, 4→+7, 5→+9, 6→+14, 7→+19,
                                // 8→+29. For example, with mega.puntos 5 and puntuacion 590, the
                                // score becomes 599, which is still below the 600 threshold
                                // checked on touch release.
                                if(mega.puntos==2){
                                    puntuacion.puntos=puntuacion.puntos + 1;
                                    suma.fase=0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos=puntuacion.puntos + 3;
                                    suma.fase=0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos=puntuacion.puntos + 7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos=puntuacion.puntos + 9;
                                    suma.fase=0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos=puntuacion.puntos + 14;
                                    suma.fase=0;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos=puntuacion.puntos +19;
                                    suma.fase=0;
                                }
                                // The top bonus also plays both sounds and takes one miss off
                                // fallos.falladas.
                                if(mega.puntos==8){
                                    puntuacion.puntos=puntuacion.puntos + 29;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas=fallos.falladas - 1;
                                    suma.fase=0;
                                }
                            }
                        }
                    })));
                }
                                  }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This check is scheduled on every touch release, even when touchDown
                        // ignored the touch, so it can run more than once for one level end.
                        if(fallos.falladas >= 2){
                            // Two or more misses show the publi actor. A rewarded video then takes
                            // 2 misses off through onRewardedEvent.
                            getStage().addActor(publi);
                        }
                        // Four or more misses end the level as failed, and fase.fase 0 stops any
                        // further shots.
                        if(fallos.falladas >= 4){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            // This full-screen 1300x900 black actor fades in over 1.5 s before the
                            // scenery is cleared, so the removal happens behind it.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tronco.remove();
                                    enci2iz.remove();
                                    enci3de.remove();
                                    encina1.remove();
                                    enci5cen.remove();
                                    encifoniz.remove();
                                    encifonde.remove();
                                    // Each scenery field gets a fresh 2x2 actor that is never
                                    // added to the stage, so these fields stay non-null after the
                                    // originals are removed.
                                    tronco.setTextureRegion(Assets.img_negro, false);
                                    tronco = new EmptyAbstractActor(2,2,false);
                                    encina1.setTextureRegion(Assets.img_negro, false);
                                    encina1 = new EmptyAbstractActor(2,2,false);
                                    enci3de.setTextureRegion(Assets.img_negro, false);
                                    enci3de = new EmptyAbstractActor(2,2,false);
                                    enci5cen.setTextureRegion(Assets.img_negro, false);
                                    enci5cen = new EmptyAbstractActor(2,2,false);
                                    enci2iz.setTextureRegion(Assets.img_negro, false);
                                    enci2iz = new EmptyAbstractActor(2,2,false);
                                    encifonde.setTextureRegion(Assets.img_negro, false);
                                    encifonde = new EmptyAbstractActor(2,2,false);
                                    encifoniz.setTextureRegion(Assets.img_negro, false);
                                    encifoniz = new EmptyAbstractActor(2,2,false);
                                    text = new Text(font, 0,0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    // Score and misses are re-added after pantalla so they are
                                    // drawn on top of the black overlay.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The screen switch comes first. Then each sound is
                                            // stopped before it is disposed, and none of these
                                            // Sound objects may be played after this.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                        // A score of 600 or more completes the level.
                        if(puntuacion.puntos >= 600){
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            text = new Text(font, 0,0,false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            tirador = new  Tren(110,118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true,false );
                            getStage().addActor(tirador);
                            // tapa and matapa are re-added after the new tirador so they are drawn
                            // over it, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Progress is recorded as level 21. flush() writes the
                                    // preference to storage so it outlasts the app being closed.
                                    prefes.putLong("tirapaloma",21);
                                    prefes.flush();
                                    // negro fades in over 0.9 s after a 3 s wait, and the screen
                                    // switch only happens once the fade has finished.
                                    negro.addAction(Actions.sequence(Actions.delay(3),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // type and amount are ignored, and every reward takes off exactly 2 misses, e.g. 4 → 2.
        // Nothing clamps the count, so from 1 it becomes -1.
        fallos.falladas=fallos.falladas - 2;
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
