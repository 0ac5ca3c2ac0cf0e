/*
 * Runs level 18 of a shooting game on a scene2d stage. The constructor builds scenery, counters
 * and actors; an intro action chain loads three bullets and shows mira, and from then on
 * checkCollision, called every frame from render, drives play. Five bird series cycle, each
 * started when a moving trigger actor reaches megaraya. A touch moves mira to the touch point and
 * drops a 5x5 bala there, and the next check decides hit, tree block or miss. Shared state lives
 * in fields: fase.fase gates input, balas.balas counts bullets and fallos.falladas counts misses.
 * A callback 1.2 s after each touch release ends the level at four misses or 510 points.
 */
package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 18. The constructor builds the background, counters and actors, then hooks
 * itself up for video events from googleServices.
 *
 * Level screen whose scene is built from stage actors. Draw order follows the order in which
 * setUpActors adds them.
 *
 * Level 18 screen: touch handling for aiming and firing, the end-of-level checks
 * for failed shots and score, and the reward callbacks.
 */
public class Nivel_18 extends AbstractScreen implements IScreen, VideoEventListener {


    /**
     * fase.fase is the input state read by every touch handler: 1 means a shot may be fired, 2
     * means a shot or a reload is in progress, and 0 means play is stopped (before the intro ends,
     * while the ad offer is being taken, and after the level ends). Only the stage listener fires
     * shots, and it does so only at 1.
     */
    private FaseActor fase;
    /**
     * suma.fase is used as a bonus flag rather than a display: each hit and each series start set
     * it to 1, and the callback 0.8 s after a shot pays the bonus for the current mega.puntos and
     * sets it back to 0, so a bonus is paid once per hit.
     */
    private FaseActor suma;
    /**
     * fallos.falladas counts misses: a shot stopped by a tree patch or hitting only mira adds 1,
     * the seven-hit bonus takes 1 off and a rewarded ad takes 2 off. At 2 or more the ad offer is
     * put on the stage after each release; at 4 or more the level is lost.
     */
    private FallosActor fallos;
    /**
     * balas.balas is the bullet count. It starts at 0, the intro sets it to 3 and each resolved
     * shot takes 1 off; the reload offered for the count left brings it back to 3: from 2 the
     * cartucho adds 1, from 1 the cartucho2 adds 2, from 0 the cartucho3 adds 3.
     */
    private BalasActor balas;
    /**
     * puntuacion.puntos is the level score: 1 per hit plus the series bonuses. The level is won
     * once it reaches 510.
     */
    private PuntuacionActor puntuacion;
    /**
     * mega.puntos counts hits within the current series only, since every series start resets it
     * to 0. It is never added to the stage and serves as the key of the bonus table in the shot
     * callback.
     */
    private PuntuacionActor mega;
    /**
     * serie.serie shows which of the five series is running, 1 to 5; it is written only at each
     * series start.
     */
    private SerieActor serie;
    private MarcadorActor marcador;
    /**
     * video.video records whether the rewarded-ad offer has been taken: 0 lets a miss build a new
     * publi offer, 1 stops further offers for this level. The actor is never added to the stage.
     */
    private VideoActor video;
    /**
     * The Preferences store named "tirapaloma"; only the win sequence writes to it, storing 18
     * under a key of the same name and flushing it.
     */
    private Preferences prefes;
    private BitmapFont font;
    private BitmapFont font2;
    /**
     * Every BitmapFont made by counterFont is kept here so disposeFonts can free the fonts handed
     * to the counter actors along with font and font2.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    private Text text;
    /**
     * Set once by whichever end check in the touch-up callback fires first. The delayed reload,
     * shot recovery and end callbacks test it so they do not re-enable fase, add bullets or bring
     * mira back after the level has ended.
     */
    private boolean finNivel;
    /**
     * These fields are rebound freely: each names the actor that currently plays its role, and an
     * older actor may stay on the stage after its field moves on. negro also hosts timed actions,
     * since it is on the stage from the start and its actions keep running while the other actors
     * come and go.
     */
    EmptyAbstractActor negro, pantalla, polvo, encinade, puesto, matapa, tapa, cartucho, cartucho2, cartucho3, caefiz, caef, mufiz, muf, caef2iz, muf2iz, caef3, caef3iz, caecu, caecuiz, caecu2iz, mucuiz, mucu, mucu2iz, muf3iz, caecu2, mucu2, muf3, run, run2, run3, run4, run5, plumas, plumasiz;
    /**
     * The cae fields hold birds falling after a hit. Each is created in a hit branch of
     * checkCollision, turned into its mu counterpart when it reaches linea, and then rebound to a
     * 2x2 actor at (0, 0), below linea, so that landing is handled only once.
     */
    EmptyAbstractActor cae1, cae1iz, cae2, cae22, cae22iz, cae2iz, cae3, cae33, cae3iz, cae5, cae5iz, cae6, cae6iz, cae7, cae7iz;
    /**
     * The mu fields hold landed birds; each series start takes all of them off the stage.
     */
    EmptyAbstractActor mu1, mu1iz, mu2, mu22, mu22iz, mu2iz, mu3, mu33, mu3iz, mu5, mu5iz, mu6, mu6iz, mu7, mu7iz;
	///////////////////////////////IMAGENES NORMALES
    EmptyAbstractActor encifon, encina011de, encina01de, encina033iz, encina03iz, encina055iz, encina05de, encina05iz, encina3iz, encina5de, encina5iz, encinacen06, encinacen6;
    /**
     * linea is the ground line falling birds land on, megaraya the large area the series triggers
     * must reach, and publi the ad offer, which a miss builds only while a rewarded video is
     * loaded and the offer is unused.
     */
    EmptyAbstractActor linea, megaraya, publi;
    /**
     * Aim zones: checkCollision turns tirador toward whichever of zona1 to zona12 bala overlaps.
     * zona0 works differently: it is a band along the bottom of the screen with its own touch
     * listener, built in setUpInfoPanel.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    /**
     * alpha makes negro fully transparent at once without removing it, so the end sequences can
     * later fade it in from 0 over the whole scene.
     */
    AlphaAction alpha, alpha2;


	////////////////////////// TRENES NORMALES
    Tren tirador, p0fren3, mira, mirota, pcu2, pcuiz, pcu2iz, pfren3, pfren3iz, p0cu, p01,p0cuiz, p1, p1iz, pfren, pfreniz, p0fren, p0freniz, p0fren3iz;
    /**
     * bala is the 5x5 bullet the stage listener places on mira 0.1 s after a touch; every branch
     * that handles a shot puts a fresh 0x0 Tren far away in its place, so each bullet is resolved
     * once.
     */
    Tren bala, p02, p02cu, p02cuiz, p02fren, p02iz, p03iz, p05, p05iz, p06iz, p07, p07iz, p0fren2iz, p2, p22, p22iz, p2iz, p3, p33, p33bis, p33iz, p3iz, p5, p5iz, p5izbis, p6, p6iz, p7, p7iz, pcu, pfren2, pfren2iz;

    /**
     * Used for the rewarded-ad offer and passed on to Pantalla_bienvenida when the level ends.
     */
    public GoogleServices googleServices;

    /**
     * Sounds loaded in setUpScreenElements and stopped and disposed just before leaving for
     * Pantalla_bienvenida. disparo plays on every shot, golpe on every landing, and chillido and
     * burro together on the seven-hit bonus.
     */
    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;

    /**
     * The setup order matters: setUpMenu builds its counters with the fonts made in
     * setUpScreenElements, and the intro chain queued in setUpActors later reads text, marcador,
     * balas, fase and zona0, all of which exist by the time it runs. The listener registered at
     * the end routes rewarded-ad results to onRewardedEvent.
     */
    public Nivel_18(Game game, String nombre, GoogleServices googleServices) {
        super(game, nombre);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }


