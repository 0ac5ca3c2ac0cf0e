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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 26. It builds its actors, sounds and markers in the constructor and registers
 * itself as the video event listener on googleServices.
 *
 * Screen for this level. It builds the scenery, the shooter and the actors that take part in play,
 * and it starts play through a timed loading sequence on the shooter.
 *
 * Level 26 screen; its info panel offers three cartridges that reload one, two or three bullets,
 * and a strip that fires.
 *
 * Level screen driven by one stage gesture listener: a touch fires a shot, and delayed callbacks
 * on tirador reload, score and check for loss (falladas >= 4) or win (puntos >= 700).
 */
public class Nivel_26 extends AbstractScreen implements IScreen, VideoEventListener {

    public GoogleServices googleServices;

    private Text text;
    private VideoActor video;
    private SerieActor serie;
    private PuntuacionActor mega;
    private FaseActor fase;
    private FaseActor suma;
    private Preferences prefes;

    private FallosActor fallos;
    private PuntuacionActor puntuacion;
	/** Marcadores */
    private BalasActor balas;

    private MarcadorActor marcador;
    EmptyAbstractActor pantalla;

    private BitmapFont font;
    private BitmapFont font2;

    Tren p01;
    Tren p02;
    Tren p1;
    Tren p1bis;
    Tren p2;
    Tren p22;
    Tren p3;
    Tren p33;
    Tren p5;
    Tren p5izbis;
    Tren p6;
    Tren p7;

    Tren p0cu;
    Tren pcuiz;
    Tren pfren;
    Tren pfreniz;

    Tren p1iz;
    Tren p2iz;
    Tren p22iz;
    Tren p3iz;
    Tren p33iz;
    Tren p5iz;
    Tren p6iz;
    Tren p7iz;

    Tren pcu;

    Tren pcu2;
    Tren pfren2;
    Tren pfren3;

    Tren pfren3iz;
    Tren pfren2iz;
    Tren p02fren;
    Tren p02cuiz;
    Tren p02cu;
    Tren p02iz;
    Tren pcu2iz;
    Tren tirador;
    Tren p03iz;
    Tren p05;
    Tren p05iz;
    Tren p06iz;
    Tren p07;
    Tren p07iz;
    Tren p0cuiz;
    Tren p0fren;
    Tren p0freniz;
    Tren p0fren2iz;
    Tren p0fren3;
    Tren p0fren3iz;
    Tren mira;
    Tren mirota;
    Tren bala;

    EmptyAbstractActor encifon;
    EmptyAbstractActor negro;

    EmptyAbstractActor linea;
    EmptyAbstractActor zona1;
    EmptyAbstractActor zona2;
    EmptyAbstractActor zona3;
    EmptyAbstractActor zona4;
    EmptyAbstractActor zona5;
    EmptyAbstractActor zona6;
    EmptyAbstractActor zona7;
    EmptyAbstractActor zona8;
    EmptyAbstractActor zona9;
    EmptyAbstractActor zona10;
    EmptyAbstractActor zona11;
    EmptyAbstractActor zona12;
    EmptyAbstractActor zona0;

    EmptyAbstractActor encinade;

    EmptyAbstractActor cae1;
    EmptyAbstractActor cae2;
    EmptyAbstractActor cae22;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae7;

    EmptyAbstractActor caecu;
    EmptyAbstractActor caef;

    EmptyAbstractActor caef2iz;
    EmptyAbstractActor caef3;
    EmptyAbstractActor caef3iz;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor publi;

    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor cae22iz;

    EmptyAbstractActor cae3iz;

    EmptyAbstractActor cae5iz;

    EmptyAbstractActor cae6iz;

    EmptyAbstractActor cae7iz;

    EmptyAbstractActor caecuiz;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor caecu2iz;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    EmptyAbstractActor muf;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor muf3;
    EmptyAbstractActor muf3iz;

    EmptyAbstractActor mufiz;

    EmptyAbstractActor mu1;
    EmptyAbstractActor mu2;
    EmptyAbstractActor mu22;
    EmptyAbstractActor mu3;
    EmptyAbstractActor mu33;
    EmptyAbstractActor mu5;
    EmptyAbstractActor mu6;
    EmptyAbstractActor mu7;

    EmptyAbstractActor mucu;

    EmptyAbstractActor mu1iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor mu22iz;

    EmptyAbstractActor mu3iz;

