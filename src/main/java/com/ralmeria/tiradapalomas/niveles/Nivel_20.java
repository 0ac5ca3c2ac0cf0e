/*
 * Runs one shooting level on a scene2d stage. The constructor chain builds the backdrop, sounds,
 * counter actors, hit-test rectangles and scenery, then a timed intro on tirador arms the sight
 * and sets the first wave trigger moving. Each frame, render calls checkCollision. There, a
 * trigger reaching megaraya spawns the next wave of scripted birds and sets the following trigger
 * moving, and the bala rectangle is tested against cover, birds and the sight in a fixed priority
 * order to resolve the current shot. Touch listeners move the sight, place bala, offer the
 * cartucho reloads and, 1.2 s after each release, decide between loss and win. All game state
 * lives in counter actors that several listeners and Runnables share, and fase.fase gates every
 * input path.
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
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 20 screen. Creates the background, the sounds, the fonts and the
 * scoreboard and zone actors, and registers itself for the Google services
 * video callbacks.
 *
 * Screen for this level. Scene2d draws actors in the order they were added to the stage, so the
 * order of the addActor calls below sets the layering.
 *
 * Level screen where the player taps one of three cartridges to reload. Cartridge N adds N bullets
 * to balas after its reload animation, and the sight comes back when that delay ends.
 *
 * Level 20: touch handling for shooting and the end-of-level logic.
 */
public class Nivel_20 extends AbstractScreen implements IScreen, VideoEventListener {
    /**
     * Shows level 20 during the intro; the intro timeline removes it 6.1 s after the screen
     * starts.
     */
    private MarcadorActor marcador;
    /**
     * Holds the intro caption, which the intro removes after 4 s; the two end branches of touchUp
     * reassign it to a new Text showing the result.
     */
    private Text text;
    /**
     * Opened at the end of setUpMenu on the "tirapaloma" preferences; only the win branch of
     * touchUp writes to it.
     */
    private Preferences prefes;
    /**
     * Used only as a flag holder: video.video starts at 0, which lets a miss build the publi
     * offer, and tapping that offer sets it to 1 so it is never built again on this screen.
     */
    private VideoActor video;
    /**
     * Displays the current wave number; each trigger block in checkCollision sets serie.serie to a
     * value from 1 to 5.
     */
    private SerieActor serie;
    /**
     * Hit count for the current wave. Each wave start sets it to 0, each bird hit adds 1, and the
     * stage listener's delayed step pays the bonus table from it.
     */
    private PuntuacionActor mega;
    /**
     * Bonus flag. Every hit and every wave start set suma.fase to 1, and a bonus payout sets it
     * back to 0, so the same count is not paid twice.
     */
    private FaseActor suma;
    /**
     * Input state read by every listener: 0 before the intro ends and after the level ends, 1 when
     * a tap may fire, 2 while a shot or a reload is in progress.
     */
    private FaseActor fase;
    /**
     * Miss counter. A cover hit or a plain miss adds 1, the seventh hit of a wave takes 1 off, and
     * a rewarded video takes 2 off. touchUp offers publi from 2 and ends the level at 4.
     */
    private FallosActor fallos;
    /**
     * Score: 1 per bird hit plus the bonus table in the stage listener. touchUp ends the level as
     * won once it reaches 570.
     */
    private PuntuacionActor puntuacion;
    /**
     * Shots left. Each resolved shot takes 1, the three cartucho buttons add 1, 2 or 3, and the
     * stage listener parks the sight off screen when it reaches 0.
     */
    private BalasActor balas;
    /**
     * Caption font, scaled to 0.65 of the world size ratio. disposeFonts releases it together with
     * font2 and every counter font.
     */
    private BitmapFont font;
    private BitmapFont font2;
    /**
     * Every default font made by counterFont is kept here, so disposeFonts can release them all
     * when the screen is left.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    /**
     * Set only by the win or loss branch of touchUp. The guarded delayed steps (reloads, the shot
     * follow-up and touchUp itself) return early once it is set, so the sight is not rebuilt over
     * the end screens.
     */
    private boolean terminado;

    /**
     * Wave triggers, used in the cycle run2, run3, run4, run5, run and back to run2. The moving
     * one is a 50x50 actor heading for megaraya; when it overlaps, checkCollision starts that wave
     * and repoints the field to an inert 2x2 actor.
     */
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    /**
     * The seven sounds are created once in setUpScreenElements. The two end-of-level Runnables
     * stop and dispose each of them after switching screens.
     */
    Sound disparo;
    Sound cargar;
    Sound chillido;
    Sound burro;
    Sound golpe;
    Sound carga3;


    Sound cargar2;
    /**
     * Animated actors. tirador plays the shooting and reloading animations, mira follows taps,
     * bala is the small shot rectangle and mirota marks a plain miss; the rest are wave birds. A
     * bird field that is hit or finishes its path is repointed to a 0x0 Tren parked far off
     * screen, so later rectangle tests on that field do not match near the field of play.
     */
    Tren tirador, mirota, mira, bala,
            pfren, pfren2iz, pfreniz, pfren3, pfren3iz,
            pcu, pcuiz, pcu2, pcu2iz,
            p6, p6iz, p5, p5izbis,p5iz, p02, p02cu, p02cuiz,
            p4, p4iz, p3, p33,p33iz, p3iz,
            p2, p22, p22iz, p2iz, p1, p1iz,
            p0fren, p0fren2iz, p0fren3, p0fren3iz, p0freniz,p0cu, p0cuiz, p05, p05iz, p033iz, p03iz, p02iz,
            p01, p04, p04iz, p5bis, p06, p06iz;
    /**
     * The enci actors given their own images are the visible cover layers, re-added on top of new
     * birds. enci01iz, enci011iz, enci04cen, encide02, encide022 and encide023 get img_negro with
     * false; they are the rectangles the shot chain treats as cover. cartucho to cartucho3 are the
     * reload buttons.
     */
    EmptyAbstractActor puesto, tapa, pantalla, polvo, cartucho, cartucho2, cartucho3;
    /**
     * Falling-bird actors created by a hit branch at the bird's position. Each falls until it
     * overlaps linea, or linea2 for the caecu ones, and is then swapped for an inert 2x2 actor.
     */
    EmptyAbstractActor caefiz, caef, caef2iz, caef3, caef3iz;
    EmptyAbstractActor cae1, cae2, cae3, cae4, cae5, cae6;
    EmptyAbstractActor cae33, cae3iz;
    EmptyAbstractActor cae1iz, cae2iz,  cae4iz, cae5iz, cae6iz;
    EmptyAbstractActor caecu, caecuiz;
    EmptyAbstractActor cae22, cae22iz;
    EmptyAbstractActor caecu2, caecu2iz;
    /**
     * matapa and tapa are added after tirador so they draw over it; both end branches remove and
     * re-add them to keep that order above the re-added shooter.
     */
    EmptyAbstractActor matapa, encifon;
    EmptyAbstractActor encide2, encide02;
    EmptyAbstractActor enci1iz, enci01iz, enci4cen, enci04cen, encide022,encide023,enci011iz;
    /**
     * negro spans the screen and starts fully transparent. Besides the final fade-in it hosts
     * delay actions, because actions only run on actors attached to the stage and negro stays
     * attached. publi is the rewarded-video offer button.
     */
    EmptyAbstractActor publi, negro;

    /**
     * megaraya is the large rectangle the wave triggers run into. linea and linea2 are thin
     * landing bands. The mucu actors are landing animations that the next wave start removes.
     */
    EmptyAbstractActor megaraya, mucu, mucuiz, mucu2, mucu2iz, linea,linea2, plumas, plumasiz, girasoles;

    /**
     * alpha is the zero-duration action that makes negro transparent on the first stage act.
     */
    AlphaAction alpha, alpha2;

    /**
     * Rectangles used for hit tests. zona0 is the bottom strip with its own tap listener; zona1 to
     * zona12 decide which shooting animation tirador plays from where bala appears.
     */
    EmptyAbstractActor  zona0, zona1, zona2, zona3,
            zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, zona12;
    /**
     * Ad service. The constructor registers this screen as its video listener, and checkCollision
     * asks it on each miss whether a rewarded video is loaded.
     */
    public GoogleServices googleServices;

    /**
     * Builds everything before the first frame, in an order the setup methods depend on. setUpMenu
     * needs font from setUpScreenElements, and setUpActors needs marcador, text and the zones
     * created earlier. googleServices is stored last, which is early enough because only listeners
     * and the per-frame checks use it.
     */
    public Nivel_20(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen, so the reward reaches onRewardedEvent and lowers fallos.
        this.googleServices.setVideoEventListener(this);

    }

    /**
     * Creates negro first, then the background, the two caption fonts and the seven sounds;
     * nothing here depends on other setup methods.
     */
    @Override
    public void setUpScreenElements() {


        // negro is 1300x690 from the origin, covering the play area; it is reused much later as
        // the final fade layer.
        negro = new EmptyAbstractActor(1300f, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // A zero-duration alpha action rather than a direct colour change: it takes effect on the
        // first act, and the end branches later bring negro back with alpha(0) followed by fadeIn.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);



        setBackgroundTexture(Assets.img_fondo4);

        // font3 is loaded twice so font and font2 can carry different scales, 0.65 and 0.5 of the
        // world size ratio, because a BitmapFont's scale applies to everything drawn with it.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
        // Each Sound lives for the whole screen and is disposed only in the end-of-level
        // Runnables.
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
     * Creates the intro caption, the megaraya and landing-line rectangles, the zone rectangles and
     * the counter actors. Counters added to the stage are drawn; suma, mega and video stay off the
     * stage and serve only as state.
     */
    @Override
    public void setUpMenu() {

        text = new Text(font, 0,0, false);
        // Positions use design coordinates times the world position ratios, minus half the actor's
        // size, which centres the actor on the design point; the whole file repeats this pattern.
        text.setPosition(470* AppSettings.getWorldPositionXRatio()-(text.getWidth()/2),
                515* AppSettings.getWorldPositionYRatio()-(text.getHeight()/2));
        text.setText("Superar nivel 570Ptos");


        
        
        // megaraya covers 1300x850 from design point (100,100), so a trigger entering the area
        // above and to the right of that point starts a wave. A trigger that starts at y -1300
        // spends most of its move time below it.
        megaraya = new EmptyAbstractActor(1300f, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100* AppSettings.getWorldPositionXRatio(),
                100* AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


        // linea is a 10-unit band centred at design y 160, spanning y 155 to 165 at ratio 1. Every
        // falling actor except the caecu ones is resolved when it overlaps this band.
        linea = new EmptyAbstractActor(1300f, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                160* AppSettings.getWorldPositionYRatio() -(linea.getHeight()/2));
        getStage().addActor(linea);

        // linea2 sits at design y 210 and catches only the four caecu falls, which then spawn a
        // mucu landing animation.
        linea2 = new EmptyAbstractActor(1300f, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0,
                210* AppSettings.getWorldPositionYRatio() -(linea.getHeight()/2));
        getStage().addActor(linea2);

        // zona1 spans design x 565 to 1215 and y 281 to 681 at ratio 1, the right part of the
        // field; bala landing there selects anim_tira1.
        zona1 = new EmptyAbstractActor(650f, 400f, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        zona1.setPosition(890* AppSettings.getWorldPositionXRatio()-(zona1.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona1.getHeight()/2));

        // zona2 spans design x 442.5 to 567.5 and zona3, below, x 317.5 to 442.5, both over y 281
        // to 681; they are narrow columns near the middle.
        zona2 = new EmptyAbstractActor(125f, 400f, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505 * AppSettings.getWorldPositionXRatio()-(zona2.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona2.getHeight()/2));

        zona3 = new EmptyAbstractActor(125f, 400f, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380* AppSettings.getWorldPositionXRatio()-(zona3.getWidth()/2),
                481* AppSettings.getWorldPositionYRatio()-(zona3.getHeight()/2));

        // zona4 covers x 0 to 320 at the same height as zona1 to zona3, the left part of the upper
        // field.
        zona4 = new EmptyAbstractActor(320f, 400f, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        zona4.setPosition(0,
                481* AppSettings.getWorldPositionYRatio()-(zona4.getHeight()/2));

        // zona5 to zona9 split the band between about design y 180 and 330 from right to left. For
        // example, zona5 spans x 635 to 1085 and y 185 to 325 at ratio 1.
        zona5 = new EmptyAbstractActor(450f, 140f, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860* AppSettings.getWorldPositionXRatio()-(zona5.getWidth()/2),
                255* AppSettings.getWorldPositionYRatio()-(zona5.getHeight()/2));


        zona6 = new EmptyAbstractActor(100f, 130f, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590* AppSettings.getWorldPositionXRatio()-(zona6.getWidth()/2),
                250* AppSettings.getWorldPositionYRatio()-(zona6.getHeight()/2));

        zona7 = new EmptyAbstractActor(40f, 95f, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520* AppSettings.getWorldPositionXRatio()-(zona7.getWidth()/2),
                235* AppSettings.getWorldPositionYRatio()-(zona7.getHeight()/2));

        zona8 = new EmptyAbstractActor(40f, 95f, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480* AppSettings.getWorldPositionXRatio()-(zona8.getWidth()/2),
                235* AppSettings.getWorldPositionYRatio()-(zona8.getHeight()/2));

        zona9 = new EmptyAbstractActor(80f, 140f, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420* AppSettings.getWorldPositionXRatio()-(zona9.getWidth()/2),
                257* AppSettings.getWorldPositionYRatio()-(zona9.getHeight()/2));

        // zona10 covers x 0 to 385 and y 185 to 355 at ratio 1; zona12 below it covers x 0 to 300
        // and y 35 to 195.
        zona10 = new EmptyAbstractActor(385f, 170f, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0,
                270* AppSettings.getWorldPositionYRatio()-(zona10.getHeight()/2));

        // zona11 is a 30-unit strip centred at design (900,190), just above linea.
        zona11 = new EmptyAbstractActor(430f, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900* AppSettings.getWorldPositionXRatio()-(zona11.getWidth()/2),
                190* AppSettings.getWorldPositionYRatio()-(zona11.getHeight()/2));

        zona12 = new EmptyAbstractActor(300f, 160f, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0,
                115* AppSettings.getWorldPositionYRatio()-(zona12.getHeight()/2));


        // video.video starting at 0 is what lets checkCollision build the publi offer on a miss.
        video = new VideoActor(counterFont());
        video.setPosition(1650,1490);
        video.video=0;

        serie = new SerieActor(counterFont());
        serie.setPosition(640* AppSettings.getWorldPositionXRatio()-(serie.getWidth()/2),
                90* AppSettings.getWorldPositionYRatio()-(serie.getHeight()/2));
        // serie starts at 0 and becomes 1 as soon as wave 1 is triggered at the end of the intro.
        serie.serie=0;
        getStage().addActor(serie);


        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780* AppSettings.getWorldPositionXRatio()-(mega.getWidth()/2),
                200* AppSettings.getWorldPositionYRatio()-(mega.getHeight()/2));
        // mega starts at 0; the wave blocks reset it again at each wave start.
        mega.puntos = 0;

        suma = new FaseActor(counterFont());
        // suma and fase are placed at design y 2540, far above the 690-unit-high play area, so
        // they act only as state holders.
        suma.setPosition(1110* AppSettings.getWorldPositionXRatio()-(suma.getWidth()/2),
                2540* AppSettings.getWorldPositionYRatio()-(suma.getHeight()/2));

        suma.fase = 0;

        fase = new FaseActor(counterFont());
        fase.setPosition(1110* AppSettings.getWorldPositionXRatio()-(fase.getWidth()/2),
                2540* AppSettings.getWorldPositionYRatio()-(fase.getHeight()/2));

        // fase starts at 0, so taps do nothing until the intro's last step sets it to 1.
        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(counterFont());
        // fallos and puntuacion are drawn at the top left, at design y 540.
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - (fallos.getWidth() / 2),
                540* AppSettings.getWorldPositionYRatio()-(fallos.getHeight()/2));

        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190* AppSettings.getWorldPositionXRatio()-(puntuacion.getWidth()/2),
                540* AppSettings.getWorldPositionYRatio()-(puntuacion.getHeight()/2));

        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);


        balas = new BalasActor(counterFont());
        balas.setPosition(10* AppSettings.getWorldPositionXRatio()-(balas.getWidth()/2),
                80* AppSettings.getWorldPositionYRatio()-(balas.getHeight()/2));

        // balas starts at 0; the intro sets it to 3 before the sight appears.
        balas.balas = 0;
        getStage().addActor(balas);

        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20* AppSettings.getWorldPositionXRatio()-(marcador.getWidth()/2),
                505* AppSettings.getWorldPositionYRatio()-(marcador.getHeight()/2));
        // marcador displays this level number until the intro removes it.
        marcador.nivel = 20;
        // The win branch of touchUp stores 20 in this preferences object under a key of the same
        // name.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * The base render runs first, then checkCollision, once per frame. A bala placed by a delayed
     * action is therefore resolved in a checkCollision call after that action has run.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        // Y mi algoritmo de colisiones
        checkCollision();
    }

