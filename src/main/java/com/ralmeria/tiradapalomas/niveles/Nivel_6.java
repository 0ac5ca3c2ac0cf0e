/*
 * Runs level 6 of a shooting game on a scene2d stage. The constructor builds the scenery,
 * counters, cartridge buttons and shooter, and render then calls checkCollision once per frame. A
 * touch moves the sight and drops a small bullet actor inside it. checkCollision settles that
 * bullet against tree areas and flying targets, turns hits into falling actors that land on a
 * ground line, and starts looping rounds when timer actors drift into megaraya. Shared counter
 * fields decide which touches act, and 1.2 s after each release they decide whether the level
 * ends.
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
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Pantalla del nivel 6.
 *
 * Screen for level 6. It builds its scenery and shooter in setUpActors and chains the opening
 * reload on the shooter's own actions.
 *
 * Level 6 screen. Each frame it runs the base render and then checkCollision, which chains four
 * timed rounds of birds, turns the shooter, and settles shots and landings. The last round
 * recreates the first timer, so the rounds loop.
 *
 * Screen for level 6. Touches fire shots, misses and score decide the end, and a rewarded video
 * takes two misses off the count.
 */
public class Nivel_6  extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Preferences store named "tirapaloma". It is opened at the end of setUpMenu and written only
     * on the win path, which stores 6 under the same key and flushes it.
     */
    private Preferences prefes;

    /**
     * Miss counter shown on screen. Tree areas and empty shots add 1, a sixth hit in one round
     * takes 1 off, and the rewarded video takes 2 off. The release check stages the video offer
     * from 2 and ends the level at 4.
     */
    private FallosActor fallos;
    /**
     * Rounds left in the gun. It starts at 0 and the opening sequence sets it to 3. Each shot that
     * checkCollision settles takes 1 off, and each cartridge button refills it to 3. Its value at
     * the settle step picks which cartridge button is staged.
     */
    private BalasActor balas;
    /**
     * Level score on screen. Each hit adds 1 and round streaks add bonuses. The release check wins
     * the level once it reaches 260.
     */
    private PuntuacionActor puntuacion;
    /**
     * Only its video field is used, as a once-per-level flag. At 0 a miss may build the
     * rewarded-video button; touching that button sets it to 1 and nothing sets it back. The actor
     * itself is never added to the stage.
     */
    private VideoActor video;
    /**
     * Text actor for the goal banner, replaced by a new Text for the end-of-level message on
     * either outcome.
     */
    private Text text;
    /**
     * Two BitmapFonts loaded from the same files at scales 0.65 and 0.5. font draws the banner and
     * end messages. Both are released in disposeFonts.
     */
    private BitmapFont font, font2;
    /**
     * Every default BitmapFont that counterFont hands to a counter actor, kept here so
     * disposeFonts can free them all on the way out.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    /**
     * Set once, when the level is lost or won. Delayed reload, settle and release callbacks return
     * early when it is set, so nothing restores the sight or runs a second end sequence while the
     * end fade plays.
     */
    private boolean nivelTerminado;
    /**
     * Level banner with nivel = 6. The opening sequence removes it from the stage once the rounds
     * are loaded.
     */
    private MarcadorActor marcador;
    /**El actor PuntuacionActor se encarga de la  puntuacion.*/
    private  PuntuacionActor mega;
    /**
     * suma.fase arms the streak bonus: each hit and each round start set it to 1, and a paid bonus
     * sets it to 0. fase.fase is the shooting state: 0 takes no shots, 1 is ready, and 2 means a
     * shot or reload is in progress. Only fase is staged.
     */
    private FaseActor suma, fase;
    /**
     * Loaded in setUpScreenElements. On both end paths all seven are stopped and disposed after
     * the switch to Pantalla_bienvenida.
     */
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;

    /**
     * Shooter, bullet, sight and the flying actors. When a field that checkCollision reads is done
     * with, it gets a fresh unstaged Tren instead of null, because checkCollision dereferences it
     * every frame.
     */
    Tren tirador, bala, mira, mirota, p1, p1iz, p2, p2iz, p22, p22iz, p3, p3iz, p33, p33bis, p33iz,
            p5, p5iz, p5izbis, p6, p6iz, p7, p7iz, p02, p02iz, p03iz, p05, p06iz, p07, p07iz,
            p02cu, p02cuiz, p02fren, p0cu, p0fren, p0freniz, p0fren2iz,
            pcu, pcu2, pcu2iz, pfren, pfren2, pfreniz, pfren2iz;

    /**
     * Ad service passed in by the caller. It is polled for a loaded rewarded video on each miss,
     * asked to show that video when publi is touched, and given this screen as the listener for
     * reward callbacks.
     */
    public GoogleServices googleServices;


    /**
     * The order of the setup calls matters. setUpScreenElements creates negro and font, which the
     * banner in setUpMenu needs. setUpInfoPanel builds zona0 and the cartridges before setUpActors
     * schedules the opening sequence that stages zona0. googleServices is only read by later
     * callbacks, so it can be assigned last.
     */
    public Nivel_6(Game game, String screenName, GoogleServices googleServices)
    {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen so that onRewardedEvent can credit the reward against fallos.
        this.googleServices.setVideoEventListener((this));

    }
    /**Declaración de los actores del nivel 6*/
    EmptyAbstractActor negro, megaraya, linea, pantalla, puesto, tapa, matapa, plumas, plumasiz, polvo,
            run, run2, run3, run4, encifon, publi, cartucho, cartucho2, cartucho3;

    /**
     * Rectangles that map where the bullet lands to a shooter pose in checkCollision. zona0 also
     * takes touches on the bottom strip. They are built in setUpMenu and setUpInfoPanel.
     */
    EmptyAbstractActor zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;

    /**
     * Ground actors that replace a falling actor when it meets linea. Every round start and the
     * second half of each round remove all of them from the stage.
     */
    EmptyAbstractActor mu1, mu2, mu22, mu3, mu33, mu5, mu6, mu7, muf, mucu, mu2iz, mu22iz, mu3iz, mu1iz, mufiz, mucu2,
            mucu2iz, mu5iz, mu6iz, mu7iz, muf2iz;

    /**
     * Falling actors spawned by hits. checkCollision tests each one against linea every frame
     * until it lands, and then swaps it for a small unstaged actor.
     */
    EmptyAbstractActor cae1, cae2, cae22, cae3, cae33, cae5, cae6, cae7, caef, caecu, cae1iz, cae2iz, cae22iz, cae3iz,
            cae5iz, cae6iz, cae7iz, caefiz, caecu2, caecu2iz, caef2iz;

    /**
     * Tree sprites drawn over passing targets. The encina0* actors are placed near those sprites,
     * and checkCollision counts a bullet on them as a miss.
     */
    EmptyAbstractActor encina3iz, encina5de, encina5iz, encinacen6, encinacen06,
            encina01de, encina033iz, encina05iz, encinade, encina055iz, encina03iz, encina05de, encina011de;

    /**
     * alpha makes negro fully transparent in zero time, so the full-screen overlay starts
     * invisible and the end paths can fade it in later.
     */
    AlphaAction alpha, alpha2;




    /**
     * Creates negro first, so it sits lowest in the stage order. negro also hosts the delayed
     * round halves and the end fades, because the round code never reassigns it. Fonts and sounds
     * are loaded afterwards.
     */
    @Override
    public void setUpScreenElements() {

        // Black layer spanning the scene. Its action queue doubles as a timer for code that must
        // not depend on an actor the rounds replace.
        negro = new EmptyAbstractActor(1300f, 690f, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

        // A zero-duration AlphaAction sets alpha to 0 on its first act, so negro never shows
        // before a fade-in.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        // Background texture for the level, drawn behind all stage actors.
        setBackgroundTexture(Assets.img_fondo2);

        // The scale follows AppSettings.getWorldSizeRatio so the text keeps its size relative to
        // the world. 0.65 is used for the banner and end messages.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f*AppSettings.getWorldSizeRatio());

        // Second instance of the same font files at scale 0.5.
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f*AppSettings.getWorldSizeRatio());

        // Shot sound. It plays once on each resolved hit or empty shot and twice on a tree-area
        // hit.
        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0L, true);

        // Played when the one-round cartridge is touched, and together with cargar2 for the
        // two-round cartridge.
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0L, true);

        // Played with cargar when the two-round cartridge is touched.
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0L, true);

        // Loaded here and released with the others on both end paths.
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0L, true);

        // Played by the settle step when a round reaches its sixth hit.
        burro = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0L, true);

        // Played each time a falling actor meets linea and becomes a ground actor.
        golpe = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0L, true);

        // Played when the opening reload starts and when the three-round cartridge is touched.
        carga3 = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0L, true);
    }



    /**
     * Builds the goal banner, the timer target megaraya, the landing line, the pose zones and the
     * counter actors. Among the counters only fase, fallos, puntuacion, balas and marcador are
     * staged; video, mega and suma only hold values that this class reads.
     */
    @Override
    public void setUpMenu() {

        // The banner is centred on (470, 515) in world-ratio units by taking off half its size.
        // The opening reload removes it after 5 s.
        text = new Text(font, 0.0f, 0.0f, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The goal stated here matches the 260-point win threshold checked in the release
        // callback.
        text.setText("Superar nivel 260Ptos");
        getStage().addActor(text);

        // Large rectangle placed at (100, 100). Timer actors run, run2, run3 and run4 drift into
        // it, and checkCollision starts a round when it reports one of them overlapping megaraya.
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
        // zona1 to zona4 are never added to the stage. checkCollision still compares their
        // rectangles with the bullet, which needs only position and size.
        zona1.setTextureRegion(Assets.img_negro, false);
        // With ratios of 1 and the constructor size as the actor size, zona1 spans x 565 to 1215
        // and y 281 to 681. That is the right end of the upper band where the trees and most
        // targets pass.
        zona1.setPosition((890 * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2));

        // 125 wide and centred on x = 505, so with ratio 1 it spans 442.5 to 567.5, right next to
        // zona1 at the same height.
        zona2 = new EmptyAbstractActor(125f, 400f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition((505 * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2));

        // Spans 317.5 to 442.5 with ratio 1, which closes the gap between zona2 and zona4 in the
        // upper band.
        zona3 = new EmptyAbstractActor(125f, 400f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition((380 * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2), (481 * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2));

        zona4 = new EmptyAbstractActor(320f, 400f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // Pinned to x = 0 and 320 wide, so it covers the left end of the upper band.
        zona4.setPosition(0f, (481 * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2));

        zona5 = new EmptyAbstractActor(450f, 140f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        // Lower band, right side: centred on (860, 255), spanning x 635 to 1085 with ratio 1.
        zona5.setPosition((860 * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2), (255 * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2));

        zona6 = new EmptyAbstractActor(100f, 130f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        // 100 by 130, centred on (590, 250), between zona5 and the narrow central strips.
        zona6.setPosition((590 * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2), (250 * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2));

        // zona7 and zona8 are 40-wide strips at x 520 and 480, both centred on y = 235, just above
        // the shooter, who stands at x 475.
        zona7 = new EmptyAbstractActor(40f, 95f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition((520 * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2), (235 * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2));

        zona8 = new EmptyAbstractActor(40f, 95f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition((480 * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2), (235 * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2));

        // 80 by 140 centred on (420, 257), left of the central strips.
        zona9 = new EmptyAbstractActor(80f, 140f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition((420 * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2), (257 * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2));


        // Pinned to x = 0 and 385 wide, covering the lower-left band.
        zona10 = new EmptyAbstractActor(385f, 170f, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0f, (270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2));

        // Thin strip centred on y = 190, just above linea on the right side.
        zona11 = new EmptyAbstractActor(430f, 30f, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition((900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2), (190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2));

        // Lowest zone, pinned left and centred on y = 115, close to the bottom edge.
        zona12 = new EmptyAbstractActor(300f, 160f, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0f, (115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2));

        /**ACTORES de texto y color*/
        video = new VideoActor(counterFont());
        video.setPosition(1650, 1490);
        video.video = 0;

        // Per-round hit counter for the streak bonus. It is positioned but never staged, so only
        // its puntos value matters.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        // Bonus-armed flag. Like mega, it is never staged.
        suma = new FaseActor(counterFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;

        // Shooting state read by every touch listener. It starts at 0, so touches do nothing until
        // the opening sequence sets it to 1.
        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        // Miss counter on screen, starting at 0.
        fallos = new FallosActor(counterFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        // Score on screen, starting at 0. Both end paths re-add it above their overlays so it
        // stays visible.
        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        // Starts at 0. The opening sequence loads 3 before shooting is enabled.
        balas = new BalasActor(counterFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);

        // Shows level 6 during the intro.
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel = 6;
        getStage().addActor(marcador);

        // Opened here and written only on the win path.
        prefes=Gdx.app.getPreferences("tirapaloma");
    }


    // Creates and places the level's actors and starts the shooter's reload sequence.
    private void setUpActors() {

        // Each actor that checkCollision or the round code dereferences gets a first instance
        // here, because checkCollision runs from the first frame and a null field would throw.
        // None of these instances is added to the stage.
        pantalla = new EmptyAbstractActor(35,35,false);
        polvo = new EmptyAbstractActor(35,35,false);
        run = new EmptyAbstractActor(35,35,false);
        run2 = new EmptyAbstractActor(35,35,false);
        run3 = new EmptyAbstractActor(35,35,false);
        run4 = new EmptyAbstractActor(35,35,false);
        caecu = new EmptyAbstractActor(35,35,false);
        mucu = new EmptyAbstractActor(35,35,false);
        caecu2 = new EmptyAbstractActor(35,35,false);
        mucu2 = new EmptyAbstractActor(35,35,false);
        caecu2iz = new EmptyAbstractActor(35,35,false);
        mucu2iz = new EmptyAbstractActor(35,35,false);
        caef = new EmptyAbstractActor(35,35,false);
        muf = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        mufiz = new EmptyAbstractActor(35,35,false);

        caef2iz = new EmptyAbstractActor(35,35,false);
        muf2iz = new EmptyAbstractActor(35,35,false);

        cae1 = new EmptyAbstractActor(35,35,false);
        mu1 = new EmptyAbstractActor(35,35,false);
        cae2 = new EmptyAbstractActor(35,35,false);
        mu2 = new EmptyAbstractActor(35,35,false);
        cae22 = new EmptyAbstractActor(35,35,false);
        mu22 = new EmptyAbstractActor(35,35,false);
        cae3 = new EmptyAbstractActor(35,35,false);
        mu3 = new EmptyAbstractActor(35,35,false);
        cae33 = new EmptyAbstractActor(35,35,false);
        mu33 = new EmptyAbstractActor(35,35,false);
        cae7 = new EmptyAbstractActor(35,35,false);
        mu7 = new EmptyAbstractActor(35,35,false);
        cae5 = new EmptyAbstractActor(35,35,false);
        mu5 = new EmptyAbstractActor(35,35,false);
        cae6 = new EmptyAbstractActor(35,35,false);
        mu6 = new EmptyAbstractActor(35,35,false);

        cae1iz = new EmptyAbstractActor(35,35,false);
        mu1iz = new EmptyAbstractActor(35,35,false);
        cae2iz = new EmptyAbstractActor(35,35,false);
        mu2iz = new EmptyAbstractActor(35,35,false);
        cae22iz = new EmptyAbstractActor(35,35,false);
        mu22iz = new EmptyAbstractActor(35,35,false);
        cae3iz = new EmptyAbstractActor(35,35,false);
        mu3iz = new EmptyAbstractActor(35,35,false);
        cae7iz = new EmptyAbstractActor(35,35,false);
        mu7iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        mu5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);
        mu6iz = new EmptyAbstractActor(35,35,false);
        publi = new EmptyAbstractActor(35,35,false);


        // The first bullet is an unstaged Tren positioned outside the 1300-wide scene. Each shot
        // replaces it with a staged 5 by 5 actor, and each resolved shot moves the field back to
        // this spot.
        bala = new Tren(0,0,false);
        bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());

        // The first sight is unstaged. The opening sequence replaces it with the visible 45 by 45
        // sight.
        mira = new Tren(0,0,false);
        mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
        // Miss marker. A visible one is created at the sight's position each time a shot hits
        // nothing.
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());
        // All the flying targets start as unstaged Tren objects at the same spot outside the
        // scene. The round branches replace them with staged, animated instances.
        pcu = new Tren(0,0,false);
        pcu.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0,0,false);
        pcu2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33bis = new Tren(0,0,false);
        p33bis.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0,0,false);
        pfren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());


        pfren2 = new Tren(0,0,false);
        pfren2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p7 = new Tren(0,0,false);
        p7.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p6 = new Tren(0,0,false);
        p6.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0,0,false);
        p3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p7iz = new Tren(0,0,false);
        p7iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p5iz = new Tren(0,0,false);
        p5iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0,0,false);
        p5izbis.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p3 = new Tren(0,0,false);
        p3.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0,0,false);
        p33.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p22 = new Tren(0,0,false);
        p22.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0,0,false);
        p33iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        p5 = new Tren(0,0,false);
        p5.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());

        // Background tree strip, the first tree sprite staged. Stage order is drawing order, so
        // targets added before a tree pass behind it. The round code removes and re-adds trees to
        // rebuild that layering for each batch.
        encifon = new EmptyAbstractActor(750,192,true);
        encifon.setTextureRegion(Assets.img_enci2fon, true);
        encifon.setPosition(0f,(310*AppSettings.getWorldPositionYRatio())-(encifon.getHeight()/2));
        getStage().addActor(encifon);

        // Central tree above the shooter at x 470. Several targets are swapped at its edge so that
        // their descent is drawn behind it.
        encinacen6 = new EmptyAbstractActor(255,185,true);
        encinacen6.setTextureRegion(Assets.img_enci2cen, true);
        encinacen6.setPosition((470*AppSettings.getWorldPositionXRatio())-(encinacen6.getWidth()/2),(400*AppSettings.getWorldPositionYRatio())-(encinacen6.getHeight()/2));
        getStage().addActor(encinacen6);

        // Tree on the right, centred on (838, 417).
        encina5iz = new EmptyAbstractActor(240,223,true);
        encina5iz.setTextureRegion(Assets.img_enci2ceniz, true);
        encina5iz.setPosition((838*AppSettings.getWorldPositionXRatio())-(encina5iz.getWidth()/2),(417*AppSettings.getWorldPositionYRatio())-(encina5iz.getHeight()/2));
        getStage().addActor(encina5iz);

        // Tree pinned to the left edge at y 418.
        encina5de = new EmptyAbstractActor(140,150,true);
        encina5de.setTextureRegion(Assets.img_enci22de, true);
        encina5de.setPosition(0f,(418*AppSettings.getWorldPositionYRatio())-(encina5de.getHeight()/2));
        getStage().addActor(encina5de);



        // Right-hand tree at (860, 350). On the p02 path, p33 takes its place behind this tree.
        encina3iz = new EmptyAbstractActor(200,190,true);
        encina3iz.setTextureRegion(Assets.img_enci2iz, true);
        encina3iz.setPosition((860*AppSettings.getWorldPositionXRatio())-(encina3iz.getWidth()/2),(350*AppSettings.getWorldPositionYRatio())-(encina3iz.getHeight()/2));
        getStage().addActor(encina3iz);

        // Large left-hand tree pinned to x = 0. It is usually re-added last, so most targets of a
        // batch draw behind it.
        encinade = new EmptyAbstractActor(295,330,true);
        encinade.setTextureRegion(Assets.img_enci2de, true);
        encinade.setPosition(0f,(320*AppSettings.getWorldPositionYRatio())-(encinade.getHeight()/2));
        getStage().addActor(encinade);

        // Shooting post under the shooter, centred on x 470 near the bottom.
        puesto = new EmptyAbstractActor(180,165,true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition((470*AppSettings.getWorldPositionXRatio())-(puesto.getWidth()/2),(65*AppSettings.getWorldPositionYRatio())-(puesto.getHeight()/2));
        getStage().addActor(puesto);

        // Miss area near the left trees, pinned to x = 0. It is the first test in checkCollision's
        // shot chain, so a bullet here is a miss even if a target overlaps it.
        encina01de = new EmptyAbstractActor(250,120,true);
        encina01de.setTextureRegion(Assets.img_negro, false);
        encina01de.setPosition(0f,(345*AppSettings.getWorldPositionYRatio())-(encina01de.getHeight()/2));
        getStage().addActor(encina01de);

        // Second left miss area, centred on (180, 390). It is tested right after encina01de, still
        // before any target.
        encina011de = new EmptyAbstractActor(110,100,true);
        encina011de.setTextureRegion(Assets.img_negro, false);
        encina011de.setPosition((180*AppSettings.getWorldPositionXRatio())-(encina011de.getWidth()/2),(390*AppSettings.getWorldPositionYRatio())-(encina011de.getHeight()/2));
        getStage().addActor(encina011de);

        // Right-hand miss area at (900, 340). It is tested after the p1 and p2 targets but before
        // p3iz, so a hit on those earlier targets wins even where they overlap it.
        encina03iz = new EmptyAbstractActor(120,180,true);
        encina03iz.setTextureRegion(Assets.img_negro, false);
        encina03iz.setPosition((900*AppSettings.getWorldPositionXRatio())-(encina03iz.getWidth()/2),(340*AppSettings.getWorldPositionYRatio())-(encina03iz.getHeight()/2));
        getStage().addActor(encina03iz);

        // Small right-hand miss area at (817, 333), tested just after encina03iz.
        encina033iz = new EmptyAbstractActor(60,90,true);
        encina033iz.setTextureRegion(Assets.img_negro, false);
        encina033iz.setPosition((817*AppSettings.getWorldPositionXRatio())-(encina033iz.getWidth()/2),(333*AppSettings.getWorldPositionYRatio())-(encina033iz.getHeight()/2));
        getStage().addActor(encina033iz);

        // Left miss area pinned to x = 0 at y 410. It is tested after the p3 and p33 targets and
        // before p5.
        encina05de = new EmptyAbstractActor(120,130,true);
        encina05de.setTextureRegion(Assets.img_negro, false);
        encina05de.setPosition(0f,(410*AppSettings.getWorldPositionYRatio())-(encina05de.getHeight()/2));
        getStage().addActor(encina05de);

        // Right-hand miss area at (790, 350), tested together with encina055iz and encina05de
        // before the p5 targets.
        encina05iz = new EmptyAbstractActor(120,150,true);
        encina05iz.setTextureRegion(Assets.img_negro, false);
        encina05iz.setPosition((790*AppSettings.getWorldPositionXRatio())-(encina05iz.getWidth()/2),(350*AppSettings.getWorldPositionYRatio())-(encina05iz.getHeight()/2));
        getStage().addActor(encina05iz);


        // Miss area at (890, 435) on the upper right.
        encina055iz = new EmptyAbstractActor(140,70,true);
        encina055iz.setTextureRegion(Assets.img_negro, false);
        encina055iz.setPosition((890*AppSettings.getWorldPositionXRatio())-(encina055iz.getWidth()/2),(435*AppSettings.getWorldPositionYRatio())-(encina055iz.getHeight()/2));
        getStage().addActor(encina055iz);


        // Central miss area at (447, 395). It is tested after p5izbis and before p6, p7, p6iz,
        // p7iz, pcu2 and pcu, so for those later targets a bullet that also overlaps this area
        // counts as a miss.
        encinacen06 = new EmptyAbstractActor(170,130,true);
        encinacen06.setTextureRegion(Assets.img_negro, false);
        encinacen06.setPosition((447*AppSettings.getWorldPositionXRatio())-(encinacen06.getWidth()/2),(395*AppSettings.getWorldPositionYRatio())-(encinacen06.getHeight()/2));
        getStage().addActor(encinacen06);




        // The shooter, centred on (475, 125). Its own action queue carries the intro: after 5 s
        // carga3 plays and the banner goes, 2.1 s later 3 rounds are loaded, and 1.5 s after that
        // shooting starts, 8.6 s in all.
        tirador = new Tren(170,195,true);
        tirador.setPosition((475*AppSettings.getWorldPositionXRatio())-(tirador.getWidth()/2),(125*AppSettings.getWorldPositionYRatio())-(tirador.getHeight()/2));
        tirador.setAnimation(Assets.anim_para2,true,true);
        tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
            @Override
            public void run() {

                carga3.play();
                text.remove();
                // Plays the loading animation momentarily and then falls back to the second
                // animation given.
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The level banner goes, and balas is set to 3, not added to, so the first
                        // magazine is always full.
                        marcador.remove();
                        balas.balas=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // fase 1 lets the stage listener fire. The visible sight is
                                // created only now, at (475, 205).
                                fase.fase=1;
                                mira= new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                mira.setPosition((475*AppSettings.getWorldPositionXRatio())-(mira.getWidth()/2),(205*AppSettings.getWorldPositionYRatio())-(mira.getHeight()/2));
                                getStage().addActor(mira);

                                // The pose zones are staged only here. zona0 carries a touch
                                // listener, and staging it above the shooter and scenery lets it
                                // take touches on the bottom strip. zona1 to zona4 are not staged.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run becomes a staged 50 by 50 actor and is moved straight to
                                // (300, 300) with a zero-duration move, so checkCollision finds it
                                // over megaraya and starts round one.
                                run = new EmptyAbstractActor(50,50,true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition(-100, 0);
                                run.addAction(Actions.moveTo(300,300,0));
                                getStage().addActor(run);


                            }
                        })));
                    }
                })));

            }
        })));
        // Staged after the trees and puesto so the shooter draws over them.
        getStage().addActor(tirador);

        // Foreground piece in front of the shooter's feet. The win path re-adds it after the new
        // shooter so it stays on top.
        matapa = new EmptyAbstractActor(100,90,true);
        matapa.setTextureRegion(Assets.img_espiga, true);
        matapa.setPosition((465*AppSettings.getWorldPositionXRatio())-(matapa.getWidth()/2),(50*AppSettings.getWorldPositionYRatio())-(matapa.getHeight()/2));
        getStage().addActor(matapa);

        // Full-width strip 45 high at the bottom edge. It is added last so it draws above
        // everything created so far.
        tapa = new EmptyAbstractActor(1300,45,true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0f,0f);

        getStage().addActor(tapa);





    }


	@Override
	public void render(float delta) {
		// checkCollision runs after the base render on every frame. Round timers, shot results and
		// landings are polled once per frame rather than signalled by events.
		super.render(delta);
		checkCollision();
	}

	// Runs every frame: starts the next wave when a timer actor (run..run4) reaches megaraya,
	// turns the shooter towards the zone the bullet crosses, and resolves what the bullet
	// or a falling bird has touched.
	private void checkCollision(){

		// Round one. It matches when run reaches megaraya: first from the intro, and later again
		// when round four restarts run. Near the end of the block run is swapped for a small
		// unstaged actor, so the branch runs once per arrival.
		if(CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)){
			// Starts a new streak: the hit count goes to 0 and the bonus is armed. With mega at 0,
			// the first settle after this pays nothing.
			mega.puntos =0;
			suma.fase =1;
			// Clears ground actors left from earlier rounds. All tree sprites then come off, so
			// they can be re-added between the new targets below in the drawing order this batch
			// needs.
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu7.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu7iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			mucu.remove();
			mucu2.remove();
			mucu2iz.remove();
			encina5iz.remove();
			encina3iz.remove();
			encinade.remove();
			encinacen6.remove();
			encifon.remove();
			encina5de.remove();

			// Background trees go back first, so p5, added next, passes in front of them but
			// behind encina5iz and encina5de, which are added after it.
			this.getStage().addActor(encifon);
			this.getStage().addActor(encinacen6);

			// Enters from x = -100. After 13.8 s it tilts to -5 degrees, glides to (480, 400) in
			// 3.2 s, levels out and leaves past x = 1300 in 4.1 s. The p5 branch can hit it all
			// the while.
			p5 = new Tren(43,55,true);
			p5.setPosition(AppSettings.getWorldPositionXRatio()*-100-p5.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*440-p5.getHeight()/2);
			p5.setAnimation(Assets.anim_p102, true, true);
			p5.addAction(Actions.sequence(
					Actions.delay(13.8f),
					Actions.rotateTo(-5, 0),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*480-p5.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*400-p5.getHeight()/2,3.2f),
					Actions.rotateTo(0, 0),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p5.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*460-p5.getHeight()/2,4.1f)
				)
			);
			this.getStage().addActor(p5);

			this.getStage().addActor(encina5iz);
			this.getStage().addActor(encina5de);

			// Waits 10 s, then makes two short legs to (150, 487). The Runnable then changes the
			// animation and queues the rest, which ends off the top right at (1000, 700).
			p3 = new Tren(52,55,true);
			p3.setPosition(AppSettings.getWorldPositionXRatio()*-100-p3.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*410-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p302, true, true);
			p3.addAction(Actions.sequence(
					Actions.delay(10f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*125-p3.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*490-p3.getHeight()/2,1.9f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*150-p3.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*487-p3.getHeight()/2,0.6f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							// The second half is queued from inside the first sequence, so the
							// animation changes exactly when the first legs end.
							// setAnimationMomentary plays the first animation once and then holds
							// the second.
							p3.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
							p3.addAction(Actions.sequence(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*163-p3.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*483-p3.getHeight()/2,0.5f),
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*240-p3.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*500-p3.getHeight()/2,0.9f),
											Actions.scaleTo(0.95f,0.95f,0.9f)
									),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*430-p3.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*480-p3.getHeight()/2,1.7f),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*1000-p3.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*700-p3.getHeight()/2,4.5f)
								)
							);
						}
					})
				)
			);
			this.getStage().addActor(p3);

			// Starts at the right after only 0.2 s and moves to (1000, 430). Each Runnable stage
			// then changes the animation and scale before it leaves to the left with a 5 s move.
			p3iz = new Tren(47,50,true);
			p3iz.setPosition(AppSettings.getWorldPositionXRatio()*1200-p1iz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*520-p1iz.getHeight()/2);
			p3iz.setAnimation(Assets.anim_p204iz, true, true);
			p3iz.addAction(Actions.sequence(
					Actions.delay(0.2f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*1000-p1iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*430-p1iz.getHeight()/2,2.8f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p3iz.setAnimationMomentary(Assets.anim_p205iz, true, Assets.anim_p205iz, true, false);
							p3iz.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*890-p1iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*440-p1iz.getHeight()/2,1.2f),
											Actions.scaleTo(1.15f,1.15f,0.9f)
									),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	p3iz.setAnimationMomentary(Assets.anim_p202iz, true, Assets.anim_p206iz, true, false);
									    	p3iz.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*820-p1iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*450-p1iz.getHeight()/2,1.0f),
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*770-p1iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*440-p1iz.getHeight()/2,0.9f),
													Actions.parallel(
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p1iz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*470-p1iz.getHeight()/2,5.0f),
															Actions.scaleTo(0.9f,0.9f,3.0f)
													)
											)
										);
									}
								})
							)
							);
						}
					})
				)
    		);
			this.getStage().addActor(p3iz);

			this.getStage().addActor(encina3iz);

			// p22iz and p2iz fly nearly the same route from the right, 0.3 s apart. A hit on p2iz
			// also takes p22iz away and releases p33iz (see the p2iz branch); a hit on p22iz
			// leaves p2iz flying.
			p22iz = new Tren(46,58,true);
			p22iz.setPosition(AppSettings.getWorldPositionXRatio()*1300-p22iz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*490-p22iz.getHeight()/2);
			p22iz.setAnimation(Assets.anim_p92iz, true, true);
			p22iz.addAction(Actions.sequence(
					Actions.delay(0.3f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*565-p22iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*390-p22iz.getHeight()/2,4.9f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p22iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*485-p22iz.getHeight()/2,4.2f)
				)
			);
			this.getStage().addActor(p22iz);

			// Leaves at once with no delay: 4.5 s to (565, 400), then 4.5 s out to the left.
			p2iz = new Tren(50,62,true);
			p2iz.setPosition(AppSettings.getWorldPositionXRatio()*1300-p2iz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*470-p2iz.getHeight()/2);
			p2iz.setAnimation(Assets.anim_p91iz, true, true);
			p2iz.addAction(Actions.sequence(
					Actions.delay(0f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*565-p2iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*400-p2iz.getHeight()/2,4.5f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p2iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*500-p2iz.getHeight()/2,4.5f)
				)
			);
			this.getStage().addActor(p2iz);

			// Three stages after a 1.7 s wait. The last stage uses setAnimation instead of a
			// momentary animation and climbs to (100, 700) in 3.6 s.
			p1iz = new Tren(46,49,true);
			p1iz.setPosition(AppSettings.getWorldPositionXRatio()*1200-p1iz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*520-p1iz.getHeight()/2);
			p1iz.setAnimation(Assets.anim_p20iz, true, true);
			p1iz.addAction(Actions.sequence(
					Actions.delay(1.7f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*940-p1iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*490-p1iz.getHeight()/2,2.0f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p1iz.setAnimationMomentary(Assets.anim_p201iz, true, Assets.anim_p202iz, true, false);
							p1iz.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*855-p1iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*466-p1iz.getHeight()/2,0.9f),
											Actions.scaleTo(1.18f,1.18f,0.9f)
									),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*770-p1iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*440-p1iz.getHeight()/2,0.9f),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*700-p1iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*455-p1iz.getHeight()/2,0.9f),
									Actions.run(new Runnable() {

										@Override
										public void run () {
											p1iz.setAnimation(Assets.anim_p203iz, true, true);
											p1iz.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*100-p1iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*700-p1iz.getHeight()/2,3.6f)
											)
											);
										}
									})
									)
							);
						}
					})
				)
			);

			this.getStage().addActor(p1iz);

			// Re-added after every target of this batch, so all of them pass behind the big left
			// tree.
			this.getStage().addActor(encinade);

			// run is swapped here, after its match has been handled in this frame, so the round
			// starts once. checkCollision only tests the instance that the field holds.
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2,2,false);

			// Second half of round one, 25 s later. It is hosted on negro because the round code
			// never reassigns negro, and the end paths clear negro's actions, which cancels a half
			// that is still pending.
			negro.addAction(Actions.sequence(
					Actions.delay(25f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					// Same reset as at round start: a new streak, ground actors cleared and trees
					// taken off for re-layering.
					mega.puntos =0;
					suma.fase =1;
					mu1.remove();
					mu2.remove();
					mu22.remove();
					mu3.remove();
					mu33.remove();
					mu7.remove();
					mu5.remove();
					mu6.remove();
					mu1iz.remove();
					mu2iz.remove();
					mu22iz.remove();
					mu3iz.remove();
					mu7iz.remove();
					mu5iz.remove();
					mu6iz.remove();
					muf.remove();
					mufiz.remove();
					muf2iz.remove();
					mucu.remove();
					mucu2.remove();
					mucu2iz.remove();
					encina5iz.remove();
					encina3iz.remove();
					encinade.remove();
					encinacen6.remove();
					encifon.remove();
					encina5de.remove();

					// Hittable arrival from the top at (690, 710) after 13.5 s. When it reaches
					// the central tree it is swapped for p02cuiz, which does not appear in
					// checkCollision.
					pcu2iz = new Tren(54,54,true);
					pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*690-pcu2iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*710-pcu2iz.getHeight()/2);
					pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
					pcu2iz.addAction(Actions.sequence(
							Actions.delay(13.5f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*500-pcu2iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*520-pcu2iz.getHeight()/2,3.6f),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
									pcu2iz.addAction(Actions.sequence(
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-pcu2iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*440-pcu2iz.getHeight()/2,1.8f),
													Actions.scaleTo(0.9f,0.9f,1.8f)
											),
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*310-pcu2iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*380-pcu2iz.getHeight()/2,1.3f),
													Actions.scaleTo(0.75f,0.75f,1.3f)
											),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													// pcu2iz gets an unstaged actor so it stops being a
													// target. encinacen6 comes off so it can be re-added
													// after p02cuiz.
													pcu2iz.remove();
													encinacen6.remove();
													pcu2iz = new Tren(0,0,false);
													pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
															AppSettings.getWorldPositionYRatio()*5500);

													p02cuiz = new Tren(46,46,true);

													p02cuiz.setPosition(AppSettings.getWorldPositionXRatio()*297-p02cuiz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*375-p02cuiz.getHeight()/2);

													p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
													p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
													// p02cuiz is staged before encinacen6, so its
													// descent draws behind the central tree and cannot
													// be shot. The last zero-time move sends it out of
													// the scene.
													getStage().addActor(p02cuiz);
													getStage().addActor(encinacen6);
													p02cuiz.addAction(Actions.sequence(
															Actions.parallel(
																	Actions.moveTo(AppSettings.getWorldPositionXRatio()*290-p02cuiz.getWidth()/2,
																			AppSettings.getWorldPositionYRatio()*290-p02cuiz.getHeight()/2,2.7f),
																	Actions.scaleTo(0.7f,0.7f,2.5f)
															),
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*221500-p02cuiz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*-11250-p02cuiz.getHeight()/2,0f)
													)
													);
												}
											})
									)
							);
								}
							})
							)
							);

					getStage().addActor(pcu2iz);

					// Same pattern from the top left: hittable as pcu until it reaches the central
					// tree, then swapped for p0cu, which drops behind encinacen6 and is not
					// tested.
					pcu = new Tren(69,75,true);
					pcu.setPosition(AppSettings.getWorldPositionXRatio()*-100-pcu.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*710-pcu.getHeight()/2);
					pcu.setAnimation(Assets.anim_pcu1, true, true);
					pcu.addAction(Actions.sequence(
							Actions.delay(11.5f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*120-pcu.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*570-pcu.getHeight()/2,3.9f),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
									pcu.addAction(Actions.sequence(
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*315-pcu.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*500-pcu.getHeight()/2,1.6f),
													Actions.scaleTo(0.8f,0.8f,1.6f)
											),
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*373-pcu.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*430-pcu.getHeight()/2,1.1f),
													Actions.scaleTo(0.7f,0.7f,1.1f)
											),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													pcu.remove();
													encinacen6.remove();
													pcu = new Tren(0,0,false);
													pcu.setPosition(AppSettings.getWorldPositionXRatio()*5300,
															AppSettings.getWorldPositionYRatio()*5500);

													// Takes over at (365, 425), where pcu stopped,
													// shrinks to 0.6 while it descends, and is then
													// thrown out of the scene with a zero-time move.
													p0cu = new Tren(46,52,true);

													p0cu.setPosition(AppSettings.getWorldPositionXRatio()*365-p0cu.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*425-p0cu.getHeight()/2);

													p0cu.setAnimation(Assets.anim_fren12, true, true);
													p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
													getStage().addActor(p0cu);
													getStage().addActor(encinacen6);
													p0cu.addAction(Actions.sequence(
															Actions.parallel(
																	Actions.moveTo(AppSettings.getWorldPositionXRatio()*357-p0cu.getWidth()/2,
																			AppSettings.getWorldPositionYRatio()*310-p0cu.getHeight()/2,2.3f),
																	Actions.scaleTo(0.6f,0.6f,2.1f)
															),
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*122500-p0cu.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*-22250-p0cu.getHeight()/2,0f)
													)
													);
												}
											})
									)
							);
								}
							})
							)
							);

					getStage().addActor(pcu);

					// Third arrival from the top left after 11 s. Like pcu it becomes an untested
					// actor, p02cu, behind the central tree.
					pcu2 = new Tren(50,50,true);
					pcu2.setPosition(AppSettings.getWorldPositionXRatio()*-80-pcu2.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*710-pcu2.getHeight()/2);
					pcu2.setAnimation(Assets.anim_pcu2, true, true);
					pcu2.addAction(Actions.sequence(
							Actions.delay(11f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*200-pcu2.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*540-pcu2.getHeight()/2,3.9f),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
									pcu2.addAction(Actions.sequence(
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*300-pcu2.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*430-pcu2.getHeight()/2,1.8f),
													Actions.scaleTo(0.9f,0.9f,1.8f)
											),
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*322-pcu2.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*350-pcu2.getHeight()/2,1.3f),
													Actions.scaleTo(0.79f,0.79f,1.3f)
											),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													pcu2.remove();
													encinacen6.remove();
													pcu2 = new Tren(0,0,false);
													pcu2.setPosition(AppSettings.getWorldPositionXRatio()*5300,
															AppSettings.getWorldPositionYRatio()*5500);

													p02cu = new Tren(44,44,true);

													p02cu.setPosition(AppSettings.getWorldPositionXRatio()*325-p02cu.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*345-p02cu.getHeight()/2);

													p02cu.setAnimation(Assets.anim_pcu2, true, true);
													p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
													getStage().addActor(p02cu);
													getStage().addActor(encinacen6);
													p02cu.addAction(Actions.sequence(
															Actions.parallel(
																	Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-p02cu.getWidth()/2,
																			AppSettings.getWorldPositionYRatio()*290-p02cu.getHeight()/2,1.2f),
																	Actions.scaleTo(0.7f,0.7f,1.2f)
															),
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*221500-p02cu.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*-11250-p02cu.getHeight()/2,0f)
													)
													);
												}
											})
									)
							);
								}
							})
							)
							);
					getStage().addActor(pcu2);

					// Starts inside the scene at (800, 390), not off screen, and does not appear
					// in checkCollision. Only after it reaches the big left tree is it swapped for
					// p3iz, which can be hit.
					p03iz = new Tren(33,33,true);

					p03iz.setPosition(AppSettings.getWorldPositionXRatio()*800-p03iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*390-p03iz.getHeight()/2);

					p03iz.setAnimation(Assets.anim_p3iz, true, true);
					p03iz.addAction(Actions.sequence(
							Actions.delay(1f),
							Actions.rotateTo(15,0),
							Actions.parallel(
								Actions.moveTo(AppSettings.getWorldPositionXRatio()*500-p03iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*310-p03iz.getHeight()/2,4.1f),
									Actions.scaleTo(1.2f, 1.2f, 4.1f)
							),
							Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
							p03iz.addAction(Actions.sequence(
								Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*450-p03iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*310-p03iz.getHeight()/2,0.7f),
											Actions.scaleTo(1.25f, 1.25f, 0.7f)
								),
								Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-p03iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*355-p03iz.getHeight()/2,1.4f),
									Actions.scaleTo(1.35f, 1.4f, 1.35f),
									Actions.rotateTo(0,0)
								),
									Actions.run(new Runnable() {

										@Override
										public void run () {
											p03iz.remove();
											encinade.remove();
											p03iz = new Tren(0,0,false);

											p03iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
													AppSettings.getWorldPositionYRatio()*5500);

											// p3iz starts where p03iz stopped and draws behind
											// encinade, which is added right after it, before it
											// flies off to the upper left.
											p3iz = new Tren(47,47,true);
											p3iz.setPosition(AppSettings.getWorldPositionXRatio()*340-p3iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*360-p3iz.getHeight()/2);
											p3iz.setAnimation(Assets.anim_freniz, true, true);
											p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
											getStage().addActor(p3iz);
											getStage().addActor(encinade);
											p3iz.addAction(Actions.sequence(
													Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*300-p3iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*410-p3iz.getHeight()/2,1.1f),
															Actions.scaleTo(1.2f, 1.2f, 0.9f)
													),
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p3iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*650-p3iz.getHeight()/2,4.1f)
											)
											);
										}
								})
							)
							);
					    }
							})
							)
						);

					getStage().addActor(p03iz);

					// Trees go back after this batch's first targets and before the later ones.
					// encina5iz, encina5de and then encina3iz cover only the targets added before
					// them.
					getStage().addActor(encifon);
					getStage().addActor(encinacen6);
					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);

					getStage().addActor(encina3iz);

					// Enters from the upper right after 0 s. At its last stop it is swapped for
					// p02iz, which is not tested and leaves to the left behind encifon and
					// encinade.
					p2iz = new Tren(55,62,true);
					p2iz.setPosition(AppSettings.getWorldPositionXRatio()*1200-p2iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*680-p2iz.getHeight()/2);
					p2iz.setAnimation(Assets.anim_p6iz, true, true);
					p2iz.addAction(Actions.sequence(
							Actions.delay(0f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*765-p2iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*525-p2iz.getHeight()/2,4.2f),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									p2iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
									p2iz.addAction(Actions.sequence(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*640-p2iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*490-p2iz.getHeight()/2,1.3f),
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*370-p2iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*455-p2iz.getHeight()/2,2.0f),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													p2iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
													p2iz.addAction(Actions.sequence(
															Actions.parallel(
																	Actions.moveTo(AppSettings.getWorldPositionXRatio()*280-p2iz.getWidth()/2,
																			AppSettings.getWorldPositionYRatio()*425-p2iz.getHeight()/2,0.8f),
																	Actions.scaleTo(0.9f,0.9f,0.8f)
															),
															Actions.run(new Runnable() {

																@Override
																public void run () {
																	p2iz.remove();
																	encinade.remove();
																	encifon.remove();
																	p2iz = new Tren(0,0,false);
																	p2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
																			AppSettings.getWorldPositionYRatio()*5500);

																	// Takes over at (280, 425), where p2iz stopped.
																	// encifon and encinade are added after it, so it
																	// draws behind both while it leaves.
																	p02iz = new Tren(47,57,true);

																	p02iz.setPosition(AppSettings.getWorldPositionXRatio()*280-p02iz.getWidth()/2,
																			AppSettings.getWorldPositionYRatio()*425-p02iz.getHeight()/2);

																	p02iz.setAnimation(Assets.anim_p63iz, true, true);
																	getStage().addActor(p02iz);
																	getStage().addActor(encifon);
																	getStage().addActor(encinade);
																	p02iz.addAction(Actions.sequence(
																			Actions.parallel(
																					Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p02iz.getWidth()/2,
																							AppSettings.getWorldPositionYRatio()*360-p02iz.getHeight()/2,2.9f),
																					Actions.scaleTo(0.8f,0.8f,1.9f)
																			))
																	);
																}
															})
															)
													);
												}
											})
											)
									);
								}
							})
							)
							);
					getStage().addActor(p2iz);

					// Enters low from the right at (1300, 360), grows to 1.2 while it climbs, then
					// leaves left at y 440 with three animation stages.
					p1iz = new Tren(44,62,true);
					p1iz.setPosition(AppSettings.getWorldPositionXRatio()*1300-p1iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*360-p1iz.getHeight()/2);
					p1iz.setAnimation(Assets.anim_p7iz, true, true);
					p1iz.addAction(Actions.sequence(
							Actions.delay(0.4f),
							Actions.parallel(
								Actions.moveTo(AppSettings.getWorldPositionXRatio()*800-p1iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*500-p1iz.getHeight()/2,4.1f),
									Actions.scaleTo(1.2f, 1.2f, 4.1f)
									),
							Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
							p1iz.addAction(Actions.sequence(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*760-p1iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*510-p1iz.getHeight()/2,0.5f),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*660-p1iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*500-p1iz.getHeight()/2,1.0f),
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*540-p1iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*490-p1iz.getHeight()/2,0.8f),
												Actions.scaleTo(1.1f, 1.1f, 0.8f)
									),
									Actions.run(new Runnable() {

										@Override
										public void run () {
											p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
											p1iz.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p1iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*440-p1iz.getHeight()/2,3.9f)
											)
											);
										}
									})

									)
							);
					    }
							})
							)
					);
					getStage().addActor(p1iz);

					// encinade is re-added last in this batch, so p1iz and the targets before it
					// draw behind it.
					getStage().addActor(encinade);

					// Timer for round two. It starts at (0, -1300) and climbs to (300, 300) over
					// 31 s. Round two begins on the first frame when checkCollision reports it
					// overlapping megaraya during that climb.
					run2 = new EmptyAbstractActor(50,50,true);
					run2.setTextureRegion(Assets.img_negro, false);
					run2.setPosition(0,-1300);
					run2.addAction(Actions.moveTo(300, 300, 31));
					getStage().addActor(run2);

					}
					})
					)
					);

		}

		// Round two, with the same reset as round one. Its targets enter from the left and rise
		// out of the central and left trees.
		if(CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)){
			mega.puntos =0;
			suma.fase =1;
			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu7.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu7iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			mucu.remove();
			mucu2.remove();
			mucu2iz.remove();
			encina5iz.remove();
			encina3iz.remove();
			encinade.remove();
			encinacen6.remove();
			encifon.remove();
			encina5de.remove();

			// Enters from the left after 9.2 s, reaches (320, 450) in 3.6 s and crosses to x =
			// 1300 in 6.2 s.
			p7 = new Tren(43,61,true);
			p7.setPosition(AppSettings.getWorldPositionXRatio()*-100-p7.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*480-p7.getHeight()/2);
			p7.setAnimation(Assets.anim_p34, true, true);
			p7.addAction(Actions.sequence(
					Actions.delay(9.2f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p7.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*450-p7.getHeight()/2,3.6f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p7.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*430-p7.getHeight()/2,6.2f)
				)
			);
			this.getStage().addActor(p7);

			// Enters low from the left after 9 s and climbs through three animation stages before
			// leaving right while it shrinks to 0.9.
			p6 = new Tren(46,63,true);
			p6.setPosition(AppSettings.getWorldPositionXRatio()*-100-p6.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*240-p6.getHeight()/2);
			p6.setAnimation(Assets.anim_p3, true, true);
			p6.addAction(Actions.sequence(
					Actions.delay(9.0f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*260-p6.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*400-p6.getHeight()/2,3.5f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p6.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
							p6.addAction(Actions.sequence(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*350-p6.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*430-p6.getHeight()/2,1f),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*480-p6.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*450-p6.getHeight()/2,0.9f),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	p6.setAnimation(Assets.anim_p33, true, true);
									    	p6.addAction(Actions.sequence(
									    			Actions.parallel(
									    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p6.getWidth()/2,
									    					AppSettings.getWorldPositionYRatio()*460-p6.getHeight()/2,4.2f),
									    					Actions.scaleTo(0.9f,0.9f,2.0f)
									    					))
									    	);
										}
									})
								)
							);
						}
					})
				)
			);

			this.getStage().addActor(p6);

			// Starts inside the scene at (700, 350) and is not tested. After 1 s it is swapped for
			// p6iz, which can be hit and rises to (690, 680).
			p06iz = new Tren(34,40,true);
			p06iz.setPosition(AppSettings.getWorldPositionXRatio()*700-p06iz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*350-p06iz.getHeight()/2);
			p06iz.setAnimation(Assets.anim_p53iz, true, true);
			p06iz.addAction(Actions.sequence(
					Actions.delay(0f),
					Actions.parallel(
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*600-p06iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*380-p06iz.getHeight()/2,1f),
							Actions.scaleTo(1.1f, 1.1f, 1.0f)
						),
					Actions.run(new Runnable() {

						@Override
						public void run () {
							// The old p06iz leaves the stage and the field takes an unstaged
							// actor, so later rounds that reuse p06iz start from a non-null field.
							p06iz.remove();
							p06iz = new Tren(0,0,false);
							p06iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
								AppSettings.getWorldPositionYRatio()*5500);

							p6iz = new Tren(46,49,true);
							p6iz.setPosition(AppSettings.getWorldPositionXRatio()*605-p6iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*380-p6iz.getHeight()/2);

							p6iz.setAnimation(Assets.anim_p53iz, true, true);

							p6iz.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
							getStage().addActor(p6iz);
							p6iz.addAction(Actions.sequence(
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*570-p6iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*420-p6iz.getHeight()/2,1.0f),
												Actions.scaleTo(1.1f, 1.1f, 1.0f)
									),
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*600-p6iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*480-p6iz.getHeight()/2,1.5f),
												Actions.scaleTo(1.23f, 1.23f, 1.5f)
									),
									Actions.run(new Runnable() {

										@Override
										public void run () {
											p6iz.setAnimation(Assets.anim_fren22iz, true, true);
											p6iz.addAction(Actions.sequence(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*690-p6iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*680-p6iz.getHeight()/2,2.5f)
											)
											);
										}
									})
									)
							);
						}
					})
				)
			);

			this.getStage().addActor(p06iz);

			this.getStage().addActor(encifon);
			this.getStage().addActor(encinacen6);

			// Starts small at (300, 400) and moves to (320, 320) while it grows to 3.5 over 4.2 s.
			// It is not tested, and becomes the hittable pfren2 when that move ends.
			p02fren = new Tren(22,8,true);
			p02fren.setPosition(AppSettings.getWorldPositionXRatio()*300-p02fren.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*400-p02fren.getHeight()/2);
			p02fren.setAnimation(Assets.anim_fren4, true, true);
			p02fren.addAction(Actions.sequence(
					Actions.delay(0.1f),
					Actions.rotateTo(-6, 0),
					Actions.parallel(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p02fren.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*320-p02fren.getHeight()/2,4.2f),
							Actions.scaleTo(3.5f, 3.5f, 4.2f)
							),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p02fren.remove();
							p02fren = new Tren(0,0,false);
							p02fren.setPosition(AppSettings.getWorldPositionXRatio()*5300,
								AppSettings.getWorldPositionYRatio()*5500);
							// pfren2 begins at (345, 334), near where p02fren stopped, and climbs
							// out to (900, 700) after two growing legs.
							pfren2 = new Tren(63,53,true);
							pfren2.setPosition(AppSettings.getWorldPositionXRatio()*345-pfren2.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*334-pfren2.getHeight()/2);
							pfren2.setAnimation(Assets.anim_fren41, true, true);
							pfren2.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
							getStage().addActor(pfren2);
							pfren2.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*360-pfren2.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*340-pfren2.getHeight()/2,1.0f),
											Actions.scaleTo(1.13f, 1.13f, 1.0f)
									),
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*400-pfren2.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*375-pfren2.getHeight()/2,1.0f),
											Actions.scaleTo(1.14f, 1.14f, 1.0f)
									),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	pfren2.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
									    	pfren2.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*450-pfren2.getWidth()/2,
									    			AppSettings.getWorldPositionYRatio()*420-pfren2.getHeight()/2,0.9f),
									    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*900-pfren2.getWidth()/2,
									    					AppSettings.getWorldPositionYRatio()*700-pfren2.getHeight()/2,3.9f)
									    			)
									    	);
										}
									})
									)
							);

					    }
							})
							)
					);
			this.getStage().addActor(p02fren);

			// Same grow-in pattern from (270, 400). It is then swapped for pfren, which is staged
			// before encinade is re-added and so draws behind the left tree.
			p0fren = new Tren(24,10,true);
			p0fren.setPosition(AppSettings.getWorldPositionXRatio()*270-p0fren.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*400-p0fren.getHeight()/2);
			p0fren.setAnimation(Assets.anim_fren3, true, true);
			p0fren.addAction(Actions.sequence(
					Actions.delay(0f),
					Actions.parallel(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*270-p0fren.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*320-p0fren.getHeight()/2,4f),
							Actions.scaleTo(3.5f, 3.5f, 4f)
							),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p0fren.remove();
							encinade.remove();
							p0fren = new Tren(0,0,false);
							p0fren.setPosition(AppSettings.getWorldPositionXRatio()*5300,
								AppSettings.getWorldPositionYRatio()*5500);
							pfren = new Tren(62,50,true);
							pfren.setPosition(AppSettings.getWorldPositionXRatio()*297-pfren.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*335-pfren.getHeight()/2);
							pfren.setAnimation(Assets.anim_p53, true, true);
							pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
							getStage().addActor(pfren);
							getStage().addActor(encinade);
							pfren.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*285-pfren.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*350-pfren.getHeight()/2,0.7f),
											Actions.scaleTo(1.11f, 1.11f, 0.7f)
									),
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-pfren.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*400-pfren.getHeight()/2,1.3f),
											Actions.scaleTo(1.19f, 1.19f, 1.2f)
									),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
									    	pfren.addAction(Actions.sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*360-pfren.getWidth()/2,
									    			AppSettings.getWorldPositionYRatio()*430-pfren.getHeight()/2,0.7f),
									    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*550-pfren.getWidth()/2,
									    					AppSettings.getWorldPositionYRatio()*700-pfren.getHeight()/2,2.9f)
									    			)
									    	);
										}
									})
									)
							);

					    }
							})
							)
					);
			this.getStage().addActor(p0fren);

			// Enters from the left at y 250 after 0.9 s, untested. At (280, 330) it becomes p5
			// behind encinade.
			p05 = new Tren(30,36,true);
			p05.setPosition(AppSettings.getWorldPositionXRatio()*-100-p05.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*250-p05.getHeight()/2);
			p05.setAnimation(Assets.anim_p53, true, true);
			p05.addAction(Actions.sequence(
					Actions.delay(0.9f),
					Actions.parallel(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*280-p05.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*330-p05.getHeight()/2,3.9f),
							Actions.scaleTo(1.25f, 1.25f, 3.9f)
							),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p05.remove();
							encinade.remove();
							p05 = new Tren(0,0,false);
							p05.setPosition(AppSettings.getWorldPositionXRatio()*5300,
								AppSettings.getWorldPositionYRatio()*5500);
							// This p5 reuses the field that round one filled, so the p5 branch now
							// tests this instance, which climbs to (150, 650).
							p5 = new Tren(50,53,true);
							p5.setPosition(AppSettings.getWorldPositionXRatio()*280-p5.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*330-p5.getHeight()/2);
							p5.setAnimation(Assets.anim_p53iz, true, true);
							p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
							getStage().addActor(p5);
							getStage().addActor(encinade);
							p5.addAction(Actions.sequence(
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p5.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*370-p5.getHeight()/2,1.0f),
											Actions.scaleTo(1.05f, 1.05f, 1.0f)
									),
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*300-p5.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*460-p5.getHeight()/2,1.6f),
											Actions.scaleTo(1.1f, 1.1f, 1.6f)
									),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
									    	p5.addAction(Actions.sequence(
									    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*150-p5.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*650-p5.getHeight()/2,3.1f)
											)
									    	);
										}
									})
								)
							);

					    }
							})
							)
					);
			this.getStage().addActor(p05);

			// The remaining trees are re-added after this batch, so every target above draws
			// behind them.
			this.getStage().addActor(encina5iz);
			this.getStage().addActor(encina5de);

			this.getStage().addActor(encina3iz);
			this.getStage().addActor(encinade);

			// run2 is swapped once its round has started, so this branch does not repeat.
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2,2,false);

			// Second half of round two, 26 s later, hosted on negro for the same reason as in
			// round one.
			negro.addAction(Actions.sequence(
					Actions.delay(26f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					mega.puntos =0;
					suma.fase =1;
					mu1.remove();
					mu2.remove();
					mu22.remove();
					mu3.remove();
					mu33.remove();
					mu7.remove();
					mu5.remove();
					mu6.remove();
					mu1iz.remove();
					mu2iz.remove();
					mu22iz.remove();
					mu3iz.remove();
					mu7iz.remove();
					mu5iz.remove();
					mu6iz.remove();
					muf.remove();
					mufiz.remove();
					muf2iz.remove();
					mucu.remove();
					mucu2.remove();
					mucu2iz.remove();
					encina5iz.remove();
					encina3iz.remove();
					encinade.remove();
					encinacen6.remove();
					encifon.remove();
					encina5de.remove();

					// Untested riser at (620, 300) after 1.4 s. It becomes p6iz at (660, 405),
					// which can be hit and leaves to (770, 690).
					p06iz = new Tren(34,35,true);
					p06iz.setPosition(AppSettings.getWorldPositionXRatio()*620-p06iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*300-p06iz.getHeight()/2);
					p06iz.setAnimation(Assets.anim_fren22iz, true, true);
					p06iz.addAction(Actions.sequence(
							Actions.delay(1.4f),
							Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*650-p06iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*400-p06iz.getHeight()/2,2.5f),
									Actions.scaleTo(1.5f, 1.5f, 2.5f)
								),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									p06iz.remove();
									p06iz = new Tren(0,0,false);
									p06iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
										AppSettings.getWorldPositionYRatio()*5500);
									p6iz = new Tren(52,52,true);
									p6iz.setPosition(AppSettings.getWorldPositionXRatio()*660-p6iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*405-p6iz.getHeight()/2);
									p6iz.setAnimation(Assets.anim_p53iz, true, true);
									p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
									getStage().addActor(p6iz);
									p6iz.addAction(Actions.sequence(
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*660-p6iz.getWidth()/2,
														AppSettings.getWorldPositionYRatio()*450-p6iz.getHeight()/2,0.7f),
														Actions.scaleTo(1.12f, 1.12f, 0.7f)
											),
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*680-p6iz.getWidth()/2,
														AppSettings.getWorldPositionYRatio()*520-p6iz.getHeight()/2,1.2f),
														Actions.scaleTo(1.25f, 1.25f, 1.1f)
											),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													p6iz.setAnimation(Assets.anim_fren27iz, true, true);
													p6iz.addAction(Actions.sequence(
														Actions.moveTo(AppSettings.getWorldPositionXRatio()*770-p6iz.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*690-p6iz.getHeight()/2,1.8f)
													)
													);
												}
											})
											)
									);
								}
							})
							)
					);

					getStage().addActor(p06iz);

					getStage().addActor(encifon);
					getStage().addActor(encinacen6);

					// Same grow-in as in the first half, but quicker: 1.1 s to (280, 330) before
					// it is swapped for a hittable p5 behind encinade.
					p05 = new Tren(30,36,true);
					p05.setPosition(AppSettings.getWorldPositionXRatio()*-100-p05.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*300-p05.getHeight()/2);
					p05.setAnimation(Assets.anim_p53, true, true);
					p05.addAction(Actions.sequence(
							Actions.delay(1.1f),
							Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*280-p05.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*330-p05.getHeight()/2,1.1f),
									Actions.scaleTo(1.25f, 1.25f, 1.1f)
								),
							Actions.run(new Runnable() {

								@Override
								public void run () {
									p05.remove();
									encinade.remove();
									p05 = new Tren(0,0,false);
									p05.setPosition(AppSettings.getWorldPositionXRatio()*5300,
										AppSettings.getWorldPositionYRatio()*5500);
									p5 = new Tren(48,51,true);
									p5.setPosition(AppSettings.getWorldPositionXRatio()*280-p5.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*330-p5.getHeight()/2);
									p5.setAnimation(Assets.anim_p53iz, true, true);
									p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
									getStage().addActor(p5);
									getStage().addActor(encinade);
									p5.addAction(Actions.sequence(
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p5.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*390-p5.getHeight()/2,1.0f),
													Actions.scaleTo(1.05f, 1.05f, 1.0f)
											),
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*300-p5.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*490-p5.getHeight()/2,1.6f),
													Actions.scaleTo(1.1f, 1.1f, 1.5f)
											),
											Actions.run(new Runnable() {

												@Override
												public void run () {
													p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
									    			p5.addAction(Actions.sequence(
									    					Actions.moveTo(AppSettings.getWorldPositionXRatio()*220-p5.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*650-p5.getHeight()/2,2.5f)
													)
											    	);
												}
											})
										)
									);

								}
							})
							)
					);
					getStage().addActor(p05);

					// Hittable from the right after 10.1 s. A hit on it releases p5iz from the
					// same spot (see the p5izbis branch).
					p5izbis = new Tren(52,54,true);
					p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*1200-p5izbis.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*360-p5izbis.getHeight()/2);
					p5izbis.setAnimation(Assets.anim_fren3iz, true, true);
					p5izbis.addAction(Actions.sequence(
							Actions.delay(10.1f),
							Actions.rotateTo(15,0),
							Actions.parallel(
								Actions.moveTo(AppSettings.getWorldPositionXRatio()*690-p5izbis.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*370-p5izbis.getHeight()/2,4.5f),
									Actions.scaleTo(1.15f, 1.15f, 4.5f)
							),
							Actions.rotateTo(10,0),
							Actions.run(new Runnable() {

					    @Override
					    public void run () {
							// Changes animation and then runs the remaining moves in parallel. The
							// last moveTo in the parallel has the longest duration, so it sets
							// where the actor ends up.
							p5izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
							p5izbis.addAction(Actions.sequence(
								Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*500-p5izbis.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*390-p5izbis.getHeight()/2,2.1f),
									Actions.scaleTo(0.95f, 0.95f, 1.1f),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p5izbis.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*550-p5izbis.getHeight()/2,4.6f)
								)
							)
							);
					    }
							})
							)
					);
					getStage().addActor(p5izbis);

					getStage().addActor(encina5iz);

					getStage().addActor(encina5de);

					// Enters from the right at once and climbs through three animation stages to
					// leave at (-10, 650).
					p3iz = new Tren(52,52,true);
					p3iz.setPosition(AppSettings.getWorldPositionXRatio()*1100-p3iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*390-p3iz.getHeight()/2);
					p3iz.setAnimation(Assets.anim_p3iz, true, true);
					p3iz.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*800-p3iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*380-p3iz.getHeight()/2,3.1f),
							Actions.run(new Runnable() {

							    @Override
							    public void run () {
									p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
									p3iz.addAction(Actions.sequence(
										Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*700-p3iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*400-p3iz.getHeight()/2,0.9f),
													Actions.scaleTo(1.1f, 1.1f, 0.9f)
										),
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*540-p3iz.getWidth()/2,
														AppSettings.getWorldPositionYRatio()*430-p3iz.getHeight()/2,1.2f),
														Actions.scaleTo(1.15f, 1.15f, 1.2f)
											),
											Actions.run(new Runnable() {

											    @Override
											    public void run () {
													p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
													p3iz.addAction(Actions.sequence(
														Actions.parallel(
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*470-p3iz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*500-p3iz.getHeight()/2,1.1f),
																	Actions.scaleTo(1.1f, 1.1f, 1.1f)
														),
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*-10-p3iz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*650-p3iz.getHeight()/2,4.9f)
													)
													);
												}
											})
											)
									);
							    }
							})
							)
					);

					getStage().addActor(p3iz);

					getStage().addActor(encina3iz);

					// Waits 10 s, crosses from (1300, 460) to (580, 380) in 5 s, then leaves left
					// with a new animation.
					p1iz = new Tren(43,64,true);
					p1iz.setPosition(AppSettings.getWorldPositionXRatio()*1300-p1iz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*460-p1iz.getHeight()/2);
					p1iz.setAnimation(Assets.anim_p15iz, true, true);
					p1iz.addAction(Actions.sequence(
							Actions.delay(10f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*580-p1iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*380-p1iz.getHeight()/2,5f),
							Actions.run(new Runnable() {

							    @Override
							    public void run () {
							    	p1iz.setAnimation(Assets.anim_p14iz, true, true);
							    	p1iz.addAction(Actions.sequence(
							    			Actions.parallel(
							    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*300-p1iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*440-p1iz.getHeight()/2,1.6f),
									Actions.scaleTo(0.9f,0.9f,1.6f)
							    					),
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p1iz.getWidth()/2,
							    					AppSettings.getWorldPositionYRatio()*450-p1iz.getHeight()/2,2.8f)
							    					)
							    	);
								}
							})
							)
					);

					getStage().addActor(p1iz);
					getStage().addActor(encinade);

					// Timer for round three: 30 s from (0, -1300) towards (300, 300).
					run3 = new EmptyAbstractActor(50,50,true);
					run3.setTextureRegion(Assets.img_negro, false);
					run3.setPosition(0,-1300);
					run3.addAction(Actions.moveTo(300, 300, 30));
					getStage().addActor(run3);

					}
					})
					)
					);

		}

		// Round three. It opens with untested actors that grow in near the left tree and are then
		// swapped for hittable versions.
		if(CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)){
			mega.puntos =0;
			suma.fase =1;

			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu7.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu7iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			mucu.remove();
			mucu2.remove();
			mucu2iz.remove();
			encina3iz.remove();
			encina5iz.remove();
			encinade.remove();
			encinacen6.remove();
			encifon.remove();
			encina5de.remove();

			// Untested after a 12 s wait. It grows to 1.7 near (330, 450) and is then swapped for
			// p7iz, which can be hit.
			p07iz = new Tren(27,30,true);
			p07iz.setPosition(AppSettings.getWorldPositionXRatio()*410-p07iz.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*270-p07iz.getHeight()/2);
			p07iz.setAnimation(Assets.anim_fren24, true, true);
			p07iz.addAction(Actions.sequence(
					Actions.delay(12f),
					Actions.parallel(
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*370-p07iz.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*360-p07iz.getHeight()/2,2.5f),
								Actions.scaleTo(1.1f,1.1f,2.5f)
								),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p07iz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren25, true, false);
					    	p07iz.addAction(Actions.sequence(
					    			Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-p07iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*435-p07iz.getHeight()/2,1.9f),
											Actions.scaleTo(1.5f,1.5f,1.9f)
											),
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-p07iz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*450-p07iz.getHeight()/2,0.7f),
											Actions.scaleTo(1.7f,1.7f,0.7f)
											),
									Actions.run(new Runnable() {

										@Override
										public void run () {
											p07iz.remove();
											p07iz = new Tren(0,0,false);
											p07iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
													AppSettings.getWorldPositionYRatio()*5500);

											// p7iz takes over near (310, 442) and leaves to the
											// upper left in 2.6 s.
											p7iz = new Tren(57,60,true);
											p7iz.setPosition(AppSettings.getWorldPositionXRatio()*310-p7.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*442-p7.getHeight()/2);
											p7iz.setAnimation(Assets.anim_freniz, true, true);
											p7iz.setAnimationMomentary(Assets.anim_fren26, true, Assets.anim_fren27, true, false);
											getStage().addActor(p7iz);
											p7iz.addAction(Actions.sequence(
													Actions.parallel(
														Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p7iz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*470-p7iz.getHeight()/2,0.3f),
																Actions.scaleTo(1.06f,1.06f,0.3f)
													),
														Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p7iz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*560-p7iz.getHeight()/2,2.6f)
											)
											);
									    }
									})
									)
					    	);

					    }
							})
							)
					);

			this.getStage().addActor(p07iz);

			// Untested approach from (440, 250) after 12 s, then swapped for pfren2iz, which can
			// be hit and climbs to (390, 735).
			p0fren2iz = new Tren(46,38,true);
			p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*440-p0fren2iz.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*250-p0fren2iz.getHeight()/2);
			p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
			p0fren2iz.addAction(Actions.sequence(
					Actions.delay(12f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*350-p0fren2iz.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*330-p0fren2iz.getHeight()/2,2.7f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
							p0fren2iz.addAction(Actions.sequence(
									Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-p0fren2iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*360-p0fren2iz.getHeight()/2,0.9f),
												Actions.scaleTo(1.15f,1.15f,0.9f)
									),
								Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-p0fren2iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*400-p0fren2iz.getHeight()/2,1.1f),
												Actions.scaleTo(1.2f,1.2f,1.1f)
									),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	p0fren2iz.remove();
									    	p0fren2iz = new Tren(0,0,false);
									    	p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
												AppSettings.getWorldPositionYRatio()*5500);
									    	pfren2iz = new Tren(59,48,true);
											pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*343-pfren2iz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*405-pfren2iz.getHeight()/2);
											pfren2iz.setAnimation(Assets.anim_freniz, true, true);
											pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
											getStage().addActor(pfren2iz);
											pfren2iz.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*375-pfren2iz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*440-pfren2iz.getHeight()/2,1.0f),
											Actions.parallel(
												Actions.moveTo(AppSettings.getWorldPositionXRatio()*385-pfren2iz.getWidth()/2,
														AppSettings.getWorldPositionYRatio()*465-pfren2iz.getHeight()/2,0.7f),
														Actions.scaleTo(0.85f,0.85f,0.7f)
											),
													Actions.run(new Runnable() {

													    @Override
													    public void run () {
															pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
															pfren2iz.addAction(Actions.sequence(
																Actions.moveTo(AppSettings.getWorldPositionXRatio()*390-pfren2iz.getWidth()/2,
																		AppSettings.getWorldPositionYRatio()*735-pfren2iz.getHeight()/2,3.7f)
															)
															);
													    }
													})
											)
    									 );
									    }
									})
							)
    				    );
					    }
							})
							)
					);

				this.getStage().addActor(p0fren2iz);

				// Tilts to -25 degrees and grows in from the left after 13 s. It is then swapped
				// for pfreniz, which is staged before encinade and so draws behind it.
				p0freniz = new Tren(28,38,true);
				p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*-100-p0freniz.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*420-p0freniz.getHeight()/2);
				p0freniz.setAnimation(Assets.anim_p53, true, true);
				p0freniz.addAction(Actions.sequence(
						Actions.delay(13f),
						Actions.rotateTo(-25,0),
						Actions.parallel(
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*320-p0freniz.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*360-p0freniz.getHeight()/2,4.2f),
								Actions.scaleTo(1.25f,1.25f,4.2f)
							),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	p0freniz.remove();
									    	encinade.remove();
									    	p0freniz = new Tren(0,0,false);
									    	p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
												AppSettings.getWorldPositionYRatio()*5500);
									    	pfreniz = new Tren(50,53,true);
											pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*320-pfreniz.getWidth()/2,
												AppSettings.getWorldPositionYRatio()*365-pfreniz.getHeight()/2);
											pfreniz.setAnimation(Assets.anim_p53iz, true, true);
											pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
											getStage().addActor(pfreniz);
											getStage().addActor(encinade);
											pfreniz.addAction(Actions.sequence(
													Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*360-pfreniz.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*390-pfreniz.getHeight()/2,1.0f),
													Actions.scaleTo(1.05f,1.05f,1.0f)
													),
											Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-pfreniz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*465-pfreniz.getHeight()/2,1.6f),
									Actions.scaleTo(1.1f,1.1f,1.5f)
											),
											Actions.run(new Runnable() {

											    @Override
											    public void run () {
											    	pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
											    	pfreniz.addAction(Actions.sequence(
											    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*280-pfreniz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*650-pfreniz.getHeight()/2,3f)
											    			)
											    	);
												}
									})
									)
							);
									    }
									})
							)
    				    );

				this.getStage().addActor(p0freniz);

				// Grows to 1.8 over 5.5 s from the left, then becomes pfren. No tree is re-added
				// after it here, so pfren draws above the existing trees.
				p0fren = new Tren(34,34,true);
				p0fren.setPosition(AppSettings.getWorldPositionXRatio()*-100-p0fren.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*390-p0fren.getHeight()/2);
				p0fren.setAnimation(Assets.anim_p6, true, true);
				p0fren.addAction(Actions.sequence(
						Actions.delay(0f),
					Actions.parallel(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*290-p0fren.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*365-p0fren.getHeight()/2,5.5f),
							Actions.scaleTo(1.8f,1.8f,5.5f)
							),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p0fren.remove();
					    	p0fren = new Tren(0,0,false);
					    	p0fren.setPosition(AppSettings.getWorldPositionXRatio()*5300,
								AppSettings.getWorldPositionYRatio()*5500);
					    	pfren = new Tren(56,56,true);
							pfren.setPosition(AppSettings.getWorldPositionXRatio()*300-pfren.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*385-pfren.getHeight()/2);
							pfren.setAnimation(Assets.anim_p53, true, true);
							pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
							getStage().addActor(pfren);
							pfren.addAction(Actions.sequence(
									Actions.parallel(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*370-pfren.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*410-pfren.getHeight()/2,1.0f),
											Actions.scaleTo(1.06f,1.06f,1.0f)
								),
								Actions.parallel(
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*450-pfren.getWidth()/2,
										AppSettings.getWorldPositionYRatio()*450-pfren.getHeight()/2,1.2f)
								),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
									    	pfren.addAction(Actions.sequence(
									    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*520-pfren.getWidth()/2,
										AppSettings.getWorldPositionYRatio()*480-pfren.getHeight()/2,0.7f),
										Actions.moveTo(AppSettings.getWorldPositionXRatio()*1000-pfren.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*700-pfren.getHeight()/2,2.9f)
										)
								    	);
										}
									})
									)
							);

					    }
							})
							)
					);

				this.getStage().addActor(p0fren);

				this.getStage().addActor(encifon);
				this.getStage().addActor(encinacen6);

				this.getStage().addActor(encina5de);
				this.getStage().addActor(encina5iz);

					// Enters from the left after 0.8 s and crosses right in three animation
					// stages, ending at x = 1300.
					p3 = new Tren(52,61,true);
					p3.setPosition(AppSettings.getWorldPositionXRatio()*-100-p3.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*370-p3.getHeight()/2);
					p3.setAnimation(Assets.anim_p7, true, true);
					p3.addAction(Actions.sequence(
							Actions.delay(0.8f),
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*280-p3.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*430-p3.getHeight()/2,3.7f),
							Actions.run(new Runnable() {

							    @Override
							    public void run () {
									p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
									p3.addAction(Actions.sequence(
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*370-p3.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*450-p3.getHeight()/2,1.2f),
											Actions.moveTo(AppSettings.getWorldPositionXRatio()*470-p3.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*445-p3.getHeight()/2,1.0f),
											Actions.run(new Runnable() {

											    @Override
											    public void run () {
													p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
													p3.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*640-p3.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*430-p3.getHeight()/2,1.2f),
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p3.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*420-p3.getHeight()/2,5.1f)
											)
											);
												}
											})
									)
							);
							}
						})
));

					this.getStage().addActor(p3);

	// Untested approach to (330, 385). It is then swapped for p33, staged before encina3iz so that
	// it draws behind that tree, and p33 leaves right.
	p02 = new Tren(35,53,true);
