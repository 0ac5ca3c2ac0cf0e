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
 * Screen for level 26. It builds its actors, sounds and markers in the constructor and registers
 * itself as the video event listener on googleServices.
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

    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    AlphaAction alpha;
    AlphaAction alpha2;

    Sound disparo;
    Sound cargar;
    Sound chillido;
    Sound burro;
    Sound golpe;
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

}
