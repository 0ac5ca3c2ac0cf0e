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
 * Level 8 screen. It builds its whole stage from the constructor and receives video events from
 * GoogleServices.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {
    private FaseActor fase;
    private FaseActor suma;
    private PuntuacionActor mega;
    private Text text;
    private PuntuacionActor puntuacion;
    private BitmapFont font, font2;
    private FallosActor fallos;
    private BalasActor balas;
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;
    private Preferences prefes;
    Tren bala;
    private VideoActor video;
    public GoogleServices googleServices;
    private MarcadorActor marcador;
    EmptyAbstractActor negro, pantalla, polvo, matapa, tapa, mucu, mucu2,
            mucu2iz, mucuiz, linea, linea2,
            zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            zona10, zona11, zona12, publi, enci011iz, enci01iz, enci1iz, encide02, encide2, encifon, megaraya, plumas, plumasiz, enci04cen, enci4cen, encide022, encide023, puesto,
            girasoles, caecu, caecu2, caecu2iz, caecuiz, caef2iz, caefiz, caef, cartucho, cartucho2, cartucho3,
            run, run2, run3, run4, cae1iz, cae1, cae2iz, cae2, cae22iz, cae22, cae3iz, cae3, cae33, cae4iz, cae4, cae5iz, cae5, cae6iz, cae6;

    Tren p1, p1iz, p2, p2iz, p22, p22iz,
            p3, p3iz, p33, p33iz, p4,
            p4iz, p5, p5iz, p5bis, p5izbis, p6, p6iz,
            p06iz, mirota, pcu, p01, pcu2iz, pcu2, p02,
            p02iz, p0cu, p0cuiz, p0fren, p0freniz, p0fren2iz, pfren, pfreniz, pfren2iz, pcuiz, p02cu,
            p03iz, p033iz, p02cuiz, p04, p05, p05iz, mira, tirador;
    AlphaAction alpha, alpha2;

    /**
     * The setup steps run before googleServices is stored, so none of them may use it. A null
     * googleServices fails only at the listener call below, after every actor has already been
     * built.
     */
    public Nivel_8(Game game, String screenName, GoogleServices googleServices) {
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


        negro = new EmptyAbstractActor(1300, 690, true); //este es el negro que puede variar con el alpha para dar sensación de fundido
        negro.setTextureRegion(Assets.img_negro, true); //creo que viene definido que se vea o no
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0f); //lo setea en 0 porque parece que está creado para oscurecer más y más la pantalla, alpha 1 oscurecería toda la pantalla y alpha 0 la deja normal
        // A zero duration applies the alpha on the first act with no fade, so the overlay starts
        // fully transparent.
        alpha.setDuration(0f);
        negro.addAction(alpha);
        // Stage actors draw in the order they are added. Because negro is added first, every actor
        // added later is drawn over it.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo4);
        // font and font2 load the same files as separate instances, so each can keep its own scale
        // (0.65 and 0.5 of the world size ratio). Every BitmapFont and Sound made here holds
        // native resources that need dispose() once the screen is finished.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));//sonido disparo
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));//sonido recarga
        cargar.setLooping(0, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));//recarga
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
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2f, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2f);
        text.setText("Superar nivel 300Ptos");


        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2f);
        getStage().addActor(linea);
        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // This uses linea's height, not linea2's. The result is the same only while both are built
        // 10 high, which puts the centre at 210 - 5 = 205 before the ratio.
        linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2f);
        getStage().addActor(linea2);


        // With ratio 1 and widths as built, zona2 spans x 442.5 to 567.5 and zona3 spans 317.5 to
        // 442.5, so they meet exactly. zona1 starts at 565 and zona4 ends at 320, each overlapping
        // its neighbour by 2.5. Together they cover 0 to 1215 across the band centred on y 481.
        zona1 = new EmptyAbstractActor(650, 400, true);  ///cuadrado inicial recortado derecho
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2f, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2f);
        zona2 = new EmptyAbstractActor(125, 400, true); //para borrar las palomas que entran volando
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2f, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2f);
        zona3 = new EmptyAbstractActor(125, 400, true); //idem
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2f, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2f);
        zona4 = new EmptyAbstractActor(320, 400, true); //idem
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are anchored at their left edge (x 0) instead of being centred
        // like the other zones.
        zona4.setPosition(0 * AppSettings.getWorldPositionXRatio(), 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2f);
        zona5 = new EmptyAbstractActor(450, 140, true); //macrozona control cuadrado palomas y alguna paloma para borrar recortado arriba derecha
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2f, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2f);
        zona6 = new EmptyAbstractActor(100, 130, true); //macrozona b bala
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2f, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2f);
        zona7 = new EmptyAbstractActor(40, 95, true); //zona trampolín
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2f, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2f);
        // zona8 (460 to 500) and zona7 (500 to 540) share the edge at x 500. Moving either centre
        // opens a gap or an overlap.
        zona8 = new EmptyAbstractActor(40, 95, true); //zona trampolón paloma bala
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2f, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2f);
        zona9 = new EmptyAbstractActor(80, 140, true); //macrozona súbete p5
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2f, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2f);
        zona10 = new EmptyAbstractActor(385, 170, true); //macrozona TVdrcha y cosa abajo rectangulo altísimo extrarecto arbol
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(), 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2f);
        zona11 = new EmptyAbstractActor(430, 30, true); //tira barriles
        zona11.setTextureRegion(Assets.img_negro, false);
        // With ratio 1, zona11 spans x 685 to 1115 and y 175 to 205. This lies inside zona5's x
        // range (635 to 1085) only up to 1085 and sits just below zona5's bottom edge at y 185.
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2f, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2f);
        zona12 = new EmptyAbstractActor(300, 160, true); //cuadrado inferior
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2f);

        video = new VideoActor(new BitmapFont());
        // These are raw coordinates with no world ratio, unlike every other actor here, so this
        // position does not follow screen scaling.
        video.setPosition(1650, 1490);
        video.video = 0;
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2f, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2f);
        // Score, misses, bullets and both phase counters start at zero each time this screen is
        // constructed.
        mega.puntos = 0;
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2f, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2f);
        suma.fase = 0;
        fase = new FaseActor(new BitmapFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2f, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2f);
        fase.fase = 0;
        getStage().addActor(fase);
        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(new BitmapFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
        // The level number shown by the marker must match this class, which is level 8.
        marcador.nivel = 8;
        // libGDX returns the same store for the same preferences name, so every screen using
        // "tirapaloma" shares these values.
        prefes = Gdx.app.getPreferences("tirapaloma");


    }

}
