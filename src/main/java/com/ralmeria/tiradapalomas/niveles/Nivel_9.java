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
 * Level 9 screen. It builds its overlay, fonts, sounds and score actors in the constructor and
 * receives video events from GoogleServices.
 */
public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

    AlphaAction alpha;
    AlphaAction alpha2;

    private BitmapFont font, font2;

    private Text text;
    private PuntuacionActor puntuacion;
    private BalasActor balas;
    private PuntuacionActor mega;
    private FaseActor fase, suma;
    private MarcadorActor marcador;
    private FallosActor fallos;
    private VideoActor video;
    EmptyAbstractActor negro, pantalla;

    EmptyAbstractActor megaraya, linea, linea2, zona1;
    EmptyAbstractActor zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, sol, run, run3, run2, run4;
    EmptyAbstractActor encicen05, encicen055, encina01, encina1, encifonde, encifoniz, zona12, enci02iz;
    EmptyAbstractActor enci022iz, enci03de, enci033de, enci2iz, enci3de;
    EmptyAbstractActor zona0, enci5cen, sol2, cae1, mu1, matapa, caecu, mucu, tapa, polvo;
    EmptyAbstractActor cae1iz, mu1iz, caecuiz, mucuiz, cae2, mu2, cae3, mu3, cae4, mu4, cae5, mu5, cae6, mu6, caef;
    EmptyAbstractActor muf, caef2iz, muf2iz, caecu2, mucu2, cartucho, plumas, plumasiz, caefiz, mufiz, caecu2iz;
    EmptyAbstractActor mu6iz, cae6iz, mu5iz, cae5iz, mu3iz, cae3iz, mu33, cae33, mu2iz, cae2iz;
    EmptyAbstractActor mu22, cae22, mu22iz, cae22iz, cartucho2, cartucho3, publi, tronco, mucu2iz;

    Tren p01,mirota,mira,tirador,bala;
    Tren p02,p02iz,p02cu,p02cuiz;
    Tren p03iz;
    Tren p04;
    Tren p05;
    Tren p06iz;
    Tren p0cu,p0cuiz;
    Tren pcu,pcuiz,pcu2,pcu2iz;
    Tren pfren,p0fren,p1,p1iz,p2,p2iz,p22,p22iz,p0freniz,pfreniz;
    Tren pfren2iz,p0fren2iz;
    Tren p3,p3iz,p33,p33iz;
    Tren p4;
    Tren p5,p5iz;
    Tren p6,p6iz,p6izbis,pcuizbis;

    Sound cargar;
    Sound disparo;
    Sound cargar2;
    Sound chillido;
    public GoogleServices googleServices;
    private Preferences prefes;
    Sound carga3,burro,golpe;

    /**
     * The setup calls run in this order before googleServices is assigned, so none of them may use
     * googleServices.
     */
    public Nivel_9(Game game, String screenName, GoogleServices service) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        googleServices = service;
        // Runs only after every actor exists; a null service throws here, after the whole screen
        // is already built.
        googleServices.setVideoEventListener(this);
    }
    @Override
    public void setUpScreenElements() {

        // Added to the stage first, so every actor added later draws over this 1300 by 690 black
        // layer.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        // Alpha 0 with zero duration makes the overlay fully transparent on the first act step.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        // Each BitmapFont loads its own copy of the page image, so font and font2 are separate
        // textures that differ only in scale.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // The scale is multiplied by the world size ratio. At a ratio of 1, font draws at 0.65 and
        // font2 at 0.5 of the file's glyph size.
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
        burro  = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        golpe  = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0,true);
        carga3  = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0,true);


    }
    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);
        // The centring offsets read the text size before setText runs, so they use the size of the
        // empty text, not of the message set on the next line.
        text.setPosition(470.0f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515.0f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 330Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100.0f * AppSettings.getWorldPositionXRatio(), 100.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


    linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 180.0f * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // The offset reads linea's height, not linea2's. Both are 10 tall, so linea2 still ends up
        // centred on y 210.
        linea2.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 210.0f * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);

        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the size turns the centre point (890, 481) into the lower-left corner
        // that setPosition expects. zona2 to zona9 and zona11 follow the same rule.
        zona1.setPosition(890.0f * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505.0f * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125,400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380.0f * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned by their left edge to x 0 instead of being centred.
        zona4.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 481.0f * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450,140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860.0f * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 255.0f * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100,130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590.0f * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40,95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520.0f * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 235.0f * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40,95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480.0f * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 235.0f * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80,140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420.0f * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 257.0f * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385,170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 270.0f * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430,30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900.0f * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 190.0f * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300,160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 115.0f * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        video = new VideoActor(new BitmapFont());
        // These coordinates are not scaled by the world ratios, unlike every other position here,
        // and lie past 1300 on x.
        video.setPosition(1650, 1490);
        video.video = 0;

        // mega, suma, fase, fallos, puntuacion and balas all start at 0, so each new Nivel_9
        // begins from an empty score.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200.0f * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());
        // suma and fase get the same position, with y 2540 scaled, far above the 690-high overlay.
        suma.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2, 2540f * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;

        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2, 2540f * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);


        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 80f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);


        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // The level number handed to the scoreboard. It matches this class.
        marcador.nivel = 9;
        getStage().addActor(marcador);

        // Preferences are looked up by name, so any screen that opens "tirapaloma" reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }

}
