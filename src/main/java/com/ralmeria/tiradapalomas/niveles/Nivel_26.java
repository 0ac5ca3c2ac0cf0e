/*
 * Runs level 26 of a bird-shooting game on a libGDX scene2d stage: a scripted intro loads the
 * shooter, then five timed series of birds fly past in an endless loop until a check in the touch
 * handler declares a win or a loss. The constructor calls the setUp methods in a fixed order,
 * because setUpMenu draws with the font made in setUpScreenElements and the intro queued in
 * setUpActors stages zona0 from setUpInfoPanel. A touch moves the sight and drops a 5x5 probe,
 * bala. checkCollision, run every frame from render, tests that probe against oak patches, birds
 * and the sight in one priority chain and updates the marker actors. Game state lives in the int
 * fields of those markers (fase gates input, balas counts bullets, mega and suma drive the series
 * bonus), and timing comes from action sequences whose Runnables fire later. Idle actors parked
 * far off screen or left unstaged near the origin keep collision tests false between uses, so
 * every field can be tested on every frame.
 */
package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.utils.Array;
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 26. It builds its actors, sounds and markers in the constructor and registers
 * itself as the video event listener on googleServices.
 *
 * Screen for this level. It builds the scenery, the shooter and the actors that take part in play,
 * and it starts play through a timed loading sequence on the shooter.
 *
 * Level 26 screen; its info panel offers three cartridges that reload one, two or three bullets,
 * and a strip that fires.
 *
 * Level screen driven by one stage gesture listener: a touch fires a shot, and delayed callbacks
 * on tirador reload, score and check for loss (falladas >= 4) or win (puntos >= 700).
 */