    EmptyAbstractActor mu5iz;

    EmptyAbstractActor mu6iz;

    EmptyAbstractActor mu7iz;

    EmptyAbstractActor mucuiz;

    EmptyAbstractActor mucu2;
    EmptyAbstractActor mucu2iz;

    EmptyAbstractActor encina033iz;
    EmptyAbstractActor encina03iz;
    EmptyAbstractActor encina05de;
    EmptyAbstractActor encina05iz;
    EmptyAbstractActor encina055iz;

    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encina5iz;

    EmptyAbstractActor encina01de;
    EmptyAbstractActor encina011de;

    EmptyAbstractActor encinacen6;
    EmptyAbstractActor encinacen06;

    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;
    EmptyAbstractActor polvo;
    EmptyAbstractActor matapa;
    EmptyAbstractActor megaraya;

    EmptyAbstractActor tapa;
    EmptyAbstractActor puesto;

	/** Actores vacíos */
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    AlphaAction alpha;
    AlphaAction alpha2;

    Sound disparo;
	/** Sonidos */
    Sound cargar;
    Sound chillido;
    Sound burro;
    Sound golpe;
    /**
     * Played at the 4 s mark of the shooter's sequence, so it must be assigned before then.
     */
    Sound carga3;
    Sound cargar2;