    /**
     * Runs every overlap test of this level once per frame. Each trigger reaching megaraya starts
     * a series and sets the next trigger moving, the last one the first again, so the series
     * repeat until the level is won or lost. The zona tests pick the shooter's animation; then
     * one else-if chain handles a single event per call: a shot on cover, a shot on a bird, a
     * falling bird reaching linea or linea2, or bala on mira (a plain miss).
     */
    private void checkCollision() {
        // Series 1: run2 is the trigger the intro sets moving. run3 follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            // A wave start clears the hit count and sets the bonus flag, so the bonus table starts
            // again from the first hit of each wave.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=1;
            // Scenery and landing actors are taken off here and re-added below in a fixed order.
            // scene2d draws children in add order, so birds added between them pass behind the
            // layers added after them.
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // encifon goes back first, so every actor added later in this block is drawn above it.
            getStage().addActor(encifon);

            // pcu enters from the left after 1.7 s and stops at design (220,530) after 2.2 s; a
            // nested Actions.run then starts the next leg with a new animation. The Runnables in
            // this class read the fields when they run, not when they are created, so a callback
            // acts on whatever actor the field holds at that moment.
            pcu=new Tren(62,62,true); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(640)-pcu.getHeight()/2);
            pcu.setAnimation(Assets.anim_pcu3, true, true);
            pcu.addAction(sequence(delay(1.7f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(220)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(530)-pcu.getHeight()/2,2.2f),Actions.run(new Runnable() {
                public void run() {
                    pcu.setAnimationMomentary(Assets.anim_pcu31, true, Assets.anim_pcu32, true, false);
                    pcu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-pcu.getHeight()/2,1.4f),Actions.scaleTo(0.95f,0.95f,1.4f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pcu.getHeight()/2,0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(365)-pcu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-pcu.getHeight()/2,0.9f),Actions.scaleTo(0.77f,0.77f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            // At the end of its path pcu leaves the stage and the field is
                            // repointed to a 0x0 Tren at design (5300,5500), so the pcu test in
                            // the shot chain stops matching. p0cu takes over the rest of the
                            // flight, and the chain never tests p0cu, so that leg cannot be shot.
                            pcu.remove();
                            pcu=new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p0cu=new Tren(43,49,true);
                            p0cu.setPosition(AppSettings.getWorldPositionXRatio()*(365)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(357)-p0cu.getHeight()/2);
                            p0cu.setAnimation(Assets.anim_fren12, true, true);
                            p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                            getStage().addActor(p0cu);
                            // The final zero-duration moveTo throws p0cu far outside the field
                            // instead of removing it from the stage.
                            p0cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p0cu.getHeight()/2,1.3f),Actions.scaleTo(0.7f,0.7f,1f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cu.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu);

            // pcuiz enters from the right at once, reaches design (600,550) after 3.7 s and then
            // glides left and shrinks toward (320,445).
            pcuiz=new Tren(60,67,true);
            pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(1100)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(690)-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
            pcuiz.addAction(sequence(delay(0),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-pcuiz.getHeight()/2,3.7f),Actions.run(new Runnable() {
                public void run() {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                    pcuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(475)-pcuiz.getHeight()/2,1.8f),Actions.scaleTo(0.95f,0.95f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-pcuiz.getHeight()/2,0.9f),Actions.scaleTo(0.8f,0.8f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            // encide2 is removed here and re-added after p0cuiz, so this cover
                            // layer is drawn over the new actor.
                            pcuiz.remove();  encide2.remove();
                            pcuiz=new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p0cuiz=new Tren(47,53,true);
                            p0cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(313)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p0cuiz.getHeight()/2);
                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p0cuiz); getStage().addActor(encide2);
                            p0cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(315)-p0cuiz.getHeight()/2,3.3f),Actions.scaleTo(0.7f,0.7f,2.9f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcuiz);

            // pcu2iz follows a similar path 0.3 s later; its hittable part ends at design
            // (410,380), where p02cuiz, which the chain never tests, takes over.
            pcu2iz=new Tren(52,52,true); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(790)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2iz.getHeight()/2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
            pcu2iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-pcu2iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                    pcu2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2iz.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pcu2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-pcu2iz.getHeight()/2,1.3f),Actions.scaleTo(0.75f,0.75f,1.3f)),Actions.run(new Runnable() {
                        public void run() {
                            pcu2iz.remove();
                            pcu2iz=new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p02cuiz=new Tren(46,46,true);
                            p02cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(397)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(375)-p02cuiz.getHeight()/2);
                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p02cuiz);
                            p02cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p02cuiz.getHeight()/2,2.3f),Actions.scaleTo(0.7f,0.7f,2.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu2iz);

            // p05iz enters from the right after 1.2 s, tilted -5 degrees. The chain never tests
            // p05iz, so it cannot be shot until the swap below creates p5iz, which is tested.
            p05iz=new Tren(30,52,true); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p05iz.getHeight()/2);
            p05iz.setAnimation(Assets.anim_p2iz, true, true);
            p05iz.addAction(sequence(delay(1.2f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(780)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(397)-p05iz.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    p05iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                    p05iz.addAction(sequence(Actions.rotateTo(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(680)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.05f,1.05f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(540)-p05iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p05iz.getHeight()/2,0.9f),Actions.scaleTo(1.17f,1.17f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            p05iz.remove();
                            // enci4cen and encide2 are removed and re-added after p5iz, so the new
                            // bird passes behind both cover layers.
                            enci4cen.remove();
                            encide2.remove();
                            p05iz=new Tren(0,0,false); p05iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p5iz=new Tren(38,60,true);
                            p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(540)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p5iz.getHeight()/2);
                            p5iz.setAnimation(Assets.anim_p2iz, true, true);
                            p5iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                            getStage().addActor(p5iz);
                            getStage().addActor(enci4cen);
                            getStage().addActor(encide2);
                            // p5iz briefly moves right, then flies off to the left edge over 3.9 s
                            // while its scale eases up to 1.1.
                            p5iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p5iz.getHeight()/2,0.6f),
                                    parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p5iz.getHeight()/2,3.9f),Actions.scaleTo(1.1f,1.1f,1.9f))));
                        }})));
                }})));
            getStage().addActor(p05iz);

            // p5, p22 and p2 wait 14 to 15 s, a second pass that starts while the first birds are
            // leaving. They cross from left to right, and two of them tilt for the first leg and
            // straighten for the second.
            p5=new Tren(41,53,true); p5.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p5.getHeight()/2);
            p5.setAnimation(Assets.anim_p102, true, true);
            p5.addAction(sequence(delay(14.9f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p5.getHeight()/2,3.2f)
                ,Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p5.getHeight()/2,4.1f)
            ));
            getStage().addActor(p5);

            // Re-adding enci4cen at this point draws it over the first four birds but under p22
            // and p2.
            getStage().addActor(enci4cen);

            p22=new Tren(42,54,true);
            p22.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p22.getHeight()/2);
            p22.setAnimation(Assets.anim_p101, true, true);
            p22.addAction(sequence(delay(14.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p22.getHeight()/2,3.3f),Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p22.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p22.getHeight()/2,4.3f)
            ));
            getStage().addActor(p22);

            p2=new Tren(43,55,true);
            p2.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p2.getHeight()/2);
            p2.setAnimation(Assets.anim_p103, true, true);
            p2.addAction(sequence(delay(14f),Actions.rotateTo(-5),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p2.getHeight()/2,3.2f)
                ,Actions.rotateTo(0)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p2.getHeight()/2,4.1f)
            ));
            getStage().addActor(p2);

            // Re-adding encide2, enci1iz and girasoles last puts them above every bird created so
            // far in this block. The delayed Runnables re-add cover again whenever they create a
            // bird.
            getStage().addActor(encide2); getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // Repointing run2 to a fresh 2x2 actor at the origin, outside megaraya, stops this
            // block from firing again on the next frame.
            run2.setTextureRegion(Assets.img_negro, false); run2=new EmptyAbstractActor(2,2,false);
            // run3 starts at (0,-1300) and moves to (300,300) over 26 s, 61.5 units per second
            // upward. At ratio 1 its top edge reaches megaraya's bottom at y 100 when run3's y is
            // 50, after 1350 of the 1600 units, about 21.9 s, so wave 2 starts roughly 22 s after
            // wave 1.
            run3=new EmptyAbstractActor(50,50,true); run3.setTextureRegion(Assets.img_negro, false); run3.setPosition(0,-1300);
            run3.addAction(Actions.moveTo(300,300,26.0f));    getStage().addActor(run3);
        }
        // Series 2: run3. run4 follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            // Same reset as wave 1: clear the wave hit count, arm the bonus flag and show wave 2.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=2;
            // Landing animations from the previous wave and all cover layers come off the stage
            // before the new birds are added.
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // p0fren3 starts small at design (500,600) and, after 3.5 s, grows to 1.9 times its
            // size while descending. It is never tested by the shot chain, so it becomes a target
            // only when pfren3 replaces it.
            p0fren3=new Tren(30,16,true); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(500)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p0fren3.getHeight()/2);
            p0fren3.setAnimation(Assets.anim_fren6, true, true);
            p0fren3.addAction(sequence(delay(3.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p0fren3.getHeight()/2,3.5f),Actions.scaleTo(1.9f,1.9f,3.5f)),Actions.run(new Runnable() {
                public void run() {
                    p0fren3.setAnimationMomentary(Assets.anim_fren61, true, Assets.anim_fren61, true, false);
                    p0fren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren3.remove();
                            p0fren3=new Tren(0,0,false); p0fren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            // pfren3 is the shootable form, placed at p0fren3's last point; it
                            // climbs over two short legs and then flies off to the upper right
                            // over 3.9 s.
                            pfren3=new Tren(55,55,true);
                            pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(421)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3.getHeight()/2);
                            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                            getStage().addActor(pfren3);
                            pfren3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-pfren3.getHeight()/2,1),Actions.scaleTo(1.18f,1.18f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-pfren3.getHeight()/2,1.2f),Actions.scaleTo(1.3f,1.3f,1)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren3.setAnimationMomentary(Assets.anim_fren64, true, Assets.anim_fren64, true, false);
                                    pfren3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(840)-pfren3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3.getHeight()/2,3.9f)));
                                }})));
                        }})));
                }})));
            getStage().addActor(p0fren3);

            // p0freniz tilts -25 degrees and grows as it crosses to design (310,350); there
            // pfreniz, the first bird the shot chain tests, takes over.
            p0freniz=new Tren(28,38,true); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p0freniz.getHeight()/2);
            p0freniz.setAnimation(Assets.anim_p53, true, true);
            p0freniz.addAction(sequence(delay(0),Actions.rotateTo(-25),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(310)-p0freniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-p0freniz.getHeight()/2,4.2f),Actions.scaleTo(1.25f,1.25f,4.2f)),Actions.run(new Runnable() {
                public void run() {
                    p0freniz.remove();  encide2.remove();
                    p0freniz=new Tren(0,0,false); p0freniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    pfreniz=new Tren(50,53,true);
                    pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(310)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(350)-pfreniz.getHeight()/2);
                    pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                    // pfreniz swaps its animation after the climb and then heads up and left to
                    // design (200,650) over 2.5 s.
                    pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                    getStage().addActor(pfreniz);
                    getStage().addActor(encide2);
                    pfreniz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-pfreniz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(310)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(465)-pfreniz.getHeight()/2,1.6f),Actions.scaleTo(1.1f,1.1f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
                            pfreniz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(200)-pfreniz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-pfreniz.getHeight()/2,2.5f)));
                        }})));
                }})));
            getStage().addActor(p0freniz);

            // p05 starts tiny at design (400,300) and grows to 3.5 times its size, an approach the
            // chain cannot hit; the p5 created at its end point is the target.
            p05=new Tren(22,8,true); p05.setPosition(AppSettings.getWorldPositionXRatio()*(400)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren4, true, true);
            p05.addAction(sequence(delay(3.8f),Actions.rotateTo(-6),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(420)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p05.getHeight()/2,4.2f),Actions.scaleTo(3.5f,3.5f,4.2f)),Actions.run(new Runnable() {
                public void run() {
                    p05.remove();   enci4cen.remove();
                    p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    p5=new Tren(63,53,true);
                    p5.setPosition(AppSettings.getWorldPositionXRatio()*(445)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(384)-p5.getHeight()/2);
                    // This p5 reuses the field that wave 1 used. Any Runnable still pending from
                    // wave 1 that reads p5 will now act on this actor.
                    p5.setAnimation(Assets.anim_fren41, true, true);
                    p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
                    getStage().addActor(p5);
                    getStage().addActor(enci4cen);
                    p5.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(460)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p5.getHeight()/2,1),Actions.scaleTo(1.13f,1.13f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p5.getHeight()/2,1),Actions.scaleTo(1.14f,1.14f,1)),Actions.run(new Runnable() {
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
                            p5.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p5.getHeight()/2,0.9f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p5.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-p5.getHeight()/2,3.5f)));
                        }})));
                }})));
            getStage().addActor(p05);

            // p0fren mirrors p05 a little to the left, growing from design (350,300); pfren, which
            // the chain tests, replaces it.
            p0fren=new Tren(24,10,true); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(350)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p0fren.getHeight()/2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);
            p0fren.addAction(sequence(delay(3.7f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p0fren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p0fren.getHeight()/2,4),Actions.scaleTo(3.5f,3.5f,4)),Actions.run(new Runnable() {
                public void run() {
                    p0fren.remove();
                    p0fren=new Tren(0,0,false); p0fren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    pfren=new Tren(62,50,true);
                    pfren.setPosition(AppSettings.getWorldPositionXRatio()*(387)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(388)-pfren.getHeight()/2);
                    pfren.setAnimation(Assets.anim_p53, true, true);
                    pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                    getStage().addActor(pfren);
                    pfren.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-pfren.getHeight()/2,0.7f),Actions.scaleTo(1.11f,1.11f,0.7f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(430)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-pfren.getHeight()/2,1.3f),Actions.scaleTo(1.19f,1.19f,1.2f)),Actions.run(new Runnable() {
                        public void run() {
                            pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
                            pfren.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(460)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-pfren.getHeight()/2,0.7f)
                                    ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-pfren.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren.getHeight()/2,2.9f)));
                        }})));
                }})));
            getStage().addActor(p0fren);

            // encifon and enci4cen are re-added at this point, so the four approach actors above
            // start behind them.
            getStage().addActor(encifon); getStage().addActor(enci4cen);

            // p33iz waits 15.5 s, enters from the right and leaves at the left edge. It is tested
            // by the chain, so it can be hit on the whole path.
            p33iz=new Tren(61,51,true); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p33iz.getHeight()/2);
            p33iz.setAnimation(Assets.anim_p4iz, true, true);
            p33iz.addAction(sequence(delay(15.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(700)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(385)-p33iz.getHeight()/2,3.5f),Actions.run(new Runnable() {
                public void run() {
                    p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                    p33iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(490)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p33iz.getHeight()/2,0.9f)
                            ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p33iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p33iz.getHeight()/2,2.9f)));
                }})));
            getStage().addActor(p33iz);

            // p4 waits 14.2 s and crosses left to right, rotating to 7 degrees for its second leg.
            p4=new Tren(43,61,true); p4.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p4.getHeight()/2);
            p4.setAnimation(Assets.anim_p34, true, true);
            p4.addAction(sequence(delay(14.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(320)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p4.getHeight()/2,3.6f),Actions.rotateTo(7)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p4.getHeight()/2,4.9f)
            ));
            getStage().addActor(p4);

            // p3 starts low at design y 240 after 14 s, climbs, changes animation twice and leaves
            // at the right edge.
            p3=new Tren(46,63,true); p3.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(240)-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(sequence(delay(14f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(260)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3.getHeight()/2,3.5f),Actions.run(new Runnable() {
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                    p3.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(350)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p3.getHeight()/2,1),Actions.scaleTo(1.1f,1.1f,1))
                            ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*(480)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p3.getHeight()/2,0.9f)
                            ,Actions.run(new Runnable() {
                        public void run() {
                            p3.setAnimation(Assets.anim_p33, true, true);
                            p3.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p3.getWidth()/2,AppSettings.getWorldPositionYRatio()*(480)-p3.getHeight()/2,4.2f)));
                        }})));
                }})));
            getStage().addActor(p3);

            getStage().addActor(encide2); getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // run4 is retargeted like run3 but over 28 s. At ratio 1 it meets megaraya after
            // 1350/1600 of 28 s, about 23.6 s.
            run3.setTextureRegion(Assets.img_negro, false); run3=new EmptyAbstractActor(2,2,false);
            run4=new EmptyAbstractActor(50,50,true); run4.setTextureRegion(Assets.img_negro, false); run4.setPosition(0,-1300);
            run4.addAction(Actions.moveTo(300,300,28.0f));    getStage().addActor(run4);
        }
        // Series 3: run4. run5 follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
            // Wave 3 starts with the same reset.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=3;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // p6 enters from the left at once, tilted -5 and then -7 degrees, and crosses to the
            // right edge at design y 520.
            p6=new Tren(42,55,true);
            p6.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p6.getHeight()/2);
            p6.setAnimation(Assets.anim_p206, true, true);
            p6.addAction(sequence(delay(0),Actions.rotateTo(-5),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(345)-p6.getHeight()/2,2.9f),Actions.scaleTo(0.95f,0.95f,2.9f)),Actions.rotateTo(-7),Actions.run(new Runnable() {
                public void run() {
                    p6.setAnimationMomentary(Assets.anim_p205, true, Assets.anim_p205, true, false);
                    p6.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(690)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p6.getHeight()/2,1.1f),Actions.scaleTo(0.9f,0.9f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p6.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-p6.getHeight()/2,4f)));
                }})));
            getStage().addActor(p6);

            // The p05 field is reused with a 41x39 actor and a different path; p5bis, which the
            // chain tests, takes over at design (345,365).
            p05=new Tren(41,39,true);
            p05.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(280)-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren5, true, true);
            p05.addAction(sequence(delay(0.3f),Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(330)-p05.getWidth()/2,AppSettings.getWorldPositionYRatio()*(355)-p05.getHeight()/2,4.5f),Actions.scaleTo(1.55f,1.55f,4.5f)),Actions.run(new Runnable() {
                public void run() {
                    p05.remove();
                    enci4cen.remove();
                    p05=new Tren(0,0,false); p05.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    p5bis=new Tren(55,52,true); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(365)-p5bis.getHeight()/2);
                    p5bis.setAnimation(Assets.anim_p53iz, true, true);
                    p5bis.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
                    getStage().addActor(p5bis);
                    getStage().addActor(enci4cen);
                    // p5bis rotates -10 degrees and drifts to the upper right over 7.9 s; its
                    // scale change is shorter, at 4 s.
                    p5bis.addAction(sequence(Actions.rotateTo(-10),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p5bis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(600)-p5bis.getHeight()/2,7.9f),Actions.scaleTo(1.15f,1.15f,4f))));
                }})));
            getStage().addActor(p05);

            // pcu2 enters from the upper left after 0.3 s. Its hittable part ends at design
            // (395,370), where p02cu, which the chain never tests, continues.
            pcu2=new Tren(50,50,true);
            pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(-10)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(710)-pcu2.getHeight()/2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true); pcu2.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(280)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcu2.getHeight()/2,3.9f),Actions.run(new Runnable() {
                public void run() {
                    pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                    pcu2.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pcu2.getHeight()/2,1.8f),Actions.scaleTo(0.9f,0.9f,1.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(395)-pcu2.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pcu2.getHeight()/2,1.3f),Actions.scaleTo(0.79f,0.79f,1.3f)),Actions.run(new Runnable() {
                        public void run() {
                            pcu2.remove();
                            pcu2=new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p02cu=new Tren(44,44,true);
                            p02cu.setPosition(AppSettings.getWorldPositionXRatio()*(395)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p02cu.getHeight()/2);
                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                            p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
                            getStage().addActor(p02cu);
                            // The zero-duration move sends p02cu to design (221500,-11250), far
                            // off the field, instead of removing it.
                            p02cu.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p02cu.getHeight()/2,1.5f),Actions.scaleTo(0.8f,0.8f,1.5f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(221500)-p02cu.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-11250)-p02cu.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcu2);

            getStage().addActor(encifon); getStage().addActor(enci4cen);

            // p3iz waits 14.7 s, enters from the right, tilts to 9 degrees and leaves at the left
            // edge.
            p3iz=new Tren(47,58,true); p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p3iz.getHeight()/2);
            p3iz.setAnimation(Assets.anim_p8iz, true, true);
            p3iz.addAction(sequence(delay(14.7f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p3iz.getHeight()/2,3.9f),Actions.scaleTo(1.f,1.0f,3.9f)),Actions.run(new Runnable() {
                public void run() {
                    p3iz.setAnimationMomentary(Assets.anim_p81iz, true, Assets.anim_p82iz, true, false);
                    p3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(410)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p3iz.getHeight()/2,0.9f),Actions.scaleTo(0.95f,0.95f,0.9f),Actions.rotateTo(9,0.5f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p3iz.getHeight()/2,3.1f),Actions.scaleTo(0.9f,0.9f,2.1f))));
                }})));
            getStage().addActor(p3iz);

            // p2iz waits 13.5 s and takes three legs across to design (280,425). There it is
            // swapped for p02iz, which the chain never tests, so the final leg to the left edge
            // cannot be shot.
            p2iz=new Tren(55,66,true); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(680)-p2iz.getHeight()/2);
            p2iz.setAnimation(Assets.anim_p6iz, true, true); p2iz.addAction(sequence(delay(13.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(765)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(525)-p2iz.getHeight()/2,4.2f),Actions.run(new Runnable() {
                public void run() {
                    p2iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                    p2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(640)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p2iz.getHeight()/2,1.3f),Actions.scaleTo(0.9f,0.9f,1.3f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-p2iz.getHeight()/2,2f),Actions.run(new Runnable() {
                        public void run() {
                            p2iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
                            p2iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(280)-p2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p2iz.getHeight()/2,0.8f),Actions.run(new Runnable() {
                                public void run() {
                                    // encide2 is removed and re-added after p02iz so that cover
                                    // stays above it.
                                    p2iz.remove(); encide2.remove();
                                    p2iz=new Tren(0,0,false); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                                    p02iz=new Tren(47,57,true);
                                    p02iz.setPosition(AppSettings.getWorldPositionXRatio()*(280)-p02iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p02iz.getHeight()/2);
                                    p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                    getStage().addActor(p02iz); getStage().addActor(encide2);
                                    p02iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p02iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p02iz.getHeight()/2,2.9f),Actions.scaleTo(0.8f,0.8f,1.9f))));
                                }})));
                        }})));
                }})));
            getStage().addActor(p2iz);

            getStage().addActor(encide2);

            // p1iz waits 12.8 s, rotates to 12 and then 9 degrees while growing to 1.35 times its
            // size, straightens and leaves left.
            p1iz=new Tren(40,60,true);
            p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(1200)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p1iz.getHeight()/2);
            p1iz.setAnimation(Assets.anim_p1iz, true, true);
            p1iz.addAction(sequence(delay(12.8f),Actions.rotateTo(12),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(660)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p1iz.getHeight()/2,3.5f),Actions.scaleTo(1.35f,1.35f,3.5f)),Actions.rotateTo(9),Actions.run(new Runnable() {
                public void run() {
                    p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
                    p1iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(500)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p1iz.getHeight()/2,0.9f),Actions.scaleTo(1.35f,1.35f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p1iz.getHeight()/2,0.8f),Actions.rotateTo(0,0.8f)),Actions.run(new Runnable() {
                        public void run() {
                            p1iz.setAnimation(Assets.anim_p13iz, true, true);
                            p1iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p1iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(500)-p1iz.getHeight()/2,2.5f)));
                        }})));
                }})));
            getStage().addActor(p1iz);

            getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // run5 uses 27 s, so at ratio 1 wave 4 starts about 22.8 s after wave 3.
            run4.setTextureRegion(Assets.img_negro, false); run4=new EmptyAbstractActor(2,2,false);
            run5=new EmptyAbstractActor(50,50,true); run5.setTextureRegion(Assets.img_negro, false); run5.setPosition(0,-1300);
            run5.addAction(Actions.moveTo(300,300,27.0f));    getStage().addActor(run5);
        }
        // Series 4: run5. run follows.
        if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
            // Wave 4 starts with the same reset.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=4;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // p0fren2iz waits 11 s near design (430,310) and cannot be shot. Two legs later
            // pfren2iz, which is tested, replaces it and climbs toward design (380,735).
            p0fren2iz=new Tren(48,40,true);
            p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(430)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0fren2iz.getHeight()/2);
            p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
            p0fren2iz.addAction(sequence(delay(11f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren2iz.getHeight()/2,2f),Actions.run(new Runnable() {
                public void run() {
                    p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
                    p0fren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(370)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p0fren2iz.getHeight()/2,0.9f),Actions.scaleTo(1.15f,1.15f,0.9f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p0fren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren2iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f,1.15f,1.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren2iz.remove();
                            p0fren2iz=new Tren(0,0,false); p0fren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            pfren2iz=new Tren(59,48,true);
                            pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(383)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-pfren2iz.getHeight()/2);
                            pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                            pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                            getStage().addActor(pfren2iz);
                            pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(415)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-pfren2iz.getHeight()/2,1),Actions.scaleTo(1.05f,1.05f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(425)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(465)-pfren2iz.getHeight()/2,0.7f),Actions.run(new Runnable() {
                                public void run() {
                                    pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
                                    pfren2iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-pfren2iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(735)-pfren2iz.getHeight()/2,3.7f),Actions.scaleTo(0.9f,0.9f,0.9f))));
                                }})));
                        }})));
                }})));
            getStage().addActor(p0fren2iz);

            // p06iz grows to 1.5 times its size after 1.9 s; the p6iz created at its end point is
            // the target and leaves to the upper right.
            p06iz=new Tren(36,38,true); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(400)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(300)-p06iz.getHeight()/2);
            p06iz.setAnimation(Assets.anim_fren22iz, true, true); p06iz.addAction(sequence(delay(1.9f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(450)-p06iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(405)-p06iz.getHeight()/2,2.5f),Actions.scaleTo(1.5f,1.5f,2.5f)),Actions.run(new Runnable() {
                public void run() {
                    p06iz.remove();
                    p06iz=new Tren(0,0,false); p06iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                    p6iz=new Tren(53,53,true);
                    p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(459)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(413)-p6iz.getHeight()/2);
                    p6iz.setAnimation(Assets.anim_p53iz, true, true);
                    p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
                    getStage().addActor(p6iz);
                    p6iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p6iz.getHeight()/2,0.7f),Actions.scaleTo(1.17f,1.17f,0.8f)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(550)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(550)-p6iz.getHeight()/2,1.2f),Actions.scaleTo(1.2f,1.2f,1.1f)),Actions.run(new Runnable() {
                        public void run() {
                            p6iz.setAnimation(Assets.anim_fren27iz, true, true);
                            p6iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(800)-p6iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(650)-p6iz.getHeight()/2,1.9f)));
                        }})));
                }})));
            getStage().addActor(p06iz);

            getStage().addActor(encifon); getStage().addActor(enci4cen);

            // p4iz waits 10 s, enters from the right and leaves at the left edge, swapping its
            // animation halfway.
            p4iz=new Tren(46,67,true); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(440)-p4iz.getHeight()/2);
            p4iz.setAnimation(Assets.anim_p15iz, true, true); p4iz.addAction(sequence(delay(10f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p4iz.getHeight()/2,5f),Actions.run(new Runnable() {
                public void run() {
                    p4iz.setAnimation(Assets.anim_p14iz, true, true);
                    p4iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(300)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p4iz.getHeight()/2,1.6f),Actions.scaleTo(0.9f,0.9f,1.6f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p4iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(450)-p4iz.getHeight()/2,2.8f)));
                }})));
            getStage().addActor(p4iz);

            // p33 waits 9.5 s, enters from the left, pauses into a new animation and crosses to
            // the right over 5 s.
            p33=new Tren(49,61,true);
            p33.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p33.getWidth()/2,AppSettings.getWorldPositionYRatio()*(470)-p33.getHeight()/2);
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.addAction(sequence(delay(9.5f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(260)-p33.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p33.getHeight()/2,2.6f),Actions.run(new Runnable() {
                public void run() {
                    p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
                    p33.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(380)-p33.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p33.getHeight()/2,0.9f),Actions.scaleTo(0.95f,0.95f,0.9f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p33.getWidth()/2,AppSettings.getWorldPositionYRatio()*(520)-p33.getHeight()/2,5f)));
                }})));
            getStage().addActor(p33);

            getStage().addActor(encide2);

            // p1 enters from the left after 0.3 s and, after a short leg with a new animation,
            // crosses to the right edge.
            p1=new Tren(63,54,true); p1.setPosition(AppSettings.getWorldPositionXRatio()*(-100)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(420)-p1.getHeight()/2);
            p1.setAnimation(Assets.anim_p1, true, true);p1.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(340)-p1.getHeight()/2,3.3f),Actions.run(new Runnable() {
                public void run() {
                    p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                    p1.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(580)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(380)-p1.getHeight()/2,1),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p1.getWidth()/2,AppSettings.getWorldPositionYRatio()*(530)-p1.getHeight()/2,3.2f)));
                }})));
            getStage().addActor(p1);

            getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // run gets 26 s, so wave 5 starts about 21.9 s later at ratio 1, the same timing as
            // wave 2.
            run5.setTextureRegion(Assets.img_negro, false); run5=new EmptyAbstractActor(2,2,false);
            run=new EmptyAbstractActor(50,50,true); run.setTextureRegion(Assets.img_negro, false); run.setPosition(0,-1300);
            run.addAction(Actions.moveTo(300,300,26.0f));    getStage().addActor(run);
        }
        // Series 5: run, the last. run2 moves again, so the series start over.
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Wave 5, the last in the cycle, starts with the same reset.
            mega.puntos=0;
            suma.fase=1;
            serie.serie=5;
            mucu.remove(); mucu2.remove(); mucuiz.remove(); mucu2iz.remove(); encide2.remove(); enci4cen.remove();encifon.remove(); enci1iz.remove();  girasoles.remove();

            // p0fren3iz grows from design (200,460) to twice its size and cannot be shot;
            // pfren3iz, the tested form, then climbs off to the upper left.
            p0fren3iz=new Tren(33,16,true);
            p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(200)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(460)-p0fren3iz.getHeight()/2);
            p0fren3iz.setAnimation(Assets.anim_fren6iz, true, true);
            p0fren3iz.addAction(sequence(delay(0),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(340)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p0fren3iz.getHeight()/2,2.5f),Actions.scaleTo(1.7f,1.7f,2.5f)),Actions.run(new Runnable() {
                public void run() {
                    p0fren3iz.setAnimationMomentary(Assets.anim_fren61iz, true, Assets.anim_fren61iz, true, false);
                    p0fren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p0fren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-p0fren3iz.getHeight()/2,1.5f),Actions.scaleTo(2f,2f,1.5f)),Actions.run(new Runnable() {
                        public void run() {
                            p0fren3iz.remove();
                            p0fren3iz=new Tren(0,0,false); p0fren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            pfren3iz=new Tren(59,59,true);
                            pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(416)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-pfren3iz.getHeight()/2);
                            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
                            pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                            getStage().addActor(pfren3iz);
                            pfren3iz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(395)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.16f,1.16f,1)),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pfren3iz.getHeight()/2,1),Actions.scaleTo(1.24f,1.24f,1)),Actions.run(new Runnable() {
                                public void run() {
                                    pfren3iz.setAnimationMomentary(Assets.anim_fren64iz, true, Assets.anim_fren65iz, true, false);
                                    pfren3iz.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(100)-pfren3iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pfren3iz.getHeight()/2,3.9f)));
                                }})));
                        }})));
                }})));
            getStage().addActor(p0fren3iz);

            // pcuiz is rebuilt 60x60 with a different path from wave 1: it waits 1.9 s and ends
            // its hittable part at design (390,360).
            pcuiz=new Tren(60,60,true);
            pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(1100)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(700)-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcu3iz, true, true);
            pcuiz.addAction(sequence(delay(1.9f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(650)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-pcuiz.getHeight()/2,2.2f),Actions.run(new Runnable() {
                public void run() {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu31iz, true, Assets.anim_pcu32iz, true, false);
                    pcuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(465)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(455)-pcuiz.getHeight()/2,1.4f),Actions.scaleTo(0.95f,0.95f,1.4f)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(440)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-pcuiz.getHeight()/2,0.3f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-pcuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(360)-pcuiz.getHeight()/2,0.9f),Actions.scaleTo(0.8f,0.8f,0.9f)),Actions.run(new Runnable() {
                        public void run() {
                            pcuiz.remove();
                            pcuiz=new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p0cuiz=new Tren(46,52,true);
                            p0cuiz.setPosition(AppSettings.getWorldPositionXRatio()*(385)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(357)-p0cuiz.getHeight()/2);
                            p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
                            getStage().addActor(p0cuiz);
                            p0cuiz.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(310)-p0cuiz.getHeight()/2,1.3f),Actions.scaleTo(0.7f,0.7f,1)),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(11500)-p0cuiz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(-1250)-p0cuiz.getHeight()/2,0f)));
                        }})));
                }})));
            getStage().addActor(pcuiz);

            // p04 waits 13.5 s and grows to 1.65 times its size; after a 0.2 s pause the 69x69 p4
            // created there becomes the target and leaves right.
            p04=new Tren(36,36,true);
            p04.setPosition(AppSettings.getWorldPositionXRatio()*(280)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(320)-p04.getHeight()/2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            p04.addAction(sequence(delay(13.5f),parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(345)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(400)-p04.getHeight()/2,2.1f),Actions.scaleTo(1.45f,1.45f,2.1f)),Actions.run(new Runnable() {
                public void run() {
                    p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
                    p04.addAction(sequence(parallel(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(360)-p04.getWidth()/2,AppSettings.getWorldPositionYRatio()*(425)-p04.getHeight()/2,0.6f),Actions.scaleTo(1.65f,1.65f,0.6f)),delay(0.2f),Actions.run(new Runnable() {
                        public void run() {
                            p04.remove();
                            p04=new Tren(0,0,false); p04.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5500));
                            p4=new Tren(69,69,true);
                            p4.setPosition(AppSettings.getWorldPositionXRatio()*(345)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(410)-p4.getHeight()/2);
                            p4.setAnimation(Assets.anim_freniz, true, true);
                            p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
                            getStage().addActor(p4);
                            p4.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(390)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(445)-p4.getHeight()/2,0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(1300)-p4.getWidth()/2,AppSettings.getWorldPositionYRatio()*(590)-p4.getHeight()/2,4.6f)));
                        }})));
                }})));
            getStage().addActor(p04);

            getStage().addActor(encifon);

            // p5izbis enters from the right after 2.7 s. It is tested by the chain, and hitting it
            // spawns a new p5iz that can be hit in turn.
            p5izbis=new Tren(40,53,true); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(270)-p5izbis.getHeight()/2);
            p5izbis.setAnimation(Assets.anim_p10iz, true, true);
            p5izbis.addAction(sequence(delay(2.7f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(600)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(370)-p5izbis.getHeight()/2,4.1f),Actions.run(new Runnable() {
                public void run() {
                    p5izbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz, true, false);
                    p5izbis.addAction(sequence(Actions.moveTo(AppSettings.getWorldPositionXRatio()*(400)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(430)-p5izbis.getHeight()/2,1.2f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(-100)-p5izbis.getWidth()/2,AppSettings.getWorldPositionYRatio()*(540)-p5izbis.getHeight()/2,2.5f)));
                }})));
            getStage().addActor(p5izbis);

            getStage().addActor(enci4cen);

            // p22iz enters from the right after 0.3 s and leaves left in two legs with no
            // Runnable.
            p22iz=new Tren(42,54,true); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(1300)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(490)-p22iz.getHeight()/2);
            p22iz.setAnimation(Assets.anim_p92iz, true, true);
            p22iz.addAction(sequence(delay(0.3f),Actions.moveTo(AppSettings.getWorldPositionXRatio()*(565)-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(390)-p22iz.getHeight()/2,4.2f)
                ,Actions.moveTo(AppSettings.getWorldPositionXRatio()*-100-p22iz.getWidth()/2,AppSettings.getWorldPositionYRatio()*(485)-p22iz.getHeight()/2,3.9f)
            ));
            getStage().addActor(p22iz);

            // As in every wave, the cover layers and girasoles go back last so they draw above
            // this wave's birds.
            getStage().addActor(encide2); getStage().addActor(enci1iz); getStage().addActor(girasoles);

            // Restarting run2 closes the loop run2, run3, run4, run5, run, run2. The loop only
            // stops when touchUp removes the triggers from the stage, which halts their moves.
            run.setTextureRegion(Assets.img_negro, false); run=new EmptyAbstractActor(2,2,false);
            run2=new EmptyAbstractActor(50,50,true); run2.setTextureRegion(Assets.img_negro, false); run2.setPosition(0,-1300);
            // run2 uses 27 s here, so the repeat of wave 1 starts about 22.8 s later at ratio 1.
            run2.addAction(Actions.moveTo(300,300,27.0f));    getStage().addActor(run2);
        }
        // The zones only pick the shooter's shot animation; they never count as a shot.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) { tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);       }
        // In the usual case a shot's bala is swapped for an off-screen placeholder later in this
        // same call, so these zone tests see each shot on a single frame.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) { tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) { tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) { tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) { tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) { tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) { tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) { tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) { tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) { tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);       }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) { tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);       }
        // Tested last, so where zona1 overlaps another zone, such as zona2 between x 565 and
        // 567.5, the anim_tira1 call is the one left in effect.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) { tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);       }

        // One else-if chain: only the first branch whose actor overlaps bala runs. Cover patches
        // are misses with polvo, birds are hits, falls landing on linea/linea2 come next, and
        // bala on mira last is a plain miss.
        if (CollisionDetector.getActorsCollisionFromRectangles(enci01iz, bala)) {

            // A cover hit still costs a shot and counts as a miss below. enci01iz and enci011iz
            // are tested before every bird, so a bird overlapping either of them is shielded
            // there.
            balas.balas-=1;
            // disparo is played twice, starting two overlapping instances, as in every cover
            // branch; a bird hit plays it once.
            disparo.play(1);
            disparo.play(1);
            // mira leaves the stage but keeps its coordinates, which the dust placement below
            // reads. The stage listener's 0.8 s step puts it back.
            mira.remove();
            // bala becomes a 0x0 actor at design (-7370,9790), far from every tested rectangle, so
            // this shot is not resolved again on the next frame.
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // polvo is placed near the sight: x is mira's x plus 10 scaled units minus half mira's
            // width, and y is mira's y minus half its height. It drifts up 10 units over 1.5 s.
            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            // The miss is added here; touchUp acts on the total 1.2 s after the release.
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(enci011iz, bala)) {
            // Same cover handling for enci011iz, a 100x100 rectangle centred at design (880,250),
            // inside the enci1iz image.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {

            // The first bird test. pfreniz comes before encide02, encide022 and encide023, so it
            // is hit even where those cover rectangles overlap it; birds tested after them are
            // not.
            balas.balas-=1;

            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // girasoles is removed here and re-added after caefiz, so the falling actor is drawn
            // behind it.
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // caefiz starts from pfreniz's position; pfreniz was removed from the stage on an
            // earlier line, but removal leaves its coordinates intact.
            caefiz=new EmptyAbstractActor(71,71,true); caefiz.setY(pfreniz.getY()+5); caefiz.setX(pfreniz.getX()-8);caefiz.setAnimation(Assets.anim_caefreniz, true, true); caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            // After a short hop it moves 500 units down over 4.7 s. From pfreniz's height of
            // roughly design y 350 to 465, that crosses linea at y 160, where its landing branch
            // ends it.
            caefiz.addAction(sequence(  (moveBy(-9, 15, 0.7f)), (moveBy(-100,-500,4.7f  ))         ));

            getStage().addActor(caefiz);
            getStage().addActor(girasoles);
            // Every bird hit adds 1 to the score and to the wave count and sets suma.fase, so the
            // stage listener's delayed step checks the bonus table. For example, the third hit of
            // a wave scores 1 here and 3 more there.
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;

            // Repointing the field to an off-screen 0x0 Tren stops pfreniz's test from matching
            // again. Its pending Runnables, which read the field, now act on this placeholder.
            pfreniz  =new Tren(0,0,false); pfreniz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {

            // p1 is a left-to-right bird from wave 4; its hit drops feathers to the left and cae1
            // to the right.
            balas.balas-=1;

            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            // enci1iz and girasoles come off here and go back after cae1, so both draw over the
            // falling actor.
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            // plumasiz starts 5 units below p1 and drifts 60 left over 4.1 s; it is not tested, so
            // it needs no cleanup.
            plumasiz=new EmptyAbstractActor(45,55,true); plumasiz.setY(p1.getY()-5); plumasiz.setX(p1.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(  (moveBy(-60, -10, 4.1f))         ));
            getStage().addActor(plumasiz);
            cae1=new EmptyAbstractActor(40,49,true); cae1.setY(p1.getY()); cae1.setX(p1.getX());cae1.setAnimation(Assets.anim_cae1, true, false);
            // cae1 moves right and then 400 down over 3.9 s, which brings it to linea's band for
            // its landing branch.
            cae1.addAction(sequence(  (moveBy(60, -15, 0.7f)), (moveBy(250,-400,3.9f  ))         ));
            getStage().addActor(cae1);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p1  =new Tren(0,0,false); p1.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }else
        if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {

            // p1iz gets only a falling actor, with no feathers; it drops in three legs ending 400
            // units down and 220 to the left.
            balas.balas-=1;

            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            cae1iz=new EmptyAbstractActor(47,51,true); cae1iz.setY(p1iz.getY()+5); cae1iz.setX(p1iz.getX()-9);cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            cae1iz.addAction(sequence(  (moveBy(-20, 30, 1f)),(moveBy(-20, 10, 0.7f)), (moveBy(-180,-400,2.3f  ))         )  );
            getStage().addActor(cae1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p1iz  =new Tren(0,0,false); p1iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide02, bala)) {
            // encide02, encide022 and encide023 are tested after pfreniz, p1 and p1iz but before
            // the remaining birds, so only those three birds can be hit through them.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide022, bala)) {
            // encide022 is the widest of the three, 230x110 centred at design (190,400).
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(encide023, bala)) {
            // encide023 is a 70x80 patch at design (170,345), next to encide02.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            // A p2 hit consumes p22 as well: p22 is removed and a new p33 takes its place and
            // flies off to the right, so p22 cannot be hit afterwards.
            balas.balas-=1;

            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            p22.remove();
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            p33=new Tren(49,61,true);
            // p33 copies p22's coordinates here, before p22 is repointed to a placeholder further
            // down.
            p33.setY(p22.getY());
            p33.setX(p22.getX());
            p33.setAnimation(Assets.anim_p22, true, true);
            p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
            // Each moveBy subtracts half of p33's size from its offset. At ratio 1, with the 49x61
            // size, the first leg moves (80-24.5, 35-30.5) = (55.5, 4.5) over 0.3 s.
            p33.addAction(sequence( moveBy(80*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,35*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  0.3f),
                    moveBy(120*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,90*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  1.3f),parallel( moveBy(2000*AppSettings.getWorldPositionXRatio()-p33.getWidth() / 2,120*AppSettings.getWorldPositionYRatio()-p33.getHeight() / 2,  11f),  Actions.scaleTo( 0.85f, 0.85f,1.8f))));
            getStage().addActor(p33);

            // The feathers and cae2 both start at p2's position; cae2 then falls 400 units to the
            // right toward linea.
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2.getY()); plumasiz.setX(p2.getX());       plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae2=new EmptyAbstractActor(40,51,true); cae2.setY(p2.getY()+10); cae2.setX(p2.getX()+8);cae2.setAnimation(Assets.anim_cae2, true, false);
            cae2.addAction(sequence(  (moveBy(25, -5, 0.5f)), (moveBy(300,-400,4.9f  ))         ));
            getStage().addActor(cae2);

            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            // Both fields this branch used are parked far off screen at different y values, so
            // neither test can match again.
            p22  =new Tren(0,0,false); p22.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(51300));
            p2  =new Tren(0,0,false); p2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(59300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            // p22 on its own gives one falling actor, cae22, which lands on linea.
            balas.balas-=1;

            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            cae22=new EmptyAbstractActor(40,40,true); cae22.setY(p22.getY()+10); cae22.setX(p22.getX()+8); cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(sequence(  (moveBy(50, -5, 0.7f)), (moveBy(100,-400,3.9f  ))         ));
            getStage().addActor(cae22);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p22  =new Tren(0,0,false); p22.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            // Mirror image of the p2 branch: a p2iz hit also consumes p22iz and launches a new
            // p33iz to the left from p22iz's position.
            balas.balas-=1;

            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            p22iz.remove();
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            // The feathers' y is p2iz's y plus 47 scaled units minus half of p2iz's height.
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p2iz.getY()+47*AppSettings.getWorldPositionYRatio()-p2iz.getHeight() /2); plumasiz.setX(p2iz.getX());plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae2iz=new EmptyAbstractActor(40,40,true); cae2iz.setY(p2iz.getY()); cae2iz.setX(p2iz.getX());cae2iz.setAnimation(Assets.anim_cae2iz, true, true); cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            cae2iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-200,-400,3.9f  ))         ));
            getStage().addActor(cae2iz);

            // p33iz copies p22iz's coordinates before p22iz is repointed at the end of this
            // branch.
            p33iz=new Tren(49,61,true);
            p33iz.setY(p22iz.getY());
            p33iz.setX(p22iz.getX());
            p33iz.setAnimation(Assets.anim_p22, true, true);
            p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);

            // Offsets again subtract half the size: the first leg at ratio 1 moves (-30-24.5,
            // 35-30.5) = (-54.5, 4.5) over 0.3 s, and the last leg runs 11 s toward the left.
            p33iz.addAction(sequence( moveBy(-30*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,35*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  0.3f),
                    moveBy(-120*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,90*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  1.5f),parallel( moveBy(-2000*AppSettings.getWorldPositionXRatio()-p33iz.getWidth() / 2,120*AppSettings.getWorldPositionYRatio()-p33iz.getHeight() / 2,  11f),  Actions.scaleTo( 0.85f, 0.85f,1.8f))));
            getStage().addActor(p33iz);

            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;

            p2iz  =new Tren(0,0,false); p2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
            p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }    else
        if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            // p22iz gets feathers and cae22iz, which falls 300 left and 400 down.
            balas.balas-=1;

            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p22iz.getY()); plumasiz.setX(p22iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p22iz.getY()); cae22iz.setX(p22iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
            getStage().addActor(cae22iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p22iz  =new Tren(0,0,false); p22iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            // p3iz drops cae3iz after a small rise; cae3iz falls 300 left and 400 down over 3.7 s.
            balas.balas-=1;

            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            cae3iz=new EmptyAbstractActor(40,46,true); cae3iz.setY(p3iz.getY()+5); cae3iz.setX(p3iz.getX()+7); cae3iz.setAnimation(Assets.anim_cae3, true, true); cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(sequence(  (moveBy(-40, 10, 0.9f))  , (moveBy(-300,-400,3.7f  ))         ));

            getStage().addActor(cae3iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p3iz  =new Tren(0,0,false); p3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            // p3 drops cae3; enci1iz and girasoles are re-added after it to stay in front.
            balas.balas-=1;

            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            cae3=new EmptyAbstractActor(74,53,true); cae3.setY(p3.getY()+10); cae3.setX(p3.getX()-19);cae3.setAnimation(Assets.anim_cae3, true, true);  cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(sequence(  (moveBy(20, -10, 0.8f)), (moveBy(300,-400,2.7f  ))         ));
            getStage().addActor(cae3);

            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p3  =new Tren(0,0,false); p3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
            // p33 shares the falling animation with p2 but uses its own field, cae33, with its own
            // landing branch.
            balas.balas-=1;

            p33.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(57,62,true); plumasiz.setY(p33.getY()); plumasiz.setX(p33.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae33=new EmptyAbstractActor(40,51,true); cae33.setY(p33.getY()+10); cae33.setX(p33.getX()+8);cae33.setAnimation(Assets.anim_cae2, true, false);
            cae33.addAction(sequence(  (moveBy(25, -5, 0.5f)), (moveBy(300,-400,4.9f  ))         ));
            getStage().addActor(cae33);
            getStage().addActor(enci1iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p33  =new Tren(0,0,false); p33.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
            // p33iz reuses the cae22iz field. An earlier cae22iz still falling keeps moving on the
            // stage, but only the newest one is tested against linea.
            balas.balas-=1;

            p33iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(55,60,true); plumasiz.setY(p33iz.getY()); plumasiz.setX(p33iz.getX());      plumasiz.setAnimation(Assets.anim_plumasde, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae22iz=new EmptyAbstractActor(37,42,true); cae22iz.setY(p33iz.getY()); cae22iz.setX(p33iz.getX());cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(sequence(  (moveBy(-50, -5, 0.6f)), (moveBy(-300,-400,3.9f  ))         ));
            getStage().addActor(cae22iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p33iz =new Tren(0,0,false); p33iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(enci04cen, bala)) {
            // enci04cen is a 200x140 rectangle at design (530,320), under the enci4cen image. It
            // shields p4, p4iz, p5, p5bis and every bird tested after it, but not the birds above.
            balas.balas-=1;
            disparo.play(1);
            disparo.play(1);
            mira.remove();
            bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            polvo  =new EmptyAbstractActor(60,65,true); polvo.setAnimation(Assets.anim_polvo, true, false);polvo.setY(mira.getY()+AppSettings.getWorldPositionYRatio()*0 -mira.getHeight()/2 );      polvo.setX(mira.getX()+10*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2 );
            polvo.addAction(  (moveBy(1, 10, 1.5f)));
            getStage().addActor(polvo);
            fallos.falladas+=1;
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            // p4 drops anim_plumas feathers and cae4, which falls 500 units after a small rise.
            balas.balas-=1;

            p4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumasiz=new EmptyAbstractActor(55,49,true); plumasiz.setY(p4.getY()); plumasiz.setX(p4.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(-60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae4=new EmptyAbstractActor(59,53,true); cae4.setY(p4.getY()+4); cae4.setX(p4.getX());     cae4.setAnimation(Assets.anim_cae4, true, false);
            cae4.addAction(sequence(moveBy(10  , 10, 0.7f) ,   (moveBy(100,-500,3.5f  ))       ));
            getStage().addActor(cae4);

            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p4  =new Tren(0,0,false); p4.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
            // p4iz drops feathers to the right and cae4iz to the left, 350 left and 400 down over
            // 3 s.
            balas.balas-=1;

            p4iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz =new EmptyAbstractActor(48,41,true); plumasiz.setY(p4iz.getY()+  10  ); plumasiz.setX(p4iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae4iz=new EmptyAbstractActor(59,62,true); cae4iz.setY(p4iz.getY()+4); cae4iz.setX(p4iz.getX()-4);  cae4iz.setAnimation(Assets.anim_cae4iz, true, true); cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);
            cae4iz.addAction(sequence(moveBy(-10  , -10, 0.7f) ,   moveBy(-350,-400,3f  )    )    ); getStage().addActor(cae4iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p4iz  =new Tren(0,0,false); p4iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            // p5 drops feathers that settle near the hit point and cae5, which falls 500 units
            // down and 150 right.
            balas.balas-=1;

            p5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumas=new EmptyAbstractActor(45,50,true); plumas.setY(p5.getY()); plumas.setX(p5.getX());      plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence( (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));
            getStage().addActor(plumas);

            cae5=new EmptyAbstractActor(54,48,true); cae5.setY(p5.getY()+5); cae5.setX(p5.getX()+8); cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(sequence(
                    moveBy(9  , -5, 0.7f), (moveBy(150,-500,3.7f  ))         ));
            getStage().addActor(cae5);
            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5  =new Tren(0,0,false); p5.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p5bis, bala)) {
            // A p5bis hit drops no falling actor. A new p5 with impact animations starts from
            // p5bis's spot and flies to design (1500,650), and because p5 is tested earlier in
            // this chain, that actor can be hit and scored again.
            balas.balas-=1;
            p5bis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // encide2 and enci4cen come off here and go back after the new p5, so it stays behind
            // both cover layers.
            encide2.remove(); enci4cen.remove();

            bala   =new Tren(0,0,false);
            bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // plumas is centred 30 scaled units right of and 10 up from p5bis's corner, then
            // rotated 40 degrees.
            plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5bis.getX() + 30 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(sequence( Actions.rotateTo(40), (moveBy(-10, -5, 0.5f))  ,   (moveBy(-20, 5, 4.1f)) ));

            p5=new Tren(54,54,true);
            p5.setY(p5bis.getY()); p5.setX(p5bis.getX()); p5.setAnimation(Assets.anim_p53iz, true, true); p5.setAnimationMomentary(Assets.anim_impac1, true, Assets.anim_impac11, true, false);

            // At ratio 1 with the 54x54 size, the first leg moves (40-27, 30-27) = (13, 3) over
            // 0.9 s; the Runnable then swaps animations and sends p5 off over 14.5 s.
            p5.addAction(sequence(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ),parallel(  moveBy( 40 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.9f ), Actions.scaleTo(1.05f, 1.05f,0.9f)),
                    (  moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.5f ) )
                    ,Actions.run(new Runnable() {
                        public void run() {
                            p5.setAnimationMomentary(Assets.anim_impac12, true, Assets.anim_impac13, true, false);
                            p5.addAction(sequence( moveBy( 60 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 40 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 0.6f ),
                                    Actions.moveTo( 1500 * AppSettings.getWorldPositionXRatio()-p5.getWidth() / 2, 650 * AppSettings.getWorldPositionYRatio()-p5.getHeight() / 2 , 14.5f )));
                        }})
            ));
            getStage().addActor(p5);
            getStage().addActor(encide2);
            getStage().addActor(enci4cen);
            getStage().addActor(plumas);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5bis  =new Tren(0,0,false); p5bis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            // p5iz drops feathers and cae5iz, which falls 350 left and 500 down over 5.1 s.
            balas.balas-=1;

            p5iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(47,40,true); plumasiz.setY(p5iz.getY()+5); plumasiz.setX(p5iz.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence( (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);
            cae5iz=new EmptyAbstractActor(49,47,true); cae5iz.setY(p5iz.getY()); cae5iz.setX(p5iz.getX());      cae5iz.setAnimation(Assets.anim_cae5iz, true, true);  cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);
            cae5iz.addAction(sequence(  (moveBy(-40, -5, 0.7f))  ,   (moveBy(-350,-500,5.1f  ))         ));
            getStage().addActor(cae5iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5iz  =new Tren(0,0,false); p5iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
            // Mirror of the p5bis branch: a p5izbis hit spawns a new p5iz, which the chain tests,
            // so it can be shot again as it flies left.
            balas.balas-=1;
            p5izbis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            encide2.remove(); enci4cen.remove();

            bala   =new Tren(0,0,false);
            bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumas=new EmptyAbstractActor(40,45,true); plumas.setY(p5izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2); plumas.setX(p5izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);   plumas.setAnimation(Assets.anim_plumasde, true, false);
            plumas.addAction(sequence(  Actions.rotateTo(-50),(moveBy(10, 0, 1.2f))  ,   (moveBy(-10, 5, 3.1f)) ));

            p5iz=new Tren(39,49,true);
            p5iz.setY(p5izbis.getY()); p5iz.setX(p5izbis.getX()); p5iz.setAnimation(Assets.anim_p53iz, true, true); p5iz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);

            // At ratio 1 with the 39x49 size, the first leg moves (-40-19.5, 50-24.5) = (-59.5,
            // 25.5), then the long leg runs 7.9 s toward the left.
            p5iz.addAction(sequence(  moveBy(-40 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 0.9f ),
                    moveBy(-1500 * AppSettings.getWorldPositionXRatio()-p5iz.getWidth() / 2, -120 * AppSettings.getWorldPositionYRatio()-p5iz.getHeight() / 2 , 7.9f )
            ));
            getStage().addActor(p5iz);
            getStage().addActor(encide2);getStage().addActor(enci4cen);
            getStage().addActor(plumas);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p5izbis =new Tren(0,0,false); p5izbis.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            // p6 drops feathers to the left and cae6, which falls 350 right and 500 down over 5.5
            // s.
            balas.balas-=1;

            p6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();
            enci1iz.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6.getY()+5); plumasiz.setX(p6.getX());      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence( (moveBy(-60, -10, 2.1f))         )); getStage().addActor(plumasiz);
            cae6=new EmptyAbstractActor(49,45,true); cae6.setY(p6.getY()+4); cae6.setX(p6.getX()-4);    cae6.setAnimation(Assets.anim_cae6iz, true, true);cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(sequence(moveBy(40  , -5, 0.7f) ,   (moveBy(350,-500,5.5f  ))       ));
            getStage().addActor(cae6);
            getStage().addActor(enci1iz);getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p6  =new Tren(0,0,false); p6.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            // p6iz drops feathers to the right and cae6iz, which falls almost straight down, 500
            // units over 3.5 s.
            balas.balas-=1;

            p6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(p6iz.getY()+  10  ); plumasiz.setX(p6iz.getX()+18);   plumasiz.setAnimation(Assets.anim_plumas, true, false);

            plumasiz.addAction(sequence(  (moveBy(60, -10, 2.1f))         ));
            getStage().addActor(plumasiz);

            cae6iz=new EmptyAbstractActor(68,64,true); cae6iz.setY(p6iz.getY()+4); cae6iz.setX(p6iz.getX()-4); cae6iz.setAnimation(Assets.anim_cae6iz, true, true); cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(sequence(moveBy(-5 , -5, 0.9f)   ,   moveBy(-100,-500,3.5f  )        ));
            getStage().addActor(cae6iz); getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            p6iz  =new Tren(0,0,false); p6iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        } else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            // pfren drops caef, which falls 250 right and 500 down.
            balas.balas-=1;

            pfren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caef=new EmptyAbstractActor(47,47,true); caef.setY(pfren.getY()+3); caef.setX(pfren.getX()+7);caef.setAnimation(Assets.anim_caefren, true, false);
            caef.addAction(sequence(  (moveBy(10, 3, 0.7f)), (moveBy(250,-500,4.1f  ))         ));
            getStage().addActor(caef);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren  =new Tren(0,0,false); pfren.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            // caef2iz shrinks to 0.8 of its size while falling 500 units, in parallel with the
            // move.
            balas.balas-=1;

            pfren2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caef2iz=new EmptyAbstractActor(69,67,true); caef2iz.setY(pfren2iz.getY()); caef2iz.setX(pfren2iz.getX()-4);caef2iz.setAnimation(Assets.anim_caefren, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            caef2iz.addAction(sequence(  moveBy(3, 3, 0.9f), parallel(  (moveBy(-100,-500,4.2f  )), Actions.scaleTo( 0.8f, 0.8f,3.5f))          ));

            getStage().addActor(caef2iz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren2iz =new Tren(0,0,false); pfren2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else

        if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
            // caef3 takes three legs, 285 right and 515 down in total, before reaching linea; the
            // feathers are added after it, so they draw on top.
            balas.balas-=1;

            pfren3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3.getY()+0  ); plumasiz.setX(pfren3.getX()+18);                      plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(  (moveBy(-10, -10, 2.1f))  ));

            caef3=new EmptyAbstractActor(36,36,true); caef3.setY(pfren3.getY()+10); caef3.setX(pfren3.getX()+18);                             caef3.setAnimation(Assets.anim_caefren3, true, false);
            caef3.addAction(sequence(  (moveBy(15, 15, 1.1f)),  (moveBy(80, -30, 1.1f) ) ,(moveBy(190,-500,3f  ))         ));
            getStage().addActor(caef3); getStage().addActor(plumasiz);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren3  =new Tren(0,0,false); pfren3.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
            balas.balas-=1;

            pfren3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            // encide2 and pfreniz come off here and go back after caef3iz, so both draw above it.
            // If pfreniz already holds its placeholder, the placeholder is what gets re-added.
            girasoles.remove(); encide2.remove(); pfreniz.remove();
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            plumasiz=new EmptyAbstractActor(51,44,true); plumasiz.setY(pfren3iz.getY()+0  ); plumasiz.setX(pfren3iz.getX()+18);            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(sequence(  (moveBy(10, -10, 2.1f))         ));

            getStage().addActor(plumasiz);

            caef3iz=new EmptyAbstractActor(39,39,true); caef3iz.setY(pfren3iz.getY()+10); caef3iz.setX(pfren3iz.getX()+18);               caef3iz.setAnimation(Assets.anim_cae6iz, true, true);          caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
            caef3iz.addAction(sequence(  (moveBy(-10, 15, 0.9f)),  (moveBy(-150,-50, 2.1f)) ,  (moveBy(-190,-500,3f  ))         ));
            getStage().addActor(caef3iz); getStage().addActor(girasoles);
            getStage().addActor(encide2);
            getStage().addActor(pfreniz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pfren3iz  =new Tren(0,0,false); pfren3iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            // The pcu falls land on linea2 instead of linea, which starts a mucu landing
            // animation.
            balas.balas-=1;

            pcu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu=new EmptyAbstractActor(55,50,true); caecu.setY(pcu.getY()+5); caecu.setX(pcu.getX()+5);caecu.setAnimation(Assets.anim_caecu, true, false);
            caecu.addAction(sequence(  (moveBy(10, 5, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
            getStage().addActor(caecu);
            getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu  =new Tren(0,0,false); pcu.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            // pcu2 drops caecu2, which falls 150 right and 500 down.
            balas.balas-=1;

            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            girasoles.remove();

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu2=new EmptyAbstractActor(42,35,true); caecu2.setY(pcu2.getY()+5); caecu2.setX(pcu2.getX()+5);caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(sequence(  (moveBy(-10, -3, 0.5f)), (moveBy(150,-500,4.1f  ))         ));
            getStage().addActor(caecu2); getStage().addActor(girasoles);
            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu2  =new Tren(0,0,false); pcu2.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }

        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            // The pcuiz and pcu2iz branches leave girasoles where it is, so caecuiz and caecu2iz
            // are drawn above it.
            balas.balas-=1;
            pcuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);
            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
            caecuiz=new EmptyAbstractActor(42,35,true); caecuiz.setY(pcuiz.getY()+5); caecuiz.setX(pcuiz.getX()+5);caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(sequence(  (moveBy(-10, 3, 0.5f)), (moveBy(-150,-500,4.1f  ))         ));
            getStage().addActor(caecuiz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcuiz  =new Tren(0,0,false); pcuiz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            // caecu2iz falls 150 left and 500 down over 4.9 s toward linea2.
            balas.balas-=1;

            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1);

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            caecu2iz =new EmptyAbstractActor(49,44,true); caecu2iz.setY(pcu2iz.getY()); caecu2iz.setX(pcu2iz.getX()+3); caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            caecu2iz.addAction(sequence(  (moveBy(-10, 7, 0.6f)), (moveBy(-150,-500,4.9f  ))         ));
            getStage().addActor(caecu2iz);

            puntuacion.puntos+=1;
            mega.puntos+=1;
            suma.fase=1;
            pcu2iz  =new Tren(0,0,false); pcu2iz.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            // Landing branches share this else-if chain with the shot tests, so at most one
            // falling actor is resolved per frame, and none in a frame that resolves a shot; the
            // others wait a frame.
            cae1.remove();
            golpe.play(1);
            // The old cae1 gets img_negro before the field moves to a 2x2 actor at the origin.
            // That actor lies below linea's band at y 155 to 165, so this branch stops matching.
            cae1.setTextureRegion(Assets.img_negro, false);  cae1=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            golpe.play(1);
            cae1iz.setTextureRegion(Assets.img_negro, false);  cae1iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
            // The same pattern repeats for every falling field: remove it, play golpe once, then
            // repoint the field so its test goes quiet.
            cae2iz.remove();
            golpe.play(1);
            cae2iz.setTextureRegion(Assets.img_negro, false);  cae2iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            golpe.play(1);
            cae22iz.setTextureRegion(Assets.img_negro, false);  cae22iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            cae2.remove();
            golpe.play(1);
            cae2.setTextureRegion(Assets.img_negro, false);  cae2=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            cae22.remove();
            golpe.play(1);
            cae22.setTextureRegion(Assets.img_negro, false);  cae22=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            cae3.remove();
            golpe.play(1);
            cae3.setTextureRegion(Assets.img_negro, false);  cae3=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            cae3iz.remove();
            golpe.play(1);
            cae3iz.setTextureRegion(Assets.img_negro, false);  cae3iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            cae33.remove();
            golpe.play(1);
            cae33.setTextureRegion(Assets.img_negro, false);  cae33=new EmptyAbstractActor(2,2,false);
        }
        else

        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            cae5.remove();
            golpe.play(1);
            cae5.setTextureRegion(Assets.img_negro, false);  cae5=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            cae4.remove();
            golpe.play(1);
            cae4.setTextureRegion(Assets.img_negro, false);  cae4=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
            cae4iz.remove();
            golpe.play(1);
            cae4iz.setTextureRegion(Assets.img_negro, false);  cae4iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
            cae5iz.remove();
            golpe.play(1);
            cae5iz.setTextureRegion(Assets.img_negro, false);  cae5iz=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            cae6.remove();
            golpe.play(1);
            cae6.setTextureRegion(Assets.img_negro, false);  cae6=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
            cae6iz.remove();
            golpe.play(1);
            cae6iz.setTextureRegion(Assets.img_negro, false);  cae6iz=new EmptyAbstractActor(2,2,false);
        }

        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            // The caef fields are the falls from the pfren birds; they also end on linea.
            caef.remove();
            golpe.play(1);
            caef.setTextureRegion(Assets.img_negro, false); caef=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
            caef3.remove();
            golpe.play(1);
            caef3.setTextureRegion(Assets.img_negro, false); caef3=new EmptyAbstractActor(2,2,false);
        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
            caefiz.remove();
            golpe.play(1);
            caefiz.setTextureRegion(Assets.img_negro, false); caefiz=new EmptyAbstractActor(2,2,false);
        } else

        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
            caef2iz.remove();
            golpe.play(1);
            caef2iz.setTextureRegion(Assets.img_negro, false); caef2iz=new EmptyAbstractActor(2,2,false);
        }   else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
            caef3iz.remove();
            golpe.play(1);
            caef3iz.setTextureRegion(Assets.img_negro, false); caef3iz=new EmptyAbstractActor(2,2,false);
        }            else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            // On linea2 each caecu fall leaves a mucu landing animation at its last position. It
            // stays on the stage until the next wave start removes it.
            caecu.remove();
            golpe.play(1);
            mucu=new EmptyAbstractActor(45,45,true); mucu.setY(caecu.getY()); mucu.setX(caecu.getX());      mucu.setAnimation(Assets.anim_mu5iz, true, false);
            // mucu hops 10 right and 5 up, then 10 right and 9 down, over 1 s in total.
            mucu.addAction(sequence(   (moveBy( 10, 5, 0.5f)), (moveBy( 10, -9, 0.5f))         ));     getStage().addActor(mucu);

            caecu.setTextureRegion(Assets.img_negro, false); caecu=new EmptyAbstractActor(2,2,false);

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            caecu2.remove();
            golpe.play(1);
            // caecu2 lands as mucu2 with anim_mufren, moving 35 right over 0.9 s.
            mucu2=new EmptyAbstractActor(43,36,true); mucu2.setY(caecu2.getY()); mucu2.setX(caecu2.getX());      mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(sequence(   (moveBy( 5, 3, 0.2f)), (moveBy( 30, 9, 0.7f))         ));     getStage().addActor(mucu2);

            caecu2.setTextureRegion(Assets.img_negro, false); caecu2=new EmptyAbstractActor(2,2,false);

        }
        else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            caecuiz.remove();
            golpe.play(1);
            mucuiz=new EmptyAbstractActor(41,31,true); mucuiz.setY(caecuiz.getY()); mucuiz.setX(caecuiz.getX());   mucuiz.setAnimation(Assets.anim_mufren, true, false);
            // mucuiz shrinks to 0.85 of its size while moving, in parallel.
            mucuiz.addAction(sequence(   (moveBy( 5, 3, 0.2f)),   parallel(      (moveBy( 10, 9, 0.7f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        )   ));
            getStage().addActor(mucuiz);

            caecuiz.setTextureRegion(Assets.img_negro, false); caecuiz=new EmptyAbstractActor(2,2,false);

        }   else
        if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            caecu2iz.remove();
            golpe.play(1);
            mucu2iz =new EmptyAbstractActor(43,43,true); mucu2iz.setY(caecu2iz.getY()); mucu2iz.setX(caecu2iz.getX());      mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(sequence(   (parallel(      (moveBy( 10, 5, 0.5f)), Actions.scaleTo( 0.85f, 0.85f,0.7f)        ))  ,  (moveBy( 10, -9, 0.5f))      ));

            getStage().addActor(mucu2iz);

            caecu2iz.setTextureRegion(Assets.img_negro, false); caecu2iz=new EmptyAbstractActor(2,2,false);

        }

        else

        if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            // Reached only when bala overlaps nothing tested above. bala is always created inside
            // mira's rectangle, so this is the plain-miss case, and it costs a shot and a miss.
            balas.balas-=1;

            // Any polvo left by an earlier cover hit is cleared here.
            polvo.remove();

            mira.remove();
            bala.remove();
            disparo.play(1);

            bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));

            // mirota marks the miss at the sight's position. The field is overwritten on each
            // miss, so earlier markers stay on the stage.
            mirota=new Tren(45,45,true); mirota.setAnimation(Assets.anim_mirota, true, false); mirota.setY(mira.getY()); mirota.setX(mira.getX()); getStage().addActor(mirota);

            fallos.falladas+=1;
            // The rewarded-video offer is built only when an ad is loaded and video.video is still
            // 0. touchUp shows it later, once fallos reaches 2.
            if(googleServices.hasVideoLoaded()) {

                // publi comes off first, so rebuilding the offer on a later miss does not leave an
                // earlier button on the stage.
                publi.remove();

                if(video.video==0) {
                    // The 130x110 offer is centred at design (270,115), near the bottom left.
                    publi = new EmptyAbstractActor(130,110,true); publi.setTextureRegion(Assets.img_publi,true);publi.setPosition(270*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2,115*AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
                    publi.addListener(new ActorGestureListener() {
                        public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);

                            // Starts the ad; the reward comes back through onRewardedEvent, which
                            // lowers fallos.
                            googleServices.showRewardedVideoAd();

                            // fase 0 blocks shots while the ad runs, and video.video 1 keeps
                            // checkCollision from building the offer again. publi becomes a 0x0
                            // actor, so touchUp's later addActor(publi) adds that instead of the
                            // button.
                            fase.fase = 0; video.video=1; publi.remove();publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);

                            // The sight and the shot are parked off screen until the 0.2 s step
                            // below restores them.
                            mira.remove(); bala.remove(); bala   =new Tren(0,0,false); bala.setPosition(AppSettings.getWorldPositionXRatio()*(-7370),AppSettings.getWorldPositionYRatio()*(9790));
                            mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(5300),AppSettings.getWorldPositionYRatio()*(5300));

                            // negro hosts this delay because it stays on the stage, and actions
                            // only run on attached actors.
                            negro.addAction(sequence(delay(0.2f),Actions.run(new Runnable() {
                                public void run() {

                                    // After 0.2 s, fase goes back to 1 and a fresh 45x45 sight
                                    // appears at design (450,260).
                                    fase.fase = 1; publi.remove(); video.video=1; publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0,0,false);
                                    mira=new Tren(45,45,true);  mira.setAnimation(Assets.anim_mira, true, true);   mira.setPosition(AppSettings.getWorldPositionXRatio()*(450)-mira.getWidth() / 2,AppSettings.getWorldPositionYRatio()*(260) - mira.getHeight()/2);getStage().addActor(mira);
                                    // With no shots left the new sight is parked again, so a
                                    // cartucho button is the only way to continue.
                                    if (balas.balas==0) { mira.remove(); mira   =new Tren(0,0,false); mira.setPosition(AppSettings.getWorldPositionXRatio()*(57300),AppSettings.getWorldPositionYRatio()*(-15300));    }
                                }}))
                            );

                        }});}
            }
        }
    }

    /**
     * Creates placeholders for the actor fields checkCollision and the wave blocks read, then the
     * scenery in draw order, and finally the intro timeline on tirador. The placeholders mean
     * those fields already hold actors when the first frame is rendered.
     */
    private void setUpActors() {

        // These 35x35 placeholders are never added to the stage. At ratio 1 they sit at the
        // origin, outside megaraya, so no wave starts before the intro moves run2.
        pantalla = new EmptyAbstractActor(35f, 35f, false);
        polvo = new EmptyAbstractActor(35f, 35f, false);
        run = new EmptyAbstractActor(35f, 35f, false);
        run2 = new EmptyAbstractActor(35f, 35f, false);
        run3 = new EmptyAbstractActor(35f, 35f, false);
        run4 = new EmptyAbstractActor(35f, 35f, false);
        run5 = new EmptyAbstractActor(35f, 35f, false);
        caecu = new EmptyAbstractActor(35f, 35f, false);
        mucu = new EmptyAbstractActor(35f, 35f, false);
        caecu2 = new EmptyAbstractActor(35f, 35f, false);
        mucu2 = new EmptyAbstractActor(35f, 35f, false);
        caecuiz = new EmptyAbstractActor(35f, 35f, false);
        mucuiz = new EmptyAbstractActor(35f, 35f, false);
        caecu2iz = new EmptyAbstractActor(35f, 35f, false);
        mucu2iz = new EmptyAbstractActor(35f, 35f, false);
        caef = new EmptyAbstractActor(35f, 35f, false);
        caef3 = new EmptyAbstractActor(35f, 35f, false);
        caefiz = new EmptyAbstractActor(35f, 35f, false);
        caef2iz = new EmptyAbstractActor(35f, 35f, false);
        caef3iz = new EmptyAbstractActor(35f, 35f, false);
        cae1 = new EmptyAbstractActor(35f, 35f, false);
        cae2 = new EmptyAbstractActor(35f, 35f, false);
        cae22 = new EmptyAbstractActor(35f, 35f, false);
        cae3 = new EmptyAbstractActor(35f, 35f, false);
        cae33 = new EmptyAbstractActor(35f, 35f, false);
        cae4 = new EmptyAbstractActor(35f, 35f, false);
        cae5 = new EmptyAbstractActor(35f, 35f, false);
        cae6 = new EmptyAbstractActor(35f, 35f, false);
        cae1iz = new EmptyAbstractActor(35f, 35f, false);
        cae2iz = new EmptyAbstractActor(35f, 35f, false);
        cae22iz = new EmptyAbstractActor(35f, 35f, false);
        cae3iz = new EmptyAbstractActor(35f, 35f, false);
        cae4iz = new EmptyAbstractActor(35f, 35f, false);
        cae5iz = new EmptyAbstractActor(35f, 35f, false);
        cae6iz = new EmptyAbstractActor(35f, 35f, false);
        publi = new EmptyAbstractActor(35f, 35f, false);

        // bala and mira start as 0x0 actors far off screen; the intro builds the real sight, and
        // each tap builds a real bala.
        bala = new Tren(0, 0, false);
        bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(),9790f * AppSettings.getWorldPositionYRatio());
        mira = new Tren(0, 0, false);
        mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(),-15300f * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0, 0, false);
        mirota.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5300f * AppSettings.getWorldPositionYRatio());
        // Bird fields start as 0x0 Trens at design (5300,5500), far from the field, until a wave
        // assigns them.
        pcu = new Tren(0, 0, false);
        pcu.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0, 0, false);
        pcu2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0, 0, false);
        pcuiz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5izbis = new Tren(0, 0, false);
        p5izbis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0, 0, false);
        pcu2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0, 0, false);
        pfren.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0, 0, false);
        pfren3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0, 0, false);
        pfren3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0, 0, false);
        p1.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0, 0, false);
        p4.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0, 0, false);
        p6.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0, 0, false);
        p3iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0, 0, false);
        p4iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0, 0, false);
        pfren2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0, 0, false);
        p5iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0, 0, false);
        p6iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0, 0, false);
        p3.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0, 0, false);
        p33.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0, 0, false);
        p2.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0, 0, false);
        p22.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0, 0, false);
        p1iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0, 0, false);
        p2iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0, 0, false);
        p22iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p33iz = new Tren(0, 0, false);
        p33iz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0, 0, false);
        p5.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        p5bis = new Tren(0, 0, false);
        p5bis.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0, 0, false);
        pfreniz.setPosition(5300f * AppSettings.getWorldPositionXRatio(),5500f * AppSettings.getWorldPositionYRatio());



        // The visible cover images go on in this order: encifon at the back, then enci4cen,
        // encide2 and enci1iz. The waves re-add them in a similar order to keep that layering over
        // new birds.
        encifon = new EmptyAbstractActor(940f, 160f, true);
        encifon.setTextureRegion(Assets.img_enci4fon, true);
        encifon.setPosition(0f,
                305f * AppSettings.getWorldPositionYRatio() - encifon.getHeight() / 2);
        getStage().addActor(encifon);
        enci4cen = new EmptyAbstractActor(235f, 180f, true);
        enci4cen.setTextureRegion(Assets.img_enci4cen, true);
        enci4cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci4cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
        getStage().addActor(enci4cen);
        encide2 = new EmptyAbstractActor(320f, 214f, true);
        encide2.setTextureRegion(Assets.img_enci4de, true);
        encide2.setPosition(184f * AppSettings.getWorldPositionXRatio() - encide2.getWidth() / 2,
                365f * AppSettings.getWorldPositionYRatio() - encide2.getHeight() / 2);
        getStage().addActor(encide2);
        enci1iz = new EmptyAbstractActor(170f, 180f, true);
        enci1iz.setTextureRegion(Assets.img_enci4iz, true);
        enci1iz.setPosition(885f * AppSettings.getWorldPositionXRatio() - enci1iz.getWidth() / 2,
                260f * AppSettings.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
        getStage().addActor(enci1iz);
        // enci01iz, 90x140 at design (935,276), lies inside the 170x180 enci1iz image at
        // (885,260); it and the other img_negro rectangles below are what the shot chain treats as
        // cover.
        enci01iz = new EmptyAbstractActor(90f, 140f, true);
        enci01iz.setTextureRegion(Assets.img_negro, false);
        enci01iz.setPosition(935f * AppSettings.getWorldPositionXRatio() - enci01iz.getWidth() / 2,
                276f * AppSettings.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
        getStage().addActor(enci01iz);
        enci011iz = new EmptyAbstractActor(100f, 100f, true);
        enci011iz.setTextureRegion(Assets.img_negro, false);
        enci011iz.setPosition(880f * AppSettings.getWorldPositionXRatio() - enci011iz.getWidth() / 2,
                250f * AppSettings.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
        getStage().addActor(enci011iz);
        enci04cen = new EmptyAbstractActor(200f, 140f, true);
        enci04cen.setTextureRegion(Assets.img_negro, false);
        enci04cen.setPosition(530f * AppSettings.getWorldPositionXRatio() - enci04cen.getWidth() / 2,
                320f * AppSettings.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
        getStage().addActor(enci04cen);
        encide02 = new EmptyAbstractActor(70f, 100f, true);
        encide02.setTextureRegion(Assets.img_negro, false);
        encide02.setPosition(210f * AppSettings.getWorldPositionXRatio() - encide02.getWidth() / 2,
                310f * AppSettings.getWorldPositionYRatio() - encide02.getHeight() / 2);
        getStage().addActor(encide02);
        encide022 = new EmptyAbstractActor(230f, 110f, true);
        encide022.setTextureRegion(Assets.img_negro, false);
        encide022.setPosition(190f * AppSettings.getWorldPositionXRatio() - encide022.getWidth() / 2,
                400f * AppSettings.getWorldPositionYRatio() - encide022.getHeight() / 2);
        getStage().addActor(encide022);
        encide023 = new EmptyAbstractActor(70f, 80f, true);
        encide023.setTextureRegion(Assets.img_negro, false);
        encide023.setPosition(170f * AppSettings.getWorldPositionXRatio() - encide023.getWidth() / 2,
                345f * AppSettings.getWorldPositionYRatio() - encide023.getHeight() / 2);
        getStage().addActor(encide023);
        // puesto, 180x165 centred at design (470,70), sits under the shooter's spot.
        puesto = new EmptyAbstractActor(180f, 165f, true);
        puesto.setTextureRegion(Assets.img_puesto, true);
        puesto.setPosition(470f * AppSettings.getWorldPositionXRatio() - puesto.getWidth() / 2,
                70f * AppSettings.getWorldPositionYRatio() - puesto.getHeight() / 2);
        getStage().addActor(puesto);
        // girasoles is a 960x60 strip spanning design y 150 to 210 at ratio 1. Most hit branches
        // re-add it after the falling actor so it stays in front.
        girasoles = new EmptyAbstractActor(960f, 60f, true);
        girasoles.setTextureRegion(Assets.img_girasoles, true);
        girasoles.setPosition(0f,
                180f * AppSettings.getWorldPositionYRatio() - girasoles.getHeight() / 2);
        getStage().addActor(girasoles);


        // marcador and text are added after the scenery so they draw above it during the intro.
        getStage().addActor(marcador);
        getStage().addActor(text);


        // The 170x195 tirador is centred at design (475,125) and idles with anim_para2 until the
        // intro steps run.
        tirador = new Tren(170f, 195f, true);
        tirador.setPosition(475f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                125f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Intro timeline. After 4 s the caption goes and the loading animation starts; after 2.1 s
        // more marcador goes; after 1.5 s more, 7.6 s in all, the player gets 3 shots, fase 1 and
        // a sight.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {

            @Override
            public void run() {
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        marcador.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // balas is set rather than added to, so the first load is always
                                // 3.
                                balas.balas = 3;
                                fase.fase = 1;

                                // The first sight appears at design (475,220), above the shooter.
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(
                                        475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                        220f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                                // zona0's tap listener only receives touches once zona0 is on the
                                // stage, so adding it here keeps it inactive during the intro.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run2 jumps to (300,300) with a zero-duration move on its first
                                // act, overlapping megaraya, so wave 1 starts right away.
                                run2 = new EmptyAbstractActor(50f, 50f, true);
                                run2.setTextureRegion(Assets.img_negro, false);
                                run2.setPosition(-100f, 0f);
                                run2.addAction(Actions.moveTo(300f, 300f, 0f));
                                getStage().addActor(run2);
                            }
                        })));
                    }
                })));
            }
        })));
        // tirador is added before matapa and tapa, which therefore draw over it.
        getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(100f, 114f, true);
        matapa.setTextureRegion(Assets.img_girasol, true);
        matapa.setPosition(489f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                55f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);
        // tapa is a 1300x45 strip along the bottom edge.
        tapa = new EmptyAbstractActor(1300f, 45f, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0f, 0f);
        getStage().addActor(tapa);

    }


    /**
     * Builds the three reload buttons and zona0. None of the buttons is on the stage at first; the
     * stage listener's 0.8 s step adds them according to the shots remaining.
     */
    @Override
    public void setUpInfoPanel() {
        //CARTUCHO 1
        cartucho = new EmptyAbstractActor(130,140,true);
        cartucho.setAnimation(Assets.anim_cartucho,true,true);
        // cartucho is centred at design (600,120); cartucho2 and cartucho3 share the spot at
        // (740,120).
        cartucho.setPosition(AppSettings.getWorldPositionXRatio()*600 - cartucho.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho.getHeight()/2);
        cartucho.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Setting fase to 2 before the event bubbles up to the stage listener keeps this
                // tap from also firing a shot, and it blocks shooting during the reload.
                fase.fase=2;

                mira.remove();
                // All three buttons leave together, so a second reload cannot start until a later
                // shot brings a button back.
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // During the 1.3 s reload the sight is a 0x0 actor parked off screen.
                mira = new Tren(0,0,false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());



                tirador.setAnimationMomentary(Assets.anim_cargare,true,Assets.anim_cargare1,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped once the level has ended, so the sight is not rebuilt over the
                        // end screens.
                        if (terminado) return;

                        // Adds one shot. This button is offered when 2 shots remain, so the total
                        // returns to 3.
                        balas.balas = balas.balas + 1;
                        fase.fase=1;
                        // The rebuilt sight appears at design (475,225), and tirador returns to
                        // its idle animation.
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 2
        cartucho2 = new EmptyAbstractActor(130,140,true);
        cartucho2.setAnimation(Assets.anim_cartucho2,true,true);
        cartucho2.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho2.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho2.getHeight()/2);
        cartucho2.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;

                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                // Both load sounds start together for the two-shot reload.
                cargar2.play();
                cargar.play();


                mira = new Tren(0,0,false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare22,true,false);
                // The two-shot reload takes 2.1 s before the sight returns.
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;

                        // Offered when 1 shot remains, so this also brings the total to 3.
                        balas.balas = balas.balas + 2;
                        fase.fase=1;
                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);

                        tirador.setAnimationMomentary(Assets.anim_para2,true,Assets.anim_para2,true,false);

                    }
                })));
            }
        });

        //CARTUCHO 3
        cartucho3 = new EmptyAbstractActor(130,140,true);
        cartucho3.setAnimation(Assets.anim_cartucho3,true,true);
        // cartucho3 sits exactly where cartucho2 does; the stage listener removes cartucho2 when
        // it adds cartucho3.
        cartucho3.setPosition(AppSettings.getWorldPositionXRatio()*740 - cartucho3.getWidth()/2, AppSettings.getWorldPositionYRatio()*120 - cartucho3.getHeight()/2);
        cartucho3.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                fase.fase=2;

                mira.remove();
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();
                carga3.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());

                tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
                // Two steps: the shots are added after 1.9 s, and the sight returns 1.1 s later,
                // 3.0 s after the tap.
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Offered only at 0 shots, so this refills to 3.
                        balas.balas = balas.balas + 3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1,true,Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira,true,true);
                                // This sight appears at design y 205, lower than the 225 the other
                                // reloads use.
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                        205 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                                getStage().addActor(mira);

                            }
                        })));
                    }
                })));
            }
        });

        // zona0 covers the bottom 190 units across the full width, the area of tirador, puesto and
        // the buttons.
        zona0 = new EmptyAbstractActor(1300,190,true);
        zona0.setTextureRegion(Assets.img_negro,false);
        zona0.setPosition(AppSettings.getWorldPositionXRatio()*0/2,AppSettings.getWorldPositionYRatio()*0/2);
        zona0.addListener(new ActorGestureListener(){
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same guard as the stage listener: nothing happens unless a shot is allowed and
                // one remains.
                if (fase.fase != 1 || balas.balas <= 0) {
                    return;
                }
                tirador.setAnimationMomentary(Assets.anim_tira0,true,Assets.anim_para2,true,false);
                // Listeners on zona0 receive the touch before the stage root's listener, so that
                // listener then works on this parked mira. The moveTo and bala actions it adds
                // never run because the placeholder is not on the stage, so a tap inside zona0
                // fires no bala.
                mira.remove();
                mira = new Tren(0, 0, false);
                mira.setPosition(AppSettings.getWorldPositionXRatio()* 5300, AppSettings.getWorldPositionYRatio()* 5300);

                // 0.02 s later a fresh sight appears at design (475,225); negro hosts the delay
                // because it stays attached.
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        mira = new Tren(45,45,true);
                        mira.setAnimation(Assets.anim_mira,true,true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2,
                                225 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2);
                        getStage().addActor(mira);
                    }
                })));
            }
        });
    }


  /**
   * Installs one listener on the stage root. touchDown fires a shot and schedules the 0.8 s step
   * that rearms the sight, offers reloads and pays bonuses; touchUp schedules the end-of-level
   * check 1.2 s after any release.
   */
  private void setUpTouchListeners() {
    getStage().addListener(new ActorGestureListener() {
      @Override
      public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(event, x, y, pointer, button);

        // Only shoot when the shooter is ready
        if (fase.fase == 1) {
          // fase 2 blocks further shots until the 0.8 s step sets it back to 1.
          fase.fase = 2;
          float tx = x;
          float ty = y;
          MoveTo(tx, ty, 0);
          // The sight is centred on the tap, offset by 6 and 2 scaled units, with a 0.01 s move.
          mira.addAction(Actions.moveTo(tx + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
              ty + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, 0.01f));
          // The 0.1 s delay lets the 0.01 s move finish first, so bala is placed from the sight's
          // new position.
          mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {

                public void run() {
                    bala.remove();
                    // bala is 5x5, placed 25 scaled units in from mira's corner, which is inside
                    // the 45x45 sight. The next checkCollision pass therefore always resolves it,
                    // through a cover, bird or miss branch.
                    bala = new Tren(5.0F, 5.0F, true);
                    bala.setTextureRegion(Assets.img_negro, false);
                    bala.setY(mira.getY()+ 25*AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                    bala.setX(mira.getX()+ 25*AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                    getStage().addActor(bala);
                    fase.fase = 2;
                }
            })
          ));

          // tirador hosts the follow-up. By 0.8 s the 0.1 s bala step and the checkCollision pass
          // that resolved it have both run.
          tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
              public void run(){
                if (terminado) return;
                fase.fase = 1;
                // Whichever chain branch resolved the shot took mira off the stage; removing and
                // re-adding it restores the sight and puts it above actors added since.
                mira.remove();
                getStage().addActor(mira);
      // With no shots left only cartucho3 is offered and cartucho2 is withdrawn; a cartucho
      // already shown stays where it is.
      if(balas.balas == 0){
        getStage().addActor(cartucho3);
        cartucho2.remove();

        // Out of ammo: move the sight off screen
        mira.remove();
        mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
      }
      // Two left offers the one-shot button and one left the two-shot button. Example: from 3
      // shots, the first shot leaves 2 and cartucho appears; a second shot leaves 1 and cartucho2
      // appears too.
      if(balas.balas == 2){
        getStage().addActor(cartucho);
      }
      if(balas.balas == 1){
        getStage().addActor(cartucho2);
      }
                  // Bonus points depending on how many targets were hit with one shot
                  if (suma.fase == 1){
                    // mega holds the hits of the current wave, and a shot adds at most one hit
                    // because bala is replaced on the first match. The bonus therefore follows the
                    // wave's hit number: 2nd +1, 3rd +3, 4th +7, 5th +9, 6th +14, 7th +19, 8th
                    // +29. Eight hits in one wave earn 8 plus 82 in bonuses.
                    if (mega.puntos == 2) {
                      puntuacion.puntos += 1;
                      suma.fase = 0;
                    }
                      if (mega.puntos == 3) {
                        puntuacion.puntos += 3;
                        suma.fase = 0;
                          }
                    if (mega.puntos == 4) {
                      puntuacion.puntos += 7;
                      suma.fase = 0;
                    }
                    if (mega.puntos == 5) {
                      puntuacion.puntos += 9;
                      suma.fase = 0;
                      }
                      if (mega.puntos == 6) {
                        puntuacion.puntos += 14;
                            suma.fase = 0;
                            }
                      // The seventh hit of a wave also plays two sounds and takes one miss off
                      // fallos.
                      if (mega.puntos == 7) {
                        puntuacion.puntos += 19;
                        chillido.play(1.0F);
                                burro.play(1.0F);
                                fallos.falladas -= 1;
                                suma.fase = 0;
                           }
                      if (mega.puntos == 8) {
                        puntuacion.puntos += 29;
                            suma.fase = 0;
                            }
                  }
              }
            })
    ));

}

          }

