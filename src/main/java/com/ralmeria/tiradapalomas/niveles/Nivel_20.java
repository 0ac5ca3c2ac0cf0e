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
 * Level 20 screen. Creates the background, the sounds, the fonts and the
 * scoreboard and zone actors, and registers itself for the Google services
 * video callbacks.
 *
 * Screen for this level. Scene2d draws actors in the order they were added to the stage, so the
 * order of the addActor calls below sets the layering.
 *
 * Level screen where the player taps one of three cartridges to reload. Cartridge N adds N bullets
 * to balas after its reload animation, and the sight comes back when that delay ends.
 *
 * Level 20: touch handling for shooting and the end-of-level logic.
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

    /**
     * These fields are only sized 35 by 35 in setUpActors and are never added to the stage there,
     * so they are not drawn.
     */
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
    /**
     * Played from the first timed callback, so it must be assigned before four seconds of stage
     * time have passed after setUpActors.
     */
    Sound carga3;


    Sound cargar2;
    /**
     * Created with zero size and parked at large scaled coordinates such as (5300, 5500), far from
     * the roughly 960 by 400 area where the visible actors of this level sit.
     */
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


    @Override
    public void render(float delta) {
        // Collision checking runs every frame, after the base render.
        super.render(delta);
        // Y mi algoritmo de colisiones
        checkCollision();
    }

    /**
     * Precondition: marcador, text, balas, fase, carga3 and zona0 to zona12 must already be set,
     * because they are added to the stage or used from the timed callbacks without null checks.
     */
    private void setUpActors() {

        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        run4 = new EmptyAbstractActor(35f, 35f, false);
        run5 = new EmptyAbstractActor(35f, 35f, false);
        caecu = new EmptyAbstractActor(35f, 35f, false);
        mucu = new EmptyAbstractActor(35f, 35f, false);
        caecu2 = new EmptyAbstractActor(35f, 35f, false);
        mucu2 = new EmptyAbstractActor(35f, 35f, false);
        caecuiz = new EmptyAbstractActor(35f, 35f, false);
        mucuiz = new EmptyAbstractActor(35f, 35f, false);
        caecu2iz = new EmptyAbstractActor(35f, 35f, false);
        mucu2iz = new EmptyAbstractActor(35f, 35f, false);
        caef = new EmptyAbstractActor(35f, 35f, false);
        caef3 = new EmptyAbstractActor(35f, 35f, false);
        caefiz = new EmptyAbstractActor(35f, 35f, false);
        caef2iz = new EmptyAbstractActor(35f, 35f, false);
        caef3iz = new EmptyAbstractActor(35f, 35f, false);
        cae1 = new EmptyAbstractActor(35f, 35f, false);
        cae2 = new EmptyAbstractActor(35f, 35f, false);
        cae22 = new EmptyAbstractActor(35f, 35f, false);
        cae3 = new EmptyAbstractActor(35f, 35f, false);
        cae33 = new EmptyAbstractActor(35f, 35f, false);
        cae4 = new EmptyAbstractActor(35f, 35f, false);
        cae5 = new EmptyAbstractActor(35f, 35f, false);
        cae6 = new EmptyAbstractActor(35f, 35f, false);
        cae1iz = new EmptyAbstractActor(35f, 35f, false);
        cae2iz = new EmptyAbstractActor(35f, 35f, false);
        cae22iz = new EmptyAbstractActor(35f, 35f, false);
        cae3iz = new EmptyAbstractActor(35f, 35f, false);
        cae4iz = new EmptyAbstractActor(35f, 35f, false);
        cae5iz = new EmptyAbstractActor(35f, 35f, false);
        cae6iz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);

        bala = new Tren(0, 0, false);
        // The first mira is never added to the stage. The last callback assigns a new, visible
        // mira to this field.
        bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(),9790f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5300f * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0, 0, false);
        p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0, 0, false);
        p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0, 0, false);
        p5bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());



        // Most actors are centred on a design coordinate: scaled x minus half the width. With a
        // ratio of 1, puesto (180 wide at 470) gets its left edge at 380. encifon and girasoles
        // use x = 0 instead, so they are aligned to the left edge and only centred vertically.
        encifon = new EmptyAbstractActor(940f, 160f, true);
        encifon.setTextureRegion(Assets.img_enci4fon, true);
        encifon.setPosition(0f,
                305f * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);
        enci4cen = new EmptyAbstractActor(235f, 180f, true);
        enci4cen.setTextureRegion(Assets.img_enci4cen, true);
        enci4cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
        getStage().addActor(enci4cen);
        encide2 = new EmptyAbstractActor(320f, 214f, true);
        encide2.setTextureRegion(Assets.img_enci4de, true);
        encide2.setPosition(184f * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2,
                365f * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
        getStage().addActor(encide2);
        enci1iz = new EmptyAbstractActor(170f, 180f, true);
        enci1iz.setTextureRegion(Assets.img_enci4iz, true);
        enci1iz.setPosition(885f * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
        getStage().addActor(enci1iz);
        // The img_negro patches are added after the enci textures so they are drawn over them.
        // enci04cen shares enci4cen's centre (530, 320) but is smaller, 200 by 140 against 235 by
        // 180, so it covers only the middle.
        enci01iz = new EmptyAbstractActor(90f, 140f, true);
        enci01iz.setTextureRegion(Assets.img_negro, false);
        enci01iz.setPosition(935f * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2,
                276f * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
        getStage().addActor(enci01iz);
        enci011iz = new EmptyAbstractActor(100f, 100f, true);
        enci011iz.setTextureRegion(Assets.img_negro, false);
        enci011iz.setPosition(880f * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2,
                250f * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
        getStage().addActor(enci011iz);
        enci04cen = new EmptyAbstractActor(200f, 140f, true);
        enci04cen.setTextureRegion(Assets.img_negro, false);
        enci04cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
        getStage().addActor(enci04cen);
        encide02 = new EmptyAbstractActor(70f, 100f, true);
        encide02.setTextureRegion(Assets.img_negro, false);
        encide02.setPosition(210f * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2,
                310f * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
        getStage().addActor(encide02);
        encide022 = new EmptyAbstractActor(230f, 110f, true);
        encide022.setTextureRegion(Assets.img_negro, false);
        encide022.setPosition(190f * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2,
                400f * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
        getStage().addActor(encide022);
        encide023 = new EmptyAbstractActor(70f, 80f, true);
        encide023.setTextureRegion(Assets.img_negro, false);
        encide023.setPosition(170f * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2,
                345f * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
        getStage().addActor(encide023);
        puesto = new EmptyAbstractActor(180f, 165f, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470f * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2,
                70f * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);
        girasoles = new EmptyAbstractActor(960f, 60f, true);
        girasoles.setTextureRegion(Assets.img_girasoles, true);
        girasoles.setPosition(0f,
                180f * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
        getStage().addActor(girasoles);


        // marcador and text go below tirador because they are added before it. Both are taken off
        // the stage during the reload sequence.
        getStage().addActor(marcador);
        getStage().addActor(text);


        tirador = new Tren(170f, 195f, true);
        tirador.setPosition(475f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Timeline measured from the first time the stage acts on tirador. At 4 s carga3 plays and
        // text is removed. At 6.1 s marcador is removed. At 7.6 s balas, fase, mira and the zones
        // are set up. The delays only advance while tirador is on the stage and being acted on.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // balas and fase are given their values only at the end of the
                                // sequence, not when the screen is built.
                                balas.balas = 3;
                                fase.fase = 1;

                                // Centred on the same x as tirador, 475, at height 220. Because it
                                // is added after matapa and tapa, it is drawn above them.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(
                                        475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                        220f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // The zones are added last, so they sit on top of everything else
                                // on the stage.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run2 is replaced here, and its coordinates are not scaled. It
                                // starts off the left edge, spanning x from -100 to -50. It jumps
                                // to (300, 300) the first time its action runs, because a
                                // zero-duration moveTo finishes in a single step.
                                run2 = new EmptyAbstractActor(50f, 50f, true);
                                run2.setTextureRegion(Assets.img_negro, false);
                                run2.setPosition(-100f, 0f);
                                run2.addAction(Actions.moveTo(300f, 300f, 0f));
                                getStage().addActor(run2);
                            }
                        })));
                    }
                })));
            }
        })));
        getStage().addActor(tirador);
        // Added after tirador so it hides his lower part. With a ratio of 1, tirador spans y from
        // 27.5 to 222.5 and matapa spans y from -2 to 112.
        matapa = new EmptyAbstractActor(100f, 114f, true);
        matapa.setTextureRegion(Assets.img_girasol, true);
        matapa.setPosition(489f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                55f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        // A 1300-wide strip along the bottom 45 units, wider than girasoles' 960, added after
        // tirador so it is drawn over it. Its size and position are not scaled.
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0f, 0f);
        getStage().addActor(tapa);

    }


    @Override
    public void setUpInfoPanel() {
        //CARTUCHO 1
        cartucho = new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
        cartucho.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Phase 2 lasts for the whole reload and goes back to 1 only when the new sight is
                // added to the stage.
                fase.fase=2;

                mira.remove();
                // Removing the cartridge actors allows one reload per round of cartridges, because
                // a touched cartridge cannot be tapped again.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0,0,false);
                // Park the placeholder far off screen and leave it off the stage, so mira is never
                // null and a later mira.remove() still has a target while the reload runs.
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());



                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
                // The 1.3 s delay sets when the bullet is credited and the sight returns. Until
                // then the player has no sight to aim with.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Cartridge 1 adds a single bullet.
                        balas.balas = balas.balas + 1;
                        fase.fase=1;
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 2
        cartucho2 = new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho2.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho2.getHeight()/2);
        cartucho2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;

                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();


                mira = new Tren(0,0,false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
                // The cartridge 2 reload is longer, at 2.1 s, and it credits two bullets.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas + 2;
                        fase.fase=1;
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 3
        cartucho3 = new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho3.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho3.getHeight()/2);
        cartucho3.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;

                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
                // Cartridge 3 has two steps: 1.9 s until the three bullets are credited, then 1.1
                // s more before the sight returns. Phase 2 therefore lasts 3.0 s in total.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        balas.balas = balas.balas + 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
                        // The action is queued on tirador, so it runs only while tirador is being
                        // acted on by the stage.
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                                getStage().addActor(mira);

                            }
                        })));
                    }
                })));
            }
        });

        // A 1300x190 touch strip drawn with img_negro. A tap plays the shot animation and briefly
        // hides the sight.
        zona0 = new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        // The multiplier is 0, so the strip sits at (0,0) whatever the ratios are.
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2,AppSettings.getWorldPositionYRatio()*0/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio()* 5300, AppSettings.getWorldPositionYRatio()* 5300);

                // The delay runs on negro's actions, so negro must already exist and be on the
                // stage, or the sight never comes back.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });
    }


  private void setUpTouchListeners() {
    getStage().addListener(new ActorGestureListener() {
      @Override
      public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);

        // Only shoot when the shooter is ready
        if (fase.fase == 1) {
          // Setting fase to 2 at once makes every further touch fall through the check above until
          // the 0.8 s step below sets it back to 1, so only one shot is in flight at a time. The
          // value 0 blocks shooting for good once the level ends.
          fase.fase = 2;
          float tx = x;
          float ty = y;
          MoveTo(tx, ty, 0);
          // The sight's centre lands 6 units right of and 2 units above the touch point. The 0.01
          // s move keeps it ahead of the 0.1 s bullet step.
          mira.addAction(Actions.moveTo(tx + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
              ty + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
          mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

                public void run() {
                    // The previous bullet is removed first, so only one bullet is ever on stage.
                    bala.remove();
                    bala = new Tren(5.0F, 5.0F, true);
                    bala.setTextureRegion(Assets.img_negro, false);
                    // The bullet is centred 25 world units right of and above the sight's corner.
                    bala.setY(mira.getY()+ 25*AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                    bala.setX(mira.getX()+ 25*AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                    getStage().addActor(bala);
                    fase.fase = 2;
                }
            })
          ));

          tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
              public void run(){
                fase.fase = 1;
                mira.remove();
                // Removing and re-adding puts the sight last among the stage's actors, so it is
                // drawn above everything added since.
                getStage().addActor(mira);
      if(balas.balas == 0){
        getStage().addActor(cartucho3);
        cartucho2.remove();

        // Out of ammo: move the sight off screen
        mira.remove();
        mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
      }
      if(balas.balas == 2){
        getStage().addActor(cartucho);
      }
      if(balas.balas == 1){
        getStage().addActor(cartucho2);
      }
                  // Bonus points depending on how many targets were hit with one shot
                  if (suma.fase == 1){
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
                        chillido.play(1.0F);
                                burro.play(1.0F);
                                // Seven targets at once also forgive one miss.
                                fallos.falladas -= 1;
                                suma.fase = 0;
                           }
                      if (mega.puntos == 8) {
                        puntuacion.puntos += 29;
                            suma.fase = 0;
                            }
                  }
              }
            })
    ));

}

          }

