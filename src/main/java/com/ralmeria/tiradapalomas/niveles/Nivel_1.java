/*
 * Runs one level of a shooting game on a scene2d stage. The constructor builds every actor in a
 * fixed order, and a scripted opening on tirador loads three bullets and enables firing about 8.6
 * seconds in. After that, a touch moves the sight mira and drops a small bala actor under it. Each
 * render calls checkCollision, which resolves that bala against targets and obstacle zones, lands
 * falling actors on the ground lines, and starts a new target wave whenever run or run2 reaches
 * megaraya. The counters fase, balas, fallos, puntuacion, mega and suma are shared by render and
 * the touch handlers, and delayed actions on tirador and negro act as timers. A check 1.2 seconds
 * after each touch release ends the level at 160 points or 5 misses and switches to
 * Pantalla_bienvenida.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen of level 1. Builds the scene's actors, places them on the stage and starts
 * the timed sequence of the shooter; render also runs the collision check.
 *
 * Level screen. Every actor lives in a field, and a hit, landed or finished actor is swapped for a
 * parked placeholder rather than set to null. Every field therefore always refers to some actor,
 * and checkCollision can pass any of them to CollisionDetector.
 *
 * Level 1 screen. The information panel holds the three cartridge actors that
 * load ammunition, and the black zone actor that fires a shot and puts the
 * sight back, each with its touch handling and delayed animations.
 *
 * Level-one screen: touch handling that fires the shot, the win and loss checks,
 * and the video reward callbacks.
 */
public class Nivel_1 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * This field is read on crosshair misses, so it must be assigned before play starts.
     */
	//google
    public GoogleServices googleServices;
    /**
     * balas.balas drops by one for every shot resolved in the chain, hit or miss. The crosshair
     * restore checks it for zero.
     */
	// ------ Actores
    private BalasActor balas;
    /**
     * fallos.falladas counts misses. A shot into an obstacle zone or into open sky adds one, a
     * six-hit combo takes one away and a rewarded video takes two away. The touch-release check
     * stages the video offer once it is 3 or more and ends the level as lost once it is 5 or more.
     */
    private FallosActor fallos;
    /**
     * puntuacion.puntos is the level score: one point per target hit, plus the combo bonus paid by
     * the touch handler. Reaching 160 wins. On a loss it is re-staged so it draws above the black
     * cover.
     */
    private PuntuacionActor puntuacion;
    /**
     * marcador only carries the level number, set to 1 in setUpMenu. The opening sequence removes
     * it when the first three bullets are loaded.
     */
    private MarcadorActor marcador;
    /**
     * mega.puntos counts hits within the current wave. Every wave start resets it to 0, so the
     * combo bonus only rewards runs of hits inside one wave. This actor is never added to the
     * stage.
     */
    private PuntuacionActor mega;
    /**
     * fase.fase gates firing: 1 lets a touch fire, 2 means a shot or reload is under way, and 0
     * stops play during the video offer or the end of the level. suma.fase is used as a flag: 1
     * means a hit or a new wave has happened since the last bonus check, and 0 means the bonus for
     * the current mega count has been paid.
     */
    private FaseActor fase, suma;
    /**
     * video.video stays 0 until the player touches the video offer and then becomes 1. After that,
     * checkCollision no longer builds a new offer.
     */
    private VideoActor video;
	// fuente que se usa
    private BitmapFont font, font2;
	// texto para mostrar
    private Text text;
	//archivo con datos
    private Preferences prefes;
    /**
     * alpha is the zero-duration fade that hides negro during setup.
     */
    AlphaAction alpha, alpha2;
    /**
     * negro's action queue is used as the timer for delayed waves and the crosshair restore. The
     * muN fields hold landing effects, which every wave removes.
     */
	//Anuncios
    EmptyAbstractActor polvo,caef, cae1, cae2, cae3, cae4, cae5, cae6, run, negro, run2, tapa, plumas, caecuiz, caefiz, cartucho, cartucho2, cartucho3,enci02iz,enci022iz,cae22,muf,mufiz,muf2iz,mucu2iz,mucuiz,zona0, zona1, zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9,
            zona10, zona11, zona12, encina1,linea, linea2, publi, encina01,enci03de, enci033de, pantalla, matapa,cae3iz,cae33,mu1,mu2,mu3,mu22,mu33,mu3iz,cae5iz,cae6iz,mu5,mu6,mu5iz,mu6iz,encicen055,encicen05,enci5cen
            ,encifonde,mu4 ,plumasiz, caef2iz, cae2iz, caecu2iz,mu1iz,mu2iz,sol,sol2,megaraya,enci2iz,enci3de,cae1iz,encifoniz,tronco;
    /**
     * Only the names tested in the bullet chain of checkCollision can be shot. Every name starting
     * with p0 is an approach phase that is swapped for a shootable actor partway along its path.
     * The parked Tren(0,0,false) instances sit at coordinates in the thousands, outside every zone
     * and line used for collisions.
     */
    Tren p1, p2, p3, p4, p5, p6, p0fren, mira, mirota, tirador, p1iz, p2iz,p3iz,p6iz,pfreniz,pfren,p02iz,pcuiz, p0freniz,
            pfren2iz,pcuizbis,p02,pcu2iz,p0cuiz,p0fren2iz,p22,p33,bala,p02cuiz,p03iz,p04,p05,p06,p06iz;
    /**
     * disparo plays once per target hit and twice per obstacle hit. golpe plays on every landing.
     */
	// Music
    Sound chillido, burro, golpe, disparo, cargar,carga3, cargar2;
    // Set once the level has been won or lost, so the end sequence runs a single time.
    private boolean nivelTerminado;
    // Fonts created for the counters, released when the level ends.
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

    /**
     * Setup order matters. setUpScreenElements creates the fonts that setUpMenu needs for Text,
     * and setUpMenu creates the counters and zones. setUpInfoPanel creates zona0 and the
     * cartridges before setUpActors queues the opening steps that stage zona0 and read fase and
     * balas. googleServices is stored last; it is first read from render and touch callbacks,
     * which only run after construction.
     */
    public Nivel_1(Game game, String screenName, GoogleServices googleServices) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();

        setUpActors();
        setUpTouchListeners();
        this.googleServices = googleServices;
        // Registers this screen as the receiver of the video callbacks defined near the end of the
        // class.
        this.googleServices.setVideoEventListener(this);
    }


    // *************************************** SETUP *********************************************

    @Override
    public void setUpScreenElements() {

        // negro spans 1300 by 690 from the origin. It is staged before anything else, so every
        // later actor draws above it until an end sequence re-adds it on top.
        negro = new EmptyAbstractActor(1300,690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(0 * getWorldPositionXRatio(), 0 * getWorldPositionYRatio());
        // A zero-duration AlphaAction to 0 makes negro fully transparent on its first act. It can
        // cover the whole world without hiding anything until an end sequence fades it back in
        // with fadeIn.
        alpha = new AlphaAction();
        alpha.setAlpha(0);
        alpha.setDuration(0);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);


        // font and font2 load the same .fnt/.png pair as separate instances, so each keeps its own
        // scale (0.65 and 0.5 of the world size ratio). disposeFonts releases both.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);

        font.getData().setScale(0.65f * getWorldSizeRatio());
        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);

        font2.getData().setScale(0.5f * getWorldSizeRatio());

        // Whichever end sequence runs stops and disposes every sound loaded here, right after it
        // switches to the welcome screen.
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

        // The goal banner centred at (470, 515) stays up until the opening sequence removes it, at
        // the moment the first three bullets are loaded.
        text = new Text(font, 0, 0,false);
        text.setPosition(470 * getWorldPositionXRatio() - text.getWidth() / 2, 515 * getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 160Ptos");
        getStage().addActor(text);

        // megaraya is the wave trigger. checkCollision starts a wave when run or run2 overlaps it,
        // and with world ratios of 1 it covers x 100 to 1400 and y 100 to 950. The invisible
        // texture keeps it from showing even though it is staged.
        megaraya = new EmptyAbstractActor(1300,850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * getWorldPositionXRatio(), 100 * getWorldPositionYRatio());

        getStage().addActor(megaraya);

        // linea is the ground line at y 180. Falling actors are tested against it, apart from
        // caecuiz and caecu2iz, which use linea2, and meeting it turns the falling actor into a
        // landing effect.
        linea = new EmptyAbstractActor(1300,10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0 * getWorldPositionXRatio(), 180 * getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);


        // linea2 is centred with linea's height, which gives the same result because both are 10
        // high; its centre sits 30 units above linea's.
        linea2 = new EmptyAbstractActor(1300,10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        linea2.setPosition(0 * getWorldPositionXRatio(), 210 * getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);

        // The twelve zones split the field into regions. checkCollision tests the live bala
        // against each one and plays the matching anim_tira animation on tirador. zona1 to zona4
        // are only used by that rectangle test; zona5 to zona12 are also staged by the opening
        // sequence.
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
        // zona4, zona10 and zona12 are pinned to x 0 instead of being centred on a coordinate, so
        // they start at the left edge.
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

        // video is placed at unscaled (1650, 1490), beyond the 1300-wide area that negro and tapa
        // cover, and is never staged. Only its video field is used, as a flag.
        video = new VideoActor(counterFont());
        video.setPosition(1650, 1490);
        video.video = 0;


        // mega is not staged. Its counter is read only by the bonus check in the touch handler.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * getWorldPositionXRatio() - mega.getWidth() / 2, 200 * getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        // suma is not staged and sits at y 2540. It starts at 0, so no bonus check runs before the
        // first wave.
        suma = new FaseActor(counterFont());

        suma.setPosition(1110 * getWorldPositionXRatio() - suma.getWidth() / 2, 2540 * getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;


        // fase is staged but placed at y 2540, well above the area negro covers. Its value is what
        // the touch handlers test before firing.
        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * getWorldPositionXRatio() - fase.getWidth() / 2, 2540 * getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        // fallos and puntuacion sit side by side along the top edge, at x 10 and x 190, both at y
        // 540.
        fallos = new FallosActor(counterFont());
        fallos.setPosition(10 * getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);

        // balas starts at 0, so no cartridge logic applies until the opening sequence sets it to
        // 3.
        balas = new BalasActor(counterFont());
        balas.setPosition(10 * getWorldPositionXRatio() - balas.getWidth() / 2, 80 * getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas=0;
        getStage().addActor(balas);

        // marcador shows level 1 until the opening sequence removes it.
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * getWorldPositionYRatio() - marcador.getHeight() / 2);
        marcador.nivel= 1;
        getStage().addActor(marcador);


        // The preferences file named "tirapaloma" is written only on a win, with the long 1 stored
        // under the same key name.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Builds the placeholders, scenery, obstacle zones and tirador, and queues the opening
     * sequence on tirador. The queued steps read text, marcador, balas, fase, zona0 and zona5 to
     * zona12, which the earlier setup methods must already have created.
     */
    private void setUpActors() {
        // The effect and falling-actor fields start as unstaged 35x35 actors at the origin. Wave
        // starts and collision tests can then call remove() and read their bounds before any real
        // effect exists.
        pantalla = new EmptyAbstractActor(35, 35, false);
        polvo = new EmptyAbstractActor(35, 35, false);
        run = new EmptyAbstractActor(35, 35, false);
        run2 = new EmptyAbstractActor(35, 35, false);

        caecuiz = new EmptyAbstractActor(35, 35, false);
        mucuiz = new EmptyAbstractActor(35, 35, false);
        caecu2iz = new EmptyAbstractActor(35, 35, false);
        mucu2iz = new EmptyAbstractActor(35, 35, false);

        caef = new EmptyAbstractActor(35, 35, false);
        muf = new EmptyAbstractActor(35, 35, false);
        caefiz = new EmptyAbstractActor(35, 35, false);
        mufiz = new EmptyAbstractActor(35, 35, false);
        caef2iz = new EmptyAbstractActor(35, 35, false);
        muf2iz = new EmptyAbstractActor(35, 35, false);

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
        mu4  = new EmptyAbstractActor(35, 35, false);
        cae5 = new EmptyAbstractActor(35, 35, false);
        mu5 = new EmptyAbstractActor(35, 35, false);
        cae6 = new EmptyAbstractActor(35, 35, false);
        mu6  = new EmptyAbstractActor(35, 35, false);

        cae1iz = new EmptyAbstractActor(35, 35, false);
        mu1iz = new EmptyAbstractActor(35, 35, false);
        cae2iz = new EmptyAbstractActor(35, 35, false);
        mu2iz = new EmptyAbstractActor(35, 35, false);
        cae3iz = new EmptyAbstractActor(35, 35, false);
        mu3iz  = new EmptyAbstractActor(35, 35, false);

        cae5iz = new EmptyAbstractActor(35, 35, false);
        mu5iz = new EmptyAbstractActor(35, 35, false);
        cae6iz = new EmptyAbstractActor(35, 35, false);
        mu6iz  = new EmptyAbstractActor(35, 35, false);

        publi = new EmptyAbstractActor(35, 35, false);

        // bala is parked at (-7370, 9790) times the ratios, outside every zone, target and line.
        // Each resolved shot parks a new bala at the same spot, so no stale bullet is resolved
        // twice.
        bala = new Tren(0,0,false);
        bala.setPosition(-7370*AppSettings.getWorldPositionXRatio(),9790*AppSettings.getWorldPositionYRatio());

        // (57300, -15300) is the parked position that marks "no sight". Reload steps, the empty
        // magazine and both end sequences all park mira here.
        mira = new Tren(0,0,false);
        mira.setPosition((float) 57300 * AppSettings.getWorldPositionXRatio(),
               (float) -15300 * AppSettings.getWorldPositionYRatio());
        // mirota starts parked. checkCollision replaces it with a visible marker at each open-sky
        // miss.
        mirota = new Tren(0,0,false);
        mirota.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5300 * AppSettings.getWorldPositionYRatio());

        // Shootable fields start parked at (5300, 5500); after a hit they are parked at (5300,
        // 5300). A wave reassigns a field to a real moving actor.
        pcuiz = new Tren(0,0,false);
        pcuiz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pcuizbis = new Tren(0,0,false);
        pcuizbis.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());

        pfren = new Tren(0,0,false);
        pfren.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0,0,false);
        p4.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0,0,false);
        p6.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());

        p3iz = new Tren(0,0,false);
        p3iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0,0,false);
        p3.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p33 = new Tren(0,0,false);
        p33.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0,0,false);
        p5.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition((float) 5300 * AppSettings.getWorldPositionXRatio(),
                (float) 5500 * AppSettings.getWorldPositionYRatio());



