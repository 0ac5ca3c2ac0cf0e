/*
 * Runs level 8 of a bird-shooting game on a libGDX stage. The constructor loads the sounds,
 * counters, hit zones, scenery layers and the shooter, and render then calls checkCollision once
 * per frame. A tap while fase.fase is 1 moves the sight to the tap and drops a 5x5 bala actor
 * inside it 0.1 s later; checkCollision's single if/else-if chain turns whatever bala overlaps
 * into one outcome: a bird hit, an obstacle miss or a plain miss on the sight itself. Waves of
 * scripted flights are chained through tracer actors run..run4 reaching megaraya and through
 * delayed runnables on negro, and each wave resets mega.puntos, the per-wave hit count behind the
 * combo bonus. Cartridge taps add bullets, and a delayed check after each touch-up ends the level
 * at 4 or more misses or 300 or more points, then switches to Pantalla_bienvenida and disposes
 * fonts and sounds.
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
 * Level 8 screen. It builds its whole stage from the constructor and receives video events from
 * GoogleServices.
 *
 * Level 8 screen. setUpActors builds the scene in draw order and schedules the shooter's reload
 * sequence that enables aiming.
 *
 * A level screen that also receives video events. This part moves the birds through scripted
 * flights and turns overlaps between actors into hits, misses, landings and new waves.
 *
 * Level screen where tapping a cartridge reloads the shooter and tapping the bottom strip fires.
 *
 * Screen for level 8. Taps fire shots, the counters track bullets, misses and score, and the level
 * ends at 4 or more misses (loss) or 300 or more points (win). Rewarded-video callbacks arrive
 * through VideoEventListener.
 */
public class Nivel_8 extends AbstractScreen implements IScreen, VideoEventListener {
    /**
     * fase.fase is the input state every listener reads. 1 lets a tap fire, 2 blocks taps while a
     * shot or a reload is pending, and 0 is set during the intro, while a rewarded video is shown
     * and once the level ends. The stage listener, zona0 and the cartridge and video handlers all
     * write it, so any new input path must leave it at 1 only when the sight is on the stage and a
     * shot can be taken.
     */
    private FaseActor fase;
    /**
     * suma.fase is a flag, not a score. Every bird hit and every wave start set it to 1, and the
     * post-shot step in the stage listener applies the combo bonus only while it is 1, then clears
     * it to 0 so the same bonus isn't paid twice. This actor is never added to the stage.
     */
    private FaseActor suma;
    /**
     * mega.puntos holds the number of birds hit in the current wave. Each hit branch in
     * checkCollision adds 1 and every wave start sets it back to 0; the combo table reads it after
     * each shot. Like suma, it is never added to the stage and only carries state.
     */
    private PuntuacionActor mega;
    private Text text;
    /**
     * The displayed score. Each hit adds 1, the combo table adds up to 14 more, and the touch-up
     * check starts the win sequence once it reaches 300 or more.
     */
    private PuntuacionActor puntuacion;
    private BitmapFont font, font2;
    /**
     * Every default BitmapFont handed to a counter actor by counterFont is recorded here so
     * disposeFonts can free all of them together with font and font2; setUpMenu makes eight such
     * fonts.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    /**
     * fallos.falladas is the miss count. An obstacle hit or a shot that lands only on the sight
     * adds 1, a sixth hit in one wave takes 1 away, and a rewarded video takes 2 away. The
     * touch-up check shows the video offer at 2 or more and starts the loss at 4 or more.
     */
    private FallosActor fallos;
    /**
     * balas.balas is the ammunition count. It becomes 3 when the intro finishes, every resolved
     * shot takes 1, and the cartridges add 1, 2 or 3 so each reload brings it back to 3 from the
     * count at which that cartridge is offered.
     */
    private BalasActor balas;
    /**
     * Loaded in setUpScreenElements. Both end sequences stop and dispose all seven after switching
     * screens, so any sound added here needs the same treatment in both places.
     */
    Sound disparo, cargar, cargar2, chillido, burro, golpe, carga3;
    private Preferences prefes;
    /**
     * Set to true once, by whichever of the win or loss sequences starts first. Delayed runnables
     * from reloads and from the post-shot step return early on it, so a timer that was already
     * queued cannot reopen aiming or put a sight back after the ending has begun.
     */
    private boolean terminado;
    /**
     * The shot. It is a 5x5 Tren on the stage only from the 0.1 s mark after a tap until
     * checkCollision resolves it; at all other times it is an empty Tren parked at -7370,9790
     * (scaled), far from every target, so no branch can match it a second time.
     */
    Tren bala;
    /**
     * video.video is 0 until the player taps the rewarded-video offer and 1 afterwards. The miss
     * branch builds a new offer button only while it is 0, so the offer is made at most once per
     * level.
     */
    private VideoActor video;
    /**
     * Stored by the constructor after all set-up methods have run. It is queried for a loaded
     * video on each plain miss, used to show the video, and handed on to Pantalla_bienvenida at
     * either ending.
     */
    public GoogleServices googleServices;
    /**
     * Shows level number 8 during the intro; the intro removes it 2.1 s after the first reload
     * step starts.
     */
    private MarcadorActor marcador;
    /**
     * zona0 and zona5..zona12 go on the stage when the intro ends; zona1..zona4 are tested by
     * checkCollision by rectangle but never added. run..run4 are wave tracers, cae* and caef* are
     * falling bodies that land on linea, caecu* fall to linea2 and turn into mucu* poses, and
     * enci01iz, enci011iz, enci04cen and encide02x are black boxes that make a shot count as a
     * miss.
     */
    EmptyAbstractActor negro, pantalla, polvo, matapa, tapa, mucu, mucu2,
            mucu2iz, mucuiz, linea, linea2,
            zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            zona10, zona11, zona12, publi, enci011iz, enci01iz, enci1iz, encide02, encide2, encifon, megaraya, plumas, plumasiz, enci04cen, enci4cen, encide022, encide023, puesto,
            girasoles, caecu, caecu2, caecu2iz, caecuiz, caef2iz, caefiz, caef, cartucho, cartucho2, cartucho3,
            run, run2, run3, run4, cae1iz, cae1, cae2iz, cae2, cae22iz, cae22, cae3iz, cae3, cae33, cae4iz, cae4, cae5iz, cae5, cae6iz, cae6;

    /**
     * Names without a 0 (p1, p2iz, pfren, pcu and so on), plus p5bis and p5izbis, are the birds
     * checkCollision tests against bala. The 0 variants (p01, p05, p0fren, p0cu, p02iz...) are
     * never tested; most are approach sprites swapped mid-flight for a testable bird. mira is the
     * sight, mirota the mark left by an empty shot, and tirador the shooter.
     */
    Tren p1, p1iz, p2, p2iz, p22, p22iz,
            p3, p3iz, p33, p33iz, p4,
            p4iz, p5, p5iz, p5bis, p5izbis, p6, p6iz,
            p06iz, mirota, pcu, p01, pcu2iz, pcu2, p02,
            p02iz, p0cu, p0cuiz, p0fren, p0freniz, p0fren2iz, pfren, pfreniz, pfren2iz, pcuiz, p02cu,
            p03iz, p033iz, p02cuiz, p04, p05, p05iz, mira, tirador;
    /**
     * alpha starts negro fully transparent with zero duration; negro only becomes visible through
     * the fadeIn calls of the two endings.
     */
    AlphaAction alpha, alpha2;

    /**
     * The call order matters: setUpMenu builds text, marcador, the zones and the counters that
     * setUpInfoPanel's listeners and setUpActors' intro read, and setUpInfoPanel builds zona0 and
     * the cartridges before the intro schedules them. The video listener is registered last, after
     * googleServices is stored, because its reward callback changes fallos, which already exists
     * by then.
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

    /**
     * negro is the first actor added and covers 1300x690. Besides the end-of-level fades, it
     * carries every timed action that isn't tied to a bird: the wave timers, the sight restore
     * after a zona0 tap and the sight restore after the video offer. Actions only advance while
     * their actor is on the stage, so negro must stay on it for those timers to run.
     */
    @Override
    public void setUpScreenElements() {


        negro = new EmptyAbstractActor(1300, 690, true); //este es el negro que puede variar con el alpha para dar sensación de fundido
        negro.setTextureRegion(Assets.img_negro, true); //creo que viene definido que se vea o no
        negro.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
        alpha = new AlphaAction();
        alpha.setAlpha(0f); //lo setea en 0 porque parece que está creado para oscurecer más y más la pantalla, alpha 1 oscurecería toda la pantalla y alpha 0 la deja normal
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo4);
        // font and font2 load the same font3 files at 0.65 and 0.5 of the world size ratio; font
        // draws the goal, loss and win messages, and both are freed by disposeFonts.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());
        // Seven sounds are created here from internal files and each must be disposed by hand;
        // both endings stop and dispose every one of them after switching screens.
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

    /**
     * Builds the goal text, the wave trigger area megaraya, the two landing lines, the direction
     * zones and the counters. Only megaraya, the lines and four counters are added here: text and
     * marcador are added in setUpActors so they draw above the scenery, and the zones are added
     * when the intro finishes.
     */
    @Override
    public void setUpMenu() {
        // Goal text centred at 470,515. It is added to the stage in setUpActors and removed when
        // the intro's first reload step starts, 5 s after the screen is built.
        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2f, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2f);
        text.setText("Superar nivel 300Ptos");


        // Wave trigger. This 1300x850 rectangle starts at 100,100, so a 50x50 tracer at 300,300
        // lies well inside it. Each of the four wave blocks at the top of checkCollision fires on
        // the frame its tracer first overlaps this rectangle.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);
        // Floor for falling debris: a 10-high strip centred at y=160, spanning 155..165 at a ratio
        // of 1. Any cae* or caef* actor that overlaps it is removed by checkCollision with the
        // thud sound.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * AppSettings.getWorldPositionXRatio(), 160 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2f);
        getStage().addActor(linea);
        // Second floor, centred at y=210, for the caecu* bodies; overlapping it turns the body
        // into a mucu* landing pose. The y offset uses linea's height, which is the same 10.
        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(0 * AppSettings.getWorldPositionXRatio(), 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2f);
        getStage().addActor(linea2);


