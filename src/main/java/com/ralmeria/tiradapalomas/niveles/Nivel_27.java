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
 * Screen for level 27. It builds the background, sounds, score actors and hit zones, and takes
 * video events from GoogleServices.
 *
 * Level screen. setUpActors builds the scene and starts a timed intro on the shooter. render then
 * checks collisions on every frame.
 *
 * Touch handling for the level and the logic that ends the level, either by winning or
 * by failing.
 */
public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener {

    private FallosActor fallos;
     private BalasActor balas;
    //Marcadores
    private MarcadorActor marcador;
    private SerieActor serie;
    private PuntuacionActor mega;
    private PuntuacionActor puntuacion;

    private FaseActor fase;
    private FaseActor suma;
    //Textos Relleno
     private Text text;

    private BitmapFont font;
    private BitmapFont font2;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    //Música
    Sound carga3;


    EmptyAbstractActor polvo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;
    EmptyAbstractActor megaraya;
    EmptyAbstractActor negro;
    EmptyAbstractActor linea;
    EmptyAbstractActor linea2;
    EmptyAbstractActor pantalla;
    //Sensores
    EmptyAbstractActor publi;
    EmptyAbstractActor tapa;
    //Actors Animated
    EmptyAbstractActor matapa;
    EmptyAbstractActor matorrales;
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

    EmptyAbstractActor olivo01;
    EmptyAbstractActor olivo02;
    EmptyAbstractActor olivo04;
    EmptyAbstractActor olivo044;
    EmptyAbstractActor olivo1;
    EmptyAbstractActor olivo2;
    EmptyAbstractActor olivo4;
    EmptyAbstractActor olivofon;

    //Actores Estáticos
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

    //Animations
    Tren bala;
    Tren mira;
    Tren mirota;
    Tren tirador;

    Tren p01;
    Tren p02cu;
    Tren p02cuiz;
    Tren p02iz;
    Tren p03iz;
    Tren p04;
    Tren p04iz;
    Tren p05;
    Tren p05iz;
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
    Tren p2bis;
    Tren p2iz;
    Tren p3;
    Tren p3iz;
    Tren p4;
    Tren p4iz;
    Tren p5;
    Tren p5iz;
    Tren p6;
    Tren p6iz;
    Tren p6izbis;
    Tren pcu;
    Tren pcu2;
    Tren pcu2iz;
    Tren pcuiz;
    Tren pfren;
    Tren pfren2iz;
    Tren pfren3;
    Tren pfren3iz;
    Tren pfreniz;

    private VideoActor video;

    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    AlphaAction alpha;
    AlphaAction alpha2;

    private Preferences prefes;

    public GoogleServices googleServices;

    public Nivel_27(final Game game, final String screenName, GoogleServices googleServices) {
        super(game, screenName);

        // Order matters: setUpMenu builds its label with the font created in setUpScreenElements,
        // so that call must stay first or the label gets a null font.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // The service is stored only after every setUp method has run, so none of them can use
        // googleServices; it must not be null, since it is dereferenced on the next line.
        this.googleServices = googleServices;
        // Registers this screen to receive the service's video callbacks, replacing whatever
        // listener it held before.
        this.googleServices.setVideoEventListener(this);

    }


    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // An AlphaAction with alpha 0 and duration 0 makes the overlay fully transparent on its
        // first act, so it is invisible until another action raises its alpha.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // Added before every other actor, so the stage draws it underneath them.
        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo3);

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        // A second BitmapFont from the same files, so it can have its own scale: 0.5 here against
        // 0.65 for font.
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


         disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
         cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0, true);
         cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0, true);
        chillido= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
         burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        golpe= Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0, true);
        carga3= Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0, true);

    }

    @Override
    public void setUpMenu() {

        // The position below is worked out from the label's size before setText, so the new text
        // does not move it: the label keeps the anchor it had while empty.
        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // String concatenation gives "Superar nivel 720Ptos", with no space between the number and
        // "Ptos".
        text.setText("Superar nivel " + 720 + "Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);
        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // Uses linea's height, not its own; this lines up only because both bars are 10 high.
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);


        // The zones are sized and placed here but not added to the stage by this method.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Each zone is centred on a design point: with ratios of 1, zona1 (650 wide) centred at x
        // 890 spans 565 to 1215.
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 sit flush with the left edge at x 0 instead of being centred on
        // a point.
        zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);
        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);
        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);
        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 , 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2 , 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 , 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);



        video = new VideoActor(new BitmapFont());
        // These coordinates are not multiplied by the world ratios like the others, and the actor
        // is not added to the stage here.
        video.setPosition(1650 , 1490 );
        video.video = 0;

        serie = new SerieActor(new BitmapFont());
        // Each score actor gets its own default BitmapFont rather than font or font2.
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;
        suma = new FaseActor(new BitmapFont());
        // Unlike the rest, suma is created and placed but not added to the stage here, so it is
        // not drawn or acted on by the stage.
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // The level number shown on this screen's score board.
        marcador.nivel = 27;
        getStage().addActor(marcador);



        // Gdx.app.getPreferences returns the same store for the same name, so values kept under
        // "tirapaloma" are shared with any code that opens that name.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Stage draw order follows addActor order. Backgrounds go first, then the black patches,
     * tirador, matapa and finally tapa, which draws over everything added before it. Moving a
     * block changes what covers what.
     */
    private void setUpActors() {
        //Sensores
        pantalla = new EmptyAbstractActor(35,35,false);
        polvo = new EmptyAbstractActor(35,35,false);
        run = new EmptyAbstractActor(35,35,false);
        run2 = new EmptyAbstractActor(35,35,false);
        run3 = new EmptyAbstractActor(35,35,false);
        run4 = new EmptyAbstractActor(35,35,false);
        run5 = new EmptyAbstractActor(35,35,false);
        caecu = new EmptyAbstractActor(35,35,false);
        mucu = new EmptyAbstractActor(35,35,false);
        caecu2 = new EmptyAbstractActor(35,35,false);
        mucu2 = new EmptyAbstractActor(35,35,false);
        caecuiz = new EmptyAbstractActor(35,35,false);
        mucuiz = new EmptyAbstractActor(35,35,false);
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);
        caef = new EmptyAbstractActor(35,35,false);
        muf = new EmptyAbstractActor(35,35,false);
        caef3 = new EmptyAbstractActor(35,35,false);
        muf3 = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        mufiz = new EmptyAbstractActor(35,35,false);
        caef2iz = new EmptyAbstractActor(35,35,false);
        muf2iz = new EmptyAbstractActor(35,35,false);
        caef3iz = new EmptyAbstractActor(35,35,false);
        muf3iz = new EmptyAbstractActor(35,35,false);
        cae1 = new EmptyAbstractActor(35,35,false);
        mu1 = new EmptyAbstractActor(35,35,false);
        cae2 = new EmptyAbstractActor(35,35,false);
        mu2 = new EmptyAbstractActor(35,35,false);
        cae22 = new EmptyAbstractActor(35,35,false);
        mu22 = new EmptyAbstractActor(35,35,false);
        cae3 = new EmptyAbstractActor(35,35,false);
        mu3 = new EmptyAbstractActor(35,35,false);
        cae33 = new EmptyAbstractActor(35,35,false);
        mu33 = new EmptyAbstractActor(35,35,false);
        cae4 = new EmptyAbstractActor(35,35,false);
        mu4 = new EmptyAbstractActor(35,35,false);
        cae5 = new EmptyAbstractActor(35,35,false);
        mu5 = new EmptyAbstractActor(35,35,false);
        cae6 = new EmptyAbstractActor(35,35,false);
        mu6 = new EmptyAbstractActor(35,35,false);
        cae1iz = new EmptyAbstractActor(35,35,false);
        mu1iz = new EmptyAbstractActor(35,35,false);
        cae2iz = new EmptyAbstractActor(35,35,false);
        mu2iz = new EmptyAbstractActor(35,35,false);
        cae22iz = new EmptyAbstractActor(35,35,false);
        mu22iz = new EmptyAbstractActor(35,35,false);
        cae3iz = new EmptyAbstractActor(35,35,false);
        mu3iz = new EmptyAbstractActor(35,35,false);
        cae4iz = new EmptyAbstractActor(35,35,false);
        mu4iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        mu5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);
        mu6iz = new EmptyAbstractActor(35,35,false);
        publi = new EmptyAbstractActor(35,35,false);
        //Animaciones
        bala = new Tren(0,0,false);
        // Positions are scaled by the world ratios, while the 0x0 size is not. These Tren objects
        // are never added to the stage in this method.
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        // mira is reassigned at the last intro step, so this zero-size instance is what the field
        // holds only until then.
        mira = new Tren(0,0,false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0,0,false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0,0,false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2bis = new Tren(0,0,false);
        p2bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0,0,false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0,0,false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0,0,false);
        p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0,0,false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0,0,false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0,0,false);
        p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0,0,false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0,0,false);
        p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0,0,false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0,0,false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0,0,false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0,0,false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        //Añadir Fondos

        matorrales = new EmptyAbstractActor(480, 75, true);
        matorrales.setTextureRegion(Assets.img_matorral, true);
        // Subtracting half the size centres the actor on the scaled point. Only the position is
        // scaled, not the width. Example: with ratio 1, the 480-wide bush centred at 720 gets its
        // left edge at 480.
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - (matorrales.getWidth() / 2), 188 * AppSettings.getWorldPositionYRatio() - (matorrales.getHeight() / 2));
        this.getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - (olivofon.getWidth() / 2), 309 * AppSettings.getWorldPositionYRatio() - (olivofon.getHeight() / 2));
        this.getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        // x is fixed at 0 instead of centred, which pins this tree to the left border at any
        // ratio.
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - (olivo1.getHeight() / 2));
        this.getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - (olivo4.getWidth() / 2), 289 * AppSettings.getWorldPositionYRatio() - (olivo4.getHeight() / 2));
        this.getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - (olivo2.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo2.getHeight() / 2));
        this.getStage().addActor(olivo2);

        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - (olivo01.getHeight() / 2));

        // The img_negro patches are added after the olive trees so they draw on top of them.
        // Adding them earlier would hide them behind the trees.
        this.getStage().addActor(olivo01);
        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - (olivo04.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo04.getHeight() / 2));
        this.getStage().addActor(olivo04);
        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - (olivo044.getWidth() / 2), 370 * AppSettings.getWorldPositionYRatio() - (olivo044.getHeight() / 2));
        this.getStage().addActor(olivo044);
        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - (olivo02.getWidth() / 2), 270 * AppSettings.getWorldPositionYRatio() - (olivo02.getHeight() / 2));
        this.getStage().addActor(olivo02);

        //Añadir Actores

        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - (tirador.getWidth() / 2), 125 * AppSettings.getWorldPositionYRatio() - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Intro timeline, with each delay starting when the previous step runs: at 4 s, load sound
        // and animation; at 6.1 s, counters reset; at 7.6 s, the sight and zones appear. carga3,
        // text, fase, marcador, balas and zona0 to zona12 must be assigned before their step runs,
        // or that step throws on null.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();
                // Plays the cargare2 animation once and then switches to cargare3.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // fase and balas are long fields, hence the L suffix. The level starts at
                        // phase 1 with 3 bullets.
                        fase.fase = 1L;
                        marcador.remove();
                        balas.balas = 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The sight is centred 80 scaled units above the shooter's centre:
                                // 205 against 125 on the y axis, with the same x of 475.
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                // Being added at 7.6 s, after everything in setUpActors, the sight
                                // and zones sit above all of them in draw order, including tapa.
                                getStage().addActor(mira);
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // Replaces the earlier run actor in the field. This new one is
                                // drawn, since it is added to the stage.
                                run = new EmptyAbstractActor(50, 50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                // This setPosition is overridden on the next act. moveTo with
                                // duration 0 jumps straight to (300, 300). These coordinates are
                                // not scaled, unlike the rest.
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));
            }
        })));
        // The intro actions were queued before the add. They only advance once tirador is on the
        // stage and acted, so the 4 s count starts from there.
        this.getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - (matapa.getWidth() / 2), 65 * AppSettings.getWorldPositionYRatio() - (matapa.getHeight() / 2));
        this.getStage().addActor(matapa);
        // A 1300x45 black strip at the origin, not scaled. It is added last among the setup
        // actors, so it covers the bottom 45 units over them.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        this.getStage().addActor(tapa);
    }

    @Override
    public void render(float delta) {
        // Collisions are checked after super.render, so each check sees the state that frame left.
        super.render(delta);
        this.checkCollision();
    }


	   // Sets up the three cartridge actors and the shooting zone, with their position and touch handling.
	   @Override
	   public void setUpInfoPanel() {
        cartucho = new EmptyAbstractActor(130,140,true); 
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {	
       	@Override
       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            super.touchDown(event, x, y, pointer, button);
            // Phase 2 marks reloading; it returns to 1 only when the delayed callback below runs,
            // 1.3 s later.
            fase.fase = 2;
            mira.remove();
            // Touching the first cartridge removes all three cartridge actors.
            cartucho.remove();
            cartucho2.remove();
            cartucho3.remove();
            cargar.play();
            mira = new Tren(0, 0, false);
    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
    		tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
    		tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                public void run () {
     		// Bullets are granted only after the reload animation's delay, not at the touch.
     		balas.balas = balas.balas + 1;
     		fase.fase = 1;		
    		mira = new Tren(45, 45, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);	 
            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                }
            })));    
       		 
       	}
        });

        cartucho2 = new EmptyAbstractActor(130,140,true); 
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {	
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		           super.touchDown(event, x, y, pointer, button);
		           // Phase 2 here lasts 2.1 s before the callback restores phase 1.
		           fase.fase = 2;
		           mira.remove();
		           // This touch removes cartucho and cartucho2, but not cartucho3.
		           cartucho2.remove();
		           cartucho.remove();
		           cargar2.play();
		           cargar.play();
		           mira = new Tren(0, 0, false);
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
		    		tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
		                public void run () {
		   		     		// Two cartridges add 2 bullets.
		   		     		balas.balas = balas.balas + 2;
		   		     		fase.fase = 1;		
		   		    		mira = new Tren(45, 45, true);
		   		            mira.setAnimation(Assets.anim_mira, true, true);
		   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
		   		            getStage().addActor(mira);	 
		   		            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
		                }
		            })));    
	       		 
	       	}
        });
        
        cartucho3 = new EmptyAbstractActor(130,140,true); 
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2, at world (740, 120) scaled and centred.
        cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
        cartucho3.addListener(new ActorGestureListener() {	
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		           super.touchDown(event, x, y, pointer, button);
		           // Phase 2 lasts 3.0 s on this path: the 1.9 s delay plus the nested 1.1 s
		           // delay.
		           fase.fase = 2;
		           mira.remove();
		           cartucho3.remove();
		           cartucho2.remove();
		           cartucho.remove();
		           carga3.play();
		           mira = new Tren(0, 0, false);
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
		    		tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
		                public void run () {
		   		     		balas.balas = balas.balas + 3;
		   		     	    // Bullets (+3) are added after 1.9 s, but the crosshair and phase 1
		   		     	    // only return after a further 1.1 s.
		   		     	    tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
		   		    		tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
				                public void run () {
				   		     		fase.fase = 1;		
				   		    		mira = new Tren(45, 45, true);
				   		            mira.setAnimation(Assets.anim_mira, true, true);
				   		            // This crosshair sits at y 205, where the other paths use 225.
				   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				   		            getStage().addActor(mira);	   		            
				                }
				            })));    		   		     		
		                }
		            })));    
	       		 
	       	}
        });
        
        zona0 = new EmptyAbstractActor(1300,190,true); 
        zona0.setTextureRegion(Assets.img_negro, false);
        // 0 * ratio / 2 is 0, so the zone sits at the world origin, 1300 x 190 units.
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio() / 2, 0*AppSettings.getWorldPositionYRatio() / 2); 
        zona0.addListener(new ActorGestureListener() {   
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	       		tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
	       		mira.remove();	       		
	       		mira = new Tren(0, 0, false);
	       		mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
	       	    // The delayed action is hosted on negro, so it fires only while negro is being
	       	    // acted.
	       	    negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
	                public void run () {
	     		      		    		mira = new Tren(45, 45, true);
	     		            mira.setAnimation(Assets.anim_mira, true, true);
	     		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
	     		            getStage().addActor(mira);	
	                }
	            })));     
	       	}
        });          
	   }



    private void setUpTouchListeners() {

        // adds gesture listener
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Shots only register while fase.fase is 1. Setting it to 2 ignores further
                // touches until the 0.8 s callback below sets it back to 1, and the end sequences
                // set it to 0, which stops shooting for good.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    MoveTo(x, y, 0);

                    // Centres mira on the touch point shifted by 6 and 2 world-ratio units. The
                    // 0.01 s duration makes the move effectively instant.
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01F));

                    // The 0.1 s delay lets the mira move finish, so bala is placed from mira's
                    // final position.
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {
                        public void run() {

                            bala.remove();

                            // Each shot replaces bala with a fresh 5x5 actor textured with
                            // img_negro. It is centred 25 ratio units from mira's lower-left
                            // corner in each axis.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));


                    // Shot cooldown is 0.8 s, after which touchDown accepts the next shot.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {
                        public void run() {

                            fase.fase = 1;
                            // Removing and re-adding mira puts it last in the stage, so it draws
                            // above bala and anything added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // Once balas.balas is 0, mira is replaced by an actor at a far-off
                            // position and the current instance is not put back on the stage, so
                            // aiming has no visible marker.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                        -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // Bonus table for mega.puntos of 2 to 8: 2→+1, 3→+3, 4→+7, 5→+9,
                            // 6→+14, 7→+19, 8→+29. Resetting suma.fase to 0 applies a bonus once.
                            // Any other value leaves suma.fase at 1, so the check runs again after
                            // the next shot.
                            if (suma.fase == 1) {
                                if (mega.puntos == 2) {
                                    puntuacion.puntos += 1;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 3) {
                                    puntuacion.puntos += 3;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 4) {
                                    puntuacion.puntos += 7;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 5) {
                                    puntuacion.puntos += 9;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 6) {
                                    puntuacion.puntos += 14;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 7) {
                                    puntuacion.puntos += 19;
                                    suma.fase = 0;
                                }
                                if (mega.puntos == 8) {
                                    puntuacion.puntos += 29;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    // A value of 8 also takes one miss off fallos.falladas. This
                                    // can delay or undo the loss thresholds checked in touchUp.
                                    fallos.falladas -= 1;
                                    suma.fase = 0;
                                }
                            }
                        }
                    })));

                }
            }

            @Override
            public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // This check is not gated by fase, so every touch-up schedules its own check 1.2 s
                // later. Several quick taps queue several checks.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    public void run() {

                        // Two or more misses put publi on the stage.
                        if (fallos.falladas >= 2) getStage().addActor(publi);
                        // Four or more misses start the losing sequence.
                        if (fallos.falladas >= 4) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            // tirador, tapa and matapa are removed and re-added in this order so
                            // they stack above the scenery.
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // A 1300x900 black cover fades in from alpha 0 over 1.5 s before the
                            // scenery is torn down.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
                                    Actions.run(new Runnable() {
                                        public void run() {

                                            olivo4.remove();
                                            olivo1.remove();
                                            olivo2.remove();
                                            olivofon.remove();
                                            olivo4.remove();
                                            matorrales.remove();

                                            // Each scenery actor is already off the stage. It is
                                            // given the black texture, then its field is pointed
                                            // at a new 2x2 actor that is never added.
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

                                            text = new Text(font, 0, 0, false);
                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                            text.setText("No lo has conseguido");
                                            getStage().addActor(text);
                                            // puntuacion and fallos are re-added so they draw
                                            // above the black cover next to the message.
                                            getStage().addActor(puntuacion);
                                            getStage().addActor(fallos);
                                            // After 2 s negro fades in over 0.5 s, then the game
                                            // returns to Pantalla_bienvenida.
                                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                                            // The sounds are disposed only after the screen
                                                            // switch. Nothing in this level may play them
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

                        // 720 points wins the level. This is checked after the loss check, on the
                        // same delayed tick.
                        if (puntuacion.puntos >= 720) {
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            fase.fase = 0;
                            mira.remove();

                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            tirador.remove();
                            // A new 110x118 tirador is centred at (470, 100) ratio units and plays
                            // the win animations.
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);

                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);


                            // The progress save and the final fade wait 2.6 s so the win animation
                            // can play first.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                public void run() {

                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);

                                    // Writes 27 under the key "tirapaloma". flush() persists it
                                    // immediately instead of relying on a later save.
                                    prefes.putLong("tirapaloma", 27);
                                    prefes.flush();

                                    // After 5 s negro fades in over 0.9 s, then the same screen
                                    // switch and sound disposal as the losing path run.
                                    negro.addAction(Actions.sequence(Actions.delay(5), Actions.sequence(Actions.alpha(0),
                                            Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
        }
        );
    }

    private MoveToAction MoveTo(float x, float y, float tiempo) {
        return null;
    }


    @Override
    public void onRewardedEvent(String type, int amount) {
        // A rewarded video takes two misses off fallos.falladas. No lower bound is applied, so the
        // count can go below zero and push back both the publi and losing thresholds.
        fallos.falladas -=2;
    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
