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
 * Level 11 screen. Builds the scene: the background, sounds, fonts,
 * background zones and the score, misses and counter actors.
 *
 * Level screen. setUpActors creates and places the stage actors, trains and
 * scenery pieces, and sets up the scripted sequence of the shooter's actions.
 *
 * Level screen where the shooter reloads by tapping one of three cartridge actors. Each tap
 * removes the sight and the cartridges, and the sight is rebuilt after a timed delay.
 *
 * Level 11 screen: touch handling and the end-of-level outcome
 * (win, lose and score updates).
 */
public class Nivel_11 extends AbstractScreen implements IScreen, VideoEventListener{

    EmptyAbstractActor pantalla;
    EmptyAbstractActor negro;
    EmptyAbstractActor megaraya;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;

    private BitmapFont font;
    private BitmapFont font2;

    EmptyAbstractActor olivo01;
    EmptyAbstractActor olivo02;
    EmptyAbstractActor olivo04;
    EmptyAbstractActor olivo044;

    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;

    EmptyAbstractActor olivo1;
    EmptyAbstractActor olivofon;
    EmptyAbstractActor olivo2;
    EmptyAbstractActor olivo4;
    EmptyAbstractActor matorrales;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tapa;
    EmptyAbstractActor polvo;

    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;

    EmptyAbstractActor publi;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    EmptyAbstractActor cae1;
    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2;
    EmptyAbstractActor cae22;
    EmptyAbstractActor cae22iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor cae4;
    EmptyAbstractActor cae4iz;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae5iz;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae6iz;
            // palomas y mu
    EmptyAbstractActor caecu;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor caecuiz;
    EmptyAbstractActor caef;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor caef3;
    EmptyAbstractActor caef3iz;
    EmptyAbstractActor caefiz;

    EmptyAbstractActor mu1;
    EmptyAbstractActor mu1iz;
    EmptyAbstractActor mu2;
    EmptyAbstractActor mu22;
    EmptyAbstractActor mu22iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor mu3;
    EmptyAbstractActor mu33;
    EmptyAbstractActor mu3iz;
    EmptyAbstractActor mu4;
    EmptyAbstractActor mu4iz;
    EmptyAbstractActor mu5;
    EmptyAbstractActor mu5iz;
    EmptyAbstractActor mu6;
    EmptyAbstractActor mu6iz;
    EmptyAbstractActor mucu;
    EmptyAbstractActor mucu2;
    EmptyAbstractActor mucu2iz;
    EmptyAbstractActor mucuiz;
    EmptyAbstractActor muf;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor muf3;
    EmptyAbstractActor muf3iz;
    EmptyAbstractActor mufiz;

    EmptyAbstractActor linea;
    EmptyAbstractActor linea2;

    EmptyAbstractActor zona0;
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

    private Preferences prefes;

    Tren mira;
    Tren mirota;
    Tren tirador;
    Tren bala;

    Tren p01;
    Tren p02cu;
    Tren p02cuiz;
    Tren p02iz;
    Tren p03iz;
    Tren p04;
    Tren p04iz;
    Tren p05;
    Tren p06;
    Tren p06iz;
    Tren p0cu;
    Tren p0cuiz;
    Tren p0fren;
    Tren p0fren2iz;
    Tren p0fren3;
    Tren p0fren3iz;
    Tren p0freniz;
    Tren p1;
    Tren p1iz;
    Tren p2;
    Tren p22;
    Tren p22iz;
    Tren p2iz;
    Tren p3;
    Tren p33;
    Tren p33bis;
    Tren p33iz;
    Tren p3iz;
    Tren p4;
    Tren p4iz;
    Tren p5;
    Tren p5bis;
    Tren p5iz;
    Tren p6;
    Tren p6iz;
    Tren p6izbis;
    Tren pcu;
    Tren pcu2;
    Tren pcu2iz;
    Tren pcuiz;
    Tren pcuizbis;
    Tren pfren;
    Tren pfren2iz;
    Tren pfren3;
    Tren pfren3iz;
    Tren pfreniz;

    AlphaAction alpha2;
    AlphaAction alpha;

    public GoogleServices googleServices;

    private SerieActor serie;
    private VideoActor video;
    private PuntuacionActor mega;
    private FaseActor suma;
    private FaseActor fase;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private MarcadorActor marcador;
    private Text text;

