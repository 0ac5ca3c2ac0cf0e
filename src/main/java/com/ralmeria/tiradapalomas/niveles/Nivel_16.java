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
 * Screen for level 16. The constructor registers this instance as the video event listener of the
 * given GoogleServices, so video events are delivered here.
 */
public class Nivel_16 extends AbstractScreen implements IScreen, VideoEventListener {

    EmptyAbstractActor puesto;
    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;
    EmptyAbstractActor pantalla;
    EmptyAbstractActor polvo;
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;
    EmptyAbstractActor matapa;
    EmptyAbstractActor tapa;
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
    EmptyAbstractActor zona0;
    EmptyAbstractActor enci011iz;
    EmptyAbstractActor enci01iz;
    EmptyAbstractActor enci1iz;
    EmptyAbstractActor encide02;
    EmptyAbstractActor encifon;
    EmptyAbstractActor encide022;
    EmptyAbstractActor encide023;
    EmptyAbstractActor enci4cen;
    EmptyAbstractActor encide2;
    EmptyAbstractActor enci04cen;
    EmptyAbstractActor girasoles;
    EmptyAbstractActor negro;
    Tren tirador;
    Tren bala;
    Tren p0fren;
    Tren p0freniz;
    Tren p0fren2iz;
    Tren p0fren3;
    Tren p0fren3iz;
    Tren p0cu;
    Tren p0cuiz;
    Tren p01;
    Tren p02;
    Tren p02cu;
    Tren p02cuiz;
    Tren p02iz;
    Tren p03iz;
    Tren p033iz;
    Tren p04;
    Tren p05;
    Tren p06;
    Tren p1;
    Tren p2;
    Tren p3;
    Tren p4;
    Tren p5;
    Tren p6;
    Tren p22;
    Tren p33;
    Tren p5bis;
    Tren p6iz;
    Tren p5iz;
    Tren p5izbis;
    Tren p05iz;
    Tren p06iz;
    Tren p1iz;
    Tren p2iz;
    Tren p22iz;
    Tren p3iz;
    Tren p33iz;
    Tren p4iz;
    Tren pcu;
    Tren pcuiz;
    Tren pcu2;
    Tren pcu2iz;
    Tren pfren;
    Tren pfreniz;
    Tren pfren2iz;
    Tren pfren3;
    Tren pfren3iz;
    EmptyAbstractActor cae1;
    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor cae22;
    EmptyAbstractActor cae22iz;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor caef3iz;
    EmptyAbstractActor cae33;
    EmptyAbstractActor caecu;
    EmptyAbstractActor caecuiz;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor cae4;
    EmptyAbstractActor cae4iz;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae5iz;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae6iz;
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;
    EmptyAbstractActor caef;
    EmptyAbstractActor caef3;
    EmptyAbstractActor linea;
    EmptyAbstractActor linea2;
    EmptyAbstractActor megaraya;
    Tren mirota;
    Tren mira;
    EmptyAbstractActor mucu;
    EmptyAbstractActor mucuiz;
    EmptyAbstractActor mucu2;
    EmptyAbstractActor mucu2iz;
    EmptyAbstractActor publi;
    //Texto
    private Text text;


    AlphaAction alpha;
    AlphaAction alpha2;

    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound golpe;
    Sound carga3;
    Sound chillido;

    Sound burro;

    private FaseActor fase;
    private FaseActor suma;
    private VideoActor video;
    private MarcadorActor marcador;
    private PuntuacionActor mega;
    private SerieActor serie;
    private PuntuacionActor puntuacion;
    private FallosActor fallos;
    private BalasActor balas;
    private Preferences prefes;

    private BitmapFont font;
    private BitmapFont font2;

    public GoogleServices googleServices;

