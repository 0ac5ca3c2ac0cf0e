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

}