    /**
     * The setup calls run in this order because setUpMenu builds its text with the font created in
     * setUpScreenElements. googleServices is assigned only after them, so none of the setup
     * methods can use it yet.
     */
    public Nivel_11(Game game, String name, GoogleServices googleServices) {
        super(game, name);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen for video events. googleServices must not be null here or the
        // constructor throws.
        this.googleServices.setVideoEventListener(this);
    }

    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 0);
        // Alpha 0 with duration 0 makes the black overlay fully transparent on its first act, so
        // it starts invisible.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        // Stage actors draw in the order they are added. Adding negro first places it beneath
        // every actor added later on this stage.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo3);

        // font and font2 load the same files as separate instances. Each one therefore keeps its
        // own scale.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        // The scale follows the world size ratio. At a ratio of 1 this font draws at 0.65 and
        // font2 at 0.5.
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());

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


      // This depends on font already being created by setUpScreenElements.
      text = new Text(font, 0, 0, false);
      // The centring offset uses the text's size at this point, before setText runs. A later
      // change of text does not re-centre it.
      text.setPosition(AppSettings.getWorldPositionXRatio() * 470 - text.getWidth() / 2,
              AppSettings.getWorldPositionYRatio() * 515 - text.getHeight() / 2);
      // Concatenation yields "Superar nivel 400Ptos", with no space before "Ptos".
      text.setText("Superar nivel " + 400 + "Ptos");
      getStage().addActor(text);

      megaraya = new EmptyAbstractActor(1300, 850, true);
      megaraya.setTextureRegion(Assets.img_negro, false);
      megaraya.setPosition(AppSettings.getWorldPositionXRatio() * 100,
              AppSettings.getWorldPositionYRatio() * 100);
      getStage().addActor(megaraya);

      // Both lines are 1300 wide and 10 high. Subtracting half the height (5) centres each one on
      // its y value, 170 for this one and 210 for linea2.
      linea = new EmptyAbstractActor(1300, 10, true);
      linea.setTextureRegion(Assets.img_negro, false);
      linea.setPosition(AppSettings.getWorldPositionXRatio() * 0,
              AppSettings.getWorldPositionYRatio() * 170 - linea.getHeight() / 2);
      getStage().addActor(linea);

      linea2 = new EmptyAbstractActor(1300, 10, true);
      linea2.setTextureRegion(Assets.img_negro, false);
      linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0,
              AppSettings.getWorldPositionYRatio() * 210 - linea.getHeight() / 2);
      getStage().addActor(linea2);

        // Each zone is centred on a world-ratio point by subtracting half its size. With ratios of
        // 1, zona1 spans x 565 to 1215 and y 281 to 681. The sizes themselves are not multiplied
        // by the ratio, only the positions.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(AppSettings.getWorldPositionXRatio() * 890 - zona1.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 481 - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(AppSettings.getWorldPositionXRatio() * 505 - zona2.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 481 - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(AppSettings.getWorldPositionXRatio() * 380 - zona3.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 481 - zona3.getHeight() / 2);

        // zona4, zona10 and zona12 are anchored at the left edge and centred only vertically.
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 481 - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(AppSettings.getWorldPositionXRatio() * 860 - zona5.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 255 - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(AppSettings.getWorldPositionXRatio() * 590 - zona6.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 250 - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(AppSettings.getWorldPositionXRatio() * 520 - zona7.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 235 - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(AppSettings.getWorldPositionXRatio() * 480 -   zona8.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 235 - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(AppSettings.getWorldPositionXRatio() * 420 - zona9.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 257 - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 270 - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(AppSettings.getWorldPositionXRatio() * 900 - zona11.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 190 - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                AppSettings.getWorldPositionYRatio() * 115 - zona12.getHeight() / 2);


        //MARCADOR// MARCADOR/// MARCADOR//MARCADOR//MARCADOR//MARCADOR///MARCADOR//MARCADOR/
        video = new VideoActor(new BitmapFont());
        // This position uses raw values rather than the world ratio. The actor is not added to the
        // stage in this method.
        video.setPosition(1650,1490);
        video.video=0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(AppSettings.getWorldPositionXRatio() * 640 - serie.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 90  - serie.getHeight() / 2);
        serie.serie=0;
        getStage().addActor(serie);

        // mega is set up but not added to the stage in this method.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(AppSettings.getWorldPositionXRatio() * 780 - mega.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 200  - mega.getHeight() / 2);
        mega.puntos=0;

        // suma and fase share the same position, but only fase is added to the stage here.
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(AppSettings.getWorldPositionXRatio() * 1110 - suma.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 2540 - suma.getHeight() / 2);
        suma.fase=0;

        fase = new FaseActor(new BitmapFont());
        fase.setPosition(AppSettings.getWorldPositionXRatio() * 1110 - fase.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 2540 - fase.getHeight() / 2);
        fase.fase=0;
        getStage().addActor(fase);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(AppSettings.getWorldPositionXRatio() * 10 - fallos.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 540  - fallos.getHeight() / 2);
        fallos.falladas=0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(AppSettings.getWorldPositionXRatio() * 190 - puntuacion.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 540  - puntuacion.getHeight() / 2);
        puntuacion.puntos=0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(AppSettings.getWorldPositionXRatio() * 10 - balas.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 80  - balas.getHeight() / 2);
        balas.balas=0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(AppSettings.getWorldPositionXRatio() * 20 - marcador.getWidth() / 2,
                AppSettings.getWorldPositionYRatio() * 505  - marcador.getHeight() / 2);
        // Set to 11 to match this level.
        marcador.nivel=11;
        getStage().addActor(marcador);


        // libGDX returns the same persisted store for the same name, so every screen that opens
        // "tirapaloma" reads and writes the same values.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Builds the level scene. Stage draw order follows addActor order, so later actors here cover
     * earlier ones.
     */
    private void setUpActors() {
        // These 35x35 actors are created but never added to the stage within this method.
        pantalla = new EmptyAbstractActor(35.0F, 35.0F, false);
        polvo = new EmptyAbstractActor(35.0F, 35.0F, false);
        run = new EmptyAbstractActor(35.0F, 35.0F, false);
        run2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        run3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        run4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecuiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucuiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caecu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mucu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        caefiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mufiz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        caef3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        muf3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae1 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu1 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu2 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae22 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu22 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu3 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae33 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu33 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu4 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae5 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu5 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae6 = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu6 = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae1iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu1iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu2iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae22iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu22iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu3iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae4iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu4iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae5iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu5iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        cae6iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        mu6iz = new EmptyAbstractActor(35.0F, 35.0F, false);
        publi = new EmptyAbstractActor(35.0F, 35.0F, false);
        // Zero-sized trains placed at fixed coordinates scaled by the world ratios. None of them
        // is added to the stage here.
        bala = new Tren(0.0F, 0.0F, false);
        bala.setPosition(-7370.0F * AppSettings.getWorldPositionXRatio(),
                9790.0F * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0.0F, 0.0F, false);
        mira.setPosition(57300.0F * AppSettings.getWorldPositionXRatio(),
                -15300.0F * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0.0F, 0.0F, false);
        mirota.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5300.0F * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0.0F, 0.0F, false);
        pcu.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());

        pcu2 = new Tren(0.0F, 0.0F, false);
        pcu2.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0.0F, 0.0F, false);
        p33bis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0.0F, 0.0F, false);
        pcuiz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0.0F, 0.0F, false);
        pcuizbis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0.0F, 0.0F, false);
        pcu2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0.0F, 0.0F, false);
        pfren.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0.0F, 0.0F, false);
        p1.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0.0F, 0.0F, false);
        p4.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0.0F, 0.0F, false);
        p6.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0.0F, 0.0F, false);
        p3iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0.0F, 0.0F, false);
        p4iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0.0F, 0.0F, false);
        pfren2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0.0F, 0.0F, false);
        p5iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0.0F, 0.0F, false);
        p6iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0.0F, 0.0F, false);
        p6izbis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0.0F, 0.0F, false);
        p3.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0.0F, 0.0F, false);
        p33.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0.0F, 0.0F, false);
        p2.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0.0F, 0.0F, false);
        p22.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0.0F, 0.0F, false);
        p1iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0.0F, 0.0F, false);
        p2iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0.0F, 0.0F, false);
        p22iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0.0F, 0.0F, false);
        p33iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0.0F, 0.0F, false);
        p5.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0.0F, 0.0F, false);
        p5bis.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0.0F, 0.0F, false);
        pfreniz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0.0F, 0.0F, false);
        pfren3iz.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0.0F, 0.0F, false);
        pfren3.setPosition(5300.0F * AppSettings.getWorldPositionXRatio(),
                5500.0F * AppSettings.getWorldPositionYRatio());

        // Scenery is centred on a scaled point by subtracting half its size. With both ratios at 1
        // this bush spans x 480 to 960 and y 150.5 to 225.5.
        matorrales = new EmptyAbstractActor(480.0F, 75.0F, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        matorrales.setPosition(720.0F * AppSettings.getWorldPositionXRatio()
                - matorrales.getWidth() / 2.0F, 188.0F * AppSettings.getWorldPositionYRatio()
                - matorrales.getHeight() / 2.0F);
        getStage().addActor(matorrales);
        olivofon = new EmptyAbstractActor(230.0F, 160.0F, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411.0F * AppSettings.getWorldPositionXRatio()
                - olivofon.getWidth() / 2.0F, 309.0F * AppSettings.getWorldPositionYRatio()
                - olivofon.getHeight() / 2.0F);
        getStage().addActor(olivofon);

        // x is 0 unscaled, so this tree's left edge stays at the left border for any world ratio;
        // only its y is centred.
        olivo1 = new EmptyAbstractActor(300.0F, 365.0F, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        olivo1.setPosition(0.0F, 355.0F * AppSettings.getWorldPositionYRatio()
                - olivo1.getHeight() / 2.0F);
        getStage().addActor(olivo1);
        olivo4 = new EmptyAbstractActor(350.0F, 245.0F, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711.0F * AppSettings.getWorldPositionXRatio()
                - olivo4.getWidth() / 2.0F, 289.0F * AppSettings.getWorldPositionYRatio()
                - olivo4.getHeight() / 2.0F);
        getStage().addActor(olivo4);
        olivo2 = new EmptyAbstractActor(180.0F, 222.0F, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780.0F * AppSettings.getWorldPositionXRatio()
                - olivo2.getWidth() / 2.0F, 300.0F * AppSettings.getWorldPositionYRatio()
                - olivo2.getHeight() / 2.0F);
        getStage().addActor(olivo2);
        olivo01 = new EmptyAbstractActor(260.0F, 210.0F, true);
        // The img_negro pieces are added after the trees, so they draw over the areas they
        // overlap.
        olivo01.setTextureRegion(Assets.img_negro, false);
        // Like olivo1, this piece keeps its left edge at x 0 regardless of the ratio.
        olivo01.setPosition(0.0F, 350.0F * AppSettings.getWorldPositionYRatio()
                - olivo01.getHeight() / 2.0F);
        getStage().addActor(olivo01);
        olivo04 = new EmptyAbstractActor(290.0F, 110.0F, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700.0F * AppSettings.getWorldPositionXRatio()
                - olivo04.getWidth() / 2.0F, 300.0F * AppSettings.getWorldPositionYRatio()
                - olivo04.getHeight() / 2.0F);
        getStage().addActor(olivo04);
        olivo044 = new EmptyAbstractActor(65.0F, 60.0F, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790.0F * AppSettings.getWorldPositionXRatio()
                - olivo044.getWidth() / 2.0F, 370.0F * AppSettings.getWorldPositionYRatio()
                - olivo044.getHeight() / 2.0F);
        getStage().addActor(olivo044);
        olivo02 = new EmptyAbstractActor(140.0F, 140.0F, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775.0F * AppSettings.getWorldPositionXRatio()
                - olivo02.getWidth() / 2.0F, 270.0F * AppSettings.getWorldPositionYRatio()
                - olivo02.getHeight() / 2.0F);
        getStage().addActor(olivo02);
        // tirador is centred on (475, 125) scaled. With ratios at 1 its 170x195 box starts at
        // (390, 27.5).
        tirador = new Tren(170.0F, 195.0F, true);
        tirador.setPosition(475.0F * AppSettings.getWorldPositionXRatio()
                - tirador.getWidth() / 2.0F, 125.0F
                * AppSettings.getWorldPositionYRatio()
                - tirador.getHeight() / 2.0F);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // The script is chained on tirador, so it only advances while tirador is on a stage that
        // is acting. Steps fire about 4 s, 6.1 s (4 + 2.1) and 7.6 s (6.1 + 1.5) after the stage
        // first acts.
        tirador.addAction(Actions.sequence(Actions.delay(4.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                // carga3, text, fase, marcador, balas and the zona fields are not assigned in this
                // method. They must be set before the matching step fires, or these calls fail
                // with a NullPointerException.
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,
                        Assets.anim_cargare3, true, false);
                // This nested sequence is added from inside the running one, so its 2.1 s delay
                // counts from this moment, not from when the screen starts.
                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1F), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The counters are written directly as long values: the phase
                                // becomes 1 and three bullets become available.
                                fase.fase = 1L;
                                marcador.remove();
                                balas.balas = 3L;
                                tirador.setAnimationMomentary(Assets.anim_cargare22, true,
                                        Assets.anim_para2, true, false);
                                // Same chaining: the 1.5 s delay starts only once the previous
                                // step has run.
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.5F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // This replaces the mira built earlier in
                                                // setUpActors, so later code that reads the field
                                                // sees this 45x45 actor.
                                                mira = new Tren(45.0F, 45.0F, true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // It shares tirador's x centre (475) and sits 80
                                                // units above tirador's y centre (205 vs 125), both
                                                // scaled by the world ratios.
                                                mira.setPosition(
                                                        475.0F
                                                                * AppSettings
                                                                .getWorldPositionXRatio()
                                                                - mira.getWidth()
                                                                / 2.0F,
                                                        205.0F
                                                                * AppSettings
                                                                .getWorldPositionYRatio()
                                                                - mira.getHeight()
                                                                / 2.0F);
                                                // It is added after every scenery piece already on
                                                // the stage, so it draws above them. tapa and matapa
                                                // were added after tirador, so they still draw over
                                                // this actor.
                                                getStage().addActor(mira);
                                                // The zone actors are added only at this step, so
                                                // they are not on the stage during the first 7.6 s.
                                                getStage().addActor(zona0);
                                                getStage().addActor(zona5);
                                                getStage().addActor(zona6);
                                                getStage().addActor(zona7);
                                                getStage().addActor(zona8);
                                                getStage().addActor(zona9);
                                                getStage().addActor(zona10);
                                                getStage().addActor(zona11);
                                                getStage().addActor(zona12);
                                                // run is also reassigned, so the placeholder created
                                                // at the top of setUpActors is no longer referenced
                                                // by the field.
                                                run = new EmptyAbstractActor(50.0F, 50.0F, true);
                                                run.setTextureRegion(
                                                        Assets.img_negro, false);
                                                run.setPosition(-100.0F, 0.0F);
                                                // A zero-duration moveTo completes on the first act,
                                                // so the (-100, 0) position holds for at most that
                                                // one update. These coordinates are not multiplied
                                                // by the world ratios.
                                                run.addAction(Actions.moveTo(300.0F, 300.0F,0.0F));
                                                getStage().addActor(run);
                                            }

                                        })));
                            }
                        })));
            }
        })));
        // tirador is added after the scenery, so it draws over the trees and bushes. matapa and
        // tapa, added next, draw over it.
        getStage().addActor(tirador);

        // Added after tirador, so it draws in front of the shooter's lower part.
        matapa = new EmptyAbstractActor(131.0F, 50.0F, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489.0F * AppSettings.getWorldPositionXRatio()
                - matapa.getWidth() / 2.0F, 65.0F * AppSettings.getWorldPositionYRatio()
                - matapa.getHeight() / 2.0F);
        getStage().addActor(matapa);
        // Last actor added, so this 1300x45 strip at the origin covers everything beneath it. Its
        // size and position are not scaled by the world ratios.
        tapa = new EmptyAbstractActor(1300.0F, 45.0F, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0.0F, 0.0F);
        getStage().addActor(tapa);

    }




	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Positions are scaled to the world and centred. With both ratios 1 and a 130x140 actor, x
		// = 600 - 65 = 535 and y = 120 - 70 = 50.
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - (cartucho.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho.getHeight() / 2));
		cartucho.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				// fase stays 2 until the delayed action below sets it back to 1, 1.3 s later.
				fase.fase=2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// This placeholder is never added to the stage, so a remove() on mira before the
				// delay ends takes down nothing visible.
				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {

					@Override
					public void run() {

						// The cartridge actors are not put back after reloading.
						balas.balas+=1;
						fase.fase=1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

					}
				})));
			}
		});


		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho2.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho2.getHeight() / 2));
		cartucho2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				fase.fase=2;
				mira.remove();
				// cartucho3 is not removed here and stays on the stage at the same spot as
				// cartucho2.
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();


				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {

						balas.balas+=2;
						fase.fase=1;
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);
						tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);


					}
				})));

			}
		});

		cartucho3= new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth() / 2), 120 * AppSettings.getWorldPositionYRatio()
				- (cartucho3.getHeight() / 2));
		cartucho3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {
				super.touchDown(event, x, y, pointer, button);


				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();




				mira = new Tren(0, 0, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Three cartridges are added after 1.9 s, but fase returns to 1 and the
						// sight reappears only after a further 1.1 s, which is 3.0 s after the
						// tap.
						balas.balas+=3;
						tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
						tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								fase.fase=1;
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								// The sight is centred at y 205 here, not at 225 as after the
								// other reloads.
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
								getStage().addActor(mira);

							}
						})));



					}

				})));

			}
		});


		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		// Multiplying by 0 puts zona0 at the origin whatever the ratios, covering a 1300x190
		// strip.
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(final InputEvent event, final float x, final float y, final int pointer, final int button) {

				tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
				// The sight is rebuilt 0.02 s later through an action on negro, so negro must be
				// acted on by the stage for this to run.
				negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 225 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
						getStage().addActor(mira);

					}
				})));



			}
		});
	}


	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only one shot at a time: moving to phase 2 makes further touches do nothing
				// until the delayed reset below sets phase 1 again.
				if(fase.fase==1){
					fase.fase=2;
					float toX=x;
					float toY=y;
					MoveTo(toX, toY, 0.f);
					// The crosshair is moved to the touch point plus a small offset (6 X units, 2
					// Y units), centred on its own size.
					mira.addAction(Actions.moveTo((toX+AppSettings.getWorldPositionXRatio()*6)-mira.getWidth()/2
							,(toY+AppSettings.getWorldPositionYRatio()*2)-mira.getHeight()/2,0.01f));

					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bala.remove();
							bala=new Tren(5, 5, true);
							bala.setTextureRegion(Assets.img_negro, false);
							// The shot marker is placed 25 world units from the crosshair's
							// corner, minus half its own size, so it sits over the aim point.
							bala.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*25 - bala.getHeight()/2);
							bala.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*25 - bala.getWidth()/2);
							getStage().addActor(bala);

							fase.fase=2;
						}
					})));
					// After 0.8 s the shot is considered finished; this runs before the 1.2 s
					// outcome check queued on touch-up.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
						@Override
						public void run() {
							fase.fase=1;
							// Removing and re-adding the crosshair puts it last in the stage, so
							// it is drawn above the other actors.
							mira.remove();
							getStage().addActor(mira);
							if(balas.balas==0){
								getStage().addActor(cartucho3);
								cartucho2.remove();
								mira.remove();
								// With no bullets left, the crosshair is replaced by a new one at
								// a fixed far coordinate that is not added to the stage.
								mira=new Tren(0, 0, false);
								mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-15300*AppSettings.getWorldPositionYRatio());
							}
							if(balas.balas==2) {
								getStage().addActor(cartucho);
							}
							if(balas.balas==1) {
								getStage().addActor(cartucho2);
							}
							// The bonus is added once per scoring event: each matching branch
							// clears the suma flag. Values outside 2 to 7 leave the flag set, so
							// it is checked again after the next shot.
							if(suma.fase==1){
								// Bonus table by mega count: 2 gives +1, 3 gives +3, 4 gives +7, 5
								// gives +9, 6 gives +14, 7 gives +19.
								if(mega.puntos==2) {
									puntuacion.puntos +=1;

									suma.fase=0;
								}
								if(mega.puntos==3) {
									puntuacion.puntos +=3;

									suma.fase=0;
								}
								if(mega.puntos==4) {
									puntuacion.puntos +=7;

									suma.fase=0;
								}
								if(mega.puntos==5) {
									puntuacion.puntos +=9;

									suma.fase=0;
								}
								if(mega.puntos==6) {
									puntuacion.puntos +=14;

									suma.fase=0;
								}
								if(mega.puntos==7) {
									puntuacion.puntos +=19;
									chillido.play(1);
									burro.play(1);
									// A count of 7 also cancels one miss.
									fallos.falladas-=1;
									suma.fase=0;
								}
							}
						}
					})));

				}
			}

			@Override
			public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// Every touch-up queues its own outcome check, whatever phase the touch-down was
				// in.
				tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
					@Override
					public void run() {
						if(fallos.falladas >= 2) {

							getStage().addActor(publi);
						}

						// Four or more misses lose the level. This check does not exclude the win
						// check below, so both can run in the same pass.
						if(fallos.falladas >= 4) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							negro.remove();
							mira=new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
							tirador.setAnimation(Assets.anim_para2, true, false);
							getStage().addActor(tirador);
							// Removing and re-adding these covers keeps them drawn above the
							// shooter.
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);


							pantalla=new EmptyAbstractActor(1300, 900, true);
							pantalla.setTextureRegion(Assets.img_negro, true);
							pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0,AppSettings.getWorldPositionYRatio()*0);

							// alpha(0) before fadeIn makes the fade always start from fully
							// transparent, even if the actor was already visible.
							pantalla.addAction(Actions.sequence(
									Actions.delay(0),
									Actions.sequence(Actions.alpha(0),  Actions.fadeIn(1.5f), Actions.run(new Runnable() {
										@Override
										public void run() {
											olivo4.remove();
											olivo1.remove();
											olivo2.remove();
											olivofon.remove();
											olivo4.remove();
											matorrales.remove();
											olivo4.setTextureRegion(Assets.img_negro, false);
											olivo4 = new EmptyAbstractActor(2, 2, false);
											olivofon.setTextureRegion(Assets.img_negro, false);
											olivofon = new EmptyAbstractActor(2, 2, false);
											olivo2.setTextureRegion(Assets.img_negro, false);
											olivo2 = new EmptyAbstractActor(2, 2, false);
											olivo4.setTextureRegion(Assets.img_negro, false);
											olivo4 = new EmptyAbstractActor(2, 2, false);
											olivo1.setTextureRegion(Assets.img_negro, false);
											olivo1 = new EmptyAbstractActor(2, 2, false);
											matorrales.setTextureRegion(Assets.img_negro, false);
											matorrales = new EmptyAbstractActor(2, 2, false);

											text=new Text(font, 0,0, false);
											text.setPosition((270*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(400*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
											text.setText("No lo has conseguido");
											getStage().addActor(text);
											getStage().addActor(puntuacion);
											getStage().addActor(fallos);
											negro.addAction(
													Actions.sequence(
															Actions.delay(2f),
															Actions.sequence(Actions.alpha(0),  Actions.fadeIn(0.5f), Actions.run(new Runnable() {
																@Override
																public void run() {
																	getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
																	// Sounds are released only after the screen change
																	// is requested. Each one is stopped first so it does
																	// not keep playing.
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

						// A score of 400 or more wins the level.
						if(puntuacion.puntos >=400) {
							cartucho.remove();
							cartucho2.remove();
							cartucho3.remove();
							run.remove();
							run2.remove();
							fase.fase=0;
							mira.remove();
							mira=new Tren(0, 0, false);
							mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),AppSettings.getWorldPositionYRatio()*-15300);
							text=new Text(font, 0,0, false);
							text.setPosition((270*AppSettings.getWorldPositionXRatio())-(text.getWidth()/2),(405*AppSettings.getWorldPositionYRatio())-(text.getHeight()/2));
							text.setText("Nivel superado");
							getStage().addActor(text);
							tirador.remove();
							tirador= new Tren(110, 118, true);
							tirador.setAnimation(Assets.anim_para2, true, true);
							tirador.setPosition((470*AppSettings.getWorldPositionXRatio())-(tirador.getWidth()/2),((100*AppSettings.getWorldPositionYRatio())-(tirador.getHeight()/2)));
							tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
							getStage().addActor(tirador);
							tapa.remove();
							matapa.remove();
							getStage().addActor(matapa);
							getStage().addActor(tapa);
							tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
								@Override
								public void run() {
									tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
									// Stores 11 under "tirapaloma" and flushes it, so it is
									// written to persistent storage right away.
									prefes.putLong("tirapaloma", 11);
									prefes.flush();

									negro.addAction(
											Actions.sequence(
													Actions.delay(3f),
													Actions.sequence(Actions.alpha(0),  Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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

	private MoveToAction MoveTo(float x, float y, float alpha) {
		return null;
	}

	@Override
	public void onRewardedVideoAdLoadedEvent() {

	}

	@Override
	public void onRewardedEvent(String s, int i) {
		// A completed rewarded video removes two misses. No lower bound is applied here.
		fallos.falladas -= 2;
	}

	@Override
	public void onRewardedVideoAdClosedEvent() {

	}
}
