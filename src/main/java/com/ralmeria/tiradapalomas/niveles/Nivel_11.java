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
 * Level 11 screen. Builds the scene: the background, sounds, fonts,
 * background zones and the score, misses and counter actors.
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

}