// Runs after every release, whether or not a shot fired. 1.2 s later it offers publi from 2
// misses, ends the level as lost at 4 misses, or ends it as won at 570 points.
@Override
public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

  super.touchUp(event, x, y, pointer, button);


  tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable(){
        public void run(){
          // An earlier release may already have ended the level; this check makes each end
          // sequence run only once.
          if (terminado) return;
          if(fallos.falladas >= 2){
            // publi is the built offer only when a miss happened while an ad was loaded. Otherwise
            // it is a placeholder: the one from setUpActors or the one left after the offer was
            // used.
            getStage().addActor(publi);
          }
      // Too many misses: level lost
      if(fallos.falladas >= 4){
        // terminado is set first so the win test below and the guarded delayed steps all skip.
        terminado = true;
        // Removing the buttons and wave triggers from the stage stops reloads and halts the moving
        // trigger, so no further wave starts; birds already in flight finish their paths.
        cartucho.remove();
        cartucho2.remove();
        cartucho3.remove();
        run.remove();
        run2.remove();
        publi.remove();
        run3.remove();
        run4.remove();
        run5.remove();

        fase.fase = 0;
        mira.remove();

              // negro is removed here and re-added at the end of the pantalla fade, so it is on
              // top for the final fade-out.
              negro.remove();
      mira = new Tren(0, 0, false);
        mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
        // tirador is re-added to draw over the scenery and birds, and tapa and matapa are re-added
        // after it so they stay above it as at the start.
        tirador.setAnimation(Assets.anim_para2, true, false);
        getStage().addActor(tirador);

        tapa.remove();
        matapa.remove();
            getStage().addActor(tapa);
            getStage().addActor(matapa);

            // pantalla is a full black layer that fades in over 1.5 s; its Runnable then clears
            // the cover images and shows the loss caption.
            pantalla = new EmptyAbstractActor(1300f, 900f, true);
                    pantalla.setTextureRegion(Assets.img_negro, true);
                    pantalla.setPosition(0*AppSettings.getWorldPositionXRatio(), 0*AppSettings.getWorldPositionYRatio());
                    pantalla.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f),Actions.run(new Runnable(){
                        public void run(){

                                                     encide2.remove();
            enci4cen.remove();
            encifon.remove();
            enci1iz.remove();
            // Each cover field is repointed to a 2x2 placeholder. Pending bird Runnables that
            // remove and re-add these fields then handle the placeholders and cannot bring the
            // images back.
            enci1iz.setTextureRegion(Assets.img_negro, false);
            enci1iz = new EmptyAbstractActor(2.0f, 2.0f, false);
            encifon.setTextureRegion(Assets.img_negro, false);
            encifon = new EmptyAbstractActor(2.0f, 2.0f, false);
            enci4cen.setTextureRegion(Assets.img_negro, false);
            enci4cen = new EmptyAbstractActor(2.0f, 2.0f, false);
            encide2.setTextureRegion(Assets.img_negro, false);
            encide2 = new EmptyAbstractActor(2.0f, 2.0f, false);
                               // The loss caption is centred at design (270,400), drawn with font.
                               text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,400*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("No lo has conseguido");
              getStage().addActor(text);

              // puntuacion and fallos are re-added so they draw above pantalla.
              getStage().addActor(puntuacion);
              getStage().addActor(fallos);
      // Two seconds after the caption appears negro fades in over 0.5 s, then the welcome screen
      // replaces this one and the fonts and sounds are released.
      negro.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f),Actions.run(new Runnable(){
                            public void run(){
                              // The screen switch comes before the fonts and sounds are disposed
                              // in the same Runnable.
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
                  })
                )));
              // Re-adding negro puts it above pantalla and the caption for its fade.
              getStage().addActor(negro);


                        }
                    }))));

                  // pantalla's fade starts on the next stage act after it is added.
                  getStage().addActor(pantalla);
        }
        // Enough points: level passed
        if(puntuacion.puntos >= 570 && !terminado){
          terminado = true;
          cartucho.remove();
          cartucho2.remove();
          cartucho3.remove();
          run.remove();
          run2.remove();
          publi.remove();
          run3.remove();
          run4.remove();
          run5.remove();
          // As in the loss branch, shooting stops and the sight is parked off screen.
          fase.fase = 0;
          mira.remove();
          mira = new Tren(0, 0, false);
          mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
 // The win caption is centred at design (270,405).
 text = new Text(font,0,0,false);
            text.setPosition(270*AppSettings.getWorldPositionXRatio() - text.getWidth()/2,405*AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
                              text.setText("Nivel superado");
              getStage().addActor(text);
          // The shooter is rebuilt smaller, 110x118 centred at design (470,100), to play the win
          // animations.
          tirador.remove();
              tirador = new Tren(110f, 118f, true);
                      tirador.setAnimation(Assets.anim_para2, true, true);
                      tirador.setPosition(470* AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100* AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
                      tirador.setAnimationMomentary(Assets.anim_para3,true,Assets.anim_para32,true,false);
                      getStage().addActor(tirador);

            // tapa and matapa are re-added after the new tirador so they stay above it.
            tapa.remove();
            matapa.remove();
            getStage().addActor(matapa);
            getStage().addActor(tapa);
        // After 2.6 s the final pose starts and the level is recorded; 3 s later negro fades in
        // over 0.9 s, and the welcome screen takes over.
        tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable(){
                      public void run(){
                        tirador.setAnimationMomentary(Assets.anim_para33,true,Assets.anim_para33,true,false);
     // Stores 20 under the "tirapaloma" key. In libGDX, Preferences changes reach storage only on
     // flush, which is why the next line calls it.
     prefes.putLong("tirapaloma", 20L);
     prefes.flush();
                      negro.addAction(Actions.sequence(Actions.delay(3.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f),Actions.run(new Runnable(){
                            public void run(){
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
                  })
                )));
              getStage().addActor(negro);
                   }
              })
          ));
        }
    }

})
));

}
    });
  }

    /**
     * Gives each counter actor its own default BitmapFont and records it in counterFonts so
     * disposeFonts can release it; setUpMenu calls it nine times, once per counter.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases both caption fonts and every counter font, then empties the list. Only the
     * end-of-level Runnables call it, after the screen switch.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

// Builds no action; always returns null
private MoveToAction MoveTo(float destX, float destY, float duration) {
return null;
}

           /**
            * Nothing happens when the ad closes; the publi Runnable already restored fase and the
            * sight 0.2 s after the tap.
            */
           @Override public void onRewardedVideoAdClosedEvent() { }

           /**
            * A reward lowers fallos by 2. Example: at 3 misses the next touchUp check sees 1, so
            * the level continues until fallos reaches 4 again.
            */
           @Override public void onRewardedEvent(String rewardType, int amount) {
               fallos.falladas -= 2;
           }

           /**
            * Load events are not handled here; checkCollision polls hasVideoLoaded on each miss
            * instead.
            */
           @Override public void onRewardedVideoAdLoadedEvent() { }
}
