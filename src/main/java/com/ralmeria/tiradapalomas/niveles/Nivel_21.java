/*
 * Runs one level of a shooting game as a libGDX screen. After a timed intro loads three shots,
 * timed series of animated flyers cross the scene; the player taps to move a sight and fire, and
 * checkCollision settles each shot every frame against obstacle patches, flyers and the sight
 * itself. The constructor calls the setUp methods in order to build the scenery, counter actors,
 * cartridges and shooter; the stage-wide touch listener places the shot actor bala, and its
 * release handler checks for the end of the level. Shared counter fields carry the game state:
 * fase.fase gates firing, balas.balas counts shots, puntuacion, mega and suma score hits and
 * series bonuses, and fallos counts misses. Five trigger actors, run to run5, take turns moving
 * into megaraya, and each arrival starts the next series; 600 points saves 21 in preferences, four
 * misses ends the level, and both endings fade out to the welcome screen.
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
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 21 screen. Holds the actor fields and the setup method that creates,
 * positions and adds the scenery, the train and the shooter actors to the
 * stage.
 *
 * Info panel: the cartridge actors that load ammunition and the zone actor that
 * resets the aim and shooter state.
 *
 * Level 21 screen: touch input handling and the end-of-level checks that decide
 * what happens after a shot.
 */
public class Nivel_21 extends AbstractScreen implements IScreen, VideoEventListener {


    private BitmapFont font, font2;   //Fuente para las puntuaciones del juego
    /**
     * Every BitmapFont made by counterFont() is recorded here, so disposeFonts() can free the
     * counter fonts together with font and font2 when either end sequence switches screens.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    private Text text;

    /**
     * Given alpha 0 and zero duration and attached to negro at setup, so the full-screen negro
     * actor starts transparent; both end sequences later fade negro in from alpha 0 with their own
     * actions.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * puntuacion is the level score that must reach 600. mega counts the hits made since the
     * current series began; every series trigger resets it to 0, and the shot listener reads it to
     * pick the series bonus.
     */
    private PuntuacionActor puntuacion, mega;
    /**
     * fase.fase is the firing state that the touch listeners read: 1 lets a tap fire, 2 marks a
     * shot or reload in progress, and 0 blocks firing at the level end and while the rewarded
     * video is requested. suma.fase is a one-shot flag: each hit sets it to 1 and paying a bonus
     * sets it back to 0.
     */
    private FaseActor suma, fase;
    /**
     * Shots left. The intro sets 3, each resolved shot subtracts 1, and the three cartridges add
     * 1, 2 or 3.
     */
    private BalasActor balas;
    private MarcadorActor marcador;
    /**
     * Shows which of the five series is running; each trigger branch writes its own number.
     */
    private SerieActor serie;
    /**
     * video.video starts at 0 and becomes 1 once the rewarded-video offer is tapped; the
     * plain-miss branch builds an offer only while it is 0, so the offer can be taken once per
     * level.
     */
    private VideoActor video;
    /**
     * fallos.falladas counts misses: four or more lose the level, the eight-hit bonus takes one
     * off, and a rewarded video takes two off.
     */
    private FallosActor fallos;

    /**
     * Scenery, trigger, zone, fall (cae) and landed (mu) actors. Many of these fields are
     * reassigned during play, so a field can point at an actor that is not on the stage while the
     * old actor is still drawn.
     */
    EmptyAbstractActor run, run2, run3, run4, run5, pantalla, linea, linea2, negro, matapa, sol, sol2, publi, zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12, tronco, tapa, cae1, cae1iz, cae2, cae2iz, cae22, cae22iz, cae3, cae3iz, cae33, cae4, cae4iz, cae5, cae5iz, cae6, cae6iz, mufiz, muf, muf2iz, muf3, muf3iz, cartucho, cartucho2, cartucho3, plumas, megaraya;
    /**
     * More fall and landed actors, the front trees that the series blocks re-layer, and the
     * img_negro patches (encicen05, encicen055, enci0…, encina01) that turn a shot into a miss.
     */
    EmptyAbstractActor mucuiz, mucu, mucu2iz, mucu2, caefiz, caef, caef2iz, caef3, caef3iz, caecuiz, caecu, caecu2iz, caecu2, enci2iz, encifonde, enci5cen, enci3de, encifoniz, encicen05, enci033de, enci022iz, enci02iz, encicen055, enci03de, encina01, encina1, plumasiz, polvo;
    /**
     * Landed bodies made when a fall touches linea; every series trigger removes all of them from
     * the stage.
     */
    EmptyAbstractActor mu1, mu1iz, mu2, mu2iz, mu3, mu3iz, mu4, mu4iz, mu5, mu5iz, mu6, mu6iz, mu22, mu22iz, mu33;

    /**
     * bala is the shot, mira the sight, mirota the miss marker, tirador the shooter, and the rest
     * are flyers. A flyer field that is hit is reassigned to a 0 by 0 Tren at 5300,5300 scaled,
     * far from any shot.
     */
    Tren bala, p01, p02, pcuiz, pfreniz, p03iz, pcu, mira, tirador, pfren, pcu2, p22, pcuizbis, p04iz, p02cu, p02cuiz, p05iz, pfren2iz, p06iz, pcu3, p02iz, p22iz, pcu2iz, pfren3, pfren3iz, p0cu, p0cuiz, p0fren, p0fren2iz, p0fren3, p0fren3iz, p0freniz, p04, p05, p1, p2, p3, p4, p5, p6, mirota, p1iz, p2iz, p3iz, p4iz, p5iz, p6iz, p06, p6izbis;
    /**
     * Loaded in setUpScreenElements; both end sequences stop and dispose them after switching to
     * the welcome screen.
     */
    Sound disparo, cargar, carga3, chillido, golpe, burro, cargar2;
    /**
     * Opened under the name tirapaloma in setUpMenu; the win sequence writes 21 under the key of
     * the same name and flushes it.
     */
    private Preferences prefes;
    /**
     * Set once by whichever end check in touchUp fires first. The delayed reload, shot and
     * end-check callbacks return early once it is true, so the end sequence does not start twice
     * and the sight does not come back after the level ends.
     */
    private boolean nivelTerminado;

    /**
     * Used for the rewarded-video offer; the constructor also registers this screen as its video
     * listener, so onRewardedEvent can forgive misses.
     */
    public GoogleServices googleServices;


    /**
     * The setUp calls depend on each other's fields: setUpScreenElements makes font before
     * setUpMenu creates Text with it, and setUpInfoPanel makes zona0 and the cartridges before
     * setUpActors schedules the intro that adds zona0 to the stage. googleServices is assigned
     * after these calls, which is enough because only per-frame and touch code read it, and that
     * runs later.
     */
    public Nivel_21(Game game, String screenName, GoogleServices googleServices) {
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

        // negro is a full-screen 1300 by 690 img_negro actor. It is made transparent at once and
        // then serves as the host for delayed actions (the video resume, zona0's sight refresh)
        // and as the fade-to-black layer of both end sequences.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        this.getStage().addActor(negro);

        // The background is set first, then two fonts are loaded from the same font3 files.
        // Scaling by getWorldSizeRatio keeps text in step with the world scale; for example, a
        // ratio of 2 gives font a scale of 1.3 and font2 a scale of 1.0.
        setBackgroundTexture(Assets.img_fondo);
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        // Each sound is loaded once. Hits and misses play disparo, landings play golpe, reloads
        // play cargar, cargar2 or carga3, and the eight-hit bonus plays chillido and burro.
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

        // The goal message stays on screen until the intro's first callback removes it, 4 s after
        // setup.
        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 600Ptos");
        this.getStage().addActor(text);

        // megaraya is the target that the trigger actors run into. At ratio 1 it covers x 100 to
        // 1400 and y 100 to 950, so a trigger actor climbing from y -1300 touches it only near the
        // end of its move.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        this.getStage().addActor(megaraya);

        // linea is the ground line for most falls. It is 10 high and centred on y 180, so at ratio
        // 1 it spans y 175 to 185; a fall whose rectangle reaches it becomes a landed body.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, 180 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        this.getStage().addActor(linea);

        // linea2 lies 30 units higher, spanning about 205 to 215, because its offset uses linea's
        // height, which is the same 10. Only the four caecu falls test against it.
        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        this.getStage().addActor(linea2);

        // zona1 to zona12 split the view into aim zones: when bala overlaps one, checkCollision
        // gives tirador that zone's anim_tira animation. Each zone is placed by its centre; for
        // example, zona1 is 650 by 400 centred on 890,481, so it spans x 565 to 1215 at ratio 1.
        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);

        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0, 481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0, 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0, 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        //Piezas de video

        video = new VideoActor(counterFont());
        // video holds only the offer flag; it is positioned here but not added to the stage.
        video.setPosition(1650, 1490);
        video.video = 0;