    /**
     * Adds negro first, so it sits at the back until the end sequences re-add it on top, then sets
     * the background, loads the two fonts and loads the seven sounds.
     */
    @Override
    public void setUpScreenElements() {


        // negro is a full-screen 1300x690 black actor; the AlphaAction below hides it at once
        // while leaving it on the stage to carry timed actions.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);
        setBackgroundTexture(Assets.img_fondo2);


        // Both fonts read the same font files; scaling by the world size ratio keeps text in step
        // with the positions, which are all scaled by the position ratios.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // Field names and files differ for two sounds: cargar loads crapido.mp3 and burro loads
        // zorzal.mp3, so match by file when changing a sound.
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

    /**
     * Builds the goal text, the trigger area, linea, the aim zones and the counter actors. Only
     * text, megaraya, linea, serie, fase, fallos, puntuacion, balas and marcador go on the stage
     * here; mega, suma and video are only used for their values, and zona5 to zona12 join the
     * stage when the intro ends.
     */
    @Override
    public void setUpMenu() {
        // The goal text is taken away when the intro reload starts, 4 s after the level appears.
        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 510Ptos");
        getStage().addActor(text);
        // megaraya covers a 1300x850 area starting at (100, 100). Each later series trigger is a
        // 50x50 actor sliding from (0, -1300) toward (300, 300), and it meets this area only after
        // climbing past y = 50, which is what spaces the series apart.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        // linea is 10 high and centred on y = 170, so at a ratio of 1 it spans 165 to 175. Every
        // falling bird moves 500 down, which carries it across this band, where checkCollision
        // swaps it for a landed bird.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition((AppSettings.getWorldPositionXRatio() * 0), (170 * AppSettings.getWorldPositionYRatio()) - linea.getHeight() / 2);
        getStage().addActor(linea);
        // Zone sizes are unscaled while their centres are scaled, so with ratios of 1 zona1 spans
        // x 565 to 1215 and y 281 to 681.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition((890 * AppSettings.getWorldPositionXRatio()) - zona1.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona1.getHeight() / 2);
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((505 * AppSettings.getWorldPositionXRatio()) - zona2.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((380 * AppSettings.getWorldPositionXRatio()) - zona3.getWidth() / 2, (481 * AppSettings.getWorldPositionYRatio()) - zona3.getHeight() / 2);
        // zona4, zona10 and zona12 are placed against the left edge at x = 0 instead of being
        // centred on a point.
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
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
        // video is never added to the stage; only its video field is read and written.
        video = new VideoActor(counterFont());
        video.setPosition(1650, 1490);
        video.video = 0;
        // serie is the only counter placed near the bottom centre, at (640, 90).
        serie = new SerieActor(counterFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);
        // mega is positioned but never added to the stage; only its puntos value matters.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition((780 * AppSettings.getWorldPositionXRatio()) - mega.getWidth() / 2, (200 * AppSettings.getWorldPositionYRatio()) - mega.getHeight() / 2);
        mega.puntos = 0;
        // suma and fase share one position and one actor type; suma stays off the stage and only
        // its fase value is used, as the bonus flag.
        suma = new FaseActor(counterFont());
        suma.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - suma.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - suma.getHeight() / 2);
        suma.fase = 0;
        // fase starts at 0, so the stage listener ignores touches until the intro sets it to 1
        // about 7.6 s later.
        fase = new FaseActor(counterFont());
        fase.setPosition((1110 * AppSettings.getWorldPositionXRatio()) - fase.getWidth() / 2, (2540 * AppSettings.getWorldPositionYRatio()) - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);
        // fallos, puntuacion and balas are the counters shown during play; the loss sequence
        // re-adds the first two on top of its black fade so they stay visible.
        fallos = new FallosActor(counterFont());
        fallos.setPosition((10 * AppSettings.getWorldPositionXRatio()) - fallos.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition((190 * AppSettings.getWorldPositionXRatio()) - puntuacion.getWidth() / 2, (540 * AppSettings.getWorldPositionYRatio()) - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        // Starting at 0 also keeps zona0's listener inert until the intro loads 3 bullets.
        balas = new BalasActor(counterFont());
        balas.setPosition((10 * AppSettings.getWorldPositionXRatio()) - balas.getWidth() / 2, (80 * AppSettings.getWorldPositionYRatio()) - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);
        // marcador shows the level number during the intro and is removed 6.1 s in, when the
        // bullets are loaded.
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition((20 * AppSettings.getWorldPositionXRatio()) - marcador.getWidth() / 2, (505 * AppSettings.getWorldPositionYRatio()) - marcador.getHeight() / 2);
        marcador.nivel = 18;
        getStage().addActor(marcador);

        prefes = Gdx.app.getPreferences("tirapaloma");


    }






	/**
	 * Gives every actor field an initial empty actor, adds the scenery and tirador in drawing
	 * order, and queues the intro that starts play. Actors added later by the series code are
	 * drawn above everything added here, except where a series re-adds a tree after its birds.
	 */
	private void setUpActors() {

		// These 35x35 actors are never added to the stage; they only keep fields non-null so the
		// remove calls at each series start and the linea checks can run before any real actor
		// exists. Their default position (0, 0) is below linea, so no landing fires for them.
		pantalla = new EmptyAbstractActor(35, 35, false);
		polvo = new EmptyAbstractActor(35, 35, false);
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		run5 = new EmptyAbstractActor(35, 35, false);
		caecu = new EmptyAbstractActor(35, 35, false);
		mucu = new EmptyAbstractActor(35, 35, false);
		caecu2 = new EmptyAbstractActor(35, 35, false);
		mucu2 = new EmptyAbstractActor(35, 35, false);

		caecuiz = new EmptyAbstractActor(35, 35, false);
		mucuiz = new EmptyAbstractActor(35, 35, false);
		caecu2iz = new EmptyAbstractActor(35, 35, false);
		mucu2iz = new EmptyAbstractActor(35, 35, false);

		caef = new EmptyAbstractActor(35, 35, false);
		muf = new EmptyAbstractActor(35, 35, false);
		caef3 = new EmptyAbstractActor(35, 35, false);
		muf3 = new EmptyAbstractActor(35, 35, false);

		caefiz = new EmptyAbstractActor(35, 35, false);
		mufiz= new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);
		caef3iz = new EmptyAbstractActor(35, 35, false);
		muf3iz = new EmptyAbstractActor(35, 35, false);

		//ACTORES 2
		cae1 = new EmptyAbstractActor(35, 35, false);
		mu1 = new EmptyAbstractActor(35, 35, false);
		cae2 = new EmptyAbstractActor(35, 35, false);
		mu2 = new EmptyAbstractActor(35, 35, false);
		cae22 = new EmptyAbstractActor(35, 35, false);
		mu22 = new EmptyAbstractActor(35, 35, false);
		cae3 = new EmptyAbstractActor(35, 35, false);
		mu3 = new EmptyAbstractActor(35, 35, false);
		cae33 = new EmptyAbstractActor(35, 35, false);
		mu33 = new EmptyAbstractActor(35, 35, false);

		cae7 = new EmptyAbstractActor(35, 35, false);
		mu7 = new EmptyAbstractActor(35, 35, false);
		cae5 = new EmptyAbstractActor(35, 35, false);
		mu5 = new EmptyAbstractActor(35, 35, false);
		cae6 = new EmptyAbstractActor(35, 35, false);
		mu6 = new EmptyAbstractActor(35, 35, false);

		cae1iz = new EmptyAbstractActor(35, 35, false);
		mu1iz = new EmptyAbstractActor(35, 35, false);
		cae2iz = new EmptyAbstractActor(35, 35, false);
		mu2iz = new EmptyAbstractActor(35, 35, false);
		cae22iz = new EmptyAbstractActor(35, 35, false);
		mu22iz = new EmptyAbstractActor(35, 35, false);
		cae3iz = new EmptyAbstractActor(35, 35, false);
		mu3iz = new EmptyAbstractActor(35, 35, false);

		cae7iz = new EmptyAbstractActor(35, 35, false);
		mu7iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);

		// bala starts, and returns after every shot, at (-7370, 9790) scaled with size 0, far from
		// every zone, tree patch and bird.
		bala = new Tren(0f, 0f, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());

		// mira starts as an empty 0x0 Tren parked far off; the intro replaces it with the visible
		// 45x45 sight once the bullets are loaded.
		mira = new Tren(0f, 0f, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

		// mirota is rebuilt at mira's spot on every miss that hits nothing; this first one is
		// never shown.
		mirota = new Tren(0f, 0f, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
		
		// All bird fields start as empty 0x0 Trens at (5300, 5500) scaled; each series replaces
		// its own birds with real ones when it begins.
		pcu = new Tren(0f, 0f, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcu2= new Tren(0f, 0f, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33bis = new Tren(0f, 0f, false);
		p33bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pcuiz = new Tren(0f, 0f, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pcu2iz = new Tren(0f, 0f, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		pfren = new Tren(0f, 0f, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren2 = new Tren(0f, 0f, false);
		pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfren3 = new Tren(0f, 0f, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p1 = new Tren(0f, 0f, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
	

		p7= new Tren(0f, 0f, false);
		p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p6= new Tren(0f, 0f, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p3iz = new Tren(0f, 0f, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p7iz= new Tren(0f, 0f, false);
		p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz= new Tren(0f, 0f, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		pfren3iz= new Tren(0f, 0f, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0f, 0f, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p6iz = new Tren(0f, 0f, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p5izbis = new Tren(0f, 0f, false);
		p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p3 = new Tren(0f, 0f, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p33 = new Tren(0f, 0f, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p2 = new Tren(0f, 0f, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		p22 = new Tren(0f, 0f, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p1iz = new Tren(0f, 0f, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p2iz = new Tren(0f, 0f, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p22iz = new Tren(0f, 0f, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p33iz = new Tren(0f, 0f, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

		p5 = new Tren(0f, 0f, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
		
		pfreniz = new Tren(0f, 0f, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());



		// Trees go on in back-to-front order before tirador and the patches; each series re-adds
		// encifon first so all its birds are drawn over it.
		encifon = new EmptyAbstractActor(750, 192, true);
		encifon.setTextureRegion(Assets.img_enci2fon, true);
		encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

		encinacen6 = new EmptyAbstractActor(255, 185, true);
		encinacen6.setTextureRegion(Assets.img_enci2cen, true);
		encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2,
				400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
		getStage().addActor(encinacen6);

		encina5iz = new EmptyAbstractActor(240, 223, true);
		encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
		encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417
				* AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
		getStage().addActor(encina5iz);

		encina5de = new EmptyAbstractActor(140, 150, true);
		encina5de.setTextureRegion(Assets.img_enci22de, true);
		encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
		getStage().addActor(encina5de);

		encina3iz = new EmptyAbstractActor(200, 190, true);
		encina3iz.setTextureRegion(Assets.img_enci2iz, true);
		encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
		getStage().addActor(encina3iz);

		encinade = new EmptyAbstractActor(295, 330, true);
		encinade.setTextureRegion(Assets.img_enci2de, true);
		encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
		getStage().addActor(encinade);

		puesto = new EmptyAbstractActor(180, 165, true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65
				* AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);

		// The encina0 actors share the img_negro region and flag used by the zones and act as shot
		// blockers: checkCollision tests each patch before the birds that fly behind that tree, so
		// a shot landing on a patch counts as a miss with a dust puff instead of a hit.
		encina01de = new EmptyAbstractActor(250, 120, true);
		encina01de.setTextureRegion(Assets.img_negro, false);
		encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
		getStage().addActor(encina01de);

		encina011de = new EmptyAbstractActor(110, 100, true);
		encina011de.setTextureRegion(Assets.img_negro, false);
		encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2,
				390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
		getStage().addActor(encina011de);

		encina03iz = new EmptyAbstractActor(120, 180, true);
		encina03iz.setTextureRegion(Assets.img_negro, false);
		encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
		getStage().addActor(encina03iz);

		encina033iz = new EmptyAbstractActor(60, 90, true);
		encina033iz.setTextureRegion(Assets.img_negro, false);
		encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2,
				333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
		getStage().addActor(encina033iz);

		encina05de = new EmptyAbstractActor(120, 130, true);
		encina05de.setTextureRegion(Assets.img_negro, false);
		encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
		getStage().addActor(encina05de);

		encina05iz = new EmptyAbstractActor(120, 150, true);
		encina05iz.setTextureRegion(Assets.img_negro, false);
		encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
		getStage().addActor(encina05iz);

		encina055iz = new EmptyAbstractActor(140, 70, true);
		encina055iz.setTextureRegion(Assets.img_negro, false);
		encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2,
				435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
		getStage().addActor(encina055iz);

		encinacen06 = new EmptyAbstractActor(170, 130, true);
		encinacen06.setTextureRegion(Assets.img_negro, false);
		encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2,
				395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
		getStage().addActor(encinacen06);

		// tirador is 170x195 and starts in its idle animation. Its action queue doubles as the
		// clock for the intro, the reloads and the shot recovery, so those callbacks run only
		// while tirador is on the stage.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// Loading sequence: reload, refill to 3 bullets, then show the sight and the zones
		tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
			@Override
			public void run() {
				// First intro step at 4 s: plays carga3, takes the goal text away and starts the
				// reload animation.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// At 6.1 s the level number goes and the gun holds 3 bullets.
						marcador.remove();
						balas.balas = 3;
						tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
						tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run() {
								// At 7.6 s play opens: fase 1 lets the stage listener fire, and
								// the new mira starts at (475, 205), just above tirador.
								fase.fase = 1;
								mira = new Tren(45f, 45f, true); // mira
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
										205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);

								///////// AQUI AÑADO LAS ZONAS FAKE
								getStage().addActor(zona0);

								// The zones go on after mira and so are drawn over it. zona5 to
								// zona12 have no listeners, so a touch on them still bubbles up to
								// the stage listener and fires normally.
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								///////////HASTA AQUI AÑADO LAS ZONAS FAKE
								run4 = new EmptyAbstractActor(50, 50, true);
								run4.setTextureRegion(Assets.img_negro, false);
								run4.setPosition(-100,0);
								// A moveTo with zero duration puts run4 at (300, 300) on its first
								// act, inside megaraya, so series 1 starts on the next frame check
								// and the series cycle begins.
								run4.addAction(Actions.moveTo(300,300, 0));
								getStage().addActor(run4);
							}
						})));

					}
				})));
			}
		})));
		// Added after the intro chain is queued; tirador's actions only start counting once it is
		// on the stage.
		getStage().addActor(tirador);

		// matapa and tapa are added last so they cover the lower part of tirador; the win sequence
		// re-adds both after rebuilding tirador for the same reason.
		matapa = new EmptyAbstractActor(100, 90, true);
		matapa.setTextureRegion(Assets.img_espiga, true);
		matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);

		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}


	/**
	 * Each frame the base render runs first and then the collision checks, which hold all the
	 * per-frame game logic of this class.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		checkCollision();
	}


	/**
	 * Each frame runs three groups of checks in this order. First the five series triggers: the
	 * intro sets run4 moving, and each trigger that reaches megaraya starts its series, is retired
	 * and sets the next one moving (run4, run5, run, run2, run3, then run4 again). Second, the aim
	 * zones, which only change tirador's animation. Third, one else-if chain in which at most one
	 * branch runs per frame: a shot on a tree patch, a shot on a bird, a falling bird reaching linea,
	 * or a shot that hit only mira.
	 */
	private void checkCollision(){

		// Series 1, set moving by the intro: p1, p2iz, p1iz and p22 cross, pfren rises from behind
		// the left oak, pcu2iz comes down into the trees and p7 closes it.
		if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
			// mega restarts the hit count so the bonus table applies per series. Setting suma.fase
			// while mega is 0 matches no bonus entry, so it pays nothing by itself.
			serie.serie=1;
			mega.puntos=0;
			suma.fase=1;
			// Clears the birds landed in the last series and takes the oaks off, to add them back
			// among this series' birds: each bird is added before the oaks it flies behind.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu7.remove(); mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu7iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			// encifon goes back first so every bird of the series is drawn over the backdrop
			// trees.
			getStage().addActor(encifon);
			//	pcu2iz
			pcu2iz= new Tren(54,54,true);
			// pcu2iz starts above the top edge at (690, 710).
			pcu2iz.setPosition(690*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
					710*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2);
			pcu2iz.setAnimation(Assets.anim_pcu2iz, true,true);
			// Timeline: an 8 s wait, a 3.24 s glide to (500, 520), then 1.62 s and 1.17 s steps
			// that shrink it to 0.75 while dropping to (310, 380), and a 2.43 s step to (290,
			// 290). The final zero-duration moveTo throws it far off screen about 16.5 s after the
			// series starts.
			pcu2iz.addAction(
					sequence(
							delay(8),
							moveTo(500*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
									520*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,3.24f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz,true,Assets.anim_pcu22iz,true,false);
									pcu2iz.addAction(
											sequence(
													parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.62f),
															scaleTo(0.9f,0.9f,1.62f)),
													parallel(moveTo(310*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
															380*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.17f),
															scaleTo(0.75f,0.75f,1.17f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcu2iz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
															pcu2iz.addAction(
																	sequence(
																			parallel(moveTo(290*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
																					290*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,2.43f),
																					scaleTo(0.7f,0.7f,2.43f)),
																			moveTo(221500*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
																					-11250*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,0)));
														}
													})));
								}
							})));
			getStage().addActor(pcu2iz);
			//	p7
			p7= new Tren(43,61,true);
			// p7 enters from x = -100 after 10 s; 3.42 s later it has grown to 1.1 at (400, 470),
			// then it flies on to (700, 500) and leaves at x = 1300 after another 3.15 s.
			p7.setPosition(-100*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
					360*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2);
			p7.setAnimation(Assets.anim_p7, true,true);
			p7.addAction(
					sequence(
							delay(10),
							parallel(moveTo(400*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
									470*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,3.42f),
									scaleTo(1.1f,1.1f,3.42f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p7.setAnimationMomentary(Assets.anim_p71,true,Assets.anim_p72,true,false);
									p7.addAction(
											sequence(
													moveTo(700*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,1.35f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p7.setAnimation(Assets.anim_p73,true,true);
															p7.addAction(
																	sequence(
																			moveTo(1300*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
																					560*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,3.15f)));
														}
													})));
								}
							})));
			getStage().addActor(p7);
			// encinacen6 goes back after pcu2iz and p7, so in this series only those two are drawn
			// behind the middle tree.
			getStage().addActor(encinacen6);
			//	p0fren, then pfren
			p0fren= new Tren(24,10,true);
			p0fren.setPosition(270*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
			p0fren.setAnimation(Assets.anim_fren3, true,true);
			// p0fren is a small 24x10 bird that grows to 3.5 over 3.6 s while moving from y 400
			// down to 320 before it is swapped. checkCollision never tests p0fren, so the bird
			// cannot be hit until it turns into pfren.
			p0fren.addAction(
					sequence(
							delay(6),
							parallel(moveTo(270*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2,
									320*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,3.6f),
									scaleTo(3.5f,3.5f,3.6f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// encinade comes off together with p0fren so it can be
									// re-added right after pfren, keeping the left tree drawn over
									// the new bird.
									p0fren.remove(); encinade.remove();
									// The field is rebound to an empty far-off Tren so it stays
									// usable; the old actor is already off the stage.
									p0fren= new Tren(0,0,false);
									p0fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									// pfren takes over near where p0fren ended, about 9.6 s into
									// the series, and is the shootable form of this bird.
									pfren= new Tren(62,50,true);
									pfren.setPosition(297*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
											335*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
									pfren.setAnimation(Assets.anim_p53, true,true);
									pfren.setAnimationMomentary(Assets.anim_fren31,true,Assets.anim_fren32,true,false);
									getStage().addActor(pfren);
									getStage().addActor(encinade);
									pfren.addAction(
											sequence(
													parallel(moveTo(285*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
															350*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.63f),
															scaleTo(1.11f,1.11f,0.63f)),
													parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.17f),
															scaleTo(1.19f,1.19f,1.17f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pfren.setAnimationMomentary(Assets.anim_fren33,true,Assets.anim_fren34,true,false);
															pfren.addAction(
																	sequence(
																			moveTo(360*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																					430*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.63f),
																			moveTo(550*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
																					700*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.61f)));
														}
													})));
								}
							})));
			// p0fren is added after encinacen6 and before the side trees, so it is drawn over the
			// middle tree but under encina5iz, encina5de and encina3iz.
			getStage().addActor(p0fren);
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			getStage().addActor(encina3iz);
			//	p1
			p1= new Tren(44,57,true);
			p1.setPosition(-100*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
					470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
			p1.setAnimation(Assets.anim_p1, true,true);
			// p1 starts at once from x = -100: 3.33 s to (660, 420), a 0.99 s turn shrinking it to
			// 0.9, then 2.07 s out to x = 1300, off screen about 6.4 s into the series.
			p1.addAction(
					sequence(
							delay(0),
							moveTo(660*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
									420*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.33f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1.setAnimationMomentary(Assets.anim_p11,true,Assets.anim_p12,true,false);
									p1.addAction(
											sequence(
													parallel(moveTo(810*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
															470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.99f),
															scaleTo(0.9f,0.9f,0.99f)),
													moveTo(1300*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
															550*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,2.07f)));
								}
							})));
			getStage().addActor(p1);
			//	p2iz
			p2iz= new Tren(50,62,true);
			p2iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
					470*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
			p2iz.setAnimation(Assets.anim_p2iz, true,true);
			// p2iz crosses right to left in two 4.05 s legs through (565, 400), leaving at x =
			// -100 about 8.6 s after the series starts.
			p2iz.addAction(
					sequence(
							delay(0.5f),
							moveTo(565*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.05f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
									500*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.05f)));
			getStage().addActor(p2iz);
			//	p1iz
			p1iz= new Tren(46,49,true);
			p1iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
					520*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
			p1iz.setAnimation(Assets.anim_p1iz, true,true);
			// p1iz waits 1.5 s, reaches (940, 490) in 1.8 s, makes three 0.81 s moves, then climbs
			// out to (100, 700) over 3.24 s.
			p1iz.addAction(
					sequence(
							delay(1.5f),
							moveTo(940*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
									490*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1.8f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1iz.setAnimationMomentary(Assets.anim_p11iz,true,Assets.anim_p12iz,true,false);
									p1iz.addAction(
											sequence(
													parallel(moveTo(855*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															466*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.81f),
															scaleTo(1.18f,1.18f,0.81f)),
													moveTo(770*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.81f),
													moveTo(700*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
															455*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.81f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p1iz.setAnimation(Assets.anim_p13iz,true,true);
															p1iz.addAction(
																	sequence(
																			moveTo(100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
																					700*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.24f)));
														}
													})));
								}
							})));
			getStage().addActor(p1iz);
			//	p22
			p22= new Tren(44,56,true);
			p22.setPosition(-100*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2);
			p22.setAnimation(Assets.anim_p22, true,true);
			// p22 waits 4 s and crosses left to right through (450, 420), taking 2.97 s and 3.87 s
			// for the two legs.
			p22.addAction(
					sequence(
							delay(4),
							moveTo(450*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
									420*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,2.97f),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
									450*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,3.87f)));
			getStage().addActor(p22);
			// encinade goes last so the left tree is drawn over every bird added in this series.
			getStage().addActor(encinade);
			
			// Retires run4 and sets run5 moving from (0, -1300): it reaches megaraya about 24 s from now
			// and starts the next series.
			run4.setTextureRegion(Assets.img_negro,false); run4 = new EmptyAbstractActor(2,2,false);
			run5 = new EmptyAbstractActor(50,50,true); run5.setTextureRegion(Assets.img_negro,false); run5.setPosition(0,
					-1300);
			// Over 28 s the trigger climbs 1600 units, about 57 per second, so at a ratio of 1 its
			// top edge passes y = 100 after about 23.6 s.
			run5.addAction(moveTo(300, 300,28));
			getStage().addActor(run5);
		}

		// Series 2: p22iz, p3, pfreniz, p3iz, pcu and p33bis.
		if(CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)){
			// Same reset as series 1: the per-series hit count restarts at 0.
			serie.serie=2;
			mega.puntos=0;
			suma.fase=1;
			// Clears the birds landed in the last series and takes the oaks off, to add them back
			// among this series' birds: each bird is added before the oaks it flies behind.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu7.remove(); mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu7iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			getStage().addActor(encifon);
			//	pcu
			pcu= new Tren(69,75,true);
			pcu.setPosition(-100*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
					710*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2);
			pcu.setAnimation(Assets.anim_pcu1, true,true);
			// pcu waits 9 s, glides in from (-100, 710) to (120, 570) in 3.51 s, shrinks to 0.7
			// over the next 2.43 s, then drops to (357, 310) at 0.6 in 2.07 s and is thrown off
			// screen about 17 s into the series.
			pcu.addAction(
					sequence(
							delay(9),
							moveTo(120*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
									570*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,3.51f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcu.setAnimationMomentary(Assets.anim_pcu1,true,Assets.anim_pcu11,true,false);
									pcu.addAction(
											sequence(
													parallel(moveTo(315*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.44f),
															scaleTo(0.8f,0.8f,1.44f)),
													parallel(moveTo(373*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,0.99f),
															scaleTo(0.7f,0.7f,0.99f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcu.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
															pcu.addAction(
																	sequence(
																			parallel(moveTo(357*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
																					310*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,2.07f),
																					scaleTo(0.6f,0.6f,2.07f)),
																			moveTo(122500*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
																					-22250*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,0)));
														}
													})));
								}
							})));
			getStage().addActor(pcu);
			// encinacen6 goes back after pcu only, so in this series pcu alone is drawn behind the
			// middle tree.
			getStage().addActor(encinacen6);
			//	p0freniz, then pfreniz
			p0freniz= new Tren(28,38,true);
			p0freniz.setPosition(-100*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
					420*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
			p0freniz.setAnimation(Assets.anim_p53, true,true);
			// p0freniz (28x38) waits 4 s, then grows to 1.25 over 3.78 s on its way to (320, 360);
			// like every bird whose field starts with p0, it is never tested in checkCollision.
			p0freniz.addAction(
					sequence(
							delay(4),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,
									360*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,3.78f),
									scaleTo(1.25f,1.25f,3.78f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// As in series 1, encinade is lifted so it can be re-added on
									// top of pfreniz.
									p0freniz.remove(); encinade.remove();
									p0freniz= new Tren(0,0,false);
									p0freniz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									// pfreniz appears at (320, 365) about 7.8 s into the series
									// and climbs out to (280, 650) over the following 5.04 s.
									pfreniz= new Tren(50,53,true);
									pfreniz.setPosition(320*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
											365*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
									pfreniz.setAnimation(Assets.anim_p53iz, true,true);
									pfreniz.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
									getStage().addActor(pfreniz);
									getStage().addActor(encinade);
									pfreniz.addAction(
											sequence(
													parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
															390*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,0.9f),
															scaleTo(1.05f,1.05f,0.9f)),
													parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
															465*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1.44f),
															scaleTo(1.1f,1.1f,1.44f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pfreniz.setAnimationMomentary(Assets.anim_fren23,true,Assets.anim_fren24,true,false);
															pfreniz.addAction(
																	sequence(
																			moveTo(280*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
																					650*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,2.7f)));
														}
													})));
								}
							})));
			// p0freniz goes on before encina5iz and encina5de, so it starts behind both.
			getStage().addActor(p0freniz);
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			//	p3
			p3= new Tren(52,55,true);
			p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
					410*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p3, true,true);
			// p3 waits 2 s, flies in to (125, 490) and (150, 487), swaps animation, reaches (430,
			// 480) after a further 2.79 s and climbs to (1000, 700) over 4.05 s.
			p3.addAction(
					sequence(
							delay(2),
							moveTo(125*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									490*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.71f),
							moveTo(150*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
									487*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.54f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p3.setAnimationMomentary(Assets.anim_p31,true,Assets.anim_p32,true,false);
									p3.addAction(
											sequence(
													moveTo(163*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															483*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.45f),
													parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.81f),
															scaleTo(0.95f,0.95f,0.81f)),
													moveTo(430*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
															480*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.53f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p3.setAnimation(Assets.anim_p33,true,true);
															p3.addAction(
																	sequence(
																			moveTo(1000*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
																					700*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.05f)));
														}
													})));
								}
							})));
			getStage().addActor(p3);
			//	p3iz
			p3iz= new Tren(52,52,true);
			p3iz.setPosition(1100*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
					390*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
			p3iz.setAnimation(Assets.anim_p3iz, true,true);
			// p3iz waits 7 s, comes in from x = 1100 to (800, 380) in 2.79 s, grows to 1.15 by
			// (540, 430) and leaves at (-10, 650) after a final 4.41 s leg.
			p3iz.addAction(
					sequence(
							delay(7),
							moveTo(800*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
									380*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,2.79f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p3iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
									p3iz.addAction(
											sequence(
													parallel(moveTo(700*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.81f),
															scaleTo(1.1f,1.1f,0.81f)),
													parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.08f),
															scaleTo(1.15f,1.15f,1.08f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p3iz.setAnimationMomentary(Assets.anim_p33iz,true,Assets.anim_p34iz,true,false);
															p3iz.addAction(
																	sequence(
																			parallel(moveTo(470*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																					500*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.99f),
																					scaleTo(1.1f,1.1f,0.99f)),
																			moveTo(-10*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
																					650*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,4.41f)));
														}
													})));
								}
							})));
			getStage().addActor(p3iz);
			//	p33bis
			p33bis= new Tren(42,55,true);
			p33bis.setPosition(-10*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
					340*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2);
			p33bis.setAnimation(Assets.anim_p20, true,true);
			// p33bis waits 11 s, comes from the left edge to (380, 390) in 2.88 s, then crosses to
			// (1300, 590) in two legs totalling 4.86 s. A hit on it does not end the bird:
			// checkCollision replaces it with a wounded p1.
			p33bis.addAction(
					sequence(
							delay(11),
							moveTo(380*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
									390*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,2.88f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p33bis.setAnimationMomentary(Assets.anim_p201,true,Assets.anim_p202,true,false);
									p33bis.addAction(
											sequence(
													moveTo(550*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
															420*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,0.99f),
													moveTo(1300*AppSettings.getWorldPositionXRatio()-p33bis.getWidth()/2,
															590*AppSettings.getWorldPositionYRatio()-p33bis.getHeight()/2,3.87f)));
								}
							})));
			getStage().addActor(p33bis);
			// encina3iz goes on after p3, p3iz and p33bis, so all three pass behind it.
			getStage().addActor(encina3iz);
			//	p22iz
			p22iz= new Tren(46,58,true);
			p22iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
					490*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2);
			p22iz.setAnimation(Assets.anim_p22iz, true,true);
			// p22iz starts at once from x = 1300 and crosses through (565, 390), leaving at x =
			// -100 after 8.19 s.
			p22iz.addAction(
					sequence(
							delay(0),
							moveTo(565*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
									390*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.41f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
									485*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,3.78f)));
			getStage().addActor(p22iz);
			getStage().addActor(encinade);
			
			// Retires run5 and sets run moving from (0, -1300): it reaches megaraya about 24 s from now
			// and starts the next series.
			run5.setTextureRegion(Assets.img_negro,false); run5 = new EmptyAbstractActor(2,2,false);
			run = new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro,false); run.setPosition(0,
					-1300);
			// Over 29 s the same 1600-unit climb runs at about 55 per second, so at a ratio of 1
			// this trigger reaches megaraya after roughly 24.5 s.
			run.addAction(moveTo(300, 300,29));
			getStage().addActor(run);
		}

		// Series 3: p6iz, p2, p6, pfren3 coming down over the middle oak, p33, pcuiz and p5izbis.
		if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
			serie.serie=3;
			mega.puntos=0;
			suma.fase=1;
			// Clears the birds landed in the last series and takes the oaks off, to add them back
			// among this series' birds: each bird is added before the oaks it flies behind.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu7.remove(); mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu7iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			getStage().addActor(encifon);
			//	p6iz
			p6iz= new Tren(55,62,true);
			p6iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
					680*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
			p6iz.setAnimation(Assets.anim_p6iz, true,true);
			// p6iz starts at once from (1200, 680): 3.78 s to (765, 525), 2.97 s more to (370,
			// 455), then it shrinks to 0.8 while leaving at x = -100, about 10.1 s in all.
			p6iz.addAction(
					sequence(
							delay(0),
							moveTo(765*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
									525*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,3.78f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p6iz.setAnimationMomentary(Assets.anim_p61iz,true,Assets.anim_p62iz,true,false);
									p6iz.addAction(
											sequence(
													moveTo(640*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.17f),
													moveTo(370*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
															455*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.8f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p6iz.setAnimationMomentary(Assets.anim_p63iz,true,Assets.anim_p63iz,true,false);
															p6iz.addAction(
																	sequence(
																			parallel(moveTo(280*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
																					425*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,0.72f),
																					scaleTo(0.9f,0.9f,0.72f)),
																			parallel(moveTo(-100*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
																					360*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,2.61f),
																					scaleTo(0.8f,0.8f,2.61f))));
														}
													})));
								}
							})));
			getStage().addActor(p6iz);
			//	p6
			p6= new Tren(46,63,true);
			p6.setPosition(-100*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
					240*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
			p6.setAnimation(Assets.anim_p6, true,true);
			// p6 waits 3 s, rises from (-100, 240) to (260, 400), swaps animation twice and leaves
			// at x = 1300 after a 3.78 s leg, about 11.6 s after the series starts.
			p6.addAction(
					sequence(
							delay(3),
							moveTo(260*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,3.15f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p6.setAnimationMomentary(Assets.anim_p61,true,Assets.anim_p62,true,false);
									p6.addAction(
											sequence(
													moveTo(350*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.9f),
													moveTo(480*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
															450*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.81f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p6.setAnimation(Assets.anim_p63,true,true);
															p6.addAction(
																	sequence(
																			parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
																					460*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,3.78f),
																					scaleTo(0.9f,0.9f,3.78f))));
														}
													})));
								}
							})));
			getStage().addActor(p6);
			//	pcuiz
			pcuiz= new Tren(63,70,true);
			pcuiz.setPosition(1150*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
					690*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2);
			pcuiz.setAnimation(Assets.anim_pcuiz, true,true);
			// pcuiz waits 9 s, glides from (1150, 690) to (550, 530) in 3.51 s, then shrinks in
			// steps to 0.7 on its way down to (360, 315) and is thrown off screen about 17.7 s
			// into the series.
			pcuiz.addAction(
					sequence(
							delay(9),
							parallel(moveTo(550*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
									530*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,3.51f),
									scaleTo(0.9f,0.9f,3.51f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcuiz.setAnimationMomentary(Assets.anim_pcu1iz,true,Assets.anim_pcu11iz,true,false);
									pcuiz.addAction(
											sequence(
													parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
															450*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,1.62f),
															scaleTo(0.85f,0.85f,1.62f)),
													parallel(moveTo(339*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
															405*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,0.81f),
															scaleTo(0.78f,0.78f,0.81f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcuiz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
															pcuiz.addAction(
																	sequence(
																			parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
																					315*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,2.79f),
																					scaleTo(0.7f,0.7f,2.79f)),
																			moveTo(11500*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
																					-1250*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,0)));
														}
													})));
								}
							})));
			getStage().addActor(pcuiz);
			// encinacen6 goes back after p6iz, p6 and pcuiz, which all pass behind the middle
			// tree; p0fren3 is added after it and so starts in front of it.
			getStage().addActor(encinacen6);
			//	p0fren3, then pfren3
			p0fren3= new Tren(30,16,true);
			p0fren3.setPosition(620*AppSettings.getWorldPositionXRatio()-p0fren3.getWidth()/2,
					560*AppSettings.getWorldPositionYRatio()-p0fren3.getHeight()/2);
			p0fren3.setAnimation(Assets.anim_fren6, true,true);
			// p0fren3 waits 5 s, then grows to 1.9 and then 2 over 4.5 s while moving from (620,
			// 560) down to (540, 370); checkCollision never tests it.
			p0fren3.addAction(
					sequence(
							delay(5),
							parallel(moveTo(560*AppSettings.getWorldPositionXRatio()-p0fren3.getWidth()/2,
									410*AppSettings.getWorldPositionYRatio()-p0fren3.getHeight()/2,3.15f),
									scaleTo(1.9f,1.9f,3.15f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren3.setAnimationMomentary(Assets.anim_fren61,true,Assets.anim_fren61,true,false);
									p0fren3.addAction(
											sequence(
													parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p0fren3.getWidth()/2,
															370*AppSettings.getWorldPositionYRatio()-p0fren3.getHeight()/2,1.35f),
															scaleTo(2,2,1.35f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															// No tree is re-added in this callback, so pfren3 is
															// drawn over every tree already on the stage.
															p0fren3.remove();
															p0fren3= new Tren(0,0,false);
															p0fren3.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															// pfren3 appears at (545, 375) about 9.5 s into the
															// series, grows to 1.3 and climbs out to (900, 700)
															// over a final 3.51 s.
															pfren3= new Tren(55,55,true);
															pfren3.setPosition(545*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
																	375*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2);
															pfren3.setAnimation(Assets.anim_fren41iz, true,true);
															pfren3.setAnimationMomentary(Assets.anim_fren62,true,Assets.anim_fren63,true,false);
															getStage().addActor(pfren3);
															pfren3.addAction(
																	sequence(
																			parallel(moveTo(560*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
																					400*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,0.9f),
																					scaleTo(1.18f,1.18f,0.9f)),
																			parallel(moveTo(620*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
																					460*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,1.08f),
																					scaleTo(1.3f,1.3f,1.08f)),
																			Actions.run(new Runnable() {
																				@Override
																				public void run() {
																					pfren3.setAnimationMomentary(Assets.anim_fren64,true,Assets.anim_fren64,true,false);
																					pfren3.addAction(
																							sequence(
																									moveTo(900*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
																											700*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,3.51f)));
																				}
																			})));
														}
													})));
								}
							})));
			getStage().addActor(p0fren3);
			//	p5izbis
			p5izbis= new Tren(52,54,true);
			p5izbis.setPosition(1200*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
					360*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2);
			p5izbis.setAnimation(Assets.anim_fren3iz, true,true);
			// p5izbis waits 11 s, then crosses from x = 1200 to (690, 370) growing to 1.15 over
			// 4.05 s; a hit turns it into a wounded p5iz rather than ending it.
			p5izbis.addAction(
					sequence(
							delay(11),
							parallel(moveTo(690*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
									370*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.05f),
									scaleTo(1.15f,1.15f,4.05f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p5izbis.setAnimationMomentary(Assets.anim_fren31iz,true,Assets.anim_fren32iz,true,false);
									p5izbis.addAction(
											sequence(
													parallel(moveTo(500*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
															390*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,1.89f),
															scaleTo(0.95f,0.95f,1.89f)),
													moveTo(-100*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
															550*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.14f)));
								}
							})));
			getStage().addActor(p5izbis);
			// encina5iz and encina5de go back after p5izbis and the earlier birds of this series,
			// so all of those pass behind these two trees.
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			//	p33
			p33= new Tren(50,67,true);
			p33.setPosition(-100*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
					480*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2);
			p33.setAnimation(Assets.anim_p33, true,true);
			// p33 waits 7 s and crosses the whole screen left to right through (320, 450) in 8.82
			// s.
			p33.addAction(
					sequence(
							delay(7),
							moveTo(320*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
									450*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,3.24f),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
									430*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,5.58f)));
			getStage().addActor(p33);
			getStage().addActor(encina3iz);
			//	p2
			p2= new Tren(45,57,true);
			p2.setPosition(-100*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
					440*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
			p2.setAnimation(Assets.anim_p2, true,true);
			// p2 waits 1 s and crosses left to right through (480, 400) in two legs of 2.88 s and
			// 3.69 s.
			p2.addAction(
					sequence(
							delay(1),
							moveTo(480*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,2.88f),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
									460*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,3.69f)));
			getStage().addActor(p2);
			getStage().addActor(encinade);
			
			// Retires run and sets run2 moving from (0, -1300): it reaches megaraya about 23 s from now
			// and starts the next series.
			run.setTextureRegion(Assets.img_negro,false); run = new EmptyAbstractActor(2,2,false);
			run2 = new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro,false); run2.setPosition(0,
					-1300);
			// With 27 s for the same 1600-unit climb, series 4 follows about 22.8 s later at a
			// ratio of 1.
			run2.addAction(moveTo(300, 300,27));
			getStage().addActor(run2);
		}

		// Series 4: p7iz, pcu2, p33iz, pfren2iz and p5.
		if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
			serie.serie=4;
			mega.puntos=0;
			suma.fase=1;
			// Clears the birds landed in the last series and takes the oaks off, to add them back
			// among this series' birds: each bird is added before the oaks it flies behind.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu7.remove(); mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu7iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			getStage().addActor(encifon);
			//	p7iz
			p7iz= new Tren(44,62,true);
			p7iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
					360*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2);
			p7iz.setAnimation(Assets.anim_p7iz, true,true);
			// p7iz starts at once from (1300, 360), grows to 1.2 by (800, 500) over 3.69 s, weaves
			// through three short moves to (540, 490) and leaves at x = -100 after 3.51 s.
			p7iz.addAction(
					sequence(
							delay(0),
							parallel(moveTo(800*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
									500*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,3.69f),
									scaleTo(1.2f,1.2f,3.69f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p7iz.setAnimationMomentary(Assets.anim_p71iz,true,Assets.anim_p72iz,true,false);
									p7iz.addAction(
											sequence(
													moveTo(760*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
															510*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.45f),
													moveTo(660*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
															500*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.9f),
													parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
															490*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.72f),
															scaleTo(1.1f,1.1f,0.72f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p7iz.setAnimationMomentary(Assets.anim_p73iz,true,Assets.anim_p73iz,true,false);
															p7iz.addAction(
																	sequence(
																			moveTo(-100*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
																					440*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,3.51f)));
														}
													})));
								}
							})));
			getStage().addActor(p7iz);
			//	pcu2
			pcu2= new Tren(50,50,true);
			pcu2.setPosition(-80*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
					710*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2);
			pcu2.setAnimation(Assets.anim_pcu2, true,true);
			// pcu2 waits 2 s, glides in from (-80, 710) to (200, 540), shrinks to 0.7 while
			// dropping to (330, 290) and is thrown off screen about 9.4 s into the series.
			pcu2.addAction(
					sequence(
							delay(2),
							moveTo(200*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
									540*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,3.51f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcu2.setAnimationMomentary(Assets.anim_pcu21,true,Assets.anim_pcu22,true,false);
									pcu2.addAction(
											sequence(
													parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
															430*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.62f),
															scaleTo(0.9f,0.9f,1.62f)),
													parallel(moveTo(322*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
															350*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.17f),
															scaleTo(0.79f,0.79f,1.17f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pcu2.setAnimationMomentary(Assets.anim_pcu12,true,Assets.anim_pcu13,true,false);
															pcu2.addAction(
																	sequence(
																			parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
																					290*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.08f),
																					scaleTo(0.7f,0.7f,1.08f)),
																			moveTo(221500*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
																					-11250*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,0)));
														}
													})));
								}
							})));
			getStage().addActor(pcu2);
			// Only p7iz and pcu2 are drawn behind the middle tree in this series.
			getStage().addActor(encinacen6);
			//	p0fren2iz, then pfren2iz
			p0fren2iz= new Tren(46,38,true);
			p0fren2iz.setPosition(440*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
					250*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2);
			p0fren2iz.setAnimation(Assets.anim_freniz, true,true);
			// p0fren2iz waits 8 s, walks from (440, 250) to (350, 330) in 2.43 s, then grows to
			// 1.2 over 1.8 s; it is not tested in checkCollision until it becomes pfren2iz.
			p0fren2iz.addAction(
					sequence(
							delay(8),
							moveTo(350*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
									330*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,2.43f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz,true,Assets.anim_fren11iz,true,false);
									p0fren2iz.addAction(
											sequence(
													parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
															360*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,0.81f),
															scaleTo(1.15f,1.15f,0.81f)),
													parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-p0fren2iz.getWidth()/2,
															400*AppSettings.getWorldPositionYRatio()-p0fren2iz.getHeight()/2,0.99f),
															scaleTo(1.2f,1.2f,0.99f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															// pfren2iz takes over about 12.2 s into the series
															// at (343, 405); it is added with no tree after it,
															// so it is drawn over all the trees.
															p0fren2iz.remove();
															p0fren2iz= new Tren(0,0,false);
															p0fren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															pfren2iz= new Tren(59,48,true);
															pfren2iz.setPosition(343*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																	405*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2);
															pfren2iz.setAnimation(Assets.anim_freniz, true,true);
															pfren2iz.setAnimationMomentary(Assets.anim_fren12iz,true,Assets.anim_fren13iz,true,false);
															getStage().addActor(pfren2iz);
															pfren2iz.addAction(
																	sequence(
																			moveTo(375*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																					440*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.9f),
																			parallel(moveTo(385*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																					465*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.63f),
																					scaleTo(0.85f,0.85f,0.63f)),
																			Actions.run(new Runnable() {
																				@Override
																				public void run() {
																					pfren2iz.setAnimationMomentary(Assets.anim_fren14iz,true,Assets.anim_fren15iz,true,false);
																					pfren2iz.addAction(
																							sequence(
																									moveTo(390*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
																											735*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,3.33f)));
																				}
																			})));
														}
													})));
								}
							})));
			getStage().addActor(p0fren2iz);
			//	p5
			p5= new Tren(43,55,true);
			p5.setPosition(-100*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
					520*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
			p5.setAnimation(Assets.anim_p5, true,true);
			// p5 waits 10 s and crosses left to right through (500, 470) in 6.75 s.
			p5.addAction(
					sequence(
							delay(10),
							moveTo(500*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
									470*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.15f),
							moveTo(1300*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
									520*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.6f)));
			getStage().addActor(p5);
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			//	p33iz
			p33iz= new Tren(60,51,true);
			p33iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
					470*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
			p33iz.setAnimation(Assets.anim_p33iz, true,true);
			// p33iz waits 5 s and crosses right to left through (565, 375) and (420, 400), off at
			// x = -100 about 11.75 s into the series.
			p33iz.addAction(
					sequence(
							delay(5),
							moveTo(565*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
									375*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,3.78f),
							moveTo(420*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.81f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
									470*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,2.16f)));
			getStage().addActor(p33iz);
			getStage().addActor(encina3iz);
			getStage().addActor(encinade);
			
			// Retires run2 and sets run3 moving from (0, -1300): it reaches megaraya about 22 s from now
			// and starts the next series.
			run2.setTextureRegion(Assets.img_negro,false); run2 = new EmptyAbstractActor(2,2,false);
			run3 = new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro,false); run3.setPosition(0,
					-1300);
			// With 26 s for the climb, series 5 follows after about 21.9 s at a ratio of 1.
			run3.addAction(moveTo(300, 300,26));
			getStage().addActor(run3);
		}

		// Series 5: p5iz, pfren2 and pfren3iz. It sets run4 moving again, so the series go round
		// until the level is won or lost.
		if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
			serie.serie=5;
			mega.puntos=0;
			suma.fase=1;
			// Clears the birds landed in the last series and takes the oaks off, to add them back
			// among this series' birds: each bird is added before the oaks it flies behind.
			mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu7.remove(); mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu7iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
			encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
			getStage().addActor(encifon);
			// encinacen6 goes straight after encifon here, so no bird of series 5 passes behind
			// the middle tree.
			getStage().addActor(encinacen6);
			//	p5iz
			p5iz= new Tren(46,50,true);
			p5iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
					430*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2);
			p5iz.setAnimation(Assets.anim_p5iz, true,true);
			// p5iz starts at once from x = 1300 and leaves at x = -100 7.02 s later via (600,
			// 470). A wounded p5iz made from a hit p5izbis reuses this field and its hit branch.
			p5iz.addAction(
					sequence(
							delay(0),
							moveTo(600*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
									470*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,3.6f),
							moveTo(-100*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
									520*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,3.42f)));
			getStage().addActor(p5iz);
			//	p02fren, then pfren2
			p02fren= new Tren(22,8,true);
			p02fren.setPosition(300*AppSettings.getWorldPositionXRatio()-p02fren.getWidth()/2,
					400*AppSettings.getWorldPositionYRatio()-p02fren.getHeight()/2);
			p02fren.setAnimation(Assets.anim_fren4, true,true);
			// p02fren is tilted -6 degrees at once while it grows to 3.5 over 3.78 s from (300,
			// 400) toward (320, 320), then straightened before the swap; it is not tested in
			// checkCollision.
			p02fren.addAction(
					sequence(
							delay(3),
							rotateTo(-6,0),
							parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-p02fren.getWidth()/2,
									320*AppSettings.getWorldPositionYRatio()-p02fren.getHeight()/2,3.78f),
									scaleTo(3.5f,3.5f,3.78f)),
							rotateTo(0,0),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// pfren2 takes over 6.78 s into the series at (345, 334), is
									// added with no tree after it and climbs out to (900, 700).
									p02fren.remove();
									p02fren= new Tren(0,0,false);
									p02fren.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
									
									pfren2= new Tren(63,53,true);
									pfren2.setPosition(345*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
											334*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2);
									pfren2.setAnimation(Assets.anim_fren41, true,true);
									pfren2.setAnimationMomentary(Assets.anim_fren41,true,Assets.anim_fren42,true,false);
									getStage().addActor(pfren2);
									pfren2.addAction(
											sequence(
													parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
															340*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,0.9f),
															scaleTo(1.13f,1.13f,0.9f)),
													parallel(moveTo(400*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
															375*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,0.9f),
															scaleTo(1.14f,1.14f,0.9f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															pfren2.setAnimationMomentary(Assets.anim_fren43,true,Assets.anim_fren44,true,false);
															pfren2.addAction(
																	sequence(
																			moveTo(450*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
																					420*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,0.81f),
																			moveTo(900*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
																					700*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,3.51f)));
														}
													})));
								}
							})));
			getStage().addActor(p02fren);
			//	p0fren3iz, then pfren3iz
			p0fren3iz= new Tren(33,16,true);
			p0fren3iz.setPosition(200*AppSettings.getWorldPositionXRatio()-p0fren3iz.getWidth()/2,
					460*AppSettings.getWorldPositionYRatio()-p0fren3iz.getHeight()/2);
			p0fren3iz.setAnimation(Assets.anim_fren6iz, true,true);
			// p0fren3iz waits 6 s, grows to 1.7 and then 2 while moving from (200, 460) to (400,
			// 360), and becomes pfren3iz 9.6 s into the series.
			p0fren3iz.addAction(
					sequence(
							delay(6),
							parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-p0fren3iz.getWidth()/2,
									400*AppSettings.getWorldPositionYRatio()-p0fren3iz.getHeight()/2,2.25f),
									scaleTo(1.7f,1.7f,2.25f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren3iz.setAnimationMomentary(Assets.anim_fren61iz,true,Assets.anim_fren61iz,true,false);
									p0fren3iz.addAction(
											sequence(
													parallel(moveTo(400*AppSettings.getWorldPositionXRatio()-p0fren3iz.getWidth()/2,
															360*AppSettings.getWorldPositionYRatio()-p0fren3iz.getHeight()/2,1.35f),
															scaleTo(2,2,1.35f)),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p0fren3iz.remove();
															p0fren3iz= new Tren(0,0,false);
															p0fren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5500* AppSettings.getWorldPositionYRatio());
															
															pfren3iz= new Tren(59,59,true);
															pfren3iz.setPosition(416*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
																	370*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2);
															pfren3iz.setAnimation(Assets.anim_fren41iz, true,true);
															pfren3iz.setAnimationMomentary(Assets.anim_fren62iz,true,Assets.anim_fren63iz,true,false);
															getStage().addActor(pfren3iz);
															pfren3iz.addAction(
																	sequence(
																			parallel(moveTo(390*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
																					395*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,0.9f),
																					scaleTo(1.16f,1.16f,0.9f)),
																			parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
																					430*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,0.9f),
																					scaleTo(1.24f,1.24f,0.9f)),
																			Actions.run(new Runnable() {
																				@Override
																				public void run() {
																					pfren3iz.setAnimationMomentary(Assets.anim_fren64iz,true,Assets.anim_fren65iz,true,false);
																					pfren3iz.addAction(
																							sequence(
																									moveTo(100*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
																											700*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,3.51f)));
																				}
																			})));
														}
													})));
								}
							})));
			getStage().addActor(p0fren3iz);
			// p5iz, p02fren and p0fren3iz go on before the side trees and pass behind them; pfren2
			// and pfren3iz are added later by their callbacks and so fly over every tree.
			getStage().addActor(encina5iz);
			getStage().addActor(encina5de);
			getStage().addActor(encina3iz);
			getStage().addActor(encinade);
			
			// Retires run3 and sets run4 moving from (0, -1300): it reaches megaraya about 24 s from now
			// and starts the next series.
			run3.setTextureRegion(Assets.img_negro,false); run3 = new EmptyAbstractActor(2,2,false);
			run4 = new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro,false); run4.setPosition(0,
					-1300);
			// 28 s again, so series 1 returns about 23.6 s later at a ratio of 1 and the five
			// series keep cycling.
			run4.addAction(moveTo(300, 300,28));
			getStage().addActor(run4);
		}

		// Aim zones: they only turn tirador toward the shot.
		if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
			// Like every zone check below, this is a separate if, not part of a chain: bala
			// overlapping two zones triggers both calls in the order written. The shot chain below
			// normally resolves and moves bala away on the same frame, so each aim pose is set
			// once per shot.
			tirador.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira12,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira11,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira10,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira9,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira8,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira7,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira6,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira5,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira4,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira2,true,Assets.anim_para2,true,false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
			tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_para2,true,false);
		}

		// One shot or one landing per frame. Each oak's patches come before the birds that fly
		// behind that oak, so such a bird cannot be hit through it: the shot is a miss.
		if(CollisionDetector.getActorsCollisionFromRectangles(encina01de, bala)) {
			// Blocked shot: a bullet is spent, mira and bala come off the stage, bala is reset far
			// away so this branch cannot repeat, a dust puff plays where mira was and fallos goes
			// up by one. mira is not rebuilt here; the shot recovery re-adds the same mira 0.8 s
			// after the touch.
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			// mira keeps its position after remove, so the puff is placed from it: with mira 45
			// wide at (383.5, 279.5) and ratios of 1, polvo goes to x = 383.5 + 10 - 22.5 = 371
			// and y = 279.5 - 22.5 = 257.
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encina011de, bala)) {
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else
		// birds in front of the small right oak
		if(CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
			// Hit pattern shared by every bird branch: one bullet spent; the bird, mira and bala
			// taken off; bala reset so the hit counts once; feathers and a falling cae actor
			// started from the bird's position; one point each on puntuacion and mega; and
			// suma.fase raised for the bonus.
			balas.balas-=1;
			p1.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// The feathers start 5 below the bird and drift 60 left and 10 down over 4.1 s.
			plumasiz= new EmptyAbstractActor(41,51,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,4.1f)));
			getStage().addActor(plumasiz);

			// cae1 first moves 60 right and 15 down, then falls 500 down and 250 right over 3.9 s,
			// across linea, where checkCollision swaps it for mu1.
			cae1= new EmptyAbstractActor(36,37,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());
			cae1.setAnimation(Assets.anim_cae1, true,false);
			cae1.addAction(sequence(moveBy(60,-15,0.7f),
					moveBy(250,-500,3.9f)));
			getStage().addActor(cae1);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			// suma.fase is raised on every hit; the bonus actually paid depends on mega.puntos
			// when the recovery runs 0.8 s after the touch.
			suma.fase = 1;
			// The bird field is rebound to an empty far-off Tren so later frames cannot hit the
			// removed bird again, while the falling actor carries on by itself.
			p1= new Tren(0,0,false);
			p1.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
			balas.balas-=1;
			p1iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// cae1iz starts 5 above and 9 left of p1iz and rises 40 in two moves before dropping
			// 500 and moving 180 left over 2.3 s; this branch adds no feathers.
			cae1iz= new EmptyAbstractActor(45,49,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);
			cae1iz.setAnimation(Assets.anim_cae1iz, true,false);
			cae1iz.addAction(sequence(moveBy(-20,30,1f),
					moveBy(-20,10,0.7f),
					moveBy(-180,-500,2.3f)));
			getStage().addActor(cae1iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p1iz= new Tren(0,0,false);
			p1iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
			balas.balas-=1;
			p2.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p2.getY()); plumasiz.setX(p2.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// cae2 starts 8 right and 10 above p2, nudges 25 right in 0.5 s and then takes 4.9 s
			// to drop 500 while moving 300 right.
			cae2= new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);
			cae2.setAnimation(Assets.anim_cae2, true,false);
			cae2.addAction(sequence(moveBy(25,-5,0.5f),
					moveBy(300,-500,4.9f)));
			getStage().addActor(cae2);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p2= new Tren(0,0,false);
			p2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
			balas.balas-=1;
			p22.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// cae22 drifts 150 right in all while falling, against 325 for cae2, so birds hit at
			// similar spots land apart.
			cae22= new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8);
			cae22.setAnimation(Assets.anim_cae22, true,false);
			cae22.addAction(sequence(moveBy(50,-5,0.7f),
					moveBy(100,-500,3.9f)));
			getStage().addActor(cae22);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p22= new Tren(0,0,false);
			p22.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			balas.balas-=1;
			p2iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p2iz.getY()); plumasiz.setX(p2iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(+60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae2iz= new EmptyAbstractActor(42,42,true); cae2iz.setY(p2iz.getY()); cae2iz.setX(p2iz.getX());
			cae2iz.setAnimation(Assets.anim_cae2iz, true,true);
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz,true,Assets.anim_cae21iz,true,false);
			cae2iz.addAction(sequence(moveBy(-50,-5,0.6f),
					moveBy(-200,-500,3.9f)));
			getStage().addActor(cae2iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p2iz= new Tren(0,0,false);
			p2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
			balas.balas-=1;
			p22iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			// cae22iz is shared with the p33iz branch, so any earlier fall still held in the field
			// is taken off the stage before the field is reused; nothing would otherwise land it.
			cae22iz.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(+60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true,false);
			cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
					moveBy(-300,-500,3.9f)));
			getStage().addActor(cae22iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p22iz= new Tren(0,0,false);
			p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encina033iz, bala)
				||CollisionDetector.getActorsCollisionFromRectangles(encina03iz, bala)) {
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else
		// birds behind the small right oak, in front of the big right one
		if(CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
			balas.balas-=1;
			p3iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// cae3iz starts 7 right and 5 above p3iz, rises 10 while moving 40 left, then drops
			// 500 over 3.7 s.
			cae3iz= new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7);
			cae3iz.setAnimation(Assets.anim_cae3iz, true,true);
			cae3iz.setAnimationMomentary(Assets.anim_cae3iz,true,Assets.anim_cae31iz,true,false);
			cae3iz.addAction(sequence(moveBy(-40,10,0.9f),
					moveBy(-300,-500,3.7f)));
			getStage().addActor(cae3iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p3iz= new Tren(0,0,false);
			p3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
			balas.balas-=1;
			p3.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// cae3 is 74 wide and starts 19 left and 10 above p3; mu3 later shifts 8 right where
			// it lands.
			cae3= new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);
			cae3.setAnimation(Assets.anim_cae3, true,true);
			cae3.setAnimationMomentary(Assets.anim_cae3,true,Assets.anim_cae33,true,false);
			cae3.addAction(sequence(moveBy(20,-10,0.8f),
					moveBy(300,-500,2.7f)));
			getStage().addActor(cae3);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p3= new Tren(0,0,false);
			p3.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
			balas.balas-=1;
			p33.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p33.getY()); plumasiz.setX(p33.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// cae33 repeats cae2's offsets and path: 25 right, then 300 right and 500 down over
			// 4.9 s.
			cae33= new EmptyAbstractActor(40,51,true); cae33.setY(p33.getY()+10); cae33.setX(p33.getX()+8);
			cae33.setAnimation(Assets.anim_cae33, true,false);
			cae33.addAction(sequence(moveBy(25,-5,0.5f),
					moveBy(300,-500,4.9f)));
			getStage().addActor(cae33);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p33= new Tren(0,0,false);
			p33.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala)) {
			balas.balas-=1;
			p33bis.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// plumas is centred on a point 35 right and 10 up from p33bis using its own half size,
			// and turned 40 degrees at once.
			plumas= new EmptyAbstractActor(45,50,true); plumas.setY(p33bis.getY()+10* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p33bis.getX()+35* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2);
			plumas.setAnimation(Assets.anim_plumas, true,false);
			plumas.addAction(sequence(rotateTo(40,0),moveBy(0,0,0.9f),
					moveBy(-20,5,4.1f)));

			// The wounded bird flies on as p1, which can be shot again for another point.
			p1= new Tren(41,52,true); p1.setY(p33bis.getY()); p1.setX(p33bis.getX());
			p1.setAnimation(Assets.anim_p53iz, true,true);
			p1.setAnimationMomentary(Assets.anim_impac2,true,Assets.anim_impac21,true,false);
			// Each moveBy subtracts half of p1's size from its offsets: with p1 41x52 and ratios
			// of 1 the first move is 69.5 right and 24 up, the second 1479.5 right and 56 down
			// over 7.5 s, taking it off screen.
			p1.addAction(sequence(  moveBy(90* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
					50* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.9f),
					moveBy(1500* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
							-30* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,7.5f)));
			getStage().addActor(p1);

			// plumas goes on after p1 so the feathers are drawn over the wounded bird.
			getStage().addActor(plumas);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p33bis= new Tren(0,0,false);
			p33bis.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
			balas.balas-=1;
			p33iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			// cae22iz is also used by the p22iz branch, so an earlier fall in it is taken off
			// before the field is reused.
			cae22iz.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true,false);
			plumasiz.addAction(sequence(
					moveBy(+60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true,false);
			cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
					moveBy(-300,-500,3.9f)));
			getStage().addActor(cae22iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p33iz= new Tren(0,0,false);
			p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encina05iz, bala)) {
			// Each remaining patch of the right-hand trees is its own branch; all three cost a
			// bullet and a miss in the same way.
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encina055iz, bala)) {
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encina05de, bala)) {
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else
		// birds behind the side oaks, in front of the middle one
		if(CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
			balas.balas-=1;
			p5.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// p5's feathers first drop 5 and then rise 5 while drifting 30 left in all.
			plumas= new EmptyAbstractActor(43,48,true); plumas.setY(p5.getY()); plumas.setX(p5.getX());
			plumas.setAnimation(Assets.anim_plumas, true,false);
			plumas.addAction(sequence(
					moveBy(-10,-5,0.5f),moveBy(-20,5,4.1f)));
			getStage().addActor(plumas);

			cae5= new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8);
			cae5.setAnimation(Assets.anim_cae5, true,false);
			// The scale step lasts 3.9 s while the fall lasts 3.7 s, so the parallel ends 0.2 s
			// after cae5 stops moving, still shrinking to 0.85.
			cae5.addAction(sequence(moveBy(9,-5,0.7f),
					parallel(moveBy(150,-500,3.7f),scaleTo(0.85f,0.85f,3.9f))));
			getStage().addActor(cae5);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p5= new Tren(0,0,false);
			p5.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
			balas.balas-=1;
			p5iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p5iz.getY()+5); plumasiz.setX(p5iz.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae5iz= new EmptyAbstractActor(46,44,true); cae5iz.setY(p5iz.getY()); cae5iz.setX(p5iz.getX());
			cae5iz.setAnimation(Assets.anim_cae5iz, true,true);
			cae5iz.setAnimationMomentary(Assets.anim_cae5iz,true,Assets.anim_cae51iz,true,false);
			// cae5iz drifts 390 left in all while falling; its 500-unit drop takes 5.1 s.
			cae5iz.addAction(sequence(moveBy(-40,-5,0.7f),
					moveBy(-350,-500,5.1f)));
			getStage().addActor(cae5iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p5iz= new Tren(0,0,false);
			p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
			balas.balas-=1;
			pfren.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caef starts 7 right and 3 above pfren, nudges 10 right and 3 up, then drops 500 over
			// 4.1 s while moving 250 right.
			caef= new EmptyAbstractActor(47,47,true); caef.setY(pfren.getY()+3); caef.setX(pfren.getX()+7);
			caef.setAnimation(Assets.anim_caefren, true,false);
			caef.addAction(sequence(moveBy(10,3,0.7f),
					moveBy(250,-500,4.1f)));
			getStage().addActor(caef);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfren= new Tren(0,0,false);
			pfren.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfren2, bala)) {
			balas.balas-=1;
			pfren2.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			// cae6iz is shared with the p6iz branch; an earlier fall held in it is taken off the
			// stage before the field is reused.
			cae6iz.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren2.getY()+10); plumasiz.setX(pfren2.getX()+18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae6iz= new EmptyAbstractActor(68,64,true); cae6iz.setY(pfren2.getY()+4); cae6iz.setX(pfren2.getX()-4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true,true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);
			cae6iz.addAction(sequence(moveBy(-5,-5,0.9f),
					moveBy(-100,-500,3.5f)));
			getStage().addActor(cae6iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfren2= new Tren(0,0,false);
			pfren2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
			balas.balas-=1;
			pfreniz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caefiz scales to 0.9 within 0.9 s while its 4.7 s fall continues, so it reaches its
			// smaller size early in the drop.
			caefiz= new EmptyAbstractActor(64,64,true); caefiz.setY(pfreniz.getY()+5); caefiz.setX(pfreniz.getX()-8);
			caefiz.setAnimation(Assets.anim_caefreniz, true,true);
			caefiz.setAnimationMomentary(Assets.anim_caefreniz,true,Assets.anim_caefreniz1,true,false);
			caefiz.addAction(sequence(moveBy(-9,15,0.7f),
					parallel(moveBy(-100,-500,4.7f),scaleTo(0.9f,0.9f,0.9f))));
			getStage().addActor(caefiz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfreniz= new Tren(0,0,false);
			pfreniz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
			balas.balas-=1;
			pfren2iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caef2iz gets anim_caefren first and then its own momentary pair; its scale step ends
			// 0.3 s before the 4.2 s fall does.
			caef2iz= new EmptyAbstractActor(67,66,true); caef2iz.setY(pfren2iz.getY()-5); caef2iz.setX(pfren2iz.getX()-4);
			caef2iz.setAnimation(Assets.anim_caefren, true,true);
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz,true,Assets.anim_caefren21iz,true,false);
			caef2iz.addAction(sequence(moveBy(3,3,0.9f),
					parallel(moveBy(-100,-500,4.2f),scaleTo(0.9f,0.9f,3.9f))));
			getStage().addActor(caef2iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfren2iz= new Tren(0,0,false);
			pfren2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
			balas.balas-=1;
			pfren3.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3.getY()); plumasiz.setX(pfren3.getX()+18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// caef3 rises 15, drifts 80 right and 30 down, then drops 500 in 3 s: 5.2 s from hit
			// to the end of its path.
			caef3= new EmptyAbstractActor(36,36,true); caef3.setY(pfren3.getY()+10); caef3.setX(pfren3.getX()+18);
			caef3.setAnimation(Assets.anim_caefren3, true,false);
			caef3.addAction(sequence(moveBy(15,15,1.1f),
					moveBy(80,-30,1.1f),
					moveBy(190,-500,3f)));
			getStage().addActor(caef3);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfren3= new Tren(0,0,false);
			pfren3.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
			balas.balas-=1;
			pfren3iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3iz.getY()); plumasiz.setX(pfren3iz.getX()+18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// caef3iz takes three moves, 10 left and 15 up, 150 left and 50 down, then 190 left
			// and 500 down, 6 s in all.
			caef3iz= new EmptyAbstractActor(39,39,true); caef3iz.setY(pfren3iz.getY()+10); caef3iz.setX(pfren3iz.getX()+18);
			caef3iz.setAnimation(Assets.anim_cae6iz, true,true);
			caef3iz.setAnimationMomentary(Assets.anim_caefren3iz,true,Assets.anim_caefren31iz,true,false);
			caef3iz.addAction(sequence(moveBy(-10,15,0.9f),
					moveBy(-150,-50,2.1f),
					moveBy(-190,-500,3f)));
			getStage().addActor(caef3iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pfren3iz= new Tren(0,0,false);
			pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
			balas.balas-=1;
			p5izbis.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// plumas is centred 26 right and 35 up from p5izbis and turned -50 degrees at once.
			plumas= new EmptyAbstractActor(35,40,true); plumas.setY(p5izbis.getY()+35* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p5izbis.getX()+26* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2);
			plumas.setAnimation(Assets.anim_plumasde, true,false);
			plumas.addAction(sequence(
					rotateTo(-50,0),moveBy(10,-5,1.2f),
					moveBy(10,5,3.1f)));

			// The wounded bird flies on as p5iz, which can be shot again for another point.
			p5iz= new Tren(52,52,true); p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX());
			p5iz.setAnimation(Assets.anim_p53iz, true,true);
			p5iz.setAnimationMomentary(Assets.anim_impac1iz,true,Assets.anim_impac11iz,true,false);
			// As with the wounded p1, each moveBy subtracts half of p5iz's 52x52 size: with ratios
			// of 1 the three moves are (-36, 24), (-66, 34) and (-116, 9), about 2.9 s in all,
			// before the 9.5 s flight to x = -1500.
			p5iz.addAction(sequence(  moveBy(-10* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,50* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
					moveBy(-40* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,60* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
					moveBy(-90* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,35* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,1.1f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p5iz.setAnimationMomentary(Assets.anim_impac12iz,true,Assets.anim_impac12iz,true,false);
							p5iz.addAction(sequence(
									moveTo(-1500* AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
											650* AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,9.5f)));
						}
					})));
			getStage().addActor(p5iz);
			getStage().addActor(plumas);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p5izbis= new Tren(0,0,false);
			p5izbis.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(encinacen06, bala)) {
			balas.balas-=1;
			disparo.play(1f);
			disparo.play(1f);
			mira.remove(); bala.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			polvo=new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
			polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
			polvo.addAction(moveBy(1,10,1.5f));
			getStage().addActor(polvo);
			fallos.falladas+=1;
		}else
		// birds behind the middle oak
		if(CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
			// Birds from p6 down to pcu are tested after encinacen06, so a shot that lands on that
			// patch counts as a miss even where one of them overlaps it.
			balas.balas-=1;
			p6.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p6.getY()+5); plumasiz.setX(p6.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae6= new EmptyAbstractActor(49,45,true); cae6.setY(p6.getY()+4); cae6.setX(p6.getX()-4);
			cae6.setAnimation(Assets.anim_cae6, true,true);
			cae6.setAnimationMomentary(Assets.anim_cae6,true,Assets.anim_cae61,true,false);
			cae6.addAction(sequence(moveBy(40,-5,0.7f),
					moveBy(350,-500,5.5f)));
			getStage().addActor(cae6);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p6= new Tren(0,0,false);
			p6.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p7, bala)) {
			balas.balas-=1;
			p7.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(53,47,true); plumasiz.setY(p7.getY()); plumasiz.setX(p7.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(-60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// cae7 rises 10 before a 3.5 s drop of 500 while drifting 110 right in all.
			cae7= new EmptyAbstractActor(59,53,true); cae7.setY(p7.getY()+4); cae7.setX(p7.getX());
			cae7.setAnimation(Assets.anim_cae4, true,false);
			cae7.addAction(sequence(moveBy(10,10,0.7f),
					moveBy(100,-500,3.5f)));
			getStage().addActor(cae7);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p7= new Tren(0,0,false);
			p7.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
			balas.balas-=1;
			p6iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			// Same shared-field removal as in the pfren2 branch.
			cae6iz.remove();
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(51,44,true); plumasiz.setY(p6iz.getY()+10); plumasiz.setX(p6iz.getX()+18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(60,-10,2.1f)));
			getStage().addActor(plumasiz);

			cae6iz= new EmptyAbstractActor(68,64,true); cae6iz.setY(p6iz.getY()+4); cae6iz.setX(p6iz.getX()-4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true,true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);
			cae6iz.addAction(sequence(moveBy(-5,-5,0.9f),
					moveBy(-100,-500,3.5f)));
			getStage().addActor(cae6iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p6iz= new Tren(0,0,false);
			p6iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(p7iz, bala)) {
			balas.balas-=1;
			p7iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			plumasiz= new EmptyAbstractActor(52,45,true); plumasiz.setY(p7iz.getY()+10); plumasiz.setX(p7iz.getX()+18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(sequence(
					moveBy(60,-10,2.1f)));
			getStage().addActor(plumasiz);

			// cae7iz ends 360 left of where p7iz was hit, after falling for 3.7 s.
			cae7iz= new EmptyAbstractActor(55,58,true); cae7iz.setY(p7iz.getY()+4); cae7iz.setX(p7iz.getX()-4);
			cae7iz.setAnimation(Assets.anim_cae4iz, true,true);
			cae7iz.setAnimationMomentary(Assets.anim_cae4iz,true,Assets.anim_cae41iz,true,false);
			cae7iz.addAction(sequence(moveBy(-10,-10,0.7f),
					moveBy(-350,-500,3f)));
			getStage().addActor(cae7iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			p7iz= new Tren(0,0,false);
			p7iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
			balas.balas-=1;
			pcuiz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caecuiz is the fall for pcuiz: it nudges 10 left and 3 up, then drops 500 while
			// moving 150 left.
			caecuiz= new EmptyAbstractActor(39,32,true); caecuiz.setY(pcuiz.getY()+5); caecuiz.setX(pcuiz.getX()+5);
			caecuiz.setAnimation(Assets.anim_caecuiz, true,false);
			caecuiz.addAction(sequence(moveBy(-10,3,0.5f),
					moveBy(-150,-500,4.1f)));
			getStage().addActor(caecuiz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pcuiz= new Tren(0,0,false);
			pcuiz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
			balas.balas-=1;
			pcu2iz.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caecu2iz starts 3 right of pcu2iz and climbs 7 before its 4.9 s drop.
			caecu2iz= new EmptyAbstractActor(46,43,true); caecu2iz.setY(pcu2iz.getY()); caecu2iz.setX(pcu2iz.getX()+3);
			caecu2iz.setAnimation(Assets.anim_caecu2iz, true,false);
			caecu2iz.addAction(sequence(moveBy(-10,7,0.6f),
					moveBy(-150,-500,4.9f)));
			getStage().addActor(caecu2iz);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pcu2iz= new Tren(0,0,false);
			pcu2iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
			balas.balas-=1;
			pcu2.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// caecu2 drops 500 while moving 150 right after a short nudge, and lands as mucu2.
			caecu2= new EmptyAbstractActor(42,35,true); caecu2.setY(pcu2.getY()+5); caecu2.setX(pcu2.getX()+5);
			caecu2.setAnimation(Assets.anim_caecu2, true,false);
			caecu2.addAction(sequence(moveBy(-10,-3,0.5f),
					moveBy(150,-500,4.1f)));
			getStage().addActor(caecu2);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pcu2= new Tren(0,0,false);
			pcu2.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else if(CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
			balas.balas-=1;
			pcu.remove(); mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			caecu= new EmptyAbstractActor(52,47,true); caecu.setY(pcu.getY()+5); caecu.setX(pcu.getX()+5);
			caecu.setAnimation(Assets.anim_caecu, true,false);
			caecu.addAction(sequence(moveBy(10,5,0.5f),
					moveBy(150,-500,4.1f)));
			getStage().addActor(caecu);

			puntuacion.puntos+=1;
			mega.puntos+=1;
			suma.fase = 1;
			pcu= new Tren(0,0,false);
			pcu.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
		}else
		// birds that were hit reaching the ground
		if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
			// Landing: the falling actor comes off the stage, golpe plays, and a landed actor
			// starts at its position with a short settle move; the field is then rebound to a 2x2
			// actor at (0, 0), below linea, so the landing is handled once. At most one landing is
			// handled per frame, and none on a frame that resolves a shot.
			cae1.remove();
			golpe.play(1f);
			mu1 = new EmptyAbstractActor(47,37,true);
			mu1.setY(cae1.getY());
			mu1.setX(cae1.getX());
			mu1.setAnimation(Assets.anim_mu2, true,false);
			// mu1 settles 40 right and 10 up in two 0.6 s moves.
			mu1.addAction(sequence(
					moveBy(25,19,0.6f),
					moveBy(15,-9,0.6f)));
			getStage().addActor(mu1);
			cae1.setTextureRegion(Assets.img_negro,false); cae1 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
			cae1iz.remove();
			golpe.play(1f);
			// mu1iz settles 25 left and 10 up over 0.8 s.
			mu1iz = new EmptyAbstractActor(49,49,true);
			mu1iz.setY(cae1iz.getY());
			mu1iz.setX(cae1iz.getX());
			mu1iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu1iz.addAction(sequence(
					moveBy(-15,19,0.4f),
					moveBy(-10,-9,0.4f)));
			getStage().addActor(mu1iz);
			cae1iz.setTextureRegion(Assets.img_negro,false); cae1iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
			cae2.remove();
			golpe.play(1f);
			mu2 = new EmptyAbstractActor(49,38,true);
			mu2.setY(cae2.getY());
			mu2.setX(cae2.getX());
			mu2.setAnimation(Assets.anim_mu2, true,false);
			mu2.addAction(sequence(
					moveBy(25,19,0.6f),
					moveBy(15,-9,0.6f)));
			getStage().addActor(mu2);
			cae2.setTextureRegion(Assets.img_negro,false); cae2 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
			cae2iz.remove();
			golpe.play(1f);
			mu2iz = new EmptyAbstractActor(45,45,true);
			mu2iz.setY(cae2iz.getY());
			mu2iz.setX(cae2iz.getX());
			mu2iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu2iz.addAction(sequence(
					moveBy(-15,19,0.4f),
					moveBy(-10,-9,0.4f)));
			getStage().addActor(mu2iz);
			cae2iz.setTextureRegion(Assets.img_negro,false); cae2iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
			cae22.remove();
			golpe.play(1f);
			// mu22 settles 25 right and 1 up over 0.7 s.
			mu22 = new EmptyAbstractActor(57,47,true);
			mu22.setY(cae22.getY());
			mu22.setX(cae22.getX());
			mu22.setAnimation(Assets.anim_mu22, true,false);
			mu22.addAction(sequence(
					moveBy(15,10,0.4f),
					moveBy(10,-9,0.3f)));
			getStage().addActor(mu22);
			cae22.setTextureRegion(Assets.img_negro,false); cae22 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
			cae22iz.remove();
			golpe.play(1f);
			// mu22iz receives landings from the shared cae22iz field, so a bird landed earlier in
			// it is taken off before the field is reused.
			mu22iz.remove();
			mu22iz = new EmptyAbstractActor(45,46,true);
			mu22iz.setY(cae22iz.getY());
			mu22iz.setX(cae22iz.getX());
			mu22iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu22iz.addAction(sequence(
					moveBy(-15,19,0.4f),
					moveBy(-10,-9,0.4f)));
			getStage().addActor(mu22iz);
			cae22iz.setTextureRegion(Assets.img_negro,false); cae22iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
			cae3.remove();
			golpe.play(1f);
			mu3 = new EmptyAbstractActor(47,47,true);
			mu3.setY(cae3.getY());
			// mu3 starts 8 right of where cae3 reached linea.
			mu3.setX(cae3.getX()+8);
			mu3.setAnimation(Assets.anim_mu2iz, true,false);
			mu3.addAction(sequence(
					moveBy(15,5,0.5f),
					moveBy(10,-5,0.3f)));
			getStage().addActor(mu3);
			cae3.setTextureRegion(Assets.img_negro,false); cae3 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
			cae3iz.remove();
			golpe.play(1f);
			mu3iz = new EmptyAbstractActor(49,49,true);
			mu3iz.setY(cae3iz.getY());
			mu3iz.setX(cae3iz.getX());
			mu3iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu3iz.addAction(sequence(
					moveBy(-15,19,0.4f),
					moveBy(-10,-9,0.4f)));
			getStage().addActor(mu3iz);
			cae3iz.setTextureRegion(Assets.img_negro,false); cae3iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
			cae33.remove();
			golpe.play(1f);
			mu33 = new EmptyAbstractActor(43,37,true);
			mu33.setY(cae33.getY());
			mu33.setX(cae33.getX());
			// mu33 and mu7 share anim_mu4 and the same 35-right settle.
			mu33.setAnimation(Assets.anim_mu4, true,false);
			mu33.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(mu33);
			cae33.setTextureRegion(Assets.img_negro,false); cae33 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
			cae5.remove();
			golpe.play(1f);
			mu5 = new EmptyAbstractActor(45,45,true);
			mu5.setY(cae5.getY());
			mu5.setX(cae5.getX());
			mu5.setAnimation(Assets.anim_mu5, true,false);
			mu5.addAction(sequence(
					moveBy(5,5,0.3f),
					moveBy(5,-5,0.3f)));
			getStage().addActor(mu5);
			cae5.setTextureRegion(Assets.img_negro,false); cae5 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
			cae5iz.remove();
			golpe.play(1f);
			mu5iz = new EmptyAbstractActor(45,46,true);
			mu5iz.setY(cae5iz.getY());
			mu5iz.setX(cae5iz.getX());
			mu5iz.setAnimation(Assets.anim_mu5iz, true,false);
			// mu5iz slides 70 left and 5 down over 1.8 s.
			mu5iz.addAction(sequence(
					moveBy(-40,10,0.9f),
					moveBy(-30,-15,0.9f)));
			getStage().addActor(mu5iz);
			cae5iz.setTextureRegion(Assets.img_negro,false); cae5iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
			cae6.remove();
			golpe.play(1f);
			mu6 = new EmptyAbstractActor(50,47,true);
			mu6.setY(cae6.getY());
			mu6.setX(cae6.getX());
			// mu6 barely moves: 7 left and 2 down over 1.1 s.
			mu6.setAnimation(Assets.anim_mu6, true,false);
			mu6.addAction(sequence(
					moveBy(-4,0,0.9f),
					moveBy(-3,-2,0.2f)));
			getStage().addActor(mu6);
			cae6.setTextureRegion(Assets.img_negro,false); cae6 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
			cae6iz.remove();
			golpe.play(1f);
			// mu6iz receives landings from the shared cae6iz fall; an earlier one still in the
			// field is removed before the field is reused.
			mu6iz.remove();
			mu6iz = new EmptyAbstractActor(44,45,true);
			mu6iz.setY(cae6iz.getY());
			mu6iz.setX(cae6iz.getX());
			mu6iz.setAnimation(Assets.anim_mu6iz, true,false);
			mu6iz.addAction(sequence(
					moveBy(-40,10,0.9f),
					moveBy(-30,-15,0.9f)));
			getStage().addActor(mu6iz);
			cae6iz.setTextureRegion(Assets.img_negro,false); cae6iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae7)) {
			cae7.remove();
			golpe.play(1f);
			mu7 = new EmptyAbstractActor(45,38,true);
			mu7.setY(cae7.getY());
			mu7.setX(cae7.getX());
			mu7.setAnimation(Assets.anim_mu4, true,false);
			mu7.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(mu7);
			cae7.setTextureRegion(Assets.img_negro,false); cae7 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae7iz)) {
			cae7iz.remove();
			golpe.play(1f);
			mu7iz = new EmptyAbstractActor(41,33,true);
			mu7iz.setY(cae7iz.getY());
			mu7iz.setX(cae7iz.getX());
			mu7iz.setAnimation(Assets.anim_mu4iz, true,false);
			mu7iz.addAction(sequence(
					moveBy(-5,3,0.2f),
					moveBy(-30,9,0.7f)));
			getStage().addActor(mu7iz);
			cae7iz.setTextureRegion(Assets.img_negro,false); cae7iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
			caef.remove();
			golpe.play(1f);
			muf = new EmptyAbstractActor(40,33,true);
			muf.setY(caef.getY());
			muf.setX(caef.getX());
			// muf uses anim_mufren, which muf3, mucu2 and mucuiz also use.
			muf.setAnimation(Assets.anim_mufren, true,false);
			muf.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(muf);
			caef.setTextureRegion(Assets.img_negro,false); caef = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
			caefiz.remove();
			golpe.play(1f);
			mufiz = new EmptyAbstractActor(50,47,true);
			mufiz.setY(caefiz.getY());
			mufiz.setX(caefiz.getX());
			// mufiz reuses anim_mu6 and mu6's small settle.
			mufiz.setAnimation(Assets.anim_mu6, true,false);
			mufiz.addAction(sequence(
					moveBy(-4,0,0.9f),
					moveBy(-3,-2,0.2f)));
			getStage().addActor(mufiz);
			caefiz.setTextureRegion(Assets.img_negro,false); caefiz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
			caef2iz.remove();
			golpe.play(1f);
			muf2iz = new EmptyAbstractActor(46,46,true);
			muf2iz.setY(caef2iz.getY());
			muf2iz.setX(caef2iz.getX());
			// muf2iz, mucu and mucu2iz all use anim_mu5iz with a 20-right settle.
			muf2iz.setAnimation(Assets.anim_mu5iz, true,false);
			muf2iz.addAction(sequence(
					moveBy(10,5,0.5f),
					moveBy(10,-9,0.5f)));
			getStage().addActor(muf2iz);
			caef2iz.setTextureRegion(Assets.img_negro,false); caef2iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
			caef3.remove();
			golpe.play(1f);
			muf3 = new EmptyAbstractActor(40,33,true);
			muf3.setY(caef3.getY());
			muf3.setX(caef3.getX());
			muf3.setAnimation(Assets.anim_mufren, true,false);
			muf3.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(muf3);
			caef3.setTextureRegion(Assets.img_negro,false); caef3 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
			caef3iz.remove();
			golpe.play(1f);
			muf3iz = new EmptyAbstractActor(50,47,true);
			muf3iz.setY(caef3iz.getY());
			muf3iz.setX(caef3iz.getX());
			muf3iz.setAnimation(Assets.anim_mu6, true,false);
			muf3iz.addAction(sequence(
					moveBy(-4,0,0.9f),
					moveBy(-3,-2,0.2f)));
			getStage().addActor(muf3iz);
			caef3iz.setTextureRegion(Assets.img_negro,false); caef3iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu)) {
			caecu.remove();
			golpe.play(1f);
			mucu = new EmptyAbstractActor(40,40,true);
			mucu.setY(caecu.getY());
			mucu.setX(caecu.getX());
			mucu.setAnimation(Assets.anim_mu5iz, true,false);
			mucu.addAction(sequence(
					moveBy(10,5,0.5f),
					moveBy(10,-9,0.5f)));
			getStage().addActor(mucu);
			caecu.setTextureRegion(Assets.img_negro,false); caecu = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2)) {
			caecu2.remove();
			golpe.play(1f);
			mucu2 = new EmptyAbstractActor(39,31,true);
			mucu2.setY(caecu2.getY());
			mucu2.setX(caecu2.getX());
			mucu2.setAnimation(Assets.anim_mufren, true,false);
			mucu2.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,9,0.7f)));
			getStage().addActor(mucu2);
			caecu2.setTextureRegion(Assets.img_negro,false); caecu2 = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecuiz)) {
			caecuiz.remove();
			golpe.play(1f);
			mucuiz = new EmptyAbstractActor(42,32,true);
			mucuiz.setY(caecuiz.getY());
			mucuiz.setX(caecuiz.getX());
			mucuiz.setAnimation(Assets.anim_mufren, true,false);
			mucuiz.addAction(sequence(
					moveBy(5,3,0.2f),
					moveBy(30,6,0.7f)));
			getStage().addActor(mucuiz);
			caecuiz.setTextureRegion(Assets.img_negro,false); caecuiz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2iz)) {
			caecu2iz.remove();
			golpe.play(1f);
			mucu2iz = new EmptyAbstractActor(45,45,true);
			mucu2iz.setY(caecu2iz.getY());
			mucu2iz.setX(caecu2iz.getX());
			mucu2iz.setAnimation(Assets.anim_mu5iz, true,false);
			mucu2iz.addAction(sequence(
					moveBy(10,5,0.5f),
					moveBy(10,-9,0.5f)));
			getStage().addActor(mucu2iz);
			caecu2iz.setTextureRegion(Assets.img_negro,false); caecu2iz = new EmptyAbstractActor(2,2,false);
		}else if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// bala overlaps only mira: the shot hit nothing and counts as a miss.
			balas.balas-=1;
			// polvo holds the last dust puff from a blocked shot, which is taken off here; on the
			// first plain miss it is still the initial 35x35 actor, which is not on the stage.
			polvo.remove();
			mira.remove(); bala.remove();
			disparo.play(1f);
			bala= new Tren(0,0,false);
			bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

			// mirota marks the miss at mira's spot; each plain miss adds a new one.
			mirota=new Tren(45,45,true);
			mirota.setAnimation(Assets.anim_mirota, true,false);
			mirota.setY(mira.getY()); mirota.setX(mira.getX());
			getStage().addActor(mirota);

			// Misses here and on tree patches both feed the ad offer at 2 and the loss at 4, which
			// are checked after each touch release.
			fallos.falladas+=1;