//------------------- ENCINAS---------------------//
        encifoniz = new EmptyAbstractActor(100,106,true);
        // Scenery actors draw in the order they are staged. Each wave removes and re-adds them
        // after its targets, so targets pass behind them.
        encifoniz.setTextureRegion(Assets.img_encifoniz, true);
        encifoniz.setPosition((float) 910.0f * AppSettings.getWorldPositionXRatio() - encifoniz.getWidth() / 2,
                               (float) 362.0f * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight() / 2);
        getStage().addActor(encifoniz);

        encifonde = new EmptyAbstractActor(112,117,true);
        encifonde.setTextureRegion(Assets.img_encifonde, true);
        encifonde.setPosition((float) 0,
                (float) 340.0f * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2);
        getStage().addActor(encifonde);

        enci2iz = new EmptyAbstractActor(370,340,true);
        enci2iz.setTextureRegion(Assets.img_arbol1, true);
        enci2iz.setPosition((float) 695.0f * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth() / 2,
                (float) 315.0f * AppSettings.getWorldPositionYRatio() - enci2iz.getHeight() / 2);
        getStage().addActor(enci2iz);

        encina1 = new EmptyAbstractActor(215,263,true);
        encina1.setTextureRegion(Assets.img_olivo11, true);
        encina1.setPosition((float) 765.0f * AppSettings.getWorldPositionXRatio() - encina1.getWidth() / 2,
                (float) 340.0f * AppSettings.getWorldPositionYRatio() - encina1.getHeight() / 2);
        getStage().addActor(encina1);

        enci3de = new EmptyAbstractActor(270,233,true);
        enci3de.setTextureRegion(Assets.img_arbol2, true);
        enci3de.setPosition((float) 216.0f * AppSettings.getWorldPositionXRatio() - enci3de.getWidth() / 2,
                (float) 313.0f * AppSettings.getWorldPositionYRatio() - enci3de.getHeight() / 2);
        getStage().addActor(enci3de);

        enci5cen = new EmptyAbstractActor(176,127,true);
        enci5cen.setTextureRegion(Assets.img_arbcen, true);
        enci5cen.setPosition((float) 430.0f * AppSettings.getWorldPositionXRatio() - enci5cen.getWidth() / 2,
                (float) 326.0f * AppSettings.getWorldPositionYRatio() - enci5cen.getHeight() / 2);
        getStage().addActor(enci5cen);

        // tronco is removed and re-added by every linea landing except caecuiz's, so it draws
        // above each new landing effect.
        tronco = new EmptyAbstractActor(65,98,true);
        tronco.setTextureRegion(Assets.img_tronco, true);
        tronco.setPosition((float) 657.0f * AppSettings.getWorldPositionXRatio() - tronco.getWidth() / 2,
                (float) 200.0f * AppSettings.getWorldPositionYRatio() - tronco.getHeight() / 2);
        getStage().addActor(tronco);