@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

  super.touchUp(event, x, y, pointer, button);


  // The 1.2 s delay counts from release, which always follows the press, so this check runs after
  // the 0.8 s bonus step of the same shot and sees its points and misses.
  tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){
        public void run(){
          // From two misses on, the ad actor is shown.
          if(fallos.falladas >= 2){
            getStage().addActor(publi);
          }
      // Too many misses: level lost
      if(fallos.falladas >= 4){
        cartucho.remove();
        cartucho2.remove();
        cartucho3.remove();
        run.remove();
        run2.remove();

        // Clearing fase stops any further shot for the rest of the level.
        fase.fase = 0;
        mira.remove();

              negro.remove();
      mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
        tirador.setAnimation(Assets.anim_para2, true, false);
        getStage().addActor(tirador);

        // Re-adding tapa and matapa brings them above the stopped shooter. Their order here
        // differs from the win branch, so the stacking differs too.
        tapa.remove();
        matapa.remove();
            getStage().addActor(tapa);
            getStage().addActor(matapa);

            // This full-screen black layer fades in over 1.5 s. Only when the fade ends are the
            // decorations cleared and the text, score and misses added above it.
            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                    pantalla.setTextureRegion(Assets.img_negro, true);
                    pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f),Actions.run(new Runnable(){
                        public void run(){

                                                     encide2.remove();
            enci4cen.remove();
            encifon.remove();
            enci1iz.remove();
            enci1iz.setTextureRegion(Assets.img_negro, false);
            enci1iz = new EmptyAbstractActor(2.0f, 2.0f, false);
            encifon.setTextureRegion(Assets.img_negro, false);
            encifon = new EmptyAbstractActor(2.0f, 2.0f, false);
            enci4cen.setTextureRegion(Assets.img_negro, false);
            enci4cen = new EmptyAbstractActor(2.0f, 2.0f, false);
            encide2.setTextureRegion(Assets.img_negro, false);
            encide2 = new EmptyAbstractActor(2.0f, 2.0f, false);
                               text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,400*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("No lo has conseguido");
              getStage().addActor(text);

              // Score and misses are re-added so they draw above the black layer.
              getStage().addActor(puntuacion);
              getStage().addActor(fallos);
      negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f),Actions.run(new Runnable(){
                            public void run(){
                              // The screen is switched before the sounds are disposed. None of
                              // these Sound fields may be played after this point.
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
                  })
                )));
              getStage().addActor(negro);


                        }
                    }))));

                  getStage().addActor(pantalla);
        }
        // Enough points: level passed
        if(puntuacion.puntos >= 570){
          cartucho.remove();
          cartucho2.remove();
          cartucho3.remove();
          run.remove();
          run2.remove();
          fase.fase = 0;
          mira.remove();
          mira = new Tren(0, 0, false);
          mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
 text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,405*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("Nivel superado");
              getStage().addActor(text);
          tirador.remove();
              // A fresh shooter replaces the old one, centred at (470, 100) in world units.
              tirador = new Tren(110f, 118f, true);
                      tirador.setAnimation(Assets.anim_para2, true, true);
                      tirador.setPosition(470* AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100* AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
                      tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                      getStage().addActor(tirador);

            tapa.remove();
            matapa.remove();
            getStage().addActor(matapa);
            getStage().addActor(tapa);
        // The sequence waits 2.6 s for the win animation, then 3 s more before the 0.9 s fade, and
        // only then leaves the screen.
        tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable(){
                      public void run(){
                        tirador.setAnimationMomentary(Assets.anim_para33,true,Assets.anim_para33,true,false);
     // Stores 20 under "tirapaloma". In libGDX, changes to Preferences are only persisted by
     // flush().
     prefes.putLong("tirapaloma", 20L);
     prefes.flush();
                      negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f),Actions.run(new Runnable(){
                            public void run(){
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
                  })
                )));
              getStage().addActor(negro);
                   }
              })
          ));
        }
    }

})
));

}
    });
  }

// Builds no action; always returns null
private MoveToAction MoveTo(float destX, float destY, float duration) {
return null;
}

           /**
            * Nothing to do when the video closes or loads. Only the reward changes state.
            */
           @Override public void onRewardedVideoAdClosedEvent() { }

           @Override public void onRewardedEvent(String rewardType, int amount) {
               // A rewarded video takes back two misses. No lower bound is applied here, so the
               // count can drop below zero.
               fallos.falladas -= 2;
           }

           @Override public void onRewardedVideoAdLoadedEvent() { }
}