//			publi
			if(googleServices.hasVideoLoaded()==true){
				// Any offer already on the stage is taken off before a new one may be built.
				publi.remove();
				// Only while the offer is unused; once video.video is 1 publi is just removed and
				// not rebuilt. The new offer is not put on the stage here: the touch-up callback
				// adds publi while fallos is at least 2.
				if (video.video==0) {
					// A 130x110 offer centred at (270, 115), to the left of tirador.
					publi = new EmptyAbstractActor(130,110,true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,
							115* AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
					publi.addListener(new ActorGestureListener(){
						@Override
						public void touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							// Touching the offer shows the ad and offers it no more. mira and bala
							// are parked until the sight comes back 0.2 s later.
							googleServices.showRewardedVideoAd();
							// fase 0 also keeps the stage listener, which receives this touch
							// after publi's listener, from firing a shot at the offer.
							fase.fase=0;
							video.video=1;
							publi.remove();
							// The field is rebound to an empty 0x0 actor, so the later
							// addActor(publi) calls in the touch-up callback add nothing that can
							// be seen or touched.
							publi.setTextureRegion(Assets.img_negro,false);
							publi = new EmptyAbstractActor(0,0,false);
							mira.remove(); bala.remove();
							bala= new Tren(0,0,false);
							bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
							mira= new Tren(0,0,false);
							mira.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());

							// negro is on the stage and hosts the 0.2 s wait, since mira, which
							// would otherwise carry it, has just been replaced by a Tren that is
							// not on the stage.
							negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {
								@Override
								public void run() {
									fase.fase=1;
									publi.remove();
									video.video=1;
									publi.setTextureRegion(Assets.img_negro,false);
									publi = new EmptyAbstractActor(0,0,false);
									// The sight comes back at (450, 260), not at the (475, 225)
									// used after shots and reloads.
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true,true);
									mira.setPosition(450* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
											260* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
									getStage().addActor(mira);
									// With no bullets left the sight is parked far off screen.
									if (balas.balas==0) {
										mira.remove();
										mira= new Tren(0,0,false);
										mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
									}
								}
							})));
						}
					});
				}
			}
		}
	}


    /**
     * Builds the three reload buttons and the bottom touch band zona0. None is added here: the
     * shot recovery adds the matching cartucho as bullets run low, and the intro adds zona0. Each
     * cartucho listener sets fase to 2 first, so the stage listener, which gets the same touch
     * afterwards, does not fire.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho 1
        cartucho = new EmptyAbstractActor(130, 140, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio()  - cartucho.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2f);
        // cartucho reloads one bullet and is offered when balas reaches 2.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                // mira is swapped for an empty Tren parked far off and not on the stage, so the
                // sight disappears during the reload.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                // All three buttons come off, so only one reload is running at a time.
                cartucho3.remove();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
                        true, false);

                // A 1.3 s reload, queued on tirador.
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // After the level has ended the reload neither adds the bullet nor brings
                        // mira back.
                        if (finNivel) return;
                        // 2 + 1 restores the full load of 3.
                        balas.balas += 1l;
                        fase.fase = 1;
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        // The sight returns at (475, 225), slightly above where the intro placed
                        // it.
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                    }
                })));

            }
        });


        // cartucho 2
        cartucho2 = new EmptyAbstractActor(130, 140, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        // cartucho2 and cartucho3 share this position; the shot recovery removes cartucho2 when it
        // offers cartucho3.
        cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho2.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2f);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                cargar.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
                        true, false);
                // A 2.1 s reload, after which 1 + 2 restores 3 bullets.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (finNivel) return;
                        balas.balas += 2l;
                        fase.fase = 1;
                        tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
                                true, false);
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

        // cartucho 3
        cartucho3 = new EmptyAbstractActor(130, 140, true);
        // cartucho3 is offered only when balas reaches 0 and loads all 3.
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio()  - cartucho3.getWidth() / 2f,
                120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2f);
        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase = 2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0, 0, false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
                        true, false);

                // The 3 bullets are added after 1.9 s and mira returns after a further 1.1 s, 3 s
                // in all; only the second step checks finNivel.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas += 3l;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2,
                                true, false);

                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (finNivel) return;
                                fase.fase = 1;
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                                getStage().addActor(mira);
                            }
                        })));

                    }
                })));

            }
        });

        // zona0 is a 1300x190 band along the bottom, covering tirador and the row of buttons. The
        // buttons are added to the stage after it, so they sit above it and receive their own
        // touches first.
        zona0 = new EmptyAbstractActor(1300, 190, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2f,
                0 * AppSettings.getWorldPositionYRatio() / 2f);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Inert unless a shot could be fired; it runs before the stage listener gets the
                // same touch.
                if (fase.fase != 1 || balas.balas <= 0) return;
                // Plays the anim_tira0 pose and swaps mira for an empty Tren off the stage. The
                // stage listener then moves that off-stage Tren, whose delayed bullet step never
                // acts, so a touch on this band places no bala and spends no bullet.
                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());

                // 0.02 s later a fresh visible mira appears at (475, 225); the shot recovery 0.8 s
                // after the touch reopens firing.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira = new Tren(45, 45, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2f);
                        getStage().addActor(mira);
                    }
                })));


            }
        });

    }


    /**
     * Adds the single stage-wide listener that fires shots, runs the recovery and bonus after each
     * shot, and schedules the end-of-level checks after each touch release.
     */
    private void setUpTouchListeners() {



        // Registered on the stage root, so it receives every touch, including those that first
        // reach zona0, the cartucho buttons or publi; those listeners run first and change fase or
        // mira to keep this one from firing.
        getStage().addListener(new ActorGestureListener(){
            @Override
            public void touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // A shot only starts at fase 1; setting 2 at once stops another touch from
                // starting a second shot until the recovery 0.8 s later.
                if(fase.fase==1){

                    fase.fase=2;
                    MoveTo(x, y , 0);
                    // mira slides in 0.01 s to the touch: with a touch at (400, 300), mira 45 wide
                    // and ratios of 1, it goes to (383.5, 279.5).
                    mira.addAction(Actions.moveTo(x+6* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
                            y+2* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2, 0.01f));

                    // The 0.1 s wait lets the 0.01 s move finish, so bala is placed at mira's
                    // final spot. The action lives on mira, so if mira has been replaced by a Tren
                    // that is not on the stage, no bala is placed.
                    mira.addAction(Actions.sequence(Actions.delay((0.1f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            bala.remove();
                            bala = new Tren(5.0f, 5, true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            // bala is centred 25 in from mira's corner: continuing the example,
                            // (383.5 + 25 - 2.5, 279.5 + 25 - 2.5) = (406, 302), inside mira, so
                            // the mira branch of checkCollision catches the shot when nothing else
                            // does.
                            bala.setY(mira.getY()+ AppSettings.getWorldPositionYRatio()*25
                                    -bala.getHeight()/2);
                            bala.setX(mira.getX()+ AppSettings.getWorldPositionXRatio()*25
                                    -bala.getWidth()/2);

                            getStage().addActor(bala);
                            fase.fase=2;

                        }
                    })));

                    // Recovery 0.8 s after the touch: reopens firing, offers the reload that fits
                    // the bullets left and pays any series bonus.
                    tirador.addAction(Actions.sequence(Actions.delay((0.8f)), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if(finNivel) return;
                            fase.fase=1;

                            // Removing and re-adding mira puts it back on the stage after a hit or
                            // miss took it off, and on top of everything added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // With no bullets, cartucho3 is offered and mira becomes an empty Tren
                            // off the stage; a touch at fase 1 then moves that Tren, whose bullet
                            // step never runs, so nothing fires until a reload brings mira back.
                            if(balas.balas == 0) {


                                getStage().addActor(cartucho3);
                                cartucho2.remove();

                                mira.remove();

                                mira = new Tren(0, 0, false);
                                mira.setPosition(150 * 382* AppSettings.getWorldPositionXRatio(),
                                        -15300* AppSettings.getWorldPositionYRatio());
                            }

                            // These checks pick the one button whose reload brings balas back to
                            // 3.
                            if(balas.balas == 2)
                                getStage().addActor(cartucho);

                            if(balas.balas == 1)
                                getStage().addActor(cartucho2);


                            // Bonus keyed by hits so far in this series: 2 gives +1, 3 gives +3, 4
                            // gives +7, 5 gives +9, 6 gives +14, 7 gives +19, 8 gives +29. A
                            // series with four hits earns 4 + 1 + 3 + 7 = 15 points; all eight
                            // hits earn 8 + 82 = 90. Clearing suma.fase stops the same bonus being
                            // paid again after a later miss.
                            if(suma.fase==1){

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

                                // The seven-hit bonus also plays two sounds and forgives one miss.
                                if(mega.puntos==7){
                                    puntuacion.puntos+=19;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    fallos.falladas-=1;

                                    suma.fase=0;
                                }
                                if(mega.puntos==8){
                                    puntuacion.puntos+=29;
                                    suma.fase=0;
                                }

                            }

                        }
                    })));


                }


            }

            @Override
            public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
                // Every release, even one that fired nothing, schedules the end checks 1.2 s
                // later, by which time the shot from the matching touch has been resolved and its
                // 0.8 s recovery has paid any bonus.
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay((1.2f)), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (finNivel) return;
                        // From the second miss on, publi is added on each release; it only shows
                        // an offer if a miss has built one.
                        if (fallos.falladas >= 2){

                            getStage().addActor(publi);


                        }



                        // The loss is checked before the win and both test finNivel, so a release
                        // that meets both conditions ends the level as lost.
                        if (fallos.falladas >= 4 && !finNivel){

                            // finNivel is set first so the pending reload and recovery callbacks
                            // stop short.
                            finNivel = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            // The series triggers come off the stage, which halts their moves so
                            // none reaches megaraya again.
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            fase.fase=0;
                            mira.remove();
                            // negro is taken off so it can be re-added above pantalla and the loss
                            // text once the fade has finished.
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            // pantalla is a 1300x900 black layer that fades in over 1.5 s from
                            // alpha 0.
                            pantalla = new EmptyAbstractActor(1300, 900f, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);

                            pantalla.setPosition(0* AppSettings.getWorldPositionXRatio(), 0* AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {

                                @Override
                                public void run() {


                                    // Once the screen is black the tree images come off and their
                                    // fields are rebound to 2x2 actors, so nothing can re-add the
                                    // tree pictures afterwards.
                                    encifon.remove();
                                    encina5de.remove();
                                    encina3iz.remove();
                                    encinacen6.remove();
                                    encifon.remove();
                                    encinade.remove();


                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                    encinacen6 = new EmptyAbstractActor(2, 2f, false);
                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                    encina3iz = new EmptyAbstractActor(2, 2f, false);
                                    encifon.setTextureRegion(Assets.img_negro, false);
                                    encifon = new EmptyAbstractActor(2, 2f, false);
                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                    encina5de = new EmptyAbstractActor(2, 2f, false);
                                    encinade.setTextureRegion(Assets.img_negro, false);
                                    encinade = new EmptyAbstractActor(2, 2f, false);


                                    // The loss message is centred at (270, 400).
                                    text = new Text(font, 0 ,0, false);
                                    text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                            400* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                                    text.setText("No lo has conseguido");

                                    getStage().addActor(text);
                                    // Re-adding the score and miss counters puts them above
                                    // pantalla, so the final numbers stay visible with the
                                    // message.
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);

                                    // negro's actions were queued while it was off the stage and
                                    // start when it is added below; after 2 s it fades in over 0.5
                                    // s and the screen changes, about 4 s after the loss was
                                    // detected.
                                    negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {


                                            // The next screen is set before this one's fonts and
                                            // sounds are freed; everything freed here was created
                                            // in this class.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disposeFonts();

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

                                    // Added last, negro is drawn over pantalla, the message and
                                    // the counters.
                                    getStage().addActor(negro);



                                }
                            }))));
                            getStage().addActor(pantalla);

                        }

                        // Win at 510 points, the figure shown in the goal text at the start.
                        if (puntuacion.puntos>= 510 && !finNivel){

                            finNivel = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            fase.fase=0;
                            mira.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(150* 382* AppSettings.getWorldPositionXRatio(),
                                    -15300* AppSettings.getWorldPositionYRatio());

                            text = new Text(font, 0 ,0, false);
                            text.setPosition(270* AppSettings.getWorldPositionXRatio() - text.getWidth()/2,
                                    405* AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                            text.setText("Nivel superado");

                            getStage().addActor(text);

                            // tirador is rebuilt at 110x118 at (470, 100) for the win pose; the
                            // old one's pending actions stop once it is off the stage.
                            tirador.remove();
                            tirador = new Tren (110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2, 100*AppSettings.getWorldPositionYRatio() -tirador.getHeight()/2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32,true , false);

                            getStage().addActor(tirador);

                           // tapa and matapa are removed and re-added so they are drawn over the
                           // new tirador, as at setup.
                           tapa.remove();
                           matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // 2.6 s into the win pose progress is saved; negro then waits 3 s and
                            // fades in over 0.9 s before the screen changes, 6.5 s after the win
                            // was detected.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Writes 18 under "tirapaloma" in the preferences of the same
                                    // name; flush persists it before the screen changes.
                                    prefes.putLong("tirapaloma", 18);
                                    prefes.flush();


                                    negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Same teardown as the loss path: switch screens, free
                                            // the fonts, then stop and free all seven sounds.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "", googleServices));
                                            disposeFonts();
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

                                    // negro is already on the stage here; adding it again moves it
                                    // to the top so its fade covers the whole scene.
                                    getStage().addActor(negro);



                                }
                            })));

                        }
                    }
                })));

            }




        });
    }

    /**
     * Each counter actor gets its own default BitmapFont; recording it in counterFonts lets
     * disposeFonts free it when the level ends.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees both scaled fonts and every counter font, then clears the list so a second call finds
     * no counter fonts left to free.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float i) {

        return null;
    }

    /**
     * Called through the VideoEventListener registered in the constructor. Lowering fallos by 2
     * pulls the miss count away from the loss at 4: with 3 misses a reward leaves 1, which also
     * drops below the offer threshold of 2.
     */
    @Override
    public void onRewardedEvent(String rewardType, int rewardAmt) {


        fallos.falladas -= 2;

        // Reward the user.
    }
    /**
     * Nothing happens when an ad loads or closes; the offer depends on hasVideoLoaded at the
     * moment of a miss and on the listener built on publi.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }

    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
}