    public Nivel_26(final Game game, String screenName,GoogleServices googleServices) {

        super(game, screenName);

        // setUpMenu builds its Text with the font created in setUpScreenElements, so
        // setUpScreenElements must run first or the label gets a null font. The counters and hit
        // zones are also reset to zero or rebuilt on every construction.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        // googleServices is assigned only after all setUp methods have run, so none of them can
        // use it; it must be non-null here or registering the listener throws.
        this.googleServices=googleServices;
        // This screen becomes the video listener, so the callbacks from googleServices arrive on
        // this instance.
        this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {

        // negro is 1300 by 690 and anchored at the origin, so at a ratio of 1 it covers the area
        // from 0,0 to 1300,690.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);

        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        // An alpha of 0 with a duration of 0 makes negro fully transparent on its first update
        // instead of fading. The action is kept in a field so it can be referred to later.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // The text scale follows the world size ratio, so at a ratio of 1 this font draws at 0.65
        // of its file size and font2 at 0.5.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        // The same font files are loaded a second time into a separate instance because the data
        // scale is per font. Sharing one BitmapFont would give both texts the last scale set.
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        this.disparo.setLooping(0L, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        this.cargar.setLooping(0L, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        this.cargar2.setLooping(0L, true);

        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        this.chillido.setLooping(0L, true);

        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        this.burro.setLooping(0L, true);
        golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        this.golpe.setLooping(0L, true);

        carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        this.carga3.setLooping(0L, true);

    }

    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 700Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
                100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // Centred on y 170, this 10-unit-high bar spans y 165 to 175 at a ratio of 1.
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                170 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        // Hit zones; they are built here but not added to the stage
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Each zone is centred on its point by subtracting half its size. At a ratio of 1, zona1
        // (650 by 400 at 890, 481) spans x 565 to 1215 and y 281 to 681.
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        // At a ratio of 1, zona4, zona3, zona2 and zona1 cover about 0-320, 317.5-442.5,
        // 442.5-567.5 and 565-1215 on that upper band, with slight overlaps at the joins.
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        // The lower zones sit near y 255. At a ratio of 1, zona5 spans x 635 to 1085 and y 185 to
        // 325.
        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);
        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);
        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2,
                235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);
        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2,
                257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);
        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        video = new VideoActor(new BitmapFont());
        // Unlike the other actors, this position is not multiplied by the world ratios. video is
        // also never added to the stage.
        video.setPosition(1650, 1490);
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);

        // mega is positioned but not added to the stage, so it does not draw from here.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
                200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        // A y of 2540 lies far above the 690 height of negro, and suma is never added to the
        // stage, so it only carries its value.
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;

        fase = new FaseActor(new BitmapFont());
        // fase is added to the stage but shares suma's out-of-range position.
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // nivel matches this class's level number and must be kept in step if the screen is
        // copied.
        marcador.nivel = 26;
        getStage().addActor(marcador);
        // The preference store is looked up by this name. Renaming it reads a different, empty
        // store rather than existing values.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Creates the level's actors, places them in the world and adds them to the stage,
     * including the shooter's loading sequence that runs on timed actions.
     */
    private void setUpActors() {

        // These actors are only created here, not added to the stage. The fields are therefore
        // non-null but take no part in drawing until something else adds them.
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
        // The Tren actors from here to pfreniz get a position but are not added to the stage in
        // this method. Every raw coordinate is multiplied by the AppSettings ratio for its axis,
        // like the rest of the layout.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1bis = new Tren(0, 0, false);
        p1bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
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

        // Stage draw order follows addActor order: this background strip is drawn first, behind
        // everything else. Moving any addActor call changes which actor covers which.
        encifon = new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        // Subtracting half the height makes 310 (scaled) the vertical centre of the actor instead
        // of its bottom edge. The same pattern with width centres the actors below on the scaled
        // x.
        encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);

        encinacen6 = new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417 * AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        // x is 0, so this actor is pinned to the left edge instead of being centred on a
        // coordinate.
        encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
        getStage().addActor(encina5de);

        encina3iz = new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
        getStage().addActor(encinade);

        // The post is added after all the tree images, so it is drawn over any of them it
        // overlaps.
        puesto = new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);

        // The img_negro actors from here to encinacen06 are added after the tree images they sit
        // near, so they are drawn on top of them. Adding them earlier would put them behind.
        encina01de = new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
        getStage().addActor(encina05iz);

        encina055iz = new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
        getStage().addActor(encina055iz);

        encinacen06 = new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
        getStage().addActor(encinacen06);

        // The shooter is centred at (475, 125), 5 units right of the post's centre at 470.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The chain fires at 4 s, 6.1 s (4 + 2.1) and 7.6 s (6.1 + 1.5) of stage time. Each step
        // is queued only when the step before it runs. carga3, text, marcador, balas, fase and
        // zona0 to zona12 are not assigned in this method, so they must be set before the first
        // step runs or it throws a NullPointerException.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();

                // From here on the shooter shows the loading animations. The next step is timed to
                // follow them 2.1 s later.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        // The bullet counter is set to 3 only after the loading animation, so the
                        // count cannot change before 6.1 s.
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Phase 1 starts only after the full 7.6 s sequence, which is when
                                // the sight and the zones reach the stage.
                                fase.fase = 1;

                                // The mira field now points to this new 45 x 45 actor, and the
                                // Tren built near the top of the method is no longer referenced
                                // from here. Its centre sits at y 205, 80 units above the
                                // shooter's centre at 125 (before scaling).
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // The zones are added after the sight, so they are drawn above it.
                                // Because this runs seconds after setUpActors returns, everything
                                // added here is also drawn above tapa and matapa.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // run is replaced in the same way as mira. The moveTo has a
                                // duration of 0, so on its first act it jumps from (-100, 0) to
                                // (300, 300), in unscaled stage units.
                                run = new EmptyAbstractActor(50, 50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));

            }
        })));

        // The shooter is added only after its actions are queued. The delays count from the first
        // stage act after this call, not from when the actions were built.
        getStage().addActor(tirador);

        // Added after the shooter, so this actor is drawn in front of the shooter's lower part.
        matapa = new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // The 1300 x 45 strip sits at the origin and is added last in this method, so it covers
        // the bottom band of everything set up here. Only the actors added later by the timed
        // sequence are drawn above it.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);

        getStage().addActor(tapa);

    }


	@Override
	public void setUpInfoPanel() {

		// Each position scales a design point by the world ratio and subtracts half the actor's
		// size, so the actor is centred there; at ratio 1.0 and width w, x = 600 - w/2.
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio())
				- cartucho.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase stays 2 from the tap until the new crosshair is added, when it goes back
				// to 1.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				// This placeholder sits far off screen and is never added to the stage, so mira is
				// not null during the reload and a later remove() on it does nothing.
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
				// The 1.3 s delay covers the reload animation; only then is the bullet added and
				// the crosshair shown again.
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 1;
								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
							}
						})));

			}
		});

		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho2.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
				// Two bullets arrive after 2.1 s.
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 2;
								fase.fase=1;
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
							}
						})));
			}
		});

		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		// This uses the same spot as cartucho2, so the two overlap.
		cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho3.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
				// Three bullets are added after 1.9 s, but the crosshair only returns 1.1 s later,
				// 3.0 s after the tap.
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 3;
								tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
								tirador.addAction(Actions.sequence(Actions.delay(1.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												fase.fase=1;
												mira = new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												// This crosshair sits at y 205, not 225 as after the
												// other reloads.
												mira.setPosition(
														(475 * AppSettings
																.getWorldPositionXRatio())
																- (mira.getWidth() / 2),
														(205 * AppSettings
																.getWorldPositionYRatio())
																- (mira.getHeight() / 2));
												getStage().addActor(mira);
											}
										})));

							}
						})));

			}
		});
		
		// This is a 1300 x 190 strip at the origin; a touch on it plays the firing animation and
		// briefly hides the crosshair.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition((0 * AppSettings.getWorldPositionXRatio()) / 2,
				(0 * AppSettings.getWorldPositionYRatio()) / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				// This is an off-screen placeholder, as during reloads, so the crosshair is gone
				// for the 0.02 s before it is rebuilt.
				mira.setPosition((5300*AppSettings.getWorldPositionXRatio()),(5300*AppSettings.getWorldPositionYRatio()));

				// The rebuild is queued on negro, so it runs only when negro acts.
				negro.addAction(Actions.sequence(Actions.delay(0.02f),Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(
								(475 * AppSettings
										.getWorldPositionXRatio())
										- (mira.getWidth() / 2),
								(225 * AppSettings
										.getWorldPositionYRatio())
										- (mira.getHeight() / 2));
						getStage().addActor(mira);

					}
				}
						)));
			}
		});

	}


    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {
        // Takes two off falladas, which pulls it back under the >= 2 and >= 4 thresholds tested
        // 1.2 s after each touch release.
        fallos.falladas -= 2;
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
    private void setUpTouchListeners() {

        // The listener sits on the stage, so a touch anywhere in the world counts as a shot.
        getStage().addListener(new ActorGestureListener() {
               public void touchDown (InputEvent event, final float x, final float y, int pointer, int button) {
                   super.touchDown(event, x, y, pointer, button);

				   // fase.fase is the shot gate: 1 accepts a shot, 2 means a shot is in flight and
				   // further touches are ignored until the 0.8 s callback sets it back to 1, and 0
				   // locks input once the level ends.
				   if (fase.fase==1) {

                       fase.fase = 2;


                       float targetX = x;
                       float targetY = y;

                       MoveTo(targetX,targetY,0);
	                   // Centres the mira on the touch, nudged by 6 and 2 world units scaled to
	                   // the screen ratio.
	                   mira.addAction(moveTo(targetX+ (6*AppSettings.getWorldPositionXRatio())-mira.getWidth()/2,targetY+(2*AppSettings.getWorldPositionYRatio())-mira.getHeight()/2,0.01F));

                       // Waits 0.1 s, after the 0.01 s move has finished, so the new bala is
                       // placed from the mira's final position; the previous bala is removed first
                       // so only one exists at a time.
                       mira.addAction(sequence(delay(0.1F),Actions.run( new Runnable() {
                           @Override
                           public void run() {
                          bala.remove();

                              bala=new Tren(5,5,true);

                              bala.setTextureRegion(Assets.img_negro,false);
                              bala.setY((mira.getY()+(25*AppSettings.getWorldPositionYRatio())-bala.getHeight()/2));
                              bala.setX((mira.getX()+(25*AppSettings.getWorldPositionXRatio())-bala.getWidth()/2));
                              getStage().addActor(bala);
                               fase.fase =2;

                           }
                       })));
					   // 0.8 s after touchDown the gate reopens; removing and re-adding the mira
					   // puts it last on the stage so it draws above actors added since.
					   tirador.addAction(sequence(delay(0.8F),Actions.run( new Runnable() {
						   @Override
						   public void run() {

							   fase.fase =1;
							   mira.remove();

							   getStage().addActor(mira);
                               // With no balas left, the mira is replaced by a new one that is
                               // never added to the stage and sits far outside the world (57300,
                               // -15300 before scaling), so later shots show no crosshair there.
                               if (balas.balas==0){
                                   getStage().addActor(cartucho3);
                                   cartucho2.remove();
                                   mira.remove();
                                   mira=new Tren(0,0,false);

                                   mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                               }

                               // The cartucho actors show how many balas remain.
                               if (balas.balas==2) {
                                   getStage().addActor(cartucho);

                               }
                               if (balas.balas==1) {
                                   getStage().addActor(cartucho2);

                               }
                               // suma.fase == 1 marks a pending bonus paid from mega.puntos: 2→1,
                               // 3→3, 4→7, 5→9, 6→14, 7→19, 8→29 plus sounds and one falladas
                               // forgiven. Values outside 2..8 leave the bonus pending.
                               if (suma.fase==1){
                                   if (mega.puntos==2){
                                       puntuacion.puntos+=1;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==3){
                                       puntuacion.puntos+=3;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==4){
                                       puntuacion.puntos+=7;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==5){
                                       puntuacion.puntos+=9;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==6){
                                       puntuacion.puntos+=14;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==7){
                                       puntuacion.puntos+=19;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==8){
                                    puntuacion.puntos+=29;chillido.play(1);burro.play(1);
                                       fallos.falladas-=1;
                                       suma.fase=0;
                                   }

                               }

						   }
					   })));
				   }
               }
            // Runs after every release, even when the gate ignored the touch; 1.2 s after touchUp
            // falls after the 0.8 s scoring callback of the same shot, so these checks see the
            // updated score.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


				tirador.addAction(sequence(delay(1.2F),Actions.run( new Runnable() {
					@Override
					public void run() {


                        // From two falladas on, the publi actor is shown; its reward path
                        // subtracts two.
                        if (fallos.falladas>=2) {
							getStage().addActor(publi);

                        }
                        // The loss test runs before the win test, and the two are not exclusive.
                        if (fallos.falladas>=4) {
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();
                            fase.fase=0;mira.remove();negro.remove();mira=new Tren(0,0,false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true,false);

                            // A 1300x900 black layer fades in over 1.5 s before the loss text
                            // appears.
                            pantalla =new EmptyAbstractActor(1300F,900F,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(sequence(delay(0),sequence(alpha(0), fadeIn(1.5F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // The background tree actors leave the stage; their fields
                                    // then point to new 2x2 actors that are never added, so
                                    // nothing of them is drawn.
                                    encifon.remove();encina5de.remove();encina3iz.remove();encinacen6.remove();
                                    encifon.remove();encinade.remove();
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encinacen6.setTextureRegion(Assets.img_negro,false);
                                    encinacen6 =new EmptyAbstractActor(2,2,false);
                                    encina3iz.setTextureRegion(Assets.img_negro,false);
                                    encina3iz =new EmptyAbstractActor(2,2,false);
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encina5de.setTextureRegion(Assets.img_negro,false);
                                    encina5de =new EmptyAbstractActor(2,2,false);
                                    encinade.setTextureRegion(Assets.img_negro,false);
                                    encinade=new EmptyAbstractActor(2,2,false);
                                    text=new Text(font,0,0,false);
                                    text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(400)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    // puntuacion and fallos are re-added so they draw above the
                                    // black layer.
                                    text.setText("No lo has conseguido");getStage().addActor(text);getStage().addActor(puntuacion);getStage().addActor(fallos);

                                    // After 2 s plus a 0.5 s fade the screen is switched, then
                                    // each sound is stopped before being disposed, since this
                                    // screen will not play them again.
                                    negro.addAction(sequence(delay(2),sequence(alpha(0), fadeIn(.5F),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
                                            disparo.stop();
                                            disparo.dispose(); cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();burro.stop();
                                            burro.dispose();carga3.stop();carga3.dispose();cargar.stop();cargar.dispose();
                                        }
                                    }))));


                                    // negro is added last so its fade covers everything else.
                                    getStage().addActor(negro);
                                }
                            }))));

                            getStage().addActor(pantalla);
				 		  }
                        // 700 points clears the level.
                        if (puntuacion.puntos>=700){
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();
                            fase.fase=0;mira.remove();mira=new Tren(0,0,false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            text=new Text(font,0,0,false);
                            text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(405)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");getStage().addActor(text);tirador.remove();
                            // tirador is rebuilt at 110x118 and centred on (470, 100) in world
                            // units, scaled by the screen ratio.
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true,true);
                            tirador.setPosition(470* AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                            getStage().addActor(tirador);
                            // matapa and then tapa are re-added so they stay above the new
                            // tirador, with tapa on top.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(sequence(delay(2.6F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Stores this level's number under "tirapaloma"; flush writes
                                    // it at once, before the screen changes.
                                    prefes.putLong( "tirapaloma", 26);
                                    prefes.flush();
                                    negro.addAction(sequence(delay(3),sequence(alpha(0), fadeIn(.9F), Actions.run(new Runnable() {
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
}