        // serie is centred on 640,90 and shows 0 until the first trigger sets it to 1.
        serie = new SerieActor(counterFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        this.getStage().addActor(serie);

        // mega is not added to the stage; the series hit count is kept for the bonus table in the
        // shot listener.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
                200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(counterFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;
        // fase starts at 0, so taps do nothing until the intro sets it to 1; suma, made just
        // above, is not added to the stage.
        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        this.getStage().addActor(fase);

        //Puntuacion arriba a la izquierda

        fallos = new FallosActor(counterFont());
        // fallos and puntuacion sit at the top left, centred on y 540; the lose sequence adds both
        // again so they draw over its black screen.
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        this.getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        this.getStage().addActor(puntuacion);

        ///Balas
        balas = new BalasActor(counterFont());
        // balas shows 0 until the intro loads three shots 6.1 s after setup (4 s plus 2.1 s).
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        this.getStage().addActor(balas);


        // marcador shows level 21 until the intro's second step removes it.
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 21;
        this.getStage().addActor(marcador);
        // Same preferences file that the win sequence writes the level number to.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


	/**
	 * Runs after setUpInfoPanel. It makes empty actors for fields used before their real actor
	 * exists, adds the scenery from back to front, then the shooter with its intro and the front
	 * covers. Stage draw order follows addActor order, and the series blocks use this by removing
	 * trees and adding them again.
	 */
	private void setUpActors() {

		// These 35 by 35 actors give the fall, landed, trigger and offer fields an actor before
		// first use, so the remove() calls in the series blocks and the collision checks in
		// checkCollision have an object to work on. None of them is added to the stage here.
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
		mufiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		muf2iz = new EmptyAbstractActor(35, 35, false);
		caef3iz = new EmptyAbstractActor(35, 35, false);
		muf3iz = new EmptyAbstractActor(35, 35, false);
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
		cae4 = new EmptyAbstractActor(35, 35, false);
		mu4 = new EmptyAbstractActor(35, 35, false);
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
		cae4iz = new EmptyAbstractActor(35, 35, false);
		mu4iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		mu5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		mu6iz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);

		// bala starts as a 0 by 0 Tren far outside the view at -7370,9790 scaled. Every resolved
		// shot puts a fresh bala at the same spot, so nothing overlaps it until the next tap drops
		// a real one.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		// mira starts as a 0 by 0 actor at 57300,-15300; the intro replaces it with the visible 45
		// by 45 sight.
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());

		// Flyer fields start as 0 by 0 actors at 5300,5500 scaled. A series block replaces each
		// one with a sized, animated Tren when its series begins, and a hit moves the field to
		// 5300,5300 again.
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu3 = new Tren(0, 0, false);
		pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcuizbis = new Tren(0, 0, false);
		pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		pfren3iz = new Tren(0, 0, false);
		pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfren3 = new Tren(0, 0, false);
		pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p6izbis = new Tren(0, 0, false);
		p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		// Scenery is added from back to front. The series blocks later remove and re-add the same
		// trees, so flyers added between those calls pass behind some trees and in front of
		// others.
		encifoniz = new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		encifoniz.setPosition(
				910 * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
				362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		encifonde.setPosition(0, 340 * AppSettings.getWorldPositionYRatio()
				- encifonde.getHeight() / 2);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(
				695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(
				765 * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
				340 * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(
				216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
				313 * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(
				430 * AppSettings.getWorldPositionXRatio()
						- enci5cen.getWidth() / 2,
				326 * AppSettings.getWorldPositionYRatio()
						- enci5cen.getHeight() / 2);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(
				657 * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
				200 * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
		getStage().addActor(tronco);

		// encicen05, encicen055, enci033de, enci03de, enci02iz, enci022iz and encina01 are
		// img_negro patches placed over the trees. In checkCollision a shot that overlaps one of
		// them counts as a miss with dust, even when a flyer is in the same spot.
		encicen05 = new EmptyAbstractActor(250, 90, true);
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(
				420 * AppSettings.getWorldPositionXRatio()
						- encicen05.getWidth() / 2,
				295 * AppSettings.getWorldPositionYRatio()
						- encicen05.getHeight() / 2);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(
				490 * AppSettings.getWorldPositionXRatio()
						- encicen055.getWidth() / 2,
				315 * AppSettings.getWorldPositionYRatio()
						- encicen055.getHeight() / 2);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(
				300 * AppSettings.getWorldPositionXRatio()
						- enci033de.getWidth() / 2,
				360 * AppSettings.getWorldPositionYRatio()
						- enci033de.getHeight() / 2);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(
				210 * AppSettings.getWorldPositionXRatio()
						- enci03de.getWidth() / 2,
				320 * AppSettings.getWorldPositionYRatio()
						- enci03de.getHeight() / 2);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(
				590 * AppSettings.getWorldPositionXRatio()
						- enci02iz.getWidth() / 2,
				300 * AppSettings.getWorldPositionYRatio()
						- enci02iz.getHeight() / 2);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(
				613 * AppSettings.getWorldPositionXRatio()
						- enci022iz.getWidth() / 2,
				350 * AppSettings.getWorldPositionYRatio()
						- enci022iz.getHeight() / 2);
		getStage().addActor(enci022iz);

		// encina01 is 170 by 180 centred on 762,330, so at ratio 1 it covers x 677 to 847 and y
		// 240 to 420. It is tested first in the shot chain, so a flyer inside that box cannot be
		// hit.
		encina01 = new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(
				762 * AppSettings.getWorldPositionXRatio()
						- encina01.getWidth() / 2,
				330 * AppSettings.getWorldPositionYRatio()
						- encina01.getHeight() / 2);
		getStage().addActor(encina01);

		// sol and sol2 share one position; sol2 is the one that the series blocks and several hit
		// branches re-add over newer actors.
		sol = new EmptyAbstractActor(120, 130, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
				470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
		getStage().addActor(sol);

		sol2 = new EmptyAbstractActor(120, 130, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth()
						/ 2,
				470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight()
						/ 2);
		getStage().addActor(sol2);

		// tirador is 170 by 195 centred on 475,125 and shows the idle anim_para2 until the intro
		// starts loading.
		tirador = new Tren(170, 195, true);
		tirador.setPosition(
				475 * AppSettings.getWorldPositionXRatio()
						- tirador.getWidth() / 2,
				125 * AppSettings.getWorldPositionYRatio()
						- tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);

		// Intro timeline: at 4 s carga3 plays and the goal text goes; at 6.1 s three shots are
		// loaded and marcador goes; at 7.6 s firing opens with fase 1, the sight appears and the
		// first trigger starts. Each step is nested in the previous callback, so the delays add
		// up.
		tirador.addAction(Actions.sequence(Actions.delay(4.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						carga3.play();

						text.remove();

						tirador.setAnimationMomentary(Assets.anim_cargare2,
								true, Assets.anim_cargare3, true, false);

						tirador.addAction(Actions.sequence(Actions.delay(2.1f),
								Actions.run(new Runnable() {

									@Override
									public void run() {

										marcador.remove();

										// The intro sets the three shots directly; later reloads
										// go through the cartridges in setUpInfoPanel.
										balas.balas = 3;

										tirador.setAnimationMomentary(
												Assets.anim_cargare22, true,
												Assets.anim_para2, true, false);

										tirador.addAction(Actions
												.sequence(
														Actions.delay(1.5f),
														Actions.run(new Runnable() {

															@Override
															public void run() {

																fase.fase = 1;

																// The visible sight is built at 475,205 scaled and
																// replaces the 0 by 0 actor parked at setup, which
																// was never on the stage.
																mira = new Tren(
																		45,
																		45,
																		true);
																mira.setAnimation(
																		Assets.anim_mira,
																		true,
																		true);
																mira.setPosition(
																		475 * AppSettings
																				.getWorldPositionXRatio()
																				- mira.getWidth()
																				/ 2,
																		205 * AppSettings
																				.getWorldPositionYRatio()
																				- mira.getHeight()
																				/ 2);
																getStage().addActor(
																		mira);

																// zona0 and zona5 to zona12 join the stage only now,
																// after the scenery, shooter and covers, so they are
																// last in draw order. zona0's touch listener from
																// setUpInfoPanel can receive taps from this point
																// on.
																getStage()
																		.addActor(
																				zona0);
																getStage()
																		.addActor(
																				zona5);
																getStage()
																		.addActor(
																				zona6);
																getStage()
																		.addActor(
																				zona7);
																getStage()
																		.addActor(
																				zona8);
																getStage()
																		.addActor(
																				zona9);
																getStage()
																		.addActor(
																				zona10);
																getStage()
																		.addActor(
																				zona11);
																getStage()
																		.addActor(
																				zona12);

																// First trigger: run is placed at -100,0 and moved
																// to 300,300 with zero duration. On the next
																// checkCollision it already overlaps megaraya, so
																// series 1 begins right after firing opens, about
																// 7.6 s after setup.
																run = new EmptyAbstractActor(
																		50, 50,
																		true);
																run.setTextureRegion(
																		Assets.img_negro,
																		false);
																run.setPosition(
																		-100,
																		0);
																run.addAction(Actions
																		.moveTo(300,
																				300,
																				0));
																getStage()
																		.addActor(
																				run);

															}
														})));

									}
								})));

					}
				})));
		getStage().addActor(tirador);

		// matapa and tapa are added last so they draw over tirador; the win sequence re-adds them
		// after its new tirador for the same reason.
		matapa = new EmptyAbstractActor(131, 50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(
				489 * AppSettings.getWorldPositionXRatio() - matapa.getWidth()
						/ 2,
				65 * AppSettings.getWorldPositionYRatio() - matapa.getHeight()
						/ 2);
		getStage().addActor(matapa);

		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}


    @Override
    public void render(float delta) {
        super.render(delta);
        // Collisions are checked after the base render each frame. Because checkCollision runs
        // every frame, each branch moves its subject out of reach (a parked trigger, flyer, fall
        // or bala) or it would fire again on the next frame.
        checkCollision();
    }

    /**
     * Runs once per frame: the series triggers run to run5, then the aim zones, then the single
     * else-if chain that resolves a shot or a landing.
     */
    private void checkCollision() {

        // A trigger branch fires when its run field meets megaraya. It then points the field at a
        // new off-stage actor and starts the next trigger, so only one of the five fields is
        // moving toward megaraya at a time.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Series 1, started by the intro: pcuiz, pfren, p22, p2, p1iz and p1.
            serie.serie = 1;
            // Zeroing the series hit count restarts the bonus table for each series; setting
            // suma.fase to 1 while mega is 0 pays nothing.
            mega.puntos = 0;
            suma.fase = 1;
            // The landed bodies of the last series go, and the front scenery comes off to be added
            // again after the new flyers, so it draws in front of them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
            mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
            mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
            muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove(); encifoniz.remove();
            // encifoniz goes back before any flyer is built, so every flyer of the new series
            // draws in front of it.
            getStage().addActor(encifoniz);
            // pcuiz enters at the right edge 0.5 s after the trigger, glides to 720,470 in 4.2 s,
            // turns, and leaves past x -100. The whole crossing takes 0.5 + 4.2 + 1.6 + 4 = 10.3
            // s.
            pcuiz = new Tren(44, 44, true);
            pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
            pcuiz.addAction(sequence(delay(0.5f),
                        moveTo(720 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 4.2f),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                                pcuiz.addAction(sequence(
                                        parallel(moveTo(480 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.6f),
                                                 scaleTo(0.95f, 0.95f, 1.6f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 4)));
                            }
                        })));
            getStage().addActor(pcuiz);
            // pfren leaves the left edge at 2 s and grows to 1.1 while climbing to 300,440 over
            // 3.6 s. After its turn it heads to 430,470 and exits right at y 560.
            pfren = new Tren(50, 53, true);
            pfren.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
            pfren.setAnimation(Assets.anim_p53, true, true);
            pfren.addAction(sequence(delay(2),
                        parallel(moveTo(300 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 3.6f),
                                 scaleTo(1.1f, 1.1f, 3.6f)),
                        Actions.run(new Runnable() {
                            public void run() {
                                pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                                pfren.addAction(sequence(
                                        moveTo(430 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.2f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 4.4f)));
                            }
                        })));
            getStage().addActor(pfren);
            // encifonde, enci5cen and enci3de return after pcuiz and pfren, so those two fly
            // behind the left and centre trees, while p22, p2, p1iz and p1, added later, fly in
            // front of them.
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // p22 and p2 cross together, 0.4 s apart.
            p22 = new Tren(44, 56, true);
            p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p22, true, true);
            p22.addAction(sequence(delay(6),
                        moveTo(260 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 3),
                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 5.5f)));
            getStage().addActor(p22);
            // p2 starts 0.4 s after p22 and 40 units higher, so the two cross as a pair; enci2iz
            // goes back after p2 so it covers both.
            p2 = new Tren(45, 57, true);
            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p2, true, true);
            p2.addAction(sequence(delay(6.4f),
                        moveTo(280 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 3.1f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
                                p2.addAction(sequence(
                                        parallel(moveTo(380 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 0.7f),
                                                 scaleTo(0.95f, 0.95f, 0.7f)),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 5)));
                            }
                        })));
            getStage().addActor(p2);
            getStage().addActor(enci2iz);
            // p1iz comes in from the right at 9 s and p1 from the left at 12 s; encina1 and sol2
            // are added after p1 so they stay in front of every flyer of this series.
            p1iz = new Tren(48, 60, true);
            p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
            p1iz.setAnimation(Assets.anim_p1iz, true, true);
            p1iz.addAction(sequence(delay(9),
                        moveTo(620 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.5f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
                                p1iz.addAction(sequence(
                                        moveTo(450 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.2f)));
                            }
                        })));
            getStage().addActor(p1iz);
            p1 = new Tren(62, 53, true);
            p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(sequence(delay(12),
                        moveTo(500 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 4.1f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                                p1.addAction(sequence(
                                        moveTo(650 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.9f)));
                            }
                        })));
            getStage().addActor(p1);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Parks the trigger and sets run2 moving: it reaches megaraya about 23 s from now.
            run.setTextureRegion(Assets.img_negro, false);
            // The old run actor stays on the stage, but the field now points at a new 2 by 2 actor
            // with no move action. run2 climbs 1600 units in 27 s, so at ratio 1 its 50-unit top
            // reaches megaraya's bottom at y 100 after 27 × 1350 / 1600 ≈ 22.8 s.
            run = new EmptyAbstractActor(2, 2, false);
            run2 = new EmptyAbstractActor(50, 50, true);
            run2.setTextureRegion(Assets.img_negro, false);
            run2.setPosition(0, -1300);
            run2.addAction(Actions.moveTo(300, 300, 27));
            getStage().addActor(run2);
        }
        // p3iz has no delay: it enters from the right as soon as series 2 starts and grows to 1.1
        // over its first 5 s leg.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            // Series 2: p3iz, pfreniz, p22iz, p2iz and p3.
            serie.serie = 2;
            mega.puntos = 0;
            suma.fase = 1;
            // The landed bodies of the last series go, and the front scenery comes off to be added
            // again after the new flyers, so it draws in front of them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
            mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
            mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
            muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove(); encifoniz.remove();
            getStage().addActor(encifoniz);
            p3iz = new Tren(44, 55, true);
            p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
            p3iz.setAnimation(Assets.anim_p3iz, true, true);
            p3iz.addAction(sequence(delay(0),
                        parallel(moveTo(590 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 5),
                                 scaleTo(1.1f, 1.1f, 5)),
                        Actions.run(new Runnable() {
                            public void run() {
                                p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                                p3iz.addAction(sequence(
                                        parallel(moveTo(500 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.7f),
                                                 scaleTo(1.05f, 1.05f, 0.7f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4)));
                            }
                        })));
            getStage().addActor(p3iz);
            // pfreniz does not cross the view; after its turn it climbs through 360,430 and
            // 340,470 to 280,650.
            pfreniz = new Tren(50, 53, true);
            pfreniz.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
            pfreniz.setAnimation(Assets.anim_p53iz, true, true);
            pfreniz.addAction(sequence(delay(3),
                        parallel(moveTo(320 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 4.2f),
                                 scaleTo(1.2f, 1.2f, 4.2f)),
                        Actions.run(new Runnable() {
                            public void run() {
                                pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                                pfreniz.addAction(sequence(
                                        moveTo(360 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.2f),
                                        moveTo(340 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.4f),
                                        moveTo(280 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 3)));
                            }
                        })));
            getStage().addActor(pfreniz);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // p22iz and p2iz leave the right edge at 5 s and 5.3 s and head left as a pair; p3 is
            // last, from the left at 11 s, and ends at 1300,480.
            p22iz = new Tren(44, 56, true);
            p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
            p22iz.setAnimation(Assets.anim_p22iz, true, true);
            p22iz.addAction(sequence(delay(5),
                        moveTo(565 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.6f),
                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 485 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2f)));
            getStage().addActor(p22iz);
            p2iz = new Tren(48, 60, true);
            p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            p2iz.setAnimation(Assets.anim_p2iz, true, true);
            p2iz.addAction(sequence(delay(5.3f),
                        moveTo(600 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.5f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p2iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                                p2iz.addAction(sequence(
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f)));
                            }
                        })));
            getStage().addActor(p2iz);
            p3 = new Tren(46, 63, true);
            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(sequence(delay(11),
                        moveTo(260 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.5f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                                p3.addAction(sequence(
                                        parallel(moveTo(350 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1),
                                                 scaleTo(1.1f, 1.1f, 1)),
                                        moveTo(480 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 455 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.2f)));
                            }
                        })));
            getStage().addActor(p3);
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Parks the trigger and sets run3 moving: it reaches megaraya about 22 s from now.
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);
            run3 = new EmptyAbstractActor(50, 50, true);
            run3.setTextureRegion(Assets.img_negro, false);
            run3.setPosition(0, -1300);
            run3.addAction(Actions.moveTo(300, 300, 26));
            getStage().addActor(run3);
        }
        // run3's 26 s move brings it to megaraya about 26 × 1350 / 1600 ≈ 21.9 s after series 2
        // began.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            // Series 3: pfren2iz, pcu2iz, p4, pcu, pcu2 and p4iz.
            serie.serie = 3;
            mega.puntos = 0;
            suma.fase = 1;
            // The landed bodies of the last series go, and the front scenery comes off to be added
            // again after the new flyers, so it draws in front of them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
            mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
            mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
            muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove(); encifoniz.remove();
            getStage().addActor(encifoniz);
            // pfren2iz rises from behind the centre trees, where the obstacle patches still cover it.
            pfren2iz = new Tren(59, 48, true);
            // pfren2iz starts at once from 450,310 and rises to 420,360 in 2 s before climbing to
            // 410,735.
            pfren2iz.setPosition(450 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 310 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
            pfren2iz.setAnimation(Assets.anim_freniz, true, true);
            pfren2iz.addAction(sequence(delay(0),
                        moveTo(420 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 2),
                        Actions.run(new Runnable() {
                            public void run() {
                                pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                                pfren2iz.addAction(sequence(
                                        parallel(moveTo(445 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1.5f),
                                                 scaleTo(1.1f, 1.1f, 1.5f)),
                                        moveTo(410 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 735 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f)));
                            }
                        })));
            getStage().addActor(pfren2iz);
            // pcu2iz starts high at 790,710 and, from 3 s on, dives to 600,520 in 3.9 s before
            // turning left.
            pcu2iz = new Tren(54, 54, true);
            pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
            pcu2iz.addAction(sequence(delay(3),
                        moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.9f),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                                pcu2iz.addAction(sequence(
                                        parallel(moveTo(440 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f),
                                                 scaleTo(0.9f, 0.9f, 1.8f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.5f)));
                            }
                        })));
            getStage().addActor(pcu2iz);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // p4 leaves at 1 s and grows to 1.1 during its middle leg; pcu and pcu2 follow at 7 s
            // and 7.5 s on nearby lines, and p4iz crosses back from the right at 12 s.
            p4 = new Tren(54, 54, true);
            p4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p4, true, true);
            p4.addAction(sequence(delay(1),
                        moveTo(420 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4),
                        Actions.run(new Runnable() {
                            public void run() {
                                p4.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                                p4.addAction(sequence(
                                        parallel(moveTo(600 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 1.2f),
                                                 scaleTo(1.1f, 1.1f, 1.2f)),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 590 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4.6f)));
                            }
                        })));
            getStage().addActor(p4);
            pcu = new Tren(50, 50, true);
            pcu.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
            pcu.setAnimation(Assets.anim_pcu1, true, true);
            pcu.addAction(sequence(delay(7),
                        moveTo(350 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.8f),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                                pcu.addAction(sequence(
                                        moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.4f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 4)));
                            }
                        })));
            getStage().addActor(pcu);
            pcu2 = new Tren(50, 46, true);
            pcu2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true);
            pcu2.addAction(sequence(delay(7.5f),
                        moveTo(330 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.8f),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                                pcu2.addAction(sequence(
                                        moveTo(620 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.5f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 4)));
                            }
                        })));
            getStage().addActor(pcu2);
            getStage().addActor(enci2iz);
            p4iz = new Tren(54, 54, true);
            p4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2);
            p4iz.setAnimation(Assets.anim_p4iz, true, true);
            p4iz.addAction(sequence(delay(12),
                        moveTo(700 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 4),
                        Actions.run(new Runnable() {
                            public void run() {
                                p4iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                                p4iz.addAction(sequence(
                                        parallel(moveTo(520 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.1f),
                                                 scaleTo(1.1f, 1.1f, 1.1f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 4)));
                            }
                        })));
            getStage().addActor(p4iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Parks the trigger and sets run4 moving: it reaches megaraya about 23 s from now.
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);
            run4 = new EmptyAbstractActor(50, 50, true);
            run4.setTextureRegion(Assets.img_negro, false);
            run4.setPosition(0, -1300);
            run4.addAction(Actions.moveTo(300, 300, 27));
            getStage().addActor(run4);
        }
        // run4's 27 s move started this series about 22.8 s after series 3 began.
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
            // Series 4: p6iz, p5, pcu3, p5iz and p6.
            serie.serie = 4;
            mega.puntos = 0;
            suma.fase = 1;
            // The landed bodies of the last series go, and the front scenery comes off to be added
            // again after the new flyers, so it draws in front of them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
            mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
            mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
            muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove(); encifoniz.remove();
            getStage().addActor(encifoniz);
            // p6iz enters from the right at 0.5 s and p5 from the left at 2 s; each grows during
            // one leg, to 1.1 and 1.15.
            p6iz = new Tren(44, 55, true);
            p6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
            p6iz.setAnimation(Assets.anim_p6iz, true, true);
            p6iz.addAction(sequence(delay(0.5f),
                        moveTo(800 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.5f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p6iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                                p6iz.addAction(sequence(
                                        parallel(moveTo(600 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.5f),
                                                 scaleTo(1.1f, 1.1f, 1.5f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 600 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 4.5f)));
                            }
                        })));
            getStage().addActor(p6iz);
            p5 = new Tren(50, 53, true);
            p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
            p5.setAnimation(Assets.anim_p5, true, true);
            p5.addAction(sequence(delay(2),
                        parallel(moveTo(220 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.1f),
                                 scaleTo(1.15f, 1.15f, 3.1f)),
                        Actions.run(new Runnable() {
                            public void run() {
                                p5.setAnimationMomentary(Assets.anim_p51, true, Assets.anim_p52, true, false);
                                p5.addAction(sequence(
                                        moveTo(420 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.3f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 4.5f)));
                            }
                        })));
            getStage().addActor(p5);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // pcu3 leaves the left edge at 5 s at y 540 and exits on the right lower, at y 430.
            pcu3 = new Tren(50, 50, true);
            pcu3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2);
            pcu3.setAnimation(Assets.anim_pcu3, true, true);
            pcu3.addAction(sequence(delay(5),
                        moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 3.5f),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcu3.setAnimationMomentary(Assets.anim_pcu31, true, Assets.anim_pcu32, true, false);
                                pcu3.addAction(sequence(
                                        moveTo(640 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 1.4f),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu3.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcu3.getHeight() / 2, 4.2f)));
                            }
                        })));
            getStage().addActor(pcu3);
            // p5iz starts at x 1200 rather than 1300, at 8 s; p6 closes the series from the left
            // at 11 s.
            p5iz = new Tren(49, 52, true);
            p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
            p5iz.setAnimation(Assets.anim_p5iz, true, true);
            p5iz.addAction(sequence(delay(8),
                        moveTo(970 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2),
                        Actions.run(new Runnable() {
                            public void run() {
                                p5iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);
                                p5iz.addAction(sequence(
                                        parallel(moveTo(700 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.8f),
                                                 scaleTo(1.15f, 1.15f, 1.8f)),
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 4.5f)));
                            }
                        })));
            getStage().addActor(p5iz);
            p6 = new Tren(49, 55, true);
            p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
            p6.setAnimation(Assets.anim_p6, true, true);
            p6.addAction(sequence(delay(11),
                        moveTo(300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 3.4f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p6.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                                p6.addAction(sequence(
                                        parallel(moveTo(560 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 445 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.6f),
                                                 scaleTo(1.1f, 1.1f, 1.6f)),
                                        moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 4.2f)));
                            }
                        })));
            getStage().addActor(p6);
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Parks the trigger and sets run5 moving: it reaches megaraya about 23 s from now.
            run4.setTextureRegion(Assets.img_negro, false);
            run4 = new EmptyAbstractActor(2, 2, false);
            run5 = new EmptyAbstractActor(50, 50, true);
            run5.setTextureRegion(Assets.img_negro, false);
            run5.setPosition(0, -1300);
            run5.addAction(Actions.moveTo(300, 300, 27));
            getStage().addActor(run5);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
            // Series 5: pfren3iz, pfren3, pcuizbis and p6izbis. It sets run moving again, so the
            // series repeat until the level is won or lost.
            serie.serie = 5;
            mega.puntos = 0;
            suma.fase = 1;
            // The landed bodies of the last series go, and the front scenery comes off to be added
            // again after the new flyers, so it draws in front of them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu4.remove();
            mu5.remove(); mu6.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove();
            mu4iz.remove(); mu5iz.remove(); mu6iz.remove(); muf.remove(); muf3.remove(); mufiz.remove();
            muf2iz.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove(); encifoniz.remove();
            getStage().addActor(encifoniz);
            // pfren3iz and pfren3 break out of the trees on each side.
            pfren3iz = new Tren(59, 59, true);
            pfren3iz.setPosition(830 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2);
            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
            pfren3iz.addAction(sequence(delay(0.5f),
                        parallel(moveTo(760 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.6f),
                                 scaleTo(1.16f, 1.16f, 1.6f)),
                        Actions.run(new Runnable() {
                            public void run() {
                                pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                                pfren3iz.addAction(sequence(
                                        parallel(moveTo(620 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.2f),
                                                 scaleTo(1.24f, 1.24f, 1.2f)),
                                        moveTo(100 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 3.9f)));
                            }
                        })));
            getStage().addActor(pfren3iz);
            // pfren3 uses the same first animation as pfren3iz, rises from 300,330 at 3 s, and
            // grows to 1.3 before climbing toward 840,700.
            pfren3 = new Tren(55, 55, true);
            pfren3.setPosition(300 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 330 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2);
            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
            pfren3.addAction(sequence(delay(3),
                        parallel(moveTo(330 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.2f),
                                 scaleTo(1.18f, 1.18f, 1.2f)),
                        Actions.run(new Runnable() {
                            public void run() {
                                pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                                pfren3.addAction(sequence(
                                        parallel(moveTo(490 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.2f),
                                                 scaleTo(1.3f, 1.3f, 1.2f)),
                                        moveTo(840 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 3.9f)));
                            }
                        })));
            getStage().addActor(pfren3);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);
            // pcuizbis and p6izbis are only wounded by a hit: pcuiz and p6iz fly on from there.
            pcuizbis = new Tren(46, 46, true);
            pcuizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2);
            pcuizbis.setAnimation(Assets.anim_p10iz, true, true);
            pcuizbis.addAction(sequence(delay(6),
                        moveTo(750 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 4),
                        Actions.run(new Runnable() {
                            public void run() {
                                pcuizbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                                pcuizbis.addAction(sequence(
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuizbis.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pcuizbis.getHeight() / 2, 5)));
                            }
                        })));
            getStage().addActor(pcuizbis);
            // p6izbis enters from the right at 9 s with a fren animation; a hit on it creates a
            // wounded p6iz at the same place.
            p6izbis = new Tren(48, 48, true);
            p6izbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2);
            p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
            p6izbis.addAction(sequence(delay(9),
                        moveTo(640 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.2f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
                                p6izbis.addAction(sequence(
                                        moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 4.5f)));
                            }
                        })));
            getStage().addActor(p6izbis);
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            // Parks the trigger and sets run moving: it reaches megaraya about 21 s from now.
            run5.setTextureRegion(Assets.img_negro, false);
            run5 = new EmptyAbstractActor(2, 2, false);
            // run starts again from 0,-1300 with a 25 s move, so series 1 returns after 25 × 1350
            // / 1600 ≈ 21.1 s, and its flyers are built afresh at that point.
            run = new EmptyAbstractActor(50, 50, true);
            run.setTextureRegion(Assets.img_negro, false);
            run.setPosition(0, -1300);
            run.addAction(Actions.moveTo(300, 300, 25));
            getStage().addActor(run);
        }
        // Separate ifs: the zone under the shot picks the shooter's firing animation.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            // These checks run on every frame in which bala overlaps a zone; the else-if chain
            // below normally moves bala away in the same frame, so a shot usually plays the zone
            // animation once. The order is zona3, zona12 down to zona4, zona2 and zona1, so when
            // bala lies in two zones the later check calls setAnimationMomentary last.
            tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // One else-if chain, so a frame resolves one thing: an obstacle (a miss), a flyer (a hit),
        // a fall reaching the ground, or last a plain miss on the sight.
        if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala)) {
            // An obstacle patch takes the shot: a miss, with dust where the sight was.
            balas.balas = balas.balas - 1;
            // Obstacle misses play disparo twice in a row, while a hit or a plain miss plays it
            // once.
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            // A fresh bala parked far away replaces the spent shot, so no branch sees this shot on
            // the next frame.
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            // mira is already off the stage but still holds its coordinates, and they place the
            // dust: x is the sight's x plus 10 scaled units less half the sight width, and the
            // dust drifts 10 up over 1.5 s.
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            // An obstacle miss counts toward the four that lose the level, but this branch does
            // not build the video offer.
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            // A hit: the flyer falls from where it was hit, puntuacion and mega gain one, and the
            // field is parked so it cannot be hit again.
            p1.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            // encina1 comes off before the fall is created and goes back after it, so the tree
            // draws in front of the falling body.
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(44, 54, true);
            // The feathers start 5 units below p1's corner and drift 60 left and 10 down over 2.1
            // s.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae1 = new EmptyAbstractActor(36, 45, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            // cae1 starts at p1's corner, moves 60 right and 15 down in 0.7 s, then 250 right and
            // 400 down in 3.9 s. Hit at y 380, it is at 365 after the first leg, and its bottom
            // meets linea's top near 185 about (365 − 185) / 400 × 3.9 ≈ 1.8 s into the second
            // leg, when the landing branch takes over.
            cae1.addAction(sequence(moveBy(60, -15, 0.7f), moveBy(250, -400, 3.9f)));
            getStage().addActor(cae1);
            getStage().addActor(encina1);
            // Each hit adds 1 to the score and to the series count, and suma.fase = 1 lets the
            // shot's 0.8 s callback pay the bonus for the new mega value.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            // p1's getX and getY were read above before this reassignment; the field now points at
            // a 0 by 0 actor at 5300,5300 that no shot can reach.
            p1 = new Tren(0, 0, false);
            p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
            // Same as the p1 branch for the left-heading flyer, with no feathers and a fall that
            // drifts left.
            p1iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae1iz = new EmptyAbstractActor(49, 53, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX() - 9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            // cae1iz first rises, 20 left and 30 up in 1 s and 20 left and 10 up in 0.7 s, then
            // drops 180 left and 400 down in 2.3 s: in all 220 left and 360 down over 4 s.
            cae1iz.addAction(sequence(moveBy(-20, 30, 1), moveBy(-20, 10, 0.7f), moveBy(-180, -400, 2.3f)));
            getStage().addActor(cae1iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p1iz = new Tren(0, 0, false);
            p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala)) {
            // Same obstacle miss as encina01, for the enci02iz patch, 130 by 120 centred on
            // 590,300.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala)) {
            // enci022iz, 65 by 100 centred on 613,350, also turns the shot into a miss with dust.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            p2.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            // sol2 also comes off and goes back after the fall together with encina1, keeping both
            // in front of cae2.
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2.getY());
            plumasiz.setX(p2.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae2 = new EmptyAbstractActor(40, 51, true);
            // cae2 starts 8 right and 10 up from p2's corner, drifts briefly for 0.5 s, then falls
            // 300 right and 400 down over 4.9 s.
            cae2.setY(p2.getY() + 10);
            cae2.setX(p2.getX() + 8);
            cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -400, 4.9f)));
            getStage().addActor(cae2);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2 = new Tren(0, 0, false);
            p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            p22.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae22 = new EmptyAbstractActor(40, 40, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8);
            cae22.setAnimation(Assets.anim_cae22, true, false);
            // p22 leaves no feathers; cae22 moves 150 right in all against 405 down, a steeper
            // fall than most.
            cae22.addAction(sequence(moveBy(50, -5, 0.7f), moveBy(100, -400, 3.9f)));
            getStage().addActor(cae22);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22 = new Tren(0, 0, false);
            p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            p2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2iz.getY());
            plumasiz.setX(p2iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            // Feathers of left-heading flyers drift 60 right instead of 60 left.
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae2iz = new EmptyAbstractActor(42, 42, true);
            cae2iz.setY(p2iz.getY());
            cae2iz.setX(p2iz.getX());
            // cae2iz first gets its looping fall animation, then setAnimationMomentary is given
            // anim_cae2iz with anim_cae21iz; several left-side falls use this two-call setup.
            cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-200, -400, 3.9f)));
            getStage().addActor(cae2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2iz = new Tren(0, 0, false);
            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            p22iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p22iz.getY());
            plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p22iz.getY());
            cae22iz.setX(p22iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, false);
            // cae22iz travels farther left than the other iz falls, 350 in all, over 4.5 s.
            cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala)) {
            // enci03de, 190 by 130 centred on 210,320, is the widest patch on the left side.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala)) {
            // enci033de is 90 by 90 centred on 300,360, above and right of enci03de.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            p3iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3iz, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            // cae3iz rises 10 while moving 40 left, then drops 400 while moving 300 more left.
            cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -400, 3.7f)));
            getStage().addActor(cae3iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            p3.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // cae3 is 74 by 53 and starts 19 left and 10 up from p3's corner; its fall lasts 3.5
            // s.
            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -400, 2.7f)));
            getStage().addActor(cae3);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3 = new Tren(0, 0, false);
            p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            p4.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(55, 49, true);
            plumasiz.setY(p4.getY());
            plumasiz.setX(p4.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae4 = new EmptyAbstractActor(59, 53, true);
            cae4.setY(p4.getY() + 4);
            cae4.setX(p4.getX());
            cae4.setAnimation(Assets.anim_cae4, true, false);
            // The p4 and p4iz falls drop 500 rather than 400, after a small 10-unit rise.
            cae4.addAction(sequence(moveBy(10, 10, 0.7f), moveBy(100, -500, 3.5f)));
            getStage().addActor(cae4);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p4 = new Tren(0, 0, false);
            p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
            p4iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(55, 49, true);
            plumasiz.setY(p4iz.getY());
            plumasiz.setX(p4iz.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae4iz = new EmptyAbstractActor(59, 62, true);
            cae4iz.setY(p4iz.getY() + 4);
            cae4iz.setX(p4iz.getX() - 4);
            cae4iz.setAnimation(Assets.anim_cae4iz, true, true);
            cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
            cae4iz.addAction(sequence(moveBy(-10, 10, 0.7f), moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae4iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p4iz = new Tren(0, 0, false);
            p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala)) {
            // encicen05, 250 by 90 centred on 420,295, sits across the centre trees.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala)) {
            // encicen055 is 110 by 90 centred on 490,315, to the right of encicen05.
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            disparo.play(1f);
            mira.remove();
            bala.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas = fallos.falladas + 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            p5.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // p5's feathers use the plumas field rather than plumasiz and move in two legs over
            // 4.6 s.
            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p5.getY());
            plumas.setX(p5.getX());
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence(moveBy(-10, -5, 0.5f), moveBy(-20, 5, 4.1f)));
            getStage().addActor(plumas);
            cae5 = new EmptyAbstractActor(54, 48, true);
            cae5.setY(p5.getY() + 5);
            cae5.setX(p5.getX() + 8);
            cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(sequence(moveBy(9, -5, 0.7f), moveBy(150, -500, 3.7f)));
            getStage().addActor(cae5);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p5 = new Tren(0, 0, false);
            p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            p5iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p5iz.getY() + 5);
            plumasiz.setX(p5iz.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae5iz = new EmptyAbstractActor(49, 47, true);
            cae5iz.setY(p5iz.getY());
            cae5iz.setX(p5iz.getX());
            cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
            cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
            // cae5iz drops 500 while drifting 390 left in all, over 5.8 s.
            cae5iz.addAction(sequence(moveBy(-40, -5, 0.7f), moveBy(-350, -500, 5.1f)));
            getStage().addActor(cae5iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p5iz = new Tren(0, 0, false);
            p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            p6.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6.getY() + 5);
            plumasiz.setX(p6.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6 = new EmptyAbstractActor(49, 45, true);
            cae6.setY(p6.getY() + 4);
            cae6.setX(p6.getX() - 4);
            cae6.setAnimation(Assets.anim_cae6, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            // cae6 mirrors cae5iz to the right: 390 right in all and 505 down over 6.2 s.
            cae6.addAction(sequence(moveBy(40, -5, 0.7f), moveBy(350, -500, 5.5f)));
            getStage().addActor(cae6);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6 = new Tren(0, 0, false);
            p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            // The p6iz branch leaves encina1 and sol2 where they are, so its fall cae6iz draws
            // over them.
            p6iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6iz.getY() + 10);
            plumasiz.setX(p6iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6iz = new EmptyAbstractActor(68, 65, true);
            cae6iz.setY(p6iz.getY() + 4);
            cae6iz.setX(p6iz.getX() - 4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6iz = new Tren(0, 0, false);
            p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
            // p6izbis is only wounded: the hit scores, and p6iz flies on from the same spot and can
            // be hit again.
            p6izbis.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(35, 40, true);
            // The feathers are centred 26,35 scaled from p6izbis's corner, turned to -50 degrees
            // at once, then moved in two legs over 4.3 s.
            plumas.setY(p6izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(p6izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));
            // The wounded p6iz is a new 55 by 55 Tren at p6izbis's spot, so the p6iz branch can
            // hit it and score again in the same series.
            p6iz = new Tren(55, 55, true);
            p6iz.setY(p6izbis.getY());
            p6iz.setX(p6izbis.getX());
            p6iz.setAnimation(Assets.anim_p6iz, true, true);
            p6iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
            // The first three scaled moves add up to 140 left and 145 up over 2.9 s; then a 9.5 s
            // run of 1500 left carries it out of view.
            p6iz.addAction(sequence(moveBy(-10 * AppSettings.getWorldPositionXRatio(), 50 * AppSettings.getWorldPositionYRatio(), 0.9f),
                        moveBy(-40 * AppSettings.getWorldPositionXRatio(), 60 * AppSettings.getWorldPositionYRatio(), 0.9f),
                        moveBy(-90 * AppSettings.getWorldPositionXRatio(), 35 * AppSettings.getWorldPositionYRatio(), 1.1f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p6iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
                                p6iz.addAction(sequence(moveBy(-1500 * AppSettings.getWorldPositionXRatio(), 150 * AppSettings.getWorldPositionYRatio(), 9.5f)));
                            }
                        })));
            getStage().addActor(p6iz);
            // plumas is added after p6iz so the feathers draw over the wounded flyer, and sol2 is
            // re-added last.
            getStage().addActor(plumas);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6izbis = new Tren(0, 0, false);
            p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            pfren.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caef = new EmptyAbstractActor(47, 47, true);
            caef.setY(pfren.getY() + 3);
            caef.setX(pfren.getX() + 7);
            caef.setAnimation(Assets.anim_caefren, true, false);
            // caef drifts 10 right and 3 up, then falls 250 right and 500 down over 4.1 s.
            caef.addAction(sequence(moveBy(10, 3, 0.7f), moveBy(250, -500, 4.1f)));
            getStage().addActor(caef);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren = new Tren(0, 0, false);
            pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
            pfreniz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // pfreniz's 71 by 71 fall starts 8 left and 5 up from the flyer, and no tree is
            // re-layered over it.
            caefiz = new EmptyAbstractActor(71, 71, true);
            caefiz.setY(pfreniz.getY() + 5);
            caefiz.setX(pfreniz.getX() - 8);
            caefiz.setAnimation(Assets.anim_caefreniz, true, true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            caefiz.addAction(sequence(moveBy(-9, 15, 0.7f), moveBy(-100, -500, 4.7f)));
            getStage().addActor(caefiz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfreniz = new Tren(0, 0, false);
            pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            pcu2.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu2.getY() + 5);
            caecu2.setX(pcu2.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);
            // caecu2 lands on linea2 rather than linea.
            caecu2.addAction(sequence(moveBy(-10, -3, 0.5f), moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu2);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu2 = new Tren(0, 0, false);
            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            pfren2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caef2iz = new EmptyAbstractActor(69, 67, true);
            caef2iz.setY(pfren2iz.getY());
            caef2iz.setX(pfren2iz.getX() - 4);
            caef2iz.setAnimation(Assets.anim_caefren2iz, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            // caef2iz starts 4 left of pfren2iz, barely moves in its first 0.9 s, then falls 100
            // left and 500 down.
            caef2iz.addAction(sequence(moveBy(3, 3, 0.9f), moveBy(-100, -500, 4.2f)));
            getStage().addActor(caef2iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren2iz = new Tren(0, 0, false);
            pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
            pfren3.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(pfren3.getY());
            plumasiz.setX(pfren3.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            caef3 = new EmptyAbstractActor(36, 36, true);
            caef3.setY(pfren3.getY() + 10);
            caef3.setX(pfren3.getX() + 18);
            caef3.setAnimation(Assets.anim_caefren3, true, false);
            // caef3 climbs 15 before a three-leg fall lasting 5.2 s in all.
            caef3.addAction(sequence(moveBy(15, 15, 1.1f), moveBy(80, -30, 1.1f), moveBy(190, -500, 3)));
            getStage().addActor(caef3);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3 = new Tren(0, 0, false);
            pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
            pfren3iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(pfren3iz.getY());
            plumasiz.setX(pfren3iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            caef3iz = new EmptyAbstractActor(39, 39, true);
            caef3iz.setY(pfren3iz.getY() + 10);
            caef3iz.setX(pfren3iz.getX() + 18);
            caef3iz.setAnimation(Assets.anim_caefren3iz, true, true);
            caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
            // Mirror of the pfren3 fall for the left-heading pfren3iz, with no tree re-layering.
            caef3iz.addAction(sequence(moveBy(-15, 15, 1.1f), moveBy(-80, -30, 1.1f), moveBy(-190, -500, 3)));
            getStage().addActor(caef3iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3iz = new Tren(0, 0, false);
            pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            pcu.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            sol2.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // pcu's fall caecu lands on linea2; encina1 and sol2 go back after it.
            caecu = new EmptyAbstractActor(55, 50, true);
            caecu.setY(pcu.getY() + 5);
            caecu.setX(pcu.getX() + 5);
            caecu.setAnimation(Assets.anim_caecu, true, false);
            caecu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu);
            getStage().addActor(encina1);
            getStage().addActor(sol2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu = new Tren(0, 0, false);
            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            // pcuiz is either the series 1 flyer or the wounded one made by a pcuizbis hit; a hit
            // here ends it in both cases.
            pcuiz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecuiz = new EmptyAbstractActor(42, 35, true);
            caecuiz.setY(pcuiz.getY() + 5);
            caecuiz.setX(pcuiz.getX() + 5);
            caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(sequence(moveBy(-10, 3, 0.5f), moveBy(-150, -500, 4.1f)));
            getStage().addActor(caecuiz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcuiz = new Tren(0, 0, false);
            pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala)) {
            // As p6izbis: pcuiz flies on from where pcuizbis was hit.
            pcuizbis.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            sol2.remove();
            enci3de.remove();
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(35, 40, true);
            plumas.setY(pcuizbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
            plumas.setX(pcuizbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(rotateTo(-50, 0), moveBy(10, 0, 1.2f), moveBy(-10, 5, 3.1f)));
            // The wounded pcuiz starts at pcuizbis's corner, moves 40 left and 50 up in 0.9 s,
            // then 1500 left and 90 down over 7.9 s.
            pcuiz = new Tren(41, 51, true);
            pcuiz.setY(pcuizbis.getY());
            pcuiz.setX(pcuizbis.getX());
            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
            pcuiz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
            pcuiz.addAction(sequence(moveBy(-40 * AppSettings.getWorldPositionXRatio(), 50 * AppSettings.getWorldPositionYRatio(), 0.9f),
                        moveBy(-1500 * AppSettings.getWorldPositionXRatio(), -90 * AppSettings.getWorldPositionYRatio(), 7.9f)));
            getStage().addActor(pcuiz);
            // plumas, sol2, enci3de and encina1 are added after the new pcuiz, so all of them draw
            // in front of it.
            getStage().addActor(plumas);
            getStage().addActor(sol2);
            getStage().addActor(enci3de);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcuizbis = new Tren(0, 0, false);
            pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecu2iz = new EmptyAbstractActor(49, 44, true);
            caecu2iz.setY(pcu2iz.getY());
            caecu2iz.setX(pcu2iz.getX() + 3);
            caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            // caecu2iz lands on linea2, after a 10-left, 7-up lift and a 4.9 s fall.
            caecu2iz.addAction(sequence(moveBy(-10, 7, 0.6f), moveBy(-150, -500, 4.9f)));
            getStage().addActor(caecu2iz);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu2iz = new Tren(0, 0, false);
            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu3, bala)) {
            // This level has no p33, so its fall cae33 (and landing mu33) is the one pcu3 uses.
            pcu3.remove();
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            encina1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae33 = new EmptyAbstractActor(40, 51, true);
            cae33.setY(pcu3.getY() + 10);
            cae33.setX(pcu3.getX() + 8);
            cae33.setAnimation(Assets.anim_cae33, true, false);
            // cae33 moves 225 right and 405 down in all, over 5 s.
            cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(200, -400, 4.5f)));
            getStage().addActor(cae33);
            getStage().addActor(encina1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu3 = new Tren(0, 0, false);
            pcu3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // A fall reaching the ground line becomes its landed body, and the fall field is parked.
            // tronco is added again so it stays in front.
            cae1.remove();
            // The fall's last position places the landed body; golpe plays once for each landing.
            tronco.remove();
            golpe.play(1f);
            // mu1 uses anim_mu2 and bounces 25 right and 19 up, then 15 right and 9 down, over 1.2
            // s.
            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);
            mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu1);
            // tronco goes back after mu1, so the trunk draws in front of the landed body.
            getStage().addActor(tronco);
            // The fall field is reassigned to a 2 by 2 actor that is not on the stage; the fall
            // actor itself was removed above, so this branch does not match the same fall again.
            cae1.setTextureRegion(Assets.img_negro, false);
            cae1 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            tronco.remove();
            golpe.play(1f);
            // The left-side landings share a quick bounce of 15 left and 19 up, then 10 left and 9
            // down, over 0.8 s.
            mu1iz = new EmptyAbstractActor(49, 49, true);
            mu1iz.setY(cae1iz.getY());
            mu1iz.setX(cae1iz.getX());
            mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu1iz);
            getStage().addActor(tronco);
            cae1iz.setTextureRegion(Assets.img_negro, false);
            cae1iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            cae2.remove();
            tronco.remove();
            golpe.play(1f);
            mu2 = new EmptyAbstractActor(51, 40, true);
            mu2.setY(cae2.getY());
            mu2.setX(cae2.getX());
            mu2.setAnimation(Assets.anim_mu2, true, false);
            mu2.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu2);
            getStage().addActor(tronco);
            cae2.setTextureRegion(Assets.img_negro, false);
            cae2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
            cae2iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu2iz = new EmptyAbstractActor(49, 49, true);
            mu2iz.setY(cae2iz.getY());
            mu2iz.setX(cae2iz.getX());
            mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu2iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu2iz);
            getStage().addActor(tronco);
            cae2iz.setTextureRegion(Assets.img_negro, false);
            cae2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            cae22.remove();
            tronco.remove();
            golpe.play(1f);
            // mu22 is larger, 59 by 49, and bounces less, 15 right and 10 up then 10 right and 9
            // down.
            mu22 = new EmptyAbstractActor(59, 49, true);
            mu22.setY(cae22.getY());
            mu22.setX(cae22.getX());
            mu22.setAnimation(Assets.anim_mu22, true, false);
            mu22.addAction(Actions.sequence(Actions.moveBy(15, 10, 0.4f), Actions.moveBy(10, -9, 0.3f)));
            getStage().addActor(mu22);
            getStage().addActor(tronco);
            cae22.setTextureRegion(Assets.img_negro, false);
            cae22 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu22iz = new EmptyAbstractActor(49, 49, true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu22iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu22iz);
            getStage().addActor(tronco);
            cae22iz.setTextureRegion(Assets.img_negro, false);
            cae22iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            cae3.remove();
            tronco.remove();
            golpe.play(1f);
            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            mu3.setX(cae3.getX());
            mu3.setAnimation(Assets.anim_mu2iz, true, false);
            mu3.addAction(Actions.sequence(Actions.moveBy(15, 5, 0.5f), Actions.moveBy(10, -5, 0.3f)));
            getStage().addActor(mu3);
            getStage().addActor(tronco);
            cae3.setTextureRegion(Assets.img_negro, false);
            cae3 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            cae3iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu3iz = new EmptyAbstractActor(49, 49, true);
            mu3iz.setY(cae3iz.getY());
            mu3iz.setX(cae3iz.getX());
            mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu3iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu3iz);
            getStage().addActor(tronco);
            cae3iz.setTextureRegion(Assets.img_negro, false);
            cae3iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            cae33.remove();
            tronco.remove();
            golpe.play(1f);
            // The pcu3 fall lands as mu33 with the same animation and bounce as mu4.
            mu33 = new EmptyAbstractActor(47, 40, true);
            mu33.setY(cae33.getY());
            mu33.setX(cae33.getX());
            mu33.setAnimation(Assets.anim_mu4, true, false);
            mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu33);
            getStage().addActor(tronco);
            cae33.setTextureRegion(Assets.img_negro, false);
            cae33 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            cae4.remove();
            tronco.remove();
            golpe.play(1f);
            mu4 = new EmptyAbstractActor(47, 40, true);
            mu4.setY(cae4.getY());
            mu4.setX(cae4.getX());
            mu4.setAnimation(Assets.anim_mu4, true, false);
            mu4.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu4);
            getStage().addActor(tronco);
            cae4.setTextureRegion(Assets.img_negro, false);
            cae4 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
            cae4iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu4iz = new EmptyAbstractActor(41, 33, true);
            mu4iz.setY(cae4iz.getY());
            mu4iz.setX(cae4iz.getX());
            mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
            mu4iz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
            getStage().addActor(mu4iz);
            getStage().addActor(tronco);
            cae4iz.setTextureRegion(Assets.img_negro, false);
            cae4iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            cae5.remove();
            tronco.remove();
            golpe.play(1f);
            mu5 = new EmptyAbstractActor(48, 48, true);
            mu5.setY(cae5.getY());
            mu5.setX(cae5.getX());
            mu5.setAnimation(Assets.anim_mu5, true, false);
            mu5.addAction(Actions.sequence(Actions.moveBy(5, 5, 0.3f), Actions.moveBy(5, -5, 0.3f)));
            getStage().addActor(mu5);
            getStage().addActor(tronco);
            cae5.setTextureRegion(Assets.img_negro, false);
            cae5 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
            cae5iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu5iz = new EmptyAbstractActor(47, 48, true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu5iz, true, false);
            // mu5iz slides farther than the other landed bodies, 70 left in all over 1.8 s.
            mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu5iz);
            getStage().addActor(tronco);
            cae5iz.setTextureRegion(Assets.img_negro, false);
            cae5iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            cae6.remove();
            tronco.remove();
            golpe.play(1f);
            mu6 = new EmptyAbstractActor(50, 47, true);
            mu6.setY(cae6.getY());
            mu6.setX(cae6.getX());
            mu6.setAnimation(Assets.anim_mu6, true, false);
            mu6.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mu6);
            getStage().addActor(tronco);
            cae6.setTextureRegion(Assets.img_negro, false);
            cae6 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
            cae6iz.remove();
            tronco.remove();
            golpe.play(1f);
            mu6iz = new EmptyAbstractActor(47, 48, true);
            mu6iz.setY(cae6iz.getY());
            mu6iz.setX(cae6iz.getX());
            mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
            mu6iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu6iz);
            getStage().addActor(tronco);
            cae6iz.setTextureRegion(Assets.img_negro, false);
            cae6iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            caef.remove();
            tronco.remove();
            golpe.play(1f);
            // Landed bodies of the fren falls use anim_mufren or reuse mu5iz or mu6 animations.
            muf = new EmptyAbstractActor(47, 40, true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
            muf.setAnimation(Assets.anim_mufren, true, false);
            muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf);
            getStage().addActor(tronco);
            caef.setTextureRegion(Assets.img_negro, false);
            caef = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
            caefiz.remove();
            tronco.remove();
            golpe.play(1f);
            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            mufiz.setAnimation(Assets.anim_mu6, true, false);
            mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mufiz);
            getStage().addActor(tronco);
            caefiz.setTextureRegion(Assets.img_negro, false);
            caefiz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
            caef2iz.remove();
            tronco.remove();
            golpe.play(1f);
            muf2iz = new EmptyAbstractActor(48, 48, true);
            muf2iz.setY(caef2iz.getY());
            muf2iz.setX(caef2iz.getX());
            muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(muf2iz);
            getStage().addActor(tronco);
            caef2iz.setTextureRegion(Assets.img_negro, false);
            caef2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
            caef3.remove();
            tronco.remove();
            golpe.play(1f);
            muf3 = new EmptyAbstractActor(47, 40, true);
            muf3.setY(caef3.getY());
            muf3.setX(caef3.getX());
            muf3.setAnimation(Assets.anim_mufren, true, false);
            muf3.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf3);
            getStage().addActor(tronco);
            caef3.setTextureRegion(Assets.img_negro, false);
            caef3 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
            caef3iz.remove();
            tronco.remove();
            golpe.play(1f);
            muf3iz = new EmptyAbstractActor(48, 48, true);
            muf3iz.setY(caef3iz.getY());
            muf3iz.setX(caef3iz.getX());
            muf3iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf3iz.addAction(Actions.sequence(Actions.moveBy(-10, 5, 0.5f), Actions.moveBy(-10, -9, 0.5f)));
            getStage().addActor(muf3iz);
            getStage().addActor(tronco);
            caef3iz.setTextureRegion(Assets.img_negro, false);
            caef3iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            // The caecu falls land on linea2, a little higher up.
            caecu.remove();
            tronco.remove();
            golpe.play(1f);
            // The caecu landings test linea2, which sits 30 units higher than linea.
            mucu = new EmptyAbstractActor(45, 45, true);
            mucu.setY(caecu.getY());
            mucu.setX(caecu.getX());
            mucu.setAnimation(Assets.anim_mu5iz, true, false);
            mucu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(mucu);
            getStage().addActor(tronco);
            caecu.setTextureRegion(Assets.img_negro, false);
            caecu = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            caecu2.remove();
            tronco.remove();
            golpe.play(1f);
            mucu2 = new EmptyAbstractActor(43, 36, true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mucu2);
            getStage().addActor(tronco);
            caecu2.setTextureRegion(Assets.img_negro, false);
            caecu2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            caecuiz.remove();
            // The caecuiz landing re-layers enci2iz instead of tronco.
            enci2iz.remove();
            golpe.play(1f);
            mucuiz = new EmptyAbstractActor(46, 36, true);
            mucuiz.setY(caecuiz.getY());
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
            getStage().addActor(mucuiz);
            getStage().addActor(enci2iz);
            caecuiz.setTextureRegion(Assets.img_negro, false);
            caecuiz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            caecu2iz.remove();
            tronco.remove();
            golpe.play(1f);
            mucu2iz = new EmptyAbstractActor(45, 45, true);
            mucu2iz.setY(caecu2iz.getY());
            mucu2iz.setX(caecu2iz.getX());
            mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 5, 0.5f), Actions.moveBy(-10, -9, 0.5f)));
            getStage().addActor(mucu2iz);
            getStage().addActor(tronco);
            caecu2iz.setTextureRegion(Assets.img_negro, false);
            caecu2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // Nothing else took the shot: a plain miss.
            polvo.remove();
            // Dust from an earlier obstacle miss is cleared here; if the polvo field holds the
            // off-stage actor from setup, the call has nothing to take off.
            mira.remove();
            bala.remove();
            balas.balas = balas.balas - 1;
            disparo.play(1f);
            // As in the other branches, bala is parked before anything else can read it in a later
            // frame.
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // mirota marks the missed shot where the sight was.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);
            // A plain miss counts toward the four that lose the level; from two misses on, the
            // release check puts publi on the stage.
            fallos.falladas = fallos.falladas + 1;
            // The video offer shows only with a loaded video and while video.video is still 0.
            if (googleServices.hasVideoLoaded()) {
                // Any earlier offer comes off first, so each plain miss while video.video is 0
                // replaces publi with a new offer; this branch does not add it to the stage, the
                // release check in touchUp does.
                publi.remove();
                if (video.video == 0) {
                    // The offer is 130 by 110 centred on 270,115 and reacts only to touchDown.
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2,
                            115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);
                            // Firing closes (fase 0) while the video is requested; the reward
                            // itself arrives through onRewardedEvent.
                            googleServices.showRewardedVideoAd();
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            // publi becomes an empty 0 by 0 actor, so later releases that put
                            // publi on the stage show nothing.
                            publi = new EmptyAbstractActor(0, 0, false);
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
                            // bala and mira are parked so no pending shot resolves while the video
                            // is up.
                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // 0.2 s later shooting is back on and a new sight appears.
                            negro.addAction(sequence(delay(0.2f), Actions.run(new Runnable() {
                                public void run() {
                                    fase.fase = 1;
                                    publi.remove();
                                    video.video = 1;
                                    publi.setTextureRegion(Assets.img_negro, false);
                                    publi = new EmptyAbstractActor(0, 0, false);
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                            260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                    // With no shots left, the new sight is parked again; the
                                    // reload cartridge offered by the shot listener is the way
                                    // back to firing.
                                    if (balas.balas == 0) {
                                        mira.remove();
                                        mira = new Tren(0, 0, false);
                                        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                                    }
                                }
                            })));
                        }
                    });
                }
            }
        }
    }

    @Override
    public void setUpInfoPanel() {
        // Three cartridges reload the gun: cartucho adds 1 shot, cartucho2 adds 2, cartucho3 adds
        // 3. None starts on the stage; the shot listener adds the one that brings the count back
        // to 3, and cartucho2 and cartucho3 share the spot 740,120.
        cartucho= new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        cartucho.setPosition(600* AppSettings.getWorldPositionXRatio()- cartucho.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho.getHeight()/2);

        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // fase 2 blocks firing during the reload, and all three cartridges come off so a
                // second reload cannot start while this one runs.
                fase.fase=2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();

                // The sight is parked rather than dropped, so later remove() calls and the mira
                // collision branch still have an actor.
                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(1.3f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (nivelTerminado) return;
                        // 1.3 s after the tap, unless the level has ended, one shot is added and
                        // firing reopens with a new sight at 475,225.
                        balas.balas+=1;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho2= new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho2.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho2.getHeight()/2);

        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                // cargar2 and cargar play together for the two-shot reload, which takes 2.1 s
                // before the shots are added.
                cargar2.play();
                cargar.play();

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (nivelTerminado) return;
                        balas.balas+=2;
                        fase.fase=1;
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true, Assets.anim_para2,true,false);
                    }
                })));
            }
        });

        cartucho3= new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        cartucho3.setPosition(740* AppSettings.getWorldPositionXRatio()- cartucho3.getWidth()/2, 120* AppSettings.getWorldPositionYRatio()- cartucho3.getHeight()/2);

        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;
                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();

                mira= new Tren(0,0, false);
                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(),-15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(1.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The three shots are added 1.9 s in, before the level-end check; the
                        // sight returns 1.1 s later, at 475,205, only if the level has not ended,
                        // so this reload takes 3 s in all.
                        balas.balas+=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true, Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f),Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (nivelTerminado) return;

                                fase.fase=1;
                                mira= new Tren(45,45, true);
                                mira.setAnimation(Assets.anim_mira,true, true);
                                mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 205* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                getStage().addActor(mira);
                            }
                        })));
                    }
                })));
            }
        });

        // zona0 covers the bottom 190 units across the full width and joins the stage at the end
        // of the intro.
        zona0= new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition((0* AppSettings.getWorldPositionXRatio())/2,(0* AppSettings.getWorldPositionYRatio())/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A tap here works only while firing is open and a shot is loaded; it plays
                // anim_tira0 and brings back a fresh sight at 475,225 after 0.02 s without
                // changing balas.
                if (fase.fase != 1 || balas.balas <= 0) return;

                tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);

                mira.remove();
                mira= new Tren(0,0, false);
                mira.setPosition((5300* AppSettings.getWorldPositionXRatio()),(5300* AppSettings.getWorldPositionYRatio()));
                negro.addAction(Actions.sequence(Actions.delay(.02f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira= new Tren(45,45, true);
                        mira.setAnimation(Assets.anim_mira,true, true);
                        mira.setPosition(475* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2, 225* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });

    }

    /**
     * One listener on the whole stage: touchDown fires a shot, and touchUp schedules the
     * end-of-level check.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // One shot at a time: fase goes to 2 at once, and the 0.8 s callback sets it back
                // to 1.
                if (fase.fase == 1) {
                    fase.fase = 2;
                    final float destX = x;
                    final float destY = y;

                    MoveTo(destX, destY, 0f);
                    // The sight moves to the touch point in 0.01 s, offset by 6 and 2 scaled units
                    // and centred by its own half size.
                    mira.addAction(Actions.moveTo(destX + AppSettings.getWorldPositionXRatio() * 6 - mira.getWidth() / 2, destY + AppSettings.getWorldPositionYRatio() * 2 - mira.getHeight() / 2,0.01f));
                    // After 0.1 s a 5 by 5 bala is dropped inside the sight, 25 scaled units in
                    // from its corner. The next checkCollision decides the shot, and because bala
                    // lies inside mira, the final mira branch normally takes any shot that no
                    // earlier branch took.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala = new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro, false);
                            bala.setY(mira.getY() + AppSettings.getWorldPositionYRatio()*25 - bala.getHeight() / 2);
                            bala.setX(mira.getX() + AppSettings.getWorldPositionXRatio()*25 -bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));
                    // By 0.8 s after the tap the shot has been settled, so this callback reopens
                    // firing, lifts the sight to the top of the draw order, offers a cartridge and
                    // pays the series bonus.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (nivelTerminado) return;
                            fase.fase=1;
                            // Removing and adding mira again moves it to the end of the stage's
                            // children, so it draws over actors added since.
                            mira.remove();
                            getStage().addActor(mira);

                            // The cartridge offered brings the gun back to three: at 0 shots
                            // cartucho3 (+3) appears and the sight is parked, at 1 shot cartucho2
                            // (+2), at 2 shots cartucho (+1); at 3 nothing is offered.
                            if(balas.balas==0){
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            if(balas.balas==2){
                                getStage().addActor(cartucho);
                            }
                            if(balas.balas==1){
                                getStage().addActor(cartucho2);
                            }
                            // Bonus by series hits, paid once for each hit because suma.fase is
                            // cleared after paying: +1 at 2, +3 at 3, +7 at 4, +9 at 5, +14 at 6,
                            // +19 at 7, +29 at 8. Six hits in one series give 6 + 1 + 3 + 7 + 9 +
                            // 14 = 40 points.
                            if(suma.fase == 1){
                                if(mega.puntos==2){
                                    puntuacion.puntos=puntuacion.puntos + 1;
                                    suma.fase=0;
                                }
                                if(mega.puntos==3){
                                    puntuacion.puntos=puntuacion.puntos + 3;
                                    suma.fase=0;
                                }
                                if(mega.puntos==4){
                                    puntuacion.puntos=puntuacion.puntos + 7;
                                    suma.fase=0;
                                }
                                if(mega.puntos==5){
                                    puntuacion.puntos=puntuacion.puntos + 9;
                                    suma.fase=0;
                                }
                                if(mega.puntos==6){
                                    puntuacion.puntos=puntuacion.puntos + 14;
                                    suma.fase=0;
                                }
                                if(mega.puntos==7){
                                    puntuacion.puntos=puntuacion.puntos +19;
                                    suma.fase=0;
                                }
                                // Eight hits also play chillido and burro and forgive one miss.
                                if(mega.puntos==8){
                                    puntuacion.puntos=puntuacion.puntos + 29;
                                    chillido.play(1);
                                    burro.play(1);
                                    fallos.falladas=fallos.falladas - 1;
                                    suma.fase=0;
                                }
                            }
                        }
                    })));
                }
                                  }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The end check is scheduled 1.2 s after every release, whether or not the tap
                // fired, so the level can end after a tap made while firing was closed.
                tirador.addAction(Actions.sequence(Actions.delay(1.2f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (nivelTerminado) return;
                        // This check is scheduled on every touch release, even when touchDown
                        // ignored the touch; nivelTerminado lets the level end run only once.
                        if(fallos.falladas >= 2){
                            // From two misses on, publi is put on the stage at each check; it
                            // holds either the offer built by a plain miss or an empty actor.
                            getStage().addActor(publi);
                        }
                        // The loss check comes before the win check, so when both hold in the same
                        // run the loss is taken and the win check sees nivelTerminado set.
                        if(fallos.falladas >= 4 && !nivelTerminado){
                            nivelTerminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            // Firing closes, and the triggers come off the stage so their moves
                            // stop and no new series starts; the sight is parked.
                            fase.fase=0;
                            mira.remove();
                            // negro comes off now and is added again later, after pantalla and the
                            // loss text, so its final fade draws over everything.
                            negro.remove();
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            // pantalla, 1300 by 900 img_negro, is set to alpha 0 and faded in over
                            // 1.5 s; its callback then clears the scenery.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tronco.remove();
                                    enci2iz.remove();
                                    enci3de.remove();
                                    encina1.remove();
                                    enci5cen.remove();
                                    encifoniz.remove();
                                    encifonde.remove();
                                    // Each removed tree field is reassigned to a 2 by 2 off-stage
                                    // actor, so any later remove() on it has an object.
                                    tronco.setTextureRegion(Assets.img_negro, false);
                                    tronco = new EmptyAbstractActor(2,2,false);
                                    encina1.setTextureRegion(Assets.img_negro, false);
                                    encina1 = new EmptyAbstractActor(2,2,false);
                                    enci3de.setTextureRegion(Assets.img_negro, false);
                                    enci3de = new EmptyAbstractActor(2,2,false);
                                    enci5cen.setTextureRegion(Assets.img_negro, false);
                                    enci5cen = new EmptyAbstractActor(2,2,false);
                                    enci2iz.setTextureRegion(Assets.img_negro, false);
                                    enci2iz = new EmptyAbstractActor(2,2,false);
                                    encifonde.setTextureRegion(Assets.img_negro, false);
                                    encifonde = new EmptyAbstractActor(2,2,false);
                                    encifoniz.setTextureRegion(Assets.img_negro, false);
                                    encifoniz = new EmptyAbstractActor(2,2,false);
                                    // The loss message goes above pantalla, and puntuacion and
                                    // fallos are added again so the final score and miss count
                                    // show on top of it.
                                    text = new Text(font, 0,0, false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                    text.setText("No lo has conseguido");
                                    getStage().addActor(text);
                                    getStage().addActor(puntuacion);
                                    getStage().addActor(fallos);
                                    // 2 s after the message, negro fades in over 0.5 s; the
                                    // callback then sets the welcome screen and frees the fonts
                                    // and sounds, about 4 s after the loss check.
                                    negro.addAction(Actions.sequence(Actions.delay(2f),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
                                    // negro is added after the text and counters so its fade
                                    // covers them.
                                    getStage().addActor(negro);
                                }
                            }))));
                            getStage().addActor(pantalla);
                        }
                        // The win needs 600 points and is checked only at release time, after the
                        // shot's own bonus has been paid.
                        if(puntuacion.puntos >= 600 && !nivelTerminado){
                            nivelTerminado = true;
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
                            mira = new Tren(0,0,false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
                            // The win text goes at 270,405 while firing is closed and the triggers
                            // are off the stage, as in the loss path.
                            text = new Text(font, 0,0,false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);
                            tirador.remove();
                            // A 110 by 118 tirador at 470,100 replaces the old one and plays the
                            // anim_para3 and anim_para32 pair.
                            tirador = new  Tren(110,118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true,false );
                            getStage().addActor(tirador);
                            // tapa and matapa come off and go back after the new tirador, so they
                            // draw over it as at setup.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // 2.6 s in, 21 is written under tirapaloma and flushed, so the
                                    // result is saved before the fade.
                                    prefes.putLong("tirapaloma",21);
                                    prefes.flush();
                                    // 3 s later negro fades in over 0.9 s and the welcome screen
                                    // takes over, about 6.5 s after the win check.
                                    negro.addAction(Actions.sequence(Actions.delay(3),Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Same teardown as the loss path: switch screens
                                            // first, then free the fonts and stop and dispose each
                                            // sound.
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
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
     * Each counter actor gets its own default BitmapFont; recording it here lets disposeFonts free
     * it.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees the two scaled fonts and every counter font, then empties the list so the counter
     * fonts are not disposed again.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float destX, float destY, float duration) {
        return null;
    }

    /**
     * A rewarded video forgives two misses; for example, 3 misses drop to 1. type and amount are
     * not read.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas=fallos.falladas - 2;
    }
    /**
     * Loading is not tracked here; the plain-miss branch asks googleServices.hasVideoLoaded() each
     * time instead.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
