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
 * Screen for level 27. It builds the background, sounds, score actors and hit zones, and takes
 * video events from GoogleServices.
 */
public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener {

    private FallosActor fallos;
     private BalasActor balas;
    private MarcadorActor marcador;
    private SerieActor serie;
    private PuntuacionActor mega;
    private PuntuacionActor puntuacion;

    private FaseActor fase;
    private FaseActor suma;
     private Text text;

    private BitmapFont font;
    private BitmapFont font2;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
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
    EmptyAbstractActor publi;
    EmptyAbstractActor tapa;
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

}