p02.setPosition(AppSettings.getWorldPositionXRatio()*100-p02.getWidth()/2,
		AppSettings.getWorldPositionYRatio()*300-p02.getHeight()/2);
p02.setAnimation(Assets.anim_p8, true, true);
p02.addAction(Actions.sequence(
		Actions.delay(1f),
		Actions.moveTo(AppSettings.getWorldPositionXRatio()*140-p02.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*320-p02.getHeight()/2,1.5f),
		Actions.run(new Runnable() {

		    @Override
		    public void run () {
				p02.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
				p02.addAction(Actions.sequence(
						Actions.scaleTo(0.9f,0.9f,0.0f),
						Actions.parallel(
						Actions.moveTo(AppSettings.getWorldPositionXRatio()*310-p02.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*375-p02.getHeight()/2,2.1f),
								Actions.scaleTo(1.1f,1.1f,2.1f)
							),
								Actions.parallel(
							Actions.moveTo(AppSettings.getWorldPositionXRatio()*330-p02.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*385-p02.getHeight()/2,0.5f),
								Actions.scaleTo(1.2f,1.2f,0.5f)
									),
										Actions.run(new Runnable() {

											@Override
											public void run () {
												p02.remove();
												encina3iz.remove();
												p02 = new Tren(0,0,false);
												p02.setPosition(AppSettings.getWorldPositionXRatio()*5300,
													AppSettings.getWorldPositionYRatio()*5500);
												// This p33 is tested by the p33 branch for as long
												// as it flies.
												p33 = new Tren(50,67,true);
												p33.setPosition(AppSettings.getWorldPositionXRatio()*335-p33.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*392-p33.getHeight()/2);
												getStage().addActor(p33);
												getStage().addActor(encina3iz);
												p33.setAnimation(Assets.anim_p53iz, true, true);
												p33.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
												p33.addAction(Actions.sequence(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*550-p33.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*385-p33.getHeight()/2,1.9f),
													Actions.parallel(
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*680-p33.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*370-p33.getHeight()/2,1.1f),
																	Actions.scaleTo(0.9f,0.9f,1.1f)
													),
												Actions.run(new Runnable() {

												    @Override
												    public void run () {
														p33.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
														p33.addAction(Actions.sequence(
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p33.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*360-p33.getHeight()/2,3.9f)
														)
														);

													}
												})
												)
										);
											}
								})
										)
						    	);
						    }
						})
));

		this.getStage().addActor(p02);

		this.getStage().addActor(encina3iz);
			this.getStage().addActor(encinade);

						// run3 is swapped after its round has started.
						run3.setTextureRegion(Assets.img_negro, false);
						run3 = new EmptyAbstractActor(2,2,false);

						// Second half of round three, 28 s later, on negro.
						negro.addAction(Actions.sequence(
								Actions.delay(28f),
								Actions.run(new Runnable() {

								    @Override
								    public void run () {
					    			mega.puntos =0;
					    			suma.fase =1;

					    			mu1.remove();
									mu2.remove();
									mu22.remove();
									mu3.remove();
									mu33.remove();
									mu7.remove();
									mu5.remove();
									mu6.remove();
									mu1iz.remove();
									mu2iz.remove();
									mu22iz.remove();
									mu3iz.remove();
									mu7iz.remove();
									mu5iz.remove();
									mu6iz.remove();
									muf.remove();
									mufiz.remove();
									muf2iz.remove();
									mucu.remove();
									mucu2.remove();
									mucu2iz.remove();
									encina3iz.remove();
									encina5iz.remove();
									encinade.remove();
									encinacen6.remove();
									encifon.remove();
									encina5de.remove();

												// Untested riser at (640, 325) after 10.2 s, then
												// swapped for pfreniz at (610, 410), which climbs to
												// (460, 700).
												p0freniz = new Tren(37,27,true);

							                    p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*640-p0freniz.getWidth()/2,
													AppSettings.getWorldPositionYRatio()*325-p0freniz.getHeight()/2);

												p0freniz.setAnimation(Assets.anim_fren, true, true);
												p0freniz.addAction(Actions.sequence(
														Actions.delay(10.2f),
														Actions.parallel(
																Actions.moveTo(AppSettings.getWorldPositionXRatio()*610-p0freniz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*400-p0freniz.getHeight()/2,2.5f),
																Actions.scaleTo(1.2f, 1.2f, 2.5f)
														),
														Actions.run(new Runnable() {

														    @Override
														    public void run () {
														    	p0freniz.remove();
														    	p0freniz = new Tren(0,0,false);
														    	p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
																AppSettings.getWorldPositionYRatio()*5500);

														    	pfreniz = new Tren(49,48,true);
																pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*610-pfreniz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*410-pfreniz.getHeight()/2);
																pfreniz.setAnimation(Assets.anim_fren, true, true);
																pfreniz.setAnimationMomentary(Assets.anim_fren1, true, Assets.anim_fren11, true, false);
																getStage().addActor(pfreniz);
																pfreniz.addAction(Actions.sequence(
																		Actions.parallel(
																				Actions.moveTo(AppSettings.getWorldPositionXRatio()*580-pfreniz.getWidth()/2,
																		AppSettings.getWorldPositionYRatio()*460-pfreniz.getHeight()/2,1.0f),
																	Actions.scaleTo(1.05f, 1.05f, 1.0f)
																),
																		Actions.moveTo(AppSettings.getWorldPositionXRatio()*570-pfreniz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*490-pfreniz.getHeight()/2,0.9f),
																		Actions.run(new Runnable() {

																		    @Override
																		    public void run () {
																		    	pfreniz.setAnimation(Assets.anim_fren12, true, true);
																		    	pfreniz.addAction(Actions.sequence(
																		    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*460-pfreniz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*700-pfreniz.getHeight()/2,3.1f)
																				)
																		    	);
																			}
																		})
														)
												    	);
														    }
														})
												)
										    );
							getStage().addActor(p0freniz);

				// Grows to 1.9 from (250, 240) after 10.7 s, untested. It is then swapped for p7,
				// which is staged before encinacen6 and leaves right.
				p07 = new Tren(31,31,true);

		            p07.setPosition(AppSettings.getWorldPositionXRatio()*250-p07.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*240-p07.getHeight()/2);

		            p07.setAnimation(Assets.anim_fren27iz, true, true);
		            p07.addAction(Actions.sequence(
		            		Actions.delay(10.7f),
							Actions.parallel(
									Actions.moveTo(AppSettings.getWorldPositionXRatio()*300f-p07.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*380-p07.getHeight()/2,3.0f),
							Actions.scaleTo(1.9f, 1.9f, 3.0f)
		            ),
					Actions.run(new Runnable() {

							    @Override
							    public void run () {
									p07.remove();
									encinacen6.remove();
									p07 = new Tren(0,0,false);
									p07.setPosition(AppSettings.getWorldPositionXRatio()*5300,
											AppSettings.getWorldPositionYRatio()*5500);

													p7 = new Tren(59,59,true);

													p7.setPosition(AppSettings.getWorldPositionXRatio()*310-p7.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*393-p7.getHeight()/2);

													p7.setAnimation(Assets.anim_freniz, true, true);
													getStage().addActor(p7);
													getStage().addActor(encinacen6);

													p7.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
													p7.addAction(Actions.sequence(
															Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-p7.getWidth()/2,
											AppSettings.getWorldPositionYRatio()*430-p7.getHeight()/2,0.6f),
																	Actions.run(new Runnable() {

																	    @Override
																	    public void run () {
																			p7.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
																			p7.addAction(Actions.sequence(
																					Actions.parallel(
																							Actions.moveTo(AppSettings.getWorldPositionXRatio()*350-p7.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*435-p7.getHeight()/2,0.3f),
															Actions.scaleTo(1.1f, 1.1f, 0.3f)
																					),
																					Actions.parallel(
																							Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p7.getWidth()/2,
															AppSettings.getWorldPositionYRatio()*590-p7.getHeight()/2,5.1f),
															Actions.scaleTo(1.3f, 1.3f, 2.9f)
																					)
																			)
																			);
																		}
																	})
													)
											    );

							    }
							})
					)
							    );
	getStage().addActor(p07);

								// Untested arrival from (750, 360) after 10 s. It becomes p6iz,
								// staged before encinade and encinacen6 so that both trees draw
								// over it.
								p06iz = new Tren(37,43,true);

				                p06iz.setPosition(AppSettings.getWorldPositionXRatio()*750-p06iz.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*360-p06iz.getHeight()/2);
								p06iz.setAnimation(Assets.anim_p5iz, true, true);
												p06iz.addAction(Actions.sequence(
														Actions.delay(10f),
														Actions.moveTo(AppSettings.getWorldPositionXRatio()*430f-p06iz.getWidth()/2,
								AppSettings.getWorldPositionYRatio()*400-p06iz.getHeight()/2,3.2f),
														Actions.run(new Runnable() {

														    @Override
														    public void run () {
														    	p06iz.remove();
														    	encinade.remove();
														    	encinacen6.remove();
														    	p06iz = new Tren(0,0,false);
														    	p06iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
																AppSettings.getWorldPositionYRatio()*5500);

														    	p6iz = new Tren(40,46,true);

																p6iz.setPosition(AppSettings.getWorldPositionXRatio()*430-p6iz.getWidth()/2,
																	AppSettings.getWorldPositionYRatio()*400-p6iz.getHeight()/2);
																p6iz.setAnimation(Assets.anim_p5iz, true, true);
																p6iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);

																getStage().addActor(p6iz);
																getStage().addActor(encinade);
																getStage().addActor(encinacen6);
																p6iz.addAction(Actions.sequence(
																		Actions.parallel(
																Actions.moveTo(AppSettings.getWorldPositionXRatio()*240-p6iz.getWidth()/2,
														AppSettings.getWorldPositionYRatio()*460-p6iz.getHeight()/2,3.3f),
														Actions.scaleTo(1.1f,1.1f,3.3f)
																		),
																		Actions.run(new Runnable() {

																		    @Override
																		    public void run () {
																		    	p6iz.setAnimation(Assets.anim_p53iz, true, true);
																		    	p6iz.addAction(Actions.sequence(
																		    			Actions.scaleTo(1.2f,1.2f,0.0f),
																		    			Actions.parallel(
																		    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p6iz.getWidth()/2,
																AppSettings.getWorldPositionYRatio()*580-p6iz.getHeight()/2,4.1f),
																Actions.scaleTo(1.5f,1.5f,2.5f)
																	)
																		    	)
																		    	);
																			}
																		})
																)
														    	);

														    }
														})
												)
										    );
										getStage().addActor(p06iz);

										getStage().addActor(encifon);
										getStage().addActor(encinacen6);

					getStage().addActor(encina5iz);
					getStage().addActor(encina5de);

								// Hittable from x = -10 after 0.3 s. A hit on it releases a new,
								// hittable p1 from its position.
								p33bis = new Tren(42,55,true);
								p33bis.setPosition(AppSettings.getWorldPositionXRatio()*-10-p33bis.getWidth()/2,
										AppSettings.getWorldPositionYRatio()*340-p33bis.getHeight()/2);
								p33bis.setAnimation(Assets.anim_p20, true, true);
												p33bis.addAction(Actions.sequence(
													Actions.delay(0.3f),
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*380-p33bis.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*390-p33bis.getHeight()/2,3.2f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p33bis.setAnimationMomentary(Assets.anim_p201, true, Assets.anim_p202, true, false);
					    	p33bis.addAction(Actions.sequence(
					    		Actions.moveTo(AppSettings.getWorldPositionXRatio()*550-p33bis.getWidth()/2,
					    				AppSettings.getWorldPositionYRatio()*420-p33bis.getHeight()/2,1.1f),
								Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p33bis.getWidth()/2,
					    				AppSettings.getWorldPositionYRatio()*590-p33bis.getHeight()/2,4.3f)
					    	)
					    	);
						}
					})
			)
			    		);
								 getStage().addActor(p33bis);

								// Tilts and grows in from the left at once, then leaves right,
								// straightening over 0.5 s.
								p3 = new Tren(38,58,true);
								p3.setPosition(AppSettings.getWorldPositionXRatio()*-100-p3.getWidth()/2,
										AppSettings.getWorldPositionYRatio()*460-p3.getHeight()/2);
								p3.setAnimation(Assets.anim_p4, true, true);
												p3.addAction(Actions.sequence(
													Actions.delay(0f),
													Actions.rotateTo(-10,0),
													Actions.parallel(
													Actions.moveTo(AppSettings.getWorldPositionXRatio()*360-p3.getWidth()/2,
									AppSettings.getWorldPositionYRatio()*370-p3.getHeight()/2,4f),
								Actions.scaleTo(1.3f,1.3f,4f)
											),
													Actions.rotateTo(-7,0),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p3.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
					    	p3.addAction(Actions.sequence(
					    			Actions.parallel(
					    		Actions.moveTo(AppSettings.getWorldPositionXRatio()*490-p3.getWidth()/2,
					    				AppSettings.getWorldPositionYRatio()*400-p3.getHeight()/2,0.9f),
						Actions.scaleTo(1.1f,1.1f,0.9f)
					    			),
									Actions.parallel(
								Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p3.getWidth()/2,
					    				AppSettings.getWorldPositionYRatio()*430-p3.getHeight()/2,3.8f),
								Actions.rotateTo(0,0.5f)
										)
									)
					    	);
					    }
					})
			    		)
			    		);
								getStage().addActor(p3);
								getStage().addActor(encina3iz);
			    					getStage().addActor(encinade);

			    					// Timer for round four: 29 s from (0, -1300) towards (300,
			    					// 300).
			    					run4 = new EmptyAbstractActor(50,50,true);
									run4.setTextureRegion(Assets.img_negro, false);
									run4.setPosition(0,-1300);
									run4.addAction(Actions.moveTo(300, 300, 29));
									getStage().addActor(run4);
										}
										})
										)
							    	);

							}

		// Round four, the last distinct round. It ends by restarting run, which brings
		// checkCollision back to round one, so the rounds repeat until the level ends.
		if(CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)){
			mega.puntos =0;
			suma.fase =1;

			mu1.remove();
			mu2.remove();
			mu22.remove();
			mu3.remove();
			mu33.remove();
			mu7.remove();
			mu5.remove();
			mu6.remove();
			mu1iz.remove();
			mu2iz.remove();
			mu22iz.remove();
			mu3iz.remove();
			mu7iz.remove();
			mu5iz.remove();
			mu6iz.remove();
			muf.remove();
			mufiz.remove();
			muf2iz.remove();
			mucu.remove();
			mucu2.remove();
			mucu2iz.remove();
			encina3iz.remove();
			encina5iz.remove();
			encinade.remove();
			encinacen6.remove();
			encifon.remove();
			encina5de.remove();

			// Here the trees go back first, so p3, p22 and p2 draw in front of the background
			// trees. encina3iz and encinade are re-added later to cover the targets before them.
			this.getStage().addActor(encifon);
			this.getStage().addActor(encinacen6);

			this.getStage().addActor(encina5iz);
			this.getStage().addActor(encina5de);

			// Enters from the left after 1.5 s, tilts, glides to (480, 390) and leaves right. It
			// has the same shape as round one's p5.
			p3 = new Tren(45,57,true);
			p3.setPosition(AppSettings.getWorldPositionXRatio()*-100-p3.getWidth()/2,
				AppSettings.getWorldPositionYRatio()*430-p3.getHeight()/2);
			p3.setAnimation(Assets.anim_p103, true, true);
			p3.addAction(Actions.sequence(
					Actions.delay(1.5f),
					Actions.rotateTo(-5, 0),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*480-p3.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*390-p3.getHeight()/2,3.2f),
					Actions.rotateTo(0, 0),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p3.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*420-p3.getHeight()/2,4.1f)
				)
			);
			this.getStage().addActor(p3);

			this.getStage().addActor(encina3iz);

			// Enters from the left at once, changes animation at (240, 410) and leaves right over
			// 5.3 s.
			p22 = new Tren(48,59,true);
			p22.setPosition(AppSettings.getWorldPositionXRatio()*-100-p2.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*440-p2.getHeight()/2);
			p22.setAnimation(Assets.anim_p9, true, true);
			p22.addAction(Actions.sequence(
					Actions.delay(0f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*240-p22.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*410-p22.getHeight()/2,2.5f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p22.setAnimationMomentary(Assets.anim_p91, true, Assets.anim_p92, true, false);
					    	p22.addAction(Actions.sequence(
					    			Actions.parallel(
					    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*340-p22.getWidth()/2,
					    	AppSettings.getWorldPositionYRatio()*415-p22.getHeight()/2,0.8f),
					    	Actions.scaleTo(0.95f, 0.95f, 0.8f)
					    			),
					    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p22.getWidth()/2,
					    	AppSettings.getWorldPositionYRatio()*390-p22.getHeight()/2,5.3f)
					    			)
					    	);

					    }
					})
				)
			);

			this.getStage().addActor(p22);

			// Follows 0.3 s behind p22 on a similar route. A hit on either of the pair releases a
			// new p33 from the other one's position.
			p2 = new Tren(48,71,true);
			p2.setPosition(AppSettings.getWorldPositionXRatio()*-100-p2.getWidth()/2,
					AppSettings.getWorldPositionYRatio()*480-p2.getHeight()/2);
			p2.setAnimation(Assets.anim_p2, true, true);
			p2.addAction(Actions.sequence(
					Actions.delay(0.3f),
					Actions.moveTo(AppSettings.getWorldPositionXRatio()*250-p2.getWidth()/2,
							AppSettings.getWorldPositionYRatio()*420-p2.getHeight()/2,2.7f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
					    	p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
					    	p2.addAction(Actions.sequence(
					    			Actions.parallel(
					    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*350-p2.getWidth()/2,
						AppSettings.getWorldPositionYRatio()*420-p2.getHeight()/2,0.7f),
						Actions.scaleTo(0.95f,0.95f,0.7f)
					    			),
				    			Actions.moveTo(AppSettings.getWorldPositionXRatio()*1300-p2.getWidth()/2,
			    				AppSettings.getWorldPositionYRatio()*400-p2.getHeight()/2,5.1f)
					    	)
					    	);

					    }
					})
				)
			);

			this.getStage().addActor(p2);

			this.getStage().addActor(encinade);

			// run4 is swapped after its round has started.
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2,2,false);

			// run comes back as a staged 50 by 50 actor climbing from (0, -1300) over 15 s, about
			// half the other timers' time. Round one then starts again.
			run = new EmptyAbstractActor(50, 50, true);
			run.setTextureRegion(Assets.img_negro, false);
			run.setPosition(0,-1300);
			run.addAction(Actions.moveTo(300, 300, 15));
			this.getStage().addActor(run);

		}

		// The shooter turns towards the zone the bullet is crossing
		if(CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)){
			// These zone tests are separate ifs that run before the shot is resolved below. They
			// see the bullet where it was placed, and once the chain moves the bullet away no zone
			// matches until the next shot.
			tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)){
			// If the bullet overlaps two zones, each matching if calls setAnimationMomentary in
			// the order listed here.
			tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)){
			tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);
		}
		if(CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)){
			// zona1, the widest upper zone, is tested last among the zones.
			tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
		}

		// A shot hitting a tree raises dust and counts as a miss
		if(CollisionDetector.getActorsCollisionFromRectangles(encina01de, bala)){

			// First link of one else-if chain that resolves at most one shot or landing per frame,
			// in the order listed. Tree areas and targets are interleaved, so the first one that
			// overlaps the bullet decides the result.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			// mira leaves the stage but keeps its coordinates, and the dust below is placed from
			// them.
			mira.remove();
			bala.remove();
			// The bullet field gets an unstaged actor outside the scene, so the chain cannot match
			// the same bullet on the next frame.
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			// With ratio 1 and a 45-wide sight, the dust lands at the sight's x - 12.5 and y -
			// 22.5 and then drifts up 10 over 1.5 s.
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			// A miss. The release check reads this counter 1.2 s after the touch ends.
			fallos.falladas +=1;

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina011de, bala)){

			// Second left tree area, with the same miss handling as encina01de.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);
			fallos.falladas +=1;
		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {

			// Hit on p1: one round is spent, the target leaves the stage, and feathers and a
			// falling actor start from its position.
			balas.balas -=1;
			p1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(41,51,true);
			// p1 still refers to the hit target here, so its coordinates place the effects before
			// the field is replaced at the end of the block.
			plumasiz.setY(p1.getY() - 5);
			plumasiz.setX(p1.getX() );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10,4.1f)));
			this.getStage().addActor(plumasiz);

			cae1 = new EmptyAbstractActor(36,37,true);
			cae1.setY(p1.getY() );
			cae1.setX(p1.getX() );
			cae1.setAnimation(Assets.anim_cae1, true, false);
			// cae1 drifts 60 right and 15 down, then drops 400 over 3.9 s. That takes it through
			// linea, where the landing branch swaps it for mu1.
			cae1.addAction(Actions.sequence(Actions.moveBy(60, -15,0.7f),
					Actions.moveBy(250, -400,3.9f)));
			this.getStage().addActor(cae1);

			// Score and streak rise together. suma set to 1 lets the next settle step pay a streak
			// bonus once mega is 2 or more.
			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			// p1 is replaced so the same target cannot be hit twice and later reads of p1 get a
			// non-null actor.
			p1 = new Tren(0,0,false);
			p1.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {

			// Hit on p1iz, handled like p1 but falling to the left.
			balas.balas -=1;
			p1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			cae1iz = new EmptyAbstractActor(45, 49, true);
			cae1iz.setY(p1iz.getY() + 5);
			cae1iz.setX(p1iz.getX()-9 );
			cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
			// It rises 30 and then 10 before it falls 400 to the lower left.
			cae1iz.addAction(Actions.sequence(Actions.moveBy(-20, +30,1f),
					Actions.moveBy(-20, +10,0.7f),
					Actions.moveBy(-180, -400,2.3f)));
			this.getStage().addActor(cae1iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p1iz = new Tren(0,0,false);
			p1iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {

			// A hit on p2 also takes p22 off the stage and releases a new p33 from p22's position.
			// The survivor of the pair flies away as a target that the p33 branch can hit.
			balas.balas -=1;
			p2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p22.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);
			p33 = new Tren(47, 59, true);
			// p22 is read before it is replaced below. After removal it still reports its last
			// position.
			p33.setY(p22.getY() );
			p33.setX(p22.getX() );
			p33.setAnimation(Assets.anim_p22, true, true);

			p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
			// Each moveBy subtracts half of p33's size. Taking the constructor sizes, 47 by 59,
			// with ratio 1, the first leg moves by (80 - 23.5, 35 - 29.5) = (56.5, 5.5).
			p33.addAction(Actions.sequence(
					Actions.moveBy(80*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 35*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,0.3f),
					Actions.moveBy(120*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.3f),
					Actions.parallel(
							Actions.moveBy(2000*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 120*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,11f),
							Actions.scaleTo(0.85f, 0.85f, 1.8f)
					)
			)
			);
			this.getStage().addActor(p33);

			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2.getY() );
			plumasiz.setX(p2.getX() );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10,2.1f)));
			this.getStage().addActor(plumasiz);

			cae2 = new EmptyAbstractActor(40,51,true);
			cae2.setY(p2.getY()+10 );
			cae2.setX(p2.getX()+8 );
			cae2.setAnimation(Assets.anim_cae2, true, false);
			cae2.addAction(Actions.sequence(Actions.moveBy(25, -5,0.5f),
					Actions.moveBy(300, -400,4.9f)));
			this.getStage().addActor(cae2);

			// One point for the hit. The partner released as p33 is worth another point if it is
			// shot as well.
			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			// Both fields are replaced so neither old instance stays a target.
			p22 = new Tren(0,0,false);
			p22.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*51300);

			p2 = new Tren(0,0,false);
			p2.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*59300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {

			// Mirror of the p2 branch: p2 comes off and p33 starts from p2's position.
			balas.balas -=1;
			p22.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);
			p33 = new Tren(45, 69, true);
			p33.setY(p2.getY() );
			p33.setX(p2.getX() );
			p33.setAnimation(Assets.anim_p22, true, true);
			p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
			// p33 turns to 12 degrees during its first 0.5 s move, then to 3 degrees, before a 9 s
			// exit to the right.
			p33.addAction(Actions.sequence(
					Actions.parallel(
							Actions.moveBy(130*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 60*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,0.5f),
							Actions.rotateTo(12, 0)
					),
					Actions.rotateTo(3, 0),
					Actions.moveBy(2000*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 100*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,9f)
			)
			);
			this.getStage().addActor(p33);

			cae22 = new EmptyAbstractActor(40,40,true);
			cae22.setY(p22.getY()+10 );
			cae22.setX(p22.getX()+8 );
			cae22.setAnimation(Assets.anim_cae22, true, true);
			cae22.addAction(Actions.sequence(Actions.moveBy(50, -5,0.7f),
					Actions.moveBy(100, -400,3.9f)));
			this.getStage().addActor(cae22);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p2 = new Tren(0,0,false);
			p2.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

			p22 = new Tren(0,0,false);
			p22.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {

			// A hit on p2iz also removes p22iz and releases p33iz from p22iz's position.
			balas.balas -=1;
			p2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p22iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
								AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(57, 62, true);
			// The feathers start at p2iz's y + 47 minus half its height. With ratio 1 and height
			// 62 that is 16 above its corner.
			plumasiz.setY(p2iz.getY()+AppSettings.getWorldPositionYRatio()*47-p2iz.getHeight()/2 );
			plumasiz.setX(p2iz.getX()  );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
			this.getStage().addActor(plumasiz);

			cae2iz = new EmptyAbstractActor(42,42,true);
			cae2iz.setY(p2iz.getY() );
			cae2iz.setX(p2iz.getX() );
			cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
			cae2iz.addAction(Actions.sequence(Actions.moveBy(-50, -5,0.6f),
					Actions.moveBy(-200, -400,3.9f)));
			this.getStage().addActor(cae2iz);

			// p33iz leaves to the left with moves scaled like p33's, and the p33iz branch can hit
			// it.
			p33iz = new Tren(49, 61, true);
			p33iz.setY(p22iz.getY() );
			p33iz.setX(p22iz.getX() );
			p33iz.setAnimation(Assets.anim_p22, true, true);
			p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);
			p33iz.addAction(Actions.sequence(
					Actions.moveBy(-30*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 35*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,0.3f),
					Actions.moveBy(-120*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 90*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,1.5f),
					Actions.parallel(
							Actions.moveBy(-2000*AppSettings.getWorldPositionXRatio()-p33iz.getWidth()/2, 120*AppSettings.getWorldPositionYRatio()-p33iz.getHeight()/2,11f),
							Actions.scaleTo(0.85f, 0.85f, 1.8f)
					)
			)
			);
			this.getStage().addActor(p33iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p2iz = new Tren(0,0,false);
			p2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

			p22iz = new Tren(0,0,false);
			p22iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {

			// A hit on p22iz alone leaves p2iz flying.
			balas.balas -=1;
			p22iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p22iz.getY() );
			plumasiz.setX(p22iz.getX() );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
			this.getStage().addActor(plumasiz);

			cae22iz = new EmptyAbstractActor(37,42,true);
			cae22iz.setY(p22iz.getY() );
			cae22iz.setX(p22iz.getX() );
			cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(Actions.sequence(Actions.moveBy(-50, -5,0.6f),
					Actions.moveBy(-300, -400,3.9f)));
			this.getStage().addActor(cae22iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p22iz = new Tren(0,0,false);
			p22iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina03iz, bala)){

			// Right-hand tree area: a miss, with dust at the sight.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina033iz, bala)){

			// Small right-hand tree area, with the same miss handling.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {

			// Hit on p3iz, which can also be the p3iz that rises out of the left tree in round
			// one.
			balas.balas -=1;
			p3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			cae3iz = new EmptyAbstractActor(40, 46, true);
			// The falling actor starts 7 right and 5 up from the target's corner, rises 10 and
			// then falls 400 to the left.
			cae3iz.setY(p3iz.getY() + 5);
			cae3iz.setX(p3iz.getX() + 7);
			cae3iz.setAnimation(Assets.anim_cae3, true, true);
			cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
			cae3iz.addAction(Actions.sequence(Actions.moveBy(-40, +10,0.9f),
					Actions.moveBy(-300, -400,3.7f)));
			this.getStage().addActor(cae3iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p3iz = new Tren(0,0,false);
			p3iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {

			// Hit on p3. The falling actor is wider, 74 by 53, and starts 19 to the left so that
			// it stays centred on the target.
			balas.balas -=1;
			p3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			cae3 = new EmptyAbstractActor(74, 53, true);
			cae3.setY(p3.getY() + 10);
			cae3.setX(p3.getX() - 19);
			cae3.setAnimation(Assets.anim_cae3, true, true);
			cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
			cae3.addAction(Actions.sequence(Actions.moveBy(20, -10,0.8f),
					Actions.moveBy(300, -400,2.7f)));
			this.getStage().addActor(cae3);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p3 = new Tren(0,0,false);
			p3.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {

			// Hit on p33, the actor released by the p2 and p22 hits or created on the p02 path.
			balas.balas -=1;
			p33.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p33.getY() );
			plumasiz.setX(p33.getX() );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10,2.1f)));
			this.getStage().addActor(plumasiz);

			cae33 = new EmptyAbstractActor(40,51,true);
			cae33.setY(p33.getY()+10 );
			cae33.setX(p33.getX()+8 );
			// Reuses the cae2 animation for this falling actor.
			cae33.setAnimation(Assets.anim_cae2, true, false);
			cae33.addAction(Actions.sequence(Actions.moveBy(25, -5,0.5f),
					Actions.moveBy(300, -400,4.9f)));
			this.getStage().addActor(cae33);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p33 = new Tren(0,0,false);
			p33.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p33bis, bala)) {

			// A hit on p33bis releases a new p1 from its position, which can be hit through the p1
			// branch.
			balas.balas -=1;
			p33bis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumas = new EmptyAbstractActor(45, 50, true);
			plumas.setY(p33bis.getY()+AppSettings.getWorldPositionYRatio()*10-plumas.getHeight()/2);
			plumas.setX(p33bis.getX() + AppSettings.getWorldPositionXRatio()*35-plumas.getWidth()/2);
			plumas.setAnimation(Assets.anim_plumas, true,false);
			// rotateTo(40, 0) turns the feathers at once, and moveBy(0, 0, 0.9) only holds them
			// still for 0.9 s before they drift.
			plumas.addAction(Actions.sequence(Actions.rotateTo(40,0),
					Actions.moveBy(0, 0,0.9f),
					Actions.moveBy(-20, +5,4.1f)));

			p1 = new Tren(41, 52, true);
			p1.setY(p33bis.getY() );
			p1.setX(p33bis.getX() );
			p1.setAnimation(Assets.anim_p53iz, true, true);
			p1.setAnimationMomentary(Assets.anim_impac2, true, Assets.anim_impac21, true, false);
			// Taking 41 by 52 as p1's size, with ratio 1, the first leg moves by (90 - 20.5, 50 -
			// 26) = (69.5, 24), and then it crosses right over 7.5 s.
			p1.addAction(Actions.sequence(Actions.moveBy(90*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 50*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,0.9f),
					Actions.moveBy(1500*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, -30*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,7.5f)));

			// plumas is added after p1, so the feathers draw over the released target.
			this.getStage().addActor(p1);
			this.getStage().addActor(plumas);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p33bis = new Tren(0,0,false);
			p33bis.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {

			balas.balas -=1;
			p33iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p33iz.getY() );
			plumasiz.setX(p33iz.getX() );
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
			this.getStage().addActor(plumasiz);

			cae22iz = new EmptyAbstractActor(37,42,true);
			cae22iz.setY(p33iz.getY() );
			cae22iz.setX(p33iz.getX() );
			cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(Actions.sequence(Actions.moveBy(-50, -5,0.6f),
					Actions.moveBy(-300, -400,3.9f)));
			this.getStage().addActor(cae22iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p33iz = new Tren(0,0,false);
			p33iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina05iz, bala)){

			// Right-hand tree area at (790, 350): a miss.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina055iz, bala)){

			// Upper-right tree area: a miss.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encina05de, bala)){

			// Left tree area at y 410: a miss.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {

			// Hit on p5, the latest instance that any round has put in the field.
			balas.balas -=1;
			p5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumas = new EmptyAbstractActor(43, 48, true);
			plumas.setY(p5.getY() );
			plumas.setX(p5.getX()  );
			plumas.setAnimation(Assets.anim_plumas, true,false);
			plumas.addAction(Actions.sequence(Actions.moveBy(-10, -5,0.5f),
					Actions.moveBy(-20, +5,4.1f)));
	    	this.getStage().addActor(plumas);

			cae5 = new EmptyAbstractActor(54,48,true);
			cae5.setY(p5.getY() + 5);
			cae5.setX(p5.getX() + 8);
			cae5.setAnimation(Assets.anim_cae5, true,false);
			// The falling actor drifts 9 right and then falls 500 while it shrinks to 0.85.
			cae5.addAction(Actions.sequence(Actions.moveBy(9, -5,0.7f),
					Actions.parallel(Actions.moveBy(150, -500,3.7f),
					Actions.scaleTo(0.85f, 0.85f, 3.9f))));
	    	this.getStage().addActor(cae5);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p5 = new Tren(0,0,false);
			p5.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {

			// Hit on p5iz, which exists only after p5izbis was hit.
			balas.balas -=1;
			p5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p5iz.getY() + 5);
			plumasiz.setX(p5iz.getX() );
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae5iz = new EmptyAbstractActor(46, 44, true);
			cae5iz.setY(p5iz.getY()  );
			cae5iz.setX(p5iz.getX()  );
			cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
			cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
			// It falls 500 down and 350 left over 5.1 s.
			cae5iz.addAction(Actions.sequence(Actions.moveBy(-40, -5,0.7f),
					Actions.moveBy(-350, -500,5.1f)));
	    	this.getStage().addActor(cae5iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p5iz = new Tren(0,0,false);
			p5iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {

	    	// Hit on pfren.
	    	balas.balas -=1;
			pfren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caef = new EmptyAbstractActor(47, 47, true);
			caef.setY(pfren.getY() + 3);
			caef.setX(pfren.getX() + 7);
			caef.setAnimation(Assets.anim_caefren, true,false);
			// It drifts 10 right and 3 up, then falls 500 down and 250 right.
			caef.addAction(Actions.sequence(Actions.moveBy(10, 3,0.7f),
					Actions.moveBy(250, -500,4.1f)));
	    	this.getStage().addActor(caef);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pfren = new Tren(0,0,false);
			pfren.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2, bala)) {

	    	// Hit on pfren2.
	    	balas.balas -=1;
			pfren2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			// The previous cae6iz, which may still be falling, comes off the stage because the
			// field is reused below. The p6iz branch does the same.
			cae6iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(pfren2.getY() + 10);
			plumasiz.setX(pfren2.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae6iz = new EmptyAbstractActor(68, 64, true);
			cae6iz.setY(pfren2.getY() + 4);
			cae6iz.setX(pfren2.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5,0.9f),
					Actions.moveBy(-100, -500,3.5f)));
	    	this.getStage().addActor(cae6iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pfren2 = new Tren(0,0,false);
			pfren2.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {

			// Hit on pfreniz.
			balas.balas -=1;
			pfreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caefiz = new EmptyAbstractActor(64, 64, true);
			caefiz.setY(pfreniz.getY()+ 5);
			caefiz.setX(pfreniz.getX() - 8);
			caefiz.setAnimation(Assets.anim_caefreniz, true,true);
			caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
			// The falling actor rises 15 and then falls 500 while it shrinks to 0.9 within 0.9 s.
			caefiz.addAction(Actions.sequence(Actions.moveBy(-9, 15,0.7f),
					Actions.parallel(Actions.moveBy(-100, -500,4.7f),
					Actions.scaleTo(0.9f, 0.9f, 0.9f))));
	    	this.getStage().addActor(caefiz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pfreniz = new Tren(0,0,false);
			pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {

			// Hit on pfren2iz.
			balas.balas -=1;
			pfren2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caef2iz = new EmptyAbstractActor(67, 66, true);
			caef2iz.setY(pfren2iz.getY() - 5);
			caef2iz.setX(pfren2iz.getX() - 4);
			caef2iz.setAnimation(Assets.anim_caefren, true,true);
			// Starts with a momentary impact animation and then holds the second animation while
			// it falls.
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
			caef2iz.addAction(Actions.sequence(Actions.moveBy(3, 3,0.9f),
					Actions.parallel(Actions.moveBy(-100, -500,4.2f),
					Actions.scaleTo(0.9f, 0.9f,3.9f))));
	    	this.getStage().addActor(caef2iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pfren2iz = new Tren(0,0,false);
			pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {

			// Hit on pcu2iz. This is only possible before it reaches the central tree, because it
			// is then swapped for the untested p02cuiz.
			balas.balas -=1;
			pcu2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caecu2iz = new EmptyAbstractActor(46, 43, true);
			caecu2iz.setY(pcu2iz.getY()  );
			caecu2iz.setX(pcu2iz.getX() +3 );
			caecu2iz.setAnimation(Assets.anim_caecu2iz, true,false);
			caecu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 7,0.6f),
					Actions.moveBy(-150, -500,4.9f)));
	    	this.getStage().addActor(caecu2iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pcu2iz = new Tren(0,0,false);
			pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {

			// A hit on p5izbis releases a new, hittable p5iz from its position.
			balas.balas -=1;
			p5izbis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumas = new EmptyAbstractActor(35, 40, true);
			plumas.setY(p5izbis.getY()+AppSettings.getWorldPositionYRatio()*35-plumas.getHeight()/2);
			plumas.setX(p5izbis.getX() + AppSettings.getWorldPositionXRatio()*26-plumas.getWidth()/2);
			plumas.setAnimation(Assets.anim_plumasde, true,false);
			// The feathers turn to -50 degrees and drift 10 right in two small steps.
			plumas.addAction(Actions.sequence(Actions.rotateTo(-50,0),
					Actions.moveBy(10, -5,1.2f),
					Actions.moveBy(10, +5,3.1f)));

			p5iz = new Tren(52, 52, true);
			p5iz.setY(p5izbis.getY() );
			p5iz.setX(p5izbis.getX() );
			p5iz.setAnimation(Assets.anim_p53iz, true, true);
			p5iz.setAnimationMomentary(Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
			// With ratio 1 and a 52 by 52 size, the first leg moves by (-10 - 26, 50 - 26) = (-36,
			// 24).
			p5iz.addAction(Actions.sequence(
					Actions.moveBy(-10*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2, 50*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
					Actions.moveBy(-40*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2, 60*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,0.9f),
					Actions.moveBy(-90*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2, 35*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,1.1f),
					Actions.run(new Runnable() {

					    @Override
					    public void run () {
							// After three short legs the released p5iz changes animation and heads
							// off to the left over 9.5 s.
							p5iz.setAnimationMomentary(Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
							p5iz.addAction(Actions.sequence(
								Actions.moveTo(-1500*AppSettings.getWorldPositionXRatio()-p5iz.getWidth()/2
									,650*AppSettings.getWorldPositionYRatio()-p5iz.getHeight()/2,9.5f)
							)
							);
						}
			})
					)
			);

			this.getStage().addActor(p5iz);
			this.getStage().addActor(plumas);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p5izbis = new Tren(0,0,false);
			p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if(CollisionDetector.getActorsCollisionFromRectangles(encinacen06, bala)){

			// Central tree area. It is tested after p5izbis, so only the targets listed after it
			// lose to it.
			balas.balas -=1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0,0,false);
			bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
					AppSettings.getWorldPositionYRatio()*9790);
			polvo = new EmptyAbstractActor(60,65,true);
			polvo.setAnimation(Assets.anim_polvo, true,false);
			polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0-mira.getHeight()/2);
			polvo.setX(mira.getX()+AppSettings.getWorldPositionXRatio()*10-mira.getWidth()/2);
			polvo.addAction(Actions.moveBy(1,10,1.5f));
			this.getStage().addActor(polvo);

			fallos.falladas +=1;

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {

	    	// Hit on p6. Its falling actor uses a momentary animation and then lands as mu6.
	    	balas.balas -=1;
			p6.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6.getY() + 5);
			plumasiz.setX(p6.getX() );
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae6 = new EmptyAbstractActor(49, 45, true);
			cae6.setY(p6.getY() + 4);
			cae6.setX(p6.getX() - 4);
			cae6.setAnimation(Assets.anim_cae6iz, true, true);
			cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
			cae6.addAction(Actions.sequence(Actions.moveBy(40, -5,0.7f),
					Actions.moveBy(350, -500,5.5f)));
	    	this.getStage().addActor(cae6);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p6 = new Tren(0,0,false);
			p6.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p7, bala)) {

			// Hit on p7.
			balas.balas -=1;
			p7.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(53, 47, true);
			plumasiz.setY(p7.getY() );
			plumasiz.setX(p7.getX() );
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae7 = new EmptyAbstractActor(59, 53, true);
			cae7.setY(p7.getY() +4 );
			cae7.setX(p7.getX()  );
			// cae7 uses the cae4 animation and lands as mu7.
			cae7.setAnimation(Assets.anim_cae4, true,false);
			cae7.addAction(Actions.sequence(Actions.moveBy(10, 10,0.7f),
					Actions.moveBy(100, -500,3.5f)));
	    	this.getStage().addActor(cae7);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p7 = new Tren(0,0,false);
			p7.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {

			// Hit on p6iz. The cae6iz that is still falling is removed because the field is
			// reused.
			balas.balas -=1;
			p6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			cae6iz.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6iz.getY() + 10);
			plumasiz.setX(p6iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae6iz = new EmptyAbstractActor(68, 64, true);
			cae6iz.setY(p6iz.getY() + 4);
			cae6iz.setX(p6iz.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5,0.9f),
					Actions.moveBy(-100, -500,3.5f)));
	    	this.getStage().addActor(cae6iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p6iz = new Tren(0,0,false);
			p6iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(p7iz, bala)) {

			// Hit on p7iz, falling to the lower left.
			balas.balas -=1;
			p7iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			plumasiz = new EmptyAbstractActor(52, 45, true);
			plumasiz.setY(p7iz.getY() + 10);
			plumasiz.setX(p7iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true,false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10,2.1f)));
	    	this.getStage().addActor(plumasiz);

			cae7iz = new EmptyAbstractActor(55, 58, true);
			cae7iz.setY(p7iz.getY() + 4);
			cae7iz.setX(p7iz.getX() - 4);
			cae7iz.setAnimation(Assets.anim_cae4iz, true, true);
			cae7iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
			cae7iz.addAction(Actions.sequence(Actions.moveBy(-10, -10,0.7f),
					Actions.moveBy(-350, -400,3f)));
	    	this.getStage().addActor(cae7iz);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			p7iz = new Tren(0,0,false);
			p7iz.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {

			// Hit on pcu2, before it is swapped at the central tree.
			balas.balas -=1;
			pcu2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caecu2 = new EmptyAbstractActor(42, 35, true);
			caecu2.setY(pcu2.getY() +5 );
			caecu2.setX(pcu2.getX() + 5);
			caecu2.setAnimation(Assets.anim_caecu2, true,false);
			caecu2.addAction(Actions.sequence(Actions.moveBy(-10, -3,0.5f),
					Actions.moveBy(150, -500,4.1f)));
	    	this.getStage().addActor(caecu2);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pcu2 = new Tren(0,0,false);
			pcu2.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {

			// Hit on pcu, the last target in the chain.
			balas.balas -=1;
			pcu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);

			caecu = new EmptyAbstractActor(52, 47, true);
			caecu.setY(pcu.getY() + 5);
			caecu.setX(pcu.getX() + 5);
			caecu.setAnimation(Assets.anim_caecu, true,false);
			caecu.addAction(Actions.sequence(Actions.moveBy(10, 5,0.5f),
					Actions.moveBy(150, -500,4.1f)));
	    	this.getStage().addActor(caecu);

			puntuacion.puntos +=1;
			mega.puntos +=1;
			suma.fase =1;

			pcu = new Tren(0,0,false);
			pcu.setPosition(AppSettings.getWorldPositionXRatio()*5300,
					AppSettings.getWorldPositionYRatio()*5300);

		}
		// A falling bird reaching the ground line becomes a dead bird on the ground
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {

			// Landing tests share the chain with the shots, so a landing waits for a frame in
			// which no shot resolves, and at most one actor lands per frame.
			cae1.remove();
			golpe.play(1);
			// Ground actor at the landing spot, with a short hop of 25 right and 19 up, then 15
			// right and 9 down.
			mu1 = new EmptyAbstractActor(47, 37, true);
			mu1.setY(cae1.getY() );
			mu1.setX(cae1.getX() );
			mu1.setAnimation(Assets.anim_mu2, true,false);
			mu1.addAction(Actions.sequence(Actions.moveBy(25, 19,0.6f),
					Actions.moveBy(15, -9,0.6f)));
	    	this.getStage().addActor(mu1);

	    	cae1.setTextureRegion(Assets.img_negro, false);

	    	// cae1 is replaced after landing, so linea stops matching it.
	    	cae1 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {

	    	// Landing of cae1iz, which hops to the left.
	    	cae1iz.remove();
			golpe.play(1);
			mu1iz = new EmptyAbstractActor(49, 49, true);
			mu1iz.setY(cae1iz.getY() );
			mu1iz.setX(cae1iz.getX() );
			mu1iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19,0.4f),
					Actions.moveBy(-10, -9,0.4f) ));
	    	this.getStage().addActor(mu1iz);

	    	cae1iz.setTextureRegion(Assets.img_negro, false);

	    	cae1iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {

	    	// Landing of cae2iz. It uses the same ground animation as cae1iz.
	    	cae2iz.remove();
			golpe.play(1);
			mu2iz = new EmptyAbstractActor(45, 45, true);
			mu2iz.setY(cae2iz.getY() );
			mu2iz.setX(cae2iz.getX() );
			mu2iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu2iz.addAction(Actions.sequence(Actions.moveBy(-15, 19,0.4f),
					Actions.moveBy(-10, -9,0.4f) ));
	    	this.getStage().addActor(mu2iz);

	    	cae2iz.setTextureRegion(Assets.img_negro, false);

	    	cae2iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {

	    	// Landing of cae22iz, which slides 40 left and then 30 further down and left.
	    	cae22iz.remove();
			golpe.play(1);
			mu22iz = new EmptyAbstractActor(45, 46, true);
			mu22iz.setY(cae22iz.getY() );
			mu22iz.setX(cae22iz.getX() );
			mu22iz.setAnimation(Assets.anim_mu6iz, true,false);
			mu22iz.addAction(Actions.sequence(Actions.moveBy(-40, 10,0.9f),
					Actions.moveBy(-30, -15,0.9f)));
	    	this.getStage().addActor(mu22iz);

	    	cae22iz.setTextureRegion(Assets.img_negro, false);

	    	cae22iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {

			// Landing of cae2, with the same hop as cae1.
			cae2.remove();
			golpe.play(1);
			mu2 = new EmptyAbstractActor(49, 38, true);
			mu2.setY(cae2.getY() );
			mu2.setX(cae2.getX() );
			mu2.setAnimation(Assets.anim_mu2, true,false);
			mu2.addAction(Actions.sequence(Actions.moveBy(25, 19,0.6f),
					Actions.moveBy(15, -9,0.6f)));
	    	this.getStage().addActor(mu2);

	    	cae2.setTextureRegion(Assets.img_negro, false);

	    	cae2 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {

			// Landing of cae22, with a shorter hop.
			cae22.remove();
			golpe.play(1);
			mu22 = new EmptyAbstractActor(57, 47, true);
			mu22.setY(cae22.getY() );
			mu22.setX(cae22.getX() );
			mu22.setAnimation(Assets.anim_mu22, true,false);
			mu22.addAction(Actions.sequence(Actions.moveBy(15, 10,0.4f),
					Actions.moveBy(10, -9,0.3f)));
	    	this.getStage().addActor(mu22);

	    	cae22.setTextureRegion(Assets.img_negro, false);

	    	cae22 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {

			cae3.remove();
			golpe.play(1);
			mu3 = new EmptyAbstractActor(47, 47, true);
			mu3.setY(cae3.getY() );
			// The ground actor starts 8 right of the landing point.
			mu3.setX(cae3.getX()+8 );
			mu3.setAnimation(Assets.anim_mu2iz, true,false);
			mu3.addAction(Actions.sequence(Actions.moveBy(15, 5,0.5f),
					Actions.moveBy(10, -5,0.3f) ));
	    	this.getStage().addActor(mu3);

	    	cae3.setTextureRegion(Assets.img_negro, false);

	    	cae3 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {

	    	// Landing of cae3iz.
	    	cae3iz.remove();
			golpe.play(1);
			mu3iz = new EmptyAbstractActor(49, 49, true);
			mu3iz.setY(cae3iz.getY() );
			mu3iz.setX(cae3iz.getX() );
			mu3iz.setAnimation(Assets.anim_mu2iz, true,false);
			mu3iz.addAction(Actions.sequence(Actions.moveBy(-15, 19,0.4f),
					Actions.moveBy(-10, -9,0.4f) ));
	    	this.getStage().addActor(mu3iz);

	    	cae3iz.setTextureRegion(Assets.img_negro, false);

	    	cae3iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {

			// Landing of cae33.
			cae33.remove();
			golpe.play(1);
			mu33 = new EmptyAbstractActor(43, 37, true);
			mu33.setY(cae33.getY() );
			mu33.setX(cae33.getX() );
			mu33.setAnimation(Assets.anim_mu4, true,false);
			mu33.addAction(Actions.sequence(Actions.moveBy(5, 3,0.2f),
					Actions.moveBy(30, 9,0.7f)));
	    	this.getStage().addActor(mu33);

	    	cae33.setTextureRegion(Assets.img_negro, false);

	    	cae33 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {

			cae5.remove();
			golpe.play(1);
			// The previous mu5 comes off before the field takes the new ground actor.
			mu5.remove();
			mu5 = new EmptyAbstractActor(45, 45, true);
			mu5.setY(cae5.getY() );
			mu5.setX(cae5.getX() );
			mu5.setAnimation(Assets.anim_mu5, true,false);
			mu5.addAction(Actions.sequence(Actions.moveBy(5, 5,0.3f),
					Actions.moveBy(5, -5,0.3f)));
	    	this.getStage().addActor(mu5);

	    	cae5.setTextureRegion(Assets.img_negro, false);

	    	cae5 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {

			// Landing of cae5iz.
			cae5iz.remove();
			golpe.play(1);
			mu5iz = new EmptyAbstractActor(45, 46, true);
			mu5iz.setY(cae5iz.getY() );
			mu5iz.setX(cae5iz.getX() );
			mu5iz.setAnimation(Assets.anim_mu6iz, true,false);
			mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10,0.9f),
					Actions.moveBy(-30, -15,0.9f) ));
	    	this.getStage().addActor(mu5iz);

	    	cae5iz.setTextureRegion(Assets.img_negro, false);

	    	cae5iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {

			// Landing of cae6, with an almost still settle.
			cae6.remove();
			golpe.play(1);
			mu6 = new EmptyAbstractActor(50, 47, true);
			mu6.setY(cae6.getY() );
			mu6.setX(cae6.getX() );
			mu6.setAnimation(Assets.anim_mu6, true,false);
			mu6.addAction(Actions.sequence(Actions.moveBy(-4, 0,0.9f),
					Actions.moveBy(-3, -2,0.2f) ));
	    	this.getStage().addActor(mu6);

	    	cae6.setTextureRegion(Assets.img_negro, false);

	    	cae6 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {

			// Landing of cae6iz, which may come from the pfren2 or the p6iz hit.
			cae6iz.remove();
			golpe.play(1);
			mu6iz = new EmptyAbstractActor(44, 45, true);
			mu6iz.setY(cae6iz.getY() );
			mu6iz.setX(cae6iz.getX() );
			mu6iz.setAnimation(Assets.anim_mu6iz, true,false);
			mu6iz.addAction(Actions.sequence(Actions.moveBy(-40, 10,0.9f),
					Actions.moveBy(-30, -15,0.9f) ));
	    	this.getStage().addActor(mu6iz);

	    	cae6iz.setTextureRegion(Assets.img_negro, false);

	    	cae6iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae7)) {

			// Landing of cae7.
			cae7.remove();
			golpe.play(1);
			mu7 = new EmptyAbstractActor(45, 38, true);
			mu7.setY(cae7.getY() );
			mu7.setX(cae7.getX() );
			mu7.setAnimation(Assets.anim_mu4, true,false);
			mu7.addAction(Actions.sequence(Actions.moveBy(5, 3,0.2f),
					Actions.moveBy(30, 9,0.7f)));
	    	this.getStage().addActor(mu7);

	    	cae7.setTextureRegion(Assets.img_negro, false);

	    	cae7 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae7iz)) {

			// Landing of cae7iz.
			cae7iz.remove();
			golpe.play(1);
			mu7iz = new EmptyAbstractActor(41, 33, true);
			mu7iz.setY(cae7iz.getY() );
			mu7iz.setX(cae7iz.getX() );
			mu7iz.setAnimation(Assets.anim_mu4iz, true,false);
			mu7iz.addAction(Actions.sequence(Actions.moveBy(-5, 3,0.2f),
					Actions.moveBy(-30, 9,0.7f)));
	    	this.getStage().addActor(mu7iz);

	    	cae7iz.setTextureRegion(Assets.img_negro, false);

	    	cae7iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {

			// Landing of caef.
			caef.remove();
			golpe.play(1);
			muf = new EmptyAbstractActor(40, 33, true);
			muf.setY(caef.getY() );
			muf.setX(caef.getX() );
			muf.setAnimation(Assets.anim_mufren, true,false);
			muf.addAction(Actions.sequence(Actions.moveBy(5, 3,0.2f),
					Actions.moveBy(30, 9,0.7f)));
	    	this.getStage().addActor(muf);

	    	caef.setTextureRegion(Assets.img_negro, false);

	    	caef = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {

			// Landing of caefiz.
			caefiz.remove();
			golpe.play(1);
			mufiz = new EmptyAbstractActor(50, 47, true);
			mufiz.setY(caefiz.getY() );
			mufiz.setX(caefiz.getX() );
			mufiz.setAnimation(Assets.anim_mu6, true,false);
			mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0,0.9f),
					Actions.moveBy(-3, -2,0.2f) ));
	    	this.getStage().addActor(mufiz);

	    	caefiz.setTextureRegion(Assets.img_negro, false);

	    	caefiz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {

			// Landing of caef2iz.
			caef2iz.remove();
			golpe.play(1);
			muf2iz = new EmptyAbstractActor(46, 46, true);
			muf2iz.setY(caef2iz.getY() );
			muf2iz.setX(caef2iz.getX() );
			muf2iz.setAnimation(Assets.anim_mu5iz, true,false);
			muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5,0.5f),
					Actions.moveBy(10, -9,0.5f) ));
	    	this.getStage().addActor(muf2iz);

	    	caef2iz.setTextureRegion(Assets.img_negro, false);

	    	caef2iz = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu)) {

	    	// Landing of caecu.
	    	caecu.remove();
			golpe.play(1);
			mucu = new EmptyAbstractActor(40, 40, true);
			mucu.setY(caecu.getY() );
			mucu.setX(caecu.getX() );
			mucu.setAnimation(Assets.anim_mu5iz, true,false);
			mucu.addAction(Actions.sequence(Actions.moveBy(10, 5,0.5f),
					Actions.moveBy(10, -9,0.5f) ));
	    	this.getStage().addActor(mucu);

	    	caecu.setTextureRegion(Assets.img_negro, false);

	    	caecu = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2)) {

			// Landing of caecu2.
			caecu2.remove();
			golpe.play(1);
			mucu2 = new EmptyAbstractActor(39, 31, true);
			mucu2.setY(caecu2.getY() );
			mucu2.setX(caecu2.getX() );
			mucu2.setAnimation(Assets.anim_mufren, true,false);
			mucu2.addAction(Actions.sequence(Actions.moveBy(5, 3,0.2f),
					Actions.moveBy(30, 9,0.7f)));
	    	this.getStage().addActor(mucu2);

	    	caecu2.setTextureRegion(Assets.img_negro, false);

	    	caecu2 = new EmptyAbstractActor(2,2,false);

		}
		else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caecu2iz)) {

	    	// Landing of caecu2iz, the last landing test before the sight test.
	    	caecu2iz.remove();
			golpe.play(1);
			mucu2iz = new EmptyAbstractActor(45, 45, true);
			mucu2iz.setY(caecu2iz.getY() );
			mucu2iz.setX(caecu2iz.getX() );
			mucu2iz.setAnimation(Assets.anim_mu5iz, true,false);
			mucu2iz.addAction(Actions.sequence(Actions.moveBy(10, 5,0.5f),
					Actions.moveBy(10, -9,0.5f) ));
	    	this.getStage().addActor(mucu2iz);

	    	caecu2iz.setTextureRegion(Assets.img_negro, false);

	    	caecu2iz = new EmptyAbstractActor(2,2,false);

		}
		// The bullet reached the sight without hitting anything: a miss, with the rewarded video offer when one is loaded
		else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// The bullet is dropped 25 ratio units into the sight's corner, so when no earlier
			// test matches, this branch ends the shot as a miss on the next frame.
			balas.balas -=1;
			// Takes off the latest dust actor if it is still staged.
			polvo.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(AppSettings.getWorldPositionXRatio() * -7370,
					AppSettings.getWorldPositionYRatio() * 9790);
			// Miss marker at the sight's spot. The sight itself is off the stage until the settle
			// step re-adds it.
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true,false);
			mirota.setY(mira.getY() );
			mirota.setX(mira.getX() );
			this.getStage().addActor(mirota);

			fallos.falladas +=1;

			// The offer is rebuilt only while a video is loaded and video.video is still 0. The
			// release check stages it later, once fallos reaches 2.
			if(googleServices.hasVideoLoaded()){
				// Takes the previous button off first, so at most one offer is ever on the stage.
				publi.remove();
				if(video.video == 0)
				{
					// Button centred on (270, 115), beside the shooter's post.
					publi = new EmptyAbstractActor(130,110,true);
					publi.setTextureRegion(Assets.img_publi, true);

			    	publi.setPosition(AppSettings.getWorldPositionXRatio()*270-publi.getWidth()/2,
			    			AppSettings.getWorldPositionYRatio()*115-publi.getHeight()/2);

					publi.addListener(new ActorGestureListener() {

						@Override
						public void touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);

			            	// fase 0 blocks shots while the video shows. video 1 stops any later
			            	// miss from building a new offer, so the offer is used at most once.
			            	googleServices.showRewardedVideoAd();
			            	fase.fase = 0;
			            	video.video = 1;
			            	publi.remove();
			    			publi.setTextureRegion(Assets.img_negro, false);

			    			// publi becomes an empty unstaged actor, so later addActor(publi)
			    			// calls from the release check stage that actor instead of the used
			    			// button.
			    			publi = new EmptyAbstractActor(0,0,false);
			    			// Any shot in flight is cancelled: the sight and bullet leave the
			    			// stage and both fields are reset.
			    			mira.remove();
				    		bala.remove();
							bala = new Tren(0,0,false);
							bala.setPosition(AppSettings.getWorldPositionXRatio()*-7370,
									AppSettings.getWorldPositionYRatio()*9790);
							mira = new Tren(0,0,false);
					    	mira.setPosition(AppSettings.getWorldPositionXRatio()*5300,
							AppSettings.getWorldPositionYRatio()*5300);
							// 0.2 s later shooting resumes with a new sight at (450, 260). If the
							// gun is empty the sight is taken off again, so a cartridge comes
							// next.
							negro.addAction(Actions.sequence(Actions.delay(0.2f),
									Actions.run(new Runnable() {

									    @Override
									    public void run () {
									    	fase.fase = 1;
									    	publi.remove();
					            			video.video = 1;

					            			publi.setTextureRegion(Assets.img_negro, false);

					    					publi = new EmptyAbstractActor(0,0,false);

					    					mira = new Tren(45,45,true);
					            			mira.setAnimation(Assets.anim_mira, true,true);
					            			mira.setPosition(AppSettings.getWorldPositionXRatio()*450-mira.getWidth()/2,
					            					AppSettings.getWorldPositionYRatio()*260-mira.getHeight()/2);
											getStage().addActor(mira);
											if(balas.balas == 0){
												mira.remove();
												mira = new Tren(0,0,false);
												mira.setPosition(AppSettings.getWorldPositionXRatio()*57300,
			    								AppSettings.getWorldPositionYRatio()*-15300);
											}
										}
									})
							));
						}
					});
				}
			}
		}

	}


	/**
	 * Builds the cartridge and zone actors and their touch listeners, which
	 * reload the shooter and reset the sight.
	 */
	@Override
	public void setUpInfoPanel() {
		// One-round cartridge at (600, 120). The settle step stages it when balas is 2, and
		// touching it tops the gun up to 3.
		cartucho = new EmptyAbstractActor(130, 140, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120
				* AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{
					// fase 2 blocks shots during the 1.3 s reload. The sight and all three
					// cartridge buttons leave the stage.
					fase.fase = 2;
					mira.remove();
					cartucho.remove();
					cartucho2.remove();
					cartucho3.remove();
					cargar.play();
					// Placeholder sight that is never added to the stage. It keeps mira non-null
					// during the reload delay, so a later mira.remove() has a target.
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					// Plays the loading animation once and holds the second one until the delayed
					// step below resets the pose.
					tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
							true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
						@Override
						public void run() {
							// Stops here once the level is decided, so a reload that finishes
							// during the end fade does not bring back the sight or re-enable
							// shots.
							if(nivelTerminado) return;
							// balas was 2 when this button was staged, so one round makes 3.
							balas.balas++;
							fase.fase = 1;

							// The new sight appears at (475, 225) above the shooter.
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);

							tirador.setAnimationMomentary(Assets.anim_para2, true,
									Assets.anim_para2, true, false);
						}
					})));
				}
			}
		});

		// Two-round cartridge at (740, 120). The settle step stages it when balas is 1, and 1 + 2
		// = 3.
		cartucho2 = new EmptyAbstractActor(130, 140, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{

					fase.fase = 2;
					mira.remove();
					cartucho2.remove();
					cartucho.remove();
					// Both reload sounds play together for this cartridge.
					cargar2.play();
					cargar.play();
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
							true, false);

					// The reload takes 2.1 s, longer than the one-round cartridge.
					tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
						@Override
						public void run() {
							if(nivelTerminado) return;
							balas.balas = balas.balas + 2;
							fase.fase = 1;
							tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
									true, false);
							mira = new Tren(45, 45, true);
							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);

						}
					})));
				}
			}
		});

		// Three-round cartridge at the same spot as cartucho2. It is staged when balas is 0, and
		// the settle step removes cartucho2 at the same moment because the two overlap.
		cartucho3 = new EmptyAbstractActor(130, 140, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,
				120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				{

					fase.fase = 2;
					mira.remove();
					cartucho3.remove();
					cartucho2.remove();
					cartucho.remove();
					carga3.play();
					mira = new Tren(0, 0, false);
					mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300
							* AppSettings.getWorldPositionYRatio());

					tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
							true, false);

					tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
						@Override
						public void run() {
							// The rounds are added at 1.9 s. The level-end check applies only to
							// the second step, 1.1 s later, which restores the sight and fase 1.
							balas.balas = balas.balas + 3;

							tirador.setAnimationMomentary(Assets.anim_cargare1, true,
									Assets.anim_para2, true, false);
							tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
								@Override
								public void run() {
									if(nivelTerminado) return;
									fase.fase = 1;
									// This sight appears at (475, 205), the spot used by the
									// intro.
									mira = new Tren(45, 45, true);
									mira.setAnimation(Assets.anim_mira, true, true);
									mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
											- mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio()
											- mira.getHeight() / 2);
									getStage().addActor(mira);
								}
							})));

						}
					})));
				}
			}
		});

		// Bottom strip 1300 by 190 at the origin. It is staged by the intro above the shooter, so
		// touches there reach it before the stage.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// scene2d delivers the touch to zona0 before it bubbles to the stage root. This
				// listener swaps mira for an unstaged actor, so the stage listener, still seeing
				// fase 1, queues its move and bullet on an actor whose actions never run. A touch
				// here turns the shooter without making a bullet.
				if (fase.fase == 1 && balas.balas > 0) {
					tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);

					mira.remove();
					mira = new Tren(0, 0, false);
					mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300
							* AppSettings.getWorldPositionYRatio());

					
					// A new sight appears 0.02 s later at (475, 225). The delay is hosted on
					// negro.
					negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {

						
						@Override
						public void run() {

							mira = new Tren(45, 45, true);

							mira.setAnimation(Assets.anim_mira, true, true);
							mira.setPosition(475 * AppSettings.getWorldPositionXRatio()
									- mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio()
									- mira.getHeight() / 2);
							getStage().addActor(mira);
						}
					})));
				}
			}
		});
	}


    /**
     * Installs the stage-wide listener. touchDown fires when fase is 1, and every touchUp
     * schedules the level-end check 1.2 s later.
     */
    private void setUpTouchListeners(){
        getStage().addListener(new ActorGestureListener() {

            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // One shot at a time: fase goes to 2 at once and back to 1 in the settle step 0.8
                // s later.
                if(fase.fase == 1){
                    fase.fase = 2;

                    MoveTo(x, y, 0);

                    // Centres the sight on the touch with a small nudge. With ratio 1 and a
                    // 45-wide sight, a touch at x = 500 gives 500 + 6 - 22.5 = 483.5.
                    float destinationXMira = x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2f;
                    float destinationYMira = y + AppSettings.getWorldPositionYRatio() * 2f - mira.getHeight() / 2f;
                    // A 0.01 s move, so the sight is in place well before the bullet is dropped
                    // 0.1 s later from its position.
                    MoveToAction moveToMira = Actions.moveTo(destinationXMira, destinationYMira, 0.01f);
                    mira.addAction(moveToMira);
                    mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            //BALA
                            bala.remove();
                            // New 5 by 5 bullet. Its corner sits at the sight's corner + 25 - 2.5
                            // = 22.5 with ratio 1, which is inside a 45-wide sight, so the next
                            // checkCollision resolves it.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            float Y = mira.getY() + AppSettings.getWorldPositionYRatio() * 25f - bala.getHeight() / 2f;
                            float X = mira.getX() + AppSettings.getWorldPositionXRatio() * 25f - bala.getWidth() / 2f;

                            bala.setY(Y);
                            bala.setX(X);
                            getStage().addActor(bala);
                            // fase stays 2 until the settle step, even after the bullet is placed.
                            fase.fase = 2;
                        }
                    })));


                    // Settle step, 0.8 s after firing. checkCollision has resolved the shot by now
                    // and updated balas, so the cartridge choice and the streak bonus see its
                    // result.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // Returns early once the level is decided, so no sight or
                                    // cartridge is staged during the end fade.
                                    if(nivelTerminado) return;
                                    fase.fase = 1;

                                    // Removing and re-adding the sight moves it to the top of the
                                    // drawing order, above actors added since it was first staged.
                                    mira.remove();

                                    getStage().addActor(mira);

                                    // With balas at 0, the three-round cartridge is staged and the
                                    // sight leaves, so no shot can be aimed. cartucho2 goes
                                    // because cartucho3 sits on the same spot.
                                    if(balas.balas == 0){
                                        getStage().addActor(cartucho3);
                                        cartucho2.remove();
                                        mira.remove();
                                        mira = new Tren(0,0, false);
                                        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
                                    }
                                    // With 2 left, the one-round cartridge is offered. With 3
                                    // left, no button is staged.
                                    if(balas.balas == 2){
                                        getStage().addActor(cartucho);
                                    }
                                    // With 1 left, the two-round cartridge is offered.
                                    if(balas.balas == 1){
                                        getStage().addActor(cartucho2);
                                    }

                                    // Streak bonus, paid once per hit because each hit sets suma
                                    // back to 1. A round with six hits adds 6 for the hits plus 1
                                    // + 3 + 7 + 9 + 14 = 34 in bonuses, 40 in all, and the sixth
                                    // hit also takes one miss off.
                                    if(suma.fase == 1) {
                                        if(mega.puntos == 2){
                                            puntuacion.puntos = puntuacion.puntos + 1;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 3){
                                            puntuacion.puntos = puntuacion.puntos + 3;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 4){
                                            puntuacion.puntos = puntuacion.puntos + 7;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 5){
                                            puntuacion.puntos = puntuacion.puntos + 9;
                                            suma.fase = 0;
                                        }
                                        if(mega.puntos == 6){
                                            puntuacion.puntos = puntuacion.puntos + 14;
                                            suma.fase = 0;
                                            // The sixth hit plays burro and removes one miss from
                                            // fallos.
                                            burro.play(1);
                                            fallos.falladas -= 1;
                                        }
                                    }

                                }
                            })
                    ));
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Every release schedules this check, whether or not a shot was fired. Several
                // checks can be pending at once, and nivelTerminado lets only the first decisive
                // one act.
                super.touchUp(event, x, y, pointer, button);
                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                if(nivelTerminado) return;

                                // From 2 misses the offer is staged. publi is the real button only
                                // if a miss built one while a video was loaded.
                                if(fallos.falladas >= 2){
                                    getStage().addActor(publi);
                                }
                                // The level is lost at 4 misses. This runs before the win test,
                                // which needs nivelTerminado still false, so a loss takes priority
                                // when both hold.
                                if(fallos.falladas >= 4){
                                    nivelTerminado = true;
                                    // Stops all input and rounds: cartridges, timers and the offer
                                    // leave the stage, and fase 0 blocks shots. Clearing negro's
                                    // actions cancels any round half that is still pending.
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    publi.remove();
                                    run3.remove();
                                    run4.remove();
                                    fase.fase = 0;
                                    mira.remove();
                                    negro.remove();
                                    negro.clearActions();
                                    // mira gets an unstaged actor, so later code that removes or
                                    // moves the sight finds a non-null field.
                                    mira = new Tren(0,0, false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                    tirador.setAnimation(Assets.anim_para2, true, false);

                                    // Full-screen black layer that fades in from alpha 0 over 1.5
                                    // s. When the fade ends, the trees come off and the message
                                    // and counters are staged above it.
                                    pantalla = new EmptyAbstractActor(1300, 900, true);
                                    pantalla.setTextureRegion(Assets.img_negro, true);

                                    pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());

                                    pantalla.addAction(Actions.sequence(Actions.delay(0f),
                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    encifon.remove();
                                                    encina5de.remove();
                                                    encina3iz.remove();
                                                    encinacen6.remove();
                                                    encifon.remove();
                                                    encinade.remove();

                                                    // The tree fields get small unstaged actors, so the
                                                    // old sprites are no longer reachable through them.
                                                    encifon.setTextureRegion(Assets.img_negro, false);
                                                    encifon = new EmptyAbstractActor(2,2, false);

                                                    encinacen6.setTextureRegion(Assets.img_negro, false);
                                                    encinacen6 = new EmptyAbstractActor(2,2, false);

                                                    encina3iz.setTextureRegion(Assets.img_negro, false);
                                                    encina3iz = new EmptyAbstractActor(2,2, false);

                                                    encifon.setTextureRegion(Assets.img_negro, false);
                                                    encifon = new EmptyAbstractActor(2,2, false);

                                                    encina5de.setTextureRegion(Assets.img_negro, false);
                                                    encina5de = new EmptyAbstractActor(2,2, false);

                                                    encinade.setTextureRegion(Assets.img_negro, false);
                                                    encinade = new EmptyAbstractActor(2,2, false);

                                                    // Message centred on (270, 400) above the black
                                                    // layer.
                                                    text = new Text(font,0,0,false);
                                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                                    text.setText("No lo has conseguido");
                                                    getStage().addActor(text);

                                                    // Re-adding puntuacion and fallos moves them above
                                                    // pantalla, so the final score and misses stay
                                                    // visible.
                                                    getStage().addActor(puntuacion);
                                                    getStage().addActor(fallos);

                                                    // negro's actions were cleared above, so this is its
                                                    // only sequence: after 2 s it fades in over 0.5 s
                                                    // and then leaves for the welcome screen.
                                                    negro.addAction(Actions.sequence(Actions.delay(2f),
                                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    // Switches to Pantalla_bienvenida with the same game
                                                                    // and googleServices, then frees this screen's fonts
                                                                    // and sounds.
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

                                                    // negro is staged last, so its fade covers
                                                    // everything, including the message.
                                                    getStage().addActor(negro);

                                                }
                                            }))));

                                    getStage().addActor(pantalla);
                                }

                                // The level is won at 260 points, provided it has not already been
                                // lost in this check.
                                if(!nivelTerminado && puntuacion.puntos >= 260){
                                    nivelTerminado = true;
                                    cartucho.remove();
                                    cartucho2.remove();
                                    cartucho3.remove();
                                    run.remove();
                                    run2.remove();
                                    publi.remove();
                                    run3.remove();
                                    run4.remove();
                                    fase.fase = 0;
                                    // Cancels pending round halves, as on the loss path. negro
                                    // stays staged and later carries the closing fade.
                                    negro.clearActions();
                                    mira.remove();
                                    mira = new Tren(0,0, false);
                                    mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());

                                    // Result message centred on (270, 405).
                                    text = new Text(font,0,0,false);
                                    text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
                                    text.setText("Nivel superado");
                                    getStage().addActor(text);

                                    // The shooter is rebuilt smaller at (470, 100) with the
                                    // closing animations. tapa and matapa are removed and re-added
                                    // after it, so they still draw over it.
                                    tirador.remove();
                                    tirador = new Tren(110,118, true);
                                    tirador.setAnimation(Assets.anim_para2, true, true);
                                    tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
                                    tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                    getStage().addActor(tirador);
                                    tapa.remove();
                                    matapa.remove();
                                    getStage().addActor(matapa);
                                    getStage().addActor(tapa);

                                    tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tirador.setAnimation(Assets.anim_para33, true, true);
                                                    // Stores 6 under "tirapaloma" and flushes, so the
                                                    // value is written before the screen changes.
                                                    prefes.putLong("tirapaloma", 6);
                                                    prefes.flush();
                                                    // 3 s later negro fades in over 0.9 s and the screen
                                                    // switches, with the same clean-up as the loss path.
                                                    negro.addAction(Actions.sequence(Actions.delay(3f),
                                                            Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {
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

                                                    getStage().addActor(negro);

                                                }
                                            }))
                                    );

                                }
                            }
                        }))
                );
            }
        });

    }

    /**
     * Gives each counter actor its own default BitmapFont and records it, so disposeFonts can free
     * it later.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees the two file fonts and every counter font. It is called only on the two paths that
     * leave for the welcome screen.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) f.dispose();
    }

    // Placeholder: builds no action and always returns null
    private MoveToAction MoveTo(float destX, float destY, float f) {
        return null;
    }

    /**
     * Ignores type and amount and takes 2 off fallos. With 3 misses this leaves 1, so three more
     * misses are needed to reach the loss at 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas -= 2;
    }

    /**
     * Nothing to do when a video loads, because each miss polls hasVideoLoaded.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Closing the video needs no handling here. The delayed callback queued when publi was touched
     * restores the sight and fase.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
