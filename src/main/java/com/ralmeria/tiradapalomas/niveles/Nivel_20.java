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
 * Level 20 screen. Creates the background, the sounds, the fonts and the
 * scoreboard and zone actors, and registers itself for the Google services
 * video callbacks.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {
    private MarcadorActor marcador;
    private Text text;
    private Preferences prefes;
    private VideoActor video;
    private SerieActor serie;
    private PuntuacionActor mega;
    private FaseActor suma;
    private FaseActor fase;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private BitmapFont font;
    private BitmapFont font2;

    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    Sound disparo;
    Sound cargar;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;


    Sound cargar2;
    Tren tirador, mirota, mira, bala,
            pfren, pfren2iz, pfreniz, pfren3, pfren3iz,
            pcu, pcuiz, pcu2, pcu2iz,
            p6, p6iz, p5, p5izbis,p5iz, p02, p02cu, p02cuiz,
            p4, p4iz, p3, p33,p33iz, p3iz,
            p2, p22, p22iz, p2iz, p1, p1iz,
            p0fren, p0fren2iz, p0fren3, p0fren3iz, p0freniz,p0cu, p0cuiz, p05, p05iz, p033iz, p03iz, p02iz,
            p01, p04, p04iz, p5bis, p06, p06iz;
    EmptyAbstractActor puesto, tapa, pantalla, polvo, cartucho, cartucho2, cartucho3;
    EmptyAbstractActor caefiz, caef, caef2iz, caef3, caef3iz;
    EmptyAbstractActor cae1, cae2, cae3, cae4, cae5, cae6;
    EmptyAbstractActor cae33, cae3iz;
    EmptyAbstractActor cae1iz, cae2iz,  cae4iz, cae5iz, cae6iz;
    EmptyAbstractActor caecu, caecuiz;
    EmptyAbstractActor cae22, cae22iz;
    EmptyAbstractActor caecu2, caecu2iz;
    EmptyAbstractActor matapa, encifon;
    EmptyAbstractActor encide2, encide02;
    EmptyAbstractActor enci1iz, enci01iz, enci4cen, enci04cen, encide022,encide023,enci011iz;
    EmptyAbstractActor publi, negro;

    EmptyAbstractActor megaraya, mucu, mucuiz, mucu2, mucu2iz, linea,linea2, plumas, plumasiz, girasoles;

    AlphaAction alpha, alpha2;

    EmptyAbstractActor  zona0, zona1, zona2, zona3,
            zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    public GoogleServices googleServices;

    /**
     * Order matters: setUpScreenElements must run before setUpMenu, because the menu text is built
     * from the font created there. The listener is registered only after every actor exists, and
     * googleServices must not be null since it is dereferenced at once.
     */
    public Nivel_20(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }

    @Override
    public void setUpScreenElements() {


        // Added to the stage first, so every later actor is drawn on top of it. It is 1300 by 690
        // at the origin, which covers the playing area.
        negro = new EmptyAbstractActor(1300f, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction finishes on its first act and sets the actor's alpha to 0,
        // so the black layer starts fully transparent.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);



        setBackgroundTexture(Assets.img_fondo4);

        // Two separate fonts are loaded from the same files because the scale lives in each font's
        // data. Scaling one shared font would resize every text that uses it.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // The scale follows the world size, so with a ratio of 2 this font draws at 1.3.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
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

        // Created from the font built in setUpScreenElements, which must already exist at this
        // point.
        text = new Text(font, 0,0, false);
        text.setPosition(470* AppSettings.getWorldPositionXRatio()-(text.getWidth()/2),
                515* AppSettings.getWorldPositionYRatio()-(text.getHeight()/2));
        text.setText("Superar nivel 570Ptos");


        
        
        megaraya = new EmptyAbstractActor(1300f, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100* AppSettings.getWorldPositionXRatio(),
                100* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


        // Centred vertically on y 160, so at ratio 1 this 10-high strip spans 155–165.
        linea = new EmptyAbstractActor(1300f, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                160* AppSettings.getWorldPositionYRatio() -(linea.getHeight()/2));
        getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(1300f, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                210* AppSettings.getWorldPositionYRatio() -(linea.getHeight()/2));
        getStage().addActor(linea2);

        // Each zone is centred on its point by subtracting half its size. At ratio 1, zona4 spans
        // x 0–320, zona3 317.5–442.5, zona2 442.5–567.5 and zona1 565–1215, so the four columns
        // tile the band across the screen. All four are 400 high around y 481, covering about
        // 281–681. Unlike the scoreboard actors, the zones are not added to the stage in this
        // method.
        zona1 = new EmptyAbstractActor(650f, 400f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(890* AppSettings.getWorldPositionXRatio()-(zona1.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona1.getHeight()/2));

        zona2 = new EmptyAbstractActor(125f, 400f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio()-(zona2.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona2.getHeight()/2));

        zona3 = new EmptyAbstractActor(125f, 400f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380* AppSettings.getWorldPositionXRatio()-(zona3.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona3.getHeight()/2));

        zona4 = new EmptyAbstractActor(320f, 400f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0,
                481* AppSettings.getWorldPositionYRatio()-(zona4.getHeight()/2));

        zona5 = new EmptyAbstractActor(450f, 140f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860* AppSettings.getWorldPositionXRatio()-(zona5.getWidth()/2),
                255* AppSettings.getWorldPositionYRatio()-(zona5.getHeight()/2));


        zona6 = new EmptyAbstractActor(100f, 130f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590* AppSettings.getWorldPositionXRatio()-(zona6.getWidth()/2),
                250* AppSettings.getWorldPositionYRatio()-(zona6.getHeight()/2));

        zona7 = new EmptyAbstractActor(40f, 95f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520* AppSettings.getWorldPositionXRatio()-(zona7.getWidth()/2),
                235* AppSettings.getWorldPositionYRatio()-(zona7.getHeight()/2));

        zona8 = new EmptyAbstractActor(40f, 95f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480* AppSettings.getWorldPositionXRatio()-(zona8.getWidth()/2),
                235* AppSettings.getWorldPositionYRatio()-(zona8.getHeight()/2));

        zona9 = new EmptyAbstractActor(80f, 140f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420* AppSettings.getWorldPositionXRatio()-(zona9.getWidth()/2),
                257* AppSettings.getWorldPositionYRatio()-(zona9.getHeight()/2));

        zona10 = new EmptyAbstractActor(385f, 170f, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0,
                270* AppSettings.getWorldPositionYRatio()-(zona10.getHeight()/2));

        zona11 = new EmptyAbstractActor(430f, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900* AppSettings.getWorldPositionXRatio()-(zona11.getWidth()/2),
                190* AppSettings.getWorldPositionYRatio()-(zona11.getHeight()/2));

        zona12 = new EmptyAbstractActor(300f, 160f, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0,
                115* AppSettings.getWorldPositionYRatio()-(zona12.getHeight()/2));


        // The video counter also starts at 0, but this actor is not added to the stage here.
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650,1490);
        video.video=0;

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(640* AppSettings.getWorldPositionXRatio()-(serie.getWidth()/2),
                90* AppSettings.getWorldPositionYRatio()-(serie.getHeight()/2));
        // Every counter starts at 0 each time this screen is constructed. Nothing carries over
        // from a previous attempt at the level.
        serie.serie=0;
        getStage().addActor(serie);


        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780* AppSettings.getWorldPositionXRatio()-(mega.getWidth()/2),
                200* AppSettings.getWorldPositionYRatio()-(mega.getHeight()/2));
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1110* AppSettings.getWorldPositionXRatio()-(suma.getWidth()/2),
                2540* AppSettings.getWorldPositionYRatio()-(suma.getHeight()/2));

        suma.fase = 0;

        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110* AppSettings.getWorldPositionXRatio()-(fase.getWidth()/2),
                2540* AppSettings.getWorldPositionYRatio()-(fase.getHeight()/2));

        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - (fallos.getWidth() / 2),
                540* AppSettings.getWorldPositionYRatio()-(fallos.getHeight()/2));

        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190* AppSettings.getWorldPositionXRatio()-(puntuacion.getWidth()/2),
                540* AppSettings.getWorldPositionYRatio()-(puntuacion.getHeight()/2));

        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);


        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10* AppSettings.getWorldPositionXRatio()-(balas.getWidth()/2),
                80* AppSettings.getWorldPositionYRatio()-(balas.getHeight()/2));

        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20* AppSettings.getWorldPositionXRatio()-(marcador.getWidth()/2),
                505* AppSettings.getWorldPositionYRatio()-(marcador.getHeight()/2));
        // The scoreboard shows the level number, which has to match this class.
        marcador.nivel = 20;
        // The name picks the on-disk preferences store. Changing it reads and writes a different
        // store, so values saved under the old name are no longer seen.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }

}