//-------------- ENCINAS ZONAS-----------------//

        encicen05 = new EmptyAbstractActor(250,90,true);
        // These invisible rectangles cover parts of the scenery. A bala that meets one before any
        // target in the else-if chain counts as a miss with a polvo effect. encina01 is tested
        // before every target; the others come after some targets, so a target overlapping them
        // can still be hit.
        encicen05.setTextureRegion(Assets.img_negro, false);
        encicen05.setPosition((float) 420.0f * AppSettings.getWorldPositionXRatio() - encicen05.getWidth() / 2,
                (float) 295.0f * AppSettings.getWorldPositionYRatio() - encicen05.getHeight() / 2);
        getStage().addActor(encicen05);

        encicen055 = new EmptyAbstractActor(110,90,true);
        encicen055.setTextureRegion(Assets.img_negro, false);
        encicen055.setPosition((float) 490.0f * AppSettings.getWorldPositionXRatio() - encicen055.getWidth() / 2,
                (float) 315.0f * AppSettings.getWorldPositionYRatio() - encicen055.getHeight() / 2);
        getStage().addActor(encicen055);

        enci033de = new EmptyAbstractActor(90,90,true);
        enci033de.setTextureRegion(Assets.img_negro, false);
        enci033de.setPosition((float) 300.0f * AppSettings.getWorldPositionXRatio() - enci033de.getWidth() / 2,
                (float) 360.0f * AppSettings.getWorldPositionYRatio() - enci033de.getHeight() / 2);
        getStage().addActor(enci033de);

        enci03de = new EmptyAbstractActor(190,130,true);
        enci03de.setTextureRegion(Assets.img_negro, false);
        enci03de.setPosition((float) 210.0f * AppSettings.getWorldPositionXRatio() - enci03de.getWidth() / 2,
                (float) 320.0f * AppSettings.getWorldPositionYRatio() - enci03de.getHeight() / 2);
        getStage().addActor(enci03de);

        enci02iz = new EmptyAbstractActor(130,120,true);
        enci02iz.setTextureRegion(Assets.img_negro, false);
        enci02iz.setPosition((float) 590.0f * AppSettings.getWorldPositionXRatio() - enci02iz.getWidth() / 2,
                (float) 300.0f * AppSettings.getWorldPositionYRatio() - enci02iz.getHeight() / 2);
        getStage().addActor(enci02iz);

        enci022iz = new EmptyAbstractActor(65,100,true);
        enci022iz.setTextureRegion(Assets.img_negro, false);
        enci022iz.setPosition((float) 613.0f * AppSettings.getWorldPositionXRatio() - enci022iz.getWidth() / 2,
                (float) 350.0f * AppSettings.getWorldPositionYRatio() - enci022iz.getHeight() / 2);
        getStage().addActor(enci022iz);

        encina01 = new EmptyAbstractActor(170,180,true);
        encina01.setTextureRegion(Assets.img_negro, false);
        encina01.setPosition((float) 762.0f * AppSettings.getWorldPositionXRatio() - encina01.getWidth() / 2,
                (float) 330.0f * AppSettings.getWorldPositionYRatio() - encina01.getHeight() / 2);
        getStage().addActor(encina01);




        // sol and sol2 share one position. Waves and hits remove and re-add sol2 so it stays drawn
        // above targets that pass it.
        sol = new EmptyAbstractActor(120, 130,true);
        sol.setTextureRegion(Assets.img_sol, true);
        sol.setPosition((float) 410.0f * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2,
                (float) 470.0f * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2);
        getStage().addActor(sol);
        sol2 = new EmptyAbstractActor(120, 130,true);
        sol2.setTextureRegion(Assets.img_sol2, true);
        sol2.setPosition((float) 410.0f * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2,
                (float) 470.0f * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2);
        getStage().addActor(sol2);

        // tirador is 170 by 195, centred at (475, 125). It carries the opening sequence and later
        // every shot and reload timer.
        tirador = new Tren(170, 195,true);
        tirador.setPosition((float) 475.0f * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2,
                (float) 125.0f * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
        tirador.setAnimation(Assets.anim_para2, true, true);
        // After a pause the shooter reloads, then the aim and the target zones appear
        tirador.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
            // First opening step, 5 s after staging: carga3 plays and tirador starts its loading
            // animation.
            @Override
            public void run() {
                carga3.play();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // At 7.1 s the banner and marcador leave, and the magazine is set to 3
                        // rather than added to.
                        marcador.remove();
                        balas.balas = 3;
                        text.remove();
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Only at 8.6 s does fase become 1, so touches before this fire
                                // nothing.
                                fase.fase = 1;
                                // The sight appears centred at (475, 205). The touch handler moves
                                // it to each touch point.
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition((float) 475.0f * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2,
                                                (float) 205.0f * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                // zona0 and zona5 to zona12 are staged here, after tirador, matapa
                                // and tapa, so they draw above those actors.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);

                                // run is created at (-100, 0) and moved at once to (300, 300).
                                // With ratios of 1 that square spans 300 to 350, inside megaraya's
                                // rectangle, so the next render starts the first wave.
                                run = new EmptyAbstractActor(50,50, true);
                                run.setTextureRegion(Assets.img_negro, false);
                                run.setPosition((float) -100, (float) 0);
                                run.addAction(Actions.moveTo(300, 300, 0));
                                getStage().addActor(run);
                            }
                        })));
                    }
                })));
            }
        })));
        // tirador is staged after its sequence is queued. Its actions, like those of any actor,
        // only advance while it is on the stage.
        getStage().addActor(tirador);

        // matapa and tapa are staged after tirador so they draw over its lower part. tapa is a
        // visible 1300 by 45 strip along the bottom edge.
        matapa = new EmptyAbstractActor(131, 50,true);
        matapa.setTextureRegion(Assets.img_matapa, true);

        matapa.setPosition((float) 489.0f * AppSettings.getWorldPositionXRatio() - matapa.getWidth() / 2,
                (float) 65.0f * AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2);
        getStage().addActor(matapa);

        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0,0);
        getStage().addActor(tapa);



    }

    /**
     * Every frame first advances and draws the stage through AbstractScreen, then resolves
     * collisions on the positions that frame produced.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();


    }


    /**
     * Each frame, checkCollision runs two wave triggers, the zone tests that pick tirador's
     * animation, and one else-if chain. The chain resolves at most one bala outcome, landing or
     * open-sky miss per frame.
     */
    private void checkCollision() {


        // Wave A trigger. The waves chain in a loop: A, then B 25 s later through negro, B's run2
        // triggers C, C queues D 26 s later, and D's run triggers A again. The loop keeps going
        // until an end sequence removes run and run2.
        if (CollisionDetector.getActorsCollisionFromRectangles(run,megaraya))   {
            // Setting mega to 0 restarts the per-wave hit count. Setting suma.fase to 1 arms a
            // bonus check that pays nothing while mega is below 2.
            mega.puntos=0;
            suma.fase=1;
            mu1.remove();mu2.remove();mu22.remove();mu3.remove();mu33.remove();mu4.remove();mu5.remove();mu6.remove();mu1iz.remove();mu2iz.remove();mu3iz.remove();mu5iz.remove();mu6iz.remove();muf.remove();mufiz.remove();muf2iz.remove();mucuiz.remove();mucu2iz.remove();
            // The scenery actors come off the stage so they can be re-added after this wave's
            // targets and draw over them.
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove();encifoniz.remove();
            // encifoniz goes back first, so it draws behind every target staged below.
            this.getStage().addActor(encifoniz);
            // p06iz is not shootable. It waits 0.7 s, glides for 2.5 s, then moves while scaling
            // for 1.7 s. At 4.9 s it is swapped for the shootable p6iz.
            p06iz = new Tren(34, 40, true);p06iz.setPosition(800f*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,350f*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
            p06iz.setAnimation(Assets.anim_p5iz, true,true);
            p06iz.addAction(Actions.sequence(Actions.delay(.7f),Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2, 2.5f),Actions.run(new Runnable() {
                public void run()     {
                    p06iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p51iz, true, false);
                    p06iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(490*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2, 410*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2, 1.6f),Actions.scaleTo(1.15f, 1.15f, 1.7f)),Actions.run(new Runnable() {
                        public void run()     {
                           // The approach actor is parked, and sol2 is re-added after p6iz so it
                           // keeps drawing above it.
                           p06iz.remove(); sol2.remove();p06iz = new Tren(0,0,false );p06iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                            p6iz = new Tren(44, 55, true);p6iz.setPosition(490f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,415f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
                            p6iz.setAnimation(Assets.anim_p5iz, true,true);p6iz.setAnimationMomentary(Assets.anim_p52iz,true,Assets.anim_p53iz,true,false);getStage().addActor(p6iz);getStage().addActor(sol2);
                            p6iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(350f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 460f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2, 1.5f),Actions.scaleTo(1.1f, 1.1f, 1.5f)),Actions.parallel(Actions.moveTo(70f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 600f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2, 3.6f),Actions.scaleTo(1.2f, 1.2f, .5f))));

                        }
                    })));
                }
            })));
            this.getStage().addActor(p06iz);
            // p06 grows from scale 1 to 1.7 and then 2.5 over 4.9 s before it is swapped for the
            // shootable p6.
            p06 = new Tren(31, 10, true);p06.setPosition(550f*AppSettings.getWorldPositionXRatio()-p06.getWidth()/2, 560f*AppSettings.getWorldPositionYRatio()-p06.getHeight()/2);
            p06.setAnimation(Assets.anim_fren8iz, true,true);
            p06.addAction(Actions.sequence(Actions.delay(0),Actions.parallel(Actions.moveTo(530f*AppSettings.getWorldPositionXRatio()-p06.getWidth()/2, 360f*AppSettings.getWorldPositionYRatio()-p06.getHeight()/2, 3.5f),Actions.scaleTo(1.7f, 1.7f, 3.5f)) ,Actions.run(new Runnable() {

                public void run()     {
                    p06.setAnimationMomentary(Assets.anim_fren8,true,Assets.anim_fren81,true,false);
                    p06.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(530f*AppSettings.getWorldPositionXRatio()-p06.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p06.getHeight()/2, 1.4f),Actions.scaleTo(2.5f, 2.5f, 1.4f)),Actions.run(new Runnable() {

                        public void run() {
                            // enci2iz is taken off and re-staged right after the new p6 so that
                            // scenery actor still draws above it.
                            p06.remove(); enci2iz.remove(); p06 = new Tren(0, 0, false);
                            p06.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5500f * AppSettings.getWorldPositionYRatio());
                            p6 = new Tren(49, 55, true);
                            p6.setPosition(558f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 408f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
                            p6.setAnimation(Assets.anim_fren82, true, true);
                            p6.setAnimationMomentary(Assets.anim_fren82,true,Assets.anim_fren83,true,false);
                            getStage().addActor(p6);getStage().addActor(enci2iz);
                            p6.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(558f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 415f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, .6f),Actions.scaleTo(1.2f, 1.2f, .6f) ),Actions.parallel(Actions.moveTo(630f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 400f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.1f),Actions.scaleTo(1.22f, 1.22f, 1.1f) ),Actions.moveTo(750f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 415f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.1f) ,Actions.run(new Runnable() {

                                // At 7.7 s p6 is swapped again for a new Tren under the same
                                // field, so it stays shootable with its new animations.
                                public void run() {p6.remove(); enci2iz.remove(); p6 = new Tren(42, 54, true);
                                    p6.setPosition(760f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 418f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
                                    p6.setAnimation(Assets.anim_fren82, true, true);
                                    p6.setAnimationMomentary(Assets.anim_p60,true,Assets.anim_p601,true,false);
                                    getStage().addActor(p6);getStage().addActor(enci2iz);
                                    p6.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(820f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 410f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, .9f),Actions.scaleTo(1f, 1f, .9f)),Actions.moveTo(990f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 380f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 1.1f),Actions.run(new Runnable() {

                                        public void run() {
                                            p6.setAnimationMomentary(Assets.anim_p602,true,Assets.anim_p602,true,false);
                                // The last leg leaves the world to the right at x 1300 while
                                // scaling to 2 over 3 s.
                                p6.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(1300f * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 340f * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 3f),Actions.scaleTo(2f, 2f, 3f))));

                                        }
                                    })));
                                }
                            })));
                        }
                    })));
                }
            })));
            this.getStage().addActor(p06);
            // p04 is not shootable. After 2 s and two moves lasting 2.1 s and 0.6 s, it is swapped
            // at 4.7 s for the shootable p4, and encina1 is re-staged over it.
            p04 = new Tren(36, 36, true);p04.setPosition(480f*AppSettings.getWorldPositionXRatio()-p04.getWidth()/2, 320f*AppSettings.getWorldPositionYRatio()-p04.getHeight()/2);
            p04.setAnimation(Assets.anim_fren27iz, true,true);
            p04.addAction(Actions.sequence(Actions.delay(2f),Actions.parallel(Actions.moveTo(510f*AppSettings.getWorldPositionXRatio()-p04.getWidth()/2, 370f*AppSettings.getWorldPositionYRatio()-p04.getHeight()/2, 2.1f),Actions.scaleTo(1.15f, 1.15f, 2.1f))  ,  Actions.parallel(Actions.moveTo(525f*AppSettings.getWorldPositionXRatio()-p04.getWidth()/2, 390f*AppSettings.getWorldPositionYRatio()-p04.getHeight()/2, .6f),Actions.scaleTo(1.3f, 1.3f, .6f))  ,  Actions.run(new Runnable() {

                public void run()     {
                    p04.remove();encina1.remove();p04 = new Tren(0,0,false );p04.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    p4 = new Tren(54, 54, true);p4.setPosition(535f*AppSettings.getWorldPositionXRatio()-p4.getWidth()/2,400f*AppSettings.getWorldPositionYRatio()-p4.getHeight()/2);
                    p4.setAnimation(Assets.anim_fren27iz, true,true);getStage().addActor(p4);getStage().addActor(encina1);
                    p4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(560f*AppSettings.getWorldPositionXRatio()-p4.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p4.getHeight()/2, .7f),Actions.scaleTo(1.05f, 1.05f, .7f) ) ,Actions.run(new Runnable() {

                        public void run()     {
                            p4.setAnimationMomentary(Assets.anim_fren28iz,true,Assets.anim_fren28iz,true,false);
                            p4.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(595f*AppSettings.getWorldPositionXRatio()-p4.getWidth()/2, 465f*AppSettings.getWorldPositionYRatio()-p4.getHeight()/2, .8f),Actions.scaleTo(1.1f, 1.1f, .8f) ),Actions.run(new Runnable() {

                               public void run()     {
                                    p4.setAnimationMomentary(Assets.anim_fren25iz,true,Assets.anim_fren26iz,true,false);
                                    p4.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0),Actions.moveTo(610f*AppSettings.getWorldPositionXRatio()-p4.getWidth()/2, 475f*AppSettings.getWorldPositionYRatio()-p4.getHeight()/2, .3f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p4.getWidth()/2, 590f*AppSettings.getWorldPositionYRatio()-p4.getHeight()/2, 4.6f)));}
                            })));
                        }
                    })));
                }
            })));
            this.getStage().addActor(p04);
            // These three scenery actors are re-added after p06iz, p06 and p04 but before p22, p2
            // and p1, which therefore draw above them.
            this.getStage().addActor(encifonde);this.getStage().addActor(enci5cen);this.getStage().addActor(enci3de);
            // p22 and p2 start off the left edge at x -100 and leave after about 11 s. They fly as
            // a pair, and hitting either one in checkCollision sends the other away as p33.
            p22 = new Tren(44, 56, true);p22.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2);
            p22.setAnimation(Assets.anim_p101, true,true);
            p22.addAction(Actions.sequence(Actions.delay(11.3f),Actions.moveTo(450f*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2, 420f*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,3.3f),Actions.rotateTo(0f, 0),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p22.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio()-p22.getHeight()/2,4.3f)));
            this.getStage().addActor(p22);
            p2 = new Tren(45, 57, true);p2.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2);
            p2.setAnimation(Assets.anim_p103, true,true);
            p2.addAction(Actions.sequence(Actions.delay(11),Actions.rotateTo(-5f, 0),Actions.moveTo(480f*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,3.2f),Actions.rotateTo(0f, 0),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p2.getWidth()/2, 460f*AppSettings.getWorldPositionYRatio()-p2.getHeight()/2,4.1f)));
            this.getStage().addActor(p2);
            // enci2iz is re-added before p1, so p1 draws above it but below encina1 and sol2,
            // which are staged after it.
            this.getStage().addActor(enci2iz);p1 = new Tren(62, 53, true);p1.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2);
            p1.setAnimation(Assets.anim_p1, true,true);
            p1.addAction(Actions.sequence(Actions.delay(14),Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,4.1f),Actions.run(new Runnable() {

                public void run()     {
                    p1.setAnimationMomentary(Assets.anim_p11,true,Assets.anim_p12,true,false);
                    p1.addAction(Actions.sequence(Actions.moveTo(650f*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,1f),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p1.getWidth()/2, 510f*AppSettings.getWorldPositionYRatio()-p1.getHeight()/2,2.9f)));
                }
            })));
            this.getStage().addActor(p1);this.getStage().addActor(encina1);this.getStage().addActor(sol2);
            // run keeps the invisible region and the field gets an unstaged 2x2 actor at the
            // origin. That actor lies outside megaraya's rectangle, so this trigger fires once
            // instead of on every frame.
            run.setTextureRegion(Assets.img_negro,false);run=new EmptyAbstractActor(2f,2f,false);
            // negro's queue serves as a 25 s timer for wave B, whether or not anything is hit.
            negro.addAction(Actions.sequence(Actions.delay(25f),Actions.run(new Runnable() {

                public void run()     {

            // Wave B repeats the reset of wave A: a fresh hit count, an armed bonus check, cleared
            // landing effects and restacked scenery.
            mega.puntos=0;
            suma.fase=1;
            mu1.remove();mu2.remove();mu22.remove();mu3.remove();mu33.remove();mu4.remove();mu5.remove();mu6.remove();mu1iz.remove();mu2iz.remove();mu3iz.remove();mu5iz.remove();mu6iz.remove();muf.remove();mufiz.remove();muf2iz.remove();mucuiz.remove();mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove();encifoniz.remove();
            getStage().addActor(encifoniz);
            // pcuiz enters at the top right, (1300, 690), and is shootable at once. After 6.4 s it
            // is swapped for p0cuiz, which is not shootable.
            pcuiz = new Tren(64,71,true);pcuiz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,690f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true,true);
            pcuiz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(750f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2, 550f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,3.7f),Actions.run(new Runnable() {

                public void run()     {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz,true,Assets.anim_pcu11iz,true,false);
                    pcuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(520f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2, 475f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,1.8f),Actions.scaleTo(.95f, .95f,1.8f)),Actions.parallel(Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2, 445f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,.9f),Actions.scaleTo(.8f, .8f,.9f)),Actions.run(new Runnable() {

                        public void run(){
                           // enci5cen is removed and re-staged after p0cuiz so that scenery actor
                           // covers it as it drops.
                           pcuiz.remove();enci5cen.remove();pcuiz = new Tren(0,0,false );pcuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                            p0cuiz = new Tren(47, 53, true);p0cuiz.setPosition(483f*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,445f*AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2);
                            p0cuiz.setAnimation(Assets.anim_fren12, true,true);
                            p0cuiz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
                            getStage().addActor(p0cuiz);getStage().addActor(enci5cen);
                            // The final zero-duration moveTo to (11500, -1250) parks p0cuiz far
                            // outside the world once its path ends; it is not removed.
                            p0cuiz.addAction(Actions.sequence(Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,300f*AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2,4.3f),Actions.moveTo(11500f*AppSettings.getWorldPositionXRatio()-p0cuiz.getWidth()/2,-1250f*AppSettings.getWorldPositionYRatio()-p0cuiz.getHeight()/2,0)));
                        }
                    })));
                }
            })));
            getStage().addActor(pcuiz);
            // pcu2iz is shootable from the start. After 0.3 s plus 3.9, 1.8 and 1.3 s of moves, it
            // is swapped at 7.3 s for p02cuiz, which is not shootable.
            pcu2iz = new Tren(54, 54, true);pcu2iz.setPosition(790f*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2,710f*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true,true);
            pcu2iz.addAction(Actions.sequence(Actions.delay(.3f),Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2, 520f*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,3.9f),Actions.run(new Runnable() {

                public void run()     {
                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz,true,Assets.anim_pcu22iz,true,false);
                    pcu2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(440f*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.8f),Actions.scaleTo(.9f, .9f,1.8f)),Actions.parallel(Actions.moveTo(410f*AppSettings.getWorldPositionXRatio()-pcu2iz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio()-pcu2iz.getHeight()/2,1.3f),Actions.scaleTo(.75f, .75f,1.3f)),Actions.run(new Runnable() {

                        public void run(){
                            pcu2iz.remove();enci5cen.remove();pcu2iz = new Tren(0,0,false );pcu2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                            p02cuiz = new Tren(46, 46, true);p02cuiz.setPosition(397f*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,375f*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2);
                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true,true);
                            p02cuiz.setAnimationMomentary(Assets.anim_pcu12iz,true,Assets.anim_pcu13iz,true,false);
                            getStage().addActor(p02cuiz);getStage().addActor(enci5cen);
                            // p02cuiz ends parked at (221500, -11250) through a zero-duration
                            // move, the same way p0cuiz does.
                            p02cuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(390f*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,300f*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2,2.3f),Actions.scaleTo(.8f, .8f,2.5f)),Actions.moveTo(221500f*AppSettings.getWorldPositionXRatio()-p02cuiz.getWidth()/2,-11250f*AppSettings.getWorldPositionYRatio()-p02cuiz.getHeight()/2,0)));
                        }
                    })));
                }
            })));
            getStage().addActor(pcu2iz);
            // p05 waits 13.3 s off the left edge and approaches for 3.1 s. At 16.4 s it is swapped
            // for the shootable p5, with enci3de re-staged over it.
            p05 = new Tren(30,36,true);p05.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,353f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_p53, true,true);
            p05.addAction(Actions.sequence(Actions.delay(13.3f),Actions.parallel(Actions.moveTo(200f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2, 390f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,3.1f),Actions.scaleTo(1.25f, 1.25f,3.1f)),Actions.run(new Runnable() {

                public void run()     {
                    p05.remove();enci3de.remove();p05 = new Tren(0,0,false );p05.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    p5 = new Tren(50,53,true);p5.setPosition(200f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,395f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_p53iz, true,true);
                    p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                    getStage().addActor(p5);getStage().addActor(enci3de);
                    p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(250f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1f),Actions.scaleTo(1.05f, 1.05f,1f)),Actions.parallel(Actions.moveTo(220f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 510f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f, 1.1f,1.5f))  ,Actions.run(new Runnable() {

                        public void run()     {
                           p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
                            p5.addAction(Actions.sequence(Actions.moveTo(150f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 650f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,2.5f)));
                        }
                    })));
                }
            })));
            getStage().addActor(p05);
            // p0freniz is tilted by -25 degrees with a zero-duration rotate. At 17.2 s it is
            // swapped for the shootable pfreniz.
            p0freniz = new Tren(28,38,true);p0freniz.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2,420f*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2);
            p0freniz.setAnimation(Assets.anim_p53, true,true);
            p0freniz.addAction(Actions.sequence(Actions.delay(13f),Actions.rotateTo(-25f, 0),Actions.parallel(Actions.moveTo(320f*AppSettings.getWorldPositionXRatio()-p0freniz.getWidth()/2, 360f*AppSettings.getWorldPositionYRatio()-p0freniz.getHeight()/2,4.2f),Actions.scaleTo(1.25f, 1.25f,4.2f)),Actions.run(new Runnable() {

                public void run()     {
                    p0freniz.remove();enci3de.remove();p0freniz = new Tren(0,0,false );p0freniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    pfreniz = new Tren(50,53,true);pfreniz.setPosition(320f*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2,365f*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2);
                    pfreniz.setAnimation(Assets.anim_p53iz, true,true);
                    pfreniz.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                    getStage().addActor(pfreniz);getStage().addActor(enci3de);
                    pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(360f*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2, 390f*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1f),Actions.scaleTo(1.05f, 1.05f,1f)),Actions.parallel(Actions.moveTo(340f*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2, 465f*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,1.6f),Actions.scaleTo(1.1f, 1.1f,1.5f))  ,Actions.run(new Runnable() {

                        public void run()     {
                            pfreniz.setAnimationMomentary(Assets.anim_fren23,true,Assets.anim_fren24,true,false);
                            pfreniz.addAction(Actions.sequence(Actions.moveTo(280f*AppSettings.getWorldPositionXRatio()-pfreniz.getWidth()/2, 650f*AppSettings.getWorldPositionYRatio()-pfreniz.getHeight()/2,3f)));
                        }
                    })));
                }
            })));
            getStage().addActor(p0freniz);
            // p02 is not shootable. After 1, 2.5, 2.1 and 0.5 s it is swapped at 6.1 s for the
            // shootable p33, and sol2 and enci2iz are re-staged above it.
            p02 = new Tren(35,53, true);p02.setPosition(50f*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2,330f*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2);
            p02.setAnimation(Assets.anim_p8, true,true);
            p02.addAction(Actions.sequence(Actions.delay(1),Actions.moveTo(100f*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2, 395f*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,2.5f),Actions.run(new Runnable() {

                public void run()     {
                    p02.setAnimationMomentary(Assets.anim_p81,true,Assets.anim_p81,true,false);
                    p02.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(170f*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2, 425f*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,2.1f),Actions.scaleTo(1.5f, 1.5f,2.1f)),Actions.moveTo(210f*AppSettings.getWorldPositionXRatio()-p02.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p02.getHeight()/2,.5f),Actions.run(new Runnable() {

                        public void run() {
                            p02.remove();sol2.remove();enci2iz.remove();p02 = new Tren(0,0,false );p02.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                            p33 = new Tren(49,67, true);p33.setPosition(221f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,441f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2);
                            getStage().addActor(p33);getStage().addActor(sol2);getStage().addActor(enci2iz);
                            p33.setAnimation(Assets.anim_p53iz, true,true);
                            p33.setAnimationMomentary(Assets.anim_p82,true,Assets.anim_p83,true,false);
                            p33.addAction(Actions.sequence(Actions.moveTo(440f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 460f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.9f),Actions.moveTo(580f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.1f),Actions.run(new Runnable() {

                                public void run() {
                                    p33.setAnimationMomentary(Assets.anim_p84,true,Assets.anim_p84,true,false);
                                    p33.addAction(Actions.sequence(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 420f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,3.9f)));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(p02);
            // The scenery actors are re-added before p1iz, so p1iz draws above them. Only encina1
            // and sol2, staged after it, cover it.
            getStage().addActor(encifonde);getStage().addActor(enci5cen);getStage().addActor(enci3de);getStage().addActor(enci2iz);p1iz = new Tren(46, 67, true);p1iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
                p1iz.setAnimation(Assets.anim_p15iz, true,true);
            p1iz.addAction(Actions.sequence(Actions.delay(13.5f),Actions.moveTo(580f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 370f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,5f),Actions.run(new Runnable() {

                public void run()     {
                    p1iz.setAnimation(Assets.anim_p14iz, true,true);
                    p1iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(300f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1.6f),Actions.scaleTo(.9f, .9f,1.6f)),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 490f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,2.8f)));
                }
            })));
            getStage().addActor(p1iz);getStage().addActor(encina1);getStage().addActor(sol2);
            // run2 starts at (0, -1300) and takes 34 s to reach (300, 300), so its top edge climbs
            // about 47 units per second. With ratios of 1 it reaches megaraya's lower edge at y
            // 100 about 28.7 s after this line, which starts wave C.
            run2 = new EmptyAbstractActor(50f,50f,true);run2.setTextureRegion(Assets.img_negro,false);run2.setPosition(0f,-1300f);run2.addAction(Actions.moveTo(300, 300,34f));
            getStage().addActor(run2);
                }
            })));
        }
        // Wave C trigger. It resets the hit count, the bonus flag, the landing effects and the
        // scenery order, as the other waves do.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2,megaraya))   {
            mega.puntos=0;
            suma.fase=1;
            mu1.remove();mu2.remove();mu22.remove();mu3.remove();mu33.remove();mu4.remove();mu5.remove();mu6.remove();mu1iz.remove();mu2iz.remove();mu3iz.remove();mu5iz.remove();mu6iz.remove();muf.remove();mufiz.remove();muf2iz.remove();mucuiz.remove();mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove();encifoniz.remove();
            this.getStage().addActor(encifoniz);
            // p05 is reused here as a 22 by 8 actor that scales to 3.5 over 4.2 s. At 4.3 s it is
            // swapped for a shootable p5.
            p05 = new Tren(22,8,true);p05.setPosition(400f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2, 470f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_fren4, true,true);
            p05.addAction(Actions.sequence(Actions.delay(.1f),Actions.rotateTo(-6f, 0),Actions.parallel(Actions.moveTo(420f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2, 370f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,4.2f),Actions.scaleTo(3.5f, 3.5f,4.2f)),Actions.run(new Runnable() {

                public void run()    {
                    p05.remove();enci5cen.remove();p05 = new Tren(0,0,false );p05.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    p5 = new Tren(63,53,true);p5.setPosition(445f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,384f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_fren41, true,true);
                    p5.setAnimationMomentary(Assets.anim_fren41,true,Assets.anim_fren42,true,false);
                    getStage().addActor(p5);getStage().addActor(enci5cen);
                    p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(460f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 390f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1f),Actions.scaleTo(1.13f, 1.13f,1f)),Actions.parallel(Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 425f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1f),Actions.scaleTo(1.14f, 1.14f,1f))  ,Actions.run(new Runnable() {

                        public void run()     {
                            p5.setAnimationMomentary(Assets.anim_fren43,true,Assets.anim_fren44,true,false);
                            p5.addAction(Actions.sequence(Actions.moveTo(550f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 470f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,.9f),Actions.moveTo(800f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 700f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,3.5f)));
                        }
                    })));
                }
            })));
            this.getStage().addActor(p05);
            // p0fren scales to 3.5 over 4 s and is then swapped for the shootable pfren. pfren is
            // staged with nothing re-added after it, so it draws above all scenery.
            p0fren = new Tren(24,10,true);p0fren.setPosition(450f*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2, 470f*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2);
            p0fren.setAnimation(Assets.anim_fren3, true,true);
            p0fren.addAction(Actions.sequence(Actions.delay(0),Actions.parallel(Actions.moveTo(460f*AppSettings.getWorldPositionXRatio()-p0fren.getWidth()/2, 370f*AppSettings.getWorldPositionYRatio()-p0fren.getHeight()/2,4f),Actions.scaleTo(3.5f, 3.5f,4f)) ,Actions.run(new Runnable() {

                public void run()    {
                    p0fren.remove();p0fren = new Tren(0,0,false );p0fren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
            pfren = new Tren(62, 50, true);pfren.setPosition(487f*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 385f*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2);
            pfren.setAnimation(Assets.anim_p53,true,true);
                    pfren.setAnimationMomentary(Assets.anim_fren31,true,Assets.anim_fren32,true,false);
            getStage().addActor(pfren);
            pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(490f*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,.7f),Actions.scaleTo(1.11f, 1.11f,.7f)),Actions.parallel(Actions.moveTo(530f*AppSettings.getWorldPositionXRatio()-pfren.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio()-pfren.getHeight()/2,1.3f),Actions.scaleTo(1.19f, 1.19f,1.2f)),Actions.run(new Runnable() {

                        public void run()     {
                            pfren.setAnimationMomentary(Assets.anim_fren33,true,Assets.anim_fren34,true,false);
                            pfren.addAction(Actions.sequence(Actions.moveTo(560f * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 480f * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, .7f),Actions.moveTo(750f * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 700f * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.9f)));

                        }
                    })));
                }
            })));
            this.getStage().addActor(p0fren);
            // p06iz waits 12.2 s and moves for 2.5 s. At 14.7 s it is swapped for the shootable
            // p6iz, with sol2 re-staged over it.
            p06iz = new Tren(34, 40, true);p06iz.setPosition(600f*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2,350f*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2);
            p06iz.setAnimation(Assets.anim_p53iz, true,true);
            p06iz.addAction(Actions.sequence(Actions.delay(12.2f),Actions.parallel(Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-p06iz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio()-p06iz.getHeight()/2, 2.5f),Actions.scaleTo(1.1f, 1.1f, 2.5f)),Actions.run(new Runnable() {
                public void run()     {
                    p06iz.remove(); sol2.remove();p06iz = new Tren(0,0,false );p06iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    p6iz = new Tren(46, 49, true);p6iz.setPosition(505f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2,380f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2);
                    p6iz.setAnimation(Assets.anim_p53iz, true,true);p6iz.setAnimationMomentary(Assets.anim_fren2iz,true,Assets.anim_fren21iz,true,false);getStage().addActor(p6iz);getStage().addActor(sol2);
                    p6iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(480f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2, 1f),Actions.scaleTo(1.1f, 1.1f, 1f)),Actions.parallel(Actions.moveTo(485f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2, 1.5f),Actions.scaleTo(1.23f, 1.23f, 1.5f)),Actions.run(new Runnable() {public void run()     {p6iz.setAnimation(Assets.anim_fren22iz, true,true);p6iz.addAction(Actions.sequence(Actions.moveTo(590f*AppSettings.getWorldPositionXRatio()-p6iz.getWidth()/2, 650f*AppSettings.getWorldPositionYRatio()-p6iz.getHeight()/2, 3f)));}})));
                }
            })));
            this.getStage().addActor(p06iz);
            this.getStage().addActor(encifonde);this.getStage().addActor(enci5cen);
            // pcuizbis is shootable from the start. Hitting it in checkCollision releases a
            // fleeing pcuiz from its position.
            pcuizbis = new Tren(42,55,true);pcuizbis.setPosition(1300f*AppSettings.getWorldPositionXRatio()-pcuizbis.getWidth()/2,390f*AppSettings.getWorldPositionYRatio()-pcuizbis.getHeight()/2);
            pcuizbis.setAnimation(Assets.anim_p10iz, true,true);
            pcuizbis.addAction(Actions.sequence(Actions.delay(11.3f),Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-pcuizbis.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-pcuizbis.getHeight()/2,4.1f),Actions.run(new Runnable() {

                public void run()     {
                    pcuizbis.setAnimationMomentary(Assets.anim_p101iz,true,Assets.anim_p102iz,true,false);
                    pcuizbis.addAction(Actions.sequence(Actions.moveTo(400f*AppSettings.getWorldPositionXRatio()-pcuizbis.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio()-pcuizbis.getHeight()/2,1.2f),Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-pcuizbis.getWidth()/2, 540f*AppSettings.getWorldPositionYRatio()-pcuizbis.getHeight()/2,2.5f)));
                }
            })));
            this.getStage().addActor(pcuizbis);
            this.getStage().addActor(enci5cen);
            // p03iz is swapped for the shootable p3iz at 7.6 s, after moves of 5.5, 0.9 and 1.2 s.
            p03iz = new Tren(35,35,true);p03iz.setPosition(1200*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2,460*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2);
            p03iz.setAnimation(Assets.anim_p3iz, true,true);
            p03iz.addAction(Actions.sequence(Actions.delay(0),Actions.parallel(Actions.moveTo(670*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2, 380*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,5.5f),Actions.scaleTo(1.4f, 1.4f,5.5f)),Actions.run(new Runnable() {

                public void run()     {
                    p03iz.setAnimationMomentary(Assets.anim_p31iz,true,Assets.anim_p32iz,true,false);
                    p03iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(600f*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2, 400*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,.9f),Actions.scaleTo(1.5f, 1.5f,.9f)),Actions.parallel(Actions.moveTo(540f*AppSettings.getWorldPositionXRatio()-p03iz.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p03iz.getHeight()/2,1.2f),Actions.scaleTo(1.65f, 1.65f,1.2f)),Actions.run(new Runnable() {

                        public void run()     {
                            p03iz.remove();p03iz = new Tren(0,0,false );p03iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                            p3iz = new Tren(53,53,true);p3iz.setPosition(550f*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,440f*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2);
                            p3iz.setAnimation(Assets.anim_freniz, true,true);
                            p3iz.setAnimationMomentary(Assets.anim_p33iz, true,Assets.anim_p34iz, true,false);
                            getStage().addActor(p3iz);
                            p3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(470*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2, 500*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,1.1f),Actions.scaleTo(1.15f, 1.15f,1.1f)),Actions.moveTo(-10*AppSettings.getWorldPositionXRatio()-p3iz.getWidth()/2,650*AppSettings.getWorldPositionYRatio()-p3iz.getHeight()/2,4.9f)));
                        }
                    })));
                }
            })));
            this.getStage().addActor(p03iz);this.getStage().addActor(enci3de);this.getStage().addActor(enci2iz);this.getStage().addActor(encina1);this.getStage().addActor(sol2);
            // run2 is retired the same way run is in wave A, so this trigger fires once.
            run2.setTextureRegion(Assets.img_negro,false);run2=new EmptyAbstractActor(2f,2f,false);
            // 26 s after wave C starts, negro's queue runs wave D.
            negro.addAction(Actions.sequence(Actions.delay(26f),Actions.run(new Runnable() {

                public void run()     {

            mega.puntos=0;
            suma.fase=1;
            mu1.remove();mu2.remove();mu22.remove();mu3.remove();mu33.remove();mu4.remove();mu5.remove();mu6.remove();mu1iz.remove();mu2iz.remove();mu3iz.remove();mu5iz.remove();mu6iz.remove();muf.remove();mufiz.remove();muf2iz.remove();mucuiz.remove();mucu2iz.remove();
            enci2iz.remove(); encina1.remove(); enci3de.remove(); enci5cen.remove();
            sol2.remove(); encifonde.remove();encifoniz.remove();
            // In wave D, p05 waits 11 s instead of 13.3 s, so it becomes shootable at 14.1 s.
            p05 = new Tren(30,36,true);p05.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2,353f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2);
            p05.setAnimation(Assets.anim_p53, true,true);
            p05.addAction(Actions.sequence(Actions.delay(11f),Actions.parallel(Actions.moveTo(200f*AppSettings.getWorldPositionXRatio()-p05.getWidth()/2, 390f*AppSettings.getWorldPositionYRatio()-p05.getHeight()/2,3.1f),Actions.scaleTo(1.25f, 1.25f,3.1f)),Actions.run(new Runnable() {

                public void run()     {
                    p05.remove();enci3de.remove();p05 = new Tren(0,0,false );p05.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                    p5 = new Tren(50,53,true);p5.setPosition(200f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2,395f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2);
                    p5.setAnimation(Assets.anim_p53iz, true,true);
                    p5.setAnimationMomentary(Assets.anim_fren2,true,Assets.anim_fren22,true,false);
                    getStage().addActor(p5);getStage().addActor(enci3de);
                    p5.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(250f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 430f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1f),Actions.scaleTo(1.05f, 1.05f,1f)),Actions.parallel(Actions.moveTo(220f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 510f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,1.6f),Actions.scaleTo(1.1f, 1.1f,1.5f))  ,Actions.run(new Runnable() {

                        public void run()     {
                           p5.setAnimationMomentary(Assets.anim_fren25,true,Assets.anim_fren25,true,false);
                            p5.addAction(Actions.sequence(Actions.moveTo(150f*AppSettings.getWorldPositionXRatio()-p5.getWidth()/2, 650f*AppSettings.getWorldPositionYRatio()-p5.getHeight()/2,2.5f)));
                        }
                    })));
                }
            })));
            getStage().addActor(p05);getStage().addActor(encifoniz);getStage().addActor(encifonde);
            // p6 is shootable from the start and leaves off the right edge at x 1300 at the end of
            // its path.
            p6 = new Tren(54,57,true);p6.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2,360f*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2);
            p6.setAnimation(Assets.anim_p304, true,true);
            p6.addAction(Actions.sequence(Actions.delay(4.6f),Actions.moveTo(340f*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2, 415f*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,2.9f),Actions.run(new Runnable() {

                public void run()     {
                    p6.setAnimationMomentary(Assets.anim_p305,true,Assets.anim_p306,true,false);
                    p6.addAction(Actions.sequence(Actions.moveTo(410f*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2, 425f*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,.7f),Actions.parallel(Actions.moveTo(500f*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2, 425f*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,.6f),Actions.scaleTo(.92f, .92f,.6f)),Actions.parallel(Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p6.getWidth()/2, 445f*AppSettings.getWorldPositionYRatio()-p6.getHeight()/2,5.6f),Actions.scaleTo(.85f, .85f,3f))));
                }
            })));
            getStage().addActor(p6);
            // p33 follows the path of p2 on its own, with no partner.
            p33 = new Tren(43,55,true);p33.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,440f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2);
            p33.setAnimation(Assets.anim_p102, true,true);
            p33.addAction(Actions.sequence(Actions.delay(.6f),Actions.rotateTo(-5f, 0),Actions.moveTo(480f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,3.2f),Actions.rotateTo(0f, 0),Actions.moveTo(1300f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2, 460f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,4.1f)));
            getStage().addActor(p33);getStage().addActor(enci5cen);
            // p3 waits 2.3 s and crosses in four legs before it leaves toward the top right.
            p3 = new Tren(52,55,true);p3.setPosition(-100f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2,450f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2);
            p3.setAnimation(Assets.anim_p30, true,true);
            p3.addAction(Actions.sequence(Actions.delay(2.3f),Actions.moveTo(0f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 450f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,1.1f),Actions.run(new Runnable() {

                public void run()     {
                    p3.setAnimationMomentary(Assets.anim_p301,true,Assets.anim_p302,true,false);
                    p3.addAction(Actions.sequence(Actions.moveTo(40f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,.9f),Actions.moveTo(100f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 420f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,.9f),Actions.moveTo(150f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 410f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,.7f),Actions.run(new Runnable() {

                        public void run()     {
                            p3.setAnimationMomentary(Assets.anim_p303,true,Assets.anim_p304,true,false);
                            p3.addAction(Actions.sequence(Actions.moveTo(190f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 400f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,.4f),Actions.parallel(Actions.moveTo(355f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 405f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,2f),Actions.scaleTo(1.05f, 1.05f,2f)),Actions.moveTo(1150f*AppSettings.getWorldPositionXRatio()-p3.getWidth()/2, 700f*AppSettings.getWorldPositionYRatio()-p3.getHeight()/2,5f)));
                        }
                    })));
                }
            })));
            getStage().addActor(p3);getStage().addActor(enci3de);
            // p2iz is shootable from the start. At 8.3 s it is swapped for p02iz, which is not
            // shootable and leaves past the left edge.
            p2iz = new Tren(53,63,true);p2iz.setPosition(1200f*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2,680f*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);
            p2iz.setAnimation(Assets.anim_p6iz, true,true);
            p2iz.addAction(Actions.sequence(Actions.delay(0),Actions.moveTo(765f*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2, 525f*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,4.2f),Actions.run(new Runnable() {

                public void run()     {
                    p2iz.setAnimationMomentary(Assets.anim_p61iz,true,Assets.anim_p62iz,true,false);
                    p2iz.addAction(Actions.sequence(Actions.moveTo(640f*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2, 490f*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,1.3f),Actions.moveTo(370f*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2, 455f*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,2f),Actions.run(new Runnable() {

                        public void run()     {
                            p2iz.setAnimationMomentary(Assets.anim_p63iz,true,Assets.anim_p63iz,true,false);
                            p2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(280f*AppSettings.getWorldPositionXRatio()-p2iz.getWidth()/2, 425f*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2,.8f),Actions.scaleTo(.85f, .85f,.8f)),Actions.run(new Runnable() {

                                public void run()     {
                                    p2iz.remove();encifonde.remove();p2iz = new Tren(0,0,false );p2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5500f*AppSettings.getWorldPositionYRatio());
                                    p02iz = new Tren(44,54,true);p02iz.setPosition(280f*AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2,425f*AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2);
                                    p02iz.setAnimation(Assets.anim_p63iz, true,true);
                                    getStage().addActor(p02iz);getStage().addActor(encifonde);
                                    p02iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-p02iz.getWidth()/2, 380f*AppSettings.getWorldPositionYRatio()-p02iz.getHeight()/2,2.9f),Actions.scaleTo(.8f, .8f,1.9f))));
                                }
                            })));
                        }
                    })));
                }
            })));
            getStage().addActor(p2iz);getStage().addActor(enci2iz);
            // p1iz is shootable throughout and leaves past the left edge at x -100.
            p1iz = new Tren(41,59,true);p1iz.setPosition(1300f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2,360f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2);
            p1iz.setAnimation(Assets.anim_p7iz, true,true);
            p1iz.addAction(Actions.sequence(Actions.delay(.4f),Actions.parallel(Actions.moveTo(800f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 500f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,4.1f),Actions.scaleTo(1.2f, 1.2f,4.1f)),Actions.run(new Runnable() {

                public void run()     {
                    p1iz.setAnimationMomentary(Assets.anim_p71iz,true,Assets.anim_p72iz,true,false);
                    p1iz.addAction(Actions.sequence(Actions.moveTo(760f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 510f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,.5f),Actions.moveTo(660f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 500f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,1f),Actions.parallel(Actions.moveTo(540f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 490f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,.8f),Actions.scaleTo(1.1f, 1.1f,.8f)),Actions.run(new Runnable() {

                        public void run()     {
                            p1iz.setAnimationMomentary(Assets.anim_p73iz,true,Assets.anim_p73iz,true,false);
                            p1iz.addAction(Actions.sequence(Actions.moveTo(-100f*AppSettings.getWorldPositionXRatio()-p1iz.getWidth()/2, 440f*AppSettings.getWorldPositionYRatio()-p1iz.getHeight()/2,3.9f)));
                        }
                    })));
                }
            })));
            getStage().addActor(p1iz);getStage().addActor(encina1);getStage().addActor(sol2);
            // run is re-armed, 50 by 50 at (0, -1300) moving to (300, 300) over 28 s. With ratios
            // of 1 its top edge climbs about 57 units per second and reaches y 100 after about
            // 23.6 s, which starts wave A again.
            run=new EmptyAbstractActor(50f,50f,true);run.setTextureRegion(Assets.img_negro,false);run.setPosition(0f,-1300f);run.addAction(Actions.moveTo(300, 300,28f));
            getStage().addActor(run);

                }
            })));
        }

            // Each zone test is a separate if, so a bala lying across two zones calls
            // setAnimationMomentary once per zone, in this order ending with zona1. Between shots
            // bala is parked outside every zone.
            if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala))    {tirador.setAnimationMomentary(Assets.anim_tira3, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala))    {tirador.setAnimationMomentary(Assets.anim_tira12, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala))    {tirador.setAnimationMomentary(Assets.anim_tira11, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala))    {tirador.setAnimationMomentary(Assets.anim_tira10, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala))    {tirador.setAnimationMomentary(Assets.anim_tira9, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala))    {tirador.setAnimationMomentary(Assets.anim_tira8, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala))    {tirador.setAnimationMomentary(Assets.anim_tira7, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala))    {tirador.setAnimationMomentary(Assets.anim_tira6, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala))    {tirador.setAnimationMomentary(Assets.anim_tira5, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala))    {tirador.setAnimationMomentary(Assets.anim_tira4, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala))    {tirador.setAnimationMomentary(Assets.anim_tira2, true, Assets.anim_para2, true, false);}
                if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala))    {tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);}

            // From here one else-if chain settles at most one event per frame. The first matching
            // test wins, so encina01 beats every target and enci02iz beats every target except p1
            // and p1iz. Landings wait a frame whenever a bala is resolved in that frame.
            if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala))    {
                // An obstacle hit: one bullet is used and the sight is taken off the stage. Its
                // position is still read below to place polvo. The 0.8 s step of the touch handler
                // puts the same sight back.
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                // Parking bala keeps this same bullet from matching again on the next frame.
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                // polvo is placed from mira's lower-left corner, shifted right by 10 and left and
                // down by half mira's size, and drifts up by 10 over 1.5 s.
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                // Each obstacle hit adds one miss, which the touch-release check compares against
                // 3 and 5.
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala))    {
                // A target hit: the target, sight and bala leave the stage. encina1 is removed
                // here and re-added after the falling actor, so it still draws over it.
                balas.balas -=1;p1.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                // plumasiz is built at p1's position, which remains readable after p1.remove(),
                // and drifts 60 left over 4.1 s.
                plumasiz=new EmptyAbstractActor(44f,54f,true);plumasiz.setY(p1.getY()-5f);plumasiz.setX(p1.getX());plumasiz.setAnimation(Assets.anim_plumasde, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(-60f,-10, 4.1f)));getStage().addActor(plumasiz);
                // cae1 drops 415 units over 4.6 s, crossing linea, where a landing branch below
                // turns it into mu1.
                cae1=new EmptyAbstractActor(36f,45f,true);cae1.setY(p1.getY());cae1.setX(p1.getX());cae1.setAnimation(Assets.anim_cae1, true,false);cae1.addAction(Actions.sequence(Actions.moveBy(60f,-15, .7f), Actions.moveBy(250f,-400, 3.9f)));getStage().addActor(cae1);getStage().addActor(encina1);
                // The score and the wave hit count both rise by one, and suma.fase=1 asks the next
                // bonus check to look at mega. p1 is then parked at (5300, 5300).
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p1 = new Tren(0,0,false );p1.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala))    {
                // p1iz follows the same hit pattern, but it gets a falling cae1iz and no plumas
                // effect.
                balas.balas -=1;p1iz.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                cae1iz=new EmptyAbstractActor(49f,53f,true);cae1iz.setY(p1iz.getY()+5f);cae1iz.setX(p1iz.getX()-9f);cae1iz.setAnimation(Assets.anim_cae1iz, true,false);cae1iz.addAction(Actions.sequence(Actions.moveBy(-20f,30, 1f), Actions.moveBy(-20f,10, .7f),Actions.moveBy(-180f,-400, 2.3f)));getStage().addActor(cae1iz);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p1iz = new Tren(0,0,false );p1iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala))    {
                // enci02iz and enci022iz come after p1 and p1iz in the chain, so a bala over both
                // one of these zones and one of those targets counts as a hit.
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala))    {
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala))    {
                // p2 and its partner p22 go together: hitting p2 also removes p22 and sol2.
                balas.balas -=1;p2.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();p22.remove();sol2.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                // The fleeing p33 starts at p22's position and flies off to the right. It is a
                // live target, tested further down the chain.
                p33 = new Tren(49,61,true);p33.setY(p22.getY());p33.setX(p22.getX());
                p33.setAnimation(Assets.anim_p22,true,true);p33.setAnimationMomentary(Assets.anim_p10,true,Assets.anim_p101,true,false);p33.addAction(Actions.sequence(Actions.moveBy(80f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,35f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,.3f),Actions.moveBy(120f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,90f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,1.3f),Actions.parallel(Actions.moveBy(2000f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,120f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,11f),Actions.scaleTo(.85f, .85f,1.8f))));getStage().addActor(p33);
                plumasiz=new EmptyAbstractActor(57f,62f,true);plumasiz.setY(p2.getY());plumasiz.setX(p2.getX());plumasiz.setAnimation(Assets.anim_plumasde, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(-60f,-10, 2.1f)));getStage().addActor(plumasiz);
                // cae2 drops 405 units over 5.4 s, onto linea, and encina1 and sol2 are re-staged
                // above it.
                cae2=new EmptyAbstractActor(40f,51f,true);cae2.setY(p2.getY()+10f);cae2.setX(p2.getX()+8f);cae2.setAnimation(Assets.anim_cae2, true,false);cae2.addAction(Actions.sequence(Actions.moveBy(25,-5, .5f), Actions.moveBy(300,-400, 4.9f)));getStage().addActor(cae2);getStage().addActor(encina1);getStage().addActor(sol2);
                // p22 and p2 are parked at different heights, y 51300 and 59300, and both stay
                // outside every collision.
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p22 = new Tren(0,0,false );p22.setPosition(5300f*AppSettings.getWorldPositionXRatio(),51300f*AppSettings.getWorldPositionYRatio());p2 = new Tren(0,0,false );p2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),59300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala))    {

                       // Mirror case of the p2 branch: hitting p22 removes p2, and p33 then flees
                       // from p2's position.
                       balas.balas -=1;p22.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();p2.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                p33 = new Tren(47,71,true);p33.setY(p2.getY());p33.setX(p2.getX());
                p33.setAnimation(Assets.anim_p22,true,true);p33.setAnimationMomentary(Assets.anim_p21,true,Assets.anim_p22,true,false);
                p33.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(130f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,60f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,.5f),Actions.rotateTo(12f, 0)),Actions.rotateTo(3f, 0),Actions.moveBy(2000f*AppSettings.getWorldPositionXRatio()-p33.getWidth()/2,100f*AppSettings.getWorldPositionYRatio()-p33.getHeight()/2,9f)));
                getStage().addActor(p33);
                // cae22 is given a looping animation, unlike most falling actors, and lands as
                // mu22.
                cae22=new EmptyAbstractActor(40f,40f,true);cae22.setY(p22.getY() + 10f);cae22.setX(p22.getX()+8f);cae22.setAnimation(Assets.anim_cae22, true,true);cae22.addAction(Actions.sequence(Actions.moveBy(50,-5, .7f), Actions.moveBy(100,-400, 3.9f)));
                getStage().addActor(cae22);
                getStage().addActor(encina1);
                // Both partners are parked at (5300, 5300) after a p22 hit.
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p2 = new Tren(0,0,false );p2.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());
                p22 = new Tren(0,0,false );p22.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala))    {
                // p2iz only leaves a plumasiz effect and no falling actor, so no landing follows
                // this hit.
                balas.balas -=1;p2iz.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();sol2.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumasiz=new EmptyAbstractActor(57f,62f,true);plumasiz.setY(p2iz.getY()+47*AppSettings.getWorldPositionYRatio()-p2iz.getHeight()/2);plumasiz.setX(p2iz.getX());plumasiz.setAnimation(Assets.anim_plumasde, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(60f,-10, 2.1f)));getStage().addActor(plumasiz);getStage().addActor(encina1);getStage().addActor(sol2);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p2iz = new Tren(0,0,false );p2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala))    {
                // Same obstacle handling as encina01, but enci03de and enci033de are tested after
                // the p2 group.
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala))    {
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala))    {
                // cae3iz falls left, 300 units over 3.7 s, after a 0.9 s rise.
                balas.balas -=1;p3iz.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
           cae3iz=new EmptyAbstractActor(40f,46f,true);cae3iz.setY(p3iz.getY() + 5f);cae3iz.setX(p3iz.getX() + 7f);cae3iz.setAnimation(Assets.anim_cae3, true,true);cae3iz.setAnimationMomentary(Assets.anim_cae3iz,true,Assets.anim_cae31iz,true,false);cae3iz.addAction(Actions.sequence(Actions.moveBy(-40f, 10, .9f), Actions.moveBy(-300f,-400, 3.7f)));getStage().addActor(cae3iz);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p3iz = new Tren(0,0,false );p3iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala))    {
                // cae3 starts 19 units left of p3 and 10 above it and falls right.
                balas.balas -=1;p3.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                cae3=new EmptyAbstractActor(74f,53f,true);cae3.setY(p3.getY()+10f);cae3.setX(p3.getX()-19);cae3.setAnimation(Assets.anim_cae3, true,true);cae3.setAnimationMomentary(Assets.anim_cae3,true,Assets.anim_cae33,true,false);cae3.addAction(Actions.sequence(Actions.moveBy(20f, -10, .8f), Actions.moveBy(300f,-400, 2.7f)));getStage().addActor(cae3);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p3 = new Tren(0,0,false );p3.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala))    {
                // p33 is shootable whether it came from a wave or fled a p2 or p22 hit. It drops
                // the plumasiz and cae33 effects.
                balas.balas -=1;p33.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumasiz=new EmptyAbstractActor(57f,62f,true);plumasiz.setY(p33.getY());plumasiz.setX(p33.getX());plumasiz.setAnimation(Assets.anim_plumasde, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(-60f,-10, 2.1f)));getStage().addActor(plumasiz);cae33=new EmptyAbstractActor(40f,51f,true);cae33.setY(p33.getY()+10f);cae33.setX(p33.getX()+8f);cae33.setAnimation(Assets.anim_cae2, true,false);cae33.addAction(Actions.sequence(Actions.moveBy(25,-5, .5f), Actions.moveBy(300,-400, 4.9f)));getStage().addActor(cae33);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p33 = new Tren(0,0,false );p33.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala))    {
                // p4 leaves plumasiz and cae4. cae4 drops 490 units over 4.2 s.
                balas.balas -=1;p4.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumasiz=new EmptyAbstractActor(55f,49f,true);plumasiz.setY(p4.getY());plumasiz.setX(p4.getX());plumasiz.setAnimation(Assets.anim_plumas, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(-60f,-10, 2.1f)));getStage().addActor(plumasiz);cae4=new EmptyAbstractActor(59f,53f,true);cae4.setY(p4.getY()+4f);cae4.setX(p4.getX());cae4.setAnimation(Assets.anim_cae4, true,false);cae4.addAction(Actions.sequence(Actions.moveBy(10, 10, .7f), Actions.moveBy(100f,-500, 3.5f)));getStage().addActor(cae4);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p4 = new Tren(0,0,false );p4.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala))    {
                // encicen05 and encicen055 are tested after p4 but before p5, p6 and the later
                // targets.
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala))    {
                balas.balas -=1;disparo.play(1f);disparo.play(1f);mira.remove();bala.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                polvo=new EmptyAbstractActor(60f,65f,true);polvo.setAnimation(Assets.anim_polvo, true,false);polvo.setY(mira.getY() + (AppSettings.getWorldPositionYRatio()*0) - (mira.getHeight()/2));polvo.setX(mira.getX() + (10*AppSettings.getWorldPositionXRatio()) - (mira.getWidth()/2));polvo.addAction(Actions.moveBy(1f,10f, 1.5f));getStage().addActor(polvo);
                fallos.falladas +=1;}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala))    {
                // p5 uses the plumas field rather than plumasiz and drops cae5.
                balas.balas -=1;p5.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumas=new EmptyAbstractActor(45f,50f,true);plumas.setY(p5.getY());plumas.setX(p5.getX());plumas.setAnimation(Assets.anim_plumas, true,false);plumas.addAction(Actions.sequence(Actions.moveBy(-10f,-5, .5f), Actions.moveBy(-20f,5, 4.1f)));getStage().addActor(plumas);
                cae5=new EmptyAbstractActor(54f,48f,true);cae5.setY(p5.getY()+5f);cae5.setX(p5.getX()+8f);cae5.setAnimation(Assets.anim_cae5, true,false);cae5.addAction(Actions.sequence(Actions.moveBy(9f,-5, .7f), Actions.moveBy(150f,-500, 3.7f)));getStage().addActor(cae5);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p5 = new Tren(0,0,false );p5.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala))    {
                // A p6 hit re-stages both encina1 and sol2 above the falling cae6.
                balas.balas -=1;p6.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();sol2.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumasiz=new EmptyAbstractActor(51f,44f,true);plumasiz.setY(p6.getY()+5f);plumasiz.setX(p6.getX());plumasiz.setAnimation(Assets.anim_plumas, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(-60f,-10, 2.1f)));getStage().addActor(plumasiz);cae6=new EmptyAbstractActor(49f,45f,true);cae6.setY(p6.getY()+4f);cae6.setX(p6.getX()-4f);cae6.setAnimation(Assets.anim_cae6iz, true,true);cae6.setAnimationMomentary(Assets.anim_cae6,true,Assets.anim_cae61,true,false);cae6.addAction(Actions.sequence(Actions.moveBy(40f, -5, .7f), Actions.moveBy(350f,-500, 5.5f)));getStage().addActor(cae6);getStage().addActor(encina1);getStage().addActor(sol2);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p6 = new Tren(0,0,false );p6.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala))    {
                // A p6iz hit re-stages no scenery, so cae6iz draws above everything staged before
                // it.
                balas.balas -=1;p6iz.remove();mira.remove();bala.remove();disparo.play(1f);
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumasiz=new EmptyAbstractActor(51f,44f,true);plumasiz.setY(p6iz.getY()+10f);plumasiz.setX(p6iz.getX()+18f);plumasiz.setAnimation(Assets.anim_plumas, true,false);plumasiz.addAction(Actions.sequence(Actions.moveBy(60f,-10, 2.1f)));getStage().addActor(plumasiz);cae6iz=new EmptyAbstractActor(68f,64f,true);cae6iz.setY(p6iz.getY()+4f);cae6iz.setX(p6iz.getX()-4f);cae6iz.setAnimation(Assets.anim_cae6iz, true,true);cae6iz.setAnimationMomentary(Assets.anim_cae6iz,true,Assets.anim_cae61iz,true,false);cae6iz.addAction(Actions.sequence(Actions.moveBy(-5f,-5, .9f), Actions.moveBy(-100f,-500, 3.5f)));getStage().addActor(cae6iz);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;p6iz = new Tren(0,0,false );p6iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala))    {
                // pfren leaves caef, which later lands on linea as muf.
                balas.balas -=1;pfren.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                caef=new EmptyAbstractActor(47f,47f,true);caef.setY(pfren.getY()+3f);caef.setX(pfren.getX()+7f);caef.setAnimation(Assets.anim_caefren, true,false);caef.addAction(Actions.sequence(Actions.moveBy(10f, 3, .7f), Actions.moveBy(250f,-500, 4.1f)));getStage().addActor(caef);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pfren = new Tren(0,0,false );pfren.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala))    {
                // pfreniz and pfren2iz hits re-stage no scenery, so their falling actors draw on
                // top.
                balas.balas -=1;pfreniz.remove();mira.remove();bala.remove();disparo.play(1f);
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                caefiz=new EmptyAbstractActor(71f,71f,true);caefiz.setY(pfreniz.getY()+5f);caefiz.setX(pfreniz.getX()-8f);caefiz.setAnimation(Assets.anim_caefreniz, true,true);caefiz.setAnimationMomentary(Assets.anim_caefreniz,true,Assets.anim_caefreniz1,true,false);caefiz.addAction(Actions.sequence(Actions.moveBy(-9f, 15, .7f), Actions.moveBy(-100f,-500, 4.7f)));getStage().addActor(caefiz);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pfreniz = new Tren(0,0,false );pfreniz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}
                    else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala))    {
                balas.balas -=1;pfren2iz.remove();mira.remove();bala.remove();disparo.play(1f);
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                caef2iz=new EmptyAbstractActor(69f,67f,true);caef2iz.setY(pfren2iz.getY());caef2iz.setX(pfren2iz.getX()-4f);caef2iz.setAnimation(Assets.anim_caefren, true,true);caef2iz.setAnimationMomentary(Assets.anim_caefren2iz,true,Assets.anim_caefren21iz,true,false);caef2iz.addAction(Actions.sequence(Actions.moveBy(3f, 3, .9f), Actions.moveBy(-100f,-500, 4.2f)));getStage().addActor(caef2iz);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pfren2iz = new Tren(0,0,false );pfren2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

            else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala))    {
                balas.balas -=1;pcuiz.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                caecuiz=new EmptyAbstractActor(42f,35f,true);caecuiz.setY(pcuiz.getY()+5f);caecuiz.setX(pcuiz.getX()+5f);caecuiz.setAnimation(Assets.anim_caecuiz, true,false);caecuiz.addAction(Actions.sequence(Actions.moveBy(-10f, 3, .5f), Actions.moveBy(-150f,-500, 4.1f)));getStage().addActor(caecuiz);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pcuiz = new Tren(0,0,false );pcuiz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala))    {
                // A pcuizbis hit takes sol2, enci3de and encina1 off the stage so they can be
                // restacked above the fleeing actor.
                balas.balas -=1;pcuizbis.remove();mira.remove();bala.remove();disparo.play(1f);
                sol2.remove();enci3de.remove();encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                plumas=new EmptyAbstractActor(40f,45f,true);plumas.setY(pcuizbis.getY()+35*AppSettings.getWorldPositionYRatio()-plumas.getHeight()/2);plumas.setX(pcuizbis.getX()+26*AppSettings.getWorldPositionXRatio()-plumas.getWidth()/2);plumas.setAnimation(Assets.anim_plumasde, true,false);plumas.addAction(Actions.sequence(Actions.rotateTo(-50f, 0),Actions.moveBy(10f, 0, 1.2f),Actions.moveBy(-10f,5, 3.1f)));
                // The pcuiz field is reused for the fleeing actor, which moves left 1540 units
                // over 8.8 s and can be hit again through the pcuiz branch above.
                pcuiz = new Tren(41,51,true);pcuiz.setY(pcuizbis.getY());pcuiz.setX(pcuizbis.getX());
                pcuiz.setAnimation(Assets.anim_p53iz,true,true);pcuiz.setAnimationMomentary(Assets.anim_impac2iz,true,Assets.anim_impac21iz,true,false);
                pcuiz.addAction(Actions.sequence(Actions.moveBy(-40f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,50f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,.9f),Actions.moveBy(-1500f*AppSettings.getWorldPositionXRatio()-pcuiz.getWidth()/2,-90f*AppSettings.getWorldPositionYRatio()-pcuiz.getHeight()/2,7.9f)));
                getStage().addActor(pcuiz);getStage().addActor(plumas);getStage().addActor(sol2);getStage().addActor(enci3de);getStage().addActor(encina1);
                // Scoring matches the other hits, even though no falling actor is produced.
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pcuizbis = new Tren(0,0,false );pcuizbis.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala))    {
                // pcu2iz drops caecu2iz, which lands on linea2 instead of linea.
                balas.balas -=1;pcu2iz.remove();mira.remove();bala.remove();disparo.play(1f);encina1.remove();
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                caecu2iz=new EmptyAbstractActor(49f,44f,true);caecu2iz.setY(pcu2iz.getY());caecu2iz.setX(pcu2iz.getX()+3f);caecu2iz.setAnimation(Assets.anim_caecu2iz, true,false);caecu2iz.addAction(Actions.sequence(Actions.moveBy(-10f, 7, .6f), Actions.moveBy(-150f,-500, 4.9f)));getStage().addActor(caecu2iz);getStage().addActor(encina1);
                puntuacion.puntos +=1;mega.puntos +=1;suma.fase=1;pcu2iz = new Tren(0,0,false );pcu2iz.setPosition(5300f*AppSettings.getWorldPositionXRatio(),5300f*AppSettings.getWorldPositionYRatio());}
            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)){
                   // A falling actor reaching linea: it leaves, golpe plays, a landing effect
                   // starts at its position, and tronco is removed and re-added so it draws over
                   // that effect.
                   cae1.remove(); tronco.remove(); golpe.play(1f);
                mu1=new EmptyAbstractActor(47f,37f,true);mu1.setY(cae1.getY());mu1.setX(cae1.getX());mu1.setAnimation(Assets.anim_mu2, true,false);mu1.addAction(Actions.sequence(Actions.moveBy(25f,19f, .6f), Actions.moveBy(15,-9f, .6f)));
               getStage().addActor(mu1);getStage().addActor(tronco);
                // The falling field gets an unstaged 2x2 actor at the origin, which is far from
                // linea, so each landing fires only once.
                cae1.setTextureRegion(Assets.img_negro,false);cae1=new EmptyAbstractActor(2f,2f,false);}

                            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)){
                    // Each landing branch repeats this pattern and differs only in its effect
                    // animation, size and drift.
                    cae1iz.remove(); tronco.remove(); golpe.play(1f);
                    mu1iz=new EmptyAbstractActor(49f,49f,true);mu1iz.setY(cae1iz.getY());mu1iz.setX(cae1iz.getX());mu1iz.setAnimation(Assets.anim_mu2iz, true,false);mu1iz.addAction(Actions.sequence(Actions.moveBy(-15f,19f, .4f), Actions.moveBy(-10,-9f, .4f)));
                   getStage().addActor(mu1iz);getStage().addActor(tronco);
                    cae1iz.setTextureRegion(Assets.img_negro,false);cae1iz=new EmptyAbstractActor(2f,2f,false);}

                            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)){
                     cae2iz.remove(); tronco.remove(); golpe.play(1f);
                    mu2iz=new EmptyAbstractActor(49f,49f,true);mu2iz.setY(cae2iz.getY());mu2iz.setX(cae2iz.getX());mu2iz.setAnimation(Assets.anim_mu2iz, true,false);mu2iz.addAction(Actions.sequence(Actions.moveBy(-15f,19f, .4f), Actions.moveBy(-10,-9f, .4f)));
                    getStage().addActor(mu2iz);getStage().addActor(tronco);
                     cae2iz.setTextureRegion(Assets.img_negro,false);cae2iz=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)){
                cae2.remove(); tronco.remove(); golpe.play(1f);
                mu2=new EmptyAbstractActor(51f,40f,true);mu2.setY(cae2.getY());mu2.setX(cae2.getX());mu2.setAnimation(Assets.anim_mu2, true,false);mu2.addAction(Actions.sequence(Actions.moveBy(25f,19f, .6f), Actions.moveBy(15,-9f, .6f)));
                getStage().addActor(mu2);getStage().addActor(tronco);
                cae2.setTextureRegion(Assets.img_negro,false);cae2=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)){
                // mu22 moves 25 right and 1 up in total, over 0.7 s.
                cae22.remove(); tronco.remove(); golpe.play(1f);
                mu22=new EmptyAbstractActor(59f,49f,true);mu22.setY(cae22.getY());mu22.setX(cae22.getX());mu22.setAnimation(Assets.anim_mu22, true,false);mu22.addAction(Actions.sequence(Actions.moveBy(15f,10f, .4f), Actions.moveBy(10,-9f, .3f)));
                getStage().addActor(mu22);getStage().addActor(tronco);
                cae22.setTextureRegion(Assets.img_negro,false);cae22=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)){
                cae3.remove(); tronco.remove(); golpe.play(1f);
                mu3=new EmptyAbstractActor(47f,47f,true);mu3.setY(cae3.getY());mu3.setX(cae3.getX()+8f);mu3.setAnimation(Assets.anim_mu2iz, true,false);mu3.addAction(Actions.sequence(Actions.moveBy(15f,5f, .5f), Actions.moveBy(10,-5f, .3f)));
                getStage().addActor(mu3);getStage().addActor(tronco);
                cae3.setTextureRegion(Assets.img_negro,false);cae3=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)){
                cae3iz.remove(); tronco.remove(); golpe.play(1f);
                mu3iz=new EmptyAbstractActor(49f,49f,true);mu3iz.setY(cae3iz.getY());mu3iz.setX(cae3iz.getX());mu3iz.setAnimation(Assets.anim_mu2iz, true,false);mu3iz.addAction(Actions.sequence(Actions.moveBy(-15f,19f, .4f), Actions.moveBy(-10,-9f, .4f)));
                getStage().addActor(mu3iz);getStage().addActor(tronco);
                cae3iz.setTextureRegion(Assets.img_negro,false);cae3iz=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)){
                // cae33 lands with the same anim_mu4 effect that cae4 uses.
                cae33.remove(); tronco.remove(); golpe.play(1f);
                mu33=new EmptyAbstractActor(47f,40f,true);mu33.setY(cae33.getY());mu33.setX(cae33.getX());mu33.setAnimation(Assets.anim_mu4, true,false);mu33.addAction(Actions.sequence(Actions.moveBy(5f,3f, .2f), Actions.moveBy(30,9f, .7f)));
                getStage().addActor(mu33);getStage().addActor(tronco);
                cae33.setTextureRegion(Assets.img_negro,false);cae33=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)){
                cae5.remove(); tronco.remove(); golpe.play(1f);
                mu5=new EmptyAbstractActor(48f,48f,true);mu5.setY(cae5.getY());mu5.setX(cae5.getX());mu5.setAnimation(Assets.anim_mu5, true,false);mu5.addAction(Actions.sequence(Actions.moveBy(5f,5f, .3f), Actions.moveBy(5,-5f, .3f)));
                getStage().addActor(mu5);getStage().addActor(tronco);
                cae5.setTextureRegion(Assets.img_negro,false);cae5=new EmptyAbstractActor(2f,2f,false);}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)){
                caefiz.remove(); tronco.remove(); golpe.play(1f);
                mufiz=new EmptyAbstractActor(50f,47f,true);mufiz.setY(caefiz.getY());mufiz.setX(caefiz.getX());mufiz.setAnimation(Assets.anim_mu6, true,false);mufiz.addAction(Actions.sequence(Actions.moveBy(-4f,0f, .9f), Actions.moveBy(-3,-2f, .2f)));
                getStage().addActor(mufiz);getStage().addActor(tronco);
                caefiz.setTextureRegion(Assets.img_negro,false);caefiz=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)){
                cae4.remove(); tronco.remove(); golpe.play(1f);
                mu4=new EmptyAbstractActor(47f,40f,true);mu4.setY(cae4.getY());mu4.setX(cae4.getX());mu4.setAnimation(Assets.anim_mu4, true,false);mu4.addAction(Actions.sequence(Actions.moveBy(5f,3f, .2f), Actions.moveBy(30,9f, .7f)));
                getStage().addActor(mu4);getStage().addActor(tronco);
                cae4.setTextureRegion(Assets.img_negro,false);cae4=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)){
                cae5iz.remove(); tronco.remove(); golpe.play(1f);
                mu5iz=new EmptyAbstractActor(47f,48f,true);mu5iz.setY(cae5iz.getY());mu5iz.setX(cae5iz.getX());mu5iz.setAnimation(Assets.anim_mu6iz, true,false);mu5iz.addAction(Actions.sequence(Actions.moveBy(-40f,10f, .9f), Actions.moveBy(-30,-15f, .9f)));
                getStage().addActor(mu5iz);getStage().addActor(tronco);
                cae5iz.setTextureRegion(Assets.img_negro,false);cae5iz=new EmptyAbstractActor(2f,2f,false);}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)){
                caef2iz.remove(); tronco.remove(); golpe.play(1f);
                muf2iz=new EmptyAbstractActor(48f,48f,true);muf2iz.setY(caef2iz.getY());muf2iz.setX(caef2iz.getX());muf2iz.setAnimation(Assets.anim_mu5iz, true,false);muf2iz.addAction(Actions.sequence(Actions.moveBy(10f,5f, .5f), Actions.moveBy(10,-9f, .5f)));
                getStage().addActor(muf2iz);getStage().addActor(tronco);
                caef2iz.setTextureRegion(Assets.img_negro,false);caef2iz=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)){
                cae6.remove(); tronco.remove(); golpe.play(1f);
                mu6=new EmptyAbstractActor(50f,47f,true);mu6.setY(cae6.getY());mu6.setX(cae6.getX());mu6.setAnimation(Assets.anim_mu6, true,false);mu6.addAction(Actions.sequence(Actions.moveBy(-4f,0f, .9f), Actions.moveBy(-3,-2f, .2f)));
                getStage().addActor(mu6);getStage().addActor(tronco);
                cae6.setTextureRegion(Assets.img_negro,false);cae6=new EmptyAbstractActor(2f,2f,false);}

            else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)){
                cae6iz.remove(); tronco.remove(); golpe.play(1f);
                mu6iz=new EmptyAbstractActor(47f,48f,true);mu6iz.setY(cae6iz.getY());mu6iz.setX(cae6iz.getX());mu6iz.setAnimation(Assets.anim_mu6iz, true,false);mu6iz.addAction(Actions.sequence(Actions.moveBy(-40f,10f, .9f), Actions.moveBy(-30,-15f, .9f)));
                getStage().addActor(mu6iz);getStage().addActor(tronco);
                cae6iz.setTextureRegion(Assets.img_negro,false);cae6iz=new EmptyAbstractActor(2f,2f,false);}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)){
                caef.remove(); tronco.remove(); golpe.play(1f);
                    muf=new EmptyAbstractActor(47f,40f,true);muf.setY(caef.getY());muf.setX(caef.getX());muf.setAnimation(Assets.anim_mufren, true,false);muf.addAction(Actions.sequence(Actions.moveBy(5f,3f, .2f), Actions.moveBy(30,9f, .7f)));
                getStage().addActor(muf);getStage().addActor(tronco);
                    caef.setTextureRegion(Assets.img_negro,false);caef=new EmptyAbstractActor(2f,2f,false);}

                            else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)){
                // caecuiz lands on linea2, and its effect is covered by enci2iz rather than
                // tronco.
                caecuiz.remove(); enci2iz.remove(); golpe.play(1f);
                mucuiz=new EmptyAbstractActor(46f,36f,true);mucuiz.setY(caecuiz.getY());mucuiz.setX(caecuiz.getX());mucuiz.setAnimation(Assets.anim_mufren, true,false);mucuiz.addAction(Actions.sequence(Actions.moveBy(5f,3f, .2f), Actions.moveBy(30,9f, .7f)));
                getStage().addActor(mucuiz);getStage().addActor(enci2iz);
                caecuiz.setTextureRegion(Assets.img_negro,false);caecuiz=new EmptyAbstractActor(2f,2f,false);}

                    else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)){
                // caecu2iz also lands on linea2 but is covered by tronco.
                caecu2iz.remove(); tronco.remove(); golpe.play(1f);
                mucu2iz=new EmptyAbstractActor(45f,45f,true);mucu2iz.setY(caecu2iz.getY());mucu2iz.setX(caecu2iz.getX());mucu2iz.setAnimation(Assets.anim_mu5iz, true,false);mucu2iz.addAction(Actions.sequence(Actions.moveBy(10f,5f, .5f), Actions.moveBy(10,-9f, .5f)));
                getStage().addActor(mucu2iz);getStage().addActor(tronco);
                caecu2iz.setTextureRegion(Assets.img_negro,false);caecu2iz=new EmptyAbstractActor(2f,2f,false);}

            else if(CollisionDetector.getActorsCollisionFromRectangles(mira,bala))    {
                // Reached only when bala met nothing else in this frame. bala is spawned 22.5
                // units into the 45-wide sight and is 5 wide, so with ratios of 1 it always lies
                // inside mira and lands here as an open-sky miss.
                balas.balas -=1;polvo.remove();mira.remove();bala.remove();disparo.play(1f);
                bala = new Tren(0,0,false );bala.setPosition(-7370f*AppSettings.getWorldPositionXRatio(),9790f*AppSettings.getWorldPositionYRatio());
                // mirota marks the miss at mira's position and is not removed by the next shot.
                mirota=new Tren(45f,45f,true);mirota.setAnimation(Assets.anim_mirota, true,false);mirota.setY(mira.getY());mirota.setX(mira.getX());this.getStage().addActor(mirota);
                // An open-sky miss adds one to fallos.falladas, the same as an obstacle hit.
                fallos.falladas +=1;
                // A video offer is built only while googleServices reports a loaded video and
                // video.video is still 0. publi is staged later by the touch-release check once
                // misses reach 3.
                if (googleServices.hasVideoLoaded()) {
                    {
                        // Any earlier offer is removed before a new one replaces the field.
                        publi.remove();
                        if (video.video == 0) {
                            // The offer is a 130 by 110 image centred at (270, 115).
                            publi = new EmptyAbstractActor(130f, 110f, true);
                            publi.setTextureRegion(Assets.img_publi, true);
                            publi.setPosition(270f*AppSettings.getWorldPositionXRatio()-publi.getWidth()/2 , 115f*AppSettings.getWorldPositionYRatio()-publi.getHeight()/2);
                            publi.addListener(new ActorGestureListener() {
                                @Override
                                public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchDown(event, x, y, pointer, button);
                                    // Touching the offer starts the rewarded video. Any reward
                                    // arrives separately through onRewardedEvent.
                                    googleServices.showRewardedVideoAd();
                                    // fase 0 stops firing while the video runs, and video.video=1
                                    // stops further offers. publi becomes an unstaged 0x0 actor,
                                    // so the touch-release check stages only that.
                                    fase.fase = 0;video.video = 1;publi.remove();publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0f,0f,false);
                                    // The sight and bala are parked so no shot is resolved during
                                    // the video.
                                    mira.remove();
                                    bala.remove();
                                    bala = new Tren(0, 0, false);
                                    bala.setPosition(-7370f * AppSettings.getWorldPositionXRatio(), 9790f * AppSettings.getWorldPositionYRatio());
                                    mira = new Tren(0, 0, false);
                                    mira.setPosition(5300f * AppSettings.getWorldPositionXRatio(), 5300f * AppSettings.getWorldPositionYRatio());

                                    // 0.2 s later, on negro's queue, firing is re-enabled with a
                                    // new sight centred at (450, 260).
                                    negro.addAction(Actions.sequence(Actions.delay(.2f), Actions.run(new Runnable() {
                                        public void run() {
                                            fase.fase = 1;publi.remove();video.video = 1;publi.setTextureRegion(Assets.img_negro, false);publi=new EmptyAbstractActor(0f,0f,false);
                                            mira = new Tren(45, 45, true);
                                            mira.setAnimation(Assets.anim_mira, true, true);
                                            mira.setPosition(450f*AppSettings.getWorldPositionXRatio()-mira.getWidth()/2,260f*AppSettings.getWorldPositionYRatio()-mira.getHeight()/2);
                                            getStage().addActor(mira);
                                            // If the magazine is empty, the sight is parked again,
                                            // so only a cartridge touch brings it back.
                                            if (balas.balas==0){mira.remove();mira=new Tren(0,0,false );mira.setPosition(57300f*AppSettings.getWorldPositionXRatio(),-15300f*AppSettings.getWorldPositionYRatio());
                                            }

                                        }
                                    })));
                                }
                            });
                        }

                    }
                }
            }

}


    /**
     * Builds the three cartridge actors and zona0 without staging any of them. The touch handler's
     * 0.8 s step stages the cartridge that matches the bullets left, and the opening sequence
     * stages zona0.
     */
    @Override
    public void setUpInfoPanel() {

        // cartucho is centred at (600, 120) and adds one bullet. It is offered when two bullets
        // remain, bringing the magazine back to 3.
        cartucho = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600*  AppSettings.getWorldPositionXRatio() -cartucho.getWidth() / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);

        // A touch sets fase to 2 before the stage listener sees the same touch, so it does not
        // also fire a shot.
        cartucho.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase = 2;

                // Removing all three cartridges stops a second reload from starting while this one
                // runs.
                mira.remove();
                cartucho.remove();
                cartucho2.remove();
                cartucho3.remove();

                cargar.play();
                // move the sight off screen while reloading
                mira = new Tren(0,0,false);
                // The parked sight stays off the stage, so touches cannot aim during the reload.
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare, true,Assets.anim_cargare1, true, false);


                // After 1.3 s the bullet is added and firing is re-enabled with a sight centred at
                // (475, 225).
                tirador.addAction(Actions.sequence(
                        Actions.delay(1.3f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // If the level ended during the reload, nothing is changed.
                                if (nivelTerminado) return;
                                balas.balas += 1;
                              fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });


        // cartucho2 is centred at (740, 120) and adds two bullets. It is offered when one bullet
        // remains, bringing the magazine back to 3.
        cartucho2 = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740*  AppSettings.getWorldPositionXRatio() -cartucho2.getWidth() / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);




        cartucho2.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase=2;

                mira.remove();
                // Only cartucho2 and cartucho are removed here; cartucho3 is left as it is.
                cartucho2.remove();
                cartucho.remove();



                // cargar2 and cargar both play, and the reload lasts 2.1 s.
                cargar2.play();
                cargar.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);


                tirador.addAction(Actions.sequence(
                        Actions.delay(2.1f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (nivelTerminado) return;
                                // Two bullets are added only if the level is still running.
                                balas.balas += 2;
                                fase.fase=1;
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);

                                tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                            }})));
            }
        });


        // cartucho3 shares cartucho2's position and adds three bullets. It is offered at an empty
        // magazine, and the same step removes cartucho2 so only one shows at that spot.
        cartucho3 = new EmptyAbstractActor(130.0F, 140.0F, true);
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(740*  AppSettings.getWorldPositionXRatio() - (cartucho3.getWidth()) / 2, 120*  AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);

        cartucho3.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                fase.fase=2;

                mira.remove();
                // All three cartridges are removed, as with cartucho.
                cartucho3.remove();
                cartucho2.remove();
                cartucho.remove();

                carga3.play();
                mira = new Tren(0,0,false);
                mira.setPosition(57300*  AppSettings.getWorldPositionXRatio(), -15300* AppSettings.getWorldPositionYRatio());
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);


                tirador.addAction(Actions.sequence(
                        Actions.delay(1.9f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The three bullets are added at 1.9 s. The sight returns 1.1 s
                                // later, at 3.0 s in total, and only that second step checks
                                // nivelTerminado.
                                balas.balas += 3;
                                tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
                                tirador.addAction(Actions.sequence(
                                        Actions.delay(1.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (nivelTerminado) return;
                                                fase.fase=1;

                                                mira = new Tren(45,45,true);
                                                mira.setAnimation(Assets.anim_mira, true, true);
                                                // This sight is centred at (475, 205), 20 below the
                                                // other reloads.
                                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,205 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                                getStage().addActor(mira);
                                            }})));


                            }})));
            }
        });


        // zona0 is an invisible 1300 by 190 strip along the bottom edge, staged by the opening
        // sequence.
        zona0 = new EmptyAbstractActor(1300.0F, 190.0F, true);
        zona0.setTextureRegion(Assets.img_negro, false);
        // Both factors are 0, so zona0 sits at the origin whatever the ratios.
        zona0.setPosition(0 *  AppSettings.getWorldPositionXRatio()/2, 0*  AppSettings.getWorldPositionYRatio()/2);


        zona0.addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches are ignored unless firing is enabled and at least one bullet remains.
                if (fase.fase != 1 || balas.balas <= 0) return;

                tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
                // The current sight is replaced by an unstaged, parked placeholder.
                mira.remove();
                mira = new Tren(0,0,false);
                mira.setPosition(5300 * AppSettings.getWorldPositionXRatio() , 5300*  AppSettings.getWorldPositionYRatio() );


                // 0.02 s later, on negro's queue, a fresh sight is staged centred at (475, 225).
                negro.addAction(Actions.sequence(
                        Actions.delay(0.02f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mira = new Tren(45,45,true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475*  AppSettings.getWorldPositionXRatio()-mira.getWidth() / 2,225 *  AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                getStage().addActor(mira);
                            }})));

            }
        });


    }

	
	//touchdown
	private void setUpTouchListeners() {

		// Registered on the stage itself, so it handles touches anywhere in the world, including
		// touches bubbling up from actors with their own listeners. Those actor listeners run
		// first.
		getStage().addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				//disparo
				
				if (fase.fase==1) {//acaba animacion
					
					// fase 2 blocks further shots until the 0.8 s step below sets it back to 1.
					fase.fase=2;//se inicia animacion
					MoveTo(x, y, 0f);
					
					// With ratios of 1, a touch at (600, 400) moves the 45-wide sight to (583.5,
					// 379.5) within 0.01 s, centring it 6 units right of and 2 above the touch.
					mira.addAction(
							Actions.moveTo(x+(6f*AppSettings
									.getWorldPositionXRatio())-(mira.getWidth()/2)
									,y+(2f*AppSettings
									.getWorldPositionYRatio())-(mira.getHeight()/2)
									,0.01f));
					
					// 0.1 s after the touch, bala is created relative to the sight. The next
					// render resolves it in checkCollision.
					mira.addAction(Actions.sequence(
							Actions.delay(0.1f),
									Actions.run(new Runnable() {
										
										@Override
										public void run() {
											bala.remove();
											 // bala is 5 by 5 and invisible. In the example above
											 // it lands at (606, 402), so its centre sits 8.5
											 // right of and 4.5 above the touch.
											 bala = new Tren(5.0f, 5.0f, true);
											 bala.setTextureRegion(Assets.img_negro,false);
											 
											 bala.setY(mira.getY()+(25f*AppSettings.getWorldPositionYRatio())-bala.getHeight()/2);
											 bala.setX(mira.getX()+(25f*AppSettings.getWorldPositionXRatio())-bala.getWidth()/2);
											 
											 getStage().addActor(bala);
											fase.fase=2;
										}
									}))
					);
					// 0.8 s after the touch, tirador's queue re-enables firing, offers a cartridge
					// and pays any combo bonus.
					tirador.addAction(Actions.sequence(Actions.delay(0.8f),
							Actions.run(new Runnable() {
								
								@Override
								public void run() {
									// After an end sequence, none of this runs, so fase stays 0.
									if (nivelTerminado) return;
									fase.fase=1;
									// Removing and re-adding the sight puts it back on the stage
									// after a hit branch removed it, and puts it on top.
									mira.remove();
								    
									getStage().addActor(mira);
									
									 // With no bullets left, cartucho3 is offered and the sight is
									 // parked, so aiming waits for a reload.
									 if (balas.balas==0){
										 getStage().addActor(cartucho3);
										 cartucho2.remove();
										 mira.remove();
										 
										 mira = new Tren(0f, 0f, false);
										 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									}
									// Two left offers cartucho (+1), one left offers cartucho2
									// (+2), and zero offers cartucho3 (+3). Each choice refills
									// the magazine to 3.
									if (balas.balas==2){
										getStage().addActor(cartucho);
								   	}
									if (balas.balas==1){
										getStage().addActor(cartucho2);
								   	}
									// The bonus is keyed to mega at this moment: 2 hits pay 1, 3
									// pay 3, 4 pay 7, 5 pay 9 and 6 pay 14. Six straight hits in a
									// wave score 6 + 1 + 3 + 7 + 9 + 14 = 40, so four such waves
									// reach 160.
									if (suma.fase==1) {
										if (mega.puntos==2) {
											puntuacion.puntos+=1l;
											suma.fase=0l;
											
										}
										if (mega.puntos==3) {
											puntuacion.puntos+=3l;
											suma.fase=0l;
										}
										if (mega.puntos==4) {
											puntuacion.puntos+=7l;
											suma.fase=0l;
										}
										if (mega.puntos==5) {
											puntuacion.puntos+=9l;
											suma.fase=0l;
										}
										if (mega.puntos==6) {
											puntuacion.puntos+=14l;
											suma.fase=0l;
											// The sixth hit also plays burro and removes one miss.
											burro.play(1f);
											fallos.falladas-=1l;
										}
								}
								
							}
							}))
							);
					

					}
				}
			

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Every touch release queues its own check 1.2 s later, whatever fase is.
				// nivelTerminado limits the end sequence to a single run when several checks are
				// pending.
				super.touchUp(event, x, y, pointer, button);
				
				tirador.addAction(Actions.sequence(
						
						Actions.delay(1.2f),
						Actions.run(new Runnable() {
							
							@Override
							public void run() {
								// Once an end sequence has started, later checks do nothing.
								if (nivelTerminado) return;
								// At 3 or more misses, publi is staged. It may be the video offer
								// or one of its unstaged placeholders.
								if (fallos.falladas>=3){
									getStage().addActor(publi);
								}
								// Loss at 5 misses: all controls and both wave triggers leave the
								// stage, and firing stops.
								if (fallos.falladas>=5 && !nivelTerminado){
									nivelTerminado = true;
									cartucho.remove();
									 cartucho2.remove();
									 cartucho3.remove();
									 run.remove();
									 run2.remove();
									 publi.remove();
									 fase.fase=0;
									 mira.remove();
									 // negro leaves the stage here and is re-added on top once
									 // pantalla has faded in.
									 negro.remove();
									 mira = new Tren(0f, 0f, false);
									 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									 tirador.setAnimation(Assets.anim_para2, true, false);
									 // pantalla is a 1300 by 900 black cover that fades in from
									 // alpha 0 over 1.5 s.
									 pantalla = new EmptyAbstractActor(1300f, 900f, true);
									 pantalla.setTextureRegion(Assets.img_negro,true);
									 pantalla.setPosition(
											 0.0f * AppSettings.getWorldPositionXRatio(),
												0.0f * AppSettings.getWorldPositionYRatio());
									 pantalla.addAction(Actions.sequence(Actions.delay(0.0f),
												Actions.sequence(Actions.alpha(0.0f),
														Actions.fadeIn(1.5f), Actions.run(new Runnable() {
															
															@Override
															public void run() {
																// The scenery actors leave the stage, and their
																// fields get unstaged 2x2 actors at the origin.
																tronco.remove();
																enci2iz.remove();
																enci3de.remove();
																encina1.remove();
																enci5cen.remove();
																encifoniz.remove();
																encifonde.remove();
																
																tronco.setTextureRegion(Assets.img_negro, false);
																tronco = new EmptyAbstractActor(2f, 2f, false);
																
																encina1.setTextureRegion(Assets.img_negro, false);
																encina1 = new EmptyAbstractActor(2f, 2f, false);
																
																enci3de.setTextureRegion(Assets.img_negro, false);
																enci3de = new EmptyAbstractActor(2f, 2f, false);
																enci5cen.setTextureRegion(Assets.img_negro, false);
																enci5cen = new EmptyAbstractActor(2f, 2f, false);
																enci2iz.setTextureRegion(Assets.img_negro, false);
																enci2iz = new EmptyAbstractActor(2f, 2f, false);
																encifonde.setTextureRegion(Assets.img_negro, false);
																encifonde = new EmptyAbstractActor(2f, 2f, false);
																encifoniz.setTextureRegion(Assets.img_negro, false);
																encifoniz = new EmptyAbstractActor(2f, 2f, false);
																// The loss message is a new Text centred at (270,
																// 400).
																text = new Text(font, 0f, 0f, false);
																text.setPosition(270f * AppSettings
																		.getWorldPositionXRatio()
																		- text.getWidth() / 2, 400f * AppSettings
																		.getWorldPositionYRatio()- text.getHeight() / 2);
																text.setText("No lo has conseguido");
																getStage().addActor(text);
																// puntuacion and fallos are re-added so they draw
																// above pantalla.
																getStage().addActor(puntuacion);
																getStage().addActor(fallos);
																// 2 s later negro fades in over 0.5 s. The screen
																// switches about 5.2 s after the touch release.
																negro.addAction(Actions.sequence(Actions.delay(2.0f),
																		Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.5f),
																				Actions.run(new Runnable() {
																	
																	@Override
																	public void run() {
																		
																		// - - - - - - - - Fija la pantalla del men?  - - - - - - - -
																		getGame().setScreen(new Pantalla_bienvenida(getGame(), "",googleServices));
																		// Fonts and sounds are released after the welcome
																		// screen is set.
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
																		// - - - - - - - - - - - - - - - - - - - - - - - - - - - -
																	}
																}))));
																// Re-adding negro, last, lets its queued fade run
																// and draws it above pantalla, since actors only act
																// while they are on the stage.
																getStage().addActor(negro);													
															}
														}))));
									 // pantalla is staged after its actions are queued.
									 getStage().addActor(pantalla);
								}
								// A score of 160 or more wins the level, unless the loss above has
								// already ended it in this same pass.
								if (puntuacion.puntos>=160 && !nivelTerminado){
									// The win cleanup removes the same controls and triggers as
									// the loss and stops firing, but negro stays on the stage.
									nivelTerminado = true;
									 cartucho.remove();
									 cartucho2.remove();
									 cartucho3.remove();
									 run.remove();
									 run2.remove();
									 publi.remove();
									 fase.fase=0;
									 mira.remove();
									
									 mira = new Tren(0f, 0f, false);
									 mira.setPosition(57300.0f*AppSettings.getWorldPositionXRatio(), -15300.0f*AppSettings.getWorldPositionYRatio());
									 
									 
									 text = new Text(font, 0f, 0f, false);
										text.setPosition(270f * AppSettings
												.getWorldPositionXRatio()
												- text.getWidth() / 2, 405f * AppSettings
												.getWorldPositionYRatio()- text.getHeight() / 2);
										text.setText("Nivel superado");
										getStage().addActor(text);
										// tirador is replaced by a new 110 by 118 actor centred at
										// (470, 100). Its old queued actions go with the removed
										// one.
										tirador.remove();
										tirador = new Tren(110.0f, 118f, true);
										tirador.setAnimation(Assets.anim_para2, true, true);
										tirador.setPosition(470f * AppSettings
												.getWorldPositionXRatio()
												- tirador.getWidth() / 2, 100f * AppSettings
												.getWorldPositionYRatio()- tirador.getHeight() / 2);
										tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
										getStage().addActor(tirador);
										// tapa and matapa are removed and re-added so they draw
										// over the new tirador, with tapa on top.
										tapa.remove();
										matapa.remove();
										getStage().addActor(matapa);
										getStage().addActor(tapa);
										// 2.6 s later the new tirador switches animation and the
										// win is saved.
										tirador.addAction(Actions.sequence(Actions.delay(2.6f),
												Actions.run(new Runnable() {
													
													@Override
													public void run() {
														tirador.setAnimation(Assets.anim_para33, true, true);
														// flush writes the stored long out before the screen
														// changes.
														prefes.putLong("tirapaloma", 1l);//1l porque es un long, puntuacion
														prefes.flush();
														
														// 3 s later negro fades in over 0.9 s. The screen
														// switches about 7.7 s after the touch release.
														negro.addAction(Actions.sequence(Actions.delay(3.0f),
																Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f),
																		Actions.run(new Runnable() {
															
															@Override
															public void run() {
																
																// - - - - - - - - Fija la pantalla del men?  - - - - - - - -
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
																// - - - - - - - - - - - - - - - - - - - - - - - - - - - -
															}
														}))));
														// negro is re-added so it is the topmost actor while
														// it fades in.
														getStage().addActor(negro);													
													}
												})));
								 }
								
							}
						})
						)
					);
			
			}});
	}
	
	/**
	 * Any reward lowers the miss count by 2, whatever type and amount are. From 4 misses it drops
	 * to 2, so three more misses are needed to reach the loss at 5.
	 */
	@Override
	public void onRewardedEvent(String type, int amount){
	fallos.falladas-=2l;
	}

	/**
	 * Loading needs no action here; checkCollision asks hasVideoLoaded at the moment of each
	 * open-sky miss.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		  }

	/**
	 * Closing needs no action here; firing was already re-enabled 0.2 s after the offer was
	 * touched.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {
		  }
	/**
	 * Each counter actor gets its own default BitmapFont. Recording it in counterFonts lets
	 * disposeFonts release it when the level ends.
	 */
	private BitmapFont counterFont() {
		BitmapFont f = new BitmapFont();
		counterFonts.add(f);
		return f;
	}

	/**
	 * Disposes both loaded fonts and every font made by counterFont.
	 */
	private void disposeFonts() {
		font.dispose();
		font2.dispose();
		for (BitmapFont f : counterFonts) {
			f.dispose();
		}
		// Clearing the list means a second call disposes no counter font twice.
		counterFonts.clear();
	}

	private MoveToAction MoveTo(float x, float y, float f) {
		return null;
	}
}