public class Nivel_26 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Assigned at the end of the constructor, after every setUp method has run. The render and
     * touch callbacks that read it (the video offer, the rewarded video and the switch to the
     * welcome screen) all run later, so it is set by the time they need it.
     */
    public GoogleServices googleServices;

    /**
     * Starts as the goal message, which the intro removes 4 s after the screen is built. Each end
     * sequence points it at a new Text that holds the result message.
     */
    private Text text;
    /**
     * Only its video int matters: 0 while the video offer may still be built after a miss, and 1
     * once the player has touched the offer. The actor is placed but never added to the stage.
     */
    private VideoActor video;
    /**
     * Shows which series is flying, 1 to 5. The value is written when each trigger reaches
     * megaraya. It reads 0 during the intro and goes back to 1 when the loop starts over.
     */
    private SerieActor serie;
    /**
     * Hits in the current series. Each series start sets it to 0 and each hit adds 1. The bonus
     * check that runs 0.8 s after every touch reads it. It is not added to the stage, so only its
     * counter is used.
     */
    private PuntuacionActor mega;
    /**
     * Its fase int is the input gate. At 1 the stage listener fires a shot, 2 marks a shot or
     * reload in progress, and 0 blocks shots while the video runs and after the level ends. The
     * actor is staged at y 2540 times the ratio, well above the heights used for the rest of the
     * scene.
     */
    private FaseActor fase;
    /**
     * Its fase int is a bonus flag. Each series start and each hit set it to 1, and the bonus
     * check resets it to 0 when it pays for the current hit count. The actor is never added to the
     * stage.
     */
    private FaseActor suma;
    /**
     * Preferences named tirapaloma, opened in setUpMenu. Only the win sequence writes to them.
     */
    private Preferences prefes;
    /**
     * Set by whichever end branch runs first in the touch-up check. The reload, shot and end-check
     * callbacks test it and stop, so timers still queued when the level ends cannot hand back the
     * sight or start a second ending.
     */
    private boolean finNivel;

    /**
     * Miss counter. An oak hit or an empty shot adds 1, an eight-hit series takes 1 off, and a
     * rewarded video takes 2 off. At 2 or more the touch-up check stages publi; at 4 or more it
     * ends the level as a loss.
     */
    private FallosActor fallos;
    /**
     * Score: 1 per hit plus the series bonus paid by the shot callback. The win test in the
     * touch-up check compares it with 700.
     */
    private PuntuacionActor puntuacion;
	/** Marcadores */
    private BalasActor balas;

    /**
     * Shows the level number until the intro's first load completes, 6.1 s after the screen is
     * built (a 4 s wait plus a 2.1 s load).
     */
    private MarcadorActor marcador;
    /**
     * Stays an idle 35x35 actor until the loss sequence replaces it with a 1300x900 black cover
     * that fades in.
     */
    EmptyAbstractActor pantalla;

    /**
     * Scaled to 0.65 of the world size ratio. It draws the goal message and both end messages.
     */
    private BitmapFont font;
    private BitmapFont font2;
    /**
     * Every default font made by counterFont is kept here, so disposeFonts can release them
     * together with font and font2.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

    Tren p01;
    Tren p02;
    /**
     * Every bird field tested in checkCollision starts, after setUpActors, as an unstaged 0x0 Tren
     * parked at (5300, 5500) times the ratios. It becomes a flying bird when its series starts and
     * is parked at (5300, 5300) when shot, so checkCollision can test the field each frame without
     * matching a bird that is not in play.
     */
    Tren p1;
    Tren p1bis;
    Tren p2;
    Tren p22;
    Tren p3;
    Tren p33;
    Tren p5;
    Tren p5izbis;
    Tren p6;
    Tren p7;

    Tren p0cu;
    Tren pcuiz;
    Tren pfren;
    Tren pfreniz;

    Tren p1iz;
    Tren p2iz;
    Tren p22iz;
    Tren p3iz;
    Tren p33iz;
    Tren p5iz;
    Tren p6iz;
    Tren p7iz;

    Tren pcu;

    Tren pcu2;
    Tren pfren2;
    Tren pfren3;

    Tren pfren3iz;
    Tren pfren2iz;
    Tren p02fren;
    Tren p02cuiz;
    Tren p02cu;
    Tren p02iz;
    Tren pcu2iz;
    /**
     * The shooter sprite. The intro, the 3-bullet reload, the per-shot timer and the touch-up
     * timer are all queued on its actions. scene2d only acts actors that are on the stage, so
     * these timers wait while the sprite is off stage.
     */
    Tren tirador;
    Tren p03iz;
    Tren p05;
    Tren p05iz;
    Tren p06iz;
    Tren p07;
    Tren p07iz;
    Tren p0cuiz;
    Tren p0fren;
    Tren p0freniz;
    Tren p0fren2iz;
    Tren p0fren3;
    Tren p0fren3iz;
    /**
     * The sight. Between shots or while reloading it is an unstaged 0x0 Tren parked far off, at
     * (57300, -15300) or (5300, 5300) times the ratios. Both spots are well away from bala's
     * parking spot, so the last branch of checkCollision, sight against probe, stays false.
     */
    Tren mira;
    /**
     * Miss marker. Each empty shot stages a new one at the sight, and earlier markers are left on
     * the stage.
     */
    Tren mirota;
    /**
     * The shot probe: a 5x5 actor placed at the sight's center 0.1 s after a touch. Every branch
     * of checkCollision that resolves a shot removes it and parks a new 0x0 one at (-7370, 9790)
     * times the ratios, so each shot resolves once.
     */
    Tren bala;

    /**
     * Back oak image. Each series start re-adds it before its new birds and re-adds the other oaks
     * after them, so it stays behind the birds while the others stay in front.
     */
    EmptyAbstractActor encifon;
    /**
     * Full-size black actor that starts transparent. Besides the end fades, it serves as a timer:
     * the short delays for the sight reset and for the return from the video are queued on its
     * actions.
     */
    EmptyAbstractActor negro;

    /**
     * A strip 10 units high across the full width at y 170. A fall that reaches it becomes a
     * landing actor in checkCollision.
     */
    EmptyAbstractActor linea;
    /**
     * Aim zones. They only pick tirador's turning animation from where the probe lands; scoring
     * does not depend on them.
     */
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

    EmptyAbstractActor encinade;

    /**
     * Fall fields (cae*). A hit makes one at the bird's spot and sends it down. Before that they
     * are unstaged 35x35 actors at the origin, and after landing they are 2x2 actors there. With
     * ratios of 1, linea starts at y 165, above both, so their landing tests stay false.
     */
    EmptyAbstractActor cae1;
    EmptyAbstractActor cae2;
    EmptyAbstractActor cae22;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae7;

    EmptyAbstractActor caecu;
    EmptyAbstractActor caef;

    EmptyAbstractActor caef2iz;
    EmptyAbstractActor caef3;
    EmptyAbstractActor caef3iz;
    EmptyAbstractActor caecu2;
    /**
     * Video offer. It stays an idle 35x35 actor until an empty shot builds the offer while a video
     * is loaded. The touch-up check stages whatever it holds once fallos reaches 2.
     */
    EmptyAbstractActor publi;

    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor cae22iz;

    EmptyAbstractActor cae3iz;

    EmptyAbstractActor cae5iz;

    EmptyAbstractActor cae6iz;

    EmptyAbstractActor cae7iz;

    EmptyAbstractActor caecuiz;
    EmptyAbstractActor caefiz;
    EmptyAbstractActor caecu2iz;

    /**
     * Reload buttons: cartucho loads 1 bullet, cartucho2 loads 2 and cartucho3 loads 3. The shot
     * callback stages the one that brings balas back to 3. cartucho2 and cartucho3 share the same
     * spot.
     */
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    /**
     * Landing fields (mu*). A fall that reaches linea becomes one of these at the fall's spot, and
     * the next series start removes the one each field holds.
     */
    EmptyAbstractActor muf;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor muf3;
    EmptyAbstractActor muf3iz;

    EmptyAbstractActor mufiz;

    EmptyAbstractActor mu1;
    EmptyAbstractActor mu2;
    EmptyAbstractActor mu22;
    EmptyAbstractActor mu3;
    EmptyAbstractActor mu33;
    EmptyAbstractActor mu5;
    EmptyAbstractActor mu6;
    EmptyAbstractActor mu7;

    EmptyAbstractActor mucu;

    EmptyAbstractActor mu1iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor mu22iz;

    EmptyAbstractActor mu3iz;

    EmptyAbstractActor mu5iz;

    EmptyAbstractActor mu6iz;

    EmptyAbstractActor mu7iz;

    EmptyAbstractActor mucuiz;

    EmptyAbstractActor mucu2;
    EmptyAbstractActor mucu2iz;

    /**
     * Black patches laid over the oaks. checkCollision counts a probe on any of them as a miss,
     * ranked in its chain against the birds.
     */
    EmptyAbstractActor encina033iz;
    EmptyAbstractActor encina03iz;
    EmptyAbstractActor encina05de;
    EmptyAbstractActor encina05iz;
    EmptyAbstractActor encina055iz;

    EmptyAbstractActor encina3iz;
    EmptyAbstractActor encina5de;
    EmptyAbstractActor encina5iz;

    EmptyAbstractActor encina01de;
    EmptyAbstractActor encina011de;

    EmptyAbstractActor encinacen6;
    EmptyAbstractActor encinacen06;

    /**
     * Feather bursts made for each hit at the bird's spot. The fields hold only the latest one.
     */
    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;
    /**
     * Dust puff for a shot into an oak. The next empty shot removes the latest one.
     */
    EmptyAbstractActor polvo;
    /**
     * Drawn over the shooter. The win sequence removes and re-adds it together with tapa, so both
     * stay on top of the new tirador.
     */
    EmptyAbstractActor matapa;
    /**
     * Trigger target: a 1300x850 rectangle starting at (100, 100). A series starts on the frame
     * its trigger, run to run5, first overlaps it.
     */
    EmptyAbstractActor megaraya;

    EmptyAbstractActor tapa;
    EmptyAbstractActor puesto;

	/** Actores vacíos */
    EmptyAbstractActor run;
    /**
     * Together with run, these are the series triggers. Each is a 50x50 actor moving toward (300,
     * 300). When it reaches megaraya it starts its series and is retired to an idle 2x2 actor.
     */
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    /**
     * Zero-length fade that makes negro transparent from its first act.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * Shot sound. It plays once for a bird hit or an empty shot, and twice at once for an oak hit.
     */
    Sound disparo;
	/** Sonidos */
    Sound cargar;
    /**
     * Played together with burro only when a series reaches eight hits.
     */
    Sound chillido;
    Sound burro;
    /**
     * Played each time a fall reaches linea.
     */
    Sound golpe;
    /**
     * Plays for the intro load and the 3-bullet reload. cargar goes with the 1-bullet reload, and
     * cargar and cargar2 play together for the 2-bullet reload.
     */
    Sound carga3;
    Sound cargar2;

    /**
     * The setUp calls must keep this order. setUpMenu builds Text with the font made in
     * setUpScreenElements, and the intro queued in setUpActors stages zona0, which setUpInfoPanel
     * builds. googleServices is set after them; no setUp method reads it directly, only callbacks
     * that run later.
     */
    public Nivel_26(final Game game, String screenName,GoogleServices googleServices) {

        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices=googleServices;
        // Lets the service call back onRewardedEvent when a video pays out.
        this.googleServices.setVideoEventListener(this);

    }

    /**
     * Makes the transparent negro, the background, both message fonts and the seven sounds. All
     * seven sounds are stopped and disposed in each end sequence after the screen switches.
     */
    @Override
    public void setUpScreenElements() {

        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);

        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                0 * AppSettings.getWorldPositionYRatio());
        // With duration 0 the alpha is applied on negro's first act, so the actor does not cover
        // the scene until an end sequence fades it in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0);
        negro.addAction(alpha);
        // negro is staged before the other actors this level adds, so it starts beneath them.
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo2);

        // Scaling by the world size ratio keeps the message text in proportion with the scaled
        // world. font2 uses the same files at 0.5.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        this.disparo.setLooping(0L, true);

        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        this.cargar.setLooping(0L, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        this.cargar2.setLooping(0L, true);

        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        this.chillido.setLooping(0L, true);

        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        this.burro.setLooping(0L, true);
        golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        this.golpe.setLooping(0L, true);

        carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        this.carga3.setLooping(0L, true);

    }

    /**
     * Places the goal text, megaraya, linea, the aim zones and the marker actors, and opens the
     * preferences. Only some of these are staged here. zona5 to zona12 wait for the intro and
     * zona1 to zona4 stay off the stage, while video, mega and suma hold counters without being
     * drawn.
     */
    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2,
                515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The goal message stays up only for the 4 s before the first load.
        text.setText("Superar nivel 700Ptos");
        getStage().addActor(text);

        // With ratios of 1, megaraya covers x 100 to 1400 and y 100 to 950. That puts (300, 300),
        // where every trigger is headed, well inside it.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(),
                100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        // With ratios of 1, the strip runs from y 165 to 175 across x 0 to 1300. Falls move down
        // by 400 or 500 from the bird's height at the time of the hit.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                170 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        // Hit zones; they are built here but not added to the stage
        zona1 = new EmptyAbstractActor(650, 400, true);
        // With ratios of 1, zona1 covers x 565 to 1215 and y 281 to 681, the right part of the
        // sky. The setPosition pattern x*ratio - width/2, used throughout this class, centers an
        // actor on the given point.
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        // zona2 and zona3 are 125-wide columns centered at x 505 and x 380, over the middle oak.
        // zona4 covers x 0 to 320 on the left.
        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125, 400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2,
                481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);
        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);
        // zona5 to zona12 are lower, smaller boxes centered at heights from 115 to 270, near the
        // oaks and the ground. The intro stages them while zona1 to zona4 stay off the stage, but
        // checkCollision calls the same test for all twelve.
        zona5 = new EmptyAbstractActor(450, 140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2,
                255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);
        zona6 = new EmptyAbstractActor(100, 130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2,
                250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);
        zona7 = new EmptyAbstractActor(40, 95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2,
                235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);
        zona8 = new EmptyAbstractActor(40, 95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2,
                235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);
        zona9 = new EmptyAbstractActor(80, 140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2,
                257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);
        zona10 = new EmptyAbstractActor(385, 170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);
        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2,
                190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);
        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(),
                115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        // video is placed without the ratios and never staged; it is kept only for its flag.
        video = new VideoActor(counterFont());
        video.setPosition(1650, 1490);
        video.video = 0;

        // serie is centered at (640, 90), near the bottom of the screen.
        serie = new SerieActor(counterFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2,
                90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);

        // mega is placed but not staged; only its count is read.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2,
                200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        // suma and fase sit at the same point, y 2540 times the ratio. Only fase is staged.
        suma = new FaseActor(counterFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;

        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2,
                2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        // fallos and puntuacion sit at the top left, at y 540. balas sits at the bottom left, at y
        // 80.
        fallos = new FallosActor(counterFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2,
                540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        balas = new BalasActor(counterFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2,
                80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        // marcador shows 26 until the intro removes it.
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2,
                505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 26;
        getStage().addActor(marcador);
        // Opened at setup and written only by the win sequence.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Creates the level's actors, places them in the world and adds them to the stage,
     * including the shooter's loading sequence that runs on timed actions.
     */
    private void setUpActors() {

        // These 35x35 actors start unstaged at the origin. From there they cannot reach megaraya
        // at (100, 100) or linea at about y 165, so the trigger and landing tests on them stay
        // false until a series or a hit puts a real actor in the field.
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
        // bala, mira and the birds are parked at far-apart points: (-7370, 9790), (57300, -15300)
        // and (5300, 5500) times the ratios. No parked pair can therefore overlap in
        // checkCollision.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1bis = new Tren(0, 0, false);
        p1bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2 = new Tren(0, 0, false);
        pfren2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0, 0, false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7 = new Tren(0, 0, false);
        p7.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p7iz = new Tren(0, 0, false);
        p7iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0, 0, false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());

        // The oak images are staged back to front: encifon first, then the middle, right and left
        // oaks. Each series start reorders them around its birds.
        encifon = new EmptyAbstractActor(750, 192, true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        encifon.setPosition(0, 310 * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);

        encinacen6 = new EmptyAbstractActor(255, 185, true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition(470 * AppSettings.getWorldPositionXRatio() - encinacen6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - encinacen6.getHeight() / 2);
        getStage().addActor(encinacen6);

        encina5iz = new EmptyAbstractActor(240, 223, true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition(838 * AppSettings.getWorldPositionXRatio() - encina5iz.getWidth() / 2, 417 * AppSettings.getWorldPositionYRatio() - encina5iz.getHeight() / 2);
        getStage().addActor(encina5iz);

        encina5de = new EmptyAbstractActor(140, 150, true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0, 418 * AppSettings.getWorldPositionYRatio() - encina5de.getHeight() / 2);
        getStage().addActor(encina5de);

        encina3iz = new EmptyAbstractActor(200, 190, true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition(860 * AppSettings.getWorldPositionXRatio() - encina3iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina3iz.getHeight() / 2);
        getStage().addActor(encina3iz);

        encinade = new EmptyAbstractActor(295, 330, true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0, 320 * AppSettings.getWorldPositionYRatio() - encinade.getHeight() / 2);
        getStage().addActor(encinade);

        // puesto is centered at (470, 65), just below where tirador stands.
        puesto = new EmptyAbstractActor(180, 165, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470 * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2, 65 * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);

        // Black hit patches over the oaks. Their position in checkCollision's chain decides
        // whether a probe on both a patch and a bird counts as a miss or a hit.
        encina01de = new EmptyAbstractActor(250, 120, true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0, 345 * AppSettings.getWorldPositionYRatio() - encina01de.getHeight() / 2);
        getStage().addActor(encina01de);

        encina011de = new EmptyAbstractActor(110, 100, true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition(180 * AppSettings.getWorldPositionXRatio() - encina011de.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - encina011de.getHeight() / 2);
        getStage().addActor(encina011de);

        encina03iz = new EmptyAbstractActor(120, 180, true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition(900 * AppSettings.getWorldPositionXRatio() - encina03iz.getWidth() / 2, 340 * AppSettings.getWorldPositionYRatio() - encina03iz.getHeight() / 2);
        getStage().addActor(encina03iz);

        encina033iz = new EmptyAbstractActor(60, 90, true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition(817 * AppSettings.getWorldPositionXRatio() - encina033iz.getWidth() / 2, 333 * AppSettings.getWorldPositionYRatio() - encina033iz.getHeight() / 2);
        getStage().addActor(encina033iz);

        encina05de = new EmptyAbstractActor(120, 130, true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0, 410 * AppSettings.getWorldPositionYRatio() - encina05de.getHeight() / 2);
        getStage().addActor(encina05de);

        encina05iz = new EmptyAbstractActor(120, 150, true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - encina05iz.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - encina05iz.getHeight() / 2);
        getStage().addActor(encina05iz);

        encina055iz = new EmptyAbstractActor(140, 70, true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition(890 * AppSettings.getWorldPositionXRatio() - encina055iz.getWidth() / 2, 435 * AppSettings.getWorldPositionYRatio() - encina055iz.getHeight() / 2);
        getStage().addActor(encina055iz);

        encinacen06 = new EmptyAbstractActor(170, 130, true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition(447 * AppSettings.getWorldPositionXRatio() - encinacen06.getWidth() / 2, 395 * AppSettings.getWorldPositionYRatio() - encinacen06.getHeight() / 2);
        getStage().addActor(encinacen06);

        // tirador's actions run the whole intro: 4 s of waiting, a 2.1 s load, then 1.5 s more.
        // Shots are therefore enabled 7.6 s after the screen is built.
        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                // The goal text leaves as the first load starts.
                text.remove();

                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // When the load animation finishes, the level marker goes and the magazine
                        // is set to 3 bullets.
                        marcador.remove();
                        balas.balas = 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // fase 1 arms the stage listener; touches before this point do
                                // nothing.
                                fase.fase = 1;

                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // The first sight appears at (475, 205), above the shooter.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // zona0 and then zona5 to zona12 are staged now. scene2d hit-tests
                                // later actors first, so wherever a zone overlaps zona0 the touch
                                // lands on the zone.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // moveTo with duration 0 places run at (300, 300) on its first
                                // act, already inside megaraya, so series 1 starts on the frames
                                // right after the intro.
                                run = new EmptyAbstractActor(50, 50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));

            }
        })));

        // tirador is staged after the oaks and puesto, so it draws over them. matapa and tapa are
        // staged next and draw over it.
        getStage().addActor(tirador);

        matapa = new EmptyAbstractActor(100, 90, true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition(465 * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        // A 1300x45 strip along the bottom edge, staged last in setup.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);

        getStage().addActor(tapa);

    }


    /**
     * Shot resolution, series starts and landings all happen in the single checkCollision pass
     * that follows the base render. Apart from the series and zone tests, at most one shot or
     * landing is handled per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }


    /**
     * Runs each frame: the series triggers (run to run5 against megaraya), the zone tests that
     * turn the shooter toward the shot, then one else-if chain in which at most one branch runs:
     * a shot on an oak (miss), a shot on a bird (hit), a fall reaching linea, or a shot on
     * nothing but the sight (miss). The chain's order decides which actor a shot counts against.
     */
    private void checkCollision(){

        // First series: run is set moving by the intro in setUpActors. Each series resets
        // mega.puntos (the hits of this series, for the bonus) and serie.serie, clears the
        // landed birds, launches its birds and sets the next trigger moving.
        if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
            // mega restarts at 0 so the bonus counts only this series' hits. Setting suma to 1
            // while mega is 0 pays nothing until a hit comes.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=1;
            // Clears the landed birds. The oaks are taken off and added back after the new
            // birds, so the birds fly behind them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu5.remove(); mu6.remove(); mu7.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu5iz.remove(); mu6iz.remove(); mu7iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
            // encifon goes back first, so the birds staged next draw in front of it.
            getStage().addActor(encifon);

            // p1, p1iz, p2, p2iz, p5, p3iz, pfren
            p1= new Tren(44,57,true);
            // p1 waits 1 s, tilts to -15 degrees and takes 3.7 s to reach (660, 420). It then
            // tilts to -7 and takes 1.1 s to (810, 470) while shrinking to 0.9. Finally it levels
            // and reaches (1300, 550) 2.3 s later, 8.1 s after the series start.
            p1.setPosition(-100*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                    470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
            p1.setAnimation(Assets.anim_p1, true,true);
            p1.addAction(
                    sequence(
                            delay(1),
                            rotateTo(-15f,0),
                            moveTo(660*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                                    420*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,3.7f),
                            rotateTo(-7f,0),
                            parallel(moveTo(810*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                                    470*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1.1f),
                                    scaleTo(0.9f,0.9f,1f)),
                            rotateTo(0,0),
                            moveTo(1300*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                                    550*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,2.3f)));
            getStage().addActor(p1);
            p1iz= new Tren(46,49,true);
            // p1iz enters from the right at (1200, 520). After 0.2 s it takes 2 s to (940, 490),
            // then grows to 1.18 on a 0.9 s leg to (855, 466). Two more 0.9 s legs take it via
            // (770, 440) and (700, 455), and it climbs to (100, 700) in 3.6 s: 8.5 s in all.
            p1iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                    520*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
            p1iz.setAnimation(Assets.anim_p1iz, true,true);
            p1iz.addAction(
                    sequence(
                            delay(0.2f),
                            moveTo(940*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                                    490*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2f),
                            parallel(moveTo(855*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                                    466*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
                                    scaleTo(1.18f,1.18f,0.9f)),
                            moveTo(770*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                                    440*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
                            moveTo(700*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                                    455*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,0.9f),
                            moveTo(100*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,
                                    700*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.6f)));
            getStage().addActor(p1iz);
            p2= new Tren(46,69,true);
            // p2 waits 10 s and takes 2.7 s to (250, 410). A Runnable then swaps its animation and
            // queues the rest, so the second half is added only when the first ends. That half is
            // 0.9 s to (350, 420) while shrinking to 0.95, then 4.5 s to (1300, 460), ending 18.1
            // s after the series start.
            p2.setPosition(-100*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
                    470*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
            p2.setAnimation(Assets.anim_p2, true,true);
            p2.addAction(
                    sequence(
                            delay(10),
                            moveTo(250*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
                                    410*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,2.7f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p2.setAnimationMomentary(Assets.anim_p21,true,Assets.anim_p22,true,false);
                                    p2.addAction(
                                            sequence(
                                                    parallel(moveTo(350*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
                                                            420*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,0.9f),
                                                            scaleTo(0.95f,0.95f,0.9f)),
                                                    moveTo(1300*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2,
                                                            460*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,4.5f)));
                                }
                            })));
            getStage().addActor(p2);
            p2iz= new Tren(50,62,true);
            // p2iz waits 11 s, then takes 4.5 s from the right edge to (565, 400). It swaps
            // animation and takes another 4.5 s out to (-100, 500), leaving 20 s after the series
            // start.
            p2iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                    470*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
            p2iz.setAnimation(Assets.anim_p2iz, true,true);
            p2iz.addAction(
                    sequence(
                            delay(11),
                            moveTo(565*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p2iz.setAnimationMomentary(Assets.anim_p21iz,true,Assets.anim_p22iz,true,false);
                                    p2iz.addAction(
                                            sequence(
                                                    moveTo(-100*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                                                            500*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f)));
                                }
                            })));
            getStage().addActor(p2iz);
            p5= new Tren(43,55,true);
            // p5 waits 6 s, tilts to -5 degrees for a 3.2 s leg to (480, 400), then levels and
            // reaches (1300, 460) after 4.1 s: 13.3 s in all.
            p5.setPosition(-100*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
                    440*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
            p5.setAnimation(Assets.anim_p5, true,true);
            p5.addAction(
                    sequence(
                            delay(6),
                            rotateTo(-5,0),
                            moveTo(480*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.2f),
                            rotateTo(0,0),
                            moveTo(1300*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,
                                    460*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,4.1f)));
            getStage().addActor(p5);
            p3iz= new Tren(47,50,true);
            // p3iz waits 12.5 s and takes 2.8 s to (1000, 430). Its Runnable then queues a 1.2 s
            // leg growing to 1.15, legs of 1 s and 0.9 s, and a 5 s exit to (-100, 470) while
            // shrinking to 0.9. It is the last bird of this series, leaving 23.4 s after the
            // start.
            p3iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                    520*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
            p3iz.setAnimation(Assets.anim_p3iz, true,true);
            p3iz.addAction(
                    sequence(
                            delay(12.5f),
                            moveTo(1000*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                                    430*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,2.8f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
                                    p3iz.addAction(
                                            sequence(
                                                    parallel(moveTo(890*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                                                            440*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.2f),
                                                            scaleTo(1.15f,1.15f,0.9f)),
                                                    moveTo(820*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                                                            450*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1f),
                                                    moveTo(770*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                                                            440*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,0.9f),
                                                    parallel(moveTo(-100*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,
                                                            470*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,5),
                                                            scaleTo(0.9f,0.9f,3f))
                                            ));
                                }
                            })));
            getStage().addActor(p3iz);
            pfren= new Tren(62,50,true);
            // pfren starts on screen at (270, 320) rather than at an edge. After 3.5 s it rises
            // through (285, 350) to (330, 400), growing to 1.19. Its Runnable then swaps animation
            // and sends it up to (550, 700), leaving 9.1 s after the start.
            pfren.setPosition(270*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
                    320*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
            pfren.setAnimation(Assets.anim_p53, true,true);
            pfren.setAnimationMomentary(Assets.anim_fren31,true,Assets.anim_fren32,true,false);
            pfren.addAction(
                    sequence(
                            delay(3.5f),
                            parallel(moveTo(285*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
                                    350*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
                                    scaleTo(1.11f,1.11f,0.7f)),
                            parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.3f),
                                    scaleTo(1.19f,1.19f,1.2f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren.setAnimationMomentary(Assets.anim_fren33,true,Assets.anim_fren34,true,false);
                                    pfren.addAction(
                                            sequence(
                                                    moveTo(360*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
                                                            430*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,0.7f),
                                                    moveTo(550*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,2.9f)
                                            ));
                                }
                            })));
            getStage().addActor(pfren);

            getStage().addActor(encinacen6);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);
            // Retires this trigger: the field now holds an unstaged 2x2 actor, so the series starts once.
            run.setTextureRegion(Assets.img_negro,false); run = new EmptyAbstractActor(2,2,false);

            // The next series starts when run2 reaches megaraya, about 26 s from now.
            run2 = new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro,false); run2.setPosition(0,
                    -1300);
            // With ratios of 1, run2 climbs 1600 units in 31 s, about 51.6 per second. Its 50-high
            // box therefore reaches megaraya's bottom edge at y 100 after about 26.2 s. By then
            // p3iz, this series' longest path at 23.4 s, has already left.
            run2.addAction(moveTo(300, 300,31));
            getStage().addActor(run2);

        }

        // Second series, started by run2.
        if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
            mega.puntos=0;
            suma.fase=1;
            serie.serie=2;
            // Clears the landed birds. The oaks are taken off and added back after the new
            // birds, so the birds fly behind them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu5.remove(); mu6.remove(); mu7.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu5iz.remove(); mu6iz.remove(); mu7iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
            getStage().addActor(encifon);

            // p3, p33iz, p22, p22iz, pcu, pcu2iz, pfren2iz
            p3= new Tren(52,55,true);
            // p3 waits 0.5 s, reaches (125, 490) in 1.9 s and then (150, 487) in 0.6 s. Its
            // Runnable then queues four legs: 0.5 s, 0.9 s while shrinking to 0.95, 1.7 s, and 4.5
            // s up to (1000, 700). That is 10.6 s in all.
            p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                    410*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p3, true,true);
            p3.addAction(
                    sequence(
                            delay(0.5f),
                            moveTo(125*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                    490*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.9f),
                            moveTo(150*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                    487*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p31,true,Assets.anim_p32,true,false);
                                    p3.addAction(
                                            sequence(
                                                    moveTo(163*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            483*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.5f),
                                                    parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            500*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
                                                            scaleTo(0.95f,0.95f,0.9f)),
                                                    moveTo(430*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            480*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.7f),
                                                    moveTo(1000*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.5f)
                                            ));
                                }
                            })));
            getStage().addActor(p3);
            p33iz= new Tren(60,51,true);
            // p33iz waits 9 s, then takes 4.2 s to (565, 375), 0.9 s to (420, 400) and 2.4 s out
            // to (-100, 470). It leaves 16.5 s after the start with no animation change.
            p33iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
                    470*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2);
            p33iz.setAnimation(Assets.anim_p33iz, true,true);
            p33iz.addAction(
                    sequence(
                            delay(9),
                            moveTo(565*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
                                    375*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,4.2f),
                            moveTo(420*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.9f),
                            moveTo(-100*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2,
                                    470*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,2.4f)));
            getStage().addActor(p33iz);
            p22= new Tren(44,56,true);
            // p22 waits 1.2 s, crosses to (450, 420) in 3.3 s and reaches (1300, 450) 4.3 s later:
            // 8.8 s in all.
            p22.setPosition(-100*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
                    400*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2);
            p22.setAnimation(Assets.anim_p22, true,true);
            p22.addAction(
                    sequence(
                            delay(1.2f),
                            moveTo(450*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
                                    420*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,3.3f),
                            moveTo(1300*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2,
                                    450*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,4.3f)));
            getStage().addActor(p22);
            p22iz= new Tren(46,58,true);
            // p22iz waits 12 s, takes 4.9 s to (565, 390) and then 4.2 s out to (-100, 485). At
            // 21.1 s it is this series' longest path.
            p22iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
                    490*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2);
            p22iz.setAnimation(Assets.anim_p22iz, true,true);
            p22iz.addAction(
                    sequence(
                            delay(12),
                            moveTo(565*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
                                    390*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.9f),
                            moveTo(-100*AppSettings.getWorldPositionXRatio()-p22iz.getWidth()/2,
                                    485*AppSettings.getWorldPositionYRatio()-p22iz.getHeight()/2,4.2f)));
            getStage().addActor(p22iz);
            pcu= new Tren(69,75,true);
            // pcu enters above the top left at (-100, 710). After 5 s it reaches (120, 570) in 3.9
            // s. The Runnable then takes it down into the middle oak in three legs totalling 5 s,
            // shrinking to 0.6, before the zero-time jump 13.9 s after the start.
            pcu.setPosition(-100*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                    710*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2);
            pcu.setAnimation(Assets.anim_pcu1, true,true);
            pcu.addAction(
                    sequence(
                            delay(5),
                            moveTo(120*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                                    570*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,3.9f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu.setAnimationMomentary(Assets.anim_pcu1,true,Assets.anim_pcu11,true,false);
                                    // pcu settles into the middle oak, behind encinacen6, and is then moved
                                    // far off screen.
                                    pcu.addAction(
                                            sequence(
                                                    parallel(moveTo(315*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                                                            500*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.6f),
                                                            scaleTo(0.8f,0.8f,1.6f)),
                                                    parallel(moveTo(373*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                                                            430*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,1.1f),
                                                            scaleTo(0.7f,0.7f,1.1f)),
                                                    parallel(moveTo(357*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                                                            310*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,2.3f),
                                                            scaleTo(0.6f,0.6f,2.1f)),
                                                    moveTo(122500*AppSettings.getWorldPositionXRatio()-pcu.getWidth()/2,
                                                            -22250*AppSettings.getWorldPositionYRatio()-pcu.getHeight()/2,0)
                                            ));
                                }
                            })));
            getStage().addActor(pcu);
            pcu2iz= new Tren(54,54,true);
            // pcu2iz enters above the center at (690, 710), waits 10 s and takes 3.6 s to (500,
            // 520). It then settles through (340, 440), (310, 380) and (290, 290) over 5.8 s,
            // shrinking to 0.7. The final moveTo with duration 0 jumps it far off at once, so it
            // cannot be hit after settling.
            pcu2iz.setPosition(690*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                    710*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true,true);
            pcu2iz.addAction(
                    sequence(
                            delay(10),
                            moveTo(500*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                                    520*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,3.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz,true,Assets.anim_pcu22iz,true,false);
                                    pcu2iz.addAction(
                                            sequence(
                                                    parallel(moveTo(340*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                                                            440*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.8f),
                                                            scaleTo(0.9f,0.9f,1.8f)),
                                                    parallel(moveTo(310*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                                                            380*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.3f),
                                                            scaleTo(0.75f,0.75f,1.3f)),
                                                    parallel(moveTo(290*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                                                            290*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,2.7f),
                                                            scaleTo(0.7f,0.7f,2.5f)),
                                                    moveTo(221500*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,
                                                            -11250*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,0)
                                            ));
                                }
                            })));
            getStage().addActor(pcu2iz);
            pfren2iz= new Tren(59,48,true);
            // pfren2iz starts on screen at (440, 330) with no delay and takes 2.7 s to (343, 405).
            // A first Runnable queues 1.7 s of legs to (385, 465) while it shrinks to 0.85. A
            // second, nested one swaps animation again for a 3.7 s climb to (390, 735): 8.1 s in
            // all.
            pfren2iz.setPosition(440*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
                    330*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2);
            pfren2iz.setAnimation(Assets.anim_freniz, true,true);
            pfren2iz.addAction(
                    sequence(
                            delay(0),
                            moveTo(343*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
                                    405*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,2.7f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz,true,Assets.anim_fren13iz,true,false);
                                    pfren2iz.addAction(
                                            sequence(
                                                    moveTo(375*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
                                                            440*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,1),
                                                    parallel(moveTo(385*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
                                                            465*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,0.7f),
                                                            scaleTo(0.85f,0.85f,0.7f)),
                                                    Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pfren2iz.setAnimationMomentary(Assets.anim_fren14iz,true,Assets.anim_fren15iz,true,false);
                                                            pfren2iz.addAction(
                                                                    sequence(
                                                                            moveTo(390*AppSettings.getWorldPositionXRatio()-pfren2iz.getWidth()/2,
                                                                                    735*AppSettings.getWorldPositionYRatio()-pfren2iz.getHeight()/2,3.7f)));
                                                        }
                                                    })));
                                }
                            })));
            getStage().addActor(pfren2iz);

            getStage().addActor(encinacen6);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);
            // Retires this trigger: the field now holds an unstaged 2x2 actor, so the series starts once.
            run2.setTextureRegion(Assets.img_negro,false); run2 = new EmptyAbstractActor(2,2,false);

            // The next series starts when run3 reaches megaraya, about 25 s from now.
            run3 = new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro,false); run3.setPosition(0,
                    -1300);
            // 30 s for 1600 units is about 53.3 per second, so with ratios of 1 run3 reaches
            // megaraya's bottom edge after about 25.3 s. p22iz, the longest path of this series,
            // has left at 21.1 s.
            run3.addAction(moveTo(300, 300,30));
            getStage().addActor(run3);

        }

        // Third series, started by run3.
        if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
            mega.puntos=0;
            suma.fase=1;
            serie.serie=3;
            // Clears the landed birds. The oaks are taken off and added back after the new
            // birds, so the birds fly behind them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu5.remove(); mu6.remove(); mu7.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu5iz.remove(); mu6iz.remove(); mu7iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
            getStage().addActor(encifon);

            // p6, p6iz, p1bis, pfren2, pcuiz, p7iz
            p6= new Tren(46,63,true);
            // p6 enters low at (-100, 240) with no delay and takes 3.5 s to (260, 400). Its
            // Runnable then queues legs of 1 s and 0.9 s and a 4.2 s exit to (1300, 460) while
            // shrinking to 0.9: 9.6 s in all.
            p6.setPosition(-100*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
                    240*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
            p6.setAnimation(Assets.anim_p6, true,true);
            p6.addAction(
                    sequence(
                            delay(0),
                            moveTo(260*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,3.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p6.setAnimationMomentary(Assets.anim_p61,true,Assets.anim_p62,true,false);
                                    p6.addAction(
                                            sequence(
                                                    moveTo(350*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
                                                            430*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,1f),
                                                    moveTo(480*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
                                                            450*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,0.9f),
                                                    parallel(moveTo(1300*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,
                                                            460*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,4.2f),
                                                            scaleTo(0.9f,0.9f,2f))
                                            ));
                                }
                            })));
            getStage().addActor(p6);
            p6iz= new Tren(46,49,true);
            // p6iz starts on screen at (700, 350) and waits 8 s. It grows through 1.1, 1.15 and
            // 1.23 on its way up to (600, 480), then makes a 2.5 s climb to (690, 680): 14 s in
            // all.
            p6iz.setPosition(700*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
                    350*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
            p6iz.setAnimation(Assets.anim_p6iz, true,true);
            p6iz.addAction(
                    sequence(
                            delay(8),
                            parallel(moveTo(600*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
                                    380*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1),
                                    scaleTo(1.1f,1.1f,1)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p6iz.setAnimationMomentary(Assets.anim_p61iz,true,Assets.anim_p62iz,true,false);
                                    p6iz.addAction(
                                            sequence(
                                                    parallel(moveTo(570*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
                                                            420*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1),
                                                            scaleTo(1.15f,1.15f,1)),
                                                    parallel(moveTo(600*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
                                                            480*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,1.5f),
                                                            scaleTo(1.23f,1.23f,1.5f)),
                                                    moveTo(690*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,
                                                            680*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2,2.5f)
                                            ));
                                }
                            })));
            getStage().addActor(p6iz);
            p1bis= new Tren(42,55,true);
            // p1bis waits 11 s, then flies via (380, 390) and (550, 420) to (1300, 590) over 8.6
            // s, leaving 19.6 s after the start. A hit on it spawns a new p1 in checkCollision.
            p1bis.setPosition(-100*AppSettings.getWorldPositionXRatio()-p1bis.getWidth()/2,
                    340*AppSettings.getWorldPositionYRatio()-p1bis.getHeight()/2);
            p1bis.setAnimation(Assets.anim_p1, true,true);
            p1bis.addAction(
                    sequence(
                            delay(11),
                            moveTo(380*AppSettings.getWorldPositionXRatio()-p1bis.getWidth()/2,
                                    390*AppSettings.getWorldPositionYRatio()-p1bis.getHeight()/2,3.2f),
                            moveTo(550*AppSettings.getWorldPositionXRatio()-p1bis.getWidth()/2,
                                    420*AppSettings.getWorldPositionYRatio()-p1bis.getHeight()/2,1.1f),
                            moveTo(1300*AppSettings.getWorldPositionXRatio()-p1bis.getWidth()/2,
                                    590*AppSettings.getWorldPositionYRatio()-p1bis.getHeight()/2,4.3f)));
            getStage().addActor(p1bis);
            pfren2= new Tren(63,53,true);
            // pfren2 starts on screen at (330, 320) and waits 3 s. It grows to 1.14 over two 1 s
            // legs up to (400, 375). Its Runnable then swaps animation for 0.9 s to (450, 420) and
            // 3.9 s up to (900, 700): 9.8 s in all.
            pfren2.setPosition(330*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
                    320*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2);
            pfren2.setAnimation(Assets.anim_fren41, true,true);
            pfren2.setAnimationMomentary(Assets.anim_fren41,true,Assets.anim_fren42,true,false);
            pfren2.addAction(
                    sequence(
                            delay(3),
                            parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
                                    340*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,1),
                                    scaleTo(1.13f,1.13f,1)),
                            parallel(moveTo(400*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
                                    375*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,1),
                                    scaleTo(1.14f,1.14f,1)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren2.setAnimationMomentary(Assets.anim_fren43,true,Assets.anim_fren44,true,false);
                                    pfren2.addAction(
                                            sequence(
                                                    moveTo(450*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
                                                            420*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,0.9f),
                                                    moveTo(900*AppSettings.getWorldPositionXRatio()-pfren2.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-pfren2.getHeight()/2,3.9f)
                                            ));
                                }
                            })));
            getStage().addActor(pfren2);
            pcuiz= new Tren(63,70,true);
            // pcuiz enters above the right at (1150, 690), waits 1 s and glides 3.9 s to (550,
            // 530) while shrinking to 0.9. It then settles into the middle oak over 5.8 s, ending
            // at scale 0.7, and jumps off screen at once, 10.7 s after the start.
            pcuiz.setPosition(1150*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                    690*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true,true);
            pcuiz.addAction(
                    sequence(
                            delay(1),
                            parallel(moveTo(550*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                                    530*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,3.9f),
                                    scaleTo(0.9f,0.9f,3.9f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz,true,Assets.anim_pcu11iz,true,false);
                                    pcuiz.addAction(
                                            sequence(
                                                    parallel(moveTo(320*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                                                            450*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,1.8f),
                                                            scaleTo(0.85f,0.85f,1.8f)),
                                                    parallel(moveTo(339*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                                                            405*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,0.9f),
                                                            scaleTo(0.78f,0.78f,0.9f)),
                                                    parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                                                            315*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,3.1f),
                                                            scaleTo(0.7f,0.7f,2.8f)),
                                                    moveTo(11500*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,
                                                            -1250*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,0)
                                            ));
                                }
                            })));
            getStage().addActor(pcuiz);
            p7iz= new Tren(44,62,true);
            // p7iz waits 12 s, then takes 4.1 s from the right edge to (800, 500) while growing to
            // 1.2. Its Runnable then queues legs of 0.5 s, 1 s and 0.8 s and a 3.9 s exit to
            // (-100, 440). At 22.3 s it is this series' longest path.
            p7iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                    360*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2);
            p7iz.setAnimation(Assets.anim_p7iz, true,true);
            p7iz.addAction(
                    sequence(
                            delay(12),
                            parallel(moveTo(800*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                                    500*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,4.1f),
                                    scaleTo(1.2f,1.2f,4.1f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p7iz.setAnimationMomentary(Assets.anim_p71iz,true,Assets.anim_p72iz,true,false);
                                    p7iz.addAction(
                                            sequence(
                                                    moveTo(760*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                                                            510*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.5f),
                                                    moveTo(660*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                                                            500*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,1f),
                                                    parallel(moveTo(540*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                                                            490*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,0.8f),
                                                            scaleTo(1.1f,1.1f,0.8f)),
                                                    moveTo(-100*AppSettings.getWorldPositionXRatio()-p7iz.getWidth()/2,
                                                            440*AppSettings.getWorldPositionYRatio()-p7iz.getHeight()/2,3.9f)
                                            ));
                                }
                            })));
            getStage().addActor(p7iz);

            getStage().addActor(encinacen6);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);
            // Retires this trigger: the field now holds an unstaged 2x2 actor, so the series starts once.
            run3.setTextureRegion(Assets.img_negro,false); run3 = new EmptyAbstractActor(2,2,false);

            // The next series starts when run4 reaches megaraya, about 25 s from now.
            run4 = new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro,false); run4.setPosition(0,
                    -1300);
            // At about 53.3 units per second over 30 s, run4 reaches megaraya after about 25.3 s
            // with ratios of 1. p7iz has left at 22.3 s.
            run4.addAction(moveTo(300, 300,30));
            getStage().addActor(run4);

        }

        // Fourth series, started by run4.
        if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
            mega.puntos=0;
            suma.fase=1;
            serie.serie=4;
            // Clears the landed birds. The oaks are taken off and added back after the new
            // birds, so the birds fly behind them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu5.remove(); mu6.remove(); mu7.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu5iz.remove(); mu6iz.remove(); mu7iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
            getStage().addActor(encifon);

            // p7, p33, pfreniz, pfren3, pcu2, p5izbis
            p7= new Tren(43,61,true);
            // p7 waits 0.3 s and takes 3.6 s to (320, 450). It then swaps animation and crosses to
            // (1300, 430) in 6.2 s: 10.1 s in all.
            p7.setPosition(-100*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
                    480*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2);
            p7.setAnimation(Assets.anim_p7, true,true);
            p7.addAction(
                    sequence(
                            delay(0.3f),
                            moveTo(320*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
                                    450*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,3.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p7.setAnimationMomentary(Assets.anim_p71,true,Assets.anim_p72,true,false);
                                    p7.addAction(
                                            sequence(
                                                    moveTo(1300*AppSettings.getWorldPositionXRatio()-p7.getWidth()/2,
                                                            430*AppSettings.getWorldPositionYRatio()-p7.getHeight()/2,6.2f)));
                                }
                            })));
            getStage().addActor(p7);
            p33= new Tren(50,67,true);
            // p33 starts on screen at (140, 320) and waits 9.5 s. It grows to 1.1 on a 2.6 s leg,
            // crosses via (550, 385) to (680, 370) while shrinking to 0.9, and leaves at (1300,
            // 360). That is 19 s in all, the longest path of this series.
            p33.setPosition(140*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
                    320*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2);
            p33.setAnimation(Assets.anim_p33, true,true);
            p33.addAction(
                    sequence(
                            delay(9.5f),
                            parallel(moveTo(335*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
                                    392*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,2.6f),
                                    scaleTo(1.1f,1.1f,2.6f)),
                            moveTo(550*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
                                    385*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.9f),
                            parallel(moveTo(680*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
                                    370*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.1f),
                                    scaleTo(0.9f,0.9f,1.1f)),
                            moveTo(1300*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,
                                    360*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,3.9f)));
            getStage().addActor(p33);
            pfreniz= new Tren(49,48,true);
            // pfreniz starts on screen at (760, 360), waits 2 s and takes 2.5 s to (610, 410)
            // while growing to 1.05. Its Runnable then queues legs up to (460, 700): 9.5 s in all.
            pfreniz.setPosition(760*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
                    360*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
            pfreniz.setAnimation(Assets.anim_fren, true,true);
            pfreniz.addAction(
                    sequence(
                            delay(2),
                            parallel(moveTo(610*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
                                    410*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,2.5f),
                                    scaleTo(1.05f,1.05f,2.5f)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfreniz.setAnimationMomentary(Assets.anim_fren1,true,Assets.anim_fren11,true,false);
                                    pfreniz.addAction(
                                            sequence(
                                                    moveTo(580*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
                                                            460*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1),
                                                    moveTo(570*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
                                                            490*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,0.9f),
                                                    moveTo(460*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,3.1f)
                                            ));
                                }
                            })));
            getStage().addActor(pfreniz);
            pfren3= new Tren(55,55,true);
            // pfren3 waits on screen at (430, 375) for 11 s. Its first Runnable only swaps
            // animation, and the same sequence goes on to two growing legs, to scale 1.18 and then
            // 1.3. The second Runnable queues the 3.9 s climb to (840, 700), ending 17.1 s after
            // the start.
            pfren3.setPosition(430*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
                    375*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2);
            pfren3.setAnimation(Assets.anim_fren41iz, true,true);
            pfren3.addAction(
                    sequence(
                            delay(11),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3.setAnimationMomentary(Assets.anim_fren62,true,Assets.anim_fren63,true,false);
                                }
                            }),
                            parallel(moveTo(410*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,1),
                                    scaleTo(1.18f,1.18f,1)),
                            parallel(moveTo(490*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
                                    460*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,1.2f),
                                    scaleTo(1.3f,1.3f,1)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3.setAnimationMomentary(Assets.anim_fren64,true,Assets.anim_fren64,true,false);
                                    pfren3.addAction(
                                            sequence(
                                                    moveTo(840*AppSettings.getWorldPositionXRatio()-pfren3.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-pfren3.getHeight()/2,3.9f)));
                                }
                            })));
            getStage().addActor(pfren3);
            pcu2= new Tren(50,50,true);
            // pcu2 enters above the left at (-80, 710), waits 5 s and reaches (200, 540) in 3.9 s.
            // It then settles over 4.3 s down to (330, 290) at scale 0.7 before jumping off
            // screen: 13.2 s in all.
            pcu2.setPosition(-80*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                    710*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2);
            pcu2.setAnimation(Assets.anim_pcu2, true,true);
            pcu2.addAction(
                    sequence(
                            delay(5),
                            moveTo(200*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                                    540*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,3.9f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pcu2.setAnimationMomentary(Assets.anim_pcu21,true,Assets.anim_pcu22,true,false);
                                    pcu2.addAction(
                                            sequence(
                                                    parallel(moveTo(300*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                                                            430*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.8f),
                                                            scaleTo(0.9f,0.9f,1.8f)),
                                                    parallel(moveTo(322*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                                                            350*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.3f),
                                                            scaleTo(0.79f,0.79f,1.3f)),
                                                    parallel(moveTo(330*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                                                            290*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,1.2f),
                                                            scaleTo(0.7f,0.7f,1.2f)),
                                                    moveTo(221500*AppSettings.getWorldPositionXRatio()-pcu2.getWidth()/2,
                                                            -11250*AppSettings.getWorldPositionYRatio()-pcu2.getHeight()/2,0)
                                            ));
                                }
                            })));
            getStage().addActor(pcu2);
            p5izbis= new Tren(52,54,true);
            // p5izbis waits 0.8 s, tilts 15 degrees and glides 4.5 s to (690, 370) while growing
            // to 1.15, then tilts to 10. Its Runnable queues a 2.1 s leg, levels it and sends it
            // out to (-100, 550) over 4.6 s: 12 s in all. A hit on it spawns a wounded p5iz in
            // checkCollision.
            p5izbis.setPosition(1200*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
                    360*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2);
            p5izbis.setAnimation(Assets.anim_fren3iz, true,true);
            p5izbis.addAction(
                    sequence(
                            delay(0.8f),
                            rotateTo(15,0),
                            parallel(moveTo(690*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
                                    370*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.5f),
                                    scaleTo(1.15f,1.15f,4.5f)),
                            rotateTo(10,0),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5izbis.setAnimationMomentary(Assets.anim_fren31iz,true,Assets.anim_fren32iz,true,false);
                                    p5izbis.addAction(
                                            sequence(
                                                    parallel(moveTo(500*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
                                                            390*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,2.1f),
                                                            scaleTo(0.95f,0.95f,1.1f)),
                                                    rotateTo(0,0),
                                                    moveTo(-100*AppSettings.getWorldPositionXRatio()-p5izbis.getWidth()/2,
                                                            550*AppSettings.getWorldPositionYRatio()-p5izbis.getHeight()/2,4.6f)));
                                }
                            })));
            getStage().addActor(p5izbis);

            getStage().addActor(encinacen6);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);
            // Retires this trigger: the field now holds an unstaged 2x2 actor, so the series starts once.
            run4.setTextureRegion(Assets.img_negro,false); run4 = new EmptyAbstractActor(2,2,false);

            // The next series starts when run5 reaches megaraya, about 26 s from now.
            run5 = new EmptyAbstractActor(50,50,true); run5.setTextureRegion(Assets.img_negro,false); run5.setPosition(0,
                    -1300);
            // 31 s for 1600 units gives about 51.6 per second, so run5 reaches megaraya after
            // about 26.2 s with ratios of 1. That is well after p33 leaves at 19 s.
            run5.addAction(moveTo(300, 300,31));
            getStage().addActor(run5);

        }

        // Fifth series, started by run5.
        if(CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)){
            mega.puntos=0;
            suma.fase=1;
            serie.serie=5;
            // Clears the landed birds. The oaks are taken off and added back after the new
            // birds, so the birds fly behind them.
            mu1.remove(); mu2.remove(); mu22.remove(); mu3.remove(); mu33.remove(); mu5.remove(); mu6.remove(); mu7.remove(); mu1iz.remove(); mu2iz.remove(); mu22iz.remove(); mu3iz.remove(); mu5iz.remove(); mu6iz.remove(); mu7iz.remove(); muf.remove(); mufiz.remove(); muf2iz.remove(); muf3.remove(); muf3iz.remove(); mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encina5iz.remove(); encina3iz.remove(); encinade.remove(); encinacen6.remove(); encifon.remove(); encina5de.remove();
            getStage().addActor(encifon);

            // pfren3iz, p5iz, p3, p2iz
            pfren3iz= new Tren(59,59,true);
            // pfren3iz starts on screen at (416, 370). After 0.5 s a Runnable swaps its animation,
            // and two 1 s legs lift it to (360, 430) while it grows to 1.24. A second Runnable
            // then sends it to (100, 700) over 3.9 s: 6.4 s in all.
            pfren3iz.setPosition(416*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
                    370*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2);
            pfren3iz.setAnimation(Assets.anim_fren41iz, true,true);
            pfren3iz.addAction(
                    sequence(
                            delay(0.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3iz.setAnimationMomentary(Assets.anim_fren62iz,true,Assets.anim_fren63iz,true,false);
                                }
                            }),
                            parallel(moveTo(390*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
                                    395*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,1),
                                    scaleTo(1.16f,1.16f,1)),
                            parallel(moveTo(360*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
                                    430*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,1),
                                    scaleTo(1.24f,1.24f,1)),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    pfren3iz.setAnimationMomentary(Assets.anim_fren64iz,true,Assets.anim_fren65iz,true,false);
                                    pfren3iz.addAction(
                                            sequence(
                                                    moveTo(100*AppSettings.getWorldPositionXRatio()-pfren3iz.getWidth()/2,
                                                            700*AppSettings.getWorldPositionYRatio()-pfren3iz.getHeight()/2,3.9f)));
                                }
                            })));
            getStage().addActor(pfren3iz);
            p5iz= new Tren(40,46,true);
            // p5iz starts on screen at (750, 360), waits 5 s and takes 3.2 s to (430, 400). It
            // grows to 1.1 on a 3.3 s leg to (240, 460) and to 1.3 on the 4.1 s exit to (-100,
            // 580): 15.6 s in all.
            p5iz.setPosition(750*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
                    360*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2);
            p5iz.setAnimation(Assets.anim_p5iz, true,true);
            p5iz.addAction(
                    sequence(
                            delay(5),
                            moveTo(430*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
                                    400*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,3.2f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p5iz.setAnimationMomentary(Assets.anim_p51iz,true,Assets.anim_p52iz,true,false);
                                    p5iz.addAction(
                                            sequence(
                                                    parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
                                                            460*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,3.3f),
                                                            scaleTo(1.1f,1.1f,3.3f)),
                                                    parallel(moveTo(-100*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2,
                                                            580*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,4.1f),
                                                            scaleTo(1.3f,1.3f,2.5f))
                                            ));
                                }
                            })));
            getStage().addActor(p5iz);
            p3= new Tren(52,55,true);
            // Same route as the series-2 p3, but 20 units higher and starting 10 s in, so it
            // leaves 20.1 s after the start. Reassigning p3 drops any earlier p3 from the hit
            // tests; the series-2 one finished its 10.6 s path long before.
            p3.setPosition(-100*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                    430*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p3, true,true);
            p3.addAction(
                    sequence(
                            delay(10),
                            moveTo(125*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                    510*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.9f),
                            moveTo(150*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                    507*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.6f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p3.setAnimationMomentary(Assets.anim_p31,true,Assets.anim_p32,true,false);
                                    p3.addAction(
                                            sequence(
                                                    moveTo(163*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            503*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.5f),
                                                    parallel(moveTo(240*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            520*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,0.9f),
                                                            scaleTo(0.95f,0.95f,0.9f)),
                                                    moveTo(430*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            500*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.7f),
                                                    moveTo(1000*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,
                                                            720*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,4.5f)
                                            ));
                                }
                            })));
            getStage().addActor(p3);
            p2iz= new Tren(50,62,true);
            // Same route as the series-1 p2iz, shifted 20 units lower and starting after 1 s
            // instead of 11 s: 10 s in all.
            p2iz.setPosition(1300*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                    450*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
            p2iz.setAnimation(Assets.anim_p2iz, true,true);
            p2iz.addAction(
                    sequence(
                            delay(1),
                            moveTo(565*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                                    380*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    p2iz.setAnimationMomentary(Assets.anim_p21iz,true,Assets.anim_p22iz,true,false);
                                    p2iz.addAction(
                                            sequence(
                                                    moveTo(-100*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,
                                                            480*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.5f)));
                                }
                            })));
            getStage().addActor(p2iz);

            getStage().addActor(encinacen6);
            getStage().addActor(encina5iz);
            getStage().addActor(encina5de);
            getStage().addActor(encina3iz);
            getStage().addActor(encinade);
            // Retires this trigger: the field now holds an unstaged 2x2 actor, so the series starts once.
            run5.setTextureRegion(Assets.img_negro,false); run5 = new EmptyAbstractActor(2,2,false);

            // The next series is the first again: run reaches megaraya about 24 s from now.
            run = new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro,false); run.setPosition(0,
                    -1300);
            // 29 s for 1600 units is about 55.2 per second, so with ratios of 1 run reaches
            // megaraya after about 24.5 s and the loop restarts at series 1. p3, the longest path
            // here, has left at 20.1 s.
            run.addAction(moveTo(300, 300,29));
            getStage().addActor(run);

        }

        //	target

        if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            // Turns tirador toward the zone the shot is in. These ifs are independent; if bala
            // overlaps several zones, the last one tested wins.
            tirador.setAnimationMomentary(Assets.anim_tira3,true,Assets.anim_para2,true,false);
        }
        // These tests run every frame, but a parked bala is far from every zone. A shot usually
        // resolves in this same pass, so tirador turns once per shot. When a fall lands in the
        // same frame as an empty shot, the miss waits a frame and the zone test repeats.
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
        // Worked example with ratios of 1: a probe centered at (900, 480) lies inside zona1 only
        // (x 565 to 1215, y 281 to 681). tirador therefore plays anim_tira1 and then returns to
        // anim_para2.
        if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira1,true,Assets.anim_para2,true,false);
        }


        //	disparos a las encinas: cuentan como fallo
        if(CollisionDetector.getActorsCollisionFromRectangles(encina01de, bala)) {
            // The oak patches come before the birds behind them, so a shot on an oak is a miss
            // (polvo) even where a bird overlaps it.
            balas.balas-=1;
            // Two overlapping plays of the shot sound mark a shot into an oak; bird hits play it
            // once.
            disparo.play(1f);
            disparo.play(1f);
            // remove only detaches mira, so its position, read below, is still the aim point of
            // this shot.
            mira.remove(); bala.remove();
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // With ratios of 1, polvo's corner sits 12.5 left of and 22.5 below the 45x45 sight's
            // corner. The puff then drifts 10 up over 1.5 s.
            polvo=new EmptyAbstractActor(60,65,true);
            polvo.setAnimation(Assets.anim_polvo, true,false);
            polvo.setY(mira.getY()+0* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
            polvo.setX(mira.getX()+10* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2);
            polvo.addAction(moveBy(1,10,1.5f));
            getStage().addActor(polvo);
            // A shot into an oak costs both a bullet and a fallo, while a bird hit costs only the
            // bullet.
            fallos.falladas+=1;
        }else if(CollisionDetector.getActorsCollisionFromRectangles(encina011de, bala)) {
            // encina011de, the smaller left patch centered at (180, 390), gets the same miss
            // handling as encina01de.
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
        //	palomas
        if(CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            // A hit: one bullet, the bird, sight and bullet mark go, feathers and the fall
            // cae* start where the bird was, a point for puntuacion and mega, the bird is parked.
            balas.balas-=1;
            // remove only detaches p1, so the getX and getY reads below still give the spot where
            // the bird was hit. The field is parked only at the end of this branch.
            p1.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // The feathers start 5 below the bird and drift 60 left over 4.1 s.
            plumasiz= new EmptyAbstractActor(41,51,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true,false);
            plumasiz.addAction(sequence(
                    moveBy(-60,-10,4.1f)));
            getStage().addActor(plumasiz);
            cae1= new EmptyAbstractActor(36,37,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true,false);
            // cae1 first lurches 60 right and 15 down in 0.7 s, then drops 400 while drifting 250
            // right over 3.9 s toward linea.
            cae1.addAction(sequence(moveBy(60,-15,0.7f),
                    moveBy(250,-400,3.9f)));
            getStage().addActor(cae1);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            // Every hit sets suma to 1, so the shot callback 0.8 s after the touch pays the bonus
            // for the new hit count.
            suma.fase = 1;
            p1= new Tren(0,0,false);
            p1.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
            // p1iz gets no feather burst; only its fall is made.
            balas.balas-=1;
            p1iz.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            cae1iz= new EmptyAbstractActor(45,49,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true,false);
            cae1iz.addAction(sequence(moveBy(-20,30,1f),
                    moveBy(-200,-400,3f)));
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
            // cae2 starts 8 right and 10 above the bird's corner.
            cae2= new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);
            cae2.setAnimation(Assets.anim_cae2, true,false);
            cae2.addAction(sequence(moveBy(25,-5,0.5f),
                    moveBy(300,-400,4.9f)));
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

            cae22= new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8);
            cae22.setAnimation(Assets.anim_cae22, true,true);
            cae22.addAction(sequence(moveBy(50,-5,0.7f),
                    moveBy(100,-400,3.9f)));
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
                    moveBy(-200,-400,3.9f)));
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
            // Taking the previous cae22iz off the stage means that a fall still in the air from an
            // earlier p22iz or p33iz hit never reaches linea and never becomes a landing.
            cae22iz.remove();
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true,false);
            plumasiz.addAction(sequence(
                    moveBy(+60,-10,2.1f)));
            getStage().addActor(plumasiz);
            cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true,true);
            cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
                    moveBy(-300,-400,3.9f)));
            getStage().addActor(cae22iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p22iz= new Tren(0,0,false);
            p22iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if
            (CollisionDetector.getActorsCollisionFromRectangles(encina033iz, bala)
                ||CollisionDetector.getActorsCollisionFromRectangles(encina03iz, bala)  ) {
            // The two right oak patches share one branch. It comes after the tests for p1, p1iz,
            // p2, p22, p2iz and p22iz, so a probe on both a patch and one of those birds is a hit.
            // A probe on a patch and a bird tested later counts as a miss.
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
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            balas.balas-=1;
            p3iz.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            cae3iz= new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7);
            cae3iz.setAnimation(Assets.anim_cae3iz, true,true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz,true,Assets.anim_cae31iz,true,false);
            cae3iz.addAction(sequence(moveBy(-40,10,0.9f),
                    moveBy(-300,-400,3.7f)));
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

            // cae3 is wider than the bird (74 against 52) and starts 19 left of it.
            cae3= new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);
            cae3.setAnimation(Assets.anim_cae3, true,true);
            cae3.setAnimationMomentary(Assets.anim_cae3,true,Assets.anim_cae33,true,false);
            cae3.addAction(sequence(moveBy(20,-10,0.8f),
                    moveBy(300,-400,2.7f)));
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
            cae33= new EmptyAbstractActor(40,51,true); cae33.setY(p33.getY()+10); cae33.setX(p33.getX()+8);
            cae33.setAnimation(Assets.anim_cae33, true,false);
            cae33.addAction(sequence(moveBy(25,-5,0.5f),
                    moveBy(300,-400,4.9f)));
            getStage().addActor(cae33);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p33= new Tren(0,0,false);
            p33.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p1bis, bala)) {
            balas.balas-=1;
            p1bis.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // The feathers are centered 35 right and 10 above p1bis's corner and tilted 40
            // degrees. The 0.9 s moveBy of zero only holds them still before they drift.
            plumas= new EmptyAbstractActor(45,50,true); plumas.setY(p1bis.getY()+10* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p1bis.getX()+35* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2); 
            plumas.setAnimation(Assets.anim_plumas, true,false);
            plumas.addAction(sequence(rotateTo(40,0),moveBy(0,0,0.9f),
                    moveBy(-20,5,4.1f)));

            // A hit on p1bis spawns a new p1 at the same spot. p1 is in the hit chain, so this
            // escaping bird can be hit again for another point.
            p1= new Tren(41,52,true); p1.setY(p1bis.getY()); p1.setX(p1bis.getX());
            p1.setAnimation(Assets.anim_p53iz, true,true);
            p1.setAnimationMomentary(Assets.anim_impac2,true,Assets.anim_impac21,true,false);
            // Both legs are relative moves that also subtract half of p1's size. With ratios of 1
            // the first moves it by (69.5, 24) over 0.9 s and the second by (1479.5, -56) over 7.5
            // s, off the right edge.
            p1.addAction(sequence(  moveBy(90* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                    50* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.9f),
                    moveBy(1500* AppSettings.getWorldPositionXRatio()-p1.getWidth()/2,
                            -30* AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,7.5f)));
            getStage().addActor(p1);

            // plumas is staged after the new p1, so the feathers draw over it.
            getStage().addActor(plumas);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p1bis= new Tren(0,0,false);
            p1bis.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            // p33iz has no fall of its own and falls as cae22iz, like p22iz; a cae22iz still
            // falling is taken off first so the field can be reused.
            balas.balas-=1;
            p33iz.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            cae22iz.remove();
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            plumasiz= new EmptyAbstractActor(57,62,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true,false);
            plumasiz.addAction(sequence(
                    moveBy(+60,-10,2.1f)));
            getStage().addActor(plumasiz);
            cae22iz= new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true,true);
            cae22iz.addAction(sequence(moveBy(-50,-5,0.6f),
                    moveBy(-300,-400,3.9f)));
            getStage().addActor(cae22iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p33iz= new Tren(0,0,false);
            p33iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if	(CollisionDetector.getActorsCollisionFromRectangles(encina05iz, bala)) {
            // encina05iz, encina055iz and encina05de come after p3iz, p3, p33, p1bis and p33iz in
            // the chain, so those birds win an overlap with them. The birds tested below, from p5
            // on, count as misses where they overlap one of these patches.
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
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            balas.balas-=1;
            p5.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            plumas= new EmptyAbstractActor(43,48,true); plumas.setY(p5.getY()); plumas.setX(p5.getX()); 
            plumas.setAnimation(Assets.anim_plumas, true,false);
            plumas.addAction(sequence(
                    moveBy(-10,-5,0.5f),moveBy(-20,5,4.1f)));
            getStage().addActor(plumas);

            cae5= new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8);
            cae5.setAnimation(Assets.anim_cae5, true,false);
            // cae5 shrinks to 0.85 while it drops 500.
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
            cae5iz.addAction(sequence(moveBy(-40,-5,0.7f),
                    moveBy(-350,-500,5.1f)));
            getStage().addActor(cae5iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p5iz= new Tren(0,0,false);
            p5iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            // pfren gets no feather burst. Its fall starts 7 right and 3 above it.
            balas.balas-=1;
            pfren.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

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
            // pfren2 has no fall of its own and falls as cae6iz, as in Nivel_10; a cae6iz still
            // falling is taken off first.
            balas.balas-=1;
            pfren2.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            cae6iz.remove();
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // The feathers start 18 right and 10 above pfren2's corner and drift 60 right.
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

            // caefiz first rises 15 over 0.7 s, then drops 500 while shrinking to 0.9.
            caefiz= new EmptyAbstractActor(64,64,true); caefiz.setY(pfreniz.getY()+5); caefiz.setX(pfreniz.getX()-8);
            caefiz.setAnimation(Assets.anim_caefreniz, true,true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz,true,Assets.anim_caefreniz1,true,false);
            caefiz.addAction(sequence(moveBy(-9,15,0.7f),
                    parallel( moveBy(-100,-500,4.7f ),scaleTo(0.9f, 0.9f,0.9f) )));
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

            caef2iz= new EmptyAbstractActor(67,66,true); caef2iz.setY(pfren2iz.getY()-5); caef2iz.setX(pfren2iz.getX()-4);
            caef2iz.setAnimation(Assets.anim_caefren2iz, true,true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz,true,Assets.anim_caefren21iz,true,false);
            caef2iz.addAction(sequence(moveBy(3,3,0.9f),
                    parallel( moveBy(-100,-500,4.2f ),scaleTo(0.9f, 0.9f,3.9f) )));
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
                    moveBy(-10,-10,2.1f)));
            getStage().addActor(plumasiz);
            caef3= new EmptyAbstractActor(36,36,true); caef3.setY(pfren3.getY()+10); caef3.setX(pfren3.getX()+18);
            caef3.setAnimation(Assets.anim_caefren3, true,false);
            caef3.addAction(sequence(moveBy(15,15,1.1f),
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
                    moveBy(10,-10,2.1f)));
            getStage().addActor(plumasiz);
            caef3iz= new EmptyAbstractActor(39,39,true); caef3iz.setY(pfren3iz.getY()+10); caef3iz.setX(pfren3iz.getX()+18);
            caef3iz.setAnimation(Assets.anim_caefren3iz, true,true);
            caef3iz.setAnimationMomentary(Assets.anim_caefren3iz,true,Assets.anim_caefren31iz,true,false);
            caef3iz.addAction(sequence(moveBy(-10,15,0.9f),
                    moveBy(-190,-500,3f)));
            getStage().addActor(caef3iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            pfren3iz= new Tren(0,0,false);
            pfren3iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            balas.balas-=1;
            pcuiz.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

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
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
            balas.balas-=1;
            p5izbis.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // The feathers are centered 26 right and 35 above p5izbis's corner and tilted -50
            // degrees.
            plumas= new EmptyAbstractActor(35,40,true); plumas.setY(p5izbis.getY()+35* AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2); plumas.setX(p5izbis.getX()+26* AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2); 
            plumas.setAnimation(Assets.anim_plumasde, true,false);
            plumas.addAction(sequence(
                    rotateTo(-50,0),moveBy(10,-5,1.2f),
                    moveBy(10,5,3.1f)));

            // A hit on p5izbis spawns a shootable, wounded p5iz that keeps flying from there.
            p5iz= new Tren(52,52,true); p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX()); 
            p5iz.setAnimation(Assets.anim_p53iz, true,true);
            p5iz.setAnimationMomentary(Assets.anim_impac1iz,true,Assets.anim_impac11iz,true,false);
            // Each relative leg subtracts half of p5iz's 52-unit size. With ratios of 1 the three
            // legs move it by (-36, 24), (-66, 34) and (-116, 9) over 2.9 s. The Runnable then
            // sends it to (-1526, 624) over 9.5 s.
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
            // The middle oak's patch is tested before the birds that fly behind it.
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
        }else if(CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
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
            // cae6 drifts 350 right while it drops 500 over 5.5 s.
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
            // If a fall from a pfren2 hit is still in the air, taking it off here means it never
            // lands.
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
            cae7iz= new EmptyAbstractActor(55,58,true); cae7iz.setY(p7iz.getY()+4); cae7iz.setX(p7iz.getX()-4);
            cae7iz.setAnimation(Assets.anim_cae4iz, true,true);
            cae7iz.setAnimationMomentary(Assets.anim_cae4iz,true,Assets.anim_cae41iz,true,false);
            cae7iz.addAction(sequence(moveBy(-10,-10,0.7f),
                    moveBy(-350,-400,3f)));
            getStage().addActor(cae7iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase = 1;
            p7iz= new Tren(0,0,false);
            p7iz.setPosition(5300* AppSettings.getWorldPositionXRatio(),5300* AppSettings.getWorldPositionYRatio());
        }else if(CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            balas.balas-=1;
            // pcu2 can be hit only until its zero-time jump moves it off screen.
            pcu2.remove(); mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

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

        //	palomas abatidas que llegan a la linea
        if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // A fall reaching linea becomes its landing mu* at the same spot; the fall's field
            // is retired to an unstaged 2x2 actor so the landing plays once.
            cae1.remove();
            // Each landing plays golpe once.
            golpe.play(1f);
            // mu1 takes cae1's last corner. It hops 25 right and 19 up, then settles 15 right and
            // 9 down, 1.2 s in all.
            mu1 = new EmptyAbstractActor(47,37,true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true,false);
            mu1.addAction(sequence(
                    moveBy(25,19,0.6f),
                    moveBy(15,-9,0.6f)));
            getStage().addActor(mu1);
            cae1.setTextureRegion(Assets.img_negro,false); cae1 = new EmptyAbstractActor(2,2,false);
        }else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            golpe.play(1f);
            // mu1iz hops the other way: 15 left and 19 up, then 10 left and 9 down, 0.8 s in all.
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
            // mu22 hops 15 right and 10 up, then 10 right and 9 down, 0.7 s in all.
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
            // cae22iz falls for p22iz and p33iz, so an earlier mu22iz is taken off first.
            mu22iz.remove();
            golpe.play(1f);
            mu22iz = new EmptyAbstractActor(45,46,true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu6iz, true,false);
            mu22iz.addAction(sequence(
                    moveBy(-40,10,0.9f),
                    moveBy(-30,-15,0.9f)));
            getStage().addActor(mu22iz);
            cae22iz.setTextureRegion(Assets.img_negro,false); cae22iz = new EmptyAbstractActor(2,2,false);
        }else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            cae3.remove();
            golpe.play(1f);
            // cae3's landing uses anim_mu2iz, the same animation as the landings for cae1iz and
            // cae3iz.
            mu3 = new EmptyAbstractActor(47,47,true);
            mu3.setY(cae3.getY());
            mu3.setX(cae3.getX());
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
            // mu5iz slides 70 left in two legs over 1.8 s, rising 10 and then falling 15.
            mu5iz = new EmptyAbstractActor(45,46,true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu5iz, true,false);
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
            mu6.setAnimation(Assets.anim_mu6, true,false);
            mu6.addAction(sequence(
                    moveBy(-4,0,0.9f),
                    moveBy(-3,-2,0.2f)));
            getStage().addActor(mu6);
            cae6.setTextureRegion(Assets.img_negro,false); cae6 = new EmptyAbstractActor(2,2,false);
        }else if(CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
            cae6iz.remove();
            // cae6iz falls for p6iz and pfren2, so an earlier mu6iz is taken off first.
            mu6iz.remove();
            golpe.play(1f);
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
            // muf uses anim_mufren, which the landings for caef3, caecu2 and caecuiz also use.
            muf = new EmptyAbstractActor(40,33,true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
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
            muf3iz = new EmptyAbstractActor(46,46,true);
            muf3iz.setY(caef3iz.getY());
            muf3iz.setX(caef3iz.getX());
            muf3iz.setAnimation(Assets.anim_mu5iz, true,false);
            muf3iz.addAction(sequence(
                    moveBy(-10,5,0.5f),
                    moveBy(-10,-9,0.5f)));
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
            // encina5iz is taken off and added back after mucuiz, so it draws over the landed bird.
            encina5iz.remove();
            golpe.play(1f);
            // mucuiz starts 5 below the fall's last corner.
            mucuiz = new EmptyAbstractActor(42,32,true);
            mucuiz.setY(caecuiz.getY()-5);
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true,false);
            mucuiz.addAction(sequence(
                    moveBy(5,3,0.2f),
                    moveBy(30,6,0.7f)));
            getStage().addActor(mucuiz);
            getStage().addActor(encina5iz);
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
        }else

        // disparo a las imágenes
        if(CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // bala overlaps only mira: no earlier branch matched, so the shot hit nothing and counts
            // as a miss.
            balas.balas-=1;
            // Clears the latest oak dust puff before this miss is marked.
            polvo.remove();
            // bala is removed and parked as in the other branches, so this miss is counted once.
            mira.remove(); bala.remove();
            disparo.play(1f);
            bala= new Tren(0,0,false);
            bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());

            // mirota marks the missed shot at mira's last position.
            mirota=new Tren(45,45,true);
            mirota.setAnimation(Assets.anim_mirota, true,false);
            mirota.setY(mira.getY()); mirota.setX(mira.getX());
            getStage().addActor(mirota);

            // An empty shot costs a bullet and adds a fallo.
            fallos.falladas+=1;
        //	publi
            if(googleServices.hasVideoLoaded()==true){
                // The offer is rebuilt on each empty shot while a video is loaded, and any
                // previous offer actor is taken off first. The touch-up check, not this branch,
                // stages it, and only once fallos reaches 2.
                publi.remove();
            // video.video at 1 means the offer was already used in this level, so no new one is
            // built.
            if (video.video==0) {publi = new EmptyAbstractActor(130,110,true);
            publi.setTextureRegion(Assets.img_publi, true);
            publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,
                    115* AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);	
            // The listener belongs to this actor only; each rebuild makes a new actor with a new
            // listener.
            publi.addListener(new ActorGestureListener(){
                @Override
                public void touchDown(InputEvent event, float x, float y,
                        int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Touching the offer shows the video, blocks shots (fase 0) and sets video.video to
                    // 1, so the offer is not made again in this level.
                    googleServices.showRewardedVideoAd();
                    fase.fase=0;
                    video.video=1;
                    publi.remove();
                    // publi becomes an unstaged 0x0 actor, so later touch-up checks stage an actor
                    // with no size.
                    publi.setTextureRegion(Assets.img_negro,false);
                    publi = new EmptyAbstractActor(0,0,false);				
                    // The sight and probe are parked while the video is shown, and fase 0 keeps
                    // the stage listener from firing.
                    mira.remove(); bala.remove();
                    bala= new Tren(0,0,false);
                    bala.setPosition(-7370* AppSettings.getWorldPositionXRatio(), 9790* AppSettings.getWorldPositionYRatio());
                    mira= new Tren(0,0,false);
                    mira.setPosition(5300* AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());

                    // 0.2 s later: shots are allowed again and a fresh sight is placed at (450, 260).
                    negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {				
                        @Override
                        public void run() {
                            // Shots resume at fase 1, and the sight comes back centered at (450,
                            // 260).
                            fase.fase=1;						
                            publi.remove();
                            video.video=1;
                            publi.setTextureRegion(Assets.img_negro,false);
                            publi = new EmptyAbstractActor(0,0,false);
                            mira = new Tren(45, 45, true);
                            mira.setAnimation(Assets.anim_mira, true,true);
                            mira.setPosition(450* AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,
                                    260* AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                            getStage().addActor(mira);
                            // With no bullets left, the sight is parked far off screen instead.
                            if (balas.balas==0) {
                                mira.remove(); 
                                mira= new Tren(0,0,false);
                                mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                            }
                        }

                    }))); 
                }
            });
            }}

        }

    }


	/**
	 * Builds the three reload buttons and zona0 with their touch listeners. None of them is staged
	 * here: the shot callback stages a button as bullets run low, and the intro stages zona0.
	 */
	@Override
	public void setUpInfoPanel() {

		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition((600 * AppSettings.getWorldPositionXRatio())
				- cartucho.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho.getHeight() / 2);
		// A touch on a button reaches the button's own listener first and then bubbles up to the
		// stage listener in setUpTouchListeners.
		cartucho.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Setting fase to 2 before the event bubbles on means the stage listener, which
				// fires only at fase 1, does not also shoot.
				fase.fase=2;
				mira.remove();
				// Taking the buttons off stops a second reload from starting while this one runs.
				// The shot callback stages a button again later.
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();
				// The sight is parked for the 1.3 s load, so no shot can resolve meanwhile.
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare,true, Assets.anim_cargare1,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.3f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// A load that finishes after the level has ended changes nothing.
								if (finNivel) return;
								// This button is staged only when 2 bullets are left, so +1 brings
								// balas back to 3.
								balas.balas += 1;
								fase.fase=1;
								mira.remove();
								// A new sight appears at (475, 225), and tirador returns to its
								// standing animation.
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
							}
						})));

			}
		});

		// Staged when 1 bullet is left. After the 2.1 s load, +2 brings balas back to 3.
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho2.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				// The 2-bullet load plays cargar2 and cargar together.
				cargar2.play();
				cargar.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare22,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(2.1f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								if (finNivel) return;
								balas.balas += 2;
								fase.fase=1;
								mira.remove();
								tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);
								mira = new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(
										(475 * AppSettings
												.getWorldPositionXRatio())
												- (mira.getWidth() / 2),
										(225 * AppSettings
												.getWorldPositionYRatio())
												- (mira.getHeight() / 2));
								getStage().addActor(mira);
							}
						})));
			}
		});

		// Staged at 0 bullets, at the same spot as cartucho2. The shot callback removes cartucho2
		// as it stages this one.
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition((740 * AppSettings.getWorldPositionXRatio())
				- cartucho3.getWidth() / 2, (120 * AppSettings
				.getWorldPositionYRatio())
				- cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener()

		{
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase=2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0, 0, false);
				mira.setPosition((57300 * AppSettings.getWorldPositionXRatio()),
						(-15300 * AppSettings.getWorldPositionYRatio()));
				tirador.setAnimationMomentary(Assets.anim_cargare2,true, Assets.anim_cargare3,true,false);
				tirador.addAction(Actions.sequence(Actions.delay(1.9f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// The 3 bullets arrive 1.9 s after the touch, before the finNivel
								// test in the nested step. The sight comes back 1.1 s later, 3 s
								// after the touch, at y 205 instead of 225.
								balas.balas += 3;
								tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
								tirador.addAction(Actions.sequence(Actions.delay(1.1f),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												if (finNivel) return;
												fase.fase=1;
												mira.remove();
												mira = new Tren(45, 45, true);
												mira.setAnimation(Assets.anim_mira, true, true);
												mira.setPosition(
														(475 * AppSettings
																.getWorldPositionXRatio())
																- (mira.getWidth() / 2),
														(205 * AppSettings
																.getWorldPositionYRatio())
																- (mira.getHeight() / 2));
												getStage().addActor(mira);
											}
										})));

							}
						})));

			}
		});
		
		// A 1300x190 strip covering the bottom of the world, where the shooter stands.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition((0 * AppSettings.getWorldPositionXRatio()) / 2,
				(0 * AppSettings.getWorldPositionYRatio()) / 2);
		// zona0's listener runs before the stage listener, because the touch event bubbles from
		// the hit actor up to the stage root.
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Acts only when a shot could be fired: fase 1 and at least one bullet.
				if (fase.fase != 1 || balas.balas <= 0) return;

				tirador.setAnimationMomentary(Assets.anim_tira0,true, Assets.anim_para2,true,false);
				// The sight is parked off stage before the event reaches the stage listener. That
				// listener's move and its 0.1 s probe step are then queued on an actor that is
				// never acted, so a touch on zona0 turns the shooter but places no probe and
				// spends no bullet.
				mira.remove();
				mira = new Tren(0, 0, false);
				mira.setPosition((5300*AppSettings.getWorldPositionXRatio()),(5300*AppSettings.getWorldPositionYRatio()));

				// negro's action queue serves as a timer: 0.02 s later a new sight appears at
				// (475, 225).
				negro.addAction(Actions.sequence(Actions.delay(0.02f),Actions.run(new Runnable() {
					@Override
					public void run() {
						mira = new Tren(45, 45, true);
						mira.setAnimation(Assets.anim_mira, true, true);
						mira.setPosition(
								(475 * AppSettings
										.getWorldPositionXRatio())
										- (mira.getWidth() / 2),
								(225 * AppSettings
										.getWorldPositionYRatio())
										- (mira.getHeight() / 2));
						getStage().addActor(mira);

					}
				}
						)));
			}
		});

	}


    /**
     * Any reward takes 2 off fallos, whatever type or amount the service reports. For example, 3
     * misses become 1, below the threshold of 2 at which the touch-up check stages the offer.
     */
    @Override
    public void onRewardedEvent(String rewardType, int rewardAmount) {
        fallos.falladas -= 2;
    }
    @Override
    public void onRewardedVideoAdLoadedEvent() {
    }
    @Override
    public void onRewardedVideoAdClosedEvent() {
    }
    /**
     * Registers one gesture listener on the stage root, which also receives touches that bubble up
     * from the zones and buttons. touchDown fires a shot when fase is 1, and touchUp queues the
     * end checks on every release.
     */
    private void setUpTouchListeners() {

        getStage().addListener(new ActorGestureListener() {
               public void touchDown (InputEvent event, final float x, final float y, int pointer, int button) {
                   super.touchDown(event, x, y, pointer, button);

				   // At fase 2 (a shot or reload running) or fase 0 (video shown or level over),
				   // the touch is ignored.
				   if (fase.fase==1) {

                       // fase 2 blocks further shots until the callback below sets it back to 1,
                       // 0.8 s later.
                       fase.fase = 2;


                       // Worked example with ratios of 1: a touch at (400, 300) moves the 45x45
                       // sight's corner to (383.5, 279.5). The probe then covers (406, 302) to
                       // (411, 307), centered 8.5 right of and 4.5 above the touch.
                       float targetX = x;
                       float targetY = y;

                       MoveTo(targetX,targetY,0);
	                   // The sight's center moves to the touch point plus (6, 2) in 0.01 s.
	                   mira.addAction(moveTo(targetX+ (6*AppSettings.getWorldPositionXRatio())-mira.getWidth()/2,targetY+(2*AppSettings.getWorldPositionYRatio())-mira.getHeight()/2,0.01F));

                       // The 0.1 s wait lets that 0.01 s move finish first, so the probe is placed
                       // at the sight's new position. Both steps are actions on mira and run only
                       // while mira is on the stage.
                       mira.addAction(sequence(delay(0.1F),Actions.run( new Runnable() {
                           @Override
                           public void run() {
                          // The previous probe is taken off before a new one replaces it in the
                          // field.
                          bala.remove();

                              bala=new Tren(5,5,true);

                              bala.setTextureRegion(Assets.img_negro,false);
                              // The probe's center is 25 from the sight's corner, about the middle
                              // of the 45x45 sight. When the probe hits nothing else, the last
                              // branch of checkCollision sees it overlap the sight.
                              bala.setY((mira.getY()+(25*AppSettings.getWorldPositionYRatio())-bala.getHeight()/2));
                              bala.setX((mira.getX()+(25*AppSettings.getWorldPositionXRatio())-bala.getWidth()/2));
                              getStage().addActor(bala);
                               fase.fase =2;

                           }
                       })));
					   // 0.8 s after the touch the shot is over. Shots are allowed again, the
					   // sight is given back or parked, a reload button is staged if needed, and
					   // the series bonus is paid.
					   tirador.addAction(sequence(delay(0.8F),Actions.run( new Runnable() {
						   @Override
						   public void run() {
							   if (finNivel) return;

							   fase.fase =1;
							   // checkCollision removed mira when the shot resolved. Removing and
							   // re-adding it brings the sight back at the shot position, last in
							   // the stage's draw order.
							   mira.remove();

							   getStage().addActor(mira);
                               // At 0 bullets cartucho3 is staged and the sight is parked far
                               // below the world until a reload brings a new one.
                               if (balas.balas==0){
                                   getStage().addActor(cartucho3);
                                   cartucho2.remove();
                                   mira.remove();
                                   mira=new Tren(0,0,false);

                                   mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                               }

                               // Each button tops the magazine back up to 3: with 2 left cartucho
                               // is staged (+1), with 1 left cartucho2 is staged (+2).
                               if (balas.balas==2) {
                                   getStage().addActor(cartucho);

                               }
                               if (balas.balas==1) {
                                   getStage().addActor(cartucho2);

                               }
                               // The bonus is paid once per hit count, because each hit sets suma
                               // to 1 and each payment resets it to 0. Worked example: a series
                               // with 5 hits pays 1, 3, 7 and 9 after hits 2 to 5, giving 5 + 20 =
                               // 25 points. With 1 hit, or more than 8, no case matches and suma
                               // stays 1.
                               if (suma.fase==1){
                                   if (mega.puntos==2){
                                       puntuacion.puntos+=1;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==3){
                                       puntuacion.puntos+=3;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==4){
                                       puntuacion.puntos+=7;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==5){
                                       puntuacion.puntos+=9;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==6){
                                       puntuacion.puntos+=14;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==7){
                                       puntuacion.puntos+=19;
                                       suma.fase=0;
                                   }
                                   if (mega.puntos==8){
                                    // Eight hits in one series add 29 more, for 82 bonus and 90
                                    // points in all for that series. They also play both bird
                                    // sounds and take one miss off fallos.
                                    puntuacion.puntos+=29;chillido.play(1);burro.play(1);
                                       fallos.falladas-=1;
                                       suma.fase=0;
                                   }

                               }

						   }
					   })));
				   }
               }
            // Queued on every release the stage listener receives, including releases after
            // touches that fired nothing, so the end checks run 1.2 s after each of them.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);


				tirador.addAction(sequence(delay(1.2F),Actions.run( new Runnable() {
					@Override
					public void run() {
                        // Once an ending has started, later end checks do nothing.
                        if (finNivel) return;


                        // publi is staged whenever fallos is 2 or more, even when it holds only
                        // the idle actor.
                        if (fallos.falladas>=2) {
							getStage().addActor(publi);

                        }
                        // The loss test runs before the win test; finNivel makes the two exclusive.
                        if (fallos.falladas>=4) {
                            // The ending clears the buttons, the trigger fields and publi, sets
                            // fase to 0 and parks the sight. Removing negro also pauses any timers
                            // queued on it until it is staged again below.
                            finNivel = true;
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();run3.remove();run4.remove();run5.remove();publi.remove();
                            fase.fase=0;mira.remove();negro.remove();mira=new Tren(0,0,false);
                            mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            tirador.setAnimation(Assets.anim_para2, true,false);

                            // A black cover the size of the world fades in over 1.5 s. Its
                            // Runnable then tears down the scene behind it.
                            pantalla =new EmptyAbstractActor(1300F,900F,true);
                            pantalla.setTextureRegion(Assets.img_negro,true);
                            pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(),0*AppSettings.getWorldPositionYRatio());
                            pantalla.addAction(sequence(delay(0),sequence(alpha(0), fadeIn(1.5F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // With the cover opaque, the oaks are taken off and their
                                    // fields set to idle 2x2 actors.
                                    encifon.remove();encina5de.remove();encina3iz.remove();encinacen6.remove();
                                    encifon.remove();encinade.remove();
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encinacen6.setTextureRegion(Assets.img_negro,false);
                                    encinacen6 =new EmptyAbstractActor(2,2,false);
                                    encina3iz.setTextureRegion(Assets.img_negro,false);
                                    encina3iz =new EmptyAbstractActor(2,2,false);
                                    encifon.setTextureRegion(Assets.img_negro,false);
                                    encifon=new EmptyAbstractActor(2,2,false);
                                    encina5de.setTextureRegion(Assets.img_negro,false);
                                    encina5de =new EmptyAbstractActor(2,2,false);
                                    encinade.setTextureRegion(Assets.img_negro,false);
                                    encinade=new EmptyAbstractActor(2,2,false);
                                    text=new Text(font,0,0,false);
                                    text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(400)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    // puntuacion and fallos are staged again after the cover, so
                                    // the final counts draw over it.
                                    text.setText("No lo has conseguido");getStage().addActor(text);getStage().addActor(puntuacion);getStage().addActor(fallos);

                                    // negro waits 2 s and fades in over 0.5 s. The game then
                                    // switches to the welcome screen and releases this level's
                                    // fonts and sounds.
                                    negro.addAction(sequence(delay(2),sequence(alpha(0), fadeIn(.5F),Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
                                            disposeFonts();
                                            disparo.stop();
                                            disparo.dispose(); cargar2.stop();cargar2.dispose();golpe.stop();golpe.dispose();chillido.stop();chillido.dispose();burro.stop();
                                            burro.dispose();carga3.stop();carga3.dispose();cargar.stop();cargar.dispose();
                                        }
                                    }))));


                                    // Staging negro again lets the stage act it, so its queued
                                    // fade starts now. It is added after the cover and the counts,
                                    // so it draws over them.
                                    getStage().addActor(negro);
                                }
                            }))));

                            // The cover is staged last here, over everything present when the
                            // ending starts.
                            getStage().addActor(pantalla);
				 		  }
                        if (!finNivel && puntuacion.puntos>=700){
                            finNivel = true;
                            // Same clean-up as the loss, except that negro stays staged and the
                            // scene is kept.
                            cartucho.remove();cartucho2.remove();cartucho3.remove();run.remove();run2.remove();run3.remove();run4.remove();run5.remove();publi.remove();
                            fase.fase=0;mira.remove();mira=new Tren(0,0,false);mira.setPosition(57300*AppSettings.getWorldPositionXRatio(),-5100*3*AppSettings.getWorldPositionYRatio());
                            // Shows the win message at (270, 405). The old tirador then leaves and
                            // a smaller 110x118 one takes its place at (470, 100).
                            text=new Text(font,0,0,false);
                            text.setPosition((270)*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,(405)*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                            text.setText("Nivel superado");getStage().addActor(text);tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true,true);
                            tirador.setPosition(470* AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                            getStage().addActor(tirador);
                            // Removing and re-adding matapa and then tapa puts them back on top of
                            // the new shooter.
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);
                            // 2.6 s into the win the shooter switches to anim_para33 and the level
                            // is saved.
                            tirador.addAction(sequence(delay(2.6F),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                    // Stores 26 under the key tirapaloma, and flush writes the
                                    // preferences out.
                                    prefes.putLong( "tirapaloma", 26);
                                    prefes.flush();
                                    // negro then waits 3 s and fades in over 0.9 s, so the welcome
                                    // screen appears 6.5 s after the win callback.
                                    negro.addAction(sequence(delay(3),sequence(alpha(0), fadeIn(.9F), Actions.run(new Runnable() {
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
     * Each marker actor gets its own default BitmapFont. Keeping it in counterFonts lets
     * disposeFonts release it when the level ends.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases font, font2 and every tracked marker font. Clearing the list afterward leaves no
     * tracked font for a later call to release again.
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
}
