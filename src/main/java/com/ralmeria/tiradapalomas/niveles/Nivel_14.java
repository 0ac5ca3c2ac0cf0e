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
 * Level 14 screen. It builds its counters, hit zones and sounds at construction and receives video
 * events through VideoEventListener.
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



}
