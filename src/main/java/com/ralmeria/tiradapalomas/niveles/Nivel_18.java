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
 * Screen for level 18. The constructor builds the background, counters and actors, then hooks
 * itself up for video events from googleServices.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {


    private FaseActor fase;
    private FaseActor suma;
    private FallosActor fallos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private PuntuacionActor mega;
    private SerieActor serie;
    private MarcadorActor marcador;
    private VideoActor video;
    private Preferences prefes;
    private BitmapFont font;
    private BitmapFont font2;
    private Text text;
    EmptyAbstractActor negro, pantalla, polvo, encinade, puesto, matapa, tapa, cartucho, cartucho2, cartucho3, caefiz, caef, mufiz, muf, caef2iz, muf2iz, caef3, caef3iz, caecu, caecuiz, caecu2iz, mucuiz, mucu, mucu2iz, muf3iz, caecu2, mucu2, muf3, run, run2, run3, run4, run5, plumas, plumasiz;
    EmptyAbstractActor cae1, cae1iz, cae2, cae22, cae22iz, cae2iz, cae3, cae33, cae3iz, cae5, cae5iz, cae6, cae6iz, cae7, cae7iz;
    EmptyAbstractActor mu1, mu1iz, mu2, mu22, mu22iz, mu2iz, mu3, mu33, mu3iz, mu5, mu5iz, mu6, mu6iz, mu7, mu7iz;
    EmptyAbstractActor encifon, encina011de, encina01de, encina033iz, encina03iz, encina055iz, encina05de, encina05iz, encina3iz, encina5de, encina5iz, encinacen06, encinacen6;
    EmptyAbstractActor linea, megaraya, publi;
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    AlphaAction alpha, alpha2;


    Tren tirador, p0fren3, mira, mirota, pcu2, pcuiz, pcu2iz, pfren3, pfren3iz, p0cu, p01,p0cuiz, p1, p1iz, pfren, pfreniz, p0fren, p0freniz, p0fren3iz;
    Tren bala, p02, p02cu, p02cuiz, p02fren, p02iz, p03iz, p05, p05iz, p06iz, p07, p07iz, p0fren2iz, p2, p22, p22iz, p2iz, p3, p33, p33bis, p33iz, p3iz, p5, p5iz, p5izbis, p6, p6iz, p7, p7iz, pcu, pfren2, pfren2iz;

    public GoogleServices googleServices;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;

    /**
     * Runs every setup step before storing googleServices, so none of them can use it. The call on
     * line 73 fails with a NullPointerException if a null googleServices is passed.
     */
    public Nivel_18(Game game, String nombre, GoogleServices googleServices) {
        super(game, nombre);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen as the video event listener. Each new level screen built this way
        // takes the registration over.
        this.googleServices.setVideoEventListener(this);

    }


    @Override
    public void setUpScreenElements() {


        // Covers a 1300x690 area starting at the world origin. Both x and y are multiplied by 0,
        // so the ratios never move it.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration AlphaAction with alpha 0 makes the full-size black cover transparent on
        // the first stage act. It stays on the stage for later fades.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);


        // Both fonts load the same font3 files separately, so each can keep its own scale. At a
        // world size ratio of 1.0 this one is scaled to 0.65 and font2 to 0.5.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // Every sound is loaded from an internal asset when the screen is built, so a missing file
        // fails here rather than at first play.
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
        text = new Text(font, 0, 0, false);
        // Centres the text on (470, 515) scaled by the world ratios. It uses the text's width and
        // height at this moment, before setText runs.
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // Target score shown to the player for this level.
        text.setText("Superar nivel 510Ptos");
        getStage().addActor(text);
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition((AppSettings.getWorldPositionXRatio() * 0), (170 * AppSettings.getWorldPositionYRatio()) - linea.getHeight() / 2);
        getStage().addActor(linea);
        // The zones are laid out by centre: the centre is scaled, then half the size is
        // subtracted. For zona1 at a ratio of 1.0, the left edge is 890 - 650/2 = 565 and the
        // bottom is 481 - 400/2 = 281.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((890 * AppSettings.getWorldPositionXRatio()) - zona1.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona1.getHeight() / 2);
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((505 * AppSettings.getWorldPositionXRatio()) - zona2.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((380 * AppSettings.getWorldPositionXRatio()) - zona3.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona3.getHeight() / 2);
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned to x = 0 instead of centred, so their left edge
        // stays on the world edge at any ratio.
        zona4.setPosition((0), (481 * AppSettings.getWorldPositionYRatio()) - zona4.getHeight() / 2);
        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition((860 * AppSettings.getWorldPositionXRatio()) - zona5.getWidth() / 2, (255 * AppSettings.getWorldPositionYRatio()) - zona5.getHeight() / 2);
        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((590 * AppSettings.getWorldPositionXRatio()) - zona6.getWidth() / 2, (250 * AppSettings.getWorldPositionYRatio()) - zona6.getHeight() / 2);
        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((520 * AppSettings.getWorldPositionXRatio()) - zona7.getWidth() / 2, (235 * AppSettings.getWorldPositionYRatio()) - zona7.getHeight() / 2);
        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((480 * AppSettings.getWorldPositionXRatio()) - zona8.getWidth() / 2, (235 * AppSettings.getWorldPositionYRatio()) - zona8.getHeight() / 2);
        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((420 * AppSettings.getWorldPositionXRatio()) - zona9.getWidth() / 2, (257 * AppSettings.getWorldPositionYRatio()) - zona9.getHeight() / 2);
        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition((0), (270 * AppSettings.getWorldPositionYRatio()) - zona10.getHeight() / 2);
        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((900 * AppSettings.getWorldPositionXRatio()) - zona11.getWidth() / 2, (190 * AppSettings.getWorldPositionYRatio()) - zona11.getHeight() / 2);
        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition((0), (115 * AppSettings.getWorldPositionYRatio()) - zona12.getHeight() / 2);
        // Unlike the other counters, this position is not multiplied by the world ratios.
        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;
        serie = new SerieActor(new BitmapFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);
        // mega and suma are created and zeroed here but not added to the stage by this method.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition((780 * AppSettings.getWorldPositionXRatio()) - mega.getWidth() / 2, (200 * AppSettings.getWorldPositionYRatio()) - mega.getHeight() / 2);
        mega.puntos = 0;
        // suma and fase share the same centre, so if both were drawn they would overlap.
        suma = new FaseActor(new BitmapFont());
        suma.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - suma.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - suma.getHeight() / 2);
        suma.fase = 0;
        fase = new FaseActor(new BitmapFont());
        fase.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - fase.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition((10 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth() / 2, (80 * AppSettings.getWorldPositionYRatio()) - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition((20 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth() / 2, (505 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight() / 2);
        // The level number must match this class, since the scoreboard shows it.
        marcador.nivel = 18;
        getStage().addActor(marcador);

        // Uses the "tirapaloma" preferences name. Any screen that opens the same name reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("tirapaloma");


    }

}
