package com.ralmeria.tiradapalomas.niveles;

import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionXRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldPositionYRatio;
import static com.ralmeria.tiradapalomas.mtx.AppSettings.getWorldSizeRatio;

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

public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

    public GoogleServices googleServices;
    private BalasActor balas;
    private FallosActor fallos;
    private PuntuacionActor puntuacion;
    private MarcadorActor marcador;
    private PuntuacionActor mega;
    private FaseActor fase, suma;
    private VideoActor video;
    private BitmapFont font, font2;
    private Text text;
    private Preferences prefes;
    AlphaAction alpha, alpha2;
    EmptyAbstractActor polvo,caef, cae1, cae2, cae3, cae4, cae5, cae6, run, negro, run2, tapa, plumas, caecuiz, caefiz, cartucho, cartucho2, cartucho3,enci02iz,enci022iz,cae22,muf,mufiz,muf2iz,mucu2iz,mucuiz,zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            zona10, zona11, zona12, encina1,linea, linea2, publi, encina01,enci03de, enci033de, pantalla, matapa,cae3iz,cae33,mu1,mu2,mu3,mu22,mu33,mu3iz,cae5iz,cae6iz,mu5,mu6,mu5iz,mu6iz,encicen055,encicen05,enci5cen
            ,encifonde,mu4 ,plumasiz, caef2iz, cae2iz, caecu2iz,mu1iz,mu2iz,sol,sol2,megaraya,enci2iz,enci3de,cae1iz,encifoniz,tronco;
    Tren p1, p2, p3, p4, p5, p6, p0fren, mira, mirota, tirador, p1iz, p2iz,p3iz,p6iz,pfreniz,pfren,p02iz,pcuiz, p0freniz,
            pfren2iz,pcuizbis,p02,pcu2iz,p0cuiz,p0fren2iz,p22,p33,bala,p02cuiz,p03iz,p04,p05,p06,p06iz;
    Sound chillido, burro, golpe, disparo, cargar,carga3, cargar2;

    /**
     * Screen for level one. It builds its scenery, sounds and score counters, then registers
     * itself to receive video events from the given GoogleServices.
     */
    public Nivel_1(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);
        // Keep this order: setUpMenu builds its Text with the font created in setUpScreenElements,
        // so swapping the two calls would pass a null font.
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();

        setUpActors();
        setUpTouchListeners();
        // Assigned only after every actor exists. A null googleServices makes the next line throw
        // NullPointerException, after the whole stage is already built.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);
    }


    // *************************************** SETUP *********************************************

    @Override
    public void setUpScreenElements() {

        // Added to the stage first, so every actor added later is drawn over it.
        negro = new EmptyAbstractActor(1300,690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * getWorldPositionXRatio(), 0 * getWorldPositionYRatio());
        // An AlphaAction with alpha 0 and duration 0 sets the actor fully transparent on its first
        // act, so it starts invisible without being removed from the stage.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);


        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);

        // Scales the glyphs with the screen. For example, a size ratio of 2 gives 0.65 * 2 = 1.3.
        // font2 loads the same files at the smaller factor 0.5.
        font.getData().setScale(0.65f * getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);

        font2.getData().setScale(0.5f * getWorldSizeRatio());

        // All sounds are loaded once per screen from internal assets.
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
    // *************************************** MENÚ *******************************************

    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0,false);
        // Like most positions below, this multiplies design coordinates by the world ratios and
        // subtracts half the width and height, so the actor's centre lands on that point whatever
        // the screen size.
        text.setPosition(470 * getWorldPositionXRatio() - text.getWidth() / 2, 515 * getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 160Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300,850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * getWorldPositionXRatio(), 100 * getWorldPositionYRatio());

        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300,10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        // linea and linea2 are thin full-width strips centred at heights 180 and 210.
        linea.setPosition(0 * getWorldPositionXRatio(), 180 * getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);


        linea2 = new EmptyAbstractActor(1300,10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(0 * getWorldPositionXRatio(), 210 * getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);

        // The zona rectangles get sizes and centred positions here but are not added to the stage
        // in this method.
        zona1 = new EmptyAbstractActor(650,400, true);
        zona1.setTextureRegion(Assets.img_negro, false);

        zona1.setPosition(890 * getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * getWorldPositionYRatio() - zona1.getHeight() / 2);
        zona2 = new EmptyAbstractActor(125,400, true);
        zona2.setTextureRegion(Assets.img_negro, false);

        zona2.setPosition(505 * getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(125,400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320,400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0, 481 * getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450,140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * getWorldPositionXRatio() - zona5.getWidth() / 2, 255 * getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100,130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * getWorldPositionXRatio() - zona6.getWidth() / 2, 250 * getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40,95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * getWorldPositionXRatio() - zona7.getWidth() / 2, 235 * getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40,95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * getWorldPositionXRatio() - zona8.getWidth() / 2, 235 * getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80,140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * getWorldPositionXRatio() - zona9.getWidth() / 2, 257 * getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385,170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, 270 * getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430,30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * getWorldPositionXRatio() - zona11.getWidth() / 2, 190 * getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300,160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0, 115 * getWorldPositionYRatio() - zona12.getHeight() / 2);

        video = new VideoActor(new BitmapFont());
        video.setPosition(1650, 1490);
        video.video = 0;


        // Every counter starts at zero when the screen is constructed, so each new Nivel_1 begins
        // a fresh run.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * getWorldPositionXRatio() - mega.getWidth() / 2, 200 * getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(new BitmapFont());

        // Placed with the same ratios as fase but not added to the stage here.
        suma.setPosition(1110 * getWorldPositionXRatio() - suma.getWidth() / 2, 2540 * getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;


        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110 * getWorldPositionXRatio() - fase.getWidth() / 2, 2540 * getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * getWorldPositionXRatio() - balas.getWidth() / 2, 80 * getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas=0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Shows this screen as level 1.
        marcador.nivel= 1;
        getStage().addActor(marcador);


        // Gdx.app.getPreferences returns the persistent store with this name, creating it if
        // absent. Any screen using the name "tirapaloma" reads and writes the same values.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }

}