    /**
     * googleServices must not be null, because setVideoEventListener is called on it without a
     * check.
     */
    public Nivel_16 (Game game, String screenName, GoogleServices googleServices) {

        super(game, screenName);


        // Order matters here. setUpMenu builds its Text with the font created in
        // setUpScreenElements, so swapping these two calls would hand the Text a null font. The
        // googleServices field is still null while all of these setup calls run.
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

        // elementos de decoracion

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*0);
        // An alpha of 0 with a duration of 0 makes negro fully transparent on its first act. It
        // still stays on the stage.
        alpha=new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo4);

        // fuentes

        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // Both fonts load the same files and differ only in scale. With a world size ratio of 2,
        // font gets 1.3 and font2 gets 1.0.
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());

        //sonidos

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0,true);
        golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0,true);
        carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0,true);

    }

    @Override
    public void setUpMenu() {

        //Texto

        text = new Text(font, 0, 0, false);
        // Positions in this method multiply world coordinates by the ratios and subtract half the
        // actor's size, so the numbers written are centres. For zona2 at x 505 with width 125 and
        // a ratio of 1, the left edge lands at 442.5.
        text.setPosition(
                AppSettings.getWorldPositionXRatio()* 470 - text.getWidth()/2,
                AppSettings.getWorldPositionYRatio()* 515 - text.getHeight()/2);
        text.setText("Superar nivel 460Ptos");

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro,false);
        megaraya.setPosition(100*AppSettings.getWorldPositionXRatio(), 100*AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro,false);
        // linea is centred on y 160 and linea2 on y 210, and both start at x 0.
        linea.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*160-linea.getHeight()/2);
        getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro,false);
        linea2.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()*210-linea.getHeight()/2);
        getStage().addActor(linea2);

        // zonas invisibles

        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro,false);
        zona1.setPosition(AppSettings.getWorldPositionXRatio()*890-zona1.getWidth()/2, AppSettings.getWorldPositionYRatio()* 481-zona1.getHeight()/2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro,false);
        zona2.setPosition(AppSettings.getWorldPositionXRatio()*505-zona2.getWidth()/2, AppSettings.getWorldPositionYRatio()* 481-zona2.getHeight()/2);

        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro,false);
        zona3.setPosition(AppSettings.getWorldPositionXRatio()*380-zona3.getWidth()/2, AppSettings.getWorldPositionYRatio()* 481-zona3.getHeight()/2);

        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro,false);
        // zona4, zona10 and zona12 are pinned to x 0 instead of being centred on it, so their left
        // edge sits at the screen edge.
        zona4.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()* 481-zona4.getHeight()/2);

        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro,false);
        zona5.setPosition(AppSettings.getWorldPositionXRatio()*860-zona5.getWidth()/2, AppSettings.getWorldPositionYRatio()* 255-zona5.getHeight()/2);

        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro,false);
        zona6.setPosition(AppSettings.getWorldPositionXRatio()*590-zona6.getWidth()/2, AppSettings.getWorldPositionYRatio()* 250-zona6.getHeight()/2);

        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro,false);
        zona7.setPosition(AppSettings.getWorldPositionXRatio()*520-zona7.getWidth()/2, AppSettings.getWorldPositionYRatio()* 235-zona7.getHeight()/2);

        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro,false);
        zona8.setPosition(AppSettings.getWorldPositionXRatio()*480-zona8.getWidth()/2, AppSettings.getWorldPositionYRatio()* 235-zona8.getHeight()/2);

        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro,false);
        zona9.setPosition(AppSettings.getWorldPositionXRatio()*420-zona9.getWidth()/2, AppSettings.getWorldPositionYRatio()* 257-zona9.getHeight()/2);

        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro,false);
        zona10.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()* 270-zona10.getHeight()/2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro,false);
        zona11.setPosition(AppSettings.getWorldPositionXRatio()*900-zona11.getWidth()/2, AppSettings.getWorldPositionYRatio()*190-zona11.getHeight()/2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro,false);
        zona12.setPosition(AppSettings.getWorldPositionXRatio()*0, AppSettings.getWorldPositionYRatio()* 115-zona12.getHeight()/2);


        // Video publicitario

        video = new VideoActor(new BitmapFont());
        // These coordinates are not multiplied by the world ratio, unlike those of the other
        // actors. video is also not added to the stage here.
        video.setPosition(1650, 1490);
        video.video = 0;

        // niveles

        serie = new SerieActor(new BitmapFont());
        serie.setPosition(
                AppSettings.getWorldPositionXRatio()*640-serie.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*90-serie.getHeight()/2);
        serie.serie = 0;
        getStage().addActor(serie);

        // mega is positioned and reset to 0 but not added to the stage in this method.
        mega = new PuntuacionActor(new BitmapFont());
        mega.setPosition(
                AppSettings.getWorldPositionXRatio()*780-mega.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*200-mega.getHeight()/2);
        mega.puntos = 0;

        // suma uses the same position as fase, but only fase is added to the stage here.
        suma = new FaseActor(new BitmapFont());
        suma.setPosition(
                AppSettings.getWorldPositionXRatio()*1110-suma.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*2540-suma.getHeight()/2);
        suma.fase = 0;

        fase = new FaseActor(new BitmapFont());
        fase.setPosition(
                AppSettings.getWorldPositionXRatio()*1110-fase.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*2540-fase.getHeight()/2);
        fase.fase = 0;
        getStage().addActor(fase);

        // panel marcadores

        fallos = new FallosActor(new BitmapFont());
        fallos.setPosition(
                AppSettings.getWorldPositionXRatio()*10-fallos.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-fallos.getHeight()/2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(new BitmapFont());
        puntuacion.setPosition(
                AppSettings.getWorldPositionXRatio()*190-puntuacion.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*540-puntuacion.getHeight()/2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas= new BalasActor(new BitmapFont());
        balas.setPosition(
                AppSettings.getWorldPositionXRatio()*10-balas.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*80-balas.getHeight()/2);
        balas.balas = 0;
        getStage().addActor(balas);

        // indicador nivel

        marcador = new MarcadorActor(new BitmapFont());
        marcador.setPosition(
                AppSettings.getWorldPositionXRatio()*20-marcador.getWidth()/2,
                AppSettings.getWorldPositionYRatio()*505-marcador.getHeight()/2);
        // This level number matches the level of this screen. marcador is not added to the stage
        // in this method.
        marcador.nivel = 16;

        // preferencias

        prefes = Gdx.app.getPreferences("tirapaloma");

    }

}
