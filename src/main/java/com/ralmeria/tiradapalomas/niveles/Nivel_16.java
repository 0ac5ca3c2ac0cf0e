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
 * Screen for level 16. The constructor registers this instance as the video event listener of the
 * given GoogleServices, so video events are delivered here.
 *
 * Level screen: builds its scenery and the shooter, then runs a timed intro before the crosshair
 * and the hit zones appear.
 *
 * Level 16 screen: touch handling that fires the shot and updates the score,
 * the end-of-level checks, and the reward callbacks.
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

    /**
     * fase.fase gates shooting: 1 accepts a shot, 2 means a shot is in progress, and 0 ends the
     * level so touches are ignored from then on.
     */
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

	
	/**
	 * Stage draw order follows the order of addActor calls, so later actors cover earlier ones.
	 * Keep the background first and tapa last when reordering.
	 */
	private void setUpActors() {

		// These actors and the Tren objects below are created but not added to the stage here. The
		// Tren objects are parked at coordinates far outside the 0 to 960 range used by the
		// scenery.
		pantalla = new EmptyAbstractActor(35,35,false);
		polvo = new EmptyAbstractActor(35,35,false);
		run = new EmptyAbstractActor(35,35,false);
		run2 = new EmptyAbstractActor(35,35,false);
		run3 = new EmptyAbstractActor(35,35,false);
		run4 = new EmptyAbstractActor(35,35,false);
		run5 = new EmptyAbstractActor(35,35,false);
		caecu = new EmptyAbstractActor(35,35,false);
		mucu = new EmptyAbstractActor(35,35,false);
		caecu2 = new EmptyAbstractActor(35,35,false);
		mucu2 = new EmptyAbstractActor(35,35,false);
		caecuiz = new EmptyAbstractActor(35,35,false);
		mucuiz = new EmptyAbstractActor(35,35,false);
		caecu2iz = new EmptyAbstractActor(35,35,false);
		mucu2iz = new EmptyAbstractActor(35,35,false);
		caef = new EmptyAbstractActor(35,35,false);
		caef3 = new EmptyAbstractActor(35,35,false);
		caefiz = new EmptyAbstractActor(35,35,false);
		caef2iz = new EmptyAbstractActor(35,35,false);
		caef3iz = new EmptyAbstractActor(35,35,false);
		cae1 = new EmptyAbstractActor(35,35,false);
		cae2 = new EmptyAbstractActor(35,35,false);
		cae22 = new EmptyAbstractActor(35,35,false);
		cae3 = new EmptyAbstractActor(35,35,false);
		cae33 = new EmptyAbstractActor(35,35,false);
		cae4 = new EmptyAbstractActor(35,35,false);
		cae5 = new EmptyAbstractActor(35,35,false);
		cae6 = new EmptyAbstractActor(35,35,false);
		cae1iz = new EmptyAbstractActor(35,35,false);
		cae2iz = new EmptyAbstractActor(35,35,false);
		cae22iz = new EmptyAbstractActor(35,35,false);
		cae3iz= new EmptyAbstractActor(35,35,false);
		cae4iz = new EmptyAbstractActor(35,35,false);
		cae5iz = new EmptyAbstractActor(35,35,false);
		cae6iz = new EmptyAbstractActor(35,35,false);
		publi = new EmptyAbstractActor(35,35,false);

		bala = new Tren(0,0,false);
		// Each offset is scaled by the world ratio in the same way as on-stage actors, so it stays
		// off to the side at any resolution.
		bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0,0,false);
		mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0,0,false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());

		pcu = new Tren(0,0,false);
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0,0,false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0,0,false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0,0,false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0,0,false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0,0,false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0,0,false);
		pfren3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren3iz = new Tren(0,0,false);
		pfren3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		p1 = new Tren(0,0,false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0,0,false);
		p4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0,0,false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0,0,false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0,0,false);
		p4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0,0,false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0,0,false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0,0,false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		p3 = new Tren(0,0,false);
		p3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0,0,false);
		p33.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0,0,false);
		p2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0,0,false);
		p22.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0,0,false);
		p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0,0,false);
		p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0,0,false);
		p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0,0,false);
		p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0,0,false);
		p5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5bis = new Tren(0,0,false);
		p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0,0,false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		encifon = new EmptyAbstractActor(940,160,true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		// Each visible actor is placed by subtracting half its size from a scaled point, which
		// centres it on that point. For example, encifon is centred at y = 305 times the ratio.
		encifon.setPosition(0, 305*AppSettings.getWorldPositionYRatio()-encifon.getHeight()/2);
		getStage().addActor(encifon);		
		enci4cen = new EmptyAbstractActor(235,180,true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530*AppSettings.getWorldPositionXRatio()-enci4cen.getWidth()/2, 320*AppSettings.getWorldPositionYRatio()-enci4cen.getHeight()/2);
		getStage().addActor(enci4cen);		
		encide2 = new EmptyAbstractActor(320,214,true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184*AppSettings.getWorldPositionXRatio()-encide2.getWidth()/2, 365*AppSettings.getWorldPositionYRatio()-encide2.getHeight()/2);
		getStage().addActor(encide2);	
		enci1iz = new EmptyAbstractActor(170,180,true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885*AppSettings.getWorldPositionXRatio()-enci1iz.getWidth()/2, 260*AppSettings.getWorldPositionYRatio()-enci1iz.getHeight()/2);
		getStage().addActor(enci1iz);		
		enci01iz = new EmptyAbstractActor(90,140,true);
		// These img_negro patches are added after the textured pieces they overlap, so they draw
		// on top of them.
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935*AppSettings.getWorldPositionXRatio()-enci01iz.getWidth()/2, 276*AppSettings.getWorldPositionYRatio()-enci01iz.getHeight()/2);
		getStage().addActor(enci01iz);
		enci011iz = new EmptyAbstractActor(100,100,true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880*AppSettings.getWorldPositionXRatio()-enci011iz.getWidth()/2, 250*AppSettings.getWorldPositionYRatio()-enci011iz.getHeight()/2);
		getStage().addActor(enci011iz);
		enci04cen = new EmptyAbstractActor(200,140,true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		enci04cen.setPosition(530*AppSettings.getWorldPositionXRatio()-enci04cen.getWidth()/2, 320*AppSettings.getWorldPositionYRatio()-enci04cen.getHeight()/2);
		getStage().addActor(enci04cen);
		encide02 = new EmptyAbstractActor(70,100,true);
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210*AppSettings.getWorldPositionXRatio()-encide02.getWidth()/2, 310*AppSettings.getWorldPositionYRatio()-encide02.getHeight()/2);
		getStage().addActor(encide02);	
		encide022 = new EmptyAbstractActor(230,110,true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190*AppSettings.getWorldPositionXRatio()-encide022.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-encide022.getHeight()/2);
		getStage().addActor(encide022);	
		encide023 = new EmptyAbstractActor(70,80,true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170*AppSettings.getWorldPositionXRatio()-encide023.getWidth()/2, 345*AppSettings.getWorldPositionYRatio()-encide023.getHeight()/2);
		getStage().addActor(encide023);				
		// puesto is added before tirador, so the shooter draws in front of it.
		puesto = new EmptyAbstractActor(180,165,true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470*AppSettings.getWorldPositionXRatio()-puesto.getWidth()/2, 70*AppSettings.getWorldPositionYRatio()-puesto.getHeight()/2);
		getStage().addActor(puesto);		
		girasoles = new EmptyAbstractActor(960,60,true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180*AppSettings.getWorldPositionYRatio()-girasoles.getHeight()/2);
		getStage().addActor(girasoles);	

		// marcador and text must already be assigned when this runs, and the later timed steps
		// remove both of them.
		this.getStage().addActor(marcador);
		this.getStage().addActor(text);
		
		// Intro sequence: wait, load the gun, then show the crosshair and the hit zones
		tirador = new Tren(170,195,true);
		// The shooter is centred at (475, 125) in scaled coordinates, and the crosshair later
		// starts just above it at (475, 220).
		tirador.setPosition(475*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 125*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// The three delays chain, so the crosshair and zones appear 4 + 2.1 + 1.5 = 7.6 seconds
		// after this action starts running. The runnables read the fields when they fire, not now,
		// so any field reassigned before then is the one used.
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			public void run() {
				carga3.play();
				// Removing the text when loading starts clears it from the stage for the rest of
				// the intro.
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					public void run() {
						marcador.remove();
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							public void run() {
								// Each time the intro finishes, it starts phase 1 with three
								// shots.
								balas.balas = 3;
								fase.fase = 1;
								// This replaces the mira built at the top of setUpActors. Anything
								// still holding the old object holds an actor that is never added
								// to the stage.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 220*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
								// Added after tapa, so the crosshair draws above every actor added
								// during setup.
								getStage().addActor(mira);			
								// zona0 and zona5 to zona12 are not assigned in this method, so
								// they must be assigned before the timer fires.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								run2 = new EmptyAbstractActor(50,50,true);
								run2.setTextureRegion(Assets.img_negro, false);
								run2.setPosition(-100, 0);
								// A zero-duration moveTo completes on the next stage update, so
								// run2 ends at (300, 300) and the setPosition above is overridden.
								run2.addAction(Actions.moveTo(300, 300, 0));
								getStage().addActor(run2);
							}
						})));
					}
				})));
			}
			})));
		// tirador is added after its action is attached. The delay only counts while the actor is
		// on a stage that is being updated.
		this.getStage().addActor(tirador);
		
		// matapa is added after tirador, so it covers the lower part of the shooter.
		matapa = new EmptyAbstractActor(100,114,true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2, 55*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
		getStage().addActor(matapa);	
		// tapa is 1300 wide at an unscaled (0, 0), which is wider than the 960-wide scenery row.
		// As the last actor added in setup, it draws over everything before it.
		tapa = new EmptyAbstractActor(1300,45,true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);			
	}
	@Override
	public void render(float delta) {
		// The base render runs first and checkCollision runs after it, once per frame.
		super.render(delta);
		checkCollision();
		
	}

    
	
    
	@Override
	public void setUpInfoPanel() {
		
		
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        // Centred on (600, 120) in world units. With ratio 1 and width 130 the x is 600 - 65 =
        // 535, and y is 120 - 70 = 50.
        cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio()) - (cartucho.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho.getHeight()/2));
        cartucho.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               // Each new crosshair must be removed before mira is reassigned, or the old one
               // stays on the stage with nothing pointing at it.
               mira.remove();
               cartucho.remove();
               cartucho2.remove();
               cartucho3.remove();   
               cargar.play();
               // Crosshair is parked off-screen while reloading
               mira = new Tren(0, 0, false);
               // With ratio 1 this gives (57300, -15300). The actor is never added to the stage.
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
               // The reload lasts 1.3 s. Only after it does the gun get +1 round, fase return to 1
               // and a fresh crosshair go back on the stage. balas has no upper bound here, so
               // repeated taps keep adding.
               tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 1;
                   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira);
                   tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });

        
        
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio()) - (cartucho2.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho2.getHeight()/2));
        
        cartucho2.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               mira.remove();
               cartucho2.remove();            
               cartucho.remove(); 
               
               // Both sounds start on the same tap.
               cargar2.play(); cargar.play();
               // mira is replaced rather than nulled, so later mira.remove() calls still have an
               // object to act on.
               mira = new Tren(0, 0, false);
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
               tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 2;
                   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira); 
                   tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));            
            }
        });

          
        
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        // Same spot as cartucho2 (740, 120), so the two overlap.
        cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio()) - (cartucho3.getWidth()/2), ((100+20) * AppSettings.getWorldPositionYRatio()) - (cartucho3.getHeight()/2));
        
        cartucho3.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               fase.fase = 2;
               mira.remove();
               cartucho3.remove();
               cartucho2.remove();
               cartucho.remove();       
               carga3.play();
               mira = new Tren(0, 0, false);
               mira.setPosition(60000*0.955f*AppSettings.getWorldPositionXRatio(), -(17000*.9f*AppSettings.getWorldPositionYRatio()));
               tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
               // This is a two-step reload: after 1.9 s it adds +3 rounds, and after 1.1 s more
               // the crosshair returns, 3.0 s from the tap.
               tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {public void run() {
            	   balas.balas += 3;
            	   tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
            	   tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {public void run() {
               	   fase.fase = 1;
                   mira = new Tren(45, 45, true);
                   mira.setAnimation(Assets.anim_mira, true, true);
                   // The crosshair comes back at y 205 here, while the other paths use 225.
                   mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (205 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
                   getStage().addActor(mira); 
                   
            	   }})));
            	            
                            }})));            
            }
        });      
        
        zona0 = new EmptyAbstractActor(1300,190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both terms are multiplied by 0, so the zone always sits at (0, 0).
        zona0.setPosition(1300 * 0 * AppSettings.getWorldPositionXRatio() / 2, 100 * 0 * AppSettings.getWorldPositionYRatio() / 2); 
        
        
        zona0.addListener(new ActorGestureListener(){ 
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
            mira.remove();
            mira = new Tren(0, 0, false);
            // Parked far outside the view until the 0.02 s delay below recreates the visible
            // crosshair.
            mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
            // The delayed restore runs as an action on negro. That only happens if negro exists
            // and is acted on by the stage; otherwise no crosshair is added back.
            negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {public void run() {
            mira = new Tren(45, 45, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition((475 * AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2), (225 * AppSettings.getWorldPositionYRatio()) - (mira.getHeight()/2));
            getStage().addActor(mira); 
            }})));
           }
       });      
	}	


    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Setting 2 at once makes further touches do nothing until the 0.8 s callback
                // below sets it back to 1.
                if(fase.fase==1) {
                    fase.fase=2;
                    MoveTo(x, y, 0);
                    // Centres the crosshair on the touch point, shifted 6 ratio units right and 2
                    // up, almost instantly (0.01 s).
                    mira.addAction(Actions.moveTo((x + AppSettings.getWorldPositionXRatio()*6) - mira.getWidth()/2, (y + AppSettings.getWorldPositionYRatio()*2) - mira.getHeight()/2, 0.01f));
                    // After 0.1 s the previous bullet mark is dropped and a new 5x5 mark is placed
                    // 25 ratio units right of and above the crosshair's corner.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() { public void run(){
                        bala.remove();
                        bala = new Tren(5, 5, true);
                        bala.setTextureRegion(Assets.img_negro, false);
                        bala.setY((mira.getY() + AppSettings.getWorldPositionYRatio()*25) - bala.getHeight()/2);
                        bala.setX((mira.getX() + AppSettings.getWorldPositionXRatio()*25) - bala.getWidth()/2);
                        getStage().addActor(bala);
                        fase.fase=2;
                    }})));
                    // Re-arms the shot after 0.8 s. Removing and re-adding mira moves it to the
                    // end of the stage's actor list, so it draws above everything else.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() { public void run(){
                        fase.fase=1;
                        mira.remove();
                        getStage().addActor(mira);
                        // With no shells left, mira is swapped for a new Tren at 57300 and -15300
                        // ratio units, a point far outside the coordinates the other actors use.
                        // The new Tren is not added to the stage here.
                        if(balas.balas==0) {
                            getStage().addActor(cartucho3);
                            cartucho2.remove();
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        }
                        if(balas.balas==2) {
                            getStage().addActor(cartucho);
                        }
                        if(balas.balas==1) {
                            getStage().addActor(cartucho2);
                        }
                        // suma.fase 1 means a combo bonus is pending. mega.puntos picks the bonus:
                        // 2 gives 1, 3 gives 3, 4 gives 7, 5 gives 9, 6 gives 14, and 7 gives 19.
                        // Each branch clears suma.fase, so a bonus is paid only once. Any other
                        // count pays nothing and leaves the bonus pending.
                        if(suma.fase==1) {
                            if(mega.puntos==2){
                                puntuacion.puntos+=1;
                                suma.fase=0;
                            }
                            if(mega.puntos==3){
                                puntuacion.puntos+=3;
                                suma.fase=0;
                            }
                            if(mega.puntos==4){
                                puntuacion.puntos+=7;
                                suma.fase=0;
                            }
                            if(mega.puntos==5){
                                puntuacion.puntos+=9;
                                suma.fase=0;
                            }
                            if(mega.puntos==6){
                                puntuacion.puntos+=14;
                                suma.fase=0;
                            }
                            // The top combo also plays both sounds and forgives one miss.
                            if(mega.puntos==7){
                                puntuacion.puntos+=19;
                                chillido.play(1);
                                burro.play(1);
                                fallos.falladas-=1;
                                suma.fase=0;
                            }
                        }
                    }})));

                }
            };
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Runs on every touch release, whether or not a shot fired. The 1.2 s delay puts
                // the checks after the 0.8 s re-arm of the same shot.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() { public void run(){
                    // From two misses on, the publi actor is added again on every check.
                    if(fallos.falladas>=2) {
                        getStage().addActor(publi);
                    }
                    // Four or more misses fail the level. fase 0 blocks touches while the fade-out
                    // runs.
                    if(fallos.falladas>=4) {
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        negro.remove();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        tirador.setAnimation(Assets.anim_para2, true, false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        // Re-adding tapa and matapa after tirador keeps them drawn in front of the
                        // shooter.
                        getStage().addActor(tapa);
                        getStage().addActor(matapa);
                        // A 1300x900 black cover fades from alpha 0 to fully opaque over 1.5 s
                        // before the failure message appears.
                        pantalla = new EmptyAbstractActor(1300, 900, true);
                        pantalla.setTextureRegion(Assets.img_negro, true);
                        pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                        pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable(){ public void run(){
                            encide2.remove();
                            enci4cen.remove();
                            encifon.remove();
                            enci1iz.remove();
                            enci1iz.setTextureRegion(Assets.img_negro, false);
                            enci1iz=new EmptyAbstractActor(2, 2, false);
                            encifon.setTextureRegion(Assets.img_negro, false);
                            encifon=new EmptyAbstractActor(2, 2, false);
                            enci4cen.setTextureRegion(Assets.img_negro, false);
                            enci4cen=new EmptyAbstractActor(2, 2, false);
                            encide2.setTextureRegion(Assets.img_negro, false);
                            encide2=new EmptyAbstractActor(2, 2, false);
                            text = new Text(font, 0,0, false);
                            text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("No lo has conseguido");
                            getStage().addActor(text);
                            getStage().addActor(puntuacion);
                            getStage().addActor(fallos);
                            // After 2 s, negro fades in over 0.5 s, then control returns to the
                            // welcome screen.
                            negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable(){ public void run(){
                                getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                // Each sound is stopped before being disposed. These sounds are
                                // not usable after this point.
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
                            }}))));
                            getStage().addActor(negro);
                        }}))));
                        getStage().addActor(pantalla);
                    }

                    // 460 points or more clear the level. This check is independent of the miss
                    // check above, so both run if both conditions hold.
                    if(puntuacion.puntos>=460) {
                        cartucho.remove();
                        cartucho2.remove();
                        cartucho3.remove();
                        run.remove();
                        run2.remove();
                        fase.fase=0;
                        mira.remove();
                        mira = new Tren(0, 0, false);
                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                        text = new Text(font, 0,0, false);
                        text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                        text.setText("Nivel superado");
                        getStage().addActor(text);
                        tirador.remove();
                        tirador = new Tren(110, 118, true);
                        tirador.setAnimation(Assets.anim_para2, true, true);
                        tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
                        tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                        getStage().addActor(tirador);
                        tapa.remove();
                        matapa.remove();
                        // Here matapa is added before tapa, the reverse of the failure path, so
                        // tapa draws on top.
                        getStage().addActor(matapa);
                        getStage().addActor(tapa);
                        // The win sequence waits 2.6 s for the celebration animation, saves
                        // progress, then waits 3 s and fades over 0.9 s. The screen changes about
                        // 6.5 s after the check.
                        tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() { public void run() {
                            tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                            // Stores 16 under "tirapaloma". flush() writes it out before the
                            // screen is left.
                            prefes.putLong("tirapaloma", 16);
                            prefes.flush();
                            negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                public void run() {
                                    getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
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
                            }))));
                            getStage().addActor(negro);
                        }})));

                    }
                }})));
            };
        });
    }

    private MoveToAction MoveTo(float x, float y, float velocidad) {
        return null;
    }

    @Override
    public void onRewardedEvent(String type, int amount) {
        // A reward removes two misses, with no lower bound, so the count can go below zero.
        fallos.falladas -= 2;

    }

    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
