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
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;

/**
 * Pantalla del nivel 6.
 */
public class Nivel_6  extends AbstractScreen implements IScreen, VideoEventListener {

    private Preferences prefes;

    private FallosActor fallos;
    private BalasActor balas;
    private PuntuacionActor puntuacion;
    private VideoActor video;
    private Text text;
    private BitmapFont font, font2;
    private MarcadorActor marcador;
    /**El actor PuntuacionActor se encarga de la  puntuacion.*/
    private  PuntuacionActor mega;
    private FaseActor suma, fase;
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;

    Tren tirador, bala, mira, mirota, p1, p1iz, p2, p2iz, p22, p22iz, p3, p3iz, p33, p33bis, p33iz,
            p5, p5iz, p5izbis, p6, p6iz, p7, p7iz, p02, p02iz, p03iz, p05, p06iz, p07, p07iz,
            p02cu, p02cuiz, p02fren, p0cu, p0fren, p0freniz, p0fren2iz,
            pcu, pcu2, pcu2iz, pfren, pfren2, pfreniz, pfren2iz;

    public GoogleServices googleServices;


    public Nivel_6(Game game, String screenName, GoogleServices googleServices)
    {
        // The setUp calls run before googleServices is assigned, so none of them may use that
        // field; it is still null at that point.
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen as the video listener. Only the last screen to make this call is
        // notified.
        this.googleServices.setVideoEventListener((this));

    }
    /**Declaración de los actores del nivel 6*/
    EmptyAbstractActor negro, megaraya, linea, pantalla, puesto, tapa, matapa, plumas, plumasiz, polvo,
            run, run2, run3, run4, encifon, publi, cartucho, cartucho2, cartucho3;

    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

    EmptyAbstractActor mu1, mu2, mu22, mu3, mu33, mu5, mu6, mu7, muf, mucu, mu2iz, mu22iz, mu3iz, mu1iz, mufiz, mucu2,
            mucu2iz, mu5iz, mu6iz, mu7iz, muf2iz;

    EmptyAbstractActor cae1, cae2, cae22, cae3, cae33, cae5, cae6, cae7, caef, caecu, cae1iz, cae2iz, cae22iz, cae3iz,
            cae5iz, cae6iz, cae7iz, caefiz, caecu2, caecu2iz, caef2iz;

    EmptyAbstractActor encina3iz, encina5de, encina5iz, encinacen6, encinacen06,
            encina01de, encina033iz, encina05iz, encinade, encina055iz, encina03iz, encina05de, encina011de;

    AlphaAction alpha, alpha2;




    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300f, 690f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

        // An alpha of 0 with a duration of 0 makes negro fully transparent on its first act, so it
        // starts hidden even though it covers the whole 1300x690 area.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // The stage draws actors in the order they are added, so actors added after negro are
        // drawn over it.
        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo2);

        // font and font2 load the same files as separate instances, so each keeps its own scale.
        // For example, with a size ratio of 2, font draws at 1.3 and font2 at 1.0.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0L, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0L, true);

        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0L, true);

        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0L, true);

        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0L, true);

        golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0L, true);

        carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0L, true);
    }



    @Override
    public void setUpMenu() {

        // Positions in this screen are centre points in 1300-wide world units, scaled by the
        // ratio, minus half the actor's size.
        text = new Text(font, 0.0f, 0.0f, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The text tells the player the level goal is 260 points.
        text.setText("Superar nivel 260Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300f, 850f, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition((100 * AppSettings.getWorldPositionXRatio()), (100 * AppSettings.getWorldPositionYRatio()));
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300f, 10f, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), (170 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2));
        getStage().addActor(linea);

        /**Zona de separación de fondo*/
        zona1 = new EmptyAbstractActor(650f, 400f, true);
        // The zonas are created and placed in this method but are not added to the stage here.
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2));

        zona2 = new EmptyAbstractActor(125f, 400f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2));

        zona3 = new EmptyAbstractActor(125f, 400f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2));

        zona4 = new EmptyAbstractActor(320f, 400f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned to the left edge (x = 0) instead of being centred on
        // an x value.
        zona4.setPosition(0f, (481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2));

        zona5 = new EmptyAbstractActor(450f, 140f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition((860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2), (255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2));

        zona6 = new EmptyAbstractActor(100f, 130f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition((590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2), (250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2));

        zona7 = new EmptyAbstractActor(40f, 95f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2), (235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2));

        zona8 = new EmptyAbstractActor(40f, 95f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2), (235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2));

        zona9 = new EmptyAbstractActor(80f, 140f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2), (257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2));


        zona10 = new EmptyAbstractActor(385f, 170f, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0f, (270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2));

        zona11 = new EmptyAbstractActor(430f, 30f, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2), (190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2));

        zona12 = new EmptyAbstractActor(300f, 160f, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0f, (115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2));

        /**ACTORES de texto y color*/
        video = new VideoActor(new BitmapFont());
        // These coordinates are raw, not multiplied by the position ratios, so this actor does not
        // move with the world scaling.
        video.setPosition(1650, 1490);
        video.video = 0;

        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        // Every counter is set to 0 on construction, so a new Nivel_6 always starts from an empty
        // score, zero misses and zero shots.
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        // A y of 2540 times the ratio lies far above the 690-high world area. suma is also not
        // added to the stage here.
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
        // marcador shows the number of this level.
        marcador.nivel = 6;
        getStage().addActor(marcador);

        // libGDX returns the same store for the same name, so "tirapaloma" is shared with any
        // other screen that opens it.
        prefes=Gdx.app.getPreferences("tirapaloma");
    }


}