        // When bala overlaps one of zona1..zona12, checkCollision plays that zone's anim_tiraN
        // pose on tirador and returns it to anim_para2. Zones are placed by centre: zona1, 650
        // wide at x=890, spans 565..1215 at a ratio of 1, and 400 high at y=481, spans 281..681.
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
        // zona4, zona10 and zona12 are anchored at x=0 rather than centred, so zona4 covers 0..320
        // horizontally while still being centred vertically at y=481.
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
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2f, 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2f);
        zona12 = new EmptyAbstractActor(300, 160, true); //cuadrado inferior
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 * AppSettings.getWorldPositionXRatio(), 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2f);

        // video, mega and suma are built like the other counters but never put on the stage; they
        // only hold state. Each counter takes its own font from counterFont so disposeFonts can
        // free it.
        video = new VideoActor(counterFont());
        video.setPosition(1650, 1490);
        video.video = 0;
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2f, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2f);
        mega.puntos = 0;
        suma = new FaseActor(counterFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2f, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2f);
        suma.fase = 0;
        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2f, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2f);
        fase.fase = 0;
        // fase starts at 0, so neither the stage listener nor zona0 can fire a shot during the
        // intro; the intro sets it to 1.
        getStage().addActor(fase);
        fallos = new FallosActor(counterFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2f);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2f, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2f);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        balas = new BalasActor(counterFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2f, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2f);
        // Starts empty; the intro sets it to 3 at the same moment it opens aiming.
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2f, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2f);
        // The level number marcador shows while the intro plays.
        marcador.nivel = 8;
        // Preferences file named tirapaloma; the win sequence writes 8 under the key of the same
        // name and flushes it.
        prefes = Gdx.app.getPreferences("tirapaloma");


    }


	/**
	 * Creates every actor checkCollision reads, so none is null on the first frame, then stacks
	 * the scenery from back to front, adds the shooter with its timed intro, and finishes with
	 * matapa and tapa over it. Children of a libGDX stage draw in insertion order, and the wave
	 * code relies on that when it removes and re-adds these same layers between birds.
	 */
	private void setUpActors() {
		
		// Small actors that are not on the stage. The loss sequence replaces pantalla with its
		// full-screen fade, the obstacle branches replace polvo with a dust puff, and the intro
		// and waves replace run..run4 with moving tracers.
		pantalla = new EmptyAbstractActor(35, 35, false);
		
		
		//EXPLOSIÓN
		polvo = new EmptyAbstractActor(35, 35, false);
		
		//POLVAZO y BALA
		run = new EmptyAbstractActor(35, 35, false);
		run2 = new EmptyAbstractActor(35, 35, false);
		run3 = new EmptyAbstractActor(35, 35, false);
		run4 = new EmptyAbstractActor(35, 35, false);
		
		
		//CAE CUERPO
		caecu = new EmptyAbstractActor(35, 35, false);
		mucu = new EmptyAbstractActor(35, 35, false);
		caecu2 = new EmptyAbstractActor(35, 35, false);
		mucu2 = new EmptyAbstractActor(35, 35, false);
		
		caecuiz = new EmptyAbstractActor(35, 35, false);
		mucuiz = new EmptyAbstractActor(35, 35, false);
		caecu2iz = new EmptyAbstractActor(35, 35, false);
		mucu2iz = new EmptyAbstractActor(35, 35, false);
		
		//CAE FRENTE
		caef = new EmptyAbstractActor(35, 35, false);
		caefiz = new EmptyAbstractActor(35, 35, false);
		caef2iz = new EmptyAbstractActor(35, 35, false);
		
		// bala and mira start as empty Trens far from the scene: checkCollision reads both from
		// the first frame, and nothing can overlap them until the intro builds a real sight and a
		// tap builds a real bala.
		bala = new Tren(0, 0, false);
		bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790*AppSettings.getWorldPositionYRatio());
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
		// Mark shown where a shot hit nothing but the sight; the mira branch replaces it on each
		// such miss.
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
		
		//Scroll de fragmentos que caen
		cae1 = new EmptyAbstractActor(35, 35, false);
		cae2 = new EmptyAbstractActor(35, 35, false);
		cae22 = new EmptyAbstractActor(35, 35, false);
		cae3 = new EmptyAbstractActor(35, 35, false);
		cae33 = new EmptyAbstractActor(35, 35, false);
		cae4 = new EmptyAbstractActor(35, 35, false);
		cae5 = new EmptyAbstractActor(35, 35, false);
		cae6 = new EmptyAbstractActor(35, 35, false);
		
		cae1iz = new EmptyAbstractActor(35, 35, false);
		cae2iz = new EmptyAbstractActor(35, 35, false);
		cae22iz = new EmptyAbstractActor(35, 35, false);
		cae3iz = new EmptyAbstractActor(35, 35, false);
		cae4iz = new EmptyAbstractActor(35, 35, false);
		cae5iz = new EmptyAbstractActor(35, 35, false);
		cae6iz = new EmptyAbstractActor(35, 35, false);
		publi = new EmptyAbstractActor(35, 35, false);
		
		//Cuerpos palomas
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcuiz = new Tren(0, 0, false);
		pcuiz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5izbis = new Tren(0, 0, false);
		p5izbis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pcu2iz = new Tren(0, 0, false);
		pcu2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren = new Tren(0, 0, false);
		pfren.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		
		//Frente palomas
		p1 = new Tren(0, 0, false);
		p1.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4 = new Tren(0, 0, false);
		p4.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6 = new Tren(0, 0, false);
		p6.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		p3iz = new Tren(0, 0, false);
		p3iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p4iz = new Tren(0, 0, false);
		p4iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5iz = new Tren(0, 0, false);
		p5iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p6iz = new Tren(0, 0, false);
		p6iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		//Alas palomas
		p3 = new Tren(0, 0, false);
		p3.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2 = new Tren(0, 0, false);
		p2.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22 = new Tren(0, 0, false);
		p22.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p1iz = new Tren(0, 0, false);
		p1iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p2iz = new Tren(0, 0, false);
		p2iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p22iz = new Tren(0, 0, false);
		p22iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		p5bis = new Tren(0, 0, false);
		p5bis.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());
		
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5500*AppSettings.getWorldPositionYRatio());

		//Background
		encifon = new EmptyAbstractActor(960 - (2 * 10), 160, true);
		encifon.setTextureRegion(Assets.img_enci4fon, true);
		encifon.setPosition(0, 305 * AppSettings
				.getWorldPositionYRatio() - encifon.getHeight() / 2);
		getStage().addActor(encifon);

		// Centre layer, 245-10=235 wide, centred at 530,320; the waves remove and re-add it around
		// birds that must pass behind it.
		enci4cen = new EmptyAbstractActor(245 - (2 * 5), 180,
				true);
		enci4cen.setTextureRegion(Assets.img_enci4cen, true);
		enci4cen.setPosition(530 * AppSettings
				.getWorldPositionXRatio() - enci4cen.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - enci4cen.getHeight() / 2);
		getStage().addActor(enci4cen);

		encide2 = new EmptyAbstractActor(320, 214,
				true);
		encide2.setTextureRegion(Assets.img_enci4de, true);
		encide2.setPosition(184 * AppSettings
				.getWorldPositionXRatio() - encide2.getWidth() / 2, 365 * AppSettings
				.getWorldPositionYRatio() - encide2.getHeight() / 2);
		getStage().addActor(encide2);

		enci1iz = new EmptyAbstractActor(180 - (2 * 5), 180,
				true);
		enci1iz.setTextureRegion(Assets.img_enci4iz, true);
		enci1iz.setPosition(885 * AppSettings
				.getWorldPositionXRatio() - enci1iz.getWidth() / 2, 260 * AppSettings
				.getWorldPositionYRatio() - enci1iz.getHeight() / 2);
		getStage().addActor(enci1iz);
		
		// enci01iz, enci011iz, enci04cen, encide02, encide022 and encide023 are black boxes over
		// parts of the scenery. In checkCollision each is tested ahead of the birds that follow it
		// in the chain, so a shot landing on a box counts as a miss even when a later-listed bird
		// overlaps the same point.
		enci01iz = new EmptyAbstractActor(100 - (2 * 5), 140,
				true);
		enci01iz.setTextureRegion(Assets.img_negro, false);
		enci01iz.setPosition(935 * AppSettings
				.getWorldPositionXRatio() - enci01iz.getWidth() / 2, 276 * AppSettings
				.getWorldPositionYRatio() - enci01iz.getHeight() / 2);
		getStage().addActor(enci01iz);
		
		enci011iz = new EmptyAbstractActor(110 - (2 * 5), 100,
				true);
		enci011iz.setTextureRegion(Assets.img_negro, false);
		enci011iz.setPosition(880 * AppSettings
				.getWorldPositionXRatio() - enci011iz.getWidth() / 2, 250 * AppSettings
				.getWorldPositionYRatio() - enci011iz.getHeight() / 2);
		getStage().addActor(enci011iz);

		enci04cen = new EmptyAbstractActor(210 - (2 * 5), 140,
				true);
		enci04cen.setTextureRegion(Assets.img_negro, false);
		enci04cen.setPosition(530 * AppSettings
				.getWorldPositionXRatio() - enci04cen.getWidth() / 2, 320 * AppSettings
				.getWorldPositionYRatio() - enci04cen.getHeight() / 2);
		getStage().addActor(enci04cen);

		encide02 = new EmptyAbstractActor(80 - (2 * 5), 100,
				true);
		encide02.setTextureRegion(Assets.img_negro, false);
		encide02.setPosition(210 * AppSettings
				.getWorldPositionXRatio() - encide02.getWidth() / 2, 310 * AppSettings
				.getWorldPositionYRatio() - encide02.getHeight() / 2);
		getStage().addActor(encide02);
		
		encide022 = new EmptyAbstractActor(230, 110,
				true);
		encide022.setTextureRegion(Assets.img_negro, false);
		encide022.setPosition(190 * AppSettings
				.getWorldPositionXRatio() - encide022.getWidth() / 2, 400 * AppSettings
				.getWorldPositionYRatio() - encide022.getHeight() / 2);
		getStage().addActor(encide022);
		
		encide023 = new EmptyAbstractActor(80 - (2 * 5), 80,
				true);
		encide023.setTextureRegion(Assets.img_negro, false);
		encide023.setPosition(170 * AppSettings
				.getWorldPositionXRatio() - encide023.getWidth() / 2, 345 * AppSettings
				.getWorldPositionYRatio() - encide023.getHeight() / 2);
		getStage().addActor(encide023);
		
		// Stand for the shooter, 180 wide and 165 high, centred at 470,70; it is added before
		// tirador, so the shooter draws in front of it.
		puesto = new EmptyAbstractActor(180, 175 - (2 * 5),
				true);
		puesto.setTextureRegion(Assets.img_puesto, true);
		puesto.setPosition(470 * AppSettings
				.getWorldPositionXRatio() - puesto.getWidth() / 2, 70 * AppSettings
				.getWorldPositionYRatio() - puesto.getHeight() / 2);
		getStage().addActor(puesto);
		
		// A full-width strip centred at y=180. Every bird hit except those on pcuiz and pcu2iz
		// takes it off and puts it back, which keeps it in front of the falling body just created.
		girasoles = new EmptyAbstractActor(960, 70 - (2 * 5),
				true);
		girasoles.setTextureRegion(Assets.img_girasoles, true);
		girasoles.setPosition(0, 180 * AppSettings
				.getWorldPositionYRatio() - girasoles.getHeight() / 2);
		getStage().addActor(girasoles);
		
		

		// text and marcador are added only after the scenery so the intro labels draw over it;
		// both come from setUpMenu.
		getStage().addActor(marcador);
		getStage().addActor(text);

		// Shooter, 170x195 centred at 475,125, idling on anim_para2. The win sequence replaces it
		// with a smaller 110x118 one.
		tirador = new Tren(170, 195,
				true);
		tirador.setPosition(475 * AppSettings
				.getWorldPositionXRatio() - tirador.getWidth() / 2, 125 * AppSettings
				.getWorldPositionYRatio() - tirador.getHeight() / 2);
		tirador.setAnimation(Assets.anim_para2, true, true);

		// Loading sequence: reload animation, then aim and shooting zones appear
		tirador.addAction(Actions.sequence(Actions.delay(5.0f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						// Intro timeline: 5 s idle, then this first reload step; 2.1 s later
						// marcador is removed; 1.5 s after that aiming opens. A tap can therefore
						// fire 8.6 s after the screen is built, and not before, because fase stays
						// 0 until the innermost step.
						carga3.play();
						text.remove();
						
						tirador.setAnimationMomentary(
								Assets.anim_cargare2,
								true, 
								Assets.anim_cargare3, 
								true,
								false);

						tirador.addAction(Actions.sequence(Actions.delay(2.1f),
								Actions.run(new Runnable() {

									@Override
									public void run() {

										// The level label disappears at the 7.1 s mark, in the
										// middle of the shooter's reload.
										marcador.remove();
										
										tirador.setAnimationMomentary(
												Assets.anim_cargare22,
												true, 
												Assets.anim_para2, 
												true,
												false);
										
										tirador.addAction(Actions.sequence(Actions.delay(1.5f),
												Actions.run(new Runnable() {

													@Override
													public void run() {
														// Opening state: 3 bullets and aiming enabled. Both
														// must be set here, since balas and fase start at 0
														// and nothing else raises them before a cartridge is
														// offered.
														balas.balas = 3;
														fase.fase = 1;
														
														// The first visible sight, 45x45 and centred at
														// 475,220. The cartridge reloads later bring it back
														// at y=225 or y=205.
														mira = new Tren(45, 45, true);
														mira.setAnimation(Assets.anim_mira, true, true);
														mira.setPosition(475 * AppSettings
																.getWorldPositionXRatio() - mira.getWidth() / 2, 220 * AppSettings
																.getWorldPositionYRatio() - mira.getHeight() / 2);
														getStage().addActor(mira);
														
														// The aiming zones reach the stage only now, so
														// zona0's tap listener becomes reachable at the same
														// moment fase turns to 1. zona1..zona4 are not among
														// them.
														getStage().addActor(zona0);
														getStage().addActor(zona5);
														getStage().addActor(zona6);
														getStage().addActor(zona7);
														getStage().addActor(zona8);
														getStage().addActor(zona9);
														getStage().addActor(zona10);
														getStage().addActor(zona11);
														getStage().addActor(zona12);
														
														// First wave tracer. It starts at -100,0 and is
														// moved to 300,300 with zero duration, so once its
														// action runs it already overlaps megaraya and
														// checkCollision starts wave A right away.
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

		// Added after the scenery and the labels, so the shooter draws in front of all of them;
		// matapa and tapa are added next so they draw over it.
		getStage().addActor(tirador);
		
		
		// A 100x114 girasol image centred at 489,55, in front of the shooter; both endings take it
		// off and put it back so it stays over the re-added tirador.
		matapa = new EmptyAbstractActor(100, 114, true);
		matapa.setTextureRegion(Assets.img_girasol, true);
		matapa.setPosition(489 * AppSettings
				.getWorldPositionXRatio() - matapa.getWidth() / 2, 55 * AppSettings
				.getWorldPositionYRatio() - matapa.getHeight() / 2);
		getStage().addActor(matapa);
		
		// A 1300x45 strip at the bottom edge and the last actor added here, so it draws over
		// everything added before it until the endings re-stack it.
		tapa = new EmptyAbstractActor(1300, 45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);


	}


	/**
	 * checkCollision runs once per frame, right after super.render has done its part of the frame,
	 * so every test sees the positions left by that call.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);

		checkCollision();
	}


	/**
	 * One pass per frame in three parts. Four separate if blocks start waves when a tracer
	 * overlaps megaraya. Twelve separate if blocks pick the shooter's pose from the zones bala
	 * touches. Then one else-if chain handles at most one event per frame: obstacle misses and
	 * bird hits in a fixed order, then debris landing on linea or linea2, and last bala on mira as
	 * a plain miss. A second event on the same frame waits for a later frame.
	 */
	private void checkCollision() {

		// Wave cycle: run starts wave A here and schedules wave B on negro 22 s later; B launches
		// run2, which starts wave C on reaching megaraya; C schedules D 25 s later; D launches
		// run3 for wave E; E schedules F 23 s later; F launches run4 for wave G; G schedules H 25
		// s later; and H launches a new run, which starts wave A again. The cycle continues until
		// an ending takes the tracers off the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {

			// Every wave opens the same way: the per-wave hit count returns to 0, suma is armed,
			// the mucu* landing poses from the previous wave are cleared, and the five scenery
			// layers are taken off so they can be put back between the new birds, which sets who
			// flies in front of what.
			mega.puntos = 0;
			suma.fase = 1;
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			encide2.remove();
			enci4cen.remove();
			encifon.remove();
			enci1iz.remove();
			girasoles.remove();
			// encifon goes back first, so every bird of this wave draws in front of the far layer;
			// p5izbis is added next and enci4cen right after it, putting that bird behind the
			// centre layer.
			getStage().addActor(encifon);
			// Testable bird. It enters from the right at 1300,270, waits 2.7 s, reaches 600,370 at
			// the 6.8 s mark, switches animation, and leaves past -100,540 about 3.7 s later,
			// around 10.5 s after the wave starts.
			p5izbis = new Tren(40, 53, true);
			p5izbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2,
					270 * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2);
			p5izbis.setAnimation(Assets.anim_p10iz, true, true);
			p5izbis.addAction(
					Actions.sequence(Actions.delay(2.7f),
							Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2,
									370 * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 4.1f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p5izbis.setAnimationMomentary(Assets.anim_p101iz, true, Assets.anim_p102iz,
											true, false);
									p5izbis.addAction(Actions.sequence(
											Actions.moveTo(
													400 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2,
													430 * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 1.2f),
											Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5izbis.getWidth() / 2,
													540 * AppSettings.getWorldPositionYRatio() - p5izbis.getHeight() / 2, 2.5F)));

								}
							})));
			getStage().addActor(p5izbis);
			getStage().addActor(enci4cen);
			// p22iz and p2iz fly as a pair from the right and leave after about 8.4 s and 8.0 s. A
			// hit on p2iz removes both and sends p33iz off from p22iz's position; a hit on p22iz
			// removes only p22iz and leaves p2iz flying.
			p22iz = new Tren(42, 54, true);
			p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
					490 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
			p22iz.setAnimation(Assets.anim_p92iz, true, true);
			p22iz.addAction(Actions.sequence(Actions.delay(0.3f),
					Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
							390 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 4.2F),
					Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2,
							485 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 3.9F)

			));
			getStage().addActor(p22iz);
			p2iz = new Tren(46, 58, true);
			p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
					470 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
			p2iz.setAnimation(Assets.anim_p91iz, true, true);
			p2iz.addAction(Actions.sequence(Actions.delay(0f),
					Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
							400 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.1F),
					Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
							500 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 3.9F)

			));
			getStage().addActor(p2iz);
			// Starts from the left after 9 s and reaches 450,420 at the 13.8 s mark; the run step
			// then scales it to 0.92 and 0.85 while it crosses to 1300,485, ending about 19.8 s
			// into the wave.
			p3 = new Tren(54, 57, true);
			p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
					350 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
			p3.setAnimation(Assets.anim_p304, true, true);
			p3.addAction(Actions.sequence(Actions.delay(9f),
					Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
							425 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.9F),
					Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
							420 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9F)
					, Actions.run(new Runnable() {
						@Override
						public void run() {
							p3.setAnimationMomentary(Assets.anim_p305, true, Assets.anim_p306, true, false);
							p3.addAction(Actions.sequence(
									Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
											415 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.7F),
									Actions.delay(0f),
									Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
											415 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.8F),
											Actions.scaleTo(0.92f, 0.92f, 0.6F)),
									Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
											485 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.5F),
											Actions.scaleTo(0.85f, 0.85f, 3)))

							);

						}
					})
			));
			getStage().addActor(p3);
			getStage().addActor(encide2);
			// After a 9.9 s wait it hops from -100 to -90 with zero duration, which brings it
			// straight to the run step that switches its animation. It then steps through -10,510,
			// 50,480 and 70,470, changes animation again, and leaves toward 1150,700, ending about
			// 19.8 s into the wave, like p3, and before wave B's 22 s timer.
			p1 = new Tren(52, 55, true);
			p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
					550 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
			p1.setAnimation(Assets.anim_p30, true, true);
			p1.addAction(Actions.sequence(Actions.delay(9.9F),
					Actions.moveTo(-90 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
							540 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0F)
					, Actions.run(new Runnable() {
						@Override
						public void run() {
							p1.setAnimationMomentary(Assets.anim_p301, true, Assets.anim_p302, true, false);
							p1.addAction(Actions.sequence(
									Actions.moveTo(-10 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
											510 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.9F),
									Actions.moveTo(50 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
											480 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.9F),
									Actions.moveTo(70 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
											470 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.7F)
									, Actions.run(new Runnable() {
										@Override
										public void run() {
											p1.setAnimationMomentary(Assets.anim_p303, true, Assets.anim_p304, true, false);
											p1.addAction(Actions.sequence(Actions.moveTo(90 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
													470 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.4F),
													Actions.parallel(Actions.moveTo(290 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
															460 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2F),
															Actions.scaleTo(1.05f, 1.05f, 2F)),
													Actions.moveTo(1150 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
															700 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 5F)
											));

										}
									}))
							);

						}
					})));
			// enci1iz and girasoles go back last, so both birds added before them pass behind
			// these front layers.
			getStage().addActor(p1);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			// The old tracer is blanked and dropped; the new 2x2 run is never moved, so it stays
			// away from megaraya and this block cannot fire again until wave H builds another
			// tracer.
			run.setTextureRegion(Assets.img_negro, false);
			run = new EmptyAbstractActor(2, 2, false);
			// Wave B runs on negro rather than on a bird because negro stays on the stage for the
			// whole level; the 22 s count starts on the frame wave A starts.
			negro.addAction(Actions.sequence(Actions.delay(22), Actions.run(new Runnable() {
				@Override
				public void run() {
					mega.puntos = 0;
					suma.fase = 1;
					mucu.remove();
					mucu2.remove();
					mucuiz.remove();
					mucu2iz.remove();
					encide2.remove();
					enci4cen.remove();
					encifon.remove();
					enci1iz.remove();
					girasoles.remove();
					// Approach sprite, never tested by checkCollision. After 11 s it moves to
					// 390,360, then grows to 1.15x over two moves and is swapped at 380,400 for
					// the testable pfren2iz about 15 s into the wave; pfren2iz climbs to 425,465
					// and leaves toward 380,735 around the 20.4 s mark.
					p0fren2iz = new Tren(48, 40, true);
					p0fren2iz.setPosition(430 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
							310 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2);
					p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
					p0fren2iz.addAction(Actions.sequence(Actions.delay(11f),
							Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
									360 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 2f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren2iz.setAnimationMomentary(Assets.anim_fren1iz, true, Assets.anim_fren11iz, true, false);
									p0fren2iz.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
													370 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 0.9f),
													Actions.scaleTo(1.15f, 1.15f, 0.9F)),
											Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - p0fren2iz.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - p0fren2iz.getHeight() / 2, 1.1f),
													Actions.scaleTo(1.15F, 1.15f, 1.1f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p0fren2iz.remove();
													// The approach field is pointed at an empty Tren
													// parked far from the scene, so any later code that
													// reads p0fren2iz finds an actor nowhere near a
													// target.
													p0fren2iz = new Tren(0, 0, false);
													p0fren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													pfren2iz = new Tren(59, 48, true);
													pfren2iz.setPosition(383 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
															405 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
													pfren2iz.setAnimation(Assets.anim_freniz, true, true);
													pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
													getStage().addActor(pfren2iz);
													pfren2iz.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(415 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
																	440 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 1f),
																	Actions.scaleTo(1.05f, 1.05f, 1f)),
															Actions.moveTo(425 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
																	465 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.7f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz, true, false);
																	pfren2iz.addAction(Actions.sequence(
																			Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2,
																					735 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.7f),
																					Actions.scaleTo(0.9f, 0.9f, 0.9F))));

																}
															})));

												}
											})));

								}
							})));
					getStage().addActor(p0fren2iz);
					// Approach sprite that grows to 1.8x on its way to 360,335 from the 10 s mark.
					// At about 15.5 s it is swapped for the testable pfren, and enci4cen is taken
					// off and put back right after pfren is added, so the new bird starts behind
					// the centre layer.
					p0fren = new Tren(34, 34, true);
					p0fren.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
							300 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
					p0fren.setAnimation(Assets.anim_p6, true, true);
					p0fren.addAction(Actions.sequence(Actions.delay(10f),
							Actions.parallel(Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
									335 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 5.5F),
									Actions.scaleTo(1.8f, 1.8f, 5.5f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p0fren.remove();
									enci4cen.remove();
									p0fren = new Tren(0, 0, false);
									p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
											5500 * AppSettings.getWorldPositionYRatio());
									pfren = new Tren(56, 56, true);
									pfren.setPosition(370 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
											353 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
									pfren.setAnimation(Assets.anim_p53, true, true);
									pfren.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
									getStage().addActor(pfren);
									getStage().addActor(enci4cen);
									pfren.addAction(Actions.sequence(
											Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
													380 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1f),
											Actions.parallel(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
													420 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.2f)
											), Actions.run(new Runnable() {
												@Override
												public void run() {
													pfren.setAnimationMomentary(Assets.anim_p63, true, Assets.anim_p64, true, false);
													pfren.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
																	470 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
																	Actions.scaleTo(1.05f, 1.05f, 0.7f)),
															Actions.parallel(Actions.moveTo(1100 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
																	700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f),
																	Actions.scaleTo(1.13f, 1.13f, 0.8f))));

												}
											})));

								}
							})));
					getStage().addActor(p0fren);
					// Approach sprite from the left; about 14.4 s into the wave it is swapped at
					// 300,345 for the testable p5, with encide2 re-added over it. p5 climbs and
					// leaves toward 150,650 by about 19.5 s.
					p05 = new Tren(30, 36, true);
					p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
							230 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
					p05.setAnimation(Assets.anim_p53, true, true);
					p05.addAction(Actions.sequence(Actions.delay(10.3f),
							Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
									340 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 4.1F),
									Actions.scaleTo(1.25f, 1.25f, 4.1f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p05.remove();
									encide2.remove();
									p05 = new Tren(0, 0, false);
									p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
											5500 * AppSettings.getWorldPositionYRatio());
									p5 = new Tren(50, 53, true);
									p5.setPosition(300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
											345 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
									p5.setAnimation(Assets.anim_p53iz, true, true);
									p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
									getStage().addActor(p5);
									getStage().addActor(encide2);
									p5.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1f),
													Actions.scaleTo(1.05f, 1.05f, 1f)),
											Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
													460 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f),
													Actions.scaleTo(1.1f, 1.1f, 1.5f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
													p5.addAction(
															Actions.sequence(
																	Actions.moveTo(150 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
																			650 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.5f)));

												}
											})));

								}
							})));
					getStage().addActor(p05);
					// Approach sprite that grows to 1.35x from 240,300; at about 5 s it becomes
					// the testable p2 at 485,420 behind encide2, which then flies right and leaves
					// past 1300,380 around the 10.9 s mark.
					p02 = new Tren(35, 53, true);
					p02.setPosition(240 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2,
							300 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2);
					p02.setAnimation(Assets.anim_p8, true, true);
					p02.addAction(Actions.sequence(Actions.delay(0.9f),
							Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2,
									335 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 1.5F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p02.setAnimationMomentary(Assets.anim_p81, true, Assets.anim_p81, true, false);
									p02.addAction(Actions.sequence(Actions.parallel(
											Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 2.1f),
											Actions.scaleTo(1.35f, 1.35f, 2.1f)),
											Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p02.getWidth() / 2,
													410 * AppSettings.getWorldPositionYRatio() - p02.getHeight() / 2, 0.5f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p02.remove();
													encide2.remove();
													p02 = new Tren(0, 0, false);
													p02.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p2 = new Tren(48, 66, true);
													p2.setPosition(485 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
															420 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
													getStage().addActor(p2);
													getStage().addActor(encide2);
													p2.setAnimation(Assets.anim_p53iz, true, true);
													p2.setAnimationMomentary(Assets.anim_p82, true, Assets.anim_p83, true, false);
													p2.addAction(Actions.sequence(
															Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
																	440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 1.9f),
															Actions.moveTo(870 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
																	410 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 1.1f),
															Actions.run(new Runnable() {
																@Override
																public void run() {
																	p2.setAnimationMomentary(Assets.anim_p84, true, Assets.anim_p84, true, false);
																	p2.addAction(Actions.sequence(
																			Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
																					380 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 2.9f)));

																}
															})));

										}
									})));

								}
							})));
					// encifon and enci4cen, taken off at the wave start, go back only after the
					// four approach sprites, so those sprites begin behind the far and centre
					// scenery.
					getStage().addActor(p02);
					getStage().addActor(encifon);
					getStage().addActor(enci4cen);
					// Testable from the start: it crosses from the left to 300,375 in 3.7 s,
					// switches animation twice and leaves past 1300,300, about 11.7 s into the
					// wave.
					p3 = new Tren(52, 61, true);
					p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
							290 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
					p3.setAnimation(Assets.anim_p7, true, true);
					p3.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
									375 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.7F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p3.setAnimationMomentary(Assets.anim_p71, true, Assets.anim_p72, true, false);
									p3.addAction(Actions.sequence(
											Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.2f),
											Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
													385 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p3.setAnimationMomentary(Assets.anim_p73, true, Assets.anim_p74, true, false);
													p3.addAction(Actions.sequence(
															Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
																	340 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1.2f),
															Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
																	300 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.6f)));

												}
											})));

								}
							})));
					getStage().addActor(p3);
					getStage().addActor(encide2);
					// Testable from the start: it reaches 400,340 in 3 s, changes animation, and
					// leaves past 1300,530 at about the 7 s mark.
					p1 = new Tren(63, 54, true);
					p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
							420 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
					p1.setAnimation(Assets.anim_p1, true, true);
					p1.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
									340 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 3F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
									p1.addAction(Actions.sequence(
											Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
													380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.8f),
											Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
													530 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 3.2f)));

								}
							})));
					getStage().addActor(p1);
					getStage().addActor(enci1iz);
					getStage().addActor(girasoles);
					// Next tracer. It starts at 0,-1300 and takes 30 s to reach 300,300; at a
					// ratio of 1 its top edge reaches megaraya's bottom at y=100 after 1350 of its
					// 1600 units of climb, about 25.3 s in, so wave C starts then.
					run2 = new EmptyAbstractActor(50, 50, true);
					run2.setTextureRegion(Assets.img_negro, false);
					run2.setPosition(0, -1300);
					run2.addAction(Actions.moveTo(300, 300, 30f));
					getStage().addActor(run2);

				}
			})));
		}
		// Wave C: three approach sprites (p0freniz, p05, p0fren) grow up to 3.5x before turning
		// into testable birds in the first 5 s, then p33iz, p4 and p3 arrive from about 11 s and
		// are gone by about 20.6 s.
		if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
			mega.puntos = 0;
			suma.fase = 1;
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			encide2.remove();
			enci4cen.remove();
			encifon.remove();
			enci1iz.remove();
			girasoles.remove();
			// Tilted to -25 degrees at once, then grows to 1.25x on its way to 310,350. After 4.2
			// s it is swapped for pfreniz with encide2 re-added over it, and pfreniz leaves toward
			// 200,650 around 9.3 s.
			p0freniz = new Tren(28, 38, true);
			p0freniz.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2,
					420 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2);
			p0freniz.setAnimation(Assets.anim_p53, true, true);
			p0freniz.addAction(Actions.sequence(Actions.delay(0f),
					Actions.rotateTo(-25, 0),
					Actions.parallel(Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - p0freniz.getWidth() / 2,
							350 * AppSettings.getWorldPositionYRatio() - p0freniz.getHeight() / 2, 4.2F),
							Actions.scaleTo(1.25f, 1.25f, 4.2f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p0freniz.remove();
							encide2.remove();
							p0freniz = new Tren(0, 0, false);
							p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings.getWorldPositionYRatio());
							pfreniz = new Tren(50, 53, true);
							pfreniz.setPosition(310 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
									350 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
							pfreniz.setAnimation(Assets.anim_p53iz, true, true);
							pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
							getStage().addActor(pfreniz);
							getStage().addActor(encide2);
							pfreniz.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
											390 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1f),
											Actions.scaleTo(1.05f, 1.05f, 1f)),
									Actions.parallel(Actions.moveTo(310 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
											465 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.6f),
											Actions.scaleTo(1.1f, 1.1f, 1.5f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pfreniz.setAnimationMomentary(Assets.anim_fren23, true, Assets.anim_fren24, true, false);
											pfreniz.addAction(Actions.sequence(
													Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2,
															650 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 2.5f)));

										}
									})));

						}
					})));
			getStage().addActor(p0freniz);
			// Only 22x8, so the 3.5x scale brings it to about 77x28 by the time it reaches 420,370
			// at the 4.7 s mark; there it becomes the 63x53 testable p5 behind enci4cen, leaving
			// toward 800,700 about 11.1 s into the wave.
			p05 = new Tren(22, 8, true);
			p05.setPosition(400 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
					300 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
			p05.setAnimation(Assets.anim_fren4, true, true);
			p05.addAction(Actions.sequence(Actions.delay(0.5f),
					Actions.rotateTo(-6, 0),
					Actions.parallel(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
							370 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 4.2F),
							Actions.scaleTo(3.5f, 3.5f, 4.2f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p05.remove();
							enci4cen.remove();
							p05 = new Tren(0, 0, false);
							p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings.getWorldPositionYRatio());
							p5 = new Tren(63, 53, true);
							p5.setPosition(445 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
									384 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
							p5.setAnimation(Assets.anim_fren41, true, true);
							p5.setAnimationMomentary(Assets.anim_fren41, true, Assets.anim_fren42, true, false);
							getStage().addActor(p5);
							getStage().addActor(enci4cen);
							p5.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
											390 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1f),
											Actions.scaleTo(1.13f, 1.13f, 1f)),
									Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
											425 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1f),
											Actions.scaleTo(1.14f, 1.14f, 1f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p5.setAnimationMomentary(Assets.anim_fren43, true, Assets.anim_fren44, true, false);
											p5.addAction(Actions.sequence(
													Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
															470 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.9f),
													Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
															700 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.5f)));

										}
									})));

						}
					})));
			getStage().addActor(p05);
			// 24x10, grown 3.5x to about 84x35 by the 4.4 s mark, then swapped for the testable
			// pfren at 387,388, which climbs and leaves toward 650,700 around 10 s into the wave.
			p0fren = new Tren(24, 10, true);
			p0fren.setPosition(350 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
					300 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
			p0fren.setAnimation(Assets.anim_fren3, true, true);
			p0fren.addAction(Actions.sequence(Actions.delay(0.4f),
					Actions.parallel(Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
							370 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 4F),
							Actions.scaleTo(3.5f, 3.5f, 4f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p0fren.remove();
							p0fren = new Tren(0, 0, false);
							p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings.getWorldPositionYRatio());
							pfren = new Tren(62, 50, true);
							pfren.setPosition(387 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
									388 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
							pfren.setAnimation(Assets.anim_p53, true, true);
							pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
							getStage().addActor(pfren);
							pfren.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
											400 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
											Actions.scaleTo(1.11f, 1.11f, 0.7f)),
									Actions.parallel(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
											450 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.3f),
											Actions.scaleTo(1.19f, 1.19f, 1.2f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pfren.setAnimationMomentary(Assets.anim_fren33, true, Assets.anim_fren34, true, false);
											pfren.addAction(Actions.sequence(
													Actions.moveTo(460 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
															480 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.7f),
													Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
															700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)));

										}
									})));

						}
					})));
			getStage().addActor(p0fren);
			// The far and centre layers return after the three approach sprites so those sprites
			// begin behind them.
			getStage().addActor(encifon);
			getStage().addActor(enci4cen);
			// From the right after 11 s; reaches 700,385 at 14.5 s, switches animation and leaves
			// past -100,440 at about 18.3 s.
			p33iz = new Tren(61, 51, true);
			p33iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
					480 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2);
			p33iz.setAnimation(Assets.anim_p4iz, true, true);
			p33iz.addAction(Actions.sequence(Actions.delay(11f),
					Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
							385 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 3.5f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p33iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
							p33iz.addAction(Actions.sequence(
									Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
											400 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.9f),
									Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
											440 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 2.9f)));

						}
					})));
			getStage().addActor(p33iz);
			// From the left after 11.2 s; once it reaches 320,420 it is tilted to 7 degrees at
			// once and flies on to 1300,550, about 19.7 s into the wave.
			p4 = new Tren(43, 61, true);
			p4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
					440 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
			p4.setAnimation(Assets.anim_p34, true, true);
			p4.addAction(Actions.sequence(Actions.delay(11.2f),
					Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
							420 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 3.6F),
					Actions.rotateTo(7, 0),
					Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
							550 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4.9F)));
			getStage().addActor(p4);
			// From the left after 11 s; at 260,400 it changes animation, grows to 1.1x, and at
			// 480,450 changes again before leaving right, about 20.6 s in, before wave D's 25 s
			// timer.
			p3 = new Tren(46, 63, true);
			p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
					240 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
			p3.setAnimation(Assets.anim_p3, true, true);
			p3.addAction(Actions.sequence(Actions.delay(11f),
					Actions.moveTo(260 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
							400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.5F),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
							p3.addAction(Actions.sequence(Actions.parallel(
									Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
											430 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 1f),
									Actions.scaleTo(1.1f, 1.1f, 1f)),
									Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
											450 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.9f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p3.setAnimation(Assets.anim_p33, true, true);
											p3.addAction(Actions.sequence(
													Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2,
															480 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 4.2f)));

										}
									})));

						}
					})));
			getStage().addActor(p3);
			getStage().addActor(encide2);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			// run2 is retired like run in wave A, so this block fires once per pass of the cycle.
			run2.setTextureRegion(Assets.img_negro, false);
			run2 = new EmptyAbstractActor(2, 2, false);
			// Wave D starts 25 s after wave C.
			negro.addAction(Actions.sequence(Actions.delay(25), Actions.run(new Runnable() {
				@Override
				public void run() {
					mega.puntos = 0;
					suma.fase = 1;
					mucu.remove();
					mucu2.remove();
					mucuiz.remove();
					mucu2iz.remove();
					encide2.remove();
					enci4cen.remove();
					encifon.remove();
					enci1iz.remove();
					girasoles.remove();
					// Body bird entering from the top at 300,710. It is testable as pcu while it
					// shrinks to 0.7x on its way to 730,440, about 6.6 s in; then it is swapped
					// for the untested p0cu, which sinks to 710,330 and is finally jumped far
					// off-scene with zero duration instead of being removed.
					pcu = new Tren(66, 72, true);
					pcu.setPosition(300 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
							710 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
					pcu.setAnimation(Assets.anim_pcu1, true, true);
					pcu.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
									570 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.9F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
									pcu.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
													500 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.6f),
													Actions.scaleTo(0.8f, 0.8f, 1.6f)),
											Actions.parallel(Actions.moveTo(730 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2,
													440 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.1f),
													Actions.scaleTo(0.7f, 0.7f, 1.1f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													pcu.remove();
													pcu = new Tren(0, 0, false);
													pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p0cu = new Tren(46, 52, true);
													p0cu.setPosition(723 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2,
															435 * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2);
													p0cu.setAnimation(Assets.anim_fren12, true, true);
													p0cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
													getStage().addActor(p0cu);
													p0cu.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(710 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2,
																	330 * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 2.1f),
																	Actions.scaleTo(0.6f, 0.6f, 2.1f)),
															Actions.moveTo(122500 * AppSettings.getWorldPositionXRatio() - p0cu.getWidth() / 2,
																	(-22250) * AppSettings.getWorldPositionYRatio() - p0cu.getHeight() / 2, 0.0f)));

												}
											})));

								}
							})));
					getStage().addActor(pcu);
					// Approach sprite that grows to 1.5x; at about 4.4 s it becomes the testable
					// p6iz at 459,413, which climbs and leaves toward 800,650 by about 8.2 s.
					p06iz = new Tren(36, 38, true);
					p06iz.setPosition(400 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2,
							300 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
					p06iz.setAnimation(Assets.anim_fren22iz, true, true);
					p06iz.addAction(Actions.sequence(Actions.delay(1.9f),
							Actions.parallel(Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2,
									405 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 2.5f), Actions.scaleTo(1.5f, 1.5f, 2.5f)),

							Actions.run(new Runnable() {
								@Override
								public void run() {
									p06iz.remove();
									p06iz = new Tren(0, 0, false);
									p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
											5500 * AppSettings.getWorldPositionYRatio());
									p6iz = new Tren(53, 53, true);
									p6iz.setPosition(459 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
											413 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
									p6iz.setAnimation(Assets.anim_p53iz, true, true);
									p6iz.setAnimationMomentary(Assets.anim_fren23iz, true, Assets.anim_fren24iz, true, false);
									getStage().addActor(p6iz);
									p6iz.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(465 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
													450 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.7f),
													Actions.scaleTo(1.17f, 1.17f, 0.8F)),
											Actions.parallel(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
													550 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.2f),
													Actions.scaleTo(1.2f, 1.2f, 1.1F)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p6iz.setAnimation(Assets.anim_fren27iz, true, true);
													p6iz.addAction(Actions.sequence(
															Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
																	650 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 1.9f)));

												}
											})));

								}
							})));
					getStage().addActor(p06iz);
					// Approach sprite from the left; at about 4.2 s it becomes the testable p5 at
					// 300,395, which climbs toward 250,650 until about 9.3 s.
					p05 = new Tren(30, 36, true);
					p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
							300 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
					p05.setAnimation(Assets.anim_p53, true, true);
					p05.addAction(Actions.sequence(Actions.delay(0.3f),
							Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
									390 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 3.9F),
									Actions.scaleTo(1.25f, 1.25f, 3.9f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p05.remove();
									p05 = new Tren(0, 0, false);
									p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
											5500 * AppSettings.getWorldPositionYRatio());
									p5 = new Tren(50, 53, true);
									p5.setPosition(300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
											395 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
									p5.setAnimation(Assets.anim_p53iz, true, true);
									p5.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
									getStage().addActor(p5);
									p5.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
													430 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1f),
													Actions.scaleTo(1.05f, 1.05f, 1f)),
											Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
													510 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 1.6f),
													Actions.scaleTo(1.1f, 1.1f, 1.5f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p5.setAnimationMomentary(Assets.anim_fren25, true, Assets.anim_fren25, true, false);
													p5.addAction(Actions.sequence(
															Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
																	650 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.5f)));

												}
											})));

								}
							})));
					getStage().addActor(p05);
					// Approach sprite from the right, waiting 4.5 s and growing to 1.6x over three
					// moves. At about 11.7 s it becomes the testable p3iz at 570,410, which leaves
					// toward -10,650 by about 17.3 s.
					p03iz = new Tren(35, 35, true);
					p03iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2,
							410 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2);
					p03iz.setAnimation(Assets.anim_p3iz, true, true);
					p03iz.addAction(Actions.sequence(Actions.delay(4.5F),
							Actions.parallel(Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2,
									350 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 5.1f),
									Actions.scaleTo(1.4f, 1.4f, 5.1f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p03iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
									p03iz.addAction(Actions.sequence(Actions.parallel(
											Actions.moveTo(620 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2,
													370 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 0.9f),
											Actions.scaleTo(1.5f, 1.5f, 0.9f)),
											Actions.parallel(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - p03iz.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - p03iz.getHeight() / 2, 1.2f),
													Actions.scaleTo(1.6f, 1.6f, 1.2f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p03iz.remove();
													p03iz = new Tren(0, 0, false);
													p03iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p3iz = new Tren(52, 52, true);
													p3iz.setPosition(570 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
															410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
													p3iz.setAnimation(Assets.anim_freniz, true, true);
													p3iz.setAnimationMomentary(Assets.anim_p33iz, true, Assets.anim_p34iz, true, false);
													getStage().addActor(p3iz);
													p3iz.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
																	450 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 1.1f),
																	Actions.scaleTo(1.15f, 1.15f, 1.1f)),
															Actions.moveTo(-10 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
																	650 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.5f)));

												}
											})));

								}
							})));
					getStage().addActor(p03iz);
					// From the right after 10 s; at 580,370 (15 s) it changes animation and leaves
					// past -100,450 at about 19.4 s.
					p4iz = new Tren(46, 67, true);
					p4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
							440 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2);
					p4iz.setAnimation(Assets.anim_p15iz, true, true);
					p4iz.addAction(Actions.sequence(Actions.delay(10f),
							Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
									370 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p4iz.setAnimation(Assets.anim_p14iz, true, true);
									p4iz.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
													430 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.6f),
													Actions.scaleTo(0.9f, 0.9f, 1.6f)),
											Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2,
													450 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 2.8f)
									));

								}
							})));
					getStage().addActor(p4iz);
					getStage().addActor(encifon);
					getStage().addActor(enci4cen);
					getStage().addActor(encide2);
					// From the right after 10.4 s, growing to 1.2x; it weaves through 760,510,
					// 660,500 and 540,480 and leaves past -100,430 around 20.7 s.
					p1iz = new Tren(44, 62, true);
					p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
							360 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
					p1iz.setAnimation(Assets.anim_p7iz, true, true);
					p1iz.addAction(Actions.sequence(Actions.delay(10.4f),
							Actions.parallel(Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
									500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.1f),
									Actions.scaleTo(1.2f, 1.2f, 4.1f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p1iz.setAnimationMomentary(Assets.anim_p71iz, true, Assets.anim_p72iz, true, false);
									p1iz.addAction(Actions.sequence(
											Actions.moveTo(760 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
													510 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.5f),
											Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
													500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 1f),
											Actions.parallel(Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
													480 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.8f),
													Actions.scaleTo(1.1f, 1.1f, 0.8f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p1iz.setAnimationMomentary(Assets.anim_p73iz, true, Assets.anim_p73iz, true, false);
													p1iz.addAction(Actions.sequence(
															Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
																	430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.9f)));
												}
											})));

								}
							})));
					getStage().addActor(p1iz);
					getStage().addActor(enci1iz);
					getStage().addActor(girasoles);
					// Tracer for wave E: 31 s from 0,-1300 to 300,300, so at a ratio of 1 it
					// reaches megaraya after about 26.2 s (1350 of 1600 units).
					run3 = new EmptyAbstractActor(50, 50, true);
					run3.setTextureRegion(Assets.img_negro, false);
					run3.setPosition(0, -1300);
					run3.addAction(Actions.moveTo(300, 300, 31f));
					getStage().addActor(run3);
				}
			})));

		}
		// Wave E: p6, p05 and pcu2 start within 0.3 s, while p2iz and p1iz wait 12 s; the last,
		// the untested p02iz that follows p2iz, is gone about 23.2 s in, just as wave F's 23 s
		// timer fires.
		if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {

			mega.puntos = 0;
			suma.fase = 1;
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			encide2.remove();
			enci4cen.remove();
			encifon.remove();
			enci1iz.remove();
			girasoles.remove();
			// Tilted to -5 degrees, then -7 after reaching 500,345 at 2.9 s; it changes animation
			// and leaves past 1300,500 at about 8.3 s.
			p6 = new Tren(42, 55, true);
			p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
					300 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
			p6.setAnimation(Assets.anim_p206, true, true);
			p6.addAction(Actions.sequence(Actions.delay(0f),
					Actions.rotateTo(-5, 0),
					Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
							345 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 2.9F),
							Actions.scaleTo(0.95f, 0.95f, 2.9f)),
					Actions.rotateTo(-7, 0),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p6.setAnimationMomentary(Assets.anim_p205, true, Assets.anim_p205, true, false);
							p6.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
											400 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.1f),
											Actions.scaleTo(0.9f, 0.9f, 1f)),
									Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2,
											500 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 4.3F)));

						}
					})));
			getStage().addActor(p6);
			// Approach sprite tilted -10 degrees and grown 1.55x; at about 4.8 s it becomes p5bis
			// at 345,365 behind enci4cen, which keeps a -10 degree tilt and crosses to 1300,600
			// over 7.9 s.
			p05 = new Tren(41, 39, true);
			p05.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
					280 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2);
			p05.setAnimation(Assets.anim_fren5, true, true);
			p05.addAction(Actions.sequence(Actions.delay(0.3f),
					Actions.rotateTo(-10, 0),
					Actions.parallel(Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - p05.getWidth() / 2,
							355 * AppSettings.getWorldPositionYRatio() - p05.getHeight() / 2, 4.5F),
							Actions.scaleTo(1.55f, 1.55f, 4.5f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p05.remove();
							enci4cen.remove();
							p05 = new Tren(0, 0, false);
							p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings.getWorldPositionYRatio());
							p5bis = new Tren(55, 52, true);
							p5bis.setPosition(345 * AppSettings.getWorldPositionXRatio() - p5bis.getWidth() / 2,
									365 * AppSettings.getWorldPositionYRatio() - p5bis.getHeight() / 2);
							p5bis.setAnimation(Assets.anim_p53iz, true, true);
							p5bis.setAnimationMomentary(Assets.anim_fren51, true, Assets.anim_fren52, true, false);
							getStage().addActor(p5bis);
							getStage().addActor(enci4cen);
							p5bis.addAction(Actions.sequence(Actions.rotateTo(-10, 0),
									Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5bis.getWidth() / 2,
											600 * AppSettings.getWorldPositionYRatio() - p5bis.getHeight() / 2, 7.9f),
											Actions.scaleTo(1.15f, 1.15f, 4f))));

						}
					})));
			getStage().addActor(p05);
			// Body bird from the top left; testable as pcu2 until about 7.3 s at 395,370, then
			// swapped for the untested p02cu, which sinks and is jumped far off-scene with zero
			// duration around 8.8 s.
			pcu2 = new Tren(50, 50, true);
			pcu2.setPosition(-10 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
					710 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
			pcu2.setAnimation(Assets.anim_pcu2, true, true);
			pcu2.addAction(Actions.sequence(Actions.delay(0.3f),
					Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
							540 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.9F),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
							pcu2.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
											440 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.8f),
											Actions.scaleTo(0.9f, 0.9f, 1.8f)),
									Actions.parallel(Actions.moveTo(395 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2,
											370 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.3f),
											Actions.scaleTo(0.79f, 0.79f, 1.3f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pcu2.remove();
											pcu2 = new Tren(0, 0, false);
											pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
													5500 * AppSettings.getWorldPositionYRatio());
											p02cu = new Tren(44, 44, true);
											p02cu.setPosition(395 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2,
													370 * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2);
											p02cu.setAnimation(Assets.anim_pcu2, true, true);
											p02cu.setAnimationMomentary(Assets.anim_pcu12, true, Assets.anim_pcu13, true, false);
											getStage().addActor(p02cu);
											p02cu.addAction(Actions.sequence(
													Actions.parallel(Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2,
															320 * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 1.5f),
															Actions.scaleTo(0.8f, 0.8f, 1.5f)),
													Actions.moveTo(221500 * AppSettings.getWorldPositionXRatio() - p02cu.getWidth() / 2,
															(-11250) * AppSettings.getWorldPositionYRatio() - p02cu.getHeight() / 2, 0.0f)));

										}
									})));

						}
					})));
			getStage().addActor(pcu2);
			getStage().addActor(encifon);
			getStage().addActor(enci4cen);
			// From the top right after 12 s, then through 640,490 and 370,455 to 280,425 at about
			// 20.3 s; there it is swapped, with encide2 re-added over it, for the untested p02iz,
			// which leaves toward -100,360.
			p2iz = new Tren(55, 66, true);
			p2iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
					680 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
			p2iz.setAnimation(Assets.anim_p6iz, true, true);
			p2iz.addAction(Actions.sequence(Actions.delay(12f),
					Actions.moveTo(765 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
							525 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 4.2f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p2iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
							p2iz.addAction(Actions.sequence(Actions.parallel(
									Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
											490 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 1.3f),
									Actions.scaleTo(0.9f, 0.9f, 1.3f)),
									Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
											455 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p2iz.setAnimationMomentary(Assets.anim_p63iz, true, Assets.anim_p63iz, true, false);
											p2iz.addAction(Actions.sequence(
													Actions.moveTo(280 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2,
															425 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 0.8f),
													Actions.run(new Runnable() {
														@Override
														public void run() {
															p2iz.remove();
															encide2.remove();
															p2iz = new Tren(0, 0, false);
															p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
																	5500 * AppSettings.getWorldPositionYRatio());
															p02iz = new Tren(47, 57, true);
															p02iz.setPosition(280 * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2,
																	425 * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2);
															p02iz.setAnimation(Assets.anim_p63iz, true, true);
															getStage().addActor(p02iz);
															getStage().addActor(encide2);
															p02iz.addAction(Actions.sequence(
																	Actions.parallel(Actions.moveTo((-100) * AppSettings.getWorldPositionXRatio() - p02iz.getWidth() / 2,
																			360 * AppSettings.getWorldPositionYRatio() - p02iz.getHeight() / 2, 2.9f),
																			Actions.scaleTo(0.8f, 0.8f, 1.9f))));

														}
													})));

										}
									})));

						}
					})));
			getStage().addActor(p2iz);
			getStage().addActor(encide2);
			// From the right after 12 s with a 12 degree tilt that becomes 9 at 660,390 and eases
			// to 0 over 0.8 s; it changes animation at 370,430 and leaves past -100,500 around
			// 20.2 s.
			p1iz = new Tren(40, 60, true);
			p1iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
					440 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
			p1iz.setAnimation(Assets.anim_p1iz, true, true);
			p1iz.addAction(Actions.sequence(Actions.delay(12f),
					Actions.rotateTo(12, 0),
					Actions.parallel(Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
							390 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4f),
							Actions.scaleTo(1.35f, 1.35f, 4f)),
					Actions.rotateTo(9, 0),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
							p1iz.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
											410 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.9f),
											Actions.scaleTo(1.35f, 1.35f, 0.9f)),
									Actions.parallel(Actions.moveTo(370 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
											430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.8f),
											Actions.rotateTo(0, 0.8f)),

									Actions.run(new Runnable() {
										@Override
										public void run() {
											p1iz.setAnimation(Assets.anim_p13iz, true, true);

											p1iz.addAction(Actions.sequence(

													Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
															500 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.5f)));
										}
									})));

						}
					})));
			getStage().addActor(p1iz);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			// run3 is retired so this block fires once per cycle.
			run3.setTextureRegion(Assets.img_negro, false);
			run3 = new EmptyAbstractActor(2, 2, false);
			// Wave F starts 23 s after wave E.
			negro.addAction(Actions.sequence(Actions.delay(23), Actions.run(new Runnable() {
				@Override
				public void run() {
					mega.puntos = 0;
					suma.fase = 1;
					mucu.remove();
					mucu2.remove();
					mucuiz.remove();
					mucu2iz.remove();
					encide2.remove();
					enci4cen.remove();
					encifon.remove();
					enci1iz.remove();
					girasoles.remove();
					getStage().addActor(encifon);
					// Body bird from the top right, testable as pcuiz until 320,445 at about 6.4
					// s; then encide2 is taken off and put back after the untested p0cuiz, which
					// sinks to 350,315 and is jumped far off-scene with zero duration.
					pcuiz = new Tren(62, 69, true);
					pcuiz.setPosition(1100 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
							690 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
					pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
					pcuiz.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
									550 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.7F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz,
											true, false);
									pcuiz.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
													475 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.8f),
													Actions.scaleTo(0.95f, 0.95f, 1.8f)),
											Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2,
													445 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 0.9f),
													Actions.scaleTo(0.8f, 0.8f, 0.9f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													pcuiz.remove();
													encide2.remove();
													pcuiz = new Tren(0, 0, false);
													pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p0cuiz = new Tren(47, 53, true);
													p0cuiz.setPosition(313 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2,
															445 * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2);
													p0cuiz.setAnimation(Assets.anim_fren12, true, true);
													p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
													getStage().addActor(p0cuiz);
													getStage().addActor(encide2);
													p0cuiz.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(350 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2,
																	315 * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2, 3.3f),
																	Actions.scaleTo(0.7f, 0.7f, 2.9f)),

															Actions.moveTo(11500 * AppSettings.getWorldPositionXRatio() - p0cuiz.getWidth() / 2,
																	(-1250) * AppSettings.getWorldPositionYRatio() - p0cuiz.getHeight() / 2, 0.0f)));

												}
											})));

								}
							})));
					getStage().addActor(pcuiz);
					// Body bird from 790,710, testable as pcu2iz until 410,380 at about 7.3 s,
					// then swapped for the untested p02cuiz, which sinks and is jumped far
					// off-scene with zero duration.
					pcu2iz = new Tren(52, 52, true);
					pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
							710 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
					pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
					pcu2iz.addAction(Actions.sequence(Actions.delay(0.3f),
							Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
									520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.9F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
									pcu2iz.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
													440 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.8f),
													Actions.scaleTo(0.9f, 0.9f, 1.8f)),
											Actions.parallel(Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2,
													380 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.3f),
													Actions.scaleTo(0.75f, 0.75f, 1.3f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													pcu2iz.remove();
													pcu2iz = new Tren(0, 0, false);
													pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p02cuiz = new Tren(46, 46, true);
													p02cuiz.setPosition(397 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2,
															375 * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2);
													p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
													p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz, true, Assets.anim_pcu13iz, true, false);
													getStage().addActor(p02cuiz);
													p02cuiz.addAction(Actions.sequence(
															Actions.parallel(Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2,
																	310 * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 2.3f),
																	Actions.scaleTo(0.7f, 0.7f, 2.5f)),

															Actions.moveTo(221500 * AppSettings.getWorldPositionXRatio() - p02cuiz.getWidth() / 2,
																	(-11250) * AppSettings.getWorldPositionYRatio() - p02cuiz.getHeight() / 2, 0.0f))

													);

												}
											})));

								}
							})));
					getStage().addActor(pcu2iz);
					// Approach sprite from the right with a -5 degree tilt, cleared to 0 at
					// 780,387; at about 6.1 s it becomes the testable p5iz at 540,390, with
					// enci4cen and encide2 re-added over it, leaving past -100,460.
					p05iz = new Tren(30, 52, true);
					p05iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p05iz.getWidth() / 2,
							490 * AppSettings.getWorldPositionYRatio() - p05iz.getHeight() / 2);
					p05iz.setAnimation(Assets.anim_p2iz, true, true);
					p05iz.addAction(Actions.sequence(Actions.delay(0.4f),
							Actions.rotateTo(-5, 0),
							Actions.moveTo(780 * AppSettings.getWorldPositionXRatio() - p05iz.getWidth() / 2,
									387 * AppSettings.getWorldPositionYRatio() - p05iz.getHeight() / 2, 3.9F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p05iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
									p05iz.addAction(Actions.sequence(
											Actions.rotateTo(0, 0),
											Actions.parallel(Actions.moveTo(680 * AppSettings.getWorldPositionXRatio() - p05iz.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p05iz.getHeight() / 2, 0.9f),
													Actions.scaleTo(1.05f, 1.05f, 0.9f)),
											Actions.parallel(Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p05iz.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p05iz.getHeight() / 2, 0.9f),
													Actions.scaleTo(1.17f, 1.17f, 0.9f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p05iz.remove();
													enci4cen.remove();
													encide2.remove();
													p05iz = new Tren(0, 0, false);
													p05iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p5iz = new Tren(38, 60, true);
													p5iz.setPosition(540 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
															390 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
													p5iz.setAnimation(Assets.anim_p2iz, true, true);
													p5iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
													getStage().addActor(p5iz);
													getStage().addActor(enci4cen);
													getStage().addActor(encide2);
													p5iz.addAction(Actions.sequence(Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
															405 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.6f),
															Actions.parallel(Actions.moveTo((-100) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
																	460 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.9F),
																	Actions.scaleTo(1.1f, 1.1f, 1.9f))));

												}
											})));

								}
							})));
					getStage().addActor(p05iz);
					// p5, p22 and p2 form a late group from the left, starting at 12.9 s, 12.3 s
					// and 12 s; each flies to the centre and leaves past x=1300, the last gone
					// about 20.2 s in.
					p5 = new Tren(41, 53, true);
					p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
							400 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
					p5.setAnimation(Assets.anim_p102, true, true);
					p5.addAction(Actions.sequence(Actions.delay(12.9f),
							Actions.rotateTo(-5, 0),
							Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
									370 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.2F),
							Actions.rotateTo(0, 0),
							Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2,
									440 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 4.1F)));
					getStage().addActor(p5);
					getStage().addActor(enci4cen);
					p22 = new Tren(42, 54, true);
					p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
							400 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
					p22.setAnimation(Assets.anim_p101, true, true);
					p22.addAction(Actions.sequence(Actions.delay(12.3f),
							Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
									420 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 3.3F),
							Actions.rotateTo(0, 0),
							Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
									450 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 4.3F)));
					getStage().addActor(p22);
					p2 = new Tren(43, 55, true);
					p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
							440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
					p2.setAnimation(Assets.anim_p103, true, true);
					p2.addAction(Actions.sequence(Actions.delay(12f),
							Actions.rotateTo(-5, 0),
							Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
									400 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 3.2F),
							Actions.rotateTo(0, 0),
							Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
									460 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 4.1F)));
					getStage().addActor(p2);
					getStage().addActor(encide2);
					getStage().addActor(enci1iz);
					getStage().addActor(girasoles);
					// Tracer for wave G: 26 s to 300,300, reaching megaraya after about 21.9 s at
					// a ratio of 1.
					run4 = new EmptyAbstractActor(50, 50, true);
					run4.setTextureRegion(Assets.img_negro, false);
					run4.setPosition(0, -1300);
					run4.addAction(Actions.moveTo(300, 300, 26f));
					getStage().addActor(run4);
				}
			})));

		}
		if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {

			mega.puntos = 0;
			suma.fase = 1;
			mucu.remove();
			mucu2.remove();
			mucuiz.remove();
			mucu2iz.remove();
			encide2.remove();
			enci4cen.remove();
			encifon.remove();
			enci1iz.remove();
			girasoles.remove();
			// Approach sprite at 800,270 that grows to 1.1x; at about 4.6 s it becomes the
			// testable pfren at 655,350 behind enci4cen, which climbs to 820,850 over 5 s.
			p0fren = new Tren(34, 40, true);
			p0fren.setPosition(800 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
					270 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2);
			p0fren.setAnimation(Assets.anim_p53iz, true, true);
			p0fren.addAction(Actions.sequence(Actions.delay(1.5f),
					Actions.parallel(Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - p0fren.getWidth() / 2,
							350 * AppSettings.getWorldPositionYRatio() - p0fren.getHeight() / 2, 3.1F),
							Actions.scaleTo(1.1f, 1.1f, 3.1f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p0fren.remove();
							enci4cen.remove();
							p0fren = new Tren(0, 0, false);
							p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5500 * AppSettings.getWorldPositionYRatio());
							pfren = new Tren(46, 49, true);
							pfren.setPosition(655 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
									350 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
							pfren.setAnimation(Assets.anim_p53iz, true, true);
							pfren.setAnimationMomentary(Assets.anim_fren2iz, true, Assets.anim_fren21iz, true, false);
							getStage().addActor(pfren);
							getStage().addActor(enci4cen);
							pfren.addAction(Actions.sequence(
									Actions.parallel(Actions.moveTo(630 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
											385 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1f),
											Actions.scaleTo(1.15f, 1.15f, 1f)),
									Actions.parallel(Actions.moveTo(660 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
											440 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.5f),
											Actions.scaleTo(1.25f, 1.25f, 1.5f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											pfren.setAnimation(Assets.anim_fren22iz, true, true);
											pfren.addAction(Actions.sequence(
													Actions.moveTo(820 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2,
															850 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 5f)));

										}
									})));

						}
					})));
			getStage().addActor(p0fren);
			// Approach sprite from the right after 9.2 s; at about 16 s it becomes the testable
			// p6iz at 520,430, which leaves toward 200,600.
			p06iz = new Tren(37, 43, true);
			p06iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2,
					320 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2);
			p06iz.setAnimation(Assets.anim_p5iz, true, true);
			p06iz.addAction(Actions.sequence(Actions.delay(9.2f),
					Actions.moveTo(690 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2,
							380 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 5.1F),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p06iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p51iz, true, false);
							p06iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(510 * AppSettings.getWorldPositionXRatio() - p06iz.getWidth() / 2,
									420 * AppSettings.getWorldPositionYRatio() - p06iz.getHeight() / 2, 1.7f), Actions.scaleTo(1.25f, 1.25f, 1.7F)), Actions.run(new Runnable() {
										@Override
										public void run() {
											p06iz.remove();
											p06iz = new Tren(0, 0, false);
											p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
													5500 * AppSettings.getWorldPositionYRatio());
											p6iz = new Tren(47, 53, true);
											p6iz.setPosition(520 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
													430 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
											getStage().addActor(p6iz);
											p6iz.setAnimation(Assets.anim_p53iz, true, true);
											p6iz.setAnimationMomentary(Assets.anim_p52iz, true, Assets.anim_p53iz, true, false);
											p6iz.addAction(Actions.sequence(
													Actions.parallel(Actions.moveTo(200 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2,
															600 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.9F), Actions.scaleTo(1.3f, 1.3f, 2.5F))));

										}
									})));

						}
					})));
			getStage().addActor(p06iz);
			// From the right after 3.6 s to 650,440, then changes animation and steps left to
			// 490,410 before leaving past -100,570, about 14.7 s in.
			p5iz = new Tren(47, 50, true);
			p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
					320 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
			p5iz.setAnimation(Assets.anim_p203iz, true, true);
			p5iz.addAction(Actions.sequence(Actions.delay(3.6F),
					Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
							440 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 4.9f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p5iz.setAnimationMomentary(Assets.anim_p201iz, true, Assets.anim_p202iz, true, false);
							p5iz.addAction(Actions.sequence(Actions.parallel(
									Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
											430 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
									Actions.scaleTo(1.1f, 1.1f, 0.9f)),
									Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
											420 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
									Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
											410 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f)

									, Actions.run(new Runnable() {
										@Override
										public void run() {
											p5iz.setAnimation(Assets.anim_p203iz, true, true);
											p5iz.addAction(Actions.sequence(
													Actions.moveTo((-100) * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2,
															570 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 3.5F)));

										}
									})));
						}
					})));
			getStage().addActor(p5iz);
			getStage().addActor(encifon);
			getStage().addActor(enci4cen);
			// From the right after 5 s, shrinking to 0.9x; once at 540,415 it tilts to 5, then 10
			// degrees, and leaves toward 100,650 around 15.6 s.
			p3iz = new Tren(52, 54, true);
			p3iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
					320 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
			p3iz.setAnimation(Assets.anim_p206iz, true, true);
			p3iz.addAction(Actions.sequence(Actions.delay(5F),
					Actions.parallel(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
							420 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 5.2f),
							Actions.scaleTo(0.9f, 0.9f, 4.9f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p3iz.setAnimationMomentary(Assets.anim_p203iz, true, Assets.anim_p202iz, true, false);
							p3iz.addAction(Actions.sequence(
									Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
											415 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.9f),
									Actions.rotateTo(5, 0),
									Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
											440 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.8f),
									Actions.rotateTo(10, 0),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p3iz.setAnimation(Assets.anim_p205iz, true, true);
											p3iz.addAction(Actions.sequence(
													Actions.moveTo(100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2,
															650 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 3.7F)));

										}
									})));

						}
					})));
			getStage().addActor(p3iz);
			// Approach sprite from the right that grows to 1.5x over three moves; at about 9 s it
			// becomes the testable p33iz at 585,422 behind encide2, which leaves past -100,490
			// around 14.4 s.
			p033iz = new Tren(37, 40, true);
			p033iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p033iz.getWidth() / 2,
					450 * AppSettings.getWorldPositionYRatio() - p033iz.getHeight() / 2);
			p033iz.setAnimation(Assets.anim_p204iz, true, true);
			p033iz.addAction(Actions.sequence(Actions.delay(1F),
					Actions.moveTo(950 * AppSettings.getWorldPositionXRatio() - p033iz.getWidth() / 2,
							390 * AppSettings.getWorldPositionYRatio() - p033iz.getHeight() / 2, 3.9f),

					Actions.run(new Runnable() {
						@Override
						public void run() {
							p033iz.setAnimationMomentary(Assets.anim_p205iz, true, Assets.anim_p203iz, true, false);
							p033iz.addAction(Actions.sequence(Actions.moveTo(880 * AppSettings.getWorldPositionXRatio() - p033iz.getWidth() / 2,
									365 * AppSettings.getWorldPositionYRatio() - p033iz.getHeight() / 2, 1.1f),
									Actions.parallel(Actions.moveTo(730 * AppSettings.getWorldPositionXRatio() - p033iz.getWidth() / 2,
											410 * AppSettings.getWorldPositionYRatio() - p033iz.getHeight() / 2, 1.5f), Actions.scaleTo(1.25f, 1.25f, 1.5f)),
									Actions.parallel(Actions.moveTo(580 * AppSettings.getWorldPositionXRatio() - p033iz.getWidth() / 2,
											415 * AppSettings.getWorldPositionYRatio() - p033iz.getHeight() / 2, 1.5f), Actions.scaleTo(1.5f, 1.5f, 1.5f)),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											p033iz.remove();
											encide2.remove();
											p033iz = new Tren(0, 0, false);
											p033iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
													5500 * AppSettings.getWorldPositionYRatio());
											p33iz = new Tren(51, 54, true);
											p33iz.setPosition(585 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
													422 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2);
											p33iz.setAnimation(Assets.anim_p20iz, true, true);
											p33iz.setAnimationMomentary(Assets.anim_p202iz, true, Assets.anim_p206iz, true, false);
											getStage().addActor(p33iz);
											getStage().addActor(encide2);
											p33iz.addAction(Actions.sequence(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
													415 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1f),
													Actions.moveTo(410 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
															410 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.9f),
													Actions.parallel(Actions.moveTo((-100) * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2,
															490 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 3.5f),
															Actions.scaleTo(0.85f, 0.85f, 2.2f)))

													);

										}
									})));

						}
					})));
			getStage().addActor(p033iz);
			getStage().addActor(encide2);
			// From the right after 0.9 s with a 10 degree tilt, growing to 1.12x by 650,400; the
			// last step runs its scale and both moves in parallel, so the longest move, 4.6 s,
			// sets when it ends, about 9.7 s in.
			p1iz = new Tren(54, 56, true);
			p1iz.setPosition(1200 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
					250 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
			p1iz.setAnimation(Assets.anim_fren3iz, true, true);
			p1iz.addAction(Actions.sequence(Actions.delay(0.9f),
					Actions.rotateTo(10, 0),
					Actions.parallel(Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
							400 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.2f),
							Actions.scaleTo(1.12f, 1.12f, 4.2f)),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							p1iz.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
							p1iz.addAction(Actions.sequence(Actions.parallel(
									Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
											430 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.1f),
									Actions.scaleTo(0.9f, 0.9f, 1.1F),
									Actions.moveTo((-100) * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2,
											590 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 4.6f)))
							);

						}
					})));
			getStage().addActor(p1iz);
			getStage().addActor(enci1iz);
			getStage().addActor(girasoles);
			// run4 is retired so this block fires once per cycle.
			run4.setTextureRegion(Assets.img_negro, false);
			run4 = new EmptyAbstractActor(2, 2, false);
			// Wave H starts 25 s after wave G and is the last before the cycle returns to wave A.
			negro.addAction(Actions.sequence(Actions.delay(25), Actions.run(new Runnable() {
				@Override
				public void run() {
					mega.puntos = 0;
					suma.fase = 1;
					mucu.remove();
					mucu2.remove();
					mucuiz.remove();
					mucu2iz.remove();
					encide2.remove();
					enci4cen.remove();
					encifon.remove();
					enci1iz.remove();
					girasoles.remove();
					// Approach sprite tilted 20 degrees and grown 1.8x; at about 4.6 s it becomes
					// the testable p1 at 320,390 behind encide2, which climbs and leaves past
					// 1300,500 around 11.2 s.
					p01 = new Tren(30, 30, true);
					p01.setPosition(390 * AppSettings.getWorldPositionXRatio() - p01.getWidth() / 2,
							300 * AppSettings.getWorldPositionYRatio() - p01.getHeight() / 2);
					p01.setAnimation(Assets.anim_impac14, true, true);
					p01.addAction(Actions.sequence(Actions.delay(2.6f),
							Actions.rotateTo(20, 0),
							Actions.parallel(Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - p01.getWidth() / 2,
									375 * AppSettings.getWorldPositionYRatio() - p01.getHeight() / 2, 2f),
									Actions.scaleTo(1.8f, 1.8f, 2f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p01.remove();
									encide2.remove();
									p01 = new Tren(0, 0, false);
									p01.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
											5500 * AppSettings.getWorldPositionYRatio());
									p1 = new Tren(51, 51, true);
									p1.setPosition(320 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
											390 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
									p1.setAnimation(Assets.anim_p53iz, true, true);
									p1.setAnimationMomentary(Assets.anim_impac11, true, Assets.anim_impac12, true, false);
									getStage().addActor(p1);
									getStage().addActor(encide2);
									p1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
											405 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.4f),
											Actions.scaleTo(1.1f, 1.1f, 0.4f)),
											Actions.parallel(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
													470 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1.9f),
													Actions.scaleTo(1.2f, 1.22f, 1.9f)),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p1.setAnimationMomentary(Assets.anim_impac13, true, Assets.anim_impac15, true, false);
													p1.addAction(
															Actions.sequence(
																	Actions.moveTo(680 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
																			460 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 1.3f),
																	Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2,
																			500 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 3f)));

												}
											})));

						}
					})));
					getStage().addActor(p01);
					// Approach sprite that grows to 1.65x; after a 0.2 s pause at 360,425, about
					// 4.4 s in, it becomes the 69x69 testable p4, which leaves past 1300,590.
					p04 = new Tren(36, 36, true);
					p04.setPosition(280 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2,
							320 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2);
					p04.setAnimation(Assets.anim_fren27iz, true, true);
					p04.addAction(Actions.sequence(Actions.delay(1.5f),
							Actions.parallel(Actions.moveTo(345 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2,
									400 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2, 2.1f), Actions.scaleTo(1.45f, 1.45f, 2.1f)),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p04.setAnimationMomentary(Assets.anim_fren28iz, true, Assets.anim_fren28iz, true, false);
									p04.addAction(Actions.sequence(Actions.parallel(
											Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - p04.getWidth() / 2,
													425 * AppSettings.getWorldPositionYRatio() - p04.getHeight() / 2, 0.6f),
											Actions.scaleTo(1.65f, 1.65f, 0.6f)),
											Actions.delay(0.2f),
											Actions.run(new Runnable() {
												@Override
												public void run() {
													p04.remove();
													p04 = new Tren(0, 0, false);
													p04.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
															5500 * AppSettings.getWorldPositionYRatio());
													p4 = new Tren(69, 69, true);
													p4.setPosition(345 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
															410 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
													p4.setAnimation(Assets.anim_freniz, true, true);
													p4.setAnimationMomentary(Assets.anim_fren25iz, true, Assets.anim_fren26iz, true, false);
													getStage().addActor(p4);
													p4.addAction(Actions.sequence(
															Actions.moveTo(390 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
																	445 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 0.3f),
															Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
																	590 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 4.6f)));

												}
											})
											));

								}
							})));
					getStage().addActor(p04);
					getStage().addActor(encifon);
					getStage().addActor(enci4cen);
					// p22 and p2 fly together from the left, 0.4 s apart, and both leave past
					// x=1300 about 8 s in; a hit on either removes both.
					p22 = new Tren(47, 59, true);
					p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
							440 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
					p22.setAnimation(Assets.anim_p9, true, true);
					p22.addAction(Actions.sequence(Actions.delay(0f),
							Actions.moveTo(240 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
									400 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 2.3F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p22.setAnimationMomentary(Assets.anim_p91, true, Assets.anim_p92, true, false);
									p22.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(330 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 0.7f),
													Actions.scaleTo(0.95f, 0.95f, 0.7f)),
											Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
													410 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 5f)));

								}
							})));
					getStage().addActor(p22);
					p2 = new Tren(48, 71, true);
					p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
							480 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
					p2.setAnimation(Assets.anim_p2, true, true);
					p2.addAction(Actions.sequence(Actions.delay(0.4f),
							Actions.moveTo(250 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
									410 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 2.3F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
									p2.addAction(Actions.sequence(
											Actions.parallel(Actions.moveTo(320 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
													400 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 0.7f),
													Actions.scaleTo(0.95f, 0.95f, 0.6f)),
											Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2,
													390 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 4.9f)));

								}
							})));
					getStage().addActor(p2);
					getStage().addActor(encide2);
					getStage().addActor(enci1iz);
					getStage().addActor(girasoles);
					// Tracer that closes the cycle: 17 s to 300,300, so at a ratio of 1 it reaches
					// megaraya after about 14.3 s and wave A plays again.
					run = new EmptyAbstractActor(50, 50, true);
					run.setTextureRegion(Assets.img_negro, false);
					run.setPosition(0, -1300);
					run.addAction(Actions.moveTo(300, 300, 17f));
					getStage().addActor(run);
				}
			})));

		}

		// The shooter's pose follows bala. These are separate ifs, not part of the chain below, so
		// they are tested every frame whether or not a hit or landing is also handled on it; since
		// bala is parked far away after each resolved shot, they only match while a live bala is
		// on the stage.
		if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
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

		// Obstacle miss: one bullet spent, the shot sound started twice, the sight removed, bala
		// parked again so the branch can't repeat on the next frame, a dust puff at the sight that
		// drifts 10 up over 1.5 s, and one more miss.
		if (CollisionDetector.getActorsCollisionFromRectangles(enci01iz, bala)) {
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			// mira.remove only takes the sight off the stage; its position is unchanged, so the
			// dust can still be placed from it.
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci011iz, bala)) {
			// Same miss handling as for enci01iz; this box is tested right after it, still ahead
			// of every bird.
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;

		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
			// Bird hit: spend a bullet, remove the bird and the sight, park bala, spawn the
			// falling body at the bird's last position, put girasoles back in front of it, add 1
			// to the score and the wave's hit count, arm the combo check, and park the bird field
			// so the branch can't match again.
			balas.balas -= 1;
			p1.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(45, 55, true);
			plumasiz.setY(p1.getY() - 5);
			plumasiz.setX(p1.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 4.1f)));
			getStage().addActor(plumasiz);
			// Falls 15 below and 60 right in 0.7 s, then 400 down and 250 right over 3.9 s, which
			// takes it through linea at y=160, where it is removed.
			cae1 = new EmptyAbstractActor(40, 49, true);
			cae1.setY(p1.getY());
			cae1.setX(p1.getX());
			cae1.setAnimation(Assets.anim_cae1, true, false);
			cae1.addAction(Actions.sequence(Actions.moveBy(60, -15, 0.7f), Actions.moveBy(250, -400, 3.9f)));
			getStage().addActor(cae1);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p1 = new Tren(0, 0, false);
			p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
			// Same hit handling as p1, without feathers. The body first rises 30 and then 10
			// before the long fall 400 down and 180 left.
			balas.balas -= 1;
			p1iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			cae1iz = new EmptyAbstractActor(47, 51, true);
			cae1iz.setY(p1iz.getY() + 5);
			cae1iz.setX(p1iz.getX() - 9);
			cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
			cae1iz.addAction(
					Actions.sequence(Actions.moveBy(-20, 30, 1f), Actions.moveBy(-20, 10, 0.7f), Actions.moveBy(-180, -400, 2.3f)));
			getStage().addActor(cae1iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p1iz = new Tren(0, 0, false);
			p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(encide02, bala)) {
			// Obstacle miss, same as enci01iz; tested after p1 and p1iz, so those two birds win
			// over this box.
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(encide022, bala)) {
			// Obstacle miss, same as enci01iz.
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(encide023, bala)) {
			// Obstacle miss, same as enci01iz.
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
			// A hit on p2 also takes down its partner p22: p33 is launched from p22's position and
			// flies off right. Its moveBy offsets subtract half of p33's own size, so at a ratio
			// of 1 the first step is 80-24.5=55.5 right and 35-30.5=4.5 up.
			balas.balas -= 1;
			p2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p22.remove();
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			p33 = new Tren(49, 61, true);
			p33.setY(p22.getY());
			p33.setX(p22.getX());
			p33.setAnimation(Assets.anim_p22, true, true);
			p33.setAnimationMomentary(Assets.anim_p10, true, Assets.anim_p101, true, false);
			p33.addAction(Actions.sequence(Actions.moveBy(80 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.3f),
					Actions.moveBy(120 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 1.3f),
					Actions.parallel(Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 11f),
							Actions.scaleTo(0.85f, 0.85f, 1.8f))));
			getStage().addActor(p33);
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2.getY());
			plumasiz.setX(p2.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae2 = new EmptyAbstractActor(40, 51, true);
			cae2.setY(p2.getY() + 10);
			cae2.setX(p2.getX() + 8);
			cae2.setAnimation(Assets.anim_cae2, true, false);
			cae2.addAction(Actions.sequence(Actions.moveBy(25, -5, .5f), Actions.moveBy(300, -400, 4.9f)));
			getStage().addActor(cae2);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			// Both fields of the pair are parked far from the scene so neither branch can match
			// again.
			p22 = new Tren(0, 0, false);
			p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					51300 * AppSettings.getWorldPositionYRatio());
			p2 = new Tren(0, 0, false);
			p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					59300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
			// Hit on p22: p2 is removed as well, and p33 (47x71) starts from p2's position. Its
			// first step at a ratio of 1 is 130-23.5=106.5 right and 60-35.5=24.5 up, tilted 12
			// degrees and then 3, before a 9 s flight right.
			balas.balas -= 1;
			p22.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			p2.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			p33 = new Tren(47, 71, true);
			p33.setY(p2.getY());
			p33.setX(p2.getX());
			p33.setAnimation(Assets.anim_p22, true, true);
			p33.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
			p33.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(130 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 60 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 0.5f), Actions.rotateTo(12, 0)), Actions.rotateTo(3, 0),
					Actions.moveBy(2000 * AppSettings.getWorldPositionXRatio() - p33.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - p33.getHeight() / 2, 9f)));
			getStage().addActor(p33);
			cae22 = new EmptyAbstractActor(40, 40, true);
			cae22.setY(p22.getY() + 10);
			cae22.setX(p22.getX() + 8);
			cae22.setAnimation(Assets.anim_cae22, true, true);
			cae22.addAction(
					Actions.sequence(Actions.moveBy(50, -5, 0.7f), Actions.moveBy(100, -400, 3.9f)));
			getStage().addActor(cae22);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2 = new Tren(0, 0, false);
			p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
			p22 = new Tren(0, 0, false);
			p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
			// Mirror of the p2 case: both of the pair are removed, a falling body drops from p2iz,
			// and p33iz is launched left from p22iz's position. Feathers are placed 47 scaled
			// units up, less half of p2iz's height.
			balas.balas -= 1;
			p2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			p22iz.remove();
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p2iz.getY() + 47 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
			plumasiz.setX(p2iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae2iz = new EmptyAbstractActor(40, 40, true);
			cae2iz.setY(p2iz.getY());
			cae2iz.setX(p2iz.getX());
			cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
			cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
			cae2iz.addAction(
					Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-200, -400, 3.9f)));
			getStage().addActor(cae2iz);
			p33iz = new Tren(49, 61, true);
			p33iz.setY(p22iz.getY());
			p33iz.setX(p22iz.getX());
			p33iz.setAnimation(Assets.anim_p22, true, true);
			p33iz.setAnimationMomentary(Assets.anim_p9iz, true, Assets.anim_p91iz, true, false);
			p33iz.addAction(Actions.sequence(Actions.moveBy(-30 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 35 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 0.3f),
					Actions.moveBy(-120 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 1.5f),
					Actions.parallel(Actions.moveBy(-2000 * AppSettings.getWorldPositionXRatio() - p33iz.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - p33iz.getHeight() / 2, 11f),
							Actions.scaleTo(0.85f, 0.85f, 1.8f))));
			getStage().addActor(p33iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p2iz = new Tren(0, 0, false);
			p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
			p22iz = new Tren(0, 0, false);
			p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
			// Only p22iz is removed; its partner p2iz keeps flying and can still be hit for
			// another point.
			balas.balas -= 1;
			p22iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(55, 60, true);
			plumasiz.setY(p22iz.getY());
			plumasiz.setX(p22iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae22iz = new EmptyAbstractActor(37, 42, true);
			cae22iz.setY(p22iz.getY());
			cae22iz.setX(p22iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(
					Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-300, -400, 3.9f)));
			getStage().addActor(cae22iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p22iz = new Tren(0, 0, false);
			p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
			// Hit on p3iz: the body rises 10 while moving 40 left, then falls 400 and moves 300
			// left.
			balas.balas -= 1;
			p3iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			cae3iz = new EmptyAbstractActor(40, 46, true);
			cae3iz.setY(p3iz.getY() + 5);
			cae3iz.setX(p3iz.getX() + 7);
			cae3iz.setAnimation(Assets.anim_cae3, true, true);
			cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
			cae3iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f),
					Actions.moveBy(-300, -400, 3.7F)));
			getStage().addActor(cae3iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3iz = new Tren(0, 0, false);
			p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
			// Hit on p3: the 74x53 body starts 19 left and 10 above the bird, so it covers the
			// wider wing pose.
			balas.balas -= 1;
			p3.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			cae3 = new EmptyAbstractActor(74, 53, true);
			cae3.setY(p3.getY() + 10);
			cae3.setX(p3.getX() - 19);
			cae3.setAnimation(Assets.anim_cae3, true, true);
			cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
			cae3.addAction(Actions.sequence(Actions.moveBy(20, -10, 0.8f),
					Actions.moveBy(300, -400, 2.7F)));
			getStage().addActor(cae3);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p3 = new Tren(0, 0, false);
			p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
			// p33 is the partner launched by a p2 or p22 hit, and it is testable too, so one pair
			// can score twice.
			balas.balas -= 1;
			p33.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(57, 62, true);
			plumasiz.setY(p33.getY());
			plumasiz.setX(p33.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae33 = new EmptyAbstractActor(40, 51, true);
			cae33.setY(p33.getY() + 10);
			cae33.setX(p33.getX() + 8);
			cae33.setAnimation(Assets.anim_cae2, true, false);
			cae33.addAction(
					Actions.sequence(Actions.moveBy(25, -5, .5f), Actions.moveBy(300, -400, 4.9f)));
			getStage().addActor(cae33);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p33 = new Tren(0, 0, false);
			p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
			// p33iz is likewise testable after it is launched by a p2iz hit or by wave C or G.
			balas.balas -= 1;
			p33iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(55, 60, true);
			plumasiz.setY(p33iz.getY());
			plumasiz.setX(p33iz.getX());
			plumasiz.setAnimation(Assets.anim_plumasde, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae22iz = new EmptyAbstractActor(37, 42, true);
			cae22iz.setY(p33iz.getY());
			cae22iz.setX(p33iz.getX());
			cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
			cae22iz.addAction(
					Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-300, -400, 3.9f)));
			getStage().addActor(cae22iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p33iz = new Tren(0, 0, false);
			p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(enci04cen, bala)) {
			// Obstacle miss, same as enci01iz. It is tested after the p3 and p33 birds but ahead
			// of p4 and the rest.
			balas.balas -= 1;
			disparo.play(1);
			disparo.play(1);
			mira.remove();
			bala.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			polvo = new EmptyAbstractActor(60, 65, true);
			polvo.setAnimation(Assets.anim_polvo, true, false);
			polvo.setY(mira.getY() + 0 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
			polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
			polvo.addAction(Actions.moveBy(1, 10, 1.5f));
			getStage().addActor(polvo);
			fallos.falladas += 1;
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
			// Hit on p4: feathers drift left, and the body rises 10 before falling 500 and moving
			// 100 right.
			balas.balas -= 1;
			p4.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(55, 49, true);
			plumasiz.setY(p4.getY());
			plumasiz.setX(p4.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae4 = new EmptyAbstractActor(59, 53, true);
			cae4.setY(p4.getY() + 4);
			cae4.setX(p4.getX());
			cae4.setAnimation(Assets.anim_cae4, true, false);
			cae4.addAction(Actions.sequence(Actions.moveBy(10, 10, .7f), Actions.moveBy(100, -500, 3.5F)));
			getStage().addActor(cae4);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4 = new Tren(0, 0, false);
			p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
			// Hit on p4iz: feathers sit 18 right and 10 above the bird and drift right; the body
			// falls 400 and moves 350 left.
			balas.balas -= 1;
			p4iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(48, 41, true);
			plumasiz.setY(p4iz.getY() + 10);
			plumasiz.setX(p4iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae4iz = new EmptyAbstractActor(59, 62, true);
			cae4iz.setY(p4iz.getY() + 4);
			cae4iz.setX(p4iz.getX() - 4);
			cae4iz.setAnimation(Assets.anim_cae4iz, true, true);
			cae4iz.setAnimationMomentary(Assets.anim_cae4iz, true, Assets.anim_cae41iz, true, false);

			cae4iz.addAction(
					Actions.sequence(Actions.moveBy(-10, -10, .7f), Actions.moveBy(-350, -400, 3f)));
			getStage().addActor(cae4iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p4iz = new Tren(0, 0, false);
			p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
			// Hit on p5: uses the plumas field instead of plumasiz, and the body falls 500 while
			// moving 150 right.
			balas.balas -= 1;
			p5.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(45, 50, true);
			plumas.setY(p5.getY());
			plumas.setX(p5.getX());
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.addAction(Actions.sequence(Actions.moveBy(-10, -5, 0.5f), Actions.moveBy(-20, 5, 4.1F)));
			getStage().addActor(plumas);
			cae5 = new EmptyAbstractActor(54, 48, true);
			cae5.setY(p5.getY() + 5);
			cae5.setX(p5.getX() + 8);
			cae5.setAnimation(Assets.anim_cae5, true, false);
			cae5.addAction(Actions.sequence(Actions.moveBy(9, -5, .7f), Actions.moveBy(150, -500, 3.7F)));
			getStage().addActor(cae5);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5 = new Tren(0, 0, false);
			p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5bis, bala)) {
			// p5bis doesn't fall: it becomes p5 on an impact animation and keeps flying to
			// 1500,650 over 14.5 s, so the same bird can be hit again through the p5 branch for a
			// further point. encide2 and enci4cen are put back over it instead of girasoles, with
			// the feathers added last on top.
			balas.balas -= 1;
			p5bis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			encide2.remove();
			enci4cen.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(40, 45, true);
			plumas.setY(p5bis.getY() + 10 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
			plumas.setX(p5bis.getX() + 30 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
			plumas.setAnimation(Assets.anim_plumas, true, false);
			plumas.addAction(Actions.sequence(Actions.rotateTo(40, 0), Actions.moveBy(-10, -5, 0.5f), Actions.moveBy(-20, 5, 4.1F)));
			p5 = new Tren(54, 54, true);
			p5.setY(p5bis.getY());
			p5.setX(p5bis.getX());
			p5.setAnimation(Assets.anim_p53iz, true, true);
			p5.setAnimationMomentary(Assets.anim_impac1, true, Assets.anim_impac11, true, false);
			p5.addAction(Actions.sequence(Actions.moveBy(40 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.9f), Actions.parallel(Actions.moveBy(40
					* AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 70 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.9f), Actions.scaleTo(1.05f, 1.05f, 0.9f)), Actions.moveBy(60
					* AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 30 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
						@Override
						public void run() {
							p5.setAnimationMomentary(Assets.anim_impac12, true, Assets.anim_impac13, true, false);
							p5.addAction(Actions.sequence(Actions.moveBy(60 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 40 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 0.6f), Actions.moveTo(1500 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 650
									* AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 14.5f)));
						}
					})));
			getStage().addActor(p5);
			getStage().addActor(encide2);
			getStage().addActor(enci4cen);
			getStage().addActor(plumas);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5bis = new Tren(0, 0, false);
			p5bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
			// Hit on p5iz: feathers drift right; the body falls 500 and moves 350 left over 5.1 s.
			balas.balas -= 1;
			p5iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(47, 40, true);
			plumasiz.setY(p5iz.getY() + 5);
			plumasiz.setX(p5iz.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae5iz = new EmptyAbstractActor(49, 47, true);
			cae5iz.setY(p5iz.getY());
			cae5iz.setX(p5iz.getX());
			cae5iz.setAnimation(Assets.anim_cae5iz, true, true);
			cae5iz.setAnimationMomentary(Assets.anim_cae5iz, true, Assets.anim_cae51iz, true, false);

			cae5iz.addAction(Actions.sequence(Actions.moveBy(-40, -5, 0.7f), Actions.moveBy(-350, -500, 5.1f)));
			getStage().addActor(cae5iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5iz = new Tren(0, 0, false);
			p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p5izbis, bala)) {
			// Like p5bis: p5izbis becomes the still-flying p5iz, which heads 1500 scaled units
			// left and stays testable through the p5iz branch, and the feathers are tilted -50
			// degrees.
			balas.balas -= 1;
			p5izbis.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			encide2.remove();
			enci4cen.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumas = new EmptyAbstractActor(40, 45, true);
			plumas.setY(p5izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
			plumas.setX(p5izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
			plumas.setAnimation(Assets.anim_plumasde, true, false);
			plumas.addAction(Actions.sequence(Actions.rotateTo(-50, 0), Actions.moveBy(10, 0, 1.2f), Actions.moveBy(-10, 5, 3.1F)));
			p5iz = new Tren(39, 49, true);
			p5iz.setY(p5izbis.getY());
			p5iz.setX(p5izbis.getX());
			p5iz.setAnimation(Assets.anim_p53iz, true, true);
			p5iz.setAnimationMomentary(Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
			p5iz.addAction(Actions.sequence(Actions.moveBy(-40 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 50 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.9f),
					Actions.moveBy(-1500 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, -120 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 7.9f)));
			getStage().addActor(p5iz);
			getStage().addActor(encide2);
			getStage().addActor(enci4cen);
			getStage().addActor(plumas);

			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p5izbis = new Tren(0, 0, false);
			p5izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
			// Hit on p6: the body falls 500 and moves 350 right over 5.5 s.
			balas.balas -= 1;
			p6.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6.getY() + 5);
			plumasiz.setX(p6.getX());
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae6 = new EmptyAbstractActor(49, 45, true);
			cae6.setY(p6.getY() + 4);
			cae6.setX(p6.getX() - 4);
			cae6.setAnimation(Assets.anim_cae6iz, true, true);
			cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
			cae6.addAction(Actions.sequence(Actions.moveBy(40, -5, .7f), Actions.moveBy(350, -500, 5.5F)));
			getStage().addActor(cae6);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6 = new Tren(0, 0, false);
			p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
			// Hit on p6iz: a 68x64 body falls 500 and moves 100 left.
			balas.balas -= 1;
			p6iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			plumasiz = new EmptyAbstractActor(51, 44, true);
			plumasiz.setY(p6iz.getY() + 10);
			plumasiz.setX(p6iz.getX() + 18);
			plumasiz.setAnimation(Assets.anim_plumas, true, false);
			plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
			getStage().addActor(plumasiz);
			cae6iz = new EmptyAbstractActor(68, 64, true);
			cae6iz.setY(p6iz.getY() + 4);
			cae6iz.setX(p6iz.getX() - 4);
			cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
			cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
			cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5, .9f), Actions.moveBy(-100, -500, 3.5F)));
			getStage().addActor(cae6iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			p6iz = new Tren(0, 0, false);
			p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
			// Hit on pfren: the body rises 3, then falls 500 and moves 250 right.
			balas.balas -= 1;
			pfren.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caef = new EmptyAbstractActor(47, 47, true);
			caef.setY(pfren.getY() + 3);
			caef.setX(pfren.getX() + 7);
			caef.setAnimation(Assets.anim_caefren, true, false);
			caef.addAction(Actions.sequence(Actions.moveBy(10, 3, 0.7f), Actions.moveBy(250, -500, 4.1F)));
			getStage().addActor(caef);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren = new Tren(0, 0, false);
			pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
			// Hit on pfreniz: a 71x71 body rises 15, then falls 500 and moves 100 left over 4.7 s.
			balas.balas -= 1;
			pfreniz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caefiz = new EmptyAbstractActor(71, 71, true);
			caefiz.setY(pfreniz.getY() + 5);
			caefiz.setX(pfreniz.getX() - 8);
			caefiz.setAnimation(Assets.anim_caefreniz, true, true);
			caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
			caefiz.addAction(Actions.sequence(Actions.moveBy(-9, 15, 0.7f), Actions.moveBy(-100, -500, 4.7F)));
			getStage().addActor(caefiz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfreniz = new Tren(0, 0, false);
			pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
			// Hit on pcu2: caecu2 falls toward linea2, not linea, and becomes the mucu2 landing
			// pose there.
			balas.balas -= 1;
			pcu2.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caecu2 = new EmptyAbstractActor(42, 35, true);
			caecu2.setY(pcu2.getY() + 5);
			caecu2.setX(pcu2.getX() + 5);
			caecu2.setAnimation(Assets.anim_caecu2, true, false);
			caecu2.addAction(Actions.sequence(Actions.moveBy(-10, -3, 0.5f), Actions.moveBy(150, -500F, 4.1F)));
			getStage().addActor(caecu2);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2 = new Tren(0, 0, false);
			pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
			// Hit on pfren2iz: the body shrinks to 0.8x while falling, which makes its box smaller
			// by the time it reaches linea.
			balas.balas -= 1;
			pfren2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caef2iz = new EmptyAbstractActor(69, 67, true);
			caef2iz.setY(pfren2iz.getY());
			caef2iz.setX(pfren2iz.getX() - 4);
			caef2iz.setAnimation(Assets.anim_caefren, true, true);
			caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
			caef2iz.addAction(Actions.sequence(Actions.moveBy(3, 3, 0.9f), Actions.parallel(Actions.moveBy(-100, -500, 4.2F), Actions.scaleTo(0.8f, 0.8f, 3.5f))));
			getStage().addActor(caef2iz);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pfren2iz = new Tren(0, 0, false);
			pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
			// Hit on pcu: caecu falls toward linea2 and becomes mucu.
			balas.balas -= 1;
			pcu.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			girasoles.remove();
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caecu = new EmptyAbstractActor(55, 50, true);
			caecu.setY(pcu.getY() + 5);
			caecu.setX(pcu.getX() + 5);
			caecu.setAnimation(Assets.anim_caecu, true, false);
			caecu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(150, -500, 4.1F)));
			getStage().addActor(caecu);
			getStage().addActor(girasoles);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu = new Tren(0, 0, false);
			pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
			// Hit on pcuiz: girasoles is not taken off and put back in this branch, unlike most
			// hits.
			balas.balas -= 1;
			pcuiz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caecuiz = new EmptyAbstractActor(42, 35, true);
			caecuiz.setY(pcuiz.getY() + 5);
			caecuiz.setX(pcuiz.getX() + 5);
			caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
			caecuiz.addAction(Actions.sequence(Actions.moveBy(-10, 3, 0.5f), Actions.moveBy(-150, -500F, 4.1F)));
			getStage().addActor(caecuiz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcuiz = new Tren(0, 0, false);
			pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
			// Hit on pcu2iz: girasoles is not re-stacked here either; the body falls toward
			// linea2.
			balas.balas -= 1;
			pcu2iz.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			caecu2iz = new EmptyAbstractActor(49, 44, true);
			caecu2iz.setY(pcu2iz.getY());
			caecu2iz.setX(pcu2iz.getX() + 3);
			caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
			caecu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 7, 0.6f), Actions.moveBy(-150, -500F, 4.9F)));
			getStage().addActor(caecu2iz);
			puntuacion.puntos += 1;
			mega.puntos += 1;
			suma.fase = 1;
			pcu2iz = new Tren(0, 0, false);
			pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
					5300 * AppSettings.getWorldPositionYRatio());
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {

			// Debris landing: the first cae* or caef* body found on linea is removed with a thud
			// and swapped for a 2x2 off-stage actor, so this branch can't match it again. These
			// branches come after every bird hit in the chain, so a landing waits whenever a shot
			// is resolved on the same frame.
			cae1.remove();
			golpe.play(1);
			cae1.setTextureRegion(Assets.img_negro, false);
			cae1 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
			// Same landing handling for cae1iz.
			cae1iz.remove();
			golpe.play(1);
			cae1iz.setTextureRegion(Assets.img_negro, false);
			cae1iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
			cae2iz.remove();
			golpe.play(1);
			cae2iz.setTextureRegion(Assets.img_negro, false);
			cae2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
			cae22iz.remove();
			golpe.play(1);
			cae22iz.setTextureRegion(Assets.img_negro, false);
			cae22iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
			cae2.remove();
			golpe.play(1);
			cae2.setTextureRegion(Assets.img_negro, false);
			cae2 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {

			cae22.remove();
			golpe.play(1);
			cae22.setTextureRegion(Assets.img_negro, false);
			cae22 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {

			cae3.remove();
			golpe.play(1);
			cae3.setTextureRegion(Assets.img_negro, false);
			cae3 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
			cae3iz.remove();
			golpe.play(1);
			cae3iz.setTextureRegion(Assets.img_negro, false);
			cae3iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
			cae33.remove();
			golpe.play(1);
			cae33.setTextureRegion(Assets.img_negro, false);
			cae33 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
			cae5.remove();
			golpe.play(1);
			cae5.setTextureRegion(Assets.img_negro, false);
			cae5 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
			caefiz.remove();
			golpe.play(1);
			caefiz.setTextureRegion(Assets.img_negro, false);
			caefiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
			cae4.remove();
			golpe.play(1);
			cae4.setTextureRegion(Assets.img_negro, false);
			cae4 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
			cae4iz.remove();
			golpe.play(1);
			cae4iz.setTextureRegion(Assets.img_negro, false);
			cae4iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
			cae5iz.remove();
			golpe.play(1);
			cae5iz.setTextureRegion(Assets.img_negro, false);
			cae5iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
			caef2iz.remove();
			golpe.play(1);
			caef2iz.setTextureRegion(Assets.img_negro, false);
			caef2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
			cae6.remove();
			golpe.play(1);
			cae6.setTextureRegion(Assets.img_negro, false);
			cae6 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
			cae6iz.remove();
			golpe.play(1);
			cae6iz.setTextureRegion(Assets.img_negro, false);
			cae6iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
			caef.remove();
			golpe.play(1);
			caef.setTextureRegion(Assets.img_negro, false);
			caef = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
			// A body on linea2 is turned into the mucu landing pose, which shifts 10 right and up
			// 5, then down 9, within 1 s; every wave start removes it.
			caecu.remove();
			golpe.play(1);
			mucu = new EmptyAbstractActor(45, 45, true);
			mucu.setY(caecu.getY());
			mucu.setX(caecu.getX());
			mucu.setAnimation(Assets.anim_mu5iz, true, false);
			mucu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5F)));
			getStage().addActor(mucu);
			caecu.setTextureRegion(Assets.img_negro, false);
			caecu = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
			// Same as caecu but with the 43x36 mufren pose, sliding 35 right.
			caecu2.remove();
			golpe.play(1);
			mucu2 = new EmptyAbstractActor(43, 36, true);
			mucu2.setY(caecu2.getY());
			mucu2.setX(caecu2.getX());
			mucu2.setAnimation(Assets.anim_mufren, true, false);
			mucu2.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7F)));
			getStage().addActor(mucu2);
			caecu2.setTextureRegion(Assets.img_negro, false);
			caecu2 = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
			// Same landing for caecuiz, with the mufren pose shrinking to 0.85x.
			caecuiz.remove();
			golpe.play(1);
			mucuiz = new EmptyAbstractActor(41, 31, true);
			mucuiz.setY(caecuiz.getY());
			mucuiz.setX(caecuiz.getX());
			mucuiz.setAnimation(Assets.anim_mufren, true, false);
			mucuiz.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.parallel(Actions.moveBy(10, 9, 0.7F), Actions.scaleTo(0.85f, 0.85f, 0.7f))));
			getStage().addActor(mucuiz);
			caecuiz.setTextureRegion(Assets.img_negro, false);
			caecuiz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
			// Same landing for caecu2iz, with the mu5iz pose shrinking to 0.85x.
			caecu2iz.remove();
			golpe.play(1);
			mucu2iz = new EmptyAbstractActor(43, 43, true);
			mucu2iz.setY(caecu2iz.getY());
			mucu2iz.setX(caecu2iz.getX());
			mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
			mucu2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(10, 5, 0.5f), Actions.scaleTo(0.85f, 0.85f, 0.7f)), Actions.moveBy(10, -9, 0.5F)));
			getStage().addActor(mucu2iz);
			caecu2iz.setTextureRegion(Assets.img_negro, false);
			caecu2iz = new EmptyAbstractActor(2, 2, false);
		} else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
			// Plain miss, last in the chain. bala is always spawned inside the sight: at a ratio
			// of 1 it spans 22.5..27.5 within the sight's 0..45 box, so a shot that matched
			// nothing earlier ends here. It spends a bullet, clears any earlier dust, leaves the
			// mirota mark where the sight was and adds one miss.
			balas.balas -= 1;
			polvo.remove();
			mira.remove();
			bala.remove();
			disparo.play(1);
			bala = new Tren(0, 0, false);
			bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
					9790 * AppSettings.getWorldPositionYRatio());
			mirota = new Tren(45, 45, true);
			mirota.setAnimation(Assets.anim_mirota, true, false);
			mirota.setY(mira.getY());
			mirota.setX(mira.getX());
			getStage().addActor(mirota);
			fallos.falladas += 1;

			// The offer is built only when the platform reports a loaded video and video.video is
			// still 0. The previous button is removed first, so at most one offer is on the stage;
			// the touch-up check adds it once misses reach 2.
			if (googleServices.hasVideoLoaded()) {
				publi.remove();

				if (video.video == 0) {
					publi = new EmptyAbstractActor(130, 110, true);
					publi.setTextureRegion(Assets.img_publi, true);
					publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2,
							115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
					// Tapping the offer starts the rewarded video, sets fase to 0 so no shot can
					// fire meanwhile, marks the offer as used, and parks bala and mira; the reward
					// itself arrives later through onRewardedEvent.
					publi.addListener(new ActorGestureListener() {
						@Override
						public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
							super.touchDown(event, x, y, pointer, button);
							googleServices.showRewardedVideoAd();
							fase.fase = 0;
							video.video = 1;
							publi.remove();
							publi.setTextureRegion(Assets.img_negro, false);
							publi = new EmptyAbstractActor(0, 0, false);
							mira.remove();
							bala.remove();
							bala = new Tren(0, 0, false);
							bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
									9790 * AppSettings.getWorldPositionYRatio());
							mira = new Tren(0, 0, false);
							mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
									5300 * AppSettings.getWorldPositionYRatio());
							// 0.2 s later, on negro, aiming reopens with a new sight at 450,260,
							// unless no bullets are left; in that case the sight is parked again
							// until a reload builds a new one.
							negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
								@Override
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
									if (balas.balas == 0) {
										mira.remove();
										mira = new Tren(0, 0, false);
										mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
												-15300 * AppSettings.getWorldPositionYRatio());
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
     * Builds the three cartridge buttons and the bottom strip zona0, but adds none of them:
     * cartridges are added by the post-shot step according to balas, and zona0 by the intro. Each
     * cartridge tap sets fase to 2, parks the sight, plays a reload sound and animation, and after
     * a delay adds bullets and restores the sight with fase 1.
     */
    @Override
    public void setUpInfoPanel() {


        // One-shell cartridge, offered when exactly 2 bullets are left. Its tap removes all three
        // cartridges and, 1.3 s later, adds 1, back to 3.
        cartucho = new EmptyAbstractActor(130f, 140f, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600f * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                fase.fase = 2;
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();
                cargar.play();
                // the sight is parked far off-screen while reloading
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // If an ending started during the 1.3 s reload, nothing more happens: no
                        // bullet, no sight, and fase stays as the ending set it.
                        if (terminado) return;
                        balas.balas +=1;
                        fase.fase = 1;
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        // The shooter returns to idle only once the new sight is on the stage.
                        tirador.setAnimationMomentary(Assets.anim_para2, true,Assets.anim_para2,true,false);
                    }
                })));

            }
        });

        // Two-shell cartridge, offered when 1 bullet is left; it adds 2 after 2.1 s, again
        // reaching 3. It shares its position with cartucho3, and its tap removes only itself and
        // cartucho.
        cartucho2 = new EmptyAbstractActor(130f, 140f, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740f * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);


                fase.fase = 2;
                mira.remove();
                cartucho2.remove();
                cartucho.remove();
                cargar2.play();
                // The two-shell reload starts both reload sounds together.
                cargar.play();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare22,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (terminado) return;
                        balas.balas +=2;
                        fase.fase = 1;
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                        getStage().addActor(mira);
                        tirador.setAnimationMomentary(Assets.anim_para2, true,Assets.anim_para2,true,false);
                    }
                })));

            }
        });

        // Three-shell cartridge, offered when no bullets are left. It works in two steps: bullets
        // after 1.9 s, then the sight after a further 1.1 s, so aiming reopens 3.0 s after the
        // tap.
        cartucho3 = new EmptyAbstractActor(130f, 140f, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(740f * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120f * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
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
                mira = new Tren(0f, 0f, false);
                mira.setPosition(57300f * AppSettings.getWorldPositionXRatio(), -15300f * AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true,Assets.anim_cargare3,true,false);
                tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        balas.balas +=3;
                        tirador.setAnimationMomentary(Assets.anim_cargare1, true,Assets.anim_para2,true,false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (terminado) return;
                                fase.fase = 1;
                                mira = new Tren(45f, 45f, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                // This reload puts the sight at 475,205, 20 lower than the one-
                                // and two-shell reloads.
                                mira.setPosition(475f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                            }
                        })));
                    }
                })));

            }
        });


        // A 1300x190 strip along the bottom edge. Its listener runs before the stage-wide listener
        // sees the same touch, because the event reaches zona0 first and then bubbles up to the
        // stage root, where setUpTouchListeners attaches its listener.
        zona0 = new EmptyAbstractActor(1300f, 190f, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0f * AppSettings.getWorldPositionXRatio() / 2, 0f * AppSettings.getWorldPositionYRatio() / 2);
        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only taps made while aiming is open and at least one bullet is left do anything
                // here; the touch still travels on to the stage listener either way.
                if (fase.fase != 1 || balas.balas <= 0) return;




                // Plays the anim_tira0 pose, swaps the sight for an empty Tren parked far away
                // and, 0.02 s later, puts a fresh sight back at 475,225 through a delayed action
                // on negro.
                tirador.setAnimationMomentary(Assets.anim_tira0, true,Assets.anim_para2,true,false);
                mira.remove();
                mira = new Tren(0f, 0f, false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300* AppSettings.getWorldPositionYRatio());
                negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        mira = new Tren(45f, 45f, true);
                        mira.setAnimation(Assets.anim_mira, true, true);
                        mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);

                        getStage().addActor(mira);

                    }
                })));
            }
        });
    }


    /**
     * One listener on the stage handles every touch. touchDown fires a shot when fase.fase is 1;
     * touchUp, on every release anywhere, schedules the ending check 1.2 s later on tirador.
     */
    private void setUpTouchListeners() {
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // fase goes to 2 at once so a second tap can't fire before this shot is resolved;
                // the post-shot step reopens it 0.8 s later.
                if (fase.fase==1) {
                    fase.fase = 2;

                    MoveTo(x, y, 0);
                    // The sight slides in 0.01 s to the tap point, nudged 6 right and 2 up
                    // (scaled) and centred on the tap. At a ratio of 1, a tap at 400,300 puts the
                    // 45x45 sight's corner at 383.5,279.5.
                    mira.addAction(Actions.moveTo(6*AppSettings.getWorldPositionXRatio() + x - mira.getWidth()/2,2*AppSettings.getWorldPositionYRatio() + y - mira.getHeight()/2,0.01f));
                    // 0.1 s after the tap, bala is built 25 units into the sight. For the tap
                    // above it lands at 383.5+25-2.5=406 and 279.5+25-2.5=302, so the shot strikes
                    // 6 right and 2 above the tap point.
                    mira.addAction(Actions.sequence(Actions.delay(0.1f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bala.remove();
                            bala=new Tren(5,5,true);
                            bala.setTextureRegion(Assets.img_negro,false);
                            bala.setY(mira.getY() + 25*AppSettings.getWorldPositionYRatio() - bala.getHeight()/2);
                            bala.setX(mira.getX() + 25*AppSettings.getWorldPositionXRatio() - bala.getWidth()/2);
                            getStage().addActor(bala);
                            fase.fase=2;
                        }
                    })));
                    // 0.8 s after the tap, unless an ending has started, aiming reopens, the sight
                    // is brought to the top of the stage, and the cartridge matching the bullets
                    // left is put on the stage.
                    tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (terminado) return;
                            fase.fase = 1;
                            mira.remove();
                            getStage().addActor(mira);

                            // With no bullets left the three-shell cartridge is offered, and the
                            // sight is parked at 300*191=57300 and -300*51=-15300 (scaled), the
                            // spot the reload taps also use, so only a reload brings it back.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(300 * 191 * AppSettings.getWorldPositionXRatio(), -300 * 51 * AppSettings.getWorldPositionYRatio());
                            }

                            // With 2 left the one-shell cartridge is offered; with 1 left, the
                            // two-shell one. Both top up to 3.
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // Combo bonus on the wave's hit count, paid once per arming of suma: 2
                            // hits +1, 3 hits +3, 4 hits +7, 5 hits +9, 6 hits +14 plus one miss
                            // forgiven and the burro sound. A third hit in a wave thus scores 1 in
                            // checkCollision plus 3 here, 4 in all. One hit or more than six add
                            // nothing extra.
                            if (suma.fase==1) {
                                if (mega.puntos==2) {puntuacion.puntos=puntuacion.puntos+1;  suma.fase=0;}
                                if (mega.puntos==3) {puntuacion.puntos=puntuacion.puntos+3;  suma.fase=0;}
                                if (mega.puntos==4) {puntuacion.puntos=puntuacion.puntos+7;  suma.fase=0;}
                                if (mega.puntos==5) {puntuacion.puntos=puntuacion.puntos+9;  suma.fase=0;}
                                if (mega.puntos==6) {puntuacion.puntos=puntuacion.puntos+14; suma.fase=0;
                                    burro.play(1f);fallos.falladas=fallos.falladas-1;}
                            }



                        }
                    })));




                }
            }

            // Runs on every release, not only after shots, so each touch queues its own delayed
            // check; terminado lets only the first check that meets a condition start an ending.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                    tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (terminado) return;

                           // At 2 or more misses the offer button is put on the stage. If no offer
                           // was built, publi is still the small off-stage actor from setUpActors,
                           // or the 0x0 one left after the offer was used.
                           if (fallos.falladas>=2) {
                               getStage().addActor(publi);
                            }
                            // Loss at 4 or more misses, tested before the win, so a check that
                            // meets both ends as a loss. It takes the cartridges, tracers and
                            // offer off the stage, closes input with fase 0, and removes negro so
                            // its pending wave timers stop advancing while the fade plays.
                            if (!terminado && fallos.falladas>=4) {
                                terminado = true;
                                cartucho.remove();
                                cartucho2.remove();
                                cartucho3.remove();
                                run.remove();
                                run2.remove();
                                publi.remove();
                                run3.remove();
                                run4.remove();
                                fase.fase=0;
                                mira.remove();
                                negro.remove();
                                // Parked at 57300,-15300 (scaled), the same spot the post-shot
                                // step uses when bullets run out.
                                mira = new Tren(0,0,false);
                                mira.setPosition(300*191*AppSettings.getWorldPositionXRatio(),-300*51*AppSettings.getWorldPositionYRatio());
                                // tirador is put back on top of the birds, and tapa and matapa are
                                // re-added over it so the shooter keeps the same foreground as
                                // before.
                                tirador.setAnimation(Assets.anim_para2,true,false);
                                getStage().addActor(tirador);
                                tapa.remove();
                                matapa.remove();
                                getStage().addActor(tapa);
                                getStage().addActor(matapa);
                                // A 1300x900 black actor that starts at alpha 0 and fades in over
                                // 1.5 s, covering the scene.
                                pantalla = new EmptyAbstractActor(1300, 900, true);
                                pantalla.setTextureRegion(Assets.img_negro, true);
                                pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                                pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Once the screen is black, the scenery fields are swapped
                                        // for 2x2 actors, so bird runnables still in flight that
                                        // re-add encide2, enci4cen, encifon or enci1iz add those
                                        // small actors instead of scenery over the black screen.
                                        encide2.remove();
                                        enci4cen.remove();
                                        encifon.remove();
                                        enci1iz.remove();
                                        enci1iz.setTextureRegion(Assets.img_negro,false);
                                        enci1iz=new EmptyAbstractActor(2,2,false);
                                        encifon.setTextureRegion(Assets.img_negro,false);
                                        encifon=new EmptyAbstractActor(2,2,false);

                                        enci4cen.setTextureRegion(Assets.img_negro,false);
                                        enci4cen=new EmptyAbstractActor(2,2,false);

                                        encide2.setTextureRegion(Assets.img_negro,false);
                                        encide2=new EmptyAbstractActor(2,2,false);


                                        // The loss message, score and miss count are added after
                                        // pantalla so they draw over the black screen.
                                        text = new Text(font, 0, 0, false);
                                        text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                        text.setText("No lo has conseguido");
                                        getStage().addActor(text);
                                        getStage().addActor(puntuacion);
                                        getStage().addActor(fallos);
                                        // negro returns on top and, after 2 s, fades in over 0.5
                                        // s; only then does the screen switch to
                                        // Pantalla_bienvenida, and this screen's fonts and sounds
                                        // are disposed.
                                        negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The menu screen receives the same googleServices
                                                // instance this level was given.
                                                getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                                }))));
                                getStage().addActor(pantalla);

                            }

                            // Win path. It is checked after the loss path and is skipped once
                            // either end sequence has started.
                            if (!terminado && puntuacion.puntos>=300) {
                                // Win: the same teardown of cartridges, tracers, offer and sight
                                // as the loss, but negro stays on the stage, the message is Nivel
                                // superado, and tirador is rebuilt smaller, 110x118 centred at
                                // 470,100, for its celebration animations.
                                terminado = true;
                                cartucho.remove();
                                cartucho2.remove();
                                cartucho3.remove();
                                run.remove();
                                run2.remove();
                                publi.remove();
                                run3.remove();
                                run4.remove();
                                fase.fase=0;
                                mira.remove();
                                mira = new Tren(0,0,false);
                                mira.setPosition(300*191*AppSettings.getWorldPositionXRatio(),-300*51*AppSettings.getWorldPositionYRatio());
                                text = new Text(font, 0, 0, false);
                                text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                text.setText("Nivel superado");
                                getStage().addActor(text);
                                tirador.remove();
                                tirador = new Tren(110, 118, true);
                                tirador.setAnimation(Assets.anim_para2, true, true);
                                tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                                tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
                                getStage().addActor(tirador);
                                // tapa and matapa are put back over the new shooter, here in the
                                // order matapa then tapa, so tapa ends up on top.
                                tapa.remove();
                                matapa.remove();
                                getStage().addActor(matapa);
                                getStage().addActor(tapa);
                            // 2.6 s into the celebration, 8 is stored under the tirapaloma key and
                            // flushed to storage before the 3 s wait and the 0.9 s fade that lead
                            // back to Pantalla_bienvenida.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);
                                    prefes.putLong("tirapaloma", 8);
                                    prefes.flush();
                                    negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            getGame().setScreen(new Pantalla_bienvenida(getGame(),"",googleServices));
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
                                    // negro is re-added on top so its fade covers everything,
                                    // including the new shooter.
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
     * Returns a new default BitmapFont and records it, so each counter owns its own font and
     * disposeFonts can free it later.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Frees font and font2 and every recorded counter font, then empties the list. Both endings
     * call it right after switching screens.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float duration) {
        return null;
    }


    /**
     * Reward for watching the video: two misses are taken away, whatever the type and amount. With
     * 3 misses the count drops to 1, below both the offer threshold of 2 and the loss threshold of
     * 4.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas=fallos.falladas-2;
    }

    /**
     * Nothing to do on load; hasVideoLoaded is queried at each plain miss instead.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Nothing to do on close; the video offer's own timer has already restored aiming 0.2 s after
     * its tap.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
